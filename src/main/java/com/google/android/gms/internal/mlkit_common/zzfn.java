/*
 * Builds a shared ObjectEncoder for zzlq values and, at class load, two field descriptors tagged
 * with properties 1 and 2 whose names come from transformChars. transformChars offsets each key
 * character by start and passes it with shiftKey to a helper found through MethodResolver. It then
 * optionally rotates and reverses the array. initShiftKey must run before the first transformChars
 * call. Static counters step modulo 128 and their parity picks branches, and reflection failures
 * are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.os.SystemClock;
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

import runtime.DecodeCursor;
import runtime.MethodResolver;

final class zzfn implements ObjectEncoder {
    /**
     * Byte table walked by decodeString. It is final, so every call reads this same empty array.
     */
    private static final byte[] emptyBytes = {};
    private static final int decodeBase;
    /**
     * The single shared encoder, created in the static block. The constructor is private.
     */
    static final zzfn zza;
    // Counters advanced on every call; their parity selects between equivalent branches.
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static int counterF;
    private static int counterG;
    /**
     * Passed as the second argument to the character helper for every position. It is set in
     * initShiftKey.
     */
    private static int shiftKey;

    static {
        decodeBase = 22;
        zzfn.counterA = 0;
        zzfn.counterB = 1;
        zzfn.counterD = 0;
        zzfn.counterF = 1;
        zzfn.counterC = 0;
        zzfn.counterG = 1;
        // Must come before the transformChars calls below, which read shiftKey. Otherwise the
        // helper would receive 0.
        zzfn.initShiftKey();
        zza = new zzfn();
        char[] key = new char[0];
        // TypedValue.complexToFloat(0) is 0f, so the sign term adds 0 and start is 254.
        int start = 254 + ((TypedValue.complexToFloat(0) > 0f ? 1 : (TypedValue.complexToFloat(0) == 0f ? 0 : -1)));
        int count = 9 - TextUtils.indexOf("", "", 0);
        int len = 5 - KeyEvent.normalizeMetaState(0);
        Object[] decoded = new Object[1];
        // The parameter order is reverseArray, key, start, length, offset, so count sets the
        // output length here and len sets the rotation offset.
        zzfn.transformChars(false, key, start, count, len, decoded);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)decoded[0]).intern());
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        char[] key2 = new char[0];
        // The sign term is +1 whenever elapsedRealtime reads above zero, giving start2 = 262.
        int start2 = 261 + ((SystemClock.elapsedRealtime() > 0L ? 1 : (SystemClock.elapsedRealtime() == 0L ? 0 : -1)));
        int len2 = 7 + View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset2 = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded2 = new Object[1];
        // Unlike the first call, this one passes true, so its result is also reversed after
        // rotation.
        zzfn.transformChars(true, key2, start2, len2, offset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)decoded2[0]).intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb()).build();
        // counterC is set only at load, so counterG becomes (0 + 123) % 128 = 123.
        int counter = zzfn.counterC;
        zzfn.counterG = (counter + 123) % 128;
        int parity = (counter + 123) % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The casts fail with ClassCastException on a value that is not a zzlq or a context that
        // is not an ObjectEncoderContext. With counterF at 1, counterD becomes 46.
        int padding = 2 % 2;
        int counter = zzfn.counterF;
        zzfn.counterD = (counter + 45) % 128;
        int parity = (counter + 45) % 2;
        zzlq entry = (zzlq)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    // Shifts each key character by start, maps it through a reflectively resolved helper, then optionally rotates and reverses the result.
    private static void transformChars(boolean reverseArray, char[] key, int start, int length, int offset, Object[] objectArgs) {
        try {
            int padding = 2 % 2;
            // cursor.startTime serves as the position, cursor.repeatCount holds the current key
            // character, and cursor.repeatMode holds the rotation offset. Nothing written in this
            // method raises startTime, so the loop relies on the advancing helper to finish.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = new char[length];
            cursor.startTime = 0;
            // counterA is written only in the static block, so every call sets counterB to 13
            // here.
            int counter = zzfn.counterA + 13;
            zzfn.counterB = counter % 128;
            int parity = counter % 2;
            while (true) {
                Throwable error;
                failed: {
                    if (cursor.startTime >= length) {
                        // Rotate the characters left by offset positions.
                        if (offset > 0) {
                            // The offset must not exceed length, or System.arraycopy throws
                            // IndexOutOfBoundsException. For "abcde" with offset 2, the first copy
                            // places "ab" at the end and the second places "cde" at the start,
                            // giving "cdeab".
                            cursor.repeatMode = offset;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - cursor.repeatMode, cursor.repeatMode);
                            System.arraycopy(copy, cursor.repeatMode, chars, 0, length - cursor.repeatMode);
                        }
                        if (reverseArray) {
                            // counterA is fixed at 0, so the step is 5. That is odd, so the else
                            // branch starts the reverse from position 0.
                            int step = zzfn.counterA + 5;
                            zzfn.counterB = step % 128;
                            char[] reversed;
                            if (step % 2 == 0) {
                                reversed = new char[length];
                                cursor.startTime = 1;
                            } else {
                                reversed = new char[length];
                                cursor.startTime = 0;
                            }
                            while (true) {
                                if (cursor.startTime >= length) {
                                    chars = reversed;
                                    break;
                                }
                                // With counterA at 0, reverseStep is 73, which is odd, so each
                                // position takes the mirrored copy below.
                                int reverseStep = zzfn.counterA + 73;
                                zzfn.counterB = reverseStep % 128;
                                if (reverseStep % 2 == 0) {
                                    reversed[cursor.startTime] = chars[length / cursor.startTime];
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = MethodResolver.lookup(716388514);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char resolveKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 55685);
                                            int resolveOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                                            int resolveLength = 45 - View.resolveSize(0, 0);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength,
                                                    955972656, false, zzfn.decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                }
                                // Mirrors the array: for length 3, reversed holds chars[2],
                                // chars[1], chars[0].
                                reversed[cursor.startTime] = chars[length - cursor.startTime - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodResolver.lookup(716388514);
                                    if (method == null) {
                                        char resolveKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 55686);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        int resolveOffset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 2350;
                                        int resolveLength = 45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 955972656,
                                                false, zzfn.decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                        }
                        // Both rotation and reversal have finished before the string is built, so
                        // their order matters. For "abcde" with offset 2 and reversal, the result
                        // is "baedc".
                        objectArgs[0] = new String(chars);
                        return;
                    }
                    // Each output character starts as start plus the key character at the same
                    // position before the helper remaps it. A key shorter than length would fail
                    // with ArrayIndexOutOfBoundsException.
                    cursor.repeatCount = key[cursor.startTime];
                    chars[cursor.startTime] = (char) (start + cursor.repeatCount);
                    int position = cursor.startTime;
                    char current = chars[position];
                    int shift = zzfn.shiftKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = shift;
                        args[0] = (int) current;
                        // The helper is looked up by id first and resolved only when lookup
                        // returns null. It takes (int char, shiftKey) and must return a boxed
                        // Character.
                        Object method = MethodResolver.lookup(1491260413);
                        if (method == null) {
                            method = MethodResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 3569), 1230 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // Leaves the labeled block so the shared handler unwraps the stored error.
                        break failed;
                    }
                    // Overwrites the offset character in place, so the rotation pass sees only
                    // remapped values.
                    chars[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodResolver.lookup(716388514);
                        if (method == null) {
                            char resolveKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55686);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2349;
                            int resolveLength = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false,
                                    zzfn.decodeString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Shared exit for stored failures. It throws the cause when there is one, and
                // otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause, because the generic type is
            // erased.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the value every transformChars call passes to the character helper.
     */
    static void initShiftKey() {
        zzfn.shiftKey = 2032332323;
    }

    /**
     * Private, so zza is the only instance created here.
     */
    private zzfn() {
        super();
    }

    /**
     * Starts from 106 - 2 * grade and subtracts successive table bytes, reading from index 4 - 4 *
     * classID. The array size is 1 - 2 * areaID, so any positive areaID gives
     * NegativeArraySizeException.
     */
    private static String decodeString(short grade, byte classID, int areaID) {
        byte[] table = zzfn.emptyBytes;
        int current = 106 - grade * 2;
        int index = 4 - classID * 4;
        int count = areaID * 2;
        byte[] chrArr = new byte[1 - count];
        int end = 0 - count;
        int pos;
        if (table == null) {
            int nextIndex = index;
            pos = 0;
            nextIndex++;
            current = index + -end;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is stored before the end check, so end + 1 bytes are produced.
            chrArr[pos] = (byte) current;
            if (pos == end) {
                // With hibyte 0, each char is the byte read as unsigned, between 0 and 255.
                return new String(chrArr, 0);
            }
            pos++;
            byte next = table[index];
            index++;
            current += -next;
        }
    }

    /**
     * Casting to the inferred type T hides checked exceptions from the compiler while rethrowing
     * the original unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
