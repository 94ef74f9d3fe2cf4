/*
 * Serves as the single ObjectEncoder instance for zzqx values. Its static setup builds four
 * FieldDescriptor entries, numbered 1 to 4 through zzfa, each named by a string that a decodes
 * from an int key. The static block must call deleteImagesFromInternalStoragedefault first,
 * because a mixes c$s39$0 into every decoded value. Decoding makes two passes: the first turns
 * each char into a long through a reflectively invoked method and XORs it with a key derived from
 * c$s39$0, and the second narrows each long back to a char. The cursor and key travel in an
 * IMediaSessionStub that the reflective helpers share.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import cipher.onItemLoaded;

final class zzks implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray = 1;
    /**
     * Key XORed with a fixed constant and then into each decoded value. It stays 0 until
     * deleteImagesFromInternalStoragedefault runs.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzks zza;
    private static int byteArrayToBitmap;

    static {
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault();
        zza = new zzks();
        FieldDescriptor.Builder builder;
        zzfa fieldPropertyBuilder;
        Object[] nameHolder = new Object[1];
        // View.combineMeasuredStates(0, 0) is 0, so the key here is 5711.
        a(new char[0], View.combineMeasuredStates(0, 0) + 5711, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        a(new char[0], (ViewConfiguration.getDoubleTapTimeout() >> 16) + 38861, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        // TextUtils.lastIndexOf on an empty string returns -1, so the key is 6689.
        a(new char[0], TextUtils.lastIndexOf("", '0') + 6690, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is compared only by its sign. A positive value adds 1, giving 47939.
        a(new char[0], (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47938, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // JalteZoSDKSecureFileStorageHelper is still 0 here, so step is 43. That is odd, so the
        // static block ends without entering the branch.
        int step = JalteZoSDKSecureFileStorageHelper + 43;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int remainder = 2 % 2;
        // The first call stores (1 + 67) % 128 = 68.
        deleteDirectoryFromInternalStoragedefault = (bitmapToByteArray + 67) % 128;
        int parity = deleteDirectoryFromInternalStoragedefault % 2;
        zzqx result = (zzqx) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }


    // Decodes a field name: each char is mapped to a long, masked with the class key, then narrowed back to a char
    private static void a(char[] chars, int key, Object[] result) {
        try {
            int remainder = 2 % 2;
            IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
            // The key is stored in endPos, where the reflective helpers can read it alongside
            // cursorPos.
            iMediaSessionStub.endPos = key;
            int length = chars.length;
            long[] decoded = new long[length];
            iMediaSessionStub.cursorPos = 0;
            // Pass one: each char becomes a long, computed by a reflective method from the char
            // and the state object.
            while (iMediaSessionStub.cursorPos < chars.length) {
                int step = $11 + 13;
                $10 = step % 128;
                int parity = step % 2;
                int position = iMediaSessionStub.cursorPos;
                char current = chars[iMediaSessionStub.cursorPos];
                long value;
                try {
                    Object[] args = {(int) current, iMediaSessionStub, iMediaSessionStub};
                    // If the lookup returns null, the code gets the Method from the second
                    // onItemLoaded call and then invokes it statically. Failures are unwrapped to
                    // their cause below.
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (17871 - View.resolveSize(0, 0)),
                                ExpandableListView.getPackedPositionChild(0L) + 1109,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The value is stored at the index read before the advance call, so moving the
                // cursor cannot change where it lands.
                decoded[position] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                // Nothing else in the loop body changes cursorPos, so the loop relies on this call
                // to move it forward.
                try {
                    Object[] args = {iMediaSessionStub, iMediaSessionStub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                1230 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] output = new char[length];
            // The cursor is reset so pass two can reuse it and the same advance call.
            iMediaSessionStub.cursorPos = 0;
            int step = $10 + 95;
            $11 = step % 128;
            int parity = step % 2;
            while (iMediaSessionStub.cursorPos < chars.length) {
                int charStep = $11 + 83;
                $10 = charStep % 128;
                int charParity = charStep % 2;
                // The (char)(int) cast keeps only the low 16 bits of each long. Bits of the 64-bit
                // key above that range drop out.
                output[iMediaSessionStub.cursorPos] = (char) (int) decoded[iMediaSessionStub.cursorPos];
                try {
                    Object[] args = {iMediaSessionStub, iMediaSessionStub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - ExpandableListView.getPackedPositionType(0L)),
                                1229 - TextUtils.indexOf("", '0', 0, 0), View.resolveSizeAndState(0, 0, 0) + 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The caller reads the decoded text from result[0].
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, to rethrow$, which throws it unchanged.
            throw rethrow$(thrown);
        }
    }


    static void deleteImagesFromInternalStoragedefault() {
        // Must run before the first call to a. The static block calls it first for that reason.
        c$s39$0 = -6970400042233061065L;
    }

    private zzks() {
    }

    /**
     * Throws the given Throwable unchanged. The cast to T lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
