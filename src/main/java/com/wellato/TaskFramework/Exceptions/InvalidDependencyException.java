/*
 * Defines a BaseException subclass whose message is decoded when the exception is built: the
 * no-argument constructor uses code 2106 and the cause-taking one uses code 2103. Each builder
 * passes a character array and a length to toStringValue, which decodes two characters at a time
 * through sixteen rounds. The same helper id, 516892051, combines each half-round, and id
 * -848670703 is called with the skipToQueueItem state after every pair. This class has its own
 * four mask characters, and its static cursor fields are shared across calls and rewritten at the
 * start, per pair, per round and at the end.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

public final class InvalidDependencyException extends BaseException {

    /**
     * Uses error code 2106 with an empty string as the third argument.
     */
    public  InvalidDependencyException() {
        super(2106, buildMessage(), "");
    }

    /**
     * Uses error code 2103, the second message variant and the given cause.
     */
    public  InvalidDependencyException(Throwable throwable) {
        super(2103, buildMessageWithCause(), throwable);
    }

    private static String buildMessage() {
        Object[] result = new Object[1];
        // The length is a search result subtracted from 9.
        toStringValue(new char[] { }, 9 - TextUtils.lastIndexOf("", '0'), result);
        return ((String) result[0]).intern();
    }

    private static String buildMessageWithCause() {
        Object[] result = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so the length is 10.
        toStringValue(new char[] { }, 10 - Color.argb(0, 0, 0, 0), result);
        return ((String) result[0]).intern();
    }

    private static final int keySeed = 108;
    private static final byte[] keyBytes = new byte[] { };
    private static final long serialVersionUID = 3644956930034379961L;
    /**
     * Step counters shared by every call, each kept between 0 and 127 by the modulo.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * maskB and maskC are unmasked with a 64-bit constant and added into the mixed values. maskD
     * and maskE are passed as they are, as the helper's fourth argument.
     */
    private static char maskC = '\u3f0b';
    private static char maskE = '\u0778';
    private static char maskB = '\u2c06';
    private static char maskD = '\uba4b';

    // Decodes the encoded message in pairs of characters and stores the first length characters in out[0].
    private static void toStringValue(char[] data, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[data.length];
            state.queueEnd = 0;
            // Holds the pair being decoded. Each pass reads two consecutive data characters
            // starting at queueEnd.
            char[] pair = new char[2];
            int startStep = cursorA + 71;
            cursorB = startStep % 128;
            int startParity = startStep % 2;
            while (state.queueEnd < data.length) {
                int step = cursorA + 23;
                cursorB = step % 128;
                int stepParity = step % 2;
                // Reset for every pair: 58224 at the start, lowered by 40503 after each round, so
                // 17721 after one round.
                int sum = 58224;
                if (stepParity == 0) {
                    pair[1] = data[state.queueEnd];
                    pair[1] = data[state.queueEnd + 1];
                } else {
                    pair[0] = data[state.queueEnd];
                    pair[1] = data[state.queueEnd + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds per pair, after which the pair is stored and the advance
                        // helper is called.
                        if (round < 16) {
                            int roundStep = cursorB + 51;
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
                                // The object found for the numeric id is cast to Method and
                                // invoked with a null receiver. It must be a static method taking
                                // four ints and returning a Character, the new right half.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    // complexToFraction(0, 0, 0) is 0, so its sign term is 0 and
                                    // lookupChar is 29672.
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char lookupChar = (char) (29672
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    int lookupOffset = 2086 - TextUtils.indexOf("", "", 0, 0);
                                    // Color.rgb(0, 0, 0) is -16777216 (opaque black), so
                                    // lookupLength is -16777199 + 16777216 = 17.
                                    int lookupLength = -16777199 - Color.rgb(0, 0, 0);
                                    byte nameSeed = -1;
                                    byte nameOffset = (byte) (nameSeed + 1);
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
                            // The new right half is used at once for the left half's update, so
                            // the order of the two half-rounds matters.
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
                                    char lookupChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29672);
                                    int lookupOffset = 2086 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    // Color.rgb(0, 0, 0) + 16777233 is again 17, matching the
                                    // first lookup.
                                    int lookupLength = Color.rgb(0, 0, 0) + 16777233;
                                    byte nameSeed = -1;
                                    byte nameOffset = (byte) (nameSeed + 1);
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
                            // The sum changes only after both halves are updated, so a round's two
                            // half-rounds share one sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The pair is written back at the position it was read from.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            // No other line here changes queueEnd, so this helper call, which
                            // receives state twice, is what moves the loop on to the next pair.
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char lookupChar = (char) View.combineMeasuredStates(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                        1203 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // Another shared-cursor update, done only after the pair was stored and
                        // advanced without error.
                        int pairStep = cursorA + 27;
                        cursorB = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            int unused = 2 / 2;
                        }
                        break;
                    }
                    // Unwraps InvocationTargetException so the helper's own exception is thrown
                    // rather than the reflective wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Characters past length are dropped; a length above data.length makes the String
            // constructor throw.
            String message = new String(decoded, 0, length);
            int finalStep = cursorB + 39;
            cursorA = finalStep % 128;
            if (finalStep % 2 != 0) {
                throw null;
            }
            out[0] = message;
        } catch (Throwable undeclared) {
            // Any throwable from decoding is passed on unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Computes a start index of first+4, a byte count of 1 - second*4 and a start value of
     * third*2+111. With (-1,0,0) as called above, the index is 3, the count is 1, and one byte of
     * 111 is returned before keyBytes is read.
     */
    private static String decodeName(short first, short second, short third) {
        int index = first + 4;
        int scaled = second * 4;
        int value = third * 2 + 111;
        byte[] source = keyBytes;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // The position check comes before the table read, so the last byte is written without
            // consuming another keyBytes entry.
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            // The index is incremented before each read, so the first entry used is at first+5.
            index++;
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
