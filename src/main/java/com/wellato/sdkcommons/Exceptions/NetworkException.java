/*
 * Builds network-related exceptions on top of BaseException, and produces the message of the
 * three-argument constructor by assembling text with String.format. The format pattern and its
 * first argument come from decode, which maps characters of the static encodedChars table through
 * methods fetched from MethodCache and invoked by reflection. decode then takes a slice of the
 * table, optionally transforms each character in sequence, rotates, reverses and shifts it, and
 * returns the String through an out array. buildName supplies the name argument for some of those
 * loads, and sneakyThrow lets decode rethrow any failure unchecked.
 */
package com.wellato.sdkcommons.Exceptions;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public class NetworkException extends BaseException {

    /**
     * Byte table that buildName reads while accumulating byte values; with a count of zero it is
     * never indexed.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_KEY = 137;
    private static int decodeCounter = 0;
    private static int decodeState = 1;

    private static int ctorCounter = 0;
    private static int ctorState = 1;
    /**
     * Source characters for decode: every decode call starts from this same shared array and
     * slices it by the offset and length in params.
     */
    private static char[] encodedChars = {};

    public NetworkException(int errorCode, String message, String serverMessage) {
        super(errorCode, message, serverMessage);
    }

    /**
     * Unlike the other constructors, this one takes an explicit error code and passes the message
     * and server message straight through to BaseException.
     */
    public NetworkException(int errorCode, String message,
                            String serverMessage, Throwable cause) {
        super(errorCode, message, serverMessage);
        if(cause != null) {
            // The cause is not passed to the superclass, so only its stack trace is kept, and it
            // replaces this exception's own trace.
            setStackTrace(cause.getStackTrace());
            int flow = ctorCounter + 97;
            ctorState = flow % 128;
            if (flow % 2 == 0) {
                int unused = 3 / 3;
            } else {
                int unused = 2 % 2;
            }
        }
        int flow = ctorState + 25;
        ctorCounter = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }

    public NetworkException(String errorMessage, String serverMessage, Throwable cause) {
        // The arguments are reordered: serverMessage becomes BaseException's second argument, and
        // the formatted errorMessage becomes its third, under a fixed error code.
        super(2030, serverMessage, formatMessage(errorMessage));
        if(cause != null) {
            setStackTrace(cause.getStackTrace());
            int flow = ctorCounter + 29;
            ctorState = flow % 128;
            int parity = flow % 2;
            int unused = 2 % 2;
        }
        int flow = ctorState + 63;
        ctorCounter = flow % 128;
        if (flow % 2 != 0) {
            int unused = 33 / 0;
        }
    }

    /**
     * Produces the message text by decoding two strings. The first decoded string is format
     * argument zero and errorMessage is argument one, and the second decoded string is the format
     * pattern, so it must contain placeholders that consume those arguments in order.
     */
    private static String formatMessage(String errorMessage) {
        byte[] mask = {};
        int[] params = {};
        Object[] args = new Object[2];
        Object[] decoded = new Object[1];
        decode(mask, false, params, decoded);
        // The out array holds an Object, so the result is cast back to String before interning.
        args[0] = ((String) decoded[0]).intern();
        args[1] = errorMessage;
        byte[] formatMask = {};
        int[] formatParams = {};
        Object[] decodedFormat = new Object[1];
        decode(formatMask, false, formatParams, decodedFormat);
        return String.format(((String) decodedFormat[0]).intern(), args);
    }

    // Decodes a string from the encoded character table through reflectively loaded helper methods.
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // params is read positionally: offset and length select the slice of the mapped table,
            // index 2 is the per-character shift and index 3 is the rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decoding: {
                // First pass: every character of the table is replaced by what the reflectively
                // loaded one-int method returns, producing a new array and leaving encodedChars
                // itself unmodified.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int pos = 0; pos < count; pos++) {
                        char source = chars[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // Lookups go through MethodCache by a numeric id first, and load is
                            // called only when get returns null.
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14153);
                                int start = 2959 - TextUtils.indexOf("", '0', 0);
                                int size = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
                                byte base = (byte) 0;
                                byte nameOffset = (byte) (base - 1);
                                method = MethodCache.load(key, start, size, 1676012700, false,
                                        buildName(base, nameOffset, (byte) (nameOffset + 1)), new Class[]{int.class});
                            }
                            // Method.invoke boxes the result, so it is cast to Character and
                            // auto-unboxed into a char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block at once, skipping the rest of
                            // the work and jumping to the rethrow code after it.
                            break decoding;
                        }
                        mapped[pos] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // The slice starts at offset and copies exactly length characters, so offset +
                // length must not exceed the mapped array's size.
                System.arraycopy(chars, offset, result, 0, length);
                // Optional second pass, positioned by state.index. Each character is transformed
                // together with the previously produced character, so output depends on everything
                // before it.
                if (mask != null) {
                    int flow = decodeCounter + 101;
                    decodeState = flow % 128;
                    int parity = flow % 2;
                    char[] unmasked = new char[length];
                    state.index = 0;
                    // The first character is paired with the NUL character because nothing
                    // precedes it.
                    char previous = '\0';
                    while (state.index < length) {
                        // A mask entry of 1 selects one two-int method and any other value selects
                        // a different one, so mask needs at least length entries.
                        if (mask[state.index] == 1) {
                            int branch = decodeCounter + 93;
                            decodeState = branch % 128;
                            if (branch % 2 == 0) {
                                int target = state.index;
                                char current = result[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int start = TextUtils.indexOf("", '0', 0) + 3663;
                                        int size = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        byte base = (byte) (NAME_KEY & 7);
                                        byte nameOffset = (byte) -base;
                                        method = MethodCache.load(key, start, size, 283968623,
                                                false, buildName(base, nameOffset, (byte) (nameOffset + 1)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                unmasked[target] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int target = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = 3663 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
                                    byte base = (byte) (NAME_KEY & 7);
                                    byte nameOffset = (byte) -base;
                                    method = MethodCache.load(key, start, size, 283968623,
                                            false, buildName(base, nameOffset, (byte) (nameOffset + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            unmasked[target] = charValue;
                        } else {
                            int target = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (41878
                                            - AndroidCharacter.getMirror('0')),
                                            908 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            unmasked[target] = charValue;
                        }
                        // The freshly produced character, not the input character, becomes the
                        // partner for the next position, which chains the transformation.
                        previous = unmasked[state.index];
                        try {
                            // The loop body never increments state.index itself. It advances only
                            // through this reflective call that receives the state object twice.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (28714
                                        - View.MeasureSpec.getSize(0)), 173 - TextUtils.lastIndexOf("", '0', 0),
                                        KeyEvent.normalizeMetaState(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result = unmasked;
                }
                int next;
                // Left rotation by rotation places: for "abcde" with rotation 2, split is 3, "ab"
                // is copied to positions 3–4 and "cde" to 0–2, giving "cdeab". rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    next = 0;
                }
                // Reversal writes position i from position length − i − 1, so "cdeab" becomes
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        int flow = decodeState + 91;
                        decodeCounter = flow % 128;
                        if (flow % 2 != 0) {
                            reversed[state.index] = result[length - state.index - 1];
                            next = state.index % 0;
                            continue;
                        }
                        reversed[state.index] = result[length - state.index - 1];
                        next = state.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts the shift from every character: with shift 3, 'd' (100) becomes 'a'
                // (97). A shift of zero or less skips this step.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        if (state.index >= length) {
                            break;
                        }
                        // params[2] is the same value as shift, read again from the array.
                        result[state.index] = (char) (result[state.index] - params[2]);
                        position = state.index + 1;
                    }
                }
                // The decoded text is returned through the one-element out array, not as a return
                // value.
                out[0] = new String(result);
                return;
            }
            // Failures from Method.invoke arrive wrapped, so the wrapped cause is rethrown when
            // there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // The outer catch also receives the throws above and passes them on unchanged through
            // sneakyThrow, so no checked exception has to be declared.
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds a string from bytes by starting at base + 118 and then adding successive NAME_TABLE
     * entries to a running total. The result has 1 − 4·count bytes, so count must be zero or
     * negative.
     */
    private static String buildName(byte base, int offset, int count) {
        byte[] table = NAME_TABLE;
        int span = count * 4;
        int index = offset + 4;
        int value = base + 118;
        byte[] name = new byte[1 - span];
        int last = 0 - span;
        int pos;
        // If the table is null, the starting index is also added to the initial value.
        if (table == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            name[pos] = (byte) value;
            // Ends when pos reaches −4·count. With count 0, which is what decode passes, one byte
            // is written and the table is never read.
            if (pos == last) {
                // The two-argument byte constructor fills each character's high byte from its
                // second argument, here 0, so every byte maps to one character.
                return new String(name, 0);
            }
            pos++;
            // Each step reads the table one position further on, so offset + 4 + 1 through the
            // final index must lie within NAME_TABLE.
            value = table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not,
        // propagates as is and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
