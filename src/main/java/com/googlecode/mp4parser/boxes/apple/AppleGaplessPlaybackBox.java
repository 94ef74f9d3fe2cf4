/*
 * Builds the type string that this signed-integer Apple box passes to its superclass, by running
 * two packed int constants through a sixteen-round Feistel-style cipher. The constructor calls
 * readStoredCode, which passes decodeLongChars a one-slot output array and interns the string it
 * receives. The round keys come from keyWords, with each entry mapped through a method fetched by
 * reflection from MethodResolver. Each round's mixing step and each block's index advance are also
 * reflected calls. The static fields set in the initializer are shared by every call, and
 * cycleCounter is rewritten on each pass. Any failure in a reflected call is unwrapped to its
 * cause and rethrown unchecked through rethrow.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.ShuffleState;

public class AppleGaplessPlaybackBox extends AppleVariableSignedIntegerBox {

    /**
     * Byte table that verifyTokenStream reads as successive deltas; it is assigned once in the
     * static initializer.
     */
    private static final byte[] encodedBytes;
    private static final int seedValue;
    /**
     * In this file toggleState is only read, so it keeps its initial 0, while cycleCounter is only
     * written, always as a value mod 128.
     */
    private static int toggleState;
    private static int cycleCounter;
    /**
     * Source of the round keys; decodeLongChars maps each entry through a reflected int-to-int
     * method before copying the results into roundKeys.
     */
    private static int[] keyWords;

    public AppleGaplessPlaybackBox() {
        // The type string is computed per construction, so every new instance reruns the whole
        // decode.
        super(readStoredCode());
    }

    static {
        encodedBytes = new byte[]{};
        seedValue = 185;
        toggleState = 0;
        cycleCounter = 1;
        keyWords = new int[]{};
    }

    // Decodes the box type before it is handed to the super constructor.
    private static String readStoredCode() {
        int[] keys = {-1546016833, 360425510};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Subtracts the sign of the thread CPU time, so a positive reading gives 5 - 1 = 4, which
        // is the number of chars that the two input ints unpack to, and a zero reading gives 5.
        int length = 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decodeLongChars(keys, length, result);
        // The string comes back through the first slot of the output array, and intern makes equal
        // type strings share one instance.
        return ((String) result[0]).intern();
    }

    /**
     * Decipher constants with mutable stream state
     */
    private static void decodeLongChars(int[] input, int length, Object[] output) {
        // Every throwable that escapes the body, checked or not, goes through rethrow, so the
        // method needs no throws clause.
        try {
            int remainder = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so every pair of input ints fills one four-char
            // block.
            char[] chars = new char[input.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int counter = toggleState + 73;
                    cycleCounter = counter % 128;
                    int keyCount;
                    int[] converted;
                    int keyIndex;
                    // With toggleState at 0 the counter is 73, which is odd, so the mapping starts
                    // at key index 0.
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        converted = new int[keyCount];
                        keyIndex = 1;
                    } else {
                        keyCount = keys.length;
                        converted = new int[keyCount];
                        keyIndex = 0;
                    }
                    for (; keyIndex < keyCount; keyIndex++) {
                        int key = keys[keyIndex];
                        int value;
                        try {
                            Object[] args = {key};
                            // The reflected method is looked up by id first and is built through
                            // resolve only when that lookup returns null.
                            Object method = MethodResolver.findKeyWords(-149310921);
                            if (method == null) {
                                char id = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28521);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodResolver.resolve(id,
                                        4943 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        13 - View.resolveSize(0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // A failed call leaves the labelled block, and the code after it
                            // rethrows the cause of the reflective wrapper if there is one.
                            break decode;
                        }
                        converted[keyIndex] = value;
                    }
                    keys = converted;
                }
                // roundKeys takes its length from the first mapped array but its contents from a
                // second mapped pass over keyWords, which arraycopy then copies in.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyWords;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++) {
                        int key = source[sourceIndex];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.findKeyWords(-149310921);
                            if (method == null) {
                                char id = (char) (Color.red(0) + 28521);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodResolver.resolve(id,
                                        4944 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        ImageFormat.getBitsPerPixel(0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[sourceIndex] = value;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // state.index starts at 0 and changes only inside the reflected call at the end of
                // each pass, so that call must advance it for the loop to end.
                rounds: while (true) {
                    if (state.index < input.length) {
                        // Split the next pair of ints into the two cipher halves.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        // Recombines the 16-bit halves into the 32-bit left and right words, so
                        // (block[0] << 16) + block[1] restores the bits of the first int.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // expandKeys runs on roundKeys both before and after each block, so the
                        // two calls bracket the use of the keys for that block.
                        ShuffleState.expandKeys(roundKeys);
                        int round = 0;
                        // Each round XORs left with its round key, runs it through substitute and
                        // a reflected mixing call on the state, then moves right into left and
                        // puts the mixed result in right.
                        while (round < 16) {
                            int counter = toggleState + 109;
                            cycleCounter = counter % 128;
                            // With toggleState at 0 the counter is 109, which is odd, so the
                            // rounds take the path below, where round advances by one.
                            if (counter % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int substituted = ShuffleState.substitute(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = substituted;
                                    args[0] = state;
                                    Object method = MethodResolver.findKeyWords(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (28521
                                                - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 4944, Color.green(0) + 13,
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 27;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int substituted = ShuffleState.substitute(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = substituted;
                                args[0] = state;
                                Object method = MethodResolver.findKeyWords(-1558170556);
                                if (method == null) {
                                    char id = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 28521);
                                    int methodOffset = View.resolveSize(0, 0) + 4943;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodResolver.resolve(id, methodOffset,
                                            14 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Undoes the swap from the last round, then XORs in keys 16 and 17, so
                        // roundKeys must hold at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ShuffleState.expandKeys(roundKeys);
                        // Output chars go at state.index * 2, so the block for index 0 fills chars
                        // 0 to 3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.findKeyWords(2004805849);
                            if (method == null) {
                                char id = (char) (TextUtils.getTrimmedLength("") + 58933);
                                int methodOffset = KeyEvent.getDeadChar(0, 0) + 3585;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int size = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 8;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = MethodResolver.resolve(id, methodOffset, size, 1698114635, false,
                                        verifyTokenStream(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // Strips the reflective wrapper so the caller sees the underlying
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first length chars become the result string.
                    output[0] = new String(chars, 0, length);
                    return;
                }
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

    /**
     * Decipher constants with transformation chain
     */
    private static String verifyTokenStream(short base, byte offset, byte count) {
        // Starts from value and appends one byte per step, adding table entries as deltas. Called
        // with all zeros, value = 121, length = 1 and position = 4, so the loop returns after one
        // byte without reading the table. new String(bytes, 0) turns each byte into a char with a
        // zero high byte.
        int value = base * 2 + 121;
        int length = 1 - count * 3;
        int position = 4 - offset * 3;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte step = table[position];
            position++;
            value += step;
            index = next;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
