package com.wellato.sdkcommons.Network.NetworkCore;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MaskCursor;
import support.MethodCache;
import support.PairCursor;

public class KNYNetworkErrorMessages {
    private static int cursorToggleA;
    private static int cursorToggleB;
    private static int toggleBase;
    private static int toggleState;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    private static char[] chunkBuffer;
    private static final int keyLength;
    private static final byte[] tableBytes = {};
    public static final String EM_NW_CANNOT_CONNECT_TO_HOST;
    public static final String EM_NW_CANNOT_RESOLVE_HOST;
    public static final String EM_NW_CONNECTION_TIMEOUT;
    public static final String EM_NW_FORMAT_CONTENT_ERROR;
    public static final String EM_NW_GENERIC_NETWORK_ERROR;
    public static final String EM_NW_INTERNET_CONNECTIVITY_NOT_AVAILABLE;
    public static final String EM_NW_INVALID_MESSAGE_INTEGRITY_PROPERTIES;
    public static final String EM_NW_INVALID_REQUEST_CONTENT_TYPE;
    public static final String EM_NW_INVALID_URL;
    public static final String EM_NW_IO_ERROR;
    public static final String EM_NW_SECURITY_ERROR;
    public static final String EM_NW_SOCKET_TIMEOUT;

    static {
        keyLength = 242;
        cursorToggleA = 0;
        cursorToggleB = 1;
        toggleBase = 0;
        toggleState = 1;

        KNYNetworkErrorMessages.initXorKeys();

        char[] buffer1 = {};
        int length1 = (android.os.Process.myPid() >> 22) + 52;
        Object[] result1 = new Object[1];
        decodeChars(buffer1, length1, result1);
        EM_NW_SOCKET_TIMEOUT = ((String) result1[0]).intern();

        byte[] mask2 = {};
        int[] indices2 = {};
        Object[] result2 = new Object[1];
        decodeWithPermutation(true, mask2, indices2, result2);
        EM_NW_SECURITY_ERROR = ((String) result2[0]).intern();

        char[] buffer3 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int length3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43;
        Object[] result3 = new Object[1];
        decodeChars(buffer3, length3, result3);
        EM_NW_IO_ERROR = ((String) result3[0]).intern();

        char[] buffer4 = {};
        int length4 = TextUtils.indexOf("", '0', 0) + 24;
        Object[] result4 = new Object[1];
        decodeChars(buffer4, length4, result4);
        EM_NW_INVALID_URL = ((String) result4[0]).intern();

        byte[] mask5 = {};
        int[] indices5 = {};
        Object[] result5 = new Object[1];
        decodeWithPermutation(false, mask5, indices5, result5);
        EM_NW_INVALID_REQUEST_CONTENT_TYPE = ((String) result5[0]).intern();

        byte[] mask6 = {};
        int[] indices6 = {};
        Object[] result6 = new Object[1];
        decodeWithPermutation(true, mask6, indices6, result6);
        EM_NW_INVALID_MESSAGE_INTEGRITY_PROPERTIES = ((String) result6[0]).intern();

        byte[] mask7 = {};
        int[] indices7 = {};
        Object[] result7 = new Object[1];
        decodeWithPermutation(true, mask7, indices7, result7);
        EM_NW_INTERNET_CONNECTIVITY_NOT_AVAILABLE = ((String) result7[0]).intern();

        char[] buffer8 = {};
        int length8 = 38 - TextUtils.getOffsetBefore("", 0);
        Object[] result8 = new Object[1];
        decodeChars(buffer8, length8, result8);
        EM_NW_GENERIC_NETWORK_ERROR = ((String) result8[0]).intern();

        char[] buffer9 = {};
        int length9 = (ViewConfiguration.getTouchSlop() >> 8) + 32;
        Object[] result9 = new Object[1];
        decodeChars(buffer9, length9, result9);
        EM_NW_FORMAT_CONTENT_ERROR = ((String) result9[0]).intern();

        byte[] mask10 = {};
        int[] indices10 = {};
        Object[] result10 = new Object[1];
        decodeWithPermutation(true, mask10, indices10, result10);
        EM_NW_CONNECTION_TIMEOUT = ((String) result10[0]).intern();

        byte[] mask11 = {};
        int[] indices11 = {};
        Object[] result11 = new Object[1];
        decodeWithPermutation(true, mask11, indices11, result11);
        EM_NW_CANNOT_RESOLVE_HOST = ((String) result11[0]).intern();

        char[] buffer12 = {};
        int length12 = 24 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result12 = new Object[1];
        decodeChars(buffer12, length12, result12);
        EM_NW_CANNOT_CONNECT_TO_HOST = ((String) result12[0]).intern();

        int toggle = toggleBase + 61;
        toggleState = toggle % 128;
        if (toggle % 2 == 0) {
            int unused = 12 / 0;
        }
    }

    // Decrypts the input two chars at a time; each round step is resolved by reflection.
    private static void decodeChars(char[] input, int outputLength, Object[] result) {
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] out = new char[input.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            int toggle = cursorToggleA + 91;
            cursorToggleB = toggle % 128;
            if (toggle % 2 == 0) {
                int unusedMod = 3 % 4;
            }
            while (cursor.queueEnd < input.length) {
                int outerToggle = cursorToggleA + 21;
                cursorToggleB = outerToggle % 128;
                int outerParity = outerToggle % 2;
                pair[0] = input[cursor.queueEnd];
                pair[1] = input[cursor.queueEnd + 1];
                int nextToggle = cursorToggleB + 53;
                cursorToggleA = nextToggle % 128;
                int nextParity = nextToggle % 2;
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundToggle = cursorToggleB + 113;
                            cursorToggleA = roundToggle % 128;
                            int roundParity = roundToggle % 2;
                            char second = pair[1];
                            char first = pair[0];
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedFirst = first >>> 5;
                            char keyD = xorKeyD;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                Object method = MethodCache.cached(516892051);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char seedChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 29672);
                                    int seedOffset = Drawable.resolveOpacity(0, 0) + 2086;
                                    int seedLength = KeyEvent.keyCodeFromString("") + 17;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                            false, decodeTableString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = newSecond >>> 5;
                            char keyE = xorKeyE;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = MethodCache.cached(516892051);
                                if (method == null) {
                                    char seedChar = (char) (29672 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int seedOffset = Drawable.resolveOpacity(0, 0) + 2086;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int seedLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                            false, decodeTableString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            int endToggle = cursorToggleA + 9;
                            cursorToggleB = endToggle % 128;
                            int endParity = endToggle % 2;
                            continue;
                        }
                        out[cursor.queueEnd] = pair[0];
                        out[cursor.queueEnd + 1] = pair[1];
                        try {
                            // advances the cursor to the next pair
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.cached(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), ImageFormat.getBitsPerPixel(0) + 1203,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(out, 0, outputLength);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a slice of chunkBuffer: per-char mapping, optional chained mask, rotation, reversal and offset.
    private static void decodeWithPermutation(boolean useReverse, byte[] mask, int[] indices, Object[] results) {
        try {
            int unused = 2 % 2;
            MaskCursor cursor = new MaskCursor();
            int start = indices[0];
            int rotate = indices[1];
            int swapVal = indices[2];
            int seed = indices[3];
            char[] baseData = chunkBuffer;
            Throwable error;
            failed: {
                if (baseData != null) {
                    int toggle = cursorToggleB + 41;
                    cursorToggleA = toggle % 128;
                    int dataLen;
                    char[] clone;
                    if (toggle % 2 != 0) {
                        dataLen = baseData.length;
                        clone = new char[dataLen];
                    } else {
                        dataLen = baseData.length;
                        clone = new char[dataLen];
                    }
                    int i = 0;
                    while (i < dataLen) {
                        int innerToggle = cursorToggleA + 5;
                        cursorToggleB = innerToggle % 128;
                        if (innerToggle % 2 == 0) {
                            char source = baseData[i];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.cached(1907107854);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char seedChar = (char) (14154
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    int seedOffset = AndroidCharacter.getMirror('0') + 2912;
                                    int seedLength = Color.rgb(0, 0, 0) + 16777256;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1676012700,
                                            false, decodeTableString(zero, minusOne, (byte) (minusOne & 7)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            clone[i] = decoded;
                            continue;
                        }
                        char source = baseData[i];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.cached(1907107854);
                            if (method == null) {
                                char seedChar = (char) (KeyEvent.getDeadChar(0, 0) + 14154);
                                int seedOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2960;
                                int seedLength = (ViewConfiguration.getScrollBarSize() >> 8) + 40;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1676012700, false,
                                        decodeTableString(zero, minusOne, (byte) (minusOne & 7)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        clone[i] = decoded;
                        i++;
                    }
                    baseData = clone;
                }

                char[] part = new char[rotate];
                System.arraycopy(baseData, start, part, 0, rotate);

                if (mask != null) {
                    int toggle = cursorToggleA + 107;
                    cursorToggleB = toggle % 128;
                    char[] maskCopy;
                    char previous;
                    if (toggle % 2 == 0) {
                        maskCopy = new char[rotate];
                        cursor.position = 0;
                        previous = '\u0001';
                    } else {
                        maskCopy = new char[rotate];
                        cursor.position = 0;
                        previous = '\0';
                    }
                    while (cursor.position < rotate) {
                        if (mask[cursor.position] == 1) {
                            int index = cursor.position;
                            char current = part[cursor.position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cached(44351741);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char seedChar = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int seedOffset = Color.alpha(0) + 3662;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int seedLength = 9
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 283968623,
                                            false, decodeTableString(zero, minusOne, (byte) (minusOne & 8)), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            maskCopy[index] = decoded;
                        } else {
                            int index = cursor.position;
                            char current = part[cursor.position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cached(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (View.resolveSizeAndState(0,
                                            0, 0) + 41830), Gravity.getAbsoluteGravity(0, 0) + 908,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            maskCopy[index] = decoded;
                        }
                        previous = maskCopy[cursor.position];
                        try {
                            // advances the cursor to the next char
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.cached(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (Color.red(0) + 28714),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 174,
                                        TextUtils.indexOf("", '0', 0, 0) + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    part = maskCopy;
                }

                if (seed > 0) {
                    int toggle = cursorToggleB + 125;
                    cursorToggleA = toggle % 128;
                    int parity = toggle % 2;
                    char[] temp = new char[rotate];
                    System.arraycopy(part, 0, temp, 0, rotate);
                    int split = rotate - seed;
                    System.arraycopy(temp, 0, part, split, seed);
                    System.arraycopy(temp, seed, part, 0, split);
                }

                if (useReverse) {
                    char[] reversed = new char[rotate];
                    cursor.position = 0;
                    while (cursor.position < rotate) {
                        int toggle = cursorToggleA + 61;
                        cursorToggleB = toggle % 128;
                        int parity = toggle % 2;
                        reversed[cursor.position] = part[rotate - cursor.position - 1];
                        cursor.position++;
                        int nextToggle = cursorToggleA + 91;
                        cursorToggleB = nextToggle % 128;
                        if (nextToggle % 2 == 0) {
                            int unusedMod = 5 % 2;
                        }
                    }
                    part = reversed;
                }

                if (swapVal > 0) {
                    int toggle = cursorToggleB + 81;
                    cursorToggleA = toggle % 128;
                    if (toggle % 2 != 0) {
                        cursor.position = 1;
                    } else {
                        cursor.position = 0;
                    }
                    while (cursor.position < rotate) {
                        part[cursor.position] = (char) (part[cursor.position] - indices[2]);
                        cursor.position++;
                    }
                }

                results[0] = new String(part);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void initXorKeys() {
        xorKeyC = '\u6e7f';
        xorKeyE = '\uf598';
        xorKeyB = '\ub8a5';
        xorKeyD = '\u8f4a';
        chunkBuffer = new char[]{};
    }

    // Builds a method name from running sums over tableBytes.
    private static String decodeTableString(short lengthSeed, short offsetSeed, short valueSeed) {
        int value = valueSeed + 111;
        int tableIndex = offsetSeed + 4;
        int scaled = lengthSeed * 3;
        final byte[] table = tableBytes;
        final byte[] array = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            array[position] = (byte) value;
            if (position == last) {
                return new String(array, 0);
            }
            final byte b = table[tableIndex];
            position++;
            value += b;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
