/*
 * Holds an ObjectEncoder singleton whose class setup decodes three field names and builds one
 * FieldDescriptor for each, tagged 1, 2 and 3. The static block calls initDecodeTable first, which
 * fills decodeTable and decodeChar; then each decodeString call gets a length, a shift and an
 * encoded char array. decodeString decodes the grid table and its width one char at a time through
 * a method loaded by MethodLoader. It then walks the encoded text two chars at a time, mapping
 * each pair through row and column positions in that grid, and finally XORs every char with a
 * fixed mask. The counter fields are shared across all calls, and encode casts its arguments to
 * zzok and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decode.MethodLoader;
import decode.PairCipherState;

final class zzhu implements ObjectEncoder {
    /**
     * The grid stays in its encoded form; each decodeString call decodes a fresh copy before use.
     */
    private static char[] decodeTable;
    /**
     * Passed through the same char method as the table to obtain the grid row width.
     */
    private static char decodeChar;
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int decodeSeed;
    private static int decodeState;
    private static int encodeState;
    private static int encodeSeed;
    private static int initSeed;
    private static int initState;
    static final zzhu zza;

    static {
        keyMask = 197;
        decodeSeed = 0;
        decodeState = 1;
        encodeState = 0;
        encodeSeed = 1;
        initSeed = 0;
        initState = 1;
        // This has to run before the decodeString calls below, because they read decodeTable and
        // decodeChar.
        initDecodeTable();
        zza = new zzhu();
        int firstLength = 20 - Color.argb(0, 0, 0, 0);
        byte firstShift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 13);
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        decodeString(firstLength, firstShift, firstEncoded, firstResult);
        // The decoded name is interned and used for the descriptor, with a zzay given 1 as its
        // property; the built descriptor is not stored.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int secondLength = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        byte secondShift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 86);
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondShift, secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
        byte thirdShift = (byte) (57 - View.getDefaultSize(0, 0));
        char[] thirdEncoded = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdShift, thirdEncoded, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With initSeed at 0, next is 37, so initState becomes 37.
        int next = initSeed + 37;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object object, Object obj) {
        int i = 2 % 2;
        // With encodeSeed at 1, i2 is 80 and encodeState becomes 80.
        int i2 = encodeSeed + 79;
        encodeState = i2 % 128;
        int i3 = i2 % 2;
        zzok zzok = (zzok) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }

    // Decodes an obfuscated string into result[0] using a character grid of decodeTable.
    private static void decodeString(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = decodeTable;
            Throwable error;
            failed: {
                // When decodeTable is null, the per-char table decoding is skipped and table stays
                // null.
                if (table != null) {
                    int tableLength = table.length;
                    // Decoded chars go into a new array, so decodeTable keeps its encoded form and
                    // is decoded again on each call.
                    char[] decodedTable = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        int next = decodeSeed + 105;
                        decodeState = next % 128;
                        int parity = next % 2;
                        char entry = table[j];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            // The same id is used for the width lookup further down, so once the
                            // method is loaded both steps reuse the cached copy.
                            Object method = MethodLoader.cached(84408676);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.indexOf("", '0') + 64331);
                                int start = 3447 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int count = 26 - KeyEvent.normalizeMetaState(0);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                method = MethodLoader.load(keyChar, start, count, 391003638, false,
                                        decodeName(b, b2, (byte) b2), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedTable[j] = decoded;
                    }
                    table = decodedTable;
                }
                char widthSource = decodeChar;
                char width;
                try {
                    Object[] args = {(int) widthSource};
                    Object method = MethodLoader.cached(84408676);
                    if (method == null) {
                        char keyChar = (char) (64330 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int start = (android.os.Process.myTid() >> 22) + 3447;
                        int count = 26 - ExpandableListView.getPackedPositionType(0L);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodLoader.load(keyChar, start, count, 391003638, false,
                                decodeName(b, b2, (byte) b2), new Class[]{int.class});
                    }
                    // width is the grid row length: a cell at row r and column c sits at table[r *
                    // width + c].
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves the last char without a partner, so it is decoded alone by
                // subtracting shift. For example, length 5 gives pairLength 4 and output[4] =
                // encoded[4] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal chars skip the grid and are decoded with shift alone, and the
                        // counter parity picks the operation; on the subtract path, 100 with shift
                        // 12 gives 88.
                        if (state.first == state.second) {
                            int next = decodeSeed + 43;
                            decodeState = next % 128;
                            if (next % 2 == 0) {
                                output[state.index] = (char) (state.first % shift);
                                output[state.index << 1] = (char) (state.second % shift);
                            } else {
                                output[state.index] = (char) (state.first - shift);
                                output[state.index + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // Nine argument slots get the same state object and four get
                                // width, at indexes 2, 5, 8 and 11; the int result is compared
                                // with state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLoader.cached(-695835334);
                                if (method == null) {
                                    char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
                                    int start = 2745 - View.combineMeasuredStates(0, 0);
                                    int count = 67 - Color.argb(0, 0, 0, 0);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    method = MethodLoader.load(keyChar, start, count, -993025624,
                                            false, decodeName(b, b2, (byte) (b2 + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The three cases are the following: the result matches secondColumn,
                            // the two chars share a row, or neither, in which case they form a
                            // rectangle.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    // In the matching-column case, another loaded method computes
                                    // the first grid index from state and width.
                                    Object method = MethodLoader.cached(1183072190);
                                    if (method == null) {
                                        method = MethodLoader.load((char) Color.red(0),
                                                Color.green(0) + 642,
                                                74 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                // Example: with width 5, secondRow 1 and secondColumn 3, the index
                                // is 1 * 5 + 3 = 8.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int next = decodeState + 85;
                                decodeSeed = next % 128;
                                int parity = next % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int next = decodeState + 11;
                                decodeSeed = next % 128;
                                int parity = next % 2;
                                // Each column moves one step left and wraps around; adding width
                                // first keeps the value non-negative. With width 5, column 0
                                // becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Each char takes the other's column and keeps its own row. With
                                // width 5, first (0,1) and second (2,3) give indexes 0 * 5 + 3 = 3
                                // and 2 * 5 + 1 = 11.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairLength is even, so index + 1 always stays in
                        // range.
                        state.index += 2;
                    }
                }
                // Every char, including an odd trailing one, is XORed with the same 16-bit mask
                // after the pair decoding.
                for (int j = 0; j < length; j++) {
                    output[j] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Errors from the table, width and first-index calls arrive here and are unwrapped,
            // while the column call unwraps its own errors where it catches them.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeChar = '\u3d43';
    }

    private zzhu() {
    }

    /**
     * Starts from valueBase + 115 at source index indexBase * 4 + 4 and writes lengthBase * 2 + 1
     * bytes, subtracting source[index] for each later byte. Every caller passes lengthBase 0, so
     * the result is one byte and source is not read.
     */
    private static String decodeName(byte indexBase, short lengthBase, short valueBase) {
        byte[] source = encodedBytes;
        int index = indexBase * 4 + 4;
        int value = valueBase + 115;
        int last = lengthBase * 2;
        byte[] bytes = new byte[last + 1];
        int i;
        // When source is null, the start value is lowered by last and the index moves forward one.
        if (source == null) {
            i = 0;
            value += -last;
            index++;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                return new String(bytes, 0);
            }
            i++;
            value += -source[index];
            index++;
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable passes through unchecked. The method
     * never returns normally, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
