/*
 * Produces this box's type string at construction and passes it to AbstractCueBox. decode()
 * derives a base, a length and a shift, then calls decodeText. decodeText adds the base to each
 * encoded character and replaces it with the result of a reflectively invoked method keyed by the
 * static int key. After each character, a second invoked method advances the shared ShiftState.
 * Once all characters are done, the buffer is rotated left by the shift, reversed if requested,
 * and stored in result. Any failure inside the loop is collected and rethrown after unwrapping.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.MethodResolver;
import decoding.ShiftState;

public class CueSourceIDBox extends AbstractCueBox {
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int stateA;
    private static int stateB;
    private static int key;

    static {
        keyMask = 218;
        stateA = 0;
        stateB = 1;
        key = 2032332416;
    }

    public CueSourceIDBox() {
        super(decode());
    }

    private static String decode() {
        char[] encoded = {};
        // The priority and the two sign tests below fix the decode parameters: length is 4 plus
        // the sign of complexToFloat(0), and shift is 1 plus the sign of complexToFraction(0, 0,
        // 0).
        int base = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 161;
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
        Object[] result = new Object[1];
        // Passes reversed as false, so the reversal branch is not taken from this caller.
        decodeText(false, encoded, base, length, shift, result);
        return ((String) result[0]).intern();
    }

    private static void decodeText(boolean reversed, char[] encoded, int base, int length, int shift, Object[] result) {
        try {
            int zero = 2 % 2;
            ShiftState state = new ShiftState();
            // The buffer is sized by the length argument, not by encoded.length, so encoded must
            // hold at least length characters.
            char[] chars = new char[length];
            state.index = 0;
            int counter = stateB + 87;
            stateA = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            steps: while (true) {
                // Taken once every character has been stepped; this is the only path that stores a
                // result and returns normally.
                if (state.index >= length) {
                    // Rotate the decoded characters by the shift amount.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left; for example, "abcde" with shift 2 becomes "cdeab". The
                        // shift must not exceed length, or arraycopy throws
                        // IndexOutOfBoundsException.
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reversed) {
                        int step = stateA + 45;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        char[] reversedChars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Fills the new buffer from the end; this inner loop also relies on
                            // the invoked method below to advance state.index.
                            reversedChars[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.cached(716388514);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char code = (char) (55686 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    int start = 2350 - ExpandableListView.getPackedPositionType(0L);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolve(code, start, count, 955972656,
                                            false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure leaves the labeled outer loop and reaches the shared
                                // unwrap-and-throw code after it.
                                failure = e;
                                break steps;
                            }
                        }
                        chars = reversedChars;
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.index];
                // Adds the base to the encoded character and keeps the low 16 bits through the
                // char cast.
                chars[state.index] = (char) (base + state.current);
                int position = state.index;
                char current = chars[position];
                int currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    // The step receives the character as an int and the raw key; its result must
                    // unbox as a Character.
                    args[0] = (int) current;
                    Object method = MethodResolver.cached(1491260413);
                    if (method == null) {
                        char code = (char) (View.resolveSizeAndState(0, 0, 0) + 3569);
                        int start = 1230 - Color.green(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // Unlike the other lookups, this one passes an empty string instead of a
                        // decodeString result.
                        method = MethodResolver.resolve(code, start,
                                24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.cached(716388514);
                    if (method == null) {
                        char code = (char) (55686 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int start = TextUtils.indexOf("", '0', 0) + 2351;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolve(code, start, count, 955972656, false,
                                decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on to the next character only on success, so the break below is reached
                    // only after the catch has recorded a failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke so the original exception
            // propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short base, byte count, short offset) {
        // Builds a running sum: the first byte is 106 - base * 4, and each later byte adds the
        // next encodedBytes entry.
        int value = 106 - base * 4;
        // index is incremented before the end check, so with offset 0 the first entry read is at
        // index 4.
        int index = 3 - offset * 4;
        byte[] source = encodedBytes;
        // Output is count * 3 + 1 bytes; both callers pass count 0, so one byte is returned
        // without reading encodedBytes.
        int last = count * 3;
        byte[] output = new byte[last + 1];
        int written;
        if (source == null) {
            value += index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            index++;
            if (written == last) {
                return new String(output, 0);
            }
            byte delta = source[index];
            written++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape methods that declare no checked exceptions.
        throw (T) thrown;
    }
}
