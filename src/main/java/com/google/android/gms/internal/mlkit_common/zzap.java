/*
 * Exposes a fixed number of elements held in an Object array, where each element sits every second
 * slot after a starting offset. The caller supplies the array, offset and size. get hands the
 * index, the size and a string built by a to zzt.zza, then reads slot 2*i + offset and rejects
 * null there. a builds that string by passing characters of the static table a$s2$0 through
 * methods looked up by reflection, and $$c builds one of the name arguments for those lookups. The
 * static counters are shared by every instance and rewritten on each get or size call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import helpers.onItemLoaded;
import helpers.setShuffleModeEnabledRemoved;

final class zzap extends zzaf {
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 205;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static char[] a$s2$0 = new char[]{};
    private static long d$s3$0 = -217424773320990651L;
    /**
     * Backing array kept by reference as passed in, so elements are read from the caller's array
     * in place.
     */
    private final transient Object[] zza;
    /**
     * Slot in zza that holds element zero.
     */
    private final transient int zzb;
    /**
     * Element count reported by size and handed to zzt.zza with each index.
     */
    private final transient int zzc;

    zzap(Object[] objArr, int i, int i2) {
        this.zza = objArr;
        this.zzb = i;
        this.zzc = i2;
    }

    @Override
    public final Object get(int i) {
        int i2 = 2 % 2;
        // Each step stores this counter plus a fixed amount, modulo 128, into the other counter,
        // so both stay within 0..127; for example 0 + 123 gives 123.
        int i3 = JalteZoSDKSecureFileStorageHelper + 123;
        deleteImagesFromInternalStoragedefault = i3 % 128;
        int i4 = i3 % 2;
        int size = this.zzc;
        char pressedStateDuration = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objArr = new Object[1];
        // Arguments are the decoder key, the number of characters and the start position in
        // a$s2$0, all computed at run time; makeMeasureSpec(0, 0) yields 0, so decoding starts at
        // the table's first entry.
        a(pressedStateDuration, maximumFlingVelocity, makeMeasureSpec, objArr);
        // Interning means repeated calls pass zzt.zza the same String instance.
        zzt.zza(i, size, ((String) objArr[0]).intern());
        // Elements sit at every second slot of the backing array, starting at the offset.
        Object requireNonNull = Objects.requireNonNull(this.zza[i + i + this.zzb]);
        int i5 = deleteImagesFromInternalStoragedefault + 109;
        JalteZoSDKSecureFileStorageHelper = i5 % 128;
        int i6 = i5 % 2;
        return requireNonNull;
    }

    // Decodes a string of the given length from the character table into objArr[0].
    private static void a(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            setShuffleModeEnabledRemoved removed = new setShuffleModeEnabledRemoved();
            // Phase one fills jArr with one long per requested character, and phase two narrows
            // each long to a char to build the String.
            long[] jArr = new long[i];
            removed.shuffleEnabled = 0;
            Throwable e;
            // Nothing in this method increments removed.shuffleEnabled, so each loop advances only
            // through the reflective call that receives removed as both arguments.
            while (true) {
                if (removed.shuffleEnabled >= i) {
                    char[] cArr = new char[i];
                    removed.shuffleEnabled = 0;
                    int i4 = $11 + 99;
                    $10 = i4 % 128;
                    int i5 = i4 % 2;
                    while (true) {
                        if (removed.shuffleEnabled >= i) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        int i6 = $11 + 15;
                        $10 = i6 % 128;
                        int i7 = i6 % 2;
                        cArr[removed.shuffleEnabled] = (char) (int) jArr[removed.shuffleEnabled];
                        try {
                            Object[] objArr3 = {removed, removed};
                            // Fetches a Method by numeric key and builds it from the given
                            // parameters only when that lookup returns null.
                            Object obj3 = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (obj3 == null) {
                                char packedPositionChild = (char) (ExpandableListView.getPackedPositionChild(0L) + 58576);
                                int alpha = 1218 - Color.alpha(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault(packedPositionChild, alpha,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj3).invoke(null, objArr3);
                        } catch (Throwable th) {
                            // Any failure in a reflective step leaves the loops and is rethrown
                            // after them.
                            e = th;
                            break;
                        }
                    }
                    break;
                }
                int i8 = removed.shuffleEnabled;
                // The table is read at the start position plus the current index, so i2 + i must
                // stay within a$s2$0 or the read fails.
                char charAt = a$s2$0[i2 + i8];
                long j;
                try {
                    Object[] objArr1 = {(int) charAt};
                    Object obj = onItemLoaded.bitmapToByteArray(1132670640);
                    if (obj == null) {
                        obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ExpandableListView.getPackedPositionType(0L)
                                + 58575), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1218,
                                11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // The first looked-up method maps the character code to a long.
                    j = (Long) ((Method) obj).invoke(null, objArr1);
                } catch (Throwable th) {
                    e = th;
                    break;
                }
                long j2 = i8;
                long j3 = d$s3$0;
                long j4;
                try {
                    Object[] objArr2 = new Object[4];
                    // Array order matches the long, long, long, int parameter list used when the
                    // method is built, combining the mapped value, the index, the static d$s3$0
                    // and the key c.
                    objArr2[3] = (int) c;
                    objArr2[2] = j3;
                    objArr2[1] = j2;
                    objArr2[0] = j;
                    Object obj2 = onItemLoaded.bitmapToByteArray(617652916);
                    if (obj2 == null) {
                        char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int axis = 2907 - MotionEvent.axisFromString("");
                        int drawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault(windowTouchSlop, axis, drawingCacheSize, 916022822, false,
                                $$c(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    j4 = (Long) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    e = th;
                    break;
                }
                jArr[i8] = j4;
                try {
                    Object[] objArr3 = {removed, removed};
                    Object obj3 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (obj3 == null) {
                        obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16718641 - Color.rgb(0, 0, 0)),
                                ExpandableListView.getPackedPositionChild(0L) + 1219,
                                11 - TextUtils.lastIndexOf("", '0'), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj3).invoke(null, objArr3);
                    continue;
                } catch (Throwable th) {
                    e = th;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the cause is thrown when present to
            // surface the invoked method's own error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable e2) {
            // Passing the throwable through rethrow$ lets checked types escape without a throws
            // clause.
            throw rethrow$(e2);
        }
    }

    @Override
    public final int size() {
        int i = 2 % 2;
        // Both counter updates derive from this one read, not from each other.
        int i2 = JalteZoSDKSecureFileStorageHelper;
        int i3 = i2 + 23;
        deleteImagesFromInternalStoragedefault = i3 % 128;
        int i4 = i3 % 2;
        int size = this.zzc;
        int i5 = i2 + 21;
        deleteImagesFromInternalStoragedefault = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 18 / 0;
        }
        return size;
    }

    private static String $$c(short s, short s1, short s2) {
        // Output length is s*4 + 1. The first byte is s1*2 + 107, and each later byte is the
        // previous one minus the $$a entry at a position starting from s2*3 + 4 and moving up by
        // one.
        int i8 = s * 4 + 1;
        int i5 = s1 * 2 + 107;
        byte[] bArr = $$a;
        int i7 = s2 * 3 + 4;
        byte[] bArr2 = new byte[i8];
        decode: {
            int step;
            int i2;
            if (bArr == null) {
                step = i8;
                i2 = 0;
            } else {
                int i9 = 0;
                i2 = i9 + 1;
                bArr2[i9] = (byte) i5;
                // With all arguments zero the length is 1, so only the first byte, 0*2 + 107, is
                // written and $$a is never read.
                if (i2 == i8) {
                    break decode;
                }
                step = bArr[i7];
            }
            while (true) {
                i7++;
                i5 += -step;
                int i9 = i2;
                i2 = i9 + 1;
                bArr2[i9] = (byte) i5;
                if (i2 == i8) {
                    break;
                }
                step = bArr[i7];
            }
        }
        // The String(byte[], int) constructor uses 0 as the high byte, turning each byte into one
        // char from 0 to 255.
        return new String(bArr2, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure leaves this cast unchecked, so the original throwable is thrown
        // unchanged; callers write throw before the call so the compiler sees the path end.
        throw (T) thrown;
    }
}
