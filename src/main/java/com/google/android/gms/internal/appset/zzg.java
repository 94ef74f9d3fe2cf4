/*
 * Acts as a Binder proxy. The constructor hands the binder and a descriptor string to zza, and zzc
 * packs two arguments into a parcel and sends them as transaction 1. The descriptor comes from
 * decodeInts, a 16-round block decipher over int pairs whose round keys are built from keyTable
 * through reflectively loaded methods. Static counters stateA/stateB and cursorA/cursorB are
 * stepped modulo 128 as the methods run, and in the second key loop the parity of one of them
 * picks the branch taken.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public final class zzg extends zza implements IInterface {
    private static final byte[] encodedBytes7 = {};
    /**
     * Source for both key passes in decodeInts. Each entry goes through the same reflected
     * int-to-int method, and at least 18 results are needed because the block loop reads round
     * keys 0 through 17.
     */
    private static int[] keyTable = {};
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final int decodeKey3 = 213;

    zzg(IBinder binder) {
        super(binder, decodeDescriptor());
    }

    // The name passed to super() has to be decoded before the constructor body runs.
    private static String decodeDescriptor() {
        int[] encoded = new int[]{};
        // The shift gives 0 for any scroll bar size under 256, so length is 53 in that case. It
        // must not exceed twice the encoded array length, or the final String construction fails.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 53;
        Object[] result = new Object[1];
        decodeInts(encoded, length, result);
        String s = (String) result[0];
        // Interning returns the canonical instance, so every proxy shares one descriptor object.
        return s.intern();
    }

    // Writes both arguments into a parcel and sends it as transaction 1.
    public final void zzc(com.google.android.gms.appset.zza ai, zzf cb) {
        // Both branches build the parcel the same way; the counter update only advances the shared
        // static state.
        int next = stateA + 5;
        stateB = next % 128;
        Parcel p;
        if (next % 2 == 0) {
            p = zza();
            zzc.zzb(p, ai);
        } else {
            p = zza();
            zzc.zzb(p, ai);
        }

        // The callback is written after the first argument, and a parcel is read back in the order
        // it was written, so swapping these calls changes the wire layout.
        zzc.zzc(p, cb);
        zzb(1, p);
        stateA = (stateB + 89) % 128;
    }

    // Deciphers the int pairs of encoded into a string of the given length and stores it in result[0].
    private static void decodeInts(int[] encoded, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int pair yields four chars, so two chars per encoded int.
            char[] charsResult = new char[encoded.length * 2];
            int[] keys = keyTable;
            // If keyTable is null, keys stays null and keys.length below throws, which the outer
            // catch rethrows.
            if (keys != null) {
                int next = cursorB + 3;
                cursorA = next % 128;
                int count = keys.length;
                int[] decodedKeys = new int[count];
                int index = 0;
                while (index < count) {
                    int value;
                    try {
                        Object[] args = {keys[index]};
                        // The method is looked up by id first and only loaded with the listed
                        // arguments when the lookup returns null.
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28521), 4943 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown when present to surface the original failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[index] = value;
                    index++;
                    next = cursorA + 69;
                    cursorB = next % 128;
                }
                keys = decodedKeys;
            }
            // keys and source are both derived from keyTable, so their lengths match and the
            // arraycopy of keyCount entries below stays in range.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];

            int[] source = keyTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int next = cursorA + 7;
                    cursorB = next % 128;
                    // An even counter takes this branch, which halves index instead of advancing
                    // it; an odd counter stores the key and moves to the next entry.
                    if (next % 2 == 0) {
                        int value;
                        try {
                            Object[] args = {source[index]};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28520 - TextUtils.lastIndexOf("", '0', 0, 0)), MotionEvent.axisFromString("") + 4944, 13 - View.MeasureSpec.getMode(0), -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = value;
                        index >>= 1;
                        continue;
                    }
                    int value;
                    try {
                        Object[] args = {source[index]};
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            method = MethodCache.load((char) (28521 - (ViewConfiguration.getPressedStateDuration() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 4944, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[index] = value;
                    index++;
                }
                source = decoded;
            }

            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;

            // Nothing in this method advances shuffleIndex, so the loop relies on the method
            // invoked at the end of each block to move it on. Every step also reads shuffleIndex +
            // 1, so encoded is consumed in pairs.
            while (state.shuffleIndex < encoded.length) {
                int next = cursorB + 97;
                cursorA = next % 128;
                // Each int is split into a high and a low 16-bit char and then recombined. For
                // example, 0x00410042 gives chars 0x0041 and 0x0042, which rebuild 0x00410042. The
                // char cast drops sign bits, so negative ints survive the round trip.
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // roundKeys is passed by reference and transformed before and after every block,
                // so whatever it changes carries into the next block.
                CipherState.transformKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int step = cursorB + 75;
                    cursorA = step % 128;
                    // Each round XORs the left half with that round's key, mixes it through
                    // roundValue and the reflected method, and then moves the old right half to
                    // the left and the method's result to the right.
                    state.shuffleDepth ^= roundKeys[round];
                    int mixed = CipherState.roundValue(state.shuffleDepth);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.get(-1558170556);
                        if (method == null) {
                            char maximumFlingVelocity = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28521);
                            int indexOf = 4943 - TextUtils.indexOf("", "", 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load(maximumFlingVelocity, indexOf, (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)) + 14, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = value;
                }

                // After the last round the halves are swapped back, and the two keys past the 16
                // round keys, indices 16 and 17, are XORed in as a final whitening step.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                CipherState.transformKeys(roundKeys);
                // The four chars land at shuffleIndex * 2. For example, the pair starting at index
                // 2 fills chars 4 through 7.
                charsResult[state.shuffleIndex * 2] = block[0];
                charsResult[(state.shuffleIndex * 2) + 1] = block[1];
                charsResult[(state.shuffleIndex * 2) + 2] = block[2];
                charsResult[(state.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(2004805849);
                    if (method == null) {
                        char scrollFriction = (char) (58934 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)));
                        int lastIndexOf = 3584 - TextUtils.lastIndexOf("", '0');
                        int scrollBarSize = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte zero = (byte) 0;
                        method = MethodCache.load(scrollFriction, lastIndexOf, scrollBarSize, 1698114635, false, decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Only the first length chars are kept, which trims any padding left in the last
            // block.
            result[0] = new String(charsResult, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is base * 3 + 121, and each following byte
     * subtracts the next entry of encodedBytes7, starting at offset * 3 + 4. With count 0, it
     * returns after one byte without reading the array.
     */
    private static String decodeString(short base, byte offset, int count) {
        byte[] source = encodedBytes7;
        int last = count * 4;
        int position = offset * 3 + 4;
        int value = base * 3 + 121;
        byte[] out = new byte[last + 1];
        int index = 0;
        if (source == null) {
            position++;
            value += -last;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // With a high byte of 0, this deprecated constructor maps each byte to the char
                // with the same low eight bits.
                return new String(out, 0);
            }
            index++;
            int delta = -source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable propagates unchanged. The
        // declared return type lets callers write throw sneakyThrow(th) so that the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
