/*
 * Deletes remote binary data through an HTTP DELETE and reports the outcome both to a
 * BinaryCallback and to the task framework. execute installs a cookie manager, unpacks
 * inputContext into the url, headers, query parameters, filter and callback, and then issues the
 * request with this object as the network callback. onNetworkResponseReceived copies the parsed
 * JSON body into outputContext. It then ends the task, reports a failure, or, for status 202,
 * hands a freshly built context to the PollingTask subtask, whose later Ended or Errored event
 * arrives in taskEventReceived. Every key name used on the context maps is produced by decodeKey
 * or decodeString at the point of use, and both routines step static counters that the flow
 * methods also update.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks.PollingTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.QueryParamUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cipher.KeyStreamState;
import cipher.PairState;
import cipher.lookup;

/**
 * Serves both as the network callback for its own DELETE request and as the listener for its
 * polling subtask, so completion can arrive through either onNetworkResponseReceived or
 * taskEventReceived.
 */
public final class BinaryDeletionTask extends Task implements INetworkCallback, ITaskListener {
    /**
     * Byte source that decodeName reads with a running index; each byte it reads is subtracted
     * from the running value.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Passed as the seed argument of decodeName in decodeKey's fourth method resolution.
     */
    private static final int NAME_OFFSET;
    /**
     * Counters stepped by decodeKey and decodeString; each update stores a sum modulo 128, so the
     * stored values stay in 0 to 127. They are static and updated without locking, so concurrent
     * tasks interleave their updates.
     */
    private static int streamCounterA;
    private static int streamCounterB;
    /**
     * Counters stepped by the task's flow methods in the same modulo-128 way as the stream
     * counters.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Source alphabet for decodeString; each character is passed through a resolved method to form
     * the lookup table, which is indexed as row times width plus column. If this is null, the
     * working table stays null.
     */
    private static char[] pairAlphabet;
    /**
     * Passed through the same resolved method as the alphabet to give decodeString its table
     * width.
     */
    private static char pairKeyChar;
    /**
     * Three mask fields that decodeKey folds into every output character by XOR, each after its
     * own XOR with one shared constant.
     */
    private static long streamMaskLong;
    private static int streamMaskInt;
    private static char streamMaskChar;
    /**
     * Created once in the constructor and registered as a subtask; it is only configured and
     * started when the delete response reports status 202.
     */
    private PollingTask pollingTask;
    /**
     * Request headers; unpackInputContext always leaves this non-null, because it creates an empty
     * map when the input holds none and then adds one header.
     */
    private HashMap<String, String> headers;
    /**
     * Stays null unless the request context yields a non-blank filter string, in which case it
     * holds exactly one entry.
     */
    private HashMap<String, String> queryParams;
    private String url;
    private Context context;
    /**
     * Filter string built from requestContext; it is passed into each BinaryDataException this
     * task creates.
     */
    private String filter;
    /**
     * May stay null; the success paths then log a warning instead of calling it, while the failure
     * paths hand it unchanged to CallbackUtility.
     */
    private BinaryCallback binaryCallback;
    /**
     * The raw request map taken from the input; when it is non-null it is copied into
     * outputContext after a response arrives.
     */
    private Map<String, Object> requestContext;

    static {
        NAME_OFFSET = 47;
        streamCounterA = 0;
        streamCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        pairAlphabet = new char[]{};
        pairKeyChar = '\u3d41';
        streamMaskLong = -8969575562434364616L;
        streamMaskInt = -1011065632;
        streamMaskChar = '\u3b38';
    }

    /**
     * Resets every per-request field to null, so none of them is set until execute runs
     * unpackInputContext.
     */
    public BinaryDeletionTask() {
        headers = null;
        queryParams = null;
        url = null;
        context = null;
        filter = null;
        binaryCallback = null;
        requestContext = null;
        // The subtask is registered here, before execute, because onNetworkResponseReceived only
        // configures and starts it.
        setupSubtasks();
    }

    private void setupSubtasks() {
        int opaque = 2 % 2;
        // The same PollingTask instance is assigned to the field and registered, so the later
        // setInputContext and start calls act on the registered subtask.
        addSubTask(pollingTask = new PollingTask());
        int step = flowCounterB + 73;
        flowCounterA = step % 128;
        int parity = step % 2;
    }

    /**
     * Fills the request fields from inputContext; execute calls it inside its try block before the
     * DELETE, so any exception thrown here is caught and reported by execute.
     */
    private void unpackInputContext() {
        int opaque = 2 % 2;
        // Requires inputContext to hold a "url" entry; toString is called on it directly, so a
        // missing entry throws a NullPointerException, which execute wraps as a 6024 error.
        String urlFromInput = this.inputContext.get("url").toString();
        int suffixLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
        byte suffixOffset = (byte) (android.os.Process.getGidForName("") + 80);
        char[] suffixChars = {};
        Object[] suffixResult = new Object[1];
        // decodeString writes its result into suffixResult[0]; the single-element array acts as an
        // out parameter, as it does for every decode call here.
        decodeString(suffixLength, suffixOffset, suffixChars, suffixResult);
        // The decoded suffix is appended to the input url; intern returns the canonical pooled
        // instance of the string.
        url = urlFromInput + ((String) suffixResult[0]).intern();

        float pointLength = PointF.length(0.0F, 0.0F);
        int contextKeyShift = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        char[] contextKeyChars = {};
        char contextKeySeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 43155);
        char[] contextKeyKey = {};
        char[] contextKeyTable = {};
        Object[] contextKeyResult = new Object[1];
        decodeKey(contextKeyShift, contextKeyChars, contextKeySeed, contextKeyKey, contextKeyTable, contextKeyResult);
        // The Android Context is read under a decoded key and cast without a check, so a value of
        // another type throws ClassCastException here.
        context = (Context) inputContext.get(((String) contextKeyResult[0]).intern());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        int headersKeyLength = 8 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        byte headersKeyOffset = (byte) (121 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        char[] headersKeyChars = {};
        Object[] headersKeyResult = new Object[1];
        decodeString(headersKeyLength, headersKeyOffset, headersKeyChars, headersKeyResult);
        // When the input has no headers entry, an empty map is used, so the put of the flag header
        // below never meets null.
        if (!inputContext.containsKey(((String) headersKeyResult[0]).intern())) {
            headers = new HashMap<String, String>();
        } else {
            int headersLength = MotionEvent.axisFromString("") + 8;
            byte headersOffset = (byte) (121 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            char[] headersChars = {};
            Object[] headersResult = new Object[1];
            decodeString(headersLength, headersOffset, headersChars, headersResult);
            // The key for this get is decoded separately from the one used in the containsKey
            // check; ConversionUtils turns the input map into a String-to-String map.
            headers = ConversionUtils.getStringHashMapFromMap((Map) this.inputContext.get(((String) headersResult[0]).intern()));
        }

        int flagKeyLength = View.resolveSizeAndState(0, 0, 0) + 41;
        byte flagKeyOffset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 118);
        char[] flagKeyChars = {};
        Object[] flagKeyResult = new Object[1];
        decodeString(flagKeyLength, flagKeyOffset, flagKeyChars, flagKeyResult);
        // One header is always set to "true", whether the headers came from the input or were
        // created empty.
        headers.put(((String) flagKeyResult[0]).intern(), String.valueOf(true));

        long uptimeMillis = SystemClock.uptimeMillis();
        int requestKeyShift = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char[] requestKeyChars = {};
        char requestKeySeed = (char) (View.getDefaultSize(0, 0) + 60728);
        char[] requestKeyKey = {};
        char[] requestKeyTable = {};
        Object[] requestKeyResult = new Object[1];
        decodeKey(requestKeyShift, requestKeyChars, requestKeySeed, requestKeyKey, requestKeyTable, requestKeyResult);
        // requestContext, filter and queryParams are filled only when a request-context entry
        // exists; otherwise filter and queryParams remain null.
        if (inputContext.containsKey(((String) requestKeyResult[0]).intern())) {
            int requestShift = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] requestChars = {};
            char requestSeed = (char) (TextUtils.indexOf("", "", 0) + 60728);
            char[] requestKey = {};
            char[] requestTable = {};
            Object[] requestResult = new Object[1];
            decodeKey(requestShift, requestChars, requestSeed, requestKey, requestTable, requestResult);
            // Unchecked cast; the entry must be a Map with String keys for the filter generation
            // and the later echo into the output to work.
            requestContext = (Map<String, Object>) this.inputContext.get(((String) requestResult[0]).intern());
            String filterString = QueryParamUtils.generateFilterString(requestContext);
            // filter first takes the raw string and is replaced by its trimmed form only when that
            // string is non-null.
            filter = filterString;
            // Example: "  a  " trims to "a" with length 1, so one query parameter is added; "   "
            // trims to an empty string, so queryParams stays null while filter keeps the empty
            // string.
            if (filterString != null && (filter = filterString.trim()).length() > 0) {
                queryParams = new HashMap<String, String>();
                int filterKeyLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte filterKeyOffset = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 92);
                char[] filterKeyChars = {};
                Object[] filterKeyResult = new Object[1];
                decodeString(filterKeyLength, filterKeyOffset, filterKeyChars, filterKeyResult);
                // The trimmed filter is sent as the single query parameter, under a decoded name.
                queryParams.put(((String) filterKeyResult[0]).intern(), filter);
            }
        }

        int callbackKeyLength = MotionEvent.axisFromString("") + 9;
        byte callbackKeyOffset = (byte) (95 - KeyEvent.getDeadChar(0, 0));
        char[] callbackKeyChars = {};
        Object[] callbackKeyResult = new Object[1];
        decodeString(callbackKeyLength, callbackKeyOffset, callbackKeyChars, callbackKeyResult);
        // The callback is optional; when the input holds none, binaryCallback stays null.
        if (inputContext.containsKey(((String) callbackKeyResult[0]).intern())) {
            int step = flowCounterA + 119;
            flowCounterB = step % 128;
            int parity = step % 2;
            int callbackLength = 8 - View.getDefaultSize(0, 0);
            byte callbackOffset = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 95);
            char[] callbackChars = {};
            Object[] callbackResult = new Object[1];
            decodeString(callbackLength, callbackOffset, callbackChars, callbackResult);
            // Cast without a check; a value that is not a BinaryCallback throws
            // ClassCastException.
            binaryCallback = (BinaryCallback) this.inputContext.get(((String) callbackResult[0]).intern());
            int nextStep = flowCounterB + 123;
            flowCounterA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // Decodes an obfuscated key-stream string into output[0].
    private static void decodeKey(int tableShift, char[] text, char keySeed, char[] key, char[] table, Object[] output) {
        // Any Throwable from the loop, including checked exceptions unwrapped from reflection, is
        // rethrown through rethrowUnchecked, so decodeKey needs no throws clause.
        try {
            int opaque = 2 % 2;
            // Holds the loop position volumeEnd and the keyChar written by the third resolved
            // method; the same state object is passed to each resolved call that takes one.
            KeyStreamState volumeKey = new KeyStreamState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The key and table are copied, so the changes below never touch the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed alters only the first key character and the shift only the table's third
            // entry, before any output is produced.
            keyCopy[0] ^= keySeed;
            tableCopy[2] += (char) tableShift;
            int textLength = text.length;
            char[] decoded = new char[textLength];
            volumeKey.volumeEnd = 0;
            // One output character is produced per input character; volumeEnd serves as both the
            // loop index and the write position.
            while (volumeKey.volumeEnd < textLength) {
                int step = streamCounterB + 19;
                streamCounterA = step % 128;
                int parity = step % 2;
                int tableIndex;
                try {
                    Object[] arguments = {volumeKey};
                    // Each step resolves its helper by a numeric id: findMethod is tried first,
                    // and resolveMethod runs only when it returns null, with the parameter types
                    // the call needs.
                    Object method = lookup.findMethod(26177191);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (3569 - Color.green(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1230,
                                24 - View.resolveSizeAndState(0, 0, 0), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The resolved method is invoked with a null receiver, so it must be static;
                    // its Integer result selects the table entry for this position.
                    tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] arguments = {volumeKey};
                    Object method = lookup.findMethod(-943171047);
                    if (method == null) {
                        char methodSeed = (char) TextUtils.indexOf("", "");
                        int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 2909;
                        int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = lookup.resolveMethod(methodSeed, methodOffset, methodLength, -712925557, false,
                                decodeName(zero, minusOne, (byte) (minusOne & 0x33)), new Class[]{Object.class});
                    }
                    // The second helper returns the key index that receives the updated key and
                    // table characters below.
                    keyIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key characters are used in a cycle of four: position 5 reads keyCopy[1] and
                // position 8 reads keyCopy[0], each scaled by 32718.
                int mixedKey = keyCopy[volumeKey.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                // The third helper takes the state, the scaled key value and the table character
                // and returns nothing; its effect is read afterwards from volumeKey.keyChar.
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) tableChar;
                    arguments[1] = mixedKey;
                    arguments[0] = volumeKey;
                    Object method = lookup.findMethod(-283586042);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (android.os.Process.getGidForName("")
                                + 62716), android.os.Process.getGidForName("") + 717,
                                72 - TextUtils.lastIndexOf("", '0', 0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper combines the scaled key at keyIndex with the same table
                // character and returns the replacement table character.
                int mixedTable = keyCopy[keyIndex] * 32718;
                char tableValue = tableCopy[tableIndex];
                char nextTableChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) tableValue;
                    arguments[0] = mixedTable;
                    Object method = lookup.findMethod(1975770237);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char methodSeed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int methodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2234;
                        int methodLength = Color.alpha(0) + 11;
                        byte zero = (byte) 0;
                        method = lookup.resolveMethod(methodSeed, methodOffset, methodLength, 1737103599, false,
                                decodeName(zero, (byte) (zero - 1), (byte) NAME_OFFSET), new Class[]{int.class, int.class});
                    }
                    nextTableChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both copies are updated at keyIndex before the output character is formed, so
                // the XOR below already uses the new key character.
                tableCopy[keyIndex] = nextTableChar;
                keyCopy[keyIndex] = volumeKey.keyChar;
                int position = volumeKey.volumeEnd;
                char textChar = text[volumeKey.volumeEnd];
                // The output character XORs the updated key character, the input character and
                // three mask terms; the final char cast keeps only the low 16 bits of the long
                // result.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ textChar ^ (streamMaskLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (streamMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (streamMaskChar ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd inside the state object is what ends the loop.
                volumeKey.volumeEnd++;
            }
            String result = new String(decoded);
            int step = streamCounterA + 53;
            streamCounterB = step % 128;
            int parity = step % 2;
            // The result is delivered through output[0] rather than returned, in the same way as
            // in decodeString.
            output[0] = result;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws; the throw keyword here only tells the compiler that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void execute() {
        int opaque = 2 % 2;
        int step;
        try {
            // Replaces the process-wide default CookieHandler with a CookieManager that uses an
            // in-memory store and a policy accepting every cookie; this happens again on each
            // execute.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            // Unpacking must come before the request, because url, queryParams and headers are
            // read from the fields it sets.
            unpackInputContext();
            // This object is passed as the INetworkCallback, so the request's result is delivered
            // to onNetworkResponseReceived.
            KNYNetworkUtility.DELETE(url, queryParams, headers,
                    this, CommonUtils.getNetworkOptions(inputContext));
        } catch (Exception e) {
            // A BinaryDataException already has the type callers receive and is reported
            // unchanged.
            if (e instanceof BinaryDataException) {
                int failureShift = Color.red(0);
                char[] failureChars = {};
                char failureSeed = (char) TextUtils.indexOf("", "");
                char[] failureKey = {};
                char[] failureTable = {};
                Object[] failureResult = new Object[1];
                decodeKey(failureShift, failureChars, failureSeed, failureKey, failureTable, failureResult);
                // The failure callback is invoked first and raiseError second, the same order used
                // on every failure path of this class.
                CallbackUtility.executeFailureCallback(binaryCallback, e, ((String) failureResult[0]).intern());
                raiseError(e);
                return;
            }
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageLength = 25 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
            byte messageOffset = (byte) (49 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1));
            char[] messageChars = {};
            Object[] messageResult = new Object[1];
            decodeString(messageLength, messageOffset, messageChars, messageResult);
            String errCode = ((String) messageResult[0]).intern();
            // Any other exception, including network and runtime errors thrown by
            // unpackInputContext, is wrapped with code 6024 and a decoded message, with the
            // original exception and the filter passed along.
            BinaryDataException error = new BinaryDataException(6024, errCode, e, filter);
            int failureShift = ViewConfiguration.getTouchSlop() >> 8;
            char[] failureChars = {};
            char failureSeed = (char) Color.red(0);
            char[] failureKey = {};
            char[] failureTable = {};
            Object[] failureResult = new Object[1];
            decodeKey(failureShift, failureChars, failureSeed, failureKey, failureTable, failureResult);
            CallbackUtility.executeFailureCallback(binaryCallback, error, ((String) failureResult[0]).intern());
            raiseError(error);
            step = flowCounterB + 43;
            flowCounterA = step % 128;
            int parity = step % 2;
            return;
        }
        step = flowCounterA + 125;
        flowCounterB = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onNetworkResponseReceived(HashMap responseContext, NetworkException kne) {
        int opaque = 2 % 2;
        // A non-null NetworkException means the request failed; it is reported as it is, and no
        // response body is read.
        if (kne != null) {
            int step = flowCounterB + 71;
            flowCounterA = step % 128;
            int parity = step % 2;
            int failureKeyLength = 26 - TextUtils.indexOf("", '0', 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            byte failureKeyOffset = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9);
            char[] failureKeyChars = {};
            Object[] failureKeyResult = new Object[1];
            decodeString(failureKeyLength, failureKeyOffset, failureKeyChars, failureKeyResult);
            // The NetworkException itself is given both to the failure callback and to raiseError.
            CallbackUtility.executeFailureCallback(binaryCallback, kne, ((String) failureKeyResult[0]).intern());
            raiseError(kne);
        } else {
            int responseKeyLength = Gravity.getAbsoluteGravity(0, 0) + 12;
            byte responseKeyOffset = (byte) (Color.alpha(0) + 18);
            char[] responseKeyChars = {};
            Object[] responseKeyResult = new Object[1];
            decodeString(responseKeyLength, responseKeyOffset, responseKeyChars, responseKeyResult);
            // The HTTP response object is looked up in responseContext under a decoded key; the
            // code relies on it being present and having a body.
            KNYHttpResponse knyHttpResponse = (KNYHttpResponse) responseContext.get(((String) responseKeyResult[0]).intern());
            byte[] bytes = knyHttpResponse.getBody();
            // new String(bytes) decodes the body with the platform default charset.
            String responseAsString = new String(bytes);
            HashMap data;
            try {
                // When JSON is parsed into a raw HashMap, Gson stores JSON numbers as Double,
                // which is why the status code is later parsed from its string form.
                data = new Gson().fromJson(responseAsString, HashMap.class);
            } catch (JsonSyntaxException e) {
                // A body that is not valid JSON leaves data null instead of failing the task at
                // this point.
                data = null;
            }

            // The parsed fields are copied into outputContext before any branch, so both the
            // success and the failure callbacks see them.
            ConversionUtils.copyDataToOtherMapWithNullValueCleanup(data, outputContext);
            // requestContext is non-null only when the input carried one, so it is echoed into the
            // output only in that case.
            if (requestContext != null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int requestKeyShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                char[] requestKeyChars = {};
                float maxVolumeAgain = AudioTrack.getMaxVolume();
                char requestKeySeed = (char) (60729 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1));
                char[] requestKeyKey = {};
                char[] requestKeyTable = {};
                Object[] requestKeyResult = new Object[1];
                decodeKey(requestKeyShift, requestKeyChars, requestKeySeed, requestKeyKey, requestKeyTable, requestKeyResult);
                outputContext.put(((String) requestKeyResult[0]).intern(), requestContext);
            }
            // Only a valid operation status leads on to the status-code check; otherwise the task
            // fails with code 6003.
            if (ResponseParser.isValidOpStatus(data)) {
                int step = flowCounterA + 33;
                flowCounterB = step % 128;
                int parity = step % 2;
                int statusKeyLength = 14 - Color.red(0);
                byte statusKeyOffset = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50);
                char[] statusKeyChars = {};
                Object[] statusKeyResult = new Object[1];
                decodeString(statusKeyLength, statusKeyOffset, statusKeyChars, statusKeyResult);
                // Example: a JSON value 202 arrives as Double 202.0; toString gives "202.0",
                // parseDouble returns 202.0 and the int cast gives 202. A fractional 202.7 would
                // also become 202.
                int statusCode = (int) Double.parseDouble(data.get(((String) statusKeyResult[0]).intern()).toString());
                // Status 202, HTTP Accepted, switches to polling: the task does not end here but
                // waits for the PollingTask's event in taskEventReceived.
                if (statusCode == 202) {
                    int locationKeyShift = KeyEvent.getMaxKeyCode() >> 16;
                    char[] locationKeyChars = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char locationKeySeed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    char[] locationKeyKey = {};
                    char[] locationKeyTable = {};
                    Object[] locationKeyResult = new Object[1];
                    decodeKey(locationKeyShift, locationKeyChars, locationKeySeed, locationKeyKey, locationKeyTable, locationKeyResult);
                    // The polling address is derived by ResponseParser from the original url and a
                    // response field read under a decoded key; a missing field throws
                    // NullPointerException from toString.
                    String pollingUrl = ResponseParser.extractPollingUrl(url, data.get(((String) locationKeyResult[0]).intern()).toString());
                    // Input context for the polling subtask, built fresh for each 202 response.
                    Map<String, Object> context = new HashMap<>();
                    int urlKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                    byte urlKeyOffset = (byte) (20 - TextUtils.lastIndexOf("", '0', 0, 0));
                    char[] urlKeyChars = {};
                    Object[] urlKeyResult = new Object[1];
                    decodeString(urlKeyLength, urlKeyOffset, urlKeyChars, urlKeyResult);
                    context.put(((String) urlKeyResult[0]).intern(), pollingUrl);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int paramsKeyShift = 246195953 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    char[] paramsKeyChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    char paramsKeySeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char[] paramsKeyKey = {};
                    char[] paramsKeyTable = {};
                    Object[] paramsKeyResult = new Object[1];
                    decodeKey(paramsKeyShift, paramsKeyChars, paramsKeySeed, paramsKeyKey, paramsKeyTable, paramsKeyResult);
                    String paramsKey = ((String) paramsKeyResult[0]).intern();
                    int queryKeyShift = Gravity.getAbsoluteGravity(0, 0);
                    char[] queryKeyChars = {};
                    char queryKeySeed = (char) (android.os.Process.myTid() >> 22);
                    char[] queryKeyKey = {};
                    char[] queryKeyTable = {};
                    Object[] queryKeyResult = new Object[1];
                    decodeKey(queryKeyShift, queryKeyChars, queryKeySeed, queryKeyKey, queryKeyTable, queryKeyResult);
                    // Query parameters for polling are extracted from another response field and
                    // stored under the separately decoded params key.
                    context.put(paramsKey, QueryParamUtils.extractQueryParams(data.get(((String) queryKeyResult[0]).intern()).toString()));
                    int headersKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
                    byte headersKeyOffset = (byte) (121 - View.getDefaultSize(0, 0));
                    char[] headersKeyChars = {};
                    Object[] headersKeyResult = new Object[1];
                    decodeString(headersKeyLength, headersKeyOffset, headersKeyChars, headersKeyResult);
                    // The same headers map used for the DELETE, including the forced "true"
                    // header, is shared with the polling request rather than copied.
                    context.put(((String) headersKeyResult[0]).intern(), headers);
                    // A nested options map holding a single false flag; it is placed in the
                    // polling context under its own decoded key.
                    HashMap<String, Object> test = new HashMap<>();
                    int flagKeyShift = 1669609756 - View.getDefaultSize(0, 0);
                    char[] flagKeyChars = {};
                    char flagKeySeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char[] flagKeyKey = {};
                    char[] flagKeyTable = {};
                    Object[] flagKeyResult = new Object[1];
                    decodeKey(flagKeyShift, flagKeyChars, flagKeySeed, flagKeyKey, flagKeyTable, flagKeyResult);
                    test.put(((String) flagKeyResult[0]).intern(), false);
                    int optionsKeyShift = ExpandableListView.getPackedPositionType(0L);
                    char[] optionsKeyChars = {};
                    char optionsKeySeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    char[] optionsKeyKey = {};
                    char[] optionsKeyTable = {};
                    Object[] optionsKeyResult = new Object[1];
                    decodeKey(optionsKeyShift, optionsKeyChars, optionsKeySeed, optionsKeyKey, optionsKeyTable, optionsKeyResult);
                    context.put(((String) optionsKeyResult[0]).intern(), test);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int targetKeyShift = -1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    char[] targetKeyChars = {};
                    char targetKeySeed = (char) (43155 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    char[] targetKeyKey = {};
                    char[] targetKeyTable = {};
                    Object[] targetKeyResult = new Object[1];
                    decodeKey(targetKeyShift, targetKeyChars, targetKeySeed, targetKeyKey, targetKeyTable, targetKeyResult);
                    String targetKey = ((String) targetKeyResult[0]).intern();
                    int sourceKeyShift = View.MeasureSpec.getSize(0);
                    char[] sourceKeyChars = {};
                    long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                    char sourceKeySeed = (char) (43154
                            - (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1));
                    char[] sourceKeyKey = {};
                    char[] sourceKeyTable = {};
                    Object[] sourceKeyResult = new Object[1];
                    decodeKey(sourceKeyShift, sourceKeyChars, sourceKeySeed, sourceKeyKey, sourceKeyTable, sourceKeyResult);
                    // One entry of this task's inputContext is carried into the polling context
                    // under a decoded target key.
                    context.put(targetKey, inputContext.get(((String) sourceKeyResult[0]).intern()));
                    // The order matters: the context is set before the listener subscribes, and
                    // both happen before start, so the subtask starts with its full input and its
                    // state events reach taskEventReceived.
                    pollingTask.setInputContext(context);
                    pollingTask.subscribeForTaskUpdates(this);
                    pollingTask.start();
                } else {
                    // Any other valid status completes the deletion at once, with outputContext as
                    // the success payload.
                    if (binaryCallback != null) {
                        int branchStep = flowCounterA + 117;
                        flowCounterB = branchStep % 128;
                        if (branchStep % 2 == 0) {
                            binaryCallback.execute(CallbackType.Success, this.outputContext);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The success callback receives the live outputContext map, not a copy.
                        binaryCallback.execute(CallbackType.Success, this.outputContext);
                    } else {
                        // Without a callback, the outcome is only logged as a warning; the task
                        // still ends.
                        int warningShift = 48 - AndroidCharacter.getMirror('0');
                        char[] warningChars = {};
                        char warningSeed = (char) (26968 - Color.argb(0, 0, 0, 0));
                        char[] warningKey = {};
                        char[] warningTable = {};
                        Object[] warningResult = new Object[1];
                        decodeKey(warningShift, warningChars, warningSeed, warningKey, warningTable, warningResult);
                        BinaryLogger.logWarning(((String) warningResult[0]).intern());
                    }
                    // Reached for every valid non-202 status, whether or not a callback exists.
                    setState(TaskState.Ended);
                }
            } else {
                // For an invalid status, the failure callback receives outputContext, which
                // already holds the parsed body fields, before error 6003 is raised with a decoded
                // message and the filter.
                int failureKeyLength = (android.os.Process.myPid() >> 22) + 28;
                byte failureKeyOffset = (byte) (109 - View.combineMeasuredStates(0, 0));
                char[] failureKeyChars = {};
                Object[] failureKeyResult = new Object[1];
                decodeString(failureKeyLength, failureKeyOffset, failureKeyChars, failureKeyResult);
                CallbackUtility.executeFailureCallback(binaryCallback, outputContext, ((String) failureKeyResult[0]).intern());
                int messageLength = 44 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte messageOffset = (byte) (65 - Color.alpha(0));
                char[] messageChars = {};
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageOffset, messageChars, messageResult);
                String message = ((String) messageResult[0]).intern();
                raiseError(new BinaryDataException(6003, message, filter));
            }
        }
    }

    // Decodes an obfuscated pair-substituted string into output[0].
    private static void decodeString(int length, byte startPos, char[] encoded, Object[] output) {
        // Each failure inside the labeled block is stored in failure and the block is left with
        // break, so one rethrow point below handles every resolved-method error.
        try {
            int opaque = 2 % 2;
            PairState dataBuffer = new PairState();
            // Working alphabet; when it is non-null it is replaced by a decoded copy, which leaves
            // the static field unchanged.
            char[] encodedLocalChars = pairAlphabet;
            Throwable failure;
            decoding:
            {
                if (encodedLocalChars != null) {
                    int alphabetLength = encodedLocalChars.length;
                    char[] decodedLocalChars = new char[alphabetLength];
                    // Each alphabet character is mapped one to one through the helper with id
                    // 84408676.
                    for (int i = 0; i < alphabetLength; i++) {
                        char currentChar = encodedLocalChars[i];
                        char plainChar;
                        try {
                            Object[] arguments = {(int) currentChar};
                            Object method = lookup.findMethod(84408676);
                            if (method == null) {
                                char methodSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 64330);
                                int methodOffset = 3447 - View.resolveSize(0, 0);
                                int methodLength = Color.green(0) + 26;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = lookup.resolveMethod(methodSeed, methodOffset, methodLength, 391003638, false,
                                        decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            plainChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedLocalChars[i] = plainChar;
                    }
                    encodedLocalChars = decodedLocalChars;
                }
                // The key character passes through the same helper, and the result is used as the
                // table width, so a table index is row times width plus column.
                char keyChar = pairKeyChar;
                char encodedDecipherKey;
                try {
                    Object[] arguments = {(int) keyChar};
                    Object method = lookup.findMethod(84408676);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char methodSeed = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 64329);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = 3448 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                        float complexValue = TypedValue.complexToFloat(0);
                        int methodLength = 26 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = lookup.resolveMethod(methodSeed, methodOffset, methodLength, 391003638, false,
                                decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    encodedDecipherKey = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The output holds exactly length characters, independent of how the pairs below
                // are decoded.
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves a last character without a partner, which is decoded alone
                // by subtracting startPos. Example: length 13 gives pairedLength 12, so pairs
                // cover indices 0 to 11 and index 12 is shifted.
                if (length % 2 != 0) {
                    int oddStep = streamCounterB + 11;
                    int oddCounter = streamCounterA = oddStep % 128;
                    int oddParity = oddStep % 2;
                    pairedLength = length - 1;
                    // startPos is a byte and may be negative, in which case the subtraction adds;
                    // the char cast wraps the result into 0 to 65535.
                    decoded[pairedLength] = (char) (encoded[pairedLength] - startPos);
                    int nextStep = oddCounter + 69;
                    streamCounterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    pairedLength = length;
                }
                // A length of 0 or 1 leaves no pair to process, so the pair loop is skipped.
                if (pairedLength > 1) {
                    int pairStep = streamCounterA + 125;
                    streamCounterB = pairStep % 128;
                    int pairParity = pairStep % 2;
                    dataBuffer.setParamA = 0;
                    // setParamA walks the encoded text two characters at a time; setParamD and
                    // setParamB hold the first and second characters of the pair.
                    while (dataBuffer.setParamA < pairedLength) {
                        dataBuffer.setParamD = encoded[dataBuffer.setParamA];
                        dataBuffer.setParamB = encoded[dataBuffer.setParamA + 1];
                        // A pair of two equal characters is not looked up in the table; both are
                        // shifted by startPos.
                        if (dataBuffer.setParamD == dataBuffer.setParamB) {
                            decoded[dataBuffer.setParamA] = (char) (dataBuffer.setParamD - startPos);
                            decoded[dataBuffer.setParamA + 1] = (char) (dataBuffer.setParamB - startPos);
                        } else {
                            int resolvedColumn;
                            try {
                                // The helper receives the shared PairState several times, together
                                // with the width; the branches below then read setParamC,
                                // setParamE, setParamF and setParamH from that state.
                                Object[] arguments = new Object[13];
                                arguments[12] = dataBuffer;
                                arguments[11] = (int) encodedDecipherKey;
                                arguments[10] = dataBuffer;
                                arguments[9] = dataBuffer;
                                arguments[8] = (int) encodedDecipherKey;
                                arguments[7] = dataBuffer;
                                arguments[6] = dataBuffer;
                                arguments[5] = (int) encodedDecipherKey;
                                arguments[4] = dataBuffer;
                                arguments[3] = dataBuffer;
                                arguments[2] = (int) encodedDecipherKey;
                                arguments[1] = dataBuffer;
                                arguments[0] = dataBuffer;
                                Object method = lookup.findMethod(-695835334);
                                if (method == null) {
                                    char methodSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int methodOffset = TextUtils.indexOf("", '0', 0) + 2746;
                                    int methodLength = 67 - View.MeasureSpec.getMode(0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = lookup.resolveMethod(methodSeed, methodOffset, methodLength, -993025624,
                                            false, decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // First case: the helper's result equals setParamF. A second helper
                            // supplies the first index, and the second index is row setParamC,
                            // column setParamF.
                            if (resolvedColumn == dataBuffer.setParamF) {
                                int matchStep = streamCounterB + 25;
                                streamCounterA = matchStep % 128;
                                int matchParity = matchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = dataBuffer;
                                    arguments[9] = (int) encodedDecipherKey;
                                    arguments[8] = dataBuffer;
                                    arguments[7] = (int) encodedDecipherKey;
                                    arguments[6] = (int) encodedDecipherKey;
                                    arguments[5] = dataBuffer;
                                    arguments[4] = dataBuffer;
                                    arguments[3] = (int) encodedDecipherKey;
                                    arguments[2] = (int) encodedDecipherKey;
                                    arguments[1] = dataBuffer;
                                    arguments[0] = dataBuffer;
                                    Object method = lookup.findMethod(1183072190);
                                    if (method == null) {
                                        method = lookup.resolveMethod((char) View.resolveSize(0,
                                                0), 641 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                74 - (android.os.Process.myTid() >> 22), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = dataBuffer.setParamC * encodedDecipherKey + dataBuffer.setParamF;
                                decoded[dataBuffer.setParamA] = encodedLocalChars[firstIndex];
                                decoded[dataBuffer.setParamA + 1] = encodedLocalChars[secondIndex];
                            } else if (dataBuffer.setParamE == dataBuffer.setParamC) {
                                dataBuffer.setParamH = (dataBuffer.setParamH + encodedDecipherKey - 1) % encodedDecipherKey;
                                dataBuffer.setParamF = (dataBuffer.setParamF + encodedDecipherKey - 1) % encodedDecipherKey;
                                int firstIndex = dataBuffer.setParamE * encodedDecipherKey + dataBuffer.setParamH;
                                int secondIndex = dataBuffer.setParamC * encodedDecipherKey + dataBuffer.setParamF;
                                decoded[dataBuffer.setParamA] = encodedLocalChars[firstIndex];
                                decoded[dataBuffer.setParamA + 1] = encodedLocalChars[secondIndex];
                            } else {
                                int firstIndex = dataBuffer.setParamE * encodedDecipherKey + dataBuffer.setParamF;
                                int secondIndex = dataBuffer.setParamC * encodedDecipherKey + dataBuffer.setParamH;
                                decoded[dataBuffer.setParamA] = encodedLocalChars[firstIndex];
                                decoded[dataBuffer.setParamA + 1] = encodedLocalChars[secondIndex];
                            }
                        }
                        // Moves to the next pair; stepping by two relies on pairedLength being
                        // even, which the odd-length step above ensures.
                        dataBuffer.setParamA += 2;
                        int loopStep = streamCounterB + 91;
                        streamCounterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                // A final XOR with 0x359a is applied to every output character, including the lone
                // last one and the equal pairs.
                for (int i = 0; i < length; i++) {
                    int maskStep = streamCounterA + 49;
                    streamCounterB = maskStep % 128;
                    int maskParity = maskStep % 2;
                    decoded[i] ^= 0x359a;
                }
                // output[0] is set only on success; on failure the method throws and output is
                // left as it was.
                output[0] = new String(decoded);
                return;
            }
            // Reached only through break; the cause is preferred because reflective calls wrap the
            // target's exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void taskEventReceived(TaskEvent event) {
        // Locks on this task, so two subtask events cannot interleave their updates to
        // outputContext and the state change.
        synchronized (this) {
            // Events from any other source are ignored; only the polling subtask drives completion
            // after a 202.
            if (event.getEventSourceTask() instanceof PollingTask) {
                if (event.getCurrentTaskState() == TaskState.Ended) {
                    // The subtask's output is merged into this task's output, overwriting any
                    // equal keys.
                    outputContext.putAll(event.getOutputContext());
                    int urlKeyLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte urlKeyOffset = (byte) (TextUtils.indexOf("", "", 0, 0) + 66);
                    char[] urlKeyChars = {};
                    Object[] urlKeyResult = new Object[1];
                    decodeString(urlKeyLength, urlKeyOffset, urlKeyChars, urlKeyResult);
                    // Three keys are removed after the merge, each decoded at the point of
                    // removal, so they are absent from the map passed to the callback.
                    outputContext.remove(((String) urlKeyResult[0]).intern());
                    int paramsKeyShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    char[] paramsKeyChars = {};
                    char paramsKeySeed = (char) View.MeasureSpec.getSize(0);
                    char[] paramsKeyKey = {};
                    char[] paramsKeyTable = {};
                    Object[] paramsKeyResult = new Object[1];
                    decodeKey(paramsKeyShift, paramsKeyChars, paramsKeySeed, paramsKeyKey, paramsKeyTable, paramsKeyResult);
                    outputContext.remove(((String) paramsKeyResult[0]).intern());
                    int flagKeyShift = TextUtils.getOffsetBefore("", 0) + 1669609756;
                    char[] flagKeyChars = {};
                    char flagKeySeed = (char) Color.green(0);
                    char[] flagKeyKey = {};
                    char[] flagKeyTable = {};
                    Object[] flagKeyResult = new Object[1];
                    decodeKey(flagKeyShift, flagKeyChars, flagKeySeed, flagKeyKey, flagKeyTable, flagKeyResult);
                    outputContext.remove(((String) flagKeyResult[0]).intern());

                    // The same rule as on the non-202 success path applies: with a callback it
                    // receives outputContext, without one only a warning is logged, and the task
                    // ends either way.
                    if (binaryCallback != null) {
                        binaryCallback.execute(CallbackType.Success, outputContext);
                    } else {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int warningShift = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                        char[] warningChars = {};
                        char warningSeed = (char) (TextUtils.indexOf("", "", 0) + 26968);
                        char[] warningKey = {};
                        char[] warningTable = {};
                        Object[] warningResult = new Object[1];
                        decodeKey(warningShift, warningChars, warningSeed, warningKey, warningTable, warningResult);
                        BinaryLogger.logWarning(((String) warningResult[0]).intern());
                    }
                    setState(TaskState.Ended);
                } else if (event.getCurrentTaskState() == TaskState.Errored) {
                    // On subtask failure, its output is still merged and its errors are linked to
                    // this task before any callback runs.
                    outputContext.putAll(event.getOutputContext());
                    linkChildErrorsToParentTaskErrors(event.getEventSourceTask(), this);
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int failureKeyLength = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 27;
                    byte failureKeyOffset = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 109);
                    char[] failureKeyChars = {};
                    Object[] failureKeyResult = new Object[1];
                    decodeString(failureKeyLength, failureKeyOffset, failureKeyChars, failureKeyResult);
                    // The failure callback receives this task's errorContext rather than its
                    // outputContext.
                    CallbackUtility.executeFailureCallback(binaryCallback, errorContext, ((String) failureKeyResult[0]).intern());
                    int messageLength = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte messageOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 26);
                    char[] messageChars = {};
                    Object[] messageResult = new Object[1];
                    decodeString(messageLength, messageOffset, messageChars, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    // Code 6003 is used here, as for an invalid operation status, with a decoded
                    // message and the filter.
                    BinaryDataException error = new BinaryDataException(6003, message, filter);
                    ConcurrentHashMap<String, Object> childErrorContext = event.getErrorContext();
                    float minVolume = AudioTrack.getMinVolume();
                    int errorsKeyLength = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte errorsKeyOffset = (byte) (Color.red(0) + 32);
                    char[] errorsKeyChars = {};
                    Object[] errorsKeyResult = new Object[1];
                    decodeString(errorsKeyLength, errorsKeyOffset, errorsKeyChars, errorsKeyResult);
                    // The child's error context must hold a List of Throwable under the decoded
                    // key, or the loop throws NullPointerException; each entry is attached to the
                    // new exception in list order.
                    for (Throwable innerError : (List<Throwable>) (List) childErrorContext.get(((String) errorsKeyResult[0]).intern())) {
                        error.addInnerException(innerError);
                    }
                    // raiseError runs only after all inner exceptions have been attached.
                    raiseError(error);
                }
            }
        }
    }

    // Builds a method name from NAME_BYTES for reflective lookup.
    private static String decodeName(int start, int index, byte seed) {
        // count and last turn start into the output size: the result holds 1 - 2*start bytes, so
        // only a start of 0 or below gives a valid array size. Example: start 0 gives one byte,
        // and start -2 gives five.
        int count = start * 2;
        byte[] source = NAME_BYTES;
        // position indexes NAME_BYTES starting at index + 4; every caller passes -1, so the first
        // read, after the increment, is at index 4.
        int position = index + 4;
        // The first byte written is 116 minus seed; each later byte subtracts the next source byte
        // from the running value.
        int value = 116 - seed;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int current;
        // When the source is null, the starting value is shifted by position instead.
        if (source == null) {
            current = 0;
            value = -position + value;
        } else {
            current = 0;
        }
        while (true) {
            // The loop writes before it tests, so at least one byte is always written; with start
            // 0, as every call in this class passes, it returns after that first write, before
            // reading any source byte.
            result[current] = (byte) value;
            if (current == last) {
                // String(byte[], int hibyte) builds each char from a byte's low 8 bits with 0 as
                // the high byte, so every result char lies in 0 to 255.
                return new String(result, 0);
            }
            current++;
            position++;
            value = -source[position] + value;
        }
    }

    /**
     * Lets a checked Throwable escape without a throws clause: T is inferred as RuntimeException
     * at the call sites and the cast is unchecked, so the original object is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
