/*
 * Runs one HTTP request lifecycle as a Handler on a given Looper: handleMessage turns message.what
 * into a KNYHttpServicePhase ordinal and calls the matching phase method. Each phase logs a
 * decoded prefix with the start id and request URL, then notifies the completion listener held in
 * the shared KNYHttpServiceParameters. processRequest performs the connection through
 * KNYHttpConnectionUtil, reports the response, the request and any wrapped exception, and then
 * stops the owning service. setJobIntentService or setService has to run before the request
 * message arrives, because they supply the context, start id, key and SDK level that
 * processRequest reads. The static counters are shared by every instance.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYNetworkHelper;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

class KNYHttpServiceHandler extends Handler {
    // Rolling counters that drive the branch parity checks below.
    private static int counterA;
    /**
     * Only read in the shown code, as the base for each counterA update in decodeString.
     */
    private static int counterB = 1;
    /**
     * stateSeed and stateSlot are recomputed from each other as (other + constant) % 128, so both
     * stay within 0..127.
     */
    private static int stateSeed = 1;
    /**
     * XORed with a fixed constant in decodeString to form the mask applied to every decoded value.
     */
    private static long keyLong = -99528988449289901L;
    private static int stateSlot;

    /**
     * Set only by setJobIntentService; processRequest stops it on API 26 and above.
     */
    private KNYHttpJobIntentService jobIntentService;
    /**
     * Passed back to stopService and included in every phase log line.
     */
    private int startClientId;
    private Context context;
    /**
     * Supplies the request, the listener, and the response and exception that processRequest reads
     * after the connection call.
     */
    private final KNYHttpServiceParameters serviceParameters;
    /**
     * Set only by setService; processRequest stops it below API 26.
     */
    private KNYHttpService service;
    /**
     * App key handed to stopService together with the start id.
     */
    private String key;
    /**
     * Holds Build.VERSION.SDK_INT once a setter has run; it is 0 before that, which sends
     * processRequest down the pre-26 branch.
     */
    private int currentAPIVersion;

    public KNYHttpServiceHandler(Looper looper, KNYHttpServiceParameters parameters) {
        super(looper);
        serviceParameters = parameters;
    }

    /**
     * Binds the handler to a job intent service and records its application context and the SDK
     * level; both parity branches store the same fields.
     */
    public void setJobIntentService(KNYHttpJobIntentService jobIntentService, int startId, String appKey) {
        int i = 2 % 2;
        stateSlot = (stateSeed + 81) % 128;
        if ((stateSeed + 81) % 2 == 0) {
            this.jobIntentService = jobIntentService;
            this.startClientId = startId;
            this.context = jobIntentService.getApplicationContext();
            this.key = appKey;
            this.currentAPIVersion = Build.VERSION.SDK_INT;
            return;
        }
        this.jobIntentService = jobIntentService;
        this.startClientId = startId;
        this.context = jobIntentService.getApplicationContext();
        this.key = appKey;
        this.currentAPIVersion = Build.VERSION.SDK_INT;
        throw null;
    }

    /**
     * Same as setJobIntentService, but stores the plain service used below API 26.
     */
    public void setService(KNYHttpService service, int startId, String appKey) {
        int i = 2 % 2;
        stateSeed = (stateSlot + 67) % 128;
        if ((stateSlot + 67) % 2 != 0) {
            this.service = service;
            this.startClientId = startId;
            this.context = service.getApplicationContext();
            this.key = appKey;
            this.currentAPIVersion = Build.VERSION.SDK_INT;
            return;
        }
        this.service = service;
        this.startClientId = startId;
        this.context = service.getApplicationContext();
        this.key = appKey;
        this.currentAPIVersion = Build.VERSION.SDK_INT;
        throw null;
    }

    /**
     * Replaces only the context; the service references, key and SDK level are left as they were.
     */
    public void setContext(Context context) {
        int i = 2 % 2;
        stateSlot = (stateSeed + 115) % 128;
        int i2 = (stateSeed + 115) % 2;
        this.context = context;
        stateSlot = (stateSeed + 31) % 128;
        int i3 = (stateSeed + 31) % 2;
    }

    // Decodes an encoded character array through reflectively resolved helpers; the text lands in result[0].
    private static void decodeString(char[] chars, int key, Object[] result) {
        int i = 2 % 2;
        // The state object carries the key and the running index, and both reflective helpers
        // receive it.
        CipherState state = new CipherState();
        state.key = key;
        int length = chars.length;
        // Holds one long per input character; for a zero-length input both loops are skipped.
        long[] decoded = new long[length];
        state.index = 0;
        // state.index is not incremented in this method, so the loop ends only through the second
        // helper's effect on state.
        while (state.index < chars.length) {
            int index = state.index;
            char current = chars[state.index];
            long value;
            try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) current;
                // The helper is looked up by id first, and it is resolved only on a cache miss;
                // each platform call contributes a sign term of -1, 0 or 1 to a resolve argument.
                Object method = MethodCache.getCachedMethod(-1473744609);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = MethodCache.resolveMethod(
                            (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17871),
                            1109 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                }
                // The receiver is null, so the resolved method must be static, and its result is
                // unboxed as a Long.
                value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                // Reflection wraps the helper's own failure in another throwable, so the cause is
                // unwrapped and rethrown unchecked.
                throw sneakyThrow(error.getCause() != null ? error.getCause() : error);
            }
            // Every value is XORed with the same mask, keyLong ^ 0x7df3d14ad44def89L.
            decoded[index] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
            try {
                Object[] args = {state, state};
                Object method = MethodCache.getCachedMethod(1140222391);
                if (method == null) {
                    method = MethodCache.resolveMethod((char) (TextUtils.getCapsMode("", 0, 0) + 3569),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1230,
                            24 - TextUtils.getOffsetBefore("", 0), 1371516197, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                throw sneakyThrow(error.getCause() != null ? error.getCause() : error);
            }
            counterA = (counterB + 125) % 128;
            int i2 = (counterB + 125) % 2;
        }
        char[] output = new char[length];
        // Resets the index so the second pass starts again at the first element.
        state.index = 0;
        counterA = (counterB + 1) % 128;
        if ((counterB + 1) % 2 != 0) {
            int i3 = 3 % 4;
        }
        while (state.index < chars.length) {
            // The cast keeps only the low 16 bits of each decoded long.
            output[state.index] = (char) (int) decoded[state.index];
            try {
                Object[] args = {state, state};
                Object method = MethodCache.getCachedMethod(1140222391);
                if (method == null) {
                    char first = (char) (TextUtils.indexOf("", '0') + 3570);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = MethodCache.resolveMethod(first,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1229,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 1371516197, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                throw sneakyThrow(error.getCause() != null ? error.getCause() : error);
            }
            counterA = (counterB + 27) % 128;
            int i4 = (counterB + 27) % 2;
        }
        // The method is void, so the text is returned through the caller's one-element array.
        result[0] = new String(output);
    }

    @Override
    public void handleMessage(Message message) {
        int i = 2 % 2;
        // A what value outside the enum range throws ArrayIndexOutOfBoundsException here.
        KNYHttpServicePhase httpServicePhase = KNYHttpServicePhase.values()[message.what];
        int ordinal = httpServicePhase.ordinal();
        // Ordinals 0 to 3 go in turn to beginPrepare, endPrepare, beginRequest and processRequest;
        // any other ordinal returns without action.
        if (ordinal == 0) {
            beginPrepare();
            stateSlot = (stateSeed + 83) % 128;
            if ((stateSeed + 83) % 2 != 0) {
                int i2 = 2 % 5;
                return;
            }
            return;
        }
        stateSlot = (stateSeed + 3) % 128;
        int i3 = (stateSeed + 3) % 2;
        if (ordinal == 1) {
            endPrepare();
            return;
        } else if (ordinal == 2) {
            beginRequest();
            return;
        } else {
            stateSeed = (stateSlot + 9) % 128;
            int i4 = (stateSlot + 9) % 2;
            if (ordinal != 3) {
                return;
            }
            processRequest();
            stateSeed = (stateSlot + 99) % 128;
            int i5 = (stateSlot + 99) % 2;
        }
    }

    /**
     * Logs the start of preparation and notifies the listener with only the phase set; response,
     * request and exception are passed as null.
     */
    private void beginPrepare() {
        int i = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] decoded = new Object[1];
        decodeString(new char[0], 33083 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        // The log line is the decoded prefix, then the start id, then " for " and the request URL.
        logger.logDebug(((String) decoded[0]).intern() + this.startClientId + " for " + this.serviceParameters.getRequest().getUrl());
        // Without a listener the phase is only logged.
        KNYHttpServiceInvokerCompletionListener completionListener = this.serviceParameters.getCompletionListener();
        if (completionListener != null) {
            stateSeed = (stateSlot + 51) % 128;
            if ((stateSlot + 51) % 2 == 0) {
                completionListener.knyHTTPServiceCompletionHandler(null, null, KNYHttpServicePhase.BeginPrepare, null);
                throw null;
            }
            completionListener.knyHTTPServiceCompletionHandler(null, null, KNYHttpServicePhase.BeginPrepare, null);
            stateSeed = (stateSlot + 107) % 128;
            int i2 = (stateSlot + 107) % 2;
        }
    }

    /**
     * Mirrors beginPrepare but reports EndPrepare.
     */
    private void endPrepare() {
        int i = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] decoded = new Object[1];
        decodeString(new char[0], 28069 - View.resolveSize(0, 0), decoded);
        logger.logDebug(((String) decoded[0]).intern() + this.startClientId + " for " + this.serviceParameters.getRequest().getUrl());
        KNYHttpServiceInvokerCompletionListener completionListener = this.serviceParameters.getCompletionListener();
        if (completionListener != null) {
            stateSeed = (stateSlot + 69) % 128;
            if ((stateSlot + 69) % 2 == 0) {
                completionListener.knyHTTPServiceCompletionHandler(null, null, KNYHttpServicePhase.EndPrepare, null);
                int i2 = 40 / 0;
            } else {
                completionListener.knyHTTPServiceCompletionHandler(null, null, KNYHttpServicePhase.EndPrepare, null);
            }
        }
        stateSlot = (stateSeed + 99) % 128;
        int i3 = (stateSeed + 99) % 2;
    }

    /**
     * Mirrors beginPrepare but reports BeginRequest.
     */
    private void beginRequest() {
        int i = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        Object[] decoded = new Object[1];
        decodeString(new char[0], (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27361, decoded);
        logger.logDebug(((String) decoded[0]).intern() + this.startClientId + " for " + this.serviceParameters.getRequest().getUrl());
        KNYHttpServiceInvokerCompletionListener completionListener = this.serviceParameters.getCompletionListener();
        if (completionListener != null) {
            stateSlot = (stateSeed + 103) % 128;
            int i2 = (stateSeed + 103) % 2;
            completionListener.knyHTTPServiceCompletionHandler(null, null, KNYHttpServicePhase.BeginRequest, null);
        }
        stateSlot = (stateSeed + 117) % 128;
        if ((stateSeed + 117) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Does the actual network work, synchronously on this handler's Looper thread, and then ends
     * the service run.
     */
    private void processRequest() {
        int i = 2 % 2;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] decoded = new Object[1];
        decodeString(new char[0], (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61812, decoded);
        logger.logDebug(((String) decoded[0]).intern() + this.startClientId + " for " + this.serviceParameters.getRequest().getUrl());
        // Registers the context with the network helper before the connection call.
        KNYNetworkHelper.setApplicationContext(this.context);
        // The response and the exception are read from the same parameters object once this call
        // returns.
        KNYHttpConnectionUtil.invokeHttpConnection(this.context, this.serviceParameters);
        KNYHttpServiceInvokerCompletionListener completionListener = this.serviceParameters.getCompletionListener();
        if (completionListener != null) {
            stateSeed = (stateSlot + 7) % 128;
            if ((stateSlot + 7) % 2 == 0) {
                this.serviceParameters.getResponse();
                this.serviceParameters.getRequest();
                KNYHttpServicePhase phase = KNYHttpServicePhase.EndRequest;
                this.serviceParameters.getException();
                throw null;
            }
            KNYHttpResponse response = this.serviceParameters.getResponse();
            KNYHttpRequest request = this.serviceParameters.getRequest();
            KNYHttpServicePhase phase = KNYHttpServicePhase.EndRequest;
            NetworkException networkException;
            // With no stored exception the listener receives null; otherwise a NetworkException
            // carries the error code, a decoded description, the original message, and the
            // original exception as its cause.
            if (this.serviceParameters.getException() == null) {
                networkException = null;
            } else {
                int errorCode = this.serviceParameters.getException().getErrorCode();
                String message = this.serviceParameters.getException().getMessage();
                KNYHttpServiceParameters parameters = this.serviceParameters;
                Object[] decodedMessage = new Object[1];
                decodeString(new char[0], 46048 - TextUtils.lastIndexOf("", '0'), decodedMessage);
                String description = ((String) decodedMessage[0]).intern();
                networkException = new NetworkException(errorCode, description, message, parameters.getException());
            }
            completionListener.knyHTTPServiceCompletionHandler(response, request, phase, networkException);
        }
        // The SDK level picks which service reference to stop; if that reference was never set,
        // nothing is stopped.
        if (this.currentAPIVersion >= 26) {
            KNYHttpJobIntentService jobIntentService = this.jobIntentService;
            if (jobIntentService != null) {
                stateSlot = (stateSeed + 33) % 128;
                int i3 = (stateSeed + 33) % 2;
                jobIntentService.stopService(this.startClientId, this.key);
            }
        } else {
            KNYHttpService service = this.service;
            if (service != null) {
                stateSlot = (stateSeed + 69) % 128;
                int branch = (stateSeed + 69) % 2;
                int clientId = this.startClientId;
                if (branch != 0) {
                    service.stopService(clientId, this.key);
                    ((Object) null).hashCode();
                    throw null;
                }
                service.stopService(clientId, this.key);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
