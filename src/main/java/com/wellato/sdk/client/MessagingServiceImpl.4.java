package com.wellato.sdk.client;

import android.graphics.Color;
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
import runtime.onItemLoaded;
import runtime.setRepeatMode;

import org.json.JSONException;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeStepCount;
    private static int decodeStepState;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private String mkmsbaseURL = null;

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

            try {
                KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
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
                        decodeKey = 2032332339;
                    }

                    // Decodes an obfuscated string through reflectively resolved helpers; optionally rotates and reverses it.
                    private static void decryptChars(boolean _doRotate, char[] _stringChars, int _byteValue,
                            int _stringLength, int _rotationValue, Object[] out) {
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
                        if (failure instanceof RuntimeException) {
                            throw (RuntimeException) failure;
                        }
                        if (failure instanceof Error) {
                            throw (Error) failure;
                        }
                        throw new RuntimeException(failure);
                    }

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
                        int value = seed * 2 + 106;
                        byte[] table = NAME_TABLE;
                        int position = start * 4 + 4;
                        int length = 1 - lengthBias * 2;
                        byte[] result = new byte[length];
                        int index;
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
                String method = ((String) methodOut[0]).intern();
                KonyRestClient rClient = new KonyRestClient(url, method, contentType, null, serviceCallback);
                //setting request header
                rClient.setHeaders(1, null, null);
                //setting request parameters
                rClient.setBodyParameters(locationParams);
                rClient.executeAsync();
            } catch (KonyException e) {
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
}
