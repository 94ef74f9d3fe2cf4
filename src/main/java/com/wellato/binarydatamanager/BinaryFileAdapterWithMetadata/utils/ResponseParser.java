/*
 * Interprets server answers for the binary data adapter. It checks an operation status field in a
 * response map, picks the URL for a file operation or for polling, tests the HTTP status and
 * unwraps successful responses and their JSON bodies. Key names, markers and messages are produced
 * at run time by decode. decode adds an offset to each input char and passes it through a
 * reflective transform keyed by charKey. It then rotates the result left and may reverse it.
 * extractBaseServiceUrl cuts a URL before a decoded marker and appends a decoded suffix, and both
 * URL builders depend on it. getSuccessResponse and getSuccessBody are meant to be called with the
 * map and error handed to a network callback.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.wellato.binarydatamanager.constant.BinaryErrorConstants;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import decoder.MethodCache;
import decoder.ShiftDecoderState;

public class ResponseParser {

    /**
     * The byte table that decodeName reads deltas from once its count is above zero.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decoderCounter;
    private static int decoderToggle;
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Passed as the second argument to the per-character transform for every character that decode
     * handles.
     */
    private static int charKey;

    static {
        nameSeed = 154;
        decoderCounter = 0;
        decoderToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        charKey = 2032332324;
    }

    /**
     * Returns false for a null map or when the decoded key is absent. Otherwise a second decoded
     * key's value is read through toString() and Double.parseDouble and then truncated to int. The
     * result is true only when that int is 0.
     */
    public static boolean isValidOpStatus(Map<String, Object> map) {
        int i = 2 % 2;
        int step = branchCounter + 63;
        branchToggle = step % 128;
        int parity = step % 2;
        boolean valid = false;
        if (map != null) {
            char[] encoded = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 255;
            int length = KeyEvent.getDeadChar(0, 0) + 8;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
            Object[] decoded = new Object[1];
            decode(true, encoded, offset, length, rotation, decoded);
            if (map.containsKey(((String) decoded[0]).intern())) {
                int next = branchToggle + 87;
                branchCounter = next % 128;
                int nextParity = next % 2;
                try {
                    char[] encodedStatus = {};
                    int statusOffset = ImageFormat.getBitsPerPixel(0) + 257;
                    int statusLength = 8 - TextUtils.indexOf("", "", 0, 0);
                    int statusRotation = 7 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] decodedStatus = new Object[1];
                    decode(true, encodedStatus, statusOffset, statusLength, statusRotation, decodedStatus);
                    // Truncation makes values such as 0.7 or -0.5 count as 0, so they are valid.
                    // "1" returns false, and "0.0", which is how Gson renders a parsed 0, returns
                    // true.
                    if ((int) Double.parseDouble(map.get(((String) decodedStatus[0]).intern()).toString()) != 0) {
                        return valid;
                    }
                } catch (Exception e) {
                    return valid;
                }
                int last = branchCounter + 59;
                branchToggle = last % 128;
                int lastParity = last % 2;
                // Set only after the status has compared equal to zero, so every other path
                // returns the initial false.
                valid = true;
            }
        }
        return valid;
    }

    /**
     * If responseUrl equals a decoded marker string, the URL is rebuilt from the base service
     * derived from baseUrl; otherwise it is responseUrl + relativePath. A null responseUrl throws
     * NullPointerException at equals.
     */
    public static String extractFileOperationUrl(String baseUrl, String responseUrl, String relativePath, String dataStoreId) throws BinaryDataException {
        int i = 2 % 2;
        int step = branchCounter + 27;
        branchToggle = step % 128;
        String str;
        // Breaking out of this labeled block skips the direct return and falls through to the
        // base-service path.
        useBaseService: {
            if (step % 2 == 0) {
                char[] encoded = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 27546 % (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int length = Color.red(1) + 125;
                int rotation = 28 - KeyEvent.normalizeMetaState(1);
                Object[] decoded = new Object[1];
                decode(true, encoded, offset, length, rotation, decoded);
                if (responseUrl.equals(((String) decoded[0]).intern())) {
                    break useBaseService;
                }
            } else {
                char[] encoded = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 245;
                int length = Color.red(0) + 17;
                int rotation = 16 - KeyEvent.normalizeMetaState(0);
                Object[] decoded = new Object[1];
                decode(true, encoded, offset, length, rotation, decoded);
                if (responseUrl.equals(((String) decoded[0]).intern())) {
                    break useBaseService;
                }
            }
            str = responseUrl + relativePath;
            int next = branchToggle + 89;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return str;
        }
        String serviceUrl = extractBaseServiceUrl(baseUrl);
        // When no service prefix can be derived, the call fails with code 6018 and a decoded
        // message tagged with dataStoreId.
        if (serviceUrl == null) {
            char[] encoded = {};
            int offset = 236 - View.MeasureSpec.getSize(0);
            int length = 27 - TextUtils.getCapsMode("", 0, 0);
            int rotation = TextUtils.indexOf("", '0', 0) + 20;
            Object[] decoded = new Object[1];
            decode(true, encoded, offset, length, rotation, decoded);
            String message = ((String) decoded[0]).intern();
            throw new BinaryDataException(6018, message, dataStoreId);
        }
        str = serviceUrl + relativePath;
        return str;
    }

    public static String extractPollingUrl(String baseUrl, String answerUrl) {
        int i = 2 % 2;
        String serviceUrl = extractBaseServiceUrl(baseUrl);
        int queryStart = answerUrl.indexOf("?");
        // With service prefix "S" and answerUrl "/poll/7?t=1" the result is "S/poll/7". Without a
        // prefix it is just "/poll/7". A null answerUrl throws at indexOf.
        String str = (serviceUrl == null ? "" : serviceUrl) + (queryStart < 0 ? answerUrl : answerUrl.substring(0, queryStart));
        int step = branchToggle + 73;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int i = 2 % 2;
            ShiftDecoderState state = new ShiftDecoderState();
            // The output length comes from length, not from encoded.length, and the loop reads
            // encoded[0..length-1].
            char[] chars = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                int step = decoderToggle + 109;
                decoderCounter = step % 128;
                int parity = step % 2;
                state.repeatCount = encoded[state.startTime];
                // The offset is added to each input char; the char cast wraps any sum above
                // 0xFFFF.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int position = state.startTime;
                char shifted = chars[position];
                int key = charKey;
                Throwable failure;
                invocation: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            char fallbackChar = (char) (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int fallbackBase = 1230 - (ViewConfiguration.getTouchSlop() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(fallbackChar, fallbackBase,
                                    24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The reflective transform maps (char code, charKey) to a Character, which
                        // replaces the shifted value in chars.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    chars[position] = charValue;
                    try {
                        // This helper must advance state.startTime, because the loop itself never
                        // increments it; continue then rechecks the bound.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char fallbackChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 55687);
                            int fallbackBase = 2350 - ExpandableListView.getPackedPositionGroup(0L);
                            int fallbackCount = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte nameIndex = (byte) 0;
                            byte nameStep = (byte) nameIndex;
                            method = MethodCache.resolve(fallbackChar, fallbackBase, fallbackCount, 955972656, false,
                                    decodeName(nameIndex, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A failure from either reflective call stops decoding; the wrapped cause is
                // thrown when present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // This is a left rotation by rotation places: "abcde" rotated by 2 becomes "cdeab". A
            // rotation of 0 or below is skipped, one equal to length leaves the text unchanged,
            // and one above length throws IndexOutOfBoundsException from arraycopy.
            if (rotation > 0) {
                int step = decoderToggle + 71;
                decoderCounter = step % 128;
                int parity = step % 2;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                int next = decoderCounter + 125;
                decoderToggle = next % 128;
                int nextParity = next % 2;
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc". As above, the index
            // advances only through the reflective helper.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char fallbackChar = (char) (55685 - android.os.Process.getGidForName(""));
                            int fallbackBase = ExpandableListView.getPackedPositionChild(0L) + 2351;
                            int fallbackCount = KeyEvent.keyCodeFromString("") + 45;
                            byte nameIndex = (byte) 0;
                            byte nameStep = (byte) nameIndex;
                            method = MethodCache.resolve(fallbackChar, fallbackBase, fallbackCount, 955972656, false,
                                    decodeName(nameIndex, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int step = decoderToggle + 11;
                decoderCounter = step % 128;
                if (step % 2 != 0) {
                    int unused = 2 % 3;
                }
                chars = reversed;
            }
            // The result is stored through out[0], because decode returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for a null URL or when the decoded marker does not occur. Otherwise it returns
     * the text before the first occurrence of the marker, followed by a decoded suffix. So prefix
     * + M + "rest" gives prefix + S.
     */
    private static String extractBaseServiceUrl(String url) {
        int i = 2 % 2;
        int step = branchCounter + 7;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            int unused = 74 / 0;
            if (url == null) {
                return null;
            }
        } else if (url == null) {
            return null;
        }
        char[] encoded = {};
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 252;
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        int rotation = TextUtils.getOffsetBefore("", 0) + 7;
        Object[] decoded = new Object[1];
        decode(true, encoded, offset, length, rotation, decoded);
        int index = url.indexOf(((String) decoded[0]).intern());
        if (index >= 0) {
            String prefix = url.substring(0, index);
            char[] encodedSuffix = {};
            int suffixOffset = 251 - TextUtils.indexOf("", '0', 0);
            int suffixLength = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int suffixRotation = 6 - TextUtils.indexOf("", '0', 0);
            Object[] decodedSuffix = new Object[1];
            decode(true, encodedSuffix, suffixOffset, suffixLength, suffixRotation, decodedSuffix);
            String serviceUrl = prefix + ((String) decodedSuffix[0]).intern();
            int next = branchCounter + 55;
            branchToggle = next % 128;
            int nextParity = next % 2;
            return serviceUrl;
        }
        // Callers treat null differently: extractFileOperationUrl throws code 6018, while
        // extractPollingUrl uses "" as the prefix.
        return null;
    }

    /**
     * Only exactly 200 counts, so 201 or 204 return false. A null response throws
     * NullPointerException.
     */
    public static boolean isHttpSuccess(KNYHttpResponse httpResponse) {
        int i = 2 % 2;
        int step = branchToggle + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean success;
        if (httpResponse.getStatusCode() == 200) {
            int next = branchCounter + 37;
            branchToggle = next % 128;
            int nextParity = next % 2;
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    // Builds a member name from the byte table for reflective lookup.
    private static String decodeName(int index, byte step, int count) {
        // Every call site passes 0 for all three arguments. Then last is 0, only the starting
        // value is written, and the table is never read.
        int last = count * 4;
        int value = index * 2 + 106;
        int position = 4 - step * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int written;
        // When source is null, the start position moves one step and the value absorbs the
        // previous position before the first write.
        if (source == null) {
            int previous = position;
            position++;
            value += previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            int nextWritten = written + 1;
            if (written == last) {
                // This String constructor takes a high byte of 0, so each byte b becomes the char
                // (b & 0xFF).
                return new String(result, 0);
            }
            // Each later byte is the previous value plus the next delta from the table, with
            // overflow wrapping to a byte on store.
            byte delta = source[position];
            position++;
            value += delta;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged while letting callers write
        // "throw rethrow(…)".
        throw (T) thrown;
    }

    /**
     * The answer of a successful request, found among the values of the map that the network core hands a
     * callback; a failed request or another status raises the matching error.
     */
    public static KNYHttpResponse getSuccessResponse(Map<?, ?> networkResponse, NetworkException error) throws Exception {
        // The error is checked before the map is touched. The map may be null when an error is
        // given, but a null map with a null error throws NullPointerException.
        if (error != null) {
            throw error;
        }
        // The first KNYHttpResponse found decides the outcome; if it is not 200 the method fails
        // without looking at later values. Which value comes first depends on the map's iteration
        // order.
        for (Object value : networkResponse.values()) {
            if (value instanceof KNYHttpResponse) {
                if (!isHttpSuccess((KNYHttpResponse) value)) {
                    throw new BinaryDataException(BinaryErrorConstants.CODE_UNEXPECTED_HTTP_RESPONSE_CODE,
                            BinaryErrorConstants.MSG_UNEXPECTED_HTTP_RESPONSE_CODE, null);
                }
                return (KNYHttpResponse) value;
            }
        }
        throw new BinaryDataException(BinaryErrorConstants.CODE_EMPTY_BODY_RECEIVED,
                BinaryErrorConstants.MSG_EMPTY_BODY_RECEIVED, null);
    }

    /** The JSON body of a successful answer (empty when it has none). */
    public static HashMap<String, Object> getSuccessBody(Map<?, ?> networkResponse, NetworkException error) throws Exception {
        // A missing or empty body, or the JSON literal null, yields an empty map. Malformed JSON
        // or a top-level array throws from Gson.
        String body = getSuccessResponse(networkResponse, error).getBodyAsString();
        // Gson maps JSON numbers here to Double and nested objects to its own Map type, so 0 reads
        // back as 0.0. isValidOpStatus is written to parse such values.
        HashMap<String, Object> result = body == null || body.isEmpty() ? null : new Gson().fromJson(body, HashMap.class);
        return result == null ? new HashMap<String, Object>() : result;
    }
}
