package com.wellato.sdk.client;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import guard.DecodeState;
import guard.MethodLookup;

import org.json.JSONException;
import org.json.JSONObject;

class IdentityServiceImpl implements IdentityService {
    private static final byte[] keyTable = {};
    private static final int keySeed;
    private static int stepParity;
    private static int stepCounter;
    static int flowState;
    static int flowCounter;
    private static int flowMarker;

    Map<String, List<String>> mAuthConfig = new HashMap<>();

    /**
     * Fetches an anonymous claims token for the given provider from the identity service.
     *
     * @param provider       IdentityService provider that is used to tag the user.
     * @param claimsCallback The callback to be executed on success or failure of fetching the token.
     */
    protected void fetchAnonymousTokenFromServer(final String provider,
                                                 final ClaimsCallback claimsCallback) {
        // Log messages and request values are stored encoded and decoded at runtime.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] startMessage = new Object[1];
        decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                84 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                1214 - (android.os.Process.myPid() >> 22), startMessage);
        KonyLogger.getSharedInstance().logDebug(((String) startMessage[0]).intern());
        try {
            String loginUrl = loginUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
            ServiceCallback callbackImpl = new ServiceCallback() {
                private static final byte[] decodeTable = {};
                private static final int decodeSeed;
                private static int decodeParity;
                private static int decodeCounter;
                private static int callbackCounter;
                private static int callbackState;
                private static int charKey;

                static {
                    decodeSeed = 159;
                    decodeParity = 0;
                    decodeCounter = 1;
                    callbackCounter = 0;
                    callbackState = 1;
                    charKey = 2032332539;
                }

                private static void decodeChars(boolean reverse, char[] encoded, int offset, int length,
                                                int rotation, Object[] out) {
                    DecodeState state = new DecodeState();
                    char[] decoded = new char[length];
                    state.index = 0;
                    try {
                        while (state.index < length) {
                            int step = decodeCounter + 75;
                            decodeParity = step % 128;
                            state.current = encoded[state.index];
                            decoded[state.index] = (char) (offset + state.current);
                            int position = state.index;
                            Object[] charArgs = new Object[2];
                            charArgs[1] = charKey;
                            charArgs[0] = (int) decoded[position];
                            Object transform = MethodLookup.find(1491260413);
                            if (transform == null) {
                                transform = MethodLookup.resolve((char) (TextUtils.getOffsetAfter("", 0) + 3569),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                        23 - ExpandableListView.getPackedPositionChild(0L), 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded[position] = (Character) ((Method) transform).invoke(null, charArgs);
                            Object[] stepArgs = {state, state};
                            Object advance = MethodLookup.find(716388514);
                            if (advance == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (55687 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                int first = 2349 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                int second = Drawable.resolveOpacity(0, 0) + 45;
                                byte zero = (byte) 0;
                                advance = MethodLookup.resolve(key, first, second, 955972656, false,
                                        decodeBytes(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, stepArgs);
                            step = decodeCounter + 121;
                            decodeParity = step % 128;
                        }
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                            int step = decodeParity + 57;
                            decodeCounter = step % 128;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                reversed[state.index] = decoded[length - state.index - 1];
                                Object[] stepArgs = {state, state};
                                Object advance = MethodLookup.find(716388514);
                                if (advance == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55686);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int first = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2349;
                                    int second = Color.argb(0, 0, 0, 0) + 45;
                                    byte zero = (byte) 0;
                                    advance = MethodLookup.resolve(key, first, second, 955972656, false,
                                            decodeBytes(zero, zero, zero), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, stepArgs);
                            }
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        rethrow(cause != null ? cause : e);
                    }
                }

                // Rethrows the original throwable without wrapping it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject responseDict) {
                    int step = callbackCounter + 93;
                    callbackState = step % 128;
                    char[] encoded = {};
                    int offset = 176 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 68;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int rotation = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 45;
                    Object[] message = new Object[1];
                    decodeChars(true, encoded, offset, length, rotation, message);
                    KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, responseDict);
                    String claimsToken = KonyUtil.getClaimsToken(provider);
                    claimsCallback.onSuccess(claimsToken);
                    step = callbackCounter + 29;
                    callbackState = step % 128;
                }

                @Override
                public void onFailure(JSONObject errorDict, int statusCode) {
                    char[] encoded = {};
                    int offset = 175 - TextUtils.getTrimmedLength("");
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 64;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int rotation = 52 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    Object[] message = new Object[1];
                    decodeChars(false, encoded, offset, length, rotation, message);
                    KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
                    try {
                        KonyUtil.removeUserData(provider);
                        Object[] messageKey = new Object[1];
                        decodeChars(false, new char[]{}, 184 - View.getDefaultSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 8, -android.os.Process.getGidForName(""),
                                messageKey);
                        KonyException error = new KonyException(
                                errorDict.getString(((String) messageKey[0]).intern()));
                        error.setErrorCode(KonyUtil.getAuthErrorCode(errorDict));
                        Object[] detailsKey = new Object[1];
                        decodeChars(false, new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 186,
                                KeyEvent.normalizeMetaState(0) + 7, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6,
                                detailsKey);
                        if (!errorDict.isNull(((String) detailsKey[0]).intern())) {
                            int step = callbackCounter + 93;
                            callbackState = step % 128;
                            Object[] objectKey = new Object[1];
                            decodeChars(false, new char[]{}, 184 - ExpandableListView.getPackedPositionChild(0L),
                                    7 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getTapTimeout() >> 16) + 6,
                                    objectKey);
                            JSONObject details = errorDict.getJSONObject(((String) objectKey[0]).intern());
                            Object[] fieldKey = new Object[1];
                            decodeChars(false, new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 184,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 7, 1 - View.MeasureSpec.getMode(0),
                                    fieldKey);
                            error.setErrorDetails(details.getString(((String) fieldKey[0]).intern()));
                        }
                        claimsCallback.onFailure(error);
                        int step = callbackState + 93;
                        callbackCounter = step % 128;
                    } catch (JSONException e) {
                        Object[] failureMessage = new Object[1];
                        decodeChars(true, new char[]{}, 179 - TextUtils.getTrimmedLength(""), Color.green(0) + 43,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34, failureMessage);
                        KonyLogger.getSharedInstance().logException(((String) failureMessage[0]).intern(), e);
                    }
                }

                private static String decodeBytes(int seed, byte start, byte size) {
                    int value = seed * 2 + 106;
                    int length = 1 - size * 4;
                    byte[] source = decodeTable;
                    int position = 3 - start * 2;
                    byte[] result = new byte[length];
                    int count = 0;
                    if (source == null) {
                        value = length + -position;
                    }
                    while (true) {
                        position++;
                        int next = count + 1;
                        result[count] = (byte) value;
                        if (next == length) {
                            return new String(result, 0);
                        }
                        value += -source[position];
                        count = next;
                    }
                }
            };
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] body = new Object[1];
            decodeString((char) (48638 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                    4 - (android.os.Process.myTid() >> 22), 244 - TextUtils.getTrimmedLength(""), body);
            String bodyParams = ((String) body[0]).intern();
            KonyRestClient client = new KonyRestClient(loginUrl, bodyParams, contentType, null,
                    callbackImpl);
            client.setHeaders(1, null, null);
            client.setBodyParameters(null);
            client.executeAsync();
        } catch (KonyException e) {
            Object[] failureMessage = new Object[1];
            decodeString((char) (46998 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    View.MeasureSpec.getSize(0) + 13, View.getDefaultSize(0, 0) + 964, failureMessage);
            KonyLogger.getSharedInstance().logException(((String) failureMessage[0]).intern(), e);
            claimsCallback.onFailure(e);
        }
        int step = flowCounter + 21;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns provider specific auth service URL string
     * @param provider Identity provider name
     * @return Provider login url string
     */
    private String loginUrlStringforProivder(String provider) {

        String loginUrl = null;

        List<String> providerUrls = this.mAuthConfig.get(provider);

        if (providerUrls != null) {
            int step = flowCounter + 1;
            flowState = step % 128;
            loginUrl = providerUrls.get(0);
        }
        Object[] message = new Object[1];
        decodeString((char) (8723 - TextUtils.indexOf("", "", 0)), KeyEvent.getDeadChar(0, 0) + 36,
                418 - (ViewConfiguration.getLongPressTimeout() >> 16), message);
        KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] baseProvider = new Object[1];
        decodeString((char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18,
                454 - (android.os.Process.myTid() >> 22), baseProvider);
        if (!provider.equals(((String) baseProvider[0]).intern())) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] path = new Object[1];
            decodeString((char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42708),
                    View.resolveSize(0, 0) + 16, 473 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), path);
            loginUrl += ((String) path[0]).intern() + provider;
        } else {
            int step = flowCounter + 101;
            flowState = step % 128;
        }

        return loginUrl;
    }

    /**
     * Returns provider specific user profile URL
     * @param provider Identity provider name
     * @return user profile URL
     */
    private String userDataURLForProvider(String provider) {
        int step = flowCounter + 113;
        flowState = step % 128;
        Object[] message = new Object[1];
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 25,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1171, message);
        KonyLogger.getSharedInstance().logTrace(((String) message[0]).intern());

        String userDataURL = null;

        List<String> providerUrls = this.mAuthConfig.get(provider);

        if (providerUrls != null) {
            step = flowState + 65;
            flowCounter = step % 128;
            userDataURL = providerUrls.get(0);
        }
        Object[] path = new Object[1];
        decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), MotionEvent.axisFromString("") + 1197, path);
        userDataURL += ((String) path[0]).intern();

        return userDataURL;
    }

}
