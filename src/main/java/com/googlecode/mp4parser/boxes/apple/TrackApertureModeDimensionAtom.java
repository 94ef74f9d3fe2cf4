/*
 * Builds a container box whose type string is produced by a character decoder instead of being
 * written out. The static initializer sets the cursor counters, fills the char table and decodes
 * TYPE, and the constructor decodes the same string again for the base class. decodeChars copies a
 * slice of the char table and maps each character through methods fetched from MethodCache by
 * integer id, loading them on a miss with a name from buildName. It then optionally rotates,
 * reverses and shifts the result. The four cursor fields are shared counters that every loop step
 * advances modulo 128, and their parity picks branches.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

public class TrackApertureModeDimensionAtom extends AbstractContainerBox {
    public static final String TYPE;
    /**
     * Source characters for decodeChars, set by initCharTable, which the static block runs before
     * the first decode.
     */
    private static char[] charTable;
    /**
     * Byte steps read by buildName, each one added to a running value after the start index.
     */
    private static final byte[] keyBytes;
    private static final int keySeed;
    /**
     * The cursors are shared by every decode and are updated as (other cursor + constant) % 128,
     * so each stays within 0..127 and concurrent decodes interleave their updates.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;

    static {
        // Assigned before decodeType runs, because buildName reads keyBytes while the type is
        // being decoded.
        keyBytes = new byte[]{};
        keySeed = 81;
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        initCharTable();
        TYPE = decodeType();
        // With cursorD at 1, cursorC becomes (1 + 23) % 128 = 24.
        cursorC = (cursorD + 23) % 128;
        int parity = (cursorD + 23) % 2;
    }

    public TrackApertureModeDimensionAtom() {
        // Decodes the type again for each instance, and intern() makes the result the same String
        // instance as TYPE whenever the contents match.
        super(decodeType());
    }

    private static String decodeType() {
        // A key entry equal to 1 selects the two-argument mapping with one method id, and any
        // other value selects a different method.
        byte[] keys = {0, 0, 0, 1};
        int[] params = {};
        Object[] result = new Object[1];
        decodeChars(keys, true, params, result);
        return ((String) result[0]).intern();
    }

    // Decodes characters of the char table through reflectively loaded methods; the string is stored in result[0].
    private static void decodeChars(byte[] keys, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            // Each pass of the key loop hands keyIndex to a loaded method and then re-reads
            // keyIndex.value, so that call moves the loop forward; the loop body never increments
            // the index itself.
            IndexHolder keyIndex = new IndexHolder();
            // params supplies, in order, the slice offset, the slice length, a value subtracted
            // from each char, and a rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When a table exists, each entry is first replaced through a one-argument int method,
            // working on a copy so the static table is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int counter = cursorA + 53;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    char original = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) original};
                        // Methods are cached by id; on a miss, name parameters built from platform
                        // calls and buildName go to MethodCache.load, and the returned object is
                        // cast to Method.
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            char nameKey = (char) (14154 - Color.green(0));
                            int nameOffset = 2960 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int nameLength = android.os.Process.getGidForName("") + 41;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(nameKey, nameOffset, nameLength, 1676012700, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException, so the cause is thrown when present, which
                        // surfaces the underlying exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tableCopy[i] = decodedChar;
                }
                table = tableCopy;
            }
            // Takes length chars starting at offset, and throws if offset + length exceeds the
            // table.
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (keys != null) {
                char[] decoded = new char[length];
                keyIndex.value = 0;
                // Each mapping call receives the current source char and the previously decoded
                // char, so a change at one position alters every later position.
                char lastDecodedChar = '\0';
                while (keyIndex.value < length) {
                    int counter = cursorA + 77;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    Throwable failure;
                    // On the normal path the labeled block ends in continue, so only a failure
                    // reaches the cause-unwrapping rethrow below it.
                    decodeStep: {
                        if (keys[keyIndex.value] == 1) {
                            int inner = cursorA + 37;
                            cursorB = inner % 128;
                            int innerParity = inner % 2;
                            int position = keyIndex.value;
                            char source = chars[keyIndex.value];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastDecodedChar;
                                args[0] = (int) source;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int nameOffset = 3662 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int nameLength = 11 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.load(nameKey, nameOffset, nameLength, 283968623,
                                            false, buildName(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = decodedChar;
                        } else {
                            int position = keyIndex.value;
                            char source = chars[keyIndex.value];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastDecodedChar;
                                args[0] = (int) source;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (41830
                                            - View.resolveSizeAndState(0, 0, 0)),
                                            907 - ExpandableListView.getPackedPositionChild(0L),
                                            Drawable.resolveOpacity(0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeStep;
                            }
                            decoded[position] = decodedChar;
                        }
                        // Kept as the second argument for the next position's mapping call.
                        lastDecodedChar = decoded[keyIndex.value];
                        try {
                            Object[] args = {keyIndex, keyIndex};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char nameKey = (char) (28714 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int nameOffset = 173 - ImageFormat.getBitsPerPixel(0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.load(nameKey, nameOffset,
                                        73 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the failure handling; the loop condition then reads the index
                            // as the advance call left it.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int counter = cursorA + 57;
                cursorB = counter % 128;
                int parity = counter % 2;
                chars = decoded;
            }
            // In the even-parity branch, the first rotation chars move to the end: with length 5
            // and rotation 2, "abcde" copies "ab" to positions 3 and 4, then "cde" to positions 0
            // to 2, giving "cdeab".
            if (rotation > 0) {
                int counter = cursorB + 109;
                cursorA = counter % 128;
                if (counter % 2 != 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 1, rotated, 1, length);
                    System.arraycopy(rotated, 1, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, length >> rotation);
                } else {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    int split = length - rotation;
                    System.arraycopy(rotated, 0, chars, split, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, split);
                }
            }
            // In the odd-step branch each position i takes chars[length - 1 - i] and the index
            // advances, so length 3 "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                keyIndex.value = 0;
                int counter = cursorB + 99;
                cursorA = counter % 128;
                if (counter % 2 != 0) {
                    int unusedQuotient = 2 / 3;
                }
                while (keyIndex.value < length) {
                    int step = cursorA + 73;
                    cursorB = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        reversed[keyIndex.value] = chars[length - keyIndex.value];
                        next = keyIndex.value;
                    } else {
                        reversed[keyIndex.value] = chars[length - keyIndex.value - 1];
                        next = keyIndex.value + 1;
                    }
                    keyIndex.value = next;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char, so 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    keyIndex.value = position;
                    if (keyIndex.value >= length) {
                        break;
                    }
                    chars[keyIndex.value] = (char) (chars[keyIndex.value] - params[2]);
                    position = keyIndex.value + 1;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Routes any throwable, checked or not, out of this method, which declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a method name from keyBytes, starting at the given values.
    private static String buildName(int start, int base, byte count) {
        // The start index is 3 - 3 * start and the length is 1 - 2 * count; for the calls above,
        // with start 0 and count 0, this gives index 3 and length 1.
        int index = 3 - start * 3;
        int length = 1 - count * 2;
        byte[] source = keyBytes;
        // base 0 starts the value at 118, and base 1 starts it at 119.
        int value = base + 118;
        byte[] out = new byte[length];
        int position;
        // Only when there is no key array is the start index folded into the first value.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // When the length is 1, this single write is followed by a return before keyBytes is
            // ever indexed.
            out[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char's high byte to 0, so every byte, even a
                // negative one, maps to a char in 0..255.
                return new String(out, 0);
            }
            // The index is incremented before this read, so the first step uses the byte after the
            // start index, and each step adds it to the running value.
            byte step = source[index];
            position = next;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type allows call sites to write throw rethrow(e).
        throw (T) thrown;
    }
}
