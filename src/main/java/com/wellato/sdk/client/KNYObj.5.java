package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.DecodeState;
import internal.ReflectionCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {

    static final String TAG;

    SDKObjectSync syncObject;
    private static int decodeStep;
    private static int decodeToggle;
    static int flowCounter;
    static int flowSeed;
    private static int flowToggle;


    @Override
    public void create(HashMap<String, Object> attributes, HashMap<String, Object> options,
                       final KNYCallback syncCallback) {
        int i = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String str = TAG;
        char[] chars = {};
        Object[] objArr = new Object[1];
        decryptChars(TextUtils.getOffsetBefore("", 0) + 1, chars, ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25), ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 100), true, objArr);
        logger.logTrace(str, ((String) objArr[0]).intern());
        this.syncObject.create(attributes, options, new SyncCallback() {
            private static int charStep;
            private static int charToggle = 1;
            private static int callbackCounter;
            private static long decodeKey = 5254034421642272373L;
            private static int callbackToggle = 1;

            // Decodes the given characters with the seed and stores the resulting string in objArr[0].
            private static void decodeString(char[] cArr, int seed, Object[] objArr) {
                int i2 = 2 % 2;
                DecodeState state = new DecodeState();
                state.seed = seed;
                long[] jArr = new long[cArr.length];
                state.index = 0;
                try {
                    while (state.index < cArr.length) {
                        charToggle = (charStep + 17) % 128;
                        int position = state.index;
                        char c = cArr[state.index];
                        Object[] objArr2 = new Object[]{(int) c, state, state};
                        Object method = ReflectionCache.lookup(-1473744609);
                        if (method == null) {
                            char first = (char) (17870 - TextUtils.lastIndexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve(first, (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 1107, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        long value = (Long) ((Method) method).invoke(null, objArr2);
                        jArr[position] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                        Object[] objArr3 = new Object[]{state, state};
                        Object advance = ReflectionCache.lookup(1140222391);
                        if (advance == null) {
                            advance = ReflectionCache.resolve((char) (3568 - (byte) KeyEvent.getModifierMetaStateMask()), ImageFormat.getBitsPerPixel(0) + 1231, 24 - TextUtils.getOffsetAfter("", 0), 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, objArr3);
                        charStep = (charToggle + 31) % 128;
                    }
                    char[] cArr3 = new char[jArr.length];
                    state.index = 0;
                    while (state.index < cArr.length) {
                        int next = charToggle + 71;
                        charStep = next % 128;
                        if (next % 2 != 0) {
                            cArr3[state.index] = (char) (int) jArr[state.index];
                            Object[] objArr4 = new Object[]{state, state};
                            Object advance = ReflectionCache.lookup(1140222391);
                            if (advance == null) {
                                char scrollBarFadeDuration = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = ReflectionCache.resolve(scrollBarFadeDuration, 1231 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23, 1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, objArr4);
                            int i5 = 33 / 0;
                        } else {
                            cArr3[state.index] = (char) (int) jArr[state.index];
                            Object[] objArr5 = new Object[]{state, state};
                            Object advance = ReflectionCache.lookup(1140222391);
                            if (advance == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                advance = ReflectionCache.resolve((char) (3570 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, objArr5);
                        }
                    }
                    objArr[0] = new String(cArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    Throwable failure = cause != null ? cause : th;
                    if (failure instanceof RuntimeException) {
                        throw (RuntimeException) failure;
                    }
                    if (failure instanceof Error) {
                        throw (Error) failure;
                    }
                    throw new RuntimeException(failure);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                String str;
                char[] cArr;
                int seed;
                int i = 2 % 2;
                int next = callbackToggle + 51;
                callbackCounter = next % 128;
                if (next % 2 != 0) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    str = KNYObj.logTag();
                    cArr = new char[]{};
                    seed = 15899 % TextUtils.indexOf("", "");
                    Object[] objArr = new Object[1];
                    decodeString(cArr, seed, objArr);
                    logger.logInfo(str, ((String) objArr[0]).intern());
                    if (syncCallback != null) {
                        syncCallback.onSuccess(obj);
                        callbackToggle = (callbackCounter + 83) % 128;
                        return;
                    }
                } else {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    str = KNYObj.logTag();
                    cArr = new char[]{};
                    seed = 8059 + TextUtils.indexOf("", "");
                    Object[] objArr2 = new Object[1];
                    decodeString(cArr, seed, objArr2);
                    logger.logInfo(str, ((String) objArr2[0]).intern());
                    if (syncCallback != null) {
                        syncCallback.onSuccess(obj);
                        callbackToggle = (callbackCounter + 83) % 128;
                        return;
                    }
                }
                str = KNYObj.logTag();
                cArr = new char[]{};
                float maxVolume = AudioTrack.getMaxVolume();
                seed = 13902 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                Object[] objArr3 = new Object[1];
                decodeString(cArr, seed, objArr3);
                CommonUtils.printMissingCallbackMsg(str, ((String) objArr3[0]).intern());
                callbackToggle = (callbackCounter + 83) % 128;
            }

            @Override
            public void onFailure(Object obj) {
                String str;
                char[] cArr;
                int seed;
                int i = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                str = KNYObj.logTag();
                cArr = new char[]{};
                seed = 21929 + KeyEvent.getDeadChar(0, 0);
                Object[] objArr = new Object[1];
                decodeString(cArr, seed, objArr);
                logger.logInfo(str, ((String) objArr[0]).intern());
                if (syncCallback != null) {
                    syncCallback.onFailure(obj);
                    callbackToggle = (callbackCounter + 69) % 128;
                    return;
                }
                str = KNYObj.logTag();
                cArr = new char[]{};
                seed = 56983 - Color.blue(0);
                Object[] objArr2 = new Object[1];
                decodeString(cArr, seed, objArr2);
                CommonUtils.printMissingCallbackMsg(str, ((String) objArr2[0]).intern());
                callbackCounter = (callbackToggle + 71) % 128;
            }
        });
        int next = flowSeed + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
