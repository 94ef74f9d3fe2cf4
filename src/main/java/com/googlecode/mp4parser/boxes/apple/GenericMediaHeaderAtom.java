/*
 * Gives a container box a type name produced by decodeTypeName, once for the static TYPE and again
 * by each constructor. decodeTypeName makes two passes over an input char array. The first maps
 * each char through a helper to a long and XORs it with keyValue and a fixed mask. The second
 * casts each long back to a char and builds the String. Both passes depend on a stepping helper to
 * move state.cursorPos. keyValue must be set before any decode, which the static block does first.
 * Reflective failures are unwrapped to their cause and rethrown unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import lookup.CursorState;
import lookup.MethodCache;

public class GenericMediaHeaderAtom extends AbstractContainerBox {
    /**
     * Rolling counter kept in 0..127 and shared with readIndex, which is updated at the start of
     * each first-pass step.
     */
    private static int writeIndex = 1;
    public static final String TYPE;

    private static int typeIndex = 1;
    private static int typeCursor;
    /**
     * Zero until initKeyValue runs, and read by every first-pass step at 396.
     */
    private static long keyValue;

    private static int readIndex;

    static {
        // Must come before the decode, because the XOR at 396 reads keyValue.
        initKeyValue();
        // lastIndexOf on an empty string returns -1, so the seed is 13033. The constructor arrives
        // at the same value at 297.
        int seed = TextUtils.lastIndexOf("", '0') + 13034;
        Object[] args = new Object[1];
        decodeTypeName(new char[]{}, seed, args);
        TYPE = ((String) args[0]).intern();
        int step = typeIndex + 113;
        typeCursor = step % 128;
        int parity = step % 2;
    }

    public GenericMediaHeaderAtom() {
        super(initialType());
    }

    private static String initialType() {
        // Thread priorities -20..19 give (priority + 20) in 0..39, and shifting that right by 6
        // gives 0, so i0 is 13033, the same seed the static block uses.
        int i0 = 13033 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object result = null;
        Object[] args = { result };
        decodeTypeName(new char[]{}, i0, args);
        return ((String) args[0]).intern();
    }

    // Decodes the box type from its encoded characters.
    private static void decodeTypeName(char[] input, int seed, Object[] output) {
        try {
            int c = 2 % 2;
            CursorState state = new CursorState();
            // The seed is placed in endPos and is seen by the helpers only through the shared
            // state object.
            state.endPos = seed;
            int length = input.length;
            // Holds the first-pass longs until the second pass casts them to chars.
            long[] values = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            for (;;) {
                // Nothing in this loop itself changes cursorPos, so progress relies on the
                // stepping helper invoked after each character.
                if (state.cursorPos >= input.length) {
                    char[] result = new char[length];
                    state.cursorPos = 0;
                    for (;;) {
                        // The second pass has finished, and the assembled chars are handed back
                        // through output[0].
                        if (state.cursorPos >= input.length) {
                            String out = new String(result);
                            output[0] = out;
                            return;
                        }
                        int step = readIndex + 97;
                        writeIndex = step % 128;
                        if (step % 2 == 0) {
                            result[state.cursorPos] = (char) values[state.cursorPos];
                            try {
                                Object[] mthArgs = new Object[] { state, state };
                                Object callResult = MethodCache.get(1140222391);
                                if (callResult == null) {
                                    callResult = MethodCache.resolve(
                                            (char) (3569 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            1230 + (ViewConfiguration.getPressedStateDuration() >> 16),
                                            24 - View.resolveSizeAndState(0, 0, 0),
                                            1371516197,
                                            false,
                                            "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) callResult).invoke(null, mthArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The char cast keeps the low 16 bits of each stored long.
                        result[state.cursorPos] = (char) values[state.cursorPos];
                        try {
                            Object[] mthArgs = new Object[] { state, state };
                            Object callResult = MethodCache.get(1140222391);
                            if (callResult == null) {
                                callResult = MethodCache.resolve(
                                        (char) (3568 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        24 - (KeyEvent.getMaxKeyCode() >> 16),
                                        1371516197,
                                        false,
                                        "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) callResult).invoke(null, mthArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int step = writeIndex + 69;
                readIndex = step % 128;
                int parity = step % 2;

                // The slot is captured before any helper call, so the value lands in the position
                // that was read even if state changes.
                int idx = state.cursorPos;
                char ch = input[state.cursorPos];
                long decoded;
                try {
                    Object[] mthArgs1 = new Object[] { (int) ch, state, state };
                    Object callResult = MethodCache.get(-1473744609);
                    if (callResult == null) {
                        callResult = MethodCache.resolve(
                                (char) (17871 + ExpandableListView.getPackedPositionGroup(0L)),
                                1108 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                20 - Color.green(0),
                                -1168001651,
                                false,
                                "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The char is passed widened to int, together with the same state object
                    // twice.
                    decoded = (Long) ((Method) callResult).invoke(null, mthArgs1);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The helper result is XORed with keyValue, which is itself XORed with a second
                // 64-bit constant.
                values[idx] = decoded ^ (keyValue ^ 0x7DF3D14AD44DEF89L);

                try {
                    Object[] mthArgs2 = new Object[] { state, state };
                    Object callResult2 = MethodCache.get(1140222391);
                    if (callResult2 == null) {
                        long cpu = android.os.Process.getElapsedCpuTime();
                        callResult2 = MethodCache.resolve(
                                (char) (3570 - (cpu < 0L ? -1 : (cpu == 0L ? 0 : 1))),
                                1230 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                24 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                1371516197,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) callResult2).invoke(null, mthArgs2);
                    // The loop only advances when the stepping call succeeds; a throw falls
                    // through to the break and then to unwrapping.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reached only after a break from a failed reflective call; the invoke wrapper is
            // removed when it has a cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Passes the throwable on unchecked, so the static initializer and the constructor
            // declare nothing.
            throw rethrow(e);
        }
    }

    /**
     * Sets the 64-bit key that the first pass XORs into every value.
     */
    static void initKeyValue() {
        keyValue = -8279261988383403313L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
