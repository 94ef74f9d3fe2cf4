/*
 * Provides the shared ObjectEncoder instance that Firebase encoders use for zzpr values. The
 * static initializer fills the character table first. It then builds five field descriptors, each
 * named by a string that a() rebuilds from a mask, a reverse flag and an index tuple, and tagged
 * with a zzfa property numbered 1 to 5. a() reads the shared table c$s23$0 and hands its result
 * back through a one-element array, so the table must be set before any descriptor is built. The
 * static int counters advance by fixed steps modulo 128, and their parity selects between some
 * branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.sendMediaButton;

final class zzjp implements ObjectEncoder {
    /**
     * Character table read by a(); deleteDirectoryFromInternalStoragedefault() assigns it in the
     * static block before any name is rebuilt.
     */
    private static char[] c$s23$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Single shared instance; the constructor is private, so nothing else in this file creates
     * another.
     */
    static final zzjp zza;

    static {
        $$b = 3;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // This call must come before the a() calls below, because a() starts from c$s23$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzjp();
        // Field descriptors for the five encoded properties.
        byte[] mask1 = {};
        int[] indices1 = {};
        String[] fieldName1 = new String[1];
        // a() has no return value and places its result in fieldName1[0], which is read and
        // interned on the next line.
        a(mask1, false, indices1, fieldName1);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName1[0].intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();
        byte[] mask2 = {};
        int[] indices2 = {};
        String[] fieldName2 = new String[1];
        // Unlike the first descriptor, this call sets the reverse flag, so a() reverses the
        // characters before the final subtraction step.
        a(mask2, true, indices2, fieldName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(fieldName2[0].intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        byte[] mask3 = {};
        int[] indices3 = {};
        String[] fieldName3 = new String[1];
        a(mask3, true, indices3, fieldName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(fieldName3[0].intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        // Mask bytes equal to 1 send a character through one two-argument method; every other
        // value sends it through the other one.
        byte[] mask4 = {0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1};
        int[] indices4 = {};
        String[] fieldName4 = new String[1];
        a(mask4, true, indices4, fieldName4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(fieldName4[0].intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        byte[] mask5 = {};
        int[] indices5 = {};
        String[] fieldName5 = new String[1];
        a(mask5, false, indices5, fieldName5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(fieldName5[0].intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        // With bitmapToByteArray at 0, i is 117, so JalteZoSDKSecureFileStorageHelper becomes 117
        // and i1 is 1; i1 is not read afterwards.
        int i = bitmapToByteArray + 117;
        JalteZoSDKSecureFileStorageHelper = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances the counter by 51 modulo 128 and branches on the parity of the sum; both
        // branches cast obj to zzpr and obj2 to ObjectEncoderContext.
        int i1 = deleteDirectoryFromInternalStoragedefault + 51;
        byteArrayToBitmap = i1 % 128;
        if (i1 % 2 == 0) {
            zzpr value = (zzpr) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i2 = 3 / 0;
            throw null;
        }
        zzpr value2 = (zzpr) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes a masked, rotated string taken from the character table into outputWrapper[0].
    private static void a(byte[] bytes, boolean reverse, int[] indices, Object[] outputWrapper) {
        try {
            int i = 2 % 2;
            sendMediaButton indexHolder = new sendMediaButton();
            // indices holds four values: the start offset into the table, the output length, an
            // amount subtracted from each character, and a left-rotation count.
            int startIndex = indices[0];
            int length = indices[1];
            int xorIndex = indices[2];
            int shiftKey = indices[3];
            char[] result = c$s23$0;
            if (result != null) {
                int i2 = $11 + 115;
                $10 = i2 % 128;
                int tableLength;
                char[] newResult;
                int first;
                if (i2 % 2 != 0) {
                    tableLength = result.length;
                    newResult = new char[tableLength];
                    first = 1;
                } else {
                    tableLength = result.length;
                    newResult = new char[tableLength];
                    first = 0;
                }
                for (int i3 = first; i3 < tableLength; i3++) {
                    int i4 = $11 + 21;
                    $10 = i4 % 128;
                    int i5 = i4 % 2;
                    char charAt = result[i3];
                    char decoded;
                    try {
                        Object[] objArr = {(int) charAt};
                        // The Method is requested from onItemLoaded.bitmapToByteArray first; only
                        // a null result leads to deleteImagesFromInternalStoragedefault, which
                        // supplies it from the listed arguments.
                        Object invocationResult = onItemLoaded.bitmapToByteArray(1907107854);
                        if (invocationResult == null) {
                            invocationResult = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getOffsetBefore("", 0) + 14154),
                                    2960 - View.getDefaultSize(0, 0),
                                    40 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    1676012700,
                                    false,
                                    $$c((byte) $$a[0], (byte) ((byte) $$a[0] - 1), (byte) ((byte) $$a[0] - 1)),
                                    new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) invocationResult).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method, so the cause is
                        // rethrown to surface the original exception; the wrapper itself is
                        // rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newResult[i3] = decoded;
                }
                result = newResult;
            }
            char[] charArray = new char[length];
            // Takes length characters starting at startIndex; the range must fit inside the table,
            // or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(result, startIndex, charArray, 0, length);
            // With a mask, each character goes through one of two methods and also receives c, the
            // previously decoded character, starting from 0, so characters must be produced in
            // order.
            if (bytes != null) {
                int i6 = $11 + 79;
                $10 = i6 % 128;
                char[] decodedArray;
                if (i6 % 2 != 0) {
                    decodedArray = new char[length];
                    indexHolder.getstartIndex = 1;
                } else {
                    decodedArray = new char[length];
                    indexHolder.getstartIndex = 0;
                }
                char c = 0;
                while (indexHolder.getstartIndex < length) {
                    if (bytes[indexHolder.getstartIndex] == 1) {
                        int i7 = indexHolder.getstartIndex;
                        char c2 = charArray[indexHolder.getstartIndex];
                        char decoded;
                        try {
                            Object invocationResult = onItemLoaded.bitmapToByteArray(44351741);
                            if (invocationResult == null) {
                                invocationResult = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        3662 - ExpandableListView.getPackedPositionType(0),
                                        10 + (ViewConfiguration.getTouchSlop() >> 8),
                                        283968623,
                                        false,
                                        $$c((byte) ($$b - 3), (byte) ($$b - 3), (byte) ($$b - 3)),
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) invocationResult).invoke(null, new Object[]{(int) c2, (int) c});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedArray[i7] = decoded;
                    } else {
                        int i8 = indexHolder.getstartIndex;
                        char c3 = charArray[indexHolder.getstartIndex];
                        char decoded;
                        try {
                            Object invocationResult = onItemLoaded.bitmapToByteArray(-1026622430);
                            if (invocationResult == null) {
                                invocationResult = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        908 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)),
                                        70 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)),
                                        -796444496,
                                        false,
                                        "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) invocationResult).invoke(null, new Object[]{(int) c3, (int) c});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedArray[i8] = decoded;
                    }
                    // c carries this decoded character into the next iteration's call.
                    c = decodedArray[indexHolder.getstartIndex];
                    try {
                        // The loop index is stored in indexHolder.getstartIndex, and only this
                        // reflective call, which receives the holder twice, changes it inside the
                        // loop.
                        Object[] objArr2 = {indexHolder, indexHolder};
                        Object invocationResult = onItemLoaded.bitmapToByteArray(-1863390846);
                        if (invocationResult == null) {
                            invocationResult = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28714 + (ViewConfiguration.getEdgeSlop() >> 16)),
                                    174 + View.resolveSizeAndState(0, 0, 0),
                                    72 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)),
                                    -2102973168,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) invocationResult).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                charArray = decodedArray;
            }
            // Rotates left by shiftKey; for example, with length 5 and shiftKey 2, "abcde" becomes
            // "cdeab".
            if (shiftKey > 0) {
                char[] temp = new char[length];
                System.arraycopy(charArray, 0, temp, 0, length);
                System.arraycopy(temp, 0, charArray, length - shiftKey, shiftKey);
                System.arraycopy(temp, shiftKey, charArray, 0, length - shiftKey);
            }
            // Copies the characters in reverse order into a new array, so "abc" becomes "cba"; the
            // counter updates inside the loop do not affect the characters.
            if (reverse) {
                int i10 = $11 + 33;
                $10 = i10 % 128;
                int i11 = i10 % 2;
                char[] temp = new char[length];
                indexHolder.getstartIndex = 0;
                while (indexHolder.getstartIndex < length) {
                    temp[indexHolder.getstartIndex] = charArray[(length - indexHolder.getstartIndex) - 1];
                    indexHolder.getstartIndex++;
                    int i12 = $10 + 117;
                    $11 = i12 % 128;
                    int i13 = i12 % 2;
                }
                int i14 = $10 + 33;
                $11 = i14 % 128;
                int i15 = i14 % 2;
                charArray = temp;
            }
            // Subtracts indices[2] from every character when xorIndex is positive; char arithmetic
            // wraps, so 'a' minus 2 gives '_'.
            if (xorIndex > 0) {
                for (indexHolder.getstartIndex = 0; indexHolder.getstartIndex < length; indexHolder.getstartIndex++) {
                    charArray[indexHolder.getstartIndex] = (char) (charArray[indexHolder.getstartIndex] - indices[2]);
                }
            }
            outputWrapper[0] = new String(charArray);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked exceptions included, leaves unchanged through rethrow$, even
            // though a() declares none.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Assigns the table that a() reads.
        c$s23$0 = new char[]{};
    }

    private zzjp() {
    }

    /**
     * Builds a string byte by byte: the length is lengthSeed*3+1, the first byte is 119-valueBase,
     * and each later byte subtracts $$a[index], with index starting at indexSeed*2+4; for example,
     * lengthSeed 0 gives a one-byte string and reads no array entry.
     */
    private static String $$c(int valueBase, short lengthSeed, short indexSeed) {
        int index = indexSeed * 2 + 4;
        int length = lengthSeed * 3 + 1;
        int value = 119 - valueBase;
        byte[] encodedBytesCopy = $$a;
        byte[] outputBytes = new byte[length];
        int count;
        // $$a is a final, non-null array, so only the else branch runs.
        if (encodedBytesCopy == null) {
            value += -index;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            outputBytes[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor sets each char to the byte masked to
                // 8 bits, with a high byte of 0.
                return new String(outputBytes, 0);
            }
            value += -encodedBytesCopy[index];
            index++;
            count = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
