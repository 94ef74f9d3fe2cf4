/*
 * Defines a single ObjectEncoder instance whose static initializer builds three field descriptors,
 * tagged 1, 2 and 3, each named by a string from the private routine a. a first maps every char of
 * the shared table c$s23$0 through a reflected routine, then copies out a slice set by params. If
 * flags are given, it combines each char with the char produced before it, choosing between two
 * reflected routines per char. It then optionally rotates the chars left, reverses them and
 * subtracts a shift. deleteImagesFromInternalStoragedefault() must fill the table before a runs.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.sendMediaButton;

final class zzdi implements ObjectEncoder
{
    /**
     * The only instance, created in the static initializer.
     */
    static final zzdi zza;
    private static final int $$b;
    private static final byte[] $$a;
    /**
     * encode adds 37 to byteArrayToBitmap and stores the result modulo 128 here.
     */
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * a cross-updates these counters, each time storing (the other counter plus a constant) modulo
     * 128.
     */
    private static int $10;
    private static int $11;
    /**
     * The source table for a. It is filled by the static method of the same-named group, and a
     * only replaces its local copy, never this field.
     */
    private static char[] c$s23$0;
    /**
     * This int field shares its name with the static method that fills the table; Java keeps
     * fields and methods in separate namespaces. The static initializer uses it as the base for
     * its final counter.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;
    
    /**
     * Called from the static initializer before the first a call, because a reads this table.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s23$0 = new char[] {};
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        int unused = 2 % 2;
        // From the initial 0, the counter becomes 37, which is stored as 37.
        int counter = byteArrayToBitmap + 37;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            final zzhp message = (zzhp) value;
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            final int n = 63 / 0;
            throw null;
        }
        // A value that is not a zzhp fails here with a ClassCastException.
        final zzhp message = (zzhp) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
    
    /**
     * params needs at least four entries: offset, length, shift and rotation. offset + length must
     * lie within the table. When flags is not null, it needs at least length entries, and a null
     * flags skips the combining step. result[0] receives the produced string.
     */
    private static void a(final byte[] flags, final boolean reverse, final int[] params, final Object[] result) {
        try {
            int unused = 2 % 2;
            // position.value is the loop index of the combining and reversing loops. The combining
            // loop never increments it itself; it moves on only through the reflected call at the
            // end of each iteration.
            sendMediaButton position = new sendMediaButton();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // If the table is null, the mapping is skipped and the copy below reads from a null
            // array.
            char[] source = c$s23$0;
            Throwable error;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = $11 + 53;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Same cached-lookup pattern as the other reflected calls: the routine
                            // is fetched by its int key and only built, with one int parameter
                            // type, when the cache returns null.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char lookupChar = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 14154);
                                int lookupOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2961;
                                int lookupLength = TextUtils.indexOf("", "", 0, 0) + 40;
                                byte zeroByte = (byte) 0;
                                byte zeroByteCopy = (byte) zeroByte;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1676012700, false,
                                        $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{int.class});
                            }
                            // Each table char is replaced by the routine's result at the same
                            // index, so the mapped array has the same length as the table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // Only the slice [offset, offset + length) of the mapped table is kept.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] unmasked = new char[length];
                    position.value = 0;
                    // previous starts at '\0'. Because it later takes each produced char, every
                    // output depends on the already combined char before it, so the loop must run
                    // left to right.
                    char previous = '\0';
                    while (position.value < length) {
                        // The flag decides which of two routines combines the character with its predecessor.
                        if (flags[position.value] == 1) {
                            int index = position.value;
                            char current = chars[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // Used for flag value 1. The else branch uses a different key and
                                // handles every other flag value, 0 included.
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char lookupChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int lookupOffset = Color.blue(0) + 3662;
                                    int lookupLength = TextUtils.getOffsetAfter("", 0) + 10;
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 283968623, false,
                                            $$c(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            unmasked[index] = charValue;
                        }
                        else {
                            int index = position.value;
                            char current = chars[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    char lookupChar = (char) (41829 - ImageFormat.getBitsPerPixel(0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            909 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            71 - (ViewConfiguration.getTapTimeout() >> 16), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            unmasked[index] = charValue;
                        }
                        // previous takes the combined output, not the input char, which is what
                        // chains each step to the one before.
                        previous = unmasked[position.value];
                        try {
                            Object[] args = {position, position};
                            // This reflected call receives the position object twice, and it is
                            // the only code in this loop that can change position.value.
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char lookupChar = (char) (28714 - (ViewConfiguration.getTouchSlop() >> 8));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 173, (byte) KeyEvent.getModifierMetaStateMask() + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure of the advance call is unwrapped and thrown straight away
                            // instead of going through the shared error path.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates the characters left by the given count.
                if (rotation > 0) {
                    int counter = $10 + 15;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // For length 5 and rotation 2, split is 3, so copy[0..2) moves to positions 3
                    // and 4 and copy[2..5) moves to 0..3, turning "abcde" into "cdeab". A rotation
                    // larger than length makes split negative and the copy throws.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    position.value = 0;
                    while (position.value < length) {
                        // Mirrors index i onto length - 1 - i, reusing position.value as the loop
                        // index.
                        reversed[position.value] = chars[length - position.value - 1];
                        position.value++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    position.value = 0;
                    int counter = $11 + 3;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    while (position.value < length) {
                        // Subtracts params[2], which is the same value as shift. The cast back to
                        // char wraps modulo 65536, so for example 97 with shift 2 becomes 95.
                        chars[position.value] = (char) (chars[position.value] - params[2]);
                        position.value++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only through break decoding, after a failed mapping or combining call. The
            // cause is thrown if there is one, otherwise the caught throwable.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    private zzdi() {
    }
    
    /**
     * Builds size * 2 + 1 bytes starting at base + 118. Each later byte adds $$a[index], where
     * index starts at 3 - start * 2 and is incremented before each read. The calls shown pass
     * start 0 and size 0, giving a single byte of 118 or, with base 1, 119.
     */
    private static String $$c(final short start, final int size, final byte base) {
        int count = size * 2 + 1;
        int index = 3 - start * 2;
        int value = base + 118;
        byte[] source = $$a;
        byte[] bytes = new byte[count];
        int position;
        // When $$a is null, the starting value is shifted by index.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == count) {
                return new String(bytes, 0);
            }
            value = source[index] + value;
        }
    }

    /**
     * The cast to T is erased, so checked throwables escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        $$a = new byte[] {};
        $$b = 229;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Fills the table that the three calls to a below read.
        deleteImagesFromInternalStoragedefault();
        zza = new zzdi();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        a(firstFlags, false, firstParams, firstResult);
        // The produced string is interned and becomes the descriptor's name, and zzae then
        // supplies the tag property for it.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        a(secondFlags, false, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdFlags = {};
        int[] thirdParams = {};
        Object[] thirdResult = new Object[1];
        a(thirdFlags, false, thirdParams, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With the field at 1, the counter is 10 and 10 % 128 = 10 is stored.
        int counter = deleteImagesFromInternalStoragedefault + 9;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            int n = 11 / 0;
        }
    }
}
