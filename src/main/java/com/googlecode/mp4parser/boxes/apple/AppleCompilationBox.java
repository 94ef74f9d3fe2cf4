/*
 * Supplies the compilation box's initial value during construction by running a 16-round
 * Feistel-style block cipher over a pair of packed ints. initialText picks an output length from a
 * framework timing value and passes it to decode. decode first maps each roundKeys entry through a
 * reflectively resolved method to build a key schedule. It then splits each pair of ints into four
 * 16-bit halves, runs the rounds, writes four chars per block and keeps the first length chars.
 * Each method is taken from ReflectionCache by id and resolved only on a miss, and failures are
 * unwrapped and rethrown unchecked. The static flowCounter and flowParity fields change as blocks
 * and rounds run.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.ReflectionCache;

public class AppleCompilationBox extends AppleVariableSignedIntegerBox {
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_SEED;
    private static int flowCounter;
    private static int flowParity;
    /**
     * Source of the key schedule. decode reads it and never assigns it, so each call starts from
     * the same keys. After the rounds the schedule is indexed up to 17, so it must hold at least
     * 18 entries.
     */
    private static int[] roundKeys;

    static {
        BYTE_SEED = 208;
        flowCounter = 0;
        flowParity = 1;
        roundKeys = new int[]{};
    }

    public AppleCompilationBox() {
        super(initialText());
    }

    private static String initialText() {
        int[] encoded = {-756721509, 1231580222};
        // getScrollDefaultDelay shifted right by 16 is 0 for any delay under 65536 ms, which gives
        // a length of 4.
        int length = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // intern returns the pooled instance, so equal texts share one String object.
        return ((String) result[0]).intern();
    }

    // Runs a 16-round block cipher over pairs of ints; the first length chars end up in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every Throwable, including reflection's checked exceptions, is caught at the outer level
        // and passed to rethrow.
        try {
            int i1 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars are produced per int, so the two encoded ints yield four chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = roundKeys;
            Throwable error;
            failure: {
                // Each round key is passed through the cached one-int method. A failure records
                // the error and leaves the failure block, skipping all decoding.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int i2 = 0; i2 < keyCount; i2++) {
                        int key = keys[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (28521
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 4943 - View.resolveSize(0, 0),
                                        13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failure;
                        }
                        transformed[i2] = intValue;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // The same transformation is applied again, starting from roundKeys, and these
                // results are what get copied into schedule.
                int[] sourceKeys = roundKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int i2 = 0; i2 < sourceCount; i2++) {
                        int key = sourceKeys[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (android.os.Process.getGidForName("")
                                        + 28522), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failure;
                        }
                        transformed[i2] = intValue;
                    }
                    sourceKeys = transformed;
                }
                // Copies keyCount entries. Both arrays derive from roundKeys and so have the same
                // length, so the copy fits exactly.
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block reads encoded[index] and encoded[index + 1], so an entry must
                    // exist after index.
                    if (state.index < encoded.length) {
                        int i2 = flowCounter + 55;
                        flowParity = i2 % 128;
                        int i3 = i2 % 2;
                        // Each int is split into its high and low 16-bit halves; for example
                        // 0x00410042 gives block chars 0x0041 and 0x0042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Shifting the high char up 16 bits and adding the low char rebuilds the
                        // original int bits. No carry can occur, because the low part fits in 16
                        // bits.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys receives schedule before the rounds and again after the
                        // output is formed, and any change it makes to the array carries into
                        // later blocks.
                        BlockCipherState.permuteKeys(schedule);
                        // Each round XORs left with the next key and mixes it through
                        // roundFunction, then asks the cached four-argument method for a new
                        // value. Right then moves into left and the new value becomes right.
                        for (int round = 0; round < 16; round++) {
                            int i5 = flowParity + 65;
                            flowCounter = i5 % 128;
                            int i6 = i5 % 2;
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ReflectionCache.resolve((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
                                            4943 - KeyEvent.keyCodeFromString(""), 13 - TextUtils.indexOf("", ""),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                // Leaves the block loop without setting result[0]; control falls
                                // to the unwrap-and-throw code.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the 16 rounds the halves are swapped back and whitened with
                        // schedule[16] and schedule[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int left = state.left;
                        int right = state.right;
                        // The unsigned shift keeps sign bits out of the high half; the char cast
                        // then keeps the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(schedule);
                        // With state.index 0 the block fills decoded[0..3]. Apart from the calls
                        // that receive state, nothing in this loop changes state.index.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - Color.green(0));
                                int i4 = 3585 - Color.green(0);
                                int i5 = 9 - View.MeasureSpec.getMode(0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(c, i4, i5, 1698114635, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the bound check on state.index for the next block.
                            continue;
                        } catch (Throwable e2) {
                            error = e2;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so length must not exceed
                    // decoded.length; with two ints and a length of 4, all four chars are used.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause,
            // when present, is thrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from a byte array of size b*3 + 1. The first byte is 121 - 4*b1, and later
     * bytes add EMPTY_BYTES entries starting at s*3 + 4. With b of zero, as in the call here, one
     * byte is written and the loop returns at once.
     */
    private static String unpackString(short s, byte b, byte b1) {
        byte[] bs = EMPTY_BYTES;
        int i = 121 - b1 * 4;
        int i1 = b * 3;
        int i2 = s * 3 + 4;
        byte[] bs1 = new byte[i1 + 1];
        int i3;
        if (bs == null) {
            int i4 = i2;
            i2++;
            i = i4 + i1;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i;
            int i4 = i3 + 1;
            if (i3 == i1) {
                return new String(bs1, 0);
            }
            byte b2 = bs[i2];
            i2++;
            i += b2;
            i3 = i4;
        }
    }

    /**
     * The erased cast throws any Throwable undeclared; the return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
