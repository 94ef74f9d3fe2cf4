/*
 * A Firebase ObjectEncoder for zzpt values, held as the single instance zza. The static
 * initializer first assigns the seed c$s39$0 and creates the instance. It then builds one field
 * descriptor with tag 1, whose name comes from a. Like b in the sibling encoder, a works in two
 * passes: it turns each input character into a masked long through a reflective Method, then
 * narrows each long back to a char. Between characters a second reflective call is passed the
 * shared IMediaSessionStub state.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

final class zzjs implements ObjectEncoder {
    /**
     * Rolling counters used only inside a, each set from the other plus a constant, modulo 128.
     */
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * The mask seed for a. It is 0 until deleteDirectoryFromInternalStoragedefault runs, which the
     * initializer does before decoding.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzjs zza;
    private static int bitmapToByteArray;

    static {
        bitmapToByteArray = 1;
        byteArrayToBitmap = 1;
        // Must come before the call to a below, because a XORs every value with this seed.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzjs();
        // The field descriptor name is decoded at runtime before it is built.
        char[] encodedName = {};
        // A minimum fling velocity under 65536 shifts to 0, so the key passed to a is 101.
        int nameKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 101;
        Object[] decodedName = new Object[1];
        a(encodedName, nameKey, decodedName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is never assigned and stays 0, so the counter
        // is 5 and the odd value skips the branch.
        int counter = deleteDirectoryFromInternalStoragedefault + 5;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int i = 2 % 2;
        // byteArrayToBitmap is set to 1 in the initializer, so the first call computes 34, and the
        // even result skips the first branch.
        int counter = byteArrayToBitmap + 33;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzpt config = (zzpt) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
            int trap = 2 / 0;
            throw null;
        }
        zzpt config = (zzpt) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }

    /**
     * Stores the decoded form of chars in out[0]. Unlike b in the sibling encoder, each reflective
     * failure is unwrapped and rethrown inside its own catch, rather than after leaving the loops.
     */
    private static void a(char[] chars, int key, Object[] out) {
        try {
            int i = 2 % 2;
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // This adjusts only the counters and does not change the decoded output.
            int counter = $11 + 113;
            $10 = counter % 128;
            int parity = counter % 2;
            // First pass: each character, widened to int, is passed along with the state to a
            // method that returns a Long, and the result is stored at the position saved before
            // the call.
            while (state.index < chars.length) {
                int loopCounter = $10 + 71;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((packedPosition < 0L
                                ? -1 : packedPosition == 0L ? 0 : 1) + 17871),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1108,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The mask is c$s39$0 XORed with a constant, the same expression the sibling
                // encoder uses.
                values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    // The state is passed in both argument slots. The loop never changes
                    // state.index itself, so progress depends on this call.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - (KeyEvent.getMaxKeyCode() >> 16)),
                                1230 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                KeyEvent.keyCodeFromString("") + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Reset to 0 so the second pass reads the long buffer from the first element. An empty
            // input skips both loops and gives an empty string.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int loopCounter = $11 + 81;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // Only the low 16 bits of each masked long survive the narrowing to char.
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", "")
                                + 3569), 1230 - Color.blue(0), (ViewConfiguration.getTouchSlop() >> 8) + 24, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the seed that a mixes into every value. The static initializer calls this before
     * decoding.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s39$0 = -7852772460342640252L;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzjs() {}

    /**
     * Erasure leaves the cast to T unchecked, so any throwable, checked or not, leaves a without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
