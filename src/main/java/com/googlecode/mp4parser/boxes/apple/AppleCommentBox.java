/*
 * Builds the comment box's initial text during construction by running a character cipher over an
 * embedded char array. initialText derives an offset, a length and a rotation from Android
 * framework calls. decode then adds the offset to each char and passes each through a reflectively
 * resolved static method, then rotates the array left and optionally reverses it. The string comes
 * back through a one-slot Object array. Each method is looked up in ReflectionCache by a numeric
 * id and resolved only when the lookup returns null. Failures are unwrapped and rethrown
 * unchecked. The static flowCounter and flowParity fields change as a side effect of each loop
 * pass.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.RotationCipherState;

public class AppleCommentBox extends Utf8AppleDataBox {
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_SEED;
    private static int flowCounter;
    private static int flowParity;
    /**
     * Passed as the second int argument of the per-character method in decode.
     */
    private static int shiftKey;

    static {
        BYTE_SEED = 78;
        flowCounter = 0;
        flowParity = 1;
        shiftKey = 2032332330;
    }

    public AppleCommentBox() {
        // The text must exist before the superclass constructor runs, so any exception from decode
        // surfaces here, unchecked.
        super(initialText());
    }

    private static String initialText() {
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of getMinVolume (-1, 0 or 1) is added to 281, so a minimum volume of exactly
        // 0.0 gives an offset of 281.
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 281;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with a zero value returns 0.0, whose sign is 0, so the length is 4.
        int length = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // Color.alpha reads the top byte of the colour, which is 0 for colour 0, so rotation is 1.
        int rotation = Color.alpha(0) + 1;
        Object[] result = new Object[1];
        decode(true, encoded, offset, length, rotation, result);
        // intern returns the pooled instance, so equal texts share one String object.
        return ((String) result[0]).intern();
    }

    // Shifts, rotates and optionally reverses the encoded characters; the text ends up in result[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // Every Throwable, including the checked ones from reflection, reaches the outer catch and
        // goes through rethrow, so decode declares none.
        try {
            int i2 = 2 % 2;
            RotationCipherState state = new RotationCipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            outer: while (true) {
                if (state.index < length) {
                    state.current = encoded[state.index];
                    // The char is widened, offset is added and the sum is narrowed back to char,
                    // so values wrap modulo 65536; for example 0x0010 with offset 281 becomes
                    // 0x0129.
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char c = decoded[position];
                    int key = shiftKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The cached Method is tried first. Only on a miss is it resolved, with
                        // two int parameter types; it is then invoked statically with the char and
                        // shiftKey.
                        Object method = ReflectionCache.lookup(1491260413);
                        if (method == null) {
                            char c1 = (char) (3569 - ExpandableListView.getPackedPositionGroup(0L));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.resolve(c1,
                                    1231 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The boxed result is cast to Character, so a return of another type
                        // throws ClassCastException, which the catch below records.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        // This call receives state twice and its result is ignored. Nothing else
                        // in this loop body changes state.index, so moving on to the next
                        // character depends on what this call does to state.
                        Object method = ReflectionCache.lookup(716388514);
                        if (method == null) {
                            char c1 = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                            int i4 = TextUtils.indexOf("", "") + 2350;
                            int i5 = 45 - TextUtils.indexOf("", "", 0, 0);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            method = ReflectionCache.resolve(c1, i4, i5, 955972656, false,
                                    unpackString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int i4 = flowCounter + 3;
                    flowParity = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Rotates left by state.shift. The copy is needed because both arraycopy calls
                // write into decoded. With length 4 and shift 1, abcd becomes bcda: copy[1..3]
                // moves to the front and copy[0] moves to the end. The shift must not exceed
                // length.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                }
                if (reverse) {
                    // The reversal writes into a fresh array and then swaps the reference, so no
                    // element is overwritten before it is read.
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(716388514);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 55685);
                                int i3 = 2349 - TextUtils.indexOf("", '0', 0);
                                int i4 = TextUtils.lastIndexOf("", '0', 0) + 46;
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                method = ReflectionCache.resolve(c, i3, i4, 955972656, false,
                                        unpackString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // Leaves both loops without setting result[0]; control falls to the
                            // unwrap-and-throw code after outer.
                            break outer;
                        }
                        int i3 = flowParity + 125;
                        flowCounter = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    decoded = reversed;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause,
            // when present, is thrown instead and callers see the original error.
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
     * Builds a string from a byte array of size 1 - 3*i. The first byte is 106 - 2*b, and each
     * later byte adds the next EMPTY_BYTES entry to the running value. With i of zero, as in both
     * calls here, the array holds one byte and the loop returns right after writing it. new
     * String(bytes, 0) maps each byte to a char with a zero high byte.
     */
    private static String unpackString(short s, byte b, int i) {
        byte[] bs = EMPTY_BYTES;
        int i1 = i * 3;
        int i2 = 106 - b * 2;
        int i3 = s + 4;
        byte[] bs1 = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2 = i3 + i4;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bs1[i5] = (byte) i2;
            int i6 = i5 + 1;
            if (i5 == i4) {
                return new String(bs1, 0);
            }
            byte b1 = bs[i3];
            i5 = i6;
            i2 = b1 + i2;
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so any Throwable, checked or not, is
     * thrown without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(x), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
