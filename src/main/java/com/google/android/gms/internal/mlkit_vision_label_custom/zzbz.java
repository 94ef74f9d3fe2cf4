package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

public final class zzbz {
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 29;
    private static int decodeStep = 0;
    private static int decodeToggle = 1;
    private static int checkStep = 0;
    private static int checkToggle = 1;
    private static char[] keyChars = {};

    static Object[] zza(Object[] objArr, int count) {
        int zero = 2 % 2;
        int step = checkStep + 41;
        checkToggle = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < count) {
            int toggle = checkToggle;
            int next = toggle + 57;
            checkStep = next % 128;
            int nextParity = next % 2;
            if (objArr[index] != null) {
                toggle += 55;
                checkStep = toggle % 128;
                if (toggle % 2 != 0) {
                    index += 71;
                    continue;
                }
                index++;
                continue;
            }
            StringBuilder sb = new StringBuilder(20);
            byte[] flags = {};
            int[] params = {};
            Object[] result = new Object[1];
            decryptString(flags, true, params, result);
            sb.append(((String) result[0]).intern()).append(index);
            throw new NullPointerException(sb.toString());
        }
        return objArr;
    }

    private static void decryptString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = keyChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int keyCount = chars.length;
                    char[] mapped = new char[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int mapStep = decodeStep + 73;
                        decodeToggle = mapStep % 128;
                        int mapParity = mapStep % 2;
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char seedChar = (char) (14154 - ExpandableListView.getPackedPositionType(0L));
                                int seedOffset = 2960 - KeyEvent.normalizeMetaState(0);
                                int seedLength = 40 - ExpandableListView.getPackedPositionGroup(0L);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1676012700, false,
                                        decodeKey(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    int mappedStep = decodeToggle + 65;
                    decodeStep = mappedStep % 128;
                    int mappedParity = mappedStep % 2;
                    chars = mapped;
                }
                char[] output = new char[length];
                System.arraycopy(chars, start, output, 0, length);
                if (flags != null) {
                    int flagStep = decodeStep + 93;
                    decodeToggle = flagStep % 128;
                    char[] buffer;
                    char previous;
                    if (flagStep % 2 == 0) {
                        buffer = new char[length];
                        cursor.value = 0;
                        previous = '\u0001';
                    } else {
                        buffer = new char[length];
                        cursor.value = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (cursor.value >= length) {
                            output = buffer;
                            break;
                        }
                        int loopStep = decodeStep + 71;
                        decodeToggle = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = output[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seedChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int seedOffset = 3663 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int seedLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 283968623,
                                            false, decodeKey(first, second, (byte) -second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            buffer[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = output[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char seedChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 41830);
                                    int seedOffset = KeyEvent.keyCodeFromString("") + 908;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.resolve(seedChar, seedOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buffer[position] = charValue;
                        }
                        previous = buffer[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char seedChar = (char) (28762 - AndroidCharacter.getMirror('0'));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolve(seedChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 174,
                                        72 - View.MeasureSpec.getMode(0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                int index;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(output, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, output, split, rotation);
                    System.arraycopy(copy, rotation, output, 0, split);
                } else {
                    index = 0;
                }
                if (!(!reverse)) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = output[length - cursor.value - 1];
                        index = cursor.value + 1;
                    }
                    output = reversed;
                }
                if (shift > 0) {
                    int shiftStep = decodeStep + 101;
                    decodeToggle = shiftStep % 128;
                    if (shiftStep % 2 == 0) {
                        cursor.value = 1;
                    } else {
                        cursor.value = 0;
                    }
                    int tailStep = decodeToggle + 71;
                    decodeStep = tailStep % 128;
                    int tailParity = tailStep % 2;
                    while (cursor.value < length) {
                        output[cursor.value] = (char) (output[cursor.value] - params[2]);
                        cursor.value++;
                    }
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeKey(byte lengthSeed, byte valueSeed, byte offsetSeed) {
        int length = (lengthSeed * 4) + 1;
        int value = valueSeed + 118;
        byte[] source = encodedBytes;
        int sourceIndex = offsetSeed + 4;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            index = 0;
            value += length;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            sourceIndex++;
            if (index == length) {
                return new String(result, 0);
            }
            value += source[sourceIndex];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
