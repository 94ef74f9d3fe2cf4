package com.intuit.ssp;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    private static int decryptTick;
    private static int decryptTock;
    private static int initTick;
    private static int initTock;
    private static final byte[] literalData = {};
    private static final int literalBase = 75;

    // Decodes an obfuscated literal two chars at a time; each round function is looked up reflectively.
    private static void decryptString(char[] input, int length, Object[] out) {
        try {
            int parity0 = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] result = new char[input.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < input.length) {
                int tick = decryptTock + 37;
                decryptTick = tick % 128;
                int parity = tick % 2;
                int sum = 58224;
                int round;
                if (parity != 0) {
                    pair[1] = input[cursor.queueEnd];
                    pair[0] = input[cursor.queueEnd];
                    round = 1;
                } else {
                    pair[0] = input[cursor.queueEnd];
                    pair[1] = input[cursor.queueEnd + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char roundKey = firstRoundKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seedChar = (char) (Color.green(0) + 29672);
                                    int seedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2086;
                                    int seedLength = 17 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte literalKey = (byte) 0;
                                    byte literalLen = (byte) literalKey;
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                            false, decodeLiteral(literalKey, literalLen, (byte) literalLen),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondRoundKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seedChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29672);
                                    int seedOffset = 2086 - TextUtils.getTrimmedLength("");
                                    int seedLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte literalKey = (byte) 0;
                                    byte literalLen = (byte) literalKey;
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                            false, decodeLiteral(literalKey, literalLen, (byte) literalLen),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        result[cursor.queueEnd] = pair[0];
                        result[cursor.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (-1
                                        - MotionEvent.axisFromString("")), Color.alpha(0) + 1202,
                                        16 + TextUtils.getCapsMode("", 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        int tick2 = decryptTock + 119;
                        decryptTick = tick2 % 128;
                        int parity2 = tick2 % 2;
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeysA() {
        secondMixKey = '\u5362';
        secondRoundKey = '\u6086';
        firstMixKey = '\u5114';
        firstRoundKey = '\u8dad';
    }

    private static String decodeLiteral(byte start, short index, short value) {
        int pos = index * 4 + 4;
        int current = 111 - value * 2;
        int doubled = start * 2;
        byte[] data = literalData;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (data == null) {
            written = 0;
            current = pos + -current;
            pos++;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte delta = data[pos];
            written++;
            current += -delta;
            pos++;
        }
    }

    // Lets a checked Throwable escape without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        decryptTick = 0;
        decryptTock = 1;
        initTick = 0;
        initTock = 1;
        initKeysA();
        char[] packageChars = {};
        int packageLength = KeyEvent.getDeadChar(0, 0) + 14;
        Object[] packageOut = new Object[1];
        decryptString(packageChars, packageLength, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        char[] buildTypeChars = {};
        int buildTypeLength = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] buildTypeOut = new Object[1];
        decryptString(buildTypeChars, buildTypeLength, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int tick = initTick + 23;
        initTock = tick % 128;
        int parity = tick % 2;
    }
}
