/*
 * A DataHolder.Builder whose row-adding methods withRow and zaa both throw
 * UnsupportedOperationException, so rows cannot be added through this builder. The constructor
 * forwards only the column names to the superclass. The exception messages come from a, which runs
 * pairs of ints through a sixteen-round Feistel network keyed from c$s11$0 and keeps the first
 * length characters. Each key and each round's mixing step goes through a method fetched from
 * MethodCache and invoked by reflection, and $$c builds a string from $$a that is used in one of
 * those lookups. $10 and $11 are stepped as counters modulo 128 during decoding.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import decoding.FeistelState;
import decoding.MethodCache;

final class zab extends DataHolder.Builder {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int[] c$s11$0;

    static {
        // Assigned, but no code here reads it.
        $$b = 38;
        $10 = 0;
        $11 = 1;
        c$s11$0 = new int[]{};
    }

    /**
     * The second argument is ignored; the superclass receives null for its other two parameters.
     */
    zab(String[] columns, String column) {
        super(columns, null, null);
    }

    @Override
    public final DataHolder.Builder withRow(ContentValues values) {
        int unused = 2 % 2;
        int[] encoded = {};
        // The calling thread's priority lies between -20 and 19, so adding 20 and shifting right
        // by 6 gives 0, and the message length is 32.
        int length = 32 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out = new Object[1];
        a(encoded, length, out);
        // The decoded text is interned before it becomes the exception message.
        String message = ((String) out[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final DataHolder.Builder zaa(HashMap<String, Object> map) {
        int unused = 2 % 2;
        int[] encoded = {};
        // The platform call is added to 32 to give the number of decoded characters kept.
        int length = KeyEvent.getDeadChar(0, 0) + 32;
        Object[] out = new Object[1];
        a(encoded, length, out);
        String message = ((String) out[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    // Decodes an obfuscated string with a block cipher and stores it in out[0].
    private static void a(int[] input, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the buffer is twice the input length.
            char[] chars = new char[input.length * 2];
            int[] keys = c$s11$0;
            Throwable error;
            l1: {
                // Each key from c$s11$0 is passed through a looked-up one-argument method; this
                // first pass fixes keyCount.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int counter = $10 + 81;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.getTrimmedLength("")
                                        + 28521), (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break l1;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                // The same keys are decoded a second time to fill roundKeys; both passes read
                // c$s11$0, so their lengths agree.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] rawKeys = c$s11$0;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decodedKeys = new int[rawCount];
                    for (int index = 0; index < rawCount; index++) {
                        int key = rawKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        4943 - KeyEvent.normalizeMetaState(0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break l1;
                        }
                        decodedKeys[index] = value;
                    }
                    rawKeys = decodedKeys;
                }
                // roundKeys must end up with at least 18 entries, because the rounds use indexes 0
                // to 15 and the final step uses 16 and 17.
                System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                l2: while (true) {
                    // Each block reads input[state.index] and the int after it, so an index at the
                    // last element throws ArrayIndexOutOfBoundsException.
                    if (state.index < input.length) {
                        // Each int is split into its high and low 16 bits, so 0x00410042 gives the
                        // chars 0x0041 and 0x0042.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        // The four chars are recombined into two 32-bit halves, which are the
                        // Feistel left and right words.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called on the keys before the rounds and again after them, so the key
                        // array is passed through the same call twice per block.
                        FeistelState.swapKeys(roundKeys);
                        int roundCounter = $11 + 53;
                        $10 = roundCounter % 128;
                        if (roundCounter % 2 != 0) {
                            int filler = 2 / 3;
                        }
                        // Each round XORs left with its round key, applies roundFunction, has a
                        // looked-up method combine the result with the state, then moves right
                        // into left and the combined value into right.
                        for (int round = 0; round < 16; round++) {
                            int counter = $11 + 125;
                            $10 = counter % 128;
                            int parity = counter % 2;
                            state.left ^= roundKeys[round];
                            int mixed = FeistelState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (TextUtils.getTrimmedLength("")
                                            + 28521), 4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The last round's swap is undone, and keys 16 and 17 are XORed into right
                        // and left.
                        int saved = state.left;
                        state.left = state.right;
                        state.right = saved;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift splits each word back into two 16-bit chars without
                        // carrying the sign into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.swapKeys(roundKeys);
                        // Four chars are written starting at state.index * 2, matching the
                        // two-chars-per-int layout of the buffer.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Advances the state to the next block.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58933);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int slot = 3585 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int nameLength = 9 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte nameOffset = (byte) 0;
                                byte nameCount = (byte) nameOffset;
                                method = MethodCache.resolve(key, slot, nameLength, 1698114635, false,
                                        $$c(nameOffset, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length larger than the buffer
                    // throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Any failure in the key or block loops arrives here, and the original cause is
            // rethrown when reflection wrapped it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the bytes in $$a.
    private static String $$c(int base, short start, short count) {
        // The first byte is base * 3 + 121; each later byte adds the next byte of $$a.
        int value = base * 3 + 121;
        int position = start * 2 + 4;
        byte[] data = $$a;
        int last = count * 2;
        // The result holds count * 2 + 1 bytes; the zero arguments used in a give one byte and
        // read no data.
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            value = last + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            value += data[position];
            position++;
            index = next;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be rethrown without wrapping; the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
