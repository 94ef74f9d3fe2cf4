/*
 * Builds an Apple integer box whose type string is produced at construction by a
 * character-decoding routine. The constructor calls createType, which derives an offset, a length
 * and a rotation from ViewConfiguration values and hands them to decode. decode maps each
 * character through the offset and a reflectively invoked two-int helper, moving a shared
 * DecodeState forward through a second helper, then optionally rotates and reverses the buffer and
 * writes the string into out[0]. Both helper Method objects are fetched from MethodCache by
 * numeric id and resolved only on a cache miss. Any failure is unwrapped to its cause and rethrown
 * unchecked through rethrow.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public class AppleCountryTypeBoxBox extends AppleVariableSignedIntegerBox {
    private static final byte[] emptyBytes = {};
    private static final int mask = 131;
    /**
     * Used only as a base for the counters written into tokenIndex.
     */
    private static int tokenSeed = 0;
    /**
     * Each write is a counter modulo 128, so it stays in 0..127.
     */
    private static int tokenIndex = 1;
    /**
     * Passed as the second int argument to the per-character helper.
     */
    private static int lookupKey = 2032332319;

    public AppleCountryTypeBoxBox() {
        super(createType());
    }

    /** Builds the box type string passed to the super constructor. */
    private static String createType() {
        char[] chars = {};
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 260;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) is subtracted from 5, so length is always between 4
        // and 6.
        int length = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int rotation = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decode(false, chars, offset, length, rotation, out);
        // Interning makes equal type strings share one instance.
        return ((String) out[0]).intern();
    }

    /**
     * Decodes the given characters through reflectively resolved helpers,
     * optionally rotating and reversing the result, and stores the string in out[0].
     */
    private static void decode(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            int counter = tokenSeed + 11;
            tokenIndex = counter % 128;
            int parity = counter % 2;
            Throwable error;
            // The label lets the catch inside the nested reversal loop leave the outer loop
            // directly.
            decoding: while (true) {
                // Post-processing runs only once every position up to length has been mapped.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotates left by shift, which must not exceed length or arraycopy throws.
                        // For example, length 5, shift 2 and "abcde" give "cdeab": copy[0..1]
                        // lands at 3..4 and copy[2..4] at 0..2.
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    if (reverse) {
                        int reverseCounter = tokenSeed + 25;
                        tokenIndex = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Nothing in this loop increments state.index. It relies on the invoked
                        // helper, which receives the state twice, to move it forward.
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Looks up the cached helper by id. On a miss, it resolves the
                                // helper from key, start and count values built from platform
                                // calls, plus a name from decodeLiteral.
                                Object method = MethodCache.getCached(716388514);
                                if (method == null) {
                                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 55686);
                                    int start = ExpandableListView.getPackedPositionType(0L) + 2350;
                                    int count = 45 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolveMethod(key, start, count, 955972656,
                                            false, decodeLiteral(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Records the failure and leaves the whole decoding loop, skipping
                                // the write to out[0].
                                error = t;
                                break decoding;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = input[state.index];
                // The stored character is the input character plus offset. It is then sent with
                // lookupKey to a helper whose Character result replaces it.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = result[position];
                int key = lookupKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        char methodKey = (char) (3568 - TextUtils.indexOf("", '0', 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.resolveMethod(methodKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1231,
                                24
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The helper must return a Character; any other return type fails the cast and
                    // is handled like an invocation failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        char methodKey = (char) (55686 - View.MeasureSpec.getMode(0));
                        int start = TextUtils.getCapsMode("", 0, 0) + 2350;
                        int count = Color.green(0) + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolveMethod(methodKey, start, count, 955972656, false,
                                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Continuing is only correct because the helper has moved state.index forward;
                    // otherwise the same position would be mapped again.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the helper, so the cause is thrown when
            // present to expose the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler, because rethrow throws before it
            // returns.
            throw rethrow(thrown);
        }
    }

    /** Builds a string from the byte table, starting at a base value and adding table entries. */
    private static String decodeLiteral(int base, int lengthFactor, byte offset) {
        // Starting byte value; each later byte adds the next table entry to it.
        int delta = base * 3 + 106;
        byte[] table = emptyBytes;
        int start = offset + 4;
        // With lengthFactor 0 the length is 1, so the loop writes one byte and returns before
        // reading the table.
        int length = 1 - lengthFactor * 4;
        byte[] str = new byte[length];
        int j;
        if (table == null) {
            delta = length + delta;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            start++;
            int index = j + 1;
            str[j] = (byte) delta;
            if (index == length) {
                // The deprecated hibyte constructor uses each byte as the low eight bits of a char
                // and sets the high byte to 0.
                return new String(str, 0);
            }
            delta += table[start];
            j = index;
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable, checked or not, escapes
        // without a throws declaration at call sites.
        throw (T) thrown;
    }
}
