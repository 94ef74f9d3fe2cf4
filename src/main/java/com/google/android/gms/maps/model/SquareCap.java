/*
 * Represents a square line cap by passing type code 1 to the Cap constructor, and builds its
 * string form at run time rather than from a literal. toString hands an empty char array and a
 * target length to decode, which runs a 16-round transform over pairs of chars. Each half-round is
 * computed by a method fetched from MethodRegistry by an integer id, or loaded on a miss with
 * parameters taken from platform queries and a name from decodeName. The static counter fields are
 * shared by decode and toString and are advanced modulo 128 as those methods run. Failures inside
 * reflective calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.maps.model;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.PairCursor;

public final class SquareCap extends Cap {
    /**
     * decodeName reads per-position deltas from this array, starting at its computed index.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * These counters stay in 0..127 because each update takes a sum modulo 128, and the parity of
     * that sum picks branches in decode and toString.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    /**
     * roundKey0 and roundKey2 are XORed with a long constant and cast to char before being added
     * in the mixing expression, while roundKey1 and roundKey3 are passed unchanged as the fourth
     * argument to the round method.
     */
    private static char roundKey2;
    private static char roundKey3;
    private static char roundKey0;
    private static char roundKey1;

    static {
        // Counters start at 0 and states at 1, so the first decode computes step 23, which is odd.
        NAME_BASE = 45;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        roundKey2 = '\u72df';
        roundKey3 = '\u9548';
        roundKey0 = '\u2c7d';
        roundKey1 = '\u20d5';
    }

    public SquareCap() {
        // The integer type 1 handed to the Cap constructor is the only state this class sets.
        super(1);
    }

    // Decodes the chars two at a time over 16 rounds; the round functions are looked up reflectively.
    private static void decode(char[] input, int length, Object[] result) {
        // The text comes back in result[0] because the method returns void, and any Throwable,
        // including the unwrapped cause of a reflective failure, leaves through rethrow as if it
        // were unchecked.
        try {
            int zero = 2 % 2;
            // The cursor object is passed to the loaded advance method, and index is never
            // incremented here, so the outer loop ends only if that call moves it forward.
            PairCursor cursor = new PairCursor();
            // Only the first length chars of output become the string, so length must not exceed
            // input.length or the String constructor throws.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < input.length) {
                // With decodeCounter at 0, step is 23, which is odd, so the else branch runs and
                // the pair starts at round 0.
                int step = decodeCounter + 23;
                decodeState = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 after
                // round 0 and -22782 after round 1; as an int it simply keeps going negative.
                int sum = 58224;
                int round;
                if (stepParity == 0) {
                    pair[1] = input[cursor.index];
                    pair[1] = input[cursor.index % 1];
                    round = 1;
                } else {
                    // Both chars of the pair are read, so index+1 must be inside input, which
                    // means the input needs an even length.
                    pair[0] = input[cursor.index];
                    pair[1] = input[cursor.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    block: {
                        // Each pass does one round: the right half is replaced using left, sum and
                        // roundKey0/roundKey1, then the left half is replaced using the new right,
                        // sum and roundKey2/roundKey3.
                        if (round < 16) {
                            int roundStep = decodeCounter + 45;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Additive operators bind tighter than shift and shift tighter than
                            // XOR, so this is (left + sum) ^ ((left << 4) + key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0xf7d1d4bd49eb7faL);
                            // left is a char and so non-negative, which makes >>> equal to >>
                            // here.
                            int shifted = left >>> 5;
                            char key = roundKey1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = MethodRegistry.find(516892051);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // The sign of the timeout (-1, 0 or 1) is subtracted from
                                    // 29673, so a positive timeout gives the seed 29672.
                                    char seed = (char) (29673
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int offset = TextUtils.indexOf("", '0', 0, 0) + 2087;
                                    int size = 16 - android.os.Process.getGidForName("");
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.load(seed, offset, size, 210166017,
                                            false, decodeName(first, second, (byte) second),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The loaded method must return a Character, or the cast fails and
                                // the catch records it.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break block;
                            }
                            // pair[1] is written before the second half reads it, so the left-half
                            // round sees the new right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (roundKey2 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = roundKey3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodRegistry.find(516892051);
                                if (method == null) {
                                    // The lookup id and load id are the same as in the first half,
                                    // so once one miss has loaded the method both halves use it.
                                    char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 29673);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2085;
                                    int size = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.load(seed, offset, size, 210166017,
                                            false, decodeName(first, second, (byte) second),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break block;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written back at the same two
                        // positions it was read from.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        // Moves the cursor on to the next pair.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.find(-848670703);
                            if (method == null) {
                                char seed = (char) (-1 - android.os.Process.getGidForName(""));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodRegistry.load(seed,
                                        1203 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        16 - KeyEvent.keyCodeFromString(""), -551316349, false, "",
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the inner while(true) so the outer loop can continue;
                            // falling out of the labelled block instead means a reflective call
                            // failed.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invoke wraps what the target threw, so its cause is rethrown when
                    // present to surface the original failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String text = new String(output, 0, length);
            // decodeCounter is advanced from decodeState here, so the next call to decode starts
            // with a different parity.
            int finalStep = decodeState + 59;
            decodeCounter = finalStep % 128;
            int finalParity = finalStep % 2;
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int step = callCounter + 59;
        callState = step % 128;
        int stepParity = step % 2;
        char[] encoded = {};
        // With a zero (UNSPECIFIED) measure spec the call returns size 0, which makes the length
        // 11.
        int length = View.resolveSizeAndState(0, 0, 0) + 11;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // intern returns the pooled instance, so repeated calls yield the same String object.
        String text = ((String) result[0]).intern();
        int endStep = callCounter + 93;
        callState = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    // Builds the name of a reflectively loaded method from NAME_BYTES.
    private static String decodeName(byte lengthSeed, byte valueSeed, short indexSeed) {
        // The name has lengthSeed*3 + 1 bytes: the first is value, and each later one adds the
        // next NAME_BYTES entry. With every seed at 0, as both callers pass, last is 0, so the
        // name is one byte long and NAME_BYTES is never read.
        int value = 111 - valueSeed * 4;
        int index = 4 - indexSeed * 2;
        byte[] source = NAME_BYTES;
        int last = lengthSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            index++;
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char with high byte 0, so
                // negative bytes become chars 128 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown unchanged, while the
     * return type lets callers write throw rethrow(x) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
