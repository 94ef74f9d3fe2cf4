package com.wellato.sdk.client;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;

/**
 * Entry point for claims tokens. Every path either answers claimsCallback itself or hands it on to
 * another fetch method.
 */
class IdentityServiceImpl implements IdentityService {
    // state counters updated along the control flow
    static int flowState;
    static int flowCounter;

    protected void fetchClaimsTokenFromCacheOrServer(String providerName, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        String claimsToken = KonyUtil.getClaimsToken(providerName);
        if (claimsToken == null) {
            // With flowCounter 0 the sum is 67, so flowState becomes 67 and the odd branch runs.
            // With flowCounter 61 the sum is 128, so flowState becomes 0 and the even branch runs.
            // Either branch only compares providerName with a decoded string.
            int counter = flowCounter + 67;
            flowState = counter % 128;
            // A mismatch breaks out of this block to the failure below. Reaching the end of the
            // block means providerName matched, and the missing cached token is served by
            // fetchAnonymousTokenFromServer.
            notAnonymous: {
                if (counter % 2 != 0) {
                    char key = (char) (ViewConfiguration.getTapTimeout() << 119);
                    int length = 88 << Gravity.getAbsoluteGravity(1, 1);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                    int offset = 14900 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    // decodeString hands its text back through result[0], which is read and cast
                    // to String right after.
                    decodeString(key, length, offset, result);
                    if (!((String) result[0]).intern().equals(providerName)) {
                        break notAnonymous;
                    }
                } else {
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int length = 18 - Gravity.getAbsoluteGravity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 453 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (!((String) result[0]).intern().equals(providerName)) {
                        break notAnonymous;
                    }
                }
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) TextUtils.getCapsMode("", 0, 0);
                int length = View.MeasureSpec.getSize(0) + 102;
                int offset = android.os.Process.getGidForName("") + 1299;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                logger.logDebug(((String) result[0]).intern());
                fetchAnonymousTokenFromServer(providerName, claimsCallback);
                return;
            }
            // Reached only when there is no cached token and providerName did not match, so the
            // caller gets a KonyException with error code "106".
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = Color.blue(0) + 42;
            int offset = 1400 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String errorMsg = ((String) result[0]).intern();
            KonyException e = new KonyException(errorMsg);
            e.setErrorCode("106");
            claimsCallback.onFailure(e);
        } else {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
            int length = 29 - TextUtils.lastIndexOf("", '0', 0);
            int offset = 1442 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            logger.logDebug(((String) result[0]).intern());
            // A cached token that isClaimsTokenexpired reports as expired is never returned. It is
            // replaced through either an anonymous fetch or the stored refresh token.
            if (isClaimsTokenexpired(providerName)) {
                KonyLogger expiredLogger = KonyLogger.getSharedInstance();
                char expiredKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33145);
                float minVolume = AudioTrack.getMinVolume();
                int expiredLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27;
                int expiredOffset = 1471 - TextUtils.lastIndexOf("", '0', 0);
                Object[] expiredResult = new Object[1];
                decodeString(expiredKey, expiredLength, expiredOffset, expiredResult);
                expiredLogger.logDebug(((String) expiredResult[0]).intern());
                char anonymousKey = (char) (android.os.Process.myPid() >> 22);
                float pointLength = PointF.length(0.0F, 0.0F);
                int anonymousLength = 18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int anonymousOffset = Color.green(0) + 454;
                Object[] anonymousResult = new Object[1];
                decodeString(anonymousKey, anonymousLength, anonymousOffset, anonymousResult);
                // A match with the decoded name goes to fetchAnonymousTokenFromServer, and no
                // refresh token is consulted.
                if (((String) anonymousResult[0]).intern().equals(providerName)) {
                    int counter = flowCounter + 95;
                    flowState = counter % 128;
                    if (counter % 2 != 0) {
                        fetchAnonymousTokenFromServer(providerName, claimsCallback);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    fetchAnonymousTokenFromServer(providerName, claimsCallback);
                } else {
                    // An expired token with no stored refresh token fails with error code "104".
                    // Otherwise the refresh goes to the server.
                    String refreshToken = KonyUtil.getRefreshToken(providerName);
                    if (refreshToken != null) {
                        fetchClaimsTokenFromServer(providerName, refreshToken, claimsCallback);
                    } else {
                        float complexValue = TypedValue.complexToFloat(0);
                        char refreshKey = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41324);
                        int refreshLength = (byte) KeyEvent.getModifierMetaStateMask() + 32;
                        int refreshOffset = 1499 - Color.argb(0, 0, 0, 0);
                        Object[] refreshResult = new Object[1];
                        decodeString(refreshKey, refreshLength, refreshOffset, refreshResult);
                        String errorMsg = ((String) refreshResult[0]).intern();
                        claimsCallback.onFailure(new KonyException(errorMsg, "104"));
                        int counter = flowState + 61;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                    }
                }
            } else {
                KonyLogger validLogger = KonyLogger.getSharedInstance();
                char validKey = (char) (59832 - android.os.Process.getGidForName(""));
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                int validLength = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 76;
                int validOffset = 1530 - View.MeasureSpec.getMode(0);
                Object[] validResult = new Object[1];
                decodeString(validKey, validLength, validOffset, validResult);
                validLogger.logDebug(((String) validResult[0]).intern());
                // This is the only path that answers with the cached token, and only after
                // isClaimsTokenexpired returned false.
                claimsCallback.onSuccess(claimsToken);
            }
        }
    }
    
    /**
     * Resolves the refresh token and always calls refreshClaimsToken with false. That flag is the
     * only difference from fetchClaimsTokenFromServerWithBacgendTokenRefresh.
     */
    protected void fetchClaimsTokenFromServer(String providerName, String refreshToken, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        int counter = flowCounter + 99;
        flowState = counter % 128;
        int parity = counter % 2;
        KonyLogger logger = KonyLogger.getSharedInstance();
        char key = (char) (13046 - View.resolveSizeAndState(0, 0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = -16775609 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        logger.logDebug(((String) result[0]).intern());
        // A null argument falls back to the stored refresh token. Whatever KonyUtil returns, null
        // included, is passed on unchecked.
        if (refreshToken == null) {
            int nullCounter = flowState + 79;
            flowCounter = nullCounter % 128;
            int nullParity = nullCounter % 2;
            KonyLogger nullLogger = KonyLogger.getSharedInstance();
            char nullKey = (char) (-1 - android.os.Process.getGidForName(""));
            int nullLength = 50 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int nullOffset = Color.red(0) + 1646;
            Object[] nullResult = new Object[1];
            decodeString(nullKey, nullLength, nullOffset, nullResult);
            nullLogger.logDebug(((String) nullResult[0]).intern());
            refreshToken = KonyUtil.getRefreshToken(providerName);
            refreshClaimsToken(providerName, refreshToken, false, claimsCallback);
        } else {
            refreshClaimsToken(providerName, refreshToken, false, claimsCallback);
        }
    }
 
    /**
     * Same null fallback to the stored refresh token as fetchClaimsTokenFromServer, but
     * refreshClaimsToken is always called with true.
     */
    protected void fetchClaimsTokenFromServerWithBacgendTokenRefresh(String providerName, String refreshToken, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        KonyLogger logger = KonyLogger.getSharedInstance();
        char key = (char) (KeyEvent.keyCodeFromString("") + 57430);
        int length = 60 - View.getDefaultSize(0, 0);
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1696;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        logger.logDebug(((String) result[0]).intern());
        if (refreshToken == null) {
            refreshClaimsToken(providerName, KonyUtil.getRefreshToken(providerName), true, claimsCallback);
            int nullCounter = flowCounter + 59;
            flowState = nullCounter % 128;
            int nullParity = nullCounter % 2;
        } else {
            refreshClaimsToken(providerName, refreshToken, true, claimsCallback);
        }
        int counter = flowState + 103;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }
    
}
