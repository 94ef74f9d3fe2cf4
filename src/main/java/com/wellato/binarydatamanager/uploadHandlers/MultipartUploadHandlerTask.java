/*
 * Runs one upload job: it reads its inputs from the shared input context, gets the endpoint and
 * headers from a JSON redirection template, builds multipart parts and posts them, then reports
 * progress and outcome through IBinaryUploadCallbacks. execute fixes the order of the steps.
 * unpackInputContext fills the fields, the start notice goes to the listener, parseTemplate sets
 * url, headers and the metadata entry in uploadParameters, and uploadToBackend reads those to
 * build and send the request. The network callback ends the task on HTTP 200 or 201; other
 * outcomes and earlier exceptions go through invokeFailureCallbackAndRaiseError. Lookup keys, log
 * texts and error messages are produced at run time by decodeKeyed, decodeMixed or the callback's
 * decodeResponse, each of which calls helper methods through reflection.
 */
package com.wellato.binarydatamanager.uploadHandlers;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryUploadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.binarydatamanager.util.TemplateUtil;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import decoder.KeyState;
import decoder.MethodCache;
import decoder.MixState;
import decoder.StreamState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AbstractBackendUploadHandlerTask: execute, parseTemplate and uploadToBackend override
 * its members, and inputContext, getInputContext, getName, setState and raiseError are inherited
 * from it.
 */
public class MultipartUploadHandlerTask extends AbstractBackendUploadHandlerTask {

    // Bytes from which the names of reflectively loaded methods are built
    private static final byte[] NAME_DATA = {};
    // Keys used by the embedded string decoders
    private static final long MIX_KEY_LONG = 2871946130629333883L;
    /**
     * MIX_KEY_LONG, MIX_KEY_INT and MIX_KEY_CHAR are each XORed with the same 64-bit mask in
     * decodeMixed and folded into every output character.
     */
    private static final int MIX_KEY_INT = 2131966776;
    private static final char MIX_KEY_CHAR = '\u3b38';
    /**
     * In decodeKeyed this is XORed with a fixed mask, and the result is XORed into each first-pass
     * value.
     */
    private static final long STREAM_KEY = 1724434439679460286L;

    /**
     * Endpoint for the POST, set only by parseTemplate, either from the template's own field or
     * through CommonUtils.getEndPointURL; uploadToBackend therefore has to run after it.
     */
    private String url;

    /**
     * Starts empty, may gain an authorization entry from CommonUtils, then receives every pair of
     * the template's header object, replacing entries with the same name.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Template text taken from the input context; execute later hands it to parseTemplate.
     */
    private String redirectionTemplate;
    /**
     * Upload payload, either read whole from a file or taken as stored in the input context by
     * unpackInputContext.
     */
    private byte[] rawBytes;

    private String uploadFileName;

    /**
     * Replaced in unpackInputContext by a copy of a context map. parseTemplate later adds the
     * metadata JSON text to it, and uploadToBackend reads that text back.
     */
    private HashMap<String, Object> uploadParameters = new HashMap<>();

    /**
     * May be null. Every use is guarded, and with no listener the progress and result notices
     * become log warnings.
     */
    private IBinaryUploadCallbacks binaryUploadCallbacks;


    /**
     * Only passes the key on; no inputs are read until execute calls unpackInputContext.
     */
    public MultipartUploadHandlerTask(final String uniqueKey) {
        super(uniqueKey);
    }

    // Decodes an embedded string into out[0]
    private static void decodeKeyed(char[] encoded, int key, Object[] out) {
        // Any Throwable from either pass, including unwrapped helper causes, leaves through
        // rethrow unchecked, so callers see the original exception type.
        try {
            // state carries the key and the running index shared with the reflectively invoked
            // helpers; the loops read state.index but never increment it themselves.
            KeyState state = new KeyState();
            state.key = key;
            int length = encoded.length;
            // One long per input char holds the first-pass result until the second pass narrows
            // it.
            long[] transformed = new long[length];
            state.index = 0;
            // The first pass ends only because the second invoked helper, given state twice, moves
            // state.index forward; the loop body has no increment of its own.
            while (state.index < encoded.length) {
                // Captured before the helpers run, so the result is stored at the position being
                // processed even after state.index has moved.
                int index = state.index;
                char value = encoded[state.index];
                long result;
                try {
                    // The argument order must match the int, Object, Object parameter types given
                    // to MethodCache.load below.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) value;
                    // A Method is looked up by numeric id and loaded only when the lookup returns
                    // null; the load arguments combine platform query results with fixed offsets.
                    Object method = MethodCache.find(-1473744609);
                    if (method == null) {
                        char nameChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17871);
                        int nameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1108;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.load(nameChar, nameOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Static invocation with a null receiver; the boxed Long is unboxed, so a null
                    // result would throw NullPointerException.
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Throwing the cause surfaces the helper's own exception, and failures without
                    // a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The two constants are XORed together first, giving one fixed 64-bit mask applied
                // to every element.
                transformed[index] = result ^ (STREAM_KEY ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodCache.load((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1230,
                                23 - TextUtils.lastIndexOf("", '0'), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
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
            // The second pass cuts each long to its low 16 bits to form a char.
            char[] chars = new char[length];
            // Reset so the same advancing helper can walk the arrays again from zero.
            state.index = 0;
            while (state.index < encoded.length) {
                // (char)(int) keeps only the low 16 bits, so for example 0x10041 becomes 0x0041.
                chars[state.index] = (char) (int) transformed[state.index];
                try {
                    Object[] args = {state, state};
                    // Same helper id and parameter types as in the first pass, and it advances
                    // state in the same way.
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        char nameChar = (char) (ExpandableListView.getPackedPositionType(0L) + 3569);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.load(nameChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                Drawable.resolveOpacity(0, 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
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
            // The result leaves through out[0], so one preallocated array serves many calls in a
            // row.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Decodes an embedded string into out[0]
    private static void decodeMixed(char[] table, char[] data, char[] key, char keyMask, int tableOffset,
                                    Object[] out) {
        // Every failure, including unwrapped helper exceptions, leaves through rethrow unchecked.
        try {
            MixState state = new MixState();
            int keyLength = key.length;
            // Key and table are copied before being changed, so the caller's arrays stay untouched
            // and each call starts from the same inputs.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyCopy[0] and tableCopy[2] must exist. Later reads also need key to cover
            // state.index % 4 and the indices returned by the helpers.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Unlike decodeKeyed, this loop advances state.index itself, at the bottom of the
            // body.
            while (state.index < dataLength) {
                int first;
                int second;
                try {
                    // The first helper yields an index into tableCopy; the second yields an index
                    // used on both keyCopy and tableCopy. Both receive only state.
                    Object[] args = {state};
                    Object method = MethodCache.find(26177191);
                    if (method == null) {
                        method = MethodCache.load((char) (3569 - TextUtils.indexOf("", "")),
                                ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                KeyEvent.normalizeMetaState(0) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = MethodCache.find(-943171047);
                    if (secondMethod == null) {
                        char nameChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int nameOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 2908;
                        int nameLength = 10 - TextUtils.lastIndexOf("", '0');
                        // Unlike the other loads, this one passes a name built by methodName
                        // instead of an empty string.
                        secondMethod = MethodCache.load(nameChar, nameOffset, nameLength, -712925557, false,
                                methodName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The char is widened to int before the multiply, so the product stays in int
                // range: 65535 * 32718 = 2144174130, just under Integer.MAX_VALUE.
                int mixedKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    // The return value of this helper is discarded, so its effect can only come
                    // through state, whose value is read back into keyCopy below.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = MethodCache.find(-283586042);
                    if (method == null) {
                        char nameChar = (char) (62715 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int nameOffset = 715 - ImageFormat.getBitsPerPixel(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.load(nameChar, nameOffset,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 73, -45017452,
                                false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSecond = keyCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char result;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = mixedSecond;
                    Object method = MethodCache.find(1975770237);
                    if (method == null) {
                        char nameChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int nameOffset = TextUtils.indexOf("", '0') + 2234;
                        int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                        method = MethodCache.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                methodName((byte) 0, (byte) 1, (byte) 0), new Class[]{int.class, int.class});
                    }
                    // The returned Character is written back into the table at index second, so
                    // later characters see the updated table.
                    result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = result;
                // state.value, left by the helpers, replaces the key entry and is XORed into this
                // character, so key updates carry into later characters.
                keyCopy[second] = state.value;
                int index = state.index;
                char dataChar = data[state.index];
                // Each key constant is XORed with the same mask; the casts narrow the second to
                // int and the third to char before they join, and the final cast keeps the low 16
                // bits.
                decoded[index] = (char) (int) (keyCopy[second] ^ dataChar ^ (MIX_KEY_LONG ^ 0x8385aa8c7f133b38L)
                        ^ (int) (MIX_KEY_INT ^ 0x8385aa8c7f133b38L) ^ (char) (int) (MIX_KEY_CHAR ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the task's fields from inputContext. An IOException from reading the file propagates
     * to execute, which reports it through invokeFailureCallbackAndRaiseError.
     */
    @SuppressWarnings("unchecked")
    private void unpackInputContext() throws IOException {

        // Local alias of the inherited ConcurrentHashMap; its get and containsKey throw
        // NullPointerException for a null key.
        final ConcurrentHashMap<String, Object> inputContext = this.inputContext;
        final Object[] out = new Object[1];

        // Each decode call overwrites out[0], so the result is read and interned right away,
        // before the next call reuses the slot.
        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                KeyEvent.getDeadChar(0, 0), out);
        // Copies the stored map, so later puts on uploadParameters leave the context's map
        // unchanged; if the entry is missing, the HashMap copy constructor throws
        // NullPointerException.
        uploadParameters = new HashMap<>((Map<String, Object>) inputContext.get(((String) out[0]).intern()));

        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getOffsetBefore("", 0),
                ViewConfiguration.getFadingEdgeLength() >> 16, out);
        // A missing entry just leaves uploadFileName null.
        uploadFileName = (String) inputContext.get(((String) out[0]).intern());

        // Load the upload bytes either from a file or directly from the input context
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, out);
        // Only when a key is absent is the payload read from a file whose path is stored under a
        // second key; otherwise the bytes are taken as stored.
        if(!inputContext.containsKey(((String) out[0]).intern())){
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decodeMixed(new char[]{}, new char[]{}, new char[]{},
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                    ExpandableListView.getPackedPositionGroup(0L), out);
            String uploadInputStream = (String) inputContext.get(((String) out[0]).intern());
            File inputFile = new File(uploadInputStream);
            FileInputStream fis = new FileInputStream(inputFile);
            // The buffer is sized to the file's length at the time of the call, so a zero-length
            // file gives an empty payload.
            rawBytes = new byte[(int) inputFile.length()];
            fis.read(rawBytes);
            fis.close();
        }else{
            decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) Color.green(0),
                    ViewConfiguration.getJumpTapTimeout() >> 16, out);
            // Unchecked cast: a value of another type throws ClassCastException, which execute
            // turns into an upload failure.
            rawBytes = (byte[])inputContext.get(((String) out[0]).intern());
        }

        decodeMixed(new char[]{}, new char[]{}, new char[]{},
                (char) (ExpandableListView.getPackedPositionChild(0L) + 7427),
                -187664964 - (byte) KeyEvent.getModifierMetaStateMask(), out);
        redirectionTemplate = (String) inputContext.get(((String) out[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        decodeKeyed(new char[]{}, 26153 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), out);
        // A missing entry leaves the callbacks null, which execute and the later steps treat as no
        // listener.
        binaryUploadCallbacks = (IBinaryUploadCallbacks) inputContext.get(((String) out[0]).intern());

    }

    /**
     * Checks the template's opstatus, pulls the redirection request out of the populated template,
     * and sets url, headers and the upload metadata entry. Any status other than the expected one,
     * or any JSON problem, becomes a BinaryDataException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void parseTemplate(final String template,
                              final HashMap<String, Object> extraReqData) throws BinaryDataException {

        // Merged first, so entries from extraReqData replace existing keys of uploadParameters.
        uploadParameters.putAll(extraReqData);
        // Integer.MIN_VALUE comes back when the body is not JSON or lacks the field; since it is
        // not 0, it falls into the error branch below.
        int opstatusCode = getOpstatusFromResponseBody(template);
        final Object[] out = new Object[1];

        if (opstatusCode == 0) {

            try {

                // TemplateUtil.populateJSONTemplate fills the template with extraReqData, and the
                // entry under a decoded key is then parsed as its own JSON object. A missing entry
                // throws NullPointerException, which is caught by execute rather than here.
                final HashMap<String, Object> responseData
                        = TemplateUtil.populateJSONTemplate(template, extraReqData);

                decodeKeyed(new char[]{}, TextUtils.getTrimmedLength("") + 2579, out);
                JSONObject redirectionRequest = new JSONObject(responseData.get(((String) out[0]).intern()).toString());
                float maxVolume = AudioTrack.getMaxVolume();
                decodeKeyed(new char[]{}, 49430 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
                // optInt falls back to Integer.MIN_VALUE when the field is missing or not numeric,
                // and that value then fails the 309 check.
                int statusCode = redirectionRequest.optInt(((String) out[0]).intern(), Integer.MIN_VALUE);

                // 309 is the only accepted status; for example 200 gives error 6008, with the
                // status appended to the decoded message.
                if (statusCode != 309) {
                    decodeMixed(new char[]{}, new char[]{}, new char[]{},
                            (char) (1932 - AndroidCharacter.getMirror('0')),
                            Gravity.getAbsoluteGravity(0, 0) + 1285011595, out);
                    throw new BinaryDataException
                            (6008, ((String) out[0]).intern() + statusCode, getName());

                } else {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    decodeKeyed(new char[]{},
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 60372, out);
                    BinaryLogger.logInfo(((String) out[0]).intern());

                    decodeKeyed(new char[]{}, 24197 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
                    // A URL carried in the request itself takes priority. Otherwise the endpoint
                    // is derived from context data, and CommonUtils adds an authorization header
                    // to the current headers.
                    if (redirectionRequest.has(((String) out[0]).intern())) {
                        decodeKeyed(new char[]{}, 24197 - (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
                        url = redirectionRequest.getString(((String) out[0]).intern());

                    } else {
                        ConcurrentHashMap<String, Object> contextData = getInputContext();
                        decodeKeyed(new char[]{}, 53527 - Color.argb(0, 0, 0, 0), out);
                        // Cast without a check: a wrong type throws ClassCastException, and a
                        // missing entry passes null on to CommonUtils.
                        HashMap<String, Object> inputContextData = (HashMap<String, Object>) contextData.get(((String) out[0]).intern());

                        url = CommonUtils.getEndPointURL(redirectionRequest, inputContextData);
                        headers = CommonUtils.injectKonyAuthorization(headers, inputContextData);
                    }

                    decodeMixed(new char[]{}, new char[]{}, new char[]{},
                            (char) (android.os.Process.getGidForName("") + 1),
                            -1 - TextUtils.indexOf("", '0', 0, 0), out);
                    BinaryLogger.logInfo(((String) out[0]).intern());

                    float complexToFloat = TypedValue.complexToFloat(0);
                    decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (android.os.Process.myTid() >> 22),
                            -2113110789 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), out);
                    // optJSONObject returns null when the field is absent or not an object, and
                    // the headers are then left as they are.
                    JSONObject headersList = redirectionRequest.optJSONObject(((String) out[0]).intern());

                    if (headersList != null) {
                        // Each header is copied by name, replacing any entry of the same name
                        // already set, including one added by CommonUtils.
                        for (Iterator<String> iter = headersList.keys(); iter.hasNext(); ) {
                            final String key = iter.next();
                            headers.put(key, headersList.getString(key));
                        }
                    }

                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    decodeKeyed(new char[]{},
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3916, out);
                    // getJSONObject throws JSONException when the metadata object is missing,
                    // which is reported below as 6009. The object is kept as its JSON text.
                    final String uploadMetadataString = redirectionRequest.getJSONObject(((String) out[0]).intern()).toString();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    decodeKeyed(new char[]{},
                            3917 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), out);
                    // uploadToBackend later parses this text to decide which parts to send.
                    uploadParameters.put(((String) out[0]).intern(), uploadMetadataString);
                }

            } catch (JSONException e) {
                // JSON failures map to code 6009, with the parse exception attached as the cause.
                decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (-1 - MotionEvent.axisFromString("")),
                        android.os.Process.myTid() >> 22, out);
                throw new BinaryDataException(6009, ((String) out[0]).intern(), e, getName());
            }
        } else {
            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeMixed(new char[]{}, new char[]{}, new char[]{},
                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), out);
            // The opstatus itself becomes the error code, for example Integer.MIN_VALUE when the
            // template could not be parsed.
            throw new BinaryDataException(opstatusCode, ((String) out[0]).intern(), getName());
        }
    }

    /**
     * Reads one integer field from the JSON text; any Exception, such as a malformed body or a
     * missing or non-integer field, yields Integer.MIN_VALUE instead.
     */
    private int getOpstatusFromResponseBody(final String responseBody) {
        final Object[] out = new Object[1];
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeMixed(new char[]{}, new char[]{}, new char[]{},
                (char) (50257 - (ViewConfiguration.getTapTimeout() >> 16)),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, out);
        BinaryLogger.logInfo(((String) out[0]).intern());

        try {
            JSONObject errorJSONObject = new JSONObject(responseBody);
            decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                    TextUtils.indexOf("", '0', 0) + 1, out);
            return errorJSONObject.getInt(((String) out[0]).intern());
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }


    /**
     * Builds three single-entry ordered maps for one data part: a format string filled with
     * uniqueFileKey, the metadata text, and a fixed decoded value under a third key.
     */
    private List<LinkedHashMap<String, Object>> getDataPart(final String metadataStr,
                                                            final String uniqueFileKey) {

        final Object[] out = new Object[1];

        LinkedHashMap<String, Object> partOne = new LinkedHashMap<>(1);
        decodeMixed(new char[]{}, new char[]{}, new char[]{},
                (char) (51447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                1096488823 + (ViewConfiguration.getEdgeSlop() >> 16), out);
        String partOneKey = ((String) out[0]).intern();
        decodeKeyed(new char[]{}, (android.os.Process.myTid() >> 22) + 8231, out);
        // String.format ignores extra arguments; a pattern needing more than one throws
        // MissingFormatArgumentException.
        partOne.put(partOneKey,
                String.format(((String) out[0]).intern(), uniqueFileKey));

        LinkedHashMap<String, Object> partTwo = new LinkedHashMap<>(1);
        decodeKeyed(new char[]{}, 53987 - (android.os.Process.myTid() >> 22), out);
        partTwo.put(((String) out[0]).intern(), metadataStr);


        LinkedHashMap<String, Object> partThree = new LinkedHashMap<>(1);
        decodeKeyed(new char[]{}, 56590 - TextUtils.indexOf("", '0'), out);
        String partThreeKey = ((String) out[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodeKeyed(new char[]{},
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35797, out);
        partThree.put(partThreeKey, ((String) out[0]).intern());

        // The list order fixes the order of the three maps in the request.
        List<LinkedHashMap<String, Object>> parts = new ArrayList<>();
        parts.add(partOne);
        parts.add(partTwo);
        parts.add(partThree);

        return parts;

    }


    /**
     * Same shape as getDataPart, but the formatted entry takes both the part key and the file
     * name, and the third map holds the raw bytes instead of text.
     */
    private List<LinkedHashMap<String, Object>> getBinaryPart(final String fileName,
                                                              final byte[] fileData,
                                                              final String uniqueFileKey) {

        final Object[] out = new Object[1];

        LinkedHashMap<String, Object> partOne = new LinkedHashMap<>(1);
        float maxVolume = AudioTrack.getMaxVolume();
        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) (TextUtils.indexOf("", '0', 0, 0) + 51448),
                1096488824 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
        String partOneKey = ((String) out[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeMixed(new char[]{}, new char[]{}, new char[]{},
                (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 208310111, out);
        partOne.put(partOneKey,
                String.format(((String) out[0]).intern(), uniqueFileKey, fileName));

        LinkedHashMap<String, Object> partTwo = new LinkedHashMap<>(1);
        decodeKeyed(new char[]{}, MotionEvent.axisFromString("") + 56592, out);
        String partTwoKey = ((String) out[0]).intern();
        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) Color.red(0),
                TextUtils.indexOf("", '0') + 1, out);
        partTwo.put(partTwoKey, ((String) out[0]).intern());

        LinkedHashMap<String, Object> partThree = new LinkedHashMap<>(1);
        decodeKeyed(new char[]{}, 53987 - Color.argb(0, 0, 0, 0), out);
        // The map holds the caller's array itself, not a copy.
        partThree.put(((String) out[0]).intern(), fileData);


        List<LinkedHashMap<String, Object>> parts = new ArrayList<>();
        parts.add(partOne);
        parts.add(partTwo);
        parts.add(partThree);

        return parts;

    }

    /**
     * Builds the multipart request from the metadata text stored by parseTemplate and hands it to
     * KNYNetworkUtility.POST, whose outcome arrives through the INetworkCallback below. Exceptions
     * raised while building or starting the request become BinaryDataException 6006.
     */
    @Override
    public void uploadToBackend(final String fileName, final byte[] data)
            throws BinaryDataException {

        final Object[] out = new Object[1];

        try {

            decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                    905123627 - Drawable.resolveOpacity(0, 0), out);
            BinaryLogger.logInfo(((String) out[0]).intern());

            final Map<String, Object> reqData = new HashMap<>();
            final List<List<LinkedHashMap<String, Object>>> parts = new ArrayList<>();

            decodeKeyed(new char[]{}, 3917 - Color.green(0), out);
            // String.valueOf turns a missing entry into the text "null", which new JSONObject
            // rejects with JSONException, reported as 6006.
            final String uploadParams = String.valueOf(uploadParameters.get(((String) out[0]).intern()));
            final JSONObject jsonObject = new JSONObject(uploadParams);

            List<String> metaDataList = new ArrayList<>();
            // Each top-level key yields at most one part: a string equal to a decoded marker
            // selects the file part, an object selects a data part, and any other value is
            // skipped.
            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                final String key = iter.next();

                boolean isFilePart = false;
                if (jsonObject.get(key) instanceof String) {
                    String value = jsonObject.getString(key);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    decodeKeyed(new char[]{},
                            52511 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
                    // contentEquals compares characters exactly, case included.
                    isFilePart = value.contentEquals(((String) out[0]).intern());
                }

                if (isFilePart) {

                    // The JSON key becomes uniqueFileKey, while the method's own fileName and data
                    // fill the file part.
                    parts.add(getBinaryPart(fileName, data, key));

                } else if (jsonObject.get(key) instanceof JSONObject) {
                    // The nested object is turned back into JSON text before being placed in the
                    // part.
                    parts.add(getDataPart(jsonObject.getJSONObject(key).toString(), key));

                }
            }

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decodeMixed(new char[]{}, new char[]{}, new char[]{},
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30251),
                    android.os.Process.getGidForName("") - 1034916035, out);
            // The whole list of part lists goes under a single decoded key of reqData.
            reqData.put(((String) out[0]).intern(), parts);

            // url and headers must already have been set by parseTemplate; the network options
            // come from CommonUtils applied to the same inputContext.
            KNYNetworkUtility.POST(url, null, headers, KNYRequestContentType.KNYRequestContentTypeMultipart,
                    reqData, new INetworkCallback() {
                        // Bytes from which the names of reflectively loaded methods are built
                        private static final byte[] CALLBACK_NAME_DATA = {};
                        // Key used by the callback's string decoder
                        private static final long CALLBACK_KEY = -2662227336547484664L;

                        // Decodes an embedded string into out[0]
                        private static void decodeResponse(char[] encoded, int offset, Object[] out) {
                            // Same unwrap-and-rethrow handling as decodeKeyed; rethrow here is the
                            // outer class's static method.
                            try {
                                StreamState state = new StreamState();
                                // StreamState.expand builds the working array from the masked key,
                                // the encoded chars and offset; its first four entries serve only
                                // as a rolling key and are dropped from the result.
                                char[] chars = StreamState.expand(CALLBACK_KEY ^ 0x8adcf6a32406767L, encoded, offset);
                                // Starting at 4 keeps indices 0 to 3 as the key block; a
                                // four-entry array yields an empty string.
                                state.index = 4;
                                while (state.index < chars.length) {
                                    // Position within the output: index 6, for example, gives
                                    // offset 2.
                                    state.offset = state.index - 4;
                                    int index = state.index;
                                    // Each char is XORed with one of the first four, cycling:
                                    // index 5 uses chars[1], and index 8 uses chars[0].
                                    long mixed = chars[state.index] ^ chars[state.index % 4];
                                    long position = state.offset;
                                    long key = CALLBACK_KEY;
                                    char value;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = key;
                                        args[1] = position;
                                        args[0] = mixed;
                                        Object method = MethodCache.find(34959550);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char nameChar = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 33041);
                                            int nameOffset = View.resolveSize(0, 0) + 3672;
                                            int nameLength = 17 - MotionEvent.axisFromString("");
                                            method = MethodCache.load(nameChar, nameOffset, nameLength,
                                                    274510892, false, callbackMethodName((byte) -1, 1, (byte) 0),
                                                    new Class[]{long.class, long.class, long.class});
                                        }
                                        // The helper maps the mixed value, position and full key
                                        // to one char, which overwrites the input in place.
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    chars[index] = value;
                                    try {
                                        // Again the loop advances only through this helper acting
                                        // on state; the body never increments state.index.
                                        Object[] args = {state, state};
                                        Object method = MethodCache.find(-568788433);
                                        if (method == null) {
                                            char nameChar = (char) (41334 - KeyEvent.getDeadChar(0, 0));
                                            int nameOffset = 3107 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            int nameLength = 45 - View.MeasureSpec.getMode(0);
                                            method = MethodCache.load(nameChar, nameOffset, nameLength,
                                                    -867090755, false, callbackMethodName((byte) -1, 0, (byte) 0),
                                                    new Class[]{Object.class, Object.class});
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
                                // Skips the four-entry key block, so the string has chars.length -
                                // 4 characters.
                                out[0] = new String(chars, 4, chars.length - 4);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        // A null response map is logged with the NetworkException's stack trace
                        // and reported as 6006. Otherwise the response object is taken from the
                        // map and its status decides success or failure.
                        @Override
                        @SuppressWarnings("unchecked")
                        public void onNetworkResponseReceived(HashMap networkResponse, NetworkException e) {

                            final Object[] out = new Object[1];

                            if(networkResponse == null){
                                decodeResponse(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 1, out);
                                // Log.getStackTraceString returns an empty string for a null
                                // throwable, so a missing exception only shortens the message.
                                String errorMessage = ((String) out[0]).intern() + Log.getStackTraceString(e);
                                BinaryLogger.logError(errorMessage);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                decodeResponse(new char[]{},
                                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, out);
                                // The response argument is null because no response object exists.
                                invokeFailureCallbackAndRaiseError(new BinaryDataException(6006,
                                        ((String) out[0]).intern(), e, getName()), null);

                            }
                            else{
                                decodeResponse(new char[]{}, 1 - (ViewConfiguration.getEdgeSlop() >> 16), out);
                                final KNYHttpResponse response = (KNYHttpResponse) networkResponse.get(((String) out[0]).intern());
                                // -1 marks a missing response object, so it fails the 200/201 test
                                // and is reported as an HTTP error.
                                final int httpStatusCode = response != null ? response.getStatusCode() : -1;
                                final String responseBody;

                                // An absent or empty body becomes "", so the listener never
                                // receives null as responseBody.
                                if(response != null && response.getBody() != null && response.getBody().length > 0)
                                    responseBody = new String(response.getBody());
                                else
                                    responseBody = "";

                                    // Only 200 and 201 count as success; a 204, for example, goes
                                    // to the failure branch with the status appended to the
                                    // message.
                                    if (httpStatusCode == HttpURLConnection.HTTP_OK || httpStatusCode == HttpURLConnection.HTTP_CREATED) {
                                        try {
                                            if (binaryUploadCallbacks != null) {
                                                decodeResponse(new char[]{},
                                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, out);
                                                BinaryLogger.logInfo(((String) out[0]).intern());
                                                decodeResponse(new char[]{}, 1 - (KeyEvent.getMaxKeyCode() >> 16), out);
                                                BinaryLogger.logInfo(((String) out[0]).intern() + getName()
                                                        + " : " + responseBody);
                                                try {
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    decodeResponse(new char[]{},
                                                            elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, out);
                                                    // A throwing listener is only logged; the task still
                                                    // moves to Ended below.
                                                    binaryUploadCallbacks.onBytesUploadCompleted(getName(), responseBody,
                                                            (HashMap<String, Object>) inputContext.get(((String) out[0]).intern()));
                                                } catch (Throwable thr) {
                                                    decodeResponse(new char[]{}, -MotionEvent.axisFromString(""), out);
                                                    BinaryLogger.logError(((String) out[0]).intern() + Log.getStackTraceString(thr));
                                                }
                                            } else {
                                                decodeResponse(new char[]{},
                                                        1 - (ViewConfiguration.getEdgeSlop() >> 16), out);
                                                BinaryLogger.logWarning(((String) out[0]).intern());
                                            }

                                            // Runs whether or not a listener exists, and only on
                                            // this success path.
                                            setState(TaskState.Ended);
                                        } catch (Exception exc) {
                                            // An exception from logging or setState is reported as
                                            // a failure, with the actual response attached.
                                            invokeFailureCallbackAndRaiseError(exc, response);
                                        }

                                    } else {
                                        decodeResponse(new char[]{},
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1, out);
                                        // The failure carries the response, so the listener can
                                        // inspect its status and body.
                                        invokeFailureCallbackAndRaiseError(new Exception(
                                                        ((String) out[0]).intern() + httpStatusCode),
                                                response);
                                    }
                                }
                            }

                        // Builds the name of a reflectively loaded method
                        private static String callbackMethodName(byte start, int offset, byte count) {
                            // The name has count * 4 + 1 characters; with count 0, as at both call
                            // sites, one character is written and returned before
                            // CALLBACK_NAME_DATA is read.
                            int length = count * 4 + 1;
                            int value = offset + 112;
                            byte[] data = CALLBACK_NAME_DATA;
                            int position = start + 4;
                            byte[] name = new byte[length];
                            int index;
                            if (data == null) {
                                value += -length;
                                index = 0;
                            } else {
                                index = 0;
                            }
                            while (true) {
                                int next = index + 1;
                                position++;
                                name[index] = (byte) value;
                                if (next == length) {
                                    // new String(bytes, 0) turns each byte into a char with a zero
                                    // high byte, so negative bytes map to codes 128 to 255.
                                    return new String(name, 0);
                                }
                                // Each later character is the previous one minus the next table
                                // byte.
                                value += -data[position];
                                index = next;
                            }
                        }
                    }, CommonUtils.getNetworkOptions(inputContext));

        } catch (Exception e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decodeMixed(new char[]{}, new char[]{}, new char[]{},
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, out);
            throw new BinaryDataException(6006, ((String) out[0]).intern(), e, getName());
        }
    }


    /**
     * Wraps any failure as BinaryDataException 6006, with the original as cause, and tells the
     * listener if one exists. It always ends by calling raiseError exactly once with that
     * exception, even when the listener throws.
     */
    @SuppressWarnings("unchecked")
    private void invokeFailureCallbackAndRaiseError(Exception exc, KNYHttpResponse httpResponse) {

        final Object[] out = new Object[1];
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) View.combineMeasuredStates(0, 0),
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, out);

        BinaryDataException uploadError = new BinaryDataException(6006,
                ((String) out[0]).intern(), exc, getName());

        //To check callback is not null
        if (binaryUploadCallbacks != null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            decodeKeyed(new char[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8922, out);
            BinaryLogger.logInfo(((String) out[0]).intern());
            try {
                decodeMixed(new char[]{}, new char[]{}, new char[]{},
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1559031523, out);
                // The same exception object reaches both the listener and raiseError, so both see
                // the same code and message.
                binaryUploadCallbacks.onUploadFailure(getName(), uploadError, httpResponse,
                        (HashMap<String, Object>) inputContext.get(((String) out[0]).intern()));
            } catch (Throwable thr) {
                decodeKeyed(new char[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 45959, out);
                BinaryLogger.logError(((String) out[0]).intern() + Log.getStackTraceString(thr));
                //Callback threw an exception, so raise the error here and stop
                raiseError(uploadError);
                // Returning here keeps raiseError from being called a second time at the end.
                return;
            }
        } else {
            decodeMixed(new char[]{}, new char[]{}, new char[]{}, (char) ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.getTrimmedLength(""), out);
            BinaryLogger.logWarning(((String) out[0]).intern());
        }
        raiseError(uploadError);
    }

    /**
     * Order matters: inputs are unpacked first, the start notice is sent, and then parseTemplate
     * must finish before uploadToBackend, which reads the url, headers and metadata entry that
     * parseTemplate sets. An exception in any stage becomes one failure report and stops the run.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void execute() {

        final Object[] out = new Object[1];

        try {
            // Any exception while unpacking, including IOException and cast errors, ends the task
            // through the failure path before any network work.
            unpackInputContext();
        } catch (Exception exc) {
            invokeFailureCallbackAndRaiseError(exc, null);
            return;
        }

        // Without a listener only a warning is logged, and the run continues.
        if (binaryUploadCallbacks == null) {
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decodeMixed(new char[]{}, new char[]{}, new char[]{},
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1, out);
                BinaryLogger.logWarning(((String) out[0]).intern());
            } catch (Exception exc) {
                invokeFailureCallbackAndRaiseError(exc, null);
                return;
            }
        } else {

            try {
                decodeKeyed(new char[]{}, 30593 - Color.green(0), out);
                BinaryLogger.logInfo(((String) out[0]).intern());

                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    decodeMixed(new char[]{}, new char[]{}, new char[]{},
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1559031523, out);
                    // A throwing onBytesUploadStarted is only logged, so the upload still goes
                    // ahead.
                    binaryUploadCallbacks.onBytesUploadStarted(getName(),
                            (HashMap<String, Object>) inputContext.get(((String) out[0]).intern()));
                } catch (Throwable thr) {
                    decodeKeyed(new char[]{}, Color.rgb(0, 0, 0) + 16780215, out);
                    BinaryLogger.logError(((String) out[0]).intern() + Log.getStackTraceString(thr));
                }

            } catch (Exception exc) {
                invokeFailureCallbackAndRaiseError(exc, null);
                return;
            }
        }

        try{
            // Both arguments come from unpackInputContext; a BinaryDataException or a JSON failure
            // from either call lands in the catch below.
            parseTemplate(redirectionTemplate, uploadParameters);
            uploadToBackend(uploadFileName, rawBytes);
        }catch (Exception exc) {
            // Reported with a null response, since no response object exists at this stage.
            invokeFailureCallbackAndRaiseError(exc, null);
        }

    }

    // Builds the name of a reflectively loaded method
    private static String methodName(int count, short offset, byte start) {
        // position starts at 3 - start * 4 and is incremented before each read, so the first table
        // byte used is at 4 - start * 4.
        int position = 3 - start * 4;
        // The name has count * 4 + 1 characters; count 0, as at both call sites, returns after
        // writing only the first one, without touching NAME_DATA.
        int last = count * 4;
        byte[] data = NAME_DATA;
        // The first character code is offset * 4 + 65; each later one adds the next table byte.
        int value = offset * 4 + 65;
        byte[] name = new byte[last + 1];
        int index;
        if (data == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            name[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                return new String(name, 0);
            }
            value += data[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable
        // propagates unchanged; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
