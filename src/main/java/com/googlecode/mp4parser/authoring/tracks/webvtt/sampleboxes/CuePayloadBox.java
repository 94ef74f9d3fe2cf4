/*
 * Produces this box's type string when an instance is built: the constructor passes decode()'s
 * result to AbstractCueBox. decode() hands an encoded char array and an offset to decodeText.
 * decodeText expands them with the masked key into a buffer. It then rewrites each character from
 * index 4 onward through a reflectively invoked step method, and moves a shared KeyStreamState
 * forward through a second invoked method. The first four buffer characters serve only as a
 * repeating mix source and are left out of the result.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.KeyStreamState;
import decoding.MethodResolver;

public class CuePayloadBox extends AbstractCueBox {
    /**
     * Read by decodeString as signed differences: each output byte after the first is the previous
     * byte minus the next entry.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int stateB;
    private static int stateA;
    private static long key;

    static {
        keyMask = 210;
        stateB = 0;
        stateA = 1;
        // XORed with a fixed mask before expand, but passed unmasked as the third argument of
        // every per-character step call.
        key = 4586581360466193658L;
    }

    public CuePayloadBox() {
        super(decode());
    }

    private static String decode() {
        char[] encoded = {};
        int offset = -MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeText(encoded, offset, result);
        return ((String) result[0]).intern();
    }

    private static void decodeText(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            char[] chars = KeyStreamState.expand(key ^ 0x8adcf6a32406767L, encoded, offset);
            // Indices 0 to 3 are never rewritten because the loop starts at 4, so they stay the
            // fixed mixing source read at index % 4.
            state.index = 4;
            int counter = stateA + 45;
            stateB = counter % 128;
            int parity = counter % 2;
            while (state.index < chars.length) {
                int step = stateA + 53;
                stateB = step % 128;
                int stepParity = step % 2;
                // The offset counts from the first payload character, so index 6 gives offset 2.
                state.offset = state.index - 4;
                int position = state.index;
                // XORs the current character with a prefix character chosen by index % 4; for
                // example, index 9 mixes with chars[1].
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
                        char code = (char) (33042 - ExpandableListView.getPackedPositionType(0L));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int start = 3673 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int count = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolve(code, start, count, 274510892, false,
                                decodeString(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                    }
                    // The looked-up object is cast to Method and invoked statically with the boxed
                    // longs (mixed, offset, key); its result must unbox as a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called code in
                    // InvocationTargetException, so the cause is thrown in place of the wrapper
                    // when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    // The loop body never changes state.index itself, so this call, given the
                    // shared state twice, must advance it or the while loop does not end.
                    Object method = MethodResolver.cached(-568788433);
                    if (method == null) {
                        char code = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41334);
                        int start = 3107 - Gravity.getAbsoluteGravity(0, 0);
                        int count = 45 - Color.red(0);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        method = MethodResolver.resolve(code, start, count, -867090755, false,
                                decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // Drops the four-character prefix, so a ten-character buffer yields a six-character
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // The generic rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(byte base, byte count, short offset) {
        // Output holds count * 4 + 1 bytes; both callers pass count 0, so the loop writes one byte
        // and returns without reading encodedBytes.
        int length = count * 4 + 1;
        byte[] source = encodedBytes;
        int value = 113 - base;
        int index = offset * 4 + 4;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            value = -value + index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                // With high byte 0, this constructor maps each byte b to the char (b & 0xff).
                return new String(output, 0);
            }
            value = -source[index] + value;
            index++;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
