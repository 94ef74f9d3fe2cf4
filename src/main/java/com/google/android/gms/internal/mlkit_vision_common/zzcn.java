/*
 * Builds an ObjectEncoder singleton for zzbi records with five field descriptors, numbered 1 to 5
 * through zzae, whose names come from a() when the class loads. The static block sets the long key
 * c$s39$0 first, then builds each descriptor from a() and one integer key. a() works in two passes
 * over a LongCursor. The first pass maps each input char to a long through a method loaded by
 * reflection and XORs it with a mask derived from c$s39$0. The second pass narrows each long to a
 * char. Between elements, a further reflective call receives the cursor and is the only step that
 * can move its index.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.LongCursor;
import loader.MethodLoader;

final class zzcn implements ObjectEncoder {
    private static int $10;
    /**
     * $10 and $11 are step counters that a() reduces modulo 128.
     */
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    /**
     * A 64-bit value folded into every element in a(). Only
     * deleteImagesFromInternalStoragedefault() assigns it.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzcn zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the five a() calls, because each element's mask depends on c$s39$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzcn();
        char[] firstChars = {};
        // This a() takes one key instead of offset, length and rotation, and stores it in
        // cursor.key for the helpers.
        int firstKey = 62603 - (android.os.Process.myTid() >> 22);
        Object[] firstResult = new Object[1];
        a(firstChars, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondKey = KeyEvent.normalizeMetaState(0) + 18413;
        Object[] secondResult = new Object[1];
        a(secondChars, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term adds 0 to the constant.
        int thirdKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 65309;
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        int fourthKey = 31469 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] fourthResult = new Object[1];
        a(fourthChars, fourthKey, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        // Each of the five keys is a constant adjusted by a platform call on empty or zero input.
        int fifthKey = TextUtils.indexOf("", "", 0) + 27329;
        Object[] fifthResult = new Object[1];
        a(fifthChars, fifthKey, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzae fifthProperty = new zzae();
        fifthProperty.zza(5);
        // The fifth descriptor completes the set zzb to zzf, numbered 1 to 5 in declaration order.
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        int counter = bitmapToByteArray + 59;
        // Stored modulo 128 like the other counters.
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 95;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            zzbi record = (zzbi) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzbi record = (zzbi) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded field name and stores the resulting string in result[0].
    private static void a(char[] chars, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            // cursor.key and cursor.index are shared with every reflective helper through the
            // cursor argument.
            LongCursor cursor = new LongCursor();
            cursor.key = key;
            // Unlike zzcm, the output length equals chars.length.
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // The outer loop is the first pass. When the index reaches the end, the inner loop
            // runs the second pass and returns from inside. Any helper failure breaks out with
            // failure set and falls through to the unwrapping after the loops.
            while (true) {
                if (cursor.index >= chars.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (true) {
                        // The second pass restarts at index 0 and, like the first, depends on the
                        // advance helper to reach the end.
                        if (cursor.index >= chars.length) {
                            String decodedString = new String(decoded);
                            int finishCounter = $11 + 121;
                            $10 = finishCounter % 128;
                            if (finishCounter % 2 != 0) {
                                throw null;
                            }
                            // The decoded name is delivered in result[0] instead of being
                            // returned.
                            result[0] = decodedString;
                            return;
                        }
                        int stepCounter = $11 + 53;
                        $10 = stepCounter % 128;
                        if (stepCounter % 2 != 0) {
                            decoded[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLoader.getCached(1140222391);
                                ((Method) (method == null
                                        ? MethodLoader.load((char) (TextUtils.indexOf("",
                                        '0', 0) + 3570), TextUtils.indexOf("", "", 0, 0) + 1230, Color.green(0) + 24,
                                        1371516197, false, "", new Class[]{Object.class, Object.class}) : method))
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Casting the long to int and then to char keeps only the low 16 bits, so
                        // 0x10041 becomes 0x0041.
                        decoded[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.getCached(1140222391);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Loaded with parameter types Object, Object, because the cursor
                                // is passed twice.
                                method = MethodLoader.load((char) (3570
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 1230 - Color.red(0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // The slot is saved before the calls because the helpers receive the cursor and
                // could change cursor.index.
                int index = cursor.index;
                char current = chars[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    // The char goes in as an int, with the cursor filling both Object slots,
                    // matching the int, Object, Object signature used for loading.
                    args[0] = (int) current;
                    Object method = MethodLoader.getCached(-1473744609);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char loaderChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17870);
                        int loaderOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1108;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodLoader.load(loaderChar, loaderOffset,
                                21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // c$s39$0 ^ constant is fixed once the key is set, so each element is XORed with
                // the same mask. Applying the same XOR again would undo it.
                values[index] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLoader.getCached(1140222391);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char loaderChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3568);
                        int loaderOffset = 1230 - TextUtils.indexOf("", "", 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodLoader.load(loaderChar, loaderOffset,
                                24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Continues to the next element. The break below is reached only when the
                    // advance call failed.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only through a break with failure set. It unwraps the
            // InvocationTargetException cause, as in zzcm.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Sets the key that a() folds into its XOR mask.
        c$s39$0 = -2480374827101029722L;
    }

    private zzcn() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked throwables escape without being declared.
        throw (T) thrown;
    }
}
