/*
 * Provides the shared ObjectEncoder instance that Firebase encoders use for zzps values. The
 * static initializer sets the long key a$s20$0, then builds three field descriptors named by
 * strings that a() rebuilds from a char array and an offset, and tagged with zzfa properties 1 to
 * 3. a() expands its input with setCaptioningEnabled.byteArrayToBitmap using the key, then
 * rewrites every character after a four-character header through a reflectively obtained method.
 * The key must therefore be set before any descriptor is built.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setCaptioningEnabled;

final class zzjq implements ObjectEncoder {
    /**
     * Key used by a(), both XORed with a constant for the expansion step and passed directly to
     * each per-character call.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzjq zza;

    static {
        $$b = 184;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the a() calls below, since a() reads a$s20$0.
        byteArrayToBitmap();
        zza = new zzjq();
        // Field descriptors for the three encoded properties.
        char[] chars1 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Compares uptime against zero and subtracts 1, so a positive uptime gives offset 0.
        int offset1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        String[] fieldName1 = new String[1];
        a(chars1, offset1, fieldName1);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName1[0].intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        // getBitsPerPixel returns -1 for a format it does not know, such as 0, so offset2 is 0.
        int offset2 = ImageFormat.getBitsPerPixel(0) + 1;
        String[] fieldName2 = new String[1];
        a(chars2, offset2, fieldName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(fieldName2[0].intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        // Color.red(0) takes the red channel of 0, which is 0.
        int offset3 = Color.red(0) + 0;
        String[] fieldName3 = new String[1];
        a(chars3, offset3, fieldName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(fieldName3[0].intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        // With deleteImagesFromInternalStoragedefault at 1, i is 66, so
        // deleteDirectoryFromInternalStoragedefault becomes 66 and the parity i1 is 0.
        int i = deleteImagesFromInternalStoragedefault + 65;
        deleteDirectoryFromInternalStoragedefault = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances the counter by 79 modulo 128, then casts obj to zzps and obj2 to
        // ObjectEncoderContext.
        int i1 = bitmapToByteArray + 79;
        JalteZoSDKSecureFileStorageHelper = i1 % 128;
        int i2 = i1 % 2;
        zzps value = (zzps) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes a key-scrambled string into outputWrapper[0]; the first four characters are a header.
    private static void a(char[] chars, int shift, Object[] outputWrapper) {
        try {
            int i1 = 2 % 2;
            setCaptioningEnabled cursor = new setCaptioningEnabled();
            // The expanded buffer must hold at least four characters, because the header is read
            // and later dropped.
            char[] bitmap = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, chars, shift);
            cursor.start = 4;
            while (cursor.start < bitmap.length) {
                int i = $11 + 5;
                $10 = i % 128;
                int i2 = i % 2;
                // cursor.end is the position counted past the header, which is passed to the
                // decoding method.
                cursor.end = cursor.start - 4;
                int start = cursor.start;
                // Each character after the header is XORed with the header character at its index
                // modulo 4; for example, index 9 pairs with header slot 1.
                long mixed = bitmap[cursor.start] ^ bitmap[cursor.start % 4];
                long position = cursor.end;
                long key = a$s20$0;
                char decoded;
                try {
                    Object[] objArr = {mixed, position, key};
                    Object obj = onItemLoaded.bitmapToByteArray(34959550);
                    if (obj == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (33041 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                3673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                18 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                                274510892,
                                false,
                                $$c((byte) 0, (byte) ((byte) 0), (byte) (((byte) 0) + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) obj).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                bitmap[start] = decoded;
                try {
                    // Only this reflective call, which receives the cursor twice, advances
                    // cursor.start, so the while loop depends on it to progress.
                    Object[] objArr = {cursor, cursor};
                    Object obj2 = onItemLoaded.bitmapToByteArray(-568788433);
                    if (obj2 == null) {
                        obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41334 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))),
                                3107 + Drawable.resolveOpacity(0, 0),
                                46 + ImageFormat.getBitsPerPixel(0),
                                -867090755,
                                false,
                                $$c((byte) ((byte) 0), (byte) ((byte) 0), (byte) ((byte) 0)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, objArr);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                int i3 = $11 + 43;
                $10 = i3 % 128;
                int i4 = i3 % 2;
            }
            // Leaves out the four header characters, so a 10-character buffer yields a 6-character
            // string.
            outputWrapper[0] = new String(bitmap, 4, bitmap.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void byteArrayToBitmap() {
        a$s20$0 = 4816500751610228413L;
    }

    private zzjq() {
    }

    /**
     * Builds a string byte by byte: the length is outputLength*3+1, the first byte is offset+112,
     * and each later byte adds $$a[i], with i starting at 3-encodedLength*4 and incremented before
     * each read; for example, encodedLength 0 makes the first read $$a[4].
     */
    private static String $$c(short encodedLength, short outputLength, byte offset) {
        int length = outputLength * 3 + 1;
        byte[] returnBytes = $$a;
        int i = 3 - (encodedLength * 4);
        int value = offset + 112;
        byte[] outputBytes = new byte[length];
        int i2;
        // $$a is a final, non-null array, so only the else branch runs.
        if (returnBytes == null) {
            i2 = 0;
            value = i + value;
        } else {
            i2 = 0;
        }
        while (true) {
            i++;
            int next = i2 + 1;
            outputBytes[i2] = (byte) value;
            if (next == length) {
                return new String(outputBytes, 0);
            }
            byte delta = returnBytes[i];
            i2 = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass out of a() unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
