/*
 * Object element of the tree: it keeps named members in a zzdd map held in zza, and equality,
 * hashing, member reads and member writes all go through that map. zzc and zza(String) fetch a
 * member and cast it to zzcp or zzcm, zzd returns the map's entry set, and zze stores a member.
 * The key used by zza(String) comes from decodeInts. decodeInts rebuilds a string from 32-bit
 * blocks with a 16-round Feistel structure, using round keys derived from keyTable and methods
 * fetched from MethodCache. The static counters are rewritten modulo 128 on each call, and some
 * branches depend on their parity.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

import decoder.BlockCursor;
import decoder.MethodCache;

public final class zzcm extends zzcj {
    private static final byte[] ENCODED_BYTES = {};
    /**
     * Member storage: two zzcm objects are equal exactly when these maps are equal, and hashCode
     * is taken from the map, so equal objects hash alike.
     */
    private final zzdd zza = new zzdd();
    /**
     * cursorA and cursorB are stepped by decodeInts, and stateIndex and stateValue by the member
     * methods; all of them are kept modulo 128.
     */
    private static int cursorA;
    private static final int KEY_LENGTH;
    private static int stateIndex;
    private static int stateValue;
    /**
     * Source of both key arrays in decodeInts; each entry goes through a cached int-to-int method
     * before use, and the array itself is never modified.
     */
    private static int[] keyTable;
    private static int cursorB;

    static {
        KEY_LENGTH = 157;
        cursorA = 0;
        cursorB = 1;
        stateValue = 0;
        stateIndex = 1;
        keyTable = new int[]{};
    }

    /**
     * Returns true for the same reference and false for anything that is not a zzcm; otherwise it
     * compares the two member maps with zzdd.equals.
     */
    @Override public final boolean equals(Object obj) {
        int i = 2 % 2;
        boolean result = true;
        if (obj != this) {
            int next = stateValue + 31;
            int index = next % 128;
            stateIndex = index;
            int parity = next % 2;
            if (!(obj instanceof zzcm)) {
                result = false;
            } else {
                index += 39;
                stateValue = index % 128;
                if (index % 2 != 0) {
                    ((zzcm) obj).zza.equals(zza);
                    throw null;
                }
                if (!((zzcm) obj).zza.equals(zza)) {
                    return false;
                }
                int after = stateValue + 67;
                stateIndex = after % 128;
                int afterParity = after % 2;
            }
        }
        int last = stateIndex + 119;
        stateValue = last % 128;
        int lastParity = last % 2;
        return result;
    }

    @Override public final int hashCode() {
        int i = 2 % 2;
        int next = stateIndex + 121;
        stateValue = next % 128;
        int parity = next % 2;
        // Only the member map feeds the hash, matching equals, which also looks only at the map.
        int hashCode = this.zza.hashCode();
        int after = stateValue + 113;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int unused = 76 / 0;
        }
        return hashCode;
    }

    /**
     * Returns the member stored under a key decoded by decodeInts, cast to zzcm; a member of
     * another type under that key makes the cast throw ClassCastException.
     */
    public final zzcm zza(String memberName) {
        int i = 2 % 2;
        int next = stateIndex + 83;
        stateValue = next % 128;
        int parity = next % 2;
        zzdd memberMap = this.zza;
        int[] iArr = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // keyLength is 10 minus the sign of SystemClock.elapsedRealtime(), so it is 9 whenever
        // that uptime is positive; decodeInts keeps that many chars.
        int keyLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeInts(iArr, keyLength, decoded);
        // The decoded key is interned before the lookup, so equal keys share a single String
        // instance.
        zzcm jsonObject = (zzcm) memberMap.get(((String) decoded[0]).intern());
        int after = stateValue + 111;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int unused = 86 / 0;
        }
        return jsonObject;
    }

    /**
     * Returns the member stored under memberName cast to zzcp; a member of another type makes the
     * cast throw ClassCastException.
     */
    public final zzcp zzc(String memberName) {
        int i = 2 % 2;
        int next = stateValue + 93;
        stateIndex = next % 128;
        int parity = next % 2;
        Object obj = this.zza.get(memberName);
        if (parity == 0) {
            zzcp primitive = (zzcp) obj;
            ((Object) null).hashCode();
            throw null;
        }
        return (zzcp) obj;
    }

    /**
     * Returns zzdd.entrySet() as it is, without copying it here.
     */
    public final Set zzd() {
        int i = 2 % 2;
        int next = stateIndex + 97;
        stateValue = next % 128;
        int parity = next % 2;
        Set entrySet = this.zza.entrySet();
        int after = stateIndex + 119;
        stateValue = after % 128;
        int afterParity = after % 2;
        return entrySet;
    }

    /**
     * Stores element under memberName in the member map; zzdd.put decides what happens to an
     * existing entry or a null argument.
     */
    public final void zze(String memberName, zzcj element) {
        int i = 2 % 2;
        int next = stateIndex + 61;
        stateValue = next % 128;
        if (next % 2 != 0) {
            this.zza.put(memberName, element);
            throw null;
        }
        this.zza.put(memberName, element);
        int after = stateIndex + 83;
        stateValue = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes the given 32-bit blocks with the key table and stores the first length characters in dest[0].
     */
    private static void decodeInts(int[] ints, int length, Object[] dest) {
        // Builds round keys from keyTable, then decrypts each pair of ints as one 64-bit block
        // made of two 32-bit halves, writing four chars per block into charResult, and finally
        // keeps the first length chars.
        try {
            int i = 2 % 2;
            BlockCursor mode = new BlockCursor();
            char[] cipherChar = new char[4];
            // Two chars per input int, so length must not exceed ints.length * 2, or the final
            // String constructor throws an index exception.
            char[] charResult = new char[ints.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // When keyTable is set, each entry is mapped through the cached method with id
                // -149310921, which takes and returns an int; a failure breaks out of the decode
                // block to the rethrow code.
                if (keys != null) {
                    int next = cursorB + 87;
                    cursorA = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int step = cursorB + 43;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load((char) (28522
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        ExpandableListView.getPackedPositionChild(0L) + 4944,
                                        TextUtils.getOffsetAfter("", 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedKeys[k] = intValue;
                    }
                    keys = decodedKeys;
                }
                // keyCount comes from the mapped key array, and that many entries of the
                // separately mapped table are copied into roundKeys; the rounds read indices 0 to
                // 17, so at least 18 entries are needed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keyTable is mapped a second time here, independently of the first mapping; both
                // runs call the same cached method on the same entries.
                int[] table = keyTable;
                if (table != null) {
                    int tableCount = table.length;
                    int[] decodedTable = new int[tableCount];
                    for (int k = 0; k < tableCount; k++) {
                        int entry = table[k];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (TextUtils.indexOf("",
                                        '0') + 28522), TextUtils.indexOf("", "", 0) + 4943,
                                        TextUtils.indexOf("", "", 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[k] = intValue;
                    }
                    table = decodedTable;
                }
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                mode.shuffleIndex = 0;
                int next = cursorA + 99;
                cursorB = next % 128;
                int parity = next % 2;
                blocks: while (true) {
                    // Ends when shuffleIndex reaches ints.length; this method changes shuffleIndex
                    // only by the reset and through the cached method with id 2004805849, which is
                    // called after each block.
                    if (mode.shuffleIndex >= ints.length) {
                        dest[0] = new String(charResult, 0, length);
                        return;
                    }
                    // Each int is split into high and low 16-bit chars and rejoined: 0x00010002
                    // gives chars 0x0001 and 0x0002, and (1 << 16) + 2 restores 0x00010002.
                    // Reading ints[shuffleIndex + 1] requires a following int for every block
                    // start.
                    cipherChar[0] = (char) (ints[mode.shuffleIndex] >> 16);
                    cipherChar[1] = (char) ints[mode.shuffleIndex];
                    cipherChar[2] = (char) (ints[mode.shuffleIndex + 1] >> 16);
                    cipherChar[3] = (char) ints[mode.shuffleIndex + 1];
                    mode.shuffleDepth = (cipherChar[0] << 16) + cipherChar[1];
                    mode.shuffleEnd = (cipherChar[2] << 16) + cipherChar[3];
                    // BlockCursor.reverseKeys is applied to roundKeys once before the 16 rounds
                    // and once after them in every block.
                    BlockCursor.reverseKeys(roundKeys);
                    // Each round XORs the left half with roundKeys[round] and passes
                    // BlockCursor.mix of the result to a cached method; that method's return
                    // becomes the new right half, and the old right half moves to the left.
                    for (int round = 0; round < 16; round++) {
                        mode.shuffleDepth ^= roundKeys[round];
                        int mixed = BlockCursor.mix(mode.shuffleDepth);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = mode;
                            args[2] = mode;
                            args[1] = mixed;
                            args[0] = mode;
                            Object method = MethodCache.lookup(-1558170556);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521);
                                int methodOffset = TextUtils.indexOf("", "") + 4943;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.load(methodKey, methodOffset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12, -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break blocks;
                        }
                        mode.shuffleDepth = mode.shuffleEnd;
                        mode.shuffleEnd = intValue;
                    }
                    // Undoes the last round's swap, then XORs the right half with roundKeys[16]
                    // and the left half with roundKeys[17].
                    int swap = mode.shuffleDepth;
                    mode.shuffleDepth = mode.shuffleEnd;
                    mode.shuffleEnd = swap;
                    mode.shuffleEnd ^= roundKeys[16];
                    mode.shuffleDepth ^= roundKeys[17];
                    int finalDepth = mode.shuffleDepth;
                    int finalEnd = mode.shuffleEnd;
                    // The halves are split with unsigned shifts into four chars, high half first.
                    cipherChar[0] = (char) (mode.shuffleDepth >>> 16);
                    cipherChar[1] = (char) mode.shuffleDepth;
                    cipherChar[2] = (char) (mode.shuffleEnd >>> 16);
                    cipherChar[3] = (char) mode.shuffleEnd;
                    BlockCursor.reverseKeys(roundKeys);
                    // Block chars are written to charResult starting at shuffleIndex * 2; with
                    // shuffleIndex 2 they fill charResult[4] through charResult[7].
                    charResult[mode.shuffleIndex * 2] = cipherChar[0];
                    charResult[mode.shuffleIndex * 2 + 1] = cipherChar[1];
                    charResult[mode.shuffleIndex * 2 + 2] = cipherChar[2];
                    charResult[mode.shuffleIndex * 2 + 3] = cipherChar[3];
                    try {
                        Object[] args = {mode, mode};
                        Object method = MethodCache.lookup(2004805849);
                        if (method == null) {
                            char methodKey = (char) (View.combineMeasuredStates(0, 0) + 58933);
                            int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3585;
                            int methodLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            method = MethodCache.load(methodKey, methodOffset, methodLength, 1698114635, false,
                                    decodeText(zero, offset, (byte) (offset - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure of this call is unwrapped and rethrown right here, not through
                        // the failure variable that the other calls use.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int step = cursorB + 47;
                    cursorA = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reached only after a break out of decode or blocks; the cause of an
            // InvocationTargetException from Method.invoke is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 3n bytes: the first byte is 121 - 4 * offset, and each later byte
     * adds the next ENCODED_BYTES entry, starting at index i + 5, to the running value.
     */
    private static String decodeText(short n, byte offset, short i) {
        byte[] cipherBytes = ENCODED_BYTES;
        int index = i + 4;
        int value = 121 - offset * 4;
        int count = n * 3;
        byte[] output = new byte[1 - count];
        int last = 0 - count;
        int pos = -1;
        // Without a byte table, the start value becomes index + last instead.
        if (cipherBytes == null) {
            value = index + last;
        }
        while (true) {
            pos++;
            index++;
            output[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) uses the given high byte of 0 for every char, so each byte
                // becomes one char.
                return new String(output, 0);
            }
            value += cipherBytes[index];
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any throwable, checked or not, be rethrown without a
        // throws clause.
        throw (T) thrown;
    }
}
