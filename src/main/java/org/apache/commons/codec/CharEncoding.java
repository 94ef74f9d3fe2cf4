/*
 * Publishes six interned String constants, each built once in the static block by decodeString
 * from the shared charTable, which initCharTable must fill first. decodeString copies a slice of
 * that table and maps each character through static methods fetched from MethodCache by integer
 * key, loading them on a cache miss. It then optionally rotates, reverses and subtracts a shift
 * before storing the String in a one-slot result array. decodeText builds the name argument passed
 * to MethodCache.load. The static counters are rewritten along the way and choose between
 * branches, and any failure in an invoked method is unwrapped to its cause and rethrown through
 * rethrowUnchecked.
 */
package org.apache.commons.codec;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public class CharEncoding {

    // Source characters for decodeString, set by initCharTable().
    private static char[] charTable;
    /**
     * Holds the deltas decodeText reads: each step after the first subtracts the byte at the
     * current position from the running value.
     */
    private static final byte[] keyBytes = {};
    private static final int decodeSeed;
    // Counters that steer the opaque branches.
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Only the static block's closing check reads or writes these two.
     */
    private static int initCounter;
    private static int initParity;
    /**
     * Each constant is assigned once in the static block from result[0] and interned, so it is the
     * same instance as any equal interned string.
     */
    public static final String UTF_8;
    public static final String UTF_16LE;
    public static final String UTF_16BE;
    public static final String UTF_16;
    public static final String US_ASCII;
    public static final String ISO_8859_1;

    static {
        // The counters are set before any decodeString call because decodeString reads
        // decodeParity and decodeCounter to choose its branches.
        decodeSeed = 186;
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        // Must run before the first decodeString call; with charTable still null the mapping step
        // is skipped and System.arraycopy is handed a null source, which throws
        // NullPointerException.
        initCharTable();
        // Per-position selector for decodeString: an entry of 1 picks one two-argument transform
        // and any other value picks the other, so a non-null flags array needs at least as many
        // entries as the requested length.
        byte[] utf8Flags = {0, 0, 1, 1, 1};
        int[] utf8Params = {};
        Object[] utf8Result = new Object[1];
        // Passing reverse as true makes decodeString reverse the characters after any rotation;
        // the String comes back in utf8Result[0] rather than as a return value.
        decodeString(utf8Flags, true, utf8Params, utf8Result);
        UTF_8 = ((String) utf8Result[0]).intern();
        byte[] utf16leFlags = {};
        int[] utf16leParams = {};
        Object[] utf16leResult = new Object[1];
        decodeString(utf16leFlags, false, utf16leParams, utf16leResult);
        UTF_16LE = ((String) utf16leResult[0]).intern();
        byte[] utf16beFlags = {};
        int[] utf16beParams = {};
        Object[] utf16beResult = new Object[1];
        decodeString(utf16beFlags, true, utf16beParams, utf16beResult);
        UTF_16BE = ((String) utf16beResult[0]).intern();
        byte[] utf16Flags = {};
        int[] utf16Params = {};
        Object[] utf16Result = new Object[1];
        decodeString(utf16Flags, true, utf16Params, utf16Result);
        UTF_16 = ((String) utf16Result[0]).intern();
        byte[] asciiFlags = {1, 0, 0, 0, 0, 0, 0, 0};
        int[] asciiParams = {};
        Object[] asciiResult = new Object[1];
        decodeString(asciiFlags, false, asciiParams, asciiResult);
        US_ASCII = ((String) asciiResult[0]).intern();
        byte[] isoFlags = {};
        int[] isoParams = {};
        Object[] isoResult = new Object[1];
        decodeString(isoFlags, true, isoParams, isoResult);
        ISO_8859_1 = ((String) isoResult[0]).intern();
        // With initCounter at 0, step is 31, which is odd, so the branch below is not taken and
        // initParity becomes 31.
        int step = initCounter + 31;
        initParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from charTable: params holds offset, length, shift and rotation; the result goes to result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Every throwable, checked or not, ends in the outer catch and leaves through
        // rethrowUnchecked, so the method declares no exceptions.
        try {
            int parity = 2 % 2;
            // state.value is the loop index in the flags and reverse loops; the flags loop only
            // moves on if the method invoked with state at the end of each pass changes
            // state.value.
            DecodeState state = new DecodeState();
            // params must hold at least four entries in this order: offset into the table, length,
            // shift and rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            // A failing reflective call breaks out of this block to the code after it, which
            // unwraps and rethrows the stored error.
            decode: {
                if (table != null) {
                    // Both branches below do the same work, so the parity of step only changes the
                    // counters, not the output.
                    int step = decodeParity + 19;
                    decodeCounter = step % 128;
                    int tableLength;
                    char[] mapped;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    // Maps every table character through the one-argument method; the mapped copy
                    // replaces only the local table, charTable itself is untouched.
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so the sign expression is 0 and
                                // keyChar is 14154.
                                char keyChar = (char) (14154 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                int base = TextUtils.indexOf("", "") + 2960;
                                int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 40;
                                byte b = (byte) 0;
                                // b is 0 and b1 is 1, so this call is decodeText(0, 1, 0).
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.load(keyChar, base, span, 1676012700, false,
                                        decodeText(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            // Method.invoke with a null receiver calls a static method; the boxed
                            // Character it returns is unboxed into charValue.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Takes chars offset through offset + length - 1 of the mapped table;
                // System.arraycopy throws if that range falls outside it.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    // previous starts at the NUL character and afterwards holds the last output
                    // char, so each position is transformed together with the result of the one
                    // before it.
                    char[] decoded = new char[length];
                    state.value = 0;
                    char previous = '\0';
                    while (state.value < length) {
                        // Both transforms are called with the current char in args[0] and the
                        // previous output in args[1]; only the cache key and load arguments
                        // differ.
                        if (flags[state.value] == 1) {
                            int index = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char keyChar = (char) View.resolveSize(0, 0);
                                    int base = 3662 - (android.os.Process.myPid() >> 22);
                                    // Color.rgb(0, 0, 0) packs an opaque black as -16777216, so
                                    // span is 10.
                                    int span = Color.rgb(0, 0, 0) + 16777226;
                                    byte b = (byte) 0;
                                    // b and b1 are both 0, so the name comes from decodeText(0, 0,
                                    // 0).
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(keyChar, base, span, 283968623,
                                            false, decodeText(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (41830
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            908 - View.combineMeasuredStates(0, 0),
                                            70 - (byte) KeyEvent.getModifierMetaStateMask(), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // Read back from decoded, so the next position chains on the transformed
                        // value, not on the input char.
                        previous = decoded[state.value];
                        try {
                            // The same state object is passed as both arguments; it carries the
                            // loop index between passes.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (MotionEvent.axisFromString("")
                                        + 28715), TextUtils.getOffsetBefore("", 0) + 174,
                                        72 - (ViewConfiguration.getFadingEdgeLength() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    int step = decodeCounter + 83;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    // The transformed characters replace the copied slice for the rotation,
                    // reverse and shift steps that follow.
                    chars = decoded;
                }
                int next;
                if (rotation > 0) {
                    int step = decodeCounter + 81;
                    decodeParity = step % 128;
                    if (step % 2 != 0) {
                        // Rotates left by rotation: for "abcde" with rotation 2, copy[0..2) lands
                        // at chars[3..5) and copy[2..5) at chars[0..3), giving "cdeab".
                        char[] copy = new char[length];
                        next = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length >>> rotation);
                        next = 0;
                    }
                } else {
                    next = 0;
                }
                if (reverse) {
                    // Writes chars[length - 1 - i] into reversed[i], so "abc" becomes "cba"; next
                    // carries the index between passes.
                    char[] reversed = new char[length];
                    while (true) {
                        state.value = next;
                        if (state.value >= length) {
                            break;
                        }
                        reversed[state.value] = chars[length - state.value - 1];
                        next = state.value + 1;
                    }
                    int step = decodeCounter + 7;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    chars = reversed;
                }
                if (shift > 0) {
                    int step = decodeCounter + 19;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    int position = 0;
                    while (true) {
                        state.value = position;
                        if (state.value >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from every char; the cast
                        // wraps modulo 65536, so 'd' with shift 3 becomes 'a'.
                        chars[state.value] = (char) (chars[state.value] - params[2]);
                        position = state.value + 1;
                    }
                }
                // The finished String is delivered through result[0], which the caller casts and
                // interns.
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause, when present, is the exception the method
            // actually raised.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this path
            // ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Each call replaces charTable with a fresh array, so it must finish before decodeString
     * copies from the table.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Starts at value 119 - valueSeed and position offsetSeed * 2 + 4 and emits lengthSeed * 3 + 1
     * bytes, each later byte being the previous one minus keyBytes[position]; with lengthSeed 0
     * only the first byte is written and keyBytes is never read.
     */
    private static String decodeText(short offsetSeed, short valueSeed, short lengthSeed) {
        int position = offsetSeed * 2 + 4;
        int last = lengthSeed * 3;
        byte[] source = keyBytes;
        int value = 119 - valueSeed;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            value = -position + value;
            position = nextPosition;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor makes each char from the byte's low eight
                // bits with a high byte of 0.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
