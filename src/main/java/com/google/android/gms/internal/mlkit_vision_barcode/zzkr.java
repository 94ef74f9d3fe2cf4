/*
 * Serves as the single ObjectEncoder instance for zzqw values. Its static setup builds five
 * FieldDescriptor entries, numbered 1 to 5 through zzfa, and each one is named by a string that
 * the private method a decodes while the class loads. The static block first calls
 * bitmapToByteArray to set the table and grid width that a reads, then creates zza, then decodes
 * the names and builds the descriptors one after another. Decoding walks the input characters in
 * pairs, gets some of its index arithmetic from methods looked up through onItemLoaded and invoked
 * by reflection, and ends with an XOR over every character. Several static int fields act as step
 * counters and are rewritten modulo 128 as the code runs.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.stop;

final class zzkr implements ObjectEncoder {
    /**
     * Substitution table read by a. bitmapToByteArray sets it to an empty array, so the per-entry
     * pass in a has no entries to transform.
     */
    private static char[] b$s47$0;
    /**
     * Raw grid width. a passes it through a reflective int-to-char call to get the width used for
     * row * width + column indexing.
     */
    private static char c$s48$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are step counters that a rewrites in turn. Each is kept in 0..127 by % 128.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Single instance, created in the static block once the decoding state has been set.
     */
    static final zzkr zza;

    static {
        $$b = 104;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before any call to a, because a reads the b$s47$0 and c$s48$0 that this method
        // sets.
        bitmapToByteArray();
        zza = new zzkr();
        FieldDescriptor.Builder builder;
        zzfa fieldPropertyBuilder;
        Object[] nameHolder = new Object[1];
        // TextUtils.indexOf on an empty string returns -1, so the length argument evaluates to 7.
        // The decoded text lands in nameHolder[0] and is interned to become the field name.
        a(6 - TextUtils.indexOf("", '0'), (byte) (96 - KeyEvent.getDeadChar(0, 0)), new char[0], nameHolder);
        // Builds a descriptor whose zzfa property carries number 1. The blocks below repeat this
        // with numbers 2 to 5, each with a fresh nameHolder.
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        a((byte) KeyEvent.getModifierMetaStateMask() + 10, (byte) (ExpandableListView.getPackedPositionType(0L) + 126), new char[0], nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        a(ExpandableListView.getPackedPositionChild(0L) + 11, (byte) (54 - MotionEvent.axisFromString("")), new char[0], nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        // TextUtils.getTrimmedLength of an empty string is 0, so the length here is 25.
        a(25 - TextUtils.getTrimmedLength(""), (byte) (104 - Drawable.resolveOpacity(0, 0)), new char[0], nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        nameHolder = new Object[1];
        // Each timeout is reduced to its sign (-1, 0 or 1) before use. The length is the sign + 8
        // and the offset is 26 - sign, which gives 9 and 25 for positive timeouts.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        a((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8, (byte) (26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), new char[0], nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(5);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // bitmapToByteArray is still 0 at this point, so this stores 41.
        deleteImagesFromInternalStoragedefault = (bitmapToByteArray + 41) % 128;
        int parity = deleteImagesFromInternalStoragedefault % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int remainder = 2 % 2;
        // Advances a step counter modulo 128 before the casts. With byteArrayToBitmap at 1 this
        // gives 52.
        deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 51) % 128;
        int parity = deleteDirectoryFromInternalStoragedefault % 2;
        zzqw event = (zzqw) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }


    // Decodes a field name by pairwise substitution over a table of gridWidth columns
    private static void a(int length, byte offset, char[] chars, Object[] result) {
        // Any Throwable from the body, including checked ones raised through reflection, goes to
        // rethrow$ and leaves a unchanged.
        try {
            int remainder = 2 % 2;
            // stop carries the pair cursor, the two current chars and their rows and columns. It
            // is passed as an argument to the reflective helpers, which share it.
            stop stop = new stop();
            char[] table = b$s47$0;
            // Each table entry is replaced by the char that a reflective int-to-char method
            // returns for it. An empty table yields an empty decodedTable.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[index]};
                        // If the first lookup returns null, the code gets the Method from the
                        // second onItemLoaded call instead. Either way the method is invoked
                        // statically, with a null receiver.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 64329),
                                    3447 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26, 391003638, false,
                                    $$c((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the cause so the caller sees the exception raised inside the
                        // invoked method rather than its reflection wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }
            char gridWidth;
            try {
                Object[] args = {(int) c$s48$0};
                Object method = onItemLoaded.bitmapToByteArray(84408676);
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64330),
                            View.combineMeasuredStates(0, 0) + 3447, 26 - (android.os.Process.myPid() >> 22),
                            391003638, false, $$c((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                }
                // gridWidth comes from the same int-to-char method, applied to c$s48$0.
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // offset. For example, length 7 pairs indexes 0-1, 2-3 and 4-5 and treats index 6
            // alone.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (chars[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int step = $10 + 115;
                $11 = step % 128;
                int parity = step % 2;
                stop.index = 0;
                while (stop.index < pairLength) {
                    int pairStep = $10 + 103;
                    $11 = pairStep % 128;
                    // An even pairStep makes both slots read the same char, which sends the pair
                    // into the equal-chars branch. With $10 at 0 the step is 103, which is odd, so
                    // a normal pair is read.
                    if (pairStep % 2 == 0) {
                        stop.firstChar = chars[stop.index];
                        stop.secondChar = chars[stop.index];
                    } else {
                        stop.firstChar = chars[stop.index];
                        stop.secondChar = chars[stop.index + 1];
                    }
                    // Equal chars skip the grid and are each shifted down by offset.
                    if (stop.firstChar == stop.secondChar) {
                        int sameStep = $10 + 117;
                        $11 = sameStep % 128;
                        int sameParity = sameStep % 2;
                        output[stop.index] = (char) (stop.firstChar - offset);
                        output[stop.index + 1] = (char) (stop.secondChar - offset);
                    } else {
                        int column;
                        try {
                            // The helper receives stop, which holds the pair, together with
                            // gridWidth, and returns a column. The branch below compares that
                            // column with stop.secondColumn.
                            Object[] args = {stop, stop, (int) gridWidth, stop, stop, (int) gridWidth, stop, stop,
                                    (int) gridWidth, stop, stop, (int) gridWidth, stop};
                            Object method = onItemLoaded.bitmapToByteArray(-695835334);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.green(0),
                                        TextUtils.indexOf("", '0', 0, 0) + 2746,
                                        68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        -993025624, false, $$c((byte) 1, (byte) 0, (byte) 0),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class});
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Matching column: a second reflective helper supplies the first output
                        // index, while the second index is computed directly from the second
                        // char's row and column.
                        if (column == stop.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {stop, stop, (int) gridWidth, (int) gridWidth, stop, stop,
                                        (int) gridWidth, (int) gridWidth, stop, (int) gridWidth, stop};
                                Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            View.getDefaultSize(0, 0) + 642,
                                            74 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class, int.class,
                                                    Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = stop.secondRow * gridWidth + stop.secondColumn;
                            output[stop.index] = table[firstIndex];
                            output[stop.index + 1] = table[secondIndex];
                        } else if (stop.firstRow == stop.secondRow) {
                            // Same row: both columns move one step left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            stop.firstColumn = (stop.firstColumn + gridWidth - 1) % gridWidth;
                            stop.secondColumn = (stop.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = stop.firstRow * gridWidth + stop.firstColumn;
                            int secondIndex = stop.secondRow * gridWidth + stop.secondColumn;
                            output[stop.index] = table[firstIndex];
                            output[stop.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column, which gives the opposite corners of their
                            // rectangle.
                            int firstIndex = stop.firstRow * gridWidth + stop.secondColumn;
                            int secondIndex = stop.secondRow * gridWidth + stop.firstColumn;
                            output[stop.index] = table[firstIndex];
                            output[stop.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair. The counter update that follows decides the even/odd
                    // choice at the top of the next pass.
                    stop.index += 2;
                    int nextStep = $11 + 29;
                    $10 = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            for (int index = 0; index < length; index++) {
                // Last step: every char, whether it was paired or left alone, is XORed with the
                // same constant.
                output[index] ^= 0x359a;
            }
            // The caller reads the decoded text from result[0].
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow$ throws the Throwable itself, so callers see the original type.
            throw rethrow$(thrown);
        }
    }


    /**
     * Sets the decoding state that a reads. The static block calls this before the first decode.
     */
    static void bitmapToByteArray() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    private zzkr() {
    }

    /**
     * Builds a string from a running sum over $$a. When third is 0 the byte array has length 1 and
     * last is 0, so the loop returns after writing its first byte without reading $$a.
     */
    private static String $$c(short first, byte second, short third) {
        int scaled = third * 4;
        int current = first + 115;
        int position = 4 - second * 4;
        byte[] source = $$a;
        // The size is 1 - 4*third, so a negative third makes the output longer. Each extra byte
        // adds the next entry of $$a, starting from index 4 - 4*second.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            current = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor uses its int as the high byte of every char. With 0,
                // each byte maps to a char in 0..255.
                return new String(bytes, 0);
            }
            index++;
            current += source[position];
            position++;
        }
    }

    /**
     * Throws the given Throwable unchanged. The unchecked cast to T lets checked exceptions pass
     * without a throws clause, and the declared return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
