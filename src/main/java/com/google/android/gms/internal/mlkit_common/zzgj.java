/*
 * Builds three FieldDescriptor objects in the static initializer and creates the shared instance
 * zza. Each descriptor is named by decodeInts and gets a zzay property numbered 1, 2 or 3.
 * decodeInts maps every entry of seedArray through a method loaded by reflection, doing this once
 * for seeds and once for keys. It then runs each pair of encoded ints through sixteen rounds that
 * combine keys with a reflective round function, writing four chars per pair. initSeedArray must
 * run before decodeInts because the keys are copied from seedArray.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockState;
import guard.MethodCache;

final class zzgj implements ObjectEncoder {
    /**
     * Read by decodeInts as the source of both the key count and the key values; only
     * initSeedArray assigns it.
     */
    private static int[] seedArray;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * Counters that are advanced by adding a constant and reducing modulo 128; their parity
     * results are not used for any decision in this file.
     */
    private static int count8;
    private static int count9;
    private static int count10;
    private static int count11;
    private static int initCounterResult;
    private static int initCounter;
    static final zzgj zza;

    static {
        keyLength = 234;
        count8 = 0;
        count9 = 1;
        count10 = 0;
        count11 = 1;
        initCounterResult = 0;
        initCounter = 1;
        // Must precede the decodeInts calls, since the keys are derived from seedArray.
        initSeedArray();
        zza = new zzgj();
        int[] firstEncoded = {};
        // Color.red(0) is 0, so the first name is cut to 35 chars; Color.alpha(0) is 0 below,
        // giving 39.
        int firstLength = Color.red(0) + 35;
        Object[] firstResult = new Object[1];
        decodeInts(firstEncoded, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondEncoded = {};
        int secondLength = Color.alpha(0) + 39;
        Object[] secondResult = new Object[1];
        decodeInts(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdEncoded = {};
        // Thread ids below 2^22 shift to 0, so the third name is cut to 19 chars.
        int thirdLength = 19 - (android.os.Process.myTid() >> 22);
        Object[] thirdResult = new Object[1];
        decodeInts(thirdEncoded, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int next = initCounter + 87;
        initCounterResult = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int next = count11 + 85;
        count10 = next % 128;
        int parity = next % 2;
        zzml data = (zzml) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes pairs of ints with a 16-round Feistel-style cipher into a string of the given length.
    private static void decodeInts(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars come from every int, so length must not exceed encoded.length * 2 when the
            // result is cut.
            char[] output = new char[encoded.length * 2];
            int[] seeds = seedArray;
            Throwable failure;
            decode: {
                // The mapped seeds only set keyCount through their length; the key values come
                // from the second mapping of seedArray below.
                if (seeds != null) {
                    int seedCount = seeds.length;
                    int[] mapped = new int[seedCount];
                    for (int index = 0; index < seedCount; index++) {
                        int seed = seeds[index];
                        int mappedValue;
                        try {
                            Object[] args = {seed};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                // getPackedPositionType(0L) is 0, getMinVolume is 0.0 and
                                // complexToFloat(0) is 0, so this loads with 28521, 4943 and 13.
                                char methodSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 28521);
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.load(methodSeed,
                                        4943 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    seeds = mapped;
                }
                // keyCount fixes the key array size; the rounds read keys[0] to keys[15] and the
                // final step reads keys[16] and keys[17], so at least 18 keys are needed.
                int keyCount = seeds.length;
                int[] keys = new int[keyCount];
                int[] source = seedArray;
                if (source != null) {
                    int counter = count9;
                    int step = counter + 53;
                    count8 = step % 128;
                    int parity = step % 2;
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    int secondStep = counter + 5;
                    count8 = secondStep % 128;
                    int secondParity = secondStep % 2;
                    int index = 0;
                    while (index < sourceCount) {
                        int seed = source[index];
                        int convertedValue;
                        try {
                            Object[] args = {seed};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char methodSeed = (char) (TextUtils.indexOf("", "") + 28521);
                                int base = 4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                // A packed child position sets the top bit and is negative, so the
                                // size is -1 + 14 = 13. This matches the first load site, and both
                                // pass 28521 and 4943.
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(methodSeed, base,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            convertedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = convertedValue;
                        index++;
                        int loopStep = count8 + 77;
                        count9 = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    source = converted;
                }
                // Copies keyCount converted values, which requires the converted array to hold at
                // least that many.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Each int is split into a high char and a low char. The left and right
                        // halves are then rebuilt as (high << 16) + low, so 0x00410042 gives 0x41
                        // and 0x42 and rebuilds to the same int.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        BlockState.swapKeys(keys);
                        // Each round XORs keys[round] into the left half and passes mix of it to
                        // the reflective round function. The returned value becomes the new right
                        // half, and the old right half becomes the left.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= keys[round];
                            int mixed = BlockState.mix(state.shuffleDepth);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 28521), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundValue;
                        }
                        // Undoes the swap made by the last round, then XORs keys[16] into the
                        // right half and keys[17] into the left.
                        int left = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = left;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int finalLeft = state.shuffleDepth;
                        int finalRight = state.shuffleEnd;
                        // The unsigned shift keeps the top sixteen bits as they are, so each half
                        // splits back into two chars without sign extension.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockState.swapKeys(keys);
                        // The pair that starts at shuffleIndex fills output[shuffleIndex * 2]
                        // through output[shuffleIndex * 2 + 3]. This fits encoded.length * 2 when
                        // shuffleIndex moves by two per pair.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in the block loop changes state.shuffleIndex, so the
                            // loop only ends if this call advances it past encoded.length.
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char methodSeed = (char) (KeyEvent.keyCodeFromString("") + 58933);
                                int base = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3585;
                                int size = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zero = (byte) 0;
                                byte literalStart = (byte) (zero - 1);
                                method = MethodCache.load(methodSeed, base, size, 1698114635, false,
                                        decodeLiteral(zero, literalStart, (byte) (literalStart + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, dropping any chars past the wanted name
                    // length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through a break out of the decode block, with failure holding the
            // Throwable from a reflective call. Its cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the array that decodeInts maps into keys; the static initializer calls it before any
     * decode.
     */
    static void initSeedArray() {
        seedArray = new int[]{};
    }

    private zzgj() {}

    /**
     * Builds a byte string that starts at 121 - base * 3 and adds data[index] for each later byte.
     * Called with (0, -1, 0), doubledSize and last are 0, so one byte is stored before data is
     * read.
     */
    private static String decodeLiteral(byte base, byte start, int size) {
        byte[] data = keyBytes;
        int doubledSize = size * 2;
        int value = 121 - base * 3;
        int index = start + 4;
        byte[] bytes = new byte[1 - doubledSize];
        int last = 0 - doubledSize;
        int position;
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value += data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
