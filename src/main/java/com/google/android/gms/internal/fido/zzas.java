/*
 * Presents a fixed-length window of another zzat list as a list of its own, storing the backing
 * list, the window's start offset within it and the window length. get checks the index against
 * the window length through zzam.zza, then reads the backing list at index plus offset. subList
 * and zzf check a range with zzam.zze, shift it by the offset and hand it to the backing list's
 * zzf. zzc and zzb report where the window starts and ends in the backing list's storage. The
 * message that get passes to the bounds check is built at call time by decodeString.
 */
package com.google.android.gms.internal.fido;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import decoder.CipherState;
import decoder.MethodLoader;

final class zzas extends zzat {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Modulo-128 counters stepped on every call and shared by all instances; their parity picks
     * between branches in zzf, zzc, zze and size.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Key words for decodeString; each entry is passed through a MethodLoader-resolved int method
     * before use.
     */
    private static int[] keySchedule;
    /**
     * Backing list that every read and sublist request is delegated to.
     */
    final zzat zzc;
    /**
     * Position of the window's first element within zzc, added to each index before delegation.
     */
    final transient int zza;
    /**
     * Number of elements in the window; size returns it and bounds checks compare against it.
     */
    final transient int zzb;

    static {
        nameSeed = 11;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        keySchedule = new int[]{};
    }

    /**
     * Stores the window as given, without checking offset or length against the backing list's
     * size.
     */
    zzas(zzat backingList, int offset, int length) {
        this.zzc = backingList;
        this.zza = offset;
        this.zzb = length;
    }

    @Override
    public final Object get(int index) {
        int remainder = 2 % 2;
        int step = branchSeed + 83;
        branchCounter = step % 128;
        int parity = step % 2;
        int length = this.zzb;
        int[] encoded = {};
        // Android thread priorities lie between -20 and 19, so priority plus 20 is below 64, the
        // shift yields 0 and the requested length is 5 chars.
        int decodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
        Object[] decoded = new Object[1];
        decodeString(encoded, decodedLength, decoded);
        zzam.zza(index, length, ((String) decoded[0]).intern());
        Object element = zzc.get(index + this.zza);
        int nextStep = branchSeed + 65;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return element;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int remainder = 2 % 2;
        int step = branchSeed + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        zzat list = zzf(fromIndex, toIndex);
        int nextStep = branchCounter + 117;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    @Override
    public final zzat zzf(int fromIndex, int toIndex) {
        int remainder = 2 % 2;
        int step = branchSeed + 19;
        branchCounter = step % 128;
        zzat indexedListBase;
        int start;
        int end;
        if (step % 2 != 0) {
            zzam.zze(fromIndex, toIndex, zzb);
            indexedListBase = this.zzc;
            int offset = this.zza;
            start = fromIndex >>> offset;
            end = toIndex % offset;
        } else {
            zzam.zze(fromIndex, toIndex, zzb);
            indexedListBase = this.zzc;
            int offset = this.zza;
            start = fromIndex + offset;
            end = toIndex + offset;
        }
        zzat subList = indexedListBase.zzf(start, end);
        int nextStep = branchCounter + 21;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 93 / 0;
        }
        return subList;
    }

    // Decrypts the packed character data and stores the resulting string in result[0].
    private static void decodeString(int[] data, int resultLength, Object[] result) {
        try {
            int remainder = 2 % 2;
            CipherState ctx = new CipherState();
            char[] block = new char[4];
            // Every two input ints yield four 16-bit chars, hence twice the int count.
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            keyDecoding: {
                // Each key is passed through the int method MethodLoader keeps under one id; the
                // cache is consulted first and the method is loaded only on a miss.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - KeyEvent.getDeadChar(0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodLoader.load(c,
                                        4943 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        TextUtils.lastIndexOf("", '0') + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break keyDecoding;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                // keyCount comes from the first transformed array, while the round keys are a
                // second transform of keySchedule, of which keyCount entries are copied.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keySchedule;
                if (sourceKeys != null) {
                    int step = decodeCounter + 61;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int loopStep = decodeSeed + 61;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                method = MethodLoader.load((char) (28521
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        4943 - View.resolveSizeAndState(0, 0, 0), View.resolveSize(0, 0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break keyDecoding;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    sourceKeys = decodedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                ctx.shuffleIndex = 0;
                // Each pass consumes two ints starting at ctx.shuffleIndex, so data needs an even
                // length or data[shuffleIndex + 1] overruns; nothing in this loop moves
                // shuffleIndex, so the method invoked at the end of a pass has to advance it for
                // the loop to end.
                blocks: while (true) {
                    if (ctx.shuffleIndex < data.length) {
                        block[0] = (char) (data[ctx.shuffleIndex] >> 16);
                        block[1] = (char) data[ctx.shuffleIndex];
                        block[2] = (char) (data[ctx.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[ctx.shuffleIndex + 1];
                        // The high and low halves of the two ints are joined into a left word and
                        // a right word.
                        ctx.shuffleDepth = (block[0] << 16) + block[1];
                        ctx.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.permuteKeys(roundKeys);
                        // Each of the 16 rounds XORs a round key into the left word, mixes it with
                        // roundValue and a loaded method, then moves the old right word left and
                        // the round result right.
                        for (int round = 0; round < 16; round++) {
                            int step = decodeCounter + 57;
                            decodeSeed = step % 128;
                            int parity = step % 2;
                            ctx.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.roundValue(ctx.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = ctx;
                                args[2] = ctx;
                                args[1] = mixed;
                                args[0] = ctx;
                                Object method = MethodLoader.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodLoader.load((char) (28521
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            TextUtils.indexOf("", "") + 4943,
                                            13 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            ctx.shuffleDepth = ctx.shuffleEnd;
                            ctx.shuffleEnd = roundResult;
                        }
                        // Undoes the last round's swap and XORs in keys 16 and 17, so roundKeys
                        // must hold at least 18 entries.
                        int tmp = ctx.shuffleDepth;
                        ctx.shuffleDepth = ctx.shuffleEnd;
                        ctx.shuffleEnd = tmp;
                        ctx.shuffleEnd ^= roundKeys[16];
                        ctx.shuffleDepth ^= roundKeys[17];
                        int left = ctx.shuffleDepth;
                        int right = ctx.shuffleEnd;
                        block[0] = (char) (ctx.shuffleDepth >>> 16);
                        block[1] = (char) ctx.shuffleDepth;
                        block[2] = (char) (ctx.shuffleEnd >>> 16);
                        block[3] = (char) ctx.shuffleEnd;
                        CipherState.permuteKeys(roundKeys);
                        // The output offset is twice the int index because each int becomes two
                        // chars.
                        chars[ctx.shuffleIndex * 2] = block[0];
                        chars[ctx.shuffleIndex * 2 + 1] = block[1];
                        chars[ctx.shuffleIndex * 2 + 2] = block[2];
                        chars[ctx.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {ctx, ctx};
                            Object method = MethodLoader.getCached(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - Gravity.getAbsoluteGravity(0, 0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int base = 3586 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int nameLength = 9 - (android.os.Process.myTid() >> 22);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLoader.load(c, base, nameLength, 1698114635, false,
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            // Reflective calls wrap failures, so the underlying cause is thrown
                            // when there is one.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Only the first resultLength chars become the string, so resultLength must
                    // not exceed twice data.length.
                    result[0] = new String(chars, 0, resultLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Funnels every failure, checked or not, through rethrow so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int remainder = 2 % 2;
        int step = branchCounter + 37;
        branchSeed = step % 128;
        int parity = step % 2;
        Object[] array = zzc.zze();
        int nextStep = branchSeed + 85;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return array;
    }

    @Override
    final int zzc() {
        int remainder = 2 % 2;
        int step = branchCounter + 29;
        branchSeed = step % 128;
        int index = step % 2 == 0 ? zzc.zzc() >>> zza : zzc.zzc() + zza;
        int nextStep = branchCounter + 83;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 15 / 0;
        }
        return index;
    }

    @Override
    final int zzb() {
        int remainder = 2 % 2;
        int step = branchSeed + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        int index = zzc.zzc() + zza + zzb;
        int nextStep = branchCounter + 7;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return index;
    }

    @Override
    public final int size() {
        int remainder = 2 % 2;
        int step = branchSeed + 63;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        int length = this.zzb;
        int nextStep = counter + 73;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return length;
    }

    /**
     * Each output byte is a running sum that starts at seed * 4 + 121 and adds the next nameBytes
     * entry after every store. The array holds 1 - 2 * count bytes and the loop stops when index
     * reaches -2 * count, so count must be zero or negative. new String(out, 0) uses the high-byte
     * constructor, turning each byte into a char whose upper byte is 0.
     */
    private static String decodeBytes(int offset, int count, byte seed) {
        int value = seed * 4 + 121;
        int doubled = count * 2;
        int position = offset * 2 + 4;
        byte[] source = nameBytes;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // With no source array, position and value are both advanced before the first byte is
        // stored.
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            byte current = source[position];
            position++;
            value = current + value;
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable escapes as if unchecked, and
     * the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
