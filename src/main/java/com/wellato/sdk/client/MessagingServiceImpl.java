package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.MessagingCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.messaging.MessagingService;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import runtime.CharCipherState;
import runtime.MethodRegistry;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.widget.ExpandableListView;
import com.wellato.sdk.common.MessagingServiceException;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import support.CipherState;
import org.json.JSONException;
import org.json.JSONObject;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.MotionEvent;
import decoder.DecodeState;
import decoder.MethodResolver;
import runtime.onItemLoaded;
import runtime.setRepeatMode;
import com.wellato.sdk.callback.MessageContentCallback;
import decoder.DecoderState;
import decoder.MethodCache;
import android.graphics.ImageFormat;
import internal.ReflectionLoader;
import android.graphics.drawable.Drawable;


/**
 * Implementation of {@link com.wellato.sdk.services.messaging.MessagingService}
 */
class MessagingServiceImpl implements MessagingService {

    /**
     * Key read by decodeChars. It is XORed with a fixed constant for the whole-array
     * CharCipherState.decrypt call and passed unchanged as the third argument of each
     * per-character helper call.
     */
    private static long decodeKey;
    private static int baseIndex;
    private static int decodeStateB;
    private static byte[] decodeByteTable;
    private static short[] decodeShortTable;
    private static int decodeStateC;

    private static final byte[] emptyBytes = {};
    private static final int decodeSalt = 173;

    /**
     * Branch counters. Each step computes a sum such as cursorB + 15 and stores it modulo 128, so
     * the stored value stays in 0..127; the sum's parity picks a branch. Example: with stateC at 0
     * the static initializer gets 77 and stores 77 in stateD; 77 is odd, so it skips its branch.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Log tag, set once by the static initializer from a decoded string and interned so that equal
     * tags share one String instance.
     */
    private static String TAG;

    private String mDeviceId;
    private String mDeviceToken;
    private String mUserFriendlyId;
    /**
     * Starts as an empty map. The constructor then points it at the KonySettings.kmsConfiguration
     * map object itself rather than a copy, and subscriptionParamsWithAuthToken reads one value
     * from it.
     */
    Map<String, String> mKmsConfig = new HashMap<String, String>();
    /**
     * Base URL taken from the configuration's "url" entry. Requests join it to a path with string
     * +, so if the entry is absent every URL begins with the text "null".
     */
    private String mkmsbaseURL = null;

    // Prepares the decoding tables and decodes the log tag
    static {
        // initDecoderState runs first, assigning baseIndex8, decodeStateC8, decodeStateB8,
        // decodeCharTable and decodeKey8 before the tag is decoded.
        initDecoderState();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The nested conditional is a signum: -1, 0 or 1 for a negative, zero or positive value.
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // arg0 comes to -1041537203.
        int arg0 = -1041537202 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // View.getDefaultSize returns its size argument when the measure spec is 0 (unspecified
        // mode), so arg1 is -139631865.
        int arg1 = -139631865 - View.getDefaultSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Same signum pattern on the process CPU time. Once the process has used CPU time the
        // value is positive and arg2 is -2.
        int arg2 = -1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        short arg3 = (short) (73 - KeyEvent.getDeadChar(0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte arg4 = (byte) (53 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] result = new Object[1];
        // decodeString hands its text back through result[0] instead of returning it. The cast to
        // String and the intern() call follow that convention here and at the other
        // Object[]-output decode calls in this class.
        decodeString(arg0, arg1, arg2, arg3, arg4, result);
        TAG = ((String) result[0]).intern();
        int next = stateC + 77;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Copies the configuration into instance fields. A null KonySettings.kmsConfiguration makes
     * the constructor throw a KonyException built from KonySettings.currentException, so no
     * instance is created without a configuration map.
     */
    public MessagingServiceImpl() {
        try {
            Map<String, String> configMap = KonySettings.kmsConfiguration;
            if (configMap == null) {
                KonyException exception = new KonyException(KonySettings.currentException);
                throw exception;
            }
            mKmsConfig = configMap;
            // A missing "url" key yields null here without any error; see mkmsbaseURL for how that
            // null shows up in request URLs.
            String url = configMap.get("url");
            mkmsbaseURL = url;
            int next = stateB + 57;
            stateA = next % 128;
            if (next % 2 != 0) {
                int unused = 3 / 0;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets the checked KonyException leave a constructor that declares no
            // exceptions, unwrapped and with its own type.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerInBackground(String mDeviceToken, String mUserFriendlyId, String mDeviceId,
            MessagingCallback messagingCallback) {
        int unused = 2 % 2;
        int next = stateA + 119;
        stateB = next % 128;
        int parity = next % 2;
        String authToken = null;
        // The public arguments are passed on in order with a null auth token.
        // registerInBackgroundWithAuthToken then hands them to subscriptionParamsWithAuthToken, so
        // mUserFriendlyId becomes the subscriber id, mDeviceId the device id and mDeviceToken the
        // registration id. With the token null, the token key is left out of the body.
        registerInBackgroundWithAuthToken(mDeviceToken, mUserFriendlyId, mDeviceId, authToken,
                messagingCallback);
        if (parity == 0) {
            throw null;
        }
        int after = stateA + 69;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Decrypts the given chars with reflectively resolved helpers and stores the text in out[0]
    private static void decodeChars(char[] encoded, int keyOffset, Object[] out) {
        // The body is wrapped so that checked exceptions from the reflective calls below leave
        // through rethrowUnchecked without a throws clause. That includes the unwrapped cause of a
        // failed invocation.
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // One call decrypts the whole array with decodeKey XORed by a constant. The first four
            // chars of the output form a key block and are not part of the returned text.
            char[] result = CharCipherState.decrypt(decodeKey ^ 0x8adcf6a32406767L, encoded, keyOffset);
            // state.index starts just past the four-char key block, and only the advance call
            // further down moves it.
            state.index = 4;
            int next = cursorB + 15;
            cursorA = next % 128;
            if (next % 2 != 0) {
                int unusedQuotient = 5 / 4;
            }
            while (state.index < result.length) {
                int loopNext = cursorA + 33;
                cursorB = loopNext % 128;
                int loopParity = loopNext % 2;
                // state.offset is the position in the final text, four less than the array index.
                // It is the second argument of the per-char helper.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the four key chars, chosen by index % 4. Example:
                // at index 6 the char is combined with result[2], at index 9 with result[1].
                long mixed = result[state.index] ^ result[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper Method is looked up by a numeric id in MethodRegistry's cache and
                    // resolved only on a miss. The resolve call names a parameter list of three
                    // longs, matching args.
                    Object method = MethodRegistry.cachedMethod(34959550);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33042);
                        float minVolume = AudioTrack.getMinVolume();
                        int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3672;
                        int second = Color.blue(0) + 18;
                        byte nameSeed = (byte) (emptyBytes[0] - 1);
                        byte nameLength = (byte) nameSeed;
                        method = MethodRegistry.resolveMethod(c, first, second, 274510892, false,
                                decodeName(nameSeed, nameLength, (byte) nameLength),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // Method.invoke boxes the helper's result, so it is unboxed from Character. An
                    // exception thrown by the helper itself arrives wrapped by invoke, and the
                    // catch below rethrows its cause rather than the wrapper.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its own slot. Later indexes therefore still see the
                // untouched key block at 0..3.
                result[position] = charValue;
                try {
                    Object[] args = {state, state};
                    // The second helper takes the state object twice and returns nothing. Nothing
                    // else in the loop changes state.index, so this call has to advance it or the
                    // while condition would never turn false.
                    Object method = MethodRegistry.cachedMethod(-568788433);
                    if (method == null) {
                        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 41335);
                        int first = 3107 - TextUtils.indexOf("", "", 0);
                        int second = TextUtils.lastIndexOf("", '0') + 46;
                        byte nameSeed = (byte) emptyBytes[0];
                        byte nameLength = (byte) (nameSeed - 1);
                        method = MethodRegistry.resolveMethod(c, first, second, -867090755, false,
                                decodeName(nameSeed, nameLength, (byte) nameLength),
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
            // Drops the four-char key block. Example: a decrypted array of 10 chars yields a
            // 6-char string; an array shorter than 4 gives a negative count, and the String
            // constructor throws.
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static final byte[] emptyBytes2 = {};
    private static int decodeSalt2;
    private static int cursorA2;
    private static int cursorB2;
    /**
     * sequenceIndex and sequenceBase are the modulo-128 branch counters stepped by
     * unregisterInBackground.
     */
    private static int sequenceIndex;
    private static int sequenceBase;
    private static int sequenceStep;

    /**
     * Unsubscribes using the stored session id. With no id it reports a failure to the callback
     * and sends nothing. Otherwise it sends a request to the base URL plus a decoded path with the
     * id appended, and the reply handler clears the stored id on success. The callback must be
     * non-null for the no-session and KonyException paths, which call it without a check.
     */
    @Override
    public void unregisterInBackground(final MessagingCallback callback) {
        int unused = 2 % 2;
        int counter = sequenceBase + 83;
        sequenceIndex = counter % 128;
        int parity = counter % 2;
        KonyLogger logger = KonyLogger.getSharedInstance();
        int key = Color.blue(0) - 1041537211;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 139631544;
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so length is 9.
        // View.resolveSize(0, 0) is 0, so start is 85.
        int length = 8 - TextUtils.lastIndexOf("", '0');
        short start = (short) (View.resolveSize(0, 0) + 85);
        byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 32);
        Object[] decryptedText = new Object[1];
        decodeString(key, offset, length, start, shift, decryptedText);
        logger.logTrace(((String) decryptedText[0]).intern());
        // A null session id means there is nothing to unsubscribe, and in that case the request is
        // never built.
        String userAuthToken = KonyUtil.getKSID();
        if (userAuthToken == null) {
            int errorKey = -1041537191 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int errorOffset = -139631514 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int errorLength = Gravity.getAbsoluteGravity(0, 0) + 13;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            short errorStart = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 121);
            byte errorShift = (byte) (93 - KeyEvent.getDeadChar(0, 0));
            Object[] decryptedText2 = new Object[1];
            decodeString(errorKey, errorOffset, errorLength, errorStart, errorShift, decryptedText2);
            String errorString = ((String) decryptedText2[0]).intern();
            // The failure message is a decoded constant, not server text, and the method returns
            // right after reporting it.
            callback.onFailure(new MessagingServiceException(errorString));
            int failureCounter = sequenceBase + 71;
            sequenceIndex = failureCounter % 128;
            if (failureCounter % 2 != 0) {
                int i = 17 / 0;
            }
            return;
        }
        String baseURL = this.mkmsbaseURL;
        int pathKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1041537233;
        int pathOffset = -139631481 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int pathLength = -8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short pathStart = (short) (-4 - View.resolveSize(0, 0));
        byte pathShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 127);
        Object[] decryptedText2 = new Object[1];
        decodeString(pathKey, pathOffset, pathLength, pathStart, pathShift, decryptedText2);
        // The session id becomes the final part of the URL, appended as is. No separator is added
        // here between the decoded path and the id.
        String serviceURL = baseURL + ((String) decryptedText2[0]).intern() + userAuthToken;
        try {
            // Keeps the checked catch clause below valid.
            if (false) {
                throw (KonyException) null;
            }
            KNYRequestContentType queryParamType = KNYRequestContentType.KNYRequestContentTypeJSON;
            // The anonymous callback declares its own static fields with the outer class's names
            // (emptyBytes2, cursorA2, cursorB2). Inside it, those names refer to its own copies,
            // not the outer fields.
            ServiceCallback serviceCallback = new ServiceCallback() {
                private static final byte[] emptyBytes2 = {};
                private static final int limitValue;
                private static int cursorA2;
                private static int cursorB2;
                private static int stepA;
                private static int stepB;
                private static int cipherKey;

                static {
                    // The two cursors and two step counters start at 0 and 1. cipherKey is the
                    // second argument of every per-char helper call in decryptChars.
                    limitValue = 85;
                    cursorA2 = 0;
                    cursorB2 = 1;
                    stepA = 0;
                    stepB = 1;
                    cipherKey = 2032332475;
                }

                // Rethrows a checked throwable without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    // Casting to the type variable T is unchecked and erased at run time, so the
                    // throwable leaves as itself. The compiler infers T as RuntimeException at
                    // each call and asks for no throws clause. The RuntimeException return type
                    // lets callers write throw rethrow(...) so the compiler sees the path end.
                    throw (T) throwable;
                }

                // Decodes numChars chars of text into decryptedText[0] in three stages. Each char
                // plus keyValue goes through a reflective helper with cipherKey; the result is
                // rotated left by numShifts when that is positive; it is reversed when isReverse
                // is set. text must hold at least numChars chars and numShifts must not exceed
                // numChars, or the array accesses and copies throw.
                private static void decryptChars(boolean isReverse, char[] text, int keyValue, int numChars,
                                                 int numShifts,
                                                 Object[] decryptedText) {
                    int unused = 2 % 2;
                    CipherState charCounter = new CipherState();
                    char[] outputText = new char[numChars];
                    charCounter.startTime = 0;
                    // charCounter.startTime is the loop index. The advance helper called at the
                    // end of each pass is what moves it forward.
                    while (charCounter.startTime < numChars) {
                        int counter = cursorB2 + 103;
                        cursorA2 = counter % 128;
                        int parity = counter % 2;
                        charCounter.repeatCount = text[charCounter.startTime];
                        // Example: with keyValue 116, an input char of value 5 becomes 121 before
                        // the helper transforms it with cipherKey.
                        outputText[charCounter.startTime] = (char) (keyValue + charCounter.repeatCount);
                        int index = charCounter.startTime;
                        char current = outputText[index];
                        int key = cipherKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) current;
                            Object method = support.MethodRegistry.lookup(1491260413);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = support.MethodRegistry.resolve((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3568),
                                        Gravity.getAbsoluteGravity(0, 0) + 1230, 24 - TextUtils.getOffsetAfter("", 0),
                                        1252726639, false, "", new Class[]{int.class, int.class});
                            }
                            // A failed invocation is unwrapped to its cause, which is rethrown
                            // unchanged through rethrow.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        outputText[index] = charValue;
                        try {
                            Object[] args = {charCounter, charCounter};
                            Object method = support.MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char id = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55686);
                                int position = 2350 - Gravity.getAbsoluteGravity(0, 0);
                                int size = 45 - ExpandableListView.getPackedPositionType(0L);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = support.MethodRegistry.resolve(id, position, size, 955972656, false,
                                        decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    // Left rotation by numShifts through a temporary copy: the first numShifts
                    // chars move to the end. Example: "abcde" with numShifts 2 becomes "cdeab".
                    if (numShifts > 0) {
                        charCounter.repeatMode = numShifts;
                        char[] temp = new char[numChars];
                        System.arraycopy(outputText, 0, temp, 0, numChars);
                        System.arraycopy(temp, 0, outputText, numChars - charCounter.repeatMode,
                                charCounter.repeatMode);
                        System.arraycopy(temp, charCounter.repeatMode, outputText, 0, numChars - charCounter.repeatMode);
                    }
                    // Reversal runs after the rotation, so with both applied "abcde" and numShifts
                    // 2 give "baedc". The advance helper again moves startTime through this loop.
                    if (isReverse) {
                        char[] reverseText = new char[numChars];
                        charCounter.startTime = 0;
                        int counter = cursorB2 + 83;
                        cursorA2 = counter % 128;
                        int parity = counter % 2;
                        while (charCounter.startTime < numChars) {
                            reverseText[charCounter.startTime] = outputText[numChars - charCounter.startTime - 1];
                            try {
                                Object[] args = {charCounter, charCounter};
                                Object method = support.MethodRegistry.lookup(716388514);
                                if (method == null) {
                                    char id = (char) (KeyEvent.normalizeMetaState(0) + 55686);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int position = 2351 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int size = AndroidCharacter.getMirror('0') - 3;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = support.MethodRegistry.resolve(id, position, size, 955972656,
                                            false, decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                        }
                        outputText = reverseText;
                    }
                    String str = new String(outputText);
                    int counter = cursorB2 + 19;
                    cursorA2 = counter % 128;
                    int parity = counter % 2;
                    // The caller reads the result from decryptedText[0], following the
                    // one-element-array convention of the other decoders.
                    decryptedText[0] = str;
                }

                // The parity of stepA + 23 picks one of two branches. Both log a decoded trace,
                // remove the stored session id and, when the caller's callback is non-null, fall
                // through to forward the response; they differ only in the decode arguments.
                @Override
                public void onSuccess(final JSONObject response) {
                    int unused = 2 % 2;
                    int counter = stepA + 23;
                    stepB = counter % 128;
                    if (counter % 2 == 0) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] text = {};
                        int keyValue = 103 >>> (ViewConfiguration.getPressedStateDuration() << 50);
                        int numChars = (ViewConfiguration.getLongPressTimeout() >>> 38) + 124;
                        int numShifts = 84 % ExpandableListView.getPackedPositionGroup(1L);
                        Object[] decryptedText = new Object[1];
                        decryptChars(true, text, keyValue, numChars, numShifts, decryptedText);
                        logger.logTrace(((String) decryptedText[0]).intern());
                        // The session id is removed before the caller's callback runs, so that
                        // callback already sees no stored id. It is removed even when there is no
                        // callback to notify.
                        KonyUtil.removeKSID();
                        if (callback == null) {
                            return;
                        }
                    } else {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] text = {};
                        int keyValue = (ViewConfiguration.getPressedStateDuration() >> 16) + 116;
                        int numChars = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
                        int numShifts = ExpandableListView.getPackedPositionGroup(0L) + 24;
                        Object[] decryptedText = new Object[1];
                        decryptChars(false, text, keyValue, numChars, numShifts, decryptedText);
                        logger.logTrace(((String) decryptedText[0]).intern());
                        KonyUtil.removeKSID();
                        if (callback == null) {
                            return;
                        }
                    }
                    callback.onSuccess(response);
                    int endCounter = stepB + 53;
                    stepA = endCounter % 128;
                    int parity = endCounter % 2;
                }

                @Override
                public void onFailure(final JSONObject errorResponse, final int httpStatusCode) {
                    int unused = 2 % 2;
                    KonyLogger logger = KonyLogger.getSharedInstance();
                    char[] text = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int keyValue = 116 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int numChars = TextUtils.lastIndexOf("", '0', 0) + 42;
                    int numShifts = TextUtils.getOffsetBefore("", 0) + 12;
                    Object[] decryptedText = new Object[1];
                    decryptChars(false, text, keyValue, numChars, numShifts, decryptedText);
                    logger.logTrace(((String) decryptedText[0]).intern());
                    try {
                        char[] keyText = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int keyValue2 = 121 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        float length = PointF.length(0.0F, 0.0F);
                        int numChars2 = 7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int numShifts2 = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] decryptedText2 = new Object[1];
                        decryptChars(true, keyText, keyValue2, numChars2, numShifts2, decryptedText2);
                        String errorString = errorResponse.getString(((String) decryptedText2[0]).intern());
                        MessagingServiceException mse = new MessagingServiceException(errorString);
                        // With no caller callback, the built exception is dropped without further
                        // effect.
                        if (callback == null) {
                            return;
                        }
                        int counter = stepA + 87;
                        stepB = counter % 128;
                        if (counter % 2 != 0) {
                            callback.onFailure(mse);
                            return;
                        }
                        callback.onFailure(mse);
                        int i = 56 / 0;
                        return;
                    } catch (JSONException e) {
                        // Reached when the error key is missing or not readable; the exception is
                        // logged with a decoded message and the method ends.
                        KonyLogger exceptionLogger = KonyLogger.getSharedInstance();
                        char[] messageText = {};
                        float length = PointF.length(0.0F, 0.0F);
                        int keyValue3 = 115 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        int numChars3 = 40 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                        int numShifts3 = 21 - (android.os.Process.myTid() >> 22);
                        Object[] decryptedText3 = new Object[1];
                        decryptChars(true, messageText, keyValue3, numChars3, numShifts3, decryptedText3);
                        exceptionLogger.logException(((String) decryptedText3[0]).intern(), e);
                    }
                }

                // Builds a String from a running sum over this class's emptyBytes2. The first byte
                // is offset * 4 + 106, and each following byte subtracts the next table entry from
                // the previous value. The output has 1 - 4 * index bytes, so index 0 gives one
                // byte and returns before the table is read. new String(bytes, 0) maps each byte
                // to a char in 0..255.
                private static String decodeBytes(int index, byte offset, short start) {
                    byte[] source = emptyBytes2;
                    int scaledIndex = index * 4;
                    int value = offset * 4 + 106;
                    int position = 3 - start * 4;
                    byte[] output = new byte[1 - scaledIndex];
                    int last = 0 - scaledIndex;
                    int count;
                    // With no table, the first value is negated and position is added to it; with
                    // a table present, value is kept as computed.
                    if (source == null) {
                        value = -value + position;
                        count = 0;
                    } else {
                        count = 0;
                    }
                    while (true) {
                        output[count] = (byte) value;
                        if (count == last) {
                            return new String(output, 0);
                        }
                        position++;
                        byte next = source[position];
                        count++;
                        value = -next + value;
                    }
                }
            };
            char[] text = {};
            int versionShift = android.os.Process.myTid() >> 22;
            Object[] decryptedText4 = new Object[1];
            // The decoded string fills the KonyRestClient constructor slot that
            // markMessageReadInBackground fills with "GET" and registerInBackgroundWithAuthToken
            // with "POST".
            decodeCharArray(text, versionShift, decryptedText4);
            String version = ((String) decryptedText4[0]).intern();
            // No body parameters are set for this request; the session id travels only in the URL.
            KonyRestClient service = new KonyRestClient(serviceURL, version, queryParamType, null, serviceCallback);
            service.setHeaders(1, null, null);
            // executeAsync returns before the reply arrives. The outcome comes later on
            // serviceCallback, so on the success path this method reports nothing itself.
            service.executeAsync();
        } catch (KonyException e) {
            KonyLogger logger1 = KonyLogger.getSharedInstance();
            char[] text = {};
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] decryptedText4 = new Object[1];
            decodeCharArray(text, packedPositionGroup, decryptedText4);
            logger1.logException(((String) decryptedText4[0]).intern(), e);
            String errorString2 = e.getMessage();
            callback.onFailure(new MessagingServiceException(errorString2));
        }
    }


	// Counters updated alongside the obfuscated string decoding and control flow.
	private static int decoderCounterA;
	private static int decoderCounterB;
	private static int flowCounterA;
	private static int flowCounterB;

	/**
	 * Unsubscribes with an explicit auth token. The stored session id and kmsAuthToken go into a
	 * JSON body sent to the base URL plus a decoded path, instead of the id being appended to the
	 * URL as in unregisterInBackground. A missing session id is reported to the callback and
	 * nothing is sent. When a request was attempted, a decoded trace is logged at the end whether
	 * or not the client threw.
	 */
	@Override
	public void unregisterInBackgroundwithAuthToken(final String kmsAuthToken,
			final MessagingCallback callback) {
		int unusedRemainder = 2 % 2;
		int counter = flowCounterA + 37;
		flowCounterB = counter % 128;
		int parity = counter % 2;
		KonyLogger seal = KonyLogger.getSharedInstance();
		char[] encoded = {};
		long uptimeMillis = SystemClock.uptimeMillis();
		// uptimeMillis is positive once the system has run for a millisecond, so the signum is 1
		// and key is 0.
		int key = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
		Object[] result = new Object[1];
		decryptString(encoded, key, result);
		seal.logTrace(((String) result[0]).intern());
		String mKon = KonyUtil.getKSID();
		if (mKon == null) {
			int seedA = -1041537191 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			float maxVolume = AudioTrack.getMaxVolume();
			int seedB = -139631514 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
			int seedC = Gravity.getAbsoluteGravity(0, 0) + 13;
			long elapsedRealtime = SystemClock.elapsedRealtime();
			short seedD = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 121);
			byte seedE = (byte) (View.combineMeasuredStates(0, 0) + 93);
			Object[] messageHolder;
			Object[] messageResult = messageHolder = new Object[1];
			decryptStringWithSeed(seedA, seedB, seedC, seedD, seedE, messageHolder);
			String message = ((String) messageResult[0]).intern();
			// As in unregisterInBackground, the callback is called without a null check, and the
			// method returns before any request exists.
			callback.onFailure(new MessagingServiceException(message));
			return;
		}
		String msURL = this.mkmsbaseURL;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int seedA = -1041537233 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		int seedB = -139631556 - View.MeasureSpec.getSize(0);
		int seedC = -10 - KeyEvent.getDeadChar(0, 0);
		short seedD = (short) (8 - (android.os.Process.myPid() >> 22));
		byte seedE = (byte) (MotionEvent.axisFromString("") + 104);
		Object[] pathHolder;
		Object[] pathResult = pathHolder = new Object[1];
		decryptStringWithSeed(seedA, seedB, seedC, seedD, seedE, pathHolder);
		// Unlike unregisterInBackground, the session id is not part of this URL; it travels in the
		// body built next.
		String unsubscribeUrl = msURL + ((String) pathResult[0]).intern();
		// unsubscriptionParamsWithAuthToken returns null when building fails before its result
		// object exists, and that null is then passed to setBodyParameters below.
		Object params = unsubscriptionParamsWithAuthToken(mKon, kmsAuthToken);
		try {
			if (false) {
				throw (KonyException) null;
			}
			KNYRequestContentType requestType = KNYRequestContentType.KNYRequestContentTypeJSON;
			ServiceCallback serviceCallback = new ServiceCallback() {
				// Fields of the anonymous callback. They shadow the outer class's decoderCounterA,
				// decoderCounterB, flowCounterA and flowCounterB, and decoderKey is XORed with a
				// constant in decodeCallbackString.
				private static int decoderCounterA;
				private static int decoderCounterB = 1;
				private static int flowCounterA;
				private static long decoderKey = -6208009759912384312L;
				private static int flowCounterB = 1;

				// Decodes an obfuscated string into result[0].
				private static void decodeCallbackString(char[] encoded, int key, Object[] result) {
					// Works in two passes. The first turns each char into a long through a
					// reflective helper given the shared DecodeState, then XORs it with a key; the
					// second keeps the low 16 bits of each long as a char. Any helper failure
					// breaks out to the common rethrow at the end, which unwraps an invocation
					// wrapper first.
					int unusedRemainder = 2 % 2;
					DecodeState state = new DecodeState();
					// state.key carries the caller's key to the helpers, which receive the whole
					// state object rather than separate values.
					state.key = key;
					int length = encoded.length;
					long[] decoded = new long[length];
					state.position = 0;
					Throwable failure;
					while (true) {
						if (state.position < encoded.length) {
							int counter = decoderCounterA + 49;
							decoderCounterB = counter % 128;
							int parity = counter % 2;
							int position = state.position;
							char current = encoded[state.position];
							long longValue;
							try {
								Object[] args = new Object[3];
								args[2] = state;
								args[1] = state;
								args[0] = (int) current;
								Object method = MethodResolver.getCachedMethod(-1473744609);
								if (method == null) {
									char resolveChar = (char) (17919 - AndroidCharacter.getMirror('0'));
									int resolveOffset = 1107 - TextUtils.indexOf("", '0', 0, 0);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = MethodResolver.resolveMethod(resolveChar, resolveOffset,
											(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
											-1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
								}
								longValue = (Long) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
							// decoderKey XORed with the constant is the same for every char, and
							// the helper's result is XORed with it.
							decoded[position] = longValue ^ (decoderKey ^ 0x7df3d14ad44def89L);
							try {
								// The advance helper moves state.position; the while loop never
								// increments it itself.
								Object[] args = {state, state};
								Object method = MethodResolver.getCachedMethod(1140222391);
								if (method == null) {
									char resolveChar = (char) (3569 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
									float minVolume = AudioTrack.getMinVolume();
									method = MethodResolver.resolveMethod(resolveChar,
											1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											(android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
							int nextCounter = decoderCounterB + 35;
							decoderCounterA = nextCounter % 128;
							int nextParity = nextCounter % 2;
							continue;
						}
						// The second pass restarts state.position at 0 and walks the array again
						// with the same advance helper.
						char[] chars = new char[length];
						state.position = 0;
						int counter = decoderCounterB + 37;
						decoderCounterA = counter % 128;
						int parity = counter % 2;
						while (true) {
							if (state.position >= encoded.length) {
								result[0] = new String(chars);
								return;
							}
							// Narrowing long to int to char keeps only the low 16 bits of each
							// value.
							chars[state.position] = (char) (int) decoded[state.position];
							try {
								Object[] args = {state, state};
								Object method = MethodResolver.getCachedMethod(1140222391);
								if (method == null) {
									float pointLength = PointF.length(0.0F, 0.0F);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = MethodResolver.resolveMethod((char) (3569
											- (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
											(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1230,
											24 - Color.blue(0), 1371516197, false, "",
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
						}
						break;
					}
					// Reached only through a break with failure set. A wrapped exception is
					// replaced by its cause before being rethrown.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(failure);
				}

				// Rethrows a throwable unchanged without declaring it.
				@SuppressWarnings("unchecked")
				private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
					throw (T) throwable;
				}

				@Override
				public void onSuccess(JSONObject jsonObject) {
					int unusedRemainder = 2 % 2;
					// The stored session id is cleared before the null check, so it is removed
					// even when no callback was given.
					KonyUtil.removeKSID();
					MessagingCallback messagingCallback = callback;
					if (messagingCallback != null) {
						int counter = flowCounterA + 99;
						flowCounterB = counter % 128;
						int parity = counter % 2;
						messagingCallback.onSuccess(jsonObject);
					}
					int counter = flowCounterB + 71;
					flowCounterA = counter % 128;
					int parity = counter % 2;
				}

				@Override
				public void onFailure(JSONObject jsonObject, int error) {
					int unusedRemainder = 2 % 2;
					// Labelled blocks route control. break done skips the exception log and goes
					// to the counter update at the end; break failed carries a JSONException to
					// the log step. A missing error key is therefore logged and never reaches the
					// caller's callback.
					done: {
						JSONException jsonError;
						failed: {
							MessagingServiceException exception;
							MessagingCallback messagingCallback;
							try {
								char[] encodedKey = {};
								int key = 23053 - (android.os.Process.myPid() >> 22);
								Object[] keyResult = new Object[1];
								decodeCallbackString(encodedKey, key, keyResult);
								// getString throws JSONException when the decoded key is absent
								// from the error response.
								String errorMessage = jsonObject.getString(((String) keyResult[0]).intern());
								exception = new MessagingServiceException(errorMessage);
								messagingCallback = callback;
								// With no caller callback, the exception is dropped and nothing is
								// logged.
								if (messagingCallback == null) {
									break done;
								}
							} catch (JSONException e) {
								jsonError = e;
								break failed;
							}
							int counter = flowCounterB + 33;
							flowCounterA = counter % 128;
							int parity = counter % 2;
							try {
								if (false) {
									throw (JSONException) null;
								}
								if (parity == 0) {
									messagingCallback.onFailure(exception);
									break done;
								}
								messagingCallback.onFailure(exception);
							} catch (JSONException e) {
								jsonError = e;
								break failed;
							}
							try {
								try {
									if (false) {
										throw (JSONException) null;
									}
									((Object) null).hashCode();
									throw null;
								} catch (JSONException e) {
									jsonError = e;
								}
							} catch (Throwable e) {
								throw e;
							}
						}
						// Logs the JSON failure with a decoded message; the caller is not told in
						// this case.
						KonyLogger logger = KonyLogger.getSharedInstance();
						char[] encodedMessage = {};
						int key = 5429 - AndroidCharacter.getMirror('0');
						Object[] messageResult = new Object[1];
						decodeCallbackString(encodedMessage, key, messageResult);
						logger.logException(((String) messageResult[0]).intern(), jsonError);
					}
					int counter = flowCounterA + 71;
					flowCounterB = counter % 128;
					if (counter % 2 == 0) {
						int trap = 73 / 0;
					}
				}
			};
			int nameSeedA = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1041537200;
			int nameSeedB = KeyEvent.getDeadChar(0, 0) - 139631750;
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// CdmaCellLocation.convertQuartSecToDecDegrees(0) turns 0 quarter-seconds into 0.0
			// degrees, so the signum is 0 and nameSeedC is -18.
			int nameSeedC = -18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			short nameSeedD = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 86);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			byte nameSeedE = (byte) (-53 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
			Object[] nameResult = new Object[1];
			decryptStringWithSeed(nameSeedA, nameSeedB, nameSeedC, nameSeedD, nameSeedE, nameResult);
			// The decoded name fills the same KonyRestClient slot that holds "POST" or "GET" in
			// the other request builders.
			String requestName = ((String) nameResult[0]).intern();
			KonyRestClient konyRestClient = new KonyRestClient(unsubscribeUrl, requestName, requestType, null, serviceCallback);
			konyRestClient.setHeaders(1, null, null);
			// The body from unsubscriptionParamsWithAuthToken is attached before executeAsync, so
			// it goes out with the request.
			konyRestClient.setBodyParameters(params);
			konyRestClient.executeAsync();
		} catch (KonyException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			int errorSeedA = -1041537205 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
			int errorSeedB = (ViewConfiguration.getWindowTouchSlop() >> 8) - 139631747;
			int errorSeedC = -9 - TextUtils.getOffsetBefore("", 0);
			short errorSeedD = (short) (-118 - (ViewConfiguration.getJumpTapTimeout() >> 16));
			byte errorSeedE = (byte) (67 - View.resolveSizeAndState(0, 0, 0));
			Object[] errorHolder;
			Object[] errorResult = errorHolder = new Object[1];
			decryptStringWithSeed(errorSeedA, errorSeedB, errorSeedC, errorSeedD, errorSeedE, errorHolder);
			logger.logException(((String) errorResult[0]).intern(), e);
			String message = e.getMessage();
			callback.onFailure(new MessagingServiceException(message));
		}
		// Runs after the try, whether the client was started or its KonyException was handled.
		KonyLogger logger = KonyLogger.getSharedInstance();
		int traceSeedA = -1041537211 - View.combineMeasuredStates(0, 0);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int traceSeedB = -139631468 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
		int traceSeedC = (byte) KeyEvent.getModifierMetaStateMask() + 22;
		short traceSeedD = (short) (125 - KeyEvent.normalizeMetaState(0));
		byte traceSeedE = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 91);
		Object[] traceHolder;
		Object[] traceResult = traceHolder = new Object[1];
		decryptStringWithSeed(traceSeedA, traceSeedB, traceSeedC, traceSeedD, traceSeedE, traceHolder);
		logger.logTrace(((String) traceResult[0]).intern());
		int endCounter = flowCounterB + 95;
		flowCounterA = endCounter % 128;
		int endParity = endCounter % 2;
	}


    private static final byte[] NAME_TABLE = {};
    private static int NAME_SEED;
    private static int decodeStepCount;
    private static int decodeStepState;
    /**
     * JalteZoSDKSecureFileStorageHelper and deleteDirectoryFromInternalStoragedefault are the
     * modulo-128 counters that _updateGeoLocationwithAuthToken steps around its callback call.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;

    /**
     * Sends the device location. With no stored session id, the callback, if any, gets a decoded
     * failure. Otherwise a JSON body with the session id, latitude, longitude, providerID and
     * optional providerAlias goes to the base URL plus a decoded path. Unlike the unsubscribe
     * methods, every path here checks callback for null.
     */
    private void _updateGeoLocationwithAuthToken(double latitude,
            double longitude,
            String providerID,
            String providerAlias,
            final MessagingCallback callback) {
        int unused = 2 % 2;
        String userID = KonyUtil.getKSID();
        if (userID == null) {
            // decode the error message for a missing session id
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so keyHigh comes to
            // -1041537200.
            int keyHigh = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1041537201;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int keyMid = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 139631796;
            int keyLow = 16 - Gravity.getAbsoluteGravity(0, 0);
            short baseBias = (short) (86 - AndroidCharacter.getMirror('0'));
            byte rotation = (byte) (92 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] out = new Object[1];
            decodeString(keyHigh, keyMid, keyLow, baseBias, rotation, out);

            String errMsg = ((String) out[0]).intern();
            MessagingServiceException error = new MessagingServiceException(errMsg);
            if (callback != null) {
                int step = deleteDirectoryFromInternalStoragedefault + 19;
                JalteZoSDKSecureFileStorageHelper = step % 128;
                int parity = step % 2;

                callback.onFailure(error);

                int nextStep = deleteDirectoryFromInternalStoragedefault + 83;
                JalteZoSDKSecureFileStorageHelper = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        } else {
            // The base URL is read from the instance; the decoded location path is appended below.
            String url = mkmsbaseURL; //request url

            int keyHigh = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1041537233;
            int keyMid = (ViewConfiguration.getLongPressTimeout() >> 16) - 139631758;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int keyLow = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 14;
            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
            short baseBias = (short) (-47 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1));
            float minVolume = AudioTrack.getMinVolume();
            byte rotation = (byte) (-122 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(keyHigh, keyMid, keyLow, baseBias, rotation, out);

            url = url + ((String) out[0]).intern();

            //request parameters
            Object locationParams = locationParamswithAuthToken(userID, latitude, longitude,
                    providerID, providerAlias);

            // locationParams holds userID under the subscriber key, providerID under the id key
            // and providerAlias under one more key added only when it is non-null; see
            // _locationParams.
            try {
                KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
                // The anonymous callback's static fields shadow the outer NAME_TABLE, NAME_SEED,
                // decodeStepCount, decodeStepState, deleteImagesFromInternalStoragedefault and
                // decodeKey, so inside it those names mean its own copies.
                ServiceCallback serviceCallback = new ServiceCallback() {
                    private static final byte[] NAME_TABLE = {};
                    private static final int NAME_SEED;
                    private static int decodeStepCount;
                    private static int decodeStepState;
                    private static int byteArrayToBitmap;
                    private static int deleteImagesFromInternalStoragedefault;
                    private static int decodeKey;

                    static {
                        NAME_SEED = 154;
                        decodeStepCount = 0;
                        decodeStepState = 1;
                        byteArrayToBitmap = 0;
                        deleteImagesFromInternalStoragedefault = 1;
                        // decodeKey here is the int second argument of every per-char helper call
                        // in this callback's decryptChars.
                        decodeKey = 2032332339;
                    }

                    // Decodes an obfuscated string through reflectively resolved helpers; optionally rotates and reverses it.
                    private static void decryptChars(boolean _doRotate, char[] _stringChars, int _byteValue,
                            int _stringLength, int _rotationValue, Object[] out) {
                        // Same three stages as the decryptChars in unregisterInBackground,
                        // arranged around the labelled loop decode. The exit test at the top
                        // rotates by _rotationValue when positive and then reverses when _doRotate
                        // is set. _doRotate controls only the reversal; the rotation depends only
                        // on _rotationValue.
                        int unused = 2 % 2;
                        setRepeatMode ctx = new setRepeatMode();
                        char[] chars = new char[_stringLength];
                        ctx.startTime = 0;
                        Throwable failure;
                        decode:
                        while (true) {
                            if (ctx.startTime >= _stringLength) {
                                if (_rotationValue > 0) {
                                    ctx.repeatMode = _rotationValue;
                                    char[] firstPart = new char[_stringLength];
                                    System.arraycopy(chars, 0, firstPart, 0, _stringLength);
                                    // Left rotation: the first repeatMode chars move to the end.
                                    // Example: a length-5 array with _rotationValue 2 turns
                                    // "abcde" into "cdeab".
                                    System.arraycopy(firstPart, 0, chars, _stringLength - ctx.repeatMode, ctx.repeatMode);
                                    System.arraycopy(firstPart, ctx.repeatMode, chars, 0, _stringLength - ctx.repeatMode);
                                    int step = decodeStepCount + 37;
                                    decodeStepState = step % 128;
                                    int parity = step % 2;
                                }
                                if (_doRotate) {
                                    int step = decodeStepState + 89;
                                    decodeStepCount = step % 128;
                                    int parity = step % 2;
                                    char[] inverted = new char[_stringLength];
                                    ctx.startTime = 0;
                                    // Reversal writes from the back into a new array. The advance
                                    // helper, not this loop, moves ctx.startTime.
                                    while (ctx.startTime < _stringLength) {
                                        int innerStep = decodeStepCount + 43;
                                        decodeStepState = innerStep % 128;
                                        int innerParity = innerStep % 2;
                                        inverted[ctx.startTime] = chars[_stringLength - ctx.startTime - 1];
                                        try {
                                            Object[] advanceArgs = {ctx, ctx};
                                            Object advance = onItemLoaded.bitmapToByteArray(716388514);
                                            if (advance == null) {
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                char lookupChar = (char) (55687
                                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                                int lookupOffset = 2350 - Color.green(0);
                                                int lookupLength = View.resolveSizeAndState(0, 0, 0) + 45;
                                                byte nameStart = (byte) 0;
                                                byte nameSeed = (byte) nameStart;
                                                advance = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                        lookupOffset, lookupLength, 955972656, false,
                                                        buildName(nameStart, nameSeed, (byte) nameSeed),
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) advance).invoke(null, advanceArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decode;
                                        }
                                    }
                                    int endStep = decodeStepCount + 77;
                                    decodeStepState = endStep % 128;
                                    if (endStep % 2 == 0) {
                                        int ignored = 3 % 5;
                                    }
                                    chars = inverted;
                                }
                                out[0] = new String(chars);
                                return;
                            }
                            // Example: _byteValue 240 and an input char of value 3 give 243 before
                            // the helper transforms it with decodeKey.
                            ctx.repeatCount = _stringChars[ctx.startTime];
                            chars[ctx.startTime] = (char) (_byteValue + ctx.repeatCount);
                            int index = ctx.startTime;
                            char current = chars[index];
                            int key = decodeKey;
                            char decoded;
                            try {
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = (int) current;
                                Object transform = onItemLoaded.bitmapToByteArray(1491260413);
                                if (transform == null) {
                                    transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1230, Color.blue(0) + 24, 1252726639,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            chars[index] = decoded;
                            try {
                                Object[] advanceArgs = {ctx, ctx};
                                Object advance = onItemLoaded.bitmapToByteArray(716388514);
                                if (advance == null) {
                                    char lookupChar = (char) (View.getDefaultSize(0, 0) + 55686);
                                    int lookupOffset = 2349 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int lookupLength = 45 - ExpandableListView.getPackedPositionType(0L);
                                    byte nameStart = (byte) 0;
                                    byte nameSeed = (byte) nameStart;
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 955972656, false,
                                            buildName(nameStart, nameSeed, (byte) nameSeed),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                // continue skips the failure handling; only a throwing helper
                                // falls through to the break.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                            break;
                        }
                        // rethrow the underlying cause of a failed reflective call
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            failure = cause;
                        }
                        // RuntimeException and Error leave unchanged. Any other, checked,
                        // throwable is wrapped in a RuntimeException, because this method has no
                        // throws clause.
                        if (failure instanceof RuntimeException) {
                            throw (RuntimeException) failure;
                        }
                        if (failure instanceof Error) {
                            throw (Error) failure;
                        }
                        throw new RuntimeException(failure);
                    }

                    // Forwards the response only. This update path keeps the stored session id,
                    // unlike the unsubscribe handlers.
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        int unused = 2 % 2;
                        MessagingCallback target = callback;
                        if (target != null) {
                            int step = byteArrayToBitmap + 61;
                            deleteImagesFromInternalStoragedefault = step % 128;
                            int parity = step % 2;
                            target.onSuccess(jsonObject);
                            if (parity == 0) {
                                int trap = 13 / 0;
                            }
                        }
                        int step = byteArrayToBitmap + 53;
                        deleteImagesFromInternalStoragedefault = step % 128;
                        int parity = step % 2;
                    }

                    @Override
                    public void onFailure(JSONObject response, int httpStatusCode) {
                        int unused = 2 % 2;
                        String errMsg;
                        try {
                            char[] cipherChars = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int byteValue = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 240;
                            int stringLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                            int rotationValue = 5 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] out = new Object[1];
                            // The error text sits in the response under a decoded key. A
                            // JSONException while reading it is logged, and the method returns
                            // without calling the caller's callback.
                            decryptChars(false, cipherChars, byteValue, stringLength, rotationValue, out);
                            errMsg = response.getString(((String) out[0]).intern());
                        } catch (JSONException e) {
                            KonyLogger logger1 = KonyLogger.getSharedInstance();
                            char[] cipherChars1 = {};
                            int byteValue = 234 - ExpandableListView.getPackedPositionChild(0L);
                            int stringLength = (KeyEvent.getMaxKeyCode() >> 16) + 48;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int rotationValue = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26;
                            Object[] out1 = new Object[1];
                            decryptChars(false, cipherChars1, byteValue, stringLength, rotationValue, out1);
                            logger1.logException(((String) out1[0]).intern(), e);
                            return;
                        }
                        MessagingServiceException error = new MessagingServiceException(errMsg);
                        MessagingCallback target = callback;
                        // With no caller callback, the built exception is dropped.
                        if (target == null) {
                            return;
                        }
                        int step = byteArrayToBitmap + 123;
                        deleteImagesFromInternalStoragedefault = step % 128;
                        int parity = step % 2;
                        if (parity != 0) {
                            target.onFailure(error);
                        } else {
                            target.onFailure(error);
                            throw null;
                        }
                        int endStep = byteArrayToBitmap + 93;
                        deleteImagesFromInternalStoragedefault = endStep % 128;
                        int endParity = endStep % 2;
                    }

                    // Builds a lookup name from the byte table.
                    private static String buildName(byte start, short seed, short lengthBias) {
                        // Running-sum builder over NAME_TABLE like decodeBytes, but adding each
                        // delta instead of subtracting it. The first byte is seed * 2 + 106, the
                        // table is read from start * 4 + 4, and the output has 1 - lengthBias * 2
                        // bytes, so lengthBias 0 gives one byte without reading the table.
                        int value = seed * 2 + 106;
                        byte[] table = NAME_TABLE;
                        int position = start * 4 + 4;
                        int length = 1 - lengthBias * 2;
                        byte[] result = new byte[length];
                        int index;
                        // With no table, position is folded into the first value and advanced once
                        // before the loop.
                        if (table == null) {
                            int next = position;
                            next++;
                            index = 0;
                            value = position + value;
                            position = next;
                        } else {
                            index = 0;
                        }
                        while (true) {
                            result[index] = (byte) value;
                            if (++index == length) {
                                return new String(result, 0);
                            }
                            byte delta = table[position];
                            position++;
                            value = delta + value;
                        }
                    }
                };
                // decode the request method
                int methodKeyHigh = -1041537201 - android.os.Process.getGidForName("");
                int methodKeyMid = -139631751 - (byte) KeyEvent.getModifierMetaStateMask();
                int methodKeyLow = -18 - ExpandableListView.getPackedPositionGroup(0L);
                short methodBias = (short) (TextUtils.indexOf("", "") + 86);
                byte methodRotation = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 53);
                Object[] methodOut = new Object[1];
                decodeString(methodKeyHigh, methodKeyMid, methodKeyLow, methodBias, methodRotation, methodOut);
                // The decoded method name goes into the same KonyRestClient slot as "POST" or
                // "GET" elsewhere.
                String method = ((String) methodOut[0]).intern();
                KonyRestClient rClient = new KonyRestClient(url, method, contentType, null, serviceCallback);
                //setting request header
                rClient.setHeaders(1, null, null);
                //setting request parameters
                rClient.setBodyParameters(locationParams);
                // executeAsync returns at once; the reply arrives later on serviceCallback.
                rClient.executeAsync();
            } catch (KonyException e) {
                // Client setup failures are logged, then passed to the callback as a
                // MessagingServiceException when a callback exists.
                KonyLogger logger = KonyLogger.getSharedInstance();
                int logKeyHigh = -1041537205 - KeyEvent.getDeadChar(0, 0);
                int logKeyMid = (ViewConfiguration.getEdgeSlop() >> 16) - 139631747;
                int logKeyLow = -9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                short logBias = (short) (-119 - TextUtils.indexOf("", '0'));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte logRotation = (byte) (68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] out2 = new Object[1];
                decodeString(logKeyHigh, logKeyMid, logKeyLow, logBias, logRotation, out2);

                logger.logException(((String) out2[0]).intern(), e);
                String errMsg = e.getMessage();
                if (callback != null) {
                    callback.onFailure(new MessagingServiceException(errMsg));
                }
            }
        }
    }

    // Counters used by the string decoding helpers.
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters with no effect on the results.
    private static int flowCounter;
    private static int flowState;
    private static int branchCounter;

    /**
     * Named ServiceCallback for message fetches. It forwards replies to a MessageContentCallback
     * that may be null, and logs rather than propagates exceptions thrown by that callback's
     * onSuccess. Failure text is read from the error JSON under a key produced by decodeText.
     */
    static class FetchMessagesCallback implements ServiceCallback {
        /**
         * Class-level counters and key, shared by all instances. decodeKey feeds both XOR variants
         * in decodeText.
         */
        private static int decodeStep;
        private static int decodeState = 1;
        private static int callbackState = 1;
        private static long decodeKey = 3839051103137834964L;
        private static int callbackStep;
        /**
         * Set once by the constructor. Null is allowed and makes both handlers skip the forward.
         */
        private final MessageContentCallback messageContentCallback;

        /**
         * Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
         */
        private static void decodeText(char[] encoded, int seed, Object[] out) {
            // Two passes like decodeCallbackString. Each char becomes a long through a helper
            // given the shared DecoderState and is XORed with a key; each long's low 16 bits then
            // become a char. state.space carries the seed, and state.package_name is the index
            // that the advance helper moves.
            int flowSeed = 2 % 2;
            DecoderState state = new DecoderState();
            state.space = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.package_name = 0;
            int step = decodeState + 25;
            decodeStep = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // When the index passes the end, the second pass starts. It converts each stored
                // long to a char and returns the String in out[0].
                if (state.package_name >= encoded.length) {
                    char[] chars = new char[length];
                    state.package_name = 0;
                    while (true) {
                        if (state.package_name >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[state.package_name] = (char) (int) values[state.package_name];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = MethodCache.cachedMethod(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolveMethod((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 3570),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                        24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeStep + 103 picks one of two branches. Both call the same
                // helpers but XOR with different key expressions.
                int branch = decodeStep + 103;
                decodeState = branch % 128;
                if (branch % 2 == 0) {
                    int index = state.package_name;
                    char current = encoded[state.package_name];
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = MethodCache.cachedMethod(-1473744609);
                        if (mix == null) {
                            mix = MethodCache.resolveMethod((char) (-16759345
                                    - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1108,
                                    20 - TextUtils.getOffsetAfter("", 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // % binds tighter than ^, so this is mixed ^ (decodeKey %
                    // 9075827793401343881L). decodeKey is positive and smaller than that modulus,
                    // so the remainder is decodeKey itself.
                    values[index] = mixed ^ decodeKey % 9075827793401343881L;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodCache.cachedMethod(1140222391);
                        if (advance == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char advanceKey = (char) ((quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1) + 3569);
                            int advanceOffset = 1230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            advance = MethodCache.resolveMethod(advanceKey, advanceOffset,
                                    24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = state.package_name;
                    char current = encoded[state.package_name];
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = MethodCache.cachedMethod(-1473744609);
                        if (mix == null) {
                            mix = MethodCache.resolveMethod((char) (17870
                                    - TextUtils.lastIndexOf("", '0', 0)), 1108 - Color.argb(0, 0, 0, 0),
                                    20 - View.MeasureSpec.makeMeasureSpec(0, 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // This branch XORs with decodeKey ^ 0x7df3d14ad44def89L, the expression
                    // decodeCallbackString applies to its own key.
                    values[index] = mixed ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodCache.cachedMethod(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolveMethod((char) (Color.green(0)
                                    + 3569), Color.green(0) + 1230, 24 - Color.red(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // rethrow never returns normally. When a cause exists the first call ends the method,
            // and the second is reached only for an unwrapped failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                rethrow(cause);
            }
            rethrow(failure);
        }

        // Throws the given throwable without wrapping it, checked or not.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Forwards the fetched page to the caller's callback when there is one.
         */
        @Override
        public void onSuccess(JSONObject response) {
            int flowSeed = 2 % 2;
            try {
                MessageContentCallback callback = messageContentCallback;
                if (callback == null) {
                    return;
                }
                int step = callbackStep + 115;
                callbackState = step % 128;
                int parity = step % 2;
                callback.onSuccess(response);
                int next = callbackState + 25;
                callbackStep = next % 128;
                int nextParity = next % 2;
            } catch (Exception e) {
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] logChars = {};
                int logSeed = 9091 - (android.os.Process.myTid() >> 22);
                Object[] logOut = new Object[1];
                decodeText(logChars, logSeed, logOut);
                logger.logException(((String) logOut[0]).intern(), e);
            }
        }

        /**
         * Reads the error text under a decoded key and forwards it. A missing key logs the
         * JSONException instead, and the caller hears nothing. The error code is not used.
         */
        @Override
        public void onFailure(JSONObject response, int errorCode) {
            int flowSeed = 2 % 2;
            try {
                char[] keyChars = {};
                int keySeed = Color.red(0) + 31957;
                Object[] keyOut = new Object[1];
                decodeText(keyChars, keySeed, keyOut);
                String message = response.getString(((String) keyOut[0]).intern());
                MessagingServiceException exception = new MessagingServiceException(message);
                MessageContentCallback callback = messageContentCallback;
                if (callback != null) {
                    int step = callbackState + 113;
                    callbackStep = step % 128;
                    int parity = step % 2;
                    callback.onFailure(exception);
                }
            } catch (JSONException e) {
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] logChars = {};
                int logSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42937;
                Object[] logOut = new Object[1];
                decodeText(logChars, logSeed, logOut);
                logger.logException(((String) logOut[0]).intern(), e);
            }
            // This counter step runs on both the forwarded and the logged path.
            int step = callbackState + 5;
            callbackStep = step % 128;
            int parity = step % 2;
        }

        /**
         * Keeps the caller's callback reference; no check is made here, so null is accepted.
         */
        FetchMessagesCallback(MessageContentCallback messageContentCallback) {
            this.messageContentCallback = messageContentCallback;
        }
    }

    /**
     * Fetches a page of messages. The URL is built first. With no stored session id the caller
     * gets a decoded failure and nothing is sent; otherwise a JSON body with the session id,
     * startIndex and pageSize goes out, and FetchMessagesCallback handles the reply.
     * messageContentCallback may be null on every path.
     */
    @Override
    public void fetchAllMessagesInBackground(int startIndex, int pageSize, MessageContentCallback messageContentCallback) {
        int flowSeed = 2 % 2;
        String mkmsbaseURL = this.mkmsbaseURL;
        int pathKey = View.resolveSizeAndState(0, 0, 0) - 1041537233;
        int pathMix = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 139631626;
        float zeroLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the signum is 0 and pathCount is -7.
        int pathCount = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 7;
        short pathShift = (short) (Color.green(0) + 66);
        byte pathMask = (byte) (-37 - (android.os.Process.myPid() >> 22));
        Object[] pathOut = new Object[1];
        decodeString(pathKey, pathMix, pathCount, pathShift, pathMask, pathOut);
        // The URL is built before the session check, so the decode runs even when the method then
        // returns early.
        String url = mkmsbaseURL + ((String) pathOut[0]).intern();
        String ksid = KonyUtil.getKSID();
        if (ksid == null) {
            char[] messageChars = {};
            int messageSeed = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] messageOut = new Object[1];
            // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so decodeChars gets a zero key offset
            // here.
            decodeChars(messageChars, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            MessagingServiceException exception = new MessagingServiceException(message);
            if (messageContentCallback != null) {
                messageContentCallback.onFailure(exception);
                int step = flowCounter + 103;
                flowState = step % 128;
                int parity = step % 2;
            }
            int step = flowState + 25;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // messageParams receives the session id, startIndex and pageSize in that order; see
        // messageParams for the keys they land under.
        Object params = messageParams(ksid, startIndex, pageSize);
        try {
            KNYRequestContentType type = KNYRequestContentType.KNYRequestContentTypeJSON;
            FetchMessagesCallback callback = new FetchMessagesCallback(messageContentCallback);
            int methodKey = ExpandableListView.getPackedPositionGroup(0L) - 1041537200;
            int methodMix = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 139631750;
            int methodCount = -18 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short methodShift = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 85);
            byte methodMask = (byte) (TextUtils.getOffsetAfter("", 0) - 54);
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodMix, methodCount, methodShift, methodMask, methodOut);
            String requestMethod = ((String) methodOut[0]).intern();
            // The decoded method name fills the slot that holds "GET" or "POST" in other requests.
            KonyRestClient client = new KonyRestClient(url, requestMethod, type, null, callback);
            client.setHeaders(1, null, null);
            client.setBodyParameters(params);
            client.executeAsync();
        } catch (KonyException e) {
            // Setup failures are logged, and the message is forwarded only if a callback was
            // given.
            KonyLogger logger = KonyLogger.getSharedInstance();
            int logKey = -1041537205 - TextUtils.indexOf("", "");
            int logMix = -139631747 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int logCount = View.MeasureSpec.getSize(0) - 9;
            short logShift = (short) (-118 - (ViewConfiguration.getEdgeSlop() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            byte logMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66);
            Object[] logOut = new Object[1];
            decodeString(logKey, logMix, logCount, logShift, logMask, logOut);
            logger.logException(((String) logOut[0]).intern(), e);
            String message = e.getMessage();
            if (messageContentCallback != null) {
                messageContentCallback.onFailure(new MessagingServiceException(message));
            }
        }
    }


    private static final byte[] emptyBytes6 = {};
    private static int decodeSalt6;
    private static int cursorA6;
    private static int cursorB6;
    /**
     * helperState, directoryState and imageState are counters stepped by
     * markMessageReadInBackground; the inline callback has its own directoryState and imageState.
     */
    private static int helperState;
    private static int directoryState;
    private static int imageState;

    /**
     * Marks one message read with a GET to the base URL plus a decoded path and the message id,
     * with no body and no session-id check. messageId is appended as is, so it must already be
     * valid as the end of a URL path.
     */
    @Override
    public void markMessageReadInBackground(String messageId, final MessagingCallback callback) {
        int unused = 2 % 2;
        String baseUrl = this.mkmsbaseURL;
        int keyA = TextUtils.getOffsetAfter("", 0) - 1041537233;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyB = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 139631612;
        int keyC = (ViewConfiguration.getTapTimeout() >> 16) - 7;
        short keyD = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 126);
        byte keyE = (byte) (-86 - KeyEvent.getDeadChar(0, 0));
        Object[] strings = new Object[1];
        decodeString(keyA, keyB, keyC, keyD, keyE, strings);
        String queryUrl = baseUrl + ((String) strings[0]).intern() + messageId;
        try {
            // The reply handler is passed inline and carries its own decode fields and helper.
            KonyRestClient restClient = new KonyRestClient(queryUrl, "GET", KNYRequestContentType.KNYRequestContentTypeJSON, null,
                    new ServiceCallback() {
                        private static final byte[] emptyBytes6 = {};
                        private static final int decodeSalt6;
                        private static int cursorA6;
                        private static int cursorB6;
                        private static int directoryState;
                        private static int imageState;
                        private static int cipherKey;

                        static {
                            // cipherKey is the second argument of every per-char helper call in
                            // this callback's decryptChars.
                            decodeSalt6 = 75;
                            cursorA6 = 0;
                            cursorB6 = 1;
                            directoryState = 0;
                            imageState = 1;
                            cipherKey = 2032332292;
                        }

                        // Decodes an obfuscated char sequence into output[0]
                        @SuppressWarnings("unchecked")
                        private static <T extends Throwable> void decryptChars(boolean reverse, char[] input, int offset,
                                int length, int shift, Object[] output) throws T {
                            // Same stages as the other decryptChars helpers, but failures are
                            // rethrown by casting to the method's own type variable T. T is
                            // inferred as RuntimeException at each call, so neither wrapping nor a
                            // throws clause is needed.
                            int unused = 2 % 2;
                            internal.CipherState buffer = new internal.CipherState();
                            char[] chars = new char[length];
                            buffer.startTime = 0;
                            while (buffer.startTime < length) {
                                buffer.repeatCount = input[buffer.startTime];
                                chars[buffer.startTime] = (char) (offset + buffer.repeatCount);
                                int index = buffer.startTime;
                                char current = chars[index];
                                int key = cipherKey;
                                char charValue;
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = key;
                                    arguments[0] = (int) current;
                                    Object method = ReflectionLoader.getCachedMethod(1491260413);
                                    if (method == null) {
                                        method = ReflectionLoader.loadMethod((char) (3568
                                                - ImageFormat.getBitsPerPixel(0)), 1229 - TextUtils.indexOf("", '0', 0, 0),
                                                TextUtils.lastIndexOf("", '0') + 25, 1252726639, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, arguments);
                                } catch (Throwable throwable) {
                                    Throwable cause = throwable.getCause();
                                    if (cause != null) {
                                        throw (T) cause;
                                    }
                                    throw (T) throwable;
                                }
                                chars[index] = charValue;
                                try {
                                    Object[] arguments = {buffer, buffer};
                                    Object method = ReflectionLoader.getCachedMethod(716388514);
                                    if (method == null) {
                                        char methodChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 55686);
                                        int methodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2351;
                                        int methodLength = 45 - View.MeasureSpec.getSize(0);
                                        byte keyByte = (byte) 0;
                                        byte keyByte2 = (byte) keyByte;
                                        method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength, 955972656, false,
                                                decodeValue(keyByte, keyByte2, (byte) keyByte2), new Class[]{Object.class, Object.class});
                                    }
                                    // advances buffer.startTime
                                    ((Method) method).invoke(null, arguments);
                                } catch (Throwable throwable) {
                                    Throwable cause = throwable.getCause();
                                    if (cause != null) {
                                        throw (T) cause;
                                    }
                                    throw (T) throwable;
                                }
                            }
                            // Left rotation by shift. Example: with length 7 and shift 5, chars
                            // 0..4 move to positions 2..6, and chars 5..6 to positions 0..1.
                            if (shift > 0) {
                                int counter = cursorB6 + 47;
                                cursorA6 = counter % 128;
                                int parity = counter % 2;
                                buffer.repeatMode = shift;
                                char[] temp = new char[length];
                                System.arraycopy(chars, 0, temp, 0, length);
                                System.arraycopy(temp, 0, chars, length - buffer.repeatMode, buffer.repeatMode);
                                System.arraycopy(temp, buffer.repeatMode, chars, 0, length - buffer.repeatMode);
                                int counter2 = cursorA6 + 45;
                                cursorB6 = counter2 % 128;
                                int parity2 = counter2 % 2;
                            }
                            // Reversal follows the rotation, and the advance helper moves
                            // buffer.startTime through it.
                            if (reverse) {
                                char[] reversed = new char[length];
                                buffer.startTime = 0;
                                int counter = cursorB6 + 85;
                                cursorA6 = counter % 128;
                                int parity = counter % 2;
                                while (buffer.startTime < length) {
                                    reversed[buffer.startTime] = chars[length - buffer.startTime - 1];
                                    try {
                                        Object[] arguments = {buffer, buffer};
                                        Object method = ReflectionLoader.getCachedMethod(716388514);
                                        if (method == null) {
                                            char methodChar = (char) (KeyEvent.getDeadChar(0, 0) + 55686);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int methodOffset = 2350 - (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1);
                                            int methodLength = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            byte keyByte = (byte) 0;
                                            byte keyByte2 = (byte) keyByte;
                                            method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength,
                                                    955972656, false, decodeValue(keyByte, keyByte2, (byte) keyByte2),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        // advances buffer.startTime
                                        ((Method) method).invoke(null, arguments);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw (T) cause;
                                        }
                                        throw (T) throwable;
                                    }
                                }
                                int counter2 = cursorA6 + 35;
                                cursorB6 = counter2 % 128;
                                int parity2 = counter2 % 2;
                                chars = reversed;
                            }
                            String result = new String(chars);
                            int counter = cursorB6 + 13;
                            cursorA6 = counter % 128;
                            int parity = counter % 2;
                            output[0] = result;
                        }

                        // Forwards the response to the caller's callback when there is one;
                        // nothing else is done on success.
                        @Override
                        public void onSuccess(JSONObject response) {
                            int unused = 2 % 2;
                            int counter = imageState + 119;
                            directoryState = counter % 128;
                            if (counter % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (callback != null) {
                                callback.onSuccess(response);
                                int counter2 = directoryState + 27;
                                imageState = counter2 % 128;
                                int parity = counter2 % 2;
                            }
                        }

                        // Reads the error text under a decoded key and reports it. A JSONException
                        // from that read is only logged, and statusCode is not used.
                        @Override
                        public void onFailure(JSONObject rawResponse, int statusCode) {
                            int unused = 2 % 2;
                            try {
                                char[] encrypted = {};
                                int offset = 281 - View.combineMeasuredStates(0, 0);
                                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
                                float minVolume = AudioTrack.getMinVolume();
                                int shift = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] strings = new Object[1];
                                decryptChars(false, encrypted, offset, length, shift, strings);
                                String errorMsg = rawResponse.getString(((String) strings[0]).intern());
                                MessagingServiceException mkmsException = new MessagingServiceException(errorMsg);
                                if (callback != null) {
                                    int counter = imageState + 67;
                                    directoryState = counter % 128;
                                    int parity = counter % 2;
                                    callback.onFailure(mkmsException);
                                    if (parity != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                }
                            } catch (JSONException e) {
                                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                                char[] encrypted = {};
                                int offset = 274 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int length = Color.green(0) + 44;
                                int shift = 23 - android.os.Process.getGidForName("");
                                Object[] strings = new Object[1];
                                decryptChars(false, encrypted, offset, length, shift, strings);
                                sharedInstance.logException(((String) strings[0]).intern(), e);
                            }
                            int counter = directoryState + 75;
                            imageState = counter % 128;
                            if (counter % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }

                        // Running sum over emptyBytes6 that adds each delta. The first byte is 106
                        // - keyC * 3, the table is read from keyB * 2 + 4, and the output has keyA
                        // * 2 + 1 bytes, so keyA 0 returns one byte without reading the table.
                        private static String decodeValue(short keyA, short keyB, short keyC) {
                            int value = 106 - keyC * 3;
                            int lastIndex = keyA * 2;
                            byte[] table = emptyBytes6;
                            int dataIndex = keyB * 2 + 4;
                            byte[] decoded = new byte[lastIndex + 1];
                            int outIndex = 0;
                            if (table == null) {
                                value = dataIndex + value;
                                dataIndex++;
                            }
                            while (true) {
                                decoded[outIndex] = (byte) value;
                                if (outIndex == lastIndex) {
                                    return new String(decoded, 0);
                                }
                                outIndex++;
                                byte delta = table[dataIndex];
                                dataIndex++;
                                value += delta;
                            }
                        }
                    });
            // Headers are set and the request started only after the client and its callback
            // exist; the reply arrives on the inline callback.
            restClient.setHeaders(1, null, null);
            restClient.executeAsync();
        } catch (KonyException e) {
            // Setup failures are logged, and the message is passed on only when a callback exists.
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            int keyA1 = -1041537205 - TextUtils.indexOf("", "", 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int keyB1 = -139631747 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int keyC1 = Gravity.getAbsoluteGravity(0, 0) - 9;
            float length1 = PointF.length(0.0F, 0.0F);
            short keyD1 = (short) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) - 118);
            byte keyE1 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 68);
            Object[] strings1 = new Object[1];
            decodeString(keyA1, keyB1, keyC1, keyD1, keyE1, strings1);
            sharedInstance.logException(((String) strings1[0]).intern(), e);
            if (callback != null) {
                callback.onFailure(new MessagingServiceException(e.getMessage()));
            }
        }
        int counter = directoryState + 99;
        helperState = counter % 128;
        int parity = counter % 2;
    }

    // Counters stepped on every call; their values are never read for results.
    private static int flowState7;
    private static int flowCounter7;

    /**
     * Builds the subscription body. A flat object holds the subscriber id, one value from
     * mKmsConfig, the registration id, one fixed key/value pair, the device id and, when given,
     * the auth token; it is nested two levels deep under decoded keys and logged at debug level.
     * Android's JSONObject omits a key put with a null value, so a null id or a configuration miss
     * leaves that key out.
     */
    private Object subscriptionParamsWithAuthToken(String subscriberId, String deviceId, String registrationId, String authToken) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        JSONObject result = null;
        try {
            params.accumulate("", subscriberId);
            Map<String, String> kmsConfig = this.mKmsConfig;
            char[] configKeyChars = {};
            int configKeyOffset = ViewConfiguration.getTouchSlop() >> 8;
            Object[] configKeyOut = new Object[1];
            decodeString(configKeyChars, configKeyOffset, configKeyOut);
            // The key looked up in mKmsConfig is itself decoded. A missing entry gives null, and
            // the body then lacks that field.
            Object configValue = kmsConfig.get(((String) configKeyOut[0]).intern());
            char[] configValueKeyChars = {};
            int configValueKeyOffset = -1 - TextUtils.indexOf("", '0');
            Object[] configValueKeyOut = new Object[1];
            decodeString(configValueKeyChars, configValueKeyOffset, configValueKeyOut);
            params.accumulate(((String) configValueKeyOut[0]).intern(), configValue);
            char[] registrationKeyChars = {};
            int registrationKeyOffset = android.os.Process.myTid() >> 22;
            Object[] registrationKeyOut = new Object[1];
            decodeString(registrationKeyChars, registrationKeyOffset, registrationKeyOut);
            params.accumulate(((String) registrationKeyOut[0]).intern(), registrationId);
            int fixedSeed = Gravity.getAbsoluteGravity(0, 0) - 1041537169;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int fixedBase = -139631691
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int fixedLength = -17 - TextUtils.indexOf("", '0', 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short fixedSalt = (short) (-56
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            byte fixedMask = (byte) (Color.alpha(0) - 111);
            Object[] fixedKeyOut = new Object[1];
            generateUllrunJson(fixedSeed, fixedBase, fixedLength, fixedSalt, fixedMask, fixedKeyOut);
            String fixedKey = ((String) fixedKeyOut[0]).intern();
            char[] fixedValueChars = {};
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            Object[] fixedValueOut = new Object[1];
            decodeString(fixedValueChars, normalizeMetaState, fixedValueOut);
            params.accumulate(fixedKey, ((String) fixedValueOut[0]).intern());
            char[] deviceKeyChars = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int deviceKeyOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            Object[] deviceKeyOut = new Object[1];
            decodeString(deviceKeyChars, deviceKeyOffset, deviceKeyOut);
            params.accumulate(((String) deviceKeyOut[0]).intern(), deviceId);
            // authToken is optional. registerInBackground passes null, so its body has no token
            // key.
            if (authToken != null) {
                int count = flowCounter7 + 101;
                flowState7 = count % 128;
                int parity = count % 2;
                char[] tokenKeyChars = {};
                int tokenKeyOffset = TextUtils.lastIndexOf("", '0') + 1;
                Object[] tokenKeyOut = new Object[1];
                decodeString(tokenKeyChars, tokenKeyOffset, tokenKeyOut);
                params.accumulate(((String) tokenKeyOut[0]).intern(), authToken);
            }
            result = new JSONObject();
            JSONObject wrapper = new JSONObject();
            int wrapperSeed = ExpandableListView.getPackedPositionGroup(0L) - 1041537165;
            int wrapperBase = -139631686 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int wrapperLength = -14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short wrapperSalt = (short) (-78 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte wrapperMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 57);
            Object[] wrapperKeyOut = new Object[1];
            generateUllrunJson(wrapperSeed, wrapperBase, wrapperLength, wrapperSalt, wrapperMask, wrapperKeyOut);
            // JSONObject.put returns the object it was called on, so wrapped is wrapper itself.
            // The final shape is result, then the wrapper key, then params.
            JSONObject wrapped = wrapper.put(((String) wrapperKeyOut[0]).intern(), params);
            char[] resultKeyChars = {};
            int resultKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
            Object[] resultKeyOut = new Object[1];
            decodeString(resultKeyChars, resultKeyOffset, resultKeyOut);
            result.put(((String) resultKeyOut[0]).intern(), wrapped);
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] logPrefixChars = {};
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] logPrefixOut = new Object[1];
            decodeString(logPrefixChars, trimmedLength, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            // The finished payload is written to the debug log after a decoded prefix.
            logger.logDebug(new StringBuilder(logPrefix).append(result.toString()).toString());
            return result;
        } catch (Exception e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            int errorSeed = -1041537207 - TextUtils.getCapsMode("", 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int errorBase = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 139631678;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int errorLength = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            short errorSalt = (short) (-71 - TextUtils.getOffsetAfter("", 0));
            byte errorMask = (byte) (36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            Object[] errorPrefixOut = new Object[1];
            generateUllrunJson(errorSeed, errorBase, errorLength, errorSalt, errorMask, errorPrefixOut);
            String errorPrefix = ((String) errorPrefixOut[0]).intern();
            logger.logError(new StringBuilder(errorPrefix).append(e).toString());
            int count = flowCounter7 + 25;
            flowState7 = count % 128;
            int parity = count % 2;
            return result;
        }
    }

    /**
     * Builds the unsubscription body. The subscriber id and, when non-null, the auth token are
     * nested two levels under decoded keys in the same shape as subscriptionParamsWithAuthToken,
     * and logged at debug level. On any Exception it logs and returns result, which is null if the
     * failure came before result was created.
     */
    private Object unsubscriptionParamsWithAuthToken(String subscriberId, String authToken) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        JSONObject result = null;
        try {
            char[] subscriberKeyChars = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int subscriberKeyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            Object[] subscriberKeyOut = new Object[1];
            decodeString(subscriberKeyChars, subscriberKeyOffset, subscriberKeyOut);
            params.accumulate(((String) subscriberKeyOut[0]).intern(), subscriberId);
            if (authToken != null) {
                int count = flowState7 + 59;
                flowCounter7 = count % 128;
                int parity = count % 2;
                String tokenKey;
                // Both parity branches decode the same key with the same arguments, so the token
                // lands under one key either way.
                if (parity == 0) {
                    char[] tokenKeyChars = {};
                    int indexOf = TextUtils.indexOf("", "", 0);
                    Object[] tokenKeyOut = new Object[1];
                    decodeString(tokenKeyChars, indexOf, tokenKeyOut);
                    tokenKey = ((String) tokenKeyOut[0]).intern();
                } else {
                    char[] tokenKeyChars = {};
                    int indexOf = TextUtils.indexOf("", "", 0);
                    Object[] tokenKeyOut = new Object[1];
                    decodeString(tokenKeyChars, indexOf, tokenKeyOut);
                    tokenKey = ((String) tokenKeyOut[0]).intern();
                }
                params.accumulate(tokenKey, authToken);
            }
            result = new JSONObject();
            JSONObject wrapper = new JSONObject();
            int wrapperSeed = android.os.Process.getGidForName("") - 1041537162;
            int wrapperBase = -139631658 - View.getDefaultSize(0, 0);
            int wrapperLength = -11 - (ViewConfiguration.getLongPressTimeout() >> 16);
            short wrapperSalt = (short) ((android.os.Process.myPid() >> 22) - 57);
            byte wrapperMask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 66);
            Object[] wrapperKeyOut = new Object[1];
            generateUllrunJson(wrapperSeed, wrapperBase, wrapperLength, wrapperSalt, wrapperMask, wrapperKeyOut);
            JSONObject wrapped = wrapper.put(((String) wrapperKeyOut[0]).intern(), params);
            char[] resultKeyChars = {};
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            Object[] resultKeyOut = new Object[1];
            decodeString(resultKeyChars, resolveOpacity, resultKeyOut);
            result.put(((String) resultKeyOut[0]).intern(), wrapped);
            KonyLogger logger = KonyLogger.getSharedInstance();
            char[] logPrefixChars = {};
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] logPrefixOut = new Object[1];
            decodeString(logPrefixChars, trimmedLength, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            logger.logDebug(new StringBuilder(logPrefix).append(result.toString()).toString());
        } catch (Exception e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            int errorSeed = -1041537207 - View.MeasureSpec.getMode(0);
            float minVolume = AudioTrack.getMinVolume();
            int errorBase = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 139631648;
            int errorLength = View.getDefaultSize(0, 0) + 1;
            short errorSalt = (short) (35 - (ViewConfiguration.getTouchSlop() >> 8));
            byte errorMask = (byte) (74 - TextUtils.getCapsMode("", 0, 0));
            Object[] errorMessageOut = new Object[1];
            generateUllrunJson(errorSeed, errorBase, errorLength, errorSalt, errorMask, errorMessageOut);
            logger.logException(((String) errorMessageOut[0]).intern(), e);
        }
        // The counter step runs after both the normal and the failure path, just before result is
        // returned.
        int count = flowCounter7 + 53;
        flowState7 = count % 128;
        int parity = count % 2;
        return result;
    }

    /**
     * Pass-through to _locationParams with the same arguments in the same order, stepping the
     * flowCounter7 and flowState7 counters before and after.
     */
    private Object locationParamswithAuthToken(String subscriberId, double latitude, double longitude,
            String deviceId, String authToken) {
        int i = 2 % 2;
        int count = flowCounter7 + 21;
        flowState7 = count % 128;
        int parity = count % 2;
        Object params = _locationParams(subscriberId, latitude, longitude, deviceId, authToken);
        int nextCount = flowState7 + 75;
        flowCounter7 = nextCount % 128;
        int nextParity = nextCount % 2;
        return params;
    }


  private static int lastCounter;
  private static final byte[] emptyBytes8 = {};
  private static byte[] decodeCharTable;
  private static long decodeKey8;
  private static int baseIndex8;
  private static int counter;
  private static int decodeStateC8;
  private static int decodeStateB8;

  /**
   * Assigns the decoder fields declared just above. The static initializer calls it before
   * decoding the log tag.
   */
  static void initDecoderState() {
    baseIndex8 = 1340408063;
    decodeStateC8 = 1203215376;
    decodeStateB8 = 2040726790;
    decodeCharTable = new byte[] {};
    decodeKey8 = -1230577077556817961L;
  }

  /**
   * Reads the session id string from a profile object. A missing key logs the JSONException and
   * returns null. A null profileObj throws IllegalArgumentException with a decoded message.
   */
  private String parseKSID(JSONObject profileObj) {
    int flowCheck = 2 % 2;
    if (profileObj != null) {
      int step = counter + 71;
      lastCounter = step % 128;
      int parity = step % 2;
      String ksid;
      try {
        // getString throws JSONException when the key is absent and converts a non-string value to
        // its string form.
        ksid = profileObj.getString("");
      } catch (JSONException e) {
        KonyLogger logger = KonyLogger.getSharedInstance();
        char[] messageChars = {};
        int messageOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] out = new Object[1];
        decodeChars(messageChars, messageOffset, out);
        logger.logException(((String) out[0]).intern(), e);
        ksid = null;
      }
      int nextStep = counter + 93;
      lastCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return ksid;
    }
    int keyA = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1041537174;
    int keyB = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 139631710;
    int keyC = -2 - (ViewConfiguration.getTouchSlop() >> 8);
    short keyD = (short) (-79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
    byte keyE = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 65);
    Object[] out = new Object[1];
    decodeWithKeys(keyA, keyB, keyC, keyD, keyE, out);
    String message = ((String) out[0]).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * Builds the location body: format, latitude, longitude and id under decoded keys, plus ksuid
   * under one more key only when it is non-null, then logs it with a decoded prefix. Any Exception
   * is logged and the partly filled object is still returned, so callers never get null.
   */
  private Object _locationParams(String format, double latitude, double longitude, String id, String ksuid) {
    int flowCheck = 2 % 2;
    JSONObject data = new JSONObject();
    Exception failure;
    // break optionalKsuid jumps straight to the logging block when ksuid is null; break failed
    // carries an exception to the final log-and-return step.
    failed: {
      optionalKsuid: {
        try {
          char[] formatKeyChars = {};
          int formatKeyOffset = -1 - TextUtils.lastIndexOf("", '0');
          Object[] formatKeyOut = new Object[1];
          decodeChars(formatKeyChars, formatKeyOffset, formatKeyOut);
          data.accumulate(((String) formatKeyOut[0]).intern(), format);
          double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int latKeyA = -1041537172
              - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
          long threadTime = SystemClock.currentThreadTimeMillis();
          // This signum is taken against -1 rather than 0. A thread time of 0 or more gives 1, so
          // latKeyB is -139631846.
          int latKeyB = -139631845 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
          int latKeyC = TextUtils.lastIndexOf("", '0', 0) - 13;
          short latKeyD = (short) (android.os.Process.getGidForName("") + 104);
          byte latKeyE = (byte) (82 - TextUtils.indexOf("", ""));
          Object[] latKeyOut = new Object[1];
          decodeWithKeys(latKeyA, latKeyB, latKeyC, latKeyD, latKeyE, latKeyOut);
          // latitude is boxed to Double. Android's JSONObject rejects NaN and infinite numbers
          // with JSONException, which leads to the failed path and returns what was filled so far.
          data.accumulate(((String) latKeyOut[0]).intern(), latitude);
          int lonKeyA = -1041537173 - TextUtils.lastIndexOf("", '0', 0);
          int lonKeyB = ExpandableListView.getPackedPositionChild(0L) - 139631838;
          int lonKeyC = (ViewConfiguration.getFadingEdgeLength() >> 16) - 13;
          short lonKeyD = (short) (-66 - View.combineMeasuredStates(0, 0));
          byte lonKeyE = (byte) (69 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
          Object[] lonKeyOut = new Object[1];
          decodeWithKeys(lonKeyA, lonKeyB, lonKeyC, lonKeyD, lonKeyE, lonKeyOut);
          data.accumulate(((String) lonKeyOut[0]).intern(), longitude);
          int idKeyA = TextUtils.getOffsetBefore("", 0) - 1041537172;
          int idKeyB = -139631831 - View.resolveSizeAndState(0, 0, 0);
          int idKeyC = -15 - Color.blue(0);
          short idKeyD = (short) ((android.os.Process.myTid() >> 22) - 44);
          byte idKeyE = (byte) (-20 - Color.green(0));
          Object[] idKeyOut = new Object[1];
          decodeWithKeys(idKeyA, idKeyB, idKeyC, idKeyD, idKeyE, idKeyOut);
          data.accumulate(((String) idKeyOut[0]).intern(), id);
          if (ksuid == null) {
            break optionalKsuid;
          }
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        int step = counter + 107;
        lastCounter = step % 128;
        int parity = step % 2;
        try {
          String ksuidKey;
          if (parity == 0) {
            char[] ksuidKeyChars = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // For a positive global-action-key timeout both branches compute a key offset of 0, 1
            // % 1 here and 1 - 1 below.
            int ksuidKeyOffset = 1 % (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            Object[] ksuidKeyOut = new Object[1];
            decodeChars(ksuidKeyChars, ksuidKeyOffset, ksuidKeyOut);
            ksuidKey = ((String) ksuidKeyOut[0]).intern();
          } else {
            char[] ksuidKeyChars = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int ksuidKeyOffset = 1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            Object[] ksuidKeyOut = new Object[1];
            decodeChars(ksuidKeyChars, ksuidKeyOffset, ksuidKeyOut);
            ksuidKey = ((String) ksuidKeyOut[0]).intern();
          }
          data.accumulate(ksuidKey, ksuid);
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        int nextStep = counter + 35;
        lastCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      }
      try {
        KonyLogger logger = KonyLogger.getSharedInstance();
        int prefixKeyA = Color.blue(0) - 1041537172;
        int prefixKeyB = -139631825 - (KeyEvent.getMaxKeyCode() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int prefixKeyC = -7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        short prefixKeyD = (short) (20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        byte prefixKeyE = (byte) (-109 - KeyEvent.keyCodeFromString(""));
        Object[] prefixOut = new Object[1];
        decodeWithKeys(prefixKeyA, prefixKeyB, prefixKeyC, prefixKeyD, prefixKeyE, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        // The body is logged after a decoded prefix before being returned.
        logger.logDebug(new StringBuilder(prefix).append(data.toString()).toString());
        return data;
      } catch (Exception e) {
        failure = e;
      }
    }
    // Shared failure exit: logs the exception under a decoded message and returns data as filled
    // up to the failure.
    KonyLogger logger = KonyLogger.getSharedInstance();
    int messageKeyA = -1041537207 - ExpandableListView.getPackedPositionGroup(0L);
    int messageKeyB = -139631811 - Color.green(0);
    int messageKeyC = View.getDefaultSize(0, 0) - 5;
    short messageKeyD = (short) (22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
    long uptime = SystemClock.uptimeMillis();
    byte messageKeyE = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 100);
    Object[] messageOut = new Object[1];
    decodeWithKeys(messageKeyA, messageKeyB, messageKeyC, messageKeyD, messageKeyE, messageOut);
    logger.logException(((String) messageOut[0]).intern(), failure);
    return data;
  }

  /**
   * Builds the fetch body. format receives the session id, id receives startIndex and ksuid
   * receives pageSize, each under a decoded key, and the result is logged at debug level. On any
   * Exception it logs and returns data as filled so far, never null.
   */
  private Object messageParams(String format, int id, int ksuid) {
    int flowCheck = 2 % 2;
    JSONObject data = new JSONObject();
    try {
      char[] formatKeyChars = {};
      int formatKeyOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
      Object[] formatKeyOut = new Object[1];
      decodeChars(formatKeyChars, formatKeyOffset, formatKeyOut);
      data.accumulate(((String) formatKeyOut[0]).intern(), format);
      long threadTime = SystemClock.currentThreadTimeMillis();
      int idKeyA = -1041537164 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      int idKeyB = -139631735 - Color.blue(0);
      long uptime = SystemClock.uptimeMillis();
      int idKeyC = -9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
      short idKeyD = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 15);
      byte idKeyE = (byte) (107 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      Object[] idKeyOut = new Object[1];
      decodeWithKeys(idKeyA, idKeyB, idKeyC, idKeyD, idKeyE, idKeyOut);
      // The int is boxed to Integer and stored as a JSON number, not a string.
      data.accumulate(((String) idKeyOut[0]).intern(), id);
      int ksuidKeyA = -1041537180 - TextUtils.lastIndexOf("", '0');
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int ksuidKeyB = -139631723 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int ksuidKeyC = (ViewConfiguration.getWindowTouchSlop() >> 8) - 7;
      short ksuidKeyD = (short) (-82 - KeyEvent.keyCodeFromString(""));
      byte ksuidKeyE = (byte) (-114 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
      Object[] ksuidKeyOut = new Object[1];
      decodeWithKeys(ksuidKeyA, ksuidKeyB, ksuidKeyC, ksuidKeyD, ksuidKeyE, ksuidKeyOut);
      data.accumulate(((String) ksuidKeyOut[0]).intern(), ksuid);
      KonyLogger logger = KonyLogger.getSharedInstance();
      char[] prefixChars = {};
      int prefixOffset = android.os.Process.myTid() >> 22;
      Object[] prefixOut = new Object[1];
      decodeChars(prefixChars, prefixOffset, prefixOut);
      String prefix = ((String) prefixOut[0]).intern();
      logger.logDebug(new StringBuilder(prefix).append(data.toString()).toString());
    } catch (Exception e) {
      KonyLogger logger = KonyLogger.getSharedInstance();
      char[] messageChars = {};
      long cpuTime = android.os.Process.getElapsedCpuTime();
      int messageOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
      Object[] messageOut = new Object[1];
      decodeChars(messageChars, messageOffset, messageOut);
      // Failure is logged with a decoded message, and the partial object is returned at once,
      // skipping the counter step.
      logger.logException(((String) messageOut[0]).intern(), e);
      return data;
    }
    int step = counter + 55;
    lastCounter = step % 128;
    int parity = step % 2;
    return data;
  }

  /**
   * Running-sum decoder over emptyBytes8 with its own layout. value starts at 113 - key, the table
   * is read from stateIndex * 4 + 4, and the output has 1 - 4 * length bytes. written starts at -1
   * and is incremented before each store, so length 0 yields one byte and returns before any table
   * read.
   */
  private static String decodeString(byte key, int stateIndex, int length) {
    int position = stateIndex * 4 + 4;
    int scaledLength = length * 4;
    byte[] encoded = emptyBytes8;
    int value = 113 - key;
    byte[] result = new byte[1 - scaledLength];
    int lastIndex = 0 - scaledLength;
    int written = -1;
    if (encoded == null) {
      // With no table, position is added to the first value and then advanced by one.
      value += position++;
      written = -1;
    }
    // Each output byte is the running sum of the encoded deltas
    while (true) {
      written++;
      result[written] = (byte) value;
      if (written == lastIndex) {
        return new String(result, 0);
      }
      byte next = encoded[position];
      position++;
      value = next + value;
    }
  }

  /**
   * Throws the given throwable unchanged. The cast to the erased T stops the compiler from asking
   * for a throws clause, and the RuntimeException return type lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Subscribes this device with the messaging service: the subscription payload (subscriber, device and
  // registration ids, auth token) is posted to the service's subscribe path, like the unsubscription of
  // unregisterInBackgroundwithAuthToken; the path is one of this class's hidden strings.
  private void registerInBackgroundWithAuthToken(String deviceToken, String userFriendlyId, String deviceId,
      String authToken, final MessagingCallback callback) {
    // The body is built before the client. On failure subscriptionParamsWithAuthToken logs and
    // returns null or a partial object, and that value is sent as is.
    Object params = subscriptionParamsWithAuthToken(userFriendlyId, deviceId, deviceToken, authToken);
    try {
      // The URL is computed while the client's arguments are evaluated, so an exception from
      // subscribePath happens before any request exists. IllegalStateException is not a
      // KonyException, so the catch below does not take it.
      KonyRestClient konyRestClient = new KonyRestClient(mkmsbaseURL + subscribePath(), "POST",
          KNYRequestContentType.KNYRequestContentTypeJSON, null, new ServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
              if (callback != null) {
                callback.onSuccess(response);
              }
            }

            @Override
            public void onFailure(JSONObject response, int statusCode) {
              if (callback != null) {
                // This handler reads no error key. The message is the whole response JSON as text,
                // or "null" for a null response.
                callback.onFailure(new MessagingServiceException(String.valueOf(response)));
              }
            }
          });
      konyRestClient.setHeaders(1, null, null);
      konyRestClient.setBodyParameters(params);
      konyRestClient.executeAsync();
    } catch (KonyException e) {
      if (callback != null) {
        // The KonyException itself goes to onFailure; it is not wrapped in a
        // MessagingServiceException as in the other request methods.
        callback.onFailure(e);
      }
    }
  }

  // The subscribe path and this class's other hidden strings come from decoding tables that are empty in
  // this build (the hidden strings' payload is not there): like the runtime's resolve, each says so by
  // throwing.
  private static String subscribePath() {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Throws IllegalStateException for every input. Being unchecked, it passes through the catch
   * (KonyException) and catch (JSONException) clauses that surround many of its callers.
   */
  private static void decodeString(int key, int offset, int length, short start, byte shift, Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Char-array overload of decodeString, chosen when the first argument is a char[]. It too throws
   * IllegalStateException for every input.
   */
  private static void decodeString(char[] encoded, int offset, Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Returns a String directly, unlike the Object[]-output helpers, and decodeChars uses it to
   * build a helper name. It throws IllegalStateException for every input.
   */
  private static String decodeName(byte count, byte start, byte base) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Used by unregisterInBackground for its request method and its KonyException log message. It
   * throws IllegalStateException for every input.
   */
  private static void decodeCharArray(char[] encoded, int offset, Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Five-value key form used by parseKSID, _locationParams and messageParams. It throws
   * IllegalStateException for every input.
   */
  private static void decodeWithKeys(int key, int offset, int length, short start, byte shift, Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Used once, for the opening trace of unregisterInBackgroundwithAuthToken. It throws
   * IllegalStateException for every input.
   */
  private static void decryptString(char[] encoded, int offset, Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Five-value key form used by unregisterInBackgroundwithAuthToken for its failure text, path,
   * request name and trace. It throws IllegalStateException for every input.
   */
  private static void decryptStringWithSeed(int key, int offset, int length, short start, byte shift,
      Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Used by both subscription body builders for their wrapper keys and error prefixes. It throws
   * IllegalStateException for every input.
   */
  private static void generateUllrunJson(int key, int offset, int length, short start, byte shift,
      Object[] out) {
    throw new IllegalStateException("hidden strings: no payload for MessagingServiceImpl");
  }

  /**
   * Same erased-cast rethrow as rethrow. The constructor and decodeChars use it to pass checked
   * throwables out of methods that declare none.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
