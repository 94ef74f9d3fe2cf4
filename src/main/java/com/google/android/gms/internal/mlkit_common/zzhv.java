/*
 * Serves as a singleton Firebase ObjectEncoder for zzol values, and its class initializer also
 * prepares four tagged field descriptors. The initializer fills two static tables, then for each
 * field calls a() to produce a name, interns it, and builds a FieldDescriptor carrying a zzay
 * property with tags 1 to 4. a() turns an input char array into a string: it runs pairs of
 * characters through a square-table substitution, then XORs every character with a fixed mask. The
 * table characters, the table width and the grid lookups all come from methods fetched by numeric
 * key from onItemLoaded and called by reflection. The private static counters advance modulo 128
 * on calls, and a() uses their parity to choose some branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import runtime.onItemLoaded;
import runtime.stop;

final class zzhv implements ObjectEncoder {
    /**
     * Single shared instance, created in the static initializer after the tables are filled; the
     * constructor is private, so only this class can create instances.
     */
    static final zzhv zza;
    /**
     * Byte source read by $$c; every call shown passes lengthSeed 0, which writes a single byte
     * and stops before reading this array.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Character table used by a(). a() decodes it element by element into a new array before use,
     * and a null table skips that step. It is filled by deleteImagesFromInternalStoragedefault().
     */
    private static char[] b$s47$0;
    /**
     * Encoded width of the square table; a() decodes it by reflection before the row/column
     * arithmetic uses it.
     */
    private static char c$s48$0;

    static {
        $$b = 57;
        // Must run before the a() calls below, because a() reads b$s47$0 and c$s48$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzhv();
        long uptime = SystemClock.uptimeMillis();
        Object[] firstHolder = new Object[1];
        // The length is 9 plus the sign of the uptime (-1, 0 or 1), and the shift is 15 minus the
        // group of packed position 0; the decoded string comes back through firstHolder[0].
        zzhv.a((int) ('\t' + (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))), (byte) (15 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, firstHolder);
        String firstName = ((String) firstHolder[0]).intern();
        // The field name comes from the decoded, interned string, and the tag from zzay.zza(1);
        // the next two descriptors follow the same steps with tags 2 and 3.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(firstName);
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        Object[] secondHolder = new Object[1];
        zzhv.a((KeyEvent.getMaxKeyCode() >> 16) + 9, (byte) ('m' + TextUtils.indexOf("", "", 0)), new char[]{}, secondHolder);
        String secondName = ((String) secondHolder[0]).intern();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(secondName);
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        Object[] thirdHolder = new Object[1];
        // TextUtils.getTrimmedLength("") is 0, so the length is 7; indexOf of '0' in an empty
        // string is -1, so the shift is 96.
        zzhv.a(7 - TextUtils.getTrimmedLength(""), (byte) (TextUtils.indexOf("", '0') + 97), new char[]{}, thirdHolder);
        String thirdName = ((String) thirdHolder[0]).intern();
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(thirdName);
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        Object[] fourthHolder = new Object[1];
        // Color.red(0) is 0, so the length is 9; getMirror leaves '0' unchanged because it has no
        // mirror form, which gives a shift of 48 + 36 = 84.
        zzhv.a(9 + Color.red(0), (byte) (AndroidCharacter.getMirror('0') + 36), new char[]{}, fourthHolder);
        String fourthName = ((String) fourthHolder[0]).intern();
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(fourthName);
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int previous = byteArrayToBitmap;
        int counter = previous + 69;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object object, Object object2) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 41;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // The casts run first, so a wrong argument type fails with ClassCastException; a call that
        // gets past them reaches throw null, which raises a NullPointerException, so nothing is
        // written to the context.
        zzol value = (zzol) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }

    /**
     * Private, so zza is the only instance handed out by this class.
     */
    private zzhv() {
    }

    // Decodes an obfuscated string into out[0]: digraph substitution over the decoded table, then an XOR mask.
    private static void a(int length, byte shift, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // state carries the current pair index and the row and column of each character of the
            // pair; the substitution branches below read these fields.
            stop state = new stop();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // Decodes into a fresh array, so the static b$s47$0 stays encoded for the next
                // call.
                if (table != null) {
                    int tableCounter = $10 + 21;
                    $11 = tableCounter % 128;
                    int tableLength;
                    char[] decodedTable;
                    int position;
                    // Counter parity decides whether decoding starts at element 0 or at element 1;
                    // starting at 1 leaves decodedTable[0] as the default zero char.
                    if (tableCounter % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        char encoded = table[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // The char-decoding method is looked up by numeric key; if that
                            // returns null it is obtained from the builder call. It is then
                            // invoked statically with the char widened to int and returns a
                            // Character.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (64330 - TextUtils.indexOf("", "", 0)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 3447,
                                        26 - Color.green(0), 391003638, false,
                                        $$c((byte) 0, 0, (byte) 0), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflective failure aborts the whole decode and jumps to the
                            // unwrapping code after the labelled block.
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[position] = decoded;
                    }
                    table = decodedTable;
                }
                // The width is the side of the square grid: a cell index is row * width + column,
                // so row r, column c in a width-5 table is element 5r + c.
                char encodedWidth = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (ImageFormat.getBitsPerPixel(0) + 64331),
                                Color.alpha(0) + 3447,
                                26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 391003638, false,
                                $$c((byte) 0, 0, (byte) 0), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves one unpaired last character, which is only shifted; for
                // example, length 9 shifts input[8] and pairs indexes 0 to 7.
                if (length % 2 != 0) {
                    int oddCounter = $11 + 11;
                    $10 = oddCounter % 128;
                    int oddParity = oddCounter % 2;
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairing needs at least two characters; a length of 0 or 1 skips straight to the
                // mask.
                if (pairedLength > 1) {
                    state.index = 0;
                    int startCounter = $11 + 29;
                    $10 = startCounter % 128;
                    int startParity = startCounter % 2;
                    while (state.index < pairedLength) {
                        int pairCounter = $10 + 51;
                        $11 = pairCounter % 128;
                        pair: {
                            if (pairCounter % 2 == 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index];
                                if (state.firstChar == state.secondChar) {
                                    result[state.index] = (char) (state.firstChar - shift);
                                    result[state.index + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                // Equal characters bypass the table and are each lowered by shift;
                                // for example, 'e','e' with shift 1 become 'd','d'.
                                if (state.firstChar == state.secondChar) {
                                    result[state.index] = (char) (state.firstChar - shift);
                                    result[state.index + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                // The Integer result is compared with state.secondColumn to pick
                                // the same-column case. a() assigns no row or column field before
                                // the branches below read them.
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
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2745,
                                            67 - Color.argb(0, 0, 0, 0), -993025624, false,
                                            $$c((byte) 0, 1, (byte) 0),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: a second reflective call gives the first
                            // character's table index, while the second character keeps its own
                            // row and column.
                            if (lookup == state.secondColumn) {
                                int sameColumnIndex;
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
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                (char) TextUtils.indexOf("", "", 0),
                                                642 - View.MeasureSpec.getSize(0),
                                                View.MeasureSpec.getMode(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sameColumnIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Example: width 5, secondRow 2 and secondColumn 3 give index 2 *
                                // 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[sameColumnIndex];
                                result[state.index + 1] = table[secondIndex];
                                int columnCounter = $10 + 19;
                                $11 = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both characters move one column back, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                                // becomes 2; adding width before subtracting keeps the operand
                                // non-negative.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle: each character takes the other one's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // Example with width 5: cells (1,0) and (3,4) become indexes 1 * 5
                                // + 4 = 9 and 3 * 5 + 0 = 15.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Steps by a whole pair; pairedLength is always even, so index + 1 stays
                        // below it.
                        state.index += 2;
                    }
                }
                int maskIndex = 0;
                while (maskIndex < length) {
                    int maskCounter = $10 + 95;
                    int nextCounter = $11 = maskCounter % 128;
                    int maskParity = maskCounter % 2;
                    // Every character, including the shifted odd one, is XORed with 0x359a as the
                    // last step; for example, 0x0041 becomes 0x35db, and XOR with the same value
                    // again restores 0x0041.
                    result[maskIndex] ^= 0x359a;
                    maskIndex++;
                    int followCounter = nextCounter + 7;
                    $10 = followCounter % 128;
                    int followParity = followCounter % 2;
                }
                // out[0] is written only when every step succeeded; callers read the string from
                // there.
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps errors in InvocationTargetException, so the cause is
            // rethrown when present, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ throws the Throwable itself, so checked exceptions leave a() without a
            // throws clause; the outer throw is never reached.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets both tables; the static initializer calls it before any a() call.
     */
    static void deleteImagesFromInternalStoragedefault() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    /**
     * The first byte is valueSeed + 115, each later byte subtracts the next $$a byte, and the
     * count is 1 - 2 * lengthSeed. String(byte[], int) makes each char the byte's unsigned value
     * with a high byte of 0.
     */
    private static String $$c(byte indexSeed, int valueSeed, byte lengthSeed) {
        int value = valueSeed + 115;
        int doubled = 2 * lengthSeed;
        int sourceIndex = 4 + 2 * indexSeed;
        byte[] source = $$a;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value = -value + last;
            ++sourceIndex;
        }
        while (true) {
            bytes[++position] = (byte) value;
            if (position == last) break;
            value = -source[sourceIndex] + value;
            ++sourceIndex;
        }
        return new String(bytes, 0);
    }

    /**
     * Erasure turns the cast to T into a cast to Throwable, so any Throwable, checked or not, is
     * thrown unchanged; callers write throw rethrow$(...) only to end the control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
