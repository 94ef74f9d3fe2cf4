/*
 * Implements an immutable hash map whose entries live in one flat array of alternating keys and
 * values, with a separate open-addressing index table. zzg builds it: it sizes a power-of-two
 * table, spreads each key hash through zzy.zza, probes linearly, compacts the array when keys
 * repeat, and either throws or reports the repeated key through a zzah holder. get repeats the
 * same probe to find a key's even index and returns the value at the next odd index. zza, zzd and
 * zze wrap the same array in value, entry and key views. decodeString and decodeName build message
 * strings through methods that MethodCache finds or resolves.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckForNull;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Immutable map holding zzd entries: zzb keeps pair i's key at index 2i and its value at 2i+1, and
 * zzc maps hash slots to those even indices.
 */
final class zzaq extends zzai {
    /**
     * Encoded characters and the long key that decodeString reads for each position; both are set
     * by initializeDecodeLookupTables, which the static initializer runs before any decoding.
     */
    private static char[] decodeChars;
    private static long decodeKeys;
    /**
     * Source of the successive differences that decodeName subtracts from its running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlow;
    private static int decodeStep;
    // Branch counters updated throughout the class.
    private static int flowIndex;
    private static int flowStep;
    private static int initFlowIndex;
    private static int initFlowStep;
    /**
     * Shared empty map that zzg returns for zero pairs; its table is null and its array empty, so
     * get finds nothing in it.
     */
    static final zzai zza;
    @CheckForNull
    private final transient Object zzc;
    /**
     * Keys at even indices, each value at the following odd index; may be longer than 2 × zzd when
     * zzg kept the caller's array.
     */
    final transient Object[] zzb;
    /**
     * Entry count, which the views use as their bound over zzb instead of the array length.
     */
    private final transient int zzd;

    static {
        nameSeed = 182;
        decodeFlow = 0;
        decodeStep = 1;
        flowIndex = 0;
        flowStep = 1;
        initFlowIndex = 0;
        initFlowStep = 1;
        // Must run before zza is created and before any decodeString call, since decodeString
        // reads decodeChars and decodeKeys.
        initializeDecodeLookupTables();
        // A null table with size 0 makes get report every key as absent.
        zza = new zzaq(null, new Object[0], 0);
        int flow = initFlowStep + 29;
        initFlowIndex = flow % 128;
        if (flow % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Builds a map from the first keysAndValuesSize pairs of array, reusing and possibly rewriting
     * that array in place. Zero pairs give the shared empty map, one pair needs no table, and
     * larger inputs get a hash index sized by load factor. A repeated key's later value overwrites
     * the earlier one in place; with a null errorHolder the exception from the recorded zzag is
     * thrown, otherwise the zzag goes into errorHolder.zzc and the map keeps only the unique
     * pairs.
     */
    static zzaq zzg(int keysAndValuesSize, Object[] array, zzah errorHolder) {
        Object[] resultArray = array;
        int tmp = 2 % 2;
        int flow = flowStep + 19;
        flowIndex = flow % 128;
        if (flow % 2 != 0) {
            int trap = 89 / 0;
            if (keysAndValuesSize == 0) {
                return (zzaq) zzaq.zza;
            }
        } else if (keysAndValuesSize == 0) {
            return (zzaq) zzaq.zza;
        }
        // Ends up as the index table, or, when keys repeat, as an Object[] holding the table, the
        // unique count and the last duplicate recorded.
        Object lookupTable = null;
        // A single pair is stored with no index; get compares against entries[0] directly. Key and
        // value must be non-null, since requireNonNull throws before zzw.zza sees them.
        if (keysAndValuesSize == 1) {
            zzw.zza(Objects.requireNonNull(array[0]), Objects.requireNonNull(array[1]));
            return new zzaq(null, array, 1);
        }
        // pairCapacity is how many pairs the array has room for; zzt.zzb receives it with the
        // requested count and a decoded message.
        int pairCapacity = array.length >> 1;
        // The length, key and offset passed to decodeString are derived from platform calls; the
        // decoded text becomes the message argument for zzt.zzb.
        int messageLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char messageKey = (char) (48 - AndroidCharacter.getMirror('0'));
        float complexToFloat = TypedValue.complexToFloat(0);
        int messageOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        // decodeString writes its result into element 0 of this one-element array.
        Object[] decoded = new Object[1];
        decodeString(messageLength, messageKey, messageOffset, decoded);
        zzt.zzb(keysAndValuesSize, pairCapacity, ((String) decoded[0]).intern());
        // Power-of-two table size that keeps the load factor under 0.7.
        int max = Math.max(keysAndValuesSize, 2);
        int tableSize;
        // 751619276 is just under 0.7 × 2^30, so below it the doubling ends at 2^30 or less.
        // Example: max 5 gives highestOneBit(4) = 4, doubled to 8, and 8 × 0.7 = 5.6 is not below
        // 5, so 8 slots; max 2 goes 1, 2, then 4 because 2 × 0.7 = 1.4 is below 2.
        if (max < 751619276) {
            tableSize = Integer.highestOneBit(max - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < max);
        } else {
            // From 0.7 × 2^30 up, the table is capped at 2^30 slots; a count of 2^30 or more
            // cannot stay under the load factor and is rejected with a decoded message.
            tableSize = 1073741824;
            if (max >= 1073741824) {
                int length = Color.green(0) + 20;
                char key = (char) (24110 - View.getDefaultSize(0, 0));
                int offset = TextUtils.lastIndexOf("", '0') + 6;
                Object[] message = new Object[1];
                decodeString(length, key, offset, message);
                String text = ((String) message[0]).intern();
                throw new IllegalArgumentException(text);
            }
        }
        if (keysAndValuesSize == 1) {
            zzw.zza(Objects.requireNonNull(array[0]), Objects.requireNonNull(array[1]));
            keysAndValuesSize = 1;
        } else {
            // Slots are picked as hash & mask, which wraps correctly only because tableSize is a
            // power of two.
            int mask = tableSize - 1;
            Object table;
            // At most 128 slots under the 0.7 load limit means at most 89 pairs, so the largest
            // even index is 176, below the unsigned byte sentinel 255.
            if (tableSize <= 128) {
                int flow1 = flowStep + 69;
                flowIndex = flow1 % 128;
                int parity1 = flow1 % 2;
                byte[] byteTable = new byte[tableSize];
                table = byteTable;
                // -1 marks an empty slot; read back through & 0xff it becomes 255.
                Arrays.fill(byteTable, (byte) -1);
                int i = 0;
                int unique = 0;
                // Each outer pass consumes one input pair: i counts pairs read, unique counts
                // pairs kept.
                while (i < keysAndValuesSize) {
                    int flow2 = flowStep + 117;
                    flowIndex = flow2 % 128;
                    int parity2 = flow2 % 2;
                    // outIndex is where the pair lives after compaction and inIndex where it is
                    // read; they differ once a duplicate has been dropped.
                    int outIndex = unique + unique;
                    int inIndex = i + i;
                    Object k0 = Objects.requireNonNull(array[inIndex]);
                    // inIndex is even, so inIndex ^ 1 equals inIndex + 1, the value slot.
                    Object k1 = Objects.requireNonNull(array[inIndex ^ 1]);
                    zzw.zza(k0, k1);
                    // Linear probing starts at the spread hash and steps one slot at a time,
                    // wrapping through the mask, until it meets an empty slot or an equal key.
                    int h = zzy.zza(k0.hashCode());
                    while (true) {
                        h &= mask;
                        int candidate = byteTable[h] & 0xff;
                        // Empty slot: the key is new, so its compacted index is recorded here.
                        if (candidate == 255) {
                            byteTable[h] = (byte) outIndex;
                            // After a dropped duplicate, later pairs shift down two positions per
                            // dropped pair, keeping the kept pairs contiguous from index 0.
                            if (unique < i) {
                                int flow3 = flowIndex + 75;
                                flowStep = flow3 % 128;
                                if (flow3 % 2 == 0) {
                                    array[outIndex] = k0;
                                    array[outIndex] = k1;
                                } else {
                                    array[outIndex] = k0;
                                    array[outIndex ^ 1] = k1;
                                }
                            }
                            unique++;
                            int flow4 = flowStep + 23;
                            flowIndex = flow4 % 128;
                            int parity4 = flow4 % 2;
                        } else {
                            // A different key occupies this slot, so probing moves to the next
                            // one.
                            if (!k0.equals(array[candidate])) {
                                h++;
                                continue;
                            }
                            // Equal key: the earlier value is overwritten with the new one and a
                            // zzag records key, new value and old value; unique does not grow, so
                            // the repeated pair is dropped.
                            int val1Index = candidate ^ 1;
                            Object value1 = Objects.requireNonNull(array[val1Index]);
                            zzag duplicate = new zzag(k0, k1, value1);
                            array[val1Index] = k1;
                            lookupTable = duplicate;
                        }
                        // Both outcomes consume the input pair; the inner loop only repeats after
                        // a probe collision.
                        i++;
                        break;
                    }
                }
                // Any dropped pair leaves unique below the count, so the table travels with unique
                // and the last duplicate to the handling after the branches.
                if (unique != keysAndValuesSize) {
                    lookupTable = new Object[]{table, unique, lookupTable};
                    int flow5 = flowIndex + 105;
                    flowStep = flow5 % 128;
                    int parity5 = flow5 % 2;
                } else {
                    lookupTable = table;
                }
            } else if (tableSize <= 32768) {
                // Up to 32768 slots allow at most 22937 pairs, so the largest even index is 45872,
                // below the unsigned sentinel 0xFFFF.
                short[] shortTable = new short[tableSize];
                table = shortTable;
                Arrays.fill(shortTable, (short) -1);
                int flow1 = flowIndex + 113;
                flowStep = flow1 % 128;
                int parity1 = flow1 % 2;
                int i = 0;
                int unique = 0;
                while (i < keysAndValuesSize) {
                    int flow2 = flowIndex + 59;
                    flowStep = flow2 % 128;
                    int parity2 = flow2 % 2;
                    int outIndex = unique + unique;
                    int inIndex = i + i;
                    Object k0 = Objects.requireNonNull(array[inIndex]);
                    Object k1 = Objects.requireNonNull(array[inIndex ^ 1]);
                    zzw.zza(k0, k1);
                    int h = zzy.zza(k0.hashCode());
                    while (true) {
                        h &= mask;
                        // The char cast reads the short as unsigned, so -1 becomes 0xFFFF and
                        // indices above 32767 come back intact.
                        char candidate = (char) shortTable[h];
                        if (candidate == '\uffff') {
                            int flow3 = flowStep + 83;
                            flowIndex = flow3 % 128;
                            int parity3 = flow3 % 2;
                            shortTable[h] = (short) outIndex;
                            if (unique < i) {
                                array[outIndex] = k0;
                                array[outIndex ^ 1] = k1;
                            }
                            unique++;
                        } else {
                            // Probing and duplicate handling mirror the byte table exactly.
                            if (!k0.equals(array[candidate])) {
                                h++;
                                continue;
                            }
                            int val1Index = candidate ^ 1;
                            Object value1 = Objects.requireNonNull(array[val1Index]);
                            zzag duplicate = new zzag(k0, k1, value1);
                            array[val1Index] = k1;
                            lookupTable = duplicate;
                        }
                        i++;
                        break;
                    }
                }
                if (unique != keysAndValuesSize) {
                    lookupTable = new Object[]{table, unique, lookupTable};
                } else {
                    lookupTable = table;
                }
            } else {
                // Tables above 32768 slots use int slots, with -1 as the empty marker.
                int[] intTable = new int[tableSize];
                table = intTable;
                Arrays.fill(intTable, -1);
                int i = 0;
                int unique = 0;
                while (i < keysAndValuesSize) {
                    int outIndex = unique + unique;
                    int inIndex = i + i;
                    Object k0 = Objects.requireNonNull(array[inIndex]);
                    Object k1 = Objects.requireNonNull(array[inIndex ^ 1]);
                    zzw.zza(k0, k1);
                    int h = zzy.zza(k0.hashCode());
                    while (true) {
                        h &= mask;
                        int candidate = intTable[h];
                        if (candidate == -1) {
                            intTable[h] = outIndex;
                            if (unique < i) {
                                array[outIndex] = k0;
                                array[outIndex ^ 1] = k1;
                            }
                            unique++;
                        } else {
                            if (!k0.equals(array[candidate])) {
                                h++;
                                continue;
                            }
                            int val1Index = candidate ^ 1;
                            Object value1 = Objects.requireNonNull(array[val1Index]);
                            zzag duplicate = new zzag(k0, k1, value1);
                            array[val1Index] = k1;
                            lookupTable = duplicate;
                        }
                        i++;
                        break;
                    }
                }
                if (unique != keysAndValuesSize) {
                    lookupTable = new Object[]{table, unique, lookupTable};
                } else {
                    lookupTable = table;
                }
            }
        }
        // An Object[] here means keys repeated; it holds the table, the unique count and the last
        // duplicate seen.
        if (lookupTable instanceof Object[]) {
            Object[] duplicatedKeysInfo = (Object[]) lookupTable;
            zzag firstDuplicatedKey = (zzag) duplicatedKeysInfo[2];
            // With no holder, the duplicate's exception is thrown and no map is built.
            if (errorHolder == null) {
                throw firstDuplicatedKey.zza();
            }
            int flow6 = flowStep + 51;
            flowIndex = flow6 % 128;
            int copyLength;
            if (flow6 % 2 != 0) {
                errorHolder.zzc = firstDuplicatedKey;
                lookupTable = duplicatedKeysInfo[1];
                keysAndValuesSize = (Integer) duplicatedKeysInfo[0];
                copyLength = keysAndValuesSize * keysAndValuesSize;
            } else {
                // The holder receives the duplicate; the map then uses the table and unique count,
                // and copies only the first 2 × unique array slots, so 4 unique pairs keep 8
                // slots.
                errorHolder.zzc = firstDuplicatedKey;
                lookupTable = duplicatedKeysInfo[0];
                keysAndValuesSize = (Integer) duplicatedKeysInfo[1];
                copyLength = keysAndValuesSize + keysAndValuesSize;
            }
            resultArray = Arrays.copyOf(array, copyLength);
        }
        // Without duplicates the caller's array is used as is, with its original length.
        return new zzaq(lookupTable, resultArray, keysAndValuesSize);
    }

    /**
     * Returns the value for key, or null for a null key, a missing key or the empty map.
     * Single-entry maps compare entries[0]; otherwise the table's array type selects the slot
     * width, and the lookup probes exactly as zzg inserted: spread hash, mask, step by one until
     * an equal key or the empty marker.
     */
    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        int tmp = 2 % 2;
        Object result;
        found: {
            notFound: {
                if (key != null) {
                    int size = this.zzd;
                    Object[] entries = this.zzb;
                    if (size == 1) {
                        int flow = flowStep + 113;
                        flowIndex = flow % 128;
                        int parity = flow % 2;
                        if (Objects.requireNonNull(entries[0]).equals(key)) {
                            result = Objects.requireNonNull(entries[1]);
                            break found;
                        }
                    } else {
                        Object table = this.zzc;
                        // A null table with size other than 1 occurs only for the empty map, which
                        // falls through to the null result.
                        if (table != null) {
                            if (table instanceof byte[]) {
                                byte[] byteTable = (byte[]) table;
                                int tableSize = byteTable.length;
                                // The same spread function as zzg is required, or keys would be
                                // searched in different slots than they were stored in.
                                int h = zzy.zza(key.hashCode());
                                while (true) {
                                    h &= tableSize - 1;
                                    int candidate = byteTable[h] & 0xff;
                                    // An empty slot proves absence, because insertion stopped at
                                    // the first empty slot along this same probe path.
                                    if (candidate == 255) {
                                        break notFound;
                                    }
                                    if (key.equals(entries[candidate])) {
                                        // candidate is the key's even index, so candidate ^ 1 is
                                        // its value.
                                        result = entries[candidate ^ 1];
                                        break found;
                                    }
                                    h++;
                                }
                            }
                            if (table instanceof short[]) {
                                short[] shortTable = (short[]) table;
                                int tableSize = shortTable.length;
                                int h = zzy.zza(key.hashCode());
                                while (true) {
                                    h &= tableSize - 1;
                                    char candidate = (char) shortTable[h];
                                    if (candidate == '\uffff') {
                                        break notFound;
                                    }
                                    if (key.equals(entries[candidate])) {
                                        int flow = flowStep + 7;
                                        flowIndex = flow % 128;
                                        int parity = flow % 2;
                                        result = entries[candidate ^ 1];
                                        break found;
                                    }
                                    h++;
                                }
                            }
                            // Neither byte[] nor short[] leaves the int[] table that zzg builds
                            // for more than 32768 slots.
                            int[] intTable = (int[]) table;
                            int tableSize = intTable.length;
                            int h = zzy.zza(key.hashCode());
                            while (true) {
                                h &= tableSize - 1;
                                int candidate = intTable[h];
                                if (candidate == -1) {
                                    break;
                                }
                                if (key.equals(entries[candidate])) {
                                    result = entries[candidate ^ 1];
                                    break found;
                                }
                                h++;
                            }
                        }
                    }
                }
            }
            int flow = flowStep + 95;
            flowIndex = flow % 128;
            int parity = flow % 2;
            result = null;
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * Value view: a zzap over zzb starting at index 1, the first value, with zzd as the count; a
     * new view is built on every call.
     */
    @Override
    final zzab zza() {
        int tmp = 2 % 2;
        int size = this.zzd;
        zzap valueList = new zzap(zzb, 1, size);
        int flow = flowStep + 43;
        flowIndex = flow % 128;
        int parity = flow % 2;
        return valueList;
    }

    /**
     * Entry-set view over zzb from index 0, given this map and zzd as the count.
     */
    @Override
    final zzaj zzd() {
        int tmp = 2 % 2;
        int size = this.zzd;
        zzan entrySet = new zzan(this, zzb, 0, size);
        int flow = flowIndex + 13;
        flowStep = flow % 128;
        int parity = flow % 2;
        return entrySet;
    }

    /**
     * Key-set view: a zzap over zzb from index 0, the first key, wrapped in a zzao together with
     * this map.
     */
    @Override
    final zzaj zze() {
        int tmp = 2 % 2;
        int size = this.zzd;
        zzap keyList = new zzap(zzb, 0, size);
        zzao keySet = new zzao(this, keyList);
        int flow = flowIndex + 109;
        flowStep = flow % 128;
        if (flow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keySet;
    }

    // Decodes an obfuscated string from decodeChars into out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Works in two passes over length positions, with a DecodeCursor as the shared index. The
        // first maps each character decodeChars[offset + index] through two methods fetched from
        // MethodCache by id, the second also taking the position, decodeKeys and key; the second
        // pass narrows each long code to a char. The cursor is advanced by a third reflected
        // method, which is why the loops never increment index themselves.
        try {
            int tmp = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] codes = new long[length];
            cursor.index = 0;
            int flow = decodeStep + 29;
            decodeFlow = flow % 128;
            int parity = flow % 2;
            while (true) {
                Throwable error;
                failed: {
                    // First pass done: every code is narrowed to a char and the string is built.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                // The result goes into out[0] because callers pass a one-element
                                // array as an output slot.
                                out[0] = new String(chars);
                                return;
                            }
                            chars[cursor.index] = (char) (int) codes[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // A cached method is reused; only when findMethod returns null
                                // does resolveMethod build it from the name parameters.
                                Object method = MethodCache.findMethod(-1735352777);
                                if (method == null) {
                                    char nameKey = (char) (58574 - android.os.Process.getGidForName(""));
                                    int nameOffset = View.resolveSizeAndState(0, 0, 0) + 1218;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodCache.resolveMethod(nameKey, nameOffset,
                                            12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                        }
                    } else {
                        int flow2 = decodeStep + 7;
                        decodeFlow = flow2 % 128;
                        if (flow2 % 2 == 0) {
                            int position = cursor.index;
                            char encoded = decodeChars[offset + position];
                            long code;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.findMethod(1132670640);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (58574
                                            - ImageFormat.getBitsPerPixel(0)), 1218 - Drawable.resolveOpacity(0, 0),
                                            TextUtils.getCapsMode("", 0, 0) + 12, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                code = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Reflection wraps failures from the called method, so its cause
                                // is rethrown to surface the original exception.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The second method receives the code, its position, decodeKeys and
                            // key, in that argument order.
                            long positionValue = position;
                            long keyValue = decodeKeys;
                            long decodedCode;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = code;
                                Object method = MethodCache.findMethod(617652916);
                                if (method == null) {
                                    char nameKey = (char) KeyEvent.normalizeMetaState(0);
                                    int nameOffset = View.MeasureSpec.getSize(0) + 2908;
                                    int nameLength = (android.os.Process.myPid() >> 22) + 11;
                                    byte valueSeed = (byte) 0;
                                    byte indexSeed = (byte) valueSeed;
                                    method = MethodCache.resolveMethod(nameKey, nameOffset, nameLength, 916022822,
                                            false, decodeName(valueSeed, indexSeed, (byte) indexSeed),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The decoded code is stored at the current position before the cursor
                            // is advanced.
                            codes[position] = decodedCode;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.findMethod(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (58575
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            1218 - TextUtils.getOffsetAfter("", 0), 11 - TextUtils.lastIndexOf("", '0'),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // continue restarts the loop with the advanced cursor.
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int position = cursor.index;
                        char encoded = decodeChars[offset / position];
                        long code;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.findMethod(1132670640);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (View.MeasureSpec.getSize(0)
                                        + 58575), (ViewConfiguration.getPressedStateDuration() >> 16) + 1218,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            code = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        long positionValue = position;
                        long keyValue = decodeKeys;
                        long decodedCode;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = positionValue;
                            args[0] = code;
                            Object method = MethodCache.findMethod(617652916);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char nameKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int nameOffset = Color.blue(0) + 2908;
                                int nameLength = Color.argb(0, 0, 0, 0) + 11;
                                byte valueSeed = (byte) 0;
                                byte indexSeed = (byte) valueSeed;
                                method = MethodCache.resolveMethod(nameKey, nameOffset, nameLength, 916022822, false,
                                        decodeName(valueSeed, indexSeed, (byte) indexSeed),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        codes[position] = decodedCode;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.findMethod(-1735352777);
                            if (method == null) {
                                char nameKey = (char) (Color.rgb(0, 0, 0) + 16835791);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolveMethod(nameKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                        11 - (byte) KeyEvent.getModifierMetaStateMask(), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // Failures collected from the loop land here; a wrapped cause is unwrapped before
                // rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets decodeChars and decodeKeys; has to run before decodeString, which the static
     * initializer ensures.
     */
    static void initializeDecodeLookupTables() {
        decodeChars = new char[]{};
        decodeKeys = -3428259753053786387L;
    }

    /**
     * Returns the entry count zzd, not the length of zzb, which can be larger.
     */
    @Override
    public final int size() {
        int tmp = 2 % 2;
        int flow = flowStep + 95;
        int index = flowIndex = flow % 128;
        int parity = flow % 2;
        int size = this.zzd;
        int flow2 = index + 43;
        flowStep = flow2 % 128;
        int parity2 = flow2 % 2;
        return size;
    }

    /**
     * Stores the table, array and count unchanged; zzg and the static initializer are responsible
     * for making them agree.
     */
    private zzaq(@CheckForNull Object zzc, Object[] zzb, int zzd) {
        this.zzc = zzc;
        this.zzb = zzb;
        this.zzd = zzd;
    }

    // Builds a name from nameBytes by running subtraction.
    private static String decodeName(int valueSeed, byte indexSeed, int lengthSeed) {
        // Produces 1 - 2 × lengthSeed bytes: the first is 107 - 4 × valueSeed, and each later byte
        // is the previous one minus nameBytes[position], where position starts at 4 - 2 ×
        // indexSeed and climbs by one.
        byte[] source = nameBytes;
        int value = 4 - indexSeed * 2;
        int startValue = 107 - valueSeed * 4;
        int doubled = lengthSeed * 2;
        // The size is 1 - 2 × lengthSeed, so lengthSeed must be zero or negative for a non-empty
        // array; last is the final index written.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        done: {
            int position;
            int delta;
            int written;
            if (source == null) {
                position = value;
                delta = last;
                written = 0;
            } else {
                int current = 0;
                position = value;
                value = startValue;
                result[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                // Running subtraction: each step subtracts the next source byte from the value
                // just written.
                value += -delta;
                position++;
                int current = written;
                result[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // This String constructor puts 0 in every char's high byte, so each byte becomes the char
        // with the same low eight bits.
        return new String(result, 0);
    }

    /**
     * Throws any Throwable as if unchecked: the cast to T is erased, so the compiler accepts
     * checked exceptions, and the RuntimeException return type lets callers write throw rethrow(e)
     * so flow analysis sees the exit.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
