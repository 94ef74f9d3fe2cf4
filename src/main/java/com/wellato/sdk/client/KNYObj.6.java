package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import lombok.SneakyThrows;
import support.onItemLoaded;
import support.setShuffleMode;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static final byte[] stringTable = {};
    private static final int stringKey;
    private static int flowCounter;
    private static int flowSeed;
    static int JalteZoSDKSecureFileStorageHelper;
    static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void update(HashMap<String, Object> filter, HashMap<String, Object> values, final KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        int offset = 20 - TextUtils.indexOf("", '0', 0, 0);
        char[] encoded = {};
        int start = Color.blue(0) + 23;
        int count = 99 - TextUtils.indexOf("", '0');
        Object[] decoded = new Object[1];
        decryptTail(offset, encoded, start, count, true, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        syncObject.update(filter, values, new SyncCallback() {
            private static final byte[] stringTable = {};
            private static final int stringKey;
            private static int flowCounter;
            private static int flowSeed;
            private static int deleteImagesFromInternalStoragedefault;
            private static int bitmapToByteArray;
            private static int[] keySchedule;

            static {
                stringKey = 245;
                flowCounter = 0;
                flowSeed = 1;
                deleteImagesFromInternalStoragedefault = 0;
                bitmapToByteArray = 1;
                keySchedule = new int[]{};
            }

            // Decodes a block-ciphered int array into a string of the given length; the cipher
            // helpers are resolved through reflection.
            @SneakyThrows
            private static void decodeInts(int[] encoded, int length, Object[] result) {
                int unused = 2 % 2;
                setShuffleMode state = new setShuffleMode();
                char[] block = new char[4];
                char[] output = new char[encoded.length * 2];
                int[] keys = keySchedule;
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int flow = flowSeed + 125;
                    flowCounter = flow % 128;
                    if (flow % 2 != 0) {
                        int unusedMod = 5 % 4;
                    }
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28522
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 4942, 13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = value;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    int i = 0;
                    while (i < sourceCount) {
                        int flowStep = flowCounter + 121;
                        flowSeed = flowStep % 128;
                        int unusedParity = flowStep % 2;
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char c = (char) (View.resolveSizeAndState(0, 0, 0) + 28521);
                                int seed = Color.rgb(0, 0, 0) + 16782159;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed,
                                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mappedSource[i] = value;
                        i++;
                        int flowNext = flowSeed + 71;
                        flowCounter = flowNext % 128;
                        int unusedParityNext = flowNext % 2;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (state.index < encoded.length) {
                    int flowStep = flowSeed + 99;
                    flowCounter = flowStep % 128;
                    int unusedParity = flowStep % 2;
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        int flowRound = flowCounter + 27;
                        flowSeed = flowRound % 128;
                        int unusedRoundParity = flowRound % 2;
                        state.left ^= roundKeys[round];
                        int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char c = (char) (28521 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        int flowNext = flowCounter + 27;
                        flowSeed = flowNext % 128;
                        if (flowNext % 2 == 0) {
                            int unusedMod = 3 % 5;
                        }
                    }
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftOut = state.left;
                    int rightOut = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    // advances the block index
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(2004805849);
                        if (method == null) {
                            char c = (char) (58933 - Color.green(0));
                            int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3585;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed, size, 1698114635,
                                    false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(output, 0, length);
            }

            @Override
            public void onSuccess(Object successResponse) {
                int unused = 2 % 2;
                int flow = bitmapToByteArray + 79;
                deleteImagesFromInternalStoragedefault = flow % 128;
                int unusedParity = flow % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded = new Object[1];
                decodeInts(encoded, length, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    callback.onSuccess(successResponse);
                    int flowNext = bitmapToByteArray + 51;
                    deleteImagesFromInternalStoragedefault = flowNext % 128;
                    int unusedParityNext = flowNext % 2;
                } else {
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = 81 - Color.alpha(0);
                    Object[] missingDecoded = new Object[1];
                    decodeInts(missingEncoded, missingLength, missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
            }

            @Override
            public void onFailure(Object failureResponse) {
                int unused = 2 % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = View.MeasureSpec.getMode(0) + 23;
                Object[] decoded = new Object[1];
                decodeInts(encoded, length, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int flow = deleteImagesFromInternalStoragedefault + 51;
                    bitmapToByteArray = flow % 128;
                    if (flow % 2 == 0) {
                        callback.onFailure(failureResponse);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(failureResponse);
                } else {
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = 76 - MotionEvent.axisFromString("");
                    Object[] missingDecoded = new Object[1];
                    decodeInts(missingEncoded, missingLength, missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
                int flowEnd = deleteImagesFromInternalStoragedefault + 59;
                bitmapToByteArray = flowEnd % 128;
                int unusedParityEnd = flowEnd % 2;
            }

            // Builds a string from the byte table, starting at the given offset.
            private static String buildString(short length, byte offset, byte base) {
                byte[] table = stringTable;
                int index = 3 - offset * 4;
                int value = 121 - base * 3;
                int last = length * 3;
                byte[] out = new byte[last + 1];
                int pos;
                if (table == null) {
                    pos = 0;
                    value = last + value;
                } else {
                    pos = 0;
                }
                while (true) {
                    index++;
                    out[pos] = (byte) value;
                    if (pos == last) {
                        return new String(out, 0);
                    }
                    pos++;
                    value += table[index];
                }
            }
        });
        int flow = JalteZoSDKSecureFileStorageHelper + 37;
        bitmapToByteArray = flow % 128;
        if (flow % 2 == 0) {
            int crash = 39 / 0;
        }
    }
}
