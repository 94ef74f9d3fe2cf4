/*
 * Runs one binary upload as a task: execute copies the payload, headers, redirection template,
 * file name and listener out of the inherited inputContext, reads the target URL and extra headers
 * from the template, may add signed request headers, and then sends the bytes with an HTTP PUT.
 * The instance fields carry state between these steps, so unpackInputContext must run before
 * parseTemplate, and both must run before uploadToBackend, which is the order execute uses. The
 * map keys and most messages are built at run time by decodeString or decodeKeyedString, each of
 * which writes its result into a one-element array. Exceptions raised inside execute become a
 * BinaryDataException passed to invokeFailureCallbackAndRaiseError, while a successful PUT moves
 * the task to Ended.
 */
package com.wellato.binarydatamanager.uploadHandlers;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryUploadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.binarydatamanager.util.S3HMACGenerator;
import com.wellato.binarydatamanager.util.TemplateUtil;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cipher.CipherCursor;
import cipher.KeyedCursor;
import cipher.MethodRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete upload handler that overrides parseTemplate and uploadToBackend from
 * AbstractBackendUploadHandlerTask and drives both from execute.
 */
public class BytesUploadHandlerTask extends AbstractBackendUploadHandlerTask {

    /**
     * Source bytes for decodeMethodName, which reads them only when halfLength is above 0; every
     * call in this class passes 0, so the array is never read.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * Shared static counters stepped by both decoders: each step adds a constant to one counter
     * and stores the sum modulo 128 in the other, so after the first step both stay in 0..127.
     */
    private static int decoderTick;
    private static int decoderTock;
    /**
     * Package-visible counters that the instance methods step in the same way; for example, with
     * flowTick at 0, the step in getOpstatusFromResponseBody sets flowTock to 41.
     */
    static int flowTick;
    static int flowTock;
    /**
     * These three values are combined with one 64-bit constant inside decodeKeyedString, and only
     * the low 16 bits of the result reach each decoded character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Round keys for decodeString: roundKeyOne and roundKeyThree are mixed into the shifted half,
     * and roundKeyTwo and roundKeyFour are passed as the fourth argument of the reflective round
     * step.
     */
    private static char roundKeyThree;
    private static char roundKeyFour;
    private static char roundKeyOne;
    private static char roundKeyTwo;

    /**
     * JSON text read from inputContext in unpackInputContext and later replaced in parseTemplate
     * by the populated redirection entry, which is the version the signing step in execute
     * receives.
     */
    private String redirectionTemplate;
    /**
     * Parsed from the redirectionTemplate text as first read; it is used only to obtain authParam.
     */
    private JSONObject template;
    /**
     * Request headers for the PUT. unpackInputContext replaces this map with a copy, so later puts
     * by parseTemplate and execute do not change the map stored in inputContext.
     */
    private HashMap<String, String> headers = new HashMap<String, String>();
    /**
     * Target of the PUT, set by parseTemplate either directly from the redirection JSON or through
     * CommonUtils.getEndPointURL.
     */
    private String url;
    /**
     * Taken from uploadParameters or from inputContext, depending on whether authParam matches the
     * decoded value.
     */
    private String uploadFileName;
    /**
     * Payload to send, taken from inputContext as a byte array or read from a file.
     */
    private byte[] rawBytes;
    /**
     * Replaced in unpackInputContext by a copy of a map from inputContext; parseTemplate then uses
     * it to populate the template.
     */
    private HashMap<String, Object> uploadParameters = new HashMap<String, Object>();
    private S3HMACGenerator s3HMACGenerator;
    /**
     * Text form of one template value; unpackInputContext and execute compare it with a decoded
     * value to choose the file name source and whether to sign.
     */
    private String authParam;
    /**
     * Optional listener taken from inputContext; every use in this class checks it for null first.
     */
    IBinaryUploadCallbacks binaryUploadCallbacks;

    static {
        NAME_BASE = 124;
        decoderTick = 0;
        decoderTock = 1;
        flowTick = 0;
        flowTock = 1;
        // The key constants are fixed here, and changing any of them changes every string the two
        // decoders produce.
        xorKeyLong = -3238178446830358923L;
        xorKeyInt = 2131966776;
        xorKeyChar = '\u3b38';
        roundKeyThree = '\u91d3';
        roundKeyFour = '\ue400';
        roundKeyOne = '\uf76f';
        roundKeyTwo = '\u08d0';
    }

    /**
     * Passes the task name to the superclass; execute fills in all remaining state.
     */
    public BytesUploadHandlerTask(String taskName) {
        super(taskName);
    }

    @Override
    public void parseTemplate(String responseBody, HashMap<String, Object> uploadParameters) throws BinaryDataException {
        int zero = 2 % 2;
        // The caller's parameters are merged into the field first; when execute calls this method
        // it passes that same field, so the merge adds no new entries.
        this.uploadParameters.putAll(uploadParameters);
        // A body that cannot be parsed yields Integer.MIN_VALUE, which fails the test below and
        // becomes the exception code in the else branch.
        int opstatus = getOpstatusFromResponseBody(responseBody);
        if (opstatus == 0) {
            try {
                // The entry read next must exist: if get returns null, toString throws a
                // NullPointerException, which is not a JSONException, so it passes out of this
                // method to execute's catch.
                HashMap<String, Object> response = TemplateUtil.populateJSONTemplate(responseBody, uploadParameters);
                Object[] templateKey = new Object[1];
                decodeString(new char[]{}, 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), templateKey);
                redirectionTemplate = response.get(((String) templateKey[0]).intern()).toString();
                JSONObject redirection = new JSONObject(redirectionTemplate);
                Object[] verbKey = new Object[1];
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                        (char) (43994 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0), verbKey);
                // optInt falls back to Integer.MIN_VALUE when the entry is missing, so any value
                // other than 309, including that default, throws 6008 with the value appended to
                // the message (for example ending in -2147483648).
                int httpVerbint = redirection.optInt(((String) verbKey[0]).intern(), Integer.MIN_VALUE);
                if (httpVerbint != 309) {
                    Object[] verbMessage = new Object[1];
                    decodeString(new char[]{}, 65 - (ViewConfiguration.getTouchSlop() >> 8), verbMessage);
                    throw new BinaryDataException(6008, ((String) verbMessage[0]).intern() + httpVerbint, getName());
                }
                Object[] urlLog = new Object[1];
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decodeString(new char[]{}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                        urlLog);
                BinaryLogger.logInfo(((String) urlLog[0]).intern());
                Object[] urlKey = new Object[1];
                decodeString(new char[]{}, 11 - KeyEvent.normalizeMetaState(0), urlKey);
                // Without an explicit URL entry, the endpoint is built from the injected
                // properties, which also supply the authorization header; with one, the URL is
                // taken verbatim and no authorization is injected here.
                if (!redirection.has(((String) urlKey[0]).intern())) {
                    Object[] injectedKey = new Object[1];
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            1552005053 - TextUtils.indexOf("", '0', 0, 0), injectedKey);
                    // The cast assumes a HashMap; any other type throws ClassCastException, which
                    // escapes the JSONException handler and reaches execute.
                    HashMap<String, Object> injectedProperties = (HashMap<String, Object>) getInputContext()
                            .get(((String) injectedKey[0]).intern());
                    url = CommonUtils.getEndPointURL(redirection, injectedProperties);
                    // The returned map replaces the field, so the header copy below and execute
                    // add to that map.
                    headers = CommonUtils.injectKonyAuthorization(headers, injectedProperties);
                } else {
                    int step = flowTick + 53;
                    flowTock = step % 128;
                    int parity = step % 2;
                    Object[] endpointKey = new Object[1];
                    decodeString(new char[]{}, 10 - TextUtils.lastIndexOf("", '0', 0, 0), endpointKey);
                    this.url = redirection.getString(((String) endpointKey[0]).intern());
                }
                Object[] headersLog = new Object[1];
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", '0', 0) + 1,
                        headersLog);
                BinaryLogger.logInfo(((String) headersLog[0]).intern());
                Object[] headersKey = new Object[1];
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                        1342122372 - ExpandableListView.getPackedPositionGroup(0L), headersKey);
                // The headers object is optional. Each of its entries is put into headers,
                // overwriting any name already present, such as one added by the injected
                // authorization.
                JSONObject reqHeaders = redirection.optJSONObject(((String) headersKey[0]).intern());
                if (reqHeaders != null) {
                    Iterator<String> iterator = reqHeaders.keys();
                    while (iterator.hasNext()) {
                        int step = flowTock + 13;
                        flowTick = step % 128;
                        int parity = step % 2;
                        String key = iterator.next();
                        String val = reqHeaders.getString(key);
                        headers.put(key, val);
                    }
                }
            } catch (JSONException e) {
                // Any JSON failure above, such as a missing URL entry for getString, is reported
                // as 6009 with the original exception as the cause.
                Object[] errorMessage = new Object[1];
                decodeString(new char[]{}, View.getDefaultSize(0, 0) + 72, errorMessage);
                throw new BinaryDataException(6009, ((String) errorMessage[0]).intern(), e, getName());
            }
        } else {
            // A non-zero status, including the Integer.MIN_VALUE parse fallback, is used directly
            // as the exception code.
            Object[] errorMessage = new Object[1];
            decodeString(new char[]{}, 12 - (android.os.Process.myTid() >> 22), errorMessage);
            throw new BinaryDataException(opstatus, ((String) errorMessage[0]).intern(), getName());
        }
    }

    /**
     * Reads one integer field from the response body. Any failure, whether invalid JSON, a missing
     * field or a non-numeric value, returns Integer.MIN_VALUE instead of throwing, which
     * parseTemplate treats as an error status.
     */
    private int getOpstatusFromResponseBody(String response) {
        int zero = 2 % 2;
        Object[] logMessage = new Object[1];
        char logMask = (char) (48691 - ExpandableListView.getPackedPositionChild(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeKeyedString(new char[]{}, new char[]{}, new char[]{}, logMask,
                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), logMessage);
        BinaryLogger.logInfo(((String) logMessage[0]).intern());
        int httpStatus;
        try {
            JSONObject responseJSON = new JSONObject(response);
            Object[] statusKey = new Object[1];
            decodeString(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, statusKey);
            httpStatus = responseJSON.getInt(((String) statusKey[0]).intern());
        } catch (Exception jsonExp) {
            return Integer.MIN_VALUE;
        }
        int step = flowTick + 41;
        flowTock = step % 128;
        int parity = step % 2;
        return httpStatus;
    }

    @Override
    public void uploadToBackend(String destinationUrl, byte[] rawBytes) throws BinaryDataException {
        int zero = 2 % 2;
        try {
            Object[] logMessage = new Object[1];
            decodeString(new char[]{}, KeyEvent.normalizeMetaState(0) + 35, logMessage);
            BinaryLogger.logInfo(((String) logMessage[0]).intern());
            // The PUT uses the url and headers fields prepared by parseTemplate and execute, not
            // the destinationUrl argument; the upload's outcome is reported only through the
            // callback object.
            KNYNetworkUtility.PUT(url, null, headers, KNYRequestContentType.KNYRequestContentTypeNone, rawBytes, new KNYNetworkUtility.KNYRequestCallback() {
                @Override
                public void successCallback(KNYHttpResponse httpResponse) {
                    // An exception from the listener is logged and not rethrown, so the task still
                    // reaches Ended.
                    if (binaryUploadCallbacks != null) {
                        try {
                            Object[] injectedKey = new Object[1];
                            decodeString(new char[]{}, 7, injectedKey);
                            binaryUploadCallbacks.onUploadSuccess(getName(), httpResponse,
                                    (HashMap<String, Object>) inputContext.get(((String) injectedKey[0]).intern()));
                        } catch (Throwable t) {
                            BinaryLogger.logError(Log.getStackTraceString(t));
                        }
                    }
                    // This success callback is the only place in this class that sets
                    // TaskState.Ended.
                    setState(TaskState.Ended);
                }

                @Override
                public void failureCallback(KNYHttpResponse httpResponse) {
                    // The response body becomes the message of a 6006 error, which
                    // invokeFailureCallbackAndRaiseError then wraps again under its own message.
                    BinaryDataException e = new BinaryDataException(6006, httpResponse.getBodyAsString(), getName());
                    invokeFailureCallbackAndRaiseError(e, httpResponse);
                }
            }, CommonUtils.getNetworkOptions(inputContext));
        } catch (Exception e) {
            // Errors while starting the request are also reported as 6006, with the original
            // exception as the cause.
            Object[] errorMessage = new Object[1];
            decodeString(new char[]{}, Color.rgb(0, 0, 0) + 16777228, errorMessage);
            throw new BinaryDataException(6006, ((String) errorMessage[0]).intern(), e, getName());
        }
        int step = flowTick + 35;
        flowTock = step % 128;
        int parity = step % 2;
    }

    /**
     * Copies everything the upload needs from inputContext into fields; parseTemplate depends on
     * the redirectionTemplate and uploadParameters set here. IO and JSON errors propagate to
     * execute, which routes them to the failure path.
     */
    private void unpackInputContext() throws IOException, JSONException {
        int zero = 2 % 2;
        Object[] requestMetaKey = new Object[1];
        decodeString(new char[]{}, TextUtils.indexOf("", "") + 12, requestMetaKey);
        Map<String, Object> requestMeta = (Map<String, Object>) inputContext.get(((String) requestMetaKey[0]).intern());
        // Copying keeps later additions from reaching the caller's map; a missing entry makes the
        // HashMap constructor throw NullPointerException.
        uploadParameters = new HashMap<String, Object>(requestMeta);

        Object[] rawBytesKey = new Object[1];
        decodeKeyedString(new char[]{}, new char[]{}, new char[]{}, (char) (Color.rgb(0, 0, 0) + 16777216),
                Color.argb(0, 0, 0, 0), rawBytesKey);
        // In-memory bytes take priority, and the file path is read only when there is no byte
        // entry.
        if (inputContext.containsKey(((String) rawBytesKey[0]).intern())) {
            int step = flowTock + 79;
            flowTick = step % 128;
            int parity = step % 2;
            Object[] bytesKey = new Object[1];
            decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), Gravity.getAbsoluteGravity(0, 0), bytesKey);
            rawBytes = (byte[]) inputContext.get(((String) bytesKey[0]).intern());
        } else {
            Object[] fileKey = new Object[1];
            decodeString(new char[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, fileKey);
            String fileName = (String) inputContext.get(((String) fileKey[0]).intern());
            File file = new File(fileName);
            FileInputStream fileInputStream = new FileInputStream(file);
            // The buffer is sized from the file length and filled by a single read call before the
            // stream is closed.
            rawBytes = new byte[(int) file.length()];
            fileInputStream.read(rawBytes);
            fileInputStream.close();
        }

        Object[] headersKey = new Object[1];
        char headersMask = (char) (-1 - android.os.Process.getGidForName(""));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeKeyedString(new char[]{}, new char[]{}, new char[]{}, headersMask,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1342122371, headersKey);
        // Absent headers yield an empty map, so parseTemplate and execute can always add to the
        // field.
        if (inputContext.containsKey(((String) headersKey[0]).intern())) {
            Object[] requestHeadersKey = new Object[1];
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    1342122372 - TextUtils.getTrimmedLength(""), requestHeadersKey);
            Map<String, String> tempHeaders = (Map<String, String>) inputContext
                    .get(((String) requestHeadersKey[0]).intern());
            headers = new HashMap<String, String>(tempHeaders);
        } else {
            headers = new HashMap<String, String>();
        }

        Object[] templateKey = new Object[1];
        decodeString(new char[]{}, 19 - KeyEvent.normalizeMetaState(0), templateKey);
        redirectionTemplate = (String) inputContext.get(((String) templateKey[0]).intern());
        // template.get throws JSONException when the entry is missing; String.valueOf turns the
        // value it finds into text for the comparison below.
        template = new JSONObject(redirectionTemplate);
        Object[] authKey = new Object[1];
        decodeString(new char[]{}, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), authKey);
        authParam = String.valueOf(template.get(((String) authKey[0]).intern()));
        Object[] authValue = new Object[1];
        decodeString(new char[]{}, TextUtils.getOffsetAfter("", 0) + 10, authValue);
        if (authParam.equals(((String) authValue[0]).intern())) {
            int step = flowTick + 97;
            flowTock = step % 128;
            Object[] fileNameKey = new Object[1];
            // The parity of the step decides how the decode mask is built. With flowTick 0 the
            // step is 97 (odd), so the else branch uses PointF.length(0, 0) = 0 and a mask of 0;
            // with flowTick 1 the step is 98 (even), and PointF.length(0, 2) = 2 gives a mask of
            // 1.
            if (step % 2 == 0) {
                float length = PointF.length(0.0F, 2.0F);
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                        (char) (length > 1.0F ? 1 : length == 1.0F ? 0 : -1),
                        ViewConfiguration.getLongPressTimeout() / 27, fileNameKey);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        ViewConfiguration.getLongPressTimeout() >> 16, fileNameKey);
            }
            // String.valueOf turns a missing parameter into the text "null" rather than a null
            // reference.
            uploadFileName = String.valueOf(uploadParameters.get(((String) fileNameKey[0]).intern()));
        } else {
            Object[] fileNameKey = new Object[1];
            decodeString(new char[]{}, 8 - View.resolveSize(0, 0), fileNameKey);
            // This is a direct cast, so a missing entry leaves uploadFileName null.
            uploadFileName = (String) inputContext.get(((String) fileNameKey[0]).intern());
        }
        Object[] callbacksKey = new Object[1];
        decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                398024031 - (android.os.Process.getThreadPriority(0) + 20 >> 6), callbacksKey);
        // May be null; execute, the success callback and the failure path each check it before
        // use.
        binaryUploadCallbacks = (IBinaryUploadCallbacks) inputContext.get(((String) callbacksKey[0]).intern());
    }

    /**
     * Wraps the given exception as the cause of a new 6006 error, offers it to the listener if
     * there is one, and always ends by passing it to raiseError. The response is null when execute
     * calls this method.
     */
    final void invokeFailureCallbackAndRaiseError(final Exception binaryDataException, final KNYHttpResponse response) {
        int zero = 2 % 2;
        Object[] failureMessage = new Object[1];
        decodeString(new char[]{}, 11 - TextUtils.lastIndexOf("", '0', 0), failureMessage);
        // The incoming exception is wrapped even when it is already a BinaryDataException, so its
        // own code survives only in the cause.
        BinaryDataException exception = new BinaryDataException(6006, ((String) failureMessage[0]).intern(),
                binaryDataException, getName());

        if (binaryUploadCallbacks != null) {
            int step = flowTick + 53;
            flowTock = step % 128;
            int parity = step % 2;
            Object[] logMessage = new Object[1];
            float minVolume = AudioTrack.getMinVolume();
            decodeString(new char[]{}, 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), logMessage);
            BinaryLogger.logInfo(((String) logMessage[0]).intern());
            try {
                IBinaryUploadCallbacks callbacks = binaryUploadCallbacks;
                String name = getName();
                Object[] injectedKey = new Object[1];
                decodeString(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7, injectedKey);
                // The listener receives the wrapped exception, the response (which may be null)
                // and the injected properties map from inputContext.
                callbacks.onUploadFailure(name, exception, response,
                        (HashMap<String, Object>) inputContext.get(((String) injectedKey[0]).intern()));
            } catch (Throwable t) {
                Object[] errorMessage = new Object[1];
                char errorMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{}, errorMask,
                        1966685630 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), errorMessage);
                BinaryLogger.logError(((String) errorMessage[0]).intern() + Log.getStackTraceString(t));
            }
        } else {
            Object[] warningMessage = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString(new char[]{}, 38 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    warningMessage);
            BinaryLogger.logWarning(((String) warningMessage[0]).intern());
            int step = flowTick + 5;
            flowTock = step % 128;
            int parity = step % 2;
        }

        // Runs on both branches, after the listener call or after the warning.
        raiseError(exception);
        int step = flowTick + 29;
        flowTock = step % 128;
        int parity = step % 2;
    }

    @Override
    public void execute() {
        int zero = 2 % 2;
        try {
            // Order matters: unpackInputContext fills the fields that parseTemplate, the signing
            // step and uploadToBackend read.
            unpackInputContext();
            // Without a listener, only a warning is logged and the upload still goes ahead.
            if (binaryUploadCallbacks == null) {
                Object[] warningMessage = new Object[1];
                decodeString(new char[]{}, 37 - (byte) KeyEvent.getModifierMetaStateMask(), warningMessage);
                BinaryLogger.logWarning(((String) warningMessage[0]).intern());
            } else {
                int step = flowTick + 3;
                flowTock = step % 128;
                int parity = step % 2;
                Object[] logMessage = new Object[1];
                decodeKeyedString(new char[]{}, new char[]{}, new char[]{},
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        android.os.Process.getGidForName("") + 1, logMessage);
                BinaryLogger.logInfo(((String) logMessage[0]).intern());
                try {
                    IBinaryUploadCallbacks callbacks = binaryUploadCallbacks;
                    String name = getName();
                    Object[] injectedKey = new Object[1];
                    decodeString(new char[]{}, 7 - Drawable.resolveOpacity(0, 0), injectedKey);
                    callbacks.onBytesUploadStarted(name,
                            (HashMap<String, Object>) inputContext.get(((String) injectedKey[0]).intern()));
                } catch (Throwable t) {
                    Object[] errorMessage = new Object[1];
                    decodeString(new char[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 54, errorMessage);
                    BinaryLogger.logError(((String) errorMessage[0]).intern() + Log.getStackTraceString(t));
                }
            }
            // The template read from inputContext serves as the response body here, so the integer
            // that getOpstatusFromResponseBody extracts from it decides whether parsing continues.
            parseTemplate(redirectionTemplate, uploadParameters);

            Object[] authValue = new Object[1];
            decodeString(new char[]{}, 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), authValue);
            // Signing headers are added after parseTemplate, so for a shared name they replace
            // template or injected headers. The generator receives the populated redirection entry
            // stored by parseTemplate.
            if (authParam.equals(((String) authValue[0]).intern())) {
                s3HMACGenerator = new S3HMACGenerator(uploadParameters, redirectionTemplate, rawBytes, S3HMACGenerator.OperationType.UPLOAD);
                headers.putAll(s3HMACGenerator.getRequestHeaders());
            }
            uploadToBackend(uploadFileName, rawBytes);
        } catch (Exception e) {
            invokeFailureCallbackAndRaiseError(e, null);
        }
        int step = flowTick + 87;
        flowTock = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string in two-character blocks and stores it in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The output has the same length as the input, and because the loop reads index + 1,
            // the input is consumed in pairs.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            // The loop never advances cursor.index itself; the reflective call after each block
            // receives the cursor and has to move it, or the loop would not end.
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                int step = decoderTock + 109;
                decoderTick = step % 128;
                int parity = step % 2;
                // sum starts at 58224 and drops by 40503 after every round: 58224, 17721, -22782
                // and so on through 16 rounds, ending at -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decoderTick + 95;
                    decoderTock = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = block[1];
                    char left = block[0];
                    // Operator precedence makes this (left + sum) ^ ((left << 4) + k), where k is
                    // the low 16 bits of roundKeyOne XORed with the constant, since the char cast
                    // drops the higher bits.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (roundKeyOne ^ 0xf7d1d4bd49eb7faL);
                    int shiftedLeft = left >>> 5;
                    char keyLeft = roundKeyTwo;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        Object method = MethodRegistry.lookup(516892051);
                        if (method == null) {
                            char nameSeed = (char) (29672 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2085;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17;
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            method = MethodRegistry.register(nameSeed, nameOffset, nameLength, 210166017, false,
                                    decodeMethodName(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The object from MethodRegistry is cast to Method and invoked statically
                        // with right, the mixed value, the shifted value and the key; its
                        // Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the underlying error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = newRight;
                    char leftAgain = block[0];
                    // The second half of the round mirrors the first, using the updated right half
                    // with roundKeyThree and roundKeyFour; its result replaces the left half.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (roundKeyThree ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char keyRight = roundKeyFour;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyRight;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) leftAgain;
                        Object method = MethodRegistry.lookup(516892051);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char nameSeed = (char) (29673 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2086;
                            int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            method = MethodRegistry.register(nameSeed, nameOffset, nameLength, 210166017, false,
                                    decodeMethodName(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    // The cursor is passed as both arguments; this call is what moves cursor.index
                    // to the next pair.
                    Object method = MethodRegistry.lookup(-848670703);
                    if (method == null) {
                        method = MethodRegistry.register((char) Color.alpha(0),
                                AndroidCharacter.getMirror('0') + 1154,
                                16 + (ViewConfiguration.getJumpTapTimeout() >> 16), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length characters of the decoded buffer become the result string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string using a key table and a rolling state table and stores it in out[0].
    private static void decodeKeyedString(char[] keyTable, char[] encoded, char[] stateTable, char stateMask,
            int keyOffset, Object[] out) {
        try {
            int zero = 2 % 2;
            KeyedCursor cursor = new KeyedCursor();
            int stateLength = stateTable.length;
            char[] state = new char[stateLength];
            int keyLength = keyTable.length;
            char[] keys = new char[keyLength];
            // Working copies keep the caller's tables unchanged between calls.
            System.arraycopy(stateTable, 0, state, 0, stateLength);
            System.arraycopy(keyTable, 0, keys, 0, keyLength);
            // The mask and offset adjust the copies for each call; this requires at least one
            // state entry and three key entries.
            state[0] ^= stateMask;
            keys[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            cursor.index = 0;
            int step = decoderTick + 1;
            decoderTock = step % 128;
            if (step % 2 == 0) {
                int unused = 3 / 2;
            }
            // Unlike decodeString, this loop advances cursor.index itself, at the end of each
            // pass.
            while (cursor.index < length) {
                int loopStep = decoderTock + 95;
                decoderTick = loopStep % 128;
                int loopParity = loopStep % 2;
                int keyIndex;
                int stateIndex;
                try {
                    Object[] args = {cursor};
                    Object method = MethodRegistry.lookup(26177191);
                    if (method == null) {
                        method = MethodRegistry.register((char) (3568 - TextUtils.lastIndexOf("", '0')),
                                1230 - Color.alpha(0), (ViewConfiguration.getTouchSlop() >> 8) + 24, 331786805, false,
                                "", new Class[]{Object.class});
                    }
                    // Two reflective calls derive the key index and the state index from the
                    // cursor before any table is read.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] stateArgs = {cursor};
                    Object stateMethod = MethodRegistry.lookup(-943171047);
                    if (stateMethod == null) {
                        char nameSeed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int nameOffset = TextUtils.getCapsMode("", 0, 0) + 2908;
                        int nameLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                        byte zeroByte = (byte) 0;
                        stateMethod = MethodRegistry.register(nameSeed, nameOffset, nameLength, -712925557, false,
                                decodeMethodName((byte) 23, zeroByte, (byte) zeroByte), new Class[]{Object.class});
                    }
                    stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // State is read at the cursor position modulo 4, so the state table needs at least
                // four entries.
                int scaledState = state[cursor.index % 4] * 32718;
                char keyChar = keys[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = scaledState;
                    args[0] = cursor;
                    Object method = MethodRegistry.lookup(-283586042);
                    if (method == null) {
                        method = MethodRegistry.register((char) (62715 - View.MeasureSpec.getMode(0)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 716,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int scaledMixed = state[stateIndex] * 32718;
                char mixedKeyChar = keys[keyIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedKeyChar;
                    args[0] = scaledMixed;
                    Object method = MethodRegistry.lookup(1975770237);
                    if (method == null) {
                        char nameSeed = (char) (TextUtils.indexOf("", '0') + 1);
                        int nameOffset = 2233 - TextUtils.getOffsetAfter("", 0);
                        int nameLength = 10 - TextUtils.indexOf("", '0', 0);
                        byte zeroByte = (byte) 0;
                        method = MethodRegistry.register(nameSeed, nameOffset, nameLength, 1737103599, false,
                                decodeMethodName((byte) 21, zeroByte, (byte) zeroByte),
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The mixed key and cursor.value overwrite the slots chosen by stateIndex, so each
                // character changes the tables used for the next one.
                keys[stateIndex] = mixed;
                state[stateIndex] = cursor.value;
                int position = cursor.index;
                char encodedChar = encoded[cursor.index];
                // The encoded character is XORed with the updated state entry and with the three
                // key fields, each first XORed with the same 64-bit constant; the final char cast
                // keeps only the low 16 bits.
                decoded[position] = (char) (int) (state[stateIndex] ^ encodedChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                cursor.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively registered method from NAME_BYTES.
    private static String decodeMethodName(int base, short offset, int halfLength) {
        // With base b the first byte is 111 - 2b, so the calls that pass 23 and 21 start at 65 and
        // 69.
        int current = 111 - base * 2;
        int position = offset * 2 + 4;
        // last is twice halfLength and the result holds last + 1 bytes; every call here passes 0,
        // so the loop writes one byte and returns.
        int last = halfLength * 2;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[last + 1];
        int index;
        // The null branch shifts the start value and the read position; NAME_BYTES is a non-null
        // constant, so the else branch is the one taken.
        if (source == null) {
            current += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                return new String(result, 0);
            }
            index++;
            // Each further byte would be the next source byte added to the previous output byte.
            current = source[position] + current;
            position++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type exists so callers can write throw sneakyThrow(t) and satisfy
     * flow analysis; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
