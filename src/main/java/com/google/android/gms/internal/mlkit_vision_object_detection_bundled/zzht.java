/*
 * Builds a singleton Firebase ObjectEncoder with seven field descriptors, each named by a string
 * that decodeString produces while the class initializes. decodeString runs a sixteen-round cipher
 * over pairs of chars; its two round functions and its step routine are Methods that
 * ReflectionCache memoizes by numeric id, with decodeName supplying one argument to those lookups.
 * The four key chars must be set by initKeyChars before any decoding, so the static initializer
 * calls it first. Static counters, each refreshed as a sum mod 128, are shared by the initializer,
 * encode and decodeString.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecryptState;
import runtime.ReflectionCache;

/**
 * The private constructor and the zza field give one shared instance; encode takes its value as a
 * zzle and its context as an ObjectEncoderContext.
 */
final class zzht implements ObjectEncoder {
    /**
     * Round keys set by initKeyChars: keyChar0 and keyChar2 feed the first half-round, keyChar1
     * and keyChar3 the second.
     */
    private static char keyChar0;
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    /**
     * Byte table that decodeName reads once it has written its starting value.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY_SEED;
    /**
     * Each counter pair follows one rule: a constant is added to one counter and the sum mod 128
     * is stored in its partner, so the stored value stays within 0..127.
     */
    private static int evenCounter;
    private static int oddCounter;
    private static int encodeIndexA;
    private static int encodeIndexB;
    private static int initIndexA;
    private static int initIndexB;
    /**
     * The single instance, created once key chars are set and before the descriptors are built.
     */
    static final zzht zza;
    /**
     * Seven descriptors follow; each takes the property built by a zzbx configured with 1 through
     * 7 in turn, in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        KEY_SEED = 244;
        evenCounter = 0;
        oddCounter = 1;
        encodeIndexA = 0;
        encodeIndexB = 1;
        initIndexA = 0;
        initIndexB = 1;
        // Must come before any decodeString call, since each round reads the key chars; if they
        // were left at their default of zero, every name would decode differently.
        initKeyChars();
        zza = new zzht();
        char[] chars1 = {};
        int length1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        Object[] decoded1 = new Object[1];
        decodeString(chars1, length1, decoded1);
        // The decoded name is interned, so equal names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        // Each descriptor's property is built from a fresh zzbx given that descriptor's position,
        // here 1.
        zzbx property1 = new zzbx();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        // MeasureSpec.getMode(0) is 0, so length2 is 11, the number of decoded chars kept as the
        // name.
        int length2 = 11 - View.MeasureSpec.getMode(0);
        Object[] decoded2 = new Object[1];
        decodeString(chars2, length2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        // '0' has no mirror, so getMirror returns it unchanged: 48 - 37 gives 11.
        int length3 = AndroidCharacter.getMirror('0') - 37;
        Object[] decoded3 = new Object[1];
        decodeString(chars3, length3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] chars4 = {};
        int length4 = 12 - TextUtils.indexOf("", '0');
        Object[] decoded4 = new Object[1];
        decodeString(chars4, length4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] chars5 = {};
        int length5 = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
        Object[] decoded5 = new Object[1];
        decodeString(chars5, length5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        char[] chars6 = {};
        int length6 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded6 = new Object[1];
        decodeString(chars6, length6, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzbx property6 = new zzbx();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();
        char[] chars7 = {};
        int length7 = 15 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded7 = new Object[1];
        decodeString(chars7, length7, decoded7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decoded7[0]).intern());
        zzbx property7 = new zzbx();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();
        // With initIndexB at 1, step is 126, and 126 % 128 stores 126 in initIndexA.
        int step = initIndexB + 125;
        initIndexA = step % 128;
        int parity = step % 2;
    }

    /**
     * Advances the encode counters, then casts both arguments to the types the encoder works with.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // With encodeIndexB at 1, step is 68, and 68 is stored in encodeIndexA.
        int step = encodeIndexB + 67;
        encodeIndexA = step % 128;
        int parity = step % 2;
        zzle message = (zzle) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the input two chars at a time over sixteen rounds; the round function is looked up reflectively.
    private static void decodeString(char[] input, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Nothing in this method changes state.index other than the step routine reached by
            // reflection after each pair, so the outer loop ends only once that routine moves the
            // index forward.
            DecryptState state = new DecryptState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < input.length) {
                int step = evenCounter + 59;
                oddCounter = step % 128;
                int stepParity = step % 2;
                // delta falls by 40503 each round; after sixteen rounds it is 58224 - 648048 =
                // -589824, well within int range.
                int delta = 58224;
                if (stepParity == 0) {
                    pair[1] = input[state.index];
                    pair[1] = input[state.index - 1];
                } else {
                    pair[0] = input[state.index];
                    pair[1] = input[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    attempt: {
                        if (round < 16) {
                            int roundStep = evenCounter + 57;
                            oddCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // By Java precedence this is (low + delta) XOR ((low << 4) + k), where
                            // k is the low 16 bits of keyChar0 XOR the long constant.
                            int mixed = low + delta ^ (low << 4) + (char) (int) (keyChar0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = keyChar2;
                            char nextHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Looks up the round function by id and loads it only on a miss,
                                // so later rounds reuse the cached Method.
                                Object method = ReflectionCache.getCached(516892051);
                                if (method == null) {
                                    // View.getDefaultSize(0, 0) returns 0 and the empty-string
                                    // searches return -1, so this lookup passes key 29672, offset
                                    // 2086 and length 17.
                                    char nameKey = (char) (29672 - View.getDefaultSize(0, 0));
                                    int nameOffset = TextUtils.indexOf("", '0', 0, 0) + 2087;
                                    int nameLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.load(nameKey, nameOffset, nameLength, 210166017,
                                            false, decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The round function must return a Character; any other result
                                // fails the cast and is caught below like a failed invoke.
                                nextHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break attempt;
                            }
                            pair[1] = nextHigh;
                            char current = pair[0];
                            // The second half-round repeats the first with the halves swapped,
                            // using the new high char and keyChar1 and keyChar3.
                            int mixedHigh = nextHigh + delta ^ (nextHigh << 4) + (char) (int) (keyChar1 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = nextHigh >>> 5;
                            char secondKey = keyChar3;
                            char nextLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(516892051);
                                if (method == null) {
                                    // These expressions give the same values as the first lookup:
                                    // 29672, then 1 + 2085 = 2086 while elapsedRealtime is
                                    // positive, then 0 + 17 = 17.
                                    char nameKey = (char) (View.getDefaultSize(0, 0) + 29672);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int nameOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.load(nameKey, nameOffset, nameLength, 210166017,
                                            false, decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break attempt;
                            }
                            pair[0] = nextLow;
                            delta -= 40503;
                            round++;
                            int endStep = evenCounter + 77;
                            oddCounter = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        // Each finished pair fills two slots, so the input is taken to have an
                        // even length.
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            // The step routine gets the shared state as both arguments, and its
                            // completion ends the inner loop for this pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(-848670703);
                            if (method == null) {
                                method = ReflectionCache.load((char) Color.blue(0),
                                        1202 - Color.green(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is thrown when present and the caller sees the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the result, so length must not exceed the input
            // length or the String constructor throws.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchecked, including the causes unwrapped above.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeyChars() {
        keyChar1 = '\u52a2';
        keyChar3 = '\uec27';
        keyChar0 = '\u0508';
        keyChar2 = '\u95ea';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzht() {
    }

    /**
     * The result holds count * 3 + 1 bytes; with count 0 the loop stores only the starting value
     * and returns before it reads the source.
     */
    private static String decodeName(int count, short offset, int seed) {
        int index = offset + 4;
        int value = 111 - seed * 3;
        byte[] source = ENCODED_BYTES;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int position = -1;
        // With no source table, the starting value is taken from index plus last instead of from
        // seed.
        if (source == null) {
            position = -1;
            value = index + last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // This constructor puts the given high byte, here 0, above each byte, so every
                // byte becomes one char.
                return new String(result, 0);
            }
            value = source[index] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so a checked throwable passes without
        // being declared; callers write throw sneakyThrow(...) to mark the path as ending there.
        throw (T) thrown;
    }
}
