/*
 * A Logger subclass that keeps a name and a TAG string built once when the class loads. The static
 * block must fill charTable through initCharTable before decodeChars reads it. decodeChars maps
 * every table char through a helper, copies the slice described by layout, optionally chains each
 * char with the previous output per flags, then rotates, reverses and shifts it before returning
 * the result in result[0]. logDebug, logWarn and logError take a message but only advance the
 * static counters.
 */
package com.googlecode.mp4parser.util;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.ValueHolder;

public class AndroidLogger extends Logger {
    /**
     * Source characters for decodeChars, replaced by initCharTable.
     */
    private static char[] charTable;
    private static final byte[] decodeKeyBytes = {};
    private static final int decodeSeed;
    private static int toggleA;
    private static int toggleB;
    private static int stateD;
    private static int stateE;
    private static int stateC;
    private static int stateB;
    /**
     * Interned string produced by decodeChars during class initialisation.
     */
    private static final String TAG;
    /**
     * Set by the constructor. The logging methods here do not read it.
     */
    String name;

    static {
        decodeSeed = 49;
        toggleA = 0;
        toggleB = 1;
        stateD = 0;
        stateE = 1;
        stateC = 0;
        stateB = 1;
        // This call must come first because decodeChars reads charTable.
        initCharTable();
        byte[] flags = {};
        int[] layout = {};
        Object[] result = new Object[1];
        // layout holds offset, length, shift and rotation at indexes 0 to 3. flags picks the
        // chaining helper for each char, and reverse is false, so the reversal step is skipped.
        decodeChars(flags, false, layout, result);
        TAG = ((String) result[0]).intern();
        int step = stateE + 91;
        stateD = step % 128;
        int parity = step % 2;
    }

    public AndroidLogger(String name) {
        this.name = name;
    }

    @Override
    public void logDebug(String message) {
        // The message is ignored. From the initial stateB of 1, stateC becomes 110 and stateB
        // becomes 187 % 128 = 59.
        int zero = 2 % 2;
        int step = stateB + 109;
        int updated = stateC = step % 128;
        int parity = step % 2;
        int next = updated + 77;
        stateB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void logWarn(String message) {
        // The message is ignored. From stateB 1, stateC becomes 72 and stateB becomes 93.
        int zero = 2 % 2;
        int step = stateB + 71;
        int updated = stateC = step % 128;
        int parity = step % 2;
        int next = updated + 21;
        stateB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void logError(String message) {
        int zero = 2 % 2;
        // For stateC 0 the step is 69, which is odd, so the else path runs and sets stateB to 31.
        int step = stateC + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            int next = stateC + 31;
            stateB = next % 128;
            int nextParity = next % 2;
        }
    }

    // Decodes an obfuscated string from the character table and stores it in result[0].
    private static void decodeChars(byte[] flags, boolean reverse, int[] layout, Object[] result) {
        try {
            int zero = 2 % 2;
            ValueHolder valueHolder = new ValueHolder();
            // layout must have at least four entries, or this throws
            // ArrayIndexOutOfBoundsException, which is rethrown unchecked.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            try {
                // When a table exists, every char is mapped by a one-argument helper into a fresh
                // array, leaving charTable itself unchanged.
                if (table != null) {
                    char[] mapped = new char[table.length];
                    for (int i = 0; i < mapped.length; i++) {
                        char tableChar = table[i];
                        Object mapMethod = MethodLookup.findCached(1907107854);
                        if (mapMethod == null) {
                            char code = (char) (View.resolveSize(0, 0) + 14154);
                            int start = (ViewConfiguration.getEdgeSlop() >> 16) + 2960;
                            int count = TextUtils.indexOf("", "") + 40;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            mapMethod = MethodLookup.resolveMethod(code, start, count, 1676012700, false,
                                    decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        mapped[i] = (Character) ((Method) mapMethod).invoke(null, (int) tableChar);
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // offset + length must lie within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                // Each output char is computed from the current char and the previous output char,
                // which starts at '\0'. flags must have at least length entries.
                if (flags != null) {
                    char[] mixed = new char[length];
                    valueHolder.value = 0;
                    char previous = '\0';
                    while (valueHolder.value < length) {
                        int step = toggleA + 47;
                        toggleB = step % 128;
                        // An even counter step sends flag 0 to the first helper, and an odd step
                        // sends flag 1 there. Every other case goes to the second helper.
                        if (step % 2 == 0 ? flags[valueHolder.value] == 0 : flags[valueHolder.value] == 1) {
                            int position = valueHolder.value;
                            char current = chars[valueHolder.value];
                            Object firstMethod = MethodLookup.findCached(44351741);
                            if (firstMethod == null) {
                                char code = (char) Drawable.resolveOpacity(0, 0);
                                int start = 3661 - ImageFormat.getBitsPerPixel(0);
                                int count = TextUtils.indexOf("", '0', 0, 0) + 11;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                firstMethod = MethodLookup.resolveMethod(code, start, count, 283968623, false,
                                        decodeString(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            mixed[position] = (Character) ((Method) firstMethod).invoke(null, (int) current, (int) previous);
                        } else {
                            int position = valueHolder.value;
                            char current = chars[valueHolder.value];
                            Object secondMethod = MethodLookup.findCached(-1026622430);
                            if (secondMethod == null) {
                                secondMethod = MethodLookup.resolveMethod(
                                        (char) (41830 - (android.os.Process.myPid() >> 22)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 908,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            mixed[position] = (Character) ((Method) secondMethod).invoke(null, (int) current, (int) previous);
                        }
                        previous = mixed[valueHolder.value];
                        Object advanceMethod = MethodLookup.findCached(-1863390846);
                        if (advanceMethod == null) {
                            char code = (char) (28714 - TextUtils.getOffsetBefore("", 0));
                            int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 174;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            advanceMethod = MethodLookup.resolveMethod(code, start,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 71, -2102973168,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, valueHolder, valueHolder);
                    }
                    chars = mixed;
                }
                // Rotates left by rotation: for "abcde" with rotation 2, split is 3 and the result
                // is "cdeab". A rotation larger than length makes split negative, and arraycopy
                // then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    valueHolder.value = 0;
                    int step = toggleB + 25;
                    toggleA = step % 128;
                    int parity = step % 2;
                    while (valueHolder.value < length) {
                        // Fills the array from the end, so index i takes chars[length - i - 1].
                        reversed[valueHolder.value] = chars[length - valueHolder.value - 1];
                        valueHolder.value++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (valueHolder.value = 0; valueHolder.value < length; valueHolder.value++) {
                        // Subtracts layout[2], which is the same value as shift, from every char.
                        chars[valueHolder.value] = (char) (chars[valueHolder.value] - layout[2]);
                    }
                }
                result[0] = new String(chars);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        // Replaces charTable with a new array on each call.
        charTable = new char[]{};
    }

    // Builds a string from running differences of the key bytes.
    private static String decodeString(int offset, int base, int count) {
        // The output holds 3*count + 1 bytes, the first is 119 - base, and reading starts at key
        // index 3*offset + 4. With count 0 it returns that single byte without touching the key.
        int length = count * 3 + 1;
        byte[] key = decodeKeyBytes;
        int start = 119 - base;
        int keyIndex = offset * 3 + 4;
        byte[] out = new byte[length];
        int position;
        int delta;
        int next;
        int value;
        if (key == null) {
            position = keyIndex;
            value = keyIndex;
            delta = length;
            next = 0;
        } else {
            next = 1;
            out[0] = (byte) start;
            if (next == length) {
                return new String(out, 0);
            }
            delta = key[keyIndex];
            position = keyIndex;
            value = start;
        }
        // Each following byte is the previous value minus the next key byte, until next reaches
        // length.
        while (true) {
            position++;
            int current = next;
            value -= delta;
            next = current + 1;
            out[current] = (byte) value;
            if (next == length) {
                break;
            }
            delta = key[position];
        }
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape unchanged through a method that declares none.
        throw (T) thrown;
    }
}
