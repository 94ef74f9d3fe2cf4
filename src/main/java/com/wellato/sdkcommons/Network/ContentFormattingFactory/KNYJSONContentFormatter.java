/*
 * Turns an outgoing request body into bytes for JSON content. A byte array passes through
 * unchanged, a Map is serialized with Gson, and a String or JSONObject becomes bytes of its text.
 * Any other input is logged and rejected with a NetworkException carrying 2041, whose texts come
 * from decodeCipherText at run time. That decoder runs a 16-round Feistel-style loop over pairs of
 * ints, using round keys and helpers it obtains reflectively through MethodCache, and
 * decodeLookupName builds a name from a byte table for one of those lookups. All methods share
 * static counters whose parity picks branches, and rethrow lets any Throwable leave them
 * undeclared.
 */
package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.Map;

import internal.CipherState;
import internal.MethodCache;

import org.json.JSONObject;

/**
 * Internal implementation of the content formatter for the JSON type
 */


public class KNYJSONContentFormatter extends KNYBaseContentFormatter {

    private static final int keyLength = 59;
    /**
     * Byte table read by decodeLookupName, where each entry is added to a running value to give
     * the next output byte.
     */
    private static final byte[] encodedData = {};
    // Control-flow counters; their values only steer the branches below
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * getInstance and formatContent each store (other counter + constant) % 128 into stateA or
     * stateB, so after the first update both stay within 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source of the decoder's round keys; each entry is passed through a reflective method to get
     * the key used. Indices 16 and 17 are read as final whitening keys, so a non-empty cipher text
     * needs at least 18 entries here.
     */
    private static int[] encodedKeys = {};

    /**
     * Private, so the only instance is the one the nested holder creates.
     */
    private KNYJSONContentFormatter() {
    }

    /**
     * Singleton instantiation
     * @return the singleton object for this class
     */
    public static KNYJSONContentFormatter getInstance () {
        int zero = 2 % 2;
        // With stateB at its initial 1, counter is 78 and stateA becomes 78.
        int counter = stateB + 77;
        stateA = counter % 128;
        int parity = counter % 2;
        // Reading the holder's field makes the JVM initialize the holder once, on first use, so
        // every call gets the same object.
        KNYJSONContentFormatter formatter = KNYJSONContentFormatterSingleton.INSTANCE;
        int nextCounter = stateB + 93;
        stateA = nextCounter % 128;
        // From the initial stateB of 1, nextCounter is 94, which is even, so the formatter is
        // returned.
        if (nextCounter % 2 != 0) {
            throw null;
        } else {
            return formatter;
        }
    }

    /**
     * Format received data to JSON
     * @param obj the object to format
     * @return the formatted content as bytes
     */
    @Override
    public byte[] formatContent(Object obj) {
        // Every Throwable raised inside, checked or not, goes through rethrow and leaves this
        // method unchanged despite the missing throws clause.
        try {
            int zero = 2 % 2;
            int counter = stateA + 37;
            int nextState = counter % 128;
            // For example, with stateA at 78, counter is 115 and stateB becomes 115.
            stateB = nextState;
            int parity = counter % 2;
            byte[] bytes;
            // byte[] is tested first so a raw body skips all conversion.
            if (!(obj instanceof byte[])) {
                if (obj instanceof Map) {
                    // Gson writes the map as JSON text, and getBytes() encodes it with the
                    // platform default charset, which is UTF-8 on Android.
                    bytes = new Gson().toJson(obj).getBytes();
                } else if (obj instanceof String) {
                    nextState += 61;
                    stateA = nextState % 128;
                    // Continuing the example, nextState 115 plus 61 is 176, which is even, so the
                    // plain conversion below runs.
                    if (nextState % 2 != 0) {
                        String.valueOf(obj).getBytes();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The string is not parsed or validated; its characters are encoded as they
                    // are.
                    bytes = String.valueOf(obj).getBytes();
                } else {
                    // Only JSONObject is accepted beyond the types above. Any other object, and
                    // null because null fails every instanceof test, is rejected here.
                    if (!(obj instanceof JSONObject)) {
                        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                        int[] logCipherText = {};
                        int logLength = 107 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] logMessage = new Object[1];
                        // decodeCipherText writes its string into logMessage[0], so the
                        // one-element array serves as an out parameter.
                        decodeCipherText(logCipherText, logLength, logMessage);
                        logger.logError(((String) logMessage[0]).intern());
                        int[] codeCipherText = {};
                        int codeLength = TextUtils.getOffsetBefore("", 0) + 16;
                        Object[] errorCode = new Object[1];
                        decodeCipherText(codeCipherText, codeLength, errorCode);
                        String code = ((String) errorCode[0]).intern();
                        int[] messageCipherText = {};
                        int messageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 107;
                        Object[] errorMessage = new Object[1];
                        decodeCipherText(messageCipherText, messageLength, errorMessage);
                        String message = ((String) errorMessage[0]).intern();
                        // The decoded code and message go with the number 2041; no cause is
                        // attached.
                        throw new NetworkException(2041, code, message, null);
                    }
                    // String.valueOf calls JSONObject.toString, which gives the object's compact
                    // JSON text.
                    bytes = String.valueOf(obj).getBytes();
                }
            } else {
                // The caller's array itself is returned, not a copy, so later changes to it show
                // up in the body.
                bytes = (byte[]) obj;
            }
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string block by block with a 16-round Feistel cipher
     * and stores it in the first slot of the result array.
     */
    private static void decodeCipherText(int[] cipherText, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each cipher int yields two chars, so length must not exceed twice cipherText.length,
            // because the final new String reads that many chars from output.
            char[] output = new char[cipherText.length * 2];
            int[] keys = encodedKeys;
            Throwable failure;
            // The labeled block lets a failure while resolving keys jump straight to the
            // unwrapping and rethrow after it, with failure set.
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int counter = counterA + 11;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int encodedKey = keys[index];
                            int resolvedKey;
                            try {
                                Object[] arguments = {encodedKey};
                                // The cache is consulted by a numeric id; only when it yields null
                                // is loadMethod asked for a method taking one int. The Method is
                                // then invoked statically with the encoded key, and its Integer
                                // result is unboxed as the resolved key.
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (28521
                                            - TextUtils.getOffsetAfter("", 0)),
                                            4942 - android.os.Process.getGidForName(""),
                                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                resolvedKey = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                // Method.invoke wraps an exception from the called method in
                                // InvocationTargetException, which is why failure's cause is
                                // unwrapped at the end.
                                failure = t;
                                break decode;
                            }
                            resolvedKeys[index] = resolvedKey;
                            index %= 1;
                            continue;
                        }
                        int encodedKey = keys[index];
                        int resolvedKey;
                        try {
                            Object[] arguments = {encodedKey};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) (28521
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), Color.alpha(0) + 4943,
                                        Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedKeys[index] = resolvedKey;
                        index++;
                    }
                    // After this, keys is used only for its length, which sizes roundKeys.
                    keys = resolvedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys are resolved again from encodedKeys, separately from the loop
                // above, and these values are the ones copied into roundKeys.
                int[] sourceKeys = encodedKeys;
                if (sourceKeys != null) {
                    int counter = counterA + 73;
                    counterB = counter % 128;
                    int sourceCount;
                    int[] resolved;
                    if (counter % 2 == 0) {
                        sourceCount = sourceKeys.length;
                        resolved = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        resolved = new int[sourceCount];
                    }
                    int index = 0;
                    while (index < sourceCount) {
                        int encodedKey = sourceKeys[index];
                        int resolvedKey;
                        try {
                            Object[] arguments = {encodedKey};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                method = MethodCache.loadMethod((char) (28521
                                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                        4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        13 - View.resolveSizeAndState(0, 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolved[index] = resolvedKey;
                        index++;
                        int nextCounter = counterB + 35;
                        counterA = nextCounter % 128;
                        int parity = nextCounter % 2;
                    }
                    sourceKeys = resolved;
                }
                // roundKeys is a separate array, so whatever permuteKeys does to it stays within
                // this call and leaves encodedKeys alone.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                // Each pass decodes one block made of the ints at shuffleIndex and shuffleIndex +
                // 1, so cipherText should have an even length. shuffleIndex changes only through
                // the method invoked with state at the end of each pass, and the loop stops once
                // it reaches cipherText.length.
                blocks: while (true) {
                    if (state.shuffleIndex < cipherText.length) {
                        int counter = counterB + 3;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into its high and low 16 bits; for example, 0x00410042
                        // gives the chars 0x0041 and 0x0042.
                        block[0] = (char) (cipherText[state.shuffleIndex] >> 16);
                        block[1] = (char) cipherText[state.shuffleIndex];
                        block[2] = (char) (cipherText[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) cipherText[state.shuffleIndex + 1];
                        // Rejoining the halves gives back the two original ints, with shuffleDepth
                        // as the left half and shuffleEnd as the right.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.permuteKeys(roundKeys);
                        // Each round XORs the left half with roundKeys[round], mixes it through
                        // roundFunction and then a reflective call that also receives state. The
                        // old right half then becomes the left, and the call's result becomes the
                        // right.
                        for (int round = 0; round < 16; round++) {
                            int roundCounter = counterA + 47;
                            counterB = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = state;
                                arguments[2] = state;
                                arguments[1] = mixed;
                                arguments[0] = state;
                                Object method = MethodCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    char seed = (char) (28521 - Color.alpha(0));
                                    int offset = View.MeasureSpec.getMode(0) + 4943;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.loadMethod(seed, offset,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundResult;
                        }
                        // The halves are swapped back to undo the last round's exchange, and keys
                        // 16 and 17 are XORed into them as final whitening.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.permuteKeys(roundKeys);
                        // Output chars go at twice the int index, which matches the two chars that
                        // each int yields.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char seed = (char) (android.os.Process.getGidForName("") + 58934);
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3585;
                                int size = MotionEvent.axisFromString("") + 10;
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                // decodeLookupName gets start -1 and length 0, which gives a
                                // one-char name built from the starting value, with no table entry
                                // read.
                                method = MethodCache.loadMethod(seed, offset, size, 1698114635, false,
                                        decodeLookupName(start, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so any extra chars at the end
                    // of output are dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through break decode, after a key could not be resolved. The cause is
            // thrown when there is one, so the exception from the invoked method propagates rather
            // than its reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method lookup name from the encoded byte table.
     */
    private static String decodeLookupName(byte start, short length, short seed) {
        // position is raised before each write, so the first table entry read is data[start + 5]
        // and the last is data[start + 3 + size].
        int position = start + 4;
        // This value becomes the first output byte; for seed 0 it is 121.
        int value = seed * 4 + 121;
        byte[] data = encodedData;
        // Each unit of length adds four bytes, plus one for the starting value; for example,
        // length 2 gives 9 bytes.
        int size = length * 4 + 1;
        byte[] decoded = new byte[size];
        int index;
        // When the table is null, size is added to the starting value before the first byte is
        // written.
        if (data == null) {
            index = 0;
            value = size + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (++index == size) {
                // new String(byte[], int) with a high byte of 0 maps each byte b to the char b &
                // 0xFF.
                return new String(decoded, 0);
            }
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked and the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * The JVM initializes this holder, and with it INSTANCE, on the first access from getInstance.
     * Class-initialization locking makes that creation happen once even when several threads call
     * getInstance.
     */
    static class KNYJSONContentFormatterSingleton {
        private static final KNYJSONContentFormatter INSTANCE = new KNYJSONContentFormatter();

        private KNYJSONContentFormatterSingleton() {
        }
    }
}
