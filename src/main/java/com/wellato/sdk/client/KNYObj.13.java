package com.wellato.sdk.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    SDKObjectSync syncObject;
    private static int byteIndex;
    static int bitmapIndex;
    private static int deleteIndex;
    static int stateIndex;
    private static int counterA;
    private static int counterB;
    static final String TAG;

    @Override
    public void getUploadDeferredRecordKeys(KNYCallback syncCallback) {
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int seed = -612793384 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
        Object[] decoded = new Object[1];
        decodeString(new char[0], new char[0], new char[0], seedChar, seed, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        this.syncObject.getUploadDeferredRecordKeys(new SyncCallback() {
            private static int callbackCounterA;
            private static int callbackCounterB = 1;
            private static int stateIndex;
            private static long keyLong = 4179435267490620330L;
            private static int byteIndex = 1;

            // Decodes the given characters into container[0]; failures from the reflective calls are rethrown
            // as their cause when one is present.
            private static void decodeChars(char[] chars, int cursorPos, Object[] container) {
                DecoderState decoderState = new DecoderState();
                decoderState.endPos = cursorPos;
                int length = chars.length;
                long[] resultLongs = new long[length];
                decoderState.cursorPos = 0;
                try {
                    while (decoderState.cursorPos < chars.length) {
                        int i = callbackCounterB + 103;
                        callbackCounterA = i % 128;
                        int index = decoderState.cursorPos;
                        char current = chars[decoderState.cursorPos];
                        if (i % 2 != 0) {
                            Object transform = MethodCache.lookup(-1473744609);
                            if (transform == null) {
                                transform = MethodCache.resolve((char) (View.resolveSize(0, 0) + 17871),
                                        1108 - Color.blue(0),
                                        20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1168001651,
                                        false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            long value = (Long) ((Method) transform).invoke(null,
                                    new Object[]{(int) current, decoderState, decoderState});
                            resultLongs[index] = value % (keyLong - 9075827793401343881L);
                            Object advance = MethodCache.lookup(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolve(
                                        (char) (3568 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                                        1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        24 - ExpandableListView.getPackedPositionGroup(0L), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, decoderState, decoderState);
                        } else {
                            Object transform = MethodCache.lookup(-1473744609);
                            if (transform == null) {
                                transform = MethodCache.resolve(
                                        (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 17870),
                                        1109 - Long.signum(SystemClock.uptimeMillis()),
                                        21 - Long.signum(SystemClock.uptimeMillis()), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            long value = (Long) ((Method) transform).invoke(null,
                                    new Object[]{(int) current, decoderState, decoderState});
                            resultLongs[index] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                            Object advance = MethodCache.lookup(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolve(
                                        (char) (3569 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        Long.signum(SystemClock.elapsedRealtime()) + 1229,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, decoderState, decoderState);
                        }
                    }
                    char[] outCharArray = new char[length];
                    decoderState.cursorPos = 0;
                    int j = callbackCounterA + 67;
                    callbackCounterB = j % 128;
                    while (decoderState.cursorPos < chars.length) {
                        outCharArray[decoderState.cursorPos] = (char) resultLongs[decoderState.cursorPos];
                        Object advance = MethodCache.lookup(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolve(
                                    (char) (3569 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    View.resolveSize(0, 0) + 1230,
                                    25 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 1371516197, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, decoderState, decoderState);
                        int k = callbackCounterB + 3;
                        callbackCounterA = k % 128;
                    }
                    container[0] = new String(outCharArray);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        sneakyThrow(cause);
                    }
                    sneakyThrow(throwable);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onSuccess(Object response) {
                int i = stateIndex + 1;
                byteIndex = i % 128;
                SyncLogger syncLoggerSharedInstance = SyncLogger.getSharedInstance();
                String logTag = KNYObj.getLogTag();
                Object[] objArr = new Object[1];
                if (i % 2 == 0) {
                    decodeChars(new char[0], Color.blue(0) + 6954, objArr);
                } else {
                    decodeChars(new char[0], 15511 - Color.blue(0), objArr);
                }
                syncLoggerSharedInstance.logInfo(logTag, ((String) objArr[0]).intern());
                if (syncCallback == null) {
                    String missingTag = KNYObj.getLogTag();
                    Object[] objArr2 = new Object[1];
                    decodeChars(new char[0], Color.alpha(0) + 36293, objArr2);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) objArr2[0]).intern());
                    return;
                }
                int i2 = stateIndex + 59;
                byteIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    syncCallback.onSuccess(response);
                    Object obj = null;
                    obj.hashCode();
                    return;
                }
                syncCallback.onSuccess(response);
                int i3 = stateIndex + 47;
                byteIndex = i3 % 128;
            }

            @Override
            public void onFailure(Object response) {
                SyncLogger syncLoggerSharedInstance = SyncLogger.getSharedInstance();
                String logTag = KNYObj.getLogTag();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] objArr = new Object[1];
                decodeChars(new char[0], 47190 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        objArr);
                syncLoggerSharedInstance.logInfo(logTag, ((String) objArr[0]).intern() + response);
                if (syncCallback != null) {
                    int i2 = stateIndex + 7;
                    byteIndex = i2 % 128;
                    syncCallback.onFailure(response);
                    return;
                }
                String missingTag = KNYObj.getLogTag();
                Object[] objArr2 = new Object[1];
                decodeChars(new char[0], 22877 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr2);
                CommonUtils.printMissingCallbackMsg(missingTag, ((String) objArr2[0]).intern());
                int i3 = byteIndex + 93;
                stateIndex = i3 % 128;
            }
        });
        int i2 = bitmapIndex + 95;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 86 / 0;
        }
    }
}
