/*
 * An ObjectEncoder singleton whose static initializer builds five FieldDescriptor constants,
 * tagging each with an zzae given a number from 1 to 5. Each descriptor name comes from helper a.
 * That helper adds an offset to input characters and maps each one through a reflectively resolved
 * static method keyed by c$s14$0. It then rotates the array, optionally reverses it, and writes
 * the resulting String into a one-element out array. The key must be set before any name is built,
 * so the static block calls deleteDirectoryFromInternalStoragedefault first. Several int counters
 * are stepped and reduced modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

final class zzct implements ObjectEncoder {
    /**
     * Key passed as the second argument to the per-character reflective call in a; it stays 0
     * until deleteDirectoryFromInternalStoragedefault assigns it.
     */
    private static int c$s14$0;
    /**
     * Byte source read by $$c; with the arguments used in this class, $$c returns before it reads
     * any element.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are stepped in a, and each new value is taken modulo 128.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzct zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 249;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the first call to a, because a reads c$s14$0 as its key.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzct();

        // Each field descriptor name is decoded at runtime before it is built.
        char[] chars1 = {};
        // Shifting a millisecond timeout right by 16 gives 0 for any timeout under 65536 ms, so
        // the offset is 168.
        int offset1 = 168 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // '0' has no mirrored form, so getMirror returns it unchanged (48), giving a length of 9.
        int length1 = 57 - AndroidCharacter.getMirror('0');
        // On empty text getOffsetAfter returns 0, so the rotation is 8.
        int rotation1 = TextUtils.getOffsetAfter("", 0) + 8;
        Object[] out1 = new Object[1];
        a(false, chars1, offset1, length1, rotation1, out1);
        // a leaves its result in out1[0]; the String is interned before it becomes the descriptor
        // name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        char[] chars2 = {};
        int offset2 = View.combineMeasuredStates(0, 0) + 171;
        int length2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
        // lastIndexOf on empty text returns -1, giving a rotation of 9, equal to the length; a
        // rotation equal to the length leaves the characters in place.
        int rotation2 = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        Object[] out2 = new Object[1];
        a(false, chars2, offset2, length2, rotation2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] chars3 = {};
        int offset3 = 163 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of a positive uptime is 1, so the length is 10.
        int length3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
        // indexOf on empty text returns -1, so the rotation is 10.
        int rotation3 = TextUtils.indexOf("", '0', 0) + 11;
        Object[] out3 = new Object[1];
        a(true, chars3, offset3, length3, rotation3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] chars4 = {};
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, so the offset stays 166.
        int offset4 = 166 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
        int length4 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
        float pointLength = PointF.length(0.0F, 0.0F);
        // The length of the zero vector is 0.0, so the rotation is 5.
        int rotation4 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
        Object[] out4 = new Object[1];
        a(false, chars4, offset4, length4, rotation4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        char[] chars5 = {};
        int offset5 = 172 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, so the length is
        // 17.
        int length5 = 16 - ImageFormat.getBitsPerPixel(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time adds 1, giving a rotation of 13; a zero time gives 12.
        int rotation5 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12;
        Object[] out5 = new Object[1];
        a(true, chars5, offset5, length5, rotation5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        // With the values assigned above, counter is 0 + 115 = 115, which is odd, so the branch
        // below is skipped.
        int counter = deleteDirectoryFromInternalStoragedefault + 115;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            int unused = 13 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // Starting from the initial 1, counter is 94 and JalteZoSDKSecureFileStorageHelper becomes
        // 94.
        int counter = deleteImagesFromInternalStoragedefault + 93;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // Arguments of any other type fail these casts with ClassCastException.
        zzbo value = (zzbo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        try {
            int unused = 2 % 2;
            // The loop body never advances state.index itself; state is passed as both arguments
            // to the method cached under 716388514, so that call must move the index forward.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = $10 + 7;
                $11 = counter % 128;
                int parity = counter % 2;
                state.current = input[state.index];
                // Each output char starts as input char plus offset; for example, an input value
                // of 5 with offset 168 gives 173.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = decoded[position];
                int key = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Looks up a cached Method by id; on a miss, ReflectionCache.resolve supplies
                    // one from the computed arguments.
                    Object method = ReflectionCache.get(1491260413);
                    if (method == null) {
                        char seed = (char) (android.os.Process.getGidForName("") + 3570);
                        int start = 1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionCache.resolve(seed, start,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The boxed Character result replaces the offset char at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; the cause is
                    // rethrown when present, otherwise the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(716388514);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seed = (char) (55687 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int start = View.MeasureSpec.getSize(0) + 2350;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(seed, start, count, 955972656, false,
                                $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The three copies give decoded[i] = old[(i + shift) % length], a left rotation; with
            // length 9 and shift 8, decoded[0] = old[8] and decoded[1] = old[0]. A shift larger
            // than length would make length - shift negative and fail arraycopy.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Fills reversed[i] from decoded[length - 1 - i]; as in the first loop, only the
            // reflective call can advance state.index.
            if (reverse) {
                int counter = $11 + 43;
                $10 = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(716388514);
                        if (method == null) {
                            char seed = (char) (Color.green(0) + 55686);
                            int start = 2350 - TextUtils.indexOf("", "", 0);
                            int count = 45 - TextUtils.getOffsetBefore("", 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(seed, start, count, 955972656, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int endCounter = $10 + 109;
                $11 = endCounter % 128;
                int endParity = endCounter % 2;
                decoded = reversed;
            }
            // Callers read the result back from out[0] and cast it to String.
            out[0] = new String(decoded);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables escape a method that declares none, without
            // wrapping them.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Fixed key read by a for every character.
        c$s14$0 = 2032332533;
    }

    private zzct() {}

    // Builds a short string from the bytes of $$a.
    private static String $$c(int count, byte base, int start) {
        // Starts from 106 minus twice base; each later byte subtracts the next element of $$a from
        // the running value.
        int value = 106 - base * 2;
        // The result holds count * 4 + 1 bytes; with count 0, as at every call site here, that is
        // a single byte.
        int lastIndex = count * 4;
        int sourceIndex = 4 - start * 2;
        byte[] source = $$a;
        byte[] result = new byte[lastIndex + 1];
        int index;
        // $$a is a final, non-null array, so only the else branch runs.
        if (source == null) {
            value = -value + lastIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // With lastIndex 0 this returns on the first pass, before any element of $$a is read.
            // The deprecated hibyte constructor with hibyte 0 maps each byte to a char in 0..255.
            if (index == lastIndex) {
                return new String(result, 0);
            }
            index++;
            value = -source[sourceIndex] + value;
            sourceIndex++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged while the compiler
        // treats it as unchecked.
        throw (T) thrown;
    }
}
