/*
 * Adapts a ByteBuffer as an OutputStream: single bytes and byte ranges are put at the buffer's
 * current position, and a write that does not fit ends in an EOFException whose message is built
 * at run time by decryptMessage rather than held as a literal. Each write method advances the
 * shared static counters writeCounter and writeToggle, and decryptMessage advances keyRound and
 * keyTurn the same way; these counters steer branch choices and never change the bytes stored.
 * decryptMessage resolves its helpers through MethodCache and invokes them reflectively. Caught
 * throwables are rethrown unchecked through sneakyThrow, so checked exceptions leave the
 * overridden methods without a throws clause.
 */
package androidx.camera.core.internal;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.EOFException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Writes go straight into the wrapped buffer, so its position advances and its limit bounds how
 * much can be written; the stream never flips, clears or grows the buffer.
 */
public final class ByteBufferOutputStream extends OutputStream {
    /**
     * Read only by decodeStringA, which walks it by index from a start derived from its arguments.
     */
    private static final byte[] encodedTable = {};
    private static final int encodedSeed = 131;
    /**
     * These four counters are kept modulo 128, and only the parity of the intermediate sums is
     * tested, so they affect which branch runs and not the data written.
     */
    private static int keyRound = 0;
    private static int keyTurn = 1;
    private static int writeCounter = 0;
    private static int writeToggle = 1;
    /**
     * Source keys for decryptMessage; each entry is passed through a reflectively resolved
     * int-to-int helper, and the mapped copy is what feeds the rounds.
     */
    private static int[] cipherKeys = new int[]{};
    /**
     * Held by reference as given, so the caller sees every byte written through its own ByteBuffer
     * reference.
     */
    private final ByteBuffer mByteBuffer;

    /**
     * Nothing is checked here; a null buffer fails only once a write reaches hasRemaining or
     * remaining.
     */
    public ByteBufferOutputStream(ByteBuffer byteBuffer) {
        this.mByteBuffer = byteBuffer;
    }

    /**
     * Stores the low eight bits of b, as OutputStream requires; the byte cast drops the rest, so
     * 0x1FF stores 0xFF.
     */
    @Override
    public void write(int b) {
        try {
            int filler = 2 % 2;
            // writeToggle keeps the sum modulo 128 and only its parity is tested; for example,
            // writeCounter 0 gives 107, which is odd, so the normal path below runs.
            int step = writeCounter + 107;
            writeToggle = step % 128;
            if (step % 2 == 0) {
                mByteBuffer.hasRemaining();
                throw null;
            }
            // A full buffer is neither grown nor overflowed; the write fails with EOFException
            // instead, since there is nowhere left to put the byte.
            if (mByteBuffer.hasRemaining()) {
                mByteBuffer.put((byte) b);
                int nextStep = writeCounter + 65;
                writeToggle = nextStep % 128;
                int nextParity = nextStep % 2;
                return;
            }
            int[] encoded = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime adds -1, 0 or 1 to 40, and the result is the number of
            // decoded characters kept for the message.
            int messageLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40;
            Object[] result = new Object[1];
            // decryptMessage returns nothing and hands its string back in the one-element holder
            // array; intern makes equal messages share one String instance.
            decryptMessage(encoded, messageLength, result);
            String message = ((String) result[0]).intern();
            throw new EOFException(message);
        } catch (Throwable thrown) {
            // Whatever was caught, EOFException included, is rethrown unchanged, so callers see
            // checked exceptions even though write declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies length bytes starting at buffer[offset] in a single put, or none at all: the range is
     * validated first and the room check comes before any byte moves, so a failed write leaves the
     * buffer's position unchanged.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            int filler = 2 % 2;
            // Bounds follow the OutputStream rules: offset within 0..buffer.length, length
            // non-negative and offset + length within buffer.length; any violation falls through
            // to the IndexOutOfBoundsException at the bottom.
            if (offset >= 0) {
                int toggle = writeToggle;
                int step = toggle + 41;
                writeCounter = step % 128;
                if (step % 2 != 0) {
                    int bufferLength = buffer.length;
                    throw null;
                }
                // Reading buffer.length dereferences the array, so a null array raises
                // NullPointerException rather than IndexOutOfBoundsException.
                if (offset <= buffer.length && length >= 0) {
                    int nextStep = toggle + 61;
                    writeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int end = offset + length;
                    if (end <= buffer.length) {
                        toggle += 33;
                        int counter = toggle % 128;
                        writeCounter = counter;
                        int toggleParity = toggle % 2;
                        // This test catches int overflow: offset 10 with length Integer.MAX_VALUE
                        // wraps to a negative end, which also passes end <= buffer.length, so
                        // without it the range would be accepted.
                        if (end >= 0) {
                            counter += 13;
                            writeToggle = counter % 128;
                            int counterParity = counter % 2;
                            // A zero-length write returns before the buffer is touched, so it
                            // succeeds even when the buffer is full.
                            if (length == 0) {
                                return;
                            }
                            // Writes are all-or-nothing: with 3 bytes remaining and length 5,
                            // nothing is put and EOFException is thrown.
                            if (mByteBuffer.remaining() >= length) {
                                mByteBuffer.put(buffer, offset, length);
                                return;
                            }
                            int[] encoded = {};
                            int messageLength = TextUtils.indexOf("", '0', 0) + 52;
                            Object[] result = new Object[1];
                            // The message is built the same way as in write(int) but cut to a
                            // different length.
                            decryptMessage(encoded, messageLength, result);
                            String message = ((String) result[0]).intern();
                            throw new EOFException(message);
                        }
                    }
                }
            }
            // Reached by every failed bounds check, including a negative offset.
            throw new IndexOutOfBoundsException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded block sequence and stores the resulting string in result[0].
    private static void decryptMessage(int[] encoded, int length, Object[] result) {
        // Runs a sixteen-round Feistel-style pass over pairs of ints: each pair becomes two 32-bit
        // halves, which are mixed with per-round keys, swapped and finally written as four chars
        // into output.
        try {
            int filler = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // output holds two chars per encoded int, so four ints give eight chars; the returned
            // String keeps only the first length of them.
            char[] output = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            decoding: {
                // Each key is mapped by a helper fetched from MethodCache by id and invoked
                // reflectively; createMethodLookup is called only when findCachedMethod returns
                // null.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.findCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.createMethodLookup((char) (28520
                                        - TextUtils.indexOf("", '0', 0)), 4943 - View.combineMeasuredStates(0, 0),
                                        TextUtils.getTrimmedLength("") + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The failure is kept and the labelled block is left, so the shared
                            // code after it unwraps the cause once for every failing step.
                            failure = thrown;
                            break decoding;
                        }
                        mappedKeys[index] = mapped;
                    }
                    keys = mappedKeys;
                }
                // roundKeys is sized from the mapped key count and filled below from a second
                // mapping of cipherKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int step = keyTurn + 45;
                    keyRound = step % 128;
                    int sourceCount;
                    int[] mappedSource;
                    int index;
                    // The parity of keyTurn + 45 picks the start index; with an odd sum mapping
                    // starts at index 1 and mappedSource[0] stays 0.
                    if (step % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        mappedSource = new int[sourceCount];
                        index = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        mappedSource = new int[sourceCount];
                        index = 0;
                    }
                    for (; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.findCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.createMethodLookup((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 28521), 4943 - TextUtils.indexOf("", "", 0),
                                        (android.os.Process.myTid() >> 22) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedSource[index] = mapped;
                    }
                    int nextStep = keyRound + 63;
                    keyTurn = nextStep % 128;
                    int nextParity = nextStep % 2;
                    sourceKeys = mappedSource;
                }
                // Both mappings start from cipherKeys, so their lengths match and the copy fills
                // roundKeys completely.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Each pass reads encoded[shuffleIndex] and encoded[shuffleIndex + 1], so an
                    // odd-length array makes the second read throw ArrayIndexOutOfBoundsException;
                    // the loop ends once shuffleIndex reaches encoded.length.
                    if (state.shuffleIndex < encoded.length) {
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // Splitting each int into its high and low 16 bits and recombining them
                        // gives shuffleDepth and shuffleEnd the exact values of the two source
                        // ints.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.expandKeys(roundKeys);
                        // In each round the left half is keyed with roundKeys[round], passed
                        // through mixValue and the reflective round helper, and the halves then
                        // swap, with the helper's result becoming the new right half.
                        for (int round = 0; round < 16; round++) {
                            int step = keyRound + 31;
                            keyTurn = step % 128;
                            int stepParity = step % 2;
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.mixValue(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.findCachedMethod(-1558170556);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.createMethodLookup((char) ((degrees
                                            > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28521),
                                            4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 13, -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                        }
                        // The last swap is undone and roundKeys[16] and roundKeys[17] are applied
                        // to the halves, so roundKeys needs at least eighteen entries or this
                        // throws ArrayIndexOutOfBoundsException.
                        int depth = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = depth;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        // The unsigned shift keeps the high half from sign-extending; the char
                        // cast keeps 16 bits either way, so each char matches one half's 16-bit
                        // part.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.expandKeys(roundKeys);
                        // Four chars per block land from shuffleIndex * 2, which lines up with two
                        // encoded ints per block.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.findCachedMethod(2004805849);
                            if (method == null) {
                                char lookupChar = (char) (58933 - View.resolveSizeAndState(0, 0, 0));
                                int lookupOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3585;
                                int lookupLength = 9 - View.getDefaultSize(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.createMethodLookup(lookupChar, lookupOffset, lookupLength,
                                        1698114635, false, decodeStringA(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After the helper runs, the loop tests shuffleIndex again; a failure
                            // of this helper is unwrapped on the spot instead of going through
                            // failure.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // length can trim trailing chars from output; a length larger than output
                    // makes the String constructor throw.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds last + 1 bytes as a running sum: the first byte is the start value and each later
     * byte adds the next table entry; the bytes become chars through the high-byte String
     * constructor with high byte 0. When s is zero, one byte is written and the table is never
     * read.
     */
    private static String decodeStringA(short s, byte b, int i) {
        int tableIndex = i + 4;
        int value = 121 - b * 2;
        int last = s * 2;
        byte[] table = encodedTable;
        byte[] out = new byte[last + 1];
        int position;
        // A null table switches the start value to tableIndex + last.
        if (table == null) {
            position = 0;
            value = tableIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unwrapped and nothing is ever
        // returned; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
