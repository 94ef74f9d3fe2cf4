/*
 * Serializes a map of string keys and values as JSON object text, appended to a caller's
 * StringBuilder. writeStringMapToJson walks the map and passes each key and each non-null value
 * through escapeJson. A null value is replaced by text that decodeChars builds from fixed
 * arguments. decodeChars rewrites characters one at a time through two methods fetched via
 * ReflectionCache, and decodeText supplies the name argument for each lookup. Checked exceptions
 * from the reflective calls reach the caller unchanged through rethrowUnchecked.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import helpers.CaptionState;
import helpers.ReflectionCache;

public class MapUtils {
    private static int guardCounterA = 0;
    private static int guardCounterB = 1;
    private static int guardStateA = 0;
    private static int guardStateB = 1;
    /**
     * Used in two ways: XORed with a constant to form the first argument of
     * CaptionState.sliceChars, and passed whole as the third argument of every per-character
     * decode call.
     */
    private static long stringKey = 2105838599796801077L;
    private static final int seedValue = 162;
    /**
     * decodeText reads from this array. With a length seed of 0 it returns before reading, so the
     * empty array is never indexed on that path.
     */
    private static final byte[] emptyByteArray = {};

    /**
     * Writes "{", then each entry as a quoted escaped key, a colon and the value, then "}". An
     * empty map gives "{}". Entries follow the HashMap's iteration order, which is unspecified, so
     * the key order in the output can differ from insertion order.
     */
    public static void writeStringMapToJson(StringBuilder outputBuilder, HashMap<String, String> stringMap) {
        int unusedRemainder = 2 % 2;
        outputBuilder.append("{");
        Iterator<String> keyIterator = stringMap.keySet().iterator();
        // Stays 1 until the first entry is written, so commas go only between entries: two entries
        // give {"a":"1","b":"2"}.
        int isFirst = 1;
        while (keyIterator.hasNext()) {
            int guardValue = guardStateA + 91;
            guardStateB = guardValue % 128;
            int guardParity = guardValue % 2;
            String key = keyIterator.next();
            if (isFirst == 0) {
                outputBuilder.append(",");
            }
            // Because the value is fetched with get, a key stored with a null value takes the null
            // branch below.
            String value = stringMap.get(key);
            outputBuilder.append("\"");
            // String.valueOf turns a null key, which HashMap allows, into the text "null" instead
            // of throwing.
            outputBuilder.append(escapeJson(String.valueOf(key)));
            outputBuilder.append("\":");
            if (value == null) {
                int nullGuardValue = guardStateA + 45;
                guardStateB = nullGuardValue % 128;
                int nullGuardParity = nullGuardValue % 2;
                char[] encodedValue = {};
                int offset = TextUtils.indexOf("", "", 0, 0);
                Object[] decoded = new Object[1];
                MapUtils.decodeChars(encodedValue, offset, decoded);
                // The decoded text is appended without surrounding quotes and is not passed
                // through escapeJson, unlike the quoted values in the else branch.
                outputBuilder.append(((String) decoded[0]).intern());
            } else {
                outputBuilder.append("\"");
                outputBuilder.append(escapeJson(value));
                outputBuilder.append("\"");
            }
            isFirst = 0;
        }
        outputBuilder.append("}");
    }

    // Escapes quotes, backslashes and control characters so the text stays one JSON string.
    private static String escapeJson(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Decodes an obfuscated character array into output[0] using reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int position, Object[] output) {
        try {
            int unusedRemainder = 2 % 2;
            CaptionState state = new CaptionState();
            // Only index 4 onward is rewritten and returned. The first four characters act as a
            // repeating key for the characters after them.
            char[] chars = CaptionState.sliceChars(stringKey ^ 0x8adcf6a32406767L, encoded, position);
            state.start = 4;
            int guardValue = guardCounterB + 57;
            guardCounterA = guardValue % 128;
            if (guardValue % 2 != 0) {
                int unusedQuotient = 3 / 3;
            }
            // Inside this loop, only the reflected advance call receives state, so it is what
            // moves state.start towards chars.length and ends the loop.
            while (state.start < chars.length) {
                int loopGuardValue = guardCounterB + 111;
                guardCounterA = loopGuardValue % 128;
                int loopGuardParity = loopGuardValue % 2;
                state.end = state.start - 4;
                int index = state.start;
                // Each character is XORed with one of the first four, chosen by position mod 4;
                // for example, index 6 pairs with chars[2].
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long endValue = state.end;
                long key = stringKey;
                try {
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = Long.valueOf(key);
                    decodeArgs[1] = Long.valueOf(endValue);
                    decodeArgs[0] = Long.valueOf(mixed);
                    // A null result from lookupCached is treated as a cache miss, and
                    // resolveMethod is then called with values computed from platform calls.
                    Object decodeMethod = ReflectionCache.lookupCached(34959550);
                    if (decodeMethod == null) {
                        char methodKey = (char) (Color.red(0) + 33042);
                        int methodOffset = 3672 - Color.argb(0, 0, 0, 0);
                        int methodLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        decodeMethod = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, 274510892, false, MapUtils.decodeText((byte) 0, (short) 0, (short) 0), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    // The reflected method must return a boxed Character. A null return would make
                    // this unboxing throw NullPointerException.
                    char decodedChar = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    chars[index] = decodedChar;
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.lookupCached(-568788433);
                    if (advanceMethod == null) {
                        char advanceKey = (char) (41334 - TextUtils.getTrimmedLength(""));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int advanceOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3106;
                        int advanceLength = View.MeasureSpec.getMode(0) + 45;
                        advanceMethod = ReflectionCache.resolveMethod(advanceKey, advanceOffset, advanceLength, -867090755, false, MapUtils.decodeText((byte) 0, (short) 1, (short) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and the wrapper is
                    // rethrown only when there is no cause.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Drops the four leading key characters. If chars were shorter than 4, the negative
            // count would make this constructor throw IndexOutOfBoundsException.
            output[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw MapUtils.rethrowUnchecked(thrown);
        }
    }

    /**
     * The result length is 1 - 4 * lengthSeed. With lengthSeed 0, position 0 equals lastIndex, so
     * one byte (113 - valueSeed) is stored and the method returns before source is read. new
     * String(bytes, 0) maps each byte to a char in 0..255.
     */
    private static String decodeText(byte lengthSeed, short valueSeed, short indexSeed) {
        int value = 113 - valueSeed;
        int index = (indexSeed * 3) + 4;
        byte[] source = MapUtils.emptyByteArray;
        int scaledLength = lengthSeed * 4;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int position = 0;
        if (source == null) {
            value += -index;
            index++;
        }

        while (true) {
            result[position] = ((byte) value);
            if (position == lastIndex) {
                return new String(result, 0);
            }

            byte delta = source[index];
            position++;
            value += -delta;
            index++;
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original throwable is thrown
     * unwrapped. The return type lets callers write "throw rethrowUnchecked(...)" so the compiler
     * treats the catch block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
