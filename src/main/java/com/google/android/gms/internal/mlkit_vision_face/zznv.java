/*
 * Proxy that wraps a remote IBinder. Its descriptor string, and the one used to look up the
 * returned interface, both come from resolveMethodName. zzd writes an IObjectWrapper and a zznq
 * into a Parcel from zza and passes it to zzb with code 0 or 1, chosen by the parity of a counter.
 * It then turns the returned binder into a zznu: it reuses a local zznu when queryLocalInterface
 * gives one, and otherwise wraps the binder in a new zznu. resolveMethodName works like the
 * same-named routine in zznu: a 16-round Feistel-style loop over int pairs. Its key schedule,
 * round function and block step are reflective methods taken from MethodCache, sharing a
 * CipherState.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

public final class zznv extends zza implements zznx {
    /**
     * Delta bytes that decodeLookupString subtracts, read from index 3 - 3 * offset + 1 onward.
     */
    private static final byte[] ENCODED_DATA = {};
    private static final int KEY_SEED = 177;
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Round-key source; every entry passes through the cached int-to-int method, and at least 18
     * entries are needed once any block is processed.
     */
    private static int[] KEY_TABLE = {};

    zznv(IBinder iBinder) {
        super(iBinder, resolveName());
    }

    private static String resolveName() {
        int[] input = {};
        // The pressed-state duration is shifted right by 16, which gives 0 for any duration below
        // 65536, so i is 55.
        int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 55;
        Object[] result = new Object[1];
        resolveMethodName(input, i, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final zznu zzd(IObjectWrapper iObject, zznq scoreResult) {
        int i = 2 % 2;
        // stateB is only read in this class and starts at 1, so i2 is 46, which is even, and the
        // call under the if is skipped in favour of code 1 below.
        int i2 = stateB + 45;
        stateA = i2 % 128;
        zznu detector;
        if (i2 % 2 != 0) {
            Parcel data = zza();
            zzc.zzb(data, iObject);
            zzc.zza(data, scoreResult);
            Parcel reply = zzb(0, data);
            // A null binder in the reply yields a null result instead of a proxy.
            IBinder readStrongBinder = reply.readStrongBinder();
            if (readStrongBinder == null) {
                detector = null;
            } else {
                int[] input = {};
                // Color.argb(0, 0, 0, 0) is 0, so 48 chars are resolved for the lookup descriptor.
                int i3 = Color.argb(0, 0, 0, 0) + 48;
                Object[] result = new Object[1];
                resolveMethodName(input, i3, result);
                // A binder from the same process returns its local zznu here, so no proxy is
                // created.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(((String) result[0]).intern());
                if (queryLocalInterface instanceof zznu) {
                    i3 = stateB + 73;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    detector = (zznu) queryLocalInterface;
                } else {
                    // Otherwise the binder is wrapped; the zznu constructor resolves its own
                    // descriptor.
                    detector = new zznu(readStrongBinder);
                    i3 = stateB + 49;
                    stateA = i3 % 128;
                    int i5 = i3 % 2;
                }
            }
            // The binder is read before the reply is recycled.
            reply.recycle();
            return detector;
        }
        Parcel data2 = zza();
        zzc.zzb(data2, iObject);
        zzc.zza(data2, scoreResult);
        // Same steps as the branch above, except that the code passed to zzb is 1.
        Parcel reply2 = zzb(1, data2);
        IBinder readStrongBinder2 = reply2.readStrongBinder();
        if (readStrongBinder2 == null) {
            detector = null;
        } else {
            int[] input = {};
            int i3 = Color.argb(0, 0, 0, 0) + 48;
            Object[] result = new Object[1];
            resolveMethodName(input, i3, result);
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(((String) result[0]).intern());
            if (queryLocalInterface2 instanceof zznu) {
                i3 = stateB + 73;
                stateA = i3 % 128;
                int i6 = i3 % 2;
                detector = (zznu) queryLocalInterface2;
            } else {
                detector = new zznu(readStrongBinder2);
                i3 = stateB + 49;
                stateA = i3 % 128;
                int i7 = i3 % 2;
            }
        }
        reply2.recycle();
        return detector;
    }

    /**
     * Decrypts {@code input} block by block with the table keys and stores the
     * first {@code length} chars as a String in {@code out[0]}.
     */
    private static void resolveMethodName(int[] input, int length, Object[] out) {
        // The outer catch turns any Throwable, checked or not, into an undeclared throw through
        // rethrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two output chars per input int.
            char[] chars = new char[input.length * 2];
            int[] keys = KEY_TABLE;
            Throwable failure;
            // Failures in the key passes and in the round calls jump past this block to the shared
            // code that unwraps the cause.
            decode: {
                // First pass: each key goes through the cached method. The length of the result
                // sets keyCount, and so the size of roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int j = 0; j < count; j++) {
                        int key = keys[j];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                // On a cache miss, the method is loaded with arguments computed
                                // from platform calls. The thread-priority term is shifted right
                                // by 6.
                                method = MethodCache.load((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 28521), TextUtils.getTrimmedLength("") + 4943,
                                        13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // A static reflective call whose Integer result is unboxed.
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
                int[] table = KEY_TABLE;
                // Second pass over KEY_TABLE. Its results, not the first pass's, fill roundKeys.
                if (table != null) {
                    int i2 = phaseA + 27;
                    phaseB = i2 % 128;
                    int i3 = i2 % 2;
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    int j = 0;
                    // With phaseA at 0, i5 is 89, which is odd, so the path that advances j runs.
                    while (j < tableLength) {
                        int i5 = phaseA + 89;
                        phaseB = i5 % 128;
                        if (i5 % 2 == 0) {
                            int key = table[j];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.lookup(-149310921);
                                if (method == null) {
                                    method = MethodCache.load((char) (28521
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            4943 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedTable[j] = value;
                            continue;
                        }
                        // Decodes entry j through the same cached method, rethrows the cause of
                        // any failure at once, then advances j.
                        int key = table[j];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 28521), 4942 - TextUtils.indexOf("", '0', 0),
                                        TextUtils.indexOf("", '0', 0, 0) + 14, -447711579, false, "",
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
                        j++;
                    }
                    table = decodedTable;
                }
                // The table must hold at least keyCount entries, or arraycopy throws.
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < input.length) {
                        // Splits two consecutive ints into four 16-bit chars, so input needs an
                        // even length. For example, 0x00410042 gives 0x0041 and 0x0042.
                        block[0] = (char) (input[state.shuffleIndex] >> 16);
                        block[1] = (char) input[state.shuffleIndex];
                        block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) input[state.shuffleIndex + 1];
                        // Unsigned chars rebuild each int exactly: (0x0041 << 16) + 0x0042 =
                        // 0x00410042.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.swapKeys(roundKeys);
                        int i2 = phaseB + 61;
                        phaseA = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = 2 / 2;
                        }
                        // Sixteen rounds, each XORing the left half with roundKeys[round] and then
                        // mixing it. The round method takes state, the mixed value, and state
                        // twice, and its result becomes the new right half while the old right
                        // becomes left.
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
                                    // The mirror term and the sign of the maximum volume adjust
                                    // the load arguments on a cache miss.
                                    char c = (char) (28569 - AndroidCharacter.getMirror('0'));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.load(c,
                                            4944 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            13 - (android.os.Process.myTid() >> 22), -1318457130, false, "",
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
                        // Reverses the last half-swap, then XORs with the final keys 16 and 17.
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
                        // The chars are written at twice the int offset, in the same layout as the
                        // input split.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop updates shuffleIndex, so the loop relies
                            // on this call to move to the next block. A failure here is rethrown
                            // at once instead of jumping to the shared handler.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", '0', 0) + 58934);
                                int start = (byte) KeyEvent.getModifierMetaStateMask() + 3586;
                                int size = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte base = (byte) 0;
                                byte offset = (byte) base;
                                // Only this load takes a lookup string, produced by
                                // decodeLookupString with all three arguments 0.
                                method = MethodCache.load(c, start, size, 1698114635, false,
                                        decodeLookupString(base, offset, (byte) offset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // length may be at most twice input.length, or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Exceptions from reflection wrap the callee's exception, so the cause is thrown when
            // present.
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
     * Produces 1 - 3 * size bytes, so size must be zero or negative or the array size goes
     * negative. The first byte is 121 - 2 * base and each later byte subtracts the next delta.
     * With all arguments 0, scaled and last are 0, so one byte is written before the loop returns.
     */
    private static String decodeLookupString(int size, short offset, int base) {
        byte[] data = ENCODED_DATA;
        int value = 121 - base * 2;
        int index = 3 - offset * 3;
        int scaled = size * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            // The check follows the write, so every position from 0 to last is filled.
            if (pos == last) {
                // High byte 0 maps each byte to the char with the same unsigned value.
                return new String(result, 0);
            }
            pos++;
            value += -data[index];
        }
    }

    // Throws the given Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and any Throwable leaves without a
        // throws clause.
        throw (T) thrown;
    }
}
