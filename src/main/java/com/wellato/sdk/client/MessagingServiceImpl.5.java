package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.MessageContentCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.MessagingServiceException;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {
    // Counters used by the string decoding helpers.
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters with no effect on the results.
    private static int flowCounter;
    private static int flowState;
    private static int branchCounter;
    private String mkmsbaseURL = null;

    static class FetchMessagesCallback implements ServiceCallback {
        private static int decodeStep;
        private static int decodeState = 1;
        private static int callbackState = 1;
        private static long decodeKey = 3839051103137834964L;
        private static int callbackStep;
        private final MessageContentCallback messageContentCallback;

        /**
         * Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
         */
        private static void decodeText(char[] encoded, int seed, Object[] out) {
            int flowSeed = 2 % 2;
            DecoderState state = new DecoderState();
            state.space = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.package_name = 0;
            int step = decodeState + 25;
            decodeStep = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                if (state.package_name >= encoded.length) {
                    char[] chars = new char[length];
                    state.package_name = 0;
                    while (true) {
                        if (state.package_name >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[state.package_name] = (char) (int) values[state.package_name];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = MethodCache.cachedMethod(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolveMethod((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 3570),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                        24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int branch = decodeStep + 103;
                decodeState = branch % 128;
                if (branch % 2 == 0) {
                    int index = state.package_name;
                    char current = encoded[state.package_name];
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = MethodCache.cachedMethod(-1473744609);
                        if (mix == null) {
                            mix = MethodCache.resolveMethod((char) (-16759345
                                    - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1108,
                                    20 - TextUtils.getOffsetAfter("", 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = mixed ^ decodeKey % 9075827793401343881L;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodCache.cachedMethod(1140222391);
                        if (advance == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char advanceKey = (char) ((quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1) + 3569);
                            int advanceOffset = 1230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            advance = MethodCache.resolveMethod(advanceKey, advanceOffset,
                                    24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = state.package_name;
                    char current = encoded[state.package_name];
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = MethodCache.cachedMethod(-1473744609);
                        if (mix == null) {
                            mix = MethodCache.resolveMethod((char) (17870
                                    - TextUtils.lastIndexOf("", '0', 0)), 1108 - Color.argb(0, 0, 0, 0),
                                    20 - View.MeasureSpec.makeMeasureSpec(0, 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = mixed ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodCache.cachedMethod(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolveMethod((char) (Color.green(0)
                                    + 3569), Color.green(0) + 1230, 24 - Color.red(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                rethrow(cause);
            }
            rethrow(failure);
        }

        // Throws the given throwable without wrapping it, checked or not.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        @Override
        public void onSuccess(JSONObject response) {
            int flowSeed = 2 % 2;
            try {
                MessageContentCallback callback = messageContentCallback;
                if (callback == null) {
                    return;
                }
                int step = callbackStep + 115;
                callbackState = step % 128;
                int parity = step % 2;
                callback.onSuccess(response);
                int next = callbackState + 25;
                callbackStep = next % 128;
                int nextParity = next % 2;
            } catch (Exception e) {
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] logChars = {};
                int logSeed = 9091 - (android.os.Process.myTid() >> 22);
                Object[] logOut = new Object[1];
                decodeText(logChars, logSeed, logOut);
                logger.logException(((String) logOut[0]).intern(), e);
            }
        }

        @Override
        public void onFailure(JSONObject response, int errorCode) {
            int flowSeed = 2 % 2;
            try {
                char[] keyChars = {};
                int keySeed = Color.red(0) + 31957;
                Object[] keyOut = new Object[1];
                decodeText(keyChars, keySeed, keyOut);
                String message = response.getString(((String) keyOut[0]).intern());
                MessagingServiceException exception = new MessagingServiceException(message);
                MessageContentCallback callback = messageContentCallback;
                if (callback != null) {
                    int step = callbackState + 113;
                    callbackStep = step % 128;
                    int parity = step % 2;
                    callback.onFailure(exception);
                }
            } catch (JSONException e) {
                KonyLogger logger = KonyLogger.getSharedInstance();
                char[] logChars = {};
                int logSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42937;
                Object[] logOut = new Object[1];
                decodeText(logChars, logSeed, logOut);
                logger.logException(((String) logOut[0]).intern(), e);
            }
            int step = callbackState + 5;
            callbackStep = step % 128;
            int parity = step % 2;
        }

        FetchMessagesCallback(MessageContentCallback messageContentCallback) {
            this.messageContentCallback = messageContentCallback;
        }
    }

    @Override
    public void fetchAllMessagesInBackground(int startIndex, int pageSize, MessageContentCallback messageContentCallback) {
        int flowSeed = 2 % 2;
        String mkmsbaseURL = this.mkmsbaseURL;
        int pathKey = View.resolveSizeAndState(0, 0, 0) - 1041537233;
        int pathMix = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 139631626;
        float zeroLength = PointF.length(0.0F, 0.0F);
        int pathCount = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 7;
        short pathShift = (short) (Color.green(0) + 66);
        byte pathMask = (byte) (-37 - (android.os.Process.myPid() >> 22));
        Object[] pathOut = new Object[1];
        decodeString(pathKey, pathMix, pathCount, pathShift, pathMask, pathOut);
        String url = mkmsbaseURL + ((String) pathOut[0]).intern();
        String ksid = KonyUtil.getKSID();
        if (ksid == null) {
            char[] messageChars = {};
            int messageSeed = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] messageOut = new Object[1];
            decodeChars(messageChars, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            MessagingServiceException exception = new MessagingServiceException(message);
            if (messageContentCallback != null) {
                messageContentCallback.onFailure(exception);
                int step = flowCounter + 103;
                flowState = step % 128;
                int parity = step % 2;
            }
            int step = flowState + 25;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        Object params = messageParams(ksid, startIndex, pageSize);
        try {
            KNYRequestContentType type = KNYRequestContentType.KNYRequestContentTypeJSON;
            FetchMessagesCallback callback = new FetchMessagesCallback(messageContentCallback);
            int methodKey = ExpandableListView.getPackedPositionGroup(0L) - 1041537200;
            int methodMix = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 139631750;
            int methodCount = -18 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short methodShift = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 85);
            byte methodMask = (byte) (TextUtils.getOffsetAfter("", 0) - 54);
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodMix, methodCount, methodShift, methodMask, methodOut);
            String requestMethod = ((String) methodOut[0]).intern();
            KonyRestClient client = new KonyRestClient(url, requestMethod, type, null, callback);
            client.setHeaders(1, null, null);
            client.setBodyParameters(params);
            client.executeAsync();
        } catch (KonyException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            int logKey = -1041537205 - TextUtils.indexOf("", "");
            int logMix = -139631747 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int logCount = View.MeasureSpec.getSize(0) - 9;
            short logShift = (short) (-118 - (ViewConfiguration.getEdgeSlop() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            byte logMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66);
            Object[] logOut = new Object[1];
            decodeString(logKey, logMix, logCount, logShift, logMask, logOut);
            logger.logException(((String) logOut[0]).intern(), e);
            String message = e.getMessage();
            if (messageContentCallback != null) {
                messageContentCallback.onFailure(new MessagingServiceException(message));
            }
        }
    }
}
