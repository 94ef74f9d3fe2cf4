/*
 * Holds a single shared instance of an ObjectEncoder, and its static initializer builds one field
 * descriptor whose name comes from a. The method a gets its result in three steps: it maps each
 * char of the static table through a method looked up by integer key, turns the static seed into
 * an int offset the same way, then fills the output from the table. It indexes the table with
 * input values read back to front and subtracts the offset. Which input array a reads is chosen by
 * two flags, so bitmapToByteArray must run before a. Several static counters are updated modulo
 * 128 along the way but never feed the result.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.onItemLoaded;
import o.MediaControllerCompat;

final class zzkd implements ObjectEncoder {
    /**
     * Branch flags for a: when set, a reads its byte input; the next flag selects the char input,
     * and the int input is used only when both are clear.
     */
    private static boolean a$s56$0;
    private static boolean b$s55$0;
    /**
     * Char table that a maps char by char and then indexes to produce output chars.
     */
    private static char[] d$s52$0;
    /**
     * Seed that a turns into the int offset subtracted from every output char.
     */
    private static int e$s53$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters updated modulo 128 inside a and the initializer; their parity picks the formula in
     * the char-input branch of a.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared instance, created only after bitmapToByteArray has set the state that a reads.
     */
    static final zzkd zza;

    static {
        $$b = 7;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the call to a, because a reads the table, seed and branch flags
        // assigned here.
        bitmapToByteArray();
        zza = new zzkd();
        byte[] bs = {};
        // TextUtils.indexOf("", "") is 0, so i is 127, the offset a adds to each table index.
        int i = 127 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        // a returns its string through os[0] because Java has no out parameters.
        a(null, bs, null, i, os);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay zzay1 = new zzay();
        // The property built from zzay1 is attached to the descriptor builder on the next line.
        zzay1.zza(1);
        builder.withProperty(zzay1.zzb()).build();
        // Only the value modulo 128 is kept; byteArrayToBitmap is 0, so
        // deleteImagesFromInternalStoragedefault becomes 81.
        int i1 = byteArrayToBitmap + 81;
        deleteImagesFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int i1 = JalteZoSDKSecureFileStorageHelper + 27;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
        // These casts throw ClassCastException if the arguments are not of these types.
        zzqp zzqp1 = (zzqp) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in os[0].
    private static void a(char[] cs, byte[] bs, int[] is, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            // compat carries the output length in field a and the current position in field e, and
            // is handed to the reflective step method.
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] cs1 = d$s52$0;
            Throwable e;
            l1: {
                // A null table skips the mapping, leaving cs1 null for the indexing below.
                if (cs1 != null) {
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        char c = cs1[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            // Methods are cached under integer keys; on a null result the method
                            // is resolved through deleteImagesFromInternalStoragedefault with
                            // arguments derived from platform calls.
                            Object o1 = onItemLoaded.bitmapToByteArray(357796806);
                            if (o1 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char c1 = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                int i3 = 2793 - AndroidCharacter.getMirror('0');
                                int i4 = Gravity.getAbsoluteGravity(0, 0) + 67;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i3, i4, 119164756, false,
                                        $$c(b, b1, (byte) -b1), new Class[]{int.class});
                            }
                            // The char goes in boxed as an int and comes back as a Character; any
                            // failure is kept in e and control leaves l1 for the unwrapping at the
                            // end.
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs2[i2] = charValue;
                        i2++;
                        int i3 = $10 + 95;
                        $11 = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    int i3 = $11 + 1;
                    $10 = i3 % 128;
                    int i4 = i3 % 2;
                    // Only the local reference is swapped, so d$s52$0 keeps its unmapped contents
                    // for the next call.
                    cs1 = cs2;
                }
                int i2 = e$s53$0;
                int intValue;
                try {
                    Object[] os1 = {i2};
                    Object o1 = onItemLoaded.bitmapToByteArray(2128709367);
                    // The seed is passed through a second cached method, and the int it returns is
                    // subtracted from every output char below.
                    intValue = (Integer) ((Method) (o1 == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) Drawable.resolveOpacity(0, 0),
                            1187 - (ViewConfiguration.getJumpTapTimeout() >> 16), 14 - TextUtils.indexOf("", '0', 0),
                            1822966373, false, "", new Class[]{int.class}) : o1)).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // This branch reads bs back to front: with a length of 3, output position 0 uses
                // bs[2] and position 2 uses bs[0].
                if (a$s56$0) {
                    compat.a = bs.length;
                    char[] cs2 = new char[compat.a];
                    compat.e = 0;
                    // The reflective call advances compat.e.
                    while (compat.e < compat.a) {
                        // Each input byte plus i gives the table index, and intValue is taken off
                        // the looked-up char.
                        cs2[compat.e] = (char) (cs1[bs[compat.a - 1 - compat.e] + i] - intValue);
                        try {
                            Object[] os1 = {compat, compat};
                            Object o1 = onItemLoaded.bitmapToByteArray(1242745222);
                            if (o1 == null) {
                                char c = (char) Color.argb(0, 0, 0, 0);
                                int i3 = TextUtils.indexOf("", "") + 1490;
                                int i4 = 41 - TextUtils.indexOf("", '0');
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i3, i4, 1482362132, false,
                                        $$c(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // This branch reads cs, and on each pass the parity of $11 + 25 picks one of two
                // index formulas.
                if (b$s55$0) {
                    compat.a = cs.length;
                    char[] cs2 = new char[compat.a];
                    compat.e = 0;
                    while (true) {
                        if (compat.e >= compat.a) {
                            os[0] = new String(cs2);
                            return;
                        }
                        int i3 = $11 + 25;
                        $10 = i3 % 128;
                        if (i3 % 2 != 0) {
                            cs2[compat.e] = (char) (cs1[cs[compat.a + compat.e] >>> i] >>> intValue);
                            try {
                                Object[] os1 = {compat, compat};
                                Object o1 = onItemLoaded.bitmapToByteArray(1242745222);
                                if (o1 == null) {
                                    char c = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int i4 = Color.argb(0, 0, 0, 0) + 1490;
                                    int i5 = 42 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i4, i5, 1482362132,
                                            false, $$c(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            // The even case mirrors the byte branch but subtracts i from the input
                            // char instead of adding it.
                            cs2[compat.e] = (char) (cs1[cs[compat.a - 1 - compat.e] - i] - intValue);
                            try {
                                Object[] os1 = {compat, compat};
                                Object o1 = onItemLoaded.bitmapToByteArray(1242745222);
                                if (o1 == null) {
                                    char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int i4 = 1489 - TextUtils.indexOf("", '0', 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i5 = 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i4, i5, 1482362132,
                                            false, $$c(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Here the wrapped cause is rethrown directly instead of through
                                // the shared handler after l1.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                }
                // This branch is reached only when both flags are clear, and it advances compat.e
                // itself instead of through the reflective call.
                compat.a = is.length;
                char[] cs2 = new char[compat.a];
                compat.e = 0;
                while (compat.e < compat.a) {
                    cs2[compat.e] = (char) (cs1[is[compat.a - 1 - compat.e] - i] - intValue);
                    compat.e++;
                    int i3 = $11 + 89;
                    $10 = i3 % 128;
                    int i4 = i3 % 2;
                }
                os[0] = new String(cs2);
                return;
            }
            // Reflection wraps a callee's exception, so the cause is rethrown to surface the
            // original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the table, seed and flags that a depends on; the static initializer calls it first.
     */
    static void bitmapToByteArray() {
        d$s52$0 = new char[]{};
        e$s53$0 = 536432099;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    private zzkd() {}

    // Builds a lookup name from the $$a table.
    private static String $$c(int i, short s, byte b) {
        int i1 = i * 4 + 1;
        int i2 = s + 4;
        int i3 = b * 2 + 103;
        byte[] bs = $$a;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i3 = -i2 + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            i2++;
            if (i5 == i1) {
                return new String(bs1, 0);
            }
            byte b1 = bs[i2];
            i4 = i5;
            i3 = -b1 + i3;
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so the throwable is rethrown unchanged; the
     * declared return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
