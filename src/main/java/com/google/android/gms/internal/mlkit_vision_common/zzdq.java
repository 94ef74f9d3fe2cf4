/*
 * A single shared ObjectEncoder whose static initializer builds five field descriptors, tagged 1
 * to 5, for a zzhx message. Each name comes from a, which works like the decoder beside it: it
 * maps the table c$s23$0 through reflected methods, slices it, optionally pair-maps it using the
 * flags array, then rotates, reverses and shifts it into out[0]. byteArrayToBitmap assigns the
 * table and must run before any decoding. $$c builds the names handed to the reflective lookups.
 * Unlike its sibling, a here rethrows mapping failures inline and always rotates the same way.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import app.onItemLoaded;
import app.sendMediaButton;

final class zzdq implements ObjectEncoder {
    /**
     * Character table that a slices from, after remapping each entry through a one-argument
     * reflected method when it is non-null.
     */
    private static char[] c$s23$0;
    /**
     * Byte table that $$c adds up at advancing positions; it is read only for names longer than
     * one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters advanced modulo 128 in the static block, in encode and in a. Here no branch depends
     * on their parity.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzdq zza;
    /**
     * Descriptors for fields 1 to 5, each built once from a decoded name and a zzae property
     * carrying the tag number.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 38;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Assigns c$s23$0 before the first call to a, which reads it.
        byteArrayToBitmap();
        zza = new zzdq();
        // This flags array has 23 entries, so this decode can request at most 23 characters. A 1
        // selects the first pair mapping and anything else the second.
        byte[] flags = {0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1};
        int[] params = {};
        Object[] out = new Object[1];
        // reverse is true, so the characters come out in reverse order after pair mapping and
        // rotation.
        a(flags, true, params, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] out2 = new Object[1];
        // A non-null empty flags array still enters the pair-mapping loop; reverse is false here.
        a(flags2, false, params2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // 13 entries, which bounds this decode's count at 13.
        byte[] flags3 = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1};
        int[] params3 = {};
        Object[] out3 = new Object[1];
        a(flags3, false, params3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        byte[] flags4 = {};
        int[] params4 = {};
        Object[] out4 = new Object[1];
        // The fourth name is reversed, like the first.
        a(flags4, true, params4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        // 21 entries, limiting this decode to 21 characters.
        byte[] flags5 = {1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0};
        int[] params5 = {};
        Object[] out5 = new Object[1];
        a(flags5, false, params5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // Counter advance whose parity is computed but not branched on.
        int step = bitmapToByteArray + 47;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        int i = 2 % 2;
        int step = byteArrayToBitmap + 49;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        // Argument types are fixed by these casts; other types fail with ClassCastException.
        zzhx message = (zzhx) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string from the shared character table into out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Any Throwable from the body goes through rethrow$ and escapes unchanged, checked or not.
        try {
            int i = 2 % 2;
            sendMediaButton counter = new sendMediaButton();
            // params needs at least four entries: offset, character count, subtractive shift and
            // rotation.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = c$s23$0;
            if (chars != null) {
                int length = chars.length;
                char[] mapped = new char[length];
                for (int j = 0; j < length; j++) {
                    char ch = chars[j];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        // Looks the method up by key; on null it is resolved through
                        // deleteImagesFromInternalStoragedefault with a $$c name and one int
                        // parameter.
                        Object method = onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            char key = (char) (TextUtils.indexOf("", "", 0) + 14154);
                            // TextUtils.indexOf on an empty string gives -1, so start is 2960. '0'
                            // has no mirror, so getMirror returns it unchanged and span is 88 - 48
                            // = 40.
                            int start = TextUtils.indexOf("", '0', 0) + 2961;
                            int span = 88 - AndroidCharacter.getMirror('0');
                            byte b = (byte) 0;
                            // b is 0 and b1 is -1, so $$c gets (0, -1, 1). Since s is 0, the name
                            // is a single byte.
                            byte b1 = (byte) (b - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 1676012700, false,
                                    $$c(b, b1, (byte) -b1), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unlike the pair loop, failures here are unwrapped inline: a reflective
                        // wrapper's cause is thrown, otherwise the throwable itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = charValue;
                }
                int step = $11 + 69;
                $10 = step % 128;
                int parity = step % 2;
                chars = mapped;
            }
            char[] result = new char[count];
            // Copies count characters from offset; a range past the table end throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, count);
            if (flags != null) {
                int step = $10 + 111;
                $11 = step % 128;
                int parity = step % 2;
                char[] buffer = new char[count];
                counter.index = 0;
                char previous = '\0';
                // counter.index is only advanced by the reflected call at the end of each pass,
                // which receives counter twice. Without that call the loop would not end.
                while (counter.index < count) {
                    Throwable e;
                    // The labeled block is left only on failure. A successful pass ends at the
                    // continue further down.
                    decode: {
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
                                    // Color.argb(0, 0, 0, 0) is 0, so key is 0. $$c later receives
                                    // (0, -1, 0).
                                    char key = (char) Color.argb(0, 0, 0, 0);
                                    int start = (android.os.Process.myPid() >> 22) + 3662;
                                    int span = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 283968623,
                                            false, $$c(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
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
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The key is 41831 minus the sign of the elapsed CPU time.
                                    // makeMeasureSpec(0, 0) and argb(0, 0, 0, 0) are both 0,
                                    // giving 908 and 71.
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41831
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 908, Color.argb(0, 0, 0, 0) + 71,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decode;
                            }
                            buffer[pos] = charValue;
                        }
                        // Chains the produced character into the next position's mapping.
                        previous = buffer[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is -16777216, so the second argument is 174.
                                // resolveSizeAndState(0, 0, 0) is 0, giving 72.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((android.os.Process.myPid()
                                        >> 22) + 28714), -16777042 - Color.rgb(0, 0, 0),
                                        View.resolveSizeAndState(0, 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the unwrapping code after the block, which is reached only
                            // from a caught failure.
                            continue;
                        } catch (Throwable ex) {
                            e = ex;
                        }
                    }
                    // A reflective wrapper's cause is thrown in place of the wrapper; otherwise
                    // the caught throwable is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = buffer;
            }
            int next;
            // Rotates the slice left by rotation: count 5, rotation 2 and 'abcde' become 'cdeab'.
            // A rotation larger than count throws from arraycopy.
            if (rotation > 0) {
                char[] buffer = new char[count];
                next = 0;
                System.arraycopy(result, 0, buffer, 0, count);
                int split = count - rotation;
                System.arraycopy(buffer, 0, result, split, rotation);
                System.arraycopy(buffer, rotation, result, 0, split);
            } else {
                next = 0;
            }
            // Fills buffer from the end, so 'abc' becomes 'cba'.
            if (reverse) {
                char[] buffer = new char[count];
                while (true) {
                    counter.index = next;
                    if (counter.index >= count) {
                        break;
                    }
                    int step = $11 + 119;
                    $10 = step % 128;
                    int parity = step % 2;
                    buffer[counter.index] = result[count - counter.index - 1];
                    next = counter.index + 1;
                }
                result = buffer;
            }
            // Subtracts params[2] from each character: with a shift of 1, 'b' becomes 'a'.
            if (delta > 0) {
                int step = $11 + 73;
                $10 = step % 128;
                int parity = step % 2;
                counter.index = 0;
                int step2 = $11 + 91;
                $10 = step2 % 128;
                int parity2 = step2 % 2;
                while (counter.index < count) {
                    result[counter.index] = (char) (result[counter.index] - params[2]);
                    counter.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the table a reads; called once from the static block before decoding starts.
     */
    static void byteArrayToBitmap() {
        c$s23$0 = new char[]{};
    }

    private zzdq() {}

    // Builds the name of a reflectively resolved member from the byte table.
    private static String $$c(short s, short s1, int i) {
        // Produces 1 - 2*s bytes. The first is 119 - i, and each later one adds the next table
        // entry, read from just past s1 + 4. With s = 0 the loop returns after the first byte,
        // without touching the table.
        int pos = s1 + 4;
        byte[] table = $$a;
        int value = 119 - i;
        int twice = s * 2;
        byte[] bytes = new byte[1 - twice];
        int last = 0 - twice;
        int idx;
        // If the table were null, the start value would be offset by pos before the loop.
        if (table == null) {
            idx = 0;
            value = pos + value;
        } else {
            idx = 0;
        }
        while (true) {
            bytes[idx] = (byte) value;
            int nextIdx = idx + 1;
            if (idx == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char of
                // its unsigned value.
                return new String(bytes, 0);
            }
            pos++;
            byte b = table[pos];
            idx = nextIdx;
            value = b + value;
        }
    }

    /**
     * The generic cast makes the compiler treat the throw as unchecked, so checked exceptions pass
     * through unwrapped. The return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
