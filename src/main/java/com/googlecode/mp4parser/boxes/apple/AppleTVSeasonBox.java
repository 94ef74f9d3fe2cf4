/*
 * Declares an Apple integer box whose type string is built when it is constructed, then passed to
 * the AppleVariableSignedIntegerBox superclass. boxType calls decryptString. For each output
 * position, decryptString adds an offset to an input value, sends the result through a static
 * method fetched by reflection from MethodCache together with seedKey, and calls a second fetched
 * method that moves the shared ShiftCipherState along. The filled array is then rotated left and
 * may be reversed before it becomes a String. buildName supplies method names to
 * MethodCache.loadMethod, and onCreate rethrows failures unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.ShiftCipherState;

public class AppleTVSeasonBox extends AppleVariableSignedIntegerBox {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    private static int counterB;
    /**
     * seedKey is passed as the second argument of every per-character transform call.
     */
    private static int seedKey;

    static {
        decodeKey = 165;
        counterA = 0;
        counterB = 1;
        seedKey = 2032332427;
    }

    public AppleTVSeasonBox() {
        super(boxType());
    }

    // Decodes the box type before it is handed to the superclass.
    private static String boxType() {
        char[] data = {};
        // Each argument is a fixed constant adjusted by an Android call on zero inputs.
        int offset = View.MeasureSpec.getMode(0) + 177;
        int length = 4 - Drawable.resolveOpacity(0, 0);
        int rotation = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] result = new Object[1];
        // reverse is false here, so the box type never goes through the reversal step.
        decryptString(false, data, offset, length, rotation, result);
        return ((String) result[0]).intern();
    }

    /**
     * Fills length chars, rotates them left by rotation and, when reverse is set, reverses them;
     * the String goes into result[0] rather than being returned.
     */
    private static void decryptString(boolean reverse, char[] data, int offset, int length, int rotation,
                                      Object[] result) {
        try {
            int unused = 2 % 2;
            ShiftCipherState state = new ShiftCipherState();
            // The output size comes from length, not data.length, so data must hold at least
            // length entries.
            char[] chars = new char[length];
            state.startTime = 0;
            // The loop body never writes state.startTime itself, so progress depends on the second
            // reflected call advancing it.
            while (state.startTime < length) {
                int counter = counterB + 119;
                counterA = counter % 128;
                int parity = counter % 2;
                state.repeatCount = data[state.startTime];
                // Each input value is shifted by offset before the transform; for example, data 5
                // with offset 177 becomes 182.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int position = state.startTime;
                char shifted = chars[position];
                int seed = seedKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    // The char is widened to int to match the method's (int, int) parameters, and
                    // the boxed Character result is unboxed below.
                    args[0] = (int) shifted;
                    Object method = MethodCache.getCachedMethod(1491260413);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodCache.loadMethod((char) ((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3568),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                72 - AndroidCharacter.getMirror('0'), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause of an InvocationTargetException is rethrown so the target's own
                    // error surfaces; a throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(716388514);
                    if (method == null) {
                        char keyChar = (char) (Color.red(0) + 55686);
                        int tableOffset = 2350 - Color.blue(0);
                        int tableLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, 955972656, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: the first rotation chars move to the end and the rest
            // shift to the front. With length 4 and rotation 1, "abcd" becomes "bcda". rotation
            // must not exceed length, or System.arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.repeatMode = rotation;
                // A copy is taken first because both arraycopy calls write into chars, which would
                // otherwise overwrite chars not yet moved.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                int counter = counterB + 123;
                counterA = counter % 128;
                int parity = counter % 2;
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                // As in the first loop, state.startTime only moves through the reflected call.
                while (state.startTime < length) {
                    int counter = counterA + 101;
                    counterB = counter % 128;
                    Throwable error;
                    if (counter % 2 == 0) {
                        int position = state.startTime;
                        int positionCopy = state.startTime;
                        reversed[position] = chars[0];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(716388514);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char keyChar = (char) (55687
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int tableOffset = 2350 - (android.os.Process.myTid() >> 22);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int tableLength = 45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, 955972656, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The continue skips the error handling below, which is reached only
                            // when invoke threw.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        // Mirrors the index, so "bcda" becomes "adcb".
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(716388514);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55686);
                                int tableOffset = Color.blue(0) + 2350;
                                int tableLength = 45 - Color.red(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, 955972656, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // The same unwrapping applies to an error from either branch: the target's
                    // cause if there is one, or else the throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The reversed array replaces chars, so the String below is built from it.
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable e) {
            throw onCreate(e);
        }
    }

    /**
     * Builds a name of 2*lengthKey + 1 bytes. The first byte is 3*base + 106, and each later byte
     * adds the next decodeTable entry from index offset + 5 onward. Every caller passes lengthKey
     * 0, which gives a single byte without reading the table.
     */
    private static String buildName(byte lengthKey, int base, byte offset) {
        byte[] table = decodeTable;
        int last = lengthKey * 2;
        int index = offset + 4;
        int current = base * 3 + 106;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            current = last + current;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            position++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException onCreate(Throwable tag) throws T {
        // The erased cast lets checked throwables pass without a throws clause, and the return
        // type lets callers write throw onCreate(e).
        throw (T) tag;
    }
}
