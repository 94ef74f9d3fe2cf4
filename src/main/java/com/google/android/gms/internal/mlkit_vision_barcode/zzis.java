/*
 * Encodes zzhc values as an ObjectEncoder; its static initializer decodes one field name with
 * decodeChars and builds a FieldDescriptor carrying the number 1 through zzfa. decodeChars turns
 * charTable into an alphabet and seedChar into a grid width through one reflective helper, then
 * walks the source two chars at a time: equal pairs are only shifted back, while other pairs are
 * located on the grid by helpers that share a PairState and are mapped by one of three rules, a
 * column match, a shared row or swapped columns. A trailing odd char is shifted alone, every
 * result char is XORed with 0x359a, and the string goes to out[0]. Helpers come from MethodCache,
 * and failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairState;

/**
 * Implements ObjectEncoder for zzhc values; zza is the single instance, created after initTables
 * runs.
 */
final class zzis implements ObjectEncoder {
    /**
     * Characters that decodeChars maps one by one through a helper to build the alphabet indexed
     * by grid position.
     */
    private static char[] charTable;
    /**
     * Mapped through the same helper as the table characters; the result is the grid width used in
     * all row and column arithmetic.
     */
    private static char seedChar;
    /**
     * Delta table that decodeLiteral walks; being a non-null final array, it keeps decodeLiteral
     * off its null branch.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Only its low three bits are used: 201 & 7 is 1, which becomes literalFirst, and
     * literalSecond is then 1 - 1 = 0.
     */
    private static final int keyMask;
    /**
     * Each counter pair is advanced by adding a constant to one member and storing it mod 128 in
     * the other, keeping both in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initCounter;
    private static int initState;
    static final zzis zza;

    static {
        keyMask = 201;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before decodeChars, which reads charTable and seedChar.
        initTables();
        zza = new zzis();
        // Shifting the fading edge length right by 16 gives 0 for any length below 65536, making
        // length1 equal to 9; Color.alpha(0) is 0, so shift1 is 66.
        int length1 = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte shift1 = (byte) (66 - Color.alpha(0));
        char[] source1 = {};
        Object[] out1 = new Object[1];
        decodeChars(length1, shift1, source1, out1);
        // The decoded name is interned and used as the field name, with the number 1 given to
        // zzfa.zza and the zzb result attached as a property.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        // Advances the init counter pair once per class initialization.
        int step = initState + 21;
        initCounter = step % 128;
        if (step % 2 != 0) {
            int unreachable = 21 / 0;
        }
    }

    /**
     * Casts the value to zzhc and the target to ObjectEncoderContext after advancing encodeState
     * from encodeCounter.
     */
    @Override
    public final void encode(Object value, Object target) {
        int remainder = 2 % 2;
        int step = encodeCounter + 51;
        encodeState = step % 128;
        if (step % 2 == 0) {
            zzhc record = (zzhc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int unreachable = 44 / 0;
            throw null;
        }
        zzhc record = (zzhc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes source as character pairs on a grid built from charTable, shifted by shift; the string goes to out[0].
    private static void decodeChars(int length, byte shift, char[] source, Object[] out) {
        try {
            int remainder = 2 % 2;
            // PairState carries the pair index, the two current chars and their rows and columns;
            // it is passed to the grid helpers so they can read and set those fields.
            PairState state = new PairState();
            char[] alphabet = charTable;
            Throwable failure;
            failed: {
                // When a table is present each entry is mapped into a new array that replaces
                // alphabet, leaving charTable itself as it was.
                if (alphabet != null) {
                    int tableLength = alphabet.length;
                    char[] decodedTable = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char encoded = alphabet[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char methodKey = (char) (64330 - Color.blue(0));
                                int methodStart = ImageFormat.getBitsPerPixel(0) + 3448;
                                int methodLength = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte literalFirst = (byte) (keyMask & 7);
                                byte literalSecond = (byte) (literalFirst - 1);
                                method = MethodCache.resolve(methodKey, methodStart, methodLength, 391003638, false,
                                        decodeLiteral(literalFirst, literalSecond, (byte) literalSecond),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Breaking out of the labeled block skips all remaining decoding and
                            // goes straight to the unwrapping after it.
                            break failed;
                        }
                        decodedTable[position] = decoded;
                    }
                    alphabet = decodedTable;
                }
                // gridSize must be known before any index arithmetic; with width 5, row 2 and
                // column 3 give index 2 * 5 + 3 = 13.
                char seed = seedChar;
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char methodKey = (char) (64330 - View.getDefaultSize(0, 0));
                        int methodStart = 3447 - View.MeasureSpec.getMode(0);
                        int methodLength = 25 - ExpandableListView.getPackedPositionChild(0L);
                        byte literalFirst = (byte) (keyMask & 7);
                        byte literalSecond = (byte) (literalFirst - 1);
                        method = MethodCache.resolve(methodKey, methodStart, methodLength, 391003638, false,
                                decodeLiteral(literalFirst, literalSecond, (byte) literalSecond),
                                new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // This failure is thrown directly rather than through the failed label, but
                    // the outer catch still routes it through rethrow.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length the last char has no partner and is only shifted; length 9
                // gives pairLength 8 and result[8] = source[8] - shift, so 0x0050 with shift 66
                // becomes 0x000E.
                if (length % 2 != 0) {
                    int step = decodeCounter + 63;
                    decodeState = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (source[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With fewer than two paired chars the grid loop is skipped entirely.
                if (pairLength > 1) {
                    int step = decodeCounter + 123;
                    decodeState = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        int loopStep = decodeCounter + 113;
                        decodeState = loopStep % 128;
                        pairDone: {
                            pairDiffers: {
                                if (loopStep % 2 == 0) {
                                    state.firstChar = source[state.index];
                                    state.secondChar = source[state.index];
                                    if (state.firstChar != state.secondChar) {
                                        break pairDiffers;
                                    }
                                } else {
                                    // Reads the pair at index and index plus one; pairs never
                                    // overlap because index moves by two.
                                    state.firstChar = source[state.index];
                                    state.secondChar = source[state.index + 1];
                                    if (state.firstChar != state.secondChar) {
                                        break pairDiffers;
                                    }
                                }
                                // A pair of equal chars is not looked up on the grid, only shifted
                                // back.
                                result[state.index] = (char) (state.firstChar - shift);
                                result[state.index + 1] = (char) (state.secondChar - shift);
                                int doneStep = decodeCounter + 93;
                                decodeState = doneStep % 128;
                                int doneParity = doneStep % 2;
                                break pairDone;
                            }
                            int located;
                            try {
                                // state fills nine slots and gridSize four, matching the Object
                                // and int positions of the parameter list given to resolve.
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
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int methodStart = 2745 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int methodLength = 67 - View.MeasureSpec.getSize(0);
                                    byte literalFirst = (byte) 0;
                                    byte literalSecond = (byte) literalFirst;
                                    method = MethodCache.resolve(methodKey, methodStart, methodLength, -993025624,
                                            false, decodeLiteral(literalFirst, literalSecond, (byte) literalSecond),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned int is compared with state.secondColumn, and the
                                // branches below read the rows and columns held in state after
                                // this call.
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // In this case the second char's index is computed here from its own
                            // row and column, while the first index comes from another helper.
                            if (located == state.secondColumn) {
                                int firstIndex;
                                try {
                                    // state fills six slots and gridSize five, matching the Object
                                    // and int positions of this helper's parameter list.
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
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        char methodKey = (char) View.MeasureSpec.getSize(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodCache.resolve(methodKey,
                                                643
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                KeyEvent.normalizeMetaState(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowStep = decodeCounter + 27;
                                decodeState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                                int afterStep = decodeCounter + 25;
                                decodeState = afterStep % 128;
                                if (afterStep % 2 == 0) {
                                    int unused = 3 / 5;
                                }
                            } else {
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Every path through a pair, the equal-pair shortcut included, moves on by
                        // two.
                        state.index += 2;
                    }
                }
                // The XOR covers every position, the odd trailing char and equal pairs included,
                // so it is the last step for each char; 0x0041 ^ 0x359a is 0x35db.
                for (int position = 0; position < length; position++) {
                    result[position] ^= 0x359a;
                }
                String decodedString = new String(result);
                int finalStep = decodeCounter + 101;
                decodeState = finalStep % 128;
                if (finalStep % 2 == 0) {
                    throw null;
                }
                out[0] = decodedString;
                return;
            }
            // Method.invoke wraps the called method's exception, so the cause is rethrown when
            // present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and seed that decodeChars reads; the static initializer calls it before any
     * decoding.
     */
    static void initTables() {
        charTable = new char[]{};
        seedChar = '\u3d45';
    }

    /**
     * Private so zza stays the only instance.
     */
    private zzis() {}

    // Builds a string from the byte table, starting at the given seeds.
    private static String decodeLiteral(short valueSeed, byte lengthSeed, byte indexSeed) {
        // Unlike the zzir version, the index here is read before it is bumped, starting at
        // indexSeed * 3 + 4, and the result holds lengthSeed * 2 + 1 bytes.
        byte[] table = emptyBytes;
        int index = indexSeed * 3 + 4;
        int value = 116 - valueSeed;
        // Both calls in decodeChars pass a lengthSeed of 0, so last is 0 and exactly one byte is
        // written before returning, with no table read.
        int last = lengthSeed * 2;
        byte[] result = new byte[last + 1];
        int position;
        // emptyBytes is non-null, so the else branch is the one taken.
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = previousIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor puts 0 in each char's high byte, so each char equals its
                // byte read unsigned.
                return new String(result, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause on the caller.
        throw (T) thrown;
    }
}
