/*
 * Supplies string and number constants for the database layer: SQL fragments, bracket and space
 * tokens, a query length limit, and SQLCipher library and per-ABI file names. Several of these are
 * blank finals filled by the static initializer. That initializer first resets the shared counters
 * and calls initCipherKey, then passes an int array and a target length to decode for each
 * constant and interns the result. decode builds round keys from cipherKey and runs each pair of
 * ints through sixteen Feistel-style rounds whose helpers are fetched through MethodCache, then
 * keeps the first length characters.
 */
package com.wellato.sdkcommons.Database;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodCache;

public class KNYDatabaseConstants {

    /**
     * Blank final, assigned once in the static block from decode and then interned, so it is the
     * same instance as any equal string literal.
     */
    public static final String WHERE;
    public static final String VALUES;
    /**
     * SQLite's positional bind marker; each one takes one value from a prepared statement's
     * parameter list.
     */
    public static final String PLACEHOLDER = "?";

    public static final String SPACE = " ";
    public static final String OPEN_PARANTHESES = "(";
    public static final String CLOSE_PARANTHESES = ")";
    public static final String OPEN_SQUARE_BRACKET = "[";
    public static final String CLOSE_SQUARE_BRACKET = "]";

    public static final int MAX_SQL_QUERY_LENGTH = 500;

    /**
     * Like WHERE, these two are filled from decode in the static block.
     */
    public static final String SQLCIPHER_LIB_CRYPTO_SO_OP;
    public static final String SQLCIPHER_LIB_CRYPTO_SO_IN;

    //Sqlcipher configuration prefixed lib files for different architectures
    public static final String SQLCIPHER_CONFIG_X86 = "";              //x86
    /**
     * These per-ABI names are also assigned in the static block, each from its own decode call.
     */
    public static final String SQLCIPHER_CONFIG_X86_64;  //x86_64
    public static final String SQLCIPHER_CONFIG_ARMEABI_V7A;//armv7a
    public static final String SQLCIPHER_CONFIG_ARMEABI;     //armv7
    public static final String SQLCIPHER_CONFIG_ARM64_V8A;   //arm64v8a
    /**
     * Key words read by decode. The static block sets them through initCipherKey before the first
     * decode, which would otherwise fail on a null length.
     */
    private static int[] cipherKey;
    /**
     * Read by decodeName only at indices from 4 - 3*shift onward. The lookup in decode passes a
     * count of 0, so it is not read there.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters that decode reads and rewrites as it runs. Their parity picks a branch in the key
     * and round loops, and they carry over from one decode call to the next.
     */
    private static int stepCount;
    private static int stepParity;
    /**
     * Used only by the parity check at the end of the static block.
     */
    private static int initCounter;
    private static int initParity;

    static {
        // The counters are set before initCipherKey and the first decode, because decode's branch
        // choices read stepCount and stepParity.
        nameSeed = 185;
        stepCount = 0;
        stepParity = 1;
        initCounter = 0;
        initParity = 1;
        initCipherKey();
        int[] whereData = {};
        // getOffsetBefore on empty text at offset 0 returns 0, so WHERE keeps 5 characters. The
        // other lengths below are built the same way from platform calls with fixed results.
        int whereLength = TextUtils.getOffsetBefore("", 0) + 5;
        Object[] whereResult = new Object[1];
        decode(whereData, whereLength, whereResult);
        WHERE = ((String) whereResult[0]).intern();
        int[] valuesData = {};
        // The tap timeout is far below 65536 ms, so shifting it right by 16 gives 0 and the length
        // is 6.
        int valuesLength = (ViewConfiguration.getTapTimeout() >> 16) + 6;
        Object[] valuesResult = new Object[1];
        decode(valuesData, valuesLength, valuesResult);
        VALUES = ((String) valuesResult[0]).intern();
        int[] cryptoOpData = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this length is 18. The ARM64
        // length below works out to 9 the same way.
        int cryptoOpLength = Color.rgb(0, 0, 0) + 16777234;
        Object[] cryptoOpResult = new Object[1];
        decode(cryptoOpData, cryptoOpLength, cryptoOpResult);
        SQLCIPHER_LIB_CRYPTO_SO_OP = ((String) cryptoOpResult[0]).intern();
        int[] cryptoInData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so the sign term is 1 and the length is
        // 12.
        int cryptoInLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
        Object[] cryptoInResult = new Object[1];
        decode(cryptoInData, cryptoInLength, cryptoInResult);
        SQLCIPHER_LIB_CRYPTO_SO_IN = ((String) cryptoInResult[0]).intern();
        int[] x8664Data = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the length stays 6.
        int x8664Length = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] x8664Result = new Object[1];
        decode(x8664Data, x8664Length, x8664Result);
        SQLCIPHER_CONFIG_X86_64 = ((String) x8664Result[0]).intern();
        int[] armeabiV7aData = {};
        // The group packed into 0L is 0, so the length is 11.
        int armeabiV7aLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] armeabiV7aResult = new Object[1];
        decode(armeabiV7aData, armeabiV7aLength, armeabiV7aResult);
        SQLCIPHER_CONFIG_ARMEABI_V7A = ((String) armeabiV7aResult[0]).intern();
        int[] armeabiData = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, so the length is 7.
        int armeabiLength = 7 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] armeabiResult = new Object[1];
        decode(armeabiData, armeabiLength, armeabiResult);
        SQLCIPHER_CONFIG_ARMEABI = ((String) armeabiResult[0]).intern();
        int[] arm64V8aData = {};
        int arm64V8aLength = Color.rgb(0, 0, 0) + 16777225;
        Object[] arm64V8aResult = new Object[1];
        decode(arm64V8aData, arm64V8aLength, arm64V8aResult);
        SQLCIPHER_CONFIG_ARM64_V8A = ((String) arm64V8aResult[0]).intern();
        // initCounter is still 0 here, so check is 125 and initParity becomes 125. Because 125 is
        // odd, the branch below does not run.
        int check = initCounter + 125;
        initParity = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an encrypted string constant block by block and stores it in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every failure inside is routed to the final catch and rethrown through sneakyThrow, so
        // the static block sees the helper's own exception rather than a reflection wrapper.
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so 4 ints give 8 chars, of which the result keeps
            // the first length.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            // Labeled so that any failed reflective call can break straight to the shared error
            // handling that follows the block.
            keySetup: {
                // When cipherKey is set, each key word goes through the helper cached under
                // -149310921 and the results replace key. After this, key is used only for its
                // length.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformedKey = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        // stepCount does not change inside this loop, so step has the same value
                        // on every pass and every key word takes the same branch.
                        int step = stepCount + 39;
                        stepParity = step % 128;
                        if (step % 2 == 0) {
                            int keyWord = key[index];
                            int value;
                            try {
                                Object[] args = {keyWord};
                                // MethodCache.get returns the cached Method or null. On null, the
                                // Method is resolved with arguments computed from platform calls,
                                // then invoked statically with a null receiver.
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    char seed = (char) (Color.red(0) + 28521);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve(seed,
                                            4943 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            View.resolveSize(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                                }
                                // Method.invoke wraps any exception thrown by the helper in
                                // InvocationTargetException, which the handler at the end unwraps
                                // through getCause.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break keySetup;
                            }
                            transformedKey[index] = value;
                            continue;
                        }
                        int keyWord = key[index];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve((char) (28522
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        4943 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        12 - TextUtils.lastIndexOf("", '0', 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        transformedKey[index] = value;
                        index++;
                    }
                    key = transformedKey;
                }
                // Throws NullPointerException if cipherKey was never assigned, which is why the
                // static block calls initCipherKey before the first decode.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // Reads cipherKey again instead of reusing key and passes it through the same
                // helper. This second copy becomes the round keys.
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    // Writes stepCount from stepParity, which fixes the branch the round loop
                    // takes later. The parity of the sum also picks the starting position for the
                    // transform.
                    int branch = stepParity + 25;
                    stepCount = branch % 128;
                    int sourceLength;
                    int[] transformedSource;
                    int position;
                    if (branch % 2 != 0) {
                        sourceLength = sourceKey.length;
                        transformedSource = new int[sourceLength];
                        position = 1;
                    } else {
                        sourceLength = sourceKey.length;
                        transformedSource = new int[sourceLength];
                        position = 0;
                    }
                    for (; position < sourceLength; position++) {
                        int keyWord = sourceKey[position];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seed = (char) (28522
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int offset = 4943 - TextUtils.getCapsMode("", 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolve(seed, offset,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 12, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        transformedSource[position] = value;
                    }
                    sourceKey = transformedSource;
                }
                // Both arrays come from cipherKey, so copying keyLength words fills roundKeys
                // exactly. The rounds read indices 0 to 17, so at least 18 key words are needed
                // once a block is processed.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // Each block consumes encoded[i] and encoded[i + 1], so the array is read in
                    // pairs.
                    if (state.shuffleIndex < encoded.length) {
                        // Splits each int into its high and low 16-bit chars, which are then
                        // rejoined into the 32-bit left and right words.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // Paired with the call after the rounds, so every block starts from the
                        // same key order.
                        BlockState.reverseKey(roundKeys);
                        int round = 0;
                        // In each of the sixteen rounds, the left word is XORed with
                        // roundKeys[round] and passed through roundFunction. The helper cached
                        // under -1558170556 then combines that value with the state. Left takes
                        // the old right word, and right takes the helper's result.
                        while (round < 16) {
                            // stepCount stays fixed in this loop, so all rounds of one decode call
                            // take the same branch.
                            int step = stepCount + 85;
                            stepParity = step % 128;
                            if (step % 2 == 0) {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = BlockState.roundFunction(state.shuffleDepth);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.get(-1558170556);
                                    if (method == null) {
                                        char seed = (char) (28521 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 4943;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = MethodCache.resolve(seed, offset,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 12, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = value;
                                round += 15;
                                continue;
                            }
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = BlockState.roundFunction(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (28521
                                            - KeyEvent.normalizeMetaState(0)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4943,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            round++;
                        }
                        // After the last round, the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17].
                        int toggle = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = toggle;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        // Unsigned shifts take the top 16 bits without sign extension before
                        // narrowing to char.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockState.reverseKey(roundKeys);
                        // The block at shuffleIndex i writes chars 2i to 2i + 3; for example, i =
                        // 2 fills output[4] to output[7].
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This method never advances shuffleIndex itself. The helper under
                            // 2004805849, invoked with the state, is the only step between blocks
                            // that can move it forward.
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58932);
                                int offset = 3585 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                                byte zeroByte = (byte) 0;
                                byte zeroCopy = (byte) zeroByte;
                                // The lookup name comes from decodeName with all-zero byte
                                // arguments, widened to its int, short and int parameters.
                                method = MethodCache.resolve(seed, offset, size, 1698114635, false,
                                        decodeName(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next pair of ints once this block has been written.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached once shuffleIndex is no longer below encoded.length. Only the first
                    // length chars become the string, so length must not exceed output's size or
                    // the String constructor throws.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // A reflection failure arrives as InvocationTargetException, so its cause, when
            // present, is the helper's own exception and is thrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave decode without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns cipherKey. It must run before decode, which reads the key's length unconditionally.
     */
    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Builds a lookup name from the packed name bytes.
    private static String decodeName(int seed, short count, int shift) {
        // position starts at 3 - 3*shift and is incremented before each read, so the first
        // nameBytes entry read is at index 4 - 3*shift.
        int position = 3 - shift * 3;
        // The first output byte is seed*3 + 121 truncated to a byte. Each later byte is the
        // previous value minus the next nameBytes entry.
        int current = seed * 3 + 121;
        // Produces count*3 + 1 bytes; count 2 gives 7. With count 0, the loop returns after
        // writing one byte and never reads nameBytes.
        int last = count * 3;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            current = -current + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // String(byte[], int) uses the int as every char's high byte, here 0, so each byte
                // maps to a char from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            current = -source[position] + current;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the throwable
     * is rethrown unchanged, checked or not. The return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
