package com.wellato.sdk.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.LoginCallback;
import com.wellato.sdk.callback.LogoutCallback;
import com.wellato.sdk.callback.WebViewCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import runtime.DecodeState;
import runtime.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

// Identity service implementation: custom auth login, OAuth login in a web view, and logout.
class IdentityServiceImpl implements IdentityService {
    // Counters updated by the generated control-flow code.
    static int stateIndexC;
    String currentProvider = null;

    static int stateIndexA;
    private static int stateIndexD;
    private static int sequenceIndex;
    private static int stateIndexB;
    private static int stateIndexE;

    @Override
    public void loginInBackground(final Hashtable<String, String> params, final LoginCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexA + 47;
        stateIndexC = i1 % 128;
        int i2 = i1 % 2;

        final String provider = currentProvider;
        final String providerType = getIdentityType();

        char c = (char) (KeyEvent.keyCodeFromString("") + 24838);
        int i3 = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i4 = 2363 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        if (providerType.equals(((String) os[0]).intern())) {
            char c1 = (char) (android.os.Process.myTid() >> 22);
            int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
            int i6 = TextUtils.lastIndexOf("", '0', 0) + 2473;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        List<String> requiredFields = KonySettings
                .getCustomAuthMandatoryFields(provider);
        JSONObject payload;
        try {
            payload = prepareCustomAuthPayload(requiredFields, params);
        } catch (IdentityServiceException e1) {
            callback.onFailure(e1);
            return;
        }

        try {
            String url = loginUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            ServiceCallback restCallback = new ServiceCallback() {

                private static long keyLong;
                private static int stateIndexA;
                private static int stateIndexB;
                private static int stateIndexD;
                private static int sequenceIndex;

                static {
                    keyLong = 4300155969748049790L;
                    stateIndexA = 0;
                    sequenceIndex = 1;
                    stateIndexB = 1;
                    stateIndexD = 0;
                }

                // Rethrows any throwable without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                // Rebuilds an encoded string constant from its characters and key.
                private static void decodeChars(char[] cs, int key, Object[] os) {
                    int i = 2 % 2;
                    DecodeState state = new DecodeState();
                    state.endPos = key;
                    int length = cs.length;
                    long[] ls = new long[length];
                    state.cursorPos = 0;
                    while (state.cursorPos < cs.length) {
                        int c = state.cursorPos;
                        char c1 = cs[state.cursorPos];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c1;
                            Object o1 = MethodCache.lookup(-1473744609);
                            if (o1 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o1 = MethodCache.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17870),
                                        1108 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ImageFormat.getBitsPerPixel(0) + 21, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                        ls[c] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(1140222391);
                            if (o1 == null) {
                                char c2 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3569);
                                int i1 = 1229 - android.os.Process.getGidForName("");
                                float length1 = PointF.length(0.0F, 0.0F);
                                o1 = MethodCache.resolve(c2, i1,
                                        24 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                        int i1 = stateIndexA + 107;
                        sequenceIndex = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    char[] cs1 = new char[length];
                    state.cursorPos = 0;
                    while (state.cursorPos < cs.length) {
                        int i1 = sequenceIndex + 125;
                        stateIndexA = i1 % 128;
                        int i2 = i1 % 2;
                        cs1[state.cursorPos] = (char) (int) ls[state.cursorPos];
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(1140222391);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (3617
                                        - AndroidCharacter.getMirror('0')), 1229 - TextUtils.lastIndexOf("", '0', 0),
                                        TextUtils.lastIndexOf("", '0') + 25, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                    }
                    os[0] = new String(cs1);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    int i = 2 % 2;
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, response);

                    StorageManager storageManager = KonyClient.getStorageManager();
                    char[] cs = {};
                    int i8 = 33922 - TextUtils.indexOf("", '0');
                    Object[] os2 = new Object[1];
                    decodeChars(cs, i8, os2);
                    if (storageManager.getItem(((String) os2[0]).intern()) == null) {

                        JSONObject profileData = getUserProfile();

                        setUserProfile(profileData);

                        if (profileData != null) {
                            try {
                                char[] cs1 = {};
                                int i9 = (android.os.Process.myTid() >> 22) + 54941;
                                Object[] os3 = new Object[1];
                                decodeChars(cs1, i9, os3);
                                if (profileData.has(((String) os3[0]).intern())) {
                                    int i10 = stateIndexB + 17;
                                    stateIndexD = i10 % 128;
                                    int i11 = i10 % 2;
                                    String value;
                                    StorageManager itemStore;
                                    String itemKey;
                                    if (i11 != 0) {
                                        char[] cs2 = {};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i12 = 54942 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] os4 = new Object[1];
                                        decodeChars(cs2, i12, os4);
                                        value = profileData.getString(((String) os4[0]).intern());
                                        itemStore = KonyClient.getStorageManager();
                                        char[] cs3 = {};
                                        int i13 = Color.argb(0, 1, 1, 1) + 33923;
                                        Object[] os5 = new Object[1];
                                        decodeChars(cs3, i13, os5);
                                        itemKey = ((String) os5[0]).intern();
                                    } else {
                                        char[] cs2 = {};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i12 = 54942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] os4 = new Object[1];
                                        decodeChars(cs2, i12, os4);
                                        value = profileData.getString(((String) os4[0]).intern());
                                        itemStore = KonyClient.getStorageManager();
                                        char[] cs3 = {};
                                        int i13 = 33923 - Color.argb(0, 0, 0, 0);
                                        Object[] os5 = new Object[1];
                                        decodeChars(cs3, i13, os5);
                                        itemKey = ((String) os5[0]).intern();
                                    }
                                    itemStore.storeItem(itemKey, value);
                                }
                            } catch (JSONException e) {
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                char[] cs1 = {};
                                int i9 = Drawable.resolveOpacity(0, 0) + 6197;
                                Object[] os3 = new Object[1];
                                decodeChars(cs1, i9, os3);
                                logger.logException(((String) os3[0]).intern(), e);
                            }
                        }
                    }

                    KonyTokenStore tokenStore = KonyTokenStore.getInstance();
                    char[] cs1 = {};
                    int i9 = 26591 - View.resolveSizeAndState(0, 0, 0);
                    Object[] os3 = new Object[1];
                    decodeChars(cs1, i9, os3);
                    tokenStore.save(((String) os3[0]).intern(), provider);

                    if (callback != null) {
                        int i10 = stateIndexD + 85;
                        stateIndexB = i10 % 128;
                        int i11 = i10 % 2;
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] cs2 = {};
                        int i12 = 60383 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] os4 = new Object[1];
                        decodeChars(cs2, i12, os4);
                        logger.logDebug(((String) os4[0]).intern());
                        callback.onSuccess();
                        int i13 = stateIndexD + 77;
                        stateIndexB = i13 % 128;
                        int i14 = i13 % 2;
                    }

                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    int i = 2 % 2;
                    int i9 = stateIndexB + 119;
                    stateIndexD = i9 % 128;
                    int i10 = i9 % 2;
                    if (callback != null) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] cs = {};
                        int i11 = TextUtils.lastIndexOf("", '0') + 7298;
                        Object[] os2 = new Object[1];
                        decodeChars(cs, i11, os2);
                        String prefix = ((String) os2[0]).intern();
                        logger.logDebug(new StringBuilder(prefix).append(response.toString()).toString());
                        callback.onFailure(getIdentityServiceException(response, statusCode));
                        int i12 = stateIndexD + 91;
                        stateIndexB = i12 % 128;
                        if (i12 % 2 == 0) {
                            int i13 = 2 / 2;
                        }
                    }

                }

            };

            char c1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 48637);
            int i5 = 4 - View.getDefaultSize(0, 0);
            int i6 = Color.argb(0, 0, 0, 0) + 244;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            String requestValue = ((String) os1[0]).intern();

            KonyRestClient restClient = new KonyRestClient(url, requestValue, contentType, null, restCallback);
            restClient.setHeaders(1, null, null);
            restClient.setBodyParameters(payload);
            restClient.executeAsync();

        } catch (KonyException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46997);
            int i5 = 13 - View.MeasureSpec.getSize(0);
            int i6 = 964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            logger.logException(((String) os1[0]).intern(), e);
            final String message = e.getMessage();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        int i5 = stateIndexA + 91;
        stateIndexC = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void loginInBackground(final Context context, final WebView webView, final WebViewCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexC + 41;
        stateIndexA = i1 % 128;
        int i2 = i1 % 2;

        final String providerType = getIdentityType();

        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
        float minVolume = AudioTrack.getMinVolume();
        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2271;
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        if (providerType.equals(((String) os[0]).intern())) {
            char c1 = (char) (TextUtils.lastIndexOf("", '0') + 17398);
            int i5 = 46 - View.combineMeasuredStates(0, 0);
            int i6 = 2276 - Gravity.getAbsoluteGravity(0, 0);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        String loginUrlString = loginUrlforOauth(currentProvider);

        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);

        KonyLogger logger = KonyLogger.getSharedInstance();
        char c1 = (char) (Drawable.resolveOpacity(0, 0) + 2398);
        int i5 = TextUtils.getOffsetBefore("", 0) + 19;
        int i6 = View.getDefaultSize(0, 0) + 2322;
        Object[] os1 = new Object[1];
        decodeString(c1, i5, i6, os1);
        logger.logInfo(((String) os1[0]).intern());

        CookieManager.getInstance().removeAllCookies(null);

        webView.setWebViewClient(new AuthenticateWebView(currentProvider, callback));
        webView.loadUrl(loginUrlString);

        int i7 = stateIndexC + 17;
        stateIndexA = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public void logoutInBackground(final LogoutCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexA + 115;
        stateIndexC = i1 % 128;
        int i2 = i1 % 2;
        final String provider = currentProvider;

        String refreshToken = KonyUtil.getRefreshToken(provider);
        if (refreshToken == null) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int i3 = 68 - View.resolveSizeAndState(0, 0, 0);
            int i4 = TextUtils.indexOf("", '0', 0) + 2520;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            logger.logDebug(((String) os[0]).intern());

            char c1 = (char) (Color.alpha(0) + 9);
            int i5 = Color.blue(0) + 29;
            int i6 = 2587 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            IdentityServiceException e = new IdentityServiceException(message);
            e.setErrorCode("106");
            if (callback != null) {
                callback.onFailure(e);
            }
        }
        try {
            String url = logoutUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            ServiceCallback restCallback = new ServiceCallback() {

                @Override
                public void onSuccess(JSONObject response) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    if (callback != null) {
                        callback.onFailure(getIdentityServiceException(response, statusCode));
                    }
                }

            };

            char c = (char) (Color.blue(0) + 48637);
            int i3 = Color.rgb(0, 0, 0) + 16777220;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 245;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            String requestValue = ((String) os[0]).intern();

            KonyRestClient restClient = new KonyRestClient(url, requestValue, contentType, null, restCallback);
            restClient.setHeaders(2, refreshToken, null);
            restClient.executeAsync();
        } catch (KonyException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46998);
            int i3 = 12 - android.os.Process.getGidForName("");
            int i4 = 964 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            logger.logException(((String) os[0]).intern(), e);
            if (callback != null) {
                final String message = e.getMessage();
                callback.onFailure(new IdentityServiceException(message));
            }
        }

        int k = stateIndexA + 45;
        stateIndexC = k % 128;
        if (k % 2 != 0) {
            throw null;
        }

    }
}
