/*
 * Decides whether the device matches by decoding a stored string and comparing it, ignoring case,
 * with Build.MANUFACTURER. load() passes an encoded character array, its length and a byte key to
 * decode(). decode() rebuilds a lookup table from cipherTable and cipherKey through static methods
 * that MethodCache returns by integer id, then maps the input two characters at a time through
 * that table. decodeName() builds the method names given to MethodCache.resolve, and rethrow()
 * lets any failure escape unchecked. The static counters decodeState, decodeStep, loadState and
 * loadStep are shared by both methods and rewritten as they run.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;

import java.lang.reflect.Method;

import decoding.CharPairState;
import decoding.MethodCache;

public class PreviewDelayWhenVideoCaptureIsBoundQuirk implements CaptureIntentPreviewQuirk, SurfaceProcessingQuirk {
    /**
     * Byte deltas that decodeName adds after the first character; every call here passes a size of
     * 0, so the loop returns before reading this array.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Masked with 7 to give the start argument for decodeName: 145 & 7 is 1, so nameShift, and the
     * size derived from it, become 0.
     */
    private static final int NAME_MASK;
    private static int decodeState;
    private static int decodeStep;
    private static int loadState;
    private static int loadStep;
    /**
     * Raw lookup table; decode converts each entry through a reflected method before using it, and
     * skips that conversion when the field is null.
     */
    private static char[] cipherTable;
    /**
     * Converted by the same reflected method into the column count that decode uses for row and
     * column arithmetic.
     */
    private static char cipherKey;

    static {
        NAME_MASK = 145;
        decodeState = 0;
        decodeStep = 1;
        loadState = 0;
        loadStep = 1;
        cipherTable = new char[]{};
        cipherKey = '\u3d45';
    }

    /**
     * Returns true only when the decoded string equals Build.MANUFACTURER ignoring case; interning
     * the decoded text does not change the comparison.
     */
    static boolean load() {
        int i = 2 % 2;
        int next = loadState + 39;
        loadStep = next % 128;
        int parity = next % 2;
        int length = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte key = (byte) ((android.os.Process.myPid() >> 22) + 57);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode stores its String in result[0], so the array needs one slot, and the cast below
        // relies on a value having been written.
        decode(length, key, encoded, result);
        boolean matches = ((String) result[0]).intern().equalsIgnoreCase(Build.MANUFACTURER);
        int after = loadStep + 59;
        loadState = after % 128;
        int afterParity = after % 2;
        return matches;
    }

    // Decodes a pair-substituted character array into result[0]
    private static void decode(int length, byte key, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            CharPairState state = new CharPairState();
            char[] table = cipherTable;
            Throwable error;
            // Any reflective failure leaves this labelled block with its Throwable in error; the
            // code after the block unwraps it and rethrows, while success returns from inside the
            // block.
            failure: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each entry is mapped on its own, so decodedTable keeps the length and order
                    // of cipherTable.
                    for (int i = 0; i < tableLength; i++) {
                        int next = decodeStep + 103;
                        decodeState = next % 128;
                        int parity = next % 2;
                        char c = table[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache is asked for id 84408676 first and resolve is called
                            // only when get returns null; the key conversion below uses the same
                            // id and argument type.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char seedChar = (char) (64329 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int offset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int count = Drawable.resolveOpacity(0, 0) + 26;
                                byte nameStart = (byte) (NAME_MASK & 7);
                                byte nameShift = (byte) (nameStart - 1);
                                method = MethodCache.resolve(seedChar, offset, count, 391003638, false,
                                        decodeName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                            }
                            // The method is invoked as static (null receiver) with the char
                            // widened to int, and its Character result is unboxed into the table
                            // entry.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        decodedTable[i] = value;
                    }
                    table = decodedTable;
                }
                // The converted key becomes columns, the row width used to turn a row and column
                // into a table index as row * columns + column.
                char keyChar = cipherKey;
                char columns;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char seedChar = (char) (64331 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int offset = MotionEvent.axisFromString("") + 3448;
                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
                        byte nameStart = (byte) (NAME_MASK & 7);
                        byte nameShift = (byte) (nameStart - 1);
                        method = MethodCache.resolve(seedChar, offset, count, 391003638, false,
                                decodeName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one trailing character outside the pairs; when the counter
                // sum is odd it is decoded alone by subtracting key, and pairLength drops to the
                // even count, so length 7 gives pairLength 6 with index 6 handled here.
                if (length % 2 != 0) {
                    int next = decodeState + 5;
                    decodeStep = next % 128;
                    if (next % 2 == 0) {
                        pairLength = length + 84;
                        output[pairLength] = (char) (encoded[pairLength] / key);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (encoded[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs are read from encoded at index and index + 1, so encoded must hold at
                // least pairLength characters.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two identical characters skip the table entirely; each is only shifted
                        // down by key.
                        if (state.first == state.second) {
                            int next = decodeState + 97;
                            decodeStep = next % 128;
                            int parity = next % 2;
                            output[state.index] = (char) (state.first - key);
                            output[state.index + 1] = (char) (state.second - key);
                        } else {
                            int computedColumn;
                            try {
                                // The reflected method gets state and columns in the fixed 13-slot
                                // order declared by the Class array below, and returns a column
                                // number compared with state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char seedChar = (char) (-1 - android.os.Process.getGidForName(""));
                                    int offset = Color.blue(0) + 2745;
                                    int count = Color.red(0) + 67;
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) nameStart;
                                    method = MethodCache.resolve(seedChar, offset, count, -993025624,
                                            false, decodeName(nameStart, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // When the returned column equals secondColumn, the first output index
                            // comes from a second reflected call, while the second uses secondRow
                            // * columns + secondColumn directly.
                            if (computedColumn == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) View.MeasureSpec.getMode(0),
                                                642 - View.MeasureSpec.getMode(0), Color.rgb(0, 0, 0) + 16777290,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.index] = table[shiftedIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int next = decodeState + 43;
                                decodeStep = next % 128;
                                int parity = next % 2;
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair; the loop condition stops at pairLength, so an
                        // odd trailing character is never read as the start of a pair.
                        state.index += 2;
                        int next = decodeStep + 75;
                        decodeState = next % 128;
                        int parity = next % 2;
                    }
                }
                // Every character, including an odd trailing one, is XORed with 0x359a as the last
                // step, so the pair and table stages yield masked values rather than the final
                // text.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke reports an exception thrown by the invoked method wrapped in an
            // InvocationTargetException, so the cause is thrown when present and the caught
            // Throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the offsets in NAME_DATA
    private static String decodeName(int start, int shift, short size) {
        // The name has size * 3 + 1 characters; the first is 116 - start and each later one adds
        // the next NAME_DATA byte, read from 4 - shift * 3 onward. With start 1, shift 0 and size
        // 0, as decode passes, length is 1 and the loop returns after writing one byte.
        int length = size * 3 + 1;
        int value = 116 - start;
        int position = 4 - shift * 3;
        byte[] data = NAME_DATA;
        byte[] name = new byte[length];
        int index;
        // A null NAME_DATA moves the starting value by the initial position and advances position
        // once before the loop.
        if (data == null) {
            int step = position;
            index = 0;
            position++;
            value += step;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (++index == length) {
                // The hibyte-0 String constructor turns each byte's low 8 bits into one character,
                // so values cast to byte wrap into the range 0 to 255.
                return new String(name, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Binding T to the thrown type lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) even though it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
