package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.services.messaging.MessagingService;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {
    // Counters stepped on every call; their values are never read for results.
    private static int flowState;
    private static int flowCounter;
    Map<String, String> mKmsConfig = new HashMap<>();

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
            if (authToken != null) {
                int count = flowCounter + 101;
                flowState = count % 128;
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
            int count = flowCounter + 25;
            flowState = count % 128;
            int parity = count % 2;
            return result;
        }
    }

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
                int count = flowState + 59;
                flowCounter = count % 128;
                int parity = count % 2;
                String tokenKey;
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
        int count = flowCounter + 53;
        flowState = count % 128;
        int parity = count % 2;
        return result;
    }

    private Object locationParamswithAuthToken(String subscriberId, double latitude, double longitude,
            String deviceId, String authToken) {
        int i = 2 % 2;
        int count = flowCounter + 21;
        flowState = count % 128;
        int parity = count % 2;
        Object params = _locationParams(subscriberId, latitude, longitude, deviceId, authToken);
        int nextCount = flowState + 75;
        flowCounter = nextCount % 128;
        int nextParity = nextCount % 2;
        return params;
    }
}
