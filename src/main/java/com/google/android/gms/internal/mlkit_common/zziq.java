/*
 * Builds four field descriptors in a static initializer and implements an ObjectEncoder whose
 * encode method casts its arguments to zzpg and ObjectEncoderContext. Each descriptor name comes
 * from decodeString, and each carries a zzay property numbered 1 to 4. decodeString reads a
 * character table and a width that initEncodedChars must set first. It maps the table through a
 * reflectively fetched Method, rewrites the input in pairs by row and column rules over that
 * table, and XORs every output character. decodeLiteral supplies a name string to the Method
 * lookups, and several static counters are stepped modulo 128 along these paths.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.stop;

final class zziq implements ObjectEncoder {

    private static final byte[] encodedBytes = new byte[]{};
    /**
     * Substitution table read by decodeString, and the character whose mapped value becomes the
     * table's row width; initEncodedChars sets both.
     */
    private static char[] encodedChars;
    private static char encodedChar;
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    final static zziq zza = new zziq();

    private static final int seedKey = 162;

    /**
     * Step counters stepped as sequenceB = (sequenceA + 119) % 128 and sequenceA = (sequenceB +
     * 21) % 128, so each stays within 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Counters for the static initializer and encode, stepped the same way and also kept within
     * 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must run before the first decodeString call, because decodeString reads encodedChars and
        // encodedChar.
        initEncodedChars();
        FieldDescriptor.Builder builder;
        Object[] objArr = new Object[1];
        // The first argument is the output length, and the byte is the offset subtracted from
        // unpaired or doubled characters; the interned result names the descriptor.
        decodeString((23 - View.resolveSizeAndState(0, 0, 0)), (byte) (2 + TextUtils.getCapsMode("", 0, 0)), new char[0], objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldProperty = new zzay();
        // The number given to zza is the only thing that differs among the four properties,
        // running 1, 2, 3 and 4 in declaration order.
        fieldProperty.zza(1);
        builder.withProperty(fieldProperty.zzb()).build();
        objArr = new Object[1];
        decodeString((7 - (KeyEvent.getMaxKeyCode() >> 16)), (byte) (72 + Color.argb(0, 0, 0, 0)), new char[0], objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldProperty = new zzay();
        fieldProperty.zza(2);
        builder.withProperty(fieldProperty.zzb()).build();
        objArr = new Object[1];
        decodeString((10 + TextUtils.lastIndexOf("", '0', 0)), (byte) (121 + Color.alpha(0)), new char[0], objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldProperty = new zzay();
        fieldProperty.zza(3);
        builder.withProperty(fieldProperty.zzb()).build();
        objArr = new Object[1];
        decodeString((18 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), (byte) (89 + Gravity.getAbsoluteGravity(0, 0)), new char[0], objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldProperty = new zzay();
        fieldProperty.zza(4);
        builder.withProperty(fieldProperty.zzb()).build();
        // stateC = (stateD + 55) % 128; with stateD at its initial 1 this gives 56, which is even.
        int i = stateD + 55;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i2 = 17 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // The parity of stateA + 87 picks one of two branches; with stateA at its initial 0, i2 is
        // 87, which is odd, so the second branch runs.
        int i2 = stateA + 87;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            zzpg message = (zzpg) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i3 = 0 / 0;
            throw null;
        }
        zzpg message = (zzpg) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes a literal with a digraph substitution over the decoded table, then an XOR mask; the result goes to objArr[0]
    private static void decodeString(int a, byte b, char[] chars, Object[] objArr) {
        // Any Throwable from the steps below leaves through rethrow, so checked exceptions from
        // reflection pass out undeclared.
        try {
            int i0 = 2 % 2;
            stop stop = new stop();
            char[] cArr = encodedChars;
            // When the table exists, a mapped copy is built: each char is passed as an Integer to
            // a static Method fetched by key from onItemLoaded, or from the second lookup when the
            // key yields null.
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i = 0; i < length; i++) {
                    char c;
                    try {
                        Object[] objArr2 = new Object[1];
                        int i2 = (char) cArr[i];
                        objArr2[0] = Integer.valueOf(i2);
                        Object bitmapToByteArray = onItemLoaded.bitmapToByteArray(84408676);
                        if (bitmapToByteArray == null) {
                            bitmapToByteArray = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (64329 - Process.getGidForName("")), 3447 - Color.green(0), 25 - TextUtils.lastIndexOf("", '0', 0, 0), 391003638, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE});
                        }
                        c = (char) ((Character) ((Method) bitmapToByteArray).invoke(null, objArr2)).charValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps failures of the called code in
                        // InvocationTargetException; throwing the cause surfaces the underlying
                        // error, and the wrapper is thrown only when there is no cause.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    cArr2[i] = c;
                }
                cArr = cArr2;
            }
            char c2;
            try {
                Object[] objArr3 = new Object[1];
                // The mapped encodedChar, c2, is used as the table's row length, so table index =
                // row * c2 + column.
                int i3 = (char) encodedChar;
                objArr3[0] = Integer.valueOf(i3);
                Object bitmapToByteArray2 = onItemLoaded.bitmapToByteArray(84408676);
                if (bitmapToByteArray2 == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    bitmapToByteArray2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 64330), 3447 - View.combineMeasuredStates(0, 0), 26 + TextUtils.getTrimmedLength(""), 391003638, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE});
                }
                c2 = (char) ((Character) ((Method) bitmapToByteArray2).invoke(null, objArr3)).charValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            // An odd length leaves one trailing character outside the pairs. For example, a = 7
            // gives i4 = 6, so chars[6] - b fills slot 6 and pairs start at 0, 2 and 4.
            char[] cArr3 = new char[a];
            int i4;
            if (a % 2 != 0) {
                i4 = a - 1;
                cArr3[i4] = (char) (chars[i4] - b);
            } else {
                i4 = a;
            }
            if (i4 > 1) {
                int i8 = sequenceA + 119;
                sequenceB = i8 % 128;
                int i9 = i8 % 2;
                stop.index = 0;
                while (stop.index < i4) {
                    stop.firstChar = chars[stop.index];
                    stop.secondChar = chars[stop.index + 1];
                    // A pair of identical characters skips the table; each is simply shifted down
                    // by b.
                    if (stop.firstChar == stop.secondChar) {
                        cArr3[stop.index] = (char) (stop.firstChar - b);
                        cArr3[stop.index + 1] = (char) (stop.secondChar - b);
                    } else {
                        int intValue;
                        try {
                            Object[] objArr4 = new Object[13];
                            Object obj = stop;
                            objArr4[12] = obj;
                            objArr4[11] = Integer.valueOf(c2);
                            objArr4[10] = obj;
                            objArr4[9] = obj;
                            objArr4[8] = Integer.valueOf(c2);
                            objArr4[7] = obj;
                            objArr4[6] = obj;
                            objArr4[5] = Integer.valueOf(c2);
                            objArr4[4] = obj;
                            objArr4[3] = obj;
                            objArr4[2] = Integer.valueOf(c2);
                            objArr4[1] = obj;
                            objArr4[0] = obj;
                            // Reflective call given stop and c2 several times; its int result is
                            // compared with stop.secondColumn, and the branches below read stop's
                            // row and column fields.
                            Object bitmapToByteArray3 = onItemLoaded.bitmapToByteArray(-695835334);
                            if (bitmapToByteArray3 == null) {
                                bitmapToByteArray3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 2746 + TextUtils.lastIndexOf("", '0'), 67 - View.MeasureSpec.makeMeasureSpec(0, 0), -993025624, false, decodeLiteral((byte) 0, (byte) 1, (byte) 0), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                            }
                            intValue = ((Integer) ((Method) bitmapToByteArray3).invoke(null, objArr4)).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                        int i10;
                        int i11;
                        if (intValue == stop.secondColumn) {
                            int i12 = sequenceA + 17;
                            sequenceB = i12 % 128;
                            int i13 = i12 % 2;
                            int intValue2;
                            try {
                                Object[] objArr5 = new Object[11];
                                Object obj2 = stop;
                                objArr5[10] = obj2;
                                objArr5[9] = Integer.valueOf(c2);
                                objArr5[8] = obj2;
                                objArr5[7] = Integer.valueOf(c2);
                                objArr5[6] = Integer.valueOf(c2);
                                objArr5[5] = obj2;
                                objArr5[4] = obj2;
                                objArr5[3] = Integer.valueOf(c2);
                                objArr5[2] = Integer.valueOf(c2);
                                objArr5[1] = obj2;
                                objArr5[0] = obj2;
                                Object bitmapToByteArray4 = onItemLoaded.bitmapToByteArray(1183072190);
                                if (bitmapToByteArray4 == null) {
                                    bitmapToByteArray4 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1 - Process.getGidForName("")), 643 + TextUtils.indexOf("", '0'), 74 - Drawable.resolveOpacity(0, 0), 1422785324, false, "", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                }
                                intValue2 = ((Integer) ((Method) bitmapToByteArray4).invoke(null, objArr5)).intValue();
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 == null) {
                                    throw th4;
                                }
                                throw cause4;
                            }
                            // Second output index, row-major: with c2 = 5, secondRow 2 and
                            // secondColumn 3 give 13.
                            i11 = (stop.secondRow * c2) + stop.secondColumn;
                            cArr3[stop.index] = cArr[intValue2];
                            cArr3[stop.index + 1] = cArr[i11];
                        } else if (stop.firstRow == stop.secondRow) {
                            // Same row: both columns move left by one and wrap. Adding c2 before %
                            // keeps the value non-negative, so column 0 with c2 = 5 becomes 4.
                            stop.firstColumn = ((stop.firstColumn + c2) - 1) % c2;
                            stop.secondColumn = ((stop.secondColumn + c2) - 1) % c2;
                            i10 = (stop.firstRow * c2) + stop.firstColumn;
                            i11 = (stop.secondRow * c2) + stop.secondColumn;
                            cArr3[stop.index] = cArr[i10];
                            cArr3[stop.index + 1] = cArr[i11];
                        } else {
                            // Different rows and columns: the columns are swapped, taking the
                            // other corners of the rectangle. With c2 = 5, (1,0) and (3,4) become
                            // indexes 1*5+4 = 9 and 3*5+0 = 15.
                            i10 = (stop.firstRow * c2) + stop.secondColumn;
                            i11 = (stop.secondRow * c2) + stop.firstColumn;
                            cArr3[stop.index] = cArr[i10];
                            cArr3[stop.index + 1] = cArr[i11];
                        }
                    }
                    // Advances by two because each pass fills two output slots.
                    stop.index += 2;
                }
            }
            // The XOR covers all a characters, including the trailing odd one and the pairs left
            // unchanged apart from the b offset.
            for (int i7 = 0; i7 < a; i7++) {
                int i14 = sequenceB + 21;
                sequenceA = i14 % 128;
                int i15 = i14 % 2;
                cArr3[i7] = (char) (cArr3[i7] ^ 0x359a);
            }
            // Callers pass a one-element array and read the string back from slot 0.
            objArr[0] = new String(cArr3);
        } catch (Throwable th7) {
            throw rethrow(th7);
        }
    }

    /**
     * Sets the shared table and width fields; the static initializer calls it before any decoding.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        encodedChar = '\u3d43';
    }

    private zziq() {
    }

    /**
     * Builds a byte string: the first byte is i + 115 and each later byte adds the next source
     * value, read from index 4 - 2*b onward. The length is 1 - 2*b2, so with b2 = 0 one byte is
     * stored and the method returns before reading source.
     */
    private static String decodeLiteral(byte b, int i, byte b2) {
        int i1 = i + 115;
        int i5 = 3 - (b * 2);
        int i2 = b2 * 2;
        byte[] source = encodedBytes;
        byte[] bArr = new byte[1 - i2];
        int last = 0 - i2;
        int i3;
        // A null source moves the starting value by last, which is 0 when b2 is 0.
        if (source == null) {
            i3 = 0;
            i1 += last;
        } else {
            i3 = 0;
        }
        while (true) {
            i5++;
            bArr[i3] = (byte) i1;
            if (i3 == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same low eight bits.
                return new String(bArr, 0);
            }
            byte next = source[i5];
            i3++;
            i1 += next;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
