package com.wellato.sdk.client;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.AttributesCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import guard.CipherState;
import guard.MethodResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class implements the APIs defined in {@link IdentityService}.
 */
class IdentityServiceImpl implements IdentityService {

    private static final byte[] decodeTable = {};
    private static final int decodeSalt;
    private static int sequenceIndex;
    private static int stateIndexB;
    static int flowCounter;
    static int flowState;
    private static int flowSeed;
    String currentProvider = null;

    private JSONObject prepareCustomAuthPayload(List<String> fields, Hashtable<String, String> payload)
            throws IdentityServiceException {
        if ((2 % 2) != 0) {
            return null;
        }
        if (payload == null) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 20756);
            int length = 44 - ExpandableListView.getPackedPositionType(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 825;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else if (payload.size() < 2) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char c = (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            int length = 53 - (ViewConfiguration.getScrollBarSize() >> 8);
            int offset = 772 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else if (fields == null) {
            char c2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 136 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 637;
            Object[] out = new Object[1];
            decodeString(c2, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else {
            JSONObject jSONObject = new JSONObject();
            int i = 0;
            while (i < fields.size()) {
                if (!payload.containsKey(fields.get(i))) {
                    char c3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 79;
                    float minVolume2 = AudioTrack.getMinVolume();
                    int offset = 558 - (minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1));
                    Object[] out = new Object[1];
                    decodeString(c3, length, offset, out);
                    throw new IdentityServiceException(((String) out[0]).intern() + fields);
                } else {
                    int branch = flowCounter + 33;
                    flowState = branch % 128;
                    if (branch % 2 == 0) {
                        i += 3;
                    } else {
                        i++;
                    }
                }
            }
            Enumeration<String> keys = payload.keys();
            while (keys.hasMoreElements()) {
                try {
                    String nextElement = keys.nextElement();
                    jSONObject.put(nextElement, payload.get(nextElement));
                } catch (JSONException e) {
                    KonyLogger instance = KonyLogger.getSharedInstance();
                    char c5 = (char) (43952 - TextUtils.lastIndexOf("", '0'));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 13 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                    int offset = 405 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeString(c5, length, offset, out);
                    instance.logException(((String) out[0]).intern(), e);
                    continue;
                }
                flowCounter = (flowState + 39) % 128;
            }
            return jSONObject;
        }
    }

    @Override
    public void getUserData(final AttributesCallback attributesCallback) {
        if ((2 % 2) != 0) {
            return;
        }
        final String currentProvider = this.currentProvider;
        if (attributesCallback == null) {
            flowCounter = (flowState + 97) % 128;
            return;
        }
        if (currentProvider == null) {
            char c = (char) (android.os.Process.getGidForName("") + 19968);
            int length = 100 - Color.argb(0, 0, 0, 0);
            int offset = TextUtils.indexOf("", "", 0) + 2034;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            attributesCallback.onFailure(new KonyException(((String) out[0]).intern()));
            return;
        }
        try {
            if (false) {
                throw (KonyException) null;
            }
            String userDataURLForProvider = userDataURLForProvider(currentProvider);
            KNYRequestContentType kNYRequestContentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            KonyRestClient jsonRestClient = new KonyRestClient(userDataURLForProvider, "GET", kNYRequestContentType, null, new ServiceCallback() {

                private static final byte[] decodeTable = {};
                private static final int decodeSalt = 4;
                private static int sequenceIndex = 0;
                private static int stateIndexB = 1;
                private static int callbackCounter = 0;
                private static int callbackState = 1;
                private static int[] keyWords = {};

                // Decodes an obfuscated string from the packed cipher words in seed.
                private static void decodeWithKey(int[] seed, int length, Object[] out) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    CipherState s = new CipherState();
                    char[] dcchar = new char[4];
                    char[] result_string = new char[seed.length * 2];
                    try {
                        int[] key = keyWords;
                        if (key != null) {
                            sequenceIndex = (stateIndexB + 1) % 128;
                            int[] transformed = new int[key.length];
                            for (int i = 0; i < key.length; i++) {
                                Object[] args = {key[i]};
                                Object method = MethodResolver.lookup(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                            13 - View.combineMeasuredStates(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                transformed[i] = (Integer) ((Method) method).invoke(null, args);
                            }
                            key = transformed;
                        }
                        int[] roundKeys = new int[key.length];
                        int[] source = keyWords;
                        if (source != null) {
                            int[] transformed = new int[source.length];
                            for (int i = 0; i < source.length; i++) {
                                Object[] args = {source[i]};
                                Object method = MethodResolver.lookup(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 28521), TextUtils.indexOf("", "") + 4943,
                                            View.resolveSize(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                transformed[i] = (Integer) ((Method) method).invoke(null, args);
                            }
                            stateIndexB = (sequenceIndex + 113) % 128;
                            source = transformed;
                        }
                        System.arraycopy(source, 0, roundKeys, 0, key.length);
                        s.shuffleIndex = 0;
                        while (s.shuffleIndex < seed.length) {
                            sequenceIndex = (stateIndexB + 15) % 128;
                            dcchar[0] = (char) (seed[s.shuffleIndex] >> 16);
                            dcchar[1] = (char) seed[s.shuffleIndex];
                            dcchar[2] = (char) (seed[s.shuffleIndex + 1] >> 16);
                            dcchar[3] = (char) seed[s.shuffleIndex + 1];
                            s.shuffleDepth = (dcchar[0] << 16) + dcchar[1];
                            s.shuffleEnd = (dcchar[2] << 16) + dcchar[3];

                            CipherState.flipKey(roundKeys);
                            int i = 0;
                            while (i < 16) {
                                int branch = sequenceIndex + 53;
                                stateIndexB = branch % 128;
                                if (branch % 2 == 0) {
                                    s.shuffleDepth ^= roundKeys[i];
                                    int round = CipherState.roundFunction(s.shuffleDepth);
                                    Object[] args = new Object[4];
                                    args[3] = s;
                                    args[2] = s;
                                    args[1] = round;
                                    args[0] = s;
                                    Object method = MethodResolver.lookup(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (28521
                                                - TextUtils.getTrimmedLength("")), Color.alpha(0) + 4943,
                                                12 - TextUtils.lastIndexOf("", '0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    int mixed = (Integer) ((Method) method).invoke(null, args);
                                    s.shuffleDepth = s.shuffleEnd;
                                    s.shuffleEnd = mixed;
                                    i += 24;
                                    continue;
                                }
                                s.shuffleDepth ^= roundKeys[i];
                                int round = CipherState.roundFunction(s.shuffleDepth);
                                Object[] args = new Object[4];
                                args[3] = s;
                                args[2] = s;
                                args[1] = round;
                                args[0] = s;
                                Object method = MethodResolver.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 28521);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodResolver.resolve(c,
                                            4944 - (globalActionKeyTimeout < 0L ? -1
                                            : (globalActionKeyTimeout == 0L ? 0 : 1)),
                                            13 - TextUtils.getCapsMode("", 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                int mixed = (Integer) ((Method) method).invoke(null, args);
                                s.shuffleDepth = s.shuffleEnd;
                                s.shuffleEnd = mixed;
                                i++;
                            }
                            int k = s.shuffleDepth;
                            s.shuffleDepth = s.shuffleEnd;
                            s.shuffleEnd = k;
                            s.shuffleEnd ^= roundKeys[16];
                            s.shuffleDepth ^= roundKeys[17];
                            dcchar[0] = (char) (s.shuffleDepth >>> 16);
                            dcchar[1] = (char) s.shuffleDepth;
                            dcchar[2] = (char) (s.shuffleEnd >>> 16);
                            dcchar[3] = (char) s.shuffleEnd;
                            CipherState.flipKey(roundKeys);
                            result_string[s.shuffleIndex * 2] = dcchar[0];
                            result_string[s.shuffleIndex * 2 + 1] = dcchar[1];
                            result_string[s.shuffleIndex * 2 + 2] = dcchar[2];
                            result_string[s.shuffleIndex * 2 + 3] = dcchar[3];
                            Object[] args = {s, s};
                            Object method = MethodResolver.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 58933);
                                float minVolume = AudioTrack.getMinVolume();
                                int count = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 3585;
                                int size = (ViewConfiguration.getTapTimeout() >> 16) + 9;
                                byte b = (byte) (decodeSalt - 4);
                                byte b1 = b;
                                method = MethodResolver.resolve(c, count, size, 1698114635,
                                        false, decode(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        }
                        out[0] = new String(result_string, 0, length);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }

                // Rethrows a throwable unchanged, also a checked one.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    callbackState = (callbackCounter + 9) % 128;
                    attributesCallback.onSuccess(jSONObject);
                    callbackState = (callbackCounter + 113) % 128;
                    if ((callbackCounter + 113) % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onFailure(JSONObject jSONObject, int i) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    try {
                        int[] simpleArrayMap = {};
                        Object[] objArr = new Object[1];
                        decodeWithKey(simpleArrayMap, AndroidCharacter.getMirror('0') - 41, objArr);
                        KonyException errorException = new KonyException(jSONObject.getString(((String) objArr[0]).intern()));
                        errorException.setErrorCode(KonyUtil.getAuthErrorCode(jSONObject));
                        int[] simpleArrayMap2 = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] objArr2 = new Object[1];
                        decodeWithKey(simpleArrayMap2, 8 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), objArr2);
                        if (!jSONObject.isNull(((String) objArr2[0]).intern())) {
                            callbackState = (callbackCounter + 39) % 128;
                            int[] simpleArrayMap3 = {};
                            Object[] objArr3 = new Object[1];
                            decodeWithKey(simpleArrayMap3, Color.alpha(0) + 7, objArr3);
                            JSONObject jSONObject2 = jSONObject.getJSONObject(((String) objArr3[0]).intern());
                            int[] simpleArrayMap4 = {};
                            Object[] objArr4 = new Object[1];
                            decodeWithKey(simpleArrayMap4, 7 + View.MeasureSpec.getMode(0), objArr4);
                            errorException.setErrorDetails(jSONObject2.getString(((String) objArr4[0]).intern()));
                        }
                        attributesCallback.onFailure(errorException);
                    } catch (JSONException e) {
                        KonyLogger instance = KonyLogger.getSharedInstance();
                        int[] simpleArrayMap5 = {};
                        Object[] objArr5 = new Object[1];
                        decodeWithKey(simpleArrayMap5, 13 - View.MeasureSpec.getMode(0), objArr5);
                        instance.logException(((String) objArr5[0]).intern(), e);
                    }
                    callbackCounter = (callbackState + 3) % 128;
                    if ((callbackState + 3) % 2 != 0) {
                        int i2 = 59 / 0;
                    }
                }

                private static String decode(short base, int start, int size) {
                    byte[] table = decodeTable;
                    int index = 4 - start * 2;
                    int length = size * 3 + 1;
                    int value = base * 4 + 121;
                    byte[] result = new byte[length];
                    int position;
                    if (table == null) {
                        int step = index;
                        index++;
                        value += step;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        int next = position + 1;
                        result[position] = (byte) value;
                        if (next == length) {
                            return new String(result, 0);
                        }
                        byte delta = table[index];
                        index++;
                        value += delta;
                        position = next;
                    }
                }
            });
            jsonRestClient.setHeaders(2, KonyUtil.getClaimsToken(currentProvider), null);
            jsonRestClient.executeAsync();
        } catch (KonyException e) {
            KonyLogger instance = KonyLogger.getSharedInstance();
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) (46999 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
            int length = 12 - TextUtils.lastIndexOf("", '0');
            int offset = 964 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            instance.logException(((String) out[0]).intern(), e);
            attributesCallback.onFailure(e);
        }
        flowState = (flowCounter + 81) % 128;
    }

}
