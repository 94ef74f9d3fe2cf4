/*
 * Acts as a Firebase ObjectEncoder whose static initializer builds two field descriptors tagged
 * with property numbers 1 and 2 through zzay. Each field name comes from the private method a,
 * which rebuilds a string from an encoded char array and an integer key. The key material c$s39$0
 * must be set by deleteDirectoryFromInternalStoragedefault before a runs. a asks onItemLoaded for
 * each helper Method by an integer id and, when that yields null, obtains it from
 * onItemLoaded.deleteImagesFromInternalStoragedefault. Failures leave through rethrow$, so checked
 * throwables escape undeclared.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoding.onItemLoaded;

final class zzkk implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    /**
     * Mask mixed into every value a decodes; it stays 0 until
     * deleteDirectoryFromInternalStoragedefault assigns it.
     */
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Shared instance; the constructor is private, so this is the only one the class creates.
     */
    static final zzkk zza;
    private static int deleteDirectoryFromInternalStoragedefault;

    static {
        // Has to run before the calls to a, because a XORs every value with c$s39$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzkk();
        char[] firstEncoded = {};
        // For edge slop values below 65536 the right shift by 16 gives 0, so the key is 13397.
        int firstKey = 13397 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] firstResult = new Object[1];
        a(firstEncoded, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // The first field gets property number 1 and the second gets 2, each attached through zzb.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted value becomes -1, 0 or 1; zero quarter-seconds convert to 0.0,
        // so the key is 53881.
        int secondKey = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 53881;
        Object[] secondResult = new Object[1];
        a(secondEncoded, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = deleteImagesFromInternalStoragedefault + 107;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int next = bitmapToByteArray + 23;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
        // A value that is not a zzqy, or a target that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzqy data = (zzqy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the given characters with the key and stores the resulting string in result[0].
    private static void a(char[] encoded, int key, Object[] result) {
        // Makes two passes with the same stub cursor: the first turns each char into a long
        // through helper -1473744609 and masks it, and the second narrows each long to a char.
        // cursorPos is never incremented here, so each loop ends only once helper 1140222391,
        // given the stub, has moved it past encoded.length.
        try {
            int unused = 2 % 2;
            IMediaSessionStub stub = new IMediaSessionStub();
            // The key lives in the stub because the reflected helpers receive only the stub and
            // the character.
            stub.endPos = key;
            int length = encoded.length;
            // Holds one first-pass long per input char; an empty input skips both loops and yields
            // an empty string.
            long[] values = new long[length];
            stub.cursorPos = 0;
            Throwable failure;
            while (true) {
                if (stub.cursorPos >= encoded.length) {
                    char[] decoded = new char[length];
                    stub.cursorPos = 0;
                    while (true) {
                        if (stub.cursorPos >= encoded.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int next = $10 + 97;
                        $11 = next % 128;
                        int parity = next % 2;
                        // The cast keeps only the low 16 bits of the masked long.
                        decoded[stub.cursorPos] = (char) (int) values[stub.cursorPos];
                        try {
                            Object[] args = {stub, stub};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                // With zero and empty-string inputs the three expressions reduce
                                // to 3569, 1231 and 24.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.resolveSize(0, 0)
                                        + 3569), TextUtils.indexOf("", '0', 0) + 1231, Color.blue(0) + 24, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = $11 + 73;
                $10 = next % 128;
                int parity = next % 2;
                int index = stub.cursorPos;
                char ch = encoded[stub.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = stub;
                    args[1] = stub;
                    args[0] = (int) ch;
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 17871),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1108,
                                20 - TextUtils.getOffsetBefore("", 0), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Both XOR operands are fixed once c$s39$0 is set, so every char gets the same
                // 64-bit mask.
                values[index] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {stub, stub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 3569), 1230 - (ViewConfiguration.getEdgeSlop() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown instead when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any checked throwable leave a without a throws clause.
            throw rethrow$(thrown);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        c$s39$0 = 5312924761339287070L;
    }

    private zzkk() {}

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
