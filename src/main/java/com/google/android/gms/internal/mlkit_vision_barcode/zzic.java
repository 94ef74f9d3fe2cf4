/*
 * Encodes zzgn values for an ObjectEncoderContext through one shared instance, zza. The static
 * initializer first sets the four round chars, then decodes three field names with decodeChars and
 * builds FieldDescriptors tagged 1, 2 and 3 through zzfa. decodeChars runs each pair of chars
 * through 16 rounds. Each half-step of a round, and each cursor advance, is a static method taken
 * from the MethodResolver cache or resolved with a name from decodeBytesToString. Failures of
 * those reflective calls are unwrapped to their cause and rethrown unchecked by rethrow. Every
 * method advances its own static seed/state counter pair as it runs.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.PairCursor;

/**
 * The constructor is private, so zza is the only instance, and the encoder holds no per-instance
 * state.
 */
final class zzic implements ObjectEncoder {
    static final zzic zza = new zzic();
    private static final int decodeKey = 229;
    private static final byte[] decodeTable = {};
    /**
     * Each seed/state pair belongs to one method: that method adds a constant to the seed, stores
     * the sum mod 128 in the state, and in some places branches on the sum's parity.
     */
    private static int encodeSeed = 0;
    private static int encodeState = 1;
    private static int initSeed = 0;
    private static int initState = 1;
    /**
     * The four round chars stay zero until initDecryptKeys runs. decodeChars reads the high pair
     * when it updates block[1] from the low half. It reads the low pair when it updates block[0]
     * from the new high half.
     */
    private static char highRoundMask;
    private static char lowRoundMask;
    private static char highRoundKey;
    private static char lowRoundKey;
    private static int decodeSeed = 0;
    private static int decodeState = 1;

    private zzic() { }

    static {
        // This must run before the first decodeChars call, because every round reads the four
        // chars it assigns.
        initDecryptKeys();
        char[] firstName = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any positive thread CPU time, the signum term is 1 and the requested length is 11; a
        // reading of zero gives 10.
        int firstLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10;
        Object[] firstResult = new Object[1];
        decodeChars(firstName, firstLength, firstResult);
        // The decoded string is interned and becomes the descriptor's field name, while zzfa
        // carries the numeric tag.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        // Tags follow declaration order: 1 here, then 2 and 3 for the next two names.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // getAbsoluteGravity(0, 0) returns 0 because no relative flag is set, so the second name
        // is cut to 10 chars.
        int secondLength = 10 - Gravity.getAbsoluteGravity(0, 0);
        Object[] secondResult = new Object[1];
        decodeChars(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        // indexOf on an empty string finds nothing and returns -1, so the third length is 22.
        int thirdLength = TextUtils.indexOf("", '0') + 23;
        Object[] thirdResult = new Object[1];
        decodeChars(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Advances the init counter by 31, kept mod 128.
        int next = initSeed + 31;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both parity branches cast value to zzgn and target to ObjectEncoderContext. Other
        // argument types fail with ClassCastException before anything else happens.
        int ignored = 2 % 2;
        int next = encodeSeed + 121;
        encodeState = next % 128;
        if (next % 2 == 0) {
            zzgn record = (zzgn) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        zzgn record = (zzgn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Assigns the four round chars that decodeChars reads; it is called from the static
     * initializer ahead of any decoding.
     */
    static void initDecryptKeys() {
        lowRoundMask = '\ue52b';
        lowRoundKey = '\ua499';
        highRoundMask = '\u2a1a';
        highRoundKey = '\ubd0f';
    }

    // Decodes the chars pairwise in 16 rounds; each round step is a method looked up reflectively.
    private static void decodeChars(char[] chars, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            // cursor.index advances only through the reflective call made after each pair. The
            // outer loop ends only once that call moves the index to chars.length or beyond.
            PairCursor cursor = new PairCursor();
            // decoded has the input's size, but the result keeps only its first length chars.
            // length must therefore not exceed chars.length.
            char[] decoded = new char[chars.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < chars.length) {
                int next = decodeSeed + 21;
                decodeState = next % 128;
                int parity = next % 2;
                block[0] = chars[cursor.index];
                // Each pass reads index + 1, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on its last char.
                block[1] = chars[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after every round. After 16 rounds it
                // reaches 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // Addition binds tighter than XOR, so this is (low + sum) ^ ((low <<
                            // 4) + c). Here c is the low 16 bits of the mask XORed with the long
                            // constant.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (highRoundMask ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLow = low >>> 5;
                            char highKey = highRoundKey;
                            char highValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // The method is cached under a fixed id. On a miss, resolveMethod
                                // gets a key, offset and length built from system readings, a name
                                // from decodeBytesToString, and four int parameter types.
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    char resolverKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29672);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int resolverOffset = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 2085;
                                    long realtime = SystemClock.elapsedRealtime();
                                    int resolverLength = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 16;
                                    byte seed = (byte) decodeTable[0];
                                    byte seedCopy = (byte) seed;
                                    method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 210166017,
                                            false, decodeBytesToString(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The invoked method must return a Character. The unboxed value
                                // replaces the high half, and any reflective or cast failure lands
                                // in failure.
                                highValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // block[1] is updated before the low half is mixed, so the second step
                            // of the round uses the new high value and not the old one.
                            block[1] = highValue;
                            char currentLow = block[0];
                            int mixedHigh = highValue + sum ^ (highValue << 4) + (char) (int) (lowRoundMask ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = highValue >>> 5;
                            char lowKey = lowRoundKey;
                            char lowValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    char resolverKey = (char) (29671 - TextUtils.lastIndexOf("", '0'));
                                    int resolverOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2086;
                                    int resolverLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
                                    byte seed = (byte) decodeTable[0];
                                    byte seedCopy = (byte) seed;
                                    method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 210166017,
                                            false, decodeBytesToString(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                lowValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = lowValue;
                            // sum changes only after both halves are updated, so the two steps of
                            // a round share one sum.
                            sum -= 40503;
                            round++;
                            int roundNext = decodeSeed + 33;
                            decodeState = roundNext % 128;
                            int roundParity = roundNext % 2;
                            continue;
                        }
                        // After the 16 rounds, the pair is written back to the same two positions
                        // it was read from.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // The cursor is passed in both argument slots. Its index change is the
                            // only way the outer loop moves forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCachedMethod(-848670703);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                char resolverKey = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                int resolverOffset = Gravity.getAbsoluteGravity(0, 0) + 1202;
                                long realtime = SystemClock.elapsedRealtime();
                                method = MethodResolver.resolveMethod(resolverKey, resolverOffset,
                                        17 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A successful advance leaves the round loop; the outer while then
                            // takes the next pair or stops.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective calls wrap errors in InvocationTargetException. Rethrowing the
                    // cause surfaces the exception the invoked method actually threw.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // new String(char[], int, int) throws IndexOutOfBoundsException if length is larger
            // than decoded.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow passes any checked throwable on unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the running sum over the decode table bytes.
    private static String decodeBytesToString(short offset, byte base, byte count) {
        // The start index is offset * 2 + 5, and the first value is base * 3 + 111.
        int index = offset * 2 + 5;
        int scaledCount = count * 3;
        int value = base * 3 + 111;
        byte[] table = decodeTable;
        // The result holds 1 - 3 * count bytes, so only count values of zero or below give a valid
        // size. For example, count -1 gives 4 bytes and last = 3.
        byte[] result = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        done: {
            int step;
            int position;
            // With a null table, nothing is written before the loop, and the first subtraction
            // uses the index itself instead of a table byte.
            if (table == null) {
                step = index;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break done;
                }
                step = table[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the next table byte. The byte cast
                // keeps only its low 8 bits.
                value += -step;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[index];
            }
        }
        // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every char falls in
        // 0 to 255.
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves as-is. Callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
