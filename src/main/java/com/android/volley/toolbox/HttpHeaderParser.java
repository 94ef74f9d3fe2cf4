/*
 * Builds a cache entry from a network response's headers by reading a server date, a list of
 * comma-separated directives, an expiry date, a last-modified date and a tag value, then turning
 * them into soft and hard expiry times counted from the current clock. Header names and directive
 * tokens are not written as literals: each is built at run time by decodeChars or decodeString,
 * which put their string into the first slot of a one-element array, and the caller interns it
 * before use. parseDateAsEpoch turns date headers into epoch milliseconds with 0 as the fallback,
 * and the two parseCharset overloads pull one named parameter out of a semicolon-separated header.
 * Most methods also advance the static counters, which are shared across all calls.
 */
package com.android.volley.toolbox;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.lang.reflect.Method;
import java.util.Map;

import support.CharCursor;
import support.MethodCache;
import support.StringCursor;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;

/**
 * Utility methods for parsing HTTP headers.
 */
public class HttpHeaderParser {
    /**
     * Byte table read by unpackString as a run of deltas added to a starting byte.
     */
    private static final byte[] packedBytes;
    private static final int packedLength;
    // Counters whose parity picks the branches taken below.
    private static int stateA;
    private static int stateB;
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Source table for decodeChars, which reads it at param + index or param / index depending on
     * counter parity.
     */
    private static char[] encodedCharData;
    /**
     * Passed unchanged with every character to the second reflective step in decodeChars.
     */
    private static long keyMask;
    /**
     * Serves two roles in decodeString: XOR'd with a fixed constant to unpack the input, and
     * passed raw with each character to the per-character step.
     */
    private static long cipherKey;

    static {
        packedBytes = new byte[]{};
        packedLength = 22;
        stateA = 0;
        stateB = 1;
        sequenceA = 0;
        sequenceB = 1;
        encodedCharData = new char[]{};
        keyMask = -2627283693247582883L;
        cipherKey = -2787551269122373852L;
    }

    /**
     * Extracts a {@link Cache.Entry} from a {@link NetworkResponse}.
     *
     * @param response The network response to parse headers from
     * @return a cache entry for the given response, or null when one of two header directives is present.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        int i = 2 % 2;
        // Read once, so that the soft and hard expiry are both measured from the same instant.
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;

        // A value of 0 in any of these means absent or unparseable, and it is stored that way in
        // the entry.
        long serverDate = 0;
        long lastModified = 0;
        long expiryDate = 0;
        long softExpire = 0;
        long finalExpire = 0;

        // Directive values are in seconds and are scaled to milliseconds only when the expiry is
        // computed.
        long softTtlSeconds = 0;
        long extraTtlSeconds = 0;

        // Set as soon as the directive header exists, even if none of its tokens match, which
        // switches expiry to the directive-based formula.
        boolean hasDirectives = false;
        // When set, the hard expiry equals the soft expiry and extraTtlSeconds is ignored.
        boolean skipExtraTtl = false;

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        decodeChars((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1, objArr);
        // A missing header leaves serverDate at 0.
        String serverDateValue = headers.get(((String) objArr[0]).intern());
        if (serverDateValue != null) {
            // A date that cannot be parsed also yields 0, so the later check serverDate > 0
            // excludes both a missing and a bad date.
            serverDate = parseDateAsEpoch(serverDateValue);
        }

        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        Object[] objArr2 = new Object[1];
        decodeChars((char) (56283 - (scrollFriction2 > 0.0f ? 1 : (scrollFriction2 == 0.0f ? 0 : -1))), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, 4 - ExpandableListView.getPackedPositionGroup(0L), objArr2);
        String headerValue = headers.get(((String) objArr2[0]).intern());
        if (headerValue != null) {
            int counter = sequenceA + 47;
            sequenceB = counter % 128;
            String[] tokens;
            // Both branches split the same way, so the parity only advances the counters here.
            if (counter % 2 == 0) {
                tokens = headerValue.split(",");
            } else {
                tokens = headerValue.split(",");
            }
            for (int i2 = 0; i2 < tokens.length; i2++) {
                // Tokens are trimmed so that spaces after commas do not defeat the exact and
                // prefix matches below.
                String token = tokens[i2].trim();
                Object[] objArr3 = new Object[1];
                decodeChars((char) (View.resolveSize(0, 0) + 65302), (ViewConfiguration.getTouchSlop() >> 8) + 8, 17 - Color.red(0), objArr3);
                // An exact match with either of two decoded tokens makes the method return null,
                // so no cache entry is built for the response.
                if (token.equals(((String) objArr3[0]).intern())) {
                    return null;
                }
                Object[] objArr4 = new Object[1];
                decodeString(new char[]{}, TextUtils.getOffsetAfter("", 0) + 1, objArr4);
                if (token.equals(((String) objArr4[0]).intern())) {
                    return null;
                }
                float complexValue = TypedValue.complexToFloat(0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] objArr5 = new Object[1];
                decodeChars((char) (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), 9 - (actionKeyTimeout < 0 ? -1 : actionKeyTimeout == 0 ? 0 : 1), (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1) + 26, objArr5);
                // For a token that starts with this prefix, the text after its first 8 characters
                // is read as seconds. For example, the prefix followed by "60" gives 60, which
                // later becomes 60000 ms. If the same prefix appears twice, the later token wins.
                if (token.startsWith(((String) objArr5[0]).intern())) {
                    try {
                        softTtlSeconds = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                        // A tail that is not a number skips the token and leaves softTtlSeconds
                        // unchanged.
                        continue;
                    }
                    int counter2 = sequenceB + 9;
                    sequenceA = counter2 % 128;
                    int parity2 = counter2 % 2;
                } else {
                    Object[] objArr6 = new Object[1];
                    decodeChars((char) View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23, 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6), objArr6);
                    // A second prefix whose number begins after 23 characters sets
                    // extraTtlSeconds. A parse failure leaves the earlier value, and the loop
                    // moves on.
                    if (token.startsWith(((String) objArr6[0]).intern())) {
                        try {
                            extraTtlSeconds = Long.parseLong(token.substring(23));
                        } catch (Exception e2) {
                        }
                    } else {
                        Object[] objArr7 = new Object[1];
                        decodeString(new char[]{}, Color.red(0) + 1, objArr7);
                        // A token equal to this decoded value sets skipExtraTtl directly.
                        // Otherwise one of two further decoded tokens, chosen by counter parity,
                        // must match, or the token is ignored.
                        if (!token.equals(((String) objArr7[0]).intern())) {
                            int counter3 = sequenceA + 89;
                            sequenceB = counter3 % 128;
                            if (counter3 % 2 == 0) {
                                Object[] objArr8 = new Object[1];
                                decodeChars((char) (((byte) KeyEvent.getModifierMetaStateMask()) - 1), 93 >>> TextUtils.getTrimmedLength(""), 42 >>> TextUtils.lastIndexOf("", '\t', 0, 1), objArr8);
                                if (!token.equals(((String) objArr8[0]).intern())) {
                                    continue;
                                }
                            } else {
                                Object[] objArr9 = new Object[1];
                                decodeChars((char) ((-1) - ((byte) KeyEvent.getModifierMetaStateMask())), 16 - TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0', 0, 0) + 57, objArr9);
                                if (!token.equals(((String) objArr9[0]).intern())) {
                                    continue;
                                }
                            }
                        }
                        skipExtraTtl = true;
                    }
                }
            }
            // Reached even after every token was skipped, so an empty or unrecognised directive
            // list still selects the directive branch, with both TTLs at 0.
            hasDirectives = true;
        }
        Object[] objArr10 = new Object[1];
        decodeString(new char[]{}, 1 - TextUtils.indexOf("", "", 0), objArr10);
        // Expiry header, compared later only against serverDate and never against the local clock.
        String expiryValue = headers.get(((String) objArr10[0]).intern());
        if (expiryValue != null) {
            int counter = sequenceA + 109;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                parseDateAsEpoch(expiryValue);
                throw null;
            }
            expiryDate = parseDateAsEpoch(expiryValue);
        }
        Object[] objArr11 = new Object[1];
        decodeString(new char[]{}, 1 - Color.red(0), objArr11);
        String lastModified2 = headers.get(((String) objArr11[0]).intern());
        // Stored as-is in the entry, where 0 means the header is absent or unparseable.
        if (lastModified2 != null) {
            lastModified = parseDateAsEpoch(lastModified2);
        }
        Object[] objArr12 = new Object[1];
        decodeString(new char[]{}, 1 - Gravity.getAbsoluteGravity(0, 0), objArr12);
        // May be null when the header is missing, and it is copied into the entry unchanged.
        String serverEtag = headers.get(((String) objArr12[0]).intern());
        if (hasDirectives) {
            // Example: now = 1,000,000, softTtlSeconds = 60 and extraTtlSeconds = 30 give
            // softExpire 1,060,000 and finalExpire 1,090,000, or 1,060,000 for both when
            // skipExtraTtl is set.
            softExpire = now + (1000 * softTtlSeconds);
            finalExpire = skipExtraTtl ? softExpire : softExpire + (1000 * extraTtlSeconds);
            int counter = sequenceA + 53;
            sequenceB = counter % 128;
            int i3 = counter % 2;
        } else if (serverDate > 0 && expiryDate >= serverDate) {
            softExpire = now + (expiryDate - serverDate);
            int counter = sequenceB + 1;
            sequenceA = counter % 128;
            int i4 = counter % 2;
            finalExpire = softExpire;
        }
        Cache.Entry entry = new Cache.Entry();
        // The entry holds references to the response body and header map, not copies.
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        return entry;
    }

    /**
     * Decrypts a string from the given data and stores it in result[0].
     */
    private static void decodeString(char[] data, int len, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor's start field is the read position, and end is set to start - 4 on each
            // pass.
            StringCursor decodeHelper = new StringCursor();

            // The first four characters of the unpacked array act as a key block: each later
            // character is XOR'd with one of them, picked by start % 4, and they are dropped from
            // the result.
            char[] decoded = StringCursor.unpack(cipherKey ^ 0x8adcf6a32406767L, data, len);
            decodeHelper.start = 4;
            int counter = stateB + 39;
            stateA = counter % 128;
            int i2 = counter % 2;
            while (decodeHelper.start < decoded.length) {
                int counter2 = stateA + 25;
                stateB = counter2 % 128;
                int i3 = counter2 % 2;
                decodeHelper.end = decodeHelper.start - 4;
                int index = decodeHelper.start;
                // The XOR'd value, the offset past the key block and the raw cipherKey feed a
                // reflective method whose return value replaces the character in place.
                long mixed = decoded[decodeHelper.start] ^ decoded[decodeHelper.start % 4];
                long end = decodeHelper.end;
                long key = cipherKey;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = key;
                    objArr[1] = end;
                    objArr[0] = mixed;
                    // The method is looked up in MethodCache by id, and on a miss it is resolved
                    // with a name produced by unpackString.
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.resolve((char) (33042 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 3672 - Color.argb(0, 0, 0, 0), 17 - (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1), 274510892, false, unpackString((byte) 0, (byte) 0, (byte) 6), new Class[]{long.class, long.class, long.class});
                    }
                    decoded[index] = (Character) ((Method) method).invoke(null, objArr);

                    Object[] objArr2 = new Object[2];
                    objArr2[0] = decodeHelper;
                    objArr2[1] = decodeHelper;
                    Object method2 = MethodCache.get(-568788433);
                    if (method2 == null) {
                        method2 = MethodCache.resolve((char) (41334 - TextUtils.indexOf("", "", 0, 0)), KeyEvent.normalizeMetaState(0) + 3107, TextUtils.indexOf("", "", 0) + 45, -867090755, false, unpackString((byte) 0, (byte) 0, (byte) 5), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method2).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Reflection wraps errors from the invoked method, so the cause is unwrapped
                    // and rethrown so that callers see the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Skips the four-character key block; the unpacked array therefore needs at least four
            // characters, or the String constructor throws.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th3) {
            // Lets checked throwables from reflection leave a method that declares none.
            throw rethrow(th3);
        }
    }

    /**
     * Decrypts a string of len chars from the encoded table and stores it in result[0].
     */
    private static void decodeChars(char data, int len, int param, Object[] result) {
        try {
            int i = 2 % 2;
            CharCursor decodeHelper = new CharCursor();

            // First pass fills this buffer with one long per output character, and a second pass
            // narrows each long to a char.
            long[] enc = new long[len];

            // Used as the loop index for both passes, and it is reset to 0 before the second pass.
            decodeHelper.shuffleEnabled = 0;
            while (decodeHelper.shuffleEnabled < len) {
                int counter = stateA + 35;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    int index = decodeHelper.shuffleEnabled;
                    char encodedChar = encodedCharData[param / index];
                    try {
                        Object[] objArr = {(int) encodedChar};
                        Object method = MethodCache.get(1132670640);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.resolve((char) (58623 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "") + 1218, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12, 1372252706, false, "", new Class[]{int.class});
                        }
                        // Turns the table character into a long, which is then mixed with its
                        // index, keyMask and the data character by the second reflective call.
                        long charValue = (Long) ((Method) method).invoke(null, objArr);

                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) data;
                        objArr2[2] = keyMask;
                        objArr2[1] = (long) index;
                        objArr2[0] = charValue;
                        Object method2 = MethodCache.get(617652916);
                        if (method2 == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method2 = MethodCache.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16), Color.blue(0) + 2908, (actionKeyTimeout < 0 ? -1 : actionKeyTimeout == 0 ? 0 : 1) + 10, 916022822, false, unpackString((byte) 0, (byte) 0, (byte) 0), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // Each output slot depends only on its own index and table character, so
                        // the slots can be filled in any order.
                        enc[index] = (Long) ((Method) method2).invoke(null, objArr2);

                        Object[] objArr3 = new Object[2];
                        objArr3[0] = decodeHelper;
                        objArr3[1] = decodeHelper;
                        Object method3 = MethodCache.get(-1735352777);
                        if (method3 == null) {
                            method3 = MethodCache.resolve((char) (58575 - ExpandableListView.getPackedPositionGroup(0L)), 1218 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method3).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int index = decodeHelper.shuffleEnabled;
                    char encodedChar = encodedCharData[param + index];
                    try {
                        Object[] objArr = {(int) encodedChar};
                        Object method = MethodCache.get(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (KeyEvent.keyCodeFromString("") + 58575), (KeyEvent.getMaxKeyCode() >> 16) + 1218, TextUtils.lastIndexOf("", '0', 0, 0) + 13, 1372252706, false, "", new Class[]{int.class});
                        }
                        long charValue = (Long) ((Method) method).invoke(null, objArr);

                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) data;
                        objArr2[2] = keyMask;
                        objArr2[1] = (long) index;
                        objArr2[0] = charValue;
                        Object method2 = MethodCache.get(617652916);
                        if (method2 == null) {
                            method2 = MethodCache.resolve((char) (android.os.Process.myPid() >> 22), 2908 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11, 916022822, false, unpackString((byte) 0, (byte) 0, (byte) 0), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        enc[index] = (Long) ((Method) method2).invoke(null, objArr2);

                        Object[] objArr3 = new Object[2];
                        objArr3[0] = decodeHelper;
                        objArr3[1] = decodeHelper;
                        Object method3 = MethodCache.get(-1735352777);
                        if (method3 == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method3 = MethodCache.resolve((char) (TextUtils.getOffsetAfter("", 0) + 58575), (ViewConfiguration.getTapTimeout() >> 16) + 1218, (zoomTimeout < 0 ? -1 : zoomTimeout == 0 ? 0 : 1) + 11, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method3).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            }
            char[] result2 = new char[len];
            decodeHelper.shuffleEnabled = 0;
            while (decodeHelper.shuffleEnabled < len) {
                // The cast to char keeps only the low 16 bits of each computed long.
                result2[decodeHelper.shuffleEnabled] = (char) (int) enc[decodeHelper.shuffleEnabled];
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[0] = decodeHelper;
                    objArr3[1] = decodeHelper;
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method = MethodCache.resolve((char) (58575 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), (uptime < 0 ? -1 : uptime == 0 ? 0 : 1) + 1217, 12 - View.resolveSizeAndState(0, 0, 0), -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                int counter = stateA + 87;
                stateB = counter % 128;
                int i3 = counter % 2;
            }
            String valueOf = new String(result2);
            int counter = stateB + 85;
            stateA = counter % 128;
            int i4 = counter % 2;
            // The caller reads the result from result[0] and interns it.
            result[0] = valueOf;
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    /**
     * Parses an HTTP date and returns its value in epoch milliseconds, or 0 if it can't be parsed.
     */
    public static long parseDateAsEpoch(String dateStr) {
        int i = 2 % 2;
        int counter = sequenceB + 87;
        sequenceA = counter % 128;
        int i2 = counter % 2;
        long time;
        try {
            // Parsing is done with the Apache DateUtils default date patterns.
            time = DateUtils.parseDate(dateStr).getTime();
        } catch (DateParseException e) {
            // An unparseable date maps to 0, which callers treat the same as a missing header.
            return 0;
        }
        int counter2 = sequenceA + 119;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return time;
    }

    /**
     * Looks up a header, splits it on ';' and returns the value of the matching
     * key=value parameter.
     *
     * @param headers An {@link java.util.Map} of headers
     * @param defaultCharset Value to return if none can be found
     * @return the matching parameter value, or the defaultCharset if none can be found.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        int i = 2 % 2;
        int counter = sequenceA + 9;
        sequenceB = counter % 128;
        String headerValue;
        if (counter % 2 == 0) {
            char[] cArr = new char[]{};
            TextUtils.getTrimmedLength("");
            Object[] objArr = new Object[1];
            // Both branches decode a header name with an empty input and differ only in the length
            // argument, 0 or 1.
            decodeString(cArr, 0, objArr);
            headerValue = headers.get(((String) objArr[0]).intern());
        } else {
            char[] cArr = new char[]{};
            int len = 1 - TextUtils.getTrimmedLength("");
            Object[] objArr = new Object[1];
            decodeString(cArr, len, objArr);
            headerValue = headers.get(((String) objArr[0]).intern());
        }
        if (headerValue != null) {
            int counter2 = sequenceA + 71;
            sequenceB = counter2 % 128;
            int i3 = counter2 % 2;
            // The first segment is the header's main value and is skipped, so the loop starts at
            // index 1. Example: "a/b; x=y" splits into "a/b" and " x=y", and " x=y" is trimmed and
            // split into "x" and "y".
            String[] params = headerValue.split(";");
            for (int i2 = 1; i2 < params.length; i2++) {
                String[] pair = params[i2].trim().split("=");
                // A segment with no '=' or with more than one '=' does not give exactly two parts
                // and is ignored.
                if (pair.length == 2) {
                    String str = pair[0];
                    Object[] objArr2 = new Object[1];
                    decodeString(new char[]{}, 1 - Color.green(0), objArr2);
                    // The key match is exact and case-sensitive, and the first match wins, so
                    // later duplicates are never read.
                    if (str.equals(((String) objArr2[0]).intern())) {
                        return pair[1];
                    }
                }
                int counter3 = sequenceA + 53;
                sequenceB = counter3 % 128;
                int i4 = counter3 % 2;
            }
        }
        int counter4 = sequenceB + 53;
        sequenceA = counter4 % 128;
        if (counter4 % 2 != 0) {
            throw null;
        }
        // Reached when the header is missing or no parameter key matches.
        return defaultCharset;
    }

    /**
     * Same as {@link #parseCharset(Map, String)} with a default that is itself decoded.
     */
    public static String parseCharset(Map<String, String> headers) {
        int i = 2 % 2;
        int counter = sequenceB + 35;
        sequenceA = counter % 128;
        Object decodedDefault;
        if (counter % 2 != 0) {
            char[] cArr = new char[]{};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] objArr = new Object[1];
            // Compares the timeout with 1 here and with 0 in the other branch, so the length
            // passed to decodeString can differ between the branches.
            decodeString(cArr, globalActionKeyTimeout < 1 ? -1 : globalActionKeyTimeout == 1 ? 0 : 1, objArr);
            decodedDefault = objArr[0];
        } else {
            char[] cArr2 = new char[]{};
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] objArr2 = new Object[1];
            decodeString(cArr2, globalActionKeyTimeout2 < 0 ? -1 : globalActionKeyTimeout2 == 0 ? 0 : 1, objArr2);
            decodedDefault = objArr2[0];
        }
        // The decoded default is interned before it is passed to the two-argument overload, which
        // returns it when nothing matches.
        return parseCharset(headers, ((String) decodedDefault).intern());
    }

    /**
     * Builds a short string from the packed byte table.
     */
    private static String unpackString(short valueLen, byte offset, int keyOffset) {
        // The first output byte is keyOffset + 107, and each later byte is the previous one plus
        // the next packedBytes entry, so the bytes form a running sum.
        int keySel = keyOffset + 107;
        // Deltas are read from index 4 - 2 * valueLen onward, and the output holds offset * 4 + 1
        // bytes. For example, offset 1 and valueLen 0 give five bytes, using packedBytes[4] to
        // packedBytes[7].
        int bytesIdx = 4 - valueLen * 2;
        int lastIdx = offset * 4;
        byte[] extraData = packedBytes;
        byte[] unpacked = new byte[lastIdx + 1];
        int outIdx = -1;
        // With no table, the starting byte and the read index are shifted instead.
        if (extraData == null) {
            keySel = lastIdx + keySel;
            bytesIdx++;
        }
        while (true) {
            outIdx++;
            unpacked[outIdx] = (byte) keySel;
            if (outIdx == lastIdx) {
                // The high-byte String constructor maps each byte to a char with a zero high byte.
                return new String(unpacked, 0);
            }
            keySel += extraData[bytesIdx];
            bytesIdx++;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
