package com.wellato.sdk.client;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.WebViewCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import loader.onItemLoaded;
import loader.skipToQueueItem;

import org.json.JSONException;
import org.json.JSONObject;

class IdentityServiceImpl implements IdentityService {

    private static final byte[] literalBytes = {};
    private static final int decodeSalt;
    private static int sequenceIndex;
    private static int stateIndexB;
    static int byteArrayToBitmap;
    static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;

    // Builds an IdentityServiceException from the fields of an error response.
    final IdentityServiceException createIdentityServiceException(JSONObject error, int statusCode) {
        int ignored = 2 % 2;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        try {
            Object[] keyOut = new Object[1];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 57161),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6,
                    177 - TextUtils.getTrimmedLength(""), keyOut);
            if (error.has(((String) keyOut[0]).intern())) {
                int counter = deleteDirectoryFromInternalStoragedefault + 35;
                byteArrayToBitmap = counter % 128;
                Object[] valueKeyOut = new Object[1];
                if (counter % 2 != 0) {
                    decodeString((char) (57161 >>> TextUtils.lastIndexOf("", '|', 0, 1)),
                            126 % TextUtils.getOffsetAfter("", 1), 4450 >>> ImageFormat.getBitsPerPixel(1), valueKeyOut);
                } else {
                    decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 57161),
                            TextUtils.getOffsetAfter("", 0) + 7, 176 - ImageFormat.getBitsPerPixel(0), valueKeyOut);
                }
                thirdText = error.getString(((String) valueKeyOut[0]).intern());
            }
            Object[] secondKeyOut = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((char) View.resolveSize(0, 0),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                    Drawable.resolveOpacity(0, 0) + 184, secondKeyOut);
            if (error.has(((String) secondKeyOut[0]).intern())) {
                Object[] secondValueKeyOut = new Object[1];
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decodeString((char) TextUtils.getOffsetBefore("", 0),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                        184 - TextUtils.getTrimmedLength(""), secondValueKeyOut);
                firstText = error.getString(((String) secondValueKeyOut[0]).intern());
            }
            Object[] thirdKeyOut = new Object[1];
            decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 6,
                    TextUtils.indexOf("", '0', 0, 0) + 195, thirdKeyOut);
            if (error.has(((String) thirdKeyOut[0]).intern())) {
                int counter = deleteDirectoryFromInternalStoragedefault + 123;
                byteArrayToBitmap = counter % 128;
                int parity = counter % 2;
                Object[] thirdValueKeyOut = new Object[1];
                decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 194 - Color.alpha(0),
                        thirdValueKeyOut);
                secondText = error.getString(((String) thirdValueKeyOut[0]).intern());
            }
        } catch (JSONException e) {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            Object[] messageOut = new Object[1];
            decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 45, TextUtils.getCapsMode("", 0, 0) + 200, messageOut);
            sharedInstance.logException(((String) messageOut[0]).intern(), e);
        }
        IdentityServiceException identityServiceException = new IdentityServiceException(statusCode, firstText, secondText, thirdText);
        identityServiceException.setErrorCode(KonyUtil.getAuthErrorCode(error));
        identityServiceException.setErrorDetails(error.toString());
        int counter = byteArrayToBitmap + 111;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int trap = 26 / 0;
        }
        return identityServiceException;
    }

    private void getOAuthToken(final String oAuthArgument, final String provider, final WebViewCallback webViewCallback) {
        int ignored = 2 % 2;
        try {
            final String tokenUrlForOAuth = tokenUrlForOAuth(provider);
            ServiceCallback serviceCallback = new ServiceCallback() {
                private static final byte[] literalBytes = {};
                private static final int decodeSalt;
                private static int sequenceIndex;
                private static int stateIndexB;
                private static int byteArrayToBitmap;
                private static int deleteDirectoryFromInternalStoragedefault;
                private static char cipherKey0;
                private static char cipherKey1;
                private static char cipherKey2;
                private static char cipherKey3;

                static {
                    decodeSalt = 157;
                    sequenceIndex = 0;
                    stateIndexB = 1;
                    byteArrayToBitmap = 0;
                    deleteDirectoryFromInternalStoragedefault = 1;
                    cipherKey0 = '\u5d2f';
                    cipherKey1 = '\u429c';
                    cipherKey2 = '\uedd0';
                    cipherKey3 = '\u3f5f';
                }

                // Decodes two chars per step in 16 rounds; the round and advance steps are resolved by reflection.
                private static void decodeChars(char[] encoded, int length, Object[] out) {
                    int ignoredValue = 2 % 2;
                    skipToQueueItem cursor = new skipToQueueItem();
                    char[] decoded = new char[encoded.length];
                    cursor.queueEnd = 0;
                    char[] block = new char[2];
                    int counter = stateIndexB + 61;
                    sequenceIndex = counter % 128;
                    int parity = counter % 2;
                    while (cursor.queueEnd < encoded.length) {
                        int step = sequenceIndex + 27;
                        stateIndexB = step % 128;
                        int sum = 58224;
                        if (step % 2 == 0) {
                            block[0] = encoded[cursor.queueEnd];
                            block[0] = encoded[cursor.queueEnd];
                        } else {
                            block[0] = encoded[cursor.queueEnd];
                            block[1] = encoded[cursor.queueEnd + 1];
                        }
                        try {
                            for (int round = 0; round < 16; round++) {
                                char right = block[1];
                                char left = block[0];
                                int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey2 ^ 0xf7d1d4bd49eb7faL);
                                int shifted = left >>> 5;
                                char roundKey = cipherKey3;
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                Object roundMethod = onItemLoaded.bitmapToByteArray(516892051);
                                if (roundMethod == null) {
                                    roundMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) (29672 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            2086 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - Color.blue(0),
                                            210166017, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                char newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                                block[1] = newRight;
                                char oldLeft = block[0];
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (cipherKey0 ^ 0xf7d1d4bd49eb7faL);
                                int shiftedRight = newRight >>> 5;
                                char secondRoundKey = cipherKey1;
                                Object[] secondRoundArgs = new Object[4];
                                secondRoundArgs[3] = (int) secondRoundKey;
                                secondRoundArgs[2] = shiftedRight;
                                secondRoundArgs[1] = mixedRight;
                                secondRoundArgs[0] = (int) oldLeft;
                                Object secondRoundMethod = onItemLoaded.bitmapToByteArray(516892051);
                                if (secondRoundMethod == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char lookupSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                            + 29671);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                            0);
                                    int lookupOffset = 2085 - (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1);
                                    int lookupLength = 16 - ExpandableListView.getPackedPositionChild(0L);
                                    secondRoundMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupSeed,
                                            lookupOffset, lookupLength, 210166017, false,
                                            decodeLiteral((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                block[0] = (Character) ((Method) secondRoundMethod).invoke(null, secondRoundArgs);
                                sum -= 40503;
                            }
                            decoded[cursor.queueEnd] = block[0];
                            decoded[cursor.queueEnd + 1] = block[1];
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = onItemLoaded.bitmapToByteArray(-848670703);
                            if (advanceMethod == null) {
                                advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 1202,
                                        ExpandableListView.getPackedPositionType(0L) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    String decodedString = new String(decoded, 0, length);
                    int finish = sequenceIndex + 43;
                    stateIndexB = finish % 128;
                    int finishParity = finish % 2;
                    out[0] = decodedString;
                }

                // Rethrows any throwable unchanged without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    int ignoredValue = 2 % 2;
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, response);
                    StorageManager storageManager = KonyClient.getStorageManager();
                    char[] storedKeyChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int storedKeyLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] storedKeyOut = new Object[1];
                    decodeChars(storedKeyChars, storedKeyLength, storedKeyOut);
                    if (storageManager.getItem(((String) storedKeyOut[0]).intern()) == null) {
                        JSONObject userProfile = IdentityServiceImpl.this.getUserProfile();
                        IdentityServiceImpl.this.setUserProfile(userProfile);
                        if (userProfile != null) {
                            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                            char[] profileMessageChars = {};
                            int profileMessageLength = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] profileMessageOut = new Object[1];
                            decodeChars(profileMessageChars, profileMessageLength, profileMessageOut);
                            sharedInstance.logDebug(((String) profileMessageOut[0]).intern());
                            try {
                                char[] profileKeyChars = {};
                                int profileKeyLength = TextUtils.getOffsetBefore("", 0) + 6;
                                Object[] profileKeyOut = new Object[1];
                                decodeChars(profileKeyChars, profileKeyLength, profileKeyOut);
                                if (userProfile.has(((String) profileKeyOut[0]).intern())) {
                                    KonyLogger sharedInstance2 = KonyLogger.getSharedInstance();
                                    char[] foundMessageChars = {};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int foundMessageLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
                                    Object[] foundMessageOut = new Object[1];
                                    decodeChars(foundMessageChars, foundMessageLength, foundMessageOut);
                                    sharedInstance2.logDebug(((String) foundMessageOut[0]).intern());
                                    char[] valueKeyChars = {};
                                    int valueKeyLength = 6 - (android.os.Process.myPid() >> 22);
                                    Object[] valueKeyOut = new Object[1];
                                    decodeChars(valueKeyChars, valueKeyLength, valueKeyOut);
                                    String string = userProfile.getString(((String) valueKeyOut[0]).intern());
                                    StorageManager storageManager2 = KonyClient.getStorageManager();
                                    char[] storeKeyChars = {};
                                    int storeKeyLength = TextUtils.indexOf("", "", 0, 0) + 10;
                                    Object[] storeKeyOut = new Object[1];
                                    decodeChars(storeKeyChars, storeKeyLength, storeKeyOut);
                                    storageManager2.storeItem(((String) storeKeyOut[0]).intern(), string);
                                }
                            } catch (JSONException e) {
                                KonyLogger sharedInstance3 = KonyLogger.getSharedInstance();
                                char[] errorMessageChars = {};
                                int errorMessageLength = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] errorMessageOut = new Object[1];
                                decodeChars(errorMessageChars, errorMessageLength, errorMessageOut);
                                sharedInstance3.logException(((String) errorMessageOut[0]).intern(), e);
                            }
                        }
                    }
                    KonyUser createUserFromJSON = KonyUtil.createUserFromJSON(response);
                    KonyTokenStore instance = KonyTokenStore.getInstance();
                    char[] tokenKeyChars = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int tokenKeyLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
                    Object[] tokenKeyOut = new Object[1];
                    decodeChars(tokenKeyChars, tokenKeyLength, tokenKeyOut);
                    instance.save(((String) tokenKeyOut[0]).intern(), provider);
                    if (webViewCallback != null) {
                        int counter = byteArrayToBitmap + 11;
                        deleteDirectoryFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        webViewCallback.onSuccess(createUserFromJSON);
                    }
                    int counter = byteArrayToBitmap + 57;
                    deleteDirectoryFromInternalStoragedefault = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    int ignoredValue = 2 % 2;
                    if (webViewCallback != null) {
                        webViewCallback.onFailure(IdentityServiceImpl.this.createIdentityServiceException(response, statusCode));
                        int counter = deleteDirectoryFromInternalStoragedefault + 45;
                        byteArrayToBitmap = counter % 128;
                        int parity = counter % 2;
                    }
                    int counter = deleteDirectoryFromInternalStoragedefault + 29;
                    byteArrayToBitmap = counter % 128;
                    int parity = counter % 2;
                }

                // Builds a string from the literal byte table, one byte per step.
                private static String decodeLiteral(short count, short base, short offset) {
                    int index = 3 - offset * 4;
                    byte[] table = literalBytes;
                    int value = 111 - base * 3;
                    int last = count * 3;
                    byte[] bytes = new byte[last + 1];
                    int position;
                    if (table == null) {
                        value += -index;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        bytes[position] = (byte) value;
                        index++;
                        if (position == last) {
                            return new String(bytes, 0);
                        }
                        position++;
                        value += -table[index];
                    }
                }
            };
            Object[] requestSettingOut = new Object[1];
            decodeString((char) (Drawable.resolveOpacity(0, 0) + 48637), ExpandableListView.getPackedPositionType(0L) + 4,
                    244 - (KeyEvent.getMaxKeyCode() >> 16), requestSettingOut);
            String requestSetting = ((String) requestSettingOut[0]).intern();
            KonyRestClient konyRestClient = new KonyRestClient(tokenUrlForOAuth, requestSetting,
                    KNYRequestContentType.KNYRequestContentTypeJSON, null, serviceCallback);
            konyRestClient.setHeaders(1, null, null);
            konyRestClient.setBodyParameters(oAuthParams(oAuthArgument));
            konyRestClient.executeAsync();
        } catch (KonyException e) {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            Object[] messageOut = new Object[1];
            decodeString((char) (12472 - Color.red(0)), 13 - View.resolveSizeAndState(0, 0, 0), 248 - Color.red(0), messageOut);
            sharedInstance.logException(((String) messageOut[0]).intern(), e);
            if (webViewCallback != null) {
                webViewCallback.onFailure(new IdentityServiceException(e.getMessage()));
            }
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 87;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            int trap = 10 / 0;
        }
    }
}
