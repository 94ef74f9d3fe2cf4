package com.wellato.TaskFramework;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.setVolumeTo;

public final class BuildConfig {

    /**
     * Set this flag value to true in the debug builds
     */
    public static final boolean DEBUG = false;

    /**
     * The variant name for this APK.
     */
    public static final String FLAVOR = "";

    /**
     * The internal version code for this APK.
     */
    public static final int VERSION_CODE = 1;

    /**
     * The version name for this APK.
     */
    public static final String VERSION_NAME = "1.0";

    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int roundCounter;
    private static int stepCounter;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;

    /**
     * The build type of this APK.
     */
    public static final String BUILD_TYPE;

    /**
     * The application ID for this APK.
     */
    public static final String APPLICATION_ID;

    static {
        nameOffset = 5;
        roundCounter = 0;
        stepCounter = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        JalteZoSDKSecureFileStorageHelper();
        char[] buildTypeKeys = {};
        char[] buildTypeInput = {};
        char[] buildTypeSeed = {};
        char buildTypeMask = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int buildTypeOffset = 664387442 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] buildTypeResult;
        Object[] buildTypeHolder = buildTypeResult = new Object[1];
        decode(buildTypeKeys, buildTypeInput, buildTypeSeed, buildTypeMask, buildTypeOffset, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeHolder[0]).intern();
        char[] applicationIdKeys = {};
        char[] applicationIdInput = {};
        char[] applicationIdSeed = {};
        char applicationIdMask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int applicationIdOffset = android.os.Process.myTid() >> 22;
        Object[] applicationIdResult;
        Object[] applicationIdHolder = applicationIdResult = new Object[1];
        decode(applicationIdKeys, applicationIdInput, applicationIdSeed, applicationIdMask, applicationIdOffset,
                applicationIdResult);
        APPLICATION_ID = ((String) applicationIdHolder[0]).intern();
        int next = bitmapToByteArray + 17;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes the given characters and stores the resulting string in the first slot of the result array.
     */
    private static void decode(char[] keyChars, char[] input, char[] seedChars, char seedMask, int seedOffset,
            Object[] result) {
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            seed[0] ^= seedMask;
            keys[2] += (char) seedOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            state.volumeEnd = 0;
            while (state.volumeEnd < outputLength) {
                int step = stepCounter + 117;
                roundCounter = step % 128;
                int stepParity = step % 2;
                Throwable error;
                l2: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyIndexArgs = {state};
                        Object keyIndexMethod = onItemLoaded.bitmapToByteArray(26177191);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 3569), 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        Object[] seedIndexArgs = {state};
                        Object seedIndexMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (seedIndexMethod == null) {
                            char lookupChar = (char) Color.blue(0);
                            int lookupOffset = 2907 - (byte) KeyEvent.getModifierMetaStateMask();
                            int lookupLength = 10 - TextUtils.indexOf("", '0', 0);
                            byte first = (byte) (nameOffset - 5);
                            byte second = (byte) (first + 1);
                            seedIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, -712925557, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break l2;
                    }
                    int scaledSeed = seed[state.volumeEnd % 4] * 32718;
                    char keyChar = keys[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = scaledSeed;
                        mixArgs[0] = state;
                        Object mixMethod = onItemLoaded.bitmapToByteArray(-283586042);
                        if (mixMethod == null) {
                            char lookupChar = (char) (62715 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 716,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break l2;
                    }
                    int scaledSeedAtIndex = seed[seedIndex] * 32718;
                    char nextKeyChar = keys[keyIndex];
                    char charValue;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) nextKeyChar;
                        combineArgs[0] = scaledSeedAtIndex;
                        Object combineMethod = onItemLoaded.bitmapToByteArray(1975770237);
                        if (combineMethod == null) {
                            char lookupChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            int lookupOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2233;
                            int lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 11;
                            byte first = (byte) (nameOffset - 5);
                            byte second = (byte) first;
                            combineMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, 1737103599, false,
                                    buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break l2;
                    }
                    keys[seedIndex] = charValue;
                    seed[seedIndex] = state.currentChar;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int next = roundCounter + 37;
                    stepCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u27ca';
    }

    /**
     * Builds a name from the given offsets and the encoded byte table.
     */
    private static String buildName(byte first, int second, short third) {
        byte[] source = nameBytes;
        int sourceIndex = 4 - first * 2;
        int length = third * 3 + 1;
        int value = 69 - second * 4;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int previous = sourceIndex;
            sourceIndex++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
