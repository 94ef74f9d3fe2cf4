/*
 * Implements a Function whose apply casts its argument to DynamicScheme and hands it to
 * MaterialDynamicColors._lambda$static$106, beside a static routine that builds a four-slot Object
 * array from two ints. The routine XORs the low 32 bits of the current time with a constant and
 * with its first int, passes that to a static method found through MemberCache, and folds the
 * returned long back through bitwise arithmetic. Whether the folded value equals the first int
 * selects one of two branches, each filling slots 0 to 2 with one-element int arrays and slot 3
 * with an empty String array. Two static counters are rewritten throughout, and their parity picks
 * among alternate branches.
 */
package com.google.android.material.color.utilities;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Function;

import runtime.MemberCache;

import org.welsaza.aspectj.runtime.internal.cflowstack.ThreadCounterImpl11;

public final class MaterialDynamicColors$$ExternalSyntheticLambda141 implements Function {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * The two counters start at 0 and 1, and every store into either is a sum taken modulo 128.
     */
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        $$b = 96;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
    }

    // Derives four state slots from the current time, the given values and reflectively resolved members.
    public static Object[] deleteImagesFromInternalStoragedefault(Context context, int i, int i1) {
        try {
            int i2 = 2 % 2;
            int toggle = MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault;
            // (x ^ 0x63) + ((x & 0x63) << 1) equals x + 0x63: the XOR is the carry-free sum and
            // the shifted AND adds the carries back, so the initial value 1 gives 100, stored as
            // 100 % 128 = 100.
            int i3 = (toggle ^ 0x63)
                    + ((toggle & 0x63) << 1);
            MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap = i3 % 128;
            int i4 = i3 % 2;
            long currentTimeMillis = System.currentTimeMillis();
            int i5 = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap + 3;
            MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i5 % 128;
            int i6 = i5 % 2;
            int i7;
            int i8;
            long longValue;
            int i9;
            try {
                // Only the low 32 bits of the time survive this cast.
                int i10 = (int) currentTimeMillis;
                // The two constants are bitwise complements, so this is the truncated time XOR
                // 0x1476e95c.
                i7 = ~i10 & 0x1476e95c | 0xeb8916a3 & i10;
                i9 = ~i7;
                i8 = ~i;
                Object[] args = new Object[2];
                args[1] = new int[]{};
                // i & ~i7 | i7 & ~i is i XOR i7, the value passed as the reflective call's int
                // argument.
                args[0] = i & i9 | i7 & i8;
                // The member is cached by key; on a miss it is resolved with parameter types int
                // and int[] and with the name that a() writes into decoded[0].
                Object member = MemberCache.lookup(1988537490);
                if (member == null) {
                    char c = (char) (Color.rgb(0, 0, 0) + 16777216);
                    int i11 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3386;
                    int i12 = 19 - TextUtils.getOffsetAfter("", 0);
                    byte b = (byte) $$a[14];
                    byte b1 = (byte) b;
                    Object[] decoded = new Object[1];
                    a(b, b1, (byte) (b1 | 0x1e), decoded);
                    member = MemberCache.resolve(c, i11, i12, 1691314176, false,
                            (String) decoded[0], new Class[]{int.class, int[].class});
                }
                // The null receiver makes this a static call, and the result is unboxed from Long.
                longValue = (Long) ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps failures of the called method, so rethrowing the cause lets
                // the underlying exception reach the caller instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int seed = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap;
            // (s & 0x3b) + (s | 0x3b) equals s + 0x3b, the same carry identity as above.
            int i10 = (seed & 0x3b) + (seed | 0x3b);
            MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i10 % 128;
            int i11 = i10 % 2;
            long l = -940782239;
            long l1 = -375;
            long l2 = 376;
            long l3 = i;
            long l4 = -1;
            long l5 = l ^ l4;
            long l6 = (l | longValue) ^ l4;
            long l7 = l1 * l + l1 * longValue + (l3 | (l5 | longValue ^ l4) ^ l4 | l6) * l2
                    + -376 * ((l3 ^ l4 | l) ^ l4 | l6) + l2 * (l4 ^ (l5 | l3) | longValue) + -676105450;
            // Since & binds more loosely than +, the upper half of l7 is ANDed with the whole
            // constant-and-i sum.
            int i12 = (int) (l7 >> 32) & -1020226879 + (~(i8 | 0x52b5be49) | 0xad0a4096 | ~(0xfd4b69be | i)) * 717
                    + (~(0x52b5be49 | i) | (~(0xfd4b69be | i8) | 0xad0a4096)) * 717;
            int i13 = (int) l7;
            int i14 = ~(0xfeffbb5b | i);
            int i15 = 1368385345 + (0x20020101 | i14) * -476 + i14 * 952 + ~(0xfeffbb5b | i8) * 476;
            int i16 = seed + 23;
            MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i16 % 128;
            if (i16 % 2 == 0) {
                throw null;
            }
            int i17 = (int) (long) (i13 & i15 | i12);
            // Because i9 is ~i7, this expression is i17 XOR i7, which undoes the time mixing
            // applied earlier; comparing it with i chooses the branch.
            int i18 = ~i17 & i7 | i17 & i9;
            Object[] result;
            if (i18 != i) {
                String[] strings = new String[0];
                result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                result[1] = new int[1];
                int i19 = (seed & 0x25) + (seed | 0x25);
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i19 % 128;
                int i20;
                if (i19 % 2 == 0) {
                    result[4] = new int[0];
                    i20 = 64;
                } else {
                    result[2] = new int[1];
                    i20 = 16;
                }
                ((int[]) slot0)[0] = i;
                ((int[]) result[2])[0] = i18;
                int i21 = seed + 75;
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i21 % 128;
                int i22;
                int counterValue;
                int i23;
                int i24;
                if (i21 % 2 == 0) {
                    i22 = (~(0xc0b3c558 | i8) | 0x34032a0 | ~(0xfc9e491f | i8)) * -397 - 1726246514
                            + (i | 0xc3d273b8) * 397;
                    counterValue = ThreadCounterImpl11.Counter.bitmapToByteArray();
                    i23 = 85 >>> i20;
                    i24 = 85 >>> i22;
                } else {
                    // The thread id is cut to its low 32 bits before it is mixed.
                    int i25 = (int) Thread.currentThread().getId();
                    int i26 = ~i25;
                    i22 = 1856612162 + (0x2926c1e9 | i26) * -757 + ~(0xed3effeb | i25) * 1514
                            + (~(i25 | 0x3be7c1fd) | (~(i26 | 0xed3c3e22) | 0x2c1c9)) * 757;
                    counterValue = ThreadCounterImpl11.Counter.bitmapToByteArray();
                    i23 = i20 * 85;
                    i24 = i22 * 85;
                }
                int i25 = i23 + i24;
                int i26 = ~i20;
                int i27 = ~i22;
                int i28 = ~(i26 ^ i27 | i26 & i27);
                int i29 = ~counterValue;
                int i30 = ~(i26 & i29 | i26 ^ i29);
                int i31 = i30 & i28 | i28 ^ i30;
                int i32 = ~counterValue;
                int i33 = ~(i27 ^ i32 | i27 & i32);
                int i34 = i20 ^ i22 | i20 & i22;
                int i35 = (i31 & i33 | i31 ^ i33 | ~(i34 ^ counterValue | i34 & counterValue)) * -84;
                int i36 = (i25 ^ i35) + ((i35 & i25) << 1);
                int i37 = ~(counterValue & i27 | i27 ^ counterValue) | i20;
                int i38 = ~(i32 ^ i22 | i32 & i22);
                int i39 = -(-((i37 & i38 | i37 ^ i38) * -84));
                int i40 = ~(i32 ^ i22 | i22 & i32);
                int i41 = ~i34;
                // a - ~b - 1 equals a + b, because ~b is -b - 1, so i42 is i1 plus the combined
                // term.
                int i42 = i1 - ~-(-(((i36 | i39) << 1) - (i39 ^ i36) + (i40 & i41 | i40 ^ i41) * 84)) - 1;
                int seed1 = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap;
                int i43 = seed1 + 123;
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i43 % 128;
                int i44 = i43 % 2;
                // This is an xorshift32 step, shifting left 13, then unsigned right 17, then left
                // 5, and XORing each shifted value back in; both ~a & b | ~b & a and (a | b) & ~(a
                // & b) are XOR.
                int i45 = i42 << 13;
                int i46 = ~i42 & i45 | ~i45 & i42;
                int i47 = i46 >>> 17;
                int i48 = ~i46 & i47 | ~i47 & i46;
                int i49 = i48 << 5;
                ((int[]) result[1])[0] = (i48 | i49) & ~(i48 & i49);
                result[3] = strings;
                int i50 = seed1 + 45;
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i50 % 128;
                int i51 = i50 % 2;
            } else {
                // On the equal branch the same key names a static int field, read with
                // getInt(null).
                Object member = MemberCache.lookup(-704363751);
                if (member == null) {
                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                    int i19 = 1490 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int i20 = 41 - android.os.Process.getGidForName("");
                    byte b = (byte) $$a[16];
                    byte b1 = (byte) b;
                    Object[] decoded = new Object[1];
                    a(b, b1, (byte) -b1, decoded);
                    member = MemberCache.resolve(c, i19, i20, -1001551989, false,
                            (String) decoded[0], null);
                }
                int i19;
                if (((Field) member).getInt(null) != 0) {
                    int i20 = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap + 91;
                    MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i20 % 128;
                    // A nonzero field flips bits of i: 0x64 for an even counter sum, otherwise 9,
                    // since i & ~9 | ~i & 9 is i XOR 9.
                    i19 = i20 % 2 == 0 ? i ^ 0x64 : i & ~9 | i8 & 9;
                } else {
                    i19 = i;
                }
                // The field is looked up again here, and this time its value only chooses 16 or 0
                // for i20.
                Object member2 = MemberCache.lookup(-704363751);
                if (member2 == null) {
                    char c = (char) View.getDefaultSize(0, 0);
                    int i20 = 1490 - Color.argb(0, 0, 0, 0);
                    int i21 = 42 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte b = (byte) $$a[16];
                    byte b1 = (byte) b;
                    Object[] decoded = new Object[1];
                    a(b, b1, (byte) -b1, decoded);
                    member2 = MemberCache.resolve(c, i20, i21, -1001551989, false,
                            (String) decoded[0], null);
                }
                int i20;
                if (((Field) member2).getInt(null) != 0) {
                    i20 = 16;
                } else {
                    i20 = 0;
                }
                String[] strings = new String[0];
                result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                int[] slot1 = (int[]) (result[1] = new int[1]);
                int[] slot2 = (int[]) (result[2] = new int[1]);
                int seed1 = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap;
                int i21 = (seed1 & 0x31) + (seed1 | 0x31);
                int i22 = i21 % 128;
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i22;
                int i23 = i21 % 2;
                ((int[]) slot0)[0] = i;
                ((int[]) slot2)[0] = i19;
                int i24 = ~(i8 | 0xd65fa67d) * 130 - 807683718 + (~(0xd65fa67d | i) | 0x12482224) * 130;
                int i25 = ((i22 | 0x6f) << 1) - (i22 ^ 0x6f);
                int i26 = i25 % 128;
                MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap = i26;
                int i27;
                if (i25 % 2 != 0) {
                    i27 = 522 / i20 / (-520 >>> i24);
                } else {
                    int i28 = i20 * 522;
                    int i29 = -(-(i24 * -520));
                    i27 = (i28 | i29) + (i28 & i29);
                }
                int i28 = ~i;
                int i29 = ~(i28 & i24 | i28 ^ i24);
                // The same a - ~b - 1 identity turns this subtraction into an addition of the 521
                // multiple.
                int i30 = i27 + -1042 * (i29 & i20 | i20 ^ i29) - ~-(-((i24 ^ i | i24 & i) * 521)) - 1;
                int i31 = ~i20;
                int i32 = ~i24;
                int i33 = ~(i32 & i31 | i31 ^ i32);
                i26 += 69;
                int i34 = i26 % 128;
                MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i34;
                int i35;
                int i36;
                if (i26 % 2 == 0) {
                    int i37 = ~i20;
                    int i38 = ~(i & i37 | i37 ^ i);
                    int i39 = i38 & i33 | i33 ^ i38;
                    int i40 = i8 ^ i20 | i8 & i20;
                    int i41 = ~(i24 & i40 | i40 ^ i24);
                    int i42 = -((i39 & i41 | i39 ^ i41) + 521);
                    int i43 = i1 - ~-(-((i30 & i42) + (i42 | i30))) - 1;
                    // One branch XORs in a right shift by 4, the other a left shift by 13, so the
                    // two paths yield different slot 1 values for the same input.
                    int i44 = i43 >> 4;
                    i35 = (i43 | i44) & ~(i43 & i44);
                    i36 = 102;
                } else {
                    int i37 = ~(i & i31 | i31 ^ i) | i33;
                    int i38 = i8 | i20;
                    int i39 = ~(i24 & i38 | i38 ^ i24);
                    int i40 = -(-((i37 & i39 | i37 ^ i39) * 521));
                    int i41 = i1 - ~-(-((i30 ^ i40) + ((i40 & i30) << 1))) - 1;
                    int i42 = i41 << 13;
                    i35 = (i41 | i42) & ~(i41 & i42);
                    i36 = 17;
                }
                // Java keeps only the low five bits of an int shift count, so 102 acts as a shift
                // of 6, while 17 is used as is.
                int i37 = i35 >>> i36;
                int i38 = (i35 | i37) & ~(i35 & i37);
                // A final XOR with the value shifted left by 5 produces the result stored in slot
                // 1.
                int i39 = i38 << 5;
                int i40 = ~i38 & i39 | ~i39 & i38;
                ((int[]) slot1)[0] = i40;
                result[3] = strings;
                i34 += 87;
                MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap = i34 % 128;
                int i41 = i34 % 2;
            }
            int i19 = MaterialDynamicColors$$ExternalSyntheticLambda141.byteArrayToBitmap + 111;
            MaterialDynamicColors$$ExternalSyntheticLambda141.deleteImagesFromInternalStoragedefault = i19 % 128;
            if (i19 % 2 == 0) {
                int i20 = 75 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            // Each Throwable leaves the method unchanged, wrapped in nothing.
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from the byte table into result[0].
    private static void a(short s, byte b, int i, Object[] result) {
        // The output length is b * 28 + 4, so b = 0 gives four characters. The first character
        // starts at 103 - s * 30, and each later one is the previous code minus data[i2] minus 2,
        // with i2 starting at i + 4 and advanced before each read.
        byte[] data = $$a;
        int i1 = 103 - s * 30;
        int i2 = i + 4;
        int i3 = b * 28 + 4;
        byte[] chars = new byte[i3];
        int i4;
        if (data == null) {
            i1 = i1 + -i2 - 2;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            chars[i4] = (byte) i1;
            i2++;
            if (i5 == i3) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the
                // character with that low byte, in the range 0 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            i1 = i1 + -data[i2] - 2;
            i4 = i5;
        }
    }

    /**
     * The cast throws ClassCastException for any argument that is not a DynamicScheme.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors._lambda$static$106((DynamicScheme) obj);
    }

    /**
     * Because of erasure the cast to T is never checked at run time, so any Throwable, checked or
     * not, is thrown without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
