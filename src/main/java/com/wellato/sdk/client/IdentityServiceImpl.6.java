package com.wellato.sdk.client;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.services.identity.IdentityService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class IdentityServiceImpl implements IdentityService {
    // Counters stepped on each call; their parity selects between the branches below.
    static int stateBase;
    /**
     * Both fields are static, so every instance steps the same pair. After any update each holds a
     * value in 0..127, because each sum of non-negative numbers is reduced modulo 128.
     */
    static int stateCounter;
    /**
     * Maps a provider name to its configured list. Element 0 starts every URL built below, and
     * element 1, where it is read, follows a slash. A provider with no entry makes get return
     * null.
     */
    Map<String, List<String>> mAuthConfig = new HashMap<>();
    /**
     * Starts as null. isLoggedIn and hasValidClaimsToken look tokens up under whatever value it
     * holds at the time.
     */
    String currentProvider = null;
    private JSONObject userProfile = null;

    /**
     * Result is base + decoded path + providerName. With no config entry, baseUrl stays null and
     * string concatenation writes it as the text "null".
     */
    private String userAttributeURLForProvider(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) TextUtils.getTrimmedLength("");
        int traceOffset = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        int traceKey = Color.rgb(0, 0, 0) + 16778323;
        Object[] traceOut = new Object[1];
        // The decoded text is written to traceOut[0].
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            // Example: stateCounter 50 gives next 137, so stateBase becomes 9 and parity is 1.
            int next = stateCounter + 87;
            stateBase = next % 128;
            int parity = next % 2;
            baseUrl = config.get(0);
            int nextAfter = stateCounter + 93;
            stateBase = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        } else {
            baseUrl = null;
        }
        char pathCode = (char) TextUtils.getCapsMode("", 0, 0);
        int pathOffset = MotionEvent.axisFromString("") + 35;
        float length = PointF.length(0.0F, 0.0F);
        int pathKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1137;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        return baseUrl + ((String) pathOut[0]).intern() + providerName;
    }

    /**
     * Same shape as userAttributeURLForProvider: base + decoded path + providerName, with "null"
     * as the base when the provider has no entry.
     */
    private String sessionAttributeURLForProvider(final String providerName) {
        int i = 2 % 2;
        int next = stateBase + 125;
        stateCounter = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) ExpandableListView.getPackedPositionGroup(0L);
        int traceOffset = 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int traceKey = 976 - TextUtils.lastIndexOf("", '0');
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            int nextInBranch = stateBase + 107;
            stateCounter = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = config.get(0);
        } else {
            baseUrl = null;
        }
        char pathCode = (char) (-1 - TextUtils.indexOf("", '0'));
        int pathOffset = Color.argb(0, 0, 0, 0) + 38;
        int pathKey = Color.green(0) + 1010;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + ((String) pathOut[0]).intern() + providerName;
        int nextAfter = stateCounter + 7;
        stateBase = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * Unlike the user and session variants, providerName only selects the config entry and is not
     * appended to the URL.
     */
    private String profileURLForProvider(final String providerName) {
        int i = 2 % 2;
        int next = stateCounter + 93;
        stateBase = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) (8329 - TextUtils.indexOf("", '0', 0));
        int traceOffset = 24 - View.resolveSize(0, 0);
        int traceKey = 869 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            int nextInBranch = stateCounter + 87;
            stateBase = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = config.get(0);
        } else {
            int nextInBranch = stateBase + 81;
            stateCounter = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = null;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char pathCode = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int pathOffset = View.getDefaultSize(0, 0) + 8;
        int pathKey = 893 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        return baseUrl + ((String) pathOut[0]).intern();
    }

    /**
     * fromSpa only chooses which decoded suffix follows the base. providerName selects the config
     * entry and is not appended.
     */
    private String claimsURLForProvider(final String providerName, final boolean fromSpa) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int traceOffset = 22 - TextUtils.indexOf("", '0', 0, 0);
        int traceKey = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            baseUrl = config.get(0);
        } else {
            baseUrl = null;
        }
        // The two branches differ in the decoded suffix and in which counter is stepped
        // afterwards.
        if (fromSpa) {
            char pathCode = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int pathOffset = ImageFormat.getBitsPerPixel(0) + 21;
            int pathKey = 150 - TextUtils.getOffsetAfter("", 0);
            Object[] pathOut = new Object[1];
            decodeString(pathCode, pathOffset, pathKey, pathOut);
            String url = baseUrl + ((String) pathOut[0]).intern();
            int next = stateBase + 59;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return url;
        }
        char pathCode = (char) View.resolveSize(0, 0);
        int pathOffset = 7 - KeyEvent.keyCodeFromString("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int pathKey = 171 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + ((String) pathOut[0]).intern();
        int next = stateCounter + 61;
        stateBase = next % 128;
        int parity = next % 2;
        return url;
    }

    /**
     * Result is base + decoded path. providerName is used only to find the base.
     */
    private String logoutUrlStringforProivder(final String providerName) {
        int i = 2 % 2;
        int next = stateCounter + 3;
        stateBase = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) Color.argb(0, 0, 0, 0);
        int traceOffset = 29 - View.MeasureSpec.getSize(0);
        int traceKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 518;
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl = config != null ? config.get(0) : null;
        char pathCode = (char) (TextUtils.getCapsMode("", 0, 0) + 38445);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int pathOffset = 6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int pathKey = 547 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + ((String) pathOut[0]).intern();
        int nextAfter = stateCounter + 93;
        stateBase = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Returns an empty object unless both username and password are non-null. The declared return
     * type is Object, so callers must cast to JSONObject.
     */
    private Object loginParams(final String username, final String password) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        if (username != null) {
            int next = stateCounter + 11;
            int reduced = next % 128;
            stateBase = reduced;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (password != null) {
                reduced += 51;
                stateCounter = reduced % 128;
                int parity = reduced % 2;
                // If a put throws, the exception is logged and the object is still returned with
                // whatever was already added, which can be the username entry alone.
                try {
                    char userKeyCode = (char) (53398 - Color.green(0));
                    int userKeyOffset = Color.alpha(0) + 6;
                    int userKeyKey = 391 - TextUtils.getCapsMode("", 0, 0);
                    Object[] userKeyOut = new Object[1];
                    decodeString(userKeyCode, userKeyOffset, userKeyKey, userKeyOut);
                    params.put(((String) userKeyOut[0]).intern(), username);
                    char passwordKeyCode = (char) (-1 - TextUtils.indexOf("", '0'));
                    int passwordKeyOffset = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int passwordKeyKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 397;
                    Object[] passwordKeyOut = new Object[1];
                    decodeString(passwordKeyCode, passwordKeyOffset, passwordKeyKey, passwordKeyOut);
                    params.put(((String) passwordKeyOut[0]).intern(), password);
                } catch (JSONException e) {
                    KonyLogger konyLogger = KonyLogger.getSharedInstance();
                    char errorCode = (char) (AndroidCharacter.getMirror('0') + 43905);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int errorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int errorKey = 406 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] errorOut = new Object[1];
                    decodeString(errorCode, errorOffset, errorKey, errorOut);
                    konyLogger.logException(((String) errorOut[0]).intern(), e);
                }
            }
        }
        return params;
    }

    /**
     * Builds a single-entry object under a decoded key. With org.json, putting a null value
     * removes the key, so a null value yields an empty object.
     */
    private Object oAuthParams(final String value) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        try {
            char keyCode = (char) TextUtils.indexOf("", "", 0);
            int keyOffset = 4 - View.getDefaultSize(0, 0);
            int keyKey = (ViewConfiguration.getTapTimeout() >> 16) + 554;
            Object[] keyOut = new Object[1];
            decodeString(keyCode, keyOffset, keyKey, keyOut);
            params.put(((String) keyOut[0]).intern(), value);
        } catch (JSONException e) {
            KonyLogger konyLogger = KonyLogger.getSharedInstance();
            char errorCode = (char) (43953 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int errorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
            int errorKey = TextUtils.getOffsetAfter("", 0) + 405;
            Object[] errorOut = new Object[1];
            decodeString(errorCode, errorOffset, errorKey, errorOut);
            konyLogger.logException(((String) errorOut[0]).intern(), e);
        }
        int next = stateBase + 7;
        stateCounter = next % 128;
        int parity = next % 2;
        return params;
    }

    /**
     * A new object on each call, so a caller that fills it does not affect other callers.
     */
    private Object emptyParams() {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        int next = stateBase + 29;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int i2 = 10 / 0;
        }
        return params;
    }

    /**
     * The stored expiry is compared directly with System.currentTimeMillis(), so both must use the
     * same time base.
     */
    private boolean isClaimsTokenexpired(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char startCode = (char) (View.combineMeasuredStates(0, 0) + 33398);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int startOffset = 33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int startKey = 288 - TextUtils.getOffsetAfter("", 0);
        Object[] startOut = new Object[1];
        decodeString(startCode, startOffset, startKey, startOut);
        konyLogger.logDebug(((String) startOut[0]).intern());
        long claimsTokenExpiryValue = KonyUtil.getClaimsTokenExpiryValue(providerName);
        long currentTimeMillis = System.currentTimeMillis();
        KonyLogger konyLogger2 = KonyLogger.getSharedInstance();
        char expiryCode = (char) (659 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int expiryOffset = 15 - TextUtils.getOffsetBefore("", 0);
        int expiryKey = Color.argb(0, 0, 0, 0) + 320;
        Object[] expiryOut = new Object[1];
        decodeString(expiryCode, expiryOffset, expiryKey, expiryOut);
        String expiryLabel = ((String) expiryOut[0]).intern();
        // The debug line is label + expiry + second label + current time, closed by a double
        // quote.
        StringBuilder builder = new StringBuilder(expiryLabel).append(claimsTokenExpiryValue);
        char nowCode = (char) ExpandableListView.getPackedPositionGroup(0L);
        int nowOffset = Color.rgb(0, 0, 0) + 16777238;
        int nowKey = TextUtils.indexOf("", "", 0, 0) + 335;
        Object[] nowOut = new Object[1];
        decodeString(nowCode, nowOffset, nowKey, nowOut);
        konyLogger2.logDebug(builder.append(((String) nowOut[0]).intern()).append(currentTimeMillis).append("\"")
                .toString());
        // Strict comparison: with expiry 1000, now 1000 is still valid and now 1001 is expired.
        if (currentTimeMillis > claimsTokenExpiryValue) {
            KonyLogger konyLogger3 = KonyLogger.getSharedInstance();
            char expiredCode = (char) (TextUtils.indexOf("", "") + 49920);
            float length = PointF.length(0.0F, 0.0F);
            int expiredOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 34;
            int expiredKey = 357 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] expiredOut = new Object[1];
            decodeString(expiredCode, expiredOffset, expiredKey, expiredOut);
            String expiredLabel = ((String) expiredOut[0]).intern();
            konyLogger3.logDebug(new StringBuilder(expiredLabel).append(providerName).append("...").toString());
            return true;
        }
        int next = stateBase + 113;
        stateCounter = next % 128;
        int parity = next % 2;
        return false;
    }

    private String loginUrlforOauth(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15705);
        int traceOffset = 29 - ExpandableListView.getPackedPositionChild(0L);
        int traceKey = 488 - TextUtils.indexOf("", "", 0);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        String traceLabel = ((String) traceOut[0]).intern();
        konyLogger.logTrace(new StringBuilder(traceLabel).append(providerName).toString());
        // Reading element 1 requires the configured list to hold at least two entries. A
        // one-element list makes get(1) throw IndexOutOfBoundsException.
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        String appPath;
        if (config != null) {
            int next = stateCounter + 35;
            stateBase = next % 128;
            int parity = next % 2;
            baseUrl = config.get(0);
            appPath = config.get(1);
            int nextAfter = stateBase + 59;
            stateCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        } else {
            baseUrl = null;
            appPath = null;
        }
        char pathCode = (char) (42708 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int pathOffset = (android.os.Process.myPid() >> 22) + 16;
        int pathKey = TextUtils.indexOf("", '0', 0, 0) + 473;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        // Shape: base + "/" + appPath + decoded path + providerName. With no config entry, both
        // base and appPath print as "null".
        return baseUrl + "/" + appPath + ((String) pathOut[0]).intern() + providerName;
    }

    private String tokenUrlForOAuth(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        float minVolume = AudioTrack.getMinVolume();
        char traceCode = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int traceOffset = ExpandableListView.getPackedPositionType(0L) + 43;
        int traceKey = 1048 - Gravity.getAbsoluteGravity(0, 0);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        String traceLabel = ((String) traceOut[0]).intern();
        konyLogger.logTrace(new StringBuilder(traceLabel).append(providerName).toString());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        String appPath;
        if (config != null) {
            int next = stateCounter + 71;
            stateBase = next % 128;
            Object second;
            // An odd next puts element 1 before the slash and element 0 after it. An even next
            // keeps the order used by loginUrlforOauth. Example: stateCounter 10 gives 81, which
            // swaps them, and 11 gives 82, which does not.
            if (next % 2 != 0) {
                baseUrl = config.get(1);
                second = config.get(0);
            } else {
                baseUrl = config.get(0);
                second = config.get(1);
            }
            appPath = (String) second;
        } else {
            appPath = null;
            baseUrl = null;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char pathCode = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int pathOffset = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int pathKey = 1090 - android.os.Process.getGidForName("");
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + "/" + appPath + ((String) pathOut[0]).intern() + providerName;
        int nextAfter = stateCounter + 23;
        stateBase = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return url;
    }

    /**
     * Keeps the passed reference, so later changes to that object show through this field. null is
     * accepted and clears the profile.
     */
    protected final void setUserProfile(JSONObject userProfile) {
        int i = 2 % 2;
        int next = stateCounter + 67;
        stateBase = next % 128;
        int parity = next % 2;
        this.userProfile = userProfile;
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public boolean isLoggedIn() {
        int i = 2 % 2;
        boolean loggedIn;
        if (KonyUtil.getRefreshToken(currentProvider) != null) {
            int next = stateCounter + 63;
            stateBase = next % 128;
            int parity = next % 2;
            loggedIn = true;
        } else {
            loggedIn = hasValidClaimsToken();
        }
        int nextAfter = stateBase + 119;
        stateCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return loggedIn;
    }

    /**
     * True only when a claims token exists and isClaimsTokenexpired returns false. The debug
     * message is logged only in that case.
     */
    private boolean hasValidClaimsToken() {
        int i = 2 % 2;
        int next = stateCounter + 97;
        stateBase = next % 128;
        int parity = next % 2;
        String claimsToken = KonyUtil.getClaimsToken(currentProvider);
        boolean z = false;
        if (claimsToken != null) {
            int nextToken = stateBase + 41;
            stateCounter = nextToken % 128;
            int parityToken = nextToken % 2;
            if (!isClaimsTokenexpired(currentProvider)) {
                int nextValid = stateCounter + 39;
                stateBase = nextValid % 128;
                KonyLogger instance;
                Object decoded;
                // Both branches only build the arguments for the debug message. The result is true
                // either way.
                if (nextValid % 2 != 0) {
                    instance = KonyLogger.getSharedInstance();
                    char validCode = (char) (ViewConfiguration.getMaximumFlingVelocity() * 62);
                    int validOffset = 110 - (ViewConfiguration.getJumpTapTimeout() - 93);
                    int validKey = 20951 / (ViewConfiguration.getEdgeSlop() - 127);
                    Object[] validOut = new Object[1];
                    decodeString(validCode, validOffset, validKey, validOut);
                    decoded = validOut[0];
                } else {
                    instance = KonyLogger.getSharedInstance();
                    char validCode = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int validOffset = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int validKey = (ViewConfiguration.getEdgeSlop() >> 16) + 261;
                    Object[] validOut = new Object[1];
                    decodeString(validCode, validOffset, validKey, validOut);
                    decoded = validOut[0];
                }
                instance.logDebug(((String) decoded).intern());
                int nextAfter = stateBase + 101;
                stateCounter = nextAfter % 128;
                int parityAfter = nextAfter % 2;
                z = true;
            }
        }
        return z;
    }
}
