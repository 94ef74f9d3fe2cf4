/*
 * Implements a Firebase ObjectEncoder whose class initializer builds three field descriptors
 * tagged 1, 2 and 3, each named by a string that the helper a produces and returns through a
 * one-element array. For each output char, a reads a char from the static table a$s2$0 at a given
 * offset and passes it through two reflectively resolved methods, mixing in the position, the long
 * key d$s3$0 and a per-call char. It then narrows the results to chars. Because a reads a$s2$0 and
 * d$s3$0, byteArrayToBitmap must fill them before the first call to a, and the static block does
 * this first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzfc implements ObjectEncoder {
    private static char[] a$s2$0;
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzfc zza;

    static {
        $$b = 53;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // This must run before the first call to a below, because a indexes a$s2$0 and reads
        // d$s3$0; if it ran later, a$s2$0 would still be null.
        byteArrayToBitmap();
        zza = new zzfc();
        // The char key, the length and the table offset for the first name are computed from
        // platform calls, and a returns the built string in os[0].
        char c = (char) (android.os.Process.getGidForName("") + 47737);
        int i = (ViewConfiguration.getTapTimeout() >> 16) + 23;
        float minVolume = AudioTrack.getMinVolume();
        int i1 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] os = new Object[1];
        a(c, i, i1, os);
        // The decoded name is interned before it becomes the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay firstProperty = new zzay();
        // Property number 1 is set on the zzay before its zzb() result is attached to the
        // descriptor; the second and third descriptors use 2 and 3 in the same way.
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i2 = TextUtils.getCapsMode("", 0, 0) + 7;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22;
        Object[] os1 = new Object[1];
        a(c1, i2, i3, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        builder1.withProperty(secondProperty.zzb()).build();
        char c2 = (char) (Color.argb(0, 0, 0, 0) + 30490);
        int i4 = 9 - KeyEvent.keyCodeFromString("");
        int i5 = (byte) KeyEvent.getModifierMetaStateMask() + 31;
        Object[] os2 = new Object[1];
        a(c2, i4, i5, os2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        builder2.withProperty(thirdProperty.zzb()).build();
        // The modulo-128 step keeps the counter within 0..127, whatever the value of
        // byteArrayToBitmap.
        int i6 = byteArrayToBitmap + 75;
        deleteDirectoryFromInternalStoragedefault = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = bitmapToByteArray + 29;
        JalteZoSDKSecureFileStorageHelper = i1 % 128;
        int i2 = i1 % 2;
        zzle value = (zzle) obj;
        // obj must be a zzle and obj2 an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Builds a string of length i from the encoded char table, starting at offset i1, and stores it in os[0].
    private static void a(char c, int i, int i1, Object[] os) {
        try {
            int i2 = 2 % 2;
            setShuffleModeEnabledRemoved removed = new setShuffleModeEnabledRemoved();
            // There is one long slot per output char, so i is the output length; with i = 0 the
            // first loop check (0 >= 0) passes at once and a stores an empty string.
            long[] ls = new long[i];
            removed.shuffleEnabled = 0;
            Throwable e;
            outer: while (true) {
                // Both phases use removed.shuffleEnabled as their index. The first phase fills
                // ls[0..i-1], and once the index reaches i, it is reset and the second phase
                // copies the longs into chars.
                if (removed.shuffleEnabled >= i) {
                    char[] cs = new char[i];
                    removed.shuffleEnabled = 0;
                    while (removed.shuffleEnabled < i) {
                        // Narrowing the long to char keeps only its low 16 bits.
                        cs[removed.shuffleEnabled] = (char) (int) ls[removed.shuffleEnabled];
                        try {
                            Object[] os1 = {removed, removed};
                            // Each method is looked up by an integer key in onItemLoaded. When the
                            // lookup returns null, it is resolved through
                            // deleteImagesFromInternalStoragedefault using the same key. The shown
                            // code changes removed.shuffleEnabled only through this (removed,
                            // removed) call, so the loop needs it to move forward.
                            Object o1 = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (o1 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58575),
                                        1218 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 13,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break outer;
                        }
                        int i3 = $11 + 11;
                        $10 = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    String s = new String(cs);
                    int i3 = $11 + 35;
                    $10 = i3 % 128;
                    int i4 = i3 % 2;
                    os[0] = s;
                    return;
                }
                int b = removed.shuffleEnabled;
                // The source char comes from a$s2$0[i1 + b], so i1 + i must not exceed the table
                // length, or this read throws ArrayIndexOutOfBoundsException.
                char c1 = a$s2$0[i1 + b];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o1 = onItemLoaded.bitmapToByteArray(1132670640);
                    if (o1 == null) {
                        char c2 = (char) (58575 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c2,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1218, 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1372252706, false,
                                "", new Class[]{int.class});
                    }
                    // The first reflected method takes the char code as an int and returns a boxed
                    // Long, which is unboxed here.
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = b;
                long l1 = d$s3$0;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    // The arguments are placed in the order of the parameter types given below
                    // (long, long, long, int): the transformed value, the position b, the key
                    // d$s3$0 and the caller's char c.
                    os1[3] = (int) c;
                    os1[2] = l1;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o1 = onItemLoaded.bitmapToByteArray(617652916);
                    if (o1 == null) {
                        char c2 = (char) (android.os.Process.myPid() >> 22);
                        int i3 = 2907 - ImageFormat.getBitsPerPixel(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        // The method name comes from $$c(0, -1, 0).
                        o1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, i3, i4, 916022822, false,
                                $$c(b1, b2, (byte) (b2 + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Each position gets its own result, so the output char at b depends on b as well
                // as on the source char.
                ls[b] = longValue1;
                try {
                    Object[] os1 = {removed, removed};
                    Object o1 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (o1 == null) {
                        o1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16718641 - Color.rgb(0, 0, 0)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1218, TextUtils.indexOf("", "") + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    // The reflective call has advanced the index, so control returns to the loop
                    // check.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // A failure inside an invoked method arrives wrapped in InvocationTargetException. Its
            // cause is rethrown so that the caller sees the underlying error, and the throwable
            // itself is rethrown when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    static void byteArrayToBitmap() {
        // Calling this again resets the table and the key for all later calls to a.
        a$s2$0 = new char[]{};
        d$s3$0 = -47550615206151511L;
    }

    /**
     * The private constructor means the shared zza instance is the only one.
     */
    private zzfc() {
    }

    // Builds a method name from the bytes of $$a.
    private static String $$c(short s, int i, byte b) {
        byte[] bs = $$a;
        // With the arguments used in this class (0, -1, 0), i1 is 0 and the buffer has length 1,
        // so the first pass stores the starting value i3 and returns before bs is read.
        int i1 = s * 2;
        int i2 = i + 4;
        int i3 = 107 - b * 4;
        byte[] bs1 = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5;
        if (bs == null) {
            i3 = i2 + -i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i3;
            if (i5 == i4) {
                // The two-argument byte[] constructor sets each char's high byte to 0, so each
                // byte becomes a char in 0..255.
                return new String(bs1, 0);
            }
            i5++;
            i2++;
            i3 += -bs[i2];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
