/*
 * Holds a single shared instance of an ObjectEncoder, and its static initializer builds two field
 * descriptors whose names come from a. The method a takes its input two chars at a time and runs
 * 16 rounds on each pair. Each round updates one half from the other through a method looked up by
 * integer key, together with a running sum and a key char. The four key chars are set by
 * byteArrayToBitmap, which must run before a. The decoded text is then cut to the requested
 * length.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.onItemLoaded;
import lookup.skipToQueueItem;

final class zzkf implements ObjectEncoder {
    /**
     * The four key chars used by the round function in a; each is paired with a fixed half of the
     * pair.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters updated modulo 128; they never affect the decoded text.
     */
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Shared instance, created after the key chars are set.
     */
    static final zzkf zza;

    static {
        $$b = 239;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must precede both calls to a, because the rounds read the key chars assigned here.
        byteArrayToBitmap();
        zza = new zzkf();
        char[] cs = {};
        // lastIndexOf on an empty string gives -1, so i is 23, the number of decoded chars kept.
        int i = TextUtils.lastIndexOf("", '0') + 24;
        Object[] os = new Object[1];
        a(cs, i, os);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay zzay1 = new zzay();
        zzay1.zza(1);
        builder.withProperty(zzay1.zzb()).build();
        char[] cs1 = {};
        // With no relative bits and layout direction 0, getAbsoluteGravity returns 0, so 9 chars
        // are kept.
        int i1 = Gravity.getAbsoluteGravity(0, 0) + 9;
        Object[] os1 = new Object[1];
        a(cs1, i1, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzay zzay3 = new zzay();
        // This second descriptor gets 2 where the first got 1.
        zzay3.zza(2);
        builder1.withProperty(zzay3.zzb()).build();
        // bitmapToByteArray is 1, so i2 is 54, and its even value skips the branch during
        // initialization.
        int i2 = bitmapToByteArray + 53;
        deleteDirectoryFromInternalStoragedefault = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        // Both branches make the same casts; the parity of the counter only picks which one runs.
        int i1 = deleteImagesFromInternalStoragedefault + 15;
        byteArrayToBitmap = i1 % 128;
        if (i1 % 2 == 0) {
            zzqr zzqr1 = (zzqr) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzqr zzqr1 = (zzqr) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string two chars at a time and stores its first i chars in os[0].
    private static void a(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            // item.queueEnd is the index of the current pair and is advanced by the reflective
            // step call after each pair.
            skipToQueueItem item = new skipToQueueItem();
            // The output has the same length as the input, and a keeps only the first i chars of
            // it.
            char[] cs1 = new char[cs.length];
            item.queueEnd = 0;
            char[] cs2 = new char[2];
            int i2 = $10 + 81;
            $11 = i2 % 128;
            l1: while (true) {
                int i3 = i2 % 2;
                // Each pass reads cs[queueEnd + 1], so cs.length must be even.
                if (item.queueEnd >= cs.length) {
                    break;
                }
                cs2[0] = cs[item.queueEnd];
                cs2[1] = cs[item.queueEnd + 1];
                // i4 is the running sum: it starts at 58224 and drops by 40503 after each of the
                // 16 rounds, giving 17721 after one round and -22782 after two.
                int i4 = 58224;
                int i5 = 0;
                Throwable e;
                while (true) {
                    if (i5 < 16) {
                        int i6 = $10 + 53;
                        $11 = i6 % 128;
                        int i7 = i6 % 2;
                        char c = cs2[1];
                        char c1 = cs2[0];
                        // Since + binds tighter than ^, i8 is (c1 + i4) XOR ((c1 << 4) + k); k is
                        // the low 16 bits of key char b$s63$0 XORed with the long constant.
                        int i8 = c1 + i4 ^ (c1 << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                        int i9 = c1 >>> 5;
                        char c2 = d$s64$0;
                        char charValue;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c2;
                            os1[2] = i9;
                            os1[1] = i8;
                            os1[0] = (int) c;
                            // The cached method takes the half being updated, i8, the shift c1 >>>
                            // 5 and key char d$s64$0, and returns the new value of that half.
                            Object o1 = onItemLoaded.bitmapToByteArray(516892051);
                            if (o1 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 29671);
                                int i10 = 2086 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i11 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c3, i10, i11, 210166017, false,
                                        $$c(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The updated second half is used at once to update the first half, so the
                        // order of the two steps matters.
                        cs2[1] = charValue;
                        char c3 = cs2[0];
                        int i10 = charValue + i4 ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                        int i11 = charValue >>> 5;
                        char c4 = e$s62$0;
                        char charValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c4;
                            os1[2] = i11;
                            os1[1] = i10;
                            os1[0] = (int) c3;
                            Object o1 = onItemLoaded.bitmapToByteArray(516892051);
                            if (o1 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char c5 = (char) (29673
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int i12 = 2086 - (ViewConfiguration.getTouchSlop() >> 8);
                                int i13 = 17 - View.getDefaultSize(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c5, i12, i13, 210166017, false,
                                        $$c(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            charValue1 = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs2[0] = charValue1;
                        // The sum changes only after both halves are updated, so both steps in a
                        // round share one sum.
                        i4 -= 40503;
                        i5++;
                        continue;
                    }
                    // After the 16 rounds the finished pair is written back at the same two
                    // positions.
                    cs1[item.queueEnd] = cs2[0];
                    cs1[item.queueEnd + 1] = cs2[1];
                    // The reflective call advances item.queueEnd.
                    try {
                        Object[] os1 = {item, item};
                        Object o1 = onItemLoaded.bitmapToByteArray(-848670703);
                        if (o1 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            o1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                                    + 1201, ImageFormat.getBitsPerPixel(0) + 17, -551316349, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    i2 = $11 + 55;
                    $10 = i2 % 128;
                    continue l1;
                }
                // The cause is unwrapped so that the callee's own exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // i must lie between 0 and cs.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns the key chars read by a; the static initializer calls it before any decoding.
     */
    static void byteArrayToBitmap() {
        c$s61$0 = '\u0daf';
        e$s62$0 = '\u2a74';
        b$s63$0 = '\u2863';
        d$s64$0 = '\ue63e';
    }

    private zzkf() {}

    // Builds a lookup name from the $$a table.
    private static String $$c(short s, byte b, byte b1) {
        byte[] bs = $$a;
        int i = b + 4;
        int i1 = s * 2;
        int i2 = 111 - b1 * 3;
        byte[] bs1 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        if (bs == null) {
            i2 = -i2 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i++;
            bs1[i4] = (byte) i2;
            if (i4 == i3) {
                return new String(bs1, 0);
            }
            i4++;
            i2 = -bs[i] + i2;
        }
    }

    /**
     * The unchecked cast to T rethrows any throwable without declaring it; the return type lets
     * the call be written after throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
