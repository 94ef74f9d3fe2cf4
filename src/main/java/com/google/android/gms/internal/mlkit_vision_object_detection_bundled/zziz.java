/*
 * Provides the ObjectEncoder for zzmz messages, along with five field descriptors built once in
 * the static initializer. Each descriptor name comes from decryptString, which runs 16 rounds over
 * every char pair. The round functions are resolved by reflection through MethodLookup and use the
 * keys set by initKeys. Each name is then interned and given a zzbx property numbered 1 to 5. The
 * keys and counters are static and shared, so initKeys must run before any decryptString call, and
 * the static block does this first.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.QueueCursor;

final class zziz implements ObjectEncoder {

    /**
     * Round keys read by decryptString. They stay at zero until initKeys assigns them.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    static void initKeys() {
        keyC = '\u54fc';
        keyE = '\u24af';
        keyB = '\u7754';
        keyD = '\u1692';
    }

    private static final byte[] lookupBytes = {};
    private static final int lookupLength = 62;
    /**
     * Counters that decryptString advances modulo 128, so their values stay in 0..127.
     */
    private static int stateOne = 1;
    private static int stateTwo = 0;
    /**
     * Builds a string one byte per step, subtracting source bytes from a running value until
     * position reaches last. With the all-zero arguments used here, count is 0, so output has
     * length 1 and last is 0. The first pass writes value 111 and returns at once, without reading
     * the source array.
     */
    private static String buildLookupString(byte b, short s, short s1) {
        byte[] source = lookupBytes;
        int index = 4 - s1 * 2;
        int count = b * 3;
        int value = s * 2 + 111;
        byte[] output = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        // lookupBytes is a non-null empty array, so this branch is skipped.
        if (source == null) {
            index++;
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                return new String(output, 0);
            }
            byte next = source[index];
            index++;
            value = -next + value;
        }
    }
    private static int encodeIndex = 0;
    private static int encodeNext = 1;
    private static int initCounter = 0;
    private static int initResult = 1;
    @Override
    public final void encode(Object source, Object target) {
        int next = encodeNext + 97;
        encodeIndex = next % 128;
        if (next % 2 != 0) {
            zzmz message = (zzmz) source;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzmz message = (zzmz) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Single shared instance; the constructor is private.
     */
    static final zziz zza = new zziz();

    private zziz() {
    }

    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    // Decrypts the chars pair by pair with reflectively resolved round functions.
    private static void decryptString(char[] encrypted, int length, Object[] result) {
        try {
            QueueCursor cursor = new QueueCursor();
            char[] decrypted = new char[encrypted.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            stateOne = (stateTwo + 25) % 128;
            // queueEnd is only assigned before the loop, so the loop ends only through the
            // reflective advance call below.
            while (cursor.queueEnd < encrypted.length) {
                pair[0] = encrypted[cursor.queueEnd];
                pair[1] = encrypted[cursor.queueEnd + 1];
                try {
                    // sum drops by 40503 each round, so after 16 rounds it is 58224 - 16 * 40503 =
                    // -589824.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        stateTwo = (stateOne + 1) % 128;
                        char low = pair[1];
                        char high = pair[0];
                        // Because + binds tighter than ^, this computes (high + sum) XOR ((high <<
                        // 4) + low 16 bits of the keyB mix).
                        int highMix = high + sum ^ (high << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                        int highShifted = high >>> 5;
                        Object[] lowArgs = new Object[]{(int) low, highMix, highShifted, (int) keyD};
                        Object lowMethod = MethodLookup.findCachedMethod(516892051);
                        if (lowMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // With format 0, getBitsPerPixel gives -1, giving 29672. A child
                            // packed position has its top bit set, so the comparison gives -1,
                            // giving 2086. PointF.length(0, 0) is 0, giving 17. These match the
                            // arguments built for the high half, so both halves resolve the same
                            // cached method id.
                            lowMethod = MethodLookup.resolveMethod((char) (ImageFormat.getBitsPerPixel(0) + 29673),
                                    2085 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17, 210166017,
                                    false, buildLookupString((byte) 0, (short) 0, (short) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        char updatedLow = (Character) ((Method) lowMethod).invoke(null, lowArgs);
                        pair[1] = updatedLow;
                        // The high half is mixed with the low half that was just updated, not the
                        // old one, so the two halves must be updated in this order.
                        char previousHigh = pair[0];
                        int lowMix = updatedLow + sum ^ (updatedLow << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                        int lowShifted = updatedLow >>> 5;
                        Object[] highArgs = new Object[]{(int) previousHigh, lowMix, lowShifted, (int) keyE};
                        Object highMethod = MethodLookup.findCachedMethod(516892051);
                        if (highMethod == null) {
                            // lastIndexOf on an empty string gives -1, and getAbsoluteGravity(0,
                            // 0) gives 0, so this yields 29672 and 2086.
                            highMethod = MethodLookup.resolveMethod((char) (29671 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    2086 - Gravity.getAbsoluteGravity(0, 0),
                                    17 - (ViewConfiguration.getScrollBarSize() >> 8), 210166017,
                                    false, buildLookupString((byte) 0, (short) 0, (short) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        pair[0] = (Character) ((Method) highMethod).invoke(null, highArgs);
                        sum -= 40503;
                    }
                    decrypted[cursor.queueEnd] = pair[0];
                    decrypted[cursor.queueEnd + 1] = pair[1];
                    // Moves the cursor on to the next pair.
                    Object advanceMethod = MethodLookup.findCachedMethod(-848670703);
                    if (advanceMethod == null) {
                        advanceMethod = MethodLookup.resolveMethod((char) Gravity.getAbsoluteGravity(0, 0),
                                Color.green(0) + 1202, View.getDefaultSize(0, 0) + 16, -551316349, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable error) {
                    // Reflective invoke wraps failures, so the underlying cause is thrown when
                    // there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable error) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(error);
        }
    }

    static {
        // Keys must be set before the first decryptString call.
        initKeys();
        char[] chars = {};
        Object[] result = new Object[1];
        // combineMeasuredStates(0, 0) is 0, so the requested length is 12.
        decryptString(chars, View.combineMeasuredStates(0, 0) + 12, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        // Each descriptor is tagged 1 to 5 in declaration order through zza before zzb builds the
        // property.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] chars2 = {};
        Object[] result2 = new Object[1];
        // Shifting the key repeat timeout right by 16 gives 0 for timeouts under 65536 ms, so the
        // length is 19.
        decryptString(chars2, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        Object[] result3 = new Object[1];
        decryptString(chars3, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] chars4 = {};
        Object[] result4 = new Object[1];
        // getPackedPositionType(0L) treats 0 as a group position and returns 0, so the length is
        // 24.
        decryptString(chars4, 24 - ExpandableListView.getPackedPositionType(0L), result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] chars5 = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] result5 = new Object[1];
        // Thread CPU time is never below -1, so the comparison gives 1 and the length is 9.
        decryptString(chars5, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        int check = initCounter + 13;
        initResult = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate from callers that
     * declare nothing. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
