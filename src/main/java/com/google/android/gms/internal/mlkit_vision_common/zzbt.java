/*
 * Declares a Firebase encoders ObjectEncoder for zzap values, exposed as the singleton zza, and
 * holds seven FieldDescriptor constants. The static initializer first fills the char table and the
 * long key, then builds each descriptor in turn. For each one it calls a to turn a slice of that
 * table into a name, interns it, and attaches a zzae property numbered 1 to 7. a builds every
 * character through reflected methods obtained from onItemLoaded, and $$c supplies a name argument
 * for one of those lookups. encode casts its two arguments and then throws NullPointerException on
 * either branch its counter selects.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zzbt implements ObjectEncoder {
    /**
     * Shared instance, created in the static initializer before the descriptors are built.
     */
    static final zzbt zza;
    /**
     * Char table that a reads from, at start offset i2 for i characters; filled by
     * deleteImagesFromInternalStoragedefault().
     */
    private static char[] a$s2$0;
    /**
     * Key passed as the third argument of the reflected mixing call in a.
     */
    private static long d$s3$0;
    /**
     * Byte table that $$c adds into its running value; with the zero arguments used here it is
     * never read.
     */
    private static final byte[] $$a = new byte[]{};
    /**
     * The seven descriptors zzb to zzh are built in the static initializer and carry property
     * numbers 1 to 7 in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final int $$b = 14;
    /**
     * $10 is read by a but never assigned in this class, so it stays 0; $11 only receives values
     * derived from it.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // byteArrayToBitmap is 1 and never written here, so i2 is 68,
        // JalteZoSDKSecureFileStorageHelper becomes 68, and the even result skips the first
        // branch.
        int i2 = byteArrayToBitmap + 67;
        JalteZoSDKSecureFileStorageHelper = i2 % 128;
        if (i2 % 2 != 0) {
            zzap encodedDescriptor = (zzap) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw new NullPointerException();
        }
        // Each branch casts obj to zzap and obj2 to ObjectEncoderContext first, so an argument of
        // another type raises ClassCastException before the NullPointerException that ends both
        // paths.
        zzap encodedDescriptor2 = (zzap) obj;
        ObjectEncoderContext context2 = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }

    // Decodes the string at offset i2 of the char table into objArr[0], using reflective helpers.
    private static void a(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // center.shuffleEnabled serves as the position index for both passes. No line here
            // increments it, so each pass relies on the reflected call that receives center to
            // move it forward; without that the loops would not end.
            setShuffleModeEnabledRemoved center = new setShuffleModeEnabledRemoved();
            // One long per output character; i is the length of the string being built.
            long[] jArr = new long[i];
            center.shuffleEnabled = 0;
            Throwable th;
            // The label lets a failure in the inner loop leave both loops at once and reach the
            // rethrow code below.
            decode:
            while (true) {
                // The first pass fills jArr. Once the index reaches i, the second pass turns each
                // long into a char. With i of 0 both passes are skipped and the result is an empty
                // string.
                if (center.shuffleEnabled >= i) {
                    char[] cArr = new char[i];
                    // Reset so the second pass starts again at position 0.
                    center.shuffleEnabled = 0;
                    while (center.shuffleEnabled < i) {
                        int i5 = $10 + 121;
                        $11 = i5 % 128;
                        int i6 = i5 % 2;
                        // The narrowing cast keeps only the low 16 bits of each stored long.
                        cArr[center.shuffleEnabled] = (char) ((int) jArr[center.shuffleEnabled]);
                        try {
                            Object[] objArr6 = new Object[2];
                            objArr6[0] = center;
                            objArr6[1] = center;
                            // Each reflected method is first looked up by its numeric key. When
                            // that yields null, it is obtained from
                            // onItemLoaded.deleteImagesFromInternalStoragedefault with a parameter
                            // type list, then cast to Method and invoked with a null receiver as a
                            // static call.
                            Object bitmapToByteArray4 = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (bitmapToByteArray4 == null) {
                                bitmapToByteArray4 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (58575 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        TextUtils.lastIndexOf("", '0') + 1219,
                                        12 - View.getDefaultSize(0, 0),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) bitmapToByteArray4).invoke(null, objArr6);
                        } catch (Throwable th1) {
                            th = th1;
                            break decode;
                        }
                        int i7 = $10 + 27;
                        $11 = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    // The string is created only after every position has been converted, so a
                    // failure part way leaves objArr[0] unset.
                    objArr[0] = new String(cArr);
                    return;
                }
                // Because $10 is 0, i4 is 73 and $11 becomes 73. The odd result selects the else
                // branch, which reads the table at i2 plus the current position.
                int i4 = $10 + 73;
                $11 = i4 % 128;
                if (i4 % 2 == 0) {
                    int b = center.shuffleEnabled;
                    char c2 = a$s2$0[i2 / b];
                    long l;
                    try {
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = Integer.valueOf(c2);
                        Object bitmapToByteArray = onItemLoaded.bitmapToByteArray(1132670640);
                        if (bitmapToByteArray == null) {
                            bitmapToByteArray = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (58575 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    1219 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1),
                                    12 - (ViewConfiguration.getTouchSlop() >> 8),
                                    1372252706,
                                    false,
                                    "",
                                    new Class[]{Integer.TYPE});
                        }
                        // Method.invoke returns the primitive long boxed as a Long, which is cast
                        // and unboxed here.
                        l = (Long) ((Method) bitmapToByteArray).invoke(null, objArr2);
                    } catch (Throwable th1) {
                        th = th1;
                        break;
                    }
                    long mixed;
                    try {
                        // The mix takes four inputs: the long from the previous step, the
                        // position, the key d$s3$0 and c. The same table char therefore yields
                        // different values at different positions or with a different c.
                        Object[] objArr3 = new Object[]{l, Long.valueOf((long) b), Long.valueOf(d$s3$0), Integer.valueOf(c)};
                        Object mixer = onItemLoaded.bitmapToByteArray(617652916);
                        if (mixer == null) {
                            char groupPosition = (char) (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1);
                            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0) + 2909;
                            int maxVolume = (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1) + 10;
                            byte b2 = (byte) 0;
                            byte b3 = b2;
                            mixer = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    groupPosition, lastIndexOf, maxVolume, 916022822, false, $$c(b2, b3, b3),
                                    new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                        }
                        mixed = (Long) ((Method) mixer).invoke(null, objArr3);
                    } catch (Throwable th1) {
                        th = th1;
                        break;
                    }
                    jArr[b] = mixed;
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[0] = center;
                        objArr4[1] = center;
                        Object bitmapToByteArray2 = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (bitmapToByteArray2 == null) {
                            char groupPosition = (char) (58574 - ExpandableListView.getPackedPositionChild(0));
                            int groupPosition2 = 1218 + (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1);
                            int keyCode = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                            bitmapToByteArray2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    groupPosition, groupPosition2, keyCode, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) bitmapToByteArray2).invoke(null, objArr4);
                        // continue skips the break below, so the loop goes on only when all three
                        // reflected calls succeed.
                        continue;
                    } catch (Throwable th1) {
                        th = th1;
                    }
                } else {
                    int b3 = center.shuffleEnabled;
                    // i2 acts as the start offset of this string in a$s2$0, and the position runs
                    // from 0 up to i.
                    char c3 = a$s2$0[i2 + b3];
                    long l2;
                    try {
                        Object[] objArr4 = new Object[1];
                        objArr4[0] = Integer.valueOf(c3);
                        Object bitmapToByteArray = onItemLoaded.bitmapToByteArray(1132670640);
                        if (bitmapToByteArray == null) {
                            bitmapToByteArray = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (View.MeasureSpec.getSize(0) + 58575),
                                    1218 - Color.green(0),
                                    12 - ExpandableListView.getPackedPositionType(0L),
                                    1372252706, false, "", new Class[]{Integer.TYPE});
                        }
                        // Same lookup key and parameter type list as the other branch; only the
                        // expressions that produce the fallback arguments differ.
                        l2 = (Long) ((Method) bitmapToByteArray).invoke(null, objArr4);
                    } catch (Throwable th1) {
                        th = th1;
                        break;
                    }
                    long mixed;
                    try {
                        Object[] objArr3 = new Object[]{l2, Long.valueOf((long) b3), Long.valueOf(d$s3$0), Integer.valueOf(c)};
                        Object mixer = onItemLoaded.bitmapToByteArray(617652916);
                        if (mixer == null) {
                            char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                            int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 2908;
                            int resolvedSize = 11 - View.resolveSize(0, 0);
                            byte b4 = (byte) 0;
                            byte b5 = b4;
                            // When the mixer lookup yields null, $$c(0, 0, 0) provides the name
                            // argument for the fallback.
                            mixer = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    deadChar, maxKeyCode, resolvedSize, 916022822, false, $$c(b4, b5, b5),
                                    new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                        }
                        mixed = (Long) ((Method) mixer).invoke(null, objArr3);
                    } catch (Throwable th1) {
                        th = th1;
                        break;
                    }
                    // Stored at the current position for the second pass to narrow to a char.
                    jArr[b3] = mixed;
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[0] = center;
                        objArr5[1] = center;
                        Object bitmapToByteArray3 = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (bitmapToByteArray3 == null) {
                            char groupPosition3 = (char) (58576 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1));
                            int keyRepeatTimeout = 1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int rgb = -16777204 - Color.rgb(0, 0, 0);
                            bitmapToByteArray3 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    groupPosition3, keyRepeatTimeout, rgb, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) bitmapToByteArray3).invoke(null, objArr5);
                        continue;
                    } catch (Throwable th1) {
                        th = th1;
                    }
                }
                // Reached only after a catch above has recorded th, so th is always set when
                // control leaves the loop.
                break;
            }
            Throwable th2 = th;
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown to surface the target's own exception. A throwable with no
            // cause, such as one from the lookup itself, is rethrown unchanged.
            Throwable cause = th2.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th2;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave this method although it declares none.
            throw rethrow$(undeclared);
        }
    }

    // Builds the name passed to the reflective helper lookup.
    private static String $$c(int i, short b, byte b2) {
        // With the (0, 0, 0) arguments used in this class, i2 is 3 and i3 is 0, so bArr2 has one
        // slot and i5 is 0.
        int i2 = 3 - b * 2;
        int i3 = i * 3;
        byte[] bArr = $$a;
        int i4 = b2 * 3 + 107;
        byte[] bArr2 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6;
        // $$a is assigned a non-null array at its declaration, and both paths start i6 at 0.
        if (bArr == null) {
            i4 = i5 + i4;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i2++;
            bArr2[i6] = (byte) i4;
            int i7 = i6 + 1;
            if (i6 == i5) {
                // The String(byte[], int hibyte) constructor uses 0 as the high byte of each char,
                // so every byte maps directly to one char.
                return new String(bArr2, 0);
            }
            i4 += bArr[i2];
            i6 = i7;
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Must run before any call to a, which reads both of these fields.
        a$s2$0 = new char[]{};
        d$s3$0 = -5756998488612440267L;
    }

    private zzbt() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased. At the call site T is inferred as RuntimeException, so
        // any Throwable passes without a throws clause, and the return type lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }

    static {
        // Runs first because every call to a below reads the table and key it sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zzbt();
        char c = (char) (25027 - (ViewConfiguration.getTapTimeout() >> 16));
        // Color.red(0) is 0, so this descriptor's name is 10 characters read from offset 0.
        int red = 10 + Color.red(0);
        int red2 = Color.red(0);
        Object[] objArr = new Object[1];
        a(c, red, red2, objArr);
        // The decoded name is interned and becomes the descriptor's name. zzae is given number 1,
        // and its zzb() result is attached as the property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char red3 = (char) Color.red(0);
        // The sign term is 1 whenever uptime is positive, giving a length of 13. getTapTimeout()
        // >> 16 is 0 for any timeout below 65536, giving an offset of 10.
        int uptimeMillis = 12 + (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1);
        int tapTimeout = 10 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        a(red3, uptimeMillis, tapTimeout, objArr2);
        builder = FieldDescriptor.builder(((String) objArr2[0]).intern());
        property = new zzae();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();
        // c is 0 whenever elapsed CPU time is positive; the length is 22 and, since the trimmed
        // length of "" is 0, the offset is 23.
        char elapsedCpuTime = (char) (1 - (Process.getElapsedCpuTime() < 0 ? -1 : Process.getElapsedCpuTime() == 0 ? 0 : 1));
        int red4 = 22 + Color.red(0);
        int trimmedLength = 23 + TextUtils.getTrimmedLength("");
        Object[] objArr3 = new Object[1];
        a(elapsedCpuTime, red4, trimmedLength, objArr3);
        builder = FieldDescriptor.builder(((String) objArr3[0]).intern());
        property = new zzae();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();
        char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // TextUtils.indexOf on an empty string returns -1, so the length is 15.
        int indexOf = 16 + TextUtils.indexOf("", '0');
        int maxKeyCode = 45 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr4 = new Object[1];
        a(keyRepeatDelay, indexOf, maxKeyCode, objArr4);
        builder = FieldDescriptor.builder(((String) objArr4[0]).intern());
        property = new zzae();
        property.zza(4);
        zze = builder.withProperty(property.zzb()).build();
        char red5 = (char) Color.red(0);
        // Both lastIndexOf calls on an empty string return -1, giving a length of 14 and an offset
        // of 60.
        int lastIndexOf = 15 + TextUtils.lastIndexOf("", '0', 0);
        int lastIndexOf2 = 61 + TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr5 = new Object[1];
        a(red5, lastIndexOf, lastIndexOf2, objArr5);
        builder = FieldDescriptor.builder(((String) objArr5[0]).intern());
        property = new zzae();
        property.zza(5);
        zzf = builder.withProperty(property.zzb()).build();
        char red6 = (char) Color.red(0);
        // Color.alpha(0) is 0 and Color.rgb(0, 0, 0) is -16777216, so the length is 14 and the
        // offset is 74.
        int alpha = 14 - Color.alpha(0);
        int rgb = Color.rgb(0, 0, 0) + 16777290;
        Object[] objArr6 = new Object[1];
        a(red6, alpha, rgb, objArr6);
        builder = FieldDescriptor.builder(((String) objArr6[0]).intern());
        property = new zzae();
        property.zza(6);
        zzg = builder.withProperty(property.zzb()).build();
        // PointF.length(0, 0) is 0, so c is 0; the length is 16 when the double-tap timeout is
        // below 65536.
        char length = (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1));
        int doubleTapTimeout = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int globalActionKeyTimeout = 89 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1);
        Object[] objArr7 = new Object[1];
        a(length, doubleTapTimeout, globalActionKeyTimeout, objArr7);
        builder = FieldDescriptor.builder(((String) objArr7[0]).intern());
        property = new zzae();
        property.zza(7);
        zzh = builder.withProperty(property.zzb()).build();
        // The field deleteImagesFromInternalStoragedefault is 1 and is not written here, so i4 is
        // 54. The even result lets class initialization finish without the throw.
        int i4 = deleteImagesFromInternalStoragedefault + 53;
        deleteDirectoryFromInternalStoragedefault = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
