/*
 * Produces this box's type string at construction by decoding a char array against a masked 64-bit
 * key and handing the text to AbstractCueBox. decodeText expands the input into a buffer whose
 * first four characters stay fixed as mixing material. Each later character is replaced by the
 * result of a reflectively invoked step method. A second invoked method then advances the shared
 * KeyStreamState, which alone moves the loop forward.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.KeyStreamState;
import decoding.MethodResolver;

public class CueSettingsBox extends AbstractCueBox {
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int stateA;
    /**
     * Static counters rewritten modulo 128 during decodeText; the setup step writes stateB and
     * each loop step writes stateA, and their values carry over between constructions.
     */
    private static int stateB;
    private static long key;

    static {
        keyMask = 177;
        stateA = 0;
        stateB = 1;
        key = 3453440188168671351L;
    }

    public CueSettingsBox() {
        super(decode());
    }

    private static String decode() {
        char[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The offset is only the sign of the packed position (-1, 0 or 1), not its magnitude.
        int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeText(encoded, offset, result);
        return ((String) result[0]).intern();
    }

    private static void decodeText(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // The mask is applied here only; the raw key goes to each step call as its third
            // argument.
            char[] chars = KeyStreamState.expand(key ^ 0x8adcf6a32406767L, encoded, offset);
            // Starting at 4 keeps indices 0 to 3 unchanged, so chars[index % 4] always reads an
            // original prefix character.
            state.index = 4;
            int counter = stateA + 29;
            stateB = counter % 128;
            int parity = counter % 2;
            while (state.index < chars.length) {
                int step = stateB + 45;
                stateA = step % 128;
                int stepParity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // For example, index 10 is XORed with chars[2] before the step call.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The step method is resolved once and cached afterwards.
                    Object method = MethodResolver.cached(34959550);
                    if (method == null) {
                        char code = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                        int start = 3720 - AndroidCharacter.getMirror('0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int count = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodResolver.resolve(code, start, count, 274510892, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked statically with boxed longs (mixed, offset, key); the returned
                    // object must be a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException that Method.invoke produces, so
                    // callers see the exception the invoked code raised.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    // state.index changes only inside this invoked method, so it must advance the
                    // index for the while loop to end.
                    Object method = MethodResolver.cached(-568788433);
                    if (method == null) {
                        char code = (char) (41334 - TextUtils.indexOf("", "", 0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3106;
                        int count = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        // keyMask 177 & 7 is 1, so this lookup passes base 1, offset -1 and half 0
                        // to decodeString.
                        byte first = (byte) (keyMask & 7);
                        byte second = (byte) -first;
                        method = MethodResolver.resolve(code, start, count, -867090755, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps everything after the four-character prefix; a nine-character buffer gives five
            // characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Throws checked throwables without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(byte base, int offset, byte half) {
        // index starts at offset + 4 but is incremented before each read, so the first entry read
        // is at offset + 5.
        int index = offset + 4;
        // Output is half * 2 + 1 bytes; both callers pass half 0, so only the first byte, 113 -
        // base, is written and encodedBytes is not read.
        int last = half * 2;
        byte[] source = encodedBytes;
        int value = 113 - base;
        byte[] output = new byte[last + 1];
        int written;
        if (source == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            if (written == last) {
                return new String(output, 0);
            }
            index++;
            written++;
            // Each further byte is the previous value minus the next entry of encodedBytes.
            value = -source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
