/*
 * A Firebase ObjectEncoder singleton whose static initializer builds six field descriptors, tagged
 * 1 to 6 through zzfa. Their names are produced at class-load time by decodeString rather than
 * written as literals. decodeString walks a slice of the static sKeyValues table, runs each char
 * through methods looked up by reflection via onItemLoaded, and assembles the results into a
 * String. decodeBytes supplies one of the lookup arguments. initKeys must fill sKeyValues and
 * sLengthMinusOne before any decodeString call, which the static block ensures by calling it
 * first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.onItemLoaded;
import reflection.setShuffleModeEnabledRemoved;

final class zznd implements ObjectEncoder {
    /**
     * Byte table read by decodeBytes; each entry is subtracted from the running value to give the
     * next output byte.
     */
    private static final byte[] sBytesToDecrypt = new byte[]{};
    private static final int sCurrentIndex = 178;
    /**
     * Source chars for decodeString, filled by initKeys; each call reads a contiguous slice
     * starting at its i2 argument.
     */
    private static char[] sKeyValues;
    /**
     * Passed as the third long argument to the per-character reflective transform in decodeString,
     * so every decoded char depends on it.
     */
    private static long sLengthMinusOne;
    /**
     * sTotalLength is rewritten from sResourceCount plus a constant, mod 128, at each pass of
     * decodeString's first loop.
     */
    private static int sResourceCount = 0;
    private static int sTotalLength = 1;
    private static int sEncodeState = 0;
    private static int sEncodeSeed = 1;
    private static int sInitState = 0;
    private static int sInitSeed = 1;
    /**
     * The only instance; the private constructor keeps others from being created.
     */
    static final zznd zza;

    static {
        // Must run first, because every decodeString call below reads sKeyValues and
        // sLengthMinusOne.
        initKeys();

        zza = new zznd();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Maps the sign of the uptime to a char: a positive uptime gives 1 - 1 = 0, the key for
        // the first name.
        final char c = (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1);
        // Shifting the fade duration right by 16 yields 0 for any value below 65536, so the length
        // is 12 in that case.
        final int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive elapsed time gives 1 - 1 = 0 as the start index into sKeyValues.
        final int i2 = 1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(c, i, i2, objArr);
        String fieldName = ((String) objArr[0]).intern();
        // The decoded, interned string names the field, and a zzfa given 1 supplies its property;
        // the five blocks below repeat this with 2 through 6.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();

        final char c2 = (char) Drawable.resolveOpacity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive timeout makes this 1 + 21 = 22 chars.
        final int mimeType = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 21;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final int i5 = 13 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        Object[] objArr2 = new Object[1];
        decodeString(c2, mimeType, i5, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        Object[] objArr3 = new Object[1];
        // Key, length and offset each come from a platform call plus a constant; with a thread id
        // below 2^22 the middle term is 21.
        decodeString((char) (android.os.Process.getGidForName("") + 1), 21 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr4 = new Object[1];
        // complexToFraction of 0 scaled into a 0-to-0 range gives 0, so the key char here is 0.
        decodeString((char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 22 - View.MeasureSpec.getSize(0), 55 - View.resolveSize(0, 0), objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();

        Object[] objArr5 = new Object[1];
        decodeString((char) (33465 - TextUtils.getCapsMode("", 0, 0)), 33 - View.getDefaultSize(0, 0), View.getDefaultSize(0, 0) + 77, objArr5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) objArr5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();

        Object[] objArr6 = new Object[1];
        decodeString((char) View.MeasureSpec.getMode(0), View.MeasureSpec.getSize(0) + 23, View.getDefaultSize(0, 0) + 110, objArr6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) objArr6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(6);
        builder6.withProperty(property6.zzb()).build();

        // With sInitSeed at its initial 1 this is 6, which is even, so the branch is skipped and
        // class loading completes with sInitState at 6.
        int i12 = sInitSeed + 5;
        sInitState = i12 % 128;
        if (i12 % 2 != 0) {
            throw null;
        }
    }

    private zznd() {
    }

    /**
     * Decodes {@code i} characters of {@code sKeyValues}, starting at {@code i2}, with the key {@code c}
     * through reflectively resolved helpers, and stores the result in {@code objArr[0]}.
     */
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // Holds the loop index in its shuffleEnabled field; the holder itself is passed to the
            // step method, so the index can be advanced there.
            setShuffleModeEnabledRemoved setshufflemodeenabledremoved = new setShuffleModeEnabledRemoved();
            // One long per output char, filled in the first pass and narrowed to chars in the
            // second.
            long[] jArr = new long[i];
            setshufflemodeenabledremoved.shuffleEnabled = 0;
            int i4 = sResourceCount + 93;
            sTotalLength = i4 % 128;
            int i5 = i4 % 2;
            while (setshufflemodeenabledremoved.shuffleEnabled < i) {
                int i6 = sResourceCount + 27;
                sTotalLength = i6 % 128;
                int i7 = i6 % 2;
                int i8 = setshufflemodeenabledremoved.shuffleEnabled;
                // Reads the source char at offset i2 plus the current index, so i2 + i - 1 must
                // lie inside sKeyValues.
                char c2 = sKeyValues[i2 + i8];
                long longValue;
                try {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = Integer.valueOf(c2);
                    // Asks for a Method by numeric id; a null answer leads to a second call that
                    // obtains it from descriptor arguments and the int parameter type.
                    Object method1 = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", "", 0) + 58575), (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 1217, AndroidCharacter.getMirror('0') - 36, 1372252706, false, "", new Class[]{Integer.TYPE});
                    }
                    // The Method is static, so the receiver is null; the boxed result becomes the
                    // intermediate long for this char.
                    longValue = ((Long) ((Method) method1).invoke(null, objArr2)).longValue();
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause surfaces the real error, and a throwable with no cause is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                long j = i8;
                long j2 = sLengthMinusOne;
                long longValue2;
                try {
                    Object[] objArr3 = new Object[4];
                    // The transform takes (intermediate, index, sLengthMinusOne, key), filled back
                    // to front, so each output char depends on its position as well as on the key.
                    objArr3[3] = Integer.valueOf(c);
                    objArr3[2] = Long.valueOf(j2);
                    objArr3[1] = Long.valueOf(j);
                    objArr3[0] = Long.valueOf(longValue);
                    Object method2 = onItemLoaded.bitmapToByteArray(617652916);
                    if (method2 == null) {
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        // decodeBytes supplies one lookup argument; all three of its arguments are
                        // zero here.
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.argb(0, 0, 0, 0), 2908 - (android.os.Process.myTid() >> 22), 11 - Color.alpha(0), 916022822, false, decodeBytes(b1, b2, b2), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    longValue2 = ((Long) ((Method) method2).invoke(null, objArr3)).longValue();
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 == null) {
                        throw e2;
                    }
                    throw cause2;
                }
                jArr[i8] = longValue2;
                try {
                    // The loop never changes shuffleEnabled itself, so its progress rests on this
                    // call, which receives the index holder twice.
                    Object[] objArr4 = {setshufflemodeenabledremoved, setshufflemodeenabledremoved};
                    Object method3 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method3 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 58576), TextUtils.getTrimmedLength("") + 1218, (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method3).invoke(null, objArr4);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 == null) {
                        throw e3;
                    }
                    throw cause3;
                }
            }
            char[] cArr = new char[i];
            setshufflemodeenabledremoved.shuffleEnabled = 0;
            while (setshufflemodeenabledremoved.shuffleEnabled < i) {
                // Casting long to int and then to char keeps only the low 16 bits of each result.
                cArr[setshufflemodeenabledremoved.shuffleEnabled] = (char) ((int) jArr[setshufflemodeenabledremoved.shuffleEnabled]);
                try {
                    Object[] objArr5 = {setshufflemodeenabledremoved, setshufflemodeenabledremoved};
                    // Same step method id as in the first pass, advancing the index for the copy
                    // loop.
                    Object method4 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method4 == null) {
                        method4 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getCapsMode("", 0, 0) + 58575), (ViewConfiguration.getEdgeSlop() >> 16) + 1218, 12 - TextUtils.getCapsMode("", 0, 0), -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method4).invoke(null, objArr5);
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 == null) {
                        throw e4;
                    }
                    throw cause4;
                }
            }
            objArr[0] = new String(cArr);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Called from the static initializer before any decodeString; calling it again resets both
     * fields to the same values.
     */
    static void initKeys() {
        sKeyValues = new char[]{};
        sLengthMinusOne = -1165130496601980568L;
    }

    /**
     * Builds 1 - 4*i bytes. The first byte is 107 - 4*b, and each later byte is the previous one
     * minus the next table entry, starting at index 4 - 3*b2. When the table is null, the start
     * value and index are shifted first. The String(byte[], int) constructor puts 0 in each char's
     * high byte, so each byte becomes one char.
     */
    private static String decodeBytes(int i, byte b, byte b2) {
        int i2 = 107 - (b * 4);
        int i3 = i * 4;
        int i4 = 4 - (b2 * 3);
        byte[] bArr = sBytesToDecrypt;
        byte[] bArr2 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6 = 0;
        if (bArr == null) {
            int i7 = i4;
            i4++;
            i2 = -i2 + i7;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            int i8 = i6 + 1;
            if (i6 == i5) {
                return new String(bArr2, 0);
            }
            i2 = -bArr[i4] + i2;
            i4++;
            i6 = i8;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared; the RuntimeException
        // return type lets callers write throw rethrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances a mod-128 counter from sEncodeSeed; with the initial seed 1 the sum is 28,
        // which is even.
        int i2 = sEncodeSeed + 27;
        sEncodeState = i2 % 128;
        if (i2 % 2 != 0) {
            // Both branches cast the arguments to the zztr value being encoded and its
            // ObjectEncoderContext target.
            zztr zztr = (zztr) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i3 = 73 / 0;
            throw null;
        }
        zztr zztr = (zztr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
