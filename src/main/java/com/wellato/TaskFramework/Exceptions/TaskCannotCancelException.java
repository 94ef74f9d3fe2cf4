/*
 * Defines the exception with error code 2109, whose message is not stored as a literal but rebuilt
 * each time a constructor runs. Each constructor computes an integer offset from a platform call
 * and passes it to cancelMessage, which fills a one-element array through decodeCancelMessage and
 * interns the result. The decoder seeds a char buffer from messageKey, then rewrites each
 * character after the first four through methods fetched from ReflectionCache. The static counters
 * rotateIndexA and rotateIndexB are shared by every call and are rewritten on each loop pass.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import internal.ReflectionCache;
import internal.CaptionState;

// 2109 — a task cannot be cancelled
public final class TaskCannotCancelException extends BaseException {

    public TaskCannotCancelException() {
        // Shifting right by 16 keeps only the upper bits of the fade duration, so any duration
        // below 65536 ms yields an offset of 0.
        super(2109, cancelMessage(ViewConfiguration.getScrollBarFadeDuration() >> 16), "");
    }

    public TaskCannotCancelException(Throwable cause) {
        // A measure spec of 0 carries a size of 0, so this constructor passes offset 0, the same
        // as the no-argument form for short fade durations.
        super(2109, cancelMessage(View.MeasureSpec.getSize(0)), cause);
    }

    private static final byte[] encodedBytes = {};
    private static final int messageLength = 160;
    /**
     * XORed with a fixed constant before it seeds the buffer, and also passed unchanged as the
     * third argument of the per-character transform.
     */
    private static long messageKey = -2773964821327425813L;
    private static int rotateIndexA = 0;
    private static int rotateIndexB = 1;

    // decodes the error message and interns it before it is handed to the base exception
    private static String cancelMessage(int offset) {
        // The decoder returns void, so this one-element array serves as its output slot.
        Object[] result = new Object[1];
        decodeCancelMessage(new char[]{}, offset, result);
        // Interning makes repeated constructions share one canonical String instance.
        return ((String) result[0]).intern();
    }

    private static void decodeCancelMessage(char[] in, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CaptionState decodeContext = new CaptionState();
            // The first four seeded characters act as a repeating key for the rest of the buffer
            // and are dropped from the final string.
            char[] decryptResult = CaptionState.seedChars(messageKey ^ 0x8adcf6a32406767L, in, offset);
            decodeContext.start = 4;
            // The loop body never increments decodeContext.start itself; progress depends on the
            // second reflective call, which receives the context object.
            while (decodeContext.start < decryptResult.length) {
                int step = rotateIndexB + 31;
                rotateIndexA = step % 128;
                int parity = step % 2;
                decodeContext.trailing = decodeContext.start - 4;
                int index = decodeContext.start;
                // Each character from index 4 on is XORed with one of the first four by index mod
                // 4; for example, index 6 is mixed with index 2.
                long mixed = decryptResult[decodeContext.start] ^ decryptResult[decodeContext.start % 4];
                long trailing = decodeContext.trailing;
                long key = messageKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = trailing;
                    args[0] = mixed;
                    // The method is looked up by an integer id first, and only on a miss is it
                    // built by loadMethod from the computed char, start, count, id and parameter
                    // types; it is invoked statically with a null receiver.
                    Object method = ReflectionCache.getCachedMethod(34959550);
                    if (method == null) {
                        char c = (char) (33041 - ImageFormat.getBitsPerPixel(0));
                        int start = ExpandableListView.getPackedPositionGroup(0L) + 3672;
                        int count = 17 - ImageFormat.getBitsPerPixel(0);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.loadMethod(c, start, count, 274510892, false,
                                decodeMessage(first, second, (byte) (second - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws, so the cause is unwrapped
                    // and rethrown to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decryptResult[index] = charValue;
                try {
                    Object[] args = {decodeContext, decodeContext};
                    Object method = ReflectionCache.getCachedMethod(-568788433);
                    if (method == null) {
                        char c = (char) (41334 - View.MeasureSpec.getMode(0));
                        int start = TextUtils.getTrimmedLength("") + 3107;
                        int count = View.getDefaultSize(0, 0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.loadMethod(c, start, count, -867090755, false,
                                decodeMessage(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = rotateIndexA + 95;
                rotateIndexB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Skips the four key characters, so a buffer of length n yields a string of n - 4
            // characters.
            result[0] = new String(decryptResult, 4, decryptResult.length - 4);
        } catch (Throwable throwable) {
            // Lets checked throwables leave this method, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    private static String decodeMessage(short offset, byte start, byte count) {
        // With count 0, as at both call sites, length is 1, so only the first byte is written and
        // the method returns before it ever reads the source array.
        int length = count * 4 + 1;
        byte[] source = encodedBytes;
        int index = 3 - offset * 3;
        int value = start + 112;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte argument of 0 makes each output char equal to its byte taken as
                // unsigned, so each char falls in the range 0 to 255.
                return new String(out, 0);
            }
            byte delta = source[index];
            pos = next;
            value = delta + value;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check and the original throwable propagates
        // unchanged; the RuntimeException return type only allows callers to write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
