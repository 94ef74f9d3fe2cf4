/*
 * Wraps an IBinder as a zzaa, with a private decoder for the name it passes to its superclass. The
 * constructor decodes that name with decodeKeyString and hands it, with the binder, to zza's
 * constructor. zzd calls the inherited zzJ with code 1 and reads a boolean from the returned
 * parcel. decodeKeyString runs pairs of packed ints through a 16-round Feistel network whose round
 * keys come from encodedInts via reflective calls resolved through MethodCache, and buildString
 * supplies names for those lookups. The static counters are rewritten modulo 128 and only choose
 * between branches.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodCache;

public final class zzy extends zza implements zzaa {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Key table for decodeKeyString; its decoded form both sets the key count and supplies the
     * round keys.
     */
    private static int[] encodedInts;

    /**
     * decodeName's second argument sets how many decoded characters are kept.
     */
    zzy(IBinder iBinder) {
        super(iBinder, decodeName(new int[0], 67 - (android.os.Process.myTid() >> 22)));
    }

    private static String decodeName(int[] iArr, int length) {
        Object[] objArr = new Object[1];
        decodeKeyString(iArr, length, objArr);
        // The decoded string is interned, so equal names share one instance.
        return ((String) objArr[0]).intern();
    }

    @Override
    public final boolean zzd() {
        int i = 2 % 2;
        int i2 = stateB + 121;
        stateA = i2 % 128;
        int parity = i2 % 2;
        // zzJ is called with code 1 and the parcel from zza(). The boolean is read before recycle,
        // since a recycled Parcel may be reused and must not be read.
        Parcel parcel = zzJ(1, zza());
        boolean readBoolean = zzc.zzf(parcel);
        parcel.recycle();
        int i3 = stateA + 101;
        stateB = i3 % 128;
        int parity2 = i3 % 2;
        return readBoolean;
    }

    // Decrypts the packed integers block by block into out[0], keeping the first length characters.
    private static void decodeKeyString(int[] packed, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // The output holds two chars per packed int, because each int carries a high and a low
            // 16-bit char; packed.length must be even, since each block reads two ints.
            char[] result = new char[packed.length * 2];
            int[] keys = encodedInts;
            Throwable failure;
            decode: {
                // keyCount below is taken from the length of this decoded array.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int next = counterB + 89;
                        counterA = next % 128;
                        int parity1 = next % 2;
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.cached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (Color.rgb(0, 0, 0)
                                        + 16805737), 4943 - Drawable.resolveOpacity(0, 0), 13 - Color.red(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedKeys[i] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                // roundKeys needs at least 18 entries: rounds use indices 0 to 15 and the final
                // step uses 16 and 17.
                int[] roundKeys = new int[keyCount];
                int[] source = encodedInts;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    // Each encoded int goes through a one-argument reflective method; the decoded
                    // copy, not encodedInts, becomes the round-key source.
                    for (int i = 0; i < sourceCount; i++) {
                        int next = counterB + 13;
                        counterA = next % 128;
                        int parity1 = next % 2;
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.cached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - TextUtils.getOffsetAfter("", 0)), 4943 - (android.os.Process.myPid() >> 22),
                                        Color.blue(0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedSource[i] = value;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass handles one 64-bit block made of packed[index] and packed[index + 1].
                blocks: while (true) {
                    if (state.index < packed.length) {
                        int next = counterA + 59;
                        counterB = next % 128;
                        int parity1 = next % 2;
                        // Example: packed[index] = 0x00410042 gives block[0] = 0x0041, block[1] =
                        // 0x0042 and left = 0x00410042, so each half is one input int as given.
                        block[0] = (char) (packed[state.index] >> 16);
                        block[1] = (char) packed[state.index];
                        block[2] = (char) (packed[state.index + 1] >> 16);
                        block[3] = (char) packed[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // transformKeys is applied to roundKeys before the rounds and again after
                        // the block's output is taken, twice per block.
                        BlockState.transformKeys(roundKeys);
                        int round = 0;
                        // Sixteen rounds, each consuming one round key in order.
                        while (round < 16) {
                            int next1 = counterA + 35;
                            counterB = next1 % 128;
                            if (next1 % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.cached(-1558170556);
                                    if (method == null) {
                                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28521);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = MethodCache.resolve(key,
                                                4944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                12 - TextUtils.indexOf("", '0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 82;
                                continue;
                            }
                            // Feistel round: left is XORed with the round key and passed through
                            // roundFunction, and a reflective call combines that output with the
                            // state. Its result becomes the new right half while the old right
                            // half moves to left.
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.cached(-1558170556);
                                if (method == null) {
                                    char key = (char) (28521 - Color.argb(0, 0, 0, 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(key,
                                            4944 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            13 - KeyEvent.normalizeMetaState(0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Swapping back undoes the last round's exchange; then roundKeys[16] and
                        // roundKeys[17] are XORed into right and left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // >>> takes the high 16 bits without sign extension, and the char casts
                        // keep the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.transformKeys(roundKeys);
                        // The block at index writes result[2*index] through result[2*index + 3],
                        // so the step below must move index by two, or the next block would
                        // overwrite two of these chars.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        // Advances to the next block.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cached(2004805849);
                            if (method == null) {
                                char key = (char) (KeyEvent.keyCodeFromString("") + 58933);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3584;
                                int size = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                method = MethodCache.resolve(key, offset, size, 1698114635, false,
                                        buildString(zero, zero1, (byte) zero1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, dropping the rest of the last block;
                    // e.g. two blocks give eight chars and length 7 keeps seven. length may not
                    // exceed packed.length * 2.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reflective failures land here; an InvocationTargetException is unwrapped so the
            // target's own exception propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked carries checked throwables past the missing throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a short name from the encoded byte deltas.
    private static String buildString(int base, byte start, short lengthFactor) {
        // position starts at 4 + 2 * start and value at 121 - 2 * base, and length is 1 - 2 *
        // lengthFactor, so 0 yields a single byte. Unlike zzw.buildString, each delta is read
        // before position moves.
        int position = start * 2 + 4;
        int value = 121 - base * 2;
        int length = 1 - lengthFactor * 2;
        byte[] data = encodedBytes;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = length + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // With high byte 0, each byte becomes a char in 0..255.
                return new String(result, 0);
            }
            value += data[position];
            position++;
            index = nextIndex;
        }
    }

    static {
        // Counters start at 0 and 1; encodedInts is the only table decodeKeyString reads for keys.
        encodedLength = 32;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        encodedInts = new int[]{};
    }

    /**
     * Same unchecked-throw helper as in zzw; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
