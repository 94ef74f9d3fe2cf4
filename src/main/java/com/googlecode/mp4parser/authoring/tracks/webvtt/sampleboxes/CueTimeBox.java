/*
 * Produces this box's type string at construction by decoding pairs of characters with a
 * sixteen-round mixing loop and passing the text to AbstractCueBox. Each pair is loaded into a
 * two-slot block. Each round updates the high slot, then the low slot, through one reflectively
 * invoked method, feeding it a value built from the other slot, a running sum and one of four
 * static char keys. After the rounds, the pair is written out and a second invoked method advances
 * the shared BlockState. The result keeps only the first length decoded characters.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.BlockState;
import decoding.MethodResolver;

public class CueTimeBox extends AbstractCueBox {
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int stateA;
    private static int stateB;
    /**
     * keyB and keyD are XORed with a fixed long mask and cut to 16 bits before use each round,
     * while keyA and keyC are passed to the invoked method unchanged.
     */
    private static char keyB;
    private static char keyA;
    private static char keyD;
    private static char keyC;

    static {
        keyMask = 216;
        stateA = 0;
        stateB = 1;
        keyB = '\u43af';
        keyA = '\ud61c';
        keyD = '\uf873';
        keyC = '\uf351';
    }

    public CueTimeBox() {
        super(decode());
    }

    private static String decode() {
        char[] encoded = {};
        // length limits how much of the decoded buffer is returned, independently of
        // encoded.length.
        int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeText(encoded, length, result);
        return ((String) result[0]).intern();
    }

    private static void decodeText(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            // Each outer step writes chars[index] and chars[index + 1], so index + 1 must stay
            // inside the array or the write throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                int counter = stateA + 27;
                stateB = counter % 128;
                // The parity of the counter picks the load order; on the even branch index % 1 is
                // 0, so block[0] takes encoded[0].
                if (counter % 2 == 0) {
                    block[1] = encoded[state.index];
                    block[0] = encoded[state.index % 1];
                } else {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                }
                int step = stateB + 9;
                stateA = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 each round, so round 1 uses 17721 and
                // after 16 rounds it reaches -589824, well inside int range.
                int sum = 58224;
                int round = 0;
                // Sixteen rounds over the two-character block.
                while (true) {
                    Throwable failure;
                    roundStep: {
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // Addition binds tighter than XOR, so this is (low + sum) ^ ((low <<
                            // 4) + k), where k is the low 16 bits of keyD XOR the mask.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyD ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char roundKey = keyC;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                // The invoked method receives the old high slot, the mixed value,
                                // low >>> 5 and keyC, and returns the new high slot.
                                args[0] = (int) high;
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    char code = (char) (29672 - Gravity.getAbsoluteGravity(0, 0));
                                    int start = 2086 - Gravity.getAbsoluteGravity(0, 0);
                                    int count = 17 - View.resolveSize(0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolve(code, start, count, 210166017,
                                            false, decodeString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundStep;
                            }
                            block[1] = charValue;
                            char previousLow = block[0];
                            // The low-slot update uses the high slot just produced, so the two
                            // halves within a round must be updated in this order.
                            int mixedHigh = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = charValue >>> 5;
                            char roundKeyHigh = keyA;
                            char lowValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyHigh;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) previousLow;
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    char code = (char) (Color.alpha(0) + 29672);
                                    int start = TextUtils.lastIndexOf("", '0') + 2087;
                                    int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolve(code, start, count, 210166017,
                                            false, decodeString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                lowValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundStep;
                            }
                            // The low slot is replaced and the sum lowered only after both calls
                            // succeed; a failure leaves the block half-updated and aborts
                            // decoding.
                            block[0] = lowValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Reached when round reaches 16; the finished pair is stored at the
                        // current index.
                        chars[state.index] = block[0];
                        chars[state.index + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            // state.index is changed only by this invoked method, so it must move
                            // past the pair just written for the outer loop to progress.
                            Object method = MethodResolver.cached(-848670703);
                            if (method == null) {
                                char code = (char) View.MeasureSpec.getSize(0);
                                int start = 1202 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve(code, start,
                                        16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after success; the unwrap code below runs only
                            // after break roundStep or the catch.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Unwraps the InvocationTargetException from Method.invoke so callers see the
                    // underlying exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length characters; with a six-character buffer and length 5, the
            // last decoded character is dropped.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short base, int count, byte offset) {
        byte[] source = encodedBytes;
        // The first byte is base * 4 + 111, and each later byte adds the next encodedBytes entry
        // to the previous one.
        int value = base * 4 + 111;
        int index = 3 - offset * 4;
        // Output is count * 3 + 1 bytes; both callers pass count 0, so one byte is returned
        // without reading encodedBytes.
        int last = count * 3;
        byte[] output = new byte[last + 1];
        int written;
        if (source == null) {
            value = last + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                return new String(output, 0);
            }
            // index is incremented before the read, so with offset 0 the first entry used is at
            // index 4.
            index++;
            value += source[index];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows checked throwables without a throws clause.
        throw (T) thrown;
    }
}
