package com.wellato.sdk.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import guard.CipherState;
import guard.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

@SuppressWarnings("unused")
public class KNYObj implements IKonyObjectSync {
    private static final byte[] encodedNameBytes = {};
    private static final int encodedNameOffset;
    private static int decodeCounter;
    private static int decodeStep;
    static int flowCounter;
    static int flowStep;
    private static int flowState;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void get(HashMap<String, Object> params, final KNYCallback syncCallback) {
        int ignored = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] keyChars = {};
        char[] dataChars = {};
        char[] extraChars = {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        char seed = (char) (1309 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        decodeString(keyChars, dataChars, extraChars, seed, offset, result);
        logger.logTrace(tag, ((String) result[0]).intern());
        this.syncObject.get(params, new SyncCallback() {
            private static final byte[] nameBytes = {};
            private static final int nameOffset;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            private static int[] roundKeys;

            static {
                nameOffset = 96;
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                roundKeys = new int[]{};
            }

            // Rethrows any throwable without wrapping it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decrypts an encoded message block by block with reflectively resolved round helpers.
            private static void decryptString(int[] encoded, int length, Object[] result) {
                int ignored = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] output = new char[encoded.length * 2];
                int[] keys = roundKeys;
                Throwable failure;
                failed: {
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] resolvedKeys = new int[keyCount];
                        int k = 0;
                        while (k < keyCount) {
                            int step = decodeStep + 9;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                int key = keys[k];
                                int value;
                                try {
                                    Object[] args = {key};
                                    Object method = MethodCache.getCachedMethod(-149310921);
                                    if (method == null) {
                                        char seed = (char) (28521 - (android.os.Process.myPid() >> 22));
                                        int base = Color.alpha(0) + 4943;
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        method = MethodCache.resolveMethod(seed, base,
                                                14
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                                -447711579, false, "", new Class[]{int.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                resolvedKeys[k] = value;
                                continue;
                            }
                            int key = keys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    char seed = (char) (28520 - android.os.Process.getGidForName(""));
                                    int base = TextUtils.getOffsetBefore("", 0) + 4943;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolveMethod(seed, base,
                                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(t);
                            }
                            resolvedKeys[k] = value;
                            k++;
                        }
                        keys = resolvedKeys;
                    }
                    int keyCount = keys.length;
                    int[] schedule = new int[keyCount];
                    int[] extraKeys = roundKeys;
                    if (extraKeys != null) {
                        int extraCount = extraKeys.length;
                        int[] resolvedExtra = new int[extraCount];
                        for (int k = 0; k < extraCount; k++) {
                            int key = extraKeys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 28521), Color.alpha(0) + 4943,
                                            Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            resolvedExtra[k] = value;
                        }
                        int step = decodeCounter + 91;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        extraKeys = resolvedExtra;
                    }
                    System.arraycopy(extraKeys, 0, schedule, 0, keyCount);
                    state.index = 0;
                    while (true) {
                        if (state.index < encoded.length) {
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            CipherState.permuteKeys(schedule);
                            for (int round = 0; round < 16; round++) {
                                int step = decodeStep + 21;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                state.left ^= schedule[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodCache.resolveMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                                >> 16) + 28521), 4943 - TextUtils.indexOf("", ""),
                                                61 - AndroidCharacter.getMirror('0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(t);
                                }
                                state.left = state.right;
                                state.right = value;
                            }
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= schedule[16];
                            state.left ^= schedule[17];
                            int left = state.left;
                            int right = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.permuteKeys(schedule);
                            output[state.index * 2] = block[0];
                            output[state.index * 2 + 1] = block[1];
                            output[state.index * 2 + 2] = block[2];
                            output[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.getCachedMethod(2004805849);
                                if (method == null) {
                                    char seed = (char) (58933 - Color.green(0));
                                    int base = ExpandableListView.getPackedPositionType(0L) + 3585;
                                    int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolveMethod(seed, base, size, 1698114635,
                                            false, decodeName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            @Override
            public void onSuccess(Object response) {
                int ignored = 2 % 2;
                int step = flowStep + 123;
                flowCounter = step % 128;
                int parity = step % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 29;
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                logger.logInfo(tag, ((String) result[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int branch = flowCounter + 31;
                    flowStep = branch % 128;
                    if (branch % 2 == 0) {
                        callback.onSuccess(response);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onSuccess(response);
                } else {
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = Color.red(0) + 84;
                    Object[] missingResult = new Object[1];
                    decryptString(missingEncoded, missingLength, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                }
            }

            @Override
            public void onFailure(Object errorResponse) {
                int ignored = 2 % 2;
                int step = flowCounter + 35;
                flowStep = step % 128;
                int parity = step % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = 26 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                logger.logInfo(tag, ((String) result[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int branch = flowCounter + 5;
                    flowStep = branch % 128;
                    int branchParity = branch % 2;
                    callback.onFailure(errorResponse);
                } else {
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int missingLength = 81 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                    Object[] missingResult = new Object[1];
                    decryptString(missingEncoded, missingLength, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                    int branch = flowCounter + 113;
                    flowStep = branch % 128;
                    int branchParity = branch % 2;
                }
                int next = flowStep + 29;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }

            // Builds a short string from the encoded name bytes.
            private static String decodeName(short start, int count, byte position) {
                int current = start * 3 + 121;
                int doubled = count * 2;
                int index = 3 - position * 2;
                byte[] source = nameBytes;
                byte[] decoded = new byte[1 - doubled];
                int last = 0 - doubled;
                int written = -1;
                if (source == null) {
                    current += index;
                    written = -1;
                }
                while (true) {
                    index++;
                    written++;
                    decoded[written] = (byte) current;
                    if (written == last) {
                        return new String(decoded, 0);
                    }
                    current += source[index];
                }
            }
        });
        int step = flowStep + 119;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}
