/*
 * Encodes a zzil record and, in its static initializer, builds three field descriptors whose names
 * come from decodeString, each attached with a property from a zzco given 1, 2 or 3. decodeString
 * runs a 16-round pairwise cipher over its input using the key chars that initKeyChars sets first.
 * Each half-round is a reflectively invoked helper fetched from MethodCache and, on a miss,
 * resolved with a name from decodeText. The static int pairs are shared counters that methods step
 * modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharCursor;
import guard.MethodCache;

/**
 * Stateless singleton: the private constructor is called only once, in the static initializer, and
 * zza holds that instance.
 */
final class zzfd implements ObjectEncoder {
    static final zzfd zza;
    /**
     * Cipher key chars are zero until initKeyChars runs; B and C enter the mixing terms, and D and
     * E are passed as the helper's fourth argument.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final int tableSize;
    /**
     * Read by decodeText only when its length seed is above zero.
     */
    private static final byte[] tableBytes = {};
    /**
     * Shared step counters for decodeString; each update stores a sum modulo 128, so written
     * values stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeMark = 0;
    private static int encodeCounter = 1;
    private static int encodeStep = 0;
    private static int encodeIndex = 1;

    static {
        // Must precede every decodeString call, since the cipher would otherwise run with zero key
        // chars.
        initKeyChars();
        int i = 236;
        tableSize = i;
        zza = new zzfd();
        Object[] nameHolder = new Object[1];
        // getTrimmedLength of an empty string is 0, so the first name asks for 23 chars.
        decodeString(new char[]{}, 23 - TextUtils.getTrimmedLength(""), nameHolder);
        // The decoded name is interned before it becomes the descriptor name; the three
        // descriptors differ only in name and in the value given to zzco.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] nameHolder2 = new Object[1];
        // The second name's length is 7 plus what normalizeMetaState returns for 0.
        decodeString(new char[]{}, KeyEvent.normalizeMetaState(0) + 7, nameHolder2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) nameHolder2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        float minVolume = AudioTrack.getMinVolume();
        Object[] nameHolder3 = new Object[1];
        // The third name's length is 9 plus the sign of the minimum volume.
        decodeString(new char[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9, nameHolder3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) nameHolder3[0]).intern());
        zzco fieldPropertyBuilder3 = new zzco();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // With encodeIndex at 1 the sum is 36, which is stored in encodeStep.
        int counter = encodeIndex + 35;
        encodeStep = counter % 128;
        if (counter % 2 != 0) {
            int failure = 95 / 0;
        }
    }

    private zzfd() {
    }

    // Deciphers two chars per step in 16 rounds; each half-round runs through a reflectively resolved helper.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        // Any Throwable leaves through sneakyThrow, keeping its original type.
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Each step writes slots queueEnd and queueEnd+1, so the input must have even length.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] block = new char[2];
            // Unlike the branching load in the sibling encoder, every block here is loaded as a
            // straight pair and always runs 16 rounds.
            int counter = stateA + 79;
            stateB = counter % 128;
            int parity = counter % 2;
            while (cursor.queueEnd < encoded.length) {
                int stepCounter = stateA + 29;
                stateB = stepCounter % 128;
                int stepParity = stepCounter % 2;
                block[0] = encoded[cursor.queueEnd];
                block[1] = encoded[cursor.queueEnd + 1];
                // The round sum starts at 58224 and drops by 40503 per round, so each round mixes
                // with a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // Precedence makes this (low + sum) XOR ((low << 4) + key term), where
                            // the key term is the low 16 bits of keyCharB XORed with a long
                            // constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char highKey = keyCharD;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Both half-rounds look up the same MethodCache key and, on a
                                // miss, resolve a helper taking four ints, named by decodeText.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // The seed is 29672 minus normalizeMetaState(0). The offset is
                                    // 2085 plus the sign of the global-action timeout, and the
                                    // count is 17 whenever the pressed-state duration is below
                                    // 65536.
                                    char seed = (char) (29672 - KeyEvent.normalizeMetaState(0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2085;
                                    int count = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The boxed Character result becomes the new high half.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Jumps to the rethrow after the labeled block, so a failed helper
                                // leaves the pair unwritten.
                                error = thrown;
                                break failed;
                            }
                            block[1] = newHigh;
                            char oldLow = block[0];
                            // The low half is mixed from the new high half with keyCharC,
                            // mirroring the high-half step.
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = newHigh >>> 5;
                            char lowKey = keyCharE;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) oldLow;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // For durations and timeouts below 65536, the shifts give 0,
                                    // so the seed is 29672 and the offset is 2086. The count is 16
                                    // minus the index lastIndexOf finds in an empty string.
                                    char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29672);
                                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 2086;
                                    int count = 16 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            // Each finished round steps stateA from stateB, keeping both counters
                            // moving for the end-of-method check.
                            int roundCounter = stateB + 85;
                            stateA = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            continue;
                        }
                        // Once the rounds finish, the pair is stored at the cursor's current
                        // position.
                        decoded[cursor.queueEnd] = block[0];
                        decoded[cursor.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // No other statement here changes queueEnd, so the outer loop relies
                            // on this call, which gets the cursor twice, to advance it.
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                        '0', 0) + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 1202,
                                        KeyEvent.keyCodeFromString("") + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Ends this pair's round loop normally; only failures reach the unwrap
                            // below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps helper exceptions in InvocationTargetException; its
                    // cause is rethrown when present, otherwise the error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars; length must not exceed the decoded array's size.
            String text = new String(decoded, 0, length);
            int endCounter = stateB + 107;
            stateA = endCounter % 128;
            if (endCounter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result goes back through slot 0 of the caller's holder array.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every decoded name depends on these four values.
     */
    static void initKeyChars() {
        keyCharC = '\u9c5a';
        keyCharE = '\ua12a';
        keyCharB = '\uec5a';
        keyCharD = '\uf8c2';
    }

    // Builds a short string from the byte table.
    private static String decodeText(int valueSeed, int offsetSeed, short lengthSeed) {
        // The first byte is the value seed times 4 plus 111, and each later byte is the previous
        // byte minus the next table byte. For example, a start of 10 followed by table bytes 3 and
        // 5 yields 10, 7, 2. Every call here passes zero seeds, so lastIndex is 0 and only the
        // first byte is written.
        int value = valueSeed * 4 + 111;
        int lastIndex = lengthSeed * 3;
        byte[] table = tableBytes;
        int accumulator = offsetSeed * 3 + 4;
        byte[] out = new byte[lastIndex + 1];
        filled: {
            int position;
            int delta;
            int index;
            if (table == null) {
                position = accumulator;
                delta = lastIndex;
                index = 0;
            } else {
                int current = 0;
                // The first byte is written before any table read, so a single-byte result never
                // touches the table.
                out[current] = (byte) value;
                index = current + 1;
                if (current == lastIndex) {
                    break filled;
                }
                // Reading starts at index 4 for a zero offset seed; from here accumulator switches
                // from table position to running byte value.
                delta = table[accumulator];
                position = accumulator;
                accumulator = value;
            }
            while (true) {
                position++;
                int current = index;
                accumulator += -delta;
                out[current] = (byte) accumulator;
                index = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = table[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte into a char in
        // 0..255.
        return new String(out, 0);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // Steps encodeMark as encodeCounter plus 105, modulo 128; with encodeCounter at 1 the
        // result is 106.
        int counter = encodeCounter + 105;
        encodeMark = counter % 128;
        int parity = counter % 2;
        // The casts come first, so an argument of any other type fails here with
        // ClassCastException.
        zzil record = (zzil) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * T is inferred as RuntimeException where it is called, so checked throwables are rethrown
     * unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
