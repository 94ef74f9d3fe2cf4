package com.google.firebase.installations;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.MethodCache;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = -1;

    private static int branchState;

    private static final int byteSeed;

    private static final byte[] encodedBytes = {};

    private static int[] cipherKeys;

    private static int branchCounter;
    private static int initCounter;
    private static int initState;

    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    public static final String FLAVOR = "";

    public static final String VERSION_NAME;

    static {
        byteSeed = 54;
        branchCounter = 0;
        branchState = 1;
        initCounter = 0;
        initState = 1;
        initEncodedKeys();
        int[] versionNameData = {};
        int versionNameLength = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] versionNameOut = new Object[1];
        decryptString(versionNameData, versionNameLength, versionNameOut);
        VERSION_NAME = ((String) versionNameOut[0]).intern();
        int[] buildTypeData = {};
        int buildTypeLength = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] buildTypeOut = new Object[1];
        decryptString(buildTypeData, buildTypeLength, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int[] applicationIdData = {};
        int applicationIdLength = 33 - Color.argb(0, 0, 0, 0);
        Object[] applicationIdOut = new Object[1];
        decryptString(applicationIdData, applicationIdLength, applicationIdOut);
        APPLICATION_ID = ((String) applicationIdOut[0]).intern();
        int initStep = initCounter + 35;
        initState = initStep % 128;
        int initParity = initStep % 2;
    }

    static void initEncodedKeys() {
        cipherKeys = new int[]{};
    }

    // Decrypts pairs of packed ints as 64-bit blocks with 16 rounds and two final key words;
    // the round helpers are resolved reflectively.
    private static void decryptString(int[] data, int length, Object[] out) {
        try {
            int filler = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int step = branchCounter + 83;
                    branchState = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28521
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        View.MeasureSpec.getMode(0) + 4943, Color.green(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = value;
                        index++;
                        int loopStep = branchCounter + 101;
                        branchState = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int loopFiller = 4 / 4;
                        }
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int slot = 0; slot < sourceCount; slot++) {
                        int key = sourceKeys[slot];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 28521);
                                int offset = TextUtils.indexOf("", "", 0, 0) + 4943;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load(c, offset,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[slot] = value;
                    }
                    sourceKeys = decodedSource;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        int step = branchState + 109;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.permuteKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundStep = branchCounter + 37;
                            branchState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 28521), 4943 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            13 - Drawable.resolveOpacity(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                            int nextStep = branchState + 33;
                            branchCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(roundKeys);
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58934);
                                int offset = 3584 - TextUtils.indexOf("", '0', 0, 0);
                                int count = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                                byte seed = (byte) 0;
                                byte start = (byte) (seed - 1);
                                method = MethodCache.load(c, offset, count, 1698114635, false,
                                        decodeBytes(seed, start, (byte) (start + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeBytes(byte seed, byte start, int base) {
        int value = base * 2 + 121;
        int index = start + 4;
        int scaled = seed * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            byte current = source[index];
            position = next;
            value = current + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
