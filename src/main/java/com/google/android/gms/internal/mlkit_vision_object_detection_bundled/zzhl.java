/*
 * Declares an ObjectEncoder for zzku values with three FieldDescriptors built when the class
 * loads. Each descriptor name is decoded by a from a slice of the char table c$s23$0 and gets a
 * property from zzbx holding the integer 1, 2 or 3. a is a fixed pipeline: it maps the whole table
 * char by char, copies out a slice, optionally transforms each char in a chain, then rotates,
 * optionally reverses and subtracts an offset. JalteZoSDKSecureFileStorageHelper must fill the
 * table before a runs, and the static block calls it first.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodResolver;

/**
 * Holds no instance state; zza is the shared instance.
 */
final class zzhl implements ObjectEncoder {
    private static final byte[] $$a = {};
    private static final int $$b = 68;
    /**
     * Source char table for a; every name is taken from a slice of it.
     */
    private static char[] c$s23$0;
    /**
     * Counters stepped modulo 128; only $11 is ever assigned, so $10 keeps its initial 0.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzhl zza;
    /**
     * Descriptors for the three fields, assigned in order in the static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Counter bookkeeping: with JalteZoSDKSecureFileStorageHelper at 1 this stores 44 in
        // byteArrayToBitmap.
        int i2 = JalteZoSDKSecureFileStorageHelper + 43;
        byteArrayToBitmap = i2 % 128;
        int i3 = i2 % 2;
        // The casts throw ClassCastException for arguments of the wrong types.
        zzku value = (zzku) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes a slice of c$s23$0 described by is (start, length, offset, rotation),
    // applying the per-char modes in bs, then rotation, optional reversal and the offset.
    private static void a(byte[] bs, boolean z, int[] is, Object[] os) {
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            // is holds, in order, the slice start, slice length, per-char offset and left-rotation
            // count.
            int i1 = is[0];
            int i2 = is[1];
            int i3 = is[2];
            int i4 = is[3];
            // When the table exists, every char of it (not just the slice) is passed through a
            // resolved one-argument method into a new array before slicing.
            char[] cs = c$s23$0;
            Throwable e;
            l1: {
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = cs[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            // Method looked up by id and resolved only on a cache miss; later
                            // chars reuse the cached Method.
                            Object o1 = MethodResolver.getCached(1907107854);
                            if (o1 == null) {
                                char c1 = (char) (14154 - ExpandableListView.getPackedPositionGroup(0L));
                                int i6 = 2960 - (KeyEvent.getMaxKeyCode() >> 16);
                                int i7 = ImageFormat.getBitsPerPixel(0) + 41;
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o1 = MethodResolver.resolve(c1, i6, i7, 1676012700, false,
                                        $$c(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i5] = charValue;
                    }
                    cs = cs1;
                }
                // Copies i2 chars starting at i1; System.arraycopy throws
                // IndexOutOfBoundsException if the slice runs past the table.
                char[] cs1 = new char[i2];
                System.arraycopy(cs, i1, cs1, 0, i2);
                // With no mode array this per-char stage is skipped; otherwise bs must have at
                // least i2 entries.
                if (bs != null) {
                    char[] cs2 = new char[i2];
                    cursor.index = 0;
                    // Chaining value: each char is transformed together with the previous output
                    // char, starting from '\0', so a change in one char also alters every char
                    // after it.
                    char c = '\0';
                    while (true) {
                        if (cursor.index >= i2) {
                            cs1 = cs2;
                            break;
                        }
                        // Mode 1 uses one resolved two-argument method and any other byte uses a
                        // different one; both receive the current char and the chaining value.
                        if (bs[cursor.index] == 1) {
                            int e1 = cursor.index;
                            char c1 = cs1[cursor.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodResolver.getCached(44351741);
                                if (o1 == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char c2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int i5 = View.combineMeasuredStates(0, 0) + 3662;
                                    int i6 = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) -b;
                                    o1 = MethodResolver.resolve(c2, i5, i6, 283968623,
                                            false, $$c(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            cs2[e1] = charValue;
                        } else {
                            int e1 = cursor.index;
                            char c1 = cs1[cursor.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodResolver.getCached(-1026622430);
                                if (o1 == null) {
                                    o1 = MethodResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                                            + 41831), View.resolveSizeAndState(0, 0, 0) + 908,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                // Unwraps the InvocationTargetException from Method.invoke and
                                // rethrows its cause, or the wrapper itself if there is none.
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            cs2[e1] = charValue;
                        }
                        // The char just produced becomes the chaining value for the next position.
                        c = cs2[cursor.index];
                        try {
                            // The resolved method receives the cursor and moves its index on; the
                            // loop itself never increments it.
                            Object[] os1 = {cursor, cursor};
                            Object o1 = MethodResolver.getCached(-1863390846);
                            if (o1 == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                o1 = MethodResolver.resolve((char) (28714
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        174 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                int i5;
                // Rotates the slice left by i4, which must not exceed i2; for example "abcde" with
                // i4 = 2 becomes "cdeab".
                if (i4 > 0) {
                    char[] cs2 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    // i6 counts the chars that move to the front; the first i4 chars go to the
                    // tail.
                    int i6 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i6, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i6);
                } else {
                    i5 = 0;
                }
                // When z is set, the slice is reversed, so "abc" becomes "cba".
                if (z) {
                    char[] cs2 = new char[i2];
                    while (true) {
                        cursor.index = i5;
                        if (cursor.index >= i2) {
                            break;
                        }
                        int i6 = $10 + 79;
                        $11 = i6 % 128;
                        int i7 = i6 % 2;
                        // Reads the mirror position: index k takes the char at i2 - k - 1.
                        cs2[cursor.index] = cs1[i2 - cursor.index - 1];
                        i5 = cursor.index + 1;
                    }
                    cs1 = cs2;
                }
                // A positive offset is subtracted from every char.
                if (i3 > 0) {
                    int i6 = $10 + 67;
                    $11 = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    while (true) {
                        cursor.index = i8;
                        if (cursor.index >= i2) {
                            break;
                        }
                        int i9 = $10 + 47;
                        $11 = i9 % 128;
                        // Since $10 stays 0, i9 is 47, which is odd, so the subtract branch runs:
                        // a char 'e' (101) with offset 3 becomes 'b' (98), and the index advances.
                        if (i9 % 2 == 0) {
                            cs1[cursor.index] = (char) (cs1[cursor.index] >>> is[2]);
                            i8 = cursor.index;
                            continue;
                        }
                        cs1[cursor.index] = (char) (cs1[cursor.index] - is[2]);
                        i8 = cursor.index + 1;
                    }
                }
                // Builds the result from all i2 processed chars.
                os[0] = new String(cs1);
                return;
            }
            // Failures caught in the table-mapping, per-char and cursor steps arrive here; the
            // invocation wrapper is unwrapped the same way before rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills the table read by a; it must run before any call to a.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s23$0 = new char[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhl() {
    }

    // Builds a short string from the running difference of the bytes in $$a.
    private static String $$c(int i, short s, byte b) {
        // Result length is 1 - 2*b; the calls in this class pass b as 0, so one byte is stored and
        // the method returns before $$a is read.
        int i2 = s + 118;
        int i3 = i + 4;
        int i4 = 1 - b * 2;
        byte[] bArr = $$a;
        byte[] bArr2 = new byte[i4];
        int i5;
        if (bArr == null) {
            i5 = 0;
            i2 = -i3 + i4;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i2;
            if (i6 == i4) {
                return new String(bArr2, 0);
            }
            // Each later byte is the previous value minus the next entry of $$a, starting after
            // index i + 4.
            byte b1 = bArr[i3];
            i5 = i6;
            i2 = -b1 + i2;
        }
    }

    /**
     * Rethrows any Throwable unchecked; the RuntimeException return type lets callers write throw
     * rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must run before the first call to a so that the table is filled.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzhl();
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // The first two names are decoded with z false and are not reversed; the third call passes
        // true.
        a(bArr, false, iArr, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzbx protobufPropertyBuilder = new zzbx();
        // zzbx receives the integer 1 through zza, and its zzb result is attached as the
        // descriptor property; 2 and 3 follow for zzc and zzd.
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        byte[] bArr2 = {};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        a(bArr2, false, iArr2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        byte[] bArr3 = {};
        int[] iArr3 = {};
        Object[] objArr3 = new Object[1];
        a(bArr3, true, iArr3, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzbx protobufPropertyBuilder3 = new zzbx();
        protobufPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(protobufPropertyBuilder3.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault at 0, i is 25, which is odd, so the
        // branch below is skipped.
        int i = deleteDirectoryFromInternalStoragedefault + 25;
        deleteImagesFromInternalStoragedefault = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
