/*
 * Reads an input stream fully into one byte array by filling a queue of growing chunks and joining
 * them, and wraps a stream in a length-bounding reader. Static counters are advanced as another
 * counter plus a constant, modulo 128, on most calls, and their parity picks between branches. A
 * char-pair cipher, keyed by four static chars set in the static initializer, produces the message
 * for the error thrown when a stream holds more than the array size limit. Its round helpers are
 * fetched from MethodCache and resolved on a miss.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;

import o.CipherState;
import o.MethodCache;

public final class zzl {
    /**
     * Key chars written only by initKeys: B and C are added into the left and right round values,
     * and D and E are passed to the reflective round helper.
     */
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static char cipherKeyE;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * counterA and counterB step each other inside decodeChars, while stateOne to stateFour do the
     * same for the stream methods and the static initializer.
     */
    private static int counterA;
    private static int counterB;
    private static int stateOne;
    private static int stateTwo;
    private static int stateThree;
    private static int stateFour;
    private static final OutputStream zza;

    static {
        decodeSeed = 246;
        counterA = 0;
        counterB = 1;
        stateOne = 0;
        stateTwo = 1;
        stateThree = 0;
        stateFour = 1;
        // The keys must be in place before decodeChars can produce a usable result, so they are
        // set before anything else in the class can call it.
        initKeys();
        zza = new zzj();
        int step = stateThree + 45;
        stateFour = step % 128;
        int parity = step % 2;
    }

    // Reads the whole stream into memory, doubling the chunk size up to the array size limit.
    public static byte[] zza(InputStream stream) throws IOException {
        int unused = 2 % 2;
        Queue queue = new ArrayDeque<>(20);
        // Chunks start at 8192 bytes and double after each full chunk, so they run 8192, 16384,
        // 32768 and so on.
        int bufferSize = 8192;
        int total = 0;
        // 2147483639 is the largest total gathered; once it is reached the loop ends and the
        // extra-byte check below runs.
        while (total < 2147483639) {
            int step = stateOne + 99;
            stateTwo = step % 128;
            int chunkSize;
            byte[] chunk;
            if (step % 2 == 0) {
                chunkSize = Math.min(bufferSize, 2147483639 / total);
                chunk = new byte[chunkSize];
                queue.add(chunk);
            } else {
                // Each chunk is capped by both the current size and the room left under the limit.
                // For example, with total 2147483000 the next chunk is at most 639 bytes.
                chunkSize = Math.min(bufferSize, 2147483639 - total);
                chunk = new byte[chunkSize];
                queue.add(chunk);
            }
            int offset = 0;
            // A short read only advances the offset. End of stream returns what has been gathered,
            // so the last chunk may be partly filled.
            while (offset < chunkSize) {
                int read = stream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // zzc copies just total bytes, so the unfilled tail of the last chunk is
                    // dropped.
                    return zzc(queue, total);
                }
                offset += read;
                total += read;
            }
            long current = bufferSize;
            // Doubling in long keeps 1073741824 * 2 from wrapping. A result above int range
            // saturates to Integer.MAX_VALUE, and the remaining-room cap still limits the next
            // chunk.
            long doubled = current + current;
            if (doubled > 2147483647L) {
                int growStep = stateTwo + 109;
                stateOne = growStep % 128;
                int growParity = growStep % 2;
                bufferSize = Integer.MAX_VALUE;
            } else {
                if (doubled < -2147483648L) {
                    bufferSize = Integer.MIN_VALUE;
                    continue;
                }
                bufferSize = (int) doubled;
            }
        }
        // If even one more byte is readable after the limit is filled, the data cannot fit in one
        // array, so an OutOfMemoryError is thrown with a deciphered message. Otherwise exactly the
        // limit is returned.
        if (stream.read() != -1) {
            char[] encoded = {};
            int length = TextUtils.getCapsMode("", 0, 0) + 41;
            Object[] result = new Object[1];
            decodeChars(encoded, length, result);
            // Interning returns the canonical instance of the deciphered text.
            String message = ((String) result[0]).intern();
            throw new OutOfMemoryError(message);
        }
        return zzc(queue, 2147483639);
    }

    // Wraps the stream so that at most a fixed number of bytes can be read from it.
    public static InputStream zzb(InputStream stream, long limit) {
        int unused = 2 % 2;
        zzk limited = new zzk(stream, 1048577L);
        int step = stateTwo + 51;
        stateOne = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return limited;
    }

    /**
     * Concatenates chunks from the head of the queue into an array of exactly totalLength bytes.
     * Each chunk is copied whole except the last, which gives only the remaining count. For
     * example, a total of 10000 over chunks of 8192 and 16384 copies 8192 and then 1808 bytes. A
     * total of zero skips the loop and returns an empty array.
     */
    private static byte[] zzc(Queue<byte[]> queue, int totalLength) {
        int unused = 2 % 2;
        int step = stateOne + 13;
        stateTwo = step % 128;
        if (step % 2 == 0) {
            byte[] result = new byte[totalLength];
            ((Object) null).hashCode();
            throw null;
        }
        byte[] result = new byte[totalLength];
        int copied;
        for (int remaining = totalLength; remaining > 0; remaining -= copied) {
            int loopStep = stateOne + 57;
            stateTwo = loopStep % 128;
            int loopParity = loopStep % 2;
            byte[] chunk = queue.remove();
            copied = Math.min(remaining, chunk.length);
            // totalLength - remaining is the number of bytes already copied, which is also the
            // write position.
            System.arraycopy(chunk, 0, result, totalLength - remaining, copied);
        }
        return result;
    }

    // Deciphers the char pairs in 16 rounds through reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // queueEnd is the index of the current pair. This method only reads it; the helper
            // invoked after each pair receives the state and is what moves it.
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            int step = counterA + 49;
            counterB = step % 128;
            int parity = step % 2;
            while (state.queueEnd < encoded.length) {
                int loopStep = counterB + 57;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int sum = 58224;
                // On odd parity both halves take the same char. Otherwise they are two adjacent
                // chars, which needs an index one past queueEnd within encoded.
                if (loopParity != 0) {
                    pair[1] = encoded[state.queueEnd];
                    pair[0] = encoded[state.queueEnd];
                } else {
                    pair[0] = encoded[state.queueEnd];
                    pair[1] = encoded[state.queueEnd + 1];
                }
                // Each of 16 rounds updates the right half from the left and then the left half
                // from the new right. The running sum starts at 58224 and drops by 40503 per
                // round.
                int round = 0;
                while (true) {
                    Throwable error;
                    roundFailed: {
                        if (round < 16) {
                            int roundStep = counterA + 71;
                            counterB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key char).
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (cipherKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char keyD = cipherKeyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The helper is looked up by id and resolved only on a miss. Its
                                // four int arguments are the half being updated, the mixed value,
                                // the shifted value and a key char, and it returns the new half as
                                // a Character.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char firstKey = (char) (29672 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int firstOffset = View.getDefaultSize(0, 0) + 2086;
                                    int firstLength = 16 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(firstKey, firstOffset, firstLength, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundFailed;
                            }
                            // The left half is updated from this new right value, not the value
                            // read at the start of the round.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (cipherKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char keyE = cipherKeyE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char secondKey = (char) (29672 - (android.os.Process.myTid() >> 22));
                                    int secondOffset = 2086 - Drawable.resolveOpacity(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int secondLength = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(secondKey, secondOffset, secondLength, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundFailed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all rounds, the pair is written back at the same index it was read
                        // from.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // A second helper, given the state twice, runs once per pair. The
                            // break then returns control to the outer pair loop.
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (48
                                        - AndroidCharacter.getMirror('0')), Gravity.getAbsoluteGravity(0, 0) + 1202,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap a helper's own failure, so its cause, when present, is
                    // rethrown in place of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string, so length must not exceed
            // encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets any checked throwable leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the four cipher key chars. The static initializer runs it before the class can be
     * used.
     */
    static void initKeys() {
        cipherKeyC = '\u360d';
        cipherKeyE = '\ud3ef';
        cipherKeyB = '\ua6e8';
        cipherKeyD = '\u6880';
    }

    /**
     * Builds a string of 1 - 3*start bytes. The first byte is 111 - 2*shift, and each later byte
     * adds the next table entry, read from index offset*4 + 4 onward. With start zero, the array
     * holds one byte and the loop returns before reading the table.
     */
    private static String decodeString(int start, short shift, byte offset) {
        int value = 111 - shift * 2;
        byte[] table = decodeTable;
        int tableIndex = offset * 4 + 4;
        int scaled = start * 3;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        // A null table moves the read index forward by one and adds lastIndex to the first value.
        if (table == null) {
            index = 0;
            tableIndex++;
            value += lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte form of the String constructor maps each byte to a char whose high
                // byte is zero.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
        }
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast to T lets a checked exception
     * escape without a throws clause, and the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
