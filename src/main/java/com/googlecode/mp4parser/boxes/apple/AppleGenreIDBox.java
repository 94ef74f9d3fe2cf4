/*
 * Builds the type string that this signed-integer Apple genre box passes to its superclass, by
 * decoding a char array. fetchString derives an offset, a length and a rotation, passes them to
 * bendStringChars with a one-slot result array, and interns the string it gets back. Each char has
 * the offset added and is then replaced by a reflected two-int mapping keyed by keyValue. The
 * decoded chars are then rotated and, if requested, reversed. Reflected methods come from
 * MethodResolver, and decodeName builds the name argument for one of them from encodedBytes. The
 * shared counters are rewritten mod 128 as the loops run.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.RepeatState;

public class AppleGenreIDBox extends AppleVariableSignedIntegerBox {

    private static final byte[] encodedBytes;
    private static final int seedValue;
    private static int toggleState;
    private static int cycleCounter;
    /**
     * Second argument of the per-char reflected mapping; it is fixed in the static initializer and
     * never changed here.
     */
    private static int keyValue;

    public AppleGenreIDBox() {
        super(fetchString());
    }

    static {
        encodedBytes = new byte[]{};
        seedValue = 78;
        toggleState = 0;
        cycleCounter = 1;
        keyValue = 2032332327;
    }

    // Decodes the box type before it is handed to the super constructor.
    private static String fetchString() {
        char[] charArray = {};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives 253 + 1 = 254 and a zero timeout gives 253.
        int offset = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 253;
        int length = TextUtils.indexOf("", "", 0, 0) + 4;
        // Searching an empty string finds nothing and returns -1, giving a rotation of 3.
        int rotation = TextUtils.lastIndexOf("", '0', 0) + 4;
        Object[] mutableResult = new Object[1];
        // Passing false for reverse means only the offset, mapping and rotation steps apply.
        bendStringChars(false, charArray, offset, length, rotation, mutableResult);
        return ((String) mutableResult[0]).intern();
    }

    /**
     * Decipher constants with transformation chain
     */
    private static void bendStringChars(boolean reverse, char[] charIn, int offset, int length, int rotation,
                                        Object[] mutableResult) {
        try {
            int remainder = 2 % 2;
            RepeatState state = new RepeatState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // For each char this adds offset, then overwrites the result with the reflected
                // mapping of (char, keyValue). state.index changes only in the second reflected
                // call, which receives the state twice.
                if (state.index < length) {
                    state.current = charIn[state.index];
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char shifted = chars[position];
                    int key = keyValue;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The method is looked up by id first and is built through resolve only
                        // when that lookup returns null.
                        Object method = MethodResolver.findKeyWords(1491260413);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (3569
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1230,
                                    24 - TextUtils.getOffsetBefore("", 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // A plain break leaves the decode loop and reaches the rethrow below,
                        // skipping the rotation, the reverse and the result assignment.
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.findKeyWords(716388514);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char id = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 55685);
                            int methodOffset = TextUtils.indexOf("", "", 0, 0) + 2350;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int size = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 44;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodResolver.resolve(id, methodOffset, size, 955972656, false,
                                    decodeName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Here cycleCounter is read and toggleState written, each kept below 128 by
                    // the modulus.
                    int counter = cycleCounter + 93;
                    toggleState = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Rotates left by shift, so chars[i] takes copy[(i + shift) mod length]. With
                // length 4 and shift 3, the result is copy[3], copy[0], copy[1], copy[2]. The
                // shift must not exceed length, or the arraycopy lengths go negative.
                if (rotation > 0) {
                    int counter = cycleCounter + 113;
                    toggleState = counter % 128;
                    int parity = counter % 2;
                    // Rotate the decoded characters by the given amount.
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                }
                if (reverse) {
                    int counter = cycleCounter + 115;
                    toggleState = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    // Fills reversed[i] from chars[length - 1 - i], and again relies on the
                    // reflected call to advance state.index.
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.findKeyWords(716388514);
                            if (method == null) {
                                char id = (char) (View.MeasureSpec.getSize(0) + 55686);
                                int methodOffset = 2350 - View.resolveSize(0, 0);
                                int size = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = MethodResolver.resolve(id, methodOffset, size, 955972656, false,
                                        decodeName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = reversed;
                }
                mutableResult[0] = new String(chars);
                return;
            }
            // Unwraps the reflective wrapper, if any, before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decipher constants with transformation chain
     */
    private static String decodeName(byte base, byte offset, byte count) {
        // Writes bytes from a start value, adding table entries until index reaches last. Called
        // with zeros, position = 3, value = 106 and last = 0, so it returns a one-byte string
        // without reading the table.
        byte[] table = encodedBytes;
        int position = 3 - offset * 2;
        int value = 106 - base * 4;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte step = table[position];
            index++;
            value += step;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, and the RuntimeException
        // return type lets callers use it in a throw statement.
        throw (T) thrown;
    }
}
