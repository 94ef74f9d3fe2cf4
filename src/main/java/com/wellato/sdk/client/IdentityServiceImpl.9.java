package com.wellato.sdk.client;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.AttributesCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

import org.json.JSONException;
import org.json.JSONObject;

class IdentityServiceImpl implements IdentityService {
    private static int decodeState;
    private static int decodeCounter;
    static int flowState;
    static int flowCounter;
    String currentProvider = null;

    @Override
    public void getSecurityAttributes(final AttributesCallback callback) {
        int i = 2 % 2;
        String currentProvider = this.currentProvider;
        if (callback == null) {
            int i1 = flowState + 61;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        if (currentProvider == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int i1 = 108 - Gravity.getAbsoluteGravity(0, 0);
            int i2 = TextUtils.indexOf("", "") + 1771;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            String s = ((String) os[0]).intern();
            callback.onFailure(new KonyException(s));
            int i3 = flowCounter + 21;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        try {
            if (false) {
                throw (KonyException) null;
            }
            String url = sessionAttributeURLForProvider(currentProvider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
            ServiceCallback callb = new ServiceCallback() {
                private static int charDecodeState;
                private static int charDecodeCounter = 1;
                private static int callbackFlowState;
                private static long charDecodeSeed = 596664748383912187L;
                private static int callbackFlowCounter = 1;

                // Decodes the given chars with the given key and stores the result in os[0].
                private static void decodeChars(char[] cs, int e, Object[] os) {
                    int i = 2 % 2;
                    CipherState stub = new CipherState();
                    stub.key = e;
                    int length = cs.length;
                    long[] ls = new long[length];
                    stub.index = 0;
                    Throwable e1;
                    while (true) {
                        if (stub.index >= cs.length) {
                            char[] cs1 = new char[length];
                            stub.index = 0;
                            while (true) {
                                if (stub.index >= cs.length) {
                                    String s = new String(cs1);
                                    int i1 = charDecodeCounter + 113;
                                    charDecodeState = i1 % 128;
                                    int i2 = i1 % 2;
                                    os[0] = s;
                                    return;
                                }
                                int i1 = charDecodeCounter + 7;
                                charDecodeState = i1 % 128;
                                int i2 = i1 % 2;
                                cs1[stub.index] = (char) (int) ls[stub.index];
                                try {
                                    Object[] os1 = {stub, stub};
                                    Object o1 = MethodResolver.lookup(1140222391);
                                    if (o1 == null) {
                                        o1 = MethodResolver.load((char) (3569
                                                - Color.alpha(0)), Color.argb(0, 0, 0, 0) + 1230,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, 1371516197, false,
                                                "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            }
                            break;
                        }
                        int i1 = charDecodeCounter + 61;
                        charDecodeState = i1 % 128;
                        int i2 = i1 % 2;
                        int c = stub.index;
                        char c1 = cs[stub.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = stub;
                            os1[1] = stub;
                            os1[0] = (int) c1;
                            Object o1 = MethodResolver.lookup(-1473744609);
                            if (o1 == null) {
                                o1 = MethodResolver.load((char) (17871
                                        - View.MeasureSpec.getMode(0)), (android.os.Process.myTid() >> 22) + 1108,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 20, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        ls[c] = longValue ^ (charDecodeSeed ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {stub, stub};
                            Object o1 = MethodResolver.lookup(1140222391);
                            if (o1 == null) {
                                char c2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3569);
                                int i3 = TextUtils.getCapsMode("", 0, 0) + 1230;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = MethodResolver.load(c2, i3,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                        break;
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(e1);
                }

                // Throws the given throwable unchanged without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable t) throws T {
                    throw (T) t;
                }

                @Override
                public void onSuccess(final JSONObject response) {
                    int i5 = 2 % 2;
                    int i6 = callbackFlowCounter + 27;
                    callbackFlowState = i6 % 128;
                    int i7 = i6 % 2;
                    callback.onSuccess(response);
                    int i8 = callbackFlowCounter + 83;
                    callbackFlowState = i8 % 128;
                    int i9 = i8 % 2;
                }

                @Override
                public void onFailure(final JSONObject response, final int responseCode) {
                    int i6 = 2 % 2;
                    l1: {
                        JSONException e1;
                        l2: {
                            KonyException e2;
                            l3: {
                                try {
                                    char[] cs = {};
                                    int i7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12373;
                                    Object[] os1 = new Object[1];
                                    decodeChars(cs, i7, os1);
                                    String string = response.getString(((String) os1[0]).intern());
                                    e2 = new KonyException(string);
                                    e2.setErrorCode(KonyUtil.getAuthErrorCode(response));
                                    char[] cs1 = {};
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i8 = 442
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Object[] os2 = new Object[1];
                                    decodeChars(cs1, i8, os2);
                                    if (response.isNull(((String) os2[0]).intern())) {
                                        break l3;
                                    }
                                } catch (JSONException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                                int i7 = callbackFlowCounter + 79;
                                callbackFlowState = i7 % 128;
                                int i8 = i7 % 2;
                                try {
                                    String string;
                                    if (i8 != 0) {
                                        char[] cs = {};
                                        float length = PointF.length(0.0F, 1.0F);
                                        int i9 = 5419 >>> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
                                        Object[] os1 = new Object[1];
                                        decodeChars(cs, i9, os1);
                                        JSONObject jsonObject = response.getJSONObject(((String) os1[0]).intern());
                                        char[] cs1 = {};
                                        int i10 = KeyEvent.keyCodeFromString("") + 20133;
                                        Object[] os2 = new Object[1];
                                        decodeChars(cs1, i10, os2);
                                        string = jsonObject.getString(((String) os2[0]).intern());
                                    } else {
                                        char[] cs = {};
                                        float length = PointF.length(0.0F, 0.0F);
                                        int i9 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 443;
                                        Object[] os1 = new Object[1];
                                        decodeChars(cs, i9, os1);
                                        JSONObject jsonObject = response.getJSONObject(((String) os1[0]).intern());
                                        char[] cs1 = {};
                                        int i10 = 12373 - KeyEvent.keyCodeFromString("");
                                        Object[] os2 = new Object[1];
                                        decodeChars(cs1, i10, os2);
                                        string = jsonObject.getString(((String) os2[0]).intern());
                                    }
                                    e2.setErrorDetails(string);
                                } catch (JSONException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                callback.onFailure(e2);
                                break l1;
                            } catch (JSONException e3) {
                                e1 = e3;
                            }
                        }
                        KonyLogger sharedInstance1 = KonyLogger.getSharedInstance();
                        char[] cs = {};
                        int i7 = 3331 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] os1 = new Object[1];
                        decodeChars(cs, i7, os1);
                        sharedInstance1.logException(((String) os1[0]).intern(), e1);
                    }
                    int i7 = callbackFlowState + 23;
                    callbackFlowCounter = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 43 / 0;
                    }
                }
            };
            KonyRestClient rest = new KonyRestClient(url, "GET", contentType, null, callb);
            rest.setHeaders(2, KonyUtil.getClaimsToken(currentProvider), null);
            rest.executeAsync();
        } catch (KonyException e) {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            char c = (char) (57507 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int i1 = 34 - android.os.Process.getGidForName("");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1878;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            sharedInstance.logException(((String) os[0]).intern(), e);
            callback.onFailure(e);
        }
    }
}
