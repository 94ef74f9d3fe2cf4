/*
 * Turns a map-shaped request body into multipart bytes. formatContent checks the input with
 * validateInput, then reads a boundary value and a list of parts from the map, using keys built at
 * run time by decodeChars. For each part it writes the boundary bytes and then the part bytes from
 * buildPart, and it ends with the closing bytes. buildPart turns one part, which is a list of
 * single-entry maps, into header lines plus a body; getBodyData picks the body encoding from the
 * part's content type and hands JSON and form types to other formatters from
 * KNYContentFormatterFactory. When validateInput, validatePart, buildPart or getBodyData reject
 * input, they log through the shared logger and throw a NetworkException with code 2041, whose
 * texts come from decodeString or decodeChars.
 */
package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYNetworkHelper;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import decoding.MemberLookup;
import decoding.RangeState;
import decoding.CharState;

/**
 * Stateless apart from the static counters and keys below, so the one instance from getInstance
 * can be reused for every body.
 */
public class KNYMultipartContentFormatter
        extends KNYBaseContentFormatter {
    /**
     * 64-bit key read by decodeString, both when preparing the char buffer and as an argument to
     * each per-character call; initDecodeState sets it.
     */
    private static long decodeKey;
    /**
     * Key that decodeChars passes to its per-character helper together with each offset char;
     * initDecodeState sets it.
     */
    private static int charKey;
    /**
     * Table that decodeMethodName walks to build helper method names.
     */
    private static final byte[] encodedTable = {};
    private static final int tableSeed;
    /**
     * Shared counter that the two decoders advance, each update storing a sum mod 128 in the other
     * field.
     */
    private static int lastStateValue;
    private static int nextStateValue;
    /**
     * Counters shared by the formatting methods, updated the same way (sum mod 128) on most calls.
     */
    private static int flowState;
    private static int flowStateAlt;
    private static int initFlowState;
    private static int initFlowStateAlt;
    /**
     * Shared logger used on every rejection path before a NetworkException is thrown.
     */
    private static KNYLoggerUtility loggerUtility;

    static {
        tableSeed = 228;
        lastStateValue = 0;
        nextStateValue = 1;
        flowState = 0;
        flowStateAlt = 1;
        initFlowState = 0;
        initFlowStateAlt = 1;
        // Must run before any decode call, because decodeString and decodeChars read decodeKey and
        // charKey, which are zero until this call sets them.
        initDecodeState();
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        int counter = initFlowState + 121;
        initFlowStateAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private so that only the nested holder class creates the instance.
     */
    private KNYMultipartContentFormatter() {
    }

    // Decodes an encoded string into out[0], resolving its helper methods reflectively.
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        // The first four chars of the prepared buffer are a prefix that is not returned; each
        // later char is decoded with one of them as a mask.
        try {
            int unused = 2 % 2;
            RangeState state = new RangeState();
            // The buffer is prepared from the encoded chars and offset, using decodeKey XORed with
            // a fixed constant instead of decodeKey itself.
            char[] chars = RangeState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, offset);
            // Starts after the four-char prefix, so a buffer of four chars or fewer skips the loop
            // and yields an empty string.
            state.index = 4;
            while (state.index < chars.length) {
                int counter = nextStateValue + 9;
                lastStateValue = counter % 128;
                int parity = counter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Pairs each char with one prefix char chosen by index mod 4: index 5 uses
                // chars[1] and index 8 uses chars[0]. Prefix chars are never overwritten, so every
                // position sees the original masks.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offsetValue = state.offset;
                long key = decodeKey;
                Throwable error;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // A method object comes from MemberLookup by a fixed id; only when that
                        // returns null is one resolved from the computed char, two ints, an id and
                        // a name from decodeMethodName.
                        Object method = MemberLookup.getCached(34959550);
                        if (method == null) {
                            char lookupChar = (char) (33041 - ExpandableListView.getPackedPositionChild(0L));
                            int lookupFirst = (ViewConfiguration.getPressedStateDuration() >> 16) + 3672;
                            int lookupSecond = Color.red(0) + 18;
                            byte zero = (byte) 0;
                            method = MemberLookup.resolve(lookupChar, lookupFirst, lookupSecond, 274510892, false,
                                    decodeMethodName((byte) 7, zero, (byte) zero), new Class[]{long.class, long.class, long.class});
                        }
                        // The helper takes the mixed value, the char's position after the prefix
                        // and the key, and returns a boxed Character that is unboxed here.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break decode;
                    }
                    // Stored in place, so the finished buffer holds the prefix followed by the
                    // decoded chars.
                    chars[position] = decoded;
                    try {
                        // Nothing else in this loop changes state.index, so this call on the state
                        // must move it forward or the loop would not end.
                        Object[] args = {state, state};
                        Object method = MemberLookup.getCached(-568788433);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41334);
                            int lookupFirst = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3107;
                            int lookupSecond = KeyEvent.getDeadChar(0, 0) + 45;
                            byte zero = (byte) 0;
                            method = MemberLookup.resolve(lookupChar, lookupFirst, lookupSecond, -867090755, false,
                                    decodeMethodName((byte) 6, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                }
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException, so the underlying cause is thrown when there is one,
                // and the caught throwable itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-char prefix; a ten-char buffer yields a six-char string.
            String decodedText = new String(chars, 4, chars.length - 4);
            int counter = nextStateValue + 99;
            lastStateValue = counter % 128;
            int parity = counter % 2;
            out[0] = decodedText;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the single instance held by KNYMultipartContentFormatterSingleton; the holder class,
     * and with it the instance, is initialized when this first reads INSTANCE.
     */
    public static KNYMultipartContentFormatter getInstance() {
        int unused = 2 % 2;
        int counter = flowState + 67;
        flowStateAlt = counter % 128;
        int parity = counter % 2;
        KNYMultipartContentFormatter formatter = KNYMultipartContentFormatterSingleton.INSTANCE;
        int nextCounter = flowStateAlt + 99;
        flowState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatter;
    }

    /**
     * Expects a Map that holds a boundary value and a List of parts, and returns the whole
     * multipart payload as one byte array.
     */
    @Override
    public byte[] formatContent(Object bodyAsObject) {
        try {
            int unused = 2 % 2;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                // Rejects anything that is not a Map with a List under the parts key before any
                // cast below, so the casts to Map and List only see checked shapes.
                validateInput(bodyAsObject);
                Map body = (Map) bodyAsObject;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the shift is 4.
                int boundaryShift = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char[] boundaryChars = {};
                int boundaryLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                int boundaryBase = 295 - ExpandableListView.getPackedPositionChild(0L);
                Object[] boundaryKey = new Object[1];
                decodeChars(boundaryShift, boundaryChars, boundaryLength, boundaryBase, true, boundaryKey);
                // String.valueOf turns a missing boundary entry into the text "null" instead of
                // failing.
                String boundary = String.valueOf(body.get(((String) boundaryKey[0]).intern()));
                // Both marker byte arrays are built once from the same boundary text and reused
                // for every part and for the close.
                byte[] boundaryData = KNYNetworkHelper.getFormattedDataForBoundaryCondition(boundary);
                byte[] endingData = KNYNetworkHelper.getFormattedDataForBoundaryConditionForBodyEnding(boundary);
                int partsShift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                char[] partsChars = {};
                int partsLength = 4 - MotionEvent.axisFromString("");
                float pointLength = PointF.length(0.0F, 0.0F);
                int partsBase = 300 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] partsKey = new Object[1];
                decodeChars(partsShift, partsChars, partsLength, partsBase, true, partsKey);
                // Read by a second decoded key; validateInput has already checked that the map
                // holds a List under its parts key.
                List parts = (List) body.get(((String) partsKey[0]).intern());
                int index = 0;
                while (index < parts.size()) {
                    int counter = flowStateAlt + 47;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    if (parity != 0) {
                        stream.write(boundaryData);
                        stream.write(buildPart(parts.get(index)));
                        index += 29;
                        continue;
                    }
                    // Each part is preceded by the boundary bytes, so N parts give N boundary
                    // markers plus one closing marker; an empty list gives only the closing
                    // marker.
                    stream.write(boundaryData);
                    stream.write(buildPart(parts.get(index)));
                    index++;
                }
                // Written after the last part to close the payload.
                stream.write(endingData);
            } catch (IOException e) {
                // ByteArrayOutputStream.write(byte[]) is declared through OutputStream to throw
                // IOException, so this handler turns it into a NetworkException.
                int prefixShift = 4 - TextUtils.indexOf("", "");
                char[] prefixChars = {};
                // Color.argb(0, 0, 0, 0) is 0, so the decoded prefix is 32 chars long.
                int prefixLength = 32 - Color.argb(0, 0, 0, 0);
                int prefixBase = KeyEvent.getDeadChar(0, 0) + 286;
                Object[] prefix = new Object[1];
                decodeChars(prefixShift, prefixChars, prefixLength, prefixBase, true, prefix);
                String prefixText = ((String) prefix[0]).intern();
                // The logged text and the exception detail are the same: the decoded prefix
                // followed by the IOException message.
                String detail = new StringBuilder(prefixText).append(e.getMessage()).toString();
                loggerUtility.logError(detail);
                char[] titleChars = {};
                int titleOffset = android.os.Process.myTid() >> 22;
                Object[] title = new Object[1];
                decodeString(titleChars, titleOffset, title);
                String titleText = ((String) title[0]).intern();
                // Keeps the IOException as cause so callers can reach the original failure.
                throw new NetworkException(2041, titleText, detail, e);
            }
            // Only reached when every write succeeded; on failure the exception above replaces the
            // partial stream.
            byte[] result = stream.toByteArray();
            int counter = flowStateAlt + 5;
            flowState = counter % 128;
            int parity = counter % 2;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string into out[0]: offsets each char, rotates by shift and optionally mirrors.
    private static void decodeChars(int shift, char[] encoded, int length, int base, boolean mirror, Object[] out) {
        // Builds length chars by adding base to each encoded char and passing it with charKey
        // through a helper, then rotates the buffer left by shift and, when mirror is true,
        // reverses it.
        try {
            int unused = 2 % 2;
            CharState state = new CharState();
            // The output always has exactly length chars, so encoded must hold at least length
            // entries.
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                // Runs once every char has been transformed; the rotation and mirroring work on
                // the whole buffer.
                if (state.index >= length) {
                    // A shift of 0 or less leaves the order unchanged; the copies below need shift
                    // to be no greater than length.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Moves the first shift chars to the end: with length 5 and shift 2,
                        // "abcde" becomes "cdeab".
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        // Fills the front with the chars that followed the first shift chars,
                        // which completes the left rotation.
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Builds a reversed copy and swaps it in, so for length 4 "wxyz" becomes
                    // "zyxw".
                    if (mirror) {
                        int counter = lastStateValue + 33;
                        nextStateValue = counter % 128;
                        int parity = counter % 2;
                        char[] mirrored = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = lastStateValue + 1;
                            nextStateValue = step % 128;
                            if (step % 2 == 0) {
                                mirrored[state.index] = chars[state.index + length];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MemberLookup.getCached(716388514);
                                    if (method == null) {
                                        char lookupChar = (char) (AndroidCharacter.getMirror('0') + 55638);
                                        int lookupFirst = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2350;
                                        int lookupSecond = 45 - View.getDefaultSize(0, 0);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MemberLookup.resolve(lookupChar, lookupFirst, lookupSecond, 955972656,
                                                false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                            } else {
                                // Position i takes the char at length - i - 1; for length 4 index
                                // 0 reads index 3 and index 3 reads index 0.
                                mirrored[state.index] = chars[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MemberLookup.getCached(716388514);
                                    if (method == null) {
                                        char lookupChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55686);
                                        int lookupFirst = 2350 - (android.os.Process.myTid() >> 22);
                                        int lookupSecond = TextUtils.indexOf("", "") + 45;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MemberLookup.resolve(lookupChar, lookupFirst, lookupSecond, 955972656,
                                                false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                            }
                        }
                        int done = nextStateValue + 101;
                        lastStateValue = done % 128;
                        int doneParity = done % 2;
                        // The reversed buffer replaces the rotated one only after the whole loop
                        // has finished.
                        chars = mirrored;
                    }
                    // The result is returned through out[0] because the method itself returns
                    // nothing.
                    out[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.index];
                // Adds the fixed base to each encoded char before the keyed helper sees it; the
                // char arithmetic keeps the sum to 16 bits.
                chars[state.index] = (char) (base + state.current);
                int position = state.index;
                char value = chars[position];
                // The same charKey is used for every position, so the helper's output depends only
                // on the offset char and that key.
                int keyValue = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) value;
                    Object method = MemberLookup.getCached(1491260413);
                    if (method == null) {
                        char lookupChar = (char) (3569 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MemberLookup.resolve(lookupChar,
                                1231 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                24 - (android.os.Process.myPid() >> 22), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The helper takes two ints and returns a boxed Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                // Overwrites the offset char with the helper's result at the same position.
                chars[position] = decoded;
                // As in decodeString, the loop relies on this call on the state to move
                // state.index forward.
                try {
                    Object[] args = {state, state};
                    Object method = MemberLookup.getCached(716388514);
                    if (method == null) {
                        char lookupChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 55686);
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupFirst = 2350 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int lookupSecond = TextUtils.indexOf("", "") + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MemberLookup.resolve(lookupChar, lookupFirst, lookupSecond, 955972656, false,
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable failure) {
                    error = failure;
                }
                break;
            }
            // Failures from the reflective calls are unwrapped the same way as in decodeString.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds one part as header lines followed by an optional blank line and body; the
     * Content-Type header value, if any, decides how the body is encoded.
     */
    private byte[] buildPart(Object part) {
        try {
            int unused = 2 % 2;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Rejects anything but a non-empty List before the cast below.
            validatePart(part);
            List entries = (List) part;
            String contentType = null;
            Object body = null;
            int index = 0;
            // Entries are handled in list order, so header lines are written in the order they
            // appear.
            while (index < entries.size()) {
                int counter = flowStateAlt + 29;
                flowState = counter % 128;
                if (counter % 2 != 0) {
                    boolean isMap = entries.get(index) instanceof Map;
                    ((Object) null).hashCode();
                    throw null;
                }
                Object entry = entries.get(index);
                // An entry passes only if it is a Map with exactly one pair; anything else ends
                // the loop through the rejection path below.
                if (entry instanceof Map) {
                    Map header = (Map) entry;
                    if (header.size() == 1) {
                        int headerCounter = flowState + 15;
                        flowStateAlt = headerCounter % 128;
                        handled: {
                            String key;
                            if (headerCounter % 2 == 0) {
                                // With exactly one pair, the iterator's first key is the entry's
                                // only key; String.valueOf turns a null key into "null".
                                key = String.valueOf(header.keySet().iterator().next());
                                char[] bodyKeyChars = {};
                                int bodyKeyOffset = TextUtils.getOffsetBefore("", 1);
                                Object[] bodyKey = new Object[1];
                                decodeString(bodyKeyChars, bodyKeyOffset, bodyKey);
                                // The body entry is held back instead of written as a header; if
                                // several entries use the body key, the last one wins.
                                if (key.equals(((String) bodyKey[0]).intern())) {
                                    body = header.get(key);
                                    break handled;
                                }
                            } else {
                                key = String.valueOf(header.keySet().iterator().next());
                                char[] bodyKeyChars = {};
                                int bodyKeyOffset = TextUtils.getOffsetBefore("", 0);
                                Object[] bodyKey = new Object[1];
                                decodeString(bodyKeyChars, bodyKeyOffset, bodyKey);
                                if (key.equals(((String) bodyKey[0]).intern())) {
                                    body = header.get(key);
                                    break handled;
                                }
                            }
                            // Reached for every key that is not the body key; the key is compared
                            // against the decoded content-type name below.
                            int typeShift = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char[] typeChars = {};
                            int typeLength = TextUtils.indexOf("", '0') + 13;
                            int typeBase = (ViewConfiguration.getFadingEdgeLength() >> 16) + 289;
                            Object[] typeKey = new Object[1];
                            decodeChars(typeShift, typeChars, typeLength, typeBase, true, typeKey);
                            // Matched case-insensitively, so any capitalization of the header name
                            // sets the content type.
                            if (key.equalsIgnoreCase(((String) typeKey[0]).intern())) {
                                int typeCounter = flowState + 33;
                                flowStateAlt = typeCounter % 128;
                                if (typeCounter % 2 == 0) {
                                    String.valueOf(header.get(key));
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // String.valueOf stores a null header value as the text "null",
                                // which then matches none of the known types in getBodyData.
                                contentType = String.valueOf(header.get(key));
                            }
                            // The content-type header is written as a line too, just like any
                            // other header.
                            stream.write(buildDataForMultipart(key, header.get(key)));
                        }
                        index++;
                        continue;
                    }
                }
                // Reached when an entry is not a Map or has no pair or more than one; the error is
                // logged and then thrown.
                char[] logChars = {};
                int logOffset = ExpandableListView.getPackedPositionGroup(0L);
                Object[] logMessage = new Object[1];
                decodeString(logChars, logOffset, logMessage);
                loggerUtility.logError(((String) logMessage[0]).intern());
                char[] titleChars = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int titleOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] title = new Object[1];
                decodeString(titleChars, titleOffset, title);
                String titleText = ((String) title[0]).intern();
                char[] detailChars = {};
                int detailOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                Object[] detail = new Object[1];
                decodeString(detailChars, detailOffset, detail);
                String detailText = ((String) detail[0]).intern();
                throw new NetworkException(2041, titleText, detailText, null);
            }
            // With no body entry, data is null: getBodyData then rejects it when no content type
            // was seen.
            byte[] bodyData = getBodyData(contentType, body);
            // The extra CRLF after the header lines is added only for a non-empty body, so a part
            // with an empty body has only its header lines.
            if (bodyData != null && bodyData.length > 0) {
                stream.write("\r\n".getBytes());
                stream.write(bodyData);
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces one header line as bytes: key "A" with value 5 gives "A: 5\r\n"; string
     * concatenation turns a null value into "null".
     */
    private byte[] buildDataForMultipart(String key, Object value) {
        int unused = 2 % 2;
        // String.getBytes() uses the platform default charset.
        byte[] bytes = (key + ": " + value + "\r\n").getBytes();
        int counter = flowStateAlt + 71;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Chooses the body encoding: a known JSON type goes to the JSON formatter, either of two form
     * types goes to the form-URL-encoded formatter, other types use the raw value; with no type
     * only a String or byte[] is accepted.
     */
    private byte[] getBodyData(String contentType, Object data) {
        try {
            int unused = 2 % 2;
            int state = flowStateAlt;
            int counter = state + 101;
            int next = counter % 128;
            flowState = next;
            if (counter % 2 != 0) {
                throw null;
            }
            // Without a content type, the code skips to the raw String or byte[] checks below.
            if (contentType != null) {
                next += 9;
                flowStateAlt = next % 128;
                if (next % 2 == 0) {
                    char[] jsonChars = {};
                    int jsonOffset = ViewConfiguration.getScrollDefaultDelay() << 24;
                    Object[] jsonType = new Object[1];
                    decodeString(jsonChars, jsonOffset, jsonType);
                    // A case-insensitive match hands the data to the JSON formatter, which takes
                    // the data object as is.
                    if (contentType.equalsIgnoreCase(((String) jsonType[0]).intern())) {
                        return KNYContentFormatterFactory.getContentFormatter(KNYRequestContentType.KNYRequestContentTypeJSON)
                                .formatContent(data);
                    }
                } else {
                    char[] jsonChars = {};
                    int jsonOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    Object[] jsonType = new Object[1];
                    decodeString(jsonChars, jsonOffset, jsonType);
                    if (contentType.equalsIgnoreCase(((String) jsonType[0]).intern())) {
                        return KNYContentFormatterFactory.getContentFormatter(KNYRequestContentType.KNYRequestContentTypeJSON)
                                .formatContent(data);
                    }
                }
                char[] formChars = {};
                int formOffset = KeyEvent.normalizeMetaState(0);
                Object[] formType = new Object[1];
                decodeString(formChars, formOffset, formType);
                // Either of the two decoded type names sends the data to the form-URL-encoded
                // formatter below.
                if (!contentType.equalsIgnoreCase(((String) formType[0]).intern())) {
                    int altShift = 20 - View.MeasureSpec.getSize(0);
                    char[] altChars = {};
                    int altLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 33;
                    int altBase = 290 - View.resolveSizeAndState(0, 0, 0);
                    Object[] altType = new Object[1];
                    decodeChars(altShift, altChars, altLength, altBase, true, altType);
                    if (!contentType.equalsIgnoreCase(((String) altType[0]).intern())) {
                        // For an unrecognized type, a String is encoded with the default charset
                        // and anything else is returned as a byte array, so a null body gives
                        // null.
                        return data instanceof String ? ((String) data).getBytes() : (byte[]) data;
                    }
                }
                // Reached when the type equals either form type name, case-insensitively.
                return KNYContentFormatterFactory.getContentFormatter(KNYRequestContentType.KNYRequestContentTypeFormURLEncoded)
                        .formatContent(data);
            }
            // With no content type, strings become default-charset bytes.
            if (data instanceof String) {
                state += 109;
                flowState = state % 128;
                int parity = state % 2;
                return ((String) data).getBytes();
            }
            // Byte arrays are returned as given, without copying.
            if (data instanceof byte[]) {
                byte[] bytes = (byte[]) data;
                state += 103;
                flowState = state % 128;
                int parity = state % 2;
                return bytes;
            }
            // Any other body with no content type, null included, is logged and rejected.
            float complexFloat = TypedValue.complexToFloat(0);
            int logShift = 14 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
            char[] logChars = {};
            int logLength = 102 - Color.blue(0);
            int logBase = 283 - View.combineMeasuredStates(0, 0);
            Object[] logMessage = new Object[1];
            decodeChars(logShift, logChars, logLength, logBase, false, logMessage);
            loggerUtility.logError(((String) logMessage[0]).intern());
            char[] titleChars = {};
            int titleOffset = TextUtils.lastIndexOf("", '0') + 1;
            Object[] title = new Object[1];
            decodeString(titleChars, titleOffset, title);
            String titleText = ((String) title[0]).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int detailShift = 15 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char[] detailChars = {};
            int detailLength = 102 - Color.green(0);
            int detailBase = 283 - View.MeasureSpec.getMode(0);
            Object[] detail = new Object[1];
            decodeChars(detailShift, detailChars, detailLength, detailBase, false, detail);
            String detailText = ((String) detail[0]).intern();
            throw new NetworkException(2041, titleText, detailText, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts only a non-empty List; a List that is empty and a value that is not a List each log
     * and throw with their own decoded texts.
     */
    private void validatePart(Object part) {
        try {
            int unused = 2 % 2;
            if (part instanceof List) {
                int counter = flowState + 51;
                flowStateAlt = counter % 128;
                if (counter % 2 == 0) {
                    ((List) part).isEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                // A non-empty List passes without checking its entries; buildPart checks each
                // entry while building.
                if (!((List) part).isEmpty()) {
                    int next = flowStateAlt + 11;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        int crash = 40 / 0;
                    }
                    return;
                }
                // Rejection for an empty part list.
                char[] logChars = {};
                int logOffset = KeyEvent.getDeadChar(0, 0);
                Object[] logMessage = new Object[1];
                decodeString(logChars, logOffset, logMessage);
                loggerUtility.logError(((String) logMessage[0]).intern());
                char[] titleChars = {};
                int titleOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] title = new Object[1];
                decodeString(titleChars, titleOffset, title);
                String titleText = ((String) title[0]).intern();
                char[] detailChars = {};
                int detailOffset = View.getDefaultSize(0, 0);
                Object[] detail = new Object[1];
                decodeString(detailChars, detailOffset, detail);
                String detailText = ((String) detail[0]).intern();
                throw new NetworkException(2041, titleText, detailText, null);
            }
            // Rejection for a part that is not a List at all, null included.
            char[] logChars = {};
            int logOffset = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] logMessage = new Object[1];
            decodeString(logChars, logOffset, logMessage);
            loggerUtility.logError(((String) logMessage[0]).intern());
            char[] titleChars = {};
            float minVolume = AudioTrack.getMinVolume();
            int titleOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] title = new Object[1];
            decodeString(titleChars, titleOffset, title);
            String titleText = ((String) title[0]).intern();
            char[] detailChars = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int detailOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
            Object[] detail = new Object[1];
            decodeString(detailChars, detailOffset, detail);
            String detailText = ((String) detail[0]).intern();
            throw new NetworkException(2041, titleText, detailText, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts a Map whose value under the decoded parts key is a List; other input is logged and
     * rejected with a NetworkException.
     */
    private void validateInput(Object input) {
        try {
            int unused = 2 % 2;
            int state = flowState;
            int counter = state + 25;
            flowStateAlt = counter % 128;
            notMap: {
                if (counter % 2 == 0) {
                    boolean isMap = input instanceof Map;
                    int crash = 43 / 0;
                    if (!isMap) {
                        break notMap;
                    }
                } else if (!(input instanceof Map)) {
                    break notMap;
                }
                state += 15;
                flowStateAlt = state % 128;
                int parity = state % 2;
                Map body = (Map) input;
                int partsShift = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] partsChars = {};
                int partsLength = 4 - TextUtils.indexOf("", '0');
                int partsBase = TextUtils.lastIndexOf("", '0', 0, 0) + 301;
                Object[] partsKey = new Object[1];
                decodeChars(partsShift, partsChars, partsLength, partsBase, true, partsKey);
                // instanceof is false for a missing entry, so a map without the parts key is
                // rejected like one with a non-List value.
                if (body.get(((String) partsKey[0]).intern()) instanceof List) {
                    int next = flowState + 45;
                    flowStateAlt = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                // Rejection texts for a Map that lacks a List of parts.
                int logShift = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char[] logChars = {};
                int logLength = 83 - TextUtils.getCapsMode("", 0, 0);
                int logBase = 282 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] logMessage = new Object[1];
                decodeChars(logShift, logChars, logLength, logBase, false, logMessage);
                loggerUtility.logError(((String) logMessage[0]).intern());
                char[] titleChars = {};
                int titleOffset = View.getDefaultSize(0, 0);
                Object[] title = new Object[1];
                decodeString(titleChars, titleOffset, title);
                String titleText = ((String) title[0]).intern();
                int detailShift = 5 - Color.blue(0);
                char[] detailChars = {};
                int detailLength = 83 - Color.red(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int detailBase = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 281;
                Object[] detail = new Object[1];
                decodeChars(detailShift, detailChars, detailLength, detailBase, false, detail);
                String detailText = ((String) detail[0]).intern();
                throw new NetworkException(2041, titleText, detailText, null);
            }
            // Rejection texts for input that is not a Map, null included.
            int logShift = 40 - KeyEvent.getDeadChar(0, 0);
            char[] logChars = {};
            int logLength = TextUtils.lastIndexOf("", '0', 0) + 105;
            int logBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 284;
            Object[] logMessage = new Object[1];
            decodeChars(logShift, logChars, logLength, logBase, false, logMessage);
            loggerUtility.logError(((String) logMessage[0]).intern());
            char[] titleChars = {};
            int titleOffset = Color.green(0);
            Object[] title = new Object[1];
            decodeString(titleChars, titleOffset, title);
            String titleText = ((String) title[0]).intern();
            int detailShift = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char[] detailChars = {};
            int detailLength = TextUtils.getOffsetBefore("", 0) + 104;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int detailBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 283;
            Object[] detail = new Object[1];
            decodeChars(detailShift, detailChars, detailLength, detailBase, false, detail);
            String detailText = ((String) detail[0]).intern();
            throw new NetworkException(2041, titleText, detailText, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the two keys the decoders read; it is called from the static initializer before the
     * logger is fetched.
     */
    static void initDecodeState() {
        decodeKey = 5082937849135294923L;
        charKey = 2032332298;
    }

    // Builds the name of a reflectively resolved helper method from the encoded table.
    private static String decodeMethodName(short start, short length, short offset) {
        // The result has length * 2 + 1 bytes, so a length of 0 gives a single byte.
        int last = length * 2;
        byte[] table = encodedTable;
        // The table is read from index 4 - offset * 4; an offset of 0 starts at index 4.
        int position = 4 - offset * 4;
        // The first byte is start + 106; callers pass 0, 6 or 7 as start.
        int value = start + 106;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Stores only the low 8 bits of the running value.
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor takes each byte as the low 8 bits of a char
                // whose high byte is 0.
                return new String(result, 0);
            }
            index++;
            // Each next byte is the previous value minus the next table entry, so the table holds
            // differences between successive bytes.
            value = -table[position] + value;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so any throwable, checked or not,
        // leaves without a throws clause; the RuntimeException return type lets callers write
        // "throw rethrow(e)".
        throw (T) thrown;
    }

    /**
     * Holder for the single instance; the JVM initializes the class once, on the first read of
     * INSTANCE in getInstance.
     */
    static class KNYMultipartContentFormatterSingleton
    {
        private static final KNYMultipartContentFormatter INSTANCE = new KNYMultipartContentFormatter();

        private KNYMultipartContentFormatterSingleton()
        {
        }
    }
}
