/*
 * Holds one chunk of downloaded bytes with its start offset, end byte and the total size expected
 * for the whole download, and exposes them through getters. toString builds its text by asking
 * decode for four labels and appending the field values between them. decode turns int pairs into
 * characters with a 16-round Feistel network whose round keys come from keyData. Each key passes
 * through a static int-to-int method looked up in MethodCache and called by reflection. The
 * getters, toString and decode all read and rewrite static counters shared by every instance, with
 * no locking.
 */
package com.wellato.binarydatamanager.misc;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * Stores its four values as given; nothing checks that offset, endByte and the total agree with
 * each other or with the buffer length.
 */
public class Chunk {
    /**
     * The array passed to the constructor is kept, not copied, so later writes by the caller show
     * through getChunkBuffer.
     */
    private byte[] buffer;
    private int offset, endByte, totalExpectedDownloadSize;

    public Chunk(byte[] buffer, int offset, int endByte, int totalExpectedDownloadSize) {
        this.buffer = buffer;
        this.offset = offset;
        this.endByte = endByte;
        this.totalExpectedDownloadSize = totalExpectedDownloadSize;
    }

    /**
     * Returns the stored array itself, so a caller's changes reach this chunk. The lines before it
     * only advance the shared access counters.
     */
    public byte[] getChunkBuffer() {
        int zero = 2 % 2;
        int step = accessStateB + 41;
        // Both access counters stay in 0 to 127: they start at 0 and 1, only positive constants
        // are added, and every result is reduced modulo 128.
        int next = accessStateA = step % 128;
        int parity = step % 2;
        byte[] buffer = this.buffer;
        int step2 = next + 119;
        accessStateB = step2 % 128;
        int parity2 = step2 % 2;
        return buffer;
    }
    public int getOffset() {
        int zero = 2 % 2;
        int step = accessStateB + 9;
        int next = step % 128;
        accessStateA = next;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The field is read into a local before the counter update, so later counter changes
        // cannot alter the value returned.
        int offset = this.offset;
        next += 79;
        accessStateB = next % 128;
        if (next % 2 == 0) {
            int trap = 51 / 0;
        }
        return offset;
    }
    public int getEndByte() {
        int zero = 2 % 2;
        int current = accessStateA;
        int step = current + 121;
        accessStateB = step % 128;
        int parity = step % 2;
        // endByte is read between two updates of accessStateB; the second update also starts from
        // accessStateA, not from the first result.
        int endByte = this.endByte;
        int step2 = current + 29;
        accessStateB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return endByte;
    }
    public int getTotalExpectedDownloadSize() {
        int zero = 2 % 2;
        int step = accessStateA + 119;
        accessStateB = step % 128;
        int parity = step % 2;
        // As in the other getters, the field is copied to a local first and that local is
        // returned.
        int totalExpectedDownloadSize = this.totalExpectedDownloadSize;
        if (parity == 0) {
            int trap = 69 / 0;
        }
        return totalExpectedDownloadSize;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int[] prefixData = {};
        // Each label is decoded from its own int array, with a character count built from a
        // constant plus an expression on framework values.
        int prefixLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] prefixResult = new Object[1];
        decode(prefixData, prefixLength, prefixResult);
        // decode leaves its String in slot 0 of the one-element result array; it is interned
        // before being used as the StringBuilder seed.
        String prefix = ((String) prefixResult[0]).intern();
        // Arrays.toString lists every byte of the whole buffer, not just the part from offset to
        // endByte.
        StringBuilder builder = new StringBuilder(prefix).append(Arrays.toString(buffer));
        int[] offsetData = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int offsetLength = 9 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] offsetResult = new Object[1];
        decode(offsetData, offsetLength, offsetResult);
        StringBuilder withOffset = builder.append(((String) offsetResult[0]).intern()).append(offset);
        int[] endByteData = {};
        int endByteLength = TextUtils.indexOf("", '0', 0) + 11;
        Object[] endByteResult = new Object[1];
        decode(endByteData, endByteLength, endByteResult);
        StringBuilder withEndByte = withOffset.append(((String) endByteResult[0]).intern()).append(endByte);
        int[] totalData = {};
        int totalLength = Color.blue(0) + 28;
        Object[] totalResult = new Object[1];
        decode(totalData, totalLength, totalResult);
        // The last label is followed by the total size and a closing brace.
        String text = withEndByte.append(((String) totalResult[0]).intern()).append(totalExpectedDownloadSize).append('}').toString();
        int step = accessStateA + 95;
        accessStateB = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Serves as the source array for decodeName.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Shared counters that decode rewrites on each call, kept modulo 128 like the access counters.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    private static int accessStateA = 0;
    private static int accessStateB = 1;
    private static final int NAME_SEED = 135;
    /**
     * Raw round-key table; decode passes each entry through a looked-up method before use, and the
     * block loop reads at least 18 keys.
     */
    private static int[] keyData = new int[] {
    };

    /**
     * Decrypts an encoded string with a 16-round Feistel cipher and stores
     * the first {@code length} characters in {@code result[0]}.
     */
    private static void decode(int[] data, int length, Object[] result) {
        // Work happens in a try so any Throwable, checked or not, can leave through rethrow
        // without a throws clause.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the output holds twice as many chars as
            // data has ints.
            char[] output = new char[data.length * 2];
            int[] keys = keyData;
            if (keys != null) {
                int step = decodeStateA + 89;
                decodeStateB = step % 128;
                int parity = step % 2;
                int count = keys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            method = MethodCache.load((char) (28569
                                    - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                    13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        // The method is static, so it is invoked with a null receiver; the boxed
                        // Integer result is unboxed into the converted key.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException; throwing its
                        // cause lets the caller see the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                keys = converted;
            }
            // keyCount comes from the converted table, so it is the same as keyData's length.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // keyData is converted a second time, and this copy is what becomes the round keys.
            int[] source = keyData;
            if (source != null) {
                int step = decodeStateA + 11;
                decodeStateB = step % 128;
                int count;
                int[] converted;
                int start;
                // When step is even the loop starts at 1, so converted[0] keeps its default 0
                // instead of a converted key.
                if (step % 2 == 0) {
                    count = source.length;
                    converted = new int[count];
                    start = 1;
                } else {
                    count = source.length;
                    converted = new int[count];
                    start = 0;
                }
                for (int i = start; i < count; i++) {
                    int key = source[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            method = MethodCache.load((char) (View.getDefaultSize(0,
                                    0) + 28521), 4943 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.getOffsetBefore("", 0) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                source = converted;
            }
            // Copies the converted keys into roundKeys, which shuffleKeys changes in place on each
            // block.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            int step = decodeStateA + 17;
            decodeStateB = step % 128;
            int parity = step % 2;
            // Nothing in this method advances state.index itself; the only call in the loop that
            // receives state follows the output writes.
            while (state.index < data.length) {
                int roundStep = decodeStateB + 125;
                decodeStateA = roundStep % 128;
                int roundParity = roundStep % 2;
                // Two ints form one 64-bit block: for data[i] = 0x00410042, block[0] = 0x0041,
                // block[1] = 0x0042 and left = 0x00410042; data[i+1] fills right the same way.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Rounds 0 to 15 use roundKeys[0] to [15], and the last two keys whiten the halves
                // below, so roundKeys needs at least 18 entries.
                CipherState.shuffleKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int roundValue = CipherState.roundFunction(state.left);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object method = MethodCache.get(-1558170556);
                        if (method == null) {
                            char c = (char) (28521 - Color.argb(0, 0, 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load(c,
                                    4944 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    13 - View.combineMeasuredStates(0, 0), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        // The looked-up method receives state three times and the round value; its
                        // Integer result becomes the new right half.
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Feistel step: the old right half moves to the left, and the mixed value
                    // takes its place.
                    state.left = state.right;
                    state.right = mixed;
                }
                // Undoes the swap made by the last round, then XORs keys 16 and 17 into the
                // halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Unsigned shifts split each 32-bit half back into two 16-bit chars, in the same
                // order as the input.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.shuffleKeys(roundKeys);
                // A block starting at data index i fills output positions 2i to 2i+3.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(2004805849);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58933);
                        int position = ExpandableListView.getPackedPositionChild(0L) + 3586;
                        int size = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
                        byte base = (byte) 0;
                        byte previous = (byte) (base - 1);
                        // decodeName is called with length 0, so it builds a one-byte name.
                        method = MethodCache.load(c, position, size, 1698114635, false,
                                decodeName(base, previous, (byte) (previous + 1)), new Class[]{Object.class, Object.class});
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
            // length must be at most the output length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // rethrow always throws, so the throw here only tells the compiler that control cannot
            // continue.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds size = length * 3 + 1 bytes: the first is value, and each later byte adds the next
     * source entry to the running value. With length 0, size is 1, so it returns after one byte
     * without reading source.
     */
    private static String decodeName(int length, int position, byte seed) {
        int size = length * 3 + 1;
        byte[] source = emptyBytes;
        int value = seed * 4 + 121;
        int index = position + 4;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value = size + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 makes each
                // char the byte's unsigned value.
                return new String(bytes, 0);
            }
            value += source[index];
            written = next;
        }
    }

    /**
     * The unchecked cast to T, inferred as an unchecked type, lets a checked Throwable be thrown
     * without being declared; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
