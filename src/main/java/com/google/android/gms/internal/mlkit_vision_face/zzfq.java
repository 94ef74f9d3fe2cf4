/*
 * Encodes zziy values through the Firebase encoder interface, exposing one shared instance in zza
 * and five field descriptors built when the class loads. Each descriptor name comes from a(),
 * which turns a char array and an int seed into a String by passing every character through two
 * methods looked up via MethodResolver and masking the result with c$s39$0. The static initializer
 * must call deleteImagesFromInternalStoragedefault before the first a() call, because a() reads
 * c$s39$0. Descriptors zzb through zzf carry zzcq properties numbered 1 through 5 in that order.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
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

import cipher.CipherState;
import cipher.MethodResolver;

final class zzfq implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    /**
     * Mask input XORed into every decoded value in a(). It stays zero until
     * deleteImagesFromInternalStoragedefault assigns it.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzfq zza;
    /**
     * Field descriptors for the encoded message. The static initializer tags them 1 (zzb) through
     * 5 (zzf) with zzcq properties.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static int JalteZoSDKSecureFileStorageHelper;

    @Override
    public final void encode(Object objX, Object obj5) {
        int i6 = 2 % 2;
        int i7 = byteArrayToBitmap + 57;
        deleteDirectoryFromInternalStoragedefault = i7 % 128;
        int i8 = i7 % 2;
        // Both casts throw ClassCastException unless the arguments are a zziy and an
        // ObjectEncoderContext.
        zziy zziyVar = (zziy) objX;
        ObjectEncoderContext context = (ObjectEncoderContext) obj5;
        throw null;
    }

    /**
     * Sets the mask read by a(). The static initializer calls this first, so every descriptor name
     * is decoded with it.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s39$0 = -8097744265174066740L;
    }

    // Decodes the given characters through reflectively resolved cipher steps and stores the text in out[0].
    private static void a(char[] encoded, int seed, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState carries the seed and the current index, and the reflective steps receive
            // it twice. Neither loop increments index itself, so each pass relies on the invoked
            // step to move it forward.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = encoded.length;
            // The work runs in two passes. The first fills decoded with one masked long per input
            // char, and the second narrows each long to a char. With an empty input, both loops
            // end at once and no method is resolved.
            long[] decoded = new long[length];
            state.index = 0;
            int counter = $10 + 59;
            $11 = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String result = new String(chars);
                            int counter2 = $10 + 89;
                            $11 = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        // Only the low 16 bits of each long survive the cast to char.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // The step is looked up by id and resolved only on a cache miss. The
                            // same id and (Object, Object) signature serve as the advance step
                            // after each character in both passes.
                            Object method = MethodResolver.getCached(1140222391);
                            if (method == null) {
                                char key = (char) (3568 - android.os.Process.getGidForName(""));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodResolver.resolve(key,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1230,
                                        24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // This first-pass step takes the char code and the state twice and returns a
                    // Long. If it fails, the loop breaks out to the unwrapping code below.
                    Object method = MethodResolver.getCached(-1473744609);
                    if (method == null) {
                        char key = (char) (17871 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offset = TextUtils.indexOf("", '0', 0) + 1109;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = MethodResolver.resolve(key, offset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 19,
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Masks the step result with c$s39$0 combined with a fixed constant. The value is
                // stored at the index captured before any step ran, so a step that moves index
                // cannot misplace it.
                decoded[position] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.getCached(1140222391);
                    if (method == null) {
                        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3569);
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 1231;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = MethodResolver.resolve(key, offset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 23,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue skips the break below and moves on to the next character. Reaching
                    // that break means the advance step failed.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown whenever one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets any checked Throwable escape without a throws clause.
            throw rethrow$(thrown);
        }
    }

    private zzfq() {
    }

    static {
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault();

        // zza is created before the descriptors. Each descriptor is then built by decoding its
        // name with a(), interning the result and attaching a zzcq property numbered in field
        // order.
        zza = new zzfq();
        char[] name1 = new char[0];
        Object[] out1 = new Object[1];
        a(name1, 25391 + View.getDefaultSize(0, 0), out1);
        // a() reports its result through the one-slot out array instead of a return value. It
        // either stores a String there or throws.
        FieldDescriptor.Builder b = FieldDescriptor.builder(((String) out1[0]).intern());
        zzcq fp1 = new zzcq();
        fp1.zza(1);
        zzb = b.withProperty(fp1.zzb()).build();

        char[] name2 = new char[0];
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] out2 = new Object[1];
        a(name2, 5196 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out2);
        FieldDescriptor.Builder b2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq fp2 = new zzcq();
        fp2.zza(2);
        zzc = b2.withProperty(fp2.zzb()).build();

        char[] name3 = new char[0];
        Object[] out3 = new Object[1];
        a(name3, 25087 - Color.red(0), out3);
        FieldDescriptor.Builder b3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzcq fp3 = new zzcq();
        fp3.zza(3);
        zzd = b3.withProperty(fp3.zzb()).build();

        char[] name4 = new char[0];
        Object[] out4 = new Object[1];
        a(name4, 4817 - (android.os.Process.myTid() >> 22), out4);
        FieldDescriptor.Builder b4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzcq fp4 = new zzcq();
        fp4.zza(4);
        zze = b4.withProperty(fp4.zzb()).build();

        char[] name5 = new char[0];
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] out5 = new Object[1];
        a(name5, 26431 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), out5);
        FieldDescriptor.Builder b5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzcq fp5 = new zzcq();
        fp5.zza(5);
        zzf = b5.withProperty(fp5.zzb()).build();

        int i1 = bitmapToByteArray + 101;
        JalteZoSDKSecureFileStorageHelper = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 67 / 0;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * rethrow$(t), so the compiler sees that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
