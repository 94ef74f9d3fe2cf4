/*
 * Encodes zzhy messages through the Firebase ObjectEncoder interface, using a shared singleton and
 * five field descriptors tagged 1 to 5. The static initializer first stores the key that a()
 * reads. It then creates the singleton and, for each descriptor, runs a() on a char array to
 * produce the field name before attaching a zzae property that carries the tag. a() does its
 * per-character work through methods that MethodResolver locates at run time and that are invoked
 * by reflection, and $$c builds the name strings passed to the resolver.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherCursor;
import runtime.MethodResolver;

/**
 * Callers use the static zza instance, since the constructor is private and all state is static.
 */
final class zzdr implements ObjectEncoder {
    private static final int $$b = 138;
    static final zzdr zza;
    /**
     * Base key, set only by byteArrayToBitmap(). a() XORs it with a constant for the first decode
     * step and passes it unchanged to each per-character call.
     */
    private static long a$s20$0;
    /**
     * Read by $$c, but both shown calls pass an off of 0, so this array is never indexed.
     */
    private static final byte[] $$a = new byte[]{};
    /**
     * $10 and $11 are counters that a() keeps modulo 128, so they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * These four counters are also kept modulo 128. Their parity picks the branch in encode and
     * decides whether the static initializer throws.
     */
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * zzb to zzf are the descriptors for tags 1 to 5 in that order, each named by a string from
     * a().
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must run before the first a() call below, because a() reads a$s20$0, which would
        // otherwise still be 0.
        byteArrayToBitmap();
        zza = new zzdr();
        char[] encoded1 = {};
        // Each offset comes from a platform call and is handed to a(), which forwards it to
        // CipherCursor.decode.
        int offset1 = 1 - (android.os.Process.myTid() >> 22);
        Object[] decoded1 = new Object[1];
        a(encoded1, offset1, decoded1);
        // decoded1[0] holds the String that a() stored; interning it gives one shared instance per
        // field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzae builder2 = new zzae();
        // The zzae builder carries the field's tag, here 1; the descriptors below use 2 to 5.
        builder2.zza(1);
        zzb = builder.withProperty(builder2.zzb()).build();
        char[] encoded2 = {};
        int offset2 = -TextUtils.lastIndexOf("", '0', 0);
        Object[] decoded2 = new Object[1];
        a(encoded2, offset2, decoded2);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae builder4 = new zzae();
        builder4.zza(2);
        zzc = builder3.withProperty(builder4.zzb()).build();
        char[] encoded3 = {};
        int offset3 = -android.os.Process.getGidForName("");
        Object[] decoded3 = new Object[1];
        a(encoded3, offset3, decoded3);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae builder6 = new zzae();
        builder6.zza(3);
        zzd = builder5.withProperty(builder6.zzb()).build();
        char[] encoded4 = {};
        int offset4 = -MotionEvent.axisFromString("");
        Object[] decoded4 = new Object[1];
        a(encoded4, offset4, decoded4);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzae builder8 = new zzae();
        builder8.zza(4);
        zze = builder7.withProperty(builder8.zzb()).build();
        char[] encoded5 = {};
        int offset5 = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] decoded5 = new Object[1];
        a(encoded5, offset5, decoded5);
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzae builder10 = new zzae();
        builder10.zza(5);
        zzf = builder9.withProperty(builder10.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault at 0 this gives 71, which is odd, so the
        // throw below is not reached during class initialization.
        bitmapToByteArray = (deleteDirectoryFromInternalStoragedefault + 71) % 128;
        if (bitmapToByteArray % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object object2) {
        int remainder = 2 % 2;
        // Starting from JalteZoSDKSecureFileStorageHelper = 1, this gives 44, which is even, so
        // the branch below is skipped.
        byteArrayToBitmap = (JalteZoSDKSecureFileStorageHelper + 43) % 128;
        if (byteArrayToBitmap % 2 != 0) {
            zzhy message = (zzhy) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
            int quotient = 28 / 0;
            throw null;
        }
        zzhy message = (zzhy) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    // Decodes the encrypted characters and stores the resulting string in result[0].
    private static void a(char[] data, int offset, Object[] result) {
        try {
            int remainder = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The first step decodes data with the offset and a key derived from a$s20$0. The
            // first four resulting chars act as a repeating mask and are left out of the output.
            char[] chars = CipherCursor.decode(a$s20$0 ^ 0x8adcf6a32406767L, data, offset);
            cursor.start = 4;
            $11 = ($10 + 93) % 128;
            while (cursor.start < chars.length) {
                $11 = ($10 + 117) % 128;
                // end is the output position, which is start minus the four prefix chars; it is
                // passed as the position argument.
                cursor.end = cursor.start - 4;
                int index = cursor.start;
                // Each char is XORed with the prefix char at start % 4. For example, index 9 is
                // XORed with chars[1].
                long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
                long position = cursor.end;
                long key = a$s20$0;

                char decodedChar;
                try {
                    Object[] args = {mixed, position, key};
                    // The resolver is first asked for the method by id. Only when that returns
                    // null is the method resolved from the char, code, size and name built below.
                    Object methodExists = MethodResolver.find(34959550);
                    if (methodExists == null) {
                        char c = (char) (View.MeasureSpec.getMode(0) + 33042);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int code = 3673 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int size = TextUtils.indexOf("", "") + 18;
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        methodExists = MethodResolver.resolve(c, code, size, 274510892, false,
                                $$c(first, second, (byte) (second + 1)),
                                new Class[] {long.class, long.class, long.class});
                    }
                    // The reflected method takes the three longs and returns the decoded char,
                    // which replaces the masked one in place.
                    decodedChar = (Character) ((Method) methodExists).invoke(null, args);
                }
                catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so unwrapping the cause rethrows the target's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;

                try {
                    // Nothing else in the loop changes cursor.start, so this reflected call on the
                    // cursor is what moves the loop forward.
                    Object[] args = {cursor, cursor};
                    Object methodExists1 = MethodResolver.find(-568788433);
                    if (methodExists1 == null) {
                        char c = (char) (View.MeasureSpec.getSize(0) + 41334);
                        int code = (ViewConfiguration.getScrollBarSize() >> 8) + 3107;
                        int size = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        methodExists1 = MethodResolver.resolve(c, code, size, -867090755, false,
                                $$c(first, second, (byte) (second + 1)),
                                new Class[] {Object.class, Object.class});
                    }
                    ((Method) methodExists1).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four-char prefix. chars must hold at least four elements, or the String
            // constructor throws IndexOutOfBoundsException.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow$ lets checked Throwables escape a() without a throws clause.
            throw rethrow$(thrown);
        }
    }

    static void byteArrayToBitmap() {
        // The only assignment of the key that a() reads.
        a$s20$0 = 8931728343544670486L;
    }

    private zzdr() {
    }

    // Builds a string from the running sum of the bytes in $$a.
    private static String $$c(short value, byte start, byte off) {
        // j starts at start + 4 and is incremented before each read, so the first byte added comes
        // from $$a[start + 5].
        int j = start + 4;
        byte[] compressedData = $$a;
        // The result has off*4 + 1 bytes. Both shown callers pass off = 0, which gives a single
        // byte of value + 112 and no read from $$a.
        int lastIndex = off * 4;
        int accumulator = value + 112;
        byte[] chars = new byte[lastIndex + 1];
        int i = 0;
        // $$a is a final, non-null array, so this branch does not run.
        if (compressedData == null) {
            accumulator += lastIndex;
        }
        while (true) {
            j += 1;
            chars[i] = (byte) accumulator;
            if (i == lastIndex) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // equal to its unsigned value, 0..255.
                return new String(chars, 0);
            }
            i += 1;
            accumulator += compressedData[j];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
