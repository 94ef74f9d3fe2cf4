/*
 * Implements the receiving side of a binder call that delivers a map delegate. For code 1, zza
 * reads a strong binder, turns it into an IGoogleMapDelegate, passes it to the abstract zzb and
 * writes an exception-free reply. A null binder is passed on as a null delegate. Otherwise the
 * binder is first asked for a same-process object under a name built by getSecondSum, and that
 * object is wrapped in zzg unless it is already an IGoogleMapDelegate. getSecondSum also supplies
 * the superclass constructor's name: it derives round keys from keyArray, runs each pair of
 * encoded ints through the rounds and trims the output to a requested length.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.ReflectionCache;

public abstract class zzas extends com.google.android.gms.internal.maps.zzb implements zzat {
    /*
     * Source bytes read by decodeString
     */
    private static final byte[] encodedStrings = {};
    private static final int stringSeed = 226;
    private static int rotateIndexA = 0;
    private static int rotateIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source of the round keys. The block loop reads roundKeys[0] through roundKeys[17], so
     * whenever encoded has entries this array needs at least 18.
     */
    private static int[] keyArray = {};

    public zzas() {
        super(decodeName());
    }

    /**
     * View.MeasureSpec.getSize(0) is 0, so length is 56. That is the number of decoded chars
     * getSecondSum keeps, and it must not exceed twice the number of encoded ints.
     */
    private static String decodeName() {
        int[] encoded = {};
        int length = 56 - View.MeasureSpec.getSize(0);
        Object[] results = new Object[1];
        getSecondSum(encoded, length, results);
        return ((String) results[0]).intern();
    }

    @Override
    public final boolean zza(int transactionId, Parcel data, Parcel reply, int flags) {
        int padding = 2 % 2;
        if (transactionId == 1) {
            int counter = stateA + 103;
            stateB = counter % 128;
            IBinder binder;
            IGoogleMapDelegate delegate;
            // Leaving the labeled block early means a non-null binder was read and is resolved to
            // a delegate below; falling through handles the null case.
            readDelegate: {
                if (counter % 2 == 0) {
                    binder = data.readStrongBinder();
                    int crash = 5 / 0;
                    if (binder != null) {
                        break readDelegate;
                    }
                } else {
                    binder = data.readStrongBinder();
                    if (binder != null) {
                        break readDelegate;
                    }
                }
                int nullCounter = stateB + 95;
                stateA = nullCounter % 128;
                int parity = nullCounter % 2;
                // A null binder yields a null delegate, which zzb must accept; the reply still
                // reports success.
                delegate = null;
                com.google.android.gms.internal.maps.zzc.zzc(data);
                zzb(delegate);
                reply.writeNoException();
                return true;
            }
            int[] encoded = {};
            // getTouchSlop shifted right by 8 is 0 for any slop under 256, giving 55 chars for the
            // name used in the local lookup.
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 55;
            Object[] results = new Object[1];
            getSecondSum(encoded, length, results);
            // queryLocalInterface returns a non-null object only when the binder lives in this
            // process under exactly this name, so the decoded name must match exactly.
            IInterface localInterface = binder.queryLocalInterface(((String) results[0]).intern());
            if (localInterface instanceof IGoogleMapDelegate) {
                delegate = (IGoogleMapDelegate) localInterface;
                int localCounter = stateA + 29;
                stateB = localCounter % 128;
                int parity = localCounter % 2;
            } else {
                // Every other case, including a local object of the wrong type, wraps the raw
                // binder. Because the result is assigned to delegate, zzg must implement
                // IGoogleMapDelegate.
                delegate = new zzg(binder);
            }
            // Runs after the binder is read and before zzb, on every served path.
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(delegate);
            reply.writeNoException();
            return true;
        }
        // Unknown codes return false and leave both parcels as they were.
        return false;
    }

    // Decodes pairs of 32-bit values through a 16-round Feistel network keyed by keyArray.
    private static void getSecondSum(int[] encoded, int countStart, Object[] results) {
        try {
            int padding = 2 % 2;
            // state carries the block index and the two 32-bit halves, and is handed by reference
            // to the reflective helpers. Nothing here increments state.index, so the block loop
            // advances only through the helper invoked at the end of each block.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so decoded holds twice as many chars as there are
            // ints.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyArray;
            Throwable failure;
            decode: {
                // Maps keyArray entries through the int-to-int method resolved by reflection into
                // a fresh array; keyArray itself is never written.
                if (keys != null) {
                    int counter = rotateIndexB + 87;
                    rotateIndexA = counter % 128;
                    int length;
                    int[] transformed;
                    int i;
                    if (counter % 2 != 0) {
                        length = keys.length;
                        transformed = new int[length];
                        i = 1;
                    } else {
                        length = keys.length;
                        transformed = new int[length];
                        i = 0;
                    }
                    while (i < length) {
                        int loopCounter = rotateIndexA + 121;
                        rotateIndexB = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int key = keys[i];
                            int intValue;
                            try {
                                Object[] args = {key};
                                // A cached method is reused; the resolve arguments are computed
                                // only on a cache miss.
                                Object method = ReflectionCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (TextUtils.indexOf("",
                                            '0') + 28522), Color.rgb(0, 0, 0) + 16782159,
                                            13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            transformed[i] = intValue;
                            continue;
                        }
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolveMethod((char) (28521
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        4943 - KeyEvent.getDeadChar(0, 0), AndroidCharacter.getMirror('0') - 35,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[i] = intValue;
                        i++;
                    }
                    keys = transformed;
                }
                // roundKeys takes its size from keys, but its contents come from a second pass of
                // keyArray through the same method below.
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = keyArray;
                if (source != null) {
                    int counter = rotateIndexB + 31;
                    rotateIndexA = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int loopCounter = rotateIndexB + 85;
                        rotateIndexA = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            int key = source[i];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) ((android.os.Process.myTid()
                                            >> 22) + 28521), 4942 - TextUtils.lastIndexOf("", '0'),
                                            13 - View.getDefaultSize(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            transformed[i] = intValue;
                            i--;
                            continue;
                        }
                        int key = source[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ReflectionCache.resolveMethod((char) ((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 28521), 4943 - TextUtils.getTrimmedLength(""),
                                        ExpandableListView.getPackedPositionType(0L) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[i] = intValue;
                        i++;
                    }
                    source = transformed;
                }
                // Copies exactly length transformed keys; both arrays come from keyArray, so their
                // lengths match.
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                blocks: while (true) {
                    // Each block reads encoded[index] and encoded[index + 1], so encoded must hold
                    // an even number of ints for the last block to stay in bounds.
                    if (state.index < encoded.length) {
                        int counter = rotateIndexA + 15;
                        rotateIndexB = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into a high and a low 16-bit char and then rejoined,
                        // which reproduces it: 0x12345678 gives 0x1234 and 0x5678, and (0x1234 <<
                        // 16) + 0x5678 is 0x12345678 again.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The same roundKeys array goes to transformKeys before the rounds and
                        // again after them, so any change it makes carries into every later block.
                        // Output therefore depends on processing the blocks in order from the
                        // first.
                        BlockCipherState.transformKeys(roundKeys);
                        // Each of the 16 rounds XORs left with roundKeys[round] and feeds that to
                        // roundFunction. The reflective call combines the result with state, and
                        // then left takes the old right while right takes the new value.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int roundValue = BlockCipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (Color.argb(0, 0, 0,
                                            0) + 28521), 4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The last round's swap is undone before the final two keys, roundKeys[16]
                        // and roundKeys[17], are XORed into right and left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        // The halves are split back into four chars in the same high-then-low
                        // order as on input.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.transformKeys(roundKeys);
                        // Block chars land at index * 2 through index * 2 + 3, which fills decoded
                        // without gaps only if each block advances state.index by 2.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char seed = (char) (Color.blue(0) + 58933);
                                float minVolume = AudioTrack.getMinVolume();
                                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3585;
                                int count = TextUtils.lastIndexOf("", '0') + 10;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolveMethod(seed, start, count, 1698114635, false,
                                        decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first countStart chars are kept, dropping any trailing chars of the
                    // last block.
                    results[0] = new String(decoded, 0, countStart);
                    return;
                }
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause, when set, is rethrown instead.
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
     * Starts from 121 - index * 4 and subtracts successive encodedStrings bytes, writing length *
     * 4 + 1 bytes in all. The one caller passes zeros, so size is 0: one starting byte is written
     * and the string returns before source is read. new String(out, 0) maps each byte to a char
     * from 0 to 255.
     */
    private static String decodeString(short index, byte offset, short length) {
        int size = length * 4;
        int value = 121 - index * 4;
        int position = 4 - offset * 2;
        byte[] source = encodedStrings;
        byte[] out = new byte[size + 1];
        int written = -1;
        if (source == null) {
            value = -value + position;
            position++;
            written = -1;
        }
        while (true) {
            written++;
            out[written] = (byte) value;
            if (written == size) {
                return new String(out, 0);
            }
            value = -source[position] + value;
            position++;
        }
    }

    /**
     * An unchecked, erased cast lets any Throwable escape unchanged without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
