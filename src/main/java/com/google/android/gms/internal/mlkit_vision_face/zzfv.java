/*
 * Declares a Firebase encoder for zzje records with three field descriptors given property numbers
 * 1 to 3, built in the static initializer from names returned by a. The initializer first loads
 * four char constants used by a, then decodes the three names. a handles its input in pairs of
 * chars: each pair goes through 16 rounds, and each round updates one half of the pair from the
 * other through a reflectively resolved method. The output is cut to the requested length.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodRegistry;

final class zzfv implements ObjectEncoder {
    /**
     * The four chars are set in JalteZoSDKSecureFileStorageHelper. b and c are XORed with a long
     * constant to give per-half key terms, and d and e are passed as the fourth argument of the
     * round method.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b = 36;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Single shared instance; the constructor is private.
     */
    static final zzfv zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // Must run before a, which reads the four char constants set here.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfv();
        char[] chars = {};
        int offset = 7 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        a(chars, offset, out);

        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzcq propertyBuilder1 = new zzcq();
        propertyBuilder1.zza(1);
        zzb = builder.withProperty(propertyBuilder1.zzb()).build();
        char[] chars1 = {};
        long pkt = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset1 = 8 - (pkt < 0 ? -1 : pkt == 0 ? 0 : 1);
        Object[] out1 = new Object[1];
        a(chars1, offset1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(2);
        zzc = builder1.withProperty(propertyBuilder3.zzb()).build();
        char[] chars2 = {};
        // getCapsMode with no requested modes returns 0, so this length is 9.
        int offset2 = 9 + TextUtils.getCapsMode("", 0, 0);
        Object[] out2 = new Object[1];
        a(chars2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq propertyBuilder5 = new zzcq();
        propertyBuilder5.zza(3);
        zzd = builder2.withProperty(propertyBuilder5.zzb()).build();
        int state = deleteImagesFromInternalStoragedefault + 13;
        deleteDirectoryFromInternalStoragedefault = state % 128;
        int mod = state % 2;
    }

    private zzfv() {
    }

    @Override
    public final void encode(Object record, Object encoderContext) {
        // The cast targets show which types this encoder expects: zzje and ObjectEncoderContext.
        int s = 2 % 2;
        int s2 = byteArrayToBitmap + 113;
        JalteZoSDKSecureFileStorageHelper = s2 % 128;
        int r = s2 % 2;
        zzje rec = (zzje) record;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a field name two characters at a time in 16 rounds; each round step is resolved reflectively.
    private static void a(char[] chars, int length, Object[] out) {
        try {
            int s = 2 % 2;
            DecodeCursor skip = new DecodeCursor();
            // The output has the same size as the input, filled pair by pair at matching
            // positions.
            char[] decoded = new char[chars.length];
            skip.queueEnd = 0;
            char[] buf = new char[2];
            // chars is read two at a time through queueEnd + 1, so its length must be even or the
            // second read goes out of bounds.
            while (skip.queueEnd < chars.length) {
                buf[0] = chars[skip.queueEnd];
                buf[1] = chars[skip.queueEnd + 1];
                int ss = $11 + 35;
                $10 = ss % 128;
                int ss2 = ss % 2;
                // Round constant for this pair. It drops by 40503 each round, reaching 58224 - 16
                // * 40503 = -589824 after the loop. It resets for every pair.
                int sum = 58224;
                char charValue;
                int i = 0;
                while (true) {
                    if (i >= 16) {
                        break;
                    }
                    int ss3 = $10 + 17;
                    $11 = ss3 % 128;
                    int ss4 = ss3 % 2;
                    int c = buf[1];
                    int d2 = buf[0];
                    // The left half d2 is mixed with sum and with d2 shifted left by 4 plus key
                    // term b. This value, d2 >>> 5, the old right half and d$s64$0 go to the round
                    // method, whose result becomes the new right half.
                    int mixed = (d2 + sum) ^ ((d2 << 4) + ((char) (0xf7d1d4bd49eb7faL ^ b$s63$0)));
                    int shifted = d2 >>> 5;
                    char charValue2 = d$s64$0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charValue2;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        Object method = MethodRegistry.find(516892051);
                        if (method == null) {
                            char seed = (char) (29672 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int offsetArg = 2086 - Color.blue(0);
                            int lengthArg = MotionEvent.axisFromString("") + 18;
                            byte b0 = (byte) 0, b1 = b0, b2 = b1;
                            method = MethodRegistry.resolve(seed, offsetArg, lengthArg,
                                    210166017, false,
                                    $$c(b0, b1, b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) throw cause;
                        throw e2;
                    }
                    // The second half-step uses the freshly updated right half, so these two
                    // updates must stay in this order.
                    buf[1] = charValue;
                    char c2 = buf[0];
                    int d3 = charValue + sum;
                    // This mirrors the first half-step but uses key terms c and e. Its result
                    // replaces the left half.
                    int mixed2 = d3 ^ ((charValue << 4) + ((char) (0xf7d1d4bd49eb7faL ^ c$s61$0)));
                    int shifted2 = charValue >>> 5;
                    char charValue3 = e$s62$0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charValue3;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        // Both half-steps share registry id 516892051, so after the first resolve
                        // the cached method is reused.
                        Object method = MethodRegistry.find(516892051);
                        if (method == null) {
                            char seed = (char) (29671 - TextUtils.indexOf("", '0', 0, 0));
                            long t = SystemClock.uptimeMillis();
                            int offsetArg = (t < 0 ? -1 : t == 0 ? 0 : 1) + 2085;
                            int lengthArg = 17 - TextUtils.getOffsetAfter("", 0);
                            byte b0 = (byte) 0, b1 = b0, b2 = b1;
                            method = MethodRegistry.resolve(seed, offsetArg, lengthArg,
                                    210166017, false,
                                    $$c(b0, b1, b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e3) {
                        Throwable cause = e3.getCause();
                        if (cause != null) throw cause;
                        throw e3;
                    }
                    buf[0] = charValue;
                    sum -= 40503;
                    i++;
                }
                // After all 16 rounds, the pair is written back at the same two positions it was
                // read from.
                decoded[skip.queueEnd] = buf[0];
                decoded[skip.queueEnd + 1] = buf[1];
                try {
                    // The cursor is passed as both arguments. queueEnd is not changed anywhere
                    // else in the loop, so this call has to move it forward for the loop to end.
                    Object[] args = {skip, skip};
                    Object method = MethodRegistry.find(-848670703);
                    if (method == null) {
                        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offsetArg = 1201;
                        float maxVol = AudioTrack.getMaxVolume();
                        offsetArg += (maxVol > 0.0f ? 1 : maxVol == 0.0f ? 0 : -1);
                        int lengthArg = 16 + TextUtils.indexOf("", "", 0, 0);
                        method = MethodRegistry.resolve(seed, offsetArg, lengthArg,
                                -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e4) {
                    Throwable cause = e4.getCause();
                    if (cause != null) throw cause;
                    throw e4;
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.length or the
            // String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Loads the char constants a needs; the static block calls it before the first decode.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        b$s63$0 = (char) 12300;
        e$s62$0 = (char) 25580;
        c$s61$0 = (char) 31928;
        d$s64$0 = (char) 30218;
    }

    // Builds a reflective method name from the byte table.
    private static String $$c(short accBase, short indexBase, short lengthBase) {
        // Every call site passes three zeros, so len = 1 and acc = 111. The loop writes out[0] =
        // 111 and returns before reading arr.
        int len = lengthBase * 2 + 1;
        int acc = accBase * 4 + 111;
        int idx = indexBase * 4 + 4;
        byte[] arr = $$a;
        byte[] out = new byte[len];
        int i = 0;
        if (arr == null) {
            acc += -idx;
            idx++;
        }
        while (true) {
            int j = i;
            int k = idx;
            i = j + 1;
            out[j] = (byte) acc;
            if (i == len) {
                return new String(out, 0);
            }
            // With more than one byte, each later byte subtracts the next table entry from the
            // running value.
            acc += -arr[k];
            idx = k + 1;
        }
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked generic cast; callers write
     * throw rethrow$(t) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
