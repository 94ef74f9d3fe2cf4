/*
 * Encodes a zzjd record through the Firebase encoders API by writing six of its values under six
 * field descriptors. The static initializer first sets the shared key, then builds each descriptor
 * from a name produced by a, giving each one a zzcq property numbered 1 to 6. a rebuilds a String
 * from a char array by rewriting each character through a method looked up in MethodRegistry, and
 * passes the result back in out[0]. The JVM runs the initializer before the singleton zza or
 * encode can be used, so the descriptors are always built by then.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.StringDecoder;

final class zzfu implements ObjectEncoder {
    /**
     * Key read by a on every character; the static block sets it through
     * deleteImagesFromInternalStoragedefault before the first call to a.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b = 125;
    /**
     * These counters are only ever updated as (counter + constant) % 128, which keeps them in
     * 0..127, and only their parity is tested.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int bitmapToByteArray = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Single shared instance; the private constructor means this is the only one.
     */
    static final zzfu zza;
    /**
     * zzb through zzg are built once in the static block with property numbers 1 to 6 in
     * declaration order, and encode writes them in that same order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        // Must come first: every call to a below reads a$s20$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzfu();

        char[] chars = {};
        int offset = -ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        a(chars, offset, out);

        // The cast relies on a always leaving a String in out[0]; the interned name becomes the
        // descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzcq propertyBuilder1 = new zzcq();
        // The number given to zza is what tells the six descriptors apart (1 here, up to 6 for
        // zzg), so keep it unique per descriptor.
        propertyBuilder1.zza(1);
        zzb = builder.withProperty(propertyBuilder1.zzb()).build();

        char[] chars1 = {};
        int offset1 = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] out1 = new Object[1];
        a(chars1, offset1, out1);

        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(2);
        zzc = builder1.withProperty(propertyBuilder3.zzb()).build();

        char[] chars2 = {};
        int offset2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] out2 = new Object[1];
        a(chars2, offset2, out2);

        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq propertyBuilder5 = new zzcq();
        propertyBuilder5.zza(3);
        zzd = builder2.withProperty(propertyBuilder5.zzb()).build();

        char[] chars3 = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the offset
        // works out to -16777216 + 16777217 = 1.
        int offset3 = Color.rgb(0, 0, 0) + 16777217;
        Object[] out3 = new Object[1];
        a(chars3, offset3, out3);

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzcq propertyBuilder7 = new zzcq();
        propertyBuilder7.zza(4);
        zze = builder3.withProperty(propertyBuilder7.zzb()).build();

        char[] chars4 = {};
        int offset4 = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] out4 = new Object[1];
        a(chars4, offset4, out4);

        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzcq propertyBuilder9 = new zzcq();
        propertyBuilder9.zza(5);
        zzf = builder4.withProperty(propertyBuilder9.zzb()).build();

        char[] chars5 = {};
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so this offset is
        // 1 as well.
        int offset5 = -TextUtils.lastIndexOf("", '0', 0);
        Object[] out5 = new Object[1];
        a(chars5, offset5, out5);

        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzcq propertyBuilder11 = new zzcq();
        propertyBuilder11.zza(6);
        zzg = builder5.withProperty(propertyBuilder11.zzb()).build();

        int n = deleteImagesFromInternalStoragedefault + 77;
        byteArrayToBitmap = n % 128;
        int m = n % 2;
    }

    private zzfu() {
    }

    @Override
    public final void encode(Object record, Object encoderContext) {
        int s = 2 % 2;
        int n = bitmapToByteArray + 55;
        JalteZoSDKSecureFileStorageHelper = n % 128;
        int m = n % 2;

        // Wrong argument types fail here with ClassCastException before anything is written to the
        // context.
        zzjd rec = (zzjd) record;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        // The getters are not called in name order (zzc, zze, zza, zzb, zzd, zzf); the pairing of
        // each descriptor with its getter is what fixes each value's field, so keep the pairs
        // together when editing.
        ctx.add(zzb, rec.zzc());
        ctx.add(zzc, rec.zze());
        ctx.add(zzd, rec.zza());
        ctx.add(zze, rec.zzb());
        ctx.add(zzf, rec.zzd());
        ctx.add(zzg, rec.zzf());

        int n2 = bitmapToByteArray + 109;
        JalteZoSDKSecureFileStorageHelper = n2 % 128;
        if (n2 % 2 != 0) {
            int dummy = 50 / 0;
        }
    }

    // Decodes a field name; each character is transformed by a reflectively resolved method.
    private static void a(char[] encoded, int offset, Object[] out) {
        try {
            int s = 2 % 2;
            StringDecoder decoder = new StringDecoder();
            // The key passed to prepare is the shared key XORed with a constant. The first four
            // chars of data act as a header: the loop starts at index 4, and the result drops
            // them.
            char[] data = StringDecoder.prepare(0x8adcf6a32406767L ^ a$s20$0, encoded, offset);
            decoder.start = 4;
            while (decoder.start < data.length) {
                int n = $11 + 75;
                $10 = n % 128;
                int m = n % 2;
                // end holds the position counted from the end of the header, so index 4 gives 0,
                // index 5 gives 1, and so on.
                decoder.end = decoder.start - 4;
                int idx = decoder.start;
                // Each character is XORed with one of the four header chars chosen by start % 4.
                // Index 6, for example, uses data[2]. The result is passed to the looked-up method
                // together with the position from end and the shared key.
                long v = data[decoder.start] ^ data[decoder.start % 4];
                long k = decoder.end;
                long key = a$s20$0;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = k;
                    args[0] = v;
                    // The registry caches resolved methods by numeric id. Only on a miss is
                    // resolve called, with numbers built from Android calls on empty or zero
                    // input, a name from $$c and parameter types that match args.
                    Object method = MethodRegistry.find(34959550);
                    if (method == null) {
                        char seed = (char) (33042 + TextUtils.indexOf("", "", 0));
                        float maxVol = AudioTrack.getMaxVolume();
                        int offsetArg = 3673 - (maxVol > 0.0f ? 1 : maxVol == 0.0f ? 0 : -1);
                        int lengthArg = 19 + TextUtils.lastIndexOf("", '0', 0);
                        byte b0 = (byte) 0, b1 = (byte) b0, b2 = (byte) (b1 + 1);
                        method = MethodRegistry.resolve(seed, offsetArg, lengthArg,
                                274510892, false, $$c(b0, b1, b2),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // A null receiver invokes a static method, whose boxed Character result is
                    // unboxed here.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures from the called method, so the cause is rethrown
                    // when there is one, letting the original exception reach the caller.
                    // Otherwise the reflection error itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                data[idx] = charValue;
                try {
                    // The cursor is passed as both arguments. Nothing else in this loop changes
                    // decoder.start, so the loop depends on this call to move it forward.
                    Object[] args = {decoder, decoder};
                    Object method = MethodRegistry.find(-568788433);
                    if (method == null) {
                        long t = SystemClock.uptimeMillis();
                        char seed = (char) (41335 - (t < 0 ? -1 : t == 0 ? 0 : 1));
                        double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offsetArg = 3107 + (d > 0.0 ? 1 : d == 0.0 ? 0 : -1);
                        int lengthArg = 45 + (ViewConfiguration.getScrollBarSize() >> 8);
                        byte b0 = (byte) 0, b1 = (byte) b0, b2 = (byte) b1;
                        method = MethodRegistry.resolve(seed, offsetArg, lengthArg,
                                -867090755, false, $$c(b0, b1, b2),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            // Skips the four header chars; an array of exactly four chars yields an empty string.
            String result = new String(data, 4, data.length - 4);
            int n2 = $10 + 47;
            $11 = n2 % 128;
            if (n2 % 2 == 0) {
                int dummy = 83 / 0;
                out[0] = result;
            } else {
                out[0] = result;
            }
        } catch (Throwable t) {
            // rethrow$ lets a checked Throwable leave without a throws clause.
            throw rethrow$(t);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        a$s20$0 = 5337247555504197670L;
    }

    // Builds a reflective method name from the byte table.
    private static String $$c(int len, byte indexBase, byte accBase) {
        // Every call here passes len 0 and indexBase 0, so delta is 1 and idx is 4.
        int idx = 4 - (indexBase * 2);
        int acc = accBase + 112;
        byte[] src = $$a;
        // Worked case: for $$c(0, 0, 1), delta = 1 and acc = 1 + 112 = 113. dst[0] = 113, k equals
        // delta, so a one-byte string returns before src is read. The second call site passes
        // accBase 0 and gets 112.
        int delta = 1 - (len * 4);
        byte[] dst = new byte[delta];
        int i;
        if (src == null) {
            int next = idx;
            next++;
            i = 0;
            acc = idx + delta;
            idx = next;
        } else {
            i = 0;
        }
        while (true) {
            int k = i + 1;
            dst[i] = (byte) acc;
            if (k == delta) {
                return new String(dst, 0);
            }
            byte b2 = src[idx];
            idx++;
            i = k;
            acc += b2;
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat any Throwable as throwable here. The
     * RuntimeException return type lets callers write throw rethrow$(t) so that control flow ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
