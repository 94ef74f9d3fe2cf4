/*
 * Provides a singleton ObjectEncoder with four field descriptors tagged 1 to 4. Class loading
 * first sets four char keys, then creates the singleton, then builds each descriptor from a name
 * produced by a(...) and a zzbx property. a(...) transforms chars in pairs over 16 rounds, calling
 * a per-round function that MethodLookup returns from its cache or resolves on a miss. encode
 * casts its arguments to zzfa and ObjectEncoderContext before throwing.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.QueueItem;

final class zzgb implements ObjectEncoder {
    /**
     * Built in the order zzb, zzc, zzd, zze, with zzbx tags 1, 2, 3 and 4.
     */
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzb;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Keys for a(...): b$s63$0 and d$s64$0 feed the update of each pair's second char, c$s61$0 and
     * e$s62$0 the update of its first; all stay zero until
     * deleteDirectoryFromInternalStoragedefault() runs.
     */
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;

    // Always fails with a NullPointerException once the arguments have been cast.
    @Override
    public final void encode(Object value, Object ctx) {
        int i2 = 2 % 2;
        int i3 = deleteImagesFromInternalStoragedefault + 53;
        byteArrayToBitmap = i3 % 128;
        int i4 = i3 % 2;
        // A value that is not a zzfa or a ctx that is not an ObjectEncoderContext fails here with
        // ClassCastException.
        zzfa message = (zzfa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    private zzgb() {
    }

    /**
     * Created after the keys are set and before any descriptor is built.
     */
    static final zzgb zza;

    // Decodes the chars two at a time in 16 reflectively computed rounds and stores the first length chars in out[0].
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int i2 = 2 % 2;
            QueueItem item = new QueueItem();
            char[] calculatedValues = new char[encoded.length];
            item.queueEnd = 0;
            // encoded must have even length, since each pass also reads encoded[queueEnd + 1].
            char[] o = new char[2];
            while (item.queueEnd < encoded.length) {

                o[0] = encoded[item.queueEnd];
                o[1] = encoded[item.queueEnd + 1];
                // Round key: starts at 58224 and drops by 40503 per round, so round two uses 17721
                // and round three -22782.
                int i = 58224;
                int i1 = 0;
                while (true) {
                    try {
                        if ((i1 < 16)) {
                            int i3 = $11 + 125;
                            $10 = i3 % 128;
                            int i4 = i3 % 2;
                            char tmpOne = o[1];
                            char tmpZero = o[0];
                            // Since + binds tighter than ^, this is (tmpZero + i) XOR ((tmpZero <<
                            // 4) + key), the cast keeping the low 16 bits of the XOR.
                            int newExpression = tmpZero + i ^ (tmpZero << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int result = tmpZero >>> 5;
                            char lKeyD = d$s64$0;
                            // Fetched by id, or resolved from platform-derived arguments on a
                            // miss; it is invoked statically with four ints and its Character
                            // result replaces o[1].
                            Object method = MethodLookup.findMethod(516892051);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29672);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2085;
                                int third = 17 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte b = (byte) 0;
                                method = MethodLookup.resolveMethod(first, second, third, 210166017,
                                        false, $$c(b, b, b),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            char tmp = (Character) ((Method) method).invoke(null, (int) tmpOne, newExpression, result, (int) lKeyD);
                            o[1] = tmp;

                            // This half-round reads the o[1] just written, so the two halves
                            // cannot be swapped.
                            tmpZero = o[0];
                            newExpression = tmp + i ^ (tmp << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            result = tmp >>> 5;
                            lKeyD = e$s62$0;
                            method = MethodLookup.findMethod(516892051);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29672);
                                int second = 2086 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                int third = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                method = MethodLookup.resolveMethod(first, second, third, 210166017,
                                        false, $$c(b, b, b),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            tmp = (Character) ((Method) method).invoke(null, (int) tmpZero, newExpression, result, (int) lKeyD);
                            o[0] = tmp;
                            i -= 40503;
                            i1++;

                            int i5 = $11 + 57;
                            $10 = i5 % 128;
                            int i6 = i5 % 2;
                            continue;
                        }
                        // After 16 rounds the pair goes back to the positions it was read from.
                        calculatedValues[item.queueEnd] = o[0];
                        calculatedValues[item.queueEnd + 1] = o[1];

                        // Nothing else in this method changes item.queueEnd, so the outer loop
                        // advances only through this call.
                        Object[] objects = new Object[]{item, item};
                        Object method = MethodLookup.findMethod(-848670703);
                        if (method == null) {
                            char first = (char) Color.green(0);
                            int second = 1202 - View.MeasureSpec.getMode(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodLookup.resolveMethod(first, second,
                                    16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -551316349, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objects);
                        break;
                    } catch (final Throwable th) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause surfaces the underlying exception, which the outer
                        // catch passes on unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                }
            }
            // length must not exceed encoded.length, or this constructor throws.
            out[0] = new String(calculatedValues, 0, length);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Must run before the first a(...) call, as the static initializer ensures; earlier calls
     * would use zero keys.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s61$0 = '\ud6b9';
        e$s62$0 = '\ua961';
        b$s63$0 = '\ufc82';
        d$s64$0 = '\u9142';
    }

    static {
        $$b = 153;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgb();

        char[] cArray = {};
        int n = TextUtils.indexOf("", "", 0) + 9;
        Object[] objectArray = new Object[1];
        a(cArray, n, objectArray);
        // The decoded name is interned, and zza(1) is called on the zzbx before zzb() supplies the
        // attached property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objectArray[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        char[] cArray2 = {};
        int n2 = MotionEvent.axisFromString("") + 11;
        Object[] objectArray2 = new Object[1];
        a(cArray2, n2, objectArray2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objectArray2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] cArray3 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Gives 9 for a positive clock reading and 10 for zero.
        int n3 = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] objectArray3 = new Object[1];
        a(cArray3, n3, objectArray3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objectArray3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] cArray4 = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this length is 15.
        int n4 = Color.rgb(0, 0, 0) + 16777231;
        Object[] objectArray4 = new Object[1];
        a(cArray4, n4, objectArray4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objectArray4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        int i = deleteDirectoryFromInternalStoragedefault + 13;
        bitmapToByteArray = i % 128;
        int i2 = i % 2;
    }

    /**
     * Derives key, start and length from the arguments, seeds the first byte with 111 - 4 *
     * length, then fills later bytes by subtracting successive $$a entries from a running value;
     * with all arguments 0, as in a(...), newLength is 0 and it returns after one byte without
     * reading $$a.
     */
    private static String $$c(int start, int length, byte key) {
        int newKey = 4 + (key * 2);
        int newStart = 111 - 4 * length;
        int newLength = 0 - 2 * start;
        final byte[] dataZ = $$a;
        byte[] ret = new byte[1 - 2 * start];
        int number = newKey;
        int index;
        int delta;
        int i;
        if (dataZ == null) {
            delta = newLength;
            index = newKey;
            i = 0;
        } else {
            index = newKey;
            number = newStart;
            ret[0] = (byte) number;
            i = 1;
            if (0 == newLength) {
                // new String(bytes, hibyte) puts each byte in a char's low half with a zero high
                // half.
                return new String(ret, 0);
            }
            delta = dataZ[index];
        }
        while (true) {
            number += -delta;
            index++;
            int j = i;
            ret[j] = (byte) number;
            i = j + 1;
            if (j == newLength) break;
            delta = dataZ[index];
        }
        return new String(ret, 0);
    }

    /**
     * Declaring T lets a checked Throwable escape without a throws clause, since the cast is
     * erased; the return type lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable r) throws T {
        throw (T) r;
    }
}
