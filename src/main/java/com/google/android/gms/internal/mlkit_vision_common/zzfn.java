/*
 * Builds the field layout that the Firebase encoders library uses for a zzjv value. The static
 * initializer creates one shared instance and five FieldDescriptor constants. Each descriptor is
 * named by a string that a() assembles at class-load time, and gets a zzae property built after
 * zza is called with 1 through 5 in turn. a() produces each character through helper methods
 * fetched by integer id from onItemLoaded. One of those fetches takes a name built by $$c.
 * JalteZoSDKSecureFileStorageHelper has to run before the first a() call because it sets the
 * character table and seed that a() reads.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzfn implements ObjectEncoder {
    /**
     * Source characters that a() reads at offset + position; set by
     * JalteZoSDKSecureFileStorageHelper.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed as the third argument to the combining helper in a().
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a() updates in turn, each kept in 0..127 by % 128.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters updated by the static initializer and encode, each kept in 0..127 by % 128.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared instance; the constructor is private, so no other instance is created here.
     */
    static final zzfn zza;
    /**
     * zzb to zzf hold the descriptors whose zzae property is built after zza(1) to zza(5), and
     * they are set once in the static initializer.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 125;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the first a() call, since a() reads a$s2$0 and d$s3$0, which this sets.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfn();
        // Each name needs a key, a length and an offset into a$s2$0; a ViewConfiguration value
        // shifted right by 16 is 0 whenever it is below 65536, which here gives length 23 and
        // offset 0.
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] result = new Object[1];
        a(key, length, offset, result);
        // intern() makes equal names share one String instance across the process.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The signum of a positive zoom timeout is 1, giving key 2429; a zero timeout gives 2430.
        char key2 = (char) (2430 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int length2 = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
        // getPackedPositionChild(0L) is -1 because a packed value of 0 is a group position, so the
        // offset is 23.
        int offset2 = ExpandableListView.getPackedPositionChild(0L) + 24;
        Object[] result2 = new Object[1];
        a(key2, length2, offset2, result2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char key3 = (char) (740 - (ViewConfiguration.getPressedStateDuration() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so the signum adds nothing and the length is 9.
        int length3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
        // resolveSize(0, 0) returns 0 for an unspecified spec of size 0, so the offset is 30.
        int offset3 = View.resolveSize(0, 0) + 30;
        Object[] result3 = new Object[1];
        a(key3, length3, offset3, result3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        char key4 = (char) (View.resolveSize(0, 0) + 11994);
        int length4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
        // myTid() >> 22 is 0 for thread ids below 4194304, which gives offset 39.
        int offset4 = 39 - (android.os.Process.myTid() >> 22);
        Object[] result4 = new Object[1];
        a(key4, length4, offset4, result4);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder3.withProperty(property4.zzb()).build();
        // The length of the zero vector is 0.0, so key5 is 0.
        float pointLength = PointF.length(0.0F, 0.0F);
        char key5 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int length5 = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
        int offset5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 49;
        Object[] result5 = new Object[1];
        a(key5, length5, offset5, result5);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder4.withProperty(property5.zzb()).build();
        // With deleteImagesFromInternalStoragedefault at its initial 1, step is 122, and 122 % 128
        // stores 122 in bitmapToByteArray.
        int step = deleteImagesFromInternalStoragedefault + 121;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int zero = 2 % 2;
        // With byteArrayToBitmap at its initial 1, step is 76, and 76 is stored in
        // deleteDirectoryFromInternalStoragedefault.
        int step = byteArrayToBitmap + 75;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        zzjv model = (zzjv) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in results[0].
    private static void a(char key, int length, int offset, Object[] results) {
        try {
            int zero = 2 % 2;
            // state.shuffleEnabled is the index for both passes and is reset to 0 before each; the
            // loops here don't increment it themselves but pass state, twice, to the helper with
            // id -1735352777 on every step.
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            // values holds one long per output character, filled by the first pass and read by the
            // second.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            int counter = $11 + 39;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                int one = 2 / 2;
            }
            Throwable error;
            while (true) {
                // Once the first pass reaches length, the second pass casts each long to char,
                // keeping its low 16 bits, and then returns the string through results[0].
                if (state.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    state.shuffleEnabled = 0;
                    while (true) {
                        if (state.shuffleEnabled >= length) {
                            results[0] = new String(chars);
                            return;
                        }
                        int step = $10 + 35;
                        $11 = step % 128;
                        int parity = step % 2;
                        chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                        try {
                            Object[] args = {state, state};
                            // bitmapToByteArray fetches a Method by id; only when it returns null
                            // is deleteImagesFromInternalStoragedefault called with a key, offset,
                            // length and parameter types to obtain it.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                char methodKey = (char) (58574 - android.os.Process.getGidForName(""));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                        1218 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure in the advancing helper leaves both loops and falls
                            // through to the unwrapping below.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = $10 + 95;
                $11 = step % 128;
                int parity = step % 2;
                int index = state.shuffleEnabled;
                // The caller must keep offset + length within a$s2$0, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = a$s2$0[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper turns the source char, widened to int, into a boxed Long.
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 58575), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                View.MeasureSpec.getMode(0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = index;
                long seed = d$s3$0;
                long decoded;
                try {
                    // Arguments follow the parameter order long, long, long, int: the transformed
                    // char, the index, d$s3$0 and key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char methodKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int methodOffset = 2956 - AndroidCharacter.getMirror('0');
                        int methodLength = TextUtils.indexOf("", "") + 11;
                        byte zeroByte = (byte) 0;
                        byte zeroByte2 = (byte) zeroByte;
                        // With all three seeds 0, $$c builds a one-byte name: size is 1, so it
                        // returns after storing its first byte and reads nothing from $$a.
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                                916022822, false, $$c(zeroByte, zeroByte2, (byte) zeroByte2),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The combined value is stored at the current index before state is handed to the
                // advancing helper.
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1218,
                                MotionEvent.axisFromString("") + 13, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause, when present, is rethrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked exceptions leave through rethrow$ even though a() declares none.
            throw rethrow$(undeclared);
        }
    }

    // Initialises the decoding table and key.
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s2$0 = new char[]{};
        d$s3$0 = -8952396662754619495L;
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzfn() {}

    // Builds a method name from the byte table.
    private static String $$c(byte lengthSeed, byte indexSeed, int valueSeed) {
        // Size, start index and first byte all derive from the seeds; with seeds 0 the size is 1,
        // the index 4 and the first byte 107.
        int size = 1 - lengthSeed * 3;
        int index = 4 - indexSeed * 4;
        byte[] source = $$a;
        int value = valueSeed * 2 + 107;
        byte[] out = new byte[size];
        int pos;
        // $$a is declared with an initializer, so the else branch runs and index and value keep
        // their starting values.
        if (source == null) {
            index++;
            value += size;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each step writes the current value as a byte, then adds the next delta from source for
        // the following byte; it stops after size bytes, so only size - 1 deltas are read.
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                // The hibyte form of the String constructor with 0 makes each char equal to its
                // byte's low 8 bits.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            pos = next;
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
