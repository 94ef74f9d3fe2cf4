/*
 * Builds a singleton Firebase ObjectEncoder and, while the class initializes, two FieldDescriptors
 * tagged 1 and 2 whose names come out of decryptName. decryptName first turns the static key table
 * into per-call round keys through reflectively loaded methods. It then processes the packed input
 * two ints at a time: sixteen rounds over a pair of 32-bit halves, key whitening, and four output
 * chars per pair. The result is cut to the requested length. decodeString supplies a string
 * argument for one reflective lookup, and every failure leaves through rethrow with any wrapper
 * removed.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

final class zzgz implements ObjectEncoder {
    /**
     * Key table read twice by decryptName. It must be set by initKeys first, and after unwrapping
     * it needs at least 18 entries, because the rounds read indices 0 to 15 and the final
     * whitening reads 16 and 17.
     */
    private static int[] decodeKeys;
    private static final byte[] encodedBytes = {};
    private static final int byteKey;
    private static int decodeTick;
    private static int decodeTock;
    private static int encodeTick;
    private static int encodeTock;
    private static int initTick;
    private static int initTock;
    static final zzgz zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        byteKey = 7;
        decodeTick = 0;
        decodeTock = 1;
        encodeTick = 0;
        encodeTock = 1;
        initTick = 0;
        initTock = 1;
        // Must run before decryptName, since both decryptName calls below read decodeKeys.
        initKeys();
        zza = new zzgz();
        int[] encodedName = {};
        // Number of decoded chars kept as the name; it must not exceed twice the encoded array
        // length, or the String constructor at the end of decryptName throws.
        int nameLength = 9 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result = new Object[1];
        decryptName(encodedName, nameLength, result);
        // decryptName returns through the one-slot array; the name is interned so the descriptor
        // holds the pooled instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        // The number given here is the only property difference between the two descriptors: 1 for
        // zzb and 2 for zzc.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encodedName1 = {};
        int nameLength1 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
        Object[] result1 = new Object[1];
        decryptName(encodedName1, nameLength1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        int counter = initTick + 23;
        initTock = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = encodeTick + 109;
        encodeTock = counter % 128;
        int parity = counter % 2;
        zzla label = (zzla) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts a packed int array into a string of the given length
    private static void decryptName(int[] input, int length, Object[] out) {
        // Wrapping the whole body means any Throwable, checked or not, reaches rethrow and leaves
        // without a throws clause.
        try {
            int zero = 2 % 2;
            // Holds the block index and the two 32-bit halves, and is passed by reference to the
            // reflective round and advance helpers so they can read and change it.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each input int carries two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] output = new char[input.length * 2];
            int[] keys = decodeKeys;
            Throwable failure;
            // Any reflective failure in the key stages jumps past this block with failure set; a
            // normal run returns from inside it.
            failed: {
                // Unwrap the key table through a reflectively loaded transform
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unwrapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The method is fetched by id first; only when that returns null is it
                            // built by the second call from platform-derived arguments.
                            Object transform = onItemLoaded.bitmapToByteArray(-149310921);
                            if (transform == null) {
                                char seed = (char) (28521 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int offset = 4943 - View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                transform = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset,
                                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // A static method, so the receiver is null; the int result is unboxed,
                            // and an exception thrown inside it arrives wrapped and is unwrapped
                            // after the block.
                            value = (Integer) ((Method) transform).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        unwrapped[k] = value;
                    }
                    // Only the local is replaced, so decodeKeys keeps its raw values and every
                    // call unwraps it again.
                    keys = unwrapped;
                }
                // The array length comes from the unwrapped keys, but the contents come from
                // sourceKeys, which is unwrapped separately below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = decodeKeys;
                if (sourceKeys != null) {
                    int counter = decodeTick + 99;
                    decodeTock = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = sourceKeys.length;
                    int[] unwrapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object transform = onItemLoaded.bitmapToByteArray(-149310921);
                            if (transform == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float minVolume = AudioTrack.getMinVolume();
                                transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4943,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) transform).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        unwrapped[k] = value;
                    }
                    sourceKeys = unwrapped;
                }
                // roundKeys is a per-call copy, and it is what the helper calls before and after
                // each block receive.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                while (true) {
                    // The loop reads input[shuffleIndex + 1], so the input must hold an even
                    // number of ints.
                    if (state.shuffleIndex < input.length) {
                        int counter = decodeTock + 105;
                        decodeTick = counter % 128;
                        int parity = counter % 2;
                        block[0] = (char) (input[state.shuffleIndex] >> 16);
                        block[1] = (char) input[state.shuffleIndex];
                        block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) input[state.shuffleIndex + 1];
                        // Rebuilds each int from its two chars; for example 0x00410042 splits into
                        // 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042 gives 0x00410042 again.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Sixteen cipher rounds over the two halves of the block
                        for (int round = 0; round < 16; round++) {
                            // In each round the left half is XORed with that round's key and
                            // mixed; the round function's result becomes the new right half and
                            // the old right half becomes the left.
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object roundFunction = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (roundFunction == null) {
                                    roundFunction = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                            - TextUtils.lastIndexOf("", '0')), AndroidCharacter.getMirror('0') + 4895,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) roundFunction).invoke(null, args);
                            } catch (Throwable t) {
                                // Round-function failures are unwrapped and thrown here directly
                                // instead of going through the failure label.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                        }
                        // Undoes the last round's swap before XORing the halves with keys 16 and
                        // 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // A block starting at shuffleIndex i fills output positions 2i through
                        // 2i+3.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        // Advances the block position
                        try {
                            Object[] args = {state, state};
                            Object advance = onItemLoaded.bitmapToByteArray(2004805849);
                            if (advance == null) {
                                char seed = (char) (58932 - TextUtils.lastIndexOf("", '0', 0));
                                int offset = KeyEvent.getDeadChar(0, 0) + 3585;
                                int size = TextUtils.indexOf("", "") + 9;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                advance = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 1698114635, false,
                                        decodeString(zeroByte, sameByte, (byte) (sameByte - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // A plain break leaves the while loop and falls off the end of the
                            // labeled block, so it reaches the same failure handling as break
                            // failed, with failure already assigned.
                            break;
                        }
                        int tick = decodeTock + 57;
                        decodeTick = tick % 128;
                        int tickParity = tick % 2;
                        continue;
                    }
                    // Only the first length chars become the string; a length larger than
                    // output.length makes this constructor throw.
                    String result = new String(output, 0, length);
                    int counter = decodeTick + 105;
                    decodeTock = counter % 128;
                    int parity = counter % 2;
                    out[0] = result;
                    return;
                }
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present and
            // the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the key table; the static initializer calls this before any name is decoded.
     */
    static void initKeys() {
        decodeKeys = new int[]{};
    }

    private zzgz() {}

    /**
     * Produces 3*lengthSeed+1 bytes. The first is 121 - 3*valueSeed, and each later byte adds the
     * next source byte starting at index indexSeed+5. With lengthSeed 0 the loop returns after one
     * byte without reading source.
     */
    private static String decodeString(short lengthSeed, byte valueSeed, byte indexSeed) {
        byte[] source = encodedBytes;
        int last = lengthSeed * 3;
        int index = indexSeed + 4;
        int value = 121 - valueSeed * 3;
        byte[] decoded = new byte[last + 1];
        int position;
        // When there is no source array, the first byte is taken from index + last instead.
        if (source == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // unsigned value.
                return new String(decoded, 0);
            }
            index++;
            value += source[index];
            position = nextPosition;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
