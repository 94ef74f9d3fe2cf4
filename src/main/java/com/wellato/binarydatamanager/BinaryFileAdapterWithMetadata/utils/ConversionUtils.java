/*
 * Static helpers that normalise maps: copying into HashMaps with or without null values, merging
 * non-null entries, and flattening HTTP response header maps. The two HashMap converters log the
 * size of their result at debug level. The text in front of that size comes from decodeString,
 * which turns a character table into a string through a chain of reflectively resolved methods. A
 * generic rethrow helper lets checked throwables leave decodeString undeclared.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.IndexHolder;
import runtime.lookup;

public class ConversionUtils {

    /**
     * Converts Map to Hashmap instance; entries with a null value are left out
     * @param originatingMap - Initial map instance
     * @return a {@link HashMap<String,String>} instance of the converted map
     */
    public static HashMap<String, String> getStringHashMapFromMap(Map<String, Object> originatingMap) {
        HashMap<String, String> convertedMap = new HashMap<>();
        if (originatingMap != null) {
            for (String key : originatingMap.keySet()) {
                // Null values are skipped and every other value is stored as its toString(). For
                // example, {"a": 1, "b": null} becomes {"a": "1"}. A null input map yields an
                // empty map.
                if (originatingMap.get(key) != null)
                    convertedMap.put(key, originatingMap.get(key).toString());
            }
        }
        // Appends the entry count of the result to the decoded text and logs the whole message.
        BinaryLogger.logDebug(decodeString(new byte[]{}, false, new int[]{}).intern() + convertedMap.size());
        return convertedMap;
    }

    /**
     * Converts Map to Hashmap instance
     * @param originatingMap - Initial map instance
     * @return a {@link HashMap} instance of the converted map
     */
    public static HashMap<String, Object> getHashMapFromMap(Map<String, Object> originatingMap) {
        HashMap<String, Object> convertedMap = new HashMap<>();
        if (originatingMap != null) {
            // A HashMap argument is returned as the same instance, not copied, so later changes
            // through either reference affect both. Other Map types are copied entry by entry,
            // nulls included.
            if (originatingMap instanceof HashMap) {
                convertedMap = (HashMap<String, Object>) originatingMap;
            } else {
                for (String key : originatingMap.keySet()) {
                    convertedMap.put(key, originatingMap.get(key));
                }
            }
        }
        BinaryLogger.logDebug(decodeString(new byte[]{}, false, new int[]{}).intern() + convertedMap.size());
        return convertedMap;
    }

    /**
     * Copies data from one map to another, with nullability validations
     * @param sourceMap - Originator map
     * @param targetMap - copied instance
     */
    public static void copyDataToOtherMapWithNullValueCleanup(Map<String, Object> sourceMap, Map<String, Object> targetMap) {
        if (sourceMap != null) {
            if (targetMap == null)
                targetMap = new HashMap<>();

            // Only keys whose value is non-null are put. Keys already in the target are
            // overwritten, and target keys missing from the source are kept.
            for (String key : sourceMap.keySet()) {
                if (sourceMap.get(key) != null)
                    targetMap.put(key, sourceMap.get(key));
            }
        }
    }

    /**
     * Converts the repsonse headers in the API response to a hashmap of header strings
     * @param responseMap - the map instance in API response
     * @return {@link HashMap} type map instance of the key-value pair headers
     */
    public static HashMap<String, Object> convertResponseHeadersMapIntoHashMap(Map<String, List<String>> responseMap) {
        // The response map must be non-null, because keySet() is called on it directly. Keys are
        // copied to an array so they can be walked by index.
        Object[] keys = responseMap.keySet().toArray();
        int count = keys.length;
        HashMap<String, Object> convertedMap = new HashMap<>();

        for (int i = 0; i < count; i++) {
            // Null keys are skipped. HttpURLConnection's header map uses a null key for the status
            // line. Each value list is stored as is, so {"Content-Type": ["text/plain"]} maps to
            // the same list object.
            if (keys[i] != null) {
                String key = keys[i].toString();
                convertedMap.put(key, responseMap.get(key));
            }
        }
        return convertedMap;
    }

    /**
     * Static tables read by the decoder: dictionary by buildString, translation by decodeString.
     */
    private final static byte[] dictionary = {};
    private final static int decodeKey = 188;
    private static char[] translation = {};

    /**
     * Decodes a string from the encoded character table; params holds offset, length, shift and rotation.
     */
    private static String decodeString(byte[] data, boolean reverse, int[] params) {
        try {
            IndexHolder recoveryStore = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] source = translation;
            if (source != null) {
                int sourceLength = source.length;
                char[] translationBuffer = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    try {
                        // The reflective Method is fetched from lookup by id. When none is cached,
                        // it is resolved from lookup.resolveMethod, and it is then invoked as a
                        // static method.
                        Object method = lookup.getMethod(1907107854);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            byte zero = (byte) 0;
                            method = lookup.resolveMethod((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14154), 2960 - Color.alpha(0), Color.green(0) + 40, 1676012700, false, buildString(zero, zero, zero), new Class[]{int.class});
                        }
                        translationBuffer[i] = (Character) ((Method) method).invoke(null, (int) source[i]);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException. The cause is
                        // rethrown so callers see the underlying exception rather than the
                        // wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = translationBuffer;
            }
            char[] out = new char[length];
            // The range offset to offset plus length must lie inside the translated table, or
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, out, 0, length);

            if (data != null) {
                char[] out2 = new char[length];
                recoveryStore.value = 0;
                char lastChar = '\0';

                // The loop ends only when the reflected call below moves recoveryStore.value up to
                // length. The index is read from the holder rather than a local counter.
                while (recoveryStore.value < length) {
                    int index = recoveryStore.value;
                    char current = out[index];
                    // A 1 in data selects the first reflected transform and any other byte selects
                    // the second. Both receive the current character and the previous output
                    // character.
                    if (data[index] == 1) {
                        try {
                            Object method = lookup.getMethod(44351741);
                            if (method == null) {
                                char key = (char) TextUtils.indexOf("", "");
                                int id = Color.rgb(0, 0, 0) + 16780878;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                byte zero = (byte) 0;
                                method = lookup.resolveMethod(key, id, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10, 283968623, false, buildString(zero, zero, (byte) (zero + 1)), new Class[]{int.class, int.class});
                            }
                            out2[index] = (Character) ((Method) method).invoke(null, (int) current, (int) lastChar);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        try {
                            Object method = lookup.getMethod(-1026622430);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 41831), 908 - (ViewConfiguration.getLongPressTimeout() >> 16), 71 - (ViewConfiguration.getScrollBarSize() >> 8), -796444496, false, "", new Class[]{int.class, int.class});
                            }
                            out2[index] = (Character) ((Method) method).invoke(null, (int) current, (int) lastChar);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Each output character feeds into the next one, starting from the null
                    // character. The characters therefore have to be produced strictly in order.
                    lastChar = out2[recoveryStore.value];
                    // advances the cursor
                    try {
                        Object method = lookup.getMethod(-1863390846);
                        if (method == null) {
                            char key = (char) (28713 - TextUtils.indexOf("", '0', 0, 0));
                            int id = (ViewConfiguration.getTouchSlop() >> 8) + 174;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = lookup.resolveMethod(key, id, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 71, -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, recoveryStore, recoveryStore);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out = out2;
            }

            // This rotates left by rotation, which must not exceed length. With "abcde" and
            // rotation 2, split is 3, so "ab" moves to the end and "cde" to the front, giving
            // "cdeab".
            if (rotation > 0) {
                char[] tmpArr = new char[length];
                System.arraycopy(out, 0, tmpArr, 0, length);
                int split = length - rotation;
                System.arraycopy(tmpArr, 0, out, split, rotation);
                System.arraycopy(tmpArr, rotation, out, 0, split);
            }
            // The rotated array is reversed, for example "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                int position = 0;
                while (true) {
                    recoveryStore.value = position;
                    if (recoveryStore.value >= length) {
                        break;
                    }
                    reversed[recoveryStore.value] = out[length - recoveryStore.value - 1];
                    position = recoveryStore.value + 1;
                }
                out = reversed;
            }
            // Subtracts the shift from every character code as the last step. For example, 'd'
            // with shift 3 becomes 'a'.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    recoveryStore.value = position;
                    if (recoveryStore.value >= length) {
                        break;
                    }
                    out[recoveryStore.value] = (char) (out[recoveryStore.value] - params[2]);
                    position = recoveryStore.value + 1;
                }
            }
            return new String(out);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through rethrow unchanged. The throw keyword
            // only satisfies the compiler, because rethrow never returns.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of decodeKey times 4 plus 1 characters. The first character is baseKey, and
     * each later one adds the next dictionary byte, reading from index 4 - fadingEdgeLength * 4
     * onward. The hibyte-0 String constructor turns each byte into a char in the 0 to 255 range.
     */
    private static String buildString(short decodeKey, int fadingEdgeLength, short minimumScalingSpan) {
        int baseKey = minimumScalingSpan + 118;
        byte[] dictionary1 = dictionary;
        int keyLength = decodeKey * 4;
        int position = 3 - fadingEdgeLength * 4;
        byte[] decryptedKey = new byte[keyLength + 1];
        int outIndex = 0;

        // Without a dictionary, the start value comes from position and keyLength instead of
        // minimumScalingSpan.
        if (dictionary1 == null) {
            baseKey = position + keyLength;
        }

        while (true) {
            position++;
            decryptedKey[outIndex] = (byte) baseKey;
            // The byte at outIndex is written before this check, so the result holds keyLength
            // plus 1 bytes. With decodeKey 0, only the start value is written and the dictionary
            // is never read.
            if (outIndex == keyLength) {
                return new String(decryptedKey, 0);
            }
            outIndex++;
            baseKey += dictionary1[position];
        }
    }

    /**
     * At the call site, T is inferred as RuntimeException, so a checked throwable passes through
     * the unchecked cast without a throws clause. The RuntimeException return type lets callers
     * write "throw rethrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
