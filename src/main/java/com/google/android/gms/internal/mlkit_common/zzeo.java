/*
 * Builds a Firebase ObjectEncoder singleton whose static initializer creates four field
 * descriptors, tagged 1 to 4 through zzay, each named by a string decoded at class load.
 * decodeString decodes those names with a Feistel-style block cipher over pairs of ints. Its round
 * keys come from cipherKey, with every key word and every round step passed through a method that
 * MethodLookup resolves at run time and that is called by reflection. Any failure in those calls
 * is unwrapped to its cause and thrown on unchecked through rethrow. initCipherKey has to run
 * before the first decode, and the static block orders the calls that way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.ShuffleState;

final class zzeo implements ObjectEncoder {
    /**
     * Source words for the round keys, set by initCipherKey. decodeString transforms copies of it
     * into new arrays and never writes back to this field.
     */
    private static int[] cipherKey;
    private static final byte[] lookupNameData = {};
    private static final int lookupNameSeed;
    // Counters that only serve to obscure the control flow.
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int encodeCounter;
    private static int encodeCounterSeed;
    private static int initCounterSeed;
    private static int initCounter;
    static final zzeo zza;

    static {
        lookupNameSeed = 3;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        encodeCounter = 0;
        encodeCounterSeed = 1;
        initCounterSeed = 0;
        initCounter = 1;
        // Must come before the decodeString calls below, because each of them reads cipherKey.
        initCipherKey();
        zza = new zzeo();
        int[] firstName = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted value (-1, 0 or 1) is added to 18. For an input of 0 the
        // conversion gives 0.0, so the length is 18.
        int firstLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18;
        Object[] firstResult = new Object[1];
        decodeString(firstName, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        // Each interned name gets a zzay property whose zza argument is the field's tag, numbered
        // 1 to 4 in the order the names are decoded.
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        int secondLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
        Object[] secondResult = new Object[1];
        decodeString(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdName = {};
        int thirdLength = TextUtils.lastIndexOf("", '0') + 11;
        Object[] thirdResult = new Object[1];
        decodeString(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int[] fourthName = {};
        int fourthLength = 21 - (android.os.Process.myTid() >> 22);
        Object[] fourthResult = new Object[1];
        decodeString(fourthName, fourthLength, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int counter = initCounterSeed + 5;
        initCounter = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        int counter = encodeCounterSeed + 123;
        encodeCounter = counter % 128;
        if (counter % 2 != 0) {
            // Both branches cast value to zzcy and context to ObjectEncoderContext, so a value or
            // context of another type fails here with a ClassCastException.
            zzcy message = (zzcy) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzcy message = (zzcy) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts an encoded field name block by block and stores it in result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The state object carries the block position (shuffleIndex) and the left and right
            // halves (shuffleDepth, shuffleEnd) between this method and the reflectively called
            // helpers.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each int of encoded yields two 16-bit chars, and blocks take two ints at a time, so
            // encoded must have an even length for encoded[shuffleIndex + 1] to stay in range.
            char[] decoded = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            keySetup: {
                // Each key word is run through a method looked up first by id in the cache and, on
                // a miss, by a full lookup. The results go into a new array, so cipherKey keeps
                // its contents.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int counter = decodeCounterSeed + 111;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        int keyWord = key[index];
                        int transformed;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodLookup.findMethod(-149310921);
                            if (method == null) {
                                method = MethodLookup.lookupMethod((char) (28520
                                        - android.os.Process.getGidForName("")), TextUtils.getCapsMode("", 0, 0) + 4943,
                                        13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving keySetup skips the rest of the decode and goes straight to
                            // the failure unwrapping at the end of the method.
                            break keySetup;
                        }
                        transformedKey[index] = transformed;
                    }
                    key = transformedKey;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // Repeats the key transform on a second copy, and the round keys are copied from
                // that copy. roundKeys therefore has the same length as the first transformed key.
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] transformedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = decodeCounterSeed + 69;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        int keyWord = sourceKey[index];
                        int transformed;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodLookup.findMethod(-149310921);
                            if (method == null) {
                                method = MethodLookup.lookupMethod((char) (TextUtils.getCapsMode("",
                                        0, 0) + 28521), 4943 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        transformedSource[index] = transformed;
                    }
                    sourceKey = transformedSource;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.shuffleIndex = 0;
                decodeLoop: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Splits both ints into high and low halves, then rebuilds the left and
                        // right halves. Chars are unsigned, so (hi << 16) + lo restores the
                        // original bits: 0x12345678 gives 0x1234 and 0x5678 and then 0x12345678
                        // again.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // expandKey is called on roundKeys once before the rounds of each block
                        // and again after the block's output is built.
                        ShuffleState.expandKey(roundKeys);
                        int round = 0;
                        // Each round XORs the round key into the left half and mixes it. It then
                        // passes the mixed value and the state to a resolved method, moves the
                        // right half to the left and puts the method's result on the right.
                        while (round < 16) {
                            int counter = decodeCounterSeed + 57;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = ShuffleState.mix(state.shuffleDepth);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodLookup.findMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodLookup.lookupMethod((char) (28521
                                                - TextUtils.indexOf("", "", 0, 0)), 4942 - TextUtils.indexOf("", '0'),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decodeLoop;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = next;
                                round += 70;
                                continue;
                            }
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = ShuffleState.mix(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.findMethod(-1558170556);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28521);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = MethodLookup.lookupMethod(seed,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 4942, 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeLoop;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                            round++;
                        }
                        // The final swap undoes the swap from the last round. Keys 16 and 17 are
                        // then XORed into the halves, so roundKeys must hold at least 18 words.
                        int swapped = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swapped;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int outDepth = state.shuffleDepth;
                        int outEnd = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.expandKey(roundKeys);
                        // shuffleIndex counts ints, and each int becomes two chars, so the block
                        // at shuffleIndex 2 fills decoded[4] to decoded[7].
                        decoded[state.shuffleIndex * 2] = block[0];
                        decoded[state.shuffleIndex * 2 + 1] = block[1];
                        decoded[state.shuffleIndex * 2 + 2] = block[2];
                        decoded[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This method only ever sets shuffleIndex to 0, so moving on to the
                            // next pair of ints depends on this reflective call with the state.
                            Object method = MethodLookup.findMethod(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int lookupOffset = KeyEvent.keyCodeFromString("") + 3585;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lookupSize = 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                // With lookupNameSeed 3, nameIndex is -1 and nameLength is 0,
                                // which makes decodeLookupName produce a single-byte name.
                                byte nameIndex = (byte) (lookupNameSeed - 4);
                                byte nameLength = (byte) (nameIndex + 1);
                                method = MethodLookup.lookupMethod(seed, lookupOffset, lookupSize, 1698114635, false,
                                        decodeLookupName(nameIndex, nameLength, (byte) nameLength),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars of decoded. A length greater than
                    // decoded.length throws StringIndexOutOfBoundsException.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // its cause is thrown when present. Otherwise the throwable itself is thrown, as for
            // lookup or cast failures.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable uncaught) {
            // Routing through rethrow lets any checked Throwable leave this method without a
            // throws clause.
            throw rethrow(uncaught);
        }
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    private zzeo() {}

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 2 + 121, and each
     * later byte is the previous one minus lookupNameData at an index that starts at indexSeed + 5
     * and rises by one. With lengthSeed 0 the count is 1, so the loop returns after the first byte
     * without reading the array. new String(bytes, 0) maps each byte to a char with high byte 0.
     */
    private static String decodeLookupName(short indexSeed, short lengthSeed, short valueSeed) {
        byte[] data = lookupNameData;
        int value = valueSeed * 2 + 121;
        int count = lengthSeed * 2 + 1;
        int index = indexSeed + 4;
        byte[] bytes = new byte[count];
        int position;
        if (data == null) {
            position = 0;
            value = -index + count;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            index++;
            if (position == count) {
                return new String(bytes, 0);
            }
            value = -data[index] + value;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
