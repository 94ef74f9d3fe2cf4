/*
 * Provides one shared Key instance that adds nothing to a disk cache digest, together with a text
 * form that is built at call time rather than stored. The static block sets the flow counters,
 * fills the key schedule through initKeySchedule, and only then creates the instance that obtain()
 * hands out. toString passes packed int data to decode. decode runs a 16-round Feistel-style block
 * transform over it, using round keys from keySchedule and helper methods looked up through
 * ReflectionCache. Every public method also moves the static flow counters modulo 128, and their
 * parity picks which branch runs.
 */
package com.bumptech.glide.signature;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.Key;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import decrypt.FeistelState;
import decrypt.ReflectionCache;

/**
 * The constructor is private and the only instance is EMPTY_KEY, so two results of obtain() are
 * the same object and the identity equality inherited from Object holds between them.
 */
public final class EmptySignature implements Key {
    /**
     * Source of the round keys for decode, filled by initKeySchedule. Each round of decode reads
     * roundKeys[0..15], and whitening reads [16] and [17], so the schedule is expected to hold at
     * least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * Byte deltas read by decodeName, starting at position offset * 3 + 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * All six flow counters stay in 0..127 because each update takes % 128. Only their parity,
     * tested with % 2, decides which branch runs.
     */
    private static int decodeFlowA;
    private static int decodeFlowB;
    private static int callFlowA;
    private static int callFlowB;
    private static int initFlowA;
    private static int initFlowB;
    private static final EmptySignature EMPTY_KEY;

    static {
        encodedSeed = 223;
        decodeFlowA = 0;
        decodeFlowB = 1;
        callFlowA = 0;
        callFlowB = 1;
        initFlowA = 0;
        initFlowB = 1;
        // This must run before any call to decode, which reads keySchedule. Doing it in the static
        // block before EMPTY_KEY exists means no caller can reach toString first.
        initKeySchedule();
        EMPTY_KEY = new EmptySignature();
        int next = initFlowB + 7;
        initFlowA = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the shared instance. For example, with callFlowA at 0, next is 71, which is odd, so
     * the first branch is skipped and callFlowB becomes 71.
     */
    public static EmptySignature obtain() {
        int i = 2 % 2;
        int counter = EmptySignature.callFlowA;
        int next = counter + 71;
        callFlowB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        EmptySignature signature = EMPTY_KEY;
        // With callFlowA at 0 this gives 15, which is odd, so the value is returned directly.
        counter += 15;
        callFlowB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 94 / 0;
        }
        return signature;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 2 % 2;
        int next = callFlowA + 35;
        callFlowB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private EmptySignature() {
    }

    /**
     * Picks one of two length expressions by the parity of callFlowB + 81, then asks decode to
     * fill a one-element output array.
     */
    public final String toString() {
        int i = 2 % 2;
        int next = callFlowB + 81;
        callFlowA = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            int[] encoded = {};
            int length = TextUtils.getTrimmedLength("") * 111;
            Object[] out = new Object[1];
            decode(encoded, length, out);
            decoded = out[0];
        } else {
            int[] encoded = {};
            int length = 14 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decode(encoded, length, out);
            decoded = out[0];
        }
        // intern returns the canonical String, so repeated calls share one instance rather than
        // keeping copies.
        String intern = ((String) decoded).intern();
        int after = callFlowB + 5;
        callFlowA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return intern;
    }

    // Decrypts the block-encoded data with the key schedule and stores the resulting string in out[0].
    private static void decode(int[] data, int outLength, Object[] out) {
        // Every throwable, checked or not, leaves through rethrow at the end, so reflective
        // failures reach the caller without a throws clause.
        try {
            int i = 2 % 2;
            // The state carries the block position and the left and right halves, and the same
            // object is passed to the reflective helpers.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each int of data packs two 16-bit chars, so the output holds twice as many chars as
            // data has ints.
            char[] result = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable error;
            keyLoop: {
                // When a schedule exists, each entry is first passed through a static int-to-int
                // method that is resolved reflectively. The loop start index depends on the parity
                // of the flow counter.
                if (keys != null) {
                    int next = decodeFlowA + 101;
                    decodeFlowB = next % 128;
                    int keyCount;
                    int[] decodedKeys;
                    int index;
                    if (next % 2 == 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    }
                    while (index < keyCount) {
                        int flow = decodeFlowB + 29;
                        decodeFlowA = flow % 128;
                        if (flow % 2 != 0) {
                            int key = keys[index];
                            int decoded;
                            try {
                                Object[] args = {key};
                                // The method is looked up by numeric id first, and resolve runs
                                // only on a cache miss.
                                Object method = ReflectionCache.lookup(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (Color.blue(0)
                                            + 28521), KeyEvent.keyCodeFromString("") + 4943,
                                            TextUtils.indexOf("", "", 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                // The receiver is null, so the resolved method must be static. Its
                                // Integer result is unboxed into the decoded key.
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps errors thrown by the target, so the cause is
                                // rethrown when present and the wrapper only when it has none.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decodedKeys[index] = decoded;
                            index <<= 1;
                            continue;
                        }
                        int key = keys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (28521
                                        - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", "", 0, 0) + 4943,
                                        13 - TextUtils.indexOf("", ""), -447711579, false, "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Failures in this branch are stored and handled by the common
                            // unwrap-and-rethrow after keyLoop.
                            error = thrown;
                            break keyLoop;
                        }
                        decodedKeys[index] = decoded;
                        index++;
                    }
                    // Only the length of the transformed keys is used from here on. It sets how
                    // many entries are copied into roundKeys.
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The schedule is read again and each entry is transformed again, independently of
                // the loop above. Its first keyCount values become the round keys.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 28522), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break keyLoop;
                        }
                        decodedSource[k] = decoded;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // position indexes data in ints, and each block uses data[position] and
                // data[position + 1], so data must have an even length. No line here advances
                // position, so the loop relies on the state passed to the helper at the end of
                // each block.
                state.position = 0;
                int next = decodeFlowA + 79;
                decodeFlowB = next % 128;
                int parity = next % 2;
                blockLoop: while (true) {
                    if (state.position < data.length) {
                        int flow = decodeFlowB + 107;
                        decodeFlowA = flow % 128;
                        int flowParity = flow % 2;
                        // The two ints are split into four chars. For example, data[position] =
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        // Shifting and adding the chars back together rebuilds the two ints as the
                        // left and right halves.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // scheduleKeys is called with the same array before and after each block.
                        FeistelState.scheduleKeys(roundKeys);
                        // Each round XORs the left half with roundKeys[round] and computes a round
                        // value from it. A reflective helper then mixes that value with the state,
                        // and the halves rotate.
                        for (int round = 0; round < 16; round++) {
                            int roundFlow = decodeFlowB + 63;
                            decodeFlowA = roundFlow % 128;
                            int roundParity = roundFlow % 2;
                            state.left ^= roundKeys[round];
                            int roundValue = FeistelState.roundValue(state.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", "") + 28521);
                                    int offset = Color.rgb(0, 0, 0) + 16782159;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ReflectionCache.resolve(keyChar, offset,
                                            14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blockLoop;
                            }
                            // The old right half becomes the left, and the mixed value becomes the
                            // new right.
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // After 16 rounds the final rotation is undone, then roundKeys[16] and
                        // roundKeys[17] are XORed in as output whitening.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift followed by the char cast keeps exactly the high 16
                        // bits of each half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.scheduleKeys(roundKeys);
                        // Block output goes to position * 2 because each input int becomes two
                        // chars. For example, position 2 writes chars 4 to 7.
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Runs after each block with the state passed twice. A successful call
                            // continues to the next block, and a failure breaks out to the common
                            // rethrow.
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58933);
                                int offset = 3585 - View.MeasureSpec.getMode(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.resolve(keyChar, offset, nameLength, 1698114635, false,
                                        decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first outLength chars become the string. A value above
                    // result.length makes the String constructor throw IndexOutOfBoundsException.
                    out[0] = new String(result, 0, outLength);
                    return;
                }
            }
            // Shared exit for every stored failure: the cause is thrown when it exists, otherwise
            // the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces keySchedule outright. It has package access, so a later call resets the schedule
     * that decode uses.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Builds count * 3 + 1 bytes. The first is base * 4 + 121, and each later byte adds the next
     * delta from encodedBytes. With count 0 the result has one byte and no source byte is read.
     */
    private static String decodeName(int count, byte offset, int base) {
        int value = base * 4 + 121;
        byte[] source = encodedBytes;
        int last = count * 3;
        int position = offset * 3 + 4;
        byte[] output = new byte[last + 1];
        int index;
        // When the source is null, the starting value also takes in the position, and reading
        // begins one byte later.
        if (source == null) {
            int current = position;
            current++;
            index = 0;
            value = position + value;
            position = current;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value.
                return new String(output, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the compiler treats the throw as unchecked. The
        // RuntimeException return type lets callers write throw rethrow(e) as a statement that
        // ends control flow.
        throw (T) thrown;
    }
}
