/*
 * Signals that an operation was canceled and supplies a default message when none is given. That
 * default is decoded at construction by decryptChars. decryptChars runs each pair of input chars
 * through 16 mixing rounds, using key chars and a helper method fetched through MethodCache under
 * a name from buildKeyString. A second helper advances the pair cursor. The static counters
 * rotationIndex and rotationStep are updated modulo 128 during decoding.
 */
package androidx.core.os;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.ObjectsCompat;

import java.lang.reflect.Method;

import runtime.CharBlockState;
import runtime.MethodCache;

/**
 * Exception that is thrown when an operation in progress is canceled.
 */
public class OperationCanceledException extends RuntimeException {
    /**
     * Counters advanced modulo 128 by decryptChars; the computed parities are not read.
     */
    private static int rotationIndex = 0, rotationStep = 1;
    /**
     * Source bytes for buildKeyString; they are read only when its count argument is above zero.
     */
    private static final byte[] keyBytes = {};
    /**
     * Round keys; each is XORed with a 64-bit constant and narrowed before being mixed into a
     * round.
     */
    private static char charKeyA = '\u1aab', charKeyB = '\u8cff', charKeyC = '\u5eca', charKeyD = '\u7048';
    private static final int keySeed = 0x86;
    /**
     * Creates an exception indicating that an operation has been canceled.
     * This constructor is equivalent to calling {@link #OperationCanceledException(String)}
     * with a <code>null</code> message.
     */
    public OperationCanceledException() {
        // A null message makes the other constructor use the decoded default.
        this(null);
    }

    /**
     * Creates an exception indicating that an operation has been canceled.
     *
     * @param message The detail message for the exception.  If <code>null</code>
     * a default message is provided.
     */
    public OperationCanceledException(String message) {
        // ObjectsCompat.toString returns the second argument when message is null.
        // decryptedMessage is evaluated as an argument, so it runs on every construction, even
        // when a message is given.
        super(ObjectsCompat.toString(message, decryptedMessage()));
    }

    private static String decryptedMessage() {
        char[] encoded = new char[]{};
        // View.combineMeasuredStates(0, 0) ORs two zeros, so count is 32, the number of decoded
        // chars kept.
        int count = 32 - View.combineMeasuredStates(0, 0);
        Object[] objArr = new Object[1];
        decryptChars(encoded, count, objArr);
        return ((String) objArr[0]).intern();
    }

    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes the input two chars at a time and stores the first count chars in objArr[0].
    private static void decryptChars(char[] input, int count, Object[] objArr) {
        try {
            int zero = 2 % 2;
            // The cursor's queueEnd is the index of the pair being decoded. It starts at 0 and is
            // moved only by the helper invoked after each pair.
            final CharBlockState cursor = new CharBlockState();
            char[] output = new char[input.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            int step = rotationIndex + 23;
            rotationStep = step % 128;
            int parity = step % 2;
            // Pairs are read as queueEnd and queueEnd + 1, so the input length must be even.
            while (cursor.queueEnd < input.length) {
                pair[0] = input[cursor.queueEnd];
                pair[1] = input[cursor.queueEnd + 1];
                int sum = 58224;
                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 in the
                // second round and becomes negative later; int arithmetic allows this.
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Addition binds tighter than ^, so mixed is (first + sum) ^ ((first << 4) +
                    // key), and the key is cut to 16 bits by the char cast.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (charKeyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char key = charKeyD;
                    char charValue;
                    try {
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char id = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29672);
                            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2086;
                            int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            method = MethodCache.load(id, start, size, 210166017, false,
                                    buildKeyString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The helper combines the second half with the mixed and shifted values of
                        // the first half and the key, and returns the new second half.
                        charValue = (Character) ((Method) method).invoke(null, (int) second, mixed, shifted, (int) key);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The updated second half feeds the update of the first half in the same
                    // round, so the two steps cannot be swapped.
                    pair[1] = charValue;
                    char firstAgain = pair[0];
                    int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shiftedSecond = charValue >>> 5;
                    char keySecond = charKeyB;
                    char charValue2;
                    try {
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char id = (char) (Drawable.resolveOpacity(0, 0) + 29672);
                            int start = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                            int size = 17 - TextUtils.indexOf("", "", 0, 0);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            method = MethodCache.load(id, start, size, 210166017, false,
                                    buildKeyString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, (int) firstAgain, mixedSecond,
                                shiftedSecond, (int) keySecond);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = charValue2;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the same positions it was read from.
                output[cursor.queueEnd] = pair[0];
                output[cursor.queueEnd + 1] = pair[1];
                // The helper receives the cursor as both arguments. The while loop ends only
                // because this call moves queueEnd forward.
                try {
                    Object method = MethodCache.get(-848670703);
                    if (method == null) {
                        method = MethodCache.load((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 1202,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16, -551316349, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The String keeps the first count chars. A count above the output length throws
            // StringIndexOutOfBoundsException.
            String str = new String(output, 0, count);
            int after = rotationIndex + 67;
            rotationStep = after % 128;
            int afterParity = after % 2;
            objArr[0] = str;
        } catch (Throwable th) {
            // Checked exceptions from the reflective helpers are rethrown unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    // Builds a name from keyBytes; used to resolve the helper methods.
    private static String buildKeyString(byte base, short start, short count) {
        byte[] source = keyBytes;
        // The callers pass count 0 and start -1, so the result is a single byte of value 111 -
        // base * 4, and keyBytes is never read.
        int length = 1 + (count * 4);
        int index = start + 4;
        int value = 111 - (base * 4);
        byte[] result = new byte[length];
        int pos = 0;
        if (source == null) {
            value += -length;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // A hibyte of 0 makes each char equal to its byte zero-extended.
                return new String(result, 0);
            }
            // index is advanced before each read, so the first byte read is source[start + 5], and
            // each value is the previous one minus that byte.
            index++;
            value += -source[index];
            pos = next;
        }
    }
}
