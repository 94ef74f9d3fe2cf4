/*
 * Encodes zzmc values for the Firebase encoders framework and builds, at class load, one field
 * descriptor zzb whose name comes from decodeChars. decodeChars works in two passes over one
 * shared IMediaSessionStub: the first maps each input char to a long through a reflectively
 * fetched helper and mixes it with key, and the second narrows each long to a char. Between
 * positions, a second helper is called with the state, and the loops rely on it to move on. The
 * static counters are only updated modulo 128, and their parity picks between branches. Any
 * failure from a reflective call is unwrapped to its cause and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

/**
 * Holds one shared instance in zza; the private constructor keeps other code from making more.
 */
final class zzil implements ObjectEncoder {
    /**
     * decodeCounter and decodeToggle are each set from the other plus an odd constant, modulo 128,
     * so after first use both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    /**
     * Set only by bitmapToByteArray(), which the static block calls before decodeChars reads it.
     */
    private static long key;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzil zza;
    private static final FieldDescriptor zzb;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before decodeChars, because both fill branches combine each value with key and
        // would otherwise use 0.
        bitmapToByteArray();
        zza = new zzil();
        char[] encodedName = {};
        // getPackedPositionForGroup(0) packs group 0 with the group type, giving 0L, so the sign
        // term is 0 and seed is 48413.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int seed = 48413 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // The decoded name comes back in result[0] and is interned before the builder uses it.
        decodeChars(encodedName, seed, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // The zzbx built with tag 1 becomes the only property attached to zzb.
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Only the modulo-128 counter is kept; parity is computed but not used.
        int counter = deleteDirectoryFromInternalStoragedefault + 105;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        // 109 is odd, so the branch taken flips with the parity of
        // JalteZoSDKSecureFileStorageHelper.
        int counter = JalteZoSDKSecureFileStorageHelper + 109;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            // value must be a zzmc and target an ObjectEncoderContext, or the casts throw
            // ClassCastException.
            zzmc message = (zzmc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int quotient = 24 / 0;
            throw null;
        }
        zzmc message = (zzmc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the obfuscated characters through reflectively looked-up helpers and stores the text in result[0].
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries the seed in endPos and the shared position in cursorPos, and nothing
            // in this method increments cursorPos itself.
            IMediaSessionStub state = new IMediaSessionStub();
            state.endPos = seed;
            int length = encoded.length;
            // values holds one long per encoded char, indexed the same way as the input.
            long[] values = new long[length];
            state.cursorPos = 0;
            int counter = decodeCounter + 21;
            decodeToggle = counter % 128;
            int parity = counter % 2;
            // The fill pass runs until cursorPos reaches the end, then the build pass runs; a
            // failure in either leaves through the labelled block to the unwrap step at the
            // bottom.
            while (true) {
                Throwable failure;
                decode: {
                    if (state.cursorPos >= encoded.length) {
                        char[] chars = new char[length];
                        // cursorPos is reset so the build pass walks the array again from the
                        // start.
                        state.cursorPos = 0;
                        while (true) {
                            if (state.cursorPos >= encoded.length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int step = decodeCounter + 33;
                            decodeToggle = step % 128;
                            int stepParity = step % 2;
                            // The cast keeps only the low 16 bits of each long; for example,
                            // 0x10041 becomes 0x41.
                            chars[state.cursorPos] = (char) (int) values[state.cursorPos];
                            try {
                                Object[] args = {state, state};
                                // bitmapToByteArray returns a Method for the id, or null, in which
                                // case deleteImagesFromInternalStoragedefault resolves it from the
                                // given arguments and parameter types.
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    char methodKey = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int methodOffset = TextUtils.indexOf("", '0') + 1231;
                                    // PointF.length(0, 0) is 0, so the sign term is 0 and the
                                    // length argument stays 24.
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // A failure here breaks the inner loop and reaches the same unwrap
                                // and rethrow as a failure in the fill pass.
                                failure = caught;
                                break;
                            }
                        }
                    } else {
                        // Parity of step picks between the two fill branches, which differ only in
                        // how the helper's long is combined with key.
                        int step = decodeToggle + 119;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            int position = state.cursorPos;
                            char encodedChar = encoded[state.cursorPos];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) encodedChar;
                                Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                            - TextUtils.indexOf("", "")), 1107 - TextUtils.indexOf("", '0', 0, 0),
                                            20 - KeyEvent.getDeadChar(0, 0), -1168001651, false, "",
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // Unboxing the helper's Long throws NullPointerException if the
                                // helper returns null.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Reflection wraps the helper's own exception in
                                // InvocationTargetException, so the cause is thrown when one is
                                // present.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // This branch subtracts (key | constant), whereas the other branch
                            // XORs with (key ^ constant).
                            values[position] = longValue - (key | 0x7df3d14ad44def89L);
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    char methodKey = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int methodOffset = android.os.Process.getGidForName("") + 1231;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            24
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Moves on to the next position, which the advance helper is
                                // expected to have set in cursorPos.
                                continue;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        int position = state.cursorPos;
                        char encodedChar = encoded[state.cursorPos];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encodedChar;
                            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                            if (method == null) {
                                char methodKey = (char) (17870 - TextUtils.lastIndexOf("", '0', 0, 0));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                        1108 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 19, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        // XOR is its own inverse, so a long produced as v ^ (key ^ constant)
                        // yields v here.
                        values[position] = longValue ^ (key ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.blue(0)),
                                        (android.os.Process.myPid() >> 22) + 1230,
                                        23 - TextUtils.lastIndexOf("", '0', 0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                // Every failure path in both passes ends here: a wrapped cause is preferred,
                // otherwise the throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause, because the cast to T
            // is erased at runtime.
            throw rethrow(undeclared);
        }
    }

    static void bitmapToByteArray() {
        // Stores a fixed literal, so calling this again leaves key unchanged.
        key = 2828117711763277780L;
    }

    private zzil() {}

    /**
     * Never returns normally; the declared RuntimeException return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
