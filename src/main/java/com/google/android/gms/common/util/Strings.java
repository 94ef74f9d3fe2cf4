/*
 * Offers two null-tolerant string checks and compiles one regular expression into zza when the
 * class loads. emptyToNull turns a null or zero-length string into null. isEmptyOrWhitespace
 * reports whether a string is null or blank after trimming. Both also advance the shared counters
 * stateE and stateF, kept below 128 by the modulo, but each return value depends only on the
 * argument. The static initializer sets the key fields first, then runs decode over char arrays to
 * get the pattern source; decode looks its per-character steps up through MethodCache and names
 * one of them with buildString.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

import decoder.CipherState;
import decoder.MethodCache;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Static-only holder: the private constructor blocks instances, and all state lives in static
 * fields shared by every caller.
 */
public class Strings {

    /**
     * stateCounterA and stateCounterB are stepped only inside decode, each as the other's previous
     * value plus a constant, modulo 128.
     */
    private static int stateCounterA = 0;
    /**
     * keyChar, keyInt and keyLong are assigned by initKeys and only read in decode, where each is
     * XORed with the same 64-bit constant to form part of every output character's mask.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;

    private static int stateCounterB = 1;
    private static final int tableSize = 0xc;

    /**
     * stateE and stateF are shared by the two public checks; stateG and stateH only by the static
     * initializer.
     */
    private static int stateE = 0;
    private static int stateF = 1;
    private static int stateG = 0;
    private static int stateH = 1;

    /**
     * Relies on TextUtils.isEmpty, which is true for null or length 0, so "" becomes null while "
     * " is returned unchanged because its length is 1.
     */
    public static String emptyToNull(String s) {
        int unused = 2 % 2;
        int counter = stateE + 83;
        // Example: with stateE at 0, stateF becomes 83 % 128 = 83; the counter never feeds the
        // returned value.
        stateF = counter % 128;
        int parity = counter % 2;
        if (TextUtils.isEmpty(s)) {
            int branchCounter = stateF + 67;
            stateE = branchCounter % 128;
            int branchParity = branchCounter % 2;
            s = null;
        }
        int exitCounter = stateE + 125;
        stateF = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return s;
    }

    /**
     * The annotation tells the nullness checker that a false result guarantees s is non-null, so
     * callers can dereference it in that branch.
     */
    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isEmptyOrWhitespace(String s) {
        int unused = 2 % 2;
        int counter = stateE + 45;
        stateF = counter % 128;
        int parity = counter % 2;
        // The null test must come first: && short-circuits, so trim is never called on null. trim
        // strips characters up to U+0020, so "\t " gives true and " a " gives false.
        if (s != null && !s.trim().isEmpty()) {
            int branchCounter = stateF + 57;
            stateE = branchCounter % 128;
            int branchParity = branchCounter % 2;
            return false;
        }
        return true;
    }

    /**
     * Compiled once in the static initializer and never reassigned; a syntax error in the decoded
     * source would fail class initialization rather than a later call.
     */
    private static final Pattern zza;
    /**
     * Read only by buildString, which stops before indexing it when its second argument is 0.
     */
    private static final byte[] decodeTable = {};

    /**
     * Must run before decode, because decode reads all three key fields while building every
     * output character.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\ua44c';
    }

    static {
        // Called first so the key fields hold their values before decode runs below.
        initKeys();
        char[] table = {};
        char[] input = {};
        char[] key = {};
        char keyMask = (char) TextUtils.getOffsetAfter("", 0);
        int tableOffset = KeyEvent.getDeadChar(0, 0) + 964290337;
        Object[] outs = new Object[1];
        // decode reports its result through the one-element array outs, which the next line reads
        // back.
        decode(table, input, key, keyMask, tableOffset, outs);
        // The decoded text is interned and compiled at class load, so every use of zza shares one
        // Pattern.
        zza = Pattern.compile(((String) outs[0]).intern());
        int counter = stateH + 121;
        stateG = counter % 128;
        if (counter % 2 != 0) {
            int unused = 98 / 0;
        }
    }

    // Decodes the input characters; the mixing steps are resolved reflectively and cached.
    private static void decode(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] out) {
        // Works on copies of key and table, so the caller's arrays keep their contents while the
        // copies are rewritten during decoding.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs key to have at least one element and, below, table at least three; shorter
            // arrays throw ArrayIndexOutOfBoundsException, which the outer catch passes on.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            state.index = 0;
            int counter = stateCounterA + 91;
            stateCounterB = counter % 128;
            int parity = counter % 2;
            // One pass per input character, with state.index as the shared position; output always
            // has exactly input.length characters.
            while (state.index < outputLength) {
                Throwable failure;
                // Any failure in the reflective calls leaves this labeled block and reaches the
                // unwrapping code after it, instead of continuing the loop.
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // Looks the step up by a fixed id first; only on a miss is it resolved
                        // from values computed at run time.
                        Object firstMethod = MethodCache.get(26177191);
                        if (firstMethod == null) {
                            char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3569);
                            int start = 1230 - View.MeasureSpec.getSize(0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            firstMethod = MethodCache.resolve(methodKey, start,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.get(-943171047);
                        if (secondMethod == null) {
                            char methodKey = (char) View.MeasureSpec.getSize(0);
                            int start = 2908 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int size = 11 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) 0;
                            byte second = first;
                            secondMethod = MethodCache.resolve(methodKey, start, size, -712925557, false,
                                    buildString(first, second, second), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Cycles through the first four key slots, so keyCopy needs at least four
                    // elements; for example state.index 5 selects keyCopy[1].
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = state;
                        Object mixMethod = MethodCache.get(-283586042);
                        if (mixMethod == null) {
                            char methodKey = (char) (-16714501 - Color.rgb(0, 0, 0));
                            int start = (ViewConfiguration.getTapTimeout() >> 16) + 716;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            mixMethod = MethodCache.resolve(methodKey, start,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 72, -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int secondProduct = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char swapped;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) secondTableChar;
                        swapArgs[0] = secondProduct;
                        Object swapMethod = MethodCache.get(1975770237);
                        if (swapMethod == null) {
                            char methodKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int start = 2233 - ExpandableListView.getPackedPositionType(0L);
                            int size = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte first = (byte) 0;
                            byte second = first;
                            swapMethod = MethodCache.resolve(methodKey, start, size, 1737103599, false,
                                    buildString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing back into both copies makes every later character depend on every
                    // earlier step, so the steps must stay in this order.
                    tableCopy[secondIndex] = swapped;
                    keyCopy[secondIndex] = state.value;
                    int outputIndex = state.index;
                    char inputChar = input[state.index];
                    // Combines the rewritten key slot, the input character and the three masked
                    // key fields with XOR; the char cast keeps only the low 16 bits.
                    output[outputIndex] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the original failure.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            int exitCounter = stateCounterB + 113;
            stateCounterA = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
            // out[0] is written only when the loop finishes; on any exception it keeps its
            // previous contents.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass without a throws clause; writing throw here
            // also tells the compiler the method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The buffer length is 1 - 2*second, so a second argument of 0 gives one byte with value
     * third*4 + 65 and returns before the table is read.
     */
    private static String buildString(byte first, byte second, int third) {
        int value = third * 4 + 65;
        byte[] table = decodeTable;
        int doubled = second * 2;
        int position = first * 3 + 4;
        byte[] buffer = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With no table, value is raised by -last and position skips one slot before the loop.
        if (table == null) {
            value += -last;
            position++;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                return new String(buffer, 0);
            }
            // Each further byte is the previous one minus the next table entry, walking forward
            // from position.
            value += -table[position];
            position++;
        }
    }

    private Strings() {
    }

    /**
     * The unchecked cast to T erases to a plain throw, so checked exceptions escape callers that
     * declare none; the RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
