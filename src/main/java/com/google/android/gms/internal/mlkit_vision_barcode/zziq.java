/*
 * Implements a Firebase ObjectEncoder for zzhb values and keeps one shared instance in zza. Class
 * loading first fills the character table and key character, then decodes three strings with a and
 * builds a field descriptor from each, tagged with property numbers 1, 2 and 3 through zzfa. The
 * decoder a maps the table and key through a method fetched via onItemLoaded, uses the mapped key
 * as the table's side length, and rewrites the input two characters at a time by row and column
 * positions in that square table. It then XORs every character with a fixed mask. Several static
 * counters are stepped modulo 128 along the way, and their parity chooses between branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.stop;

/**
 * The class has no instance fields, so the shared zza carries no per-use state.
 */
final class zziq implements ObjectEncoder {
    /**
     * Square character table read by a; each call maps it into a new local array, so this field
     * keeps the value set at load.
     */
    private static char[] b$s47$0;
    /**
     * Key character; once mapped in a it becomes the side length, so a table position is row *
     * side + column.
     */
    private static char c$s48$0;
    /**
     * Byte source for $$c; with the sizes passed in this class, $$c returns before reading it.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters stepped by fixed amounts and reduced modulo 128 inside a; the
     * parity of $11 + 35 picks the branch for odd-length input.
     */
    private static int $10;
    private static int $11;
    /**
     * JalteZoSDKSecureFileStorageHelper and deleteDirectoryFromInternalStoragedefault are the
     * counter pair stepped by encode; byteArrayToBitmap and bitmapToByteArray are the pair stepped
     * at class load.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    static final zziq zza;

    static {
        $$b = 88;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        // Must run before the first call to a, because a reads the table and key character that
        // this call sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zziq();
        // Field descriptors 1 to 3; their names are decoded at class load.
        int firstLength = 11 - (android.os.Process.myTid() >> 22);
        // getMirror returns '0' unchanged because it has no mirror form, so the shift is 48 + 78 =
        // 126.
        byte firstShift = (byte) (AndroidCharacter.getMirror('0') + 78);
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        a(firstLength, firstShift, firstChars, firstResult);
        // The decoded text is interned and used as the descriptor name; the property built by zzfa
        // after zza(1) is attached to it.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // The maximum key code is far below 2^16, so the shift gives 0 and the length is 10;
        // lastIndexOf on an empty string returns -1, so the shift is 26.
        int secondLength = (KeyEvent.getMaxKeyCode() >> 16) + 10;
        byte secondShift = (byte) (TextUtils.lastIndexOf("", '0') + 27);
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        a(secondLength, secondShift, secondChars, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // Both lastIndexOf calls on the empty string return -1, giving length 22 and shift 53.
        int thirdLength = TextUtils.lastIndexOf("", '0') + 23;
        byte thirdShift = (byte) (52 - TextUtils.lastIndexOf("", '0', 0));
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        a(thirdLength, thirdShift, thirdChars, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Starting from 0, the step leaves 123 in bitmapToByteArray; 123 is odd, so the branch
        // below is not taken on this path.
        int next = byteArrayToBitmap + 123;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // Starting from 1 the step gives 26, which is stored in JalteZoSDKSecureFileStorageHelper,
        // and the even value selects the second path.
        int next = deleteDirectoryFromInternalStoragedefault + 25;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            // Both paths cast value to zzhb and the context to ObjectEncoderContext, so arguments
            // of other types fail with ClassCastException first.
            zzhb barcode = (zzhb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 3 / 0;
            throw null;
        }
        zzhb barcode = (zzhb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string into result[0]; pairs of characters are looked up in a square key table.
    private static void a(int length, byte shift, char[] input, Object[] result) {
        try {
            int unused = 2 % 2;
            // The reflective lookups below receive this object as an argument, and the row and
            // column fields read afterwards are not assigned anywhere else in this method.
            stop state = new stop();
            char[] table = b$s47$0;
            // A null table skips the mapping and stays null; otherwise each character is passed
            // through the same int-to-Character method into a fresh array.
            if (table != null) {
                int counter = $10;
                int next = counter + 39;
                $11 = next % 128;
                int parity = next % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int next2 = counter + 107;
                $11 = next2 % 128;
                int parity2 = next2 % 2;
                for (int index = 0; index < tableLength; index++) {
                    char ch = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        // The method is first looked up by a fixed number; only when that lookup
                        // returns null is it loaded with the given loader values and a single int
                        // parameter.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            // Color.blue(0) and the packed group of 0 are both 0, giving 64330 and
                            // 3447; a touch slop below 256 shifts to 0, giving 26.
                            char loaderChar = (char) (64330 - Color.blue(0));
                            int loaderOffset = ExpandableListView.getPackedPositionGroup(0L) + 3447;
                            int loaderLength = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte nameValue = (byte) 1;
                            byte nameIndex = (byte) (nameValue - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderOffset,
                                    loaderLength, 391003638, false,
                                    $$c(nameValue, nameIndex, (byte) nameIndex), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // The key goes through the same mapping, and the result serves as the side length in
            // every position calculation below.
            char keyChar = c$s48$0;
            Throwable failure;
            // A failure inside this block breaks out with failure set, skips building the output,
            // and is unwrapped and rethrown after the block.
            decode: {
                char side;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char loaderChar = (char) (64330 - (android.os.Process.myPid() >> 22));
                        int loaderOffset = 3447 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
                        byte nameValue = (byte) 1;
                        byte nameIndex = (byte) (nameValue - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar, loaderOffset,
                                loaderLength, 391003638, false,
                                $$c(nameValue, nameIndex, (byte) nameIndex), new Class[]{int.class});
                    }
                    side = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    // $11 + 35 is stored modulo 128 in $10, and its parity picks the branch.
                    int next = $11 + 35;
                    $10 = next % 128;
                    if (next % 2 != 0) {
                        pairLimit = length + 47;
                        output[pairLimit] = (char) (input[pairLimit] - shift);
                    } else {
                        // The unpaired last character is only shifted, and the pair loop stops
                        // before it; for length 11, indexes 0 to 9 form pairs and index 10 is
                        // shifted alone.
                        pairLimit = length - 1;
                        output[pairLimit] = (char) (input[pairLimit] - shift);
                    }
                } else {
                    pairLimit = length;
                }
                // Empty or single-character input yields a limit of 0, so only the XOR pass below
                // runs.
                if (pairLimit > 1) {
                    int next = $10 + 33;
                    $11 = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairLimit) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Identical characters cannot sit in two different cells, so both are just
                        // lowered by shift.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - shift);
                            output[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) side;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) side;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) side;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) side;
                                args[1] = state;
                                args[0] = state;
                                // This lookup receives the state and the side length; the case is
                                // chosen by comparing its integer result with secondColumn.
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char loaderChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int loaderOffset = 2745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int loaderLength = (ViewConfiguration.getTouchSlop() >> 8) + 67;
                                    byte nameValue = (byte) 0;
                                    byte nameIndex = (byte) nameValue;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar,
                                            loaderOffset, loaderLength, -993025624,
                                            false, $$c(nameValue, nameIndex, (byte) nameIndex),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // In the matching case the first index comes from another reflective
                            // call, while the second is computed directly from its row and column.
                            if (lookup == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) side;
                                    args[8] = state;
                                    args[7] = (int) side;
                                    args[6] = (int) side;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) side;
                                    args[2] = (int) side;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char loaderChar = (char) TextUtils.indexOf("", "", 0, 0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderChar,
                                                643 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                Color.blue(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // With side 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                                int secondPosition = state.secondRow * side + state.secondColumn;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                int next2 = $11 + 101;
                                $10 = next2 % 128;
                                int parity2 = next2 % 2;
                                // Same row: each column moves one place left with wrap-around, and
                                // adding side - 1 before the modulo keeps the value non-negative;
                                // with side 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + side - 1) % side;
                                state.secondColumn = (state.secondColumn + side - 1) % side;
                                int firstPosition = state.firstRow * side + state.firstColumn;
                                int secondPosition = state.secondRow * side + state.secondColumn;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            } else {
                                // Different row and column: the two characters swap columns and
                                // take the opposite corners of their rectangle; with side 5, cells
                                // (1,0) and (3,2) become indexes 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                int firstPosition = state.firstRow * side + state.secondColumn;
                                int secondPosition = state.secondRow * side + state.firstColumn;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The mask applies to all length characters after the pair step, including a
                // singly shifted last character.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Unwraps one level of cause, as the table loop does, and then rethrows.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the empty table and the key character read by a; the static initializer calls it before
     * any decoding.
     */
    static void deleteImagesFromInternalStoragedefault() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * Private, so the instance in zza is the only one created.
     */
    private zziq() {}

    /**
     * Builds 1 - 2 * size bytes: the first is 116 - value, and each later byte subtracts the next
     * byte of $$a, starting at index * 3 + 4; every call here passes size 0, so one byte is
     * written and the loop returns at once.
     */
    private static String $$c(short value, int index, int size) {
        int length = 1 - size * 2;
        int current = 116 - value;
        byte[] source = $$a;
        int position = index * 3 + 4;
        byte[] out = new byte[length];
        int written;
        // A null source would lower the start value by position and skip one byte; $$a is final
        // and non-null, so the else path runs.
        if (source == null) {
            current += -position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) current;
            if (nextWritten == length) {
                // String(byte[], int) with a high byte of 0 gives each char the same low 8 bits as
                // its byte.
                return new String(out, 0);
            }
            current += -source[position];
            position++;
            written = nextWritten;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged despite
        // the RuntimeException return type.
        throw (T) thrown;
    }
}
