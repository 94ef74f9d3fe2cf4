/*
 * Builds the type string of an Apple UTF-8 box for the episode number and passes it to the
 * Utf8AppleDataBox constructor. decryptString takes the input two chars at a time and runs 16
 * rounds on each pair. In each round the second char and then the first are updated by a
 * reflectively resolved static method, fed with sums, shifts and the four char keys. After each
 * pair, a reflected call receives the PairDecodeState object. The output is cut to the requested
 * length, and any failure is unwrapped and rethrown unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.MethodResolver;
import decoder.PairDecodeState;

public class AppleTVEpisodeNumberBox extends Utf8AppleDataBox {
    private static final byte[] keyBytes = {};
    private static final int MAGIC = 114;
    private static int endianness = 0;
    private static int payloadSize = 1;
    /**
     * The four char keys are combined in pairs: key0 and key1 update the second char, and key2 and
     * key3 update the first.
     */
    private static char key2 = '\u3b41';
    private static char key3 = '\uc8da';
    private static char key0 = '\u7ba1';
    private static char key1 = '\u7944';

    public AppleTVEpisodeNumberBox() {
        // indexOf finds nothing in an empty string and returns -1, so the output length is 5.
        super(decryptToString(new char[]{}, TextUtils.indexOf("", '0') + 5));
    }

    private static String decryptToString(char[] inBytes, int outputLength) {
        Object[] result = new Object[1];
        decryptString(inBytes, outputLength, result);
        return ((String) result[0]).intern();
    }

    // Decodes character pairs in 16 rounds each and stores the box type string in result[0].
    private static void decryptString(char[] input, int outputLength, Object[] result) {
        try {
            int parity = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            // The output has the same length as the input, since pairs map to pairs.
            char[] output = new char[input.length];
            state.index = 0;

            char[] pair = new char[2];
            int nextIteration = endianness + 69;
            payloadSize = nextIteration % 128;
            int checkParity = nextIteration % 2;

            // Reads two chars per step, so the input length must be even.
            while (state.index < input.length) {
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                int blockIteration = payloadSize + 13;
                endianness = blockIteration % 128;
                int blockParity = blockIteration % 2;

                // sum drops by 40503 each round; after 16 rounds it is 58224 - 648048 = -589824.
                int sum = 58224;
                Throwable error;
                block: {
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        // Addition binds tighter than XOR, so this is (first + sum) ^ ((first <<
                        // 4) + k). The cast keeps the low 16 bits of key0 XOR the constant.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xf7d1d4bd49eb7faL);
                        int shifted = first >>> 5;
                        char roundKey = key1;
                        char newSecond;
                        try {
                            Object processResult = MethodResolver.getCached(516892051);
                            if (processResult == null) {
                                // Resolved only when getCached returns null; the same id is used
                                // for both halves of the round.
                                processResult = MethodResolver.resolve(
                                        (char) ((android.os.Process.myPid() >> 22) + 29672),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 2086,
                                        17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        210166017, false,
                                        decodeText((byte) -1, (byte) 0, (byte) 0),
                                        new Class[]{int.class, int.class, int.class, int.class}
                                );
                            }
                            // Takes the second char, the mixed value, the shift and key1; returns
                            // the new second char.
                            newSecond = (Character) ((Method) processResult).invoke(null,
                                    new Object[]{(int) second, mixed, shifted, (int) roundKey});
                        } catch (Throwable throwable) {
                            error = throwable;
                            break block;
                        }
                        pair[1] = newSecond;

                        char currentFirst = pair[0];
                        // Same form as the first half, but it uses the new second char and key2.
                        int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (key2 ^ 0xf7d1d4bd49eb7faL);
                        int shiftedSecond = newSecond >>> 5;
                        char secondKey = key3;
                        char newFirst;
                        try {
                            Object processResult = MethodResolver.getCached(516892051);
                            if (processResult == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                processResult = MethodResolver.resolve(
                                        (char) (29672 - KeyEvent.normalizeMetaState(0)),
                                        TextUtils.indexOf("", '0') + 2087,
                                        (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 16,
                                        210166017, false,
                                        decodeText((byte) -1, (byte) 0, (byte) 0),
                                        new Class[]{int.class, int.class, int.class, int.class}
                                );
                            }
                            // Updates the first char from the new second char's mix and key3.
                            newFirst = (Character) ((Method) processResult).invoke(null,
                                    new Object[]{(int) currentFirst, mixedSecond, shiftedSecond, (int) secondKey});
                        } catch (Throwable throwable) {
                            error = throwable;
                            break block;
                        }
                        pair[0] = newFirst;
                        // Changed only after both halves are updated, so both use the same sum
                        // within a round.
                        sum -= 40503;
                    }

                    // The decoded pair is written back at the same positions it was read from.
                    output[state.index] = pair[0];
                    output[state.index + 1] = pair[1];

                    try {
                        // Called once per pair with the state object twice; the return value is
                        // ignored.
                        Object processResult = MethodResolver.getCached(-848670703);
                        if (processResult == null) {
                            processResult = MethodResolver.resolve(
                                    (char) Color.green(0),
                                    1201 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    AndroidCharacter.getMirror('0') - 32,
                                    -551316349, false, "",
                                    new Class[]{Object.class, Object.class}
                            );
                        }
                        ((Method) processResult).invoke(null, new Object[]{state, state});
                        // On success the loop moves on to the next pair; only a failure reaches
                        // the unwrapping code.
                        continue;
                    } catch (Throwable throwable) {
                        error = throwable;
                    }
                }
                // Method.invoke wraps target failures, so the cause is thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps the first outputLength chars of the decoded buffer.
            result[0] = new String(output, 0, outputLength);
        } catch (Throwable throwable) {
            // Sneaky rethrow, so checked exceptions need no declaration.
            throw rethrow(throwable);
        }
    }

    /**
     * Produces size * 3 + 1 bytes from a running value that drops by each keyData entry read.
     */
    private static String decodeText(short offset, byte seed, short size) {
        int value = seed * 4 + 111;
        int length = size * 3 + 1;
        byte[] keyData = keyBytes;
        int position = offset + 4;
        byte[] result = new byte[length];
        int index = 0;
        if (keyData == null) {
            value = -position + length;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            // position advances before the read, so the first keyData index is offset + 5. With
            // size 1 the reads are at offset + 5, 6 and 7.
            position++;
            if (index == length) {
                // The String constructor's high byte of 0 makes each char equal its unsigned byte
                // value.
                return new String(result, 0);
            }
            value = -keyData[position] + value;
        }
    }

    /**
     * The cast is erased, so the original Throwable escapes unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
