package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.MessagingCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.MessagingServiceException;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import support.CipherState;
import support.MethodRegistry;

import org.json.JSONException;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {
    private static final byte[] emptyBytes = {};
    private static final int decodeSalt;
    private static int cursorA;
    private static int cursorB;
    private static int sequenceIndex;
    private static int sequenceBase;
    private static int sequenceStep;
    private String mkmsbaseURL = null;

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
        int length = 8 - TextUtils.lastIndexOf("", '0');
        short start = (short) (View.resolveSize(0, 0) + 85);
        byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 32);
        Object[] decryptedText = new Object[1];
        decodeString(key, offset, length, start, shift, decryptedText);
        logger.logTrace(((String) decryptedText[0]).intern());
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
        String serviceURL = baseURL + ((String) decryptedText2[0]).intern() + userAuthToken;
        try {
            // Keeps the checked catch clause below valid.
            if (false) {
                throw (KonyException) null;
            }
            KNYRequestContentType queryParamType = KNYRequestContentType.KNYRequestContentTypeJSON;
            ServiceCallback serviceCallback = new ServiceCallback() {
                private static final byte[] emptyBytes = {};
                private static final int limitValue;
                private static int cursorA;
                private static int cursorB;
                private static int stepA;
                private static int stepB;
                private static int cipherKey;

                static {
                    limitValue = 85;
                    cursorA = 0;
                    cursorB = 1;
                    stepA = 0;
                    stepB = 1;
                    cipherKey = 2032332475;
                }

                // Rethrows a checked throwable without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                private static void decryptChars(boolean isReverse, char[] text, int keyValue, int numChars,
                                                 int numShifts,
                                                 Object[] decryptedText) {
                    int unused = 2 % 2;
                    CipherState charCounter = new CipherState();
                    char[] outputText = new char[numChars];
                    charCounter.startTime = 0;
                    while (charCounter.startTime < numChars) {
                        int counter = cursorB + 103;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        charCounter.repeatCount = text[charCounter.startTime];
                        outputText[charCounter.startTime] = (char) (keyValue + charCounter.repeatCount);
                        int index = charCounter.startTime;
                        char current = outputText[index];
                        int key = cipherKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) current;
                            Object method = MethodRegistry.lookup(1491260413);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodRegistry.resolve((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3568),
                                        Gravity.getAbsoluteGravity(0, 0) + 1230, 24 - TextUtils.getOffsetAfter("", 0),
                                        1252726639, false, "", new Class[]{int.class, int.class});
                            }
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
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char id = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55686);
                                int position = 2350 - Gravity.getAbsoluteGravity(0, 0);
                                int size = 45 - ExpandableListView.getPackedPositionType(0L);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodRegistry.resolve(id, position, size, 955972656, false,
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
                    if (numShifts > 0) {
                        charCounter.repeatMode = numShifts;
                        char[] temp = new char[numChars];
                        System.arraycopy(outputText, 0, temp, 0, numChars);
                        System.arraycopy(temp, 0, outputText, numChars - charCounter.repeatMode,
                                charCounter.repeatMode);
                        System.arraycopy(temp, charCounter.repeatMode, outputText, 0, numChars - charCounter.repeatMode);
                    }
                    if (isReverse) {
                        char[] reverseText = new char[numChars];
                        charCounter.startTime = 0;
                        int counter = cursorB + 83;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        while (charCounter.startTime < numChars) {
                            reverseText[charCounter.startTime] = outputText[numChars - charCounter.startTime - 1];
                            try {
                                Object[] args = {charCounter, charCounter};
                                Object method = MethodRegistry.lookup(716388514);
                                if (method == null) {
                                    char id = (char) (KeyEvent.normalizeMetaState(0) + 55686);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int position = 2351 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int size = AndroidCharacter.getMirror('0') - 3;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.resolve(id, position, size, 955972656,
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
                    int counter = cursorB + 19;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    decryptedText[0] = str;
                }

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

                private static String decodeBytes(int index, byte offset, short start) {
                    byte[] source = emptyBytes;
                    int scaledIndex = index * 4;
                    int value = offset * 4 + 106;
                    int position = 3 - start * 4;
                    byte[] output = new byte[1 - scaledIndex];
                    int last = 0 - scaledIndex;
                    int count;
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
            decodeCharArray(text, versionShift, decryptedText4);
            String version = ((String) decryptedText4[0]).intern();
            KonyRestClient service = new KonyRestClient(serviceURL, version, queryParamType, null, serviceCallback);
            service.setHeaders(1, null, null);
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
}
