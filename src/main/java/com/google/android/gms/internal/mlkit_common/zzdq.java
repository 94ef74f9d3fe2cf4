/*
 * Implements a Firebase ObjectEncoder whose static initializer builds three FieldDescriptors,
 * tagged through zzay with 1, 2 and 3, whose names come from decode. decode runs a 16-round pair
 * cipher in which each half-round is computed by a static method fetched from MethodRegistry by id
 * and resolved on a miss. The rounds read four char keys, so initKeys has to run before the first
 * decode, and the static block does this first. Shared static counters are advanced as (counter +
 * constant) % 128 on each pass.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.MethodRegistry;
import guard.PairCursor;

final class zzdq implements ObjectEncoder {
    /**
     * Round and shift keys read by every round of decode; they are unset until initKeys runs.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    /**
     * Byte deltas that methodName adds to its running value for every byte after the first.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * Paired counters; each method advances one of them from the other as (counter + constant) %
     * 128 and tests the parity of the step.
     */
    private static int cipherState;
    private static int cipherToggle;
    private static int encodeToggle;
    private static int encodeState;
    private static int initToggle;
    private static int initState;
    /**
     * Shared instance, created only after initKeys so that the decode calls below see loaded keys.
     */
    static final zzdq zza;

    static {
        SEED = 10;
        cipherState = 0;
        cipherToggle = 1;
        encodeToggle = 0;
        encodeState = 1;
        initToggle = 0;
        initState = 1;
        initKeys();
        zza = new zzdq();
        char[] encoded = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign term is 0 when complexToFraction(0, 0, 0) returns 0, giving a decoded length of
        // 11.
        int length = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // The decoded text is interned and becomes the field name; zzay receives the tag 1 before
        // zzb supplies the property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] encoded1 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // For a positive timeout the sign term is 1, giving a length of 10.
        int length1 = 11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] result1 = new Object[1];
        decode(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] encoded2 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device is running, so the length is 22.
        int length2 = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        // With initState 1 the step is 98, so initToggle becomes 98 and the even step skips the
        // branch.
        int step = initState + 97;
        initToggle = step % 128;
        if (step % 2 != 0) {
            int trap = 52 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // With encodeState 1 the step is 22, so encodeToggle becomes 22 and the even path below is
        // taken.
        int step = encodeState + 21;
        encodeToggle = step % 128;
        if (step % 2 != 0) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the encoded chars pair by pair into result[0]; the cipher rounds run through
    // reflectively resolved helpers.
    private static void decode(char[] encoded, int length, Object[] result) {
        // Any throwable from the reflective helpers escapes through sneakyThrow unwrapped of its
        // cause where one exists.
        try {
            int ignored = 2 % 2;
            PairCursor cursor = new PairCursor();
            // decoded is sized to encoded.length and later cut to length, so length must not
            // exceed encoded.length or the String constructor throws.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                // cipherState is only set in the static block, so with 0 the step is 43: odd, so
                // the else branch reads two chars and starts at round 0.
                int step = cipherState + 43;
                cipherToggle = step % 128;
                int round;
                if (step % 2 == 0) {
                    block[1] = encoded[cursor.index];
                    block[0] = encoded[cursor.index];
                    round = 1;
                } else {
                    block[0] = encoded[cursor.index];
                    // Reading index + 1 needs an even number of encoded chars, or the last pair
                    // overruns the array.
                    block[1] = encoded[cursor.index + 1];
                    round = 0;
                }
                int nextStep = cipherState + 119;
                cipherToggle = nextStep % 128;
                int parity = nextStep % 2;
                // sum starts at 58224 and drops by 40503 each round, so it goes 58224, 17721,
                // -22782 and so on over the 16 rounds in int arithmetic.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // Java precedence makes this (low + sum) ^ ((low << 4) + key); the
                            // char cast keeps only the low 16 bits of the key XOR.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char shiftKey = firstShiftKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The helper is cached under a fixed id; on a miss it is resolved
                                // with a four-int signature and must return a Character, which is
                                // unboxed into charValue.
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // A child position packs with its top bit set, so the value is
                                    // negative and the key is 29672, the same key the second
                                    // half-round computes.
                                    char resolveKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 29673);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // A maximum volume of 1.0 gives 2086, and a thread time above
                                    // -1 gives a depth of 17, matching the second half-round's
                                    // arguments.
                                    int resolveOffset = 2087 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int resolveDepth = 18 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte seed = (byte) 0;
                                    byte seed2 = (byte) seed;
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveDepth, 210166017,
                                            false, methodName(seed, seed2, (byte) seed2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The first half-round replaces block[1], and the second then
                                // mixes that new value into block[0].
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Breaking out of the labelled block routes the failure to the
                                // cause-unwrapping code after it.
                                error = thrown;
                                break failed;
                            }
                            block[1] = charValue;
                            char low2 = block[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char shiftKey2 = secondShiftKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) low2;
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (29672 - TextUtils.getOffsetBefore("", 0));
                                    int resolveOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2086;
                                    int resolveDepth = 17 - Gravity.getAbsoluteGravity(0, 0);
                                    byte seed = (byte) 0;
                                    byte seed2 = (byte) seed;
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveDepth, 210166017,
                                            false, methodName(seed, seed2, (byte) seed2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = charValue1;
                            // Each round ends by lowering sum and counting up to the 16-round
                            // limit.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16 both halves are written back to the pair's slots in
                        // decoded.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        // Moves the cursor on to the next pair.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(-848670703);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), 1201 - ImageFormat.getBitsPerPixel(0),
                                        15 - android.os.Process.getGidForName(""), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop moves on to the next pair.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap helper failures in InvocationTargetException, so the
                    // underlying cause is rethrown when present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the result, dropping any padding left by the pair
            // layout.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables leave decode, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Loads the round keys used by decode.
    static void initKeys() {
        secondRoundKey = '\u6b59';
        secondShiftKey = '\u7ddc';
        firstRoundKey = '\ud80e';
        firstShiftKey = '\uf6f1';
    }

    private zzdq() {}

    // Builds a reflective method name from NAME_BYTES.
    private static String methodName(byte valueSeed, short offsetSeed, byte lengthSeed) {
        // Every call passes zero seeds, so last is 0, bytes holds one element, and the loop
        // returns after writing 111 without reading NAME_BYTES.
        int last = lengthSeed * 2;
        int offset = 3 - offsetSeed * 4;
        byte[] source = NAME_BYTES;
        int value = 111 - valueSeed * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += offset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte form of the String constructor maps each byte b to the char (0 << 8)
                // | (b & 0xff).
                return new String(bytes, 0);
            }
            offset++;
            value += source[offset];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original throwable is thrown as is and
        // the return value is never produced.
        throw (T) thrown;
    }
}
