/*
 * Defines a container box with no header fields of its own: parsing, writing and size all come
 * from the inherited container code, so this class supplies only its type string. That string,
 * both for TYPE and for each new instance, is built at run time by decodeString, which reads
 * decodeTable and so needs initDecodeTable to run first. decodeString maps the table's chars,
 * copies a slice, transforms it char by char with steps chained on the previous output, and then
 * rotates, reverses and shifts it as its arguments ask.
 */
package com.coremedia.iso.boxes;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

public class SchemeInformationBox extends AbstractContainerBox {
    /**
     * Source chars for decodeString; while it is null, decodeString skips the per-char mapping
     * step.
     */
    private static char[] decodeTable;
    /**
     * Byte table that buildKeyString adds to its running value when it needs more than one output
     * byte.
     */
    private static final byte[] keyBytes;
    private static final int keyLength;
    /**
     * Counters advanced mod 128 by decodeString and the static initializer; they are static, so
     * every instance shares them.
     */
    private static int stateCounter;
    private static int stateIndex;
    private static int flagA;
    private static int flagB;
    public static final String TYPE;

    static {
        keyBytes = new byte[] {};
        keyLength = 229;
        stateCounter = 0;
        stateIndex = 1;
        flagA = 0;
        flagB = 1;
        // decodeString reads decodeTable, so the table is filled before the call below.
        SchemeInformationBox.initDecodeTable();
        byte[] arr = new byte[] {};
        int[] arrayOfInt = new int[] {};
        Object[] arrayOfObject = new Object[1];
        // reverse is true, so the slice is always reversed; params supplies offset, count, delta
        // and shift in that order.
        SchemeInformationBox.decodeString(arr, true, arrayOfInt, arrayOfObject);
        TYPE = ((String)arrayOfObject[0]).intern();
        int step = SchemeInformationBox.flagA + 115;
        SchemeInformationBox.flagB = step % 128;
        int parity = step % 2;
    }

    public SchemeInformationBox() {
        super(SchemeInformationBox.decodeType());
    }

    // Decodes the box type handed to the superclass constructor.
    private static String decodeType() {
        byte[] arr = new byte[] {};
        int[] arrayOfInt = new int[]{};

        Object[] arrayOfObject = new Object[1];
        decodeString(arr, true, arrayOfInt, arrayOfObject);
        return ((String)arrayOfObject[0]).intern();
    }

    // Decodes a slice of decodeTable through reflectively resolved steps, then optionally
    // rotates, reverses and shifts it down; the result is stored in out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int p = 2 % 2;
            CharCursor state = new CharCursor();
            // params must hold at least four ints; offset and count choose the slice, shift the
            // left rotation and delta the amount subtracted from every char.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int shift = params[3];
            char[] chars = SchemeInformationBox.decodeTable;
            // Each table char goes through a one-argument reflective step into a new buffer, and
            // decodeTable itself is left unchanged.
            if (chars != null) {
                int length = chars.length;
                char[] buffer = new char[length];

                for (int i = 0; i < length; i++) {
                    char character = chars[i];
                    char decoded;
                    try {
                        Object[] args = {(int)(character)};
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char resolveChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14153);
                            int resolveOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2960;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int resolveLength = 41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 1676012700, false,
                                    buildKeyString(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps an exception thrown by the step, so its cause is
                        // rethrown; without a cause the throwable itself is rethrown.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    buffer[i] = decoded;
                }
                chars = buffer;
            }

            char[] key = new char[count];
            // Requires offset >= 0 and offset + count <= chars.length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, key, 0, count);
            char[] buffer2;
            // mask[i] == 1 selects the first step for position i and any other value selects the
            // second; mask needs at least count entries.
            if (mask != null) {
                buffer2 = new char[count];
                state.value = 0;
                // previous carries each output char into the next step, so every output depends on
                // the ones before it; the first step receives 0.
                char previous = '\0';
                while (state.value < count) {
                    if (mask[state.value] == 1) {
                        int position = state.value;
                        char character = key[state.value];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) character;
                            Object method = MethodCache.lookup(44351741);
                            if (method == null) {
                                char resolveChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int resolveOffset = 3661 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int resolveLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 9;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 283968623,
                                        false, buildKeyString(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        buffer2[position] = decoded;

                        int step = SchemeInformationBox.stateCounter + 113;
                        SchemeInformationBox.stateIndex = step % 128;
                        int parity = step % 2;
                    } else {
                        int position = state.value;
                        char character = key[state.value];
                        char decoded;
                        try {
                            Object[] args2 = new Object[2];
                            args2[1] = (int) previous;
                            args2[0] = (int) character;
                            Object method2 = MethodCache.lookup(-1026622430);
                            if (method2 == null) {
                                char resolveChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41830);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method2 = MethodCache.resolve(resolveChar,
                                        909
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (android.os.Process.myTid() >> 22) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        buffer2[position] = decoded;
                    }

                    // Read back from buffer2 so that the next position, whichever step it takes,
                    // is chained to the char just written.
                    previous = buffer2[state.value];
                    try {
                        // state.value changes only through this call within the loop body, so the
                        // loop progresses only if this method moves it forward.
                        Object[] args3 = {state, state};
                        Object method3 = MethodCache.lookup(-1863390846);
                        if (method3 == null) {
                            char resolveChar = (char) (28714 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method3 = MethodCache.resolve(resolveChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 174,
                                    72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2102973168, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method3).invoke(null, args3);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                key = buffer2;
            }

            // Rotates left by shift: count 5, shift 2 and "abcde" copy "ab" to positions 3 and 4
            // and "cde" to positions 0 to 2, giving "cdeab".
            if (shift > 0) {
                buffer2 = new char[count];
                System.arraycopy(key, 0, buffer2, 0, count);
                System.arraycopy(buffer2, 0, key, count - shift, shift);
                System.arraycopy(buffer2, shift, key, 0, count - shift);
            }

            // Reversal runs after the rotation; count 3 turns "abc" into "cba" because position i
            // takes source[count - i - 1].
            if (reverse) {
                int step = SchemeInformationBox.stateIndex + 71;
                SchemeInformationBox.stateCounter = step % 128;
                char[] source = key;
                key = new char[count];
                int next = 0;

                while(true) {
                    state.value = next;
                    if (state.value >= count) {
                        break;
                    }

                    key[state.value] = source[count - state.value - 1];
                    next = state.value + 1;
                }
            }

            // Runs last, after rotation and reversal.
            if (delta > 0) {
                int step = SchemeInformationBox.stateIndex + 93;
                SchemeInformationBox.stateCounter = step % 128;
                int parity = step % 2;
                int next = 0;

                while(true) {
                    state.value = next;
                    if (state.value >= count) {
                        break;
                    }

                    // Subtracts params[2], the same value as delta; delta 3 turns 100 into 97, and
                    // chars below delta wrap in the char cast, so 1 - 3 becomes 65534.
                    key[state.value] = (char) (key[state.value] - params[2]);
                    next = state.value + 1;
                }
            }

            out[0] = new String(key);
        } catch (Throwable error) {
            // Any throwable, checked ones included, leaves through rethrow without being wrapped.
            throw SchemeInformationBox.rethrow(error);
        }
    }

    static void initDecodeTable() {
        // Called from the static initializer before the first decodeString.
        SchemeInformationBox.decodeTable = new char[] {};
    }

    private static String buildKeyString(short indexSeed, byte valueSeed, int len) {
        // The output has 4*len + 1 bytes: the first is 119 - valueSeed, and each later byte adds
        // the next keyBytes entry, starting at index 4 - 3*indexSeed because keyIndex is raised
        // before each read. The call site passes (0, 1, 0), which gives length 1 and a single byte
        // of 118, without reading keyBytes.
        int value = 119 - valueSeed;
        byte[] bKey = SchemeInformationBox.keyBytes;
        int last = len * 4;
        int keyIndex = 3 - indexSeed * 3;
        byte[] chars = new byte[last + 1];

        int index = -1;
        if (bKey == null) {
            value = keyIndex + last;
        }

        while (true) {
            index++;
            // Only the low 8 bits of the running int value are kept; String(byte[], 0) then maps
            // each byte b to the char (b & 0xFF).
            chars[index] = (byte)value;
            keyIndex++;
            if (index == last) {
                return new String(chars, 0);
            }

            value += bKey[keyIndex];
        }
    }

    /**
     * The unchecked, erased cast lets any Throwable propagate undeclared, and the RuntimeException
     * return type allows the form throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}
