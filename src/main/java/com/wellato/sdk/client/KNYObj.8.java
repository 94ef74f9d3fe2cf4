package com.wellato.sdk.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import internal.CharDecodeState;
import internal.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {

    private static final byte[] nameBytes = {};
    private static final int nameKey;
    private static int loopSeed;
    private static int loopState;
    static int deleteSeed;
    static int deleteState;
    private static int branchState;
    private static int branchSeed;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void delete(HashMap<String, Object> syncParams, final KNYCallback syncCallback) {
        int cmp = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        long uptime = SystemClock.uptimeMillis();
        int lengthVal = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9;
        char[] encoded = {};
        int startVal = 25 - ExpandableListView.getPackedPositionType(0L);
        int endVal = 99 - ExpandableListView.getPackedPositionChild(0L);
        Object[] resultHolder = new Object[1];
        decodeMessage(lengthVal, encoded, startVal, endVal, true, resultHolder);
        logger.logTrace(tag, ((String) resultHolder[0]).intern());

        syncObject.delete(syncParams, new SyncCallback() {
            private static final byte[] nameBytes = {};
            private static final int nameKey;
            private static int loopSeed;
            private static int loopState;
            private static int callbackState;
            private static int callbackSeed;
            private static long cipherKey;

            static {
                nameKey = 211;
                loopSeed = 0;
                loopState = 1;
                callbackState = 0;
                callbackSeed = 1;
                cipherKey = -8352973026792222586L;
            }

            // Decodes an obfuscated string and stores it in resultHolder[0]
            private static void decodeString(char[] encoded, int length, Object[] resultHolder) {
                int cmp = 2 % 2;
                CharDecodeState state = new CharDecodeState();
                char[] output = CharDecodeState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, length);
                state.index = 4;
                while (state.index < output.length) {
                    int temp = loopSeed + 117;
                    loopState = temp % 128;
                    int mod = temp % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    long mixed = output[state.index] ^ output[state.index % 4];
                    long offset = state.offset;
                    long key = cipherKey;
                    Throwable failure;
                    invoke: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object decodeFunc = MethodCache.get(34959550);
                            if (decodeFunc == null) {
                                char charParam = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33042);
                                int intParam1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 3672;
                                int intParam2 = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                decodeFunc = MethodCache.resolve(charParam, intParam1, intParam2, 274510892, false,
                                        buildName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                            }
                            decoded = (Character) ((Method) decodeFunc).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invoke;
                        }
                        output[position] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object stepFunc = MethodCache.get(-568788433);
                            if (stepFunc == null) {
                                char charParam = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41334);
                                int intParam1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3107;
                                int intParam2 = Color.red(0) + 45;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                stepFunc = MethodCache.resolve(charParam, intParam1, intParam2, -867090755, false,
                                        buildName(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepFunc).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(failure);
                }
                String finalResult = new String(output, 4, output.length - 4);
                int temp = loopSeed + 87;
                loopState = temp % 128;
                if (temp % 2 == 0) {
                    throw null;
                }
                resultHolder[0] = finalResult;
            }

            // Throws the given throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onSuccess(Object result) {
                int cmp = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] encoded = {};
                int startVal = 1 - Color.green(0);
                Object[] resultHolder = new Object[1];
                decodeString(encoded, startVal, resultHolder);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());

                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int temp = callbackSeed + 57;
                    callbackState = temp % 128;
                    if (temp % 2 != 0) {
                        callback.onSuccess(result);
                        int crash = 86 / 0;
                    } else {
                        callback.onSuccess(result);
                    }
                } else {
                    String tag2 = KNYObj.TAG;
                    char[] encoded2 = {};
                    int startVal2 = TextUtils.getOffsetAfter("", 0) + 1;
                    Object[] resultHolder2 = new Object[1];
                    decodeString(encoded2, startVal2, resultHolder2);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) resultHolder2[0]).intern());
                    int temp = callbackSeed + 117;
                    callbackState = temp % 128;
                    int mod = temp % 2;
                }
            }

            @Override
            public void onFailure(Object result) {
                int cmp = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] encoded = {};
                int startVal = Color.argb(0, 0, 0, 0) + 1;
                Object[] resultHolder = new Object[1];
                decodeString(encoded, startVal, resultHolder);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());

                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int temp = callbackSeed + 93;
                    callbackState = temp % 128;
                    if (temp % 2 != 0) {
                        callback.onFailure(result);
                        throw null;
                    }
                    callback.onFailure(result);
                } else {
                    String tag2 = KNYObj.TAG;
                    char[] encoded2 = {};
                    int startVal2 = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] resultHolder2 = new Object[1];
                    decodeString(encoded2, startVal2, resultHolder2);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) resultHolder2[0]).intern());
                }

                int temp = callbackState + 107;
                callbackSeed = temp % 128;
                int mod = temp % 2;
            }

            private static String buildName(short first, byte second, byte third) {
                int value = 113 - second;
                int length = 1 - first * 4;
                byte[] source = nameBytes;
                int sourceIndex = 4 - third * 3;
                byte[] out = new byte[length];
                int outIndex;
                if (source == null) {
                    int previous = sourceIndex;
                    sourceIndex++;
                    value += previous;
                    outIndex = 0;
                } else {
                    outIndex = 0;
                }
                while (true) {
                    out[outIndex] = (byte) value;
                    if (++outIndex == length) {
                        return new String(out, 0);
                    }
                    byte next = source[sourceIndex];
                    sourceIndex++;
                    value = next + value;
                }
            }
        });
        int temp = deleteSeed + 19;
        deleteState = temp % 128;
        if (temp % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
