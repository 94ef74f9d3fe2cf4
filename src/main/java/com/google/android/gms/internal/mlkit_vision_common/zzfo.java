/*
 * Builds the field layout that the Firebase encoders library uses for a zzjw value. The static
 * initializer creates one shared instance and five FieldDescriptor constants. Each descriptor is
 * named by a string that a() builds and gets a zzae property built after zza is called with 1
 * through 5 in turn. a() shifts each source char and passes it with the seed c$s14$0 to a helper
 * fetched through onItemLoaded, then optionally rotates and reverses the result.
 * bitmapToByteArray() has to run first because it sets that seed.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzfo implements ObjectEncoder {
    /**
     * Seed passed with every shifted char to the per-character helper in a(); set by
     * bitmapToByteArray().
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters that a() updates in turn, each kept in 0..127 by % 128.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared instance; the private constructor means this class creates no other.
     */
    static final zzfo zza;
    /**
     * zzb to zzf hold the descriptors whose zzae property is built after zza(1) to zza(5).
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 150;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must precede the first a() call so that c$s14$0 holds its seed value.
        bitmapToByteArray();
        zza = new zzfo();
        char[] encoded = {};
        // A delay below 65536 shifts to 0, giving shift 277; getMaxVolume() is 1.0, so the signum
        // is 1 and the length is 15.
        int shift = 277 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int rotation = TextUtils.getCapsMode("", 0, 0) + 6;
        Object[] result = new Object[1];
        // The first argument chooses whether the decoded characters are reversed after rotation.
        a(false, encoded, shift, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encoded2 = {};
        int shift2 = Gravity.getAbsoluteGravity(0, 0) + 274;
        // Color.alpha(0) is 0, so the length is 10.
        int length2 = 10 - Color.alpha(0);
        int rotation2 = 9 - android.os.Process.getGidForName("");
        Object[] result2 = new Object[1];
        a(true, encoded2, shift2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        int shift3 = (KeyEvent.getMaxKeyCode() >> 16) + 275;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the length is 21.
        int length3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21;
        int rotation3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        Object[] result3 = new Object[1];
        a(false, encoded3, shift3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] encoded4 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of zeros is 0.0, so the shift is 275.
        int shift4 = 275 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int length4 = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis() is positive once the device has been up, which adds 1 and gives rotation
        // 23.
        int rotation4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22;
        Object[] result4 = new Object[1];
        a(true, encoded4, shift4, length4, rotation4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] encoded5 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int shift5 = 278 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length5 = (KeyEvent.getMaxKeyCode() >> 16) + 11;
        // Color.argb(0, 0, 0, 0) is 0, so the rotation is 5.
        int rotation5 = 5 - Color.argb(0, 0, 0, 0);
        Object[] result5 = new Object[1];
        a(true, encoded5, shift5, length5, rotation5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault at its initial 0, step is 27, which is
        // odd, so the branch below is skipped.
        int step = deleteDirectoryFromInternalStoragedefault + 27;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int zero = 2 % 2;
        // With byteArrayToBitmap at its initial 0, step is 79, which is odd, so the first branch
        // is skipped in that state.
        int step = byteArrayToBitmap + 79;
        bitmapToByteArray = step % 128;
        if (step % 2 == 0) {
            zzjw model = (zzjw) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            int crash = 14 / 0;
            throw null;
        }
        zzjw model = (zzjw) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated field name (shifted, rotated and optionally reversed) into results[0].
    private static void a(boolean reverse, char[] chars, int shift, int length, int rotation, Object[] results) {
        try {
            int zero = 2 % 2;
            // mode.startTime is the loop index, repeatCount holds the raw source char and
            // repeatMode holds the rotation; the index is handed to a helper each step rather than
            // incremented here.
            setRepeatMode mode = new setRepeatMode();
            // chars must hold at least length entries, since chars[i] is read for every i below
            // length.
            char[] decoded = new char[length];
            mode.startTime = 0;
            while (mode.startTime < length) {
                mode.repeatCount = chars[mode.startTime];
                // The sum is cast to char, so it wraps modulo 65536.
                decoded[mode.startTime] = (char) (shift + mode.repeatCount);
                int index = mode.startTime;
                char current = decoded[index];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The helper takes the shifted char and c$s14$0 as ints and returns a boxed
                    // Character that replaces decoded[index].
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16773647 - Color.rgb(0, 0, 0)),
                                1230 - TextUtils.getTrimmedLength(""),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps the helper's exception, so the cause, when present, is
                    // rethrown instead of the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = charValue;
                try {
                    // State goes to the helper with id 716388514 as both arguments once per
                    // character.
                    Object[] args = {mode, mode};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char methodKey = (char) (55687 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int methodOffset = TextUtils.getCapsMode("", 0, 0) + 2350;
                        int methodLength = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte zeroByte = (byte) 0;
                        byte zeroByte2 = (byte) zeroByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                                955972656, false, $$c(zeroByte, zeroByte2, (byte) zeroByte2),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step = $10 + 119;
                $11 = step % 128;
                int parity = step % 2;
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // example, with length 5 and rotation 2, "abcde" has copy[0..1] moved to positions
            // 3..4 and copy[2..4] moved to 0..2, giving "cdeab".
            if (rotation > 0) {
                int step = $11 + 121;
                $10 = step % 128;
                int parity = step % 2;
                mode.repeatMode = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into decoded while reading
                // the original order.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - mode.repeatMode, mode.repeatMode);
                System.arraycopy(copy, mode.repeatMode, decoded, 0, length - mode.repeatMode);
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                mode.startTime = 0;
                while (mode.startTime < length) {
                    int step = $11 + 95;
                    $10 = step % 128;
                    int parity = step % 2;
                    // Each output position i takes the char from length - 1 - i.
                    reversed[mode.startTime] = decoded[length - mode.startTime - 1];
                    try {
                        Object[] args = {mode, mode};
                        Object method = onItemLoaded.bitmapToByteArray(716388514);
                        if (method == null) {
                            char methodKey = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int methodOffset = 2350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int methodLength = 44 - android.os.Process.getGidForName("");
                            byte zeroByte = (byte) 0;
                            byte zeroByte2 = (byte) zeroByte;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 955972656, false, $$c(zeroByte, zeroByte2, (byte) zeroByte2),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // The reversed array replaces decoded, and the string is built from it.
                decoded = reversed;
            }
            results[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Checked exceptions leave through rethrow$ even though a() declares none.
            throw rethrow$(undeclared);
        }
    }

    // Initialises the decoding seed.
    static void bitmapToByteArray() {
        // Called from the static initializer before any a() call.
        c$s14$0 = 2032332318;
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzfo() {}

    // Builds a method name from the byte table.
    private static String $$c(short sizeSeed, byte indexSeed, int valueSeed) {
        // With seeds 0, index starts at 4, value at 106 and size at 1, so a single byte is
        // produced and $$a is not read.
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 4 + 106;
        int size = sizeSeed * 2 + 1;
        byte[] source = $$a;
        byte[] out = new byte[size];
        int pos;
        // $$a is declared with an initializer, so the else branch runs and value and index keep
        // their starting values.
        if (source == null) {
            value = -value + size;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // The loop stops after size bytes, so only size - 1 entries of source are read.
            if (++pos == size) {
                return new String(out, 0);
            }
            // Each following byte is the previous one minus the next source entry.
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable propagates unchanged
     * while callers see only a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
