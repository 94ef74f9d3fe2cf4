/*
 * An ObjectEncoder singleton whose static initializer builds its one FieldDescriptor from a name
 * that decodeChars produces at class load. decodeChars maps each char of the static table
 * decodedChars through two methods that MethodCache resolves on first use and invokes by
 * reflection, seeded with decodeKey, the char's position and a key char; it then interns the
 * joined string. initDecodeTables must run before decodeChars, because decodeChars reads the table
 * and the key it sets. The index fields are shared counters that the initializer and encode fold
 * modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

final class zzey implements ObjectEncoder {
    /**
     * Only read in decodeChars, where keyLength - 5 gives -1 as the first decodeBytes argument and
     * 0 as the other two.
     */
    private static final int keyLength = 4;
    private static int sequenceIndex;
    private static int nextSequenceIndex;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    private static char[] decodedChars;
    private static long decodeKey;
    private static final byte[] defaultValue = {};
    static final zzey zza;
    private static final FieldDescriptor zzb;

    static {
        sequenceIndex = 0;
        nextSequenceIndex = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // Has to precede decodeChars, which reads decodedChars and decodeKey.
        initDecodeTables();

        zza = new zzey();
        // getPackedPositionGroup(0L) is 0, so the key char passed to decodeChars is 0.
        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
        // View.getDefaultSize(0, 0) returns 0 for an unspecified spec of size 0, so six chars are
        // decoded.
        int keyLen = 6 - View.getDefaultSize(0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // For a positive CPU time the sign term is 1, so shift is 1 - 1 = 0 and decoding starts at
        // decodedChars[0].
        int shift = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decodeChars(c, keyLen, shift, result);

        // Interning lets the descriptor's name share the pooled String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(
                ((String) result[0]).intern());

        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();

        // With indexD set to 1 above, secondIndex is 72 and indexC becomes 72; 72 is even, so the
        // branch is skipped.
        int secondIndex = indexD + 71;
        indexC = secondIndex % 128;
        if (secondIndex % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // With indexA at 0, nextDepth is 27 and indexB becomes 27.
        int nextDepth = indexA + 27;
        indexB = nextDepth % 128;
        if (nextDepth % 2 != 0) {
        }
        zzmk value = (zzmk) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes `amount` characters of the packed table, starting at `shift`, into ob2[0].
    private static void decodeChars(char key1, int amount, int shift, Object[] ob2) {
        try {
            // The loop index lives in the cursor's shuffleEnabled. The only step between
            // iterations is the third reflective call, which receives the cursor.
            CharCursor test = new CharCursor();
            // One long per output char, filled by the first loop and narrowed to chars by the
            // second.
            long[] TestArray = new long[amount];
            test.shuffleEnabled = 0;
            while (test.shuffleEnabled < amount) {
                int index = test.shuffleEnabled;
                char forKeyArr = decodedChars[shift + index];
                try {
                    Object[] attachArray = new Object[]{(int) forKeyArr};
                    // A null from lookup is followed by resolve with a one-int signature. The
                    // returned Method is static, so it is invoked with a null receiver.
                    Object safeObject = MethodCache.lookup(1132670640);
                    if (null == safeObject) {
                        safeObject = MethodCache.resolve((char) (58574 - TextUtils.lastIndexOf("", '0')),
                                1218 - TextUtils.getTrimmedLength(""),
                                12 - KeyEvent.keyCodeFromString(""),
                                1372252706,
                                false, "", new Class[]{int.class});
                    }
                    // First stage: the table char, widened to int, comes back as a long.
                    long valueForKey = (Long) ((Method) safeObject).invoke(null, attachArray);

                    long position = (long) index;
                    long seed = decodeKey;
                    // The order must match the resolved signature (long, long, long, int): the
                    // first-stage value, the position, decodeKey and the key char.
                    attachArray = new Object[4];
                    attachArray[3] = (int) key1;
                    attachArray[2] = seed;
                    attachArray[1] = position;
                    attachArray[0] = valueForKey;
                    safeObject = MethodCache.lookup(617652916);
                    if (safeObject == null) {
                        // keyLength 4 gives first = -1 and second = 0, so decodeBytes is called
                        // with count 0.
                        byte first = (byte) (keyLength - 5);
                        byte second = (byte) (first + 1);
                        safeObject = MethodCache.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2908,
                                View.resolveSizeAndState(0, 0, 0) + 11,
                                916022822,
                                false,
                                decodeBytes(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class
                                        , int.class});
                    }
                    valueForKey = (Long) ((Method) safeObject).invoke(null, attachArray);

                    TestArray[index] = valueForKey;

                    attachArray = new Object[]{test, test};
                    safeObject = MethodCache.lookup(-1735352777);
                    if (null == safeObject) {
                        float minVolume = AudioTrack.getMinVolume();
                        safeObject = MethodCache.resolve((char) (Color.alpha(0) + 58575),
                                1217 - ImageFormat.getBitsPerPixel(0),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                                -1965466971,
                                false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) safeObject).invoke(null, attachArray);
                } catch (Throwable cause) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // getCause recovers it, so the caller sees the original exception.
                    Throwable unwrappedThrowable = cause.getCause();
                    if (unwrappedThrowable == null)
                        throw cause;
                    throw unwrappedThrowable;
                }
            }
            char[] decoded = new char[amount];

            test.shuffleEnabled = 0;

            while (test.shuffleEnabled < amount) {
                int k = sequenceIndex + 95;
                nextSequenceIndex = k % 128;
                int parity = k % 2;

                // The int cast then the char cast keep the low 16 bits; for example 0x10041
                // becomes 0x0041.
                decoded[test.shuffleEnabled] = (char) ((int) TestArray[test.shuffleEnabled]);
                try {
                    Object[] attachArray = new Object[]{test, test};
                    Object safeObject = MethodCache.lookup(-1735352777);
                    if (null == safeObject) {
                        safeObject = MethodCache.resolve((char) (58575 -
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                1217 - ExpandableListView.getPackedPositionChild(0L),
                                ImageFormat.getBitsPerPixel(0) + 13,
                                -1965466971,
                                false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) safeObject).invoke(null, attachArray);
                } catch (Throwable cause) {
                    Throwable unwrappedThrowable = cause.getCause();
                    if (unwrappedThrowable == null)
                        throw cause;
                    throw unwrappedThrowable;
                }

                k = sequenceIndex + 51;
                nextSequenceIndex = k % 128;
                int key = k % 2;
            }

            Object theValue = new String(decoded);
            ob2[0] = theValue;
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable from the reflective calls escape undeclared, so it
            // ends the static initializer.
            throw rethrow(thrown);
        }
    }

    static void initDecodeTables() {
        decodedChars = new char[]{};
        decodeKey = 3543969211007413063L;
    }

    private zzey() {
    }

    /**
     * Output length is count * 2 + 1, the first byte is canDecodeLength * 2 + 107, and each later
     * byte adds tempArr[shift] to the previous one, starting at index key + 5. With count 0 the
     * method returns after writing one byte, so tempArr is never indexed. new String(bytes, 0)
     * uses a high byte of 0, so each byte becomes one char.
     */
    private static String decodeBytes(short key, byte count, short canDecodeLength) {
        int value = canDecodeLength * 2 + 107;
        int shift = key + 4;
        byte[] tempArr = defaultValue;
        int keyLen = count * 2 + 1;
        byte[] decodedArr = new byte[keyLen];
        int counter;
        if (tempArr == null) {
            counter = 0;
            value = shift + keyLen;
        } else {
            counter = 0;
        }
        while (true) {
            shift++;
            decodedArr[counter] = (byte) value;
            if (++counter == keyLen) {
                return new String(decodedArr, 0);
            }
            value = tempArr[shift] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and callers can write "throw
        // rethrow(x)" to satisfy the compiler.
        throw (T) thrown;
    }
}
