/*
 * Wraps one non-null object as a Key whose identity comes entirely from that object. Equality and
 * hashing delegate to the object's equals and hashCode, and the disk cache key is the object's
 * toString encoded with Key.CHARSET. toString puts a label before the object's text and a closing
 * brace after it. The label is produced by decode, a 16-round cipher over char pairs in the shape
 * of TEA, with a running sum and shifts by 4 and 5, and its per-half mixing is done by a
 * reflectively resolved helper. Static flow counters updated modulo 128 pick branches by parity.
 */
package com.bumptech.glide.signature;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import decrypt.ReflectionCache;
import decrypt.TeaState;

/**
 * Immutable: the wrapped object is final, and all other fields are static.
 */
public final class ObjectKey implements Key {
    /**
     * Byte deltas that decodeName subtracts, starting at position base * 4 + 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    private static int decodeFlowA;
    private static int decodeFlowB;
    private static int callFlowA;
    private static int callFlowB;
    /**
     * The four char keys of the round function. keyA and keyC are XORed with a long constant and
     * cut to their low 16 bits before use, while keyB and keyD are passed to the helper unchanged.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Never null, because the constructor rejects null. Every other method dereferences it without
     * a check.
     */
    private final Object object;

    static {
        encodedSeed = 9;
        decodeFlowA = 0;
        decodeFlowB = 1;
        callFlowA = 0;
        callFlowB = 1;
        keyA = '\u6487';
        keyB = '\u2616';
        keyC = '\u34d6';
        keyD = '\u195d';
    }

    public ObjectKey(Object obj) {
        // Rejecting null here is what lets equals, hashCode and updateDiskCacheKey call the object
        // directly.
        this.object = Preconditions.checkNotNull(obj);
    }

    public final String toString() {
        int i = 2 % 2;
        char[] encoded = {};
        int length = -16777199 - Color.rgb(0, 0, 0);
        Object[] out = new Object[1];
        decode(encoded, length, out);
        String intern = ((String) out[0]).intern();
        // The result is the decoded label, then String.valueOf of the wrapped object, then '}'.
        String text = new StringBuilder(intern).append(this.object).append('}').toString();
        int next = callFlowB + 19;
        callFlowA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * True only for another ObjectKey whose wrapped object equals this one. Any other type,
     * including null, takes the false path.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        // For example, with callFlowA at 0, next is 111, which is odd, so the else-if branch does
        // the comparison.
        int next = callFlowA + 111;
        int flow = next % 128;
        callFlowB = flow;
        ObjectKey objectKey;
        if (next % 2 == 0) {
            boolean isKey = obj instanceof ObjectKey;
            int unused = 47 / 0;
            if (isKey) {
                objectKey = (ObjectKey) obj;
                return this.object.equals(objectKey.object);
            }
        } else if (obj instanceof ObjectKey) {
            objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        // Reached only when obj is not an ObjectKey. The counter moves once more before false is
        // returned.
        flow++;
        callFlowA = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Returns the wrapped object's hash, which keeps hashCode consistent with equals so ObjectKeys
     * work as hash map keys.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int next = callFlowA + 77;
        callFlowB = next % 128;
        int parity = next % 2;
        Object obj = this.object;
        if (parity == 0) {
            obj.hashCode();
            throw null;
        }
        return obj.hashCode();
    }

    /**
     * Two keys whose objects print the same text give the same digest input, even when their
     * equals differs. The object's toString therefore has to identify it uniquely for the disk
     * cache.
     */
    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 2 % 2;
        int next = callFlowA + 33;
        callFlowB = next % 128;
        int parity = next % 2;
        String text = this.object.toString();
        if (parity == 0) {
            messageDigest.update(text.getBytes(Key.CHARSET));
            int unused = 96 / 0;
        } else {
            messageDigest.update(text.getBytes(Key.CHARSET));
        }
    }

    // Decrypts the packed character pairs and stores the resulting string in out[0].
    private static void decode(char[] data, int outLength, Object[] out) {
        // Any throwable is passed through rethrow, so checked exceptions from reflection escape
        // undeclared.
        try {
            int i = 2 % 2;
            TeaState state = new TeaState();
            // queueEnd indexes data two chars at a time and reads data[queueEnd + 1], so data must
            // have an even length. No line here advances queueEnd, so progress relies on the
            // helper called after each pair.
            char[] result = new char[data.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            while (state.queueEnd < data.length) {
                pair[0] = data[state.queueEnd];
                pair[1] = data[state.queueEnd + 1];
                int flow = decodeFlowA + 31;
                decodeFlowB = flow % 128;
                int parity = flow % 2;
                // sum starts at 58224 and drops by 40503 per round in full int arithmetic. For
                // example, after round one it is 17721, and after round two it is -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            int roundFlow = decodeFlowB + 101;
                            decodeFlowA = roundFlow % 128;
                            int roundParity = roundFlow % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // + binds tighter than ^, so this is (first + sum) ^ ((first << 4) +
                            // k), where k is the low 16 bits of keyC XORed with the constant.
                            int mix = first + sum ^ (first << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = keyD;
                            char updated;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mix;
                                args[0] = (int) second;
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - ExpandableListView.getPackedPositionGroup(0L));
                                    int offset = 2086 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.resolve(keyChar, offset, nameLength, 210166017,
                                            false, decodeName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper takes the old second char, the mix, first >>> 5 and
                                // keyD, and returns the new second char.
                                updated = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[1] = updated;
                            char firstNow = pair[0];
                            // The second half-round repeats the step on the updated second char
                            // with keyA and keyB, producing the new first char.
                            int mixSecond = updated + sum ^ (updated << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = updated >>> 5;
                            char keySecond = keyB;
                            char updatedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keySecond;
                                args[2] = shiftedSecond;
                                args[1] = mixSecond;
                                args[0] = (int) firstNow;
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char keyChar = (char) (Color.red(0) + 29672);
                                    int offset = 2085 - TextUtils.lastIndexOf("", '0');
                                    int nameLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.resolve(keyChar, offset, nameLength, 210166017,
                                            false, decodeName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[0] = updatedFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written to the same positions it
                        // was read from.
                        result[state.queueEnd] = pair[0];
                        result[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-848670703);
                            if (method == null) {
                                char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ReflectionCache.resolve(keyChar,
                                        1202 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A successful helper call leaves the round loop, and the outer while
                            // goes on to the next pair.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Any stored failure is unwrapped: the cause is thrown when present, otherwise
                    // the throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first outLength chars are kept. A value above data.length makes the String
            // constructor throw IndexOutOfBoundsException.
            out[0] = new String(result, 0, outLength);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds 1 - count * 3 bytes. The first is offset * 2 + 111, and each later byte subtracts the
     * next delta from encodedBytes. With count 0 it yields one byte without reading the source,
     * and a positive count makes the size zero or negative, which fails.
     */
    private static String decodeName(byte count, byte offset, short base) {
        int position = base * 4 + 4;
        int value = offset * 2 + 111;
        byte[] source = encodedBytes;
        int size = 1 - count * 3;
        byte[] output = new byte[size];
        int index;
        if (source == null) {
            int current = position;
            position++;
            value = -value + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            output[index] = (byte) value;
            if (nextIndex == size) {
                return new String(output, 0);
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
            index = nextIndex;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast makes the throw unchecked, and the return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
