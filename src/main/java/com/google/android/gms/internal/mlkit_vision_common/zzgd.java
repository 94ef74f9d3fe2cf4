/*
 * Builds five Firebase FieldDescriptor constants for a singleton ObjectEncoder. Each descriptor
 * gets its name from the private routine a at class-load time and a zzae property set to its
 * position, 1 through 5. The static initializer first resets the counters and sets the key field
 * a$s20$0 through byteArrayToBitmap(), which has to happen before any call to a because a reads
 * that key. For each character, a calls two helper methods that it looks up through onItemLoaded
 * and invokes by reflection. $$c builds a string argument for that lookup from the byte table $$a.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setCaptioningEnabled;

final class zzgd implements ObjectEncoder {
    /**
     * Key read by a in two places: XORed with a fixed constant for the initial char array, and
     * passed unchanged to each per-character helper call. It is set only by byteArrayToBitmap().
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Four counters that are updated modulo 128, so each stays in 0..127, in the static
     * initializer and in encode.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgd zza;
    /**
     * zzb through zzf are the descriptors tagged 1 through 5, in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 214;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before the first call to a, which otherwise would read a zero key.
        byteArrayToBitmap();
        zza = new zzgd();
        char[] encoded = {};
        // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, so the seed is
        // 1.
        int seed = Drawable.resolveOpacity(0, 0) + 1;
        Object[] result = new Object[1];
        a(encoded, seed, result);
        // intern() makes the descriptor name the canonical pooled String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encoded2 = {};
        // View.combineMeasuredStates(0, 0) is 0, so this seed is also 1.
        int seed2 = View.combineMeasuredStates(0, 0) + 1;
        Object[] result2 = new Object[1];
        a(encoded2, seed2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        // A packed position of 0 denotes a group, so getPackedPositionChild returns -1 and the
        // negation gives 1.
        int seed3 = -ExpandableListView.getPackedPositionChild(0L);
        Object[] result3 = new Object[1];
        a(encoded3, seed3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] encoded4 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts up from boot and is positive, so the sign comparison yields
        // 1.
        int seed4 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] result4 = new Object[1];
        a(encoded4, seed4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] encoded5 = {};
        int seed5 = -ExpandableListView.getPackedPositionChild(0L);
        Object[] result5 = new Object[1];
        a(encoded5, seed5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // byteArrayToBitmap is still 0 here, so counter is 115, which is stored unchanged because
        // it is below 128.
        int counter = byteArrayToBitmap + 115;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object entity, Object encoder) {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 53;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzkl input = (zzkl) entity;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
        zzkl input = (zzkl) entity;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decrypts keys and stores the resulting string in output[0]
    private static void a(char[] keys, int seed, Object[] output) {
        try {
            int zero = 2 % 2;
            setCaptioningEnabled reverseBuffer = new setCaptioningEnabled();
            // Takes the key XORed with a constant, the input chars and the seed, and yields the
            // working array that is rewritten in place below.
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, keys, seed);
            // The first four chars are not output. They serve as a rolling mix source (chars[start
            // % 4]) and are dropped when the result string is built.
            reverseBuffer.start = 4;
            while (reverseBuffer.start < chars.length) {
                int counter = $10 + 25;
                $11 = counter % 128;
                int parity = counter % 2;
                // end trails start by 4 and is the position passed to the helper as its second
                // argument.
                reverseBuffer.end = reverseBuffer.start - 4;
                int position = reverseBuffer.start;
                // For example, start 6 XORs chars[6] with chars[2].
                long mixed = chars[reverseBuffer.start] ^ chars[reverseBuffer.start % 4];
                long offset = reverseBuffer.end;
                long key = a$s20$0;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper method is resolved lazily and then invoked reflectively
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        // A null result from bitmapToByteArray means the method is not cached yet,
                        // so it is resolved from the computed char, base, length and id.
                        if (method == null) {
                            char lookupChar = (char) (android.os.Process.getGidForName("") + 33043);
                            int lookupBase = 3672 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            int lookupLength = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 19;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupBase,
                                    lookupLength, 274510892, false,
                                    $$c(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Method.invoke boxes the helper's char result, so it is unboxed through
                        // Character before being written back at the same position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    chars[position] = decoded;
                    try {
                        // The loop has no increment of its own. Progress depends on this helper
                        // moving reverseBuffer.start forward.
                        Object[] args = {reverseBuffer, reverseBuffer};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (41333 - MotionEvent.axisFromString(""));
                            int lookupBase = TextUtils.lastIndexOf("", '0', 0, 0) + 3108;
                            int lookupLength = (android.os.Process.myPid() >> 22) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupBase,
                                    lookupLength, -867090755, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four prefix chars. Exactly four chars give an empty string.
            String decodedString = new String(chars, 4, chars.length - 4);
            int exitCounter = $11 + 31;
            $10 = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
            output[0] = decodedString;
        } catch (Throwable t) {
            // rethrow$ lets any Throwable, checked or not, escape unwrapped from a method that
            // declares none.
            throw rethrow$(t);
        }
    }

    static void byteArrayToBitmap() {
        a$s20$0 = -473886606171725006L;
    }

    private zzgd() {
    }

    /**
     * The result array has 1 - 3*offset bytes, and the loop stops when pos reaches last. With
     * offset 0 the single byte is written and returned on the first pass, before $$a is indexed,
     * so an empty $$a causes no index error. new String(bytes, 0) puts each byte in the low 8 bits
     * of a char.
     */
    private static String $$c(short idx, short offset, short baseOffset) {
        byte[] bytes = $$a;
        int start = baseOffset + 112;
        int scaled = offset * 3;
        int index = 3 - idx * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (bytes == null) {
            pos = 0;
            start = index + start;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) start;
            int next = pos + 1;
            if (pos == last) {
                return new String(result, 0);
            }
            byte delta = bytes[index];
            pos = next;
            start += delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the compiler accepts a checked exception thrown
     * without a declaration. The RuntimeException return type lets callers write throw
     * rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
