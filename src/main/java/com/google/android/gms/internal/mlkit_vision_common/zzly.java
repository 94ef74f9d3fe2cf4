/*
 * Holds the parts of a value that zzd() turns into a zzma. The setters zza(boolean), zzb(int) and
 * zzc(String) fill the fields zzb, zzc and zza and return this so calls can be chained.
 * zza(boolean) and zzb(int) also set bits in zzd. zzd() builds the result only when those bits and
 * zza allow it; otherwise it throws an IllegalStateException whose text is assembled from strings
 * that a() produces. Every method also advances two shared counters kept in 0..127, and some
 * branches depend on their parity.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

final class zzly extends zzmd {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Shared step counters: every method below advances one of them by a fixed amount and keeps it
     * in 0..127 with % 128.
     */
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * After an XOR with a constant, this key goes to CipherState.unscramble, and it is also passed
     * raw to each per-character call in a().
     */
    private static long a$s20$0;
    private String zza;
    private boolean zzb;
    private int zzc;
    /**
     * Bit 1 records that zza(boolean) ran and bit 2 that zzb(int) ran; zzd() reads these bits to
     * decide whether the value can be built.
     */
    private byte zzd;

    static {
        $$b = 17;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s20$0 = -7149463524969362968L;
    }

    @Override
    public final zzme zzd() {
        int i = 2 % 2;
        int i1 = bitmapToByteArray + 77;
        int i2 = i1 % 128;
        deleteDirectoryFromInternalStoragedefault = i2;
        // An even i1 requires zzd == 4 and an odd one requires zzd == 3. For example, from a
        // counter of 0, i1 is 77, so both zza(boolean) and zzb(int) must have run.
        if (i1 % 2 == 0 ? zzd == 4 : zzd == 3) {
            i2 += 25;
            bitmapToByteArray = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            String zza = this.zza;
            // A null zza falls through to the error path even when both flags are set.
            if (zza != null) {
                return new zzma(zza, zzb, zzc, null);
            }
        }
        // Collects the names of the properties that were never set
        StringBuilder builder = new StringBuilder();
        if (this.zza == null) {
            int i3 = bitmapToByteArray + 41;
            deleteDirectoryFromInternalStoragedefault = i3 % 128;
            int i4 = i3 % 2;
            char[] cs = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i5 = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
            Object[] os = new Object[1];
            // Each missing part appends a string produced by a(); the int argument comes from a
            // platform call rather than a literal.
            a(cs, i5, os);
            builder.append(((String) os[0]).intern());
        }
        if ((zzd & 1) == 0) {
            char[] cs = {};
            int i3 = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] os = new Object[1];
            a(cs, i3, os);
            builder.append(((String) os[0]).intern());
        }
        if ((zzd & 2) == 0) {
            int i3 = bitmapToByteArray + 123;
            deleteDirectoryFromInternalStoragedefault = i3 % 128;
            int i4 = i3 % 2;
            char[] cs = {};
            float length = PointF.length(0.0F, 0.0F);
            int i5 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
            Object[] os = new Object[1];
            a(cs, i5, os);
            builder.append(((String) os[0]).intern());
        }
        char[] cs = {};
        int i3 = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] os = new Object[1];
        a(cs, i3, os);
        // The final message is another string from a() followed by everything appended above.
        String s = ((String) os[0]).intern().concat(builder.toString());
        throw new IllegalStateException(s);
    }

    // Decrypts an obfuscated string and stores it in os[0]
    private static void a(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            // The first four chars of the unscrambled array are never emitted; they serve only as
            // the XOR pad for the chars after them.
            char[] cs1 = CipherState.unscramble(a$s20$0 ^ 0x8adcf6a32406767L, cs, i);
            state.index = 4;
            int i2 = $10 + 83;
            $11 = i2 % 128;
            int i3 = i2 % 2;
            // Nothing else in this loop changes state.index, so progress depends on the second
            // reflective call, which receives state as both of its arguments.
            while (state.index < cs1.length) {
                int i4 = $11 + 77;
                $10 = i4 % 128;
                int i5 = i4 % 2;
                state.offset = state.index - 4;
                int b = state.index;
                // Each char from index 4 on is XORed with the pad char at index % 4 (index 6 uses
                // cs1[2]) and sent with its offset from 4 and the raw key.
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long l2 = a$s20$0;
                char charValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = l;
                    // The method is looked up by id first, and resolveMethod runs only when that
                    // lookup returns null.
                    Object o1 = ReflectionCache.lookup(34959550);
                    if (o1 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c = (char) (33043 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int i6 = 3671 - ImageFormat.getBitsPerPixel(0);
                        int i7 = ExpandableListView.getPackedPositionType(0L) + 18;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = ReflectionCache.resolveMethod(c, i6, i7, 274510892, false,
                                $$c(b1, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the target in an exception whose cause is the
                    // real error, so rethrowing the cause keeps the caller's exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cs1[b] = charValue;
                try {
                    Object[] os1 = {state, state};
                    Object o1 = ReflectionCache.lookup(-568788433);
                    if (o1 == null) {
                        char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 41334);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3107;
                        int i7 = Color.rgb(0, 0, 0) + 16777261;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = ReflectionCache.resolveMethod(c, i6, i7, -867090755, false,
                                $$c(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four pad chars, so an array of four or fewer chars yields an empty string.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves a() unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets zza from a(). Unlike zza(boolean) and zzb(int), it sets no bit in zzd; zzd() checks zza
     * for null instead.
     */
    public final zzmd zzc(String s) {
        int i = 2 % 2;
        int i1 = deleteDirectoryFromInternalStoragedefault + 13;
        bitmapToByteArray = i1 % 128;
        int i2 = i1 % 2;
        char[] cs = {};
        int i3 = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] os = new Object[1];
        a(cs, i3, os);
        zza = ((String) os[0]).intern();
        int i4 = bitmapToByteArray + 25;
        deleteDirectoryFromInternalStoragedefault = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final zzmd zzb(int i) {
        int i1 = 2 % 2;
        // The counter is read once, so both updates below derive from the same starting value.
        int deleteDirectoryFromInternalStoragedefault = zzly.deleteDirectoryFromInternalStoragedefault;
        int i2 = deleteDirectoryFromInternalStoragedefault + 67;
        bitmapToByteArray = i2 % 128;
        int i3 = i2 % 2;
        zzc = i;
        // Bit 2 marks the int as set; calling again only overwrites zzc.
        zzd |= 2;
        int i4 = deleteDirectoryFromInternalStoragedefault + 31;
        bitmapToByteArray = i4 % 128;
        int i5 = i4 % 2;
        return this;
    }

    @Override
    public final zzmd zza(boolean z) {
        int i = 2 % 2;
        int bitmapToByteArray = zzly.bitmapToByteArray;
        int i1 = bitmapToByteArray + 107;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
        zzb = z;
        // Bit 1 marks the boolean as set, and the OR keeps any bit 2 set by an earlier zzb(int).
        zzd = (byte) (1 | zzd);
        int i3 = bitmapToByteArray + 125;
        deleteDirectoryFromInternalStoragedefault = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return this;
    }

    // Builds a method name from running sums over the $$a byte table
    private static String $$c(byte b, short s, int i) {
        // The start value i + 112 is always written as the first byte. Each later byte adds the
        // next $$a entry, read from index s * 4 + 4 onward.
        int i1 = i + 112;
        int i2 = b * 2;
        int i3 = s * 4 + 4;
        byte[] bs = $$a;
        // The result holds b * 2 + 1 bytes. With b = 0, as in a(), the loop writes one byte and
        // returns before reading $$a.
        byte[] bs1 = new byte[i2 + 1];
        int i4;
        if (bs == null) {
            int i5 = i3;
            i5++;
            i4 = 0;
            i1 = i3 + i2;
            i3 = i5;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            int i5 = i4 + 1;
            if (i4 == i2) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char from its low eight bits.
                return new String(bs1, 0);
            }
            byte b1 = bs[i3];
            i3++;
            i4 = i5;
            i1 = b1 + i1;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
        // The cast does nothing at run time, and the original Throwable propagates.
        throw (T) thrown;
    }
}
