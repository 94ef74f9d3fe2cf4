/*
 * Builds the string that this box passes to its Utf8AppleDataBox superclass: the constructor calls
 * decodeValue, which runs decode over the static encodedChars table and interns the result. decode
 * maps each source char through a reflectively loaded method and copies a window of the result. It
 * then passes each char, with the char produced before it, through one of two further loaded
 * methods chosen by the flags array, and can then rotate, reverse and shift the chars down. action
 * builds the name strings handed to the loader from encodedBytes, and rethrow lets any checked
 * throwable leave decode undeclared. guardCount and guardIndex are static counters that decode
 * rewrites as it passes its stages.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.DecoderState;
import support.MethodResolver;

/**
 * Its value is fixed at construction to the decoded string; the class adds no fields or behaviour
 * beyond that decoding.
 */
public class AppleAppleIdBox extends Utf8AppleDataBox {

    public AppleAppleIdBox() {
        // decodeValue runs as the argument to super, so the string is finished before the
        // superclass constructor runs, and any failure while decoding propagates out of this
        // constructor.
        super(decodeValue());
    }

    /**
     * Calls decode with reverse set, the flag pattern 0,1,1,1 and the given params, then reads the
     * single slot of result and interns it so that equal strings share one instance.
     */
    private static String decodeValue() {
        byte[] flags = {0, 1, 1, 1};
        int[] params = {};
        Object[] result = new Object[1];
        // result is an out-parameter: decode stores the string in result[0] instead of returning
        // it.
        decode(flags, true, params, result);
        return ((String) result[0]).intern();
    }

    // Decodes the box type name through reflectively resolved helper methods.
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Every throwable raised inside reaches the outer catch, which throws it again through
        // rethrow, so checked exceptions from reflection leave decode without a throws clause.
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            // params is read in order as start offset into the source chars, number of chars to
            // produce, amount subtracted from each char at the end, and rotation distance, so it
            // needs at least four entries.
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            // A break out of the labelled block stores the throwable in error; the code after the
            // block then throws that throwable's cause if it has one, otherwise the throwable
            // itself.
            failed: {
                // Each source char is replaced by the char returned from a loaded one-int method,
                // building a new array of the same length; the static array itself is not written.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // Loaded methods are looked up by an int key; only on a miss are the
                            // loader arguments computed from framework values and constants, and
                            // the Method is invoked with a null receiver, so it must be static.
                            Object method = MethodResolver.getCached(1907107854);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The nested conditional is the three-way sign of the timeout, so
                                // the key is 14155 minus -1, 0 or 1.
                                char methodKey = (char) (14155
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classOffset = 2961 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 40;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                // With all three seeds zero, action's size is 1, so it returns
                                // after storing only its start value and never reads encodedBytes.
                                method = MethodResolver.load(methodKey, classOffset, classLength, 1676012700, false,
                                        action(first, second, (byte) second), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset; offset plus length must not exceed the
                // source length or arraycopy throws IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // flags is indexed by char position, so it must hold at least length entries; a 1
                // picks the first two-int method and any other value the second, and both receive
                // the current char and the previous output char.
                if (flags != null) {
                    char[] transformed = new char[length];
                    // state.charIndex is the loop counter, but this loop never increments it: it
                    // moves only through the reflective call that receives state twice, so the
                    // loop ends once that call brings charIndex to length.
                    state.charIndex = 0;
                    char previous = '\0';
                    while (state.charIndex < length) {
                        if (flags[state.charIndex] == 1) {
                            int position = state.charIndex;
                            char current = chars[state.charIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The array is filled back to front, yet the method sees the
                                // current char first and the previous char second.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char methodKey = (char) View.combineMeasuredStates(0, 0);
                                    int classOffset = Color.alpha(0) + 3662;
                                    int classLength = 10 - TextUtils.getTrimmedLength("");
                                    // keySeed is 197, so keySeed & 3 is 1: first is 1 and second
                                    // is 0.
                                    byte first = (byte) (keySeed & 3);
                                    byte second = (byte) (first - 1);
                                    method = MethodResolver.load(methodKey, classOffset, classLength, 283968623,
                                            false, action(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = state.charIndex;
                            char current = chars[state.charIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    char methodKey = (char) (41830 - Drawable.resolveOpacity(0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.load(methodKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 907,
                                            71 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            transformed[position] = charValue;
                            // Sets guardIndex to guardCount plus 63 modulo 128, keeping it within
                            // 0 to 127.
                            int counter = guardCount + 63;
                            guardIndex = counter % 128;
                            int parity = counter % 2;
                        }
                        // previous takes the char just written, so position i is transformed
                        // together with the output at i-1, and the first position uses '\0'.
                        previous = transformed[state.charIndex];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                method = MethodResolver.load((char) (28713
                                        - android.os.Process.getGidForName("")), Color.red(0) + 174,
                                        KeyEvent.getDeadChar(0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the failures collected by the labelled block, this one is
                            // thrown at once, replaced by the InvocationTargetException's cause
                            // when there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = transformed;
                }
                int start;
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab. split is length minus rotation, so rotation must not exceed length.
                if (rotation > 0) {
                    int counter = guardIndex + 37;
                    guardCount = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // start is 0 on both paths, so with length 4 index 0 takes chars[3] and index 3
                // takes chars[0].
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.charIndex = start;
                        if (state.charIndex >= length) {
                            break;
                        }
                        reversed[state.charIndex] = chars[length - state.charIndex - 1];
                        start = state.charIndex + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as subtrahend, from every char; the char
                // cast wraps modulo 65536, and for example 'd' minus 3 gives 'a'.
                if (subtrahend > 0) {
                    int counter = guardCount + 29;
                    guardIndex = counter % 128;
                    int parity = counter % 2;
                    int next = 0;
                    while (true) {
                        state.charIndex = next;
                        if (state.charIndex >= length) {
                            break;
                        }
                        chars[state.charIndex] = (char) (chars[state.charIndex] - params[2]);
                        next = state.charIndex + 1;
                    }
                }
                // The return skips the error handling that follows the labelled block.
                result[0] = new String(chars);
                return;
            }
            // Reached only through a break out of the labelled block; an exception from the
            // invoked method arrives wrapped, and its cause is thrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2*sizeSeed bytes: the first byte is valueSeed + 118, and each later
     * byte is the previous one minus the next entry of encodedBytes, read from index offsetSeed*2
     * + 4 onward; sizeSeed 0 stops after one byte.
     */
    private static String action(short valueSeed, short sizeSeed, byte offsetSeed)
    {
        int size = 1 - sizeSeed * 2;
        byte[] source = encodedBytes;
        int current = offsetSeed * 2 + 4;
        int start = valueSeed + 118;
        byte[] out = new byte[size];
        done: {
            int step;
            int cursor;
            int count;
            if (source == null) {
                step = size;
                cursor = current;
                count = 0;
            } else {
                int first = 0;
                cursor = current;
                current = start;
                count = first + 1;
                out[first] = (byte) current;
                if (count == size) {
                    break done;
                }
                step = source[cursor];
            }
            while (true) {
                current += -step;
                cursor++;
                int slot = count;
                count = slot + 1;
                out[slot] = (byte) current;
                if (count == size) {
                    break;
                }
                step = source[cursor];
            }
        }
        // The high-byte constructor with 0 turns each byte into the char with the same low eight
        // bits.
        return new String(out, 0);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this compiles as an unchecked throw; the RuntimeException return type
        // only lets callers write throw rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Read only where a flag is 1, as keySeed & 3.
     */
    private static final int keySeed = 197;

    /**
     * Steps that action subtracts after its first byte; a one-byte result never reads them.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Updated from guardIndex modulo 128, so it stays within 0 to 127; it is static and shared by
     * all calls.
     */
    private static int guardCount = 0;

    private static int guardIndex = 1;
    /**
     * Source chars that decode maps and slices; decode works on new arrays and leaves this one as
     * it is.
     */
    private static char[] encodedChars = new char[]{};
}
