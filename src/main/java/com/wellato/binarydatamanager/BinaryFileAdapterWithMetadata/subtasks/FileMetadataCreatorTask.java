/*
 * Creates a server-side entry for a binary file by posting its metadata as JSON, then turns the
 * server reply into output values for later steps. execute() first calls unpackInputContext(),
 * which copies the URL, a nested mapping, headers, metadata, an optional callback, a file map and
 * options from inputContext into fields and builds the JSON body. It then posts asynchronously and
 * passes this object as the network callback. onNetworkResponseReceived() parses the reply, copies
 * its fields and the stored inputs into outputContext and ends the task, or reports failure
 * through the callback and raiseError(). All map keys and messages are produced at run time by
 * decodeInts() or decodeChars(), which share static counter fields with the rest of the class.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.OperationState;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import decoding.MethodLookup;
import decoding.ShuffleState;
import decoding.VolumeState;

/**
 * FileMetadataCreatorTask Subtask is used to give a call to create entry for binary file in server using metadata service.
 */
@SuppressWarnings("unchecked")
public final class FileMetadataCreatorTask extends Task implements INetworkCallback {

    // State and key material used by the string decoders below.
    private static final byte[] nameBytes = {};
    /**
     * Set to 215 by the static initializer.
     */
    private static final int nameSeed;
    /**
     * These four counters are advanced all over the class. Each write stores a value modulo 128,
     * so they stay in 0..127. Being static, they are shared by every instance and every decode
     * call.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * These three values enter the final XOR of every char that decodeChars produces. Each is
     * first XORed with the same fixed 64-bit constant.
     */
    private static long charKeyLong;
    private static int charKeyInt;
    private static char charKeyChar;
    /**
     * Source of the schedule used by decodeInts. Each entry passes through a reflectively found
     * int-to-int method before use. The rounds read schedule indexes 0 through 17, so decodeInts
     * needs at least 18 resolved entries.
     */
    private static int[] blockKeys;

    /**
     * Request endpoint: the input url with a decoded suffix appended. It is also the base for the
     * file operation URL built from the reply.
     */
    private String url;
    /**
     * Request headers from the nested mapping, with two decoded entries added. On success they are
     * also placed into outputContext.
     */
    private HashMap<String, String> headers;
    /**
     * Flat string map that Gson serializes into bodyString. It is forwarded to outputContext on
     * both the success and the failure path.
     */
    private HashMap<String, String> metadata;
    private HashMap<String, Object> options;
    /**
     * Stays null unless inputContext holds the decoded callback key. In that case CallbackUtility
     * receives null for every progress and failure report.
     */
    private BinaryCallback binaryCallback;
    private String bodyString;
    /**
     * Copied from the nested mapping and forwarded to outputContext after a successful reply.
     */
    private HashMap<String, Object> fileMap;

    static {
        nameSeed = 215;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKeyLong = 6185264341755984992L;
        charKeyInt = 2131966776;
        charKeyChar = '\u3b38';
        blockKeys = new int[]{};
    }

    /**
     * Every request field starts null and is filled only by unpackInputContext.
     * onNetworkResponseReceived reads these fields, so it relies on execute having run first.
     */
    public FileMetadataCreatorTask() {
        url = null;
        headers = null;
        metadata = null;
        options = null;
        binaryCallback = null;
        bodyString = null;
        fileMap = null;
    }

    /**
     * Copies inputContext into the request fields. A missing or mistyped entry throws here, and
     * execute catches it. Keys come from decodeChars or decodeInts, and each decoded key is
     * interned before the lookup.
     */
    private void unpackInputContext() {
        int padding = 2 % 2;
        // If the url entry is missing, toString throws NullPointerException. execute wraps that in
        // a BinaryDataException with code 6006.
        String baseUrl = inputContext.get("url").toString();
        Object[] urlSuffix = new Object[1];
        // The mask and shift for each decode call come from arithmetic on library calls with fixed
        // arguments. Here Color.alpha(0) adds 0 to the mask.
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (Color.alpha(0) + 15222),
                -1710145227 + TextUtils.indexOf("", "", 0), urlSuffix);
        // intern() returns the canonical instance of an equal string, so the text of the decoded
        // suffix is unchanged.
        url = baseUrl + ((String) urlSuffix[0]).intern();

        char mappingKeyMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] mappingKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, mappingKeyMask,
                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), mappingKey);
        // Nested mapping that holds the headers, metadata and file map. If it is absent, the
        // following mapping.get calls throw NullPointerException.
        Map<String, Object> mapping = (Map<String, Object>) inputContext.get(((String) mappingKey[0]).intern());

        Object[] headersKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) KeyEvent.normalizeMetaState(0),
                TextUtils.getOffsetAfter("", 0) + 720644782, headersKey);
        // ConversionUtils turns the raw nested map into a String-to-String HashMap, which becomes
        // the mutable headers field.
        headers = ConversionUtils.getStringHashMapFromMap((Map) mapping.get(((String) headersKey[0]).intern()));

        /**Set request headers*/
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] headerNameKey = new Object[1];
        // PointF.length(0, 0) is 0.0, so the signum term is 0 and the length passed is 12.
        decodeInts(new int[]{}, 12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), headerNameKey);
        String headerName = ((String) headerNameKey[0]).intern();
        char headerValueMask = (char) (57519 - (ViewConfiguration.getTapTimeout() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] headerValue = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, headerValueMask,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, headerValue);
        // The first added header has a decoded name and a decoded value. It is put after the
        // copied headers, so it replaces any entry with the same name.
        headers.put(headerName, ((String) headerValue[0]).intern());

        char flagHeaderMask = (char) (31919 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] flagHeaderKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, flagHeaderMask,
                -1304932344 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), flagHeaderKey);
        // The second added header has a decoded name, and String.valueOf(true) supplies the text
        // true as its value.
        headers.put(((String) flagHeaderKey[0]).intern(), String.valueOf(true));

        /**Set MetaData and BodyString*/
        Object[] metadataKey = new Object[1];
        // getPackedPositionType(0L) is 0, the group type, so the decoded key length is 8.
        decodeInts(new int[]{}, 8 - ExpandableListView.getPackedPositionType(0L), metadataKey);
        metadata = ConversionUtils.getStringHashMapFromMap((Map) mapping.get(((String) metadataKey[0]).intern()));
        // Gson writes the flat string map as one JSON object, and that text is the POST body.
        bodyString = new Gson().toJson(metadata);

        /**
         * Set Callback
         */
        Object[] callbackKey = new Object[1];
        decodeInts(new int[]{}, 7 - TextUtils.lastIndexOf("", '0', 0, 0), callbackKey);
        // The callback is optional. Only when the decoded key is present is the stored object cast
        // to BinaryCallback; a wrong type throws ClassCastException here.
        if(inputContext.containsKey(((String) callbackKey[0]).intern())) {
            // Advances the shared flow counters. The parity result is computed but does not change
            // the flow.
            int callbackCounter = flowCounter + 69;
            flowState = callbackCounter % 128;
            int callbackParity = callbackCounter % 2;
            Object[] storedCallbackKey = new Object[1];
            // myPid() >> 22 is 0 for any pid below 4194304, so the length is 8 in that case.
            decodeInts(new int[]{}, (android.os.Process.myPid() >> 22) + 8, storedCallbackKey);
            binaryCallback = (BinaryCallback) inputContext.get(((String) storedCallbackKey[0]).intern());
        }

        Object[] fileMapKey = new Object[1];
        // Unlike most keys, this one has two ints of data, which decodeInts turns into a 4-char
        // result. The length keeps all 4 chars when the key repeat delay is under 65536 ms.
        decodeInts(new int[]{50313998, -519397420}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, fileMapKey);
        fileMap = ConversionUtils.getHashMapFromMap((Map) mapping.get(((String) fileMapKey[0]).intern()));

        char optionsKeyMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] optionsKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, optionsKeyMask,
                1677688234 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), optionsKey);
        // Options are read from inputContext itself, not from the nested mapping.
        options = ConversionUtils.getHashMapFromMap((Map) inputContext.get(((String) optionsKey[0]).intern()));
        int counter = flowState + 41;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Starts the task. It fills the fields, reports that the upload started, and sends the POST.
     * Because this object is the network callback, the outcome arrives later in
     * onNetworkResponseReceived rather than as a return value.
     */
    @Override
    public void execute() {
        int padding = 2 % 2;
        int counter = flowCounter + 81;
        flowState = counter % 128;
        int parity = counter % 2;
        try {
            unpackInputContext();
            // The progress report is made before the request is sent, so a listener sees
            // UploadStarted even if posting then fails.
            CallbackUtility.executeProgressCallback(binaryCallback, OperationState.UploadStarted, null);

            // JSON content type, with bodyString as the payload. CommonUtils derives the network
            // options from the same inputContext.
            KNYNetworkUtility.POST(url, null, headers, KNYRequestContentType.KNYRequestContentTypeJSON, bodyString, this, CommonUtils.getNetworkOptions(inputContext));
        } catch (Exception exp) {
            // A BinaryDataException is reported unchanged. Any other exception is wrapped with
            // code 6006, and the original is passed as the wrapper's third argument.
            if (exp instanceof BinaryDataException) {
                Object[] phase = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) Color.alpha(0),
                        TextUtils.indexOf("", '0', 0) + 1, phase);
                // The failure callback gets the exception and a decoded phase label, and then
                // raiseError is called with the same exception.
                CallbackUtility.executeFailureCallback(binaryCallback, exp, ((String) phase[0]).intern());
                raiseError(exp);
                int errorCounter = flowState + 81;
                flowCounter = errorCounter % 128;
                int errorParity = errorCounter % 2;
            } else {
                Object[] message = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                        ViewConfiguration.getScrollBarFadeDuration() >> 16, message);
                // The caught exception variable is reassigned, so the callback and raiseError both
                // see the wrapper rather than the original.
                exp = new BinaryDataException(6006, ((String) message[0]).intern(), exp, null);
                Object[] phase = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                        ExpandableListView.getPackedPositionChild(0L) + 1, phase);
                CallbackUtility.executeFailureCallback(binaryCallback, exp, ((String) phase[0]).intern());
                raiseError(exp);
            }
        }
    }

    // Decodes a protected string held as packed int blocks into out[0].
    private static void decodeInts(int[] data, int length, Object[] out) {
        // Splits each pair of ints into two 32-bit halves and runs 16 Feistel-style rounds with a
        // key schedule built from blockKeys. Two of the steps are done by methods found through
        // MethodLookup.
        try {
            int padding = 2 % 2;
            // ShuffleState carries the block index and the two halves between this loop and the
            // reflective helpers.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each input int yields two chars, so result holds data.length * 2 chars. out receives
            // only the first length of them.
            char[] result = new char[data.length * 2];
            int[] keys = blockKeys;
            // Each key is mapped through a reflectively found method. getMethod is called only
            // when findMethod returns null.
            if (keys != null) {
                int counter = decodeCounter + 35;
                decodeState = counter % 128;
                int keyCount;
                int[] resolved;
                // Both parity branches allocate the same array, so the parity only advances the
                // shared counters.
                if (counter % 2 == 0) {
                    keyCount = keys.length;
                    resolved = new int[keyCount];
                } else {
                    keyCount = keys.length;
                    resolved = new int[keyCount];
                }
                for (int index = 0; index < keyCount; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodLookup.findMethod(-149310921);
                        if (method == null) {
                            method = MethodLookup.getMethod((char) (28521
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4943,
                                    TextUtils.getOffsetBefore("", 0) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        // The invoke call uses a null receiver because the target is static, and
                        // the boxed Integer result is unboxed into value.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps errors thrown by the target. Rethrowing getCause() surfaces
                        // the original error, and the outer catch passes it on through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = value;
                }
                keys = resolved;
            }
            // The schedule is sized from the resolved keys. It is then filled from a second,
            // separate resolution of blockKeys.
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] source = blockKeys;
            if (source != null) {
                int counter = decodeState + 111;
                decodeCounter = counter % 128;
                int sourceCount;
                int[] converted;
                if (counter % 2 != 0) {
                    sourceCount = source.length;
                    converted = new int[sourceCount];
                } else {
                    sourceCount = source.length;
                    converted = new int[sourceCount];
                }
                for (int index = 0; index < sourceCount; index++) {
                    int step = decodeState + 89;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    int key = source[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodLookup.findMethod(-149310921);
                        if (method == null) {
                            char lookupChar = (char) (28520 - TextUtils.lastIndexOf("", '0'));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodLookup.getMethod(lookupChar,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                }
                source = converted;
            }
            // Both arrays were resolved from blockKeys, so their lengths match and the copy fills
            // the whole schedule.
            System.arraycopy(source, 0, schedule, 0, keyCount);
            state.index = 0;
            // Each block reads the ints at index and index + 1, so data needs an even count. This
            // loop body never changes state.index itself; only the reflective call at its end,
            // which receives state, can move it forward.
            while (state.index < data.length) {
                // Each int is split into a high and a low 16-bit char. For example, 0x00010002
                // gives chars 1 and 2, and the shift-and-add just below rebuilds the same 32-bit
                // value.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The schedule is reordered before the rounds and again after the block is
                // produced, so each block starts from the same order.
                ShuffleState.swapKeyOrder(schedule);
                // In each round, left is XORed with schedule[round] and passed through
                // roundFunction. A helper then combines the result with state to give the new
                // right half, and the old right half becomes left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= schedule[round];
                    int mixed = ShuffleState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodLookup.findMethod(-1558170556);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodLookup.getMethod((char) (28522
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942,
                                    13 - View.MeasureSpec.getMode(0), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the last swap of halves and applies schedule entries 16 and 17, the
                // closing step of this round structure.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // The >>> shift takes the high half without sign extension, and the char casts
                // keep the low 16 bits.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                ShuffleState.swapKeyOrder(schedule);
                // The block at int index i fills chars 2i through 2i + 3 of result.
                result[state.index * 2] = block[0];
                result[state.index * 2 + 1] = block[1];
                result[state.index * 2 + 2] = block[2];
                result[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findMethod(2004805849);
                    if (method == null) {
                        char lookupChar = (char) (-16718283 - Color.rgb(0, 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 3585;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.getMethod(lookupChar, lookupOffset, lookupLength, 1698114635, false,
                                buildName(zero, zeroCopy, (byte) (zeroCopy | 0xe)), new Class[]{Object.class, Object.class});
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
            // Keeps the first length chars. length must not exceed data.length * 2.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave a method that has no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a protected string held as char data into out[0].
    private static void decodeChars(char[] table, char[] data, char[] key, char keyMask, int tableShift, Object[] out) {
        // Works on copies of the key and the table, so the caller's arrays are never changed. One
        // output char is produced per data char, and each step also rewrites the copies.
        try {
            int padding = 2 % 2;
            VolumeState state = new VolumeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The per-call parameters enter here: keyMask is XORed into key char 0, and tableShift
            // is added to table char 2. key needs at least 1 char and table at least 3.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            int counter = decodeCounter + 43;
            decodeState = counter % 128;
            int parity = counter % 2;
            // Runs once per data char. Positions are handled in order because each step depends on
            // the copies changed by the step before.
            while (state.index < dataLength) {
                int step = decodeState + 23;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                int keyIndex;
                try {
                    // Two reflective calls read state and return the table index and the key index
                    // for this position.
                    Object[] args = {state};
                    Object method = MethodLookup.findMethod(26177191);
                    if (method == null) {
                        char lookupChar = (char) (3569 - Color.alpha(0));
                        int lookupOffset = 1230 - View.MeasureSpec.getMode(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodLookup.getMethod(lookupChar, lookupOffset,
                                25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 331786805,
                                false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] indexArgs = {state};
                    Object indexMethod = MethodLookup.findMethod(-943171047);
                    if (indexMethod == null) {
                        char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                        int lookupOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
                        int lookupLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        indexMethod = MethodLookup.getMethod(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at index % 4 is multiplied by 32718. It is passed with the table
                // char to a helper that updates state, whose value field is read after the next
                // call.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = MethodLookup.findMethod(-283586042);
                    if (method == null) {
                        method = MethodLookup.getMethod((char) (-16714501
                                - Color.rgb(0, 0, 0)), 716 - ExpandableListView.getPackedPositionType(0L),
                                MotionEvent.axisFromString("") + 74, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at keyIndex is scaled by the same 32718 factor and combined with
                // the table char into the new table entry.
                int scaledEntry = keyCopy[keyIndex] * 32718;
                char entryChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) entryChar;
                    args[0] = scaledEntry;
                    Object method = MethodLookup.findMethod(1975770237);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char lookupChar = (char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                        int lookupOffset = 2233 - ExpandableListView.getPackedPositionGroup(0L);
                        int lookupLength = View.MeasureSpec.getMode(0) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.getMethod(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table and the key copy are rewritten at keyIndex, so every later char
                // depends on all earlier ones.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // The output char is the data char XORed with the updated key char and three
                // values derived from the static key fields. The casts keep only the low 16 bits.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (charKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (charKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKeyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            String decoded = new String(result);
            int endCounter = decodeCounter + 71;
            decodeState = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**Parse Json and Send Response to OutputCallback*/
    @Override
    public void onNetworkResponseReceived(HashMap response, NetworkException exp) {
        // Runs after the POST finishes. Success ends the task with results in outputContext. A
        // transport error, an invalid status or an extraction error is reported through the
        // callback and raiseError instead.
        int padding = 2 % 2;
        int counter = flowCounter + 125;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int guard = 9 / 0;
        }
        // A transport error skips parsing. The NetworkException itself goes to the failure
        // callback and to raiseError.
        if (exp != null) {
            Object[] phase = new Object[1];
            decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (TextUtils.indexOf("", "") + 64677),
                    -1 - TextUtils.indexOf("", '0', 0), phase);
            CallbackUtility.executeFailureCallback(binaryCallback, exp, ((String) phase[0]).intern());
            raiseError(exp);
            return;
        }
        Object[] responseKey = new Object[1];
        decodeInts(new int[]{}, 12 - ExpandableListView.getPackedPositionGroup(0L), responseKey);
        // The response map holds the KNYHttpResponse under a decoded key. Its body bytes are
        // turned into text with the platform default charset.
        KNYHttpResponse httpResponse = (KNYHttpResponse) response.get(((String) responseKey[0]).intern());
        byte[] resData = httpResponse.getBody();
        String jsonResponse = new String(resData);
        Gson gson = new Gson();
        HashMap resMap;
        try {
            // Malformed JSON leaves resMap null, and that null is passed to
            // ResponseParser.isValidOpStatus.
            resMap = gson.fromJson(jsonResponse, HashMap.class);
        } catch (JsonSyntaxException e) {
            resMap = null;
        }
        // A valid status copies results into outputContext and ends the task. Any other status
        // copies the raw reply into outputContext and fails with code 6003.
        if(ResponseParser.isValidOpStatus(resMap)) {
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] dataKey = new Object[1];
                decodeInts(new int[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15, dataKey);
                // This field holds a JSON string of its own, which is parsed again below into
                // innerMap. If the field is missing, toString throws and the catch reports code
                // 8001.
                String binaryData = resMap.get(((String) dataKey[0]).intern()).toString();
                Object[] rawOutputKey = new Object[1];
                decodeInts(new int[]{}, 7 - KeyEvent.normalizeMetaState(0), rawOutputKey);
                String rawOutputName = ((String) rawOutputKey[0]).intern();
                Object[] rawValueKey = new Object[1];
                decodeInts(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, rawValueKey);
                // One top-level value of the reply is copied into outputContext as is, and it may
                // be null.
                outputContext.put(rawOutputName, resMap.get(((String) rawValueKey[0]).intern()));

                //extract the meta data on filemetadatacreation
                HashMap innerMap = gson.fromJson(binaryData, HashMap.class);
                Object[] firstPartKey = new Object[1];
                decodeInts(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 7, firstPartKey);
                // Two fields of innerMap are read as URL parts and combined with the request URL
                // further down.
                String firstUrlPart = innerMap.get(((String) firstPartKey[0]).intern()).toString();
                char secondPartMask = (char) Color.red(0);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] secondPartKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, secondPartMask,
                        quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1, secondPartKey);
                String secondUrlPart = innerMap.get(((String) secondPartKey[0]).intern()).toString();
                Object[] firstPartOutputKey = new Object[1];
                decodeInts(new int[]{}, 6 - Color.green(0), firstPartOutputKey);
                outputContext.put(((String) firstPartOutputKey[0]).intern(), firstUrlPart);

                Object[] copiedOutputKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (13750 - TextUtils.indexOf("", "")),
                        TextUtils.indexOf("", "", 0, 0), copiedOutputKey);
                String copiedOutputName = ((String) copiedOutputKey[0]).intern();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char copiedValueMask = (char) (13751 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] copiedValueKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, copiedValueMask,
                        View.combineMeasuredStates(0, 0), copiedValueKey);
                // Another value from innerMap is copied to outputContext as a string.
                outputContext.put(copiedOutputName, innerMap.get(((String) copiedValueKey[0]).intern()).toString());

                Object[] secondCopyOutputKey = new Object[1];
                decodeInts(new int[]{}, 9 - android.os.Process.getGidForName(""), secondCopyOutputKey);
                String secondCopyOutputName = ((String) secondCopyOutputKey[0]).intern();
                Object[] secondCopyValueKey = new Object[1];
                decodeInts(new int[]{}, 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16), secondCopyValueKey);
                outputContext.put(secondCopyOutputName, innerMap.get(((String) secondCopyValueKey[0]).intern()).toString());

                long packedPositionForUrl = ExpandableListView.getPackedPositionForGroup(0);
                Object[] thirdPartKey = new Object[1];
                decodeInts(new int[]{}, 7 - (packedPositionForUrl < 0L ? -1 : packedPositionForUrl == 0L ? 0 : 1), thirdPartKey);
                // The local url shadows the field, so this.url still names the request URL. The
                // file operation URL is built from it, the two innerMap parts and one top-level
                // reply field.
                String url = ResponseParser.extractFileOperationUrl(this.url, firstUrlPart, secondUrlPart, resMap.get(((String) thirdPartKey[0]).intern()).toString());

                boolean entryFlag;
                Object[] flagKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) View.MeasureSpec.getSize(0),
                        400707540 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), flagKey);
                // entryFlag is true when the field is absent. When the field is present, it is
                // true unless its value equals a decoded string, ignoring case.
                if (!innerMap.containsKey(((String) flagKey[0]).intern())) {
                    entryFlag = true;
                } else {
                    int flagCounter = flowState + 109;
                    flowCounter = flagCounter % 128;
                    int flagParity = flagCounter % 2;
                    Object[] flagValueKey = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            TextUtils.indexOf("", "") + 400707540, flagValueKey);
                    String flagValue = innerMap.get(((String) flagValueKey[0]).intern()).toString();
                    Object[] expectedValue = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (7872 - android.os.Process.getGidForName("")),
                            -1139053138 - ExpandableListView.getPackedPositionChild(0L), expectedValue);
                    entryFlag = !flagValue.equalsIgnoreCase(((String) expectedValue[0]).intern());
                }
                Object[] flagOutputKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        TextUtils.lastIndexOf("", '0', 0) + 400707541, flagOutputKey);
                outputContext.put(((String) flagOutputKey[0]).intern(), entryFlag);

                // The derived URL goes under the literal key url, and the request URL is stored
                // under a decoded key a few lines below.
                outputContext.put("url", url);

                // A missing stored input only logs a message; it does not fail the task.
                if (metadata == null) {
                    Object[] warning = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (Color.red(0) + 9185),
                            TextUtils.indexOf("", ""), warning);
                    BinaryLogger.logWarning(((String) warning[0]).intern());
                } else {
                    // Advances the shared counters only when metadata exists.
                    int metadataCounter = flowState + 93;
                    flowCounter = metadataCounter % 128;
                    int metadataParity = metadataCounter % 2;
                    Object[] metadataKey = new Object[1];
                    decodeInts(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8, metadataKey);
                    outputContext.put(((String) metadataKey[0]).intern(), metadata);
                }

                Object[] urlOutputKey = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) - 1010505742, urlOutputKey);
                outputContext.put(((String) urlOutputKey[0]).intern(), this.url);

                if (headers == null) {
                    Object[] debugMessage = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.getOffsetAfter("", 0), debugMessage);
                    BinaryLogger.logDebug(((String) debugMessage[0]).intern());
                } else {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char headersKeyMask = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] headersKey = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, headersKeyMask,
                            720644783 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), headersKey);
                    // Headers include the two entries added in unpackInputContext.
                    outputContext.put(((String) headersKey[0]).intern(), headers);
                    int headersCounter = flowState + 7;
                    flowCounter = headersCounter % 128;
                    int headersParity = headersCounter % 2;
                }

                // Options are null only if ConversionUtils returned null for the input options.
                if(options!=null) {
                    Object[] optionsKey = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                            1677688233 - (ViewConfiguration.getKeyRepeatDelay() >> 16), optionsKey);
                    outputContext.put(((String) optionsKey[0]).intern(), options);
                } else {
                    Object[] debugMessage = new Object[1];
                    decodeInts(new int[]{}, Color.red(0) + 48, debugMessage);
                    BinaryLogger.logDebug(((String) debugMessage[0]).intern());
                }

                if(fileMap!=null) {
                    Object[] fileMapKey = new Object[1];
                    // Uses the same two-int data as the file map key in unpackInputContext. The
                    // length is 4 when getGidForName("") returns -1.
                    decodeInts(new int[]{50313998, -519397420}, 3 - android.os.Process.getGidForName(""), fileMapKey);
                    outputContext.put(((String) fileMapKey[0]).intern(), fileMap);
                    int fileMapCounter = flowCounter + 29;
                    flowState = fileMapCounter % 128;
                    int fileMapParity = fileMapCounter % 2;
                } else {
                    Object[] warning = new Object[1];
                    decodeInts(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 49, warning);
                    BinaryLogger.logWarning(((String) warning[0]).intern());
                    int fileMapCounter = flowState + 15;
                    flowCounter = fileMapCounter % 128;
                    int fileMapParity = fileMapCounter % 2;
                }

                if (binaryCallback != null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] callbackKey = new Object[1];
                    decodeInts(new int[]{}, 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), callbackKey);
                    // The callback object is passed on so that later steps can report to the same
                    // listener.
                    outputContext.put(((String) callbackKey[0]).intern(), binaryCallback);
                } else {
                    Object[] debugMessage = new Object[1];
                    decodeInts(new int[]{}, 55 - View.MeasureSpec.makeMeasureSpec(0, 0), debugMessage);
                    BinaryLogger.logDebug(((String) debugMessage[0]).intern());
                }
                // This is the only path that sets TaskState.Ended. The return skips the failure
                // code after the try.
                setState(TaskState.Ended);
                return;
            } catch (Exception e) {
                // Any exception while extracting, such as a missing field making toString throw,
                // fails with code 8001. Only the exception text, appended to a decoded prefix, is
                // kept in the message.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char phaseMask = (char) (59402 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] phase = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, phaseMask, Color.argb(0, 0, 0, 0), phase);
                CallbackUtility.executeFailureCallback(binaryCallback, e, ((String) phase[0]).intern());
                Object[] messagePrefix = new Object[1];
                decodeInts(new int[]{}, View.MeasureSpec.getMode(0) + 63, messagePrefix);
                String prefix = ((String) messagePrefix[0]).intern();
                String errorMessage = new StringBuilder(prefix).append(e.toString()).toString();
                raiseError(new BinaryDataException(8001, errorMessage, null));
            }
        } else {
            // Metadata is still forwarded on an invalid status, so later steps can see what was
            // sent.
            if (metadata != null) {
                Object[] metadataKey = new Object[1];
                decodeInts(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 14, metadataKey);
                outputContext.put(((String) metadataKey[0]).intern(), metadata);
            } else {
                char warningMask = (char) (9185 - KeyEvent.keyCodeFromString(""));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] warning = new Object[1];
                decodeChars(new char[]{}, new char[]{}, new char[]{}, warningMask,
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, warning);
                BinaryLogger.logWarning(((String) warning[0]).intern());
            }
            // ConversionUtils copies the raw reply into outputContext. This happens before the
            // failure callback, which receives outputContext itself rather than an exception.
            ConversionUtils.copyDataToOtherMapWithNullValueCleanup(resMap, outputContext);
            Object[] phase = new Object[1];
            decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 59401),
                    -1 - MotionEvent.axisFromString(""), phase);
            CallbackUtility.executeFailureCallback(binaryCallback, outputContext, ((String) phase[0]).intern());
            Object[] failureMessage = new Object[1];
            decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (11496 - (ViewConfiguration.getTapTimeout() >> 16)),
                    ViewConfiguration.getEdgeSlop() >> 16, failureMessage);
            String errorMessage = ((String) failureMessage[0]).intern();
            // Code 6003 marks a reply whose status was judged invalid, as opposed to 6006 for
            // failures before sending and 8001 for extraction errors.
            raiseError(new BinaryDataException(6003, errorMessage, null));
        }
    }

    // Builds a lookup name from the byte table.
    private static String buildName(int count, int offset, byte base) {
        // Builds a string one byte at a time. It starts from base * 4 + 65 and adds deltas from
        // nameBytes, beginning at offset * 2 + 4, for count * 3 + 1 bytes. Every caller passes
        // count 0, which makes size 1, so the loop returns after one byte without reading
        // nameBytes.
        int value = base * 4 + 65;
        int position = offset * 2 + 4;
        int size = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int written;
        // When nameBytes is null, the start position and the start value are both moved before the
        // first byte is written.
        if (source == null) {
            position++;
            value += size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // The exit check comes right after each write, so size bytes are written and the delta
            // read is skipped after the last one.
            if (next == size) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's low 8
                // bits with a high byte of 0.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
            written = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
