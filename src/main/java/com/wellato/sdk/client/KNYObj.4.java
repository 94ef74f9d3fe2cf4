package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import runtime.CharCursor;
import runtime.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    static int flowCounterA;
    static int flowCounterB;
    private static int flowCounterC;
    static final String TAG;
    SDKObjectSync syncObject;

    /**
     * Passes the request on to the sync object and reports its result to the given callback.
     *
     * @param map          passed on to the sync object.
     * @param syncCallback The callback to deliver the result.
     */
    @Override
    public void getPendingRecordsForUpload(HashMap<String, Object> map, final KNYCallback syncCallback) {
        int res = 2 % 2;
        SyncLogger instance = SyncLogger.getSharedInstance();
        String str = TAG;
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i = 23 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1));
        char[] cs = {};
        float minVolume = AudioTrack.getMinVolume();
        Object[] result = new Object[1];
        decryptChars(i, cs, 33 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), View.combineMeasuredStates(0, 0) + 105, false, result);
        instance.logTrace(str, ((String) result[0]).intern());
        this.syncObject.getPendingRecordsForUpload(map, new SyncCallback() {
            private static final byte[] decodeTable = {};
            private static final int cipherKey;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int stateA;
            private static int stateB;
            private static char charKeyOne;
            private static char charKeyTwo;
            private static char charKeyThree;
            private static char charKeyFour;

            static {
                cipherKey = 18;
                callbackCounterA = 0;
                callbackCounterB = 1;
                stateA = 0;
                stateB = 1;
                charKeyOne = '\u3562';
                charKeyTwo = '\u93c2';
                charKeyThree = '\u8c77';
                charKeyFour = '\ueabd';
            }

            /**
             * Decodes the chars pair by pair in 16 rounds each; every round step is done by a
             * reflectively resolved method, and the cursor is moved on by another one.
             */
            private static void decodeChars(char[] cArr, int loopCount, Object[] objArr) {
                int unused = 2 % 2;
                CharCursor cursor = new CharCursor();
                char[] cArr2 = new char[cArr.length];
                cursor.queueEnd = 0;
                char[] cArr3 = new char[2];
                while (cursor.queueEnd < cArr.length) {
                    int counter = callbackCounterA + 121;
                    callbackCounterB = counter % 128;
                    int round;
                    if (counter % 2 == 0) {
                        cArr3[1] = cArr[cursor.queueEnd];
                        cArr3[0] = cArr[cursor.queueEnd + 1];
                        round = 1;
                    } else {
                        cArr3[0] = cArr[cursor.queueEnd];
                        cArr3[1] = cArr[cursor.queueEnd + 1];
                        round = 0;
                    }
                    int counter2 = callbackCounterB + 85;
                    callbackCounterA = counter2 % 128;
                    int parity = counter2 % 2;
                    int sum = 58224;
                    while (true) {
                        Throwable error;
                        decode: {
                            if (round < 16) {
                                char high = cArr3[1];
                                char low = cArr3[0];
                                int mixed = low + sum ^ (low << 4) + (char) (int) (charKeyThree ^ 0xf7d1d4bd49eb7faL);
                                int shifted = low >>> 5;
                                char key = charKeyFour;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) high;
                                    Object method = MethodCache.lookup(516892051);
                                    if (method == null) {
                                        char seed = (char) (29671 - TextUtils.lastIndexOf("", '0'));
                                        int offset = 2086 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int count = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(seed, offset, count, 210166017,
                                                false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                cArr3[1] = charValue;
                                char low2 = cArr3[0];
                                int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyOne ^ 0xf7d1d4bd49eb7faL);
                                int shifted2 = charValue >>> 5;
                                char key2 = charKeyTwo;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) low2;
                                    Object method = MethodCache.lookup(516892051);
                                    if (method == null) {
                                        char seed = (char) (29672 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2086;
                                        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(seed, offset, count,
                                                210166017, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                cArr3[0] = charValue1;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            cArr2[cursor.queueEnd] = cArr3[0];
                            cArr2[cursor.queueEnd + 1] = cArr3[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(-848670703);
                                if (method == null) {
                                    method = MethodCache.resolve((char) View.resolveSizeAndState(0,
                                            0, 0), 1202 - Color.green(0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 17, -551316349, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(error);
                    }
                }
                objArr[0] = new String(cArr2, 0, loopCount);
            }

            // Throws the given throwable unchanged, checked or not.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onSuccess(Object obj) {
                int unused = 2 % 2;
                int counter = stateA + 119;
                stateB = counter % 128;
                KNYCallback callback;
                if (counter % 2 == 0) {
                    SyncLogger instance = SyncLogger.getSharedInstance();
                    String tag = KNYObj.logTag();
                    char[] cArr = {};
                    int length = ViewConfiguration.getMaximumFlingVelocity() % 40 + 107;
                    Object[] result = new Object[1];
                    decodeChars(cArr, length, result);
                    instance.logInfo(tag, ((String) result[0]).intern());
                    callback = syncCallback;
                    if (callback != null) {
                        callback.onSuccess(obj);
                        int counter2 = stateA + 87;
                        stateB = counter2 % 128;
                        int parity = counter2 % 2;
                        return;
                    }
                } else {
                    SyncLogger instance = SyncLogger.getSharedInstance();
                    String tag = KNYObj.logTag();
                    char[] cArr = {};
                    int length = 37 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(cArr, length, result);
                    instance.logInfo(tag, ((String) result[0]).intern());
                    callback = syncCallback;
                    if (callback != null) {
                        callback.onSuccess(obj);
                        int counter2 = stateA + 87;
                        stateB = counter2 % 128;
                        int parity = counter2 % 2;
                        return;
                    }
                }
                String tag = KNYObj.logTag();
                char[] cArr = {};
                int length = 90 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decodeChars(cArr, length, result);
                CommonUtils.printMissingCallbackMsg(tag, ((String) result[0]).intern());
                int counter2 = stateA + 87;
                stateB = counter2 % 128;
                int parity = counter2 % 2;
            }

            @Override
            public void onFailure(Object obj) {
                int unused = 2 % 2;
                int counter = stateA + 77;
                stateB = counter % 128;
                missingCallback: {
                    KNYCallback callback;
                    if (counter % 2 == 0) {
                        SyncLogger instance = SyncLogger.getSharedInstance();
                        String tag = KNYObj.logTag();
                        char[] cArr = {};
                        int length = 10 / View.MeasureSpec.getSize(1);
                        Object[] result = new Object[1];
                        decodeChars(cArr, length, result);
                        instance.logInfo(tag, ((String) result[0]).intern());
                        callback = syncCallback;
                        if (callback == null) {
                            break missingCallback;
                        }
                    } else {
                        SyncLogger instance = SyncLogger.getSharedInstance();
                        String tag = KNYObj.logTag();
                        char[] cArr = {};
                        int length = 33 - View.MeasureSpec.getSize(0);
                        Object[] result = new Object[1];
                        decodeChars(cArr, length, result);
                        instance.logInfo(tag, ((String) result[0]).intern());
                        callback = syncCallback;
                        if (callback == null) {
                            break missingCallback;
                        }
                    }
                    callback.onFailure(obj);
                    int counter2 = stateB + 23;
                    stateA = counter2 % 128;
                    int parity = counter2 % 2;
                    return;
                }
                String tag = KNYObj.logTag();
                char[] cArr = {};
                int length = TextUtils.indexOf("", "") + 87;
                Object[] result = new Object[1];
                decodeChars(cArr, length, result);
                CommonUtils.printMissingCallbackMsg(tag, ((String) result[0]).intern());
            }

            private static String decodeString(byte b, short s, short s2) {
                byte[] table = decodeTable;
                int index = b * 3 + 4;
                int value = s * 3 + 111;
                int last = s2 * 3;
                byte[] bArr = new byte[last + 1];
                int position = -1;
                if (table == null) {
                    index++;
                    value = last + value;
                }
                while (true) {
                    position++;
                    bArr[position] = (byte) value;
                    if (position == last) {
                        return new String(bArr, 0);
                    }
                    byte step = table[index];
                    index++;
                    value += step;
                }
            }
        });
        int counter = flowCounterA + 21;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 49 / 0;
        }
    }
}
