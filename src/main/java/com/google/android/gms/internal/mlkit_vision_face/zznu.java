/*
 * Wraps a remote IBinder as a client proxy whose descriptor string is produced at construction
 * time by resolveMethodName. zzd writes an IObjectWrapper and a zznm into a Parcel from zza,
 * passes it with code 3 to zzb, and reads the reply as a typed list of zzns. zze and zzf pass
 * codes 1 and 2 to zzc with a fresh Parcel from zza. resolveMethodName runs a 16-round
 * Feistel-style loop over pairs of ints. Its key schedule, round function and per-block step are
 * reflective methods fetched through MethodCache, and they share one CipherState object.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.CipherState;
import support.MethodCache;

public final class zznu extends zza implements IInterface {
    /**
     * Delta bytes read by decodeLookupString; the first one read sits at index offset + 5, because
     * the index is bumped before each read.
     */
    private static final byte[] ENCODED_DATA = {};
    private static final int KEY_SEED = 233;
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source of the round keys; each entry passes through the cached int-to-int method before use.
     * It needs at least 18 entries once any block is processed, because roundKeys[16] and
     * roundKeys[17] are read after the rounds.
     */
    private static int[] KEY_TABLE = {};

    /**
     * The descriptor is resolved on every construction, before the superclass sees it.
     */
    zznu(IBinder binder) {
        super(binder, resolveName());
    }

    private static String resolveName() {
        int[] input = {};
        // getPackedPositionChild returns -1 for packed position 0, which is a group position, so i
        // is 47 - (-1) = 48 chars of output.
        int i = 47 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result = new Object[1];
        resolveMethodName(input, i, result);
        // Interning lets equal descriptors share one String instance.
        return ((String) result[0]).intern();
    }

    /**
     * Writes the wrapper, then the stats, into the request parcel; the order must match what the
     * receiving side reads.
     */
    public final List zzd(IObjectWrapper wrapper, zznm processingStats) {
        int i = 2 % 2;
        int i2 = stateB + 103;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Parcel parcel = zza();
        zzc.zzb(parcel, wrapper);
        zzc.zza(parcel, processingStats);
        Parcel parcel2 = zzb(3, parcel);
        // The list is built before recycle, since a recycled Parcel must not be read again.
        ArrayList createTypedArrayList = parcel2.createTypedArrayList(zzns.CREATOR);
        parcel2.recycle();
        int i4 = stateB + 15;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return createTypedArrayList;
    }

    public final void zze() {
        int i = 2 % 2;
        int i2 = stateB + 95;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        zzc(1, zza());
    }

    public final void zzf() {
        int i = 2 % 2;
        int i2 = stateA + 15;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        zzc(2, zza());
    }

    /**
     * Decrypts {@code input} block by block with the table keys and stores the
     * first {@code length} chars as a String in {@code out[0]}.
     */
    private static void resolveMethodName(int[] input, int length, Object[] out) {
        // The outer catch sends every Throwable, checked ones included, through rethrow, so the
        // method needs no throws clause.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Holds two chars per input int, the high and low 16 bits.
            char[] chars = new char[input.length * 2];
            int[] keys = KEY_TABLE;
            Throwable failure;
            // Failures in the first key pass and in the round calls record the Throwable and leave
            // this block to reach the shared rethrow after it.
            decode: {
                // First pass: each key goes through the cached method. The length of the result
                // sets keyCount, the size of roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int j = 0; j < count; j++) {
                        int key = keys[j];
                        int value;
                        try {
                            Object[] args = {key};
                            // The cache is keyed by a numeric id. On a miss, the method is loaded
                            // with arguments built from platform calls that have fixed results for
                            // these constant inputs.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.load((char) (28521
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        View.resolveSize(0, 0) + 4943, Color.green(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // The method is static (null receiver) and its Integer result is
                            // unboxed, so a null result would throw and be handled as a failure.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[j] = value;
                    }
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass over the same table. Here a failure is rethrown at once, as its
                // cause when one exists, instead of jumping to the shared handler.
                int[] table = KEY_TABLE;
                if (table != null) {
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        int key = table[j];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load(c,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4943,
                                        View.combineMeasuredStates(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedTable[j] = value;
                    }
                    table = decodedTable;
                }
                // roundKeys takes the first keyCount decoded entries; the table's length must be
                // at least keyCount or arraycopy throws.
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                int i2 = phaseB + 113;
                phaseA = i2 % 128;
                int i3 = i2 % 2;
                blocks: while (true) {
                    if (state.shuffleIndex < input.length) {
                        int i4 = phaseB + 67;
                        phaseA = i4 % 128;
                        int i5 = i4 % 2;
                        // Two consecutive ints form one 64-bit block, so input must have an even
                        // length. For example, input[k] = 0x00410042 yields the chars 0x0041 and
                        // 0x0042.
                        block[0] = (char) (input[state.shuffleIndex] >> 16);
                        block[1] = (char) input[state.shuffleIndex];
                        block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) input[state.shuffleIndex + 1];
                        // The chars are unsigned, so (0x0041 << 16) + 0x0042 rebuilds 0x00410042
                        // exactly.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.swapKeys(roundKeys);
                        // Each round XORs the left half with roundKeys[round], mixes it, and
                        // passes state, the mixed value and state again to the round method. The
                        // halves then shift: the old right half becomes left, and the result
                        // becomes right.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.mix(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) (28520 - TextUtils.indexOf("", '0', 0));
                                    int start = 4943 - TextUtils.getOffsetBefore("", 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.load(c, start,
                                            12
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Undoes the last half-swap, then XORs the halves with the two final keys,
                        // 16 and 17.
                        int left = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = left;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int outLeft = state.shuffleDepth;
                        int outRight = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.swapKeys(roundKeys);
                        // The four result chars go at twice the block's int offset, matching the
                        // two-chars-per-int layout of chars.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // Nothing else in the loop changes shuffleIndex, so the loop relies on
                            // this call with state twice to advance to the next block.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (58932 - TextUtils.indexOf("", '0', 0));
                                int start = 3585 - KeyEvent.normalizeMetaState(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                                byte base = (byte) 0;
                                byte offset = (byte) (base - 1);
                                // Only this load takes a non-empty lookup string, produced by
                                // decodeLookupString from the bytes 0, -1 and 0.
                                method = MethodCache.load(c, start, size, 1698114635, false,
                                        decodeLookupString(base, offset, (byte) (offset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // length must not exceed chars.length, which is twice input.length, or the
                    // String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap the callee's exception, so the cause is thrown when present.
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
     * Rebuilds size * 2 + 1 bytes: the first is 121 - 2 * base and each later one adds the next
     * delta from ENCODED_DATA. Here, with base 0, offset -1 and size 0, last is 0, so one byte is
     * written before the loop returns.
     */
    private static String decodeLookupString(byte base, byte offset, int size) {
        int last = size * 2;
        int value = 121 - base * 2;
        byte[] data = ENCODED_DATA;
        int index = offset + 4;
        byte[] result = new byte[last + 1];
        int pos;
        if (data == null) {
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            index++;
            // The check follows the write, so positions 0 to last, inclusive, are all filled.
            if (pos == last) {
                // With a high byte of 0, each byte becomes the char with the same unsigned value.
                return new String(result, 0);
            }
            value += data[index];
            pos = next;
        }
    }

    // Throws the given Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable leaves here unchecked, and the
        // declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
