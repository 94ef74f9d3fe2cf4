/*
 * Sends sync GET and POST requests through KNYNetworkUtility and turns each raw reply into a
 * response body plus an optional NetworkException for an INetworkSyncCallback. Before each
 * request, getConsolidatedHeaders builds a fresh header map from default entries, the reporting
 * parameters and token from SyncMFUtils, and the caller's headers, and getNetworkCallbackHandler
 * wraps the caller's callback. The wrapper checks the reply's integrity status and then, through
 * checkOpStatus and validateOpStatus, an integer status read from the JSON body before passing
 * results on. Header names, map keys, log texts and error messages are not written as literals;
 * decodeTable, decodeXor, decodePairs and decodeBlocks rebuild them at call time by invoking
 * helper methods found through MethodCache and reflection. Most methods also update static
 * counters set up in the static initializer.
 */
package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYIntegrityCheckStatus;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import decoding.BlockCursor;
import decoding.MethodCache;
import decoding.PairCursor;
import decoding.TableCursor;
import decoding.XorCursor;

import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Interfaces.Handlers.INetworkSyncCallback;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;

/**
 * Every member is static, so the class is used only through its static methods and keeps no
 * per-instance state.
 */
public final class SyncNetworkUtils {

    /**
     * Byte table that buildName walks: each byte after the first is subtracted from a running
     * value to form the next character of a helper method name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that drive the string decoders' branch selection
    private static int decodeRound;
    private static int decodeToggle;
    // Counters that drive the branch selection of the other members
    private static int branchCounter;
    private static int branchParity;
    /**
     * XORed with a fixed constant in decodeXor; the combined mask is XORed onto every long the
     * per-character helper returns, so changing either number changes every string decodeXor
     * produces.
     */
    private static long charKey;
    /**
     * Shared character source for decodeTable; each call reads a slice of it starting at the
     * offset it is given, so the offsets and lengths at call sites must stay inside this array.
     */
    private static char[] encodedTable;
    /**
     * Passed unchanged to the mixing helper in decodeTable for every character, next to the
     * character's position and the caller's key.
     */
    private static long mixKey;

    static {
        // Assigned here rather than at declaration; this block runs once when the class loads,
        // before any static method, so the keys and tables are set before the first decoder call.
        nameSeed = 234;
        decodeRound = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchParity = 1;
        charKey = -3617466444103796863L;
        encodedTable = new char[]{};
        mixKey = 8681884963084639451L;
    }

    /**
     * Returns the result of isMessageIntegrityPreserved: false only for
     * KNYIntegrityCheckStatus.failed and true for every other status, including null. The response
     * callback calls it before checking the body status.
     */
    static Boolean checkMessageIntegrity(KNYIntegrityCheckStatus status) {
        int zero = 2 % 2;
        int step = branchCounter + 85;
        branchParity = step % 128;
        int parity = step % 2;
        Boolean messageIntegrityPreserved = isMessageIntegrityPreserved(status);
        int nextStep = branchCounter + 43;
        branchParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 1 / 0;
        }
        return messageIntegrityPreserved;
    }

    /**
     * Delegates to validateOpStatus, so besides returning true or false it can throw a
     * NetworkException for a parse failure, a missing status field or status 500210; the response
     * callback catches that exception and forwards it.
     */
    static boolean checkOpStatus(String response) {
        int zero = 2 % 2;
        int step = branchParity + 95;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean validateOpStatus = validateOpStatus(response);
        int nextStep = branchParity + 117;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return validateOpStatus;
    }

    /**
     * Builds the header map and the wrapped callback, then hands the request to
     * KNYNetworkUtility.GET; urlParam and requestMetadata are forwarded as given. The reply
     * reaches networkCallback only through the wrapper from getNetworkCallbackHandler, never
     * directly from this method.
     */
    public static void GET(String endpoint, HashMap<String, String> optionalhttpReqHeaders, Map<String, String> urlParam, final INetworkSyncCallback networkCallback,
                           Map<String, Object> requestMetadata) {
        int zero = 2 % 2;
        int step = branchCounter + 3;
        branchParity = step % 128;
        // Both branches pass the same arguments to KNYNetworkUtility.GET, so the request that goes
        // out does not depend on the counter's parity.
        if (step % 2 == 0) {
            KNYNetworkUtility.GET(endpoint, urlParam, getConsolidatedHeaders(optionalhttpReqHeaders), getNetworkCallbackHandler(networkCallback), requestMetadata);
            int trap = 35 / 0;
        } else {
            KNYNetworkUtility.GET(endpoint, urlParam, getConsolidatedHeaders(optionalhttpReqHeaders), getNetworkCallbackHandler(networkCallback), requestMetadata);
        }
        int nextStep = branchCounter + 115;
        branchParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 14 / 0;
        }
    }

    /**
     * Same flow as GET, except that payload is sent as a string under the JSON request content
     * type, together with urlParams and requestMetadata as given.
     */
    public static void POST(String endpoint, HashMap<String, String> optionalhttpReqHeaders, Map<String, String> urlParams, String payload, final INetworkSyncCallback networkCallback,
                            Map<String, Object> requestMetadata) {
        int zero = 2 % 2;
        int step = branchParity + 89;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            KNYNetworkUtility.POST(endpoint, urlParams, getConsolidatedHeaders(optionalhttpReqHeaders), KNYRequestContentType.KNYRequestContentTypeJSON, payload, getNetworkCallbackHandler(networkCallback), requestMetadata);
            ((Object) null).hashCode();
            throw null;
        }
        // getConsolidatedHeaders and getNetworkCallbackHandler are called again for this request;
        // each call creates a new header map and a new wrapper, so no header state is carried from
        // one request to the next.
        KNYNetworkUtility.POST(endpoint, urlParams, getConsolidatedHeaders(optionalhttpReqHeaders), KNYRequestContentType.KNYRequestContentTypeJSON, payload, getNetworkCallbackHandler(networkCallback), requestMetadata);
        int nextStep = branchCounter + 7;
        branchParity = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Fills a new map in a fixed order: two default entries, the reporting-parameters entry when
     * present, the token entry, and last the caller's headers. Because putAll runs last, a caller
     * header with the same name as a default replaces it. All header names are rebuilt by
     * decodeTable or decodeXor on every call and interned before use.
     */
    private static HashMap<String, String> getConsolidatedHeaders(HashMap<String, String> httpReqHeaders) {
        int zero = 2 % 2;
        HashMap<String, String> consolidatedHeaders = new HashMap<>();
        // Each decodeTable call takes a length, a key character and an offset into encodedTable;
        // here each is a literal number combined with the result of a platform call, and together
        // they choose which slice of the table is rebuilt.
        int firstLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
        float minVolume = AudioTrack.getMinVolume();
        char firstKey = (char) (54556 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int firstOffset = View.resolveSizeAndState(0, 0, 0);
        Object[] firstResult = new Object[1];
        decodeTable(firstLength, firstKey, firstOffset, firstResult);
        // The first default entry gets the literal value GET for POST requests too, since POST
        // builds its headers through this same method, unless a caller header with the same name
        // replaces it.
        consolidatedHeaders.put(((String) firstResult[0]).intern(), "GET");
        int secondLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        char secondKey = (char) ExpandableListView.getPackedPositionType(0L);
        int secondOffset = 22 - View.MeasureSpec.getMode(0);
        Object[] secondResult = new Object[1];
        decodeTable(secondLength, secondKey, secondOffset, secondResult);
        // Both the name and the value of the second default entry are rebuilt; the name is held in
        // secondHeader until the value has been rebuilt, and the pair is stored together.
        String secondHeader = ((String) secondResult[0]).intern();
        int thirdLength = 16 - View.combineMeasuredStates(0, 0);
        char thirdKey = (char) (54199 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        float volumeFloor = AudioTrack.getMinVolume();
        int thirdOffset = (volumeFloor > 0.0F ? 1 : volumeFloor == 0.0F ? 0 : -1) + 34;
        Object[] thirdResult = new Object[1];
        decodeTable(thirdLength, thirdKey, thirdOffset, thirdResult);
        consolidatedHeaders.put(secondHeader, ((String) thirdResult[0]).intern());
        String reportingParamsHeader = SyncMFUtils.getReportingParams();
        // CommonUtils.isNullOrEmptyString decides whether the reporting entry is added; when the
        // reporting parameters are missing the header is left out and a warning is logged under
        // this class's name, and the request still goes out.
        if (!CommonUtils.isNullOrEmptyString(reportingParamsHeader)) {
            int reportLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
            char reportKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 29467);
            int reportOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 91;
            Object[] reportResult = new Object[1];
            decodeTable(reportLength, reportKey, reportOffset, reportResult);
            consolidatedHeaders.put(((String) reportResult[0]).intern(), reportingParamsHeader);
        } else {
            int step = branchParity + 69;
            branchCounter = step % 128;
            int parity = step % 2;
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String name = SyncNetworkUtils.class.getName();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int warningLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39;
            char warningKey = (char) (KeyEvent.getDeadChar(0, 0) + 16146);
            int warningOffset = 50 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] warningResult = new Object[1];
            decodeTable(warningLength, warningKey, warningOffset, warningResult);
            sharedInstance.logWarning(name, ((String) warningResult[0]).intern());
        }
        // The token is stored even when null, because HashMap accepts null values; the debug line
        // logged before it is a fixed rebuilt message and does not include the token itself.
        String token = SyncMFUtils.getToken();
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        int tagLength = TextUtils.indexOf("", '0', 0) + 17;
        char tagKey = (char) (-1 - TextUtils.indexOf("", '0'));
        int tagOffset = 112 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] tagResult = new Object[1];
        decodeTable(tagLength, tagKey, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int messageLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char messageKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int messageOffset = 128 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] messageResult = new Object[1];
        decodeTable(messageLength, messageKey, messageOffset, messageResult);
        sharedInstance.logDebug(tag, ((String) messageResult[0]).intern());
        char[] tokenHeaderChars = {};
        int tokenHeaderKey = 13241 - TextUtils.getOffsetBefore("", 0);
        Object[] tokenHeaderResult = new Object[1];
        // The token header's name comes from decodeXor, which needs only the encoded characters
        // and a key, unlike decodeTable's length, key and offset.
        decodeXor(tokenHeaderChars, tokenHeaderKey, tokenHeaderResult);
        consolidatedHeaders.put(((String) tokenHeaderResult[0]).intern(), token);
        // Copied last so caller headers override the defaults with the same name; httpReqHeaders
        // must not be null, because HashMap.putAll throws NullPointerException on a null map.
        consolidatedHeaders.putAll(httpReqHeaders);
        int finalStep = branchCounter + 95;
        branchParity = finalStep % 128;
        if (finalStep % 2 == 0) {
            int trap = 35 / 0;
        }
        return consolidatedHeaders;
    }

    // Decodes an obfuscated string by XOR-ing values produced by reflectively resolved helpers
    private static void decodeXor(char[] encoded, int key, Object[] result) {
        // Runs in two passes over one XorCursor: the first turns each encoded character into a
        // long, the second narrows each long to a char. After each element a helper invoked with
        // the cursor twice is what moves cursor.index on; no statement in this method increments
        // it, so both loops depend on that call to end.
        try {
            int zero = 2 % 2;
            XorCursor cursor = new XorCursor();
            // The key is stored on the cursor rather than passed on its own; the per-character
            // helper receives only the character and the cursor, twice.
            cursor.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            outer: while (true) {
                // Once the first pass has covered every encoded character, the cursor is reset to
                // 0 and the second pass fills the output array from the stored longs.
                if (cursor.index >= encoded.length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    int step = decodeRound + 3;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    while (cursor.index < encoded.length) {
                        int loopStep = decodeToggle + 39;
                        decodeRound = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // The (char)(int) cast keeps only the low 16 bits of each stored long, so
                        // higher bits left by the XOR step are dropped; for example a long of
                        // 0x10041 becomes the char 0x0041.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // MethodCache.get is tried first with a numeric id; only when it
                            // returns null is MethodCache.resolve called, with the parameter types
                            // the invoke call below uses. The first pass uses the same id, so both
                            // passes advance the cursor through the same helper.
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (3569
                                        - TextUtils.getCapsMode("", 0, 0)), 1230 - (android.os.Process.myPid() >> 22),
                                        24 - Color.red(0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure of the advance helper, including the
                            // InvocationTargetException that Method.invoke wraps around a helper's
                            // own exception, leaves both loops and reaches the rethrow code after
                            // the outer loop.
                            failure = thrown;
                            break outer;
                        }
                        int endStep = decodeToggle + 53;
                        decodeRound = endStep % 128;
                        if (endStep % 2 != 0) {
                            int half = 5 / 2;
                        }
                    }
                    // The string is handed back through result[0] because the method returns void;
                    // every caller in this class casts it to String and interns it.
                    result[0] = new String(chars);
                    return;
                }
                int step = decodeRound + 125;
                decodeToggle = step % 128;
                int parity = step % 2;
                int index = cursor.index;
                char current = encoded[cursor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    // The character is boxed as an int so it matches the int.class parameter the
                    // helper is resolved with; the helper returns a Long that is unboxed below.
                    args[0] = (int) current;
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        char resolveKey = (char) (17871 - View.combineMeasuredStates(0, 0));
                        int resolveOffset = View.combineMeasuredStates(0, 0) + 1108;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve(resolveKey, resolveOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The stored value is the helper's long XORed with charKey and a fixed constant;
                // since XOR is associative, the two constants act as one mask applied to every
                // character.
                decoded[index] = value ^ (charKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0)
                                + 3570), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1230, 24 - Color.green(0),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue returns to the top of the outer loop for the next character; the
                    // break after the catch is reached only when the advance helper failed.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke reports a helper's own exception as the cause of an
            // InvocationTargetException, so the cause is rethrown when present and the failure
            // itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch lets checked throwables leave a method that declares none;
            // sneakyThrow rethrows them unchanged, so callers can see exceptions their signatures
            // do not list.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded table, mixing each entry through reflectively resolved helpers
    private static void decodeTable(int length, char key, int offset, Object[] result) {
        // Builds the string in two passes like decodeXor: first each entry of encodedTable from
        // offset onward goes through a converting helper and then a mixing helper that also takes
        // the position, mixKey and key, and the long result is stored; then each long is narrowed
        // to a char. length alone sets how many characters are produced, so offset plus length
        // must stay within encodedTable.
        try {
            int zero = 2 % 2;
            TableCursor cursor = new TableCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                fail: {
                    // When every position below length has a stored value, the cursor resets to 0
                    // for the narrowing pass, which advances through the same helper id as the
                    // first pass.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        int step = decodeToggle + 65;
                        decodeRound = step % 128;
                        int parity = step % 2;
                        while (true) {
                            if (cursor.index >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int loopStep = decodeToggle + 15;
                            decodeRound = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Only the low 16 bits of each mixed long survive this cast into the
                            // output.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 58576), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
                                            12 - (ViewConfiguration.getJumpTapTimeout() >> 16), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int step = decodeRound + 25;
                        decodeToggle = step % 128;
                        // The two branches use the same helper ids for converting, mixing and
                        // advancing; this one rethrows a helper failure at once, the other records
                        // it and rethrows at the bottom of the loop, and both unwrap the cause
                        // first. Nothing in this loop writes decodeRound, so within one call the
                        // step value it is derived from stays the same.
                        if (step % 2 != 0) {
                            int index = cursor.index;
                            char current = encodedTable[offset + index];
                            long value;
                            try {
                                // The encoded entry is boxed as an int for the helper resolved
                                // with a single int parameter; its Long result is the value that
                                // gets mixed.
                                Object[] args = {(int) current};
                                Object method = MethodCache.get(1132670640);
                                if (method == null) {
                                    char resolveKey = (char) (58574 - MotionEvent.axisFromString(""));
                                    int resolveOffset = 1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long uptime = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve(resolveKey, resolveOffset,
                                            13 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 1372252706,
                                            false, "", new Class[]{int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long position = index;
                            long mix = mixKey;
                            long mixed;
                            try {
                                // The slots are filled from last to first, but the order that
                                // counts is the resolved parameter list: value, position and
                                // mixKey as longs, then key as an int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = mix;
                                args[1] = position;
                                args[0] = value;
                                Object method = MethodCache.get(617652916);
                                if (method == null) {
                                    char resolveKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int resolveOffset = 2908 - KeyEvent.keyCodeFromString("");
                                    int resolveLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    // nameStart of -1 and nameSize of 0 are handed to buildName,
                                    // which builds this helper's method name from nameBytes; the
                                    // other branch passes the same pair.
                                    byte nameStart = (byte) -1;
                                    byte nameSize = (byte) (nameStart + 1);
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822,
                                            false, buildName(nameStart, nameSize, (byte) nameSize),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[index] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                            '0', 0) + 58576), 1218 - (android.os.Process.myPid() >> 22),
                                            View.combineMeasuredStates(0, 0) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // A successful advance restarts the outer loop for the next entry;
                                // reaching the catch instead rethrows the helper's failure.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int index = cursor.index;
                        char current = encodedTable[offset * index];
                        long value;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.get(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (58575
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        1217 - MotionEvent.axisFromString(""), TextUtils.getOffsetAfter("", 0) + 12,
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        long position = index;
                        long mix = mixKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mix;
                            args[1] = position;
                            args[0] = value;
                            Object method = MethodCache.get(617652916);
                            if (method == null) {
                                char resolveKey = (char) (android.os.Process.getGidForName("") + 1);
                                int resolveOffset = 2908 - View.MeasureSpec.getMode(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int resolveLength = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte nameStart = (byte) -1;
                                byte nameSize = (byte) (nameStart + 1);
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        buildName(nameStart, nameSize, (byte) nameSize),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 58575), Color.alpha(0) + 1218,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Reached only from break fail or a failed advance; the InvocationTargetException
                // cause is unwrapped before rethrowing, as in the other decoders.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns an INetworkCallback that translates the raw response map into the body and exception
     * pair INetworkSyncCallback expects. networkCallback is captured and called on every path of
     * onNetworkResponseReceived that completes normally, once per invocation, so it must not be
     * null.
     */
    private static INetworkCallback getNetworkCallbackHandler(final INetworkSyncCallback networkCallback) {
        int zero = 2 % 2;
        // A fresh anonymous instance is made per request and closes over networkCallback; its
        // static decoders, keys and counters are shared by all such instances.
        INetworkCallback handler = new INetworkCallback() {
            // Byte table walked by buildMethodName; decodePairs also uses its length as the seed
            // argument when building helper method names.
            private static final byte[] methodNameBytes = {};
            private static final int methodNameSeed;
            // Counters that drive the string decoders' branch selection
            private static int cipherRound;
            private static int cipherToggle;
            // Counters that drive the branch selection of the response handling
            private static int responseCounter;
            private static int responseParity;
            // Characters of the substitution grid, stored row by row: the cell at row r and column
            // c is at index r * gridSize + c. Each entry goes through a helper before use; a null
            // alphabet skips that conversion.
            private static char[] pairAlphabet;
            // Turned by the same helper as the alphabet entries into gridSize, the row width used
            // for every index and column wrap in decodePairs.
            private static char gridSizeKey;
            // These four keys feed the round loop in decodeBlocks: each shift key is XORed with a
            // constant and narrowed before being added to a shifted half, and each mix key is
            // passed to the round helper as its fourth argument.
            private static char secondShiftKey;
            private static char secondMixKey;
            private static char firstShiftKey;
            private static char firstMixKey;

            static {
                methodNameSeed = 14;
                cipherRound = 0;
                cipherToggle = 1;
                responseCounter = 0;
                responseParity = 1;
                pairAlphabet = new char[]{};
                gridSizeKey = '\u3d40';
                secondShiftKey = '\u68e2';
                secondMixKey = '\u6039';
                firstShiftKey = '\uca1f';
                firstMixKey = '\u0ec6';
            }

            // Decodes an obfuscated string two characters at a time over 16 mixing rounds
            private static void decodeBlocks(char[] encoded, int length, Object[] result) {
                // Works on encoded two characters at a time, so encoded.length must be even: an
                // odd tail would make the read of index + 1 run past the array. Each pair gets 16
                // rounds in which each half is replaced by a helper result computed from the other
                // half, the running sum and a key, and the finished pair is copied into decoded at
                // the same positions. Only the first length characters form the result, so length
                // must not exceed encoded.length.
                try {
                    int zero = 2 % 2;
                    BlockCursor cursor = new BlockCursor();
                    char[] decoded = new char[encoded.length];
                    cursor.index = 0;
                    char[] block = new char[2];
                    // The loop ends when the advance helper has moved cursor.index to or past
                    // encoded.length; no statement in this method changes the index.
                    while (cursor.index < encoded.length) {
                        int step = cipherToggle + 69;
                        cipherRound = step % 128;
                        int parity = step % 2;
                        block[0] = encoded[cursor.index];
                        block[1] = encoded[cursor.index + 1];
                        // sum restarts at 58224 for every pair and drops by 40503 after each
                        // round, so round 0 uses 58224, round 1 uses 17721 and round 2 uses
                        // -22782; the value left after the 16th round is not used.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable failure;
                            fail: {
                                if (round < 16) {
                                    char right = block[1];
                                    char left = block[0];
                                    // Java precedence makes this (left + sum) ^ ((left << 4) + k),
                                    // where k is the low 16 bits of firstShiftKey XORed with the
                                    // constant; + binds tighter than ^, so grouping it differently
                                    // would change every rebuilt character.
                                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xf7d1d4bd49eb7faL);
                                    int shiftedLeft = left >>> 5;
                                    char leftKey = firstMixKey;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) leftKey;
                                        args[2] = shiftedLeft;
                                        args[1] = mixedLeft;
                                        // The helper receives the current right half, the mixed
                                        // value, left >>> 5 and firstMixKey, in that order, and
                                        // its Character result becomes the new right half.
                                        args[0] = (int) right;
                                        Object method = MethodCache.get(516892051);
                                        if (method == null) {
                                            char resolveKey = (char) (29671 - TextUtils.lastIndexOf("", '0', 0));
                                            int resolveOffset = View.MeasureSpec.getMode(0) + 2086;
                                            int resolveLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            byte nameStart = (byte) 0;
                                            byte nameSize = (byte) nameStart;
                                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                                    false, buildMethodName(nameStart, nameSize, (byte) nameSize),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break fail;
                                    }
                                    // The new right half is stored before the left half is
                                    // updated, because the left update is computed from newRight,
                                    // not from the old right half.
                                    block[1] = newRight;
                                    char leftAgain = block[0];
                                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0xf7d1d4bd49eb7faL);
                                    int shiftedRight = newRight >>> 5;
                                    char rightKey = secondMixKey;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) rightKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) leftAgain;
                                        Object method = MethodCache.get(516892051);
                                        if (method == null) {
                                            char resolveKey = (char) (29671 - MotionEvent.axisFromString(""));
                                            int resolveOffset = 2086 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int resolveLength = 18 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                                            byte nameStart = (byte) 0;
                                            byte nameSize = (byte) nameStart;
                                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength,
                                                    210166017, false, buildMethodName(nameStart, nameSize, (byte) nameSize),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break fail;
                                    }
                                    block[0] = newLeft;
                                    // sum changes only after both halves are updated, so both
                                    // updates within a round use the same sum.
                                    sum -= 40503;
                                    round++;
                                    int roundStep = cipherToggle + 87;
                                    cipherRound = roundStep % 128;
                                    int roundParity = roundStep % 2;
                                    continue;
                                }
                                // After 16 rounds the pair goes back into the same two positions
                                // it came from; the break leaves the round loop only when the
                                // advance helper succeeds, moving on to the next pair.
                                decoded[cursor.index] = block[0];
                                decoded[cursor.index + 1] = block[1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.get(-848670703);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) View.MeasureSpec.getSize(0),
                                                1201 - TextUtils.lastIndexOf("", '0'), 16 - KeyEvent.getDeadChar(0, 0),
                                                -551316349, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    break;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    // new String(decoded, 0, length) keeps the first length characters and drops
                    // the rest of the decoded array.
                    result[0] = new String(decoded, 0, length);
                } catch (Throwable undeclared) {
                    throw SyncNetworkUtils.sneakyThrow(undeclared);
                }
            }

            // Has four outcomes: with no incoming exception and a response entry, the body is
            // passed on with a status error or null; with no incoming exception but a null map or
            // no response entry, a null body and code 2037 are reported; and an incoming exception
            // is forwarded with a null body, after the HTTP status and body are attached as user
            // info when present. The error domain is rebuilt first because every NetworkException
            // created here uses it.
            @Override // com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback
            public void onNetworkResponseReceived(HashMap httpResponse, NetworkException kMFException) {
                int zero = 2 % 2;
                char[] domainChars = {};
                int domainLength = 19 - Color.red(0);
                Object[] domainResult = new Object[1];
                decodeBlocks(domainChars, domainLength, domainResult);
                String errorDomain = ((String) domainResult[0]).intern();
                if (kMFException == null) {
                    if (httpResponse != null) {
                        int responseKeyLength = View.resolveSize(0, 0) + 12;
                        byte responseKeyShift = (byte) (118 - Color.argb(0, 0, 0, 0));
                        char[] responseKeyChars = {};
                        Object[] responseKeyResult = new Object[1];
                        decodePairs(responseKeyLength, responseKeyShift, responseKeyChars, responseKeyResult);
                        // The response object is looked up under a rebuilt key and cast to
                        // KNYHttpResponse; a null result leads to the 2037 error path below.
                        KNYHttpResponse knyHttpResponse = (KNYHttpResponse) httpResponse.get(((String) responseKeyResult[0]).intern());
                        if (knyHttpResponse != null) {
                            byte[] body = knyHttpResponse.getBody();
                            String responseBody;
                            if (body != null) {
                                // new String(byte[]) decodes the body with the platform's default
                                // charset, and the whole body is appended to a rebuilt prefix in a
                                // debug log line.
                                responseBody = new String(body);
                                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                                int tagLength = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                                byte tagShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 52);
                                char[] tagChars = {};
                                Object[] tagResult = new Object[1];
                                decodePairs(tagLength, tagShift, tagChars, tagResult);
                                String tag = ((String) tagResult[0]).intern();
                                char[] prefixChars = {};
                                int prefixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32;
                                Object[] prefixResult = new Object[1];
                                decodeBlocks(prefixChars, prefixLength, prefixResult);
                                sharedInstance.logDebug(tag, ((String) prefixResult[0]).intern().concat(responseBody));
                            } else {
                                // A missing body still goes through the integrity and status
                                // checks, with responseBody null.
                                responseBody = null;
                            }
                            char[] integrityKeyChars = {};
                            int integrityKeyLength = 14 - TextUtils.lastIndexOf("", '0');
                            Object[] integrityKeyResult = new Object[1];
                            decodeBlocks(integrityKeyChars, integrityKeyLength, integrityKeyResult);
                            NetworkException kMFDataSyncException;
                            decided: {
                                // The integrity status is read from the same map under another
                                // rebuilt key, converted to its value and back through
                                // KNYIntegrityCheckStatus.valueOf, then checked; only the failed
                                // status leads to code 2043.
                                if (SyncNetworkUtils.checkMessageIntegrity(KNYIntegrityCheckStatus.valueOf(((KNYIntegrityCheckStatus) httpResponse.get(((String) integrityKeyResult[0])
                                        .intern())).getKNYIntegrityCheckStatusValue()))) {
                                    int step = responseParity + 37;
                                    responseCounter = step % 128;
                                    int parity = step % 2;
                                    try {
                                        // Lets the compiler accept the NetworkException catch below
                                        if (false) {
                                            throw (NetworkException) null;
                                        }
                                        // checkOpStatus either returns false, which gives code
                                        // 2038 here, or throws a NetworkException from
                                        // validateOpStatus, which the catch keeps as the exception
                                        // passed to the callback.
                                        if (SyncNetworkUtils.checkOpStatus(responseBody)) {
                                            // A passing status leaves the exception null, so the
                                            // callback receives the body alone.
                                            kMFDataSyncException = null;
                                            break decided;
                                        }
                                        int failedLength = (byte) KeyEvent.getModifierMetaStateMask() + 37;
                                        float distance = PointF.length(0.0F, 0.0F);
                                        byte failedShift = (byte) (44 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                                        char[] failedChars = {};
                                        Object[] failedResult = new Object[1];
                                        decodePairs(failedLength, failedShift, failedChars, failedResult);
                                        String failedMessage = ((String) failedResult[0]).intern();
                                        kMFDataSyncException = new NetworkException(2038, errorDomain, failedMessage);
                                    } catch (NetworkException e) {
                                        kMFDataSyncException = e;
                                        break decided;
                                    }
                                    int endStep = responseCounter + 115;
                                    responseParity = endStep % 128;
                                    int endParity = endStep % 2;
                                } else {
                                    // Failed integrity logs an error and creates code 2043 without
                                    // reading the body status; the body is still passed to the
                                    // callback next to the exception.
                                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                                    float minVolume = AudioTrack.getMinVolume();
                                    int tagLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                                    byte tagShift = (byte) (View.MeasureSpec.getMode(0) + 52);
                                    char[] tagChars = {};
                                    Object[] tagResult = new Object[1];
                                    decodePairs(tagLength, tagShift, tagChars, tagResult);
                                    String tag = ((String) tagResult[0]).intern();
                                    int logLength = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte logShift = (byte) (71 - View.MeasureSpec.getMode(0));
                                    char[] logChars = {};
                                    Object[] logResult = new Object[1];
                                    decodePairs(logLength, logShift, logChars, logResult);
                                    sharedInstance.logError(tag, ((String) logResult[0]).intern());
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int messageLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 37;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte messageShift = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                            + 71);
                                    char[] messageChars = {};
                                    Object[] messageResult = new Object[1];
                                    decodePairs(messageLength, messageShift, messageChars, messageResult);
                                    String message = ((String) messageResult[0]).intern();
                                    kMFDataSyncException = new NetworkException(2043, errorDomain, message);
                                }
                            }
                            // The body is passed whenever a response entry existed, even when an
                            // exception goes with it, so a non-null body on its own does not mean
                            // success.
                            networkCallback.onNetworkResponseReceived(responseBody, kMFDataSyncException);
                        } else {
                            // Without a response entry there is no body to pass on: an error is
                            // logged under this class's name and the callback gets a null body
                            // with code 2037.
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            String name = SyncNetworkUtils.class.getName();
                            int logLength = 36 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            byte logShift = (byte) (28
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            char[] logChars = {};
                            Object[] logResult = new Object[1];
                            decodePairs(logLength, logShift, logChars, logResult);
                            sharedInstance.logError(name, ((String) logResult[0]).intern());
                            INetworkSyncCallback callback = networkCallback;
                            char[] messageChars = {};
                            int messageLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47;
                            Object[] messageResult = new Object[1];
                            decodeBlocks(messageChars, messageLength, messageResult);
                            String message = ((String) messageResult[0]).intern();
                            callback.onNetworkResponseReceived(null, new NetworkException(2037, errorDomain, message));
                        }
                    } else {
                        // A null response map is handled like a missing entry: logged, then
                        // reported as code 2037 with a null body.
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String name = SyncNetworkUtils.class.getName();
                        int logLength = TextUtils.getCapsMode("", 0, 0) + 40;
                        byte logShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 47);
                        char[] logChars = {};
                        Object[] logResult = new Object[1];
                        decodePairs(logLength, logShift, logChars, logResult);
                        sharedInstance.logError(name, ((String) logResult[0]).intern());
                        INetworkSyncCallback callback = networkCallback;
                        char[] messageChars = {};
                        int messageLength = TextUtils.lastIndexOf("", '0', 0, 0) + 48;
                        Object[] messageResult = new Object[1];
                        decodeBlocks(messageChars, messageLength, messageResult);
                        String message = ((String) messageResult[0]).intern();
                        callback.onNetworkResponseReceived(null, new NetworkException(2037, errorDomain, message));
                    }
                } else {
                    // An incoming exception without a response map is forwarded as it is; with a
                    // map and a response entry its user info is filled in first.
                    if (httpResponse != null) {
                        int step = responseParity + 105;
                        responseCounter = step % 128;
                        int parity = step % 2;
                        int responseKeyLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte responseKeyShift = (byte) (118 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        char[] responseKeyChars = {};
                        Object[] responseKeyResult = new Object[1];
                        decodePairs(responseKeyLength, responseKeyShift, responseKeyChars, responseKeyResult);
                        KNYHttpResponse knyHttpResponse = (KNYHttpResponse) httpResponse.get(((String) responseKeyResult[0]).intern());
                        if (knyHttpResponse != null) {
                            int statusStep = responseCounter + 113;
                            responseParity = statusStep % 128;
                            // statusStep's parity picks the status code compared, 15502 on an even
                            // step and 504 on an odd one; on a match the incoming exception is
                            // replaced by a new one with code 2031 before the user info is
                            // attached.
                            if (statusStep % 2 == 0 ? knyHttpResponse.getStatusCode() == 15502 : knyHttpResponse.getStatusCode() == 504) {
                                int statusLength = ExpandableListView.getPackedPositionChild(0L) + 46;
                                byte statusShift = (byte) (43 - (byte) KeyEvent.getModifierMetaStateMask());
                                char[] statusChars = {};
                                Object[] statusResult = new Object[1];
                                decodePairs(statusLength, statusShift, statusChars, statusResult);
                                String statusMessage = ((String) statusResult[0]).intern();
                                kMFException = new NetworkException(2031, errorDomain, statusMessage);
                            }
                            // userInfo always gets the status code, and gets the body as a string
                            // only when one exists; setUserInfo is called on whichever exception
                            // is about to be forwarded.
                            HashMap userInfo = new HashMap<>();
                            char[] statusKeyChars = {};
                            int statusKeyLength = 10 - (android.os.Process.myTid() >> 22);
                            Object[] statusKeyResult = new Object[1];
                            decodeBlocks(statusKeyChars, statusKeyLength, statusKeyResult);
                            userInfo.put(((String) statusKeyResult[0]).intern(), knyHttpResponse.getStatusCode());
                            if (knyHttpResponse.getBody() != null) {
                                char[] bodyKeyChars = {};
                                long uptime = SystemClock.uptimeMillis();
                                int bodyKeyLength = 9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                Object[] bodyKeyResult = new Object[1];
                                decodeBlocks(bodyKeyChars, bodyKeyLength, bodyKeyResult);
                                String bodyKey = ((String) bodyKeyResult[0]).intern();
                                byte[] body = knyHttpResponse.getBody();
                                userInfo.put(bodyKey, new String(body));
                            }
                            kMFException.setUserInfo(userInfo);
                        }
                    }
                    // Every path with an incoming exception ends here with a null body, so the
                    // callback sees the HTTP details only through the exception's user info.
                    networkCallback.onNetworkResponseReceived(null, kMFException);
                }
            }

            // Decodes an obfuscated string pair by pair using a grid-based substitution
            private static void decodePairs(int length, byte shift, char[] encoded, Object[] result) {
                // Runs in three stages: it converts each alphabet entry and the grid size through
                // one helper, undoes the pair substitution over the grid, then XORs every output
                // character with 0x359a. A trailing character of an odd length and any pair of two
                // equal characters skip the grid and are only reduced by shift. The output has
                // exactly length characters, so encoded must hold at least that many.
                try {
                    int zero = 2 % 2;
                    PairCursor cursor = new PairCursor();
                    char[] alphabet = pairAlphabet;
                    Throwable failure;
                    fail: {
                        if (alphabet != null) {
                            int alphabetLength = alphabet.length;
                            // The converted alphabet is a new array; pairAlphabet itself is never
                            // overwritten, so the conversion repeats on every call.
                            char[] decodedAlphabet = new char[alphabetLength];
                            for (int i = 0; i < alphabetLength; i++) {
                                char current = alphabet[i];
                                char plain;
                                try {
                                    Object[] args = {(int) current};
                                    Object method = MethodCache.get(84408676);
                                    if (method == null) {
                                        char resolveKey = (char) (64330 - Color.argb(0, 0, 0, 0));
                                        int resolveOffset = TextUtils.lastIndexOf("", '0', 0) + 3448;
                                        float minVolume = AudioTrack.getMinVolume();
                                        int resolveLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        byte nameSize = (byte) methodNameBytes.length;
                                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638,
                                                false, buildMethodName((byte) 0, nameSize, (byte) (nameSize - 4)), new Class[]{int.class});
                                    }
                                    plain = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break fail;
                                }
                                decodedAlphabet[i] = plain;
                            }
                            int step = cipherToggle + 97;
                            cipherRound = step % 128;
                            int parity = step % 2;
                            alphabet = decodedAlphabet;
                        }
                        char gridKey = gridSizeKey;
                        char gridSize;
                        try {
                            Object[] args = {(int) gridKey};
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char resolveKey = (char) (64329
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                int resolveOffset = 3447 - Gravity.getAbsoluteGravity(0, 0);
                                int resolveLength = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
                                byte nameSize = (byte) methodNameBytes.length;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        buildMethodName((byte) 0, nameSize, (byte) (nameSize - 4)), new Class[]{int.class});
                            }
                            gridSize = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        char[] decoded = new char[length];
                        int pairLength;
                        // An odd length leaves one character outside the pairs: for length 5 the
                        // pairs cover positions 0 to 3, and position 4 becomes encoded[4] - shift.
                        if (length % 2 != 0) {
                            int oddStep = cipherRound + 77;
                            cipherToggle = oddStep % 128;
                            int oddParity = oddStep % 2;
                            pairLength = length - 1;
                            decoded[pairLength] = (char) (encoded[pairLength] - shift);
                        } else {
                            pairLength = length;
                        }
                        // With fewer than two paired positions there is nothing to look up in the
                        // grid, and only the final XOR runs.
                        if (pairLength > 1) {
                            int pairStep = cipherRound + 69;
                            cipherToggle = pairStep % 128;
                            int pairParity = pairStep % 2;
                            cursor.position = 0;
                            while (cursor.position < pairLength) {
                                cursor.first = encoded[cursor.position];
                                cursor.second = encoded[cursor.position + 1];
                                // Two equal characters in a pair are each reduced by shift instead
                                // of being looked up, because the grid rules below work on two
                                // different cells.
                                if (cursor.first == cursor.second) {
                                    decoded[cursor.position] = (char) (cursor.first - shift);
                                    decoded[cursor.position + 1] = (char) (cursor.second - shift);
                                } else {
                                    int column;
                                    try {
                                        // The helper receives the cursor and gridSize in a fixed
                                        // 13-slot pattern and returns a column; firstRow,
                                        // firstColumn, secondRow and secondColumn are not assigned
                                        // in this method, so they hold whatever the helpers leave
                                        // on the cursor.
                                        Object[] args = new Object[13];
                                        args[12] = cursor;
                                        args[11] = (int) gridSize;
                                        args[10] = cursor;
                                        args[9] = cursor;
                                        args[8] = (int) gridSize;
                                        args[7] = cursor;
                                        args[6] = cursor;
                                        args[5] = (int) gridSize;
                                        args[4] = cursor;
                                        args[3] = cursor;
                                        args[2] = (int) gridSize;
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.get(-695835334);
                                        if (method == null) {
                                            float minVolume = AudioTrack.getMinVolume();
                                            char resolveKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                            int resolveOffset = 2745 - Gravity.getAbsoluteGravity(0, 0);
                                            int resolveLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 67;
                                            byte nameStart = (byte) 0;
                                            byte nameSize = (byte) (nameStart + 5);
                                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                                    false, buildMethodName(nameStart, nameSize, (byte) (nameSize - 5)),
                                                    new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break fail;
                                    }
                                    // Same column as the second character: a second helper
                                    // supplies the first index, while the second index is computed
                                    // directly as secondRow * gridSize + secondColumn, so row 2
                                    // and column 1 with gridSize 5 give 11.
                                    if (column == cursor.secondColumn) {
                                        int columnStep = cipherToggle + 17;
                                        cipherRound = columnStep % 128;
                                        int columnParity = columnStep % 2;
                                        int firstIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = cursor;
                                            args[9] = (int) gridSize;
                                            args[8] = cursor;
                                            args[7] = (int) gridSize;
                                            args[6] = (int) gridSize;
                                            args[5] = cursor;
                                            args[4] = cursor;
                                            args[3] = (int) gridSize;
                                            args[2] = (int) gridSize;
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = MethodCache.get(1183072190);
                                            if (method == null) {
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                float minVolume = AudioTrack.getMinVolume();
                                                method = MethodCache.resolve((char) ((scrollFriction
                                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 642,
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 74, 1422785324, false,
                                                        "",
                                                        new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break fail;
                                        }
                                        int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                        decoded[cursor.position] = alphabet[firstIndex];
                                        decoded[cursor.position + 1] = alphabet[secondIndex];
                                    } else if (cursor.firstRow == cursor.secondRow) {
                                        cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize;
                                        cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize;
                                        int firstIndex = cursor.firstRow * gridSize + cursor.firstColumn;
                                        int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                        decoded[cursor.position] = alphabet[firstIndex];
                                        decoded[cursor.position + 1] = alphabet[secondIndex];
                                    } else {
                                        // Different row and column: the two characters swap
                                        // columns, each taking the cell in its own row under the
                                        // other's column, so (1, 3) and (4, 0) become (1, 0) and
                                        // (4, 3).
                                        int firstIndex = cursor.firstRow * gridSize + cursor.secondColumn;
                                        int secondIndex = cursor.secondRow * gridSize + cursor.firstColumn;
                                        decoded[cursor.position] = alphabet[firstIndex];
                                        decoded[cursor.position + 1] = alphabet[secondIndex];
                                    }
                                }
                                cursor.position += 2;
                            }
                        }
                        // The XOR with 0x359a covers every position, including the odd trailing
                        // character and the equal pairs, so it is the final step for all output
                        // characters.
                        for (int i = 0; i < length; i++) {
                            decoded[i] ^= 0x359a;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw SyncNetworkUtils.sneakyThrow(undeclared);
                }
            }

            // Builds the name of a reflectively resolved helper method
            private static String buildMethodName(short start, int seed, short size) {
                // Produces count = start * 3 + 1 bytes, so start 2 gives 7. The first byte is seed
                // + 111, and each later byte subtracts the next methodNameBytes entry from the
                // running value, starting at index size * 3 + 4. new String(bytes, 0) maps each
                // byte to a char with a zero high byte, so byte values read as 0 to 255.
                int cursor = size * 3 + 4;
                int count = start * 3 + 1;
                byte[] table = methodNameBytes;
                int current = seed + 111;
                byte[] bytes = new byte[count];
                int index;
                if (table == null) {
                    current = cursor + -current;
                    cursor++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) current;
                    if (next == count) {
                        return new String(bytes, 0);
                    }
                    // The table entry is read before cursor moves on, unlike buildName, which
                    // moves first; for size 0 the first read is methodNameBytes[4].
                    current += -table[cursor];
                    cursor++;
                    index = next;
                }
            }
        };
        int step = branchCounter + 11;
        branchParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Parses str as JSON, reads an integer status under a rebuilt key and logs it, then returns
     * true for success codes and false for the other codes, except that a missing status field
     * throws code 2037 and status 500210 throws code 2044. A JSONException or NullPointerException
     * raised while parsing or reading ends in the shared block at the end, which throws code 2037
     * with that exception as its cause.
     */
    private static boolean validateOpStatus(String str) {
        try {
            int zero = 2 % 2;
            Exception failure;
            fail: {
                jsonFail: {
                    int opStatus;
                    try {
                        // Malformed text throws JSONException here, which jumps to the shared
                        // error block rather than making the method return false.
                        JSONObject jSONObject = new JSONObject(str);
                        char[] statusKeyChars = {};
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int statusKeyValue = 57667 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        Object[] statusKeyResult = new Object[1];
                        decodeXor(statusKeyChars, statusKeyValue, statusKeyResult);
                        // has() only checks that the key is present; a present but non-numeric
                        // value passes this check and then makes getInt throw JSONException.
                        if (!jSONObject.has(((String) statusKeyResult[0]).intern())) {
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            String name = SyncNetworkUtils.class.getName();
                            char[] logChars = {};
                            long uptime = SystemClock.uptimeMillis();
                            int logKey = 46878 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            Object[] logResult = new Object[1];
                            decodeXor(logChars, logKey, logResult);
                            sharedInstance.logError(name, ((String) logResult[0]).intern());
                            Object[] formatArgs = new Object[2];
                            char[] firstArgChars = {};
                            int firstArgKey = 60083 - TextUtils.indexOf("", "", 0);
                            Object[] firstArgResult = new Object[1];
                            decodeXor(firstArgChars, firstArgKey, firstArgResult);
                            formatArgs[0] = ((String) firstArgResult[0]).intern();
                            int secondArgLength = 32 - TextUtils.getCapsMode("", 0, 0);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            char secondArgKey = (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                            int secondArgOffset = 192 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] secondArgResult = new Object[1];
                            decodeTable(secondArgLength, secondArgKey, secondArgOffset, secondArgResult);
                            formatArgs[1] = ((String) secondArgResult[0]).intern();
                            char[] domainChars = {};
                            int domainKey = 58601 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] domainResult = new Object[1];
                            decodeXor(domainChars, domainKey, domainResult);
                            String errorDomain = ((String) domainResult[0]).intern();
                            int formatLength = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                            char formatKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 55907);
                            int formatOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 224;
                            Object[] formatResult = new Object[1];
                            decodeTable(formatLength, formatKey, formatOffset, formatResult);
                            // A missing status field throws code 2037 with a message formatted
                            // from a rebuilt pattern and two rebuilt arguments.
                            throw new NetworkException(2037, errorDomain, String.format(((String) formatResult[0]).intern(), formatArgs));
                        }
                        char[] readKeyChars = {};
                        int readKeyValue = 57666 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] readKeyResult = new Object[1];
                        decodeXor(readKeyChars, readKeyValue, readKeyResult);
                        opStatus = jSONObject.getInt(((String) readKeyResult[0]).intern());
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String name = SyncNetworkUtils.class.getName();
                        int infoLength = 32 - ExpandableListView.getPackedPositionChild(0L);
                        char infoKey = (char) TextUtils.indexOf("", "", 0);
                        int infoOffset = 158 - TextUtils.indexOf("", '0', 0);
                        Object[] infoResult = new Object[1];
                        decodeTable(infoLength, infoKey, infoOffset, infoResult);
                        // The status is logged at info level before it is evaluated, so every
                        // parsed status reaches the log whether or not it counts as success.
                        sharedInstance.logInfo(name,
                                new StringBuilder(((String) infoResult[0]).intern()).append(opStatus).toString());
                    } catch (NullPointerException e) {
                        failure = e;
                        break fail;
                    } catch (JSONException e) {
                        failure = e;
                        break jsonFail;
                    }
                    // Status 0 and the range 500100..500200 count as success
                    boolean valid;
                    if (opStatus != 0) {
                        if (opStatus >= 500100) {
                            int step = branchParity + 49;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            if (opStatus <= 500200) {
                                valid = true;
                            } else {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = true;
                    }
                    // A success code returns at once; any other code goes on to the check for
                    // 500210.
                    if (valid) {
                        return valid;
                    }
                    int counter = branchCounter;
                    int step = counter + 1;
                    branchParity = step % 128;
                    int parity = step % 2;
                    // Among non-success codes only 500210 throws: 500201 and -1 return false here,
                    // 500210 throws code 2044, and 500150 has already returned true.
                    if (opStatus != 500210) {
                        counter += 89;
                        branchParity = counter % 128;
                        int endParity = counter % 2;
                        return valid;
                    }
                    try {
                        // Lets the compiler accept the JSONException catch below
                        if (false) {
                            throw (JSONException) null;
                        }
                        char[] domainChars = {};
                        int domainKey = 58601 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] domainResult = new Object[1];
                        decodeXor(domainChars, domainKey, domainResult);
                        String errorDomain = ((String) domainResult[0]).intern();
                        char[] messageChars = {};
                        long uptime = SystemClock.uptimeMillis();
                        int messageKey = 4028 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] messageResult = new Object[1];
                        decodeXor(messageChars, messageKey, messageResult);
                        throw new NetworkException(2044, errorDomain, ((String) messageResult[0]).intern());
                    } catch (NullPointerException e) {
                        failure = e;
                    } catch (JSONException e) {
                        failure = e;
                    }
                }
            }
            // Shared error path for parse and null failures: logs an error, builds a detail string
            // from a rebuilt prefix and failure.toString(), formats it with a rebuilt first
            // argument, and throws code 2037 with failure passed along so its stack trace is kept.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String name = SyncNetworkUtils.class.getName();
            char[] logChars = {};
            int logKey = ExpandableListView.getPackedPositionGroup(0L) + 56597;
            Object[] logResult = new Object[1];
            decodeXor(logChars, logKey, logResult);
            sharedInstance.logError(name, ((String) logResult[0]).intern());
            Object[] formatArgs = new Object[2];
            int detailLength = (ViewConfiguration.getEdgeSlop() >> 16) + 42;
            char detailKey = (char) (25789 - TextUtils.getOffsetBefore("", 0));
            int detailOffset = 230 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] detailResult = new Object[1];
            decodeTable(detailLength, detailKey, detailOffset, detailResult);
            String detail = new StringBuilder(((String) detailResult[0]).intern()).append(failure.toString()).toString();
            char[] firstArgChars = {};
            int firstArgKey = 60083 - Color.argb(0, 0, 0, 0);
            Object[] firstArgResult = new Object[1];
            decodeXor(firstArgChars, firstArgKey, firstArgResult);
            formatArgs[0] = ((String) firstArgResult[0]).intern();
            formatArgs[1] = detail;
            char[] domainChars = {};
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            int domainKey = 58602 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
            Object[] domainResult = new Object[1];
            decodeXor(domainChars, domainKey, domainResult);
            String errorDomain = ((String) domainResult[0]).intern();
            int formatLength = TextUtils.getOffsetBefore("", 0) + 6;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char formatKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 55906);
            int formatOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 224;
            Object[] formatResult = new Object[1];
            decodeTable(formatLength, formatKey, formatOffset, formatResult);
            throw new NetworkException(2037, errorDomain, String.format(((String) formatResult[0]).intern(), formatArgs), failure);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Compares by reference against the enum constant, so a null status does not match failed and
     * the method returns true.
     */
    private static Boolean isMessageIntegrityPreserved(KNYIntegrityCheckStatus status) {
        int zero = 2 % 2;
        if (status == KNYIntegrityCheckStatus.failed) {
            int step = branchCounter + 25;
            branchParity = step % 128;
            int parity = step % 2;
            Boolean preserved = false;
            int nextStep = branchCounter + 27;
            branchParity = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return preserved;
        }
        return true;
    }

    /**
     * Returns quietly only when errorCode is 0 and message is null or empty; every other
     * combination throws a NetworkException carrying errorCode and message. For example (0, null)
     * and (0, "") return, (0, "x") throws with code 0, and (7, null) throws with code 7 and a null
     * message.
     */
    public static void checkErrorCode(int errorCode, String message) {
        try {
            int zero = 2 % 2;
            int counter = branchCounter;
            int step = counter + 55;
            branchParity = step % 128;
            raise: {
                if (step % 2 == 0) {
                    int trap = 19 / 0;
                    if (errorCode != 0) {
                        break raise;
                    }
                } else if (errorCode != 0) {
                    break raise;
                }
                // Reached only with errorCode 0; a null message returns before length() is called
                // on it.
                if (message == null) {
                    return;
                }
                counter += 51;
                branchParity = counter % 128;
                int parity = counter % 2;
                if (message.length() <= 0) {
                    return;
                }
            }
            char[] domainChars = {};
            int domainKey = TextUtils.getCapsMode("", 0, 0) + 58601;
            Object[] domainResult = new Object[1];
            decodeXor(domainChars, domainKey, domainResult);
            String errorDomain = ((String) domainResult[0]).intern();
            // The error domain is rebuilt for each throw; the four-argument constructor also used
            // for wrapped failures receives null in its last position here.
            throw new NetworkException(errorCode, errorDomain, message, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds the name of a reflectively resolved helper method
    private static String buildName(int offset, short seed, byte size) {
        // Produces size * 3 + 1 bytes, so size 2 gives 7. The first byte is 107 - seed * 3, and
        // each later byte subtracts nameBytes at the next index from the running value, starting
        // at offset + 5, so size 2 reads offset + 5 through offset + 10. new String(bytes, 0)
        // turns each byte into a char from 0 to 255.
        int current = 107 - seed * 3;
        byte[] table = nameBytes;
        int last = size * 3;
        int cursor = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            index = -1;
            current = -cursor + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                return new String(bytes, 0);
            }
            // cursor moves before the read, unlike buildMethodName, which reads at its starting
            // index first.
            cursor++;
            current = -table[cursor] + current;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and a checked
        // exception passes through methods that declare none; the RuntimeException return type
        // only lets callers write throw sneakyThrow(x), and the method never returns normally.
        throw (T) thrown;
    }
}
