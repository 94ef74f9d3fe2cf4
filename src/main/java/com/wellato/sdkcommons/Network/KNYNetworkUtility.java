/*
 * Static entry points for GET, POST, PUT and DELETE requests, all handed to
 * KNYNetworkCore.getResponse together with the caller's headers, URL parameters, options and
 * callback. An exception thrown while a request is prepared or sent is logged and passed to the
 * caller's callback with a null response. POST and PUT first validate the options. For the
 * multipart content type they then add a freshly generated boundary to both the body map and the
 * caller's header map. Finally the body is turned into bytes by the formatter chosen for its
 * content type. Outcomes arrive as a HashMap plus a NetworkException, and both the GET adapter and
 * KNYRequestCallback take the KNYHttpResponse out of that map.
 */
package com.wellato.sdkcommons.Network;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.ContentFormattingFactory.KNYContentFormatterFactory;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpMethod;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;
import com.wellato.sdkcommons.Network.NetworkCore.KNYNetworkCore;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import support.IndexHolder;
import support.MethodResolver;

/**
 * Declared final and holding only static members, so it is used without instances; all of them
 * share the static logger and the static char table below.
 */
public final class KNYNetworkUtility {

    /**
     * Fetched once in the static initializer; every catch block logs the exception's message
     * through it before notifying the callback.
     */
    private static KNYLoggerUtility loggerUtility;
    private static final int unusedSize = 68;
    private static int callCounter = 0;
    private static int callState = 1;
    private static int initCounter = 0;
    private static int initState = 1;
    private static int decodeCounter = 0;
    private static int decodeState = 1;

    static {
        // Must run before any transform call, because transform reads emptyChars as its source
        // table; emptyChars is declared later without an initializer, so the value set here is not
        // reset when that declaration is reached.
        initEmptyChars();
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        initCounter = (initState + 67) % 128;
    }






    /**
     * Sends a GET request and hands its HTTP outcome to the callback: the response that the network core
     * delivers, or its error.
     */
    public static void GET(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, final KNYNetCallback netCallback, Map<String, Object> options) {
        // Delegates to the INetworkCallback overload; the anonymous adapter turns the raw response
        // map and exception into the onSuccess/onError shape of KNYNetCallback.
        GET(requestURL, urlParameters, extraHeaders, new INetworkCallback() {
            @Override
            public void onNetworkResponseReceived(HashMap response, NetworkException exception) {
                KNYHttpResponse httpResponse = null;
                if (response != null) {
                    // Every value is scanned; if more than one is a KNYHttpResponse the last one
                    // iterated is kept, and HashMap iteration order is unspecified.
                    for (Object value : response.values()) {
                        if (value instanceof KNYHttpResponse) {
                            httpResponse = (KNYHttpResponse) value;
                        }
                    }
                }
                // With no response in the map the status becomes 0 and headers and body null, so
                // onError then gets 0, null, null and whatever exception arrived, which may itself
                // be null.
                int statusCode = httpResponse == null ? 0 : httpResponse.getStatusCode();
                java.util.Map<String, java.util.List<String>> headers = httpResponse == null ? null : httpResponse.getHeaders();
                byte[] body = httpResponse == null ? null : httpResponse.getBody();
                // Success here needs only a response and no exception; unlike KNYRequestCallback
                // the status code is not checked, so a 404 response without an exception goes to
                // onSuccess.
                if (exception == null && httpResponse != null) {
                    netCallback.onSuccess(statusCode, headers, body);
                } else {
                    netCallback.onError(statusCode, headers, body, exception);
                }
            }
        }, options);
    }

    /**
     * Sends a request with no body and, unlike POST and PUT, calls no option validation of its
     * own. Failures never propagate to the caller; they reach the callback with a null response.
     */
    public static void GET(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, INetworkCallback networkCallback, Map<String, Object> options) {
        callCounter = (callState + 63) % 128;
        try {
            KNYNetworkCore.getResponse(requestURL, KNYHttpMethod.GET, extraHeaders, urlParameters, null, networkCallback, options);
            callCounter = (callState + 117) % 128;
        } catch (NetworkException networkExp) {
            // A NetworkException is forwarded unchanged.
            loggerUtility.logError(networkExp.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null, networkExp);
        } catch (Exception e) {
            // Any other exception is wrapped by convertToNetworkException, so the callback always
            // receives the NetworkException type.
            loggerUtility.logError(e.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null,
                    KNYNetworkHelper.convertToNetworkException(e));
        }
    }







    /**
     * Steps run in a fixed order: validate options, add the multipart boundary, format the body,
     * send. A validation failure therefore leaves the caller's header map and body untouched. A
     * null body is sent as null bytes without calling any formatter.
     */
    public static void POST(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, KNYRequestContentType requestContentType, Object requestBody, INetworkCallback networkCallback, Map<String, Object> options) {
        byte[] formattedBody;
        try {
            KNYNetworkHelper.validateOptions(options);

            // For multipart the body must be a Map<String, Object> and extraHeaders must be
            // non-null. Otherwise the cast or put throws, and the generic catch reports it to the
            // callback.
            requestBody = addBoundaryConditionForMultiPartRequest(extraHeaders, requestContentType, requestBody);

            formattedBody = null;
            if (requestBody != null) {
                callState = (callCounter + 89) % 128;
                formattedBody = getFormattedBody(requestBody, requestContentType);
            } else {
                callState = (callCounter + 107) % 128;
            }

            // formattedBody is still null here when no body was given, and the network core
            // receives it as is.
            KNYNetworkCore.getResponse(requestURL, KNYHttpMethod.POST, extraHeaders, urlParameters, formattedBody, networkCallback, options);
            callCounter = (callState + 81) % 128;
        } catch (NetworkException networkExp) {
            loggerUtility.logError(networkExp.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null, networkExp);
        } catch (Exception e) {
            loggerUtility.logError(e.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null,
                    KNYNetworkHelper.convertToNetworkException(e));
        }
    }







    /**
     * A request's outcome as an HTTP response: successCallback for a 2xx answer, failureCallback for an error
     * answer or a request that got none (then the response is null).
     */
    public abstract static class KNYRequestCallback implements INetworkCallback {
        public abstract void successCallback(KNYHttpResponse httpResponse);

        public abstract void failureCallback(KNYHttpResponse httpResponse);

        @Override
        public void onNetworkResponseReceived(HashMap response, NetworkException exception) {
            KNYHttpResponse httpResponse = null;
            if (response != null) {
                for (Object value : response.values()) {
                    if (value instanceof KNYHttpResponse) {
                        httpResponse = (KNYHttpResponse) value;
                    }
                }
            }
            int statusCode = httpResponse == null ? 0 : httpResponse.getStatusCode();
            // Succeeds only with no exception and a status in [200, 300): 204 succeeds, while 199,
            // a 302 redirect and 0 (no response found) go to failureCallback, as does a 2xx
            // response that arrives together with an exception.
            if (exception == null && statusCode >= 200 && statusCode < 300) {
                successCallback(httpResponse);
            } else {
                failureCallback(httpResponse);
            }
        }
    }

    /**
     * KNYRequestCallback is itself an INetworkCallback, so it is passed straight to the full
     * overload with null options.
     */
    public static void PUT(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, KNYRequestContentType requestContentType, Object requestBody, KNYRequestCallback requestCallback) {
        PUT(requestURL, urlParameters, extraHeaders, requestContentType, requestBody, requestCallback, null);
    }

    /**
     * Same pipeline as POST: validate options, add the multipart boundary, format the body, then
     * send with the PUT method.
     */
    public static void PUT(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, KNYRequestContentType requestContentType, Object requestBody, INetworkCallback networkCallback, Map<String, Object> options) {
        try {
            KNYNetworkHelper.validateOptions(options);

            byte[] formattedBody = null;
            requestBody = addBoundaryConditionForMultiPartRequest(extraHeaders, requestContentType, requestBody);

            if (requestBody != null) {
                callState = (callCounter + 11) % 128;
                if ((callState % 2) == 0) {
                    formattedBody = getFormattedBody(requestBody, requestContentType);
                    int d = 98 / 0;
                } else {
                    formattedBody = getFormattedBody(requestBody, requestContentType);
                }
            } else {
                callCounter = (callState + 55) % 128;
            }
            // Reached with formattedBody null when no body was given.
            KNYNetworkCore.getResponse(requestURL, KNYHttpMethod.PUT, extraHeaders, urlParameters, formattedBody, networkCallback, options);
        } catch (NetworkException networkExp) {
            loggerUtility.logError(networkExp.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null, networkExp);
        } catch (Exception e) {
            loggerUtility.logError(e.getMessage());
            KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null,
                    KNYNetworkHelper.convertToNetworkException(e));
        }
        callCounter = (callState + 27) % 128;
        if ((callCounter % 2) != 0) {
            ((Object) null).hashCode();
        }
    }







    /**
     * Sends a bodyless DELETE; like GET it does no option validation here, and exceptions from
     * getResponse are logged and delivered to the callback with a null response.
     */
    public static void DELETE(final String requestURL, final Map<String, String> urlParameters, HashMap<String, String> extraHeaders, INetworkCallback networkCallback, Map<String, Object> options) {
        callCounter = (callState + 11) % 128;
        if ((callCounter % 2) == 0) {
            try {
                KNYNetworkCore.getResponse(requestURL, KNYHttpMethod.DELETE, extraHeaders, urlParameters, null, networkCallback, options);
            } catch (NetworkException networkExp) {
                loggerUtility.logError(networkExp.getMessage());
                KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null, networkExp);
            } catch (Exception e) {
                loggerUtility.logError(e.getMessage());
                KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null,
                        KNYNetworkHelper.convertToNetworkException(e));
            }
        } else {
            try {
                KNYNetworkCore.getResponse(requestURL, KNYHttpMethod.DELETE, extraHeaders, urlParameters, null, networkCallback, options);
                ((Object) null).hashCode();
            } catch (NetworkException networkExp) {
                loggerUtility.logError(networkExp.getMessage());
                KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null, networkExp);
            } catch (Exception e) {
                loggerUtility.logError(e.getMessage());
                KNYNetworkHelper.checkAndInvokeNetworkCallback(networkCallback, null,
                        KNYNetworkHelper.convertToNetworkException(e));
            }
        }
        callState = (callCounter + 37) % 128;
    }

    /**
     * Looks up the formatter for the content type through KNYContentFormatterFactory and returns
     * the bytes it produces, which become the request body.
     */
    private static byte[] getFormattedBody(final Object requestBody, final KNYRequestContentType requestContentType) {
        callState = (callCounter + 35) % 128;
        if ((callState % 2) == 0) {
            KNYContentFormatterFactory.getContentFormatter(requestContentType).formatContent(requestBody);
            throw null;
        }
        // For multipart the map passed in already holds the boundary entry added by
        // addBoundaryConditionForMultiPartRequest. The formatter therefore works with the same
        // boundary value that goes into the header.
        byte[] formattedDataAndBoundary = KNYContentFormatterFactory.getContentFormatter(requestContentType).formatContent(requestBody);
        callCounter = (callState + 65) % 128;
        if ((callCounter % 2) != 0) {
            throw null;
        }
        return formattedDataAndBoundary;
    }

    /**
     * Only the multipart content type is acted on; any other type gets the body back untouched.
     * For multipart, both the caller's header map and body map are changed in place, and the same
     * body reference is returned.
     */
    private static Object addBoundaryConditionForMultiPartRequest(HashMap<String, String> headers, KNYRequestContentType contentType, Object requestBody) {
        callCounter = (callState + 111) % 128;
        if ((callCounter % 2) != 0) {
            KNYRequestContentType temp = KNYRequestContentType.KNYRequestContentTypeMultipart;
            ((Object) null).hashCode();
        }
        if (contentType == KNYRequestContentType.KNYRequestContentTypeMultipart) {
            Map<String, Object> dataAndBoundary = (Map<String, Object>) requestBody;
            // A new random UUID for every request, so no two calls share a boundary.
            String boundaryValue = KNYNetworkHelper.generateRandomUUID();
            Object[] boundaryKey = new Object[1];
            // The body key, the header name and the header-value prefix are each produced by a
            // transform call that writes its result into a one-element array, which is then cast
            // and interned.
            transform(new byte[]{}, false, new int[]{}, boundaryKey);
            dataAndBoundary.put(((String) boundaryKey[0]).intern(), boundaryValue);
            Object[] headerName = new Object[1];
            transform(new byte[]{}, false, new int[]{}, headerName);
            String contentType1 = ((String) headerName[0]).intern();
            Object[] headerPrefix = new Object[1];
            transform(new byte[]{}, false, new int[]{}, headerPrefix);
            // The header value is the prefix followed by the same boundary value stored in the
            // body map, keeping header and body in agreement.
            String boundary = ((String) headerPrefix[0]).intern().concat(boundaryValue);
            headers.put(contentType1, boundary);
            callState = (callCounter + 21) % 128;
            if ((callState % 2) == 0) {
                int i = 3 % 3;
            }
        }
        return requestBody;
    }
    /**
     * Fills the shared char table that transform copies and maps; the static initializer calls it.
     */
    static void initEmptyChars() {
        emptyChars = new char[]{};
    }

    // Decodes a string from the shared char table into out[0]; params holds offset, length, shift and rotation.
    private static void transform(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // The work happens in a labelled block: map the whole table, copy the slice [offset,
        // offset + length), optionally transform each char with the flags, rotate, optionally
        // reverse, then subtract the shift. Any failure inside the block breaks out to the
        // unwrapping code below.
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int seed = decodeState + 23;
                    decodeCounter = seed % 128;
                    int tableLength;
                    char[] mapped;
                    if (seed % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    int i = 0;
                    while (i < tableLength) {
                        int step = decodeCounter + 29;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            char current = table[i];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                // Reflective Methods are looked up by numeric id in
                                // MethodResolver's cache first. Only on a miss is one resolved,
                                // here with a single int parameter.
                                Object method = MethodResolver.getCached(1907107854);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 14154);
                                    int keyOffset = TextUtils.indexOf("", '0', 0, 0) + 2961;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39;
                                    byte zero = (byte) 0;
                                    method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 1676012700,
                                            false, decodeBytesToString(zero, zero, zero), new Class[]{int.class});
                                }
                                // Invoked as a static method with a null receiver. A return value
                                // that is not a Character throws ClassCastException, which is
                                // caught and handled as a failure.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // break decode abandons the remaining steps and jumps to the
                                // exception handling after the block.
                                failure = t;
                                break decode;
                            }
                            mapped[i] = mappedChar;
                            continue;
                        }
                        char current = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodResolver.getCached(1907107854);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char keyChar = (char) (14154
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int keyOffset = TextUtils.getCapsMode("", 0, 0) + 2960;
                                int keyLength = 40 - TextUtils.indexOf("", "", 0);
                                byte zero = (byte) 0;
                                method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 1676012700, false,
                                        decodeBytesToString(zero, zero, zero), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                        i++;
                    }
                    // The mapped copy replaces the table only within this call; emptyChars itself
                    // is never changed here.
                    table = mapped;
                }
                char[] result = new char[length];
                // An offset or length that runs past the table throws here; the outer catch
                // rethrows it unchanged.
                System.arraycopy(table, offset, result, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    // holder.index is the loop index, and the loop never increments it itself.
                    // Progress depends on the reflective call further down that receives the
                    // holder.
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        // A flag of 1 selects one two-int method and any other flag value selects
                        // another. Each method receives the current char first and the previously
                        // decoded char second; the previous char starts as '\0'.
                        if (flags[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char keyChar = (char) View.getDefaultSize(0, 0);
                                    int keyOffset = 3662 - KeyEvent.getDeadChar(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int keyLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
                                    byte zero = (byte) 0;
                                    method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 283968623,
                                            false, decodeBytesToString(zero, zero, (byte) (zero + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                            int step = decodeState + 83;
                            decodeCounter = step % 128;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (41829
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 908,
                                            TextUtils.indexOf("", '0', 0) + 72, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                            int step = decodeCounter + 31;
                            decodeState = step % 128;
                        }
                        // The char just produced feeds the next position, so each output char
                        // depends on the one before it.
                        previous = decoded[holder.index];
                        try {
                            // The holder is passed as both arguments, which lets the invoked
                            // method read and update the shared index.
                            Object[] args = {holder, holder};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodResolver.resolve((char) ((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28713),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 174,
                                        72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                int start;
                // Only a positive rotation reorders the chars; zero or a negative value leaves the
                // order as it is.
                if (rotation > 0) {
                    int step = decodeCounter + 91;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 1, result, length >>> rotation, rotation);
                        System.arraycopy(copy, rotation, result, 0, length / rotation);
                    } else {
                        start = 0;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotates left by rotation: for length 5 and rotation 2, "abcde" has split
                        // 3, so "ab" moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
                        // This needs rotation to be at most length.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                } else {
                    start = 0;
                }
                // Reverses in place of the working array, again stepping with holder.index:
                // "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = start;
                        if (holder.index >= length) {
                            break;
                        }
                        reversed[holder.index] = result[length - holder.index - 1];
                        start = holder.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the shift, from every char; a shift of 1 turns 'b' into
                // 'a'. Zero or negative shifts are skipped.
                if (shift > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        holder.index++;
                        int step = decodeCounter + 109;
                        decodeState = step % 128;
                    }
                }
                // The caller reads out[0] and casts it to String.
                out[0] = new String(result);
                return;
            }
            // Reflective invocation wraps an exception thrown by the target method in
            // InvocationTargetException. Throwing the cause surfaces the original exception
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Shared source table, set by initEmptyChars and read by transform.
     */
    private static char[] emptyChars;
    /**
     * Delta table read by decodeBytesToString.
     */
    private static final byte[] encodedBytes = {};

    // Builds a name string by accumulating the deltas stored in encodedBytes.
    private static String decodeBytesToString(short lengthKey, int positionKey, short valueKey) {
        // The output holds 1 - 2 * lengthKey bytes, so lengthKey has to be zero or negative; -2
        // gives 5 bytes. The first byte is valueKey + 118, and each following byte adds the next
        // delta from encodedBytes, read from index positionKey * 4 + 4 onward.
        int doubled = lengthKey * 2;
        byte[] bytes = encodedBytes;
        int value = valueKey + 118;
        int position = positionKey * 4 + 4;
        byte[] ret = new byte[1 - doubled];
        int last = 0 - doubled;
        int i = -1;
        if (bytes == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
        }
        while (true) {
            i++;
            ret[i] = (byte) value;
            // The loop ends right after writing index last = -2 * lengthKey, so it fills exactly
            // the last + 1 slots of ret.
            if (i == last) {
                return new String(ret, 0);
            }
            // A delta is read only when another byte is still to come, so encodedBytes must hold
            // last entries from the start position on.
            byte delta = bytes[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(t), which satisfies the
     * compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
