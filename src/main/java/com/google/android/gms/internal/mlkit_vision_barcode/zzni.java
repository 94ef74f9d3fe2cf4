/*
 * Provides the single zzni ObjectEncoder instance for zztw values. During class loading it decodes
 * three field names and builds a FieldDescriptor for each, tagged 1 to 3 through zzfa.
 * byteArrayToBitmap() must run first, since it stores the four char keys that `a` mixes into every
 * round. `a` processes the input two chars at a time through 16 rounds, each round updating one
 * half from the other with reflected helper calls resolved via onItemLoaded, then keeps the first
 * `length` chars. The int fields act as counters kept modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.skipToQueueItem;

final class zzni implements ObjectEncoder {
    /**
     * Four keys read by `a`: b and d feed the update of the second char, and c and e feed the
     * update of the first.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Written by `a` as (other + constant) % 128, so each stays in 0 to 127.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    static final zzni zza;

    static {
        $$b = 115;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Stores the keys; without this every key would be 0 during the decoding below.
        byteArrayToBitmap();
        zza = new zzni();

        // Field descriptors are built with tags 1 to 3; the results are not kept.
        char[] chars1 = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so its sign is 0 and length1 is 23.
        int length1 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 23;
        Object[] result1 = new Object[1];
        a(chars1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char[] chars2 = {};
        // Both layout helpers return 0 for zero inputs, giving lengths 9 and 15.
        int length2 = Gravity.getAbsoluteGravity(0, 0) + 9;
        Object[] result2 = new Object[1];
        a(chars2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        char[] chars3 = {};
        int length3 = View.combineMeasuredStates(0, 0) + 15;
        Object[] result3 = new Object[1];
        a(chars3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        // JalteZoSDKSecureFileStorageHelper is still 0 here, so byteArrayToBitmap becomes 31.
        int counter = JalteZoSDKSecureFileStorageHelper + 31;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int unused = 2 % 2;
        // From the initial 0 this counter becomes 41.
        int counter = deleteDirectoryFromInternalStoragedefault + 41;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // Throws ClassCastException for arguments other than a zztw and an ObjectEncoderContext.
        zztw message = (zztw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes char pairs with 16 rounds each and stores the first `length` chars in result[0].
    private static void a(char[] chars, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            // Sized to the whole input, while the final String keeps only the first length chars,
            // so length must not exceed chars.length.
            char[] decoded = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            int counter = $11 + 113;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                int trap = 3 / 4;
            }
            // Each pass reads index and index + 1, so an odd-length input throws
            // ArrayIndexOutOfBoundsException on its last char. The loop never advances state.index
            // itself; the reflected call after the rounds does.
            while (state.index < chars.length) {
                int loopCounter = $11 + 23;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // Running sum shared by both half-updates. It drops by 40503 each round and ends
                // at 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            int roundCounter = $11 + 49;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Java binds + tighter than ^, so this is (first + sum) ^ ((first <<
                            // 4) + k), where k is the low 16 bits of the key XOR the long
                            // constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedFirst = first >>> 5;
                            char key = d$s64$0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shiftedFirst;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The four-int helper combines the target char, the mixed value,
                                // the shifted value and the key, and returns the new char. The
                                // Method is cached by id and built on a miss.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char seed = (char) (29672
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int start = 2086 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    int size = (android.os.Process.myPid() >> 22) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break step;
                            }
                            // The second char is replaced first, and the first char's update below
                            // uses that new value, so the two steps cannot be swapped.
                            pair[1] = charValue;
                            char firstAgain = pair[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = e$s62$0;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstAgain;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - View.combineMeasuredStates(0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                                    int size = 17 - Color.red(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break step;
                            }
                            // A round ends only after both halves have changed.
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // Advances state via reflection; on success the code breaks out of the
                            // round loop to fetch the next pair.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 1202 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        16 - Color.alpha(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Unwraps InvocationTargetException so that the underlying error propagates.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded chars become the result; any chars beyond that are
            // dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared$) {
            // rethrow$ passes any Throwable through without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static void byteArrayToBitmap() {
        // Sets the four keys; this must happen before any call to `a`.
        c$s61$0 = '\uf83f';
        e$s62$0 = '\u0c12';
        b$s63$0 = '\ub939';
        d$s64$0 = '\ue0e1';
    }

    /**
     * Private so that zza is the only instance.
     */
    private zzni() {}

    // Builds a short string from the differences stored in $$a.
    private static String $$c(byte lengthSeed, byte startSeed, byte valueSeed) {
        // The callers pass zero for all three arguments, so out holds one byte and last is 0. The
        // loop then writes the starting value 111 and returns before reading $$a.
        int scaled = lengthSeed * 4;
        int index = 3 - startSeed * 3;
        byte[] data = $$a;
        int value = valueSeed * 4 + 111;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        if (data == null) {
            value = index + value;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(out, 0);
            }
            // Otherwise each following byte adds the next stored difference to the previous value.
            value += data[index];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
