/*
 * Provides a static flag check that reads a value through reflection, plus the character decoder
 * that produces the class name, key and error text it needs. isSelinuxFlagInEnabled decodes a
 * class name and a key with decodeString, loads the class, calls its public get(String) method and
 * compares the answer with "1". decodeString first maps the shared encodedChars table and
 * encodedKey through a method found via MethodCache, then rebuilds each output character from the
 * encoded array, the offset and that table. decodeLiteral builds the method names handed to
 * MethodCache.resolve, and sneakyThrow lets any failure escape without a throws clause.
 */
package com.scottyab.rootbeer.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import loader.DecodeState;
import loader.MethodCache;

/**
 * Static utility methods.
 */
public final class Utils {
    /**
     * Source bytes for decodeLiteral; with a length argument of zero they are never read.
     */
    private static final byte[] encodedBytes = {};
    private static final int stringSalt = 9;
    private static int iterationCounterA = 0;
    private static int iterationCounterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Character table shared by every decodeString call; each entry is mapped through a reflected
     * method before use as the lookup grid.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Mapped through the same reflected method as the table entries; the result is the grid width
     * that decodeString uses.
     */
    private static char encodedKey = '\u3d43';

    /**
     * Always throws, so the class cannot be instantiated even through reflection; the message text
     * comes from decodeString.
     */
    private Utils() throws InstantiationException {
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign term is 0 when the call returns 0.0, giving a decoded length of 35.
        int length = (quartSecDegrees > 0.0 ? 1 : (quartSecDegrees == 0.0 ? 0 : -1)) + 35;
        // The shift by 16 is zero for any return value below 65536, which leaves the offset at 77.
        byte offset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 77);
        char[] encoded = {};
        Object[] result = new Object[1];
        // Results come back through a one-element array because decodeString returns nothing.
        decodeString(length, offset, encoded, result);
        throw new InstantiationException(((String) result[0]).intern());
    }

    /**
     * Reads a flag through reflection and checks whether it is set to "1".
     * @return true if the flag is "1", false otherwise or if the lookup fails
     */
    public static boolean isSelinuxFlagInEnabled() {
        int unused = 2 % 2;
        int counter = stateB + 11;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean enabled = false;
        try {
            // If indexOf returns 0 for two empty sequences, the class name is decoded with length
            // 27.
            int classNameLength = 27 + TextUtils.indexOf((CharSequence) "", (CharSequence) "");
            byte classNameOffset = (byte) (81 + (ViewConfiguration.getTapTimeout() >> 16));
            char[] encodedClassName = {};
            Object[] classNameResult = new Object[1];
            decodeString(classNameLength, classNameOffset, encodedClassName, classNameResult);
            // A class that cannot be found throws here and ends in the catch below with false.
            Class<?> cls = Class.forName(((String) classNameResult[0]).intern());
            // Looks up a public method named get that takes one String; a missing method also ends
            // in the catch.
            Method m = cls.getMethod("get", new Class[]{String.class});
            Object[] args = new Object[1];
            int keyLength = 15 - android.os.Process.getGidForName("");
            byte keyOffset = (byte) (57 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
            char[] encodedKeyName = {};
            Object[] keyResult = new Object[1];
            decodeString(keyLength, keyOffset, encodedKeyName, keyResult);
            args[0] = ((String) keyResult[0]).intern();
            // Comparing from the "1" literal means a null result yields false rather than
            // throwing.
            enabled = "1".equals((String) m.invoke(cls, args));
        } catch (Exception e) {
            // Any failure in loading, lookup, invoke or the String cast returns false, because
            // enabled is only assigned by the final statement of the try.
            return enabled;
        }
        int i = stateB + 51;
        stateA = i % 128;
        int i2 = i % 2;
        return enabled;
    }

    /**
     * Decodes {@code encoded} into a string and stores it in {@code result[0]}.
     */
    private static void decodeString(int length, byte offset, char[] encoded, Object[] result) {
        // Every throwable, checked or not, is caught at the end and rethrown unchecked through
        // sneakyThrow.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            Throwable failure;
            // The labeled block lets each reflective failure jump straight to the shared
            // unwrapping code after it with break decode.
            decode:
            {
                // Maps every table character through the reflected method into a fresh array, so
                // the shared encodedChars field itself is never changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int counter = iterationCounterA + 107;
                        iterationCounterB = counter % 128;
                        int parity = counter % 2;
                        char ch = table[index];
                        try {
                            Object[] args = new Object[1];
                            args[0] = (int) ch;
                            // The method is looked up by numeric key on each pass; only when the
                            // cache has no entry is it resolved with a generated name and a single
                            // int parameter.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char seed = (char) (64330 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int start = 3446 - TextUtils.lastIndexOf((CharSequence) "", '0', 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int count = 26 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                String name = decodeLiteral(nameLength, nameOffset, (byte) (nameOffset - 1));
                                Class[] types = new Class[1];
                                types[0] = Integer.TYPE;
                                method = MethodCache.resolve(seed, start, count, 391003638, false, name, types);
                            }
                            // The reflected call takes the character as an int and must return a
                            // Character; any other result type fails the cast and ends decoding.
                            ch = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decodedTable[index] = ch;
                    }
                    table = decodedTable;
                }
                // The width is computed by the same method as the table entries and fixes how
                // table is read as rows of width characters.
                char width = encodedKey;
                try {
                    Object[] args = new Object[1];
                    args[0] = (int) width;
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int sign;
                        if (complexToFraction > 0.0f) {
                            sign = 1;
                        } else if (complexToFraction == 0.0f) {
                            sign = 0;
                        } else {
                            sign = -1;
                        }
                        char seed = (char) (64330 + sign);
                        int start = 3447 + (KeyEvent.getMaxKeyCode() >> 16);
                        int count = 26 + Gravity.getAbsoluteGravity(0, 0);
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        String name = decodeLiteral(nameLength, nameOffset, (byte) (nameOffset - 1));
                        Class[] types = new Class[1];
                        types[0] = Integer.TYPE;
                        method = MethodCache.resolve(seed, start, count, 391003638, false, name, types);
                    }
                    width = ((Character) ((Method) method).invoke(null, args)).charValue();
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] output = new char[length];
                int pairEnd;
                // With an odd length the final character has no partner, so it is decoded alone by
                // subtracting the offset. For length 35, index 34 is handled here and indices 0 to
                // 33 form 17 pairs.
                if (length % 2 != 0) {
                    int counter = iterationCounterB + 71;
                    iterationCounterA = counter % 128;
                    int parity = counter % 2;
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (encoded[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Pairs are processed only when at least two characters remain before pairEnd.
                if (pairEnd > 1) {
                    state.index = 0;
                    int counter = iterationCounterB + 63;
                    iterationCounterA = counter % 128;
                    int parity = counter % 2;
                    while (state.index < pairEnd) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters skips the table entirely; both are
                        // shifted back by the offset.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int position;
                            try {
                                Object[] args = new Object[13];
                                args[0] = state;
                                args[1] = state;
                                args[2] = (int) width;
                                args[3] = state;
                                args[4] = state;
                                args[5] = (int) width;
                                args[6] = state;
                                args[7] = state;
                                args[8] = (int) width;
                                args[9] = state;
                                args[10] = state;
                                args[11] = (int) width;
                                args[12] = state;
                                // The thirteen-argument method returns a position that is compared
                                // with state.secondColumn to choose one of three ways to read the
                                // pair from table; the branches below treat the row and column
                                // fields of state as coordinates in a grid of width columns.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int start = 2745
                                            - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
                                    int count = 67 - Color.argb(0, 0, 0, 0);
                                    byte nameLength = (byte) 0;
                                    byte nameOffset = (byte) (nameLength + 1);
                                    String name = decodeLiteral(nameLength, nameOffset, (byte) (-nameOffset));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    types[2] = Integer.TYPE;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = Integer.TYPE;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = Integer.TYPE;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = Integer.TYPE;
                                    types[12] = Object.class;
                                    method = MethodCache.resolve(seed, start,
                                            count, -993025624, false, name, types);
                                }
                                position = ((Integer) ((Method) method).invoke(null, args)).intValue();
                            } catch (Throwable th) {
                                // The inner exception of an invocation failure is rethrown in
                                // preference to the wrapper, so the caller sees the underlying
                                // error.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            if (position == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[0] = state;
                                    args[1] = state;
                                    args[2] = (int) width;
                                    args[3] = (int) width;
                                    args[4] = state;
                                    args[5] = state;
                                    args[6] = (int) width;
                                    args[7] = (int) width;
                                    args[8] = state;
                                    args[9] = (int) width;
                                    args[10] = state;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodCache.resolve(
                                                (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1),
                                                643
                                                        - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                                                Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class,
                                                Integer.TYPE, Object.class});
                                    }
                                    firstIndex = ((Integer) ((Method) method).invoke(null, args)).intValue();
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                // Converts row and column to a flat table index. With width 5, row
                                // 2 and column 3 give 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Width is added before subtracting 1 so the value never goes
                                // negative, since Java's % keeps the sign. With width 5, column 0
                                // becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = ((state.firstColumn + width) - 1) % width;
                                state.secondColumn = ((state.secondColumn + width) - 1) % width;
                                output[state.index] = table[(state.firstRow * width) + state.firstColumn];
                                output[state.index + 1] = table[(state.secondRow * width) + state.secondColumn];
                            } else {
                                output[state.index] = table[(state.firstRow * width) + state.secondColumn];
                                output[state.index + 1] = table[(state.secondRow * width) + state.firstColumn];
                            }
                        }
                        // Advances by two because each pass consumes one pair of encoded
                        // characters.
                        state.index += 2;
                    }
                }
                // Every output character, including the odd last one and identical pairs, is XORed
                // with the same constant as the last step.
                for (pairEnd = 0; pairEnd < length; pairEnd++) {
                    output[pairEnd] = (char) (output[pairEnd] ^ 13722);
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode; an exception cause is preferred over its wrapper,
            // the same as in the pair branch.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the method name handed to {@link MethodCache#resolve}.
     */
    private static String decodeLiteral(byte b, int i, int i2) {
        // With b of 0, last is 0, so the loop writes one byte, the starting value 115 + i, and
        // returns before reading source. The calls in decodeString pass i as 0 or 1.
        int position = i2 + 4;
        byte[] source = encodedBytes;
        int current = 115 + i;
        int last = b * 3;
        byte[] out = new byte[(last + 1)];
        int written;
        if (source == null) {
            written = 0;
            // Without a source array the starting value is recomputed from the position and the
            // length instead of from i.
            current = position + -last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            out[written] = (byte) current;
            if (written == last) {
                // This String constructor takes each byte as the low eight bits of a char, with
                // zero as the high byte.
                return new String(out, 0);
            }
            byte next = source[position];
            written++;
            // Each later byte is the previous value minus the next source byte, so the output is a
            // running difference.
            current += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
