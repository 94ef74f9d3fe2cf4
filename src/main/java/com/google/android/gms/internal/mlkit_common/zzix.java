/*
 * Implements a Firebase ObjectEncoder singleton for zzpn values, whose static initializer prepares
 * six FieldDescriptor builders with property tags 1 through 6. Each descriptor name comes from
 * decryptString, which combines the int array passed to it with the static keyTable, runs a
 * two-int block cipher over it, and hands back the text through a one-element Object array.
 * Several cipher steps are Method objects fetched from MethodResolver by numeric id and invoked
 * reflectively, and any failure leaves unchecked through sneakyThrow. keyTable must be filled by
 * initKeyTable before the first decryptString call, which the static block's order ensures.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.MethodResolver;

final class zzix implements ObjectEncoder {
    /**
     * decryptString passes each entry through a reflectively resolved int-to-int method twice,
     * once to learn the subkey count and once to fill the subkeys, and never writes back to this
     * array.
     */
    private static int[] keyTable;
    /**
     * Difference table read by decodeName: each byte is subtracted from the running value to give
     * the next output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int counterModulus;
    /**
     * Paired counters: each update adds a constant to one and stores the sum mod 128 in the other,
     * so both stay in 0..127; for example decryptStateB 1 plus 95 gives decryptStateA 96.
     */
    private static int decryptStateA;
    private static int decryptStateB;
    private static int encodeStateA;
    private static int encodeStateB;
    private static int initStateA;
    private static int initStateB;
    /**
     * The single shared instance; the private constructor stops other classes from creating more.
     */
    static final zzix zza;

    // Builds the field descriptors for protobuf tags 1 to 6; the field names are stored encrypted.
    static {
        counterModulus = 128;
        decryptStateA = 0;
        decryptStateB = 1;
        encodeStateA = 0;
        encodeStateB = 1;
        initStateA = 0;
        initStateB = 1;
        // Must come before the decryptString calls below, because decryptString reads keyTable and
        // its length.
        initKeyTable();
        zza = new zzix();
        int[] encryptedName = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot and is positive on a running device, so the sign
        // term is 1 and the requested length is 12.
        int nameLength = 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decrypted = new Object[1];
        decryptString(encryptedName, nameLength, decrypted);
        // The result is read from slot 0 of the out-array and interned, so equal names share one
        // String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decrypted[0]).intern());
        zzay protobuf = new zzay();
        protobuf.zza(1);
        builder.withProperty(protobuf.zzb()).build();
        int[] encryptedName1 = {};
        // Color.alpha(0) is 0, so the length is 22.
        int nameLength1 = 22 - Color.alpha(0);
        Object[] decrypted1 = new Object[1];
        decryptString(encryptedName1, nameLength1, decrypted1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decrypted1[0]).intern());
        zzay protobuf1 = new zzay();
        protobuf1.zza(2);
        builder1.withProperty(protobuf1.zzb()).build();
        int[] encryptedName2 = {};
        // The key-repeat delay is a small millisecond count, so shifting it right by 16 gives 0
        // and the length is 21.
        int nameLength2 = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decrypted2 = new Object[1];
        decryptString(encryptedName2, nameLength2, decrypted2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decrypted2[0]).intern());
        zzay protobuf2 = new zzay();
        protobuf2.zza(3);
        builder2.withProperty(protobuf2.zzb()).build();
        int[] encryptedName3 = {};
        // getOffsetAfter on an empty string at offset 0 returns 0, so the length is 22.
        int nameLength3 = 22 - TextUtils.getOffsetAfter("", 0);
        Object[] decrypted3 = new Object[1];
        decryptString(encryptedName3, nameLength3, decrypted3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decrypted3[0]).intern());
        zzay protobuf3 = new zzay();
        protobuf3.zza(4);
        builder3.withProperty(protobuf3.zzb()).build();
        int[] encryptedName4 = {};
        // The fade duration is a small millisecond count, so the shift gives 0 and the length is
        // 33.
        int nameLength4 = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decrypted4 = new Object[1];
        decryptString(encryptedName4, nameLength4, decrypted4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decrypted4[0]).intern());
        zzay protobuf4 = new zzay();
        protobuf4.zza(5);
        builder4.withProperty(protobuf4.zzb()).build();
        int[] encryptedName5 = {};
        // The cast keeps only the low 8 bits of the meta-state mask, as a signed byte, before 24
        // is added.
        int nameLength5 = (byte) KeyEvent.getModifierMetaStateMask() + 24;
        Object[] decrypted5 = new Object[1];
        decryptString(encryptedName5, nameLength5, decrypted5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decrypted5[0]).intern());
        zzay protobuf5 = new zzay();
        protobuf5.zza(6);
        builder5.withProperty(protobuf5.zzb()).build();
        int step = initStateA + 81;
        initStateB = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object input, Object output) {
        int zero = 2 % 2;
        int step = encodeStateA + 83;
        encodeStateB = step % 128;
        int parity = step % 2;
        // These casts throw ClassCastException when the encoder is given anything other than a
        // zzpn value and an ObjectEncoderContext.
        zzpn info = (zzpn) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decrypts a string with a 16-round Feistel cipher; the helper methods are resolved reflectively.
    private static void decryptString(int[] encrypted, int length, Object[] result) {
        // Every failure inside, including those from reflective calls, reaches the outer catch and
        // leaves unchecked.
        try {
            int zero = 2 % 2;
            // state carries the two block halves and the int index into encrypted, and it is
            // handed to the reflective calls as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output holds twice as many chars as
            // encrypted has ints.
            char[] output = new char[encrypted.length * 2];
            int[] key = keyTable;
            Throwable failure;
            decrypt: {
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int entry = key[k];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            // The Method is cached under this id, so resolveMethod runs only while
                            // the cache still returns null.
                            Object method = MethodResolver.getCachedMethod(-149310921);
                            if (method == null) {
                                // Color.argb(0, 0, 0, 0), Color.alpha(0) and the shifted fade
                                // duration are all 0, so these arguments come to 28521, 4943 and
                                // 13.
                                method = MethodResolver.resolveMethod((char) (Color.argb(0, 0, 0, 0)
                                        + 28521), Color.alpha(0) + 4943,
                                        13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Breaking out of the labeled block skips decryption and goes straight
                            // to the unwrapping code after it.
                            break decrypt;
                        }
                        decodedKey[k] = decodedEntry;
                    }
                    key = decodedKey;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                int[] source = keyTable;
                if (source != null) {
                    int step = decryptStateB + 95;
                    decryptStateA = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int innerStep = decryptStateA + 113;
                        decryptStateB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int entry = source[k];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            Object method = MethodResolver.getCachedMethod(-149310921);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28521);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // With a positive max volume and uptime, these arguments also come
                                // to 28521, 4943 and 13, the same as the resolution above for the
                                // same cache id.
                                method = MethodResolver.resolveMethod(methodKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4942,
                                        14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        decodedSource[k] = decodedEntry;
                    }
                    source = decodedSource;
                }
                // Copies exactly keyLength entries, the count found by the first pass.
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    // The loop ends only once state.index reaches encrypted.length; this loop
                    // never increments it, and the reflective call after each block receives
                    // state.
                    if (state.index < encrypted.length) {
                        int step = decryptStateB + 59;
                        decryptStateA = step % 128;
                        int parity = step % 2;
                        // Each int is split into its high and low 16 bits and rejoined. Chars are
                        // unsigned, so no sign bits leak in: 0x12345678 gives 0x1234 and 0x5678,
                        // and (0x1234 << 16) + 0x5678 restores it.
                        block[0] = (char) (encrypted[state.index] >> 16);
                        block[1] = (char) encrypted[state.index];
                        block[2] = (char) (encrypted[state.index + 1] >> 16);
                        block[3] = (char) encrypted[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.reverseKey(subkeys);
                        int roundStep = decryptStateA + 27;
                        decryptStateB = roundStep % 128;
                        int roundParity = roundStep % 2;
                        // In each of the 16 rounds, left is XORed with that round's subkey and fed
                        // to roundFunction; the reflective call's result becomes the new right
                        // half and the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= subkeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int newRight;
                            try {
                                // The slots are filled from index 3 down, but only the final
                                // layout matters: state, the mixed value, state, state.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolveMethod((char) (28521
                                            - (KeyEvent.getMaxKeyCode() >> 16)), Color.green(0) + 4943,
                                            Color.argb(0, 0, 0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // A failure here leaves the block loop, skipping string
                                // construction, and is unwrapped below.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = newRight;
                        }
                        // The extra swap undoes the last round's exchange before the final XOR
                        // with subkeys 16 and 17, so the subkey array needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKey(subkeys);
                        // The chars land at twice the int index, so the ints at index and index +
                        // 1 fill chars 2*index through 2*index + 3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCachedMethod(2004805849);
                            if (method == null) {
                                // lastIndexOf on an empty string returns -1, PointF.length(0, 0)
                                // is 0 and Color.argb(0, 0, 0, 0) is 0, so these come to 58933,
                                // 3585 and 9.
                                char methodKey = (char) (TextUtils.lastIndexOf("", '0') + 58934);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                int methodOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 3585;
                                int methodSize = 9 - Color.argb(0, 0, 0, 0);
                                byte zeroByte = (byte) 0;
                                byte zeroByteCopy = (byte) zeroByte;
                                method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, 1698114635, false,
                                        decodeName(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to test state.index for the next block.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars form the result, so length must not exceed
                    // output.length or the String constructor throws.
                    String text = new String(output, 0, length);
                    int step = decryptStateA + 47;
                    decryptStateB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    result[0] = text;
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so the cause is rethrown when present, which surfaces the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, such as those from invoke, leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns a fresh array on each call, and decryptString reads whatever array is current.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzix() {
    }

    /**
     * Starts from base * 3 + 121 and reads nameBytes from offset * 4 + 4, producing length * 2 + 1
     * bytes, each one the previous value minus the next table entry.
     */
    private static String decodeName(short length, byte offset, short base) {
        int position = offset * 4 + 4;
        int lastIndex = length * 2;
        byte[] source = nameBytes;
        int value = base * 3 + 121;
        byte[] chars = new byte[lastIndex + 1];
        int index;
        // With a null table the start value becomes lastIndex - position, and reading would begin
        // one entry later.
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + lastIndex;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            // The check comes before the read, so a length of 0, as in the call from
            // decryptString, returns one byte and reads nothing from nameBytes.
            if (index == lastIndex) {
                // String(byte[], int) uses the second argument as every char's high byte, so with
                // 0 each byte maps to a char from 0 to 255; byte -1 becomes 0xFF.
                return new String(chars, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and the original object is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
