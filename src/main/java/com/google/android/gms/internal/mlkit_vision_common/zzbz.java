/*
 * Builds an ObjectEncoder singleton, zza, whose static initializer creates seven FieldDescriptors.
 * Each descriptor is named by a string that decodeString produces and gets a tag number from 1 to
 * 7 through a zzae property. decodeString works through its input two chars at a time, running 16
 * rounds on each pair. Each half-round and each index step is done by a method fetched from
 * onItemLoaded by numeric id. initKeys has to run first, because every round reads keyB, keyC,
 * keyD and keyE.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

final class zzbz implements ObjectEncoder {
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzh;
    /**
     * Single shared instance; the constructor is private, so callers reach the encoder only
     * through this field.
     */
    final static zzbz zza = new zzbz();
    private static final int keyModulus = 79;
    private static final byte[] emptyBytes = {};
    /**
     * Key chars read by every decodeString round; they stay 0 until initKeys assigns them, which
     * the static block does before its first decode.
     */
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static char keyE;
    /**
     * stateA and stateB feed each other: each update sets one to the other plus a constant, modulo
     * 128, and since both start non-negative they stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    private static int counterE = 0;
    private static int counterF = 1;

    @Override
    public final void encode(Object intRef, Object me) {
        int i = 2 % 2;
        int i2 = counterD + 109;
        counterC = i2 % 128;
        int i3 = i2 % 2;
        // The casts throw ClassCastException if the value is not a zzau or the context is not an
        // ObjectEncoderContext.
        zzau equatableStub = (zzau) intRef;
        ObjectEncoderContext equatableStub2 = (ObjectEncoderContext) me;
        throw null;
    }

    static {
        // Keys must be in place before the first decodeString call below, since each round reads
        // them.
        initKeys();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArray = new Object[1];
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the requested length is
        // 9; the decoded string is interned and used as the field name.
        decodeString(new char[0], 9 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), objArray);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArray[0]).intern());
        zzae property = new zzae();
        // Tag number 1 is attached to the field through the zzae property; the next six fields use
        // 2 to 7 in the same way.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArray2 = new Object[1];
        // PointF.length(0, 0) is 0, so the sign term is 0 and this length is also 9.
        decodeString(new char[0], (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 9, objArray2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArray2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        Object[] objArray3 = new Object[1];
        // Edge slop is far below 65536, so the shift yields 0 and the length is 10.
        decodeString(new char[0], (ViewConfiguration.getEdgeSlop() >> 16) + 10, objArray3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArray3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        Object[] objArray4 = new Object[1];
        // Any scroll bar size under 256 shifts to 0, giving length 9.
        decodeString(new char[0], 9 - (ViewConfiguration.getScrollBarSize() >> 8), objArray4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArray4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArray5 = new Object[1];
        // A packed child position has its top type bit set, so it is negative and the length works
        // out to 8 - 1 = 7.
        decodeString(new char[0], (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8, objArray5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) objArray5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] objArray6 = new Object[1];
        // elapsedRealtime counts time since boot and is positive, so the length is 21 + 1 = 22.
        decodeString(new char[0], (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21, objArray6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) objArray6[0]).intern());
        zzae property6 = new zzae();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();
        Object[] objArray7 = new Object[1];
        // '0' has no mirror form, so getMirror returns it unchanged (48) and the length is 73 - 48
        // = 25.
        decodeString(new char[0], 73 - AndroidCharacter.getMirror('0'), objArray7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) objArray7[0]).intern());
        zzae property7 = new zzae();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();
        int i = counterF + 111;
        counterE = i % 128;
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
    }

    /**
     * Stores a String of the first length decoded chars in intRef[0]. arr must have even length
     * because chars are read in pairs, and length must not exceed arr.length.
     */
    private static void decodeString(char[] arr, int length, Object[] intRef) {
        try {
            int i2 = 2 % 2;
            // The helper's index field is the loop cursor shared with the reflective step method,
            // which is the only code that moves it forward.
            skipToQueueItem messageNanoDecodeHelper = new skipToQueueItem();
            char[] decoded = new char[arr.length];
            messageNanoDecodeHelper.index = 0;
            char[] keys = new char[2];
            int i3 = stateA + 41;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 3 / 3;
            }
            while (messageNanoDecodeHelper.index < arr.length) {
                keys[0] = arr[messageNanoDecodeHelper.index];
                keys[1] = arr[messageNanoDecodeHelper.index + 1];
                // sum starts at 58224 and drops by 40503 after every round, so it is 17721 after
                // the first round and -22782 after the second; it is an int and may go negative.
                int sum = 58224;
                // Each pair of chars goes through 16 rounds of the reflected mixer.
                for (int round = 0; round < 16; round++) {
                    int i6 = stateB + 57;
                    stateA = i6 % 128;
                    int i7 = i6 % 2;
                    char c = keys[1];
                    char c2 = keys[0];
                    // Java precedence makes this (c2 + sum) ^ ((c2 << 4) + k), where k keeps only
                    // the low 16 bits of keyB XOR the long constant because of the char cast.
                    int mixed = c2 + sum ^ (c2 << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = c2 >>> 5;
                    char roundKey = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The round method is looked up by id 516892051; if onItemLoaded returns
                        // null, it is resolved through deleteImagesFromInternalStoragedefault with
                        // four int parameters.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            // getTapTimeout() >> 16 is 0, the positive scroll friction adds 1, and
                            // getAbsoluteGravity(0, 0) is 0, so the lookup values are 29672, 2086
                            // and 17.
                            char c4 = (char) (29672 - (ViewConfiguration.getTapTimeout() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i9 = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 2085;
                            int i10 = 17 - Gravity.getAbsoluteGravity(0, 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c4, i9, i10, 210166017,
                                    false, decodeName(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Invoked as a static method with a null receiver; the boxed result must
                        // be a Character or the cast throws.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the target in InvocationTargetException, so
                        // its cause is rethrown to surface the original error; failures without a
                        // cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half feeds the second half-round, which mixes it into the left
                    // half using keyC and keyE.
                    keys[1] = charValue;
                    char c3 = keys[0];
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = charValue >>> 5;
                    char roundKey2 = keyE;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c3;
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The packed position for group 0 is 0, so the sign adds nothing;
                            // Color.rgb(0, 0, 0) is -16777216, so i11 is 2086, and Color.red(0)
                            // makes i12 17, matching the first lookup.
                            char c5 = (char) ((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 29672);
                            int i11 = -16775130 - Color.rgb(0, 0, 0);
                            int i12 = 17 - Color.red(0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c5, i11, i12, 210166017,
                                    false, decodeName(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keys[0] = charValue2;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back to the same positions it was read from.
                decoded[messageNanoDecodeHelper.index] = keys[0];
                decoded[messageNanoDecodeHelper.index + 1] = keys[1];
                try {
                    // Both arguments are the same helper; the loop ends only because this call
                    // advances index, since nothing else in the loop changes it.
                    Object[] args = {messageNanoDecodeHelper, messageNanoDecodeHelper};
                    Object method = onItemLoaded.bitmapToByteArray(-848670703);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getKeyRepeatDelay()
                                >> 16), 1201 - MotionEvent.axisFromString(""),
                                15 - android.os.Process.getGidForName(""), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the result; a length above arr.length makes the
            // String constructor throw.
            String result = new String(decoded, 0, length);
            int i8 = stateB + 95;
            stateA = i8 % 128;
            int i9 = i8 % 2;
            intRef[0] = result;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape without a throws clause or wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeString, which reads all four keys; the static block calls it first.
     */
    static void initKeys() {
        keyC = (char) 2158;
        keyE = (char) 61863;
        keyB = (char) 46058;
        keyD = (char) 17360;
    }

    private zzbz() {
    }

    /**
     * With the all-zero arguments used here, it allocates one byte, stores i2 (111 when b is 0)
     * and returns without reading the empty table. new String(bytes, 0) uses 0 as the high byte of
     * each char.
     */
    private static String decodeName(byte b, int i, short s) {
        byte[] table = emptyBytes;
        int i2 = 111 + (b * 3);
        byte[] out = new byte[(1 - (i * 4))];
        int i3 = 4 - (s * 2);
        int i4 = 0;
        if (table == null) {
            i2 += i3;
            i3++;
        } else {
            i4 = 0;
        }
        while (true) {
            out[i4] = (byte) i2;
            // The loop stops once i4 reaches -4i, so the output holds 1 - 4i bytes.
            if (i4 == (0 - (i * 4))) {
                return new String(out, 0);
            }
            i4++;
            i2 += table[i3];
            i3++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable passes through
     * undeclared. The method always throws, and the declared return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
