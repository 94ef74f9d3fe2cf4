/*
 * Encodes zzhz messages through the Firebase ObjectEncoder interface, using the singleton zza and
 * three field descriptors tagged 1 to 3. The static initializer first calls bitmapToByteArray() to
 * set the table, seed and flags that a() reads, then runs a() on a byte array and an offset to get
 * each field name. a() maps the shared char table through a reflectively resolved method and
 * derives an integer key from the seed the same way. Each output char is then a table entry,
 * looked up by an input index adjusted by the offset, minus that key. The flags choose which input
 * array a() reads; with both set to true, it reads the byte array.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodResolver;

final class zzds implements ObjectEncoder {
    /**
     * Character table indexed by a(). Set only in bitmapToByteArray(); a() maps a copy on each
     * call and never stores the copy back.
     */
    private static char[] d$s52$0;
    /**
     * Seed that a() turns into the subtraction key through a reflected method on every call.
     */
    private static int e$s53$0;
    /**
     * These flags select a()'s input: the byte array when a$s56$0 is true, else the char array
     * when b$s55$0 is true, else the int array.
     */
    private static boolean b$s55$0;
    private static boolean a$s56$0;
    /**
     * $$c reads from this array starting just after index 3 - 3*aParentByte. The shown callers
     * produce one-byte results, so it is never indexed.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 7;
    /**
     * Counters kept modulo 128; in a(), the parity of $11 picks between two ways of computing a
     * char.
     */
    private static int $10;
    private static int $11;
    /**
     * Further counters kept modulo 128, updated in the static initializer and in encode.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    static final zzds zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must come before the first a() call because it sets the table, seed and both flags. With
        // the flags still false, a() would take the int-array branch, and that array is null here.
        bitmapToByteArray();
        zza = new zzds();
        byte[] encoded1 = {};
        // Each offset comes from a platform call; a() combines it with every input index before
        // the table lookup.
        int offset1 = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] decoded1 = new Object[1];
        // data and integerArray are null here; only the byte array is read, because a$s56$0 is
        // true.
        a(null, encoded1, null, offset1, decoded1);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzae builder2 = new zzae();
        builder2.zza(1);
        zzb = builder.withProperty(builder2.zzb()).build();
        byte[] encoded2 = {};
        int offset2 = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded2 = new Object[1];
        a(null, encoded2, null, offset2, decoded2);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae builder4 = new zzae();
        builder4.zza(2);
        zzc = builder3.withProperty(builder4.zzb()).build();
        byte[] encoded3 = {};
        int offset3 = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] decoded3 = new Object[1];
        a(null, encoded3, null, offset3, decoded3);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae builder6 = new zzae();
        builder6.zza(3);
        zzd = builder5.withProperty(builder6.zzb()).build();
        // Starting from deleteDirectoryFromInternalStoragedefault = 0, this gives 109.
        byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 109) % 128;
    }

    @Override
    public final void encode(Object object, Object object2) {
        int remainder = 2 % 2;
        bitmapToByteArray = (deleteImagesFromInternalStoragedefault + 101) % 128;
        zzhz message = (zzhz) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    // Decodes one of the index arrays through the character table and stores the string in object[0].
    private static void a(char[] data, byte[] b, int[] integerArray, int offset, Object[] object) {
        try {
            int remainder = 2 % 2;
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = d$s52$0;
            // A null table skips the mapping. Otherwise every entry goes through a reflected
            // int-to-char method into a fresh array, and d$s52$0 itself stays unchanged.
            if (table != null) {
                int n = table.length;
                char[] decodedTable = new char[n];
                int i = 0;
                while (i < n) {
                    char c2 = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c2};
                        Object methodExists = MethodResolver.find(357796806);
                        if (methodExists == null) {
                            char c = (char) View.resolveSize(0, 0);
                            int code = 2745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 67;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            methodExists = MethodResolver.resolve(c, code, size, 119164756, false,
                                    $$c(first, second, (byte) second), new Class[] {int.class});
                        }
                        decodedChar = (Character) ((Method) methodExists).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                    i = i + 1;
                }
                // Updates $10, which the later parity checks use to compute $11.
                $10 = ($11 + 99) % 128;
                table = decodedTable;
            }
            // The key is computed again from the seed on every call; it is not cached.
            int seed = e$s53$0;
            int key;
            try {
                Object[] args = {seed};
                Object methodExists = MethodResolver.find(2128709367);
                if (methodExists == null) {
                    methodExists = MethodResolver.resolve((char) (android.os.Process.myPid() >> 22),
                            1187 - Drawable.resolveOpacity(0, 0), 15 - Color.argb(0, 0, 0, 0), 1822966373, false, "",
                            new Class[] {int.class});
                }
                key = (Integer) ((Method) methodExists).invoke(null, args);
            }
            catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded;
            // Byte-array path. Output position e reads b from the end: with length 3, positions 0,
            // 1 and 2 read b[2], b[1] and b[0].
            if (a$s56$0) {
                cursor.a = b.length;
                decoded = new char[cursor.a];
                cursor.e = 0;
                while (cursor.e < cursor.a) {
                    // Each char is table[index + offset] - key, narrowed to char. index + offset
                    // must fall inside the mapped table.
                    decoded[cursor.e] = (char) (table[b[cursor.a - 1 - cursor.e] + offset] - key);
                    try {
                        // Nothing else in this loop changes cursor.e, so this reflected call on
                        // the cursor is what ends the loop.
                        Object[] args = {cursor, cursor};
                        Object methodExists = MethodResolver.find(1242745222);
                        if (methodExists == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int code = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 1489;
                            int size = 42 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            methodExists = MethodResolver.resolve(c, code, size, 1482362132, false,
                                    $$c(first, second, (byte) (second - 1)), new Class[] {Object.class, Object.class});
                        }
                        ((Method) methodExists).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (b$s55$0) {
                // Char-array path; data must be non-null when this branch is taken.
                cursor.a = data.length;
                decoded = new char[cursor.a];
                cursor.e = 0;
                while (cursor.e < cursor.a) {
                    // Starting from $10 = 0, this gives 9, which is odd, so the else branch runs.
                    $11 = ($10 + 9) % 128;
                    if ($11 % 2 == 0) {
                        decoded[cursor.e] = (char) (table[data[cursor.a >> cursor.e] / offset] * key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object methodExists = MethodResolver.find(1242745222);
                            if (methodExists == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char c = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int code = 1490 - View.combineMeasuredStates(0, 0);
                                int size = 42 - TextUtils.indexOf("", "");
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                methodExists = MethodResolver.resolve(c, code, size, 1482362132, false,
                                        $$c(first, second, (byte) (second - 1)),
                                        new Class[] {Object.class, Object.class});
                            }
                            ((Method) methodExists).invoke(null, args);
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Same reversed lookup as the byte path, except that the offset is
                        // subtracted from the index.
                        decoded[cursor.e] = (char) (table[data[cursor.a - 1 - cursor.e] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object methodExists = MethodResolver.find(1242745222);
                            if (methodExists == null) {
                                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int code = 1490 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int size = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                methodExists = MethodResolver.resolve(c, code, size, 1482362132, false,
                                        $$c(first, second, (byte) (second - 1)),
                                        new Class[] {Object.class, Object.class});
                            }
                            ((Method) methodExists).invoke(null, args);
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // Int-array path, taken when both flags are false; integerArray must be non-null
                // here.
                cursor.a = integerArray.length;
                decoded = new char[cursor.a];
                cursor.e = 0;
                while (cursor.e < cursor.a) {
                    // Starting from $10 = 0, this gives 37, which is odd, so the else branch runs.
                    $11 = ($10 + 37) % 128;
                    if ($11 % 2 == 0) {
                        decoded[cursor.e] = (char) (table[integerArray[(cursor.a + 1) * cursor.e] - offset] / key);
                    } else {
                        // Reversed lookup with the offset subtracted from the index. This branch
                        // advances cursor.e itself rather than through a reflected call.
                        decoded[cursor.e] = (char) (table[integerArray[cursor.a - 1 - cursor.e] - offset] - key);
                        cursor.e++;
                    }
                }
            }
            // The whole decoded array becomes the result, stored in object[0]; the static
            // initializer interns it.
            object[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void bitmapToByteArray() {
        // The only place that assigns the table, seed and flags that a() reads.
        d$s52$0 = new char[]{};
        e$s53$0 = 536431699;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    /**
     * Private; the single instance is zza.
     */
    private zzds() {
    }

    // Builds a string from the running difference of the bytes in $$a.
    private static String $$c(short byteCount, short offset, byte aParentByte) {
        byte[] charDataCopy = $$a;
        // p starts at 3 - 3*aParentByte and is incremented before each read, so the first $$a
        // index read is p + 1.
        int p = 3 - (aParentByte * 3);
        // The first byte is 105 - 2*offset, for example 103 when offset is 1. Each later byte
        // subtracts the next $$a entry.
        byte b = (byte) (105 - offset * 2);
        // The result has 2*byteCount + 1 bytes. The shown callers pass 0, which gives a single
        // byte and returns before $$a is read.
        byte[] chars = new byte[byteCount + byteCount + 1];
        int i2 = 0;
        // $$a is a final, non-null array, so this branch does not run.
        if (charDataCopy == null) {
            b = (byte) (p - b);
            i2 = 0;
        }
        while (true) {
            chars[i2] = b;
            i2 += 1;
            p += 1;
            if (i2 == chars.length) {
                // The high byte is 0, so each byte becomes a char equal to its unsigned value.
                return new String(chars, 0);
            }
            b = (byte) (b + (charDataCopy[p] * -1));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Lets checked Throwables escape a() without a throws clause.
        throw (T) thrown;
    }
}
