/*
 * An abstract mp4parser Box base that keeps a fixed type string and a parent Container. Its
 * getOffset and parse always end in a RuntimeException whose message is rebuilt by decode, so
 * subclasses can carry a box but not read it back. decode maps the alphabet and a grid width
 * through a method looked up in MethodCache, decodes the input two characters at a time on that
 * grid, then XORs every character with a fixed mask. buildName supplies the method names passed to
 * MethodCache.resolve. All methods except the constructor and buildName update the shared static
 * counters, always reduced modulo 128.
 */
package com.welsaza.streaming;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import loader.DecodeState;
import loader.MethodCache;

public abstract class WriteOnlyBox implements Box {
    /**
     * Increments that buildName adds to its running byte value, one per step after the first byte.
     */
    private static final byte[] NAME_DELTAS = {};
    /**
     * Masked with 5 in decode to seed buildName; 123 & 5 gives 1, so the seed is 1 and the value
     * one below it is 0.
     */
    private static final int NAME_SEED;
    /**
     * decode updates this pair and decodeCounter, each kept in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    /**
     * getType, getParent and setParent update this pair; each write takes a sum modulo 128, so
     * values stay in 0 to 127.
     */
    private static int accessCounter;
    private static int accessCounterMirror;
    /**
     * Letters of the decoding grid; decode replaces each one with its reflectively mapped
     * character before indexing into it.
     */
    private static char[] alphabet;
    /**
     * Passed through the same mapping method as the alphabet to get the grid width used for row
     * and column arithmetic.
     */
    private static char gridSizeSeed;
    /**
     * Only setParent writes this; it starts as null until a container is assigned.
     */
    private Container parent;
    /**
     * Fixed at construction and returned unchanged by getType.
     */
    private final String type;

    static {
        NAME_SEED = 123;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        accessCounter = 0;
        accessCounterMirror = 1;
        alphabet = new char[]{};
        gridSizeSeed = '\u3d43';
    }

    /**
     * The type string is stored as given, with no check for null or length.
     */
    public WriteOnlyBox(String aType) {
        this.type = aType;
    }

    @Override
    public String getType() {
        int zero = 2 % 2;
        // Both branches return the same field, so the result never depends on the counter; e.g.
        // with accessCounterMirror at 1, next is 44 and accessCounter becomes 44.
        int next = accessCounterMirror + 43;
        int state = next % 128;
        accessCounter = state;
        String str;
        if (next % 2 != 0) {
            str = this.type;
            int trap = 0 / 0;
        } else {
            str = this.type;
        }
        // Continuing the example, state 44 plus 33 gives 77, which becomes the new
        // accessCounterMirror.
        state += 33;
        accessCounterMirror = state % 128;
        int parity = state % 2;
        return str;
    }

    @Override
    public long getOffset() {
        int zero = 2 % 2;
        // Offset subtracted from raw characters in decode; with a zero mode mask getCapsMode
        // yields 0, giving 59.
        byte offset = (byte) (TextUtils.getCapsMode("", 0, 0) + 59);
        // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216, so length works out to
        // 21 characters.
        int length = Color.rgb(0, 0, 0) + 16777237;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(offset, length, encoded, result);
        // decode leaves its text in result[0]; intern returns the pooled copy used as the
        // exception message.
        String message = ((String) result[0]).intern();
        // Reached only after a successful decode, so the caller sees this exception whatever
        // offset is asked for.
        throw new RuntimeException(message);
    }

    @Override
    public Container getParent() {
        int zero = 2 % 2;
        // Reads accessCounter rather than the mirror that getType and setParent start from, so the
        // pair advances alternately.
        int next = accessCounter + 99;
        accessCounterMirror = next % 128;
        int parity = next % 2;
        Container container = this.parent;
        if (parity == 0) {
            int trap = 43 / 0;
        }
        return container;
    }

    @Override
    public void setParent(Container container) {
        int zero = 2 % 2;
        int next = accessCounterMirror + 3;
        int state = accessCounter = next % 128;
        int parity = next % 2;
        // A null container is stored as-is; getParent then returns null.
        this.parent = container;
        int after = state + 57;
        accessCounterMirror = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer byteBuffer, long contentSize, BoxParser boxParser) {
        int zero = 2 % 2;
        // Drawable.resolveOpacity returns its first argument when both are equal, so this also
        // yields 59.
        byte offset = (byte) (Drawable.resolveOpacity(0, 0) + 59);
        int length = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(offset, length, encoded, result);
        // Same pattern as getOffset: decode the message, intern it and throw, leaving dataSource,
        // byteBuffer and boxParser unread.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    /**
     * Decodes the given characters pairwise through a substitution grid and stores the text in output[0].
     */
    private static void decode(byte offset, int length, char[] input, Object[] output) {
        // Any Throwable, checked or not, ends in the outer catch and leaves through rethrow
        // without a throws clause.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Read into a local so the mapped copy built below replaces only the local, never the
            // shared field.
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // A null alphabet skips the mapping step and the raw null reference is used as the
                // grid.
                if (table != null) {
                    int next = decodeCounterMirror + 97;
                    decodeCounter = next % 128;
                    int tableLength;
                    char[] mapped;
                    int position;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // The mapping method is fetched once from the cache by key; only on a
                            // miss is it resolved with a built name and an int parameter type.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char resolveKey = (char) (64330 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int resolveOffset = ExpandableListView.getPackedPositionGroup(0L) + 3447;
                                int resolveLength = TextUtils.lastIndexOf("", '0') + 27;
                                byte seed = (byte) (NAME_SEED & 5);
                                byte seedBelow = (byte) (seed - 1);
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        buildName(seed, seedBelow, (byte) seedBelow), new Class[]{int.class});
                            }
                            // The method is invoked statically with the character as an int; its
                            // result is unboxed as a Character.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A failure jumps past all decoding to the code that rethrows its
                            // cause.
                            break decoding;
                        }
                        mapped[position] = mappedChar;
                    }
                    table = mapped;
                }
                // The grid width comes from the same cached mapping method as the alphabet
                // letters.
                char sizeSeed = gridSizeSeed;
                char gridSize;
                try {
                    Object[] args = {(int) sizeSeed};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char resolveKey = (char) (64330 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int resolveOffset = 3447 - View.MeasureSpec.getSize(0);
                        int resolveLength = Color.red(0) + 26;
                        byte seed = (byte) (NAME_SEED & 5);
                        byte seedBelow = (byte) (seed - 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                buildName(seed, seedBelow, (byte) seedBelow), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // With an odd length the last character has no partner, so it is only shifted by
                // offset, e.g. length 21 puts index 20 here and pairs cover 0 to 19.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Pairs need at least two characters; for length 0 or 1 only the final XOR pass
                // runs.
                if (pairEnd > 1) {
                    int next = decodeCounter + 3;
                    decodeCounterMirror = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal characters are each shifted back by offset instead of going
                        // through the grid.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                            int counter = decodeCounter + 125;
                            decodeCounterMirror = counter % 128;
                            int counterParity = counter % 2;
                        } else {
                            int computedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                // Every argument is either the shared DecodeState or the grid
                                // width, so the cached method reads its inputs from, and can set
                                // fields on, that state.
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char resolveKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int resolveOffset = 2745 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int resolveLength = 68 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, buildName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // When the computed value matches the second column, a second cached
                            // method picks the first index and the second comes straight from its
                            // row and column.
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) Color.alpha(0),
                                                642 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Grid cells are stored row by row, so index is row times width
                                // plus column.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one place left, wrapping, since
                                // adding gridSize minus 1 avoids a negative value; with width 5,
                                // column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character takes the other's
                                // column; with width 5, rows 1 and 3, columns 2 and 4 give indices
                                // 9 and 17.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Always steps over a whole pair, so the loop never reads past pairEnd.
                        state.index += 2;
                    }
                }
                for (int position = 0; position < length; position++) {
                    int counter = decodeCounter + 97;
                    decodeCounterMirror = counter % 128;
                    int counterParity = counter % 2;
                    // Applied to every position, including the odd trailing character and those
                    // that took the equal-pair shortcut.
                    decoded[position] ^= 0x359a;
                }
                output[0] = new String(decoded);
                return;
            }
            // A cause is rethrown in preference to the caught throwable, so an exception raised
            // inside an invoked method surfaces without its Method.invoke wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name from the delta table, starting at a seeded byte value.
     */
    private static String buildName(int valueSeed, byte lengthSeed, byte indexSeed) {
        // The array holds 1 minus four times lengthSeed bytes; with lengthSeed 0 from decode that
        // is a single byte.
        int lengthOffset = lengthSeed * 4;
        int value = 116 - valueSeed;
        byte[] deltas = NAME_DELTAS;
        // Starting index into NAME_DELTAS; each step after the first byte reads one delta and
        // moves on by one.
        int deltaIndex = 4 - indexSeed * 2;
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position;
        if (deltas == null) {
            int previous = deltaIndex;
            position = 0;
            deltaIndex++;
            value = last + previous;
        } else {
            position = 0;
        }
        // Stops after storing the byte at position last; with lengthSeed 0, last is 0, so it
        // returns after the first store without reading any delta.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each byte becomes a character
                // in the range 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            byte delta = deltas[deltaIndex];
            deltaIndex++;
            value += delta;
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked ones included, be thrown
     * without a throws clause; the declared return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
