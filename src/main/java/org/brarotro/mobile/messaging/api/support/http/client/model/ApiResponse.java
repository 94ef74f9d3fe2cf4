/*
 * Holds an optional ApiError for a failed request, and bases value equality, hashing and a text
 * form on that error alone. equals checks identity and type, then asks the other object's
 * canEqual, then compares errors null-safely. toString gets its prefix from decryptString, which
 * builds a key from cipherKey, runs a 16-round loop over pairs of ints, and invokes methods looked
 * up through MethodCache. Most methods step the shared static counter pairs
 * (flowCounter/flowParity, decryptCounter/decryptParity) with mod-128 arithmetic, so every
 * instance and thread reads and writes the same values.
 */
package org.brarotro.mobile.messaging.api.support.http.client.model;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

public class ApiResponse {
    /**
     * Supplies the per-byte increments for decodeBytesToString, which reads it starting at index
     * offset + 5.
     */
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_BIAS;
    /**
     * Step counters used only by decryptString; each assignment reduces mod 128, keeping them in
     * 0..127.
     */
    private static int decryptCounter;
    private static int decryptParity;
    /**
     * Step counters stepped by the accessors and equality methods; they are static, so all
     * instances share them.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * Base key words for decryptString; each word is passed through a cached method before use.
     * The block loop reads roundKeys[0] through roundKeys[17], so the key needs at least 18 words.
     */
    private static int[] cipherKey;
    /**
     * The only instance state; null means no error is recorded, and equals, hashCode and toString
     * depend only on this field.
     */
    private ApiError requestError;

    static {
        DECODE_BIAS = 127;
        decryptCounter = 0;
        decryptParity = 1;
        flowCounter = 0;
        flowParity = 1;
        cipherKey = new int[]{};
    }

    /**
     * Returns true for an ApiResponse or any subclass instance. equals calls this on the other
     * object, so a subclass that overrides it can refuse equality with a plain ApiResponse and
     * keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        int ignored = 2 % 2;
        int counter = ApiResponse.flowCounter;
        int step = counter + 69;
        flowParity = step % 128;
        int parity = step % 2;
        boolean result = other instanceof ApiResponse;
        int nextStep = counter + 9;
        flowParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        int ignored = 2 % 2;
        // Identity shortcut: an object always equals itself, with no field comparison.
        if (other == this) {
            int step = flowCounter + 95;
            flowParity = step % 128;
            int parity = step % 2;
            return true;
        }
        boolean isApiResponse = other instanceof ApiResponse;
        boolean fallback = false;
        if (!isApiResponse) {
            int step = flowCounter + 55;
            flowParity = step % 128;
            int parity = step % 2;
            return false;
        }
        ApiResponse response = (ApiResponse) other;
        // Asks the other side whether it accepts this type. This catches a subclass that narrows
        // equality even when this object would accept it.
        if (!response.canEqual(this)) {
            int step = flowParity + 29;
            int counter = flowCounter = step % 128;
            boolean result = step % 2 != 0 ? true : fallback;
            int nextStep = counter + 1;
            flowParity = nextStep % 128;
            int parity = nextStep % 2;
            return result;
        }
        // Errors compare null-safely: two null errors count as equal, null against non-null does
        // not, and otherwise ApiError.equals decides.
        ApiError requestError = getRequestError();
        ApiError otherRequestError = response.getRequestError();
        if (requestError == null) {
            int step = flowCounter + 65;
            flowParity = step % 128;
            int parity = step % 2;
            if (otherRequestError != null) {
                return false;
            }
        } else if (!requestError.equals(otherRequestError)) {
            return false;
        }
        int step = flowParity + 97;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 78 / 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = flowParity + 71;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            getRequestError();
            throw null;
        }
        // The hash derives only from requestError, matching equals: a null error gives 43 + 59 =
        // 102, and a non-null error gives its own hash plus 59.
        ApiError requestError = getRequestError();
        int hash;
        if (requestError == null) {
            hash = 43;
        } else {
            hash = requestError.hashCode();
            int nextStep = flowParity + 19;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
        }
        hash += 59;
        return hash;
    }

    /**
     * Replaces the stored error; passing null clears it, which makes the instance equal to any
     * other ApiResponse with no error.
     */
    public void setRequestError(ApiError requestError) {
        int ignored = 2 % 2;
        int step = flowCounter + 101;
        int parityCounter = flowParity = step % 128;
        int parity = step % 2;
        this.requestError = requestError;
        int nextStep = parityCounter + 45;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        int[] encoded = {};
        // ViewConfiguration.getJumpTapTimeout returns a small millisecond value, so for anything
        // below 65536 the shift gives 0 and 25 decoded chars are kept.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
        Object[] result = new Object[1];
        decryptString(encoded, length, result);
        // Interning makes repeated calls share one prefix String instance.
        String prefix = ((String) result[0]).intern();
        // StringBuilder.append(Object) writes "null" for a missing error, so an empty response
        // renders as the prefix followed by "null)".
        String text = new StringBuilder(prefix).append(getRequestError()).append(")").toString();
        int step = flowParity + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    public ApiResponse() {
    }

    public ApiResponse(ApiError requestError) {
        this.requestError = requestError;
    }

    public ApiError getRequestError() {
        int ignored = 2 % 2;
        int step = flowParity + 9;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return requestError;
    }

    /**
     * Wraps category and message in an ApiServiceException inside a new ApiError, so callers can
     * build a failed response from two strings.
     */
    public ApiResponse(String category, String message) {
        this.requestError = new ApiError(new ApiServiceException(category, message));
    }

    // Decrypts the encoded blocks with the transformed cipher key and stores the text in result[0].
    private static void decryptString(int[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // CipherState carries the two 32-bit working halves (shuffleDepth, shuffleEnd) and the
            // read position shuffleIndex between steps and invoked methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so the buffer holds 2 * encoded.length
            // chars; the result keeps only the first length of them.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decrypt: {
                // First pass: each key word goes through method -149310921, fetched from
                // MethodCache or resolved when it is not cached yet. Any failure leaves the
                // labelled block and reaches the rethrow after it.
                if (key != null) {
                    int step = decryptCounter + 3;
                    decryptParity = step % 128;
                    int parity = step % 2;
                    int keyLength = key.length;
                    int[] transformedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int keyWord = key[index];
                        int transformedWord;
                        try {
                            Object[] arguments = {keyWord};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char marker = (char) (28520 - TextUtils.indexOf("", '0', 0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolve(marker,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4943,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 12, -447711579, false, "", new Class[]{int.class});
                            }
                            transformedWord = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decrypt;
                        }
                        transformedKey[index] = transformedWord;
                    }
                    // The transformed copy replaces key, which is then read only for its length.
                    key = transformedKey;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // Second pass runs the same per-word transform on cipherKey again. Its result is
                // what actually fills roundKeys.
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] transformedSource = new int[sourceLength];
                    int step = decryptCounter + 117;
                    decryptParity = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        int keyWord = sourceKey[index];
                        int transformedWord;
                        try {
                            Object[] arguments = {keyWord};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 28521), 4943 - View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            transformedWord = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decrypt;
                        }
                        transformedSource[index] = transformedWord;
                    }
                    sourceKey = transformedSource;
                }
                // roundKeys is the per-call key array that permuteKey receives before and after
                // every block.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.shuffleIndex = 0;
                // Each pass consumes two ints, encoded[shuffleIndex] and encoded[shuffleIndex +
                // 1], as one 64-bit block. The loop never assigns shuffleIndex itself, so progress
                // relies on the methods handed state. With encoded empty, the loop ends at once.
                blocks: while (true) {
                    if (state.shuffleIndex >= encoded.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int step = decryptParity + 13;
                    decryptCounter = step % 128;
                    int parity = step % 2;
                    // Splits each int into high and low chars, then rebuilds the 32-bit halves.
                    // For example, 0x00410042 splits to 0x0041 and 0x0042 and rebuilds to
                    // 0x00410042. chars are unsigned, so the low half is added without sign
                    // extension.
                    block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                    block[1] = (char) encoded[state.shuffleIndex];
                    block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                    block[3] = (char) encoded[state.shuffleIndex + 1];
                    state.shuffleDepth = (block[0] << 16) + block[1];
                    state.shuffleEnd = (block[2] << 16) + block[3];
                    CipherState.permuteKey(roundKeys);
                    // Each round XORs the left half with that round's key word and feeds
                    // roundFunction's value, with state, to method -1558170556. The halves then
                    // rotate: the old right becomes the left and the returned value becomes the
                    // right.
                    for (int round = 0; round < 16; round++) {
                        state.shuffleDepth ^= roundKeys[round];
                        int roundValue = CipherState.roundFunction(state.shuffleDepth);
                        int mixed;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = state;
                            arguments[2] = state;
                            arguments[1] = roundValue;
                            arguments[0] = state;
                            Object method = MethodCache.get(-1558170556);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve((char) (28522
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        View.combineMeasuredStates(0, 0) + 4943, TextUtils.lastIndexOf("", '0') + 14,
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            mixed = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break blocks;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = mixed;
                    }
                    // Swaps the halves back after the last rotation, then XORs in roundKeys[16]
                    // and roundKeys[17].
                    int swap = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = swap;
                    state.shuffleEnd ^= roundKeys[16];
                    state.shuffleDepth ^= roundKeys[17];
                    int leftHalf = state.shuffleDepth;
                    int rightHalf = state.shuffleEnd;
                    // The unsigned shift moves the high 16 bits down without sign bits; the char
                    // casts keep the low 16 bits.
                    block[0] = (char) (state.shuffleDepth >>> 16);
                    block[1] = (char) state.shuffleDepth;
                    block[2] = (char) (state.shuffleEnd >>> 16);
                    block[3] = (char) state.shuffleEnd;
                    CipherState.permuteKey(roundKeys);
                    // The four chars go to output[2*shuffleIndex] through output[2*shuffleIndex +
                    // 3]. This stays in bounds while shuffleIndex + 1 < encoded.length.
                    output[state.shuffleIndex * 2] = block[0];
                    output[state.shuffleIndex * 2 + 1] = block[1];
                    output[state.shuffleIndex * 2 + 2] = block[2];
                    output[state.shuffleIndex * 2 + 3] = block[3];
                    try {
                        Object[] arguments = {state, state};
                        Object method = MethodCache.get(2004805849);
                        if (method == null) {
                            char marker = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58933);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3585;
                            int size = 9 - (android.os.Process.myPid() >> 22);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.resolve(marker, offset, size, 1698114635, false,
                                    decodeBytesToString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable error) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown and callers see the invoked method's own exception.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int nextStep = decryptParity + 125;
                    decryptCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            // Failures that broke out of either key pass or a round are unwrapped the same way
            // before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, to the caller unchanged, without
            // declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds bytes from a running value that starts at 121 - 3 * seed and adds table[position]
     * after each byte. The array has 1 - 4 * size entries, so size must be zero or negative. The
     * loop stops once index equals -4 * size, which gives one byte when size is 0.
     */
    private static String decodeBytesToString(byte seed, int offset, short size) {
        int value = 121 - seed * 3;
        byte[] table = DECODE_TABLE;
        int position = offset + 4;
        int scaledSize = size * 4;
        byte[] bytes = new byte[1 - scaledSize];
        int lastIndex = 0 - scaledSize;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff); with hibyte 0, each byte maps to the char of the same value from 0 to
                // 255.
                return new String(bytes, 0);
            }
            value += table[position];
            index = nextIndex;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable propagates as-is. Callers write
     * throw rethrowUnchecked(...) so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
