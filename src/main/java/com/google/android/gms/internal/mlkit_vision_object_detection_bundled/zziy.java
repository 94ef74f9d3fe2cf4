/*
 * Defines a Firebase ObjectEncoder for zzmy messages, exposed as the singleton zza, along with six
 * FieldDescriptor constants tagged 1 to 6. The static initializer first fills the char table and
 * seed through bitmapToByteArray(). It then builds each descriptor name with a(), which turns a
 * slice of that table into a String through three methods fetched by reflection from onItemLoaded.
 * $$c produces a name string for one of those lookups, and rethrow$ lets a() pass any failure on
 * unwrapped. Several static int pairs are updated as running counters kept below 128.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zziy implements ObjectEncoder {
    /**
     * Char table that a() reads from, starting at its offset argument; bitmapToByteArray() assigns
     * it during class initialization.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed to the mixing step in a() for every decoded char, together with its position and
     * the key.
     */
    private static long d$s3$0;
    /**
     * Byte source that $$c reads deltas from after writing its first byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    static final zziy zza;
    /**
     * Descriptors for fields 1 through 6, in order zzb to zzg; each is built once in the static
     * initializer.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    private zziy() {
    }

    @Override
    public final void encode(Object source, Object encoderContext) {
        int unused = 2 % 2;
        // Advances the counter pair: the incremented value is stored modulo 128 in the other
        // field, so it stays in 0..127. Its parity picks the branch, but both branches do the same
        // casts.
        int counter = byteArrayToBitmap + 1;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzmy message = (zzmy) source;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzmy message = (zzmy) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // The statements order matters: counters and the char table must be set before the first
        // call to a(), because a() reads both.
        int zero = 0;
        $$b = 99;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before any a() call, since a() indexes a$s2$0 and reads d$s3$0.
        bitmapToByteArray();
        zza = new zziy();
        // TextUtils.indexOf on an empty string returns -1, so the key here is 0 and the length is
        // 23.
        char c = (char) (TextUtils.indexOf("", '0') + 1);
        int indexOf = TextUtils.indexOf("", '0') + 24;
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] decoded = new Object[1];
        a(c, indexOf, scrollBarFadeDuration, decoded);
        // The decoded name is interned before it becomes the descriptor name. The zzbx property
        // built next attaches tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Drawable.resolveOpacity(0, 0) and TextUtils.getCapsMode("", 0, 0) both add nothing here,
        // giving key 12202 and length 9.
        char resolveOpacity = (char) (12202 - Drawable.resolveOpacity(zero, zero));
        int capsMode = 9 - TextUtils.getCapsMode("", zero, zero);
        int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
        Object[] decoded2 = new Object[1];
        a(resolveOpacity, capsMode, scrollBarSize, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char resolveOpacity2 = (char) Drawable.resolveOpacity(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each sign expression maps a clock reading to -1, 0 or 1, so the length and offset move
        // by at most one from 16 and 31.
        int sign = elapsedRealtimeNanos >= 0 ? elapsedRealtimeNanos == 0 ? 0 : 1 : -1;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int sign2 = elapsedRealtimeNanos2 >= 0 ? elapsedRealtimeNanos2 == 0 ? 0 : 1 : -1;
        Object[] decoded3 = new Object[1];
        a(resolveOpacity2, 16 - sign, sign2 + 31, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // The arguments combine platform values shifted right by 16 with fixed constants, so the
        // key, length and offset each come out as a small adjustment of a constant.
        char keyCode = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 2264);
        int jumpTapTimeout = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int sign3 = elapsedCpuTime >= 0 ? elapsedCpuTime == 0 ? 0 : 1 : -1;
        Object[] decoded4 = new Object[1];
        a(keyCode, jumpTapTimeout, 48 - sign3, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char scrollDefaultDelay = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 18;
        int scrollDefaultDelay2 = 61 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded5 = new Object[1];
        a(scrollDefaultDelay, packedPositionChild, scrollDefaultDelay2, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // Each of the six blocks repeats one pattern: compute key, length and offset, decode into
        // a one-element array, then build the descriptor with the next tag.
        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 59614);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Maps the converted value to -1, 0 or 1, which shifts the length away from 31 by at most
        // one.
        int sign4 = convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1;
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 79;
        Object[] decoded6 = new Object[1];
        a(deadChar, 31 - sign4, bitsPerPixel, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzbx property6 = new zzbx();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();
        // Same running-counter update as in encode, applied to the second pair of fields.
        int step = JalteZoSDKSecureFileStorageHelper + 99;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the char table through reflectively loaded helpers and stores it in out[0].
    private static void a(char key, int length, int offset, Object[] out) {
        try {
            // Phase one fills values[i] for each position i, and phase two narrows each value to a
            // char. counter.b is the shared index for both phases and is only reset here, so each
            // loop relies on the reflected call with counter to move it forward.
            int unused = 2 % 2;
            setShuffleModeEnabledRemoved counter = new setShuffleModeEnabledRemoved();
            long[] values = new long[length];
            counter.b = 0;
            // $10 and $11 are updated alternately, each stored modulo 128.
            int step = $10 + 115;
            $11 = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                if (counter.b >= length) {
                    char[] chars = new char[length];
                    counter.b = 0;
                    int step2 = $11 + 13;
                    $10 = step2 % 128;
                    int parity2 = step2 % 2;
                    while (true) {
                        if (counter.b >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step3 = $11 + 41;
                        $10 = step3 % 128;
                        int parity3 = step3 % 2;
                        // Narrowing keeps only the low 16 bits of each mixed long, which is what
                        // becomes the output char.
                        chars[counter.b] = (char) (int) values[counter.b];
                        try {
                            Object[] args = {counter, counter};
                            // The lookup is by a numeric id; a null result means the Method has to
                            // be resolved through the second helper with the parameter types
                            // listed there.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                char mode = (char) (58575 - View.MeasureSpec.getMode(0));
                                int blue = Color.blue(0) + 1218;
                                int axisFromString = MotionEvent.axisFromString("") + 13;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(mode, blue, axisFromString, -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure, including an exception raised inside the invoked
                            // method, leaves both loops with error set.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = counter.b;
                // Reads the table at offset + index, so offset + length must not run past the end
                // of a$s2$0.
                char tableChar = a$s2$0[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        char alpha = (char) (58575 - Color.alpha(0));
                        int argb = Color.argb(0, 0, 0, 0) + 1218;
                        int scrollDefaultDelay = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(alpha, argb, scrollDefaultDelay, 1372252706, false, "", new Class[]{int.class});
                    }
                    // The reflected call takes the char widened to int and returns a boxed Long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = index;
                long seed = d$s3$0;
                long mixedValue;
                try {
                    // Argument order matters for the reflected signature (long, long, long, int):
                    // the looked-up value, the position, the seed and the key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 2908;
                        int axisFromString = 10 - MotionEvent.axisFromString("");
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // The method name for this lookup comes from $$c with all arguments zero,
                        // rather than the empty string used by the other lookups.
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyRepeatDelay, resolveSizeAndState, axisFromString, 916022822, false, $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[index] = mixedValue;
                try {
                    Object[] args = {counter, counter};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        char fadingEdgeLength = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58575);
                        int mode = 1218 - View.MeasureSpec.getMode(0);
                        int keyCodeFromString = 12 - KeyEvent.keyCodeFromString("");
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(fadingEdgeLength, mode, keyCodeFromString, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the cause is rethrown when one
            // exists; otherwise the throwable is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes checked throwables on unchanged, without declaring them and without wrapping
            // them.
            throw rethrow$(thrown);
        }
    }

    static void bitmapToByteArray() {
        a$s2$0 = new char[]{};
        d$s3$0 = -215266173612451528L;
    }

    private static String $$c(byte b, byte b1, int i) {
        // value starts the output, length is 1 - 3b and running is both the first read index and
        // the accumulator. With all zeros the length is 1, so only the first byte is written and
        // $$a is never read.
        int value = 107 - i * 2;
        int length = 1 - b * 3;
        int running = 4 - b1 * 2;
        byte[] source = $$a;
        byte[] result = new byte[length];
        decode: {
            int delta;
            int written;
            int cursor;
            // When source is null, the first byte is not written up front; instead the loop writes
            // bytes from value downward.
            if (source == null) {
                delta = value;
                written = 0;
                cursor = running;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) value;
                if (written == length) {
                    break decode;
                }
                delta = source[running];
                cursor = running;
                running = value;
            }
            while (true) {
                cursor++;
                int current = written;
                // Each later byte is the previous one minus the delta read from $$a at the next
                // cursor position.
                running += -delta;
                written = current + 1;
                result[current] = (byte) running;
                if (written == length) {
                    break;
                }
                delta = source[cursor];
            }
        }
        // The high-byte constructor with 0 maps each byte to the char with the same low 8 bits.
        return new String(result, 0);
    }

    /**
     * Because of erasure, the cast to T is not checked at runtime, so the original throwable
     * propagates as it is. The RuntimeException return type lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
