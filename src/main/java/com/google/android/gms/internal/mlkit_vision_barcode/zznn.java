/*
 * An ObjectEncoder singleton for zzua messages. The static initializer seeds its counters, loads a
 * char table and a key char through byteArrayToBitmap, creates the instance, and builds one
 * FieldDescriptor tagged 1 whose name comes from a. a first maps every table char, and then the
 * key char, through a reflectively found method; the mapped key becomes the row width of the
 * table. It then decodes the input two chars at a time. Equal pairs are shifted by keyOffset.
 * Other pairs are turned into table indices from row and column fields kept in a shared stop
 * object and partly filled by reflected helpers. Finally every char is XORed with 0x359a. $$c
 * builds the name strings passed to the method lookup.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zznn implements ObjectEncoder {
    private static char[] b$s47$0;
    private static char c$s48$0;
    /**
     * The byte source read by $$c.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zznn zza;

    static {
        // Counters are set here rather than at declaration, and before byteArrayToBitmap and a
        // run, since a reads and writes $10 and $11.
        $$b = 239;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must precede a, which reads b$s47$0 and c$s48$0.
        byteArrayToBitmap();
        zza = new zznn();
        // indexOf of an empty string in an empty string is 0, so length is 10.
        int length = 10 - TextUtils.indexOf("", "");
        // A pressed-state duration below 65536 shifts to 0, so keyOffset is 31.
        byte keyOffset = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31);
        char[] encodedName = {};
        Object[] result = new Object[1];
        a(length, keyOffset, encodedName, result);
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        // bitmapToByteArray is 0 here, so counter is 15; 15 is odd, so the block below is skipped.
        int counter = bitmapToByteArray + 15;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zznn() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // JalteZoSDKSecureFileStorageHelper stays 0, so counter is 89, which is odd, and control
        // reaches the second pair of casts.
        int counter = JalteZoSDKSecureFileStorageHelper + 89;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzua message = (zzua) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        // A value that is not a zzua throws ClassCastException here.
        zzua message = (zzua) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string by a character-pair table substitution and stores it in resultOut[0].
    private static void a(int length, byte keyOffset, char[] encodedChars, Object[] resultOut) {
        try {
            int ignored = 2 % 2;
            // The stop object holds the pair index, both chars and both rows and columns. It is
            // passed to the reflected helpers, which fill the row and column fields that this
            // method reads.
            stop state = new stop();
            // The static table is never written; a decoded copy replaces the local reference, so
            // every call starts from the same source table.
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // A null table skips mapping and is used as is.
                if (table != null) {
                    int tableCounter = $10 + 41;
                    $11 = tableCounter % 128;
                    int tableParity = tableCounter % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            // Each table char goes through the single-int helper with id 84408676,
                            // which returns a boxed Character.
                            Object[] args = {(int) tableChar};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                // indexOf on an empty string returns -1, so the seed is 64330.
                                // lastIndexOf also returns -1, so the offset is 3447, and the
                                // length is 26.
                                char nameSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                                int nameOffset = 3446 - TextUtils.lastIndexOf("", '0');
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 26;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                // $$c(0, 0, -1) builds a one-byte name, since a count of 0 writes
                                // a single byte.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset, nameLength, 391003638, false,
                                        $$c(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The key char is mapped by the same helper as the table; the result is the grid
                // width, used as the row stride and the column modulus.
                char keyChar = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        // resolveOpacity(0, 0) returns 0 for equal inputs, and
                        // AudioTrack.getMinVolume() is 0.0, so the seed, offset and length match
                        // the table lookup: 64330, 3447 and 26.
                        char nameSeed = (char) (Drawable.resolveOpacity(0, 0) + 64330);
                        float minVolume = AudioTrack.getMinVolume();
                        int nameOffset = 3447 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset, nameLength, 391003638, false,
                                $$c(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // The output is sized by the length argument, not by the input array's length.
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves the last char unpaired; for length 7, pairLength is 6 and
                // decoded[6] is encodedChars[6] minus keyOffset.
                if (length % 2 != 0) {
                    int oddCounter = $11 + 23;
                    $10 = oddCounter % 128;
                    int oddParity = oddCounter % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encodedChars[pairLength] - keyOffset);
                } else {
                    pairLength = length;
                }
                // With fewer than two paired chars, the pair loop is skipped.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int pairCounter = $11 + 23;
                        $10 = pairCounter % 128;
                        pair: {
                            if (pairCounter % 2 != 0) {
                                state.firstChar = encodedChars[state.index];
                                state.secondChar = encodedChars[state.index];
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.index] = (char) (state.firstChar - keyOffset);
                                    decoded[state.index + 1] = (char) (state.secondChar - keyOffset);
                                    break pair;
                                }
                            } else {
                                // A pair is the chars at index and index + 1.
                                state.firstChar = encodedChars[state.index];
                                state.secondChar = encodedChars[state.index + 1];
                                // Two equal chars are only shifted: with keyOffset 31, a pair of
                                // 100 and 100 becomes 69 and 69, with no table lookup.
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.index] = (char) (state.firstChar - keyOffset);
                                    decoded[state.index + 1] = (char) (state.secondChar - keyOffset);
                                    break pair;
                                }
                            }
                            int resolvedColumn;
                            try {
                                // The 13 arguments interleave the stop object with the width in
                                // every third slot, matching the parameter list given to the
                                // lookup.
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
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    // The seed is derived from the thread priority as (priority +
                                    // 20) >> 6, the offset is 2745, and a positive elapsed CPU
                                    // time gives a length of 67.
                                    char nameSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int nameOffset = 2745 - TextUtils.getOffsetBefore("", 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 66;
                                    byte first = (byte) 0;
                                    // The name is built by $$c(0, 1, -1), so its single byte
                                    // starts from 116 rather than 115.
                                    byte second = (byte) (first + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset, nameLength, -993025624,
                                            false, $$c(first, second, (byte) -second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // When the helper's result equals secondColumn, the first index comes
                            // from a second reflected helper, and the second is the plain grid
                            // position secondRow * width + secondColumn.
                            if (resolvedColumn == state.secondColumn) {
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
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ExpandableListView.getPackedPositionGroup(0L),
                                                641 - TextUtils.indexOf("", '0', 0, 0),
                                                TextUtils.getOffsetAfter("", 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // In the same row, both columns move one step left and wrap: with
                                // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding width
                                // first keeps the value non-negative. A width of 0 throws
                                // ArithmeticException here.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the columns are swapped between the two rows: row 1
                                // column 3 and row 2 column 0 with width 5 give indices 1*5+0 = 5
                                // and 2*5+3 = 13.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The index advances by two after every pair, including the equal-char
                        // pairs that left the labelled block early.
                        state.index += 2;
                    }
                }
                // The mod-128 result goes to $11; parity is unused.
                int finalCounter = $10 + 63;
                $11 = finalCounter % 128;
                int finalParity = finalCounter % 2;
                // The XOR runs after the pair stage and covers every position, including the
                // unpaired last char.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                resultOut[0] = new String(decoded);
                return;
            }
            // A reflective invoke wraps the helper's exception; when a cause exists, that cause is
            // thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Loads the source table and the key char that a maps; the static block calls it before a.
     */
    static void byteArrayToBitmap() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d45';
    }

    // Builds a reflection lookup name from the bytes of $$a.
    private static String $$c(short count, int start, int offset) {
        // last is the final byte index, so the buffer holds count * 4 + 1 bytes; a count of 0
        // produces one byte.
        int last = count * 4;
        byte[] source = $$a;
        int position = offset + 4;
        // The first byte is start + 115.
        int value = start + 115;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value, returns once the last index is written, and
        // otherwise subtracts the next source byte.
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char whose upper 8 bits are zero.
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and the
        // RuntimeException return type only satisfies the throw expression at the call site.
        throw (T) thrown;
    }
}
