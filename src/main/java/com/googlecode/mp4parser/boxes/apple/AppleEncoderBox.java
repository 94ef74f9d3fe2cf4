/*
 * Builds the box's text on every construction by running playfairEncode over the chars array, with
 * a count and shift computed in encodeDescription. encodedChars and keyChar are first mapped
 * through the same reflectively called method. The mapped chars form a grid read row by row, and
 * the mapped key is its row width. Input chars are then handled two at a time, with positions held
 * in a CharPairState shared with reflected helpers, and grid chars are written to the output. An
 * unpaired char, or a pair of equal chars, is only lowered by shift. Every output char is finally
 * XORed with 0x359a, and buildByteString supplies names for the method loader.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharPairState;
import decoder.MethodCache;

public class AppleEncoderBox extends Utf8AppleDataBox {
    /**
     * Byte deltas that buildByteString adds after the first byte, read from index 4 - 3 *
     * indexSeed onward.
     */
    private static final byte[] dataTable = {};
    private static final int seed = 0xB8;
    /**
     * Counters kept modulo 128 and stepped at several points of playfairEncode. The parities
     * computed from them are never used, so they do not affect the text this class produces.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Grid cells before mapping. After mapping, the cell at a given row and column sits at index
     * row * key + column.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Mapped through the same method as encodedChars to give key, the row width of the grid.
     */
    private static char keyChar = '\u3D44';

    /**
     * Decoding runs on every construction; only the interned result is shared.
     */
    public AppleEncoderBox() {
        super(encodeDescription());
    }

    private static String encodeDescription() {
        // For any key-repeat delay below 65536 the shift gives 0, so count is 4.
        int length = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte shift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 119);
        char[] chars = {};
        Object[] result = new Object[0x01];
        playfairEncode(length, shift, chars, result);
        return ((String) result[0x00]).intern();
    }

    /**
     * count is how many chars of chars are read and output, and shift is subtracted from chars
     * that are not looked up in the grid. The result goes into result[0], and any Throwable leaves
     * through rethrow unchanged.
     */
    private static void playfairEncode(int count, byte shift, char[] chars, Object[] result) {
        try {
            int z = 2 % 2;
            // state carries the current pair's position, chars, rows and columns through the pair
            // loop and into every reflected grid helper.
            CharPairState state = new CharPairState();
            char[] decodedChars = encodedChars;
            if (decodedChars != null) {
                int length = decodedChars.length;
                char[] decodedAgain = new char[length];
                int index = 0;
                while (index < length) {
                    char encoded = decodedChars[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Looked up by cache key 84408676. On a miss, loadMethod resolves a static
                        // int-to-Character method, which is invoked with a null receiver.
                        Object method = MethodCache.getCachedMethod(84408676);
                        if (method == null) {
                            char methodChar = (char) (64330 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodOffset = 3447
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                            byte lengthSeed = (byte) 0;
                            byte indexSeed = (byte) lengthSeed;
                            method = MethodCache.loadMethod(methodChar, methodOffset, methodLength, 391003638, false,
                                    buildByteString(lengthSeed, indexSeed, (byte) (indexSeed + 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so that the target's own exception
                        // reaches rethrow; a throwable with no cause is thrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAgain[index] = charValue;
                    index++;
                    int counter = sequenceA + 0x41;
                    sequenceB = counter % 128;
                    int parity = counter % 2;
                }
                decodedChars = decodedAgain;
            }
            char encodedKey = keyChar;
            char key;
            try {
                Object[] args = {(int) encodedKey};
                // Uses the same cache key and loader key as the loop above, so keyChar goes
                // through the same mapping as the grid chars.
                Object method = MethodCache.getCachedMethod(84408676);
                if (method == null) {
                    char methodChar = (char) (64330 - TextUtils.getCapsMode("", 0, 0));
                    int methodOffset = TextUtils.indexOf("", "") + 3447;
                    int methodLength = 25 - TextUtils.indexOf("", '0');
                    byte lengthSeed = (byte) 0;
                    byte indexSeed = (byte) lengthSeed;
                    method = MethodCache.loadMethod(methodChar, methodOffset, methodLength, 391003638, false,
                            buildByteString(lengthSeed, indexSeed, (byte) (indexSeed + 1)), new Class[]{int.class});
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // textArray has exactly count slots. Every slot is written, either by the odd-tail
            // step or by a pair step, before the XOR pass.
            char[] textArray = new char[count];
            int pairLength;
            // An odd count leaves the last char unpaired. With count 5, pairLength is 4 and
            // textArray[4] is chars[4] minus shift.
            if (count % 2 != 0) {
                int counter = sequenceA + 0x45;
                sequenceB = counter % 128;
                int parity = counter % 2;
                pairLength = count - 1;
                textArray[pairLength] = (char) (chars[pairLength] - shift);
            } else {
                pairLength = count;
            }
            // With a count of 0 or 1 there is no pair, and the loop is skipped.
            if (pairLength > 1) {
                state.position = 0;
                // Each step reads the chars at position and position + 1, so chars must hold at
                // least pairLength chars.
                while (state.position < pairLength) {
                    state.first = chars[state.position];
                    state.second = chars[state.position + 1];
                    // Two equal chars are never looked up in the grid; both are only lowered by
                    // shift.
                    if (state.first == state.second) {
                        int counter = sequenceA + 0x63;
                        sequenceB = counter % 128;
                        int parity = counter % 2;
                        textArray[state.position] = (char) (state.first - shift);
                        textArray[state.position + 1] = (char) (state.second - shift);
                    } else {
                        // This call receives state and key and returns an int that is compared
                        // with state.secondColumn. The row and column fields read below are
                        // assigned nowhere in this method before being read, and state is passed
                        // to this call.
                        int firstLookup;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.getCachedMethod(-695835334);
                            if (method == null) {
                                char methodChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int methodOffset = 2745 - TextUtils.indexOf("", "", 0);
                                int methodLength = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte lengthSeed = (byte) 0;
                                byte indexSeed = (byte) lengthSeed;
                                method = MethodCache.loadMethod(methodChar, methodOffset, methodLength, -993025624,
                                        false, buildByteString(lengthSeed, indexSeed, (byte) indexSeed),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            firstLookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the lookup equals secondColumn, a second reflected call gives the
                        // index of the first output char. The second output char comes from cell
                        // secondRow * key + secondColumn, with no column change.
                        if (firstLookup == state.secondColumn) {
                            int counter = sequenceA + 1;
                            sequenceB = counter % 128;
                            int parity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) key;
                                args[8] = state;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(1183072190);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (android.os.Process.myTid()
                                            >> 22), TextUtils.getOffsetBefore("", 0) + 642,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 74, 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            textArray[state.position] = decodedChars[firstIndex];
                            textArray[state.position + 1] = decodedChars[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // same row: step both columns back by one
                            int counter = sequenceB + 0x45;
                            sequenceA = counter % 128;
                            int parity = counter % 2;
                            // Adding key - 1 before the modulo steps back one column and wraps
                            // around. With key 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            textArray[state.position] = decodedChars[firstIndex];
                            textArray[state.position + 1] = decodedChars[secondIndex];
                        } else {
                            // rectangle: swap the columns
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            // With key 5, the first char at row 1, column 2 and the second at row
                            // 3, column 4, the outputs come from cells 1*5+4 = 9 and 3*5+2 = 17.
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            textArray[state.position] = decodedChars[firstIndex];
                            textArray[state.position + 1] = decodedChars[secondIndex];
                        }
                    }
                    // Pairs never overlap: position advances by two whether or not the pair was
                    // looked up in the grid.
                    state.position += 2;
                }
            }
            for (int j = 0; j < count; j++) {
                int counter = sequenceB + 0x23;
                sequenceA = counter % 128;
                int parity = counter % 2;
                // The XOR with 0x359a reaches every output char, whether it came from the grid or
                // was only shifted; applying it twice restores the value.
                textArray[j] ^= 0x359a;
            }
            result[0x00] = new String(textArray);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes. The first byte is 0x74 - valueSeed, and each
     * later one adds the next dataTable byte, starting at index 4 - 3 * indexSeed. With lengthSeed
     * 0 it returns after one store without reading the table; a positive lengthSeed makes the size
     * negative and throws.
     */
    private static String buildByteString(byte lengthSeed, int indexSeed, int valueSeed) {
        int value = 0x74 - valueSeed;
        byte[] table = dataTable;
        int index = 0x03 - indexSeed * 0x03;
        int lengthOffset = lengthSeed * 0x03;
        byte[] result = new byte[0x01 - lengthOffset];
        int lastIndex = 0x00 - lengthOffset;
        int position = -1;
        // A null table adds index to the first byte instead; the table is then needed only when
        // more than one byte is requested.
        if (table == null) {
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == lastIndex) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char in 0 to 255.
                return new String(result, 0x00);
            }
            value += table[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable passes through without a throws clause.
     * Because the return type is RuntimeException, a caller can write throw rethrow(e) and the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
