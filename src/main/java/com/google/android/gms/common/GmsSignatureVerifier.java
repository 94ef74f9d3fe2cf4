/*
 * Creates two fixed zzab values, zza and zzb, at class load, plus an empty map zzc. Each value
 * comes from a new zzz: its zzd gets a string decoded by decodeInts, zza a long, and zzc and zzb
 * lists built by zzag from fields of zzn, before zze produces the result. decodeInts maps intTable
 * through a reflective method into a round-key array. It then decodes the encoded ints two at a
 * time in sixteen rounds of a half-swapping network, writing four chars per pair. The static
 * counters are shared by every stage of this decoding.
 */
package com.google.android.gms.common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.lang.reflect.Method;
import java.util.HashMap;

import decoder.ShuffleState;
import decoder.lookup;

@RestrictedInheritance(
    explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
    link = "go/gmscore-restrictedinheritance",
    allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*")
public class GmsSignatureVerifier {
    /**
     * Mapped into the round-key array; decodeInts reads entries 0 to 17 for every block, so the
     * table needs at least 18 entries when any block is decoded.
     */
    private static int[] intTable;
    private static final byte[] encodedBytes = {};
    private static final int encodeKey = 1;
    /**
     * Counters kept in 0 to 127 by % 128; the parity of each sum selects a branch or just advances
     * state.
     */
    private static int scrambleIndexA = 0;
    private static int scrambleIndexB = 1;
    private static int altStateIndex = 0;
    private static int stateIndex = 1;
    /**
     * zza and zzb are final and set only in the static initializer, each from its own zzz
     * instance.
     */
    private static final zzab zza;
    private static final zzab zzb;
    private static final HashMap zzc;

    static {
        initIntTable();

        zzz builder = new zzz();

        int[] name = new int[0];
        // The second argument is the number of decoded chars kept as the string.
        int initialSeed = TextUtils.indexOf("", "") + 22;
        Object[] decodedPrimaryResult = new Object[1];
        decodeInts(name, initialSeed, decodedPrimaryResult);

        builder.zzd(((String) decodedPrimaryResult[0]).intern());

        // The long given to zza differs between the two zzz instances: 204200000 here and 82240000
        // for the second.
        builder.zza(204200000L);
        builder.zzc(zzag.zzn(zzn.zzd.zzf(), zzn.zzb.zzf()));

        builder.zzb(zzag.zzn(zzn.zzc.zzf(), zzn.zza.zzf()));

        zza = builder.zze();

        // A fresh zzz is used so that nothing set for zza carries over into zzb.
        builder = new zzz();

        int[] secondaryName = new int[0];
        int otherInit = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
        Object[] decodedSecondaryResult = new Object[1];
        decodeInts(secondaryName, otherInit, decodedSecondaryResult);

        builder.zzd(((String) decodedSecondaryResult[0]).intern());

        builder.zza(82240000L);

        builder.zzc(zzag.zzm(zzn.zzd.zzf()));

        builder.zzb(zzag.zzm(zzn.zzc.zzf()));

        zzb = builder.zze();
        zzc = new HashMap();
        // This sum is always at least 47 because the counters are never negative, so its parity
        // alone decides the branch below.
        int secondaryScrambler = stateIndex + 47;
        altStateIndex = secondaryScrambler % 128;

        if (secondaryScrambler % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the decoded string through result[0]. The table is mapped twice, once per pass, and
     * only the second pass feeds the key array. Every block then goes through the same sixteen
     * rounds, two final key XORs and a reflective step that advances the block index.
     */
    private static void decodeInts(int[] encodedArray, int outLength, Object[] result) {
        int unusedParity = 2 % 2;

        ShuffleState holderObj = new ShuffleState();
        char[] outChars = new char[4];
        // Holds two chars per input int, so each pair of ints yields four chars. Each block reads
        // index and index + 1, so encodedArray must have an even length.
        char[] outputChars = new char[encodedArray.length * 2];

        int[] intArray = intTable;

        if (intArray != null) {
            int length = intArray.length;
            int[] intArrayCopy = new int[length];

            // Maps every table entry through the cached reflective method.
            int index = 0;
            while (index < length) {
                int n = scrambleIndexA + 99;
                scrambleIndexB = n % 128;

                // Each branch computes the same mapping through the same cache key and differs
                // only in how createMethod's arguments are formed.
                if (n % 2 == 0) {
                    int value = intArray[index];
                    int mapped;
                    try {
                        Object[] args = new Object[] {value};
                        Method m = (Method) lookup.getCachedMethod(-149310921);
                        if (m == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            m = (Method) lookup.createMethod(
                                    (char) (28522 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1))),
                                    (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 4943,
                                    13 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    -447711579,
                                    false,
                                    "",
                                    new Class[] {int.class}
                            );
                        }
                        mapped = (Integer) m.invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    intArrayCopy[index] = mapped;
                } else {
                    int value = intArray[index];
                    int mapped;
                    try {
                        Object[] args = new Object[] {value};
                        Method m = (Method) lookup.getCachedMethod(-149310921);
                        if (m == null) {
                            m = (Method) lookup.createMethod(
                                    (char) (28521 - KeyEvent.normalizeMetaState(0)),
                                    4943 - (KeyEvent.getMaxKeyCode() >> 16),
                                    13 - (ViewConfiguration.getTapTimeout() >> 16),
                                    -447711579,
                                    false,
                                    "",
                                    new Class[] {int.class}
                            );
                        }
                        mapped = (Integer) m.invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    intArrayCopy[index] = mapped;
                    index++;
                }

                int n2 = scrambleIndexA + 85;
                scrambleIndexB = n2 % 128;
                int n3 = n2 % 2;
            }

            intArray = intArrayCopy;
        }

        // The key array is a fresh array the size of the first mapping's result, filled from the
        // second mapping pass below.
        intArray = new int[intArray.length];
        int[] constants = intTable;

        if (constants != null) {
            int length = constants.length;
            int[] constantsCopy = new int[length];

            for (int index = 0; index < length; index++) {
                int value = constants[index];
                int mapped;
                try {
                    Object[] args = new Object[] {value};
                    Method m = (Method) lookup.getCachedMethod(-149310921);

                    if (m == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        m = (Method) lookup.createMethod(
                                (char) (28521 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4942,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                                -447711579,
                                false,
                                "",
                                new Class[] {int.class}
                        );
                    }

                    mapped = (Integer) m.invoke(null, args);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                constantsCopy[index] = mapped;
            }

            constants = constantsCopy;
        }

        // Copies exactly intArray.length entries, so the second mapping must be at least as long
        // as the first.
        System.arraycopy(constants, 0, intArray, 0, intArray.length);

        // Decodes two ints per block into four chars.
        holderObj.shuffleIndex = 0;
        // The block index is advanced only by the reflective call at the end of each block.
        while (holderObj.shuffleIndex < encodedArray.length) {
            int n = scrambleIndexB + 19;
            scrambleIndexA = n % 128;
            int n2 = n % 2;

            outChars[0] = (char) (encodedArray[holderObj.shuffleIndex] >> 16);
            outChars[1] = (char) encodedArray[holderObj.shuffleIndex];
            outChars[2] = (char) (encodedArray[holderObj.shuffleIndex + 1] >> 16);
            outChars[3] = (char) encodedArray[holderObj.shuffleIndex + 1];

            holderObj.shuffleDepth = (outChars[0] << 16) + outChars[1];
            holderObj.shuffleEnd = (outChars[2] << 16) + outChars[3];
            // ShuffleState.expandKey is applied to the key array before each block's rounds and
            // again after them.
            ShuffleState.expandKey(intArray);

            // Inner shuffle loop
            for (int i = 0; i < 16; i++) {
                // Each round XORs the left half with round key i and passes it through
                // roundFunction. A reflective call then combines that value with the state. The
                // halves then move: left takes the old right, and right takes the call's result.
                holderObj.shuffleDepth ^= intArray[i];
                int mixed = ShuffleState.roundFunction(holderObj.shuffleDepth);
                int tmp;
                try {
                    Object[] args = new Object[] {holderObj, mixed, holderObj, holderObj};
                    Method m = (Method) lookup.getCachedMethod(-1558170556);

                    if (m == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        m = (Method) lookup.createMethod(
                                (char) ((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 28520),
                                4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                13 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)),
                                -1318457130,
                                false,
                                "",
                                new Class[] {Object.class, int.class, Object.class, Object.class}
                        );
                    }

                    tmp = (Integer) m.invoke(null, args);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                holderObj.shuffleDepth = holderObj.shuffleEnd;
                holderObj.shuffleEnd = tmp;
            }

            // Undoes the swap made in the last round, then XORs the right half with key 16 and the
            // left half with key 17.
            int tmp = holderObj.shuffleDepth;
            holderObj.shuffleDepth = holderObj.shuffleEnd;
            holderObj.shuffleEnd = tmp;
            holderObj.shuffleEnd ^= intArray[16];
            holderObj.shuffleDepth ^= intArray[17];
            int depth = holderObj.shuffleDepth;
            int end = holderObj.shuffleEnd;
            // The unsigned shift takes the top 16 bits without sign extension; the char cast keeps
            // the low 16.
            outChars[0] = (char) (holderObj.shuffleDepth >>> 16);
            outChars[1] = (char) holderObj.shuffleDepth;
            outChars[2] = (char) (holderObj.shuffleEnd >>> 16);
            outChars[3] = (char) holderObj.shuffleEnd;
            ShuffleState.expandKey(intArray);
            // The block at index i writes output chars 2i to 2i+3; for example, index 2 writes
            // chars 4 to 7.
            outputChars[holderObj.shuffleIndex * 2] = outChars[0];
            outputChars[(holderObj.shuffleIndex * 2) + 1] = outChars[1];
            outputChars[(holderObj.shuffleIndex * 2) + 2] = outChars[2];
            outputChars[(holderObj.shuffleIndex * 2) + 3] = outChars[3];

            try {
                Object[] args = new Object[] {holderObj, holderObj};
                Method m = (Method) lookup.getCachedMethod(2004805849);
                if (m == null) {
                    // The byte arguments for decodeString are derived from encodeKey.
                    byte keyByte = (byte) (encodeKey - 1);
                    byte keyByte2 = (byte) keyByte;
                    m = (Method) lookup.createMethod(
                            (char) (58933 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            TextUtils.getOffsetAfter("", 0) + 3585,
                            9 - KeyEvent.getDeadChar(0, 0),
                            1698114635,
                            false,
                            decodeString(keyByte, keyByte2, (byte) keyByte2),
                            new Class[] {Object.class, Object.class}
                    );
                }
                m.invoke(null, args);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }

        // Keeps the first outLength chars. outLength must not exceed twice encodedArray.length, or
        // the String constructor throws StringIndexOutOfBoundsException.
        result[0] = new String(outputChars, 0, outLength);
    }

    static void initIntTable() {
        intTable = new int[0];
    }

    /**
     * Builds a byte string by a running difference: the first byte is 121 - 3*valueKey, and each
     * later byte subtracts data[index]. index starts at 3 - 2*indexKey and is incremented before
     * every write, so the first read is at 4 - 2*indexKey. The buffer has 1 - 3*lengthKey bytes,
     * and the method returns once position reaches -3*lengthKey. Each byte becomes a char from 0
     * to 255 through the hibyte-0 String constructor.
     */
    private static String decodeString(int valueKey, short lengthKey, int indexKey) {
        int value = 121 - valueKey * 3;
        int index = 3 - indexKey * 2;
        byte[] data = encodedBytes;
        int lengthOffset = lengthKey * 3;
        byte[] buffer = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position = -1;

        if (data == null) {
            value = -value + index;
            position = -1;
        }

        while (true) {
            index += 1;
            position += 1;

            buffer[position] = (byte) value;

            if (position == last) {
                return new String(buffer, 0);
            }

            value = -data[index] + value;
        }
    }

    // Throws the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Unwraps the InvocationTargetException from Method.invoke, so callers see the target
        // method's own exception.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets checked exceptions pass without a throws clause; callers
        // write "throw rethrowCause(e)" so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
