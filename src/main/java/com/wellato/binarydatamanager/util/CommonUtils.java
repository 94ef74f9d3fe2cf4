/*
 * Static helpers that build request data: they copy a header value into a new options map, add an
 * authorization entry from an app configuration to a params map, build an endpoint URL from a
 * relative path and query taken from a Map or JSONObject, copy a JSONObject into a HashMap, and
 * wrap column entries into ordered two-entry maps. Every map key these helpers use is produced at
 * run time by transformChars or decodeString, which write their result into slot 0 of a
 * one-element Object array that the caller then interns. Both routines read the static char arrays
 * declared near the end of the class and update its counters. For each char they call methods
 * obtained from lookup, reusing a cached Method when one is returned. Throwables raised inside the
 * conversion and decoding routines pass up unchanged through sneakyThrow.
 */
package com.wellato.binarydatamanager.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import decoder.lookup;
import decoder.ValueHolder;
import decoder.ShuffleHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Builds network options holding a value taken from the given headers.
     */
    public static HashMap<String, Object> getNetworkOptions(final Map<String, Object> headers) {
        int unusedMod = 2 % 2;
        // The map holds a single entry, so it starts at the smallest useful capacity.
        final HashMap<String, Object> opts = new HashMap<>(2);
        Object[] keyOut = new Object[1];
        // The option key comes back in keyOut[0]. Interning gives the canonical String instance
        // before it is used as a map key.
        transformChars(true, new byte[]{}, new int[]{}, keyOut);
        String optionKey = ((String) keyOut[0]).intern();
        Object[] headerKeyOut = new Object[1];
        transformChars(false, new byte[]{}, new int[]{}, headerKeyOut);
        // The header value is copied as it is. If the decoded header key is absent, headers.get
        // returns null and a null value is stored, which HashMap allows. A null headers map throws
        // NullPointerException here.
        opts.put(optionKey, headers.get(((String) headerKeyOut[0]).intern()));
        int counter = stateB + 97;
        stateA = counter % 128;
        int parity = counter % 2;
        return opts;
    }

    /**
     * @param params this contains parameters for internal service invocation.
     * @return This returns params with the authorization value copied from appConfig, if it is valid.
     */
    public static HashMap<String, String> injectKonyAuthorization(HashMap<String, String> params,
                                                                  final HashMap<String, Object> appConfig) {
        int unusedMod = 2 % 2;
        int counter = stateB + 29;
        stateA = counter % 128;
        int parity = counter % 2;
        // A null params map is replaced, so the caller always gets a non-null map back.
        if (params == null) {
            params = new HashMap<>();
        }
        // Without a configuration there is nothing to copy, so params is returned as it came in.
        if (appConfig == null) {
            return params;
        }
        // These platform calls fix the decodeString arguments. Scroll friction is positive, so
        // authKey is 1 - 1 = 0. indexOf on empty strings returns 0, so the length is 20. A
        // zero-length PointF adds 0, so the offset is 31. The call therefore reads
        // encodedChars[31..50].
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char authKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int authLength = 20 - TextUtils.indexOf("", "", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int authOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 31;
        Object[] authOut = new Object[1];
        decodeString(authKey, authLength, authOffset, authOut);
        // The configuration value is cast to String. A value of any other type throws
        // ClassCastException.
        final String auth = (String) appConfig.get(((String) authOut[0]).intern());
        // Only a value that passes KNYCommonUtility.isValidString is copied. Otherwise params
        // comes back unchanged.
        if (KNYCommonUtility.isValidString(auth)) {
            int validCounter = stateB + 105;
            stateA = validCounter % 128;
            int validParity = validCounter % 2;
            // With platform values below 65536, each shift by 16 gives 0 and the thread clock is
            // non-negative. The header decode then gets key 0, length 19 + 1 = 20 and offset 31,
            // the same arguments as the configuration key above.
            char headerKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int headerLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
            int headerOffset = 31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] headerOut = new Object[1];
            decodeString(headerKey, headerLength, headerOffset, headerOut);
            // put overwrites any existing entry under the same header name.
            params.put(((String) headerOut[0]).intern(), auth);
        }
        int exitCounter = stateB + 75;
        stateA = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return params;
    }

    /**
     * Gets internal Endpoint URL
     * @param endPointInfo contains required information to construct the endpoint URL.
     * @param providerInfo Providers information from parsed configuration file.
     * @return end point URL String (with query parameters)
     * @throws BinaryDataException if the endpoint information cannot be read
     */
    public static String getEndPointURL(final Object endPointInfo, final HashMap<String, Object> providerInfo) throws BinaryDataException {
        int unusedMod = 2 % 2;
        // With a touch slop below 256 and a pid below 4194304 both shifts give 0, and
        // getBitsPerPixel(0) returns -1 for the unknown format. The path key is therefore 6 chars
        // read from encodedChars[8..13] with key 0.
        char pathKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int pathLength = 6 - (android.os.Process.myPid() >> 22);
        int pathOffset = 7 - ImageFormat.getBitsPerPixel(0);
        Object[] pathOut = new Object[1];
        decodeString(pathKey, pathLength, pathOffset, pathOut);
        final String relativePathVariable = ((String) pathOut[0]).intern();
        // A null endPointInfo or a null providerInfo falls through to the empty-string result at
        // the end.
        if (endPointInfo != null) {
            int counterCopy = stateB;
            int counter = counterCopy + 81;
            stateA = counter % 128;
            int parity = counter % 2;
            if (providerInfo != null) {
                String relativePath = null;
                String queryParam = null;
                if (endPointInfo instanceof Map) {
                    final Map<String, Object> endPointInfoMap = (Map<String, Object>) endPointInfo;
                    // The query key is read only when the path key exists. A null value under
                    // either key throws NullPointerException from toString, so both entries must
                    // be present together.
                    if (endPointInfoMap.containsKey(relativePathVariable)) {
                        relativePath = endPointInfoMap.get(relativePathVariable).toString();
                        Object[] queryOut = new Object[1];
                        // The Map branch and the JSON branch pass identical arguments, so both
                        // look up the same query key.
                        transformChars(false, new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}, new int[]{}, queryOut);
                        queryParam = endPointInfoMap.get(((String) queryOut[0]).intern()).toString();
                        int mapCounter = stateA + 47;
                        stateB = mapCounter % 128;
                        int mapParity = mapCounter % 2;
                    }
                } else if (endPointInfo instanceof JSONObject) {
                    // Only the JSONObject branch is reached here. Any other type of endPointInfo
                    // leaves relativePath null.
                    counterCopy += 7;
                    stateA = counterCopy % 128;
                    int jsonParity = counterCopy % 2;
                    final JSONObject endPointInfoMap = (JSONObject) endPointInfo;
                    if (endPointInfoMap.has(relativePathVariable)) {
                        try {
                            // getString converts non-string values to text. It throws
                            // JSONException when a key is missing, and the catch turns that into
                            // an error.
                            relativePath = endPointInfoMap.getString(relativePathVariable);
                            Object[] queryOut = new Object[1];
                            transformChars(false, new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}, new int[]{}, queryOut);
                            queryParam = endPointInfoMap.getString(((String) queryOut[0]).intern());
                        } catch (final JSONException e) {
                            Object[] messageOut = new Object[1];
                            transformChars(false, new byte[]{}, new int[]{}, messageOut);
                            String message = ((String) messageOut[0]).intern();
                            // A missing or unreadable entry becomes a BinaryDataException with
                            // code 10003, the original JSONException as its cause, and "-1" as the
                            // last argument.
                            throw new BinaryDataException(10003, message, e, "-1");
                        }
                    }
                }
                // No path was found because the type was unsupported or the key was absent, so the
                // caller gets an empty URL rather than a partial one.
                if (relativePath == null) {
                    return "";
                }
                // getMaxKeyCode() >> 16 is 0, so the key is 47825. lastIndexOf on an empty string
                // returns -1, so the length is 17. indexOf returns 0, so the offset is 14.
                char providerKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47825);
                int providerLength = TextUtils.lastIndexOf("", '0', 0) + 18;
                int providerOffset = TextUtils.indexOf("", "", 0, 0) + 14;
                Object[] providerOut = new Object[1];
                // The comparison ignores case. queryParam is set every time relativePath is, so
                // "null" is never appended, and it is joined without any separator. For example,
                // path "/items" with query "?a=1" gives "/items?a=1".
                decodeString(providerKey, providerLength, providerOffset, providerOut);
                // A matching relative path is replaced by the provider's own entry for that key.
                return (((String) providerOut[0]).intern().equalsIgnoreCase(relativePath)
                        ? providerInfo.get(relativePathVariable).toString() : relativePath) + queryParam;
            }
        }
        return "";
    }

    /**
     * Copies each top-level key of json into a new HashMap. The values are kept exactly as
     * json.get returns them, so nested JSONObject or JSONArray values are not converted. A null or
     * empty json skips the copy and goes to the final return. A JSONException is logged and
     * rethrown as BinaryDataException code 5009.
     */
    public static HashMap<String, Object> getHashMapFromJSONObject(final JSONObject json) {
        try {
            int unusedMod = 2 % 2;
            final HashMap<String, Object> objHashMap = new HashMap<>();
            if (json != null) {
                int counter = stateB + 123;
                stateA = counter % 128;
                int parity = counter % 2;
                if (json.length() != 0) {
                    Iterator<?> keys;
                    try {
                        // keys() returns names in JSONObject's own order. The HashMap result does
                        // not keep that order anyway.
                        keys = json.keys();
                        while (keys.hasNext()) {
                            int loopCounter = stateB + 95;
                            stateA = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            final String key = (String) keys.next();
                            final Object value = json.get(key);
                            objHashMap.put(key, value);
                        }
                        // A non-empty object returns here, straight after the copy.
                        return objHashMap;
                    } catch (final JSONException e) {
                        Object[] prefixOut = new Object[1];
                        transformChars(true, new byte[]{}, new int[]{}, prefixOut);
                        String prefix = ((String) prefixOut[0]).intern();
                        // The error message is logged before the exception is raised, so it is
                        // recorded even if the caller ignores the exception.
                        BinaryLogger.logError(prefix + e.getMessage());
                        Object[] messageOut = new Object[1];
                        transformChars(false, new byte[]{}, new int[]{}, messageOut);
                        String message = ((String) messageOut[0]).intern();
                        throw new BinaryDataException(5009, message, e, null);
                    }
                }
            }
            int exitCounter = stateB + 73;
            stateA = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
            return objHashMap;
        } catch (Throwable throwable) {
            // Any throwable, including the BinaryDataException built above, passes through
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps each entry in its own ordered map, followed by a text data type entry.
     */
    public static List<LinkedHashMap<String, Object>> convertToOrderedKeyValuePair(final HashMap<String, String> selectColumns) {
        int unusedMod = 2 % 2;
        int counter = stateB + 71;
        stateA = counter % 128;
        int parity = counter % 2;
        // A null input returns null, not an empty list, so callers must check for it.
        if (selectColumns != null) {
            final List<LinkedHashMap<String, Object>> orderdSelectColumns = new ArrayList<>(8);
            int loopCounter = stateB + 33;
            stateA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // Keys come in HashMap keySet order, so the list order is not the order in which
            // columns were added. Within each pair, LinkedHashMap keeps the column entry before
            // the type entry.
            for (final String k : selectColumns.keySet()) {
                final LinkedHashMap<String, Object> kvPair = new LinkedHashMap<>(2);
                kvPair.put(k, selectColumns.get(k));
                // repeatTimeout >> 16 and makeMeasureSpec(0, 0) are both 0, and elapsedRealtime is
                // positive. The type key is therefore 8 chars from encodedChars[0..7] with key 0,
                // decoded again on every iteration.
                char typeKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int typeLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int typeOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] typeOut = new Object[1];
                decodeString(typeKey, typeLength, typeOffset, typeOut);
                // If a column name equals the decoded type key, this put replaces the column's
                // value and the pair ends up with one entry.
                kvPair.put(((String) typeOut[0]).intern(), ObjectAttributeDataType.TEXT);
                orderdSelectColumns.add(kvPair);
            }
            return orderdSelectColumns;
        }
        return null;
    }

    private static final int KEY_MODULUS;
    /**
     * Byte table that buildString reads from.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Source chars for transformChars. Each one is mapped through a looked-up method before the
     * requested slice is taken.
     */
    private static char[] encodedData = new char[]{};
    /**
     * Passed as the seed argument to the mixing method in decodeString.
     */
    private static long xorKey = -320429164450410876L;
    /**
     * The loops in transformChars and decodeString rewrite cursorA and cursorB as values modulo
     * 128. The lenShift loop branches on the parity of cursorB + 25, so these counters affect its
     * output.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Every assignment to stateA and stateB is a non-negative sum modulo 128, which keeps both in
     * the range 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source for decodeString, indexed as keyOffset plus char index. It must hold at least
     * keyOffset + stringLength chars.
     */
    private static char[] encodedChars = new char[]{};

    static {
        KEY_MODULUS = 191;
    }

    /**
     * Builds a string from encodedData. Every source char is first mapped, then config[1] chars
     * starting at config[0] are copied. The copy is then optionally chained through
     * secondTransform, rotated left by config[3], reversed when isThirdTransform is set, and
     * lowered by config[2]. config needs at least four ints. When secondTransform is non-null it
     * needs config[1] entries; a value of 1 selects one chaining method and any other value
     * selects the other.
     */
    private static void transformChars(boolean isThirdTransform, byte[] secondTransform, int[] config, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // position is the loop index for the chaining and reversal loops. It is also passed to
            // a looked-up method that updates it in place.
            ValueHolder position = new ValueHolder();
            int offset = config[0];
            int length = config[1];
            int lenShift = config[2];
            int shiftAmount = config[3];

            char[] data = encodedData;
            if (data != null) {
                int counter = cursorA + 7;
                cursorB = counter % 128;
                int parity = counter % 2;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                for (int j = 0; j < dataLength; j++) {
                    char current = data[j];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // cachedMethod returns a previously resolved Method, or null, and only
                        // null triggers resolveMethod. The result is invoked as a static method
                        // with a null receiver.
                        Object method = lookup.cachedMethod(1907107854);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char methodKey = (char) (14155
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int methodOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2960;
                            int methodLength = Color.rgb(0, 0, 0) + 16777256;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = lookup.resolveMethod(methodKey, methodOffset, methodLength, 1676012700, false,
                                    buildString(zero, minusOne, (byte) (minusOne & 0xb)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown to surface the real exception. A throwable without a cause is
                        // rethrown as it is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    decoded[j] = charValue;
                }
                data = decoded;
            }

            // Copy the requested slice
            char[] resultData = new char[length];
            // An offset plus length past the end of data throws IndexOutOfBoundsException, which
            // sneakyThrow passes on.
            System.arraycopy(data, offset, resultData, 0, length);

            // Chain each char with the previous result
            if (secondTransform != null) {
                char[] processed = new char[length];
                position.value = 0;
                char previous = '\0';
                // Nothing else in this loop changes position.value, so the method invoked with
                // position below must move it forward or the loop never ends.
                while (position.value < length) {
                    int counter = cursorB + 103;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    if (secondTransform[position.value] == 1) {
                        int index = position.value;
                        char current = resultData[position.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = lookup.cachedMethod(44351741);
                            if (method == null) {
                                char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int methodOffset = Color.red(0) + 3662;
                                int methodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = lookup.resolveMethod(methodKey, methodOffset, methodLength, 283968623,
                                        false, buildString(zero, minusOne, (byte) (minusOne & 0xc)),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        processed[index] = charValue;
                    } else {
                        int index = position.value;
                        char current = resultData[position.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = lookup.cachedMethod(-1026622430);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 41829);
                                int methodOffset = 907 - TextUtils.indexOf("", '0', 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = lookup.resolveMethod(methodKey, methodOffset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 70, -796444496,
                                        false, "", new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        processed[index] = charValue;
                    }
                    // previous takes the processed char, not the input char, which is what chains
                    // each step to the output before it.
                    previous = processed[position.value];
                    try {
                        Object[] args = {position, position};
                        Object method = lookup.cachedMethod(-1863390846);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (View.MeasureSpec.getMode(0) + 28714),
                                    173 - ImageFormat.getBitsPerPixel(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 72, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                int counter = cursorA + 109;
                cursorB = counter % 128;
                int parity = counter % 2;
                resultData = processed;
            }

            // Rotate by shiftAmount
            if (shiftAmount > 0) {
                char[] temp = new char[length];
                System.arraycopy(resultData, 0, temp, 0, length);
                int remaining = length - shiftAmount;
                // Swap rotation
                System.arraycopy(temp, 0, resultData, remaining, shiftAmount);
                // Swap rotation
                System.arraycopy(temp, shiftAmount, resultData, 0, remaining);
            }

            // Reverse the chars
            if (isThirdTransform) {
                char[] reversed = new char[length];
                for (position.value = 0; position.value < length; position.value++) {
                    reversed[position.value] = resultData[length - position.value - 1];
                }
                resultData = reversed;
            }

            // Subtract the shift value from each char
            if (lenShift > 0) {
                position.value = 0;
                while (position.value < length) {
                    int counter = cursorB + 25;
                    cursorA = counter % 128;
                    if (counter % 2 != 0) {
                        resultData[position.value] = (char) (resultData[position.value] << config[2]);
                        position.value = position.value >> 1;
                        continue;
                    }
                    // The subtraction is narrowed to 16 bits. For example, 'e' minus 3 gives 'b',
                    // and a char below config[2] wraps to a high value.
                    resultData[position.value] = (char) (resultData[position.value] - config[2]);
                    position.value = position.value + 1;
                }
            }

            // Convert result to string
            out[0] = new String(resultData);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Produces stringLength chars read from encodedChars starting at keyOffset. One looked-up
     * method maps each encoded char to a long. A second mixes that long with the char index,
     * xorKey and key, and the low 16 bits of the mix become the output char. If keyOffset +
     * stringLength exceeds encodedChars.length, ArrayIndexOutOfBoundsException is thrown.
     */
    private static void decodeString(char key, int stringLength, int keyOffset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // The shuffleEnabled field is used as the char index. It is advanced only by the
            // method invoked with position at the end of each iteration.
            ShuffleHolder position = new ShuffleHolder();
            long[] encryptedBytes = new long[stringLength];

            // Decrypt each char through the looked-up helpers
            position.shuffleEnabled = 0;
            while (position.shuffleEnabled < stringLength) {
                int counter = cursorB + 53;
                cursorA = counter % 128;
                int parity = counter % 2;
                int index = position.shuffleEnabled;
                char encoded = encodedChars[keyOffset + index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = lookup.cachedMethod(1132670640);
                    if (method == null) {
                        method = lookup.resolveMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 58575), 1217 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The mixing arguments follow the order of the resolved signature: value, index,
                // seed, key.
                long indexValue = index;
                long seed = xorKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = indexValue;
                    args[0] = value;
                    Object method = lookup.cachedMethod(617652916);
                    if (method == null) {
                        char methodKey = (char) View.resolveSize(0, 0);
                        int methodOffset = 2908 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int methodLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = lookup.resolveMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                buildString(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                encryptedBytes[index] = mixed;
                try {
                    Object[] args = {position, position};
                    Object method = lookup.cachedMethod(-1735352777);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (58575
                                - TextUtils.getTrimmedLength("")), 1218 - TextUtils.getCapsMode("", 0, 0),
                                Drawable.resolveOpacity(0, 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // Narrow the decrypted values to chars
            char[] decryptedChars = new char[stringLength];
            position.shuffleEnabled = 0;
            while (position.shuffleEnabled < stringLength) {
                decryptedChars[position.shuffleEnabled] = (char) encryptedBytes[position.shuffleEnabled];
                try {
                    Object[] args = {position, position};
                    Object method = lookup.cachedMethod(-1735352777);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (58575
                                - TextUtils.getCapsMode("", 0, 0)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1218,
                                12 - (ViewConfiguration.getScrollBarSize() >> 8), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int counter = cursorB + 1;
                cursorA = counter % 128;
                int parity = counter % 2;
            }

            // Create string from decrypted characters
            out[0] = new String(decryptedChars);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string from dataToDecode with lengthXOR * 2 + 1 bytes. The first byte is keyBXOR +
     * 107. Each later byte adds the next table byte to the running value, with the first read at
     * index keyAXOR + 5. When lengthXOR is 0, as in every call here, the loop returns after one
     * byte and never reads the table.
     */
    private static String buildString(int lengthXOR, byte keyAXOR, short keyBXOR) {
        int sourceIndex = keyAXOR + 4;
        int bufferLength = lengthXOR * 2 + 1;
        byte[] dataToDecode = EMPTY_BYTES;
        int current = keyBXOR + 107;
        final byte[] buffer = new byte[bufferLength];
        int bufferIndex;
        if (dataToDecode == null) {
            bufferIndex = 0;
            current = sourceIndex + current;
        } else {
            bufferIndex = 0;
        }
        while (true) {
            int nextIndex = bufferIndex + 1;
            buffer[bufferIndex] = (byte) current;
            sourceIndex++;
            if (nextIndex == bufferLength) {
                // With hibyte 0, each byte b becomes the char b & 0xff.
                return new String(buffer, 0);
            }
            byte nextByte = dataToDecode[sourceIndex];
            bufferIndex = nextIndex;
            current = nextByte + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException is never returned; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
