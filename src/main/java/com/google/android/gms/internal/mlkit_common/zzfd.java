/*
 * Implements a Firebase ObjectEncoder whose class initializer builds four field descriptors tagged
 * 1 to 4, each named by a string that the helper a produces into os[0]. a takes the input in pairs
 * of chars and runs each pair through 16 rounds. In each round both halves are updated by
 * reflectively resolved methods that mix in a running sum and the key chars b$s63$0, c$s61$0,
 * d$s64$0 and e$s62$0. deleteImagesFromInternalStoragedefault sets those keys and must run before
 * a, which the static block ensures by calling it first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

final class zzfd implements ObjectEncoder {
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzfd zza;

    static {
        $$b = 117;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // The four key chars read by a's rounds are set here, before the first call to a.
        deleteImagesFromInternalStoragedefault();
        zza = new zzfd();
        char[] cs = {};
        // i is the number of chars a keeps from its processed buffer for the first name.
        int i = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os = new Object[1];
        a(cs, i, os);
        // The name is interned and given property number 1 through zzay; the next three names get
        // 2, 3 and 4 in the same way.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        char[] cs1 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
        Object[] os1 = new Object[1];
        a(cs1, i1, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        builder1.withProperty(secondProperty.zzb()).build();
        char[] cs2 = {};
        int i2 = 10 - KeyEvent.keyCodeFromString("");
        Object[] os2 = new Object[1];
        a(cs2, i2, os2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        builder2.withProperty(thirdProperty.zzb()).build();
        char[] cs3 = {};
        int i3 = TextUtils.getTrimmedLength("") + 9;
        Object[] os3 = new Object[1];
        a(cs3, i3, os3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) os3[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        builder3.withProperty(fourthProperty.zzb()).build();
        // The modulo-128 step keeps the counter within 0..127.
        int i4 = byteArrayToBitmap + 19;
        deleteDirectoryFromInternalStoragedefault = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = deleteImagesFromInternalStoragedefault + 101;
        bitmapToByteArray = i1 % 128;
        // Both branches make the same casts: obj must be a zzlf and obj2 an ObjectEncoderContext,
        // or the cast throws ClassCastException.
        if (i1 % 2 != 0) {
            zzlf value = (zzlf) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzlf value = (zzlf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes cs two chars at a time in 16 rounds and stores the first i chars as a string in os[0].
    private static void a(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            skipToQueueItem item = new skipToQueueItem();
            // The output buffer is the same length as the input. Each pass reads cs[queueEnd + 1],
            // so an odd-length input would throw ArrayIndexOutOfBoundsException on its last char.
            char[] cs1 = new char[cs.length];
            item.queueEnd = 0;
            char[] cs2 = new char[2];
            int i2 = $11 + 91;
            $10 = i2 % 128;
            int i3 = i2 % 2;
            while (item.queueEnd < cs.length) {
                cs2[0] = cs[item.queueEnd];
                cs2[1] = cs[item.queueEnd + 1];
                // i4 is the running sum for a pair. It starts at 58224 and drops by 40503 each
                // round, so after 16 rounds it is 58224 - 16 * 40503 = -589824; int arithmetic
                // allows this.
                int i4 = 58224;
                int i5 = 0;
                while (true) {
                    Throwable e;
                    failure: {
                        if (i5 < 16) {
                            int i6 = $10 + 35;
                            $11 = i6 % 128;
                            int i7 = i6 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // Since + binds tighter than ^, this is (c1 + i4) ^ ((c1 << 4) + k).
                            // Here k is b$s63$0 XORed with a long constant and narrowed to its low
                            // 16 bits.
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
                                // The reflected method combines the second half, both mixed terms
                                // and the key d$s64$0 into a char that replaces cs2[1].
                                Object o1 = onItemLoaded.bitmapToByteArray(516892051);
                                if (o1 == null) {
                                    char c3 = (char) (29672 - KeyEvent.getDeadChar(0, 0));
                                    int i10 = TextUtils.lastIndexOf("", '0') + 2087;
                                    int i11 = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c3, i10, i11, 210166017,
                                            false, $$c(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            // The second half is updated first, and the first half's update uses
                            // that new value; swapping the order would change every result.
                            cs2[1] = charValue;
                            char c3 = cs2[0];
                            // This mirrors the first update, using c$s61$0 and e$s62$0 as keys,
                            // and the method it calls has the same key and parameter types.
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
                                    char c5 = (char) (29672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int i12 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2086;
                                    int i13 = TextUtils.getTrimmedLength("") + 17;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c5, i12, i13, 210166017,
                                            false, $$c(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            cs2[0] = charValue1;
                            // The sum steps only after both halves change, so each round uses one
                            // value of i4 for both updates.
                            i4 -= 40503;
                            i5++;
                            int i12 = $11 + 99;
                            $10 = i12 % 128;
                            if (i12 % 2 != 0) {
                                int i13 = 3 % 2;
                            }
                            continue;
                        }
                        // After all 16 rounds the pair is written back to the same two positions
                        // it was read from.
                        cs1[item.queueEnd] = cs2[0];
                        cs1[item.queueEnd + 1] = cs2[1];
                        try {
                            // The shown code changes item.queueEnd only through this (item, item)
                            // call, so the outer loop needs it to move to the next pair.
                            Object[] os1 = {item, item};
                            Object o1 = onItemLoaded.bitmapToByteArray(-848670703);
                            if (o1 == null) {
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                int i6 = 1201 - android.os.Process.getGidForName("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i6,
                                        17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // An invoked method's failure arrives wrapped. Its cause is rethrown if
                    // present, and otherwise the wrapper itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i processed chars form the name, so i must lie between 0 and
            // cs.length, or the String constructor throws.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // These four chars are the round keys that a reads. Setting them again changes every later
        // result.
        c$s61$0 = '\u8ba5';
        e$s62$0 = '\u51c4';
        b$s63$0 = '\u15b7';
        d$s64$0 = '\u4e9c';
    }

    /**
     * The private constructor means the shared zza instance is the only one.
     */
    private zzfd() {
    }

    // Builds a method name from the bytes of $$a.
    private static String $$c(short s, int i, byte b) {
        int i1 = b * 2 + 111;
        byte[] bs = $$a;
        // With s = 0, as in both calls in this class, the buffer has length 1. The first pass
        // writes the starting value b * 2 + 111, and since i5 then equals i2, the method returns
        // before bs is read.
        int i2 = s * 4 + 1;
        int i3 = i + 4;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = i3 + i2;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i1;
            i3++;
            if (i5 == i2) {
                // The two-argument byte[] constructor gives each char a high byte of 0.
                return new String(bs1, 0);
            }
            byte b1 = bs[i3];
            i4 = i5;
            i1 += b1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave a method that declares
        // none.
        throw (T) thrown;
    }
}
