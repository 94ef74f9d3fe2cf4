/*
 * Builds the IllegalStateException to report for a Task. An incomplete task yields a plain
 * IllegalStateException with a decoded message. A complete task yields a
 * DuplicateTaskCompletionException whose message is a decoded prefix plus a detail chosen by the
 * task's state, with the task's exception as cause. Each message piece comes from decodeString,
 * which reads a slice of xorKeys. It turns each char into a long through two reflected helpers,
 * narrows the result to a char, and advances a ShuffleState through a third helper. Counter fields
 * are stepped modulo 128 around these calls.
 */
package com.google.android.gms.tasks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.ShuffleState;

/**
 * The constructor is private, so instances come only from of().
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
    private static final byte[] encodedBytes = {};
    private static final int literalCount;
    private static int callCounter;
    private static int callCounterNext;
    private static int resultCounter;
    private static int resultCounterNext;
    /**
     * Source chars for decodeString; each call reads the length entries from offset onward.
     */
    private static char[] xorKeys;
    /**
     * Passed as the long key argument of the second helper for every char that decodeString reads.
     */
    private static long xorKeyLong;

    private DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Checks completion first, and only a complete task gets the detailed subclass. A complete
     * task's detail is chosen in this order: a non-null exception, then cancellation, then any
     * other unsuccessful state, then success with its result.
     */
    public static IllegalStateException of(Task<?> task) {
        int parity = 2 % 2;
        int next = resultCounter + 117;
        resultCounterNext = next % 128;
        l1:{
            if (next % 2 == 0) {
                boolean complete = task.isComplete();
                int parityCheck = 25 / 0;
                if (complete) break l1;
            } else if (task.isComplete()) break l1;
            // The plain exception for an incomplete task carries only the decoded message and has
            // no cause.
            char c = (char) TextUtils.getOffsetAfter("", 0);
            int length = View.resolveSizeAndState(0, 0, 0) + 73;
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            IllegalStateException e = new IllegalStateException(((String) out[0]).intern());
            int next2 = resultCounterNext + 79;
            resultCounter = next2 % 128;
            if (next2 % 2 != 0) {
                int parityCheck = 82 / 0;
            }
            return e;
        }
        // The exception is fetched once and reused as the cause below. It is null for tasks that
        // completed without one.
        Exception exception = task.getException();
        String detail;
        // Checked before isCanceled, so a canceled task that also reports an exception takes this
        // branch.
        if (exception != null) {
            int next2 = resultCounter + 5;
            resultCounterNext = next2 % 128;
            int parityCheck = next2 % 2;
            char c = (char) (TextUtils.indexOf("", '0', 0) + 62750);
            int length = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0, 0);
            int offset = 73 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            detail = ((String) out[0]).intern();
        } else if (!task.isSuccessful()) {
            Object decoded;
            if (task.isCanceled()) {
                char c = (char) (26563 - View.resolveSize(0, 0));
                int length = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = 135 - AndroidCharacter.getMirror('0');
                Object[] out = new Object[1];
                decodeString(c, length, offset, out);
                decoded = out[0];
            } else {
                char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int length = (android.os.Process.myTid() >> 22) + 13;
                int offset = 98 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] out = new Object[1];
                decodeString(c, length, offset, out);
                decoded = out[0];
            }
            detail = ((String) decoded).intern();
        } else {
            char c = (char) KeyEvent.normalizeMetaState(0);
            int length = 7 - Color.alpha(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 79;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            // The nested String.valueOf turns a null result into the text "null", so concat never
            // receives null.
            detail = ((String) out[0]).intern().concat(String.valueOf(String.valueOf(task.getResult())));
            int next2 = resultCounter + 9;
            resultCounterNext = next2 % 128;
            int parityCheck = next2 % 2;
        }
        // The decoded prefix is concatenated before the detail chosen above to form the final
        // message.
        char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 16 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1));
        int offset = Color.rgb(0, 0, 0) + 16777328;
        Object[] out = new Object[1];
        decodeString(c, length, offset, out);
        String message = ((String) out[0]).intern().concat(detail);
        // The cause is the task's exception and is null unless the first detail branch ran.
        return new DuplicateTaskCompletionException(message, exception);
    }

    // Decodes length chars of xorKeys starting at offset through reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(char c, int length, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // shuffle.shuffleEnabled is the index for both passes. It is advanced only by the
            // reflected helper called with the ShuffleState, so each loop ends only if that call
            // increments it.
            ShuffleState shuffle = new ShuffleState();
            long[] values = new long[length];
            shuffle.shuffleEnabled = 0;
            while (shuffle.shuffleEnabled < length) {
                int index = shuffle.shuffleEnabled;
                // offset + length must not exceed xorKeys.length, or this read throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char ch = xorKeys[offset + index];
                long longValue;
                try {
                    // The first helper maps the char, passed as an int, to a long.
                    Object[] args = new Object[]{(int) ch};
                    Object method = MethodResolver.resolveCached(1132670640);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodResolver.resolveMethod((char) (58575 - (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1))), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218, 11 - TextUtils.lastIndexOf("", '0', 0, 0), 1372252706, false, "", new Class[]{Integer.TYPE});
                    }
                    longValue = ((Long) ((Method) method).invoke(null, args)).longValue();
                } catch (Throwable e) {
                    // An InvocationTargetException is unwrapped so the helper's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexLong = index;
                long keyLong = xorKeyLong;
                long longValue1;
                // The second helper combines the first helper's long with the char index,
                // xorKeyLong and the caller's char c.
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = keyLong;
                    args[1] = indexLong;
                    args[0] = longValue;
                    Object method = MethodResolver.resolveCached(617652916);
                    if (method == null) {
                        char resolveKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int resolveOffset = 2908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int resolveLength = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, 916022822, false, decodeLiteral(seed, seedCopy, (byte) seedCopy), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    longValue1 = ((Long) ((Method) method).invoke(null, args)).longValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Values are kept as long until the second pass narrows them.
                values[index] = longValue1;
                try {
                    Object[] args = {shuffle, shuffle};
                    Object method = MethodResolver.resolveCached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (58575 - (ViewConfiguration.getScrollBarSize() >> 8)), MotionEvent.axisFromString("") + 1219, 60 - AndroidCharacter.getMirror('0'), -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            // The second pass resets the same index to 0 and reuses the same advance helper.
            char[] chars = new char[length];
            shuffle.shuffleEnabled = 0;
            while (shuffle.shuffleEnabled < length) {
                int step = callCounterNext + 9;
                callCounter = step % 128;
                int parityCheck = step % 2;
                // Narrowing to char keeps the low 16 bits: 65601 (0x10041) becomes char 0x41.
                chars[shuffle.shuffleEnabled] = (char) values[shuffle.shuffleEnabled];
                try {
                    Object[] args = {shuffle, shuffle};
                    Object method = MethodResolver.resolveCached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (58575 - (ViewConfiguration.getJumpTapTimeout() >> 16)), AndroidCharacter.getMirror('0') + 1170, 12 - KeyEvent.normalizeMetaState(0), -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step2 = callCounterNext + 103;
                callCounter = step2 % 128;
                int parityCheck2 = step2 % 2;
            }
            // The result goes to out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Builds lengthSeed * 2 + 1 bytes: the first is valueSeed * 3 + 107, and each later byte adds
     * the next delta from encodedBytes, starting at index offsetSeed * 2 + 4. For seeds 0 only one
     * byte is written and the table is not read.
     */
    private static String decodeLiteral(byte offsetSeed, int lengthSeed, byte valueSeed) {
        int value = valueSeed * 3 + 107;
        int lastIndex = lengthSeed * 2;
        byte[] source = encodedBytes;
        int offset = offsetSeed * 2 + 4;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            index = -1;
            value = offset + value;
            offset = nextOffset;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // index starts at -1 and is pre-incremented, so the check stops after writing
            // result[lastIndex].
            if (index == lastIndex) {
                return new String(result, 0);
            }
            byte delta = source[offset];
            offset++;
            value = delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // This lets checked exceptions from the reflected helpers pass through decodeString
        // without a throws clause.
        throw (T) thrown;
    }

    static {
        literalCount = 106;
        callCounter = 0;
        callCounterNext = 1;
        resultCounter = 0;
        resultCounterNext = 1;
        // xorKeys must be set here before of() calls decodeString, which indexes it by each
        // caller's offset.
        xorKeys = new char[]{};
        xorKeyLong = -6061857564028948149L;
    }
}
