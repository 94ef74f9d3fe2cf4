/*
 * Abstract binder stub for zzam, whose static zzb turns an IBinder into a zzam: it returns the
 * object that queryLocalInterface finds in-process, or else wraps the binder in a zzak proxy. The
 * descriptor handed to queryLocalInterface is built at runtime by decode. decode runs a 16-round
 * Feistel-style transform over pairs of ints, using a key schedule made from roundKeys by helpers
 * that lookup resolves reflectively. decodeName builds the member names some of those lookups
 * need. All static methods read and rewrite the static counters, and their parity picks which
 * branch some steps take.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.BlockCipherState;
import guard.lookup;

public abstract class zzal extends zzb implements zzam {
    /**
     * Byte table read by decodeName as running deltas, starting at an index set by its position
     * seed.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 142;
    private static int flowState = 0;
    private static int flowStep = 1;
    private static int branchState = 0;
    private static int branchStep = 1;
    /**
     * Raw key list; decode converts each entry through a reflective helper before any of it is
     * used as the block key schedule.
     */
    private static int[] roundKeys = {};

    /**
     * Resolves the binder to a zzam in three cases: null binder gives null, a same-process object
     * implementing zzam is returned as is, and anything else is wrapped in a new zzak proxy.
     */
    public static zzam zzb(IBinder binder) {
        int ignored = 2 % 2;
        int next = branchStep + 63;
        branchState = next % 128;
        int parity = next % 2;
        // A null binder returns before any decoding or lookup work is done.
        if (binder == null) {
            return null;
        }
        int[] encoded = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison gives -1, 0 or 1 for the thread CPU time, so a positive time yields 64 -
        // 1 = 63 and a zero time yields 64; this is how many decoded chars decode keeps.
        int length = 64 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // The decoded descriptor is interned before the query; a binder living in this process
        // with that descriptor yields its local IInterface, otherwise the result is not a zzam.
        IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
        if (local instanceof zzam) {
            int step = branchState + 9;
            branchStep = step % 128;
            int stepParity = step % 2;
            zzam delegate = (zzam) local;
            if (stepParity == 0) {
                int trap = 68 / 0;
            }
            return delegate;
        }
        // For a binder that isn't local, calls go through the zzak proxy instead.
        zzak proxy = new zzak(binder);
        int step = branchState + 73;
        branchStep = step % 128;
        int stepParity = step % 2;
        return proxy;
    }

    // Decodes an obfuscated string into out[0]; reflective helpers are resolved through lookup.
    private static void decode(int[] encoded, int length, Object[] out) {
        // Every throwable, checked or not, ends in the outer catch and leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int ignored = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int carries two 16-bit chars, so the output buffer is twice the encoded
            // length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = roundKeys;
            Throwable failure;
            transform: {
                // First conversion pass: each roundKeys entry goes through the helper cached under
                // -149310921. The helper is resolved once and then reused from the cache.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int step = flowStep + 101;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.getCached(-149310921);
                            if (method == null) {
                                method = lookup.resolve((char) (TextUtils.getOffsetAfter("",
                                        0) + 28521), (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                                        61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break transform;
                        }
                        resolved[k] = value;
                    }
                    keys = resolved;
                }
                // The schedule length comes from the first pass, but its contents come from a
                // second, separate conversion of roundKeys copied in below.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] original = roundKeys;
                if (original != null) {
                    int originalCount = original.length;
                    int[] converted = new int[originalCount];
                    for (int k = 0; k < originalCount; k++) {
                        int key = original[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.getCached(-149310921);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = lookup.resolve((char) ((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28521),
                                        4942 - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break transform;
                        }
                        converted[k] = value;
                    }
                    original = converted;
                }
                System.arraycopy(original, 0, schedule, 0, keyCount);
                // After this reset, nothing in this method assigns state.index again, so the
                // helpers that receive state decide how far each block advances and when the loop
                // ends.
                state.index = 0;
                int step = flowStep + 19;
                flowState = step % 128;
                int stepParity = step % 2;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Two consecutive ints are split into four chars and rejoined as the
                        // 32-bit left half (shuffleIndex) and right half (rightHalf).
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.shuffleIndex = (block[0] << 16) + block[1];
                        state.rightHalf = (block[2] << 16) + block[3];
                        BlockCipherState.shuffleDepth(schedule);
                        int round = 0;
                        // Each round XORs the left half with schedule[round], passes
                        // roundFunction's output with state to a reflective helper, and then moves
                        // the old right half left and the helper's result right.
                        while (round < 16) {
                            int roundStep = flowState + 115;
                            flowStep = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                state.shuffleIndex ^= schedule[round];
                                int roundValue = BlockCipherState.roundFunction(state.shuffleIndex);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = lookup.getCached(-1558170556);
                                    if (method == null) {
                                        method = lookup.resolve((char) (View.MeasureSpec.getSize(0)
                                                + 28521), 4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                Color.red(0) + 13, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.shuffleIndex = state.rightHalf;
                                state.rightHalf = value;
                                round += 51;
                                continue;
                            }
                            state.shuffleIndex ^= schedule[round];
                            int roundValue = BlockCipherState.roundFunction(state.shuffleIndex);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = lookup.getCached(-1558170556);
                                if (method == null) {
                                    method = lookup.resolve((char) (Color.argb(0, 0, 0,
                                            0) + 28521), 4943 - TextUtils.indexOf("", ""), 13 - Color.blue(0),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleIndex = state.rightHalf;
                            state.rightHalf = value;
                            round++;
                        }
                        // Undoing the last round's swap and then XORing with schedule[16] and
                        // schedule[17] means the schedule must hold at least 18 entries.
                        int swap = state.shuffleIndex;
                        state.shuffleIndex = state.rightHalf;
                        state.rightHalf = swap;
                        state.rightHalf ^= schedule[16];
                        state.shuffleIndex ^= schedule[17];
                        int left = state.shuffleIndex;
                        int right = state.rightHalf;
                        // The finished halves are split back into four 16-bit chars. Unsigned
                        // shifts keep the high char free of sign bits.
                        block[0] = (char) (state.shuffleIndex >>> 16);
                        block[1] = (char) state.shuffleIndex;
                        block[2] = (char) (state.rightHalf >>> 16);
                        block[3] = (char) state.rightHalf;
                        BlockCipherState.shuffleDepth(schedule);
                        // The block is stored at twice the int index. For example, the ints at
                        // index 2 and 3 fill chars 4 through 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // After each block, this helper receives state twice; its success
                            // continues the loop, and its failure ends decoding with that
                            // throwable.
                            Object method = lookup.getCached(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3584;
                                int size = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = lookup.resolve(seed, offset, size, 1698114635, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the string. With zzb's length of 63, the
                    // last char of a 64-char buffer is dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is unwrapped and thrown first. The wrapper itself is thrown only when it has no
            // cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_DATA.
    private static String decodeName(short valueSeed, short positionSeed, short lengthSeed) {
        int position = positionSeed + 4;
        int value = 121 - valueSeed * 2;
        int last = lengthSeed * 2;
        byte[] data = NAME_DATA;
        // With a length seed of zero, last is 0, so exactly one byte is written and the table is
        // never read.
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor takes each byte as the low half of a char with a zero
                // high byte, so the output is 8-bit chars.
                return new String(bytes, 0);
            }
            value += data[position];
            index = nextIndex;
        }
    }

    protected zzal() {
        super(null);
    }

    /**
     * The unchecked cast to T lets any checked throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
