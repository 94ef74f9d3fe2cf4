/*
 * Holds the list of message payloads from a sync call, with value-based equality and hashing, and
 * a text form made of a deciphered prefix plus the list. Each accessor and equality method also
 * steps a pair of shared static counters, stateIndex and stateNext, kept modulo 128, and branches
 * on their parity. equals, hashCode and toString all call getPayloads, so those paths advance the
 * counters too. toString gets its prefix from decipherBlock, which resolves helper methods by
 * reflection through MethodCache and decodes packed character blocks with a key schedule; any
 * throwable raised there escapes unchecked via sneakyThrow.
 */
package org.brarotro.mobile.messaging.api.messages;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import support.MethodCache;
import support.ShuffleMode;

public class SyncMessagesResponse {
    /**
     * Byte source that decodeName walks, subtracting one entry per output byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair used only inside decipherBlock: decodeCounter is read, and decodeParity is
     * rewritten modulo 128 from it.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Shared by all instances and read or written by every accessor, so concurrent use of
     * different instances still touches the same counters.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Each entry is passed through a reflectively resolved int-to-int method before use as a round
     * key.
     */
    private static int[] keySchedule;
    /**
     * Package-private, so code in the same package can read it without going through getPayloads
     * and without stepping the counters; it may be null.
     */
    List<MessageResponse> payloads;

    static {
        // The key schedule starts as an empty array rather than null, so decipherBlock takes its
        // resolution path.
        nameSeed = 196;
        decodeCounter = 0;
        decodeParity = 1;
        stateIndex = 0;
        stateNext = 1;
        keySchedule = new int[]{};
    }

    /**
     * Returns whether other is a SyncMessagesResponse; equals calls it on the other object so that
     * a subclass overriding it can refuse equality with this class.
     */
    protected boolean canEqual(Object other) {
        int ignored = 2 % 2;
        int index = stateIndex;
        int step = index + 73;
        stateNext = step % 128;
        int parity = step % 2;
        boolean matches = other instanceof SyncMessagesResponse;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        index += 71;
        stateNext = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Identity short-circuits first; otherwise the other object must be a SyncMessagesResponse
     * whose canEqual accepts this, and both payload lists must be equal.
     */
    @Override
    public boolean equals(Object other) {
        int ignored = 2 % 2;
        int index = stateIndex;
        int step = index + 81;
        stateNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncMessagesResponse)) {
            index += 37;
            stateNext = index % 128;
            int parity = index % 2;
            return false;
        }
        SyncMessagesResponse response = (SyncMessagesResponse) other;
        // Asking the other object rather than this one keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!response.canEqual(this)) {
            int next = stateIndex + 51;
            stateNext = next % 128;
            if (next % 2 == 0) {
                int unused = 76 / 0;
            }
            return false;
        }
        List<MessageResponse> payloads = getPayloads();
        List<MessageResponse> otherPayloads = response.getPayloads();
        // A null list equals only another null list; otherwise List.equals compares the elements
        // pairwise in order.
        if (payloads == null ? otherPayloads != null : !payloads.equals(otherPayloads)) {
            return false;
        }
        int next = stateIndex + 57;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * For a non-null list the result is payloads.hashCode() + 59; an empty list has hash 1 under
     * the List contract, giving 60.
     */
    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = stateIndex + 105;
        stateNext = step % 128;
        int parity = step % 2;
        List<MessageResponse> payloads = getPayloads();
        int payloadsHash;
        if (payloads == null) {
            int next = stateIndex + 109;
            stateNext = next % 128;
            payloadsHash = next % 2 == 0 ? 59 : 43;
        } else {
            payloadsHash = payloads.hashCode();
        }
        return payloadsHash + 59;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setPayloads(List<MessageResponse> payloads) {
        int ignored = 2 % 2;
        int step = stateNext + 95;
        // One of only two writers of stateIndex, along with getPayloads; for example, stateNext 40
        // gives 135, and 135 % 128 = 7.
        int index = stateIndex = step % 128;
        int parity = step % 2;
        this.payloads = payloads;
        int next = index + 69;
        stateNext = next % 128;
        if (next % 2 == 0) {
            int unused = 81 / 0;
        }
    }

    /**
     * Builds the text as a deciphered prefix, then the list's own toString (or "null" for a null
     * list, as StringBuilder.append does), then a closing parenthesis.
     */
    @Override
    public String toString() {
        int ignored = 2 % 2;
        int[] encoded = {};
        // The length comes at runtime from KeyEvent.getModifierMetaStateMask() cast to byte, and
        // tells decipherBlock how many output characters to keep.
        int length = 29 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decipherBlock(encoded, length, result);
        // intern returns the pooled canonical instance of the decoded prefix.
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(getPayloads()).append(")").toString();
        int step = stateIndex + 91;
        stateNext = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Leaves payloads null until setPayloads is called; equals and hashCode accept that state.
     */
    public SyncMessagesResponse() {}

    /**
     * Keeps the given list reference itself, so later changes to that list show through this
     * response.
     */
    public SyncMessagesResponse(List<MessageResponse> payloads) {
        this.payloads = payloads;
    }

    /**
     * Returns the stored reference, not a copy, so callers that modify it change this response.
     */
    public List<MessageResponse> getPayloads() {
        int ignored = 2 % 2;
        int step = stateIndex + 121;
        int next = stateNext = step % 128;
        int parity = step % 2;
        List<MessageResponse> payloads = this.payloads;
        int following = next + 1;
        // stateIndex ends one past the new stateNext, modulo 128; for example, stateIndex 10 gives
        // step 131, next 3, following 4, so stateIndex becomes 4.
        stateIndex = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return payloads;
    }

    // Decodes packed character pairs with the resolved key schedule and stores the text in result[0].
    private static void decipherBlock(int[] encoded, int outputLength, Object[] result) {
        // Every throwable inside, checked or not, reaches the outer catch and is rethrown through
        // sneakyThrow, so callers see the original type without a throws clause.
        try {
            int ignored = 2 % 2;
            ShuffleMode state = new ShuffleMode();
            char[] block = new char[4];
            // Each int of encoded packs two chars, so the output holds twice as many characters as
            // there are ints; each block reads two ints.
            char[] output = new char[encoded.length * 2];
            int[] schedule = keySchedule;
            // When a schedule exists, each entry is mapped through a reflectively resolved static
            // method; this first resolved copy only supplies the length used for keys.
            if (schedule != null) {
                int step = decodeCounter + 87;
                decodeParity = step % 128;
                int length;
                int[] resolved;
                if (step % 2 == 0) {
                    length = schedule.length;
                    resolved = new int[length];
                } else {
                    length = schedule.length;
                    resolved = new int[length];
                }
                for (int index = 0; index < length; index++) {
                    int entry = schedule[index];
                    int value;
                    try {
                        Object[] arguments = {entry};
                        // The cache is tried first, and resolve runs only on a miss, with
                        // arguments computed from platform calls.
                        Object method = MethodCache.getCached(-149310921);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.getDefaultSize(0, 0)
                                    + 28521), 4943 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    MotionEvent.axisFromString("") + 14, -447711579, false, "", new Class[]{int.class});
                        }
                        // Invoking with a null target means the resolved method is static.
                        value = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = value;
                }
                schedule = resolved;
            }
            // keys is sized from the first resolved schedule, and the second resolution pass below
            // fills it.
            int length = schedule.length;
            int[] keys = new int[length];
            int[] source = keySchedule;
            Throwable failure;
            // The labels let any reflective failure jump out with failure set, reaching the
            // cause-unwrapping code after the blocks instead of storing a result.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    int[] resolved = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int step = decodeCounter + 9;
                        decodeParity = step % 128;
                        int parity = step % 2;
                        int entry = source[index];
                        int value;
                        try {
                            Object[] arguments = {entry};
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                char first = (char) (28521 - View.MeasureSpec.getSize(0));
                                int second = android.os.Process.getGidForName("") + 4944;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve(first, second,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        resolved[index] = value;
                    }
                    source = resolved;
                }
                // Both passes read the same keySchedule array, so source and keys have the same
                // length here.
                System.arraycopy(source, 0, keys, 0, length);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        int step = decodeCounter + 45;
                        decodeParity = step % 128;
                        int parity = step % 2;
                        // A block splits two consecutive ints into high and low 16-bit chars and
                        // rejoins them as two 32-bit halves; for example, ints 0x00010002 and
                        // 0x00030004 give chars 1, 2, 3, 4 and halves 0x00010002 and 0x00030004.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // shuffleDepth holds the left half and shuffleEnd the right half for the
                        // rounds.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // prepareSchedule receives keys before the rounds of each block and again
                        // after the block is written out.
                        ShuffleMode.prepareSchedule(keys);
                        int round = 0;
                        // Each round XORs the left half with its round key and runs it through
                        // roundFunction. A reflectively resolved method, given that result and the
                        // state, returns the new right half, while the old right half moves left.
                        while (round < 16) {
                            int roundStep = decodeCounter + 49;
                            decodeParity = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                state.shuffleDepth ^= keys[round];
                                int mixed = ShuffleMode.roundFunction(state.shuffleDepth);
                                int value;
                                try {
                                    Object[] arguments = new Object[4];
                                    arguments[3] = state;
                                    arguments[2] = state;
                                    arguments[1] = mixed;
                                    arguments[0] = state;
                                    Object method = MethodCache.getCached(-1558170556);
                                    if (method == null) {
                                        char first = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521);
                                        int second = Drawable.resolveOpacity(0, 0) + 4943;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = MethodCache.resolve(first, second,
                                                14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable error) {
                                    failure = error;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = value;
                                round += 14;
                                continue;
                            }
                            state.shuffleDepth ^= keys[round];
                            int mixed = ShuffleMode.roundFunction(state.shuffleDepth);
                            int value;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = state;
                                arguments[2] = state;
                                arguments[1] = mixed;
                                arguments[0] = state;
                                Object method = MethodCache.getCached(-1558170556);
                                if (method == null) {
                                    char first = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodCache.resolve(first,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 4942, TextUtils.getCapsMode("", 0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            round++;
                        }
                        // After the rounds, the halves are swapped back and XORed with the two
                        // extra keys, keys[16] into the right half and keys[17] into the left, so
                        // keys needs at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int leftHalf = state.shuffleDepth;
                        int rightHalf = state.shuffleEnd;
                        // The unsigned shift splits each half back into two chars, high char
                        // first.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleMode.prepareSchedule(keys);
                        // The block at shuffleIndex i fills output positions 2i to 2i+3, matching
                        // the two ints it consumed.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        // Nothing else in this method changes shuffleIndex after it is reset, so
                        // moving to the next block depends on this call with the state.
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodCache.getCached(2004805849);
                            if (method == null) {
                                char first = (char) (Gravity.getAbsoluteGravity(0, 0) + 58933);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int second = 3586
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int third = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodCache.resolve(first, second, third, 1698114635, false,
                                        decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Keeps the first outputLength chars; outputLength must not exceed
                    // output.length, or the String constructor throws IndexOutOfBoundsException.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Reached only through a break with failure set, and unwraps the reflection cause the
            // same way as the first pass.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a byte array of length 1 - 2 * lengthSeed, so lengthSeed must be zero or negative.
     * The first byte comes from valueSeed * 3 + 121, and each later byte subtracts the next source
     * byte, starting at index 4 - 4 * offsetSeed. The deprecated String(byte[], int hibyte)
     * constructor turns each byte into a char whose high byte is 0.
     */
    private static String decodeName(int lengthSeed, byte valueSeed, byte offsetSeed) {
        int offset = 4 - offsetSeed * 4;
        int doubled = lengthSeed * 2;
        int value = valueSeed * 3 + 121;
        byte[] source = nameBytes;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            value = last + -offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // last equals the final array index, so the loop returns right after writing it.
            if (position == last) {
                return new String(decoded, 0);
            }
            position++;
            value += -source[offset];
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts rethrowing a checked throwable here;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
