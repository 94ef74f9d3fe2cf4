package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.MessagingCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.MessagingServiceException;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import internal.CipherState;
import internal.ReflectionLoader;

import org.json.JSONException;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {

    private static final byte[] emptyBytes = {};
    private static final int decodeSalt;
    private static int cursorA;
    private static int cursorB;
    private static int helperState;
    private static int directoryState;
    private static int imageState;
    private String mkmsbaseURL = null;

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
            KonyRestClient restClient = new KonyRestClient(queryUrl, "GET", KNYRequestContentType.KNYRequestContentTypeJSON, null,
                    new ServiceCallback() {
                        private static final byte[] emptyBytes = {};
                        private static final int decodeSalt;
                        private static int cursorA;
                        private static int cursorB;
                        private static int directoryState;
                        private static int imageState;
                        private static int cipherKey;

                        static {
                            decodeSalt = 75;
                            cursorA = 0;
                            cursorB = 1;
                            directoryState = 0;
                            imageState = 1;
                            cipherKey = 2032332292;
                        }

                        // Decodes an obfuscated char sequence into output[0]
                        @SuppressWarnings("unchecked")
                        private static <T extends Throwable> void decryptChars(boolean reverse, char[] input, int offset,
                                int length, int shift, Object[] output) throws T {
                            int unused = 2 % 2;
                            CipherState buffer = new CipherState();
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
                            if (shift > 0) {
                                int counter = cursorB + 47;
                                cursorA = counter % 128;
                                int parity = counter % 2;
                                buffer.repeatMode = shift;
                                char[] temp = new char[length];
                                System.arraycopy(chars, 0, temp, 0, length);
                                System.arraycopy(temp, 0, chars, length - buffer.repeatMode, buffer.repeatMode);
                                System.arraycopy(temp, buffer.repeatMode, chars, 0, length - buffer.repeatMode);
                                int counter2 = cursorA + 45;
                                cursorB = counter2 % 128;
                                int parity2 = counter2 % 2;
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                buffer.startTime = 0;
                                int counter = cursorB + 85;
                                cursorA = counter % 128;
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
                                int counter2 = cursorA + 35;
                                cursorB = counter2 % 128;
                                int parity2 = counter2 % 2;
                                chars = reversed;
                            }
                            String result = new String(chars);
                            int counter = cursorB + 13;
                            cursorA = counter % 128;
                            int parity = counter % 2;
                            output[0] = result;
                        }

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

                        private static String decodeValue(short keyA, short keyB, short keyC) {
                            int value = 106 - keyC * 3;
                            int lastIndex = keyA * 2;
                            byte[] table = emptyBytes;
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
            restClient.setHeaders(1, null, null);
            restClient.executeAsync();
        } catch (KonyException e) {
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
}
