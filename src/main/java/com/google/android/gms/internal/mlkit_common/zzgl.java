/*
 * Provides a single ObjectEncoder instance whose static initializer builds five FieldDescriptor
 * objects, tagging each with a zzay property numbered 1 through 5. Each descriptor's name is a
 * string built by a() from a slice of the static char table, using the seed d$s3$0 and
 * per-character helper methods looked up through MethodCache. bitmapToByteArray() must fill the
 * table and seed before the first a() call, so the static block runs it first. encode casts its
 * two arguments to zzmq and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzgl implements ObjectEncoder {
    /**
     * Source table for a(); the five static-initializer calls read consecutive slices of it: 0..6,
     * 7..15, 16..25, 26..50 and 51..59.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed unchanged as the third argument to the second per-character helper in a().
     */
    private static long d$s3$0;
    /**
     * Bytes read by $$c, which subtracts them one by one from a running value.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 0xCC;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int byteArrayToBitmap = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgl zza;

    static {
        // Must come before any a() call, because a() indexes a$s2$0 and reads d$s3$0, which are
        // set only here.
        bitmapToByteArray();
        zza = new zzgl();

        // Each field name is decoded at runtime before its descriptor is built.
        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 23029);
        // getPackedPositionGroup(0L) is 0, so the length is 7.
        int length = 7 - ExpandableListView.getPackedPositionGroup(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The default scroll friction is positive, so its sign is 1 and the offset is 0, starting
        // the first name at the head of the table.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] name = new Object[1];
        a(key, length, offset, name);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        char key1 = (char) (TextUtils.getOffsetAfter("", 0) + 26990);
        // getDefaultSize(0, 0) returns 0 and getBitsPerPixel(0) returns -1 for an unknown format,
        // giving length 9 at offset 7, right after the first 7-char slice.
        int length1 = View.getDefaultSize(0, 0) + 9;
        int offset1 = ImageFormat.getBitsPerPixel(0) + 8;
        Object[] name1 = new Object[1];
        a(key1, length1, offset1, name1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();

        char key2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        // Shifting right by 22 and 16 drops these small positive values to 0, giving length 10 at
        // offset 16.
        int length2 = 10 - (android.os.Process.myPid() >> 22);
        int offset2 = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] name2 = new Object[1];
        a(key2, length2, offset2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive after boot, so its sign adds 1 to the key.
        char key3 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27371);
        int length3 = View.getDefaultSize(0, 0) + 25;
        // The pressed-state duration shifted by 16 is 0, so this 25-char name starts at 26, the
        // end of the previous 10-char slice.
        int offset3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
        Object[] name3 = new Object[1];
        a(key3, length3, offset3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();

        char key4 = (char) View.combineMeasuredStates(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive, so its sign is 1 and the length is 9; Color.blue(0) is
        // 0, giving offset 51.
        int length4 = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset4 = Color.blue(0) + 51;
        Object[] name4 = new Object[1];
        a(key4, length4, offset4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();

        int counter = deleteDirectoryFromInternalStoragedefault + 17;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int crash = 52 / 0;
        }
    }

    private zzgl() {
    }

    @Override
    public final void encode(Object data, Object encoderContext) {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 57;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // A data argument of another type fails here with ClassCastException, before the context
        // cast.
        zzmq event = (zzmq) data;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private static String $$c(short keyA, short keyB, byte length) {
        // The result array has 1 - 2*length bytes, so length must be 0 or negative; for the call
        // (0, 0, 0) in a(), this gives one byte and last = 0, and the loop returns after writing
        // result[0].
        int adjustedLength = length * 2;
        int adjustedKeyB = keyB * 2 + 107;
        int adjustedKeyA = 4 - keyA * 2;
        byte[] data = $$a;
        byte[] result = new byte[1 - adjustedLength];
        int last = 0 - adjustedLength;
        int i;
        if (data == null) {
            i = 0;
            int next = adjustedKeyA;
            next++;
            adjustedKeyB = adjustedKeyA + -adjustedKeyB;
            adjustedKeyA = next;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) adjustedKeyB;
            if (i == last) {
                // The deprecated String(byte[], int) constructor with hibyte 0 maps each byte to a
                // char from 0 to 255.
                return new String(result, 0);
            }
            i++;
            // Each later byte is taken from $$a starting at index adjustedKeyA and subtracted from
            // the running value that the next slot stores.
            byte value = data[adjustedKeyA];
            adjustedKeyA++;
            adjustedKeyB += -value;
        }
    }

    // Decodes a string from the char table through reflectively resolved helpers and stores it in result[0].
    private static void a(char key, int length, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // cursor.index is the position for both passes; after each reset, only the helper
            // invoked with {cursor, cursor} can move it, so the loops end only through that call.
            IndexHolder cursor = new IndexHolder();
            // The first pass fills one long per output char; the second pass narrows them into
            // chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String text = new String(chars);
                            int counter = $11 + 63;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                int crash = 89 / 0;
                                result[0] = text;
                                return;
                            }
                            result[0] = text;
                            return;
                        }
                        int counter = $11 + 101;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        // The cast through int keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-1735352777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                // These arguments evaluate to key 58575, offset 1218 (the packed
                                // child position has its top bit set and is negative) and length
                                // 12 (resolveOpacity of equal values returns that value, 0). The
                                // same values are produced at the other lookups for this id.
                                method = MethodCache.resolve((char) (58576
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1219,
                                        12 - Drawable.resolveOpacity(0, 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = $11 + 93;
                $10 = counter % 128;
                int parity = counter % 2;
                int position = cursor.index;
                // Requires offset + length to be within the table; otherwise
                // ArrayIndexOutOfBoundsException escapes through the outer catch.
                char encoded = a$s2$0[offset + position];
                long stage1;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.getCached(1132670640);
                    if (method == null) {
                        char resolveKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58575);
                        int resolveOffset = 1218 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0, so these resolve arguments are also 58575, 1218
                        // and 12, matching the increment helper's.
                        method = MethodCache.resolve(resolveKey, resolveOffset,
                                12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1372252706, false,
                                "", new Class[]{int.class});
                    }
                    stage1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long seed = d$s3$0;
                long stage2;
                try {
                    // The argument order must match the resolved signature (long, long, long,
                    // int): stage1, position, seed, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = stage1;
                    Object method = MethodCache.getCached(617652916);
                    if (method == null) {
                        char resolveKey = (char) TextUtils.getOffsetAfter("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        int resolveOffset = 2908 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is 11; the
                        // zero AudioTrack minimum volume gives offset 2908.
                        int resolveLength = -16777205 - Color.rgb(0, 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    stage2 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored only after both helpers succeed; any failure leaves the loop with failure
                // set.
                decoded[position] = stage2;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.getCached(-1735352777);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.resolve((char) (58576
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1218,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Advances to the next character only after the cursor helper returns
                    // normally.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked helper in InvocationTargetException,
            // so the cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a() without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Fills the table and seed that a() reads; the static block calls it before building any
     * descriptor.
     */
    static void bitmapToByteArray() {
        a$s2$0 = new char[]{};
        d$s3$0 = 7937779551974316010L;
    }

    /**
     * The cast to T is erased, so the throwable is thrown as is; the RuntimeException return type
     * only lets callers write throw rethrow$(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
