/*
 * Builds five Firebase encoder field descriptors for zzix values, each tagged with a zzco property
 * numbered 1 to 5. The field names are produced once, at class load, by decode(). decode() splits
 * pairs of packed ints into two 32-bit halves and runs them through 16 keyed rounds, using round
 * keys taken from keys. It writes each block back out as four chars. The key conversion, the round
 * function and the per-block state update are helper methods that MethodResolver looks up by
 * numeric id and that are called reflectively. Any failure in them is rethrown unchecked through
 * rethrow(), and initKeys() has to run before the first decode() call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockCipherState;
import guard.MethodResolver;

final class zzfp implements ObjectEncoder {

    // Round keys for the block cipher used by decode(); filled by initKeys()
    private static int[] keys;
    /**
     * Source bytes for buildName(). After the first output byte, each later byte is the previous
     * value minus the next entry here. A call with count 0 returns after writing one byte and
     * never indexes this array, so an empty array is not read on that path.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    private static int cipherCounter;
    private static int cipherTick;
    private static int encodeCounter;
    private static int encodeTick;
    private static int initTick;
    private static int initCounter;
    /**
     * The single shared instance; the private constructor means no other instance can be made.
     */
    static final zzfp zza;
    /**
     * zzb to zzf are built in the static block in property order 1 to 5, and each name comes from
     * its own decode() call.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    private zzfp() {
    }

    static {
        // initKeys() must come before the first decode() below, because decode() reads keys and
        // would otherwise see null.
        SEED = 69;
        cipherCounter = 0;
        cipherTick = 1;
        encodeCounter = 0;
        encodeTick = 1;
        initTick = 0;
        initCounter = 1;
        initKeys();
        zza = new zzfp();
        int[] encoded = {};
        // Color.red(0) is 0, so length is 18 and decode() keeps the first 18 chars of its output.
        int length = 18 - Color.red(0);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // The decoded string becomes the descriptor's field name. Interning lets equal names share
        // one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // The zzco property carries the field number: 1 here, then 2 to 5 for the next four
        // descriptors.
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encoded2 = {};
        // MeasureSpec.getSize(0) is 0, so this name is kept to 17 chars.
        int length2 = View.MeasureSpec.getSize(0) + 17;
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int[] encoded3 = {};
        int length3 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int[] encoded4 = {};
        // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39, and shifting right by
        // 6 gives 0, making the length 21.
        int length4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
        Object[] result4 = new Object[1];
        decode(encoded4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        int[] encoded5 = {};
        // Any pid below 2^22 shifts to 0, which gives a length of 14.
        int length5 = (android.os.Process.myPid() >> 22) + 14;
        Object[] result5 = new Object[1];
        decode(encoded5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        int step = initTick + 115;
        initCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 52 / 0;
        }
    }

    /**
     * Writes size = 1 - count * 4 bytes, starting from base * 2 + 121 and then subtracting
     * NAME_BYTES entries from index 4 - offset * 3 onward. new String(byte[], int) turns each byte
     * into a char with its high byte set to 0. When called with all zeros, size is 1, so one byte
     * is written and the method returns before reading NAME_BYTES.
     */
    private static String buildName(short base, int offset, short count) {
        int value = base * 2 + 121;
        int size = 1 - count * 4;
        byte[] bytes = NAME_BYTES;
        int index = 4 - offset * 3;
        byte[] out = new byte[size];
        int position;
        if (bytes == null) {
            value = -value + size;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == size) {
                return new String(out, 0);
            }
            value = -bytes[index] + value;
            index++;
        }
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        int step = encodeTick + 31;
        encodeCounter = step % 128;
        if (step % 2 != 0) {
            zzix value = (zzix) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzix value = (zzix) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause.
     * Returning RuntimeException lets callers write "throw rethrow(t)", which keeps the compiler's
     * flow analysis satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Runs the packed int data through the keyed block cipher and stores the resulting string in result[0]
    private static void decode(int[] data, int length, Object[] result) {
        // Every Throwable from the body, including the unwrapped helper causes, ends up in
        // rethrow() at the bottom.
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int holds two 16-bit chars, so the output has twice as many chars as data
            // has ints.
            char[] output = new char[data.length * 2];
            int[] source = keys;
            Throwable error;
            outer: {
                // Each entry of keys is passed through a resolved int-to-int helper before it is
                // used. With an empty keys array the loop body never runs.
                if (source != null) {
                    int count = source.length;
                    int[] converted = new int[count];
                    int i = 0;
                    while (i < count) {
                        int step = cipherTick + 83;
                        cipherCounter = step % 128;
                        if (step % 2 != 0) {
                            int value = source[i];
                            int intValue;
                            try {
                                Object[] args = {value};
                                // cached() returns the Method stored under this id. Only when it
                                // returns null does resolve() look the method up, using the same
                                // id and parameter types.
                                Object method = MethodResolver.cached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - TextUtils.getOffsetBefore("", 0)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 4943,
                                            13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                // The null receiver means the helper is called as a static method,
                                // and its boxed Integer result is unboxed here.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break outer;
                            }
                            converted[i] = intValue;
                            continue;
                        }
                        int value = source[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (View.MeasureSpec.getSize(0)
                                        + 28521), Color.rgb(0, 0, 0) + 16782159, 13 - View.combineMeasuredStates(0, 0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps a helper's exception in another throwable, so the
                            // cause is rethrown when there is one, and the outer throwable
                            // otherwise.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        converted[i] = intValue;
                        i++;
                    }
                    source = converted;
                }
                // The number of round keys follows the converted source array. keys is converted a
                // second time into rawKeys, and the first keyCount entries are copied across.
                int keyCount = source.length;
                int[] roundKeys = new int[keyCount];
                int[] rawKeys = keys;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decoded = new int[rawCount];
                    for (int i = 0; i < rawCount; i++) {
                        int value = rawKeys[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodResolver.resolve(c,
                                        4943 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break outer;
                        }
                        decoded[i] = intValue;
                    }
                    rawKeys = decoded;
                }
                // Both arrays come from the same keys array, so rawKeys always has at least
                // keyCount entries for the copy.
                System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        int step = cipherCounter + 81;
                        cipherTick = step % 128;
                        int parity = step % 2;
                        // Two ints at position and position + 1 form one 64-bit block. For
                        // example, data[p] = 0x00410042 gives block[0] = 0x0041 and block[1] =
                        // 0x0042, and left becomes 0x00410042 again. This works because chars are
                        // unsigned, so the split and rejoin are lossless. data must have an even
                        // number of ints.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are passed to reorderKeys before the rounds and again
                        // after them, once per block.
                        BlockCipherState.reorderKeys(roundKeys);
                        int step2 = cipherTick + 105;
                        cipherCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        // In each of the 16 rounds, a key is XORed into left, mixed, and combined
                        // with the state by the resolved round helper. The halves then move down:
                        // right becomes the helper's result and left takes the old right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.cached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - TextUtils.getOffsetBefore("", 0)), 4943 - TextUtils.indexOf("", "", 0),
                                            12 - TextUtils.indexOf("", '0', 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Swapping back undoes the exchange made by the last round. Keys 16 and 17
                        // are then XORed into the two halves, so the array needs at least 18 keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // The unsigned shift (>>>) keeps the top 16 bits of each half without sign
                        // extension when it is split back into two chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reorderKeys(roundKeys);
                        // The block read from ints p and p + 1 fills output chars 2p to 2p + 3.
                        // Blocks only stay apart if position grows by 2 between blocks.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        // This helper gets the state after each block. Nothing else in the loop
                        // moves state.position, yet the loop ends only once position reaches
                        // data.length.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.cached(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - TextUtils.getTrimmedLength(""));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int methodOffset = 3586 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(c, methodOffset, size, 1698114635, false,
                                        buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars of the output make up the returned string.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only from the break statements that record error. The helper's wrapped cause
            // is thrown in preference to the reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the array that decode() reads as round-key input. It must run before any decode() call,
     * which the static block guarantees.
     */
    static void initKeys() {
        keys = new int[]{};
    }
}
