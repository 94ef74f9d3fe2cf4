/*
 * Builds a Firebase ObjectEncoder singleton. Its class initializer creates three field
 * descriptors, tagged 1, 2 and 3, each named by a string that decodeString produces at load time.
 * decodeString turns a char array into a String by calling two reflectively resolved static
 * methods for each character, fetched by numeric id through MethodCache. initKeys must run before
 * any decodeString call, because the key it sets feeds the initial preparation and every
 * per-character call. encode casts its arguments to the message type and the encoder context.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

final class zzlp implements ObjectEncoder {
    /**
     * Assigned by initKeys and read by decodeString in two places: XORed with a constant for
     * prepare, and passed raw as the third argument of each per-character call. It must therefore
     * be set before the first decode.
     */
    private static long key;
    private static final byte[] emptyBytes = {};
    private static final int rangeLimit;
    /**
     * Step counters are updated in pairs, each update storing (other + constant) % 128, so stored
     * values stay within 0..127.
     */
    private static int decodeStepCount;
    private static int decodeStepState;
    private static int encodeStepCount;
    private static int encodeStepState;
    private static int initStepState;
    private static int initStepCount;
    /**
     * Shared instance created in the static initializer after initKeys; the constructor is
     * private, so this is the only instance the class makes.
     */
    static final zzlp zza;

    static {
        rangeLimit = 50;
        decodeStepCount = 0;
        decodeStepState = 1;
        encodeStepCount = 0;
        encodeStepState = 1;
        initStepState = 0;
        initStepCount = 1;
        // Must come before the decodeString calls below, which read key.
        initKeys();
        zza = new zzlp();
        // Resolved field names interned at class-load time
        char[] firstEncoded = {};
        // For any long-press timeout below 65536 the shift yields 0, so the flag passed is 1.
        int firstFlags = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] firstResult = new Object[1];
        decodeString(firstEncoded, firstFlags, firstResult);
        // decodeString returns void, so the string comes back in the one-element result array; it
        // is interned and used as the descriptor's field name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        // Each zzfa receives a different value through zza (1, 2, 3 in order), and its zzb result
        // is attached as the descriptor property.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Maps scroll friction to its sign: 1 when positive, 0 when zero, -1 when negative.
        int secondFlags = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] secondResult = new Object[1];
        decodeString(secondEncoded, secondFlags, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        // As with the first flag, an edge slop below 65536 shifts to 0 and the flag becomes 1.
        int thirdFlags = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] thirdResult = new Object[1];
        decodeString(thirdEncoded, thirdFlags, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int step = initStepCount + 33;
        initStepState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object target, Object context) {
        int ignored = 2 % 2;
        int step = encodeStepCount + 7;
        encodeStepState = step % 128;
        if (step % 2 == 0) {
            zzsc message = (zzsc) target;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzsc message = (zzsc) target;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the encoded characters into output[0], each step resolved through reflection.
    private static void decodeString(char[] input, int flags, Object[] output) {
        try {
            int ignored = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // Decoding starts at index 4, so the first four prepared characters serve only as a
            // rotating salt and never reach the result.
            char[] chars = CharDecodeState.prepare(key ^ 0x8adcf6a32406767L, input, flags);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeStepCount + 91;
                decodeStepState = step % 128;
                int parity = step % 2;
                state.keyIndex = state.index - 4;
                int position = state.index;
                // Each payload character is XORed with one of the first four, picked by index % 4;
                // for example, index 9 pairs with index 1. keyIndex is the offset from the payload
                // start (9 gives 5).
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long keyIndex = state.keyIndex;
                long currentKey = key;
                char decoded;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = currentKey;
                    arguments[1] = keyIndex;
                    arguments[0] = mixed;
                    // The method is looked up by id, and if lookup returns null it is resolved
                    // from a computed seed, offset, size and a one-byte name, with three long
                    // parameters matching the arguments array.
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char seedChar = (char) (33042 - TextUtils.getOffsetAfter("", 0));
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3672;
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method = MethodCache.resolve(seedChar, offset, size, 274510892, false,
                                decodeConstant(low, high, (byte) (high + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // A null receiver means the resolved method is static; its boxed Character
                    // result is unboxed here.
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character overwrites its slot in place, so the result is read
                // straight from chars after the loop.
                chars[position] = decoded;
                try {
                    // Nothing else in the loop body changes state.index, so progress toward
                    // chars.length depends on this second call updating it.
                    Object[] arguments = {state, state};
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char seedChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 41333);
                        int offset = View.getDefaultSize(0, 0) + 3107;
                        int size = View.resolveSizeAndState(0, 0, 0) + 45;
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method = MethodCache.resolve(seedChar, offset, size, -867090755, false,
                                decodeConstant(low, high, (byte) high), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four salt characters; a prepared array of length 10 yields a 6-character
            // string.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeStepState + 41;
            decodeStepCount = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            output[0] = result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key that decodeString reads; the static initializer calls it first.
     */
    static void initKeys() {
        key = -7920293553456308464L;
    }

    private zzlp() {}

    /**
     * Builds a String with the String(byte[], int hibyte) constructor and high byte 0, so each
     * byte becomes one char. With count 0, as in both calls here, the array has length 1 and the
     * loop returns after writing the first value, never indexing the empty table.
     */
    private static String decodeConstant(short base, short count, int offset) {
        int index = base + 4;
        int value = offset + 112;
        byte[] table = emptyBytes;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = table[index] + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
