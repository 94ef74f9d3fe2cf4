/*
 * Sends HTTP requests for the SDK and reports each outcome to an INetworkCallback. The Map-taking
 * getResponse validates query parameters, merges them with the global ones, appends them to the
 * URL and hands off to the String overload. That overload checks reachability through a Context
 * taken from optionsMap, builds a KNYHttpRequest with body, merged headers and integrity data, and
 * passes it to KNYHttpServiceInvoker. An anonymous completion listener turns the EndRequest phase
 * into a response map plus an optional NetworkException, and applies a log level sent back in
 * response headers. Log texts, map keys and header names are decoded at run time by helpers that
 * look up methods through MethodCache and call them by reflection, so initDecoderKeys must run
 * before any of them.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYGlobalNetworkParams;
import com.wellato.sdkcommons.Network.KNYIntegrityCheckStatus;
import com.wellato.sdkcommons.Network.KNYNetworkHelper;
import com.wellato.sdkcommons.Network.Utils.PerformanceUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import internal.DecodeCounter;
import internal.KeyCounter;
import internal.LoopCounter;
import internal.MethodCache;
import internal.PairCounter;

/**
 * A class which encapasulates the individual modules of the network layer.
 */
public final class KNYNetworkCore {
    /**
     * Flags that decide which input array decodeWithKeys reads: binary selects the byte path and
     * ascending the char path. Both are set to true in initDecoderKeys and are never assigned
     * anywhere else.
     */
    private static boolean binary;
    private static boolean ascending;
    /**
     * Round keys for decodeChars. keyCharD and keyCharE feed the first half of each round, and
     * keyCharB and keyCharC feed the second half.
     */
    private static char keyCharD;
    private static char keyCharB;
    /**
     * Lookup table indexed by decodeWithKeys. When it is non-null, each element first goes through
     * a reflective helper, and the converted copy is indexed instead of the raw one.
     */
    private static char[] keyChars;
    private static char keyCharE;
    /**
     * Seed passed through a reflective helper in decodeWithKeys. The int that comes back is
     * subtracted from every character that method produces.
     */
    private static int keyInt;
    private static char keyCharC;
    /**
     * Table walked by decodeText. Its length is also cast to byte and used to build the arguments
     * that decodeChars passes to decodeText.
     */
    private static final byte[] decoderTable = {};
    private static final int decoderSeed;
    /**
     * Rolling counters shared by the decode helpers. Every assignment reduces the value modulo
     * 128, so for non-negative inputs they stay in 0..127.
     */
    private static int decoderIndexA;
    private static int decoderIndexB;
    /**
     * Rolling counters shared by getResponse and the private helpers. They are kept in 0..127 the
     * same way and are rewritten on most calls.
     */
    private static int methodNumber;
    private static int methodSerial;
    /**
     * Read and written only inside the static initializer, where their parity is checked once
     * while the class loads.
     */
    private static int initCounter;
    private static int initCheck;

    /**
     * An Instance of {@link KNYLoggerUtility} to log messages
     */
    private static KNYLoggerUtility loggerUtility;

    static {
        // The counters are seeded before initDecoderKeys runs, because the counters drive the
        // parity branches that any decode call may take.
        decoderSeed = 80;
        decoderIndexA = 0;
        decoderIndexB = 1;
        methodNumber = 0;
        methodSerial = 1;
        initCounter = 0;
        initCheck = 1;
        // Every decode helper reads the key fields, so they must be populated before any string is
        // decoded, including the one the logger path might request.
        initDecoderKeys();
        // The shared logger is fetched once and kept in a static field. The anonymous listener
        // reaches it through access$100 rather than asking KNYLoggerUtility again.
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        // With initCounter at 0, next is 87, and 87 % 128 leaves initCheck at 87. Because 87 is
        // odd, the branch below is skipped and class initialization finishes normally.
        int next = initCounter + 87;
        initCheck = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Package-level entry that lets the anonymous completion listener call the private
     * setLogLevelFromResponseHeaders with a response's headers.
     */
    static void access$000(Map map) {
        int i = 2 % 2;
        // With methodNumber at 0, next is 81 and parity is 1. So the forwarded call runs and the
        // method returns without entering the branch below.
        int next = methodNumber + 81;
        methodSerial = next % 128;
        int parity = next % 2;
        // The forwarded call happens before the parity check, so the log level is applied
        // whichever way the branch goes.
        setLogLevelFromResponseHeaders(map);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Package-level accessor that hands the cached static logger to the anonymous listener.
     */
    static KNYLoggerUtility access$100() {
        int i = 2 % 2;
        int next = methodNumber + 101;
        int serial = next % 128;
        methodSerial = serial;
        if (next % 2 == 0) {
            throw null;
        }
        KNYLoggerUtility logger = KNYNetworkCore.loggerUtility;
        // The value just stored in methodSerial is advanced by 57 and written to methodNumber. The
        // two counters therefore alternate as source and target across calls.
        serial += 57;
        methodNumber = serial % 128;
        int parity = serial % 2;
        return logger;
    }

    /**
     * The Network method that receives and delivers the response to the client of the SDK.
     * The query params are validated and appended to the URL before the request is sent.
     *
     * @param url            The URL of the service.
     * @param method         The HTTP method of the request.
     * @param headerParams   The headers of the request.
     * @param encodedString  The query params
     * @param body           The body of the request.
     * @param networkCallback The completion listener that is notified about the request status.
     * @param optionsMap     The options of the request.
     *
     */
    public static void getResponse(String url, final KNYHttpMethod method, final HashMap<String,String> headerParams, Map<String,String> encodedString, byte[] body, INetworkCallback networkCallback, Map<String ,Object> optionsMap){
        int i = 2 % 2;
        // Validation runs only when query parameters were given. A null map skips straight to URL
        // building, and a map that fails KNYNetworkHelper.validateQueryParams ends the call with
        // error 2030 and no request.
        if(encodedString != null && !KNYNetworkHelper.validateQueryParams(encodedString)){
            byte[] messageBytes = {};
            // getKeyRepeatDelay returns milliseconds, and shifting any value under 65536 right by
            // 16 gives 0. The offset into the key table is therefore 127.
            int messageOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] messageOut = new Object[1];
            decodeWithKeys(null, messageBytes, null, messageOffset, messageOut);
            String message = ((String) messageOut[0]).intern();
            byte[] detailBytes = {};
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the offset
            // works out to 126 - (-1) = 127.
            int detailOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] detailOut = new Object[1];
            decodeWithKeys(null, detailBytes, null, detailOffset, detailOut);
            String detail = ((String) detailOut[0]).intern();
            // Code 2030 is the same code the listener uses for bad status codes and missing
            // responses. Callers cannot tell the cases apart by code alone, only by the message
            // and detail.
            NetworkException exception = new NetworkException(2030, message, detail, null);
            // The callback gets a null response map together with the exception. Without a
            // callback, the failure is only logged as a warning.
            if(networkCallback!=null){
                networkCallback.onNetworkResponseReceived(null,exception);
            }else{
                byte[] warningBytes = {};
                // Color.red(0) extracts the red channel of 0, which is 0, so the warning is read
                // from offset 127.
                int warningOffset = 127 - Color.red(0);
                Object[] warningOut = new Object[1];
                decodeWithKeys(null, warningBytes, null, warningOffset, warningOut);
                loggerUtility.logWarning(((String) warningOut[0]).intern());
                int next = methodNumber + 109;
                methodSerial = next % 128;
                int parity = next % 2;
            }
            int next = methodSerial + 39;
            methodNumber = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Returning here keeps the invalid parameters out of the URL; no request is built for
            // them.
            return;
        }
        // Global query parameters are merged with the request's own before encoding, so the URL
        // passed on already carries both.
        String urlString = urlEncodeQueryParamsAndAddToUrl(url,encodedString);
        // Delegates to the String overload, which does the reachability check and the actual
        // invocation.
        getResponse(urlString,method,headerParams,body,networkCallback,optionsMap);
    }

    /**
     * Sends the request when the network is reachable and delivers the response or the error to the callback.
     */
    public static void getResponse(final String urlString, final KNYHttpMethod method, final HashMap<String,String> headerParams, byte[] body, INetworkCallback networkCallback, Map<String ,Object> optionsMap){
        int i = 2 % 2;
        int next = methodSerial + 51;
        methodNumber = next % 128;
        NetworkException exception;
        // The labelled block holds the whole success path. Breaking out of it when the network is
        // unreachable drops to the 2034 error code below, while the normal path returns from
        // inside the block after invoke.
        reachable: {
            // Both branches decode the optionsMap key for the Context the same way and differ only
            // in how the decoded length is computed. A null optionsMap throws NullPointerException
            // at the lookup.
            if (next % 2 != 0) {
                char[] contextKeyChars = {};
                int contextKeyLength = 122 << TextUtils.indexOf("", 'R', 1, 1);
                Object[] contextKeyOut = new Object[1];
                decodeChars(contextKeyChars, contextKeyLength, contextKeyOut);
                // The looked-up value is cast to Context. A missing entry gives a null Context,
                // and isNetworkReachable dereferences it to reach the system service.
                if (!isNetworkReachable((Context) optionsMap.get(((String) contextKeyOut[0]).intern()))) {
                    break reachable;
                }
            } else {
                char[] contextKeyChars = {};
                // indexOf on the empty string returns -1, so the decoded length is 6 - (-1) = 7.
                int contextKeyLength = 6 - TextUtils.indexOf("", '0', 0, 0);
                Object[] contextKeyOut = new Object[1];
                decodeChars(contextKeyChars, contextKeyLength, contextKeyOut);
                if (!isNetworkReachable((Context) optionsMap.get(((String) contextKeyOut[0]).intern()))) {
                    break reachable;
                }
            }

            // The start time is taken before the request is built, so the performance figure
            // logged in the listener covers building, integrity work, sending and receiving.
            final long networkCallStartDate = System.currentTimeMillis();
            KNYHttpRequest httpRequest = new KNYHttpRequest(urlString, method);

            KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
            char[] performanceChars = {};
            // MeasureSpec.getSize(0) is 0, so 10 characters of the decoded text are kept for the
            // performance log line.
            int performanceLength = View.MeasureSpec.getSize(0) + 10;
            Object[] performanceOut = new Object[1];
            decodeChars(performanceChars, performanceLength, performanceOut);
            sharedInstance.logPerformance(((String) performanceOut[0]).intern());
            // The body and headers go onto the request before the integrity manager is called, so
            // the integrity step runs on a request that is otherwise complete.
            setBodyInRequest(body, httpRequest);

            addHeaders(headerParams, httpRequest);
            KNYHTTPMessageIntegrityManager.checkAndAddMessageIntegrityToRequest(httpRequest,optionsMap);

            KNYLoggerUtility debugLogger = KNYLoggerUtility.getSharedInstance();
            byte[] debugBytes = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // For a positive uptime the sign term is 1, giving offset 127, the same offset the
            // other decodeWithKeys callers use.
            int debugOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
            Object[] debugOut = new Object[1];
            decodeWithKeys(null, debugBytes, null, debugOffset, debugOut);
            String debugPrefix = ((String) debugOut[0]).intern();
            debugLogger.logDebug(new StringBuilder(debugPrefix).append(body).toString());
            // The listener captures networkCallStartDate, optionsMap and networkCallback from this
            // call. Each request therefore reports to its own callback and times itself from its
            // own start.
            new KNYHttpServiceInvoker(httpRequest, optionsMap).invoke(new KNYHttpServiceInvokerCompletionListener() {
                // Static state of the listener class. messageTable feeds decodeBytes, messages is
                // the character table read by decodeMessage, and messageChecksum is passed into
                // the second helper of decodeMessage.
                private static final byte[] messageTable = {};
                private static final int messageSeed;
                // Rolling counters for decodeMessage (current, lastIndex) and for the completion
                // handler (listenerSerial, listenerNumber). All are kept in 0..127 by the modulo
                // on each assignment.
                private static int current;
                private static int lastIndex;
                private static int listenerSerial;
                private static int listenerNumber;
                private static char[] messages;
                private static long messageChecksum;

                static {
                    messageSeed = 99;
                    current = 0;
                    lastIndex = 1;
                    listenerSerial = 0;
                    listenerNumber = 1;
                    messages = new char[]{};
                    messageChecksum = -1598000364840063620L;
                }

                // Decodes a message from the characters of the listener's table through reflective helpers.
                private static void decodeMessage(char c, int length, int offset, Object[] out) {
                    try {
                        int parityCheck = 2 % 2;
                        // counter.index is never incremented in this method. Each loop advances
                        // only through the reflective call that receives counter twice, so that
                        // call must move the index forward or the loop would not end.
                        LoopCounter counter = new LoopCounter();
                        long[] longs = new long[length];
                        counter.index = 0;
                        while (counter.index < length) {
                            int step = lastIndex + 123;
                            current = step % 128;
                            int parity = step % 2;
                            int position = counter.index;
                            char encoded = messages[offset + position];
                            Throwable error;
                            // Any Throwable from a helper breaks out of this block with error set.
                            // It is then unwrapped below, so the caller sees the helper's own
                            // exception rather than the reflection wrapper.
                            failure: {
                                long firstPass;
                                try {
                                    Object[] args = {(int) encoded};
                                    // Helpers are cached by a numeric id. On a miss,
                                    // MethodCache.load resolves the helper from the given key,
                                    // offset, length, id and parameter types, and later calls
                                    // reuse the cached Method.
                                    Object target = MethodCache.get(1132670640);
                                    if (target == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        target = MethodCache.load((char) (58575
                                                - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)), Color.green(0) + 1218,
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 1372252706, false,
                                                "", new Class[]{int.class});
                                    }
                                    // The first helper receives the encoded character as an int
                                    // and returns a Long, which feeds the second helper.
                                    firstPass = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                // The second helper combines the first result with the character's
                                // position, the listener checksum and the caller's key character
                                // c. The same encoded character can therefore give different
                                // output at different positions or with different keys.
                                long positionValue = position;
                                long checksum = messageChecksum;
                                long secondPass;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) c;
                                    args[2] = checksum;
                                    args[1] = positionValue;
                                    args[0] = firstPass;
                                    Object target = MethodCache.get(617652916);
                                    if (target == null) {
                                        char loadKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        int loadOffset = ExpandableListView.getPackedPositionGroup(0L) + 2908;
                                        int loadLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        target = MethodCache.load(loadKey, loadOffset, loadLength, 916022822,
                                                false, decodeBytes(first, second, (byte) second),
                                                new Class[]{long.class, long.class, long.class, int.class});
                                    }
                                    secondPass = (Long) ((Method) target).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                longs[position] = secondPass;
                                try {
                                    Object[] args = {counter, counter};
                                    Object target = MethodCache.get(-1735352777);
                                    if (target == null) {
                                        target = MethodCache.load((char) ((ViewConfiguration.getJumpTapTimeout()
                                                >> 16) + 58575), TextUtils.indexOf("", '0', 0) + 1219,
                                                60 - AndroidCharacter.getMirror('0'), -1965466971, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) target).invoke(null, args);
                                    // After the index-advancing call succeeds, the loop continues.
                                    // Falling past this point only happens on failure, which leads
                                    // to the unwrapping code.
                                    continue;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            // Exceptions thrown from inside a reflected method arrive wrapped,
                            // with the real exception as the cause. The cause is rethrown when
                            // present, otherwise the wrapper itself.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // Second pass: each long is cast through int to char, keeping only its low
                        // 16 bits. For example, 0x10041 becomes the char 0x0041.
                        char[] chars = new char[length];
                        counter.index = 0;
                        int step = lastIndex + 43;
                        current = step % 128;
                        if (step % 2 != 0) {
                            int filler = 4 / 3;
                        }
                        while (counter.index < length) {
                            int loopStep = lastIndex + 107;
                            current = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // The index again advances only through the reflective helper. Any
                            // failure here is unwrapped and rethrown immediately instead of going
                            // through a labelled block.
                            chars[counter.index] = (char) (int) longs[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object target = MethodCache.get(-1735352777);
                                if (target == null) {
                                    target = MethodCache.load((char) (58575
                                            - (ViewConfiguration.getEdgeSlop() >> 16)), View.MeasureSpec.getSize(0) + 1218,
                                            12 - (android.os.Process.myTid() >> 22), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        String str = new String(chars);
                        int endStep = lastIndex + 27;
                        current = endStep % 128;
                        if (endStep % 2 != 0) {
                            int filler = 13 / 0;
                            out[0] = str;
                            return;
                        }
                        out[0] = str;
                    } catch (Throwable thrown) {
                        // Passes any Throwable, checked ones included, to the caller unchanged
                        // through the generic rethrow helper.
                        throw rethrow(thrown);
                    }
                }

                /**
                 * This is the completionListener that gets called by the Invoker if the service invocation is successful or failed.
                 *
                 * @param urlResponse The response that is received as a result of the invoke.
                 * @param urlRequest  The request that is sent to the server to make the service invocation.
                 * @param serviceInvokerPhase The phase in which the invocation is complete
                 * @param networkError This parameter contains the encountered error, if any, while executing the request.
                 *                     This error holds information that can be used by framework to track the
                 *                     requests.
                 */
                @Override
                public void knyHTTPServiceCompletionHandler(KNYHttpResponse urlResponse, KNYHttpRequest urlRequest, KNYHttpServicePhase serviceInvokerPhase, NetworkException networkError) {
                    int i = 2 % 2;
                    // Only the EndRequest phase is handled. Calls for any other phase return
                    // without touching the callback, so the callback fires at most once per
                    // EndRequest.
                    if(serviceInvokerPhase == KNYHttpServicePhase.EndRequest) {
                        NetworkException errorInfo = networkError;
                        // The integrity status stays notDone unless a response arrived with no
                        // error and integrity checking is enabled for the request.
                        KNYIntegrityCheckStatus integrityCheckResult = KNYIntegrityCheckStatus.notDone;
                        // Breaking out of this block means success and leaves errorInfo null.
                        // Every other path either assigns a new 2030 exception or keeps the
                        // invoker's error.
                        checked: {
                            if(errorInfo == null) {
                                int serial = listenerSerial;
                                int step = serial + 43;
                                listenerNumber = step % 128;
                                int parity = step % 2;
                                // With no invoker error, a present response is checked further,
                                // while a null response becomes error 2030 in the else branch.
                                if (urlResponse != null) {
                                    serial += 53;
                                    listenerNumber = serial % 128;
                                    int serialParity = serial % 2;
                                    // The log level from the response headers is applied before
                                    // the status check, so even a non-2xx response can change the
                                    // log level.
                                    KNYNetworkCore.access$000(urlResponse.getHeaders());
                                    if(KNYHTTPMessageIntegrityManager.isHTTPMessageIntegrityEnabledForResponseSentForRequest(urlRequest, optionsMap)) {
                                        int integrityStep = listenerNumber + 69;
                                        listenerSerial = integrityStep % 128;
                                        int integrityParity = integrityStep % 2;
                                        // The integrity check receives both the response and its
                                        // body, along with the originating request. Its result is
                                        // reported to the callback whatever the status code turns
                                        // out to be.
                                        integrityCheckResult = KNYHTTPMessageIntegrityManager.checkHTTPMessageIntegrityForResponse(urlResponse, urlResponse.getBody(), urlRequest);
                                    }
                                    // Success means a status from 200 to 299 inclusive. For
                                    // example, 204 breaks out with no error, while 404 or 199
                                    // falls through to build error 2030.
                                    if (urlResponse.getStatusCode() >= 200) {
                                        int statusStep = listenerNumber + 45;
                                        listenerSerial = statusStep % 128;
                                        int statusParity = statusStep % 2;
                                        if (urlResponse.getStatusCode() <= 299) {
                                            break checked;
                                        }
                                    }
                                    char detailKey = (char) TextUtils.getOffsetBefore("", 0);
                                    // Color.red(0) is 0 and getPackedPositionType(0L) is 0, so the
                                    // detail prefix is the first 54 characters of the listener's
                                    // table.
                                    int detailLength = 54 - Color.red(0);
                                    int detailOffset = ExpandableListView.getPackedPositionType(0L);
                                    Object[] detailOut = new Object[1];
                                    decodeMessage(detailKey, detailLength, detailOffset, detailOut);
                                    String detailPrefix = ((String) detailOut[0]).intern();
                                    StringBuilder builder = new StringBuilder(detailPrefix);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char messageKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63054);
                                    int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 16;
                                    int messageOffset = View.combineMeasuredStates(0, 0) + 54;
                                    Object[] messageOut = new Object[1];
                                    decodeMessage(messageKey, messageLength, messageOffset, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    // The detail is the decoded prefix followed by the numeric
                                    // status. A 500 response yields the prefix with "500"
                                    // appended.
                                    String detail = builder.append(urlResponse.getStatusCode()).toString();
                                    errorInfo = new NetworkException(2030, message, detail, null);
                                } else {
                                    KNYLoggerUtility utility = KNYNetworkCore.access$100();
                                    char errorKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int errorLength = 56 - View.resolveSizeAndState(0, 0, 0);
                                    int errorOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 70;
                                    Object[] errorOut = new Object[1];
                                    decodeMessage(errorKey, errorLength, errorOffset, errorOut);
                                    utility.logError(((String) errorOut[0]).intern());
                                    char messageKey = (char) (ImageFormat.getBitsPerPixel(0) + 63056);
                                    int messageLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                                    int messageOffset = ExpandableListView.getPackedPositionGroup(0L) + 54;
                                    Object[] messageOut = new Object[1];
                                    decodeMessage(messageKey, messageLength, messageOffset, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    char detailKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int detailLength = 56 - TextUtils.indexOf("", "", 0);
                                    int detailOffset = 70 - Color.red(0);
                                    Object[] detailOut = new Object[1];
                                    decodeMessage(detailKey, detailLength, detailOffset, detailOut);
                                    String detail = ((String) detailOut[0]).intern();
                                    errorInfo = new NetworkException(2030, message, detail, null);
                                }
                            } else {
                                // The invoker's own error is logged with a decoded prefix and
                                // passed to the callback unchanged. No status or integrity check
                                // runs in this case.
                                KNYLoggerUtility utility = KNYNetworkCore.access$100();
                                char errorKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int errorLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32;
                                int errorOffset = ExpandableListView.getPackedPositionChild(0L) + 127;
                                Object[] errorOut = new Object[1];
                                decodeMessage(errorKey, errorLength, errorOffset, errorOut);
                                String errorPrefix = ((String) errorOut[0]).intern();
                                utility.logError(new StringBuilder(errorPrefix).append(errorInfo.toString()).toString());
                            }
                        }

                        // Elapsed time since the start of getResponse is logged for every
                        // EndRequest, success or failure, and before the callback runs.
                        KNYLoggerUtility.getSharedInstance().logPerformance(PerformanceUtils.getElapsedTimeSince(networkCallStartDate));
                        if(networkCallback != null) {
                            // The response map holds two entries under decoded keys: the raw
                            // KNYHttpResponse, which may be null, and the integrity status.
                            HashMap respMap = new HashMap<>();
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216 as an
                            // int. The key char is therefore -16768181 + 16777216 = 9035.
                            char responseKey = (char) (-16768181 - Color.rgb(0, 0, 0));
                            int responseLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                            long responseRealtime = SystemClock.elapsedRealtime();
                            int responseOffset = (responseRealtime < 0L ? -1 : responseRealtime == 0L ? 0 : 1) + 157;
                            Object[] responseOut = new Object[1];
                            decodeMessage(responseKey, responseLength, responseOffset, responseOut);
                            respMap.put(((String) responseOut[0]).intern(), urlResponse);
                            long statusUptime = SystemClock.uptimeMillis();
                            char statusKey = (char) (1 - (statusUptime < 0L ? -1 : statusUptime == 0L ? 0 : 1));
                            long statusRealtime = SystemClock.elapsedRealtime();
                            int statusLength = (statusRealtime < 0L ? -1 : statusRealtime == 0L ? 0 : 1) + 14;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int statusOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 169;
                            Object[] statusOut = new Object[1];
                            decodeMessage(statusKey, statusLength, statusOffset, statusOut);
                            respMap.put(((String) statusOut[0]).intern(), integrityCheckResult);
                            // The callback always receives the map here, even on failure;
                            // errorInfo is null exactly when the checked block was left by the 2xx
                            // break.
                            networkCallback.onNetworkResponseReceived(respMap, errorInfo);
                        } else {
                            // Without a callback, the outcome is dropped after logging a warning.
                            KNYLoggerUtility utility = KNYNetworkCore.access$100();
                            char warningKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18226);
                            long warningRealtime = SystemClock.elapsedRealtime();
                            int warningLength = (warningRealtime < 0L ? -1 : warningRealtime == 0L ? 0 : 1) + 21;
                            int warningOffset = 185 - KeyEvent.keyCodeFromString("");
                            Object[] warningOut = new Object[1];
                            decodeMessage(warningKey, warningLength, warningOffset, warningOut);
                            utility.logWarning(((String) warningOut[0]).intern());
                        }
                    }
                }

                // Builds a string from the listener's byte table.
                private static String decodeBytes(int start, byte seed, int count) {
                    int value = 107 - seed * 3;
                    int position = start + 4;
                    int scaled = count * 3;
                    byte[] table = messageTable;
                    // Counts at or below zero give the length here. Count -1 yields four bytes,
                    // filled from the start value and then table entries starting at start + 5.
                    byte[] result = new byte[1 - scaled];
                    int last = 0 - scaled;
                    int cursor;
                    if (table == null) {
                        cursor = 0;
                        value = position + value;
                    } else {
                        cursor = 0;
                    }
                    while (true) {
                        result[cursor] = (byte) value;
                        position++;
                        if (cursor == last) {
                            // The two-argument String constructor treats each byte as a char whose
                            // high byte is 0.
                            return new String(result, 0);
                        }
                        byte delta = table[position];
                        cursor++;
                        value = delta + value;
                    }
                }
            });
            // Returning here skips the unreachable-network handling below, which runs only when
            // the reachable block was left by break.
            return;
        }
        char[] errorChars = {};
        // getScrollBarFadeDuration returns milliseconds, so for values under 65536 the shift gives
        // 0 and 22 characters are kept for the error log.
        int errorLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] errorOut = new Object[1];
        decodeChars(errorChars, errorLength, errorOut);
        loggerUtility.logError(((String) errorOut[0]).intern());
        byte[] messageBytes = {};
        int messageOffset = 127 - View.resolveSize(0, 0);
        Object[] messageOut = new Object[1];
        decodeWithKeys(null, messageBytes, null, messageOffset, messageOut);
        String message = ((String) messageOut[0]).intern();
        char[] detailChars = {};
        int detailLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25;
        Object[] detailOut = new Object[1];
        decodeChars(detailChars, detailLength, detailOut);
        String detail = ((String) detailOut[0]).intern();
        // Code 2034 marks a request that was never sent because no active network connection was
        // found.
        exception = new NetworkException(2034, message, detail, null);
        if(networkCallback!=null){
            int callbackStep = methodNumber + 11;
            methodSerial = callbackStep % 128;
            if (callbackStep % 2 == 0) {
                // Both parity branches deliver the same null map and exception to the callback.
                networkCallback.onNetworkResponseReceived(null,exception);
                int filler = 34 / 0;
            } else {
                networkCallback.onNetworkResponseReceived(null,exception);
            }
            int endStep = methodNumber + 45;
            methodSerial = endStep % 128;
            int endParity = endStep % 2;
        }else{
            // Without a callback, the reachability failure is only logged as a warning.
            byte[] warningBytes = {};
            int warningOffset = 127 - TextUtils.indexOf("", "", 0);
            Object[] warningOut = new Object[1];
            decodeWithKeys(null, warningBytes, null, warningOffset, warningOut);
            loggerUtility.logWarning(((String) warningOut[0]).intern());
            int endStep = methodNumber + 25;
            methodSerial = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    // Decodes a string from character pairs in sixteen reflective rounds per pair.
    private static void decodeChars(char[] chars, int length, Object[] out) {
        try {
            int parityCheck = 2 % 2;
            PairCounter returned = new PairCounter();
            char[] chars2 = new char[chars.length];
            // returned.index is never incremented in this method. It advances only through the
            // reflective call made after each pair, so that call must move it on by a whole pair.
            returned.index = 0;
            char[] readValue = new char[2];
            while (returned.index < chars.length) {
                int step = decoderIndexA + 1;
                decoderIndexB = step % 128;
                int parity = step % 2;
                readValue[0] = chars[returned.index];
                readValue[1] = chars[returned.index + 1];
                int pairStep = decoderIndexA + 11;
                decoderIndexB = pairStep % 128;
                int pairParity = pairStep % 2;
                // zValue starts at 58224 and drops by 40503 after each round. Being an int, it
                // goes negative after the second round and keeps falling through all 16.
                int zValue = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int roundStep = decoderIndexB + 97;
                            decoderIndexA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char newVal = readValue[1];
                            char oldVal = readValue[0];
                            // First half-round input: the left value plus zValue, xored with the
                            // left value shifted left 4 plus the low 16 bits of keyCharD xored
                            // with a fixed long. The shifted left value and keyCharE are passed
                            // alongside.
                            int mixed = oldVal + zValue ^ (oldVal << 4) + (char) (int) (keyCharD ^ 0xf7d1d4bd49eb7faL);
                            int shifted = oldVal >>> 5;
                            char roundKey = keyCharE;
                            char readChar;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) newVal;
                                Object target = MethodCache.get(516892051);
                                if (target == null) {
                                    char loadKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 29673);
                                    int loadOffset = 2085 - TextUtils.indexOf("", '0', 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int loadLength = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte tableLength = (byte) decoderTable.length;
                                    byte shiftedLength = (byte) (tableLength - 5);
                                    target = MethodCache.load(loadKey, loadOffset, loadLength, 210166017,
                                            false, decodeText(tableLength, shiftedLength, (byte) (shiftedLength + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                readChar = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            // The right value is replaced before the second half reads it, so the
                            // second half always sees the updated right element.
                            readValue[1] = readChar;
                            char oldVal1 = readValue[0];
                            // Second half-round: the same mixing with keyCharB and keyCharC,
                            // applied to the new right value and used to replace the left value.
                            int mixed2 = readChar + zValue ^ (readChar << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = readChar >>> 5;
                            char roundKey2 = keyCharC;
                            char newVal2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldVal1;
                                Object target = MethodCache.get(516892051);
                                if (target == null) {
                                    char loadKey = (char) (29672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int loadOffset = 2086 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    int loadLength = 16 - MotionEvent.axisFromString("");
                                    byte tableLength = (byte) decoderTable.length;
                                    byte shiftedLength = (byte) (tableLength - 5);
                                    target = MethodCache.load(loadKey, loadOffset, loadLength, 210166017,
                                            false, decodeText(tableLength, shiftedLength, (byte) (shiftedLength + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newVal2 = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            readValue[0] = newVal2;
                            zValue -= 40503;
                            round++;
                            int endStep = decoderIndexB + 19;
                            decoderIndexA = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        // After 16 rounds, the pair is written to the output at the same positions
                        // it was read from.
                        chars2[returned.index] = readValue[0];
                        chars2[returned.index + 1] = readValue[1];
                        try {
                            Object[] args = {returned, returned};
                            Object target = MethodCache.get(-848670703);
                            if (target == null) {
                                target = MethodCache.load((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 1202 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) target).invoke(null, args);
                            // Leaves the round loop once the index has advanced, so the outer loop
                            // moves on to the next pair with fresh round state.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are used. Calls with the same input and different
            // lengths give prefixes of the same decoded text.
            out[0] = new String(chars2, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string by indexing into the key characters with the given chars, bytes or ints.
    private static void decodeWithKeys(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int parityCheck = 2 % 2;
            DecodeCounter readValue = new DecodeCounter();
            char[] readChars = keyChars;
            // When keyChars is non-null, each element goes through a reflective helper into a new
            // array, and that array replaces the table for the rest of the call. keyChars itself
            // is left unchanged.
            if (readChars != null) {
                int step = decoderIndexA + 69;
                decoderIndexB = step % 128;
                int parity = step % 2;
                int length = readChars.length;
                char[] converted = new char[length];
                int readChar = 0;
                // This loop advances its own index, unlike the other loops here, which depend on a
                // helper.
                while (readChar < length) {
                    int loopStep = decoderIndexB + 49;
                    decoderIndexA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char source = readChars[readChar];
                    char charValue;
                    try {
                        Object[] args = {(int) source};
                        Object target = MethodCache.get(357796806);
                        if (target == null) {
                            char loadKey = (char) TextUtils.getOffsetBefore("", 0);
                            int loadOffset = MotionEvent.axisFromString("") + 2746;
                            int loadLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 67;
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            target = MethodCache.load(loadKey, loadOffset, loadLength, 119164756, false,
                                    decodeText(one, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) target).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[readChar] = charValue;
                    readChar++;
                    int endStep = decoderIndexB + 77;
                    decoderIndexA = endStep % 128;
                    int endParity = endStep % 2;
                }
                readChars = converted;
            }
            // keyInt goes through a reflective helper, and the int it returns is subtracted from
            // every character this call produces.
            int keySeed = keyInt;
            Throwable error;
            failure: {
                int intValue;
                try {
                    Object[] args = {keySeed};
                    Object target = MethodCache.get(2128709367);
                    intValue = (Integer) ((Method) (target == null
                            ? MethodCache.load((char) View.MeasureSpec.getSize(0),
                            View.resolveSizeAndState(0, 0, 0) + 1187,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : target)).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                if (binary) {
                    readValue.length = bytes.length;
                    char[] chars2 = new char[readValue.length];
                    readValue.index = 0;
                    while (readValue.index < readValue.length) {
                        // Inputs are read in reverse. For example, with bytes {2, 0} and offset
                        // 10, output 0 comes from table[10] and output 1 from table[12], each
                        // minus intValue.
                        chars2[readValue.index] = (char) (readChars[bytes[readValue.length - 1 - readValue.index] + offset] - intValue);
                        try {
                            // readValue.index advances only through this reflective call, so the
                            // helper must increment it for the loop to end.
                            Object[] args = {readValue, readValue};
                            Object target = MethodCache.get(1242745222);
                            if (target == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char loadKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int loadOffset = 1490 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int loadLength = KeyEvent.normalizeMetaState(0) + 42;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                target = MethodCache.load(loadKey, loadOffset, loadLength, 1482362132, false,
                                        decodeText(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) target).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    out[0] = new String(chars2);
                    return;
                }
                if (ascending) {
                    readValue.length = chars.length;
                    char[] chars2 = new char[readValue.length];
                    readValue.index = 0;
                    while (readValue.index < readValue.length) {
                        int step = decoderIndexB + 95;
                        decoderIndexA = step % 128;
                        if (step % 2 != 0) {
                            chars2[readValue.index] = (char) (readChars[chars[readValue.length / readValue.index] / offset] >> intValue);
                            try {
                                Object[] args = {readValue, readValue};
                                Object target = MethodCache.get(1242745222);
                                if (target == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char loadKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int loadOffset = 1489 - TextUtils.lastIndexOf("", '0', 0);
                                    int loadLength = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    target = MethodCache.load(loadKey, loadOffset, loadLength, 1482362132,
                                            false, decodeText(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                        } else {
                            // Even-step path: chars are read in reverse and the offset is
                            // subtracted from the table index, not added.
                            chars2[readValue.index] = (char) (readChars[chars[readValue.length - 1 - readValue.index] - offset] - intValue);
                            try {
                                Object[] args = {readValue, readValue};
                                Object target = MethodCache.get(1242745222);
                                if (target == null) {
                                    char loadKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                    int loadOffset = ExpandableListView.getPackedPositionType(0L) + 1490;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int loadLength = 42
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    target = MethodCache.load(loadKey, loadOffset, loadLength, 1482362132,
                                            false, decodeText(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                        }
                    }
                    out[0] = new String(chars2);
                    return;
                }
                // Int path: same reversed read with the offset subtracted, but the index is
                // advanced locally without a helper.
                int position = 0;
                readValue.length = ints.length;
                char[] chars3 = new char[readValue.length];
                while (true) {
                    readValue.index = position;
                    if (readValue.index >= readValue.length) {
                        break;
                    }
                    int step = decoderIndexA + 51;
                    decoderIndexB = step % 128;
                    int parity = step % 2;
                    chars3[readValue.index] = (char) (readChars[ints[readValue.length - 1 - readValue.index] - offset] - intValue);
                    position = readValue.index + 1;
                }
                out[0] = new String(chars3);
                return;
            }
            // Reached only when a helper call failed. The reflection wrapper is unwrapped before
            // rethrowing.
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
     * This method adds the 'globally added headers' and the 'request headers' to the KNYHttpRequest object.
     *
     * @param headers A dictionary of headers sent by the developer to the service.
     * @param httpRequest The KNYHttpRequest object to which the headers are to be added.
     */
    private static void addHeaders(HashMap<String, String> headers, KNYHttpRequest httpRequest) {
        // Global headers are copied first and request headers second, so a request header
        // overrides a global one with the same name. For example, a global X=1 and a request X=2
        // sends X=2.
        int i = 2 % 2;
        HashMap headersToSend = new HashMap<>();
        headersToSend.putAll(KNYGlobalNetworkParams.getInstance().getHeaders());
        // A null header map is allowed and sends the global headers alone.
        if (headers != null) {
            int step = methodSerial + 81;
            methodNumber = step % 128;
            int parity = step % 2;
            headersToSend.putAll(headers);
        }
        // HashMap gives no iteration order, so headers are set on the request in no particular
        // order.
        Iterator iterator = headersToSend.entrySet().iterator();
        while (iterator.hasNext()) {
            int loopStep = methodNumber + 69;
            methodSerial = loopStep % 128;
            int loopParity = loopStep % 2;
            Map.Entry headerField = (Map.Entry) iterator.next();
            httpRequest.setHeaders((String) headerField.getKey(), (String) headerField.getValue());
        }
    }

    /**
     * This is a helper method to the service invocation method. The body is set on the request only when it is
     * present and not empty.
     *
     * @param jsonObject    The body of the request.
     * @param serviceRequest The request object to which the body is to be added.
     */
    private static void setBodyInRequest(byte[] jsonObject, KNYHttpRequest serviceRequest) {
        // A null or zero-length body leaves the request without a body; only a non-empty array is
        // set.
        int i = 2 % 2;
        int step = methodNumber + 125;
        int serial = step % 128;
        methodSerial = serial;
        int parity = step % 2;
        if (jsonObject != null) {
            int nullStep = serial + 23;
            methodNumber = nullStep % 128;
            int nullParity = nullStep % 2;
            if (jsonObject.length > 0) {
                serial += 37;
                methodNumber = serial % 128;
                int lengthParity = serial % 2;
                serviceRequest.setBody(jsonObject);
                int setStep = methodNumber + 13;
                methodSerial = setStep % 128;
                if (setStep % 2 == 0) {
                    int filler = 5 % 4;
                }
            }
        }
        int endStep = methodNumber + 71;
        methodSerial = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * This method constructs the query params from the global query params and the parameters of the request
     * and
     * encodes them. This encoded string is appended to the request URL depending on whether or not "?" already exists.
     *
     * @param originalUrl The URL of the request.
     * @param parameters  All the Query parameters passed by the developer for the request.
     * @return The compelete URL which points to the desright resource.
     */
    private static String urlEncodeQueryParamsAndAddToUrl(String originalUrl, Map<String, String> parameters) {
        // Global query parameters go in first and request parameters second, so a request
        // parameter replaces a global one with the same key. When both are empty, the URL is
        // returned unchanged.
        int i = 2 % 2;
        StringBuilder quString = new StringBuilder("");
        StringBuilder serialisedStringBuilder = new StringBuilder("");
        Map<String, Object> completeParamsStore = new HashMap<>();
        Map paramsToEncode = new HashMap<>();
        quString.append(originalUrl);
        paramsToEncode.putAll(KNYGlobalNetworkParams.getInstance().getQueryParams());
        if (!paramsToEncode.isEmpty()) {
            completeParamsStore.putAll(paramsToEncode);
        }
        // A null or empty parameter map contributes nothing, and the global parameters alone are
        // appended.
        if (!(parameters == null || parameters.isEmpty())) {
            int step = methodNumber + 123;
            methodSerial = step % 128;
            int parity = step % 2;
            completeParamsStore.putAll(parameters);
            int putStep = methodNumber + 119;
            methodSerial = putStep % 128;
            int putParity = putStep % 2;
        }
        if (!completeParamsStore.isEmpty()) {
            int step = methodNumber + 17;
            methodSerial = step % 128;
            int parity = step % 2;
            serialisedStringBuilder.append(KNYNetworkHelper.getEncodedStringFromDictionary(completeParamsStore));
            // The separator depends on the URL. With "/items" the encoded string follows a '?',
            // while with "/items?x=2" it follows a '&', keeping the existing query.
            if (originalUrl.contains("?")) {
                quString = quString.append('&');
                quString.append(serialisedStringBuilder);
            } else {
                quString = quString.append('?');
                quString.append(serialisedStringBuilder);
            }
        }
        return quString.toString();
    }

    /**
     * This is a helper method that is used to update the Logger configuration parameters based on the response received from the server.
     *
     * @param headerParams The response headers received from the server.
     */
    private static void setLogLevelFromResponseHeaders(Map<String, List<String>> headerParams) {
        // Reads a log level from response headers, applies it, and mirrors it into the global
        // request headers, or removes that global header when the level is OFF.
        int i = 2 % 2;
        int step = methodSerial + 59;
        methodNumber = step % 128;
        if (step % 2 != 0) {
            int filler = 95 / 0;
            // A null header map changes nothing.
            if (headerParams == null) {
                return;
            }
        } else if (headerParams == null) {
            return;
        }
        byte[] keyBytes = {};
        int keyOffset = TextUtils.indexOf("", "", 0) + 127;
        Object[] keyOut = new Object[1];
        decodeWithKeys(null, keyBytes, null, keyOffset, keyOut);
        // The header must be present and its value list non-null. The level is taken from the
        // first value only, so an empty list makes get(0) throw IndexOutOfBoundsException.
        if (headerParams.containsKey(((String) keyOut[0]).intern())) {
            int containsStep = methodSerial + 7;
            methodNumber = containsStep % 128;
            if (containsStep % 2 != 0) {
                byte[] lookupBytes = {};
                int lookupOffset = 14 >>> KeyEvent.getDeadChar(0, 1);
                Object[] lookupOut = new Object[1];
                decodeWithKeys(null, lookupBytes, null, lookupOffset, lookupOut);
                if (headerParams.get(((String) lookupOut[0]).intern()) == null) {
                    return;
                }
            } else {
                byte[] lookupBytes = {};
                int lookupOffset = 127 - KeyEvent.getDeadChar(0, 0);
                Object[] lookupOut = new Object[1];
                decodeWithKeys(null, lookupBytes, null, lookupOffset, lookupOut);
                if (headerParams.get(((String) lookupOut[0]).intern()) == null) {
                    return;
                }
            }
            byte[] valueBytes = {};
            int valueOffset = 127 - Color.argb(0, 0, 0, 0);
            Object[] valueOut = new Object[1];
            decodeWithKeys(null, valueBytes, null, valueOffset, valueOut);
            String logLevelFromServer = headerParams.get(((String) valueOut[0]).intern()).get(0);
            // The level is applied to the logger before the OFF check, so OFF also reaches
            // KNYLoggerUtility.
            KNYLoggerUtility.setLogLevel(logLevelFromServer);
            int levelStep;
            // OFF matches in any case, "off" and "Off" included. In that case a decoded global
            // header is removed instead of added.
            if (logLevelFromServer.equalsIgnoreCase("OFF")) {
                KNYGlobalNetworkParams instance = KNYGlobalNetworkParams.getInstance();
                byte[] headerBytes = {};
                int headerOffset = 127 - TextUtils.indexOf("", "", 0, 0);
                Object[] headerOut = new Object[1];
                decodeWithKeys(null, headerBytes, null, headerOffset, headerOut);
                instance.removeHeader(((String) headerOut[0]).intern());
                levelStep = methodNumber + 113;
                methodSerial = levelStep % 128;
            } else {
                // Any other level is added as a global header through a one-entry map whose
                // initializer fills it. Later requests then carry the level in their merged
                // headers.
                KNYGlobalNetworkParams.getInstance().addHeaders(new HashMap<String, String>() {
                    private static int stateCounter;
                    private static int stateIndex = 1;
                    // Combined with a fixed long in decodeKeys: multiplied by (constant AND
                    // keyLong) on odd steps, or xored with (constant XOR keyLong) on even ones.
                    private static long keyLong = 1735000709683281662L;

                    {
                        // The initializer runs while the map is built, so the entry already exists
                        // when addHeaders receives the map. The name comes from decodeKeys, and
                        // the value is the captured level from the server.
                        char[] headerChars = {};
                        int headerSeed = 1553 - (android.os.Process.myPid() >> 22);
                        Object[] headerOut = new Object[1];
                        decodeKeys(headerChars, headerSeed, headerOut);
                        put(((String) headerOut[0]).intern(), logLevelFromServer);
                    }

                    // Decodes the header name through reflective helpers keyed by keyLong.
                    private static void decodeKeys(char[] encoded, int seed, Object[] out) {
                        try {
                            int i = 2 % 2;
                            KeyCounter counter = new KeyCounter();
                            // The seed is stored on the counter, which is passed to every helper,
                            // so the helpers can read it alongside the index.
                            counter.seed = seed;
                            int length = encoded.length;
                            long[] values = new long[length];
                            counter.index = 0;
                            Throwable error;
                            while (true) {
                                // When the first pass reaches the end, the second pass starts over
                                // from index 0 on the same counter.
                                if (counter.index >= encoded.length) {
                                    char[] decoded = new char[length];
                                    counter.index = 0;
                                    while (true) {
                                        if (counter.index >= encoded.length) {
                                            String result = new String(decoded);
                                            int endStep = stateIndex + 73;
                                            stateCounter = endStep % 128;
                                            if (endStep % 2 != 0) {
                                                throw null;
                                            }
                                            out[0] = result;
                                            return;
                                        }
                                        // Each long keeps its low 16 bits as a char, and the index
                                        // again advances only through the reflective call.
                                        decoded[counter.index] = (char) (int) values[counter.index];
                                        try {
                                            Object[] args = {counter, counter};
                                            Object target = MethodCache.get(1140222391);
                                            if (target == null) {
                                                target = MethodCache.load((char) (View.MeasureSpec.getSize(0)
                                                        + 3569), (ViewConfiguration.getLongPressTimeout() >> 16) + 1230,
                                                        24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1371516197,
                                                        false, "", new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) target).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                // The counter parity picks how each helper result is combined with
                                // keyLong: by multiplication in the odd branch and by xor in the
                                // even branch.
                                int step = stateIndex + 65;
                                stateCounter = step % 128;
                                if (step % 2 != 0) {
                                    int position = counter.index;
                                    char source = encoded[counter.index];
                                    long longValue;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = counter;
                                        args[1] = counter;
                                        args[0] = (int) source;
                                        Object target = MethodCache.get(-1473744609);
                                        if (target == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            target = MethodCache.load((char) (17872
                                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                    ExpandableListView.getPackedPositionChild(0L) + 1109,
                                                    20 - View.resolveSizeAndState(0, 0, 0), -1168001651, false, "",
                                                    new Class[]{int.class, Object.class, Object.class});
                                        }
                                        longValue = (Long) ((Method) target).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break;
                                    }
                                    values[position] = longValue * (0x7df3d14ad44def89L & keyLong);
                                    try {
                                        Object[] args = {counter, counter};
                                        Object target = MethodCache.get(1140222391);
                                        if (target == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            char loadKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3568);
                                            int loadOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1230;
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            target = MethodCache.load(loadKey, loadOffset,
                                                    25 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1), 1371516197, false, "",
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) target).invoke(null, args);
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                    }
                                } else {
                                    int position = counter.index;
                                    char source = encoded[counter.index];
                                    long longValue;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = counter;
                                        args[1] = counter;
                                        args[0] = (int) source;
                                        Object target = MethodCache.get(-1473744609);
                                        if (target == null) {
                                            target = MethodCache.load((char) (17871
                                                    - Color.alpha(0)), 1108 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    20 - KeyEvent.getDeadChar(0, 0), -1168001651, false, "",
                                                    new Class[]{int.class, Object.class, Object.class});
                                        }
                                        longValue = (Long) ((Method) target).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break;
                                    }
                                    values[position] = longValue ^ (0x7df3d14ad44def89L ^ keyLong);
                                    try {
                                        Object[] args = {counter, counter};
                                        Object target = MethodCache.get(1140222391);
                                        if (target == null) {
                                            target = MethodCache.load((char) (3569
                                                    - TextUtils.indexOf("", "", 0)), 1278 - AndroidCharacter.getMirror('0'),
                                                    24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1371516197,
                                                    false, "", new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) target).invoke(null, args);
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                    }
                                }
                                // Reached only after a helper failed. The wrapped cause is
                                // rethrown below.
                                break;
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
                levelStep = methodSerial + 1;
                methodNumber = levelStep % 128;
            }
            int levelParity = levelStep % 2;
        }
    }

    /**
     * A method that is used to check the connectivity.
     *
     * @param context A context that is used to access getSystemService to query the network state.
     * @return A Boolean value to indicate whether the Internet service is available or not.
     */
    private static boolean isNetworkReachable(Context context) {
        // Reports true only for an active network that is connected or connecting. A missing
        // active network, or one that is neither, gives false.
        int i = 2 % 2;
        int step = methodNumber + 87;
        methodSerial = step % 128;
        int parity = step % 2;
        boolean reachable = false;
        NetworkInfo activeNetworkInfo;
        // Both branches fetch the ConnectivityManager using a decoded service name and differ only
        // in the decoded length. PointF.length(0, 0) is 0, so the first keeps 44 - (-1) = 45
        // characters and the second 0 + 12 = 12.
        if (parity == 0) {
            char[] serviceChars = {};
            float length = PointF.length(0.0F, 0.0F);
            int serviceLength = 44 - (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
            Object[] serviceOut = new Object[1];
            decodeChars(serviceChars, serviceLength, serviceOut);
            // The context must be non-null. The cast assumes the decoded name resolves to a
            // ConnectivityManager.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) serviceOut[0]).intern()))
                    .getActiveNetworkInfo();
            // No active network counts as unreachable, so getResponse reports error 2034 and sends
            // nothing.
            if (activeNetworkInfo == null) {
                int nullStep = methodNumber + 11;
                methodSerial = nullStep % 128;
                int nullParity = nullStep % 2;
                return reachable;
            }
        } else {
            char[] serviceChars = {};
            float length = PointF.length(0.0F, 0.0F);
            int serviceLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12;
            Object[] serviceOut = new Object[1];
            decodeChars(serviceChars, serviceLength, serviceOut);
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) serviceOut[0]).intern()))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                int nullStep = methodNumber + 11;
                methodSerial = nullStep % 128;
                int nullParity = nullStep % 2;
                return reachable;
            }
        }
        int connectStep = methodNumber + 21;
        methodSerial = connectStep % 128;
        int connectParity = connectStep % 2;
        if (activeNetworkInfo.isConnectedOrConnecting()) {
            return true;
        }
        int endStep = methodNumber + 11;
        methodSerial = endStep % 128;
        int endParity = endStep % 2;
        return reachable;
    }

    /**
     * Sets every key field read by the decode helpers. It is called from the static initializer
     * before the logger is fetched, so no decode can run with unset keys.
     */
    static void initDecoderKeys() {
        keyChars = new char[]{};
        keyInt = 536431873;
        ascending = true;
        binary = true;
        keyCharB = '\u09a0';
        keyCharC = '\u7dd9';
        keyCharD = '\ueecf';
        keyCharE = '\u3bed';
    }

    // Builds a string from the decoder table.
    private static String decodeText(int seed, int start, short count) {
        int position = start + 4;
        int scaled = count * 3;
        byte[] table = decoderTable;
        int value = seed * 2 + 103;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int cursor;
        if (table == null) {
            value += -position;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            position++;
            if (cursor == last) {
                return new String(result, 0);
            }
            cursor++;
            // Entries are subtracted here, whereas decodeBytes adds its table entries.
            value += -table[position];
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, which lets any Throwable, checked ones
     * included, leave methods that declare none. Callers write throw rethrow(...) so the compiler
     * treats the statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
