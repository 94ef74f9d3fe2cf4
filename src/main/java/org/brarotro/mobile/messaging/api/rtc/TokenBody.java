/*
 * Holds an identity string and a Long time-to-live, with Lombok generating the getters and the
 * all-argument constructor. Its toString decodes two char arrays through decodeChars, interns each
 * result and joins them with the identity, the time-to-live and a closing brace. decodeChars runs
 * each pair of chars through 16 rounds whose mixing steps are static methods taken from the lookup
 * cache or resolved there by reflection, with decodeName building the method name. The static
 * counters are shared by every call, but their values never change the decoded text.
 */
package org.brarotro.mobile.messaging.api.rtc;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.PairCursor;
import internal.lookup;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Constructor parameters follow field order, identity then timeToLive, so reordering the fields
 * changes the constructor signature.
 */
@Getter
@AllArgsConstructor
public class TokenBody {

    private final String identity;

    /**
     * Boxed Long, so it may be null; StringBuilder.append then writes the text null.
     */
    private final Long timeToLive;

    @Override
    public String toString() {
        // decodeChars hands back its result in slot 0 of this one-element array instead of
        // returning it.
        Object[] firstPart = new Object[1];
        // The second argument is how many decoded chars are kept; the shift drops the low 16 bits,
        // so any fade duration below 65536 leaves 20.
        decodeChars(new char[]{}, 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), firstPart);
        StringBuilder builder = new StringBuilder(((String) firstPart[0]).intern()).append(identity);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] secondPart = new Object[1];
        // The three-way sign comparison maps the packed position to -1, 0 or 1 before 15 is added,
        // giving the kept length of the second fragment.
        decodeChars(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15, secondPart);
        String result = builder.append(((String) secondPart[0]).intern())
                .append(timeToLive)
                .append('}')
                .toString();
        // guardA is written here, but the returned text does not depend on it.
        guardA = (guardB + 33) % 128;
        return result;
    }

    private static final byte[] nameBytes = {};
    private static final int seed = 234;
    private static int sequenceCounter = 0;
    private static int nextSequence = 1;
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * The four key chars feed the round function: B and C are mixed into the shifted halves, D and
     * E are passed to the reflected step methods.
     */
    private static char keyCharC = '\ucd0f';
    private static char keyCharE = '\u73f8';
    private static char keyCharB = '\uca3f';
    private static char keyCharD = '\ud309';

    // Decrypts the input two chars at a time with 16 rounds whose steps are methods resolved by reflection.
    private static void decodeChars(char[] input, int modifier, Object[] output) {
        try {
            // The cursor object carries the read position; the method invoked after each pair
            // moves it, because the while loop itself never increments it.
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Two chars are read per pass, so the input length must be even.
            while (cursor.index < input.length) {
                nextSequence = (sequenceCounter + 7) % 128;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                sequenceCounter = (nextSequence + 9) % 128;

                // The sum falls by 40503 each round, e.g. 58224, then 17721, then -22782, so later
                // rounds mix in negative values.
                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    nextSequence = (sequenceCounter + 1) % 128;
                    char right = block[1];
                    char left = block[0];
                    // Casting the long XOR to char keeps only its low 16 bits, so just the low
                    // bits of the constant reach the mix.
                    int mixed = (left + sum) ^ ((left << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL));
                    int shifted = left >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The cached Method is reused when present; otherwise lookup.resolve
                        // builds it from the platform-derived key, offset and size and the decoded
                        // name.
                        Object method = lookup.getCached(516892051);
                        if (method == null) {
                            char key = (char) (29672 - Color.blue(0));
                            int offset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                            int size = Color.rgb(0, 0, 0) + 16777233;
                            byte nameByte = (byte) 0;
                            method = lookup.resolve(key, offset, size, 210166017, false,
                                    decodeName(nameByte, nameByte, nameByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The reflected step returns a Character that replaces the right half,
                        // which the second half-round then reads.
                        block[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause; else throw e;
                    }
                    char current = block[0];
                    // The second half-round mirrors the first, using the updated right half and
                    // key chars C and E to replace the left half.
                    int mixedRight = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL));
                    int shiftedRight = block[1] >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharE;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) current;
                        Object method = lookup.getCached(516892051);
                        if (method == null) {
                            char key = (char) (29672 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int offset = MotionEvent.axisFromString("") + 2087;
                            int size = View.combineMeasuredStates(0, 0) + 17;
                            byte nameByte = (byte) 0;
                            method = lookup.resolve(key, offset, size, 210166017, false,
                                    decodeName(nameByte, nameByte, nameByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        block[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause; else throw e;
                    }
                    sum -= 40503;
                }
                // Both halves are stored only after all 16 rounds.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    // This call advances the cursor; without it the outer loop would never end.
                    Object method = lookup.getCached(-848670703);
                    if (method == null) {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = lookup.resolve((char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1202,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause; else throw e;
                }

                nextSequence = (sequenceCounter + 47) % 128;
            }
            // Only the first modifier chars are kept, so modifier must not exceed the input
            // length.
            output[0] = new String(decoded, 0, modifier);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string of third * 3 + 1 bytes: the first is 111 - first * 2, and each later byte
     * adds the next source byte, read from index second * 2 + 4.
     */
    private static String decodeName(byte first, byte second, byte third) {
        byte[] source = nameBytes;
        int last = third * 3;
        int value = 111 - first * 2;
        int position = second * 2 + 4;
        byte[] out = new byte[last + 1];
        int count;
        // With a null source the start value becomes position + last and reading begins one byte
        // later.
        if (source == null) {
            int nextPosition = position;
            count = 0;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            if (count == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255.
                return new String(out, 0);
            }
            count++;
            byte step = source[position];
            position++;
            value += step;
        }
    }

    // Lets checked exceptions pass through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
