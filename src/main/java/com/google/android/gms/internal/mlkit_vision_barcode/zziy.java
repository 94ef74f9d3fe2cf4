/*
 * Lazily builds a singleton Firebase ObjectEncoder for zzpa values. The static initializer first
 * fills stringKeys, then decodes three field names through decodeStrings and builds a
 * FieldDescriptor for each, tagged through zzfa with the property numbers 1, 2 and 3.
 * decodeStrings runs a 16-round Feistel-style network over pairs of 32-bit halves. Its key
 * schedule and round function come from methods fetched through onItemLoaded and called by
 * reflection, and it shares a setShuffleMode object as the working state. The static int pairs are
 * counters taken modulo 128, and their parity feeds some branch choices.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleMode;

/**
 * The private constructor and the final class leave zza as the only instance.
 */
final class zziy implements ObjectEncoder {
    /**
     * Key material for decodeStrings. It must be filled by initStringKeys before any decode, which
     * is why the static block calls that method first.
     */
    private static int[] stringKeys;
    /**
     * Byte deltas read by decodeKey. Being final and initialized, the array is never null.
     */
    private static final byte[] encodedData = {};
    private static final int encodedLength = 102;
    /**
     * decodeSeed is only read, never written, so it stays 0. That makes every derived step below a
     * fixed number, e.g. 0 + 87 = 87.
     */
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int encodeSeed = 0;
    private static int encodeState = 1;
    /**
     * initSeed starts at 1, so the static block sets initState to (1 + 71) % 128 = 72.
     */
    private static int initState = 0;
    private static int initSeed = 1;
    static final zziy zza;

    static {
        // Has to run before any decodeStrings call, because decoding reads stringKeys.
        initStringKeys();
        zza = new zziy();
        int[] firstName = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign (-1, 0 or 1) of the elapsed CPU time from 24, so a positive time
        // gives a length of 23.
        int firstLength = 24 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        decodeStrings(firstName, firstLength, firstResult);
        // The decoded name is interned before it becomes the descriptor's field name. The cast
        // assumes decodeStrings stored a String in slot 0.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        // The zzfa builder attaches property number 1 to the first field; the next two descriptors
        // get 2 and 3 the same way.
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int[] secondName = {};
        // MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so this length is exactly 7.
        int secondLength = 7 - View.MeasureSpec.getMode(0);
        Object[] secondResult = new Object[1];
        decodeStrings(secondName, secondLength, secondResult);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        int[] thirdName = {};
        long uptime = SystemClock.uptimeMillis();
        int thirdLength = 10 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] thirdResult = new Object[1];
        decodeStrings(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // With initSeed at 1 the sum is 72, so initState becomes 72 and the parity is 0.
        int next = initSeed + 71;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Lets a checked Throwable leave a method that declares none. The unchecked cast to T is
     * erased at runtime, so the original throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private zziy() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // encodeSeed is never assigned, so next is always 67, encodeState becomes 67 and the
        // parity is 1.
        int next = encodeSeed + 67;
        encodeState = next % 128;
        int parity = next % 2;
        // The casts fix the contract: the value must be a zzpa and the context an
        // ObjectEncoderContext, or a ClassCastException is raised here.
        zzpa zzpaVar = (zzpa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string with a block cipher keyed by stringKeys and stores it in result[0].
    private static void decodeStrings(int[] encoded, int length, Object[] result) {
        // Any Throwable from the body, checked or not, reaches the outer catch and is rethrown
        // through rethrowUnchecked, so callers declare nothing.
        try {
            int unused = 2 % 2;
            // Holds the two 32-bit halves (shuffleDepth, shuffleEnd) and the block position
            // (shuffleIndex). Reflected helpers receive this same object as their arguments.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each encoded int yields two chars (its high and low 16 bits), so the output can hold
            // 2 × encoded.length chars.
            char[] chars = new char[encoded.length * 2];
            int[] keys = stringKeys;
            Throwable failure;
            decode: {
                // When keys exist, each one is passed through a reflected int-to-int method. If
                // any call fails, control leaves the labelled block and the failure is rethrown
                // below.
                if (keys != null) {
                    int seed = decodeSeed;
                    int next = seed + 63;
                    decodeState = next % 128;
                    int keyCount;
                    int[] transformed;
                    // decodeSeed is 0, so next is 63 and odd. Both branches size the array the
                    // same way anyway.
                    if (next % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    }
                    seed += 97;
                    decodeState = seed % 128;
                    int parity = seed % 2;
                    for (int index = 0; index < keyCount; index++) {
                        int step = decodeSeed + 11;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // Looks up a cached Method by id. Only on a miss does it resolve one
                            // through deleteImagesFromInternalStoragedefault, whose numeric
                            // arguments are Android calls that return constants for these inputs.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - TextUtils.getOffsetBefore("", 0)), Gravity.getAbsoluteGravity(0, 0) + 4943,
                                        View.MeasureSpec.getSize(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // The reflected method is static, hence the null receiver. Its Integer
                            // result becomes the transformed key.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = intValue;
                    }
                    keys = transformed;
                }
                // The length comes from the transformed array, which is as long as stringKeys, so
                // the copy below fits roundKeys exactly.
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                // stringKeys is transformed a second time into sourceKeys, and those values, not
                // the ones in keys, become the round keys.
                int[] sourceKeys = stringKeys;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int key = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char seedChar = (char) (28521 - View.resolveSizeAndState(0, 0, 0));
                                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4943;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, offset,
                                        13 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    sourceKeys = converted;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                // Each pass reads encoded[shuffleIndex] and encoded[shuffleIndex + 1], so encoded
                // needs an even length for the second read to stay in bounds.
                state.shuffleIndex = 0;
                rounds: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Splits two ints into four 16-bit chars. The (char) casts keep the low 16
                        // bits, and the >> 16 picks the high half.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // Reassembles the halves. For example, chars 0x0001 and 0x0002 give (1 <<
                        // 16) + 2 = 65538.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // Called on roundKeys before and after each block, so the key array may be
                        // changed between blocks.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        int round = 0;
                        // decodeSeed is 0, so step is 87 and odd. The odd branch always runs,
                        // adding 1 to round and giving 16 full rounds per block.
                        while (round < 16) {
                            int step = decodeSeed + 87;
                            decodeState = step % 128;
                            // Both branches do one round: the left half is XORed with a round key,
                            // then passed through the mixing function and a reflected combiner,
                            // and the halves rotate.
                            if (step % 2 == 0) {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                                '0', 0) + 28522), 4943 - (ViewConfiguration.getTouchSlop() >> 8),
                                                13 - Drawable.resolveOpacity(0, 0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = intValue;
                                // This path would finish the loop in two rounds (0, 8, then 16).
                                // Given the fixed seed it is not taken.
                                round += 8;
                            } else {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28522
                                                - (keyTimeout < 0L ? -1
                                                : keyTimeout == 0L ? 0 : 1)),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 4944,
                                                KeyEvent.normalizeMetaState(0) + 13, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Reflection wraps errors from the invoked method. When a
                                    // cause exists, that underlying error is rethrown rather than
                                    // the wrapper.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = intValue;
                                round++;
                            }
                            int after = decodeSeed + 37;
                            decodeState = after % 128;
                            int afterParity = after % 2;
                        }
                        // Undoes the last round's swap, then whitens with roundKeys[16] and
                        // roundKeys[17]. The schedule therefore needs at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        // Restores roundKeys after the block, matching the call made before the
                        // rounds.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // The output position is twice shuffleIndex, since each int index maps to
                        // two chars. A block at index 2 writes chars 4 to 7.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This reflected call is the only place that can change shuffleIndex,
                            // so the loop depends on it to move to the next pair and reach the
                            // end.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char seedChar = (char) (58933 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int offset = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                        + 3584;
                                int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, offset, size, 1698114635, false,
                                        decodeKey(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // length must not exceed chars.length, which is 2 × encoded.length. Padding
                    // chars past length are dropped.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // All failures that broke out of the labelled blocks land here. The cause is unwrapped
            // first, as in the odd round branch.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Resets the key schedule. decodeStrings reads this field on every call.
     */
    static void initStringKeys() {
        stringKeys = new int[]{};
    }

    /**
     * Builds a string from byte deltas. It starts at seed × 3 + 121 and adds encodedData[position]
     * for each further byte. The deprecated String(byte[], int) constructor makes each char 0–255.
     */
    private static String decodeKey(byte seed, int count, byte offset) {
        int value = (seed * 3) + 121;
        // count sets the output size: count × 4 + 1 bytes, since lastIndex is included.
        int lastIndex = count * 4;
        int position = 4 + (offset * 4);
        byte[] data = encodedData;
        byte[] decoded = new byte[lastIndex + 1];
        // Only taken if encodedData were null, which its initializer rules out.
        if (data == null) {
            int start = lastIndex + position;
            position++;
            value = start;
        }
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            // The byte is stored before the end check, so the array always holds its last value.
            // With count 0 the loop writes one byte and returns without reading encodedData.
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                return new String(decoded, 0);
            }
            // Accumulates as int and narrows on store, so sums past 127 wrap within the byte
            // range.
            value += data[position];
            position++;
            index = nextIndex;
        }
    }
}
