/*
 * A single shared ObjectEncoder whose static initializer builds two field descriptors, tagged 1
 * and 2, for a zzhw message. Each descriptor name comes from a. a copies a slice of the character
 * table c$s23$0, maps the characters through reflectively resolved methods, can rotate, reverse
 * and shift them, and stores the String in out[0]. bitmapToByteArray has to run before the first
 * call to a, because a reads the table it assigns. $$c supplies the name strings passed to the
 * reflective lookups.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import app.onItemLoaded;
import app.sendMediaButton;

final class zzdp implements ObjectEncoder {
    /**
     * Character table that a slices from. When it is non-null, a first maps every character
     * through a one-argument reflected method, then copies from the mapped result.
     */
    private static char[] c$s23$0;
    /**
     * Byte table that $$c reads at advancing positions to build member names. It is only touched
     * when $$c is asked for more than one byte.
     */
    private static final byte[] $$a = {};
    /**
     * Set to 181 in the static block. a passes $$b & 3 to $$c: 181 & 3 = 1.
     */
    private static final int $$b;
    /**
     * $10 and $11 are advanced modulo 128 inside a. In its rotation step, the parity of $10 + 17
     * picks one of two copy layouts.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The only instance, because the constructor is private.
     */
    static final zzdp zza;
    /**
     * Descriptors for fields 1 and 2. Each is built once from a decoded name plus a zzae property
     * whose zza was given the tag number.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 181;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Assigns c$s23$0 first, since every call to a below reads it.
        bitmapToByteArray();
        // The instance is created before the descriptors. Any failure in a further down still
        // aborts class initialization.
        zza = new zzdp();
        int[] params = {};
        Object[] out = new Object[1];
        // flags is null here, so a skips the per-position pair mapping; reverse is true, so the
        // slice comes out reversed.
        a(null, true, params, out);
        // intern() makes equal names share one String object.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] out2 = new Object[1];
        // flags2 is a non-null array, so unlike the first call a runs the pair-mapping loop and
        // reads flags2 at every index up to count.
        a(flags2, true, params2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // Same modulo-128 counter advance used in encode and a; parity is computed here but not
        // branched on.
        int step = deleteDirectoryFromInternalStoragedefault + 27;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        int i = 2 % 2;
        int step = JalteZoSDKSecureFileStorageHelper + 39;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        // A wrong argument type fails at these casts with ClassCastException.
        zzhw message = (zzhw) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string from the shared character table into out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Any Throwable from the body, including reflective ones, reaches rethrow$ and is rethrown
        // unchanged and unchecked.
        try {
            int i = 2 % 2;
            sendMediaButton counter = new sendMediaButton();
            // params needs at least four entries: start offset into the table, number of
            // characters, a subtractive shift and a rotation amount.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = c$s23$0;
            Throwable e;
            decode: {
                if (chars != null) {
                    int step = $11 + 103;
                    $10 = step % 128;
                    int parity = step % 2;
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int j = 0; j < length; j++) {
                        char ch = chars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The reflected method is fetched by a numeric key. If that yields
                            // null, it is resolved through deleteImagesFromInternalStoragedefault
                            // with a $$c name and the listed parameter types.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (android.os.Process.myPid() >> 22));
                                // View.getDefaultSize(0, 0) is 0, so start is 2960.
                                // TextUtils.indexOf on an empty string is -1, so span is 40.
                                int start = 2960 - View.getDefaultSize(0, 0);
                                int span = TextUtils.indexOf("", '0', 0) + 41;
                                // With $$b = 181, b is 1 and b1 is 0, so $$c receives (1, 0, 0).
                                byte b = (byte) ($$b & 3);
                                byte b1 = (byte) (b - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 1676012700,
                                        false, $$c(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException. The catch leaves the labeled block so the
                            // cause can be unwrapped after it.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[count];
                // Copies count characters starting at offset. A range past the table end throws
                // ArrayIndexOutOfBoundsException, which goes out through rethrow$.
                System.arraycopy(chars, offset, result, 0, count);
                // Each position is mapped by a two-argument method taking the current char and the
                // previously produced char, so every output depends on the one before it. flags[i]
                // == 1 selects one method and any other value the other; flags needs at least
                // count entries.
                if (flags != null) {
                    char[] buffer = new char[count];
                    counter.index = 0;
                    char previous = '\0';
                    // The loop never increments counter.index itself. The reflected call at the
                    // bottom receives counter twice and has to advance it, or the loop would not
                    // end.
                    while (counter.index < count) {
                        if (flags[counter.index] == 1) {
                            int pos = counter.index;
                            char current = result[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int start = 3662 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int span = View.MeasureSpec.getMode(0) + 10;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 283968623,
                                            false, $$c(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decode;
                            }
                            buffer[pos] = charValue;
                        } else {
                            int pos = counter.index;
                            char current = result[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830
                                            - (ViewConfiguration.getTouchSlop() >> 8)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 908,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 71, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decode;
                            }
                            buffer[pos] = charValue;
                        }
                        // The mapped character, not the input one, feeds the next position.
                        previous = buffer[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28714);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 173,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break decode;
                        }
                    }
                    result = buffer;
                }
                int next;
                // A positive rotation rearranges the slice. In the else branch, count 5, rotation
                // 2 and 'abcde' put 'ab' at positions 3..4 and 'cde' at 0..2, giving 'cdeab'.
                if (rotation > 0) {
                    int step = $10 + 17;
                    $11 = step % 128;
                    // The parity of $10 + 17 chooses between the two copy layouts.
                    if (step % 2 == 0) {
                        char[] buffer = new char[count];
                        next = 0;
                        System.arraycopy(result, 0, buffer, 0, count);
                        System.arraycopy(buffer, 0, result, count % rotation, rotation);
                        System.arraycopy(buffer, rotation, result, 0, count * rotation);
                    } else {
                        next = 0;
                        char[] buffer = new char[count];
                        System.arraycopy(result, 0, buffer, 0, count);
                        int split = count - rotation;
                        System.arraycopy(buffer, 0, result, split, rotation);
                        System.arraycopy(buffer, rotation, result, 0, split);
                    }
                } else {
                    next = 0;
                }
                // buffer[i] takes result[count - 1 - i], so 'abc' becomes 'cba'. counter.index
                // doubles as the loop index.
                if (reverse) {
                    char[] buffer = new char[count];
                    while (true) {
                        counter.index = next;
                        if (counter.index >= count) {
                            break;
                        }
                        buffer[counter.index] = result[count - counter.index - 1];
                        next = counter.index + 1;
                    }
                    result = buffer;
                }
                // Subtracts params[2] from every character: with a shift of 3, 'd' becomes 'a'.
                if (delta > 0) {
                    int k = 0;
                    while (true) {
                        counter.index = k;
                        if (counter.index >= count) {
                            break;
                        }
                        result[counter.index] = (char) (result[counter.index] - params[2]);
                        k = counter.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode. A reflective wrapper's cause is thrown in place
            // of the wrapper; otherwise the caught throwable itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the table a slices from. The static block calls it once, before any decoding.
     */
    static void bitmapToByteArray() {
        c$s23$0 = new char[]{};
    }

    private zzdp() {}

    // Builds the name of a reflectively resolved member from the byte table.
    private static String $$c(byte b, byte b1, short s) {
        // Produces 1 - 2*s bytes. The first is 119 - b, and each later one subtracts a table
        // entry, starting at b1 * 4 + 4. When s is 0, the first byte is also the last, so the loop
        // returns without reading the table.
        int value = 119 - b;
        byte[] table = $$a;
        int pos = b1 * 4 + 4;
        int twice = s * 2;
        byte[] bytes = new byte[1 - twice];
        int last = 0 - twice;
        int idx;
        // If the table were null, the start value would be negated and offset by last, and the
        // read position would move one ahead.
        if (table == null) {
            value = -value + last;
            pos++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            bytes[idx] = (byte) value;
            if (idx == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // equal to its unsigned value.
                return new String(bytes, 0);
            }
            idx++;
            value = -table[pos] + value;
            pos++;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
