/*
 * Encodes zzbc records through the Firebase ObjectEncoder interface, using three FieldDescriptors
 * whose names are decoded at class initialization. decodeString hands scrambleKey, XORed with a
 * constant, to CaptionState.transformChars. It then rewrites each char from index 4 on through a
 * reflectively resolved method and keeps only the chars after the first four. Each descriptor
 * carries a zzae property given 1, 2 or 3. initScrambleKey must run first, since decodeString
 * reads scrambleKey for transformChars and for every per-char call.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CaptionState;
import support.MethodCache;

final class zzch implements ObjectEncoder {
    /**
     * Read twice per decode: XORed with a constant for transformChars, and unchanged as the third
     * argument of each per-char call.
     */
    private static long scrambleKey;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int stateA;
    private static int stateB;
    private static int fieldStateA;
    private static int fieldStateB;
    private static int fieldStateC;
    private static int fieldStateD;
    static final zzch zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        encodedLength = 73;
        stateA = 0;
        stateB = 1;
        fieldStateA = 0;
        fieldStateB = 1;
        fieldStateC = 0;
        fieldStateD = 1;
        // Must precede the decodeString calls below, which read scrambleKey.
        initScrambleKey();
        zza = new zzch();
        char[] firstName = {};
        // combineMeasuredStates ORs its arguments, so (0, 0) gives 0 and a length of 1.
        int firstLength = View.combineMeasuredStates(0, 0) + 1;
        Object[] firstResult = new Object[1];
        decodeString(firstName, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        int secondLength = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] secondResult = new Object[1];
        decodeString(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        // Any maximum fling velocity below 65536 shifts to 0, giving a length of 1.
        int thirdLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        Object[] thirdResult = new Object[1];
        decodeString(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = fieldStateC + 93;
        fieldStateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object source, Object target) {
        int zero = 2 % 2;
        int counter = fieldStateB + 85;
        fieldStateA = counter % 128;
        int parity = counter % 2;
        // Throws ClassCastException if source is not a zzbc or target is not an
        // ObjectEncoderContext.
        zzbc record = (zzbc) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated field name of the given length into result[0].
    private static void decodeString(char[] input, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CaptionState state = new CaptionState();
            char[] chars = CaptionState.transformChars(scrambleKey ^ 0x8adcf6a32406767L, input, length);
            // The first four chars act as a prefix. Each later char is combined with one of them,
            // and they are dropped from the result.
            state.start = 4;
            while (state.start < chars.length) {
                int counter = stateB + 109;
                stateA = counter % 128;
                int parity = counter % 2;
                state.end = state.start - 4;
                int position = state.start;
                // Position p pairs with chars[p % 4], so positions 4, 5, 6, 7 and 8 use prefix
                // chars 0, 1, 2, 3 and 0. Writes go only to positions 4 and up, so the prefix
                // stays unchanged for the whole loop.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                // Offset of the char within the result, so position 5 gives offset 1.
                long offset = state.end;
                long key = scrambleKey;
                Throwable failure;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.cachedMethod(34959550);
                        if (method == null) {
                            char c = (char) (33042 - (ViewConfiguration.getTouchSlop() >> 8));
                            int methodOffset = 3671 - ImageFormat.getBitsPerPixel(0);
                            int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            method = MethodCache.resolveMethod(c, methodOffset, size, 274510892, false,
                                    decodeBytes(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The decoded char replaces the input char in place.
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        // Nothing else in the loop changes state.start, so this call is the step
                        // that can advance it. The loop ends once start reaches chars.length.
                        Object method = MethodCache.cachedMethod(-568788433);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char c = (char) (41333
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int methodOffset = 3107 - TextUtils.getTrimmedLength("");
                            int size = TextUtils.indexOf("", "", 0) + 45;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.resolveMethod(c, methodOffset, size, -867090755, false,
                                    decodeBytes(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int nextCounter = stateA + 117;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Unwrap the reflective call's exception before rethrowing it.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // When there is no wrapped cause, the failure is rethrown as caught.
                throw failure;
            }
            // Drops the four-char prefix, so 9 chars give a 5-char string. Fewer than 4 chars
            // would make the count negative, and the constructor would throw.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initScrambleKey() {
        // The only assignment to scrambleKey. The static block calls this before any decoding.
        scrambleKey = 4981021027990908506L;
    }

    private zzch() {}

    /**
     * The size is 1 - 4 * count, so count 0 stores the single byte seed + 112 and never reads the
     * table. Each later byte subtracts table[index] from the running value.
     */
    private static String decodeBytes(short count, int seed, short offset) {
        byte[] table = encodedBytes;
        int size = 1 - count * 4;
        int index = offset * 2 + 4;
        int value = seed + 112;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // Returns once size bytes are filled. With hibyte 0, each char takes the unsigned
            // value of its byte.
            if (next == size) {
                return new String(bytes, 0);
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so this is a plain throw that never returns.
        throw (T) thrown;
    }
}
