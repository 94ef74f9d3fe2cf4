/*
 * Builds three Firebase encoder field descriptors for zziy values, tagged with zzco properties 1
 * to 3, with names produced once at class load by decode(). decode() expands its char data under
 * key XORed with a constant, and the first four resulting chars serve as a repeating mask. Each
 * later char goes to a resolved helper together with its offset and key, and the char the helper
 * returns replaces it. A second helper is given the state after each char. The mask chars are then
 * dropped, and initKey() has to run before the first decode() call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.MethodResolver;
import guard.XorCipherState;

final class zzfq implements ObjectEncoder {

    // Key for the character cipher used by decode(); set by initKey()
    private static long key;
    /**
     * Source bytes for buildName(), where each output byte after the first adds the next entry.
     * The all-zero calls below write a single byte and never read the array.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    private static int cipherCounter;
    private static int cipherTick;
    private static int encodeTick;
    private static int encodeCounter;
    private static int initCounter;
    private static int initTick;
    /**
     * The single shared instance, since the constructor is private.
     */
    static final zzfq zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    private zzfq() {
    }

    static {
        // initKey() must come before the decode() calls below, because decode() reads key.
        SEED = 223;
        cipherCounter = 0;
        cipherTick = 1;
        encodeTick = 0;
        encodeCounter = 1;
        initCounter = 0;
        initTick = 1;
        initKey();
        zza = new zzfq();
        char[] encoded = {};
        int length = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encoded2 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // This length is the sign of the elapsed CPU time: -1, 0 or 1.
        int length2 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        // With no meta bits, normalizeMetaState(0) returns 0, so the length is 1.
        int length3 = 1 - KeyEvent.normalizeMetaState(0);
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int step = initTick + 81;
        initCounter = step % 128;
        int parity = step % 2;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        int step = encodeTick + 77;
        encodeCounter = step % 128;
        int parity = step % 2;
        zziy value = (zziy) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave decode() without a throws clause.
     * Callers write "throw rethrow(t)" so the compiler treats the call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * decode() reads this value, both XORed with a constant for expand() and unchanged as the seed
     * for each helper call.
     */
    static void initKey() {
        key = 9052102455676608468L;
    }

    // Decrypts the char data with the keyed stream cipher and stores the string after the 4-char header in result[0]
    private static void decode(char[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            XorCipherState state = new XorCipherState();
            // The expanded array starts with four mask chars and then the payload. length is
            // passed to expand together with the data.
            char[] chars = XorCipherState.expand(key ^ 0x8adcf6a32406767L, data, length);
            // Starting at 4 skips the mask, so chars 0 to 3 are never overwritten and every char
            // after them is masked with original values.
            state.index = 4;
            while (state.index < chars.length) {
                int step = cipherTick + 109;
                cipherCounter = step % 128;
                int parity = step % 2;
                // offset is the char's position within the payload. For example, index 9 gives
                // offset 5, and it is masked with chars[9 % 4], which is chars[1].
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long seed = key;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper takes the masked char, its offset and key as three longs and
                        // returns the replacement char. If it is not cached, resolve() looks it up
                        // by id.
                        Object method = MethodResolver.cached(34959550);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33042);
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 3673;
                            int size = View.resolveSize(0, 0) + 18;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(c, methodOffset, size, 274510892, false,
                                    buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The result is written back in place. This is safe because mask chars are
                    // read only from indices 0 to 3.
                    chars[index] = charValue;
                    // The second helper is given the state after each char. Nothing else in the
                    // loop moves state.index, yet the loop ends only when index reaches
                    // chars.length.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.cached(-568788433);
                        if (method == null) {
                            char c = (char) (TextUtils.indexOf("", "", 0, 0) + 41334);
                            int methodOffset = 3107 - View.resolveSizeAndState(0, 0, 0);
                            int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(c, methodOffset, size, -867090755, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int step2 = cipherTick + 113;
                    cipherCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Reached only from the failed breaks. The helper's own exception is preferred
                // over the reflective wrapper around it.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The returned string leaves out the four mask chars and keeps the payload that was
            // decoded in place.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes count * 2 + 1 bytes, starting from 113 - shift, with each later byte adding a
     * NAME_BYTES entry from index 4 - base * 4 onward. With all-zero arguments, last is 0, so the
     * method returns after one write and never indexes the array.
     */
    private static String buildName(byte base, byte shift, byte count) {
        byte[] bytes = NAME_BYTES;
        int value = 113 - shift;
        int last = count * 2;
        int index = 3 - base * 4;
        byte[] out = new byte[last + 1];
        int position;
        if (bytes == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            byte current = bytes[index];
            position = next;
            value = current + value;
        }
    }
}
