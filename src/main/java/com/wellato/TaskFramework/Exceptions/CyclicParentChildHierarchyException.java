/*
 * Defines a BaseException subclass with code 2104 whose message is decoded when the exception is
 * built. Each builder passes a character array and a target length to toStringValue. That method
 * decodes two characters at a time through sixteen Feistel-style rounds and writes the first
 * length characters to out[0]. In each round, one half of the pair is replaced using the other
 * half, a running sum and a mask character; the combining is done by a helper fetched via
 * onItemLoaded and invoked reflectively. After each pair a second helper receives the
 * skipToQueueItem state, whose queueEnd field gives the pair position; the static cursor fields
 * are shared by all calls.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

public final class CyclicParentChildHierarchyException extends BaseException {

    /**
     * Uses error code 2104 with an empty string as the third argument.
     */
    public CyclicParentChildHierarchyException() {
        super(2104, buildMessage(), "");
    }

    /**
     * Same code 2104 with the second message variant and the given cause chained.
     */
    public CyclicParentChildHierarchyException(Throwable throwable) {
        super(2104, buildMessageWithCause(), throwable);
    }

    private static String buildMessage() {
        Object[] result = new Object[1];
        // The length is 10 minus the pid shifted right by 22, so any pid below 4194304 gives 10.
        toStringValue(new char[] { }, 10 - (android.os.Process.myPid() >> 22), result);
        return ((String) result[0]).intern();
    }

    private static String buildMessageWithCause() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] result = new Object[1];
        // The sign of the uptime is subtracted from 11, so any positive elapsedRealtime gives a
        // length of 10.
        toStringValue(new char[] { }, 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), result);
        return ((String) result[0]).intern();
    }

    private static final int keySeed = 74;
    private static final byte[] keyBytes = new byte[] { };
    private static final long serialVersionUID = -6321365187596512282L;
    /**
     * Step counters shared by all calls, each kept between 0 and 127 by the modulo.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * maskB and maskC are unmasked with the same 64-bit constant and added into the mixed value of
     * the first and second half-rounds. maskD and maskE are passed as they are, as the helper's
     * fourth argument.
     */
    private static char maskC = '\u821a';
    private static char maskE = '\u6129';
    private static char maskB = '\u2eed';
    private static char maskD = '\u12a2';

    // Decodes the encoded message in pairs of characters and stores the first length characters in out[0].
    private static void toStringValue(char[] data, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[data.length];
            state.queueEnd = 0;
            // Holds the current pair. Each pass reads data[queueEnd] and data[queueEnd + 1], so an
            // odd-length array would index past its end.
            char[] pair = new char[2];
            while (state.queueEnd < data.length) {
                int step = cursorA + 11;
                cursorB = step % 128;
                int stepParity = step % 2;
                pair[0] = data[state.queueEnd];
                pair[1] = data[state.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 after each round: 17721 after the first,
                // then -22782. It is an int, so it is not wrapped back into char range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds per pair; afterwards the code below stores the pair and
                        // calls the advance helper.
                        if (round < 16) {
                            int roundStep = cursorB + 89;
                            cursorA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) +
                            // unmasked maskB).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (maskB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char roundKey = maskD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Helper id 516892051 does the combining in both half-rounds. It
                                // takes the old half, the mixed value, the shifted value and the
                                // mask, and returns the new half as a Character.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (29672 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    int lookupOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2086;
                                    int lookupLength = 17 - Drawable.resolveOpacity(0, 0);
                                    byte nameSeed = 0;
                                    byte nameOffset = nameSeed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017, false,
                                            decodeName(nameSeed, nameOffset, nameOffset),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new right half feeds the second half-round at once, so the two
                            // half-rounds must stay in this order.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            // Same grouping as above, built from the new right half and unmasked
                            // maskC.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (maskC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = maskE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (29672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int lookupOffset = Color.rgb(0, 0, 0) + 16779302;
                                    int lookupLength = TextUtils.getOffsetBefore("", 0) + 17;
                                    byte nameSeed = 0;
                                    byte nameOffset = nameSeed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017, false,
                                            decodeName(nameSeed, nameOffset, nameOffset),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // The sum changes only after both halves are updated, so both
                            // half-rounds of a round use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair goes back to the position it was read from.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            // The helper receives state twice. No other line here changes
                            // queueEnd, so this call is what moves the loop to the next pair.
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), TextUtils.lastIndexOf("", '0', 0) + 1203,
                                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the round loop only on success; a caught throwable
                            // falls through to the rethrow below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Unwraps InvocationTargetException so the helper's own exception is thrown;
                    // otherwise the failure is thrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Characters past length are dropped. A length greater than data.length makes the
            // String constructor throw.
            String message = new String(decoded, 0, length);
            int finalStep = cursorA + 81;
            cursorB = finalStep % 128;
            int finalParity = finalStep % 2;
            out[0] = message;
        } catch (Throwable undeclared) {
            // Any throwable from decoding propagates unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * The output has third*3+1 bytes, starts from the value second*4+111 and reads keyBytes from 4
     * - first*4. With (0,0,0) as called here, lastIndex is 0, so one byte of 111 is returned
     * before keyBytes is read.
     */
    private static String decodeName(byte first, short second, int third) {
        int value = second * 4 + 111;
        byte[] source = keyBytes;
        int lastIndex = third * 3;
        int index = 4 - first * 4;
        byte[] bytes = new byte[lastIndex + 1];
        int position = -1;
        if (source == null) {
            index++;
            value += -lastIndex;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable escape undeclared; the RuntimeException return
        // type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

}
