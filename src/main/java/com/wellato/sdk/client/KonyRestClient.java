/*
 * Sends one HTTP request to a service and reports the outcome to a callback. The constructors
 * capture the URL, verb, content type, options and callback. setHeaders and setBodyParameters fill
 * in the rest of the request. executeAsync enters makeNetworkCall, which checks connectivity,
 * retries through handleRetry while retryCount allows, and otherwise calls execute to send GET,
 * POST or DELETE through KNYNetworkUtility. The network callback stores the reply in mResponse or
 * mErrorResponse, and invokeCallBacks reports those fields. Header names, JSON keys and log text
 * are decoded at run time by static decoders that share key fields and counters, so the static
 * initializer must run first.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.client.listener.RetryContext;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import codec.BlockCipherState;
import codec.LongCipherState;
import codec.MethodCache;
import codec.PairCipherState;
import codec.RotateCipherState;
import codec.StreamCipherState;
import codec.TableCipherState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The unchecked-warning suppression covers the raw HashMap and Map fields and parameters, and the
 * cast to the type variable inside rethrow.
 */
@SuppressWarnings("unchecked")
class KonyRestClient {

    // Keys and tables used by the string decoders below.
    private static int tableOffset;
    /**
     * Passed with the caller's key to the helper that produces the first character of a
     * decodeTableString result.
     */
    private static int tableSeed;
    /**
     * Second argument to the per-character helper in decodeRotatedString. Every string decoded
     * there shares this one key.
     */
    private static int charKey;
    /**
     * Entries that decodeTableString reads backwards. Each entry is XOR-masked as it is read, and
     * a non-null table is what makes byte mode possible.
     */
    private static byte[] byteTable;
    /**
     * Wider table that decodeTableString uses when byte mode is not chosen. initDecoderKeys does
     * not assign it.
     */
    private static short[] shortTable;
    /**
     * Mixed into both the length lookup and the length correction of decodeTableString, so it
     * affects how many characters every table string gets.
     */
    private static int charBase;
    /**
     * Byte deltas that decodeName adds to its running value. They are read only when more than one
     * byte is requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;

    // State of the control-flow guards woven through the methods.
    private static int decoderState;
    private static int decoderStateNext;
    /**
     * Counter pair for the instance methods, updated the same way. The fields are static, so all
     * instances and threads share and overwrite them, and the branch a method takes can depend on
     * calls made by other instances.
     */
    private static int flowState;
    private static int flowStateB;
    /**
     * Counter pair used only by the static initializer.
     */
    private static int initFlowState;
    private static int initFlowStateB;

	/**
	 * Decoded once during class initialization and interned.
	 */
	private static String TAG;

	/**
	 * Retries still allowed. The no-arg constructor copies it from KonyClient's network options,
	 * and handleRetry decrements it before each new attempt. At 0 or below, makeNetworkCall
	 * reports failures at once instead of retrying.
	 */
	private int retryCount = 0;
	/**
	 * Held as Object. invokeCallBacks checks it against ServiceCallback and SyncServiceCallback in
	 * that order, and any other type gets no callback.
	 */
	Object mCallBack;
	private String mURL;
	private Object mBody;
	/**
	 * Copied from the network options together with retryCount. It stays 0 when KonyClient has no
	 * network options.
	 */
	private int networkTimeout = 0;
	/**
	 * Null until setHeaders builds a map. execute hands this same map to whichever verb it calls.
	 */
	private HashMap mHeaders = null;
	/**
	 * The caller's options map. getConsolidatedOptions copies it into a new map rather than adding
	 * entries to it.
	 */
	private HashMap mOptions = null;
	/**
	 * Set only when a reply parses and getOpstatus returns 0. Every branch that sets it also
	 * clears mErrorResponse, so a non-null value here means no error is pending.
	 */
	private ServiceResponse mResponse = null;
	private String mHttpMethod;
	private KNYRequestContentType mContentType;
	/**
	 * HTTP status of the last parsed reply, passed to onFailure. It keeps its old value, 0 on a
	 * new instance, when no reply was parsed.
	 */
	protected int mStatusCode;
	/**
	 * Gates the retry in makeNetworkCall's KonyException handler. execute resets it to false
	 * before every request.
	 */
	private boolean errorFromNetworkLayer = false;
	/**
	 * JSON describing the last failure. invokeCallBacks checks it before mResponse, so when both
	 * are set the failure is reported.
	 */
	protected JSONObject mErrorResponse = null;
	/**
	 * Text handed to a SyncServiceCallback on success, together with objPtr.
	 */
	private String syncResponse;
	/**
	 * Passed unchanged as the second argument of every SyncServiceCallback.call.
	 */
	private long objPtr;

    static {
        nameSeed = 166;
        // Each counter pair starts at 0 and 1 before any method steps it.
        decoderState = 0;
        decoderStateNext = 1;
        flowState = 0;
        flowStateB = 1;
        initFlowState = 0;
        initFlowStateB = 1;
        // Must run before the decodeTableString call below, because that decoder reads
        // tableOffset, charBase, tableSeed and byteTable, which this call assigns.
        initDecoderKeys();
        // These platform calls only feed the arithmetic that forms decoder arguments. Each result
        // is reduced to a sign (-1, 0 or 1) or to a shifted value before it is used.
        float complexToFloat = TypedValue.complexToFloat(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        Object[] tag = new Object[1];
        // The decoders return void and write their result into slot 0 of the array passed last, so
        // every caller allocates a one-slot array and casts slot 0 back to String.
        decodeTableString(TextUtils.getOffsetAfter("", 0) - 52756398,
                -1528555007 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 32,
                (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 99),
                (byte) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1), tag);
        // Interning makes equal decoded strings share one instance, here and at every other decode
        // site in the class.
        TAG = ((String) tag[0]).intern();
        // Final counter step of class setup. The modulo keeps initFlowState in 0..127.
        int exitStep = initFlowStateB + 55;
        initFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Runs at the start of the full constructor through this(), so the retry count and timeout are
     * in place before any request field is stored.
     */
    public KonyRestClient() {
        // getNetworkOptions is called up to three times. A null result leaves retryCount and
        // networkTimeout at 0, which means no retries later.
        if (KonyClient.getNetworkOptions() != null) {
            retryCount = KonyClient.getNetworkOptions().getRetryCount();
            networkTimeout = KonyClient.getNetworkOptions().getTimeout();
            // Counter step. Its parity picks between two arithmetic statements whose results are
            // not stored.
            int step = flowStateB + 71;
            flowState = step % 128;
            if (step % 2 != 0) {
                int quotient = 5 / 4;
            } else {
                int zero = 2 % 2;
            }
        }
        int exitStep = flowState + 21;
        flowStateB = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    public KonyRestClient(String url, String httpMethod,
                          KNYRequestContentType contentType, HashMap options,
                          ServiceCallback callback) throws KonyException {
        // this() has to come first in a Java constructor. It also ensures the retry settings exist
        // before logging and the field stores.
        this();
        // The inner catch turns any Exception into a KonyException that keeps its message and
        // cause. The outer catch passes any Throwable, including that KonyException, through
        // rethrow without wrapping it again.
        try {
            try {
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                Object[] prefix = new Object[1];
                // Decodes a log prefix. The URL, verb and content type are appended after it, so
                // the debug line records the constructor arguments.
                decodeRotatedString(8 - View.getDefaultSize(0, 0), new char[]{}, 15 - View.MeasureSpec.getMode(0),
                        Color.blue(0) + 194, true, prefix);
                sharedInstance.logDebug(
                        new StringBuilder(((String) prefix[0]).intern()).append(url).append(", ")
                                .append(httpMethod).append(", ")
                                .append(contentType).append(" );").toString());
                // The fields are assigned only after logging succeeds. If the logger throws, no
                // field is set and construction fails with KonyException.
                mURL = url;
                mOptions = options;
                mCallBack = callback;
                mHttpMethod = httpMethod;
                mContentType = contentType;
            } catch (Exception e) {
                throw new KonyException(e.getMessage(), e.getCause());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs a debug message and then delegates to makeNetworkCall. The connectivity check and the
     * retry loop therefore run on the calling thread.
     */
    public void executeAsync() {
        int zero = 2 % 2;
        int entryStep = flowStateB + 77;
        flowState = entryStep % 128;
        KonyLogger sharedInstance;
        Object message;
        // Counter parity chooses between two argument sets for decoding the debug message. Both
        // branches log the decoded text the same way.
        if (entryStep % 2 != 0) {
            sharedInstance = KonyLogger.getSharedInstance();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            Object[] decoded = new Object[1];
            decodeRotatedString(64 - ViewConfiguration.getKeyRepeatTimeout() / 12, new char[]{},
                    126 - (ViewConfiguration.getTouchSlop() + 16),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24390, true, decoded);
            message = decoded[0];
        } else {
            sharedInstance = KonyLogger.getSharedInstance();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decoded = new Object[1];
            decodeRotatedString(22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{},
                    (ViewConfiguration.getTouchSlop() >> 8) + 22,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 191, true, decoded);
            message = decoded[0];
        }
        sharedInstance.logDebug(((String) message).intern());
        // makeNetworkCall owns the whole attempt: the connectivity check, retries, dispatch
        // through execute, and error reporting.
        makeNetworkCall();
    }

    private INetworkCallback getNetworkCallbackHandler() {
        int zero = 2 % 2;
        // A fresh callback is built for each request. It writes the outer instance's mResponse,
        // mErrorResponse and mStatusCode and then calls invokeCallBacks, so results reach the
        // caller only through those fields.
        INetworkCallback callback = new INetworkCallback() {
            // Counter pair for the callback's own decoder. The fields are static in the anonymous
            // class, so every callback instance shares them.
            private static int callbackDecoderState;
            private static int callbackDecoderStateNext = 1;
            private static int callbackFlowState = 1;
            private static int callbackFlowStateB;
            // Combined with a fixed constant and then XORed into every value that decodeLongString
            // produces.
            private static long callbackLongKey = -6964184759988334608L;

            // Decodes a string whose characters are recovered through reflectively resolved helpers.
            private static void decodeLongString(char[] chars, int seed, Object[] out) {
                try {
                    int zero = 2 % 2;
                    // state carries the seed and the index between this method and the reflective
                    // helpers, which receive it as both of their object arguments.
                    LongCipherState state = new LongCipherState();
                    state.seed = seed;
                    int length = chars.length;
                    // Two passes: the first fills values with one long per input char, and the
                    // second narrows each long to a char. The output therefore has exactly
                    // chars.length characters, and an empty input gives an empty string.
                    long[] values = new long[length];
                    state.index = 0;
                    // The loop body never changes state.index itself, so the loop moves forward
                    // only through the second reflective call, which receives state.
                    while (state.index < chars.length) {
                        int step = callbackDecoderState + 65;
                        callbackDecoderStateNext = step % 128;
                        int parity = step % 2;
                        int index = state.index;
                        char current = chars[state.index];
                        long longValue;
                        try {
                            // MethodCache.cached returns the Method stored under an id, or null
                            // the first time. MethodCache.load then resolves it from the given
                            // arguments and parameter types. Later calls with the same id skip the
                            // load.
                            Object method = MethodCache.cached(-1473744609);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.load((char) (17872
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Color.blue(0) + 1108, (ViewConfiguration.getEdgeSlop() >> 16) + 20,
                                        -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            // Method.invoke wraps an exception thrown by the helper in
                            // InvocationTargetException. The catch rethrows its cause when there
                            // is one, so the caller sees the helper's own exception. Other
                            // throwables from invoke pass through as they are.
                            longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) current, state, state});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Each helper result is XOR-masked with a key derived from callbackLongKey
                        // before it is stored.
                        values[index] = longValue ^ (callbackLongKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object method = MethodCache.cached(1140222391);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.load((char) (3569
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, new Object[]{state, state});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int step = callbackDecoderState + 87;
                        callbackDecoderStateNext = step % 128;
                        int parity = step % 2;
                        // The cast keeps only the low 16 bits of each masked long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object method = MethodCache.cached(1140222391);
                            if (method == null) {
                                method = MethodCache.load((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3569),
                                        1230 - TextUtils.indexOf("", "", 0),
                                        24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, new Object[]{state, state});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(decoded);
                } catch (Throwable thrown) {
                    // Any throwable from the decode, checked or not, leaves unchanged through
                    // rethrow.
                    throw rethrow(thrown);
                }
            }

            // Called by the network layer with either an exception or a map of responses. Every
            // path, including the catch blocks, ends in a single invokeCallBacks call.
            @Override
            public void onNetworkResponseReceived(HashMap responses, NetworkException exception) {
                int zero = 2 % 2;
                try {
                    // A network-level exception is turned into error JSON by checkForErrors, and
                    // the response map is not examined.
                    if (exception != null) {
                        checkForErrors(exception);
                    } else {
                        boolean found = false;
                        // A null map counts as a missing response and takes the logging branch
                        // below.
                        if (responses != null) {
                            Object[] responseKey = new Object[1];
                            decodeLongString(new char[]{}, 27142 - TextUtils.indexOf("", '0', 0, 0), responseKey);
                            found = responses.get(((String) responseKey[0]).intern()) != null;
                        }
                        if (found) {
                            // The lookup key is decoded again rather than reused from the check
                            // above. Both decodes must give the same key, or the response found by
                            // the check is not the one read here.
                            Object[] responseKey = new Object[1];
                            decodeLongString(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 27143,
                                    responseKey);
                            KNYHttpResponse response = (KNYHttpResponse) responses.get(((String) responseKey[0])
                                    .intern());
                            // ServiceResponseImpl wraps the raw KNYHttpResponse. Its content and
                            // status are read before the opstatus check, so both are available to
                            // either branch.
                            ServiceResponse serviceResponse = new ServiceResponseImpl(response);
                            JSONObject contentJson = serviceResponse.getContent();
                            int statusCode = serviceResponse.getStatus();
                            // A nonzero value from getOpstatus counts as failure even though a
                            // reply arrived. The body itself becomes the error JSON and mResponse
                            // is cleared. For example, if getOpstatus returns 8, onFailure later
                            // receives this same body. getOpstatus returns nonzero only for a
                            // non-null body, so mErrorResponse is non-null here.
                            if (getOpstatus(contentJson) != 0) {
                                mResponse = null;
                                mErrorResponse = contentJson;
                            } else {
                                int step = callbackFlowState + 31;
                                callbackFlowStateB = step % 128;
                                // Counter parity decides between two branches that both store the
                                // response and clear the error.
                                if (step % 2 == 0) {
                                    mResponse = serviceResponse;
                                    mErrorResponse = null;
                                } else {
                                    mResponse = serviceResponse;
                                    mErrorResponse = null;
                                    throw null;
                                }
                            }
                            // The status is recorded for both outcomes, so onFailure also gets the
                            // HTTP status when the body reported the error.
                            mStatusCode = statusCode;
                        } else {
                            // No usable response under the expected key. An error is logged,
                            // mResponse is cleared, and a KonyException with a decoded message is
                            // wrapped into error JSON.
                            KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object[] logMessage = new Object[1];
                            decodeLongString(new char[]{},
                                    10254 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), logMessage);
                            sharedInstance.logError(((String) logMessage[0]).intern());
                            mResponse = null;
                            Object[] errorMessage = new Object[1];
                            decodeLongString(new char[]{}, TextUtils.getOffsetBefore("", 0) + 10253, errorMessage);
                            mErrorResponse = prepareErrorJSON(new KonyException(((String) errorMessage[0]).intern()));
                        }
                    }
                } catch (JSONException e) {
                    mResponse = null;
                    String message = e.getMessage();
                    mErrorResponse = prepareErrorJSON(new KonyException(
                            message));
                } catch (Exception e) {
                    mResponse = null;
                    String message = e.getMessage();
                    mErrorResponse = prepareErrorJSON(new KonyException(
                            message));
                    int step = callbackFlowStateB + 125;
                    callbackFlowState = step % 128;
                    int parity = step % 2;
                }
                invokeCallBacks();
            }

        };
        // Counter step on the way out. The returned callback does not depend on it.
        int exitStep = flowStateB + 89;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return callback;
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static void decodeRotatedString(int rotation, char[] chars, int length, int base, boolean reverse,
            Object[] out) {
        try {
            int zero = 2 % 2;
            // RotateCipherState holds the index, the current char and the rotation for this
            // decode, and is handed to the reflective helpers.
            RotateCipherState state = new RotateCipherState();
            // Precondition: chars must hold at least length entries, because the loop reads
            // chars[0] to chars[length - 1]. A length of 0 gives an empty string.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decoderState + 49;
                decoderStateNext = step % 128;
                int parity = step % 2;
                state.current = chars[state.index];
                // Each char is first offset by base, which wraps at 16 bits when narrowed to char,
                // and then transformed by the helper using charKey.
                decoded[state.index] = (char) (base + state.current);
                int index = state.index;
                char current = decoded[index];
                char charValue;
                try {
                    Object method = MethodCache.cached(1491260413);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 3570),
                                1230 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{(int) current, charKey});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = charValue;
                try {
                    // Advances the shared state. The loop body has no other step, so termination
                    // rests on this call.
                    Object method = MethodCache.cached(716388514);
                    if (method == null) {
                        method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 55687),
                                2350 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                45 - View.combineMeasuredStates(0, 0), 955972656, false,
                                decodeName((byte) -1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Left-rotates the array by rotation places, moving the first rotation chars to the
            // end. For example, with length 5 and rotation 2, abcde becomes cdeab. rotation must
            // not exceed length, or the arraycopy ranges fail. A value of 0 or less skips the
            // step.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so the result is rotate then mirror. With reverse
            // false, the rotated array is the result.
            if (reverse) {
                int step = decoderState + 49;
                decoderStateNext = step % 128;
                char[] reversed;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    // Mirrored read: index i takes decoded[length - 1 - i]. For length 5, index 0
                    // takes the char at index 4.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object method = MethodCache.cached(716388514);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load((char) (55686 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    2349 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    45 - View.MeasureSpec.makeMeasureSpec(0, 0), 955972656, false,
                                    decodeName((byte) -1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                decoded = reversed;
            }
            // The result is a new String over the final array. The caller interns it.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private int getOpstatus(JSONObject jsonObject) {
        int zero = 2 % 2;
        int entryStep = flowStateB + 5;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // Defaults to 0. A null body, a body without the decoded key, and a value that cannot be
        // read as an int all look like success to the caller.
        int opstatus = 0;
        if (jsonObject != null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] statusKey = new Object[1];
            decodeTableString(-52756362 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    -1528554978 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 31,
                    (short) (7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    (byte) (-44 - TextUtils.lastIndexOf("", '0')), statusKey);
            // Presence is checked first, then the value is read using a key from a second decode.
            // Both decodes must give the same key.
            if (jsonObject.has(((String) statusKey[0]).intern())) {
                try {
                    Object[] readKey = new Object[1];
                    decodeTableString(TextUtils.indexOf("", '0', 0, 0) - 52756361,
                            -1528554979 - TextUtils.indexOf("", ""), -31 - View.combineMeasuredStates(0, 0),
                            (short) (AndroidCharacter.getMirror('0') - 42),
                            (byte) (-44 - ImageFormat.getBitsPerPixel(0)), readKey);
                    // getInt also accepts numbers and numeric strings and converts them to int.
                    // Any other value throws JSONException.
                    opstatus = jsonObject.getInt(((String) readKey[0]).intern());
                } catch (JSONException e) {
                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                    Object[] message = new Object[1];
                    decodeRotatedString(TextUtils.indexOf("", '0', 0) + 6, new char[]{}, 13 - View.getDefaultSize(0, 0),
                            191 - TextUtils.indexOf("", '0', 0, 0), true, message);
                    sharedInstance.logException(((String) message[0]).intern(), e);
                }
            }
        }
        int exitStep = flowState + 35;
        flowStateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return opstatus;
    }

    public void execute() {
        int zero = 2 % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        Object[] message = new Object[1];
        // Logs a debug line before each dispatch, including retries that reach this point.
        decodeTableString(TextUtils.indexOf("", "") - 52756368,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1528554867, -31 - TextUtils.getOffsetAfter("", 0),
                (short) (-43 - View.getDefaultSize(0, 0)), (byte) (View.MeasureSpec.getSize(0) - 1), message);
        sharedInstance.logDebug(((String) message[0]).intern());
        // Cleared before each request, so a flag left by an earlier attempt cannot trigger a retry
        // for this one.
        errorFromNetworkLayer = false;
        String httpMethod = this.mHttpMethod;
        // Selects the request kind: 0 calls GET, 1 POST, 2 DELETE, -1 nothing.
        int methodIndex = 0;
        // Dispatches on String.hashCode and then confirms with equals, as a switch on strings
        // does, because different strings can share a hash. 70454 is the hash of GET, which is
        // compared against the literal. mHttpMethod must not be null, or hashCode throws
        // NullPointerException.
        int hashCode = httpMethod.hashCode();
        if (hashCode != 70454) {
            if (hashCode != 2461856) {
                if (hashCode == 2012838315) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] methodName = new Object[1];
                    decodeRotatedString(KeyEvent.keyCodeFromString("") + 3, new char[]{},
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6,
                            168 - View.MeasureSpec.makeMeasureSpec(0, 0), true, methodName);
                    // A hash match with a different string falls back to -1.
                    if (httpMethod.equals(((String) methodName[0]).intern())) {
                        methodIndex = 2;
                    } else {
                        methodIndex = -1;
                    }
                } else {
                    methodIndex = -1;
                }
            } else {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] methodName = new Object[1];
                decodeRotatedString(3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new char[]{},
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4, 225 - AndroidCharacter.getMirror('0'),
                        false, methodName);
                if (httpMethod.equals(((String) methodName[0]).intern())) {
                    methodIndex = 1;
                } else {
                    methodIndex = -1;
                }
            }
        } else if (!httpMethod.equals("GET")) {
            methodIndex = -1;
        }
        int exitStep;
        // Each verb gets a fresh network callback and a fresh options map from
        // getConsolidatedOptions. Only POST sends mContentType and mBody. With methodIndex -1, no
        // request is made and no callback runs.
        if (methodIndex != 0) {
            if (methodIndex == 1) {
                KNYNetworkUtility.POST(mURL, null, mHeaders, mContentType,
                        mBody, getNetworkCallbackHandler(), getConsolidatedOptions());
                return;
            }
            if (methodIndex == 2) {
                KNYNetworkUtility.DELETE(mURL, null, mHeaders, getNetworkCallbackHandler(), getConsolidatedOptions());
                return;
            }
            exitStep = flowStateB + 93;
            flowState = exitStep % 128;
        } else {
            KNYNetworkUtility.GET(mURL, null, mHeaders, getNetworkCallbackHandler(), getConsolidatedOptions());
            exitStep = flowState + 9;
            flowStateB = exitStep % 128;
        }
        int exitParity = exitStep % 2;
    }

    private Map getConsolidatedOptions() {
        int zero = 2 % 2;
        // A new map is built on every call, so the context entry never lands in mOptions. The
        // options are copied first, so the context entry replaces any option with the same key.
        Map consolidatedOptions = new HashMap<>();
        HashMap options = this.mOptions;
        // Null options give a map that holds only the context entry.
        if (options != null) {
            int step = flowState + 111;
            flowStateB = step % 128;
            // Counter parity picks between two paths. The path that returns a map copies the
            // options and steps the counter again.
            if (step % 2 == 0) {
                consolidatedOptions.putAll(options);
                throw null;
            }
            consolidatedOptions.putAll(options);
            int nextStep = flowStateB + 85;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        Object[] contextKey = new Object[1];
        decodeTableString(-52756375 - ExpandableListView.getPackedPositionChild(0L),
                View.combineMeasuredStates(0, 0) - 1528554986,
                -31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (short) (-8 - Color.blue(0)),
                (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 31), contextKey);
        // KonyClient.getContext() is stored as returned, null included, under a decoded key.
        consolidatedOptions.put(((String) contextKey[0]).intern(), KonyClient.getContext());
        return consolidatedOptions;
    }

    // Decodes a string from the byte or short table, each character built on the previous one.
    private static void decodeTableString(int key, int offset, int lengthKey, short addend, byte mask,
            Object[] out) {
        try {
            int zero = 2 % 2;
            // The builder collects chars one at a time. Every char after the first depends on the
            // one before it, so the order of table reads matters.
            TableCipherState state = new TableCipherState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object method = MethodCache.cached(-67778186);
                if (method == null) {
                    method = MethodCache.load((char) (TextUtils.getCapsMode("", 0, 0) + 39665),
                            3274 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, -373551644, false,
                            decodeName((byte) -1, (byte) 7, (byte) 0), new Class[]{int.class, int.class});
                }
                // The helper derives the string length from lengthKey and charBase. A result of -1
                // means the length has to be read from a table instead.
                length = (Integer) ((Method) method).invoke(null, new Object[]{lengthKey, charBase});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // tableMissing also decides, further on, whether the start position is moved up by
            // one.
            boolean tableMissing = length == -1;
            if (tableMissing) {
                int step = decoderState + 19;
                decoderStateNext = step % 128;
                int parity = step % 2;
                // byteTable is copied into a new array rather than changed in place. Each entry
                // goes through a reflective byte helper.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int loopStep = decoderState + 23;
                        decoderStateNext = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            byte value = table[position];
                            byte byteValue;
                            try {
                                Object method = MethodCache.cached(1389978994);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.load((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            KeyEvent.keyCodeFromString("") + 3524,
                                            30 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1083220448, false,
                                            decodeName((byte) -1, (byte) 5, (byte) 0), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, new Object[]{(int) value});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            converted[position] = byteValue;
                            position %= 0;
                            continue;
                        }
                        byte value = table[position];
                        byte byteValue;
                        try {
                            Object method = MethodCache.cached(1389978994);
                            if (method == null) {
                                method = MethodCache.load((char) (TextUtils.indexOf("", '0') + 1),
                                        3524 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        29 - TextUtils.indexOf("", '0', 0, 0), 1083220448, false,
                                        decodeName((byte) -1, (byte) 5, (byte) 0), new Class[]{int.class});
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, new Object[]{(int) value});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        converted[position] = byteValue;
                        position++;
                    }
                    table = converted;
                }
                // With a byte table, the length is the table byte at a helper-computed index,
                // masked and corrected by charBase, then cut to a byte. Without one, shortTable
                // supplies it as a short. A byte length above 127 wraps negative, which the next
                // check treats as empty.
                if (table != null) {
                    byte[] source = byteTable;
                    int tableIndex;
                    try {
                        Object method = MethodCache.cached(-67778186);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 39666),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3274,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46, -373551644, false,
                                    decodeName((byte) -1, (byte) 7, (byte) 0), new Class[]{int.class, int.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, new Object[]{offset, tableOffset});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                            + (int) (charBase ^ 0x5f5a52ba47b79c06L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset + (int) (tableOffset ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (charBase ^ 0x5f5a52ba47b79c06L));
                }
            }
            // A length of 0 or less skips decoding, and the result is an empty string.
            if (length > 0) {
                int step = decoderState + 23;
                int stepRemainder = step % 128;
                decoderStateNext = stepRemainder;
                int parity = step % 2;
                // Table entries are consumed downward from offset + length - 2 plus the masked
                // table offset, one per char after the first. For example, with length 4, three
                // entries are read at start, start - 1 and start - 2.
                int position = offset + length - 2 + (int) (tableOffset ^ 0x5f5a52ba47b79c06L);
                int adjustment;
                // When the length itself came from the table, the start position moves up by one.
                if (tableMissing) {
                    stepRemainder += 99;
                    decoderState = stepRemainder % 128;
                    int adjustParity = stepRemainder % 2;
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
                state.position = position + adjustment;
                Object appended;
                try {
                    // The helper produces the first char into state.current from key and
                    // tableSeed. Its result is used as the StringBuilder the char is appended to.
                    Object method = MethodCache.cached(-1442059856);
                    appended = ((Method) (method == null
                            ? MethodCache.load((char) (36045 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            1128 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.resolveSize(0, 0) + 12,
                            -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                            : method)).invoke(null, new Object[]{state, key, tableSeed, builder});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) appended).append(state.current);
                // Each later char is previous + ((entry + addend) ^ mask), so a change to one
                // entry shifts every char after it. For example, previous 65, entry 3, addend 2
                // and mask 1 give 5 ^ 1 = 4, so the next char is 69.
                state.previous = state.current;
                // This masked copy of byteTable only decides below whether byte mode is possible.
                // The loop masks entries from byteTable itself as it reads them.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        converted[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                    }
                    table = converted;
                }
                // Byte mode needs a table and an odd counter step. Otherwise entries come from
                // shortTable.
                boolean useBytes;
                if (table != null) {
                    int tableStep = decoderState + 119;
                    decoderStateNext = tableStep % 128;
                    useBytes = tableStep % 2 != 0;
                } else {
                    useBytes = false;
                }
                state.index = 1;
                while (state.index < length) {
                    int loopStep = decoderState + 27;
                    decoderStateNext = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (useBytes) {
                        // position-- reads the table backwards, matching the downward start
                        // position computed above.
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // The result stays empty when the length was 0 or less.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void checkForErrors(NetworkException exception) throws JSONException {
        try {
            int zero = 2 % 2;
            try {
                // Builds a three-field error object from the NetworkException: its localized
                // message, its error code and its toString text, each stored under a decoded key.
                JSONObject errResponse = new JSONObject();
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] messageKey = new Object[1];
                decodeTableString(KeyEvent.normalizeMetaState(0) - 52756364,
                        -1528554994 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        -30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (short) (107 - Drawable.resolveOpacity(0, 0)),
                        (byte) (9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), messageKey);
                errResponse.put(((String) messageKey[0]).intern(), exception.getLocalizedMessage());
                Object[] codeKey = new Object[1];
                decodeRotatedString(5 - Drawable.resolveOpacity(0, 0), new char[]{}, -16777207 - Color.rgb(0, 0, 0),
                        199 - TextUtils.getCapsMode("", 0, 0), true, codeKey);
                errResponse.put(((String) codeKey[0]).intern(), exception.getErrorCode());
                Object[] exceptionKey = new Object[1];
                decodeRotatedString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2, new char[]{},
                        android.os.Process.getGidForName("") + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 200,
                        false, exceptionKey);
                errResponse.put(((String) exceptionKey[0]).intern(), exception.toString());
                // Clearing mResponse here makes invokeCallBacks take the failure path with this
                // object.
                mResponse = null;
                mErrorResponse = errResponse;
            } catch (JSONException e) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] message = new Object[1];
                decodeRotatedString(Color.alpha(0) + 30, new char[]{},
                        36 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        187 - (KeyEvent.getMaxKeyCode() >> 16), true, message);
                throw new KonyException(((String) message[0]).intern());
            }
            int exitStep = flowStateB + 65;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void invokeCallBacks() {
        int zero = 2 % 2;
        int entryStep = flowState + 107;
        flowStateB = entryStep % 128;
        int entryParity = entryStep % 2;
        // Logs a trace line on every report, before the callback type is checked.
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        Object[] traceMessage = new Object[1];
        decodeRotatedString(43 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45, TextUtils.getOffsetAfter("", 0) + 191,
                false, traceMessage);
        sharedInstance.logTrace(((String) traceMessage[0]).intern());
        try {
            // For ServiceCallback the order is: a pending error first, then a missing response,
            // then success.
            if ((mCallBack instanceof ServiceCallback)) {
                KonyLogger serviceLogger = KonyLogger.getSharedInstance();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] serviceTrace = new Object[1];
                decodeRotatedString(39 - TextUtils.getCapsMode("", 0, 0), new char[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 187, true, serviceTrace);
                serviceLogger.logTrace(((String) serviceTrace[0]).intern());
                JSONObject errorResponse = mErrorResponse;
                if (errorResponse != null) {
                    ((ServiceCallback) mCallBack).onFailure(errorResponse, mStatusCode);
                    return;
                }
                ServiceResponse response = mResponse;
                // errorResponse is null at this point, so onFailure receives null as its JSON
                // along with the stored status.
                if (response == null) {
                    ((ServiceCallback) mCallBack).onFailure(errorResponse, mStatusCode);
                    return;
                }
                ((ServiceCallback) mCallBack).onSuccess(response.getContent());
                int exitStep = flowState + 73;
                flowStateB = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int remainder = 5 % 5;
                }
            } else if ((mCallBack instanceof SyncServiceCallback)) {
                KonyLogger syncLogger = KonyLogger.getSharedInstance();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] syncTrace = new Object[1];
                decodeRotatedString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{},
                        44 - (ViewConfiguration.getTouchSlop() >> 8),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 188, false, syncTrace);
                syncLogger.logTrace(((String) syncTrace[0]).intern());
                JSONObject errorResponse = mErrorResponse;
                // On failure it passes the whole error JSON as text, the objPtr handle, an error
                // code and a detail field. Both fields are read with getString, which throws
                // JSONException when a key is missing and sends control to the catch below. For
                // example, an object from prepareErrorJSON built with a null code lacks that key.
                if (errorResponse != null) {
                    SyncServiceCallback syncCallback = (SyncServiceCallback) mCallBack;
                    String errorText = errorResponse.toString();
                    long pointer = objPtr;
                    Object[] codeKey = new Object[1];
                    decodeRotatedString(TextUtils.lastIndexOf("", '0', 0) + 6, new char[]{},
                            TextUtils.getOffsetBefore("", 0) + 9, TextUtils.lastIndexOf("", '0', 0, 0) + 200, true,
                            codeKey);
                    String errorCode = mErrorResponse.getString(((String) codeKey[0]).intern());
                    JSONObject detailSource = mErrorResponse;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    Object[] detailKey = new Object[1];
                    decodeRotatedString((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2, new char[]{},
                            (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 10,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 200, false, detailKey);
                    syncCallback.call(errorText, pointer, true, errorCode,
                            detailSource.getString(((String) detailKey[0]).intern()));
                    return;
                }
                int callStep = flowStateB + 85;
                flowState = callStep % 128;
                int callParity = callStep % 2;
                ((SyncServiceCallback) mCallBack).call(syncResponse, objPtr, false, null, null);
                int exitStep = flowStateB + 55;
                flowState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        } catch (Exception e) {
            KonyLogger errorLogger = KonyLogger.getSharedInstance();
            Object[] errorMessage = new Object[1];
            decodeRotatedString(3 - KeyEvent.normalizeMetaState(0), new char[]{},
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9, View.resolveSize(0, 0) + 200, true,
                    errorMessage);
            errorLogger.logException(((String) errorMessage[0]).intern(), e);
            if ((mCallBack instanceof ServiceCallback)) {
                ((ServiceCallback) mCallBack).onFailure(prepareErrorJSON(new KonyException(
                        e.getMessage())), mStatusCode);
            }
        }
    }

    public void setHeaders(int headersType, String appKey,
                           Map customHeaders) {
        int zero = 2 % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] traceMessage = new Object[1];
        // Logs a trace line before choosing the header set.
        decodeTableString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 52756405,
                AndroidCharacter.getMirror('0') - 1528554902, TextUtils.indexOf("", '0', 0) - 30,
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 129),
                (byte) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 44), traceMessage);
        sharedInstance.logTrace(((String) traceMessage[0]).intern());
        // headersType chooses which built-in header map replaces mHeaders. An earlier map is
        // discarded, not merged.
        if (headersType != 1) {
            int typeStep = flowState + 119;
            flowStateB = typeStep % 128;
            if (typeStep % 2 == 0 ? headersType != 5 : headersType != 2) {
                // This branch builds a map with the app key, a UUID and one fixed header. A type
                // that builds no map leaves mHeaders as it was, which is null on a new instance.
                if (headersType == 3) {
                    // Anonymous HashMap subclass. Its static block sets the decoder keys once, and
                    // its instance initializer fills the entries, so the names are decoded each
                    // time setHeaders builds this map.
                    mHeaders = new HashMap() {
                        private static final byte[] pairNameBytes = {};
                        private static final int pairNameSeed;
                        private static int pairDecoderState;
                        private static int pairDecoderStateNext;
                        // Four char keys for decodePairString. Each is XOR-masked with a constant
                        // before use.
                        private static char secondAddKey;
                        private static char secondShiftKey;
                        private static char firstAddKey;
                        private static char firstShiftKey;

                        static {
                            pairNameSeed = 232;
                            pairDecoderState = 0;
                            pairDecoderStateNext = 1;
                            secondAddKey = '\uae1b';
                            secondShiftKey = '\u8f49';
                            firstAddKey = '\u260d';
                            firstShiftKey = '\u9c47';
                        }

                        {
                            Object[] tokenKey = new Object[1];
                            // The pair decoder returns the first length chars of its output, so
                            // each length argument fixes the size of one header name or value.
                            decodePairString(new char[]{}, 20 - (ViewConfiguration.getJumpTapTimeout() >> 16), tokenKey);
                            put(((String) tokenKey[0]).intern(), appKey);
                            Object[] deviceIdKey = new Object[1];
                            decodePairString(new char[]{}, 15 - ImageFormat.getBitsPerPixel(0), deviceIdKey);
                            // generateUUID is called each time this map is built, and its result
                            // is stored as a header value.
                            put(((String) deviceIdKey[0]).intern(), KonyUtil.generateUUID());
                            Object[] fixedName = new Object[1];
                            decodePairString(new char[]{}, 12 - TextUtils.indexOf("", "", 0, 0), fixedName);
                            String headerName = ((String) fixedName[0]).intern();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Object[] fixedValue = new Object[1];
                            decodePairString(new char[]{}, 33 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), fixedValue);
                            put(headerName, ((String) fixedValue[0]).intern());
                        }

                        // Decodes a string two characters at a time over sixteen reflective rounds.
                        private static void decodePairString(char[] chars, int length, Object[] out) {
                            try {
                                int zero = 2 % 2;
                                PairCipherState state = new PairCipherState();
                                // Input is read two chars at a time, so chars.length must be even.
                                // The output keeps only its first length chars, and a length
                                // larger than chars.length makes the String constructor throw.
                                char[] decoded = new char[chars.length];
                                state.index = 0;
                                char[] pair = new char[2];
                                while (state.index < chars.length) {
                                    pair[0] = chars[state.index];
                                    pair[1] = chars[state.index + 1];
                                    int step = pairDecoderStateNext + 67;
                                    pairDecoderState = step % 128;
                                    int parity = step % 2;
                                    // Sixteen rounds per pair. sum starts at 58224 and drops by
                                    // 40503 each round. Each round updates pair[1] from pair[0],
                                    // then pair[0] from the new pair[1], so the two updates cannot
                                    // swap order.
                                    int sum = 58224;
                                    for (int round = 0; round < 16; round++) {
                                        int roundStep = pairDecoderState + 81;
                                        pairDecoderStateNext = roundStep % 128;
                                        int roundParity = roundStep % 2;
                                        char second = pair[1];
                                        char first = pair[0];
                                        // + binds tighter than ^ in Java, so this is (first + sum)
                                        // ^ ((first << 4) + maskedKey).
                                        int mixed = first + sum ^ (first << 4) + (char) (int) (firstAddKey ^ 0xf7d1d4bd49eb7faL);
                                        int shifted = first >>> 5;
                                        char charValue;
                                        try {
                                            Object method = MethodCache.cached(516892051);
                                            if (method == null) {
                                                method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0') + 29673),
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 2086,
                                                        TextUtils.getCapsMode("", 0, 0) + 17, 210166017, false,
                                                        decodePairName((byte) 0, (byte) 0, (byte) 0),
                                                        new Class[]{int.class, int.class, int.class, int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null,
                                                    new Object[]{(int) second, mixed, shifted, (int) firstShiftKey});
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        pair[1] = charValue;
                                        char firstAgain = pair[0];
                                        int mixedSecond = charValue + sum
                                                ^ (charValue << 4) + (char) (int) (secondAddKey ^ 0xf7d1d4bd49eb7faL);
                                        int shiftedSecond = charValue >>> 5;
                                        char charValue1;
                                        try {
                                            Object method = MethodCache.cached(516892051);
                                            if (method == null) {
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                method = MethodCache.load((char) ((globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 29671),
                                                        2085 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                        TextUtils.lastIndexOf("", '0', 0, 0) + 18, 210166017, false,
                                                        decodePairName((byte) 0, (byte) 0, (byte) 0),
                                                        new Class[]{int.class, int.class, int.class, int.class});
                                            }
                                            charValue1 = (Character) ((Method) method).invoke(null,
                                                    new Object[]{(int) firstAgain, mixedSecond, shiftedSecond,
                                                            (int) secondShiftKey});
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        pair[0] = charValue1;
                                        // sum is an int and turns negative from the third round on
                                        // (58224, 17721, -22782, ...). All mixing stays in int
                                        // arithmetic, and the helper produces the char.
                                        sum -= 40503;
                                    }
                                    decoded[state.index] = pair[0];
                                    decoded[state.index + 1] = pair[1];
                                    // Advances state past the pair. The outer loop has no other
                                    // step.
                                    try {
                                        Object method = MethodCache.cached(-848670703);
                                        if (method == null) {
                                            method = MethodCache.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1202,
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 16, -551316349, false,
                                                    "", new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, new Object[]{state, state});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    int endStep = pairDecoderState + 5;
                                    pairDecoderStateNext = endStep % 128;
                                    int endParity = endStep % 2;
                                }
                                out[0] = new String(decoded, 0, length);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        private static String decodePairName(short offsetSeed, int valueSeed, int lengthSeed) {
                            // Builds a byte string from a running value, adding the next
                            // pairNameBytes entry at each step. With lengthSeed 0 the array has
                            // one slot, so the loop returns right after storing the first value
                            // and pairNameBytes is never read.
                            int lengthBase = lengthSeed * 4;
                            int position = offsetSeed * 3 + 4;
                            int value = valueSeed * 3 + 111;
                            byte[] source = pairNameBytes;
                            byte[] result = new byte[1 - lengthBase];
                            int last = 0 - lengthBase;
                            int index;
                            if (source == null) {
                                int previous = position;
                                index = 0;
                                position++;
                                value = last + previous;
                            } else {
                                index = 0;
                            }
                            while (true) {
                                result[index] = (byte) value;
                                if (index == last) {
                                    // String(byte[], int hibyte) makes each char (hibyte << 8) |
                                    // (b & 0xff). With hibyte 0, every byte maps to a char from 0
                                    // to 255.
                                    return new String(result, 0);
                                }
                                index++;
                                byte next = source[position];
                                position++;
                                value += next;
                            }
                        }
                    };
                }
            } else {
                // This map holds the app key, the SDK type, a UUID, the SDK version, the platform
                // type, a fixed header, and two headers whose values come from
                // KonySettings.appConfiguration.
                mHeaders = new HashMap() {
                    private static final byte[] blockNameBytes = {};
                    private static final int blockNameSeed;
                    private static int blockDecoderState;
                    private static int blockDecoderStateNext;
                    // Masked with a constant and XORed into each helper value in
                    // decodeBlockLongString.
                    private static long blockLongKey;
                    // Round keys for decodeBlockString. That method reads entries 0 through 17, so
                    // it needs at least 18.
                    private static int[] blockKeys;

                    static {
                        blockNameSeed = 53;
                        blockDecoderState = 0;
                        blockDecoderStateNext = 1;
                        blockLongKey = -1472470006733700412L;
                        blockKeys = new int[]{};
                    }

                    {
                        Object[] tokenKey = new Object[1];
                        decodeBlockLongString(new char[]{}, 7603 - KeyEvent.getDeadChar(0, 0), tokenKey);
                        put(((String) tokenKey[0]).intern(), appKey);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] sdkTypeKey = new Object[1];
                        // SDK type and SDK version names come from the block decoder, while the
                        // other names come from the long decoder. Each length argument sets how
                        // many chars are kept.
                        decodeBlockString(new int[]{},
                                16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), sdkTypeKey);
                        put(((String) sdkTypeKey[0]).intern(), KonyVersion.getSdkType());
                        Object[] deviceIdKey = new Object[1];
                        decodeBlockLongString(new char[]{}, -16728309 - Color.rgb(0, 0, 0), deviceIdKey);
                        put(((String) deviceIdKey[0]).intern(), KonyUtil.generateUUID());
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] sdkVersionKey = new Object[1];
                        decodeBlockString(new int[]{},
                                18 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                                sdkVersionKey);
                        put(((String) sdkVersionKey[0]).intern(), KonyVersion.getSdkVersion());
                        Object[] platformKey = new Object[1];
                        decodeBlockLongString(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5081,
                                platformKey);
                        put(((String) platformKey[0]).intern(), KonyVersion.getPlatformType());
                        Object[] fixedName = new Object[1];
                        decodeBlockLongString(new char[]{}, 59863 - Drawable.resolveOpacity(0, 0), fixedName);
                        String headerName = ((String) fixedName[0]).intern();
                        Object[] fixedValue = new Object[1];
                        decodeBlockLongString(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 19207,
                                fixedValue);
                        put(headerName, ((String) fixedValue[0]).intern());
                        Object[] firstConfigHeader = new Object[1];
                        decodeBlockLongString(new char[]{}, 31991 - TextUtils.getOffsetBefore("", 0), firstConfigHeader);
                        String firstConfigName = ((String) firstConfigHeader[0]).intern();
                        Object[] firstConfigKey = new Object[1];
                        decodeBlockLongString(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 58991,
                                firstConfigKey);
                        // Whatever appConfiguration.get returns is stored, null included, because
                        // HashMap accepts null values.
                        put(firstConfigName, KonySettings.appConfiguration.get(((String) firstConfigKey[0]).intern()));
                        Object[] secondConfigHeader = new Object[1];
                        decodeBlockLongString(new char[]{}, 45533 - TextUtils.getTrimmedLength(""), secondConfigHeader);
                        String secondConfigName = ((String) secondConfigHeader[0]).intern();
                        Object[] secondConfigKey = new Object[1];
                        decodeBlockString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 9, secondConfigKey);
                        put(secondConfigName, KonySettings.appConfiguration.get(((String) secondConfigKey[0]).intern()));
                    }

                    // Decodes a string whose characters are recovered through reflectively resolved helpers.
                    private static void decodeBlockLongString(char[] chars, int seed, Object[] out) {
                        try {
                            int zero = 2 % 2;
                            LongCipherState state = new LongCipherState();
                            state.seed = seed;
                            int length = chars.length;
                            // Same two-pass scheme as the response callback's decoder, but masked
                            // with blockLongKey and stepped with this map's own counters.
                            long[] values = new long[length];
                            state.index = 0;
                            while (state.index < chars.length) {
                                int step = blockDecoderState + 85;
                                blockDecoderStateNext = step % 128;
                                int parity = step % 2;
                                int index = state.index;
                                char current = chars[state.index];
                                long longValue;
                                try {
                                    Object method = MethodCache.cached(-1473744609);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = MethodCache.load((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17872),
                                                1108 - TextUtils.getOffsetAfter("", 0), 20 - Color.green(0), -1168001651,
                                                false, "", new Class[]{int.class, Object.class, Object.class});
                                    }
                                    longValue = (Long) ((Method) method).invoke(null,
                                            new Object[]{(int) current, state, state});
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                values[index] = longValue ^ (blockLongKey ^ 0x7df3d14ad44def89L);
                                try {
                                    Object method = MethodCache.cached(1140222391);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = MethodCache.load((char) (3569 - Drawable.resolveOpacity(0, 0)),
                                                1229 - ImageFormat.getBitsPerPixel(0),
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24, 1371516197, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, new Object[]{state, state});
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            char[] decoded = new char[length];
                            state.index = 0;
                            int copyStep = blockDecoderStateNext + 81;
                            blockDecoderState = copyStep % 128;
                            if (copyStep % 2 != 0) {
                                int remainder = 4 % 4;
                            }
                            while (state.index < chars.length) {
                                // Narrowing keeps the low 16 bits of each masked value.
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object method = MethodCache.cached(1140222391);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = MethodCache.load((char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                1229 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                24 - Color.argb(0, 0, 0, 0), 1371516197, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, new Object[]{state, state});
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            String result = new String(decoded);
                            int endStep = blockDecoderStateNext + 75;
                            blockDecoderState = endStep % 128;
                            int endParity = endStep % 2;
                            out[0] = result;
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Decodes a string packed two characters per int, in blocks of four characters.
                    private static void decodeBlockString(int[] data, int length, Object[] out) {
                        try {
                            int zero = 2 % 2;
                            BlockCipherState state = new BlockCipherState();
                            char[] quad = new char[4];
                            // Each int carries two chars, in its high and low 16 bits, so the
                            // output has room for twice data.length chars. Each block reads two
                            // ints, so data must have an even length.
                            char[] decoded = new char[data.length * 2];
                            // Two converted copies of blockKeys are made through the same
                            // reflective int helper. The first only fixes keyCount, and the second
                            // supplies the round keys.
                            int[] keys = blockKeys;
                            if (keys != null) {
                                int sourceCount = keys.length;
                                int[] converted = new int[sourceCount];
                                for (int k = 0; k < sourceCount; k++) {
                                    int step = blockDecoderStateNext + 43;
                                    blockDecoderState = step % 128;
                                    int parity = step % 2;
                                    int key = keys[k];
                                    int intValue;
                                    try {
                                        Object method = MethodCache.cached(-149310921);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = MethodCache.load((char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 4942, (ViewConfiguration.getScrollBarSize() >> 8) + 13,
                                                    -447711579, false, "", new Class[]{int.class});
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, new Object[]{key});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    converted[k] = intValue;
                                }
                                keys = converted;
                            }
                            int keyCount = keys.length;
                            int[] roundKeys = new int[keyCount];
                            int[] source = blockKeys;
                            if (source != null) {
                                int sourceLength = source.length;
                                int[] converted = new int[sourceLength];
                                int k = 0;
                                while (k < sourceLength) {
                                    int key = source[k];
                                    int intValue;
                                    try {
                                        Object method = MethodCache.cached(-149310921);
                                        if (method == null) {
                                            method = MethodCache.load((char) (Gravity.getAbsoluteGravity(0, 0) + 28521),
                                                    Drawable.resolveOpacity(0, 0) + 4943,
                                                    KeyEvent.normalizeMetaState(0) + 13, -447711579, false, "",
                                                    new Class[]{int.class});
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, new Object[]{key});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    converted[k] = intValue;
                                    k++;
                                    int step = blockDecoderStateNext + 105;
                                    blockDecoderState = step % 128;
                                    int parity = step % 2;
                                }
                                int step = blockDecoderState + 19;
                                blockDecoderStateNext = step % 128;
                                int parity = step % 2;
                                source = converted;
                            }
                            // roundKeys receives keyCount converted values, so it is exactly as
                            // long as blockKeys.
                            System.arraycopy(source, 0, roundKeys, 0, keyCount);
                            state.index = 0;
                            while (state.index < data.length) {
                                quad[0] = (char) (data[state.index] >> 16);
                                quad[1] = (char) data[state.index];
                                quad[2] = (char) (data[state.index + 1] >> 16);
                                quad[3] = (char) data[state.index + 1];
                                // Packs the four chars back into two 32-bit halves. The high and
                                // low parts do not overlap, so (quad[0] << 16) + quad[1] equals
                                // the original int.
                                state.left = (quad[0] << 16) + quad[1];
                                state.right = (quad[2] << 16) + quad[3];
                                // mixKeys is called on roundKeys before and after every block. The
                                // array persists across blocks, so whatever it does carries into
                                // the next block, and blocks are handled strictly in order.
                                BlockCipherState.mixKeys(roundKeys);
                                // Sixteen rounds: the left half is XORed with a round key and
                                // mixed, the helper produces the new right half, and the halves
                                // swap.
                                for (int round = 0; round < 16; round++) {
                                    state.left ^= roundKeys[round];
                                    int mixed = BlockCipherState.round(state.left);
                                    int intValue;
                                    try {
                                        Object method = MethodCache.cached(-1558170556);
                                        if (method == null) {
                                            method = MethodCache.load((char) ((ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16) + 28521), 4943 - View.resolveSizeAndState(0, 0, 0),
                                                    13 - KeyEvent.keyCodeFromString(""), -1318457130, false, "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null,
                                                new Object[]{state, mixed, state, state});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                }
                                // After the rounds the last swap is undone, and the halves are
                                // XORed with keys 16 and 17.
                                int left = state.left;
                                state.left = state.right;
                                state.right = left;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int finalLeft = state.left;
                                int finalRight = state.right;
                                // Unsigned shifts keep the high chars correct when a half is
                                // negative.
                                quad[0] = (char) (state.left >>> 16);
                                quad[1] = (char) state.left;
                                quad[2] = (char) (state.right >>> 16);
                                quad[3] = (char) state.right;
                                BlockCipherState.mixKeys(roundKeys);
                                // The output position is twice the input index, because each int
                                // yields two chars.
                                decoded[state.index * 2] = quad[0];
                                decoded[state.index * 2 + 1] = quad[1];
                                decoded[state.index * 2 + 2] = quad[2];
                                decoded[state.index * 2 + 3] = quad[3];
                                try {
                                    Object method = MethodCache.cached(2004805849);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = MethodCache.load((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                + 58932), 3585 - Color.blue(0), TextUtils.indexOf("", "") + 9,
                                                1698114635, false, decodeBlockName((byte) 0, (byte) 0, (byte) 0),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, new Object[]{state, state});
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            // Keeps the first length chars. A length above twice data.length
                            // throws.
                            out[0] = new String(decoded, 0, length);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private static String decodeBlockName(short lengthSeed, byte positionSeed, byte valueSeed) {
                        // Same running-sum name builder as decodePairName, but it subtracts the
                        // blockNameBytes entries. With lengthSeed 0 it returns after one stored
                        // value.
                        int lengthBase = lengthSeed * 2;
                        int value = valueSeed * 3 + 121;
                        int position = 3 - positionSeed * 4;
                        byte[] source = blockNameBytes;
                        byte[] result = new byte[1 - lengthBase];
                        int last = 0 - lengthBase;
                        int index;
                        if (source == null) {
                            value = -value + last;
                            index = 0;
                        } else {
                            index = 0;
                        }
                        while (true) {
                            position++;
                            result[index] = (byte) value;
                            int nextIndex = index + 1;
                            if (index == last) {
                                return new String(result, 0);
                            }
                            value = -source[position] + value;
                            index = nextIndex;
                        }
                    }
                };
            }
        } else {
            // Type 1 map. It holds the SDK type, a UUID, the SDK version, the platform type, a
            // fixed header and two app-configuration headers. Unlike the other built-in maps, it
            // has no entry for appKey.
            mHeaders = new HashMap() {
                private static final byte[] streamNameBytes = {};
                private static final int streamNameSeed;
                private static int streamDecoderState;
                private static int streamDecoderStateNext;
                // Keys and masks for this map's two decoders. streamCharKey feeds the per-char
                // helper, and the rest mask the keystream output.
                private static int streamCharKey;
                private static long streamLongKey;
                private static int streamIntKey;
                private static char streamCharMask;

                static {
                    streamNameSeed = 165;
                    streamDecoderState = 0;
                    streamDecoderStateNext = 1;
                    streamCharKey = 2032332526;
                    streamLongKey = -8969575562434364616L;
                    streamIntKey = 2131966776;
                    streamCharMask = '\uefbe';
                }

                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] sdkTypeKey = new Object[1];
                    // Names in this map alternate between the rotate decoder and the keystream
                    // decoder. The seed, mask and length arguments differ for each string.
                    decodeStreamRotated(false, new char[]{},
                            175 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 10,
                            sdkTypeKey);
                    put(((String) sdkTypeKey[0]).intern(), KonyVersion.getSdkType());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] deviceIdKey = new Object[1];
                    decodeStreamString(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), new char[]{},
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 52792), new char[]{}, new char[]{},
                            deviceIdKey);
                    put(((String) deviceIdKey[0]).intern(), KonyUtil.generateUUID());
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    Object[] sdkVersionKey = new Object[1];
                    decodeStreamString(View.resolveSize(0, 0), new char[]{},
                            (char) ((elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 13942),
                            new char[]{}, new char[]{}, sdkVersionKey);
                    put(((String) sdkVersionKey[0]).intern(), KonyVersion.getSdkVersion());
                    Object[] platformKey = new Object[1];
                    decodeStreamString(-1 - MotionEvent.axisFromString(""), new char[]{},
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), new char[]{}, new char[]{}, platformKey);
                    put(((String) platformKey[0]).intern(), KonyVersion.getPlatformType());
                    Object[] fixedName = new Object[1];
                    decodeStreamRotated(true, new char[]{}, 188 - TextUtils.indexOf("", '0'),
                            12 - Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 10, fixedName);
                    String headerName = ((String) fixedName[0]).intern();
                    Object[] fixedValue = new Object[1];
                    decodeStreamRotated(true, new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 193,
                            16 - TextUtils.indexOf("", "", 0, 0), 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            fixedValue);
                    put(headerName, ((String) fixedValue[0]).intern());
                    Object[] firstConfigHeader = new Object[1];
                    decodeStreamString(ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{},
                            (char) (ExpandableListView.getPackedPositionType(0L) + 29013), new char[]{}, new char[]{},
                            firstConfigHeader);
                    String firstConfigName = ((String) firstConfigHeader[0]).intern();
                    Object[] firstConfigKey = new Object[1];
                    decodeStreamRotated(true, new char[]{}, AndroidCharacter.getMirror('0') + 150,
                            6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            1 - (ViewConfiguration.getJumpTapTimeout() >> 16), firstConfigKey);
                    put(firstConfigName, KonySettings.appConfiguration.get(((String) firstConfigKey[0]).intern()));
                    Object[] secondConfigHeader = new Object[1];
                    decodeStreamString(ExpandableListView.getPackedPositionGroup(0L) - 1178213560, new char[]{},
                            (char) (Color.alpha(0) + 34606), new char[]{}, new char[]{}, secondConfigHeader);
                    String secondConfigName = ((String) secondConfigHeader[0]).intern();
                    Object[] secondConfigKey = new Object[1];
                    decodeStreamRotated(true, new char[]{}, View.resolveSizeAndState(0, 0, 0) + 197,
                            9 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            ExpandableListView.getPackedPositionChild(0L) + 7, secondConfigKey);
                    put(secondConfigName, KonySettings.appConfiguration.get(((String) secondConfigKey[0]).intern()));
                }

                // Decodes a string by shifting, rotating and optionally reversing its characters.
                private static void decodeStreamRotated(boolean reverse, char[] chars, int base, int length,
                        int rotation, Object[] out) {
                    try {
                        int zero = 2 % 2;
                        RotateCipherState state = new RotateCipherState();
                        // Same shift, rotate and reverse steps as decodeRotatedString, keyed by
                        // streamCharKey. chars must hold at least length entries.
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            state.current = chars[state.index];
                            decoded[state.index] = (char) (base + state.current);
                            int index = state.index;
                            char current = decoded[index];
                            char charValue;
                            try {
                                Object method = MethodCache.cached(1491260413);
                                if (method == null) {
                                    method = MethodCache.load((char) (3569 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 1230,
                                            AndroidCharacter.getMirror('0') - 24, 1252726639, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null,
                                        new Object[]{(int) current, streamCharKey});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[index] = charValue;
                            try {
                                Object method = MethodCache.cached(716388514);
                                if (method == null) {
                                    method = MethodCache.load((char) (55686 - Drawable.resolveOpacity(0, 0)),
                                            2350 - View.combineMeasuredStates(0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 45, 955972656, false,
                                            decodeStreamName((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, new Object[]{state, state});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int step = streamDecoderStateNext + 97;
                            streamDecoderState = step % 128;
                            int parity = step % 2;
                        }
                        // Left rotation by rotation places. rotation must not exceed length, and a
                        // value of 0 or less skips it.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                        }
                        // Mirrors the rotated array from index 0, so index i takes decoded[length
                        // - 1 - i].
                        if (reverse) {
                            int step = streamDecoderStateNext + 101;
                            streamDecoderState = step % 128;
                            int parity = step % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object method = MethodCache.cached(716388514);
                                    if (method == null) {
                                        method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55686),
                                                2398 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "") + 45,
                                                955972656, false, decodeStreamName((byte) 0, (byte) 0, (byte) 0),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, new Object[]{state, state});
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            int endStep = streamDecoderState + 111;
                            streamDecoderStateNext = endStep % 128;
                            int endParity = endStep % 2;
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Decodes a string with a keystream driven by reflectively resolved helpers.
                private static void decodeStreamString(int adjust, char[] chars, char mask, char[] keySeed,
                        char[] stateSeed, Object[] out) {
                    try {
                        int zero = 2 % 2;
                        StreamCipherState state = new StreamCipherState();
                        // Works on copies of keySeed and stateSeed, so the caller's arrays are not
                        // changed. keySeed needs at least one entry and stateSeed at least three,
                        // because of the two perturbations below.
                        int keyLength = keySeed.length;
                        char[] keys = new char[keyLength];
                        int stateLength = stateSeed.length;
                        char[] states = new char[stateLength];
                        System.arraycopy(keySeed, 0, keys, 0, keyLength);
                        System.arraycopy(stateSeed, 0, states, 0, stateLength);
                        // The mask and adjust arguments perturb the copied seeds, so two calls
                        // with the same seeds but different masks produce different keystreams.
                        keys[0] ^= mask;
                        states[2] += (char) adjust;
                        int length = chars.length;
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = streamDecoderState + 19;
                            streamDecoderStateNext = step % 128;
                            int parity = step % 2;
                            int firstIndex;
                            int secondIndex;
                            try {
                                Object method = MethodCache.cached(26177191);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.load((char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569),
                                            1231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            TextUtils.getTrimmedLength("") + 24, 331786805, false, "",
                                            new Class[]{Object.class});
                                }
                                // Two helpers derive, from state, the indices into states and
                                // keys. Both must fall inside the copied arrays.
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                                Object secondMethod = MethodCache.cached(-943171047);
                                if (secondMethod == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    secondMethod = MethodCache.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2907,
                                            11 - View.resolveSize(0, 0), -712925557, false,
                                            decodeStreamName((byte) 0, (byte) 0, (byte) 0x29), new Class[]{Object.class});
                                }
                                secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The first product cycles through keys by index % 4, so strings of
                            // four or more chars need at least four key entries.
                            int product = keys[state.index % 4] * 32718;
                            char stateChar = states[firstIndex];
                            try {
                                Object method = MethodCache.cached(-283586042);
                                if (method == null) {
                                    method = MethodCache.load((char) (Color.green(0) + 62715), 716 - Color.red(0),
                                            73 - Color.blue(0), -45017452, false, "",
                                            new Class[]{Object.class, int.class, int.class});
                                }
                                ((Method) method).invoke(null, new Object[]{state, product, (int) stateChar});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondProduct = keys[secondIndex] * 32718;
                            char secondStateChar = states[firstIndex];
                            char charValue;
                            try {
                                Object method = MethodCache.cached(1975770237);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.load((char) (ViewConfiguration.getTouchSlop() >> 8),
                                            2234 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1737103599, false,
                                            decodeStreamName((byte) 0, (byte) 0, (byte) 0x25),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null,
                                        new Object[]{secondProduct, (int) secondStateChar});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The helper's char result updates states, and state.output updates
                            // keys, so each decoded char changes the keystream for the next one.
                            states[secondIndex] = charValue;
                            keys[secondIndex] = state.output;
                            int index = state.index;
                            char current = chars[state.index];
                            // Output char = keys[secondIndex] XOR the input char XOR three masked
                            // constants. Narrowing to char keeps the low 16 bits.
                            decoded[index] = (char) (int) (keys[secondIndex] ^ current ^ (streamLongKey ^ 0x8385aa8c7f133b38L)
                                    ^ (int) (streamIntKey ^ 0x8385aa8c7f133b38L)
                                    ^ (char) (int) (streamCharMask ^ 0x8385aa8c7f133b38L));
                            state.index++;
                        }
                        String result = new String(decoded);
                        int endStep = streamDecoderState + 79;
                        streamDecoderStateNext = endStep % 128;
                        if (endStep % 2 == 0) {
                            int quotient = 49 / 0;
                            out[0] = result;
                            return;
                        }
                        out[0] = result;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private static String decodeStreamName(byte positionSeed, byte lengthSeed, byte valueSeed) {
                    // Running-sum name builder like decodePairName. With lengthSeed 0 it returns
                    // after storing one value and never reads streamNameBytes.
                    int position = 3 - positionSeed * 3;
                    int lengthBase = lengthSeed * 4;
                    int value = 106 - valueSeed;
                    byte[] source = streamNameBytes;
                    byte[] result = new byte[1 - lengthBase];
                    int last = 0 - lengthBase;
                    int index;
                    if (source == null) {
                        value = position + value;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        result[index] = (byte) value;
                        if (index == last) {
                            return new String(result, 0);
                        }
                        position++;
                        byte next = source[position];
                        index++;
                        value += next;
                    }
                }
            };
            int typeStep = flowStateB + 99;
            flowState = typeStep % 128;
            int typeParity = typeStep % 2;
        }
        KonyLogger extendLogger = KonyLogger.getSharedInstance();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] extendTrace = new Object[1];
        // Logs a trace line after the built-in map is chosen and before custom headers are merged.
        decodeRotatedString(KeyEvent.keyCodeFromString("") + 17, new char[]{},
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19,
                TextUtils.lastIndexOf("", '0', 0, 0) + 193, true, extendTrace);
        extendLogger.logTrace(((String) extendTrace[0]).intern());
        // Custom headers are merged last, so a custom header with the same name replaces the
        // built-in value. With no built-in map, mHeaders is null and this putAll throws
        // NullPointerException.
        if (customHeaders != null) {
            mHeaders.putAll(customHeaders);
            int mergeStep = flowState + 61;
            flowStateB = mergeStep % 128;
            int mergeParity = mergeStep % 2;
        }
        int exitStep = flowState + 77;
        flowStateB = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void setBodyParameters(Object body) {
        int zero = 2 % 2;
        int state = flowState;
        int entryStep = state + 41;
        flowStateB = entryStep % 128;
        int entryParity = entryStep % 2;
        // Stored as given. Only the POST branch of execute sends it, and GET and DELETE ignore it.
        mBody = body;
        int exitStep = state + 117;
        flowStateB = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    private void makeNetworkCall() {
        int zero = 2 % 2;
        int entryStep = flowStateB + 13;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        if (entryParity != 0) {
            KonyClient.getContext();
            throw null;
        }
        try {
            // A null context skips the connectivity check and goes straight to execute.
            if (KonyClient.getContext() != null) {
                boolean networkActive;
                // A SecurityException from the connectivity check becomes a KonyException with a
                // decoded error code. The KonyException catch at the end of this method handles
                // it.
                try {
                    networkActive = KonyUtil.isNetworkActive();
                } catch (SecurityException se) {
                    String message = se.getMessage();
                    Object[] errorCode = new Object[1];
                    decodeRotatedString((ViewConfiguration.getScrollBarSize() >> 8) + 3, new char[]{},
                            TextUtils.lastIndexOf("", '0', 0) + 9, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
                            false, errorCode);
                    throw new KonyException(message, ((String) errorCode[0]).intern(), se);
                }
                int checkStep = flowState + 23;
                flowStateB = checkStep % 128;
                int checkParity = checkStep % 2;
                // Offline: a three-field error object is built from decoded keys and decoded
                // values, then either reported or retried.
                if (!networkActive) {
                    mResponse = null;
                    // mErrorResponse is assigned before the puts. If a put fails, callbacks and
                    // retries see the partly filled object.
                    JSONObject errorResponse = mErrorResponse = new JSONObject();
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Object[] messageKey = new Object[1];
                        decodeTableString(ExpandableListView.getPackedPositionChild(0L) - 52756363,
                                -1528554993 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                -31 - TextUtils.indexOf("", "", 0, 0), (short) (107 - View.combineMeasuredStates(0, 0)),
                                (byte) (9 - TextUtils.getTrimmedLength("")), messageKey);
                        Object[] messageValue = new Object[1];
                        decodeTableString(-52756405 - KeyEvent.keyCodeFromString(""), -1545332187 - Color.rgb(0, 0, 0),
                                KeyEvent.normalizeMetaState(0) - 31, (short) (-59 - TextUtils.indexOf("", "", 0, 0)),
                                (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 108),
                                messageValue);
                        errorResponse.put(((String) messageKey[0]).intern(), ((String) messageValue[0]).intern());
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Object[] codeKey = new Object[1];
                        decodeRotatedString(5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), new char[]{},
                                9 - TextUtils.getCapsMode("", 0, 0), 199 - View.resolveSize(0, 0), true, codeKey);
                        Object[] codeValue = new Object[1];
                        decodeTableString(-52756424 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                -1528554872 - (byte) KeyEvent.getModifierMetaStateMask(),
                                -31 - TextUtils.getTrimmedLength(""),
                                (short) (-97 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (byte) (-62 - TextUtils.indexOf("", "", 0)), codeValue);
                        mErrorResponse.put(((String) codeKey[0]).intern(), ((String) codeValue[0]).intern());
                        Object[] exceptionKey = new Object[1];
                        decodeRotatedString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2, new char[]{},
                                11 - View.resolveSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 200,
                                false, exceptionKey);
                        Object[] exceptionValue = new Object[1];
                        decodeTableString(-52756357 - AndroidCharacter.getMirror('0'),
                                -1528554971 - (ViewConfiguration.getEdgeSlop() >> 16),
                                -32 - TextUtils.indexOf("", '0', 0), (short) (KeyEvent.getDeadChar(0, 0) - 59),
                                (byte) (TextUtils.indexOf("", '0', 0) - 106), exceptionValue);
                        mErrorResponse.put(((String) exceptionKey[0]).intern(), ((String) exceptionValue[0]).intern());
                    } catch (JSONException e) {
                        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                        Object[] message = new Object[1];
                        decodeRotatedString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, new char[]{},
                                TextUtils.indexOf("", '0') + 14, 192 - TextUtils.getOffsetBefore("", 0), true, message);
                        sharedInstance.logException(((String) message[0]).intern(), e);
                    }
                    // With no retries left the error is reported at once. Otherwise handleRetry
                    // decrements retryCount and calls back into this method, so offline attempts
                    // recurse at most retryCount levels deep. For example, retryCount 2 gives
                    // three checks: the first, two retries, and then the failure report.
                    if (retryCount <= 0) {
                        invokeCallBacks();
                        return;
                    }
                    int retryStep = flowState + 17;
                    flowStateB = retryStep % 128;
                    int retryParity = retryStep % 2;
                    handleRetry();
                    return;
                }
            }
            // Reached when online or when there is no context. execute sends the request, and the
            // reply arrives through the network callback, not through this method.
            execute();
            int exitStep = flowStateB + 69;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
        } catch (KonyException e) {
            mResponse = null;
            mErrorResponse = prepareErrorJSON(e);
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeRotatedString(Gravity.getAbsoluteGravity(0, 0) + 5, new char[]{},
                    37 - (ViewConfiguration.getTapTimeout() >> 16),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 193, false, message);
            sharedInstance.logException(((String) message[0]).intern(), e);
            if (errorFromNetworkLayer && retryCount > 0) {
                KonyLogger retryLogger = KonyLogger.getSharedInstance();
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] retryTrace = new Object[1];
                decodeRotatedString(View.combineMeasuredStates(0, 0) + 16, new char[]{},
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195, false, retryTrace);
                retryLogger.logTrace(((String) retryTrace[0]).intern());
                handleRetry();
            } else {
                invokeCallBacks();
            }
        } catch (Exception e) {
            mResponse = null;
            mErrorResponse = prepareErrorJSON(new KonyException(e
                    .getMessage()));
            invokeCallBacks();
        }
    }

    private JSONObject prepareErrorJSON(KonyException exception) {
        int zero = 2 % 2;
        // Three fields: the message, the error code, and a stack trace from
        // KonyUtil.getStackTrace. org.json's put with a null value removes the key instead of
        // storing null, so a missing message or code leaves that field absent.
        JSONObject exJSON = new JSONObject();

        String exceptionMessage = exception.getMessage();
        String konyExceptionMessage = exception.getErrorCode();
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] messageKey = new Object[1];
            decodeTableString(-52756363 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    -1528554993 - TextUtils.indexOf("", "", 0, 0), -31 - View.resolveSizeAndState(0, 0, 0),
                    (short) (107 - TextUtils.getOffsetAfter("", 0)),
                    (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 9), messageKey);
            exJSON.put(((String) messageKey[0]).intern(),
                    exceptionMessage);
            Object[] codeKey = new Object[1];
            decodeRotatedString(View.getDefaultSize(0, 0) + 5, new char[]{}, 9 - View.getDefaultSize(0, 0),
                    199 - Color.argb(0, 0, 0, 0), true, codeKey);
            exJSON.put(((String) codeKey[0]).intern(),
                    konyExceptionMessage);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] exceptionKey = new Object[1];
            decodeRotatedString(2 - TextUtils.indexOf("", "", 0), new char[]{},
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                    199 - TextUtils.lastIndexOf("", '0', 0, 0), false, exceptionKey);
            exJSON.put(((String) exceptionKey[0]).intern(),
                    KonyUtil.getStackTrace(exception));
            int innerStep = flowState + 101;
            flowStateB = innerStep % 128;
            int innerParity = innerStep % 2;
        } catch (JSONException e) {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeRotatedString(21 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[]{},
                    TextUtils.getOffsetBefore("", 0) + 34,
                    192 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), false, message);
            sharedInstance.logException(((String) message[0]).intern(), e);
        }
        int exitStep = flowStateB + 93;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return exJSON;
    }


    private void handleRetry() {
        int zero = 2 % 2;
        int entryStep = flowStateB + 99;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // A RetryContext is filled with the retries left and the error text only when a KonyClient
        // instance exists. In that case mErrorResponse must be non-null, because toString is
        // called on it.
        if (KonyClient.getKonyClientInstance() != null) {
            RetryContext retryCB = new RetryContext();
            retryCB.setRetriesLeft(retryCount);
            retryCB.setErrorResponse(mErrorResponse.toString());
        }
        // Decrements first, then clears the error and re-enters makeNetworkCall, which sees the
        // lower count. This order keeps the recursion bounded by the starting retryCount.
        retryCount--;
        mErrorResponse = null;
        makeNetworkCall();
        int exitStep = flowStateB + 91;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    static void initDecoderKeys() {
        // Assigns the static keys that decodeTableString and decodeRotatedString read. shortTable
        // is not assigned here. The static initializer calls this before its first decode.
        tableOffset = 481065465;
        charBase = 1203215384;
        tableSeed = 1150510079;
        byteTable = new byte[]{};
        charKey = 2032332500;
    }

    private static String decodeName(short offsetSeed, int valueSeed, int lengthSeed) {
        // Builds a byte string from a running value, one byte per step, adding entries of
        // nameBytes. Every caller shown passes lengthSeed 0, which gives one slot, so the method
        // returns right after storing value and never reads nameBytes.
        int position = offsetSeed + 4;
        int lengthBase = lengthSeed * 2;
        int value = 106 - valueSeed;
        byte[] source = nameBytes;
        byte[] result = new byte[1 - lengthBase];
        int last = 0 - lengthBase;
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to the erased type variable T, so no check happens at run time and the
        // original throwable, checked or not, propagates unchanged. The RuntimeException return
        // type lets callers write throw rethrow(t), so the compiler sees the path end.
        throw (T) thrown;
    }

}
