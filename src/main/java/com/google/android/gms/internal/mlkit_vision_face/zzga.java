/*
 * Declares an ObjectEncoder for zzjq values with three field descriptors, tagged 1 to 3 through
 * zzcq properties. In the first static block, deleteImagesFromInternalStoragedefault() sets the
 * long key a$s20$0, and a() then uses that key to rebuild each field name from a char array and an
 * offset. The second static block creates zza, the one shared instance, after the descriptors are
 * set, because the constructor is private.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.KeyCursor;
import protection.ReflectionCache;

final class zzga implements ObjectEncoder {
    private static final byte[] $$a = {};
    private static final int $$b = 36;
    /**
     * a$s20$0 is the key a() reads, both directly and XORed with a constant. It is set only by
     * deleteImagesFromInternalStoragedefault().
     */
    private static long a$s20$0;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    static final zzga zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    private zzga() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int i2 = byteArrayToBitmap + 111;
        deleteDirectoryFromInternalStoragedefault = i2 % 128;
        if (i2 % 2 == 0) {
            zzjq info = (zzjq) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzjq info2 = (zzjq) value;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) context;
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rebuilds a field name from the encoded characters and stores it in result[0].
    private static void a(char[] chars, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            KeyCursor cursor = new KeyCursor();
            // KeyCursor.transform produces the working buffer from the XORed key, the input chars
            // and the offset. The first four chars of the buffer are not part of the name.
            char[] buffer = KeyCursor.transform(a$s20$0 ^ 0x8adcf6a32406767L, chars, offset);
            cursor.start = 4;
            // Each position p from 4 onward is rewritten from buffer[p] XORed with buffer[p % 4],
            // together with p - 4 and the raw key. For a buffer of length 7, positions 4, 5 and 6
            // are processed, and position 5 mixes with buffer[1] and passes 1.
            while (cursor.start < buffer.length) {
                int i3 = $10 + 125;
                $11 = i3 % 128;
                int i4 = i3 % 2;
                cursor.end = cursor.start - 4;
                // The position is saved before any call, and the new char is written back at that
                // saved index.
                int position = cursor.start;
                long mixed = buffer[cursor.start] ^ buffer[cursor.start % 4];
                long end = cursor.end;
                long key = a$s20$0;
                char charValue;
                try {
                    Object[] args = {mixed, end, key};
                    Object method = ReflectionCache.lookup(34959550);
                    if (method == null) {
                        method = ReflectionCache.resolve(
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33042),
                                MotionEvent.axisFromString("") + 3673,
                                ExpandableListView.getPackedPositionGroup(0L) + 18, 274510892,
                                false, $$c((byte) 1, (byte) 0, (byte) -1),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                buffer[position] = charValue;
                try {
                    // cursor.start is not incremented in this loop. The loop ends only if the
                    // method invoked with the cursor advances it.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.lookup(-568788433);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ReflectionCache.resolve(
                                (char) (41334 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)),
                                3107 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                44 - MotionEvent.axisFromString(""), -867090755,
                                false, $$c((byte) 0, (byte) 0, (byte) -1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i5 = $11 + 67;
                $10 = i5 % 128;
                int i6 = i5 % 2;
            }
            // The four leading chars are dropped, so the buffer needs a length of at least 4. A
            // shorter buffer gives a negative count, and the String constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable th) {
            // Lets the underlying failure, checked or not, leave the static initializer unchanged.
            throw rethrow$(th);
        }
    }

    /**
     * Builds a string of 1 - 2*lengthSeed bytes, starting from valueSeed + 112. Every call here
     * passes lengthSeed 0, so position equals last on the first pass and $$a is never read.
     */
    private static String $$c(byte valueSeed, byte lengthSeed, byte indexSeed) {
        int index = indexSeed + 4;
        int doubled = lengthSeed * 2;
        byte[] source = $$a;
        int value = valueSeed + 112;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = 0;
        if (source == null) {
            value += -last;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += -source[index];
            position = next;
        }
    }

    /**
     * Must run before any call to a(), because a() reads the key it sets.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s20$0 = -8586591586576645987L;
    }

    static {
        // Runs first, so that a$s20$0 is set before the three calls to a() below.
        deleteImagesFromInternalStoragedefault();
        Object[] result = new Object[1];
        // The offset is the Android value shifted right by 16. A fresh one-slot array receives the
        // rebuilt name.
        a(new char[]{}, ViewConfiguration.getMinimumFlingVelocity() >> 16, result);
        zzcq property = new zzcq();
        property.zza(1);
        // The name is interned and used for the descriptor tagged 1. zzc and zzd follow the same
        // steps with tags 2 and 3.
        zzb = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        result = new Object[1];
        a(new char[]{}, ViewConfiguration.getScrollDefaultDelay() >> 16, result);
        property = new zzcq();
        property.zza(2);
        zzc = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        result = new Object[1];
        a(new char[]{}, TextUtils.indexOf("", "", 0), result);
        property = new zzcq();
        property.zza(3);
        zzd = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        int i = deleteImagesFromInternalStoragedefault + 125;
        JalteZoSDKSecureFileStorageHelper = i % 128;
        int i2 = i % 2;
    }

    static {
        zza = new zzga();
    }
}
