/*
 * Holds one non-null Throwable as a StateObservable.ErrorWrapper value, and equality and hashing
 * depend only on that throwable. The text for the null-argument message and the prefix of toString
 * come from decode. decode runs pairs of ints through a 16-round Feistel structure, using round
 * keys and a round step that are Method objects fetched through ReflectionCache and invoked with
 * one shared CipherState. The constructor and every overridden method also step the static
 * counters flowCounter and flowParity, keeping each below 128 with a modulo. Any failure inside
 * decode leaves through rethrow, which throws the original throwable without wrapping it.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

/**
 * The only instance field is the final error, and the constructor rejects null, so getError,
 * equals and hashCode can use it without null checks.
 */
final class AutoValue_StateObservable_ErrorWrapper extends StateObservable.ErrorWrapper {

    private static final byte[] nameBytes = {};

    private static final int nameKey;

    /**
     * These counters are shared by every call on every instance. Each update adds a constant to
     * one of them and stores the sum modulo 128 in its partner, so starting from 0 both stay in
     * the range 0 to 127.
     */
    private static int decodeCounter;

    private static int decodeParity;

    private static int flowCounter;

    private static int flowParity;

    /**
     * Holds the round keys for decode. It is read twice per call, and each entry is passed through
     * the reflected transform before use.
     */
    private static int[] keySchedule;

    private final Throwable error;

    static {
        nameKey = 47;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        keySchedule = new int[]{};
    }

    AutoValue_StateObservable_ErrorWrapper(Throwable error) {
        if (error == null) {
            // convertQuartSecToDecDegrees(0) gives 0.0, so the signum-style comparison yields 0
            // and length is 10. That many characters of decoded text become the exception message.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 10 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] result = new Object[1];
            decode(new int[]{}, length, result);
            // intern() gives equal messages a single shared String instance.
            throw new NullPointerException(((String) result[0]).intern());
        }
        this.error = error;
        int next = flowCounter + 99;
        flowParity = next % 128;
        if (next % 2 == 0) {
            int unreachable = 70 / 0;
        }
    }

    @Override
    public Throwable getError() {
        int counter = flowCounter;
        int next = counter + 21;
        flowParity = next % 128;
        Throwable error = this.error;
        next = counter + 107;
        flowParity = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    @Override
    public String toString() {
        Object[] result = new Object[1];
        // Color.blue(0) is 0, so the first 19 decoded characters form the prefix. The error's own
        // toString and a closing brace follow it.
        decode(new int[]{}, 19 - Color.blue(0), result);
        String text = new StringBuilder(((String) result[0]).intern())
                .append(error)
                .append("}")
                .toString();
        int next = flowParity + 7;
        flowCounter = next % 128;
        return text;
    }

    @Override
    public boolean equals(Object o) {
        int parity = flowParity;
        int next = parity + 1;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // An identical reference returns true without calling equals on the error.
        if (o == this) {
            parity += 13;
            flowCounter = parity % 128;
            return true;
        }
        // Any StateObservable.ErrorWrapper is accepted, not only this class, and it is compared
        // through its getError(). Wrappers from another implementation therefore compare equal
        // when their throwables do.
        if (o instanceof StateObservable.ErrorWrapper) {
            StateObservable.ErrorWrapper that = (StateObservable.ErrorWrapper) o;
            return (this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int next = flowCounter + 107;
        flowParity = next % 128;
        // This follows the usual value-class scheme of starting at 1, multiplying by 1000003 and
        // XOR-ing in each field. With a single field, an error hash of 0 gives 1000003, and it
        // stays consistent with equals because both rely only on error.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= error.hashCode();
        if (next % 2 == 0) {
            int unreachable = 86 / 0;
        }
        return h$;
    }

    // Decodes an encrypted string block by block and stores it in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        try {
            // A single CipherState carries the block index and the left and right halves. The
            // reflected round step and the per-block call read and write it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            decodeKeys:
            {
                // Each entry of keySchedule goes through the reflected method with id -149310921,
                // looked up with getCached and obtained from resolve when the lookup gives null.
                // The result goes into a new array so keySchedule itself is not overwritten.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int next = decodeCounter + 83;
                        decodeParity = next % 128;
                        if (next % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.getCached(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (28521
                                            - TextUtils.getCapsMode("", 0, 0)),
                                            4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            12 - TextUtils.lastIndexOf("", '0'), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decodeKeys;
                            }
                            transformedKeys[index] = value;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 28521), Color.red(0) + 4943, TextUtils.lastIndexOf("", '0', 0, 0) + 14,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decodeKeys;
                        }
                        transformedKeys[index] = value;
                        index++;
                    }
                    keys = transformedKeys;
                }
                // The size of the round-key array comes from the transformed keys, but its
                // contents are copied from the second transformation of keySchedule.
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] sourceKeys = keySchedule;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformedSource = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int next = decodeParity + 85;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            int key = sourceKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.getCached(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 28521), TextUtils.lastIndexOf("", '0', 0, 0) + 4944,
                                            13 - View.combineMeasuredStates(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decodeKeys;
                            }
                            transformedSource[index] = value;
                            continue;
                        }
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                char seed = (char) (28520 - TextUtils.lastIndexOf("", '0', 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionCache.resolve(seed,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4943,
                                        13 - TextUtils.getOffsetBefore("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decodeKeys;
                        }
                        transformedSource[index] = value;
                        index++;
                    }
                    sourceKeys = transformedSource;
                }
                // The rounds below read roundKeys[0] through roundKeys[17], so any block needs a
                // schedule of at least 18 entries.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                while (true) {
                    // Each block takes two ints, starting at state.index, so encoded is read in
                    // pairs. This method never advances state.index; the reflected call at the end
                    // of each block, which receives state, is what moves the loop on.
                    if (state.index < encoded.length) {
                        int next = decodeParity + 99;
                        decodeCounter = next % 128;
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The same permuteKeys call is made before the rounds and again after
                        // them, so each block sees the keys as that pair of calls leaves them.
                        CipherState.permuteKeys(roundKeys);
                        // In each of the 16 rounds, left is XOR-ed with its round key and mixed by
                        // roundFunction. The reflected step then combines the mixed value with
                        // state, and the halves shift so that the old right becomes left and the
                        // step's result becomes right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-1558170556);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.resolve((char) ((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                            TextUtils.indexOf("", '0') + 4944,
                                            12 - android.os.Process.getGidForName(""), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // The cause of a failing round step is thrown when there is one,
                                // so errors raised through Method.invoke surface without the
                                // reflection wrapper.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // This swap undoes the exchange made by the last round. Keys 16 and 17 are
                        // then XOR-ed into right and left as a final whitening step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Every pair of input ints fills four output chars starting at state.index
                        // * 2, which matches the size of output, twice encoded.length.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(2004805849);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seed = (char) (58934
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int base = 3585 - ExpandableListView.getPackedPositionGroup(0L);
                                int span = 9 - View.resolveSizeAndState(0, 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCount = (byte) zero;
                                // The method name passed to resolve is built by decodeName from
                                // zero arguments.
                                method = ReflectionCache.resolve(seed, base, span, 1698114635, false,
                                        decodeName(zero, zeroCount, (byte) zeroCount), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed twice
                    // encoded.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded bytes in nameBytes.
    private static String decodeName(byte seed, int count, int offset) {
        byte[] source = nameBytes;
        // The output holds count * 3 + 1 bytes. With count 0, as decode passes it, the array has
        // one byte, and the loop returns right after writing it without reading nameBytes.
        int last = count * 3;
        int value = 121 - seed * 4;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte subtracts the next nameBytes entry from the running value, starting
            // at position offset * 4 + 4.
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so with 0 each byte maps to the char of the same unsigned value.
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    /**
     * The return type lets callers write throw rethrow(t). Because the cast to T is erased,
     * checked throwables propagate unwrapped and without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
