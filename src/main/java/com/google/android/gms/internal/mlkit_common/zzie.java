/*
 * Implements a Firebase ObjectEncoder singleton whose class setup builds three field descriptors
 * tagged 1, 2 and 3, each named by a string from a character cipher. Static initializers run in
 * textual order: initKeys sets the key fields, zza is created, and then the descriptor block calls
 * getFieldName. getFieldName passes arrays, a mask and an offset to decryptString, which steps a
 * CipherState once per output character. Each step calls helper methods that MethodCache returns
 * by numeric id, loading them on a cache miss.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzie implements ObjectEncoder {
    /**
     * keyLong, keyInt and keyChar are set in the first static block so that they are ready before
     * the descriptor block decrypts field names.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static final byte[] EMPTY_BYTES = new byte[0];

    private static final int SEED = 163;
    /**
     * The guard and counter pairs are each stepped modulo 128, so every value stays in 0..127.
     */
    private static int guardIndexA = 0;
    private static int guardIndexB = 1;
    private static int encodeCounter = 0;
    private static int encodeNext = 1;
    private static int decodeCounter = 0;
    private static int decodeNext = 1;

    static {
        initKeys();
    }

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final zzie zza = new zzie();

    private zzie() {
    }

    // Decodes an encrypted char sequence; the cipher steps are resolved reflectively at run time.
    private static void decryptString(char[] keyTable, char[] data, char[] keyBase, char mask, int offset, Object[] out)
            throws Throwable {
        int zero = 2 % 2;
        // CipherState holds the loop position in volumeEnd and returns each step's key char in
        // volumeChannel.
        CipherState volume = new CipherState();
        char[] keyCopy = new char[keyBase.length];
        char[] tableCopy = new char[keyTable.length];
        // The inputs are copied so the key and table changes below never alter the caller's
        // arrays.
        System.arraycopy(keyBase, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(keyTable, 0, tableCopy, 0, tableCopy.length);
        // The mask is folded into the first key char and the offset into the third table char, so
        // one pair of arrays can yield different strings.
        keyCopy[0] = (char) (keyCopy[0] ^ mask);
        tableCopy[2] = (char) (tableCopy[2] + offset);
        char[] result = new char[data.length];
        volume.volumeEnd = 0;
        guardIndexA = (guardIndexB + 119) % 128;
        int parity = (guardIndexB + 119) % 2;
        while (volume.volumeEnd < result.length) {
            guardIndexB = (guardIndexA + 87) % 128;
            int loopParity = (guardIndexA + 87) % 2;
            int nextA;
            try {
                // A cached Method is used when present; otherwise load builds it from arguments
                // computed with platform calls such as TextUtils.indexOf on an empty string.
                Object method = MethodCache.lookup(26177191);
                if (method == null) {
                    method = MethodCache.load((char) (Long.signum(SystemClock.elapsedRealtime()) + 3568),
                            1229 - (byte) KeyEvent.getModifierMetaStateMask(),
                            23 - TextUtils.indexOf("", '0', 0, 0), 331786805, false, "",
                            new Class[]{Object.class});
                }
                // The helper returns an index into tableCopy for this step.
                nextA = ((Integer) ((Method) method).invoke(null, volume)).intValue();
            } catch (Throwable e) {
                // Reflective calls wrap failures, so the cause is rethrown when there is one and
                // the caller sees the helper's own exception.
                throw e.getCause() != null ? e.getCause() : e;
            }
            int nextB;
            try {
                Object method = MethodCache.lookup(-943171047);
                if (method == null) {
                    byte zeroByte = (byte) 0;
                    method = MethodCache.load((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2908,
                            ExpandableListView.getPackedPositionType(0L) + 11, -712925557, false,
                            decodeString(zeroByte, zeroByte, zeroByte), new Class[]{Object.class});
                }
                nextB = ((Integer) ((Method) method).invoke(null, volume)).intValue();
            } catch (Throwable e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
            // volumeEnd % 4 cycles over the first four key chars, so keyCopy needs at least four
            // entries whenever data is not empty.
            int scaledKey = keyCopy[volume.volumeEnd % 4] * 32718;
            char tableChar = tableCopy[nextA];
            try {
                Object method = MethodCache.lookup(-283586042);
                if (method == null) {
                    method = MethodCache.load((char) (Color.green(0) + 62715),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 716,
                            TextUtils.lastIndexOf("", '0', 0) + 74, -45017452, false, "",
                            new Class[]{Object.class, int.class, int.class});
                }
                ((Method) method).invoke(null, volume, scaledKey, (int) tableChar);
            } catch (Throwable e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
            int scaledNext = keyCopy[nextB] * 32718;
            char nextTableChar = tableCopy[nextA];
            char decoded;
            try {
                Object method = MethodCache.lookup(1975770237);
                if (method == null) {
                    byte first = (byte) (SEED & 5);
                    byte second = (byte) (first - 1);
                    method = MethodCache.load((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            2233 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            11 - (ViewConfiguration.getLongPressTimeout() >> 16), 1737103599, false,
                            decodeString(first, second, second), new Class[]{int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, scaledNext, (int) nextTableChar);
            } catch (Throwable e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
            // The table and key entries at nextB are replaced each step, so later characters
            // depend on earlier ones and the steps must run in this order.
            tableCopy[nextB] = decoded;
            keyCopy[nextB] = volume.volumeChannel;
            // Each output char is the input char XORed with the updated key char and the three key
            // fields, each masked by the same constant.
            result[volume.volumeEnd] = (char) (int) (data[volume.volumeEnd]
                    ^ keyCopy[nextB]
                    ^ (keyLong ^ 0x8385aa8c7f133b38L)
                    ^ (int) (keyInt ^ 0x8385aa8c7f133b38L)
                    ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
            volume.volumeEnd++;
        }
        // The result goes back through out[0] because the method itself returns nothing.
        out[0] = new String(result);
    }

    // Sets the key material used by decryptString.
    static void initKeys() {
        keyLong = 4773532304103028994L;
        keyInt = 2131966776;
        keyChar = 0x3b38;
    }

    // Builds a short method name from the byte deltas in EMPTY_BYTES.
    private static String decodeString(byte b, int count, byte last) {
        // When count is 0 the buffer holds one byte and the loop returns on its first pass, so
        // EMPTY_BYTES is not read.
        byte[] buf = new byte[1 - count * 2];
        // acc starts at 65 plus four times b; b = 1 gives 69.
        int acc = 65 + b * 4;
        int start = 4 - last * 4;
        int idx = 0;
        if (EMPTY_BYTES == null) {
            int t = start;
            start++;
            acc += t;
        }
        while (true) {
            buf[idx] = (byte) acc;
            // The loop ends once idx reaches -2 * count, the last index of buf.
            if (idx == -count * 2) {
                // This String constructor takes each byte as the low half of a char and uses 0 as
                // the high half.
                return new String(buf, 0);
            }
            idx++;
            acc += EMPTY_BYTES[start];
            start++;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Only the counter is stepped before the value and context are cast to their expected
        // types.
        encodeNext = (encodeCounter + 1) % 128;
        int i = (encodeCounter + 1) % 2;
        zzou message = (zzou) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Each field name is interned before it is given to FieldDescriptor.builder.
        FieldDescriptor.Builder fd0 = FieldDescriptor.builder(
                getFieldName((char) (54957 - TextUtils.getTrimmedLength("")),
                        -1671625012 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        // The zzay object is given the field number through zza, and zzb's result is attached to
        // the descriptor as its property.
        zzay pb0 = new zzay();
        pb0.zza(1);
        fd0.withProperty(pb0.zzb()).build();

        FieldDescriptor.Builder fd1 = FieldDescriptor.builder(
                getFieldName((char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1),
                        424726935 - ExpandableListView.getPackedPositionType(0L)).intern());
        zzay pb1 = new zzay();
        pb1.zza(2);
        fd1.withProperty(pb1.zzb()).build();

        FieldDescriptor.Builder fd2 = FieldDescriptor.builder(
                getFieldName((char) TextUtils.getOffsetBefore("", 0), Color.red(0)).intern());
        zzay pb2 = new zzay();
        pb2.zza(3);
        fd2.withProperty(pb2.zzb()).build();

        decodeCounter = (decodeNext + 31) % 128;
        int i = (decodeNext + 31) % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op at run time, so checked throwables pass
        // through without a throws clause.
        throw (T) thrown;
    }

    private static String getFieldName(char mask, int offset) {
        Object[] out = new Object[1];
        try {
            char[] keyTable = {};
            char[] data = {};
            char[] keyBase = {};
            // The decrypted string is returned through out, and any failure in decryptString is
            // rethrown unchanged by rethrow.
            decryptString(keyTable, data, keyBase, mask, offset, out);
        } catch (Throwable e) {
            rethrow(e);
        }
        return (String) out[0];
    }
}
