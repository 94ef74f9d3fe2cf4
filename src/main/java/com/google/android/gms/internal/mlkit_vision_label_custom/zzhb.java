/*
 * Builds a singleton Firebase ObjectEncoder and, while the class initializes, one FieldDescriptor
 * tagged 1 whose name comes from decryptName. decryptName runs each entry of a square substitution
 * table, and its column count, through a reflectively loaded transform. It then decodes the input
 * two chars at a time, using table lookups for pairs of different chars and subtracting a mask for
 * equal pairs or a trailing odd char. Every output char is finally XORed with a fixed value.
 * decodeString supplies string arguments for the reflective lookups, and failures leave through
 * rethrow with any wrapper removed.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.stop;

final class zzhb implements ObjectEncoder {
    /**
     * Square table stored row by row and read at row * columns + column. Each decryptName call
     * unwraps its own copy, so this array keeps its raw values.
     */
    private static char[] cipherTable;
    /**
     * Raw column count, converted by the same reflective transform as the table entries on every
     * call.
     */
    private static char tableWidth;
    private static final byte[] encodedBytes = {};
    private static final int byteKey;
    private static int decodeTick;
    private static int decodeTock;
    private static int encodeTick;
    private static int encodeTock;
    private static int initTock;
    private static int initTick;
    static final zzhb zza;
    private static final FieldDescriptor zzb;

    static {
        byteKey = 160;
        decodeTick = 0;
        decodeTock = 1;
        encodeTick = 0;
        encodeTock = 1;
        initTock = 0;
        initTick = 1;
        // Must run before decryptName, which reads both cipherTable and tableWidth.
        initTables();
        zza = new zzhb();
        int nameLength = 19 - TextUtils.getTrimmedLength("");
        // Subtracted from each char that is not taken from the table: both chars of an equal pair
        // and the trailing char of an odd-length input.
        byte mask = (byte) (123 - ExpandableListView.getPackedPositionGroup(0L));
        char[] encodedName = {};
        Object[] result = new Object[1];
        decryptName(nameLength, mask, encodedName, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int counter = initTick + 57;
        initTock = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = encodeTick + 59;
        encodeTock = counter % 128;
        if (counter % 2 == 0) {
            zzlc labels = (zzlc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 1 / 0;
            throw null;
        }
        zzlc labels = (zzlc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts a character array through a square substitution table
    private static void decryptName(int length, byte mask, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            // Holds the pair index, both chars, and each char's row and column, and is passed by
            // reference to the reflective locate and shift helpers.
            stop state = new stop();
            char[] table = cipherTable;
            Throwable failure;
            failed: {
                // Each entry goes through the transform as an int and comes back as a char; the
                // first failure skips straight to failure handling.
                if (table != null) {
                    int tableSize = table.length;
                    char[] unwrapped = new char[tableSize];
                    int counter = decodeTock + 39;
                    decodeTick = counter % 128;
                    int parity = counter % 2;
                    for (int k = 0; k < tableSize; k++) {
                        int step = decodeTick + 59;
                        decodeTock = step % 128;
                        int stepParity = step % 2;
                        char entry = table[k];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Object transform = onItemLoaded.bitmapToByteArray(84408676);
                            if (transform == null) {
                                char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 64330);
                                int offset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int size = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                transform = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 391003638, false,
                                        decodeString(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                            }
                            value = (Character) ((Method) transform).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        unwrapped[k] = value;
                    }
                    table = unwrapped;
                }
                // Uses the same method id as the table entries; the branches below divide and wrap
                // indices by this value.
                char encodedColumns = tableWidth;
                char columns;
                try {
                    Object[] args = {(int) encodedColumns};
                    Object transform = onItemLoaded.bitmapToByteArray(84408676);
                    if (transform == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
                        int offset = Color.red(0) + 3447;
                        int size = Drawable.resolveOpacity(0, 0) + 26;
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        transform = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 391003638, false,
                                decodeString(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                char[] output = new char[length];
                int pairedLength;
                // With an odd length the last char is decoded alone; for example, length 7 gives
                // pairedLength 6 and output[6] = input[6] - mask.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - mask);
                } else {
                    pairedLength = length;
                }
                // Decode the text two characters at a time through the table
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Two equal chars are not looked up in the table; each has the mask
                        // subtracted instead.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - mask);
                            output[state.index + 1] = (char) (state.secondChar - mask);
                        } else {
                            int locateResult;
                            try {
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
                                // The branches below read firstRow, firstColumn, secondRow and
                                // secondColumn, which this method never assigns, so they hold
                                // whatever this call and earlier helper calls left in the shared
                                // state.
                                Object locate = onItemLoaded.bitmapToByteArray(-695835334);
                                if (locate == null) {
                                    char seed = (char) Color.red(0);
                                    int offset = Color.argb(0, 0, 0, 0) + 2745;
                                    int size = 67 - View.combineMeasuredStates(0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    locate = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, -993025624,
                                            false, decodeString(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locateResult = (Integer) ((Method) locate).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // A result equal to secondColumn selects the same-column case; the
                            // first char's index comes from the reflective shift helper, and the
                            // second uses the current row and column.
                            if (locateResult == state.secondColumn) {
                                int firstIndex;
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
                                    Object shift = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (shift == null) {
                                        char seed = (char) Color.blue(0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        shift = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 641, 73 - TextUtils.indexOf("", '0'), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) shift).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // Flattens row and column, for example row 2 and column 3 with 5
                                // columns gives index 13.
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: swap the columns
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Every pair is handled in one pass, so the index always steps by two and
                        // stops at pairedLength.
                        state.index += 2;
                    }
                }
                // Applies to every char, table-derived or mask-subtracted; for example 0x359B ^
                // 0x359A gives 0x0001.
                for (int k = 0; k < length; k++) {
                    int step = decodeTock + 17;
                    decodeTick = step % 128;
                    int stepParity = step % 2;
                    output[k] ^= 0x359a;
                }
                // The whole buffer becomes the string, so its length always equals the length
                // argument.
                out[0] = new String(output);
                return;
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present and
            // the wrapper itself otherwise.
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
     * Sets the table and its raw width; called from the static initializer before the name is
     * decoded.
     */
    static void initTables() {
        cipherTable = new char[]{};
        tableWidth = '\u3d42';
    }

    private zzhb() {}

    /**
     * Produces 1 - 2*lengthSeed bytes. The first is valueSeed + 115, and each later byte subtracts
     * the next source byte. The index is advanced before the end check, so the first source read
     * is at indexSeed + 5. With lengthSeed 0 only one byte is written.
     */
    private static String decodeString(byte lengthSeed, int indexSeed, short valueSeed) {
        int index = indexSeed + 4;
        int value = valueSeed + 115;
        byte[] source = encodedBytes;
        int doubled = lengthSeed * 2;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // When there is no source array, the first byte becomes index - last instead.
        if (source == null) {
            value = index + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            index++;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // unsigned value.
                return new String(decoded, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable leaves unchanged; the
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
