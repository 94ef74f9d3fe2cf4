/*
 * Supplies the box type string for an object-descriptor box: the static block and the constructor
 * call decodeText with a shift byte, a length and a char array, and intern the string left in
 * result[0]. decodeText first maps each alphabet char and the grid-size key through one
 * reflectively resolved single-int method. It then reads the input two chars at a time. Equal
 * pairs are shifted back by the offset. Other pairs are located in a row-major grid through
 * further reflective calls and replaced by grid cells. Every output char is finally XORed with a
 * constant. initKeys must run before decoding, because decodeText reads alphabet and gridSizeKey.
 */
package com.googlecode.mp4parser.boxes.mp4;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.PairCursor;
import runtime.ReflectionCache;

public class ObjectDescriptorBox extends AbstractDescriptorBox {
    /**
     * Grid contents indexed row-major as row * gridSize + column; set by initKeys and mapped char
     * by char before each use.
     */
    private static char[] alphabet;
    /**
     * Encoded grid width; decodeText maps it through the same single-char method as the alphabet
     * before using it.
     */
    private static char gridSizeKey;
    /**
     * Delta table that methodName adds to its running byte; the calls here pass first 0, so
     * methodName returns after one byte without indexing it.
     */
    private static final byte[] methodNameBytes = {};
    private static final int nameSeed;
    /**
     * Counters updated modulo 128 at branch points; the parity of each sum picks between
     * alternative paths, such as the two pair-reading paths in decodeText.
     */
    private static int flowSeed;
    private static int flowState;
    private static int staticSeed;
    private static int staticState;
    public static final String TYPE;

    static {
        nameSeed = 117;
        flowSeed = 0;
        flowState = 1;
        staticSeed = 0;
        staticState = 1;
        // Must come before decodeText, which reads alphabet and gridSizeKey.
        initKeys();
        // getTrimmedLength of an empty string is 0, so the shift byte is 21.
        byte offset = (byte) (TextUtils.getTrimmedLength("") + 21);
        // Shifting by 8 gives 0 for any scroll bar size below 256, leaving length 4.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeText(offset, length, encoded, result);
        TYPE = ((String) result[0]).intern();
        // From staticSeed 0 this sets staticState to 21.
        int branch = staticSeed + 21;
        staticState = branch % 128;
        int parity = branch % 2;
    }

    public ObjectDescriptorBox() {
        // Decodes the type again on every construction instead of reusing TYPE, then hands it to
        // AbstractDescriptorBox.
        super(decodeTypeName());
    }

    // Decodes the box type passed to the superclass constructor.
    private static String decodeTypeName() {
        byte offset = (byte) (21 - TextUtils.getOffsetAfter("", 0));
        int length = 4 - Gravity.getAbsoluteGravity(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeText(offset, length, encoded, result);
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string pair by pair over a character grid and stores it in result[0].
    private static void decodeText(byte offset, int length, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            PairCursor cursor = new PairCursor();
            // The static alphabet is left as it is; a mapped copy is built and used as table for
            // this call only.
            char[] table = alphabet;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Each alphabet char goes through the method stored under id 84408676, which takes
                // an int and returns a Character; an empty alphabet leaves table as an empty
                // array.
                for (int index = 0; index < tableLength; index++) {
                    char encodedChar = table[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.get(84408676);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char nameKey = (char) (64331 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 3446;
                            int nameLength = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(nameKey, nameOffset, nameLength, 391003638, false,
                                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unlike the later calls, failures here are unwrapped on the spot,
                        // rethrowing the target's exception when invoke wrapped one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char sizeKey = gridSizeKey;
            Throwable error;
            decode: {
                char gridSize;
                try {
                    Object[] args = {(int) sizeKey};
                    // Same id as the alphabet mapping, so the grid width is decoded by the same
                    // single-char method.
                    Object method = ReflectionCache.get(84408676);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char nameKey = (char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int nameOffset = 3446 - ExpandableListView.getPackedPositionChild(0L);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(nameKey, nameOffset, nameLength, 391003638, false,
                                methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // output has exactly length chars, and encoded must hold at least that many
                // because each position below length is read.
                char[] output = new char[length];
                int pairLength;
                // For an odd length the final char is handled alone, and pairs cover only the even
                // prefix before it.
                if (length % 2 != 0) {
                    int branch = flowSeed + 91;
                    flowState = branch % 128;
                    if (branch % 2 == 0) {
                        pairLength = length + 83;
                        output[pairLength] = (char) (encoded[pairLength] + offset);
                    } else {
                        // Example: length 5 gives pairLength 4, so output[4] = encoded[4] - offset
                        // and pairs cover positions 0 to 3.
                        pairLength = length - 1;
                        output[pairLength] = (char) (encoded[pairLength] - offset);
                    }
                } else {
                    pairLength = length;
                }
                // With pairLength 0 or 1 no pairs are processed and only the final XOR pass runs.
                if (pairLength > 1) {
                    cursor.position = 0;
                    while (cursor.position < pairLength) {
                        int branch = flowState + 73;
                        flowSeed = branch % 128;
                        pair: {
                            if (branch % 2 != 0) {
                                cursor.first = encoded[cursor.position];
                                cursor.second = encoded[cursor.position % 1];
                                if (cursor.first == cursor.second) {
                                    output[cursor.position] = (char) (cursor.first - offset);
                                    output[cursor.position + 1] = (char) (cursor.second - offset);
                                    break pair;
                                }
                            } else {
                                cursor.first = encoded[cursor.position];
                                cursor.second = encoded[cursor.position + 1];
                                // Identical chars skip the grid; each is shifted back by offset,
                                // so with offset 21 two chars of code 100 both become 79.
                                if (cursor.first == cursor.second) {
                                    output[cursor.position] = (char) (cursor.first - offset);
                                    output[cursor.position + 1] = (char) (cursor.second - offset);
                                    break pair;
                                }
                            }
                            int lookupValue;
                            try {
                                // The thirteen-argument method receives the cursor and gridSize
                                // several times and returns an int that picks one of three cases;
                                // the row and column fields read afterwards are not written by
                                // decodeText before they are read.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) gridSize;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) gridSize;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) gridSize;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) gridSize;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.get(-695835334);
                                if (method == null) {
                                    char nameKey = (char) (android.os.Process.myTid() >> 22);
                                    int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2746;
                                    int nameLength = View.combineMeasuredStates(0, 0) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(nameKey, nameOffset, nameLength, -993025624,
                                            false, methodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookupValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // When the lookup equals secondColumn, the first cell index comes from
                            // another reflective call, while the second is computed directly as
                            // secondRow * gridSize + secondColumn.
                            if (lookupValue == cursor.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) gridSize;
                                    args[8] = cursor;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.get(1183072190);
                                    if (method == null) {
                                        method = ReflectionCache.load((char) (48
                                                - AndroidCharacter.getMirror('0')),
                                                642 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                74 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                output[cursor.position] = table[firstIndex];
                                output[cursor.position + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // Pairs in one row each move one column left with wraparound;
                                // adding gridSize - 1 before the modulo keeps it non-negative, so
                                // with gridSize 5 column 0 becomes 4 and column 3 becomes 2.
                                cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize;
                                cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = cursor.firstRow * gridSize + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                output[cursor.position] = table[firstIndex];
                                output[cursor.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise each char keeps its own row and takes the other's
                                // column; with gridSize 5, first at row 1 column 3 and second at
                                // row 2 column 0 give indices 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                                int firstIndex = cursor.firstRow * gridSize + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * gridSize + cursor.firstColumn;
                                output[cursor.position] = table[firstIndex];
                                output[cursor.position + 1] = table[secondIndex];
                                int nextBranch = flowSeed + 41;
                                flowState = nextBranch % 128;
                                int parity = nextBranch % 2;
                            }
                        }
                        // Two input chars are consumed per step, matching the two output chars
                        // written in every case.
                        cursor.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // The XOR covers every position, including the lone final char and pairs
                    // shifted by offset, so those are unmasked here too.
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break from a failed reflective call; the wrapped cause is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the grid contents and encoded grid width read by decodeText; the static block calls
     * it first.
     */
    static void initKeys() {
        alphabet = new char[]{};
        gridSizeKey = '\u3d44';
    }

    // Builds the name of a reflectively resolved method.
    private static String methodName(int first, int second, short third) {
        // When first is 0, third alone sets the only byte: the calls here pass third 0 or 1,
        // giving a single byte of code 115 or 116.
        int value = third + 115;
        int scaled = first * 3;
        int offset = second * 4 + 4;
        byte[] source = methodNameBytes;
        // The array length is 1 - 3 * first, so first 0 yields one byte, and last is its final
        // index.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            int previousOffset = offset;
            index = 0;
            offset++;
            value = previousOffset + last;
        } else {
            index = 0;
        }
        // Writes the current byte and stops at index last; otherwise adds the next table entry to
        // form the following byte.
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            byte delta = source[offset];
            offset++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable propagate unchanged, and the declared
        // RuntimeException return lets callers use the call in a throw statement.
        throw (T) thrown;
    }
}
