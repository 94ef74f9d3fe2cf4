/*
 * Builds the string constant GAMES_1P once, at class load, by running a staged decoder over static
 * tables. The static initializer fills charTable and then calls decodeString. That method maps the
 * table through reflectively resolved methods and copies a window out of the result. It can then
 * rewrite each char against the previous output char, rotate, reverse and subtract a shift. The
 * scramble counters are static fields that decodeString reads and rewrites, so they are shared
 * state across every step. Failures inside reflective calls surface through rethrowCause, which
 * throws the underlying cause unchecked.
 */
package com.google.android.gms.common;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.MediaButtonHolder;
import decoder.lookup;

/**
 * Collection of first party Google Play services scopes.
 */
public class FirstPartyScopes {
    /**
     * Assigned exactly once, in the static initializer, from the interned result of decodeString.
     */
    public static final String GAMES_1P;
    /**
     * Source table for decodeString's mapping and slicing step; initCharTable must fill it before
     * the first decode.
     */
    private static char[] charTable;
    private static final byte[] encodedBytes = {};
    private static final int encodeKey = 199;
    /**
     * Counters advanced by constant sums modulo 128, so each stored value stays in 0 to 127; the
     * parity of a sum picks a loop branch.
     */
    private static int scrambleIndexA = 0;
    private static int scrambleIndexB = 1;
    private static int stateIndex = 0;
    private static int altStateIndex = 1;

    /**
     * Returns its string through result[0]. scrambleParams holds, in order, the start offset, the
     * output length, the per-char shift and the rotation amount. The stages run in a fixed order:
     * map the table, slice, chain-transform, rotate, reverse, shift. Changing that order changes
     * the output.
     */
    private static void decodeString(byte[] encodedArray, boolean reverse, int[] scrambleParams, Object[] result) {
        int unusedParity = 2 % 2;
        MediaButtonHolder holder = new MediaButtonHolder();
        // For example, {2, 5, 0, 0} copies the five mapped chars at positions 2 to 6, with no
        // shift and no rotation.
        int offset = scrambleParams[0];
        int length = scrambleParams[1];
        int shiftAmount = scrambleParams[2];
        int swapOffset = scrambleParams[3];
        char[] chars = charTable;
        if (chars != null) {
            int n = scrambleIndexB + 103;
            scrambleIndexA = n % 128;
            int n2 = n % 2;
            int length2 = chars.length;
            char[] mapped = new char[length2];
            int index = 0;
            // Maps every table entry through the cached reflective method.
            while (index < length2) {
                int n3 = scrambleIndexA + 115;
                scrambleIndexB = n3 % 128;
                if (n3 % 2 == 0) {
                    char code = chars[index];
                    char resultChar;
                    try {
                        Object[] paramArray = new Object[] {(int) code};
                        // The method is fetched from a cache by an int key and built with
                        // createMethod only on a miss, so later chars reuse the same Method
                        // object.
                        Method m = (Method) lookup.getCachedMethod(1907107854);
                        if (m == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            m = (Method) lookup.createMethod(
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 2960,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 39,
                                    1676012700,
                                    false,
                                    decodeChunk((byte) 0, (byte) 1, (byte) 0),
                                    new Class[] {int.class}
                            );
                        }
                        // invoke is static (null receiver), and its boxed Character result is
                        // unboxed into the mapped table.
                        resultChar = (Character) m.invoke(null, paramArray);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    mapped[index] = resultChar;
                    index = 0;
                    continue;
                }

                char code = chars[index];
                char resultChar;
                try {
                    Object[] paramArray = new Object[] {(int) code};
                    Method m = (Method) lookup.getCachedMethod(1907107854);
                    if (m == null) {
                        m = (Method) lookup.createMethod(
                                (char) (KeyEvent.getDeadChar(0, 0) + 14154),
                                2960 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 40,
                                1676012700,
                                false,
                                decodeChunk((byte) 0, (byte) 1, (byte) 0),
                                new Class[] {int.class}
                        );
                    }
                    resultChar = (Character) m.invoke(null, paramArray);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                mapped[index] = resultChar;

                index++;
            }
            chars = mapped;
        }

        // offset + length must lie within the mapped table, or arraycopy throws
        // IndexOutOfBoundsException.
        char[] decoded = new char[length];
        System.arraycopy(chars, offset, decoded, 0, length);

        // When a flag array is given, each position's flag picks one of two reflective methods.
        // Both receive the current char and the previous output char, so each output char depends
        // on the one before it.
        if (encodedArray != null) {
            int n = scrambleIndexB + 63;
            scrambleIndexA = n % 128;
            int n2 = n % 2;

            chars = new char[length];
            holder.value = 0;
            char prevChar = 0;

            while (holder.value < length) {
                // Only a flag of exactly 1 takes this branch; any other byte takes the else
                // branch. encodedArray must have at least length entries.
                if (encodedArray[holder.value] == 1) {
                    int n3 = scrambleIndexB + 79;
                    scrambleIndexA = n3 % 128;
                    int n4 = n3 % 2;
                    int xorI = holder.value;
                    char nextChar = decoded[holder.value];
                    char resultChar;
                    try {
                        Object[] args = new Object[] {(int) nextChar, (int) prevChar};
                        Method m = (Method) lookup.getCachedMethod(44351741);
                        if (m == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            m = (Method) lookup.createMethod(
                                    (char) Drawable.resolveOpacity(0, 0),
                                    3663 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    AndroidCharacter.getMirror('0') - 38,
                                    283968623,
                                    false,
                                    decodeChunk((byte) 0, (byte) 0, (byte) 0),
                                    new Class[] {int.class, int.class}
                            );
                        }
                        resultChar = (Character) m.invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    chars[xorI] = resultChar;
                } else {
                    int xorI = holder.value;
                    char nextChar = decoded[holder.value];
                    char resultChar;
                    try {
                        Object[] args = new Object[] {(int) nextChar, (int) prevChar};
                        Method m = (Method) lookup.getCachedMethod(-1026622430);
                        if (m == null) {
                            m = (Method) lookup.createMethod(
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41830),
                                    TextUtils.lastIndexOf("", '0', 0) + 909,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 71,
                                    -796444496,
                                    false,
                                    "",
                                    new Class[] {int.class, int.class}
                            );
                        }
                        resultChar = (Character) m.invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    chars[xorI] = resultChar;
                }

                // prevChar is taken from the char just written, so the first position is combined
                // with 0.
                prevChar = chars[holder.value];
                try {
                    // The holder is passed twice to a reflective method. The loop depends on that
                    // call advancing holder.value, since nothing else in the loop increments it.
                    Object[] methodArgs = new Object[] {holder, holder};
                    Method m = (Method) lookup.getCachedMethod(-1863390846);

                    if (m == null) {
                        m = (Method) lookup.createMethod(
                                (char) (28714 - Gravity.getAbsoluteGravity(0, 0)),
                                174 - TextUtils.getOffsetBefore("", 0),
                                72 - TextUtils.indexOf("", "", 0, 0),
                                -2102973168,
                                false,
                                "",
                                new Class[] {Object.class, Object.class}
                        );
                    }

                    m.invoke(null, methodArgs);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }

            decoded = chars;
        }

        // Left rotation by swapOffset. For "abcde" with swapOffset 2, the chars "ab" move to the
        // end, giving "cdeab". swapOffset must not exceed length, or the copy counts go negative
        // and arraycopy throws.
        if (swapOffset > 0) {
            char[] backup = new char[length];
            System.arraycopy(decoded, 0, backup, 0, length);
            System.arraycopy(backup, 0, decoded, length - swapOffset, swapOffset);
            System.arraycopy(backup, swapOffset, decoded, 0, length - swapOffset);
        }

        // Reverses in place through a fresh array; "cdeab" becomes "baedc".
        if (reverse) {
            int n = scrambleIndexA + 113;
            scrambleIndexB = n % 128;
            chars = new char[length];
            int loopEnd = 0;
            while (true) {
                holder.value = loopEnd;
                if (holder.value >= length) {
                    break;
                }
                chars[holder.value] = decoded[length - holder.value - 1];
                loopEnd = holder.value + 1;
            }
            decoded = chars;
        }

        // Subtracts scrambleParams[2], the same value as shiftAmount, from every char. For
        // example, 'd' (100) with shift 3 becomes 'a' (97); the char cast wraps values below zero.
        if (shiftAmount > 0) {
            int loopI = 0;
            while (true) {
                holder.value = loopI;
                if (holder.value >= length) {
                    break;
                }
                int n = scrambleIndexA + 37;
                scrambleIndexB = n % 128;
                int n2 = n % 2;
                decoded[holder.value] = (char) (decoded[holder.value] - scrambleParams[2]);
                loopI = holder.value + 1;
            }
        }

        String t = new String(decoded);
        result[0] = t;
    }

    static {
        // Must run before decodeString so the mapping stage sees the filled table.
        initCharTable();

        int[] scrambleData = new int[0];
        Object[] results = new Object[1];
        decodeString(
                new byte[0],
                false,
                scrambleData,
                results
        );

        // results[0] holds the String that decodeString stored; interning it shares one instance
        // with equal string literals.
        GAMES_1P = ((String) results[0]).intern();
        int stateSum = altStateIndex + 87;
        stateIndex = stateSum % 128;
        int altScrambleData = stateSum % 2;
    }

    static void initCharTable() {
        charTable = new char[0];
    }

    private FirstPartyScopes() { }

    /**
     * Builds a byte string by a running sum: the first byte is 119 - intA, and each later byte
     * adds data[index]. index starts at 4 - 3*shortA and rises by one per step. The buffer has 1 -
     * 3*keyIndex bytes. The loop returns once bufferOffset equals startIndex (-3*keyIndex); with
     * keyIndex 0 that happens right after the first byte is written.
     */
    private static String decodeChunk(short shortA, int intA, int keyIndex) {
        int index = 4 - shortA * 3;
        int offsetB = 119 - intA;
        int keyOffset = keyIndex * 3;
        byte[] data = encodedBytes;
        byte[] buffer = new byte[1 - keyOffset];
        int startIndex = 0 - keyOffset;
        int bufferOffset;

        if (data == null) {
            bufferOffset = 0;
            offsetB = offsetB + startIndex;
            index += 1;
        } else {
            bufferOffset = 0;
        }

        while (true) {
            buffer[bufferOffset] = (byte) offsetB;

            if (bufferOffset == startIndex) {
                // The String(byte[], int hibyte) constructor puts hibyte 0 in each char's high
                // byte, so each byte becomes a char from 0 to 255.
                return new String(buffer, 0);
            }

            byte dataByte = data[index];
            bufferOffset += 1;
            offsetB += dataByte;
            index += 1;
        }
    }

    // Throws the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
        // Unwrapping it rethrows the target's own exception.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        // The declared RuntimeException return type only lets callers write "throw
        // rethrowCause(e)" so the compiler sees that control ends there; the method always throws.
        throw sneakyThrow(thrown);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves without a throws
        // clause.
        throw (T) thrown;
    }
}
