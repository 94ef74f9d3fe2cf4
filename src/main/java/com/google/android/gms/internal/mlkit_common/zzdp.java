/*
 * Serves as the single ObjectEncoder instance for zzby values, and its static initializer builds
 * six FieldDescriptors tagged 1 to 6 through zzay. Each descriptor name comes from decode. decode
 * reads the input two chars at a time and runs 16 rounds per pair, using a method obtained through
 * lookup. In each round that method, fed values derived from the four keys, replaces first the
 * right char and then the left. initKeys runs before any decode because every round reads the
 * keys. The seed and state fields are shared static counters that the initializer, encode and
 * decode store as sums modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.PairState;
import decoding.lookup;

final class zzdp implements ObjectEncoder {
    /**
     * These are four 16-bit round keys. key3 and key1 are mixed into the sum terms, and key4 and
     * key2 go straight to the transform. All four are zero until initKeys runs.
     */
    private static char key3;
    private static char key1;
    private static char key4;
    private static char key2;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeSeed;
    private static int decodeState;
    private static int encodeSeed;
    private static int encodeState;
    private static int initState;
    private static int initSeed;
    static final zzdp zza;

    static {
        nameOffset = 184;
        decodeSeed = 0;
        decodeState = 1;
        encodeSeed = 0;
        encodeState = 1;
        initState = 0;
        initSeed = 1;
        // This must precede the decode calls below, which read all four keys.
        initKeys();
        zza = new zzdp();
        char[] encoded = {};
        // For a touch slop under 256 the shift yields 0, so length is 9; the other lengths follow
        // the same pattern.
        int length = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // Each decoded name is interned, built into a FieldDescriptor, and tagged through zzay
        // with its position, 1 to 6 in order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] encoded2 = {};
        int length2 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] encoded3 = {};
        int length3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        char[] encoded4 = {};
        int length4 = 15 - View.getDefaultSize(0, 0);
        Object[] result4 = new Object[1];
        decode(encoded4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        char[] encoded5 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive AudioTrack.getMaxVolume makes length5 equal 20.
        int length5 = 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result5 = new Object[1];
        decode(encoded5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzay fieldPropertyBuilder5 = new zzay();
        fieldPropertyBuilder5.zza(5);
        builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
        char[] encoded6 = {};
        // Color.rgb(0, 0, 0) is -16777216, so length6 is 23.
        int length6 = -16777193 - Color.rgb(0, 0, 0);
        Object[] result6 = new Object[1];
        decode(encoded6, length6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzay fieldPropertyBuilder6 = new zzay();
        fieldPropertyBuilder6.zza(6);
        builder6.withProperty(fieldPropertyBuilder6.zzb()).build();
        // initSeed is 1, so counter is 84, which is even, and the throw is skipped.
        int counter = initSeed + 83;
        initState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private zzdp() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // encodeSeed is 0, so counter is 93. The arguments are then cast to zzby and
        // ObjectEncoderContext.
        int counter = encodeSeed + 93;
        encodeState = counter % 128;
        int parity = counter % 2;
        zzby modelOptions = (zzby) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the chars in pairs with 16 rounds of a reflectively resolved transform and stores
    // the first `length` chars as a string in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        // Failures inside, including causes unwrapped from reflective calls, are rethrown
        // unchanged by sneakyThrow.
        try {
            int zero = 2 % 2;
            PairState state = new PairState();
            // Pairs are read as encoded[i] and encoded[i + 1], so encoded needs an even length.
            // The result takes the first length chars, so length must not exceed encoded.length.
            char[] chars = new char[encoded.length];
            state.queueEnd = 0;
            char[] block = new char[2];
            int counter = decodeSeed + 35;
            decodeState = counter % 128;
            int parity = counter % 2;
            while (state.queueEnd < encoded.length) {
                int pairCounter = decodeSeed + 85;
                decodeState = pairCounter % 128;
                int pairParity = pairCounter % 2;
                block[0] = encoded[state.queueEnd];
                block[1] = encoded[state.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // -589824 in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundCounter = decodeState + 39;
                    decodeSeed = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, mixed is (left + sum) ^ ((left << 4) + k).
                    // Here k keeps only the low 16 bits of key3 XOR the long constant, because of
                    // the char cast.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (key3 ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char roundKey = key4;
                    char charValue;
                    try {
                        // The transform receives the right half, mixed, left >>> 5 and key4. Its
                        // Character result becomes the new right half.
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = lookup.cachedMethod(516892051);
                        if (method == null) {
                            // getPackedPositionForChild(0, 0) is negative because its child-type
                            // bit is the sign bit, so c is 29672. complexToFraction and
                            // PointF.length give zero here. So both fallback paths pass 29672,
                            // 2086 and 17, given the usual small jump-tap timeout.
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char c = (char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 29673);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2086;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int j = 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            method = lookup.resolveMethod(c, i, j, 210166017, false,
                                    unpackName(0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[1] = charValue;
                    // The second half-round uses the updated right half, with key1 and key2, to
                    // replace the left half, so the order of the two calls matters.
                    char left2 = block[0];
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (key1 ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = charValue >>> 5;
                    char roundKey2 = key2;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left2;
                        Object method = lookup.cachedMethod(516892051);
                        if (method == null) {
                            char c = (char) (View.combineMeasuredStates(0, 0) + 29672);
                            int i = -16775130 - Color.rgb(0, 0, 0);
                            int j = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            method = lookup.resolveMethod(c, i, j, 210166017, false,
                                    unpackName(0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = charValue2;
                    sum -= 40503;
                }
                // The pair is written to the output at its original positions only after all 16
                // rounds.
                chars[state.queueEnd] = block[0];
                chars[state.queueEnd + 1] = block[1];
                try {
                    // Nothing else changes state.queueEnd, so this call on state is what moves the
                    // loop to the next pair.
                    Object[] args = {state, state};
                    Object method = lookup.cachedMethod(-848670703);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1202,
                                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            result[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the four round keys. decode must only run after this, and the static block keeps that
     * order.
     */
    static void initKeys() {
        key1 = '\u832e';
        key2 = '\u67bf';
        key3 = '\ub40f';
        key4 = '\uf75b';
    }

    /**
     * Writes last + 1 bytes, where last = 3i, starting from value 111 - 3b. Each later byte lowers
     * value by a nameBytes entry, read from index 4 - 3b2 onward. With the zero arguments callers
     * pass, one byte is written, and the method returns before nameBytes is read.
     */
    private static String unpackName(int i, byte b, byte b2) {
        int position = 3 - b2 * 3;
        int last = i * 3;
        int value = 111 - b * 3;
        byte[] bArr = nameBytes;
        byte[] bArr2 = new byte[last + 1];
        int index = 0;
        if (bArr == null) {
            value = position + -last;
        }
        while (true) {
            position++;
            bArr2[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(bArr2, 0);
            }
            byte delta = bArr[position];
            index = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets the throwable leave with its real type. The return type
        // exists only so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
