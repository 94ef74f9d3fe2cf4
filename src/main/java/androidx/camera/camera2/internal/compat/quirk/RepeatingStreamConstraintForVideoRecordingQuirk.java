/*
 * Decides whether the device matches one brand and model pair by rebuilding both strings at run
 * time and comparing them, ignoring case, with Build.BRAND and Build.MODEL. load() passes on the
 * answer of isHuaweiMate9(), which decodes the brand first and decodes and checks the model only
 * after the brand matches. decode() turns a slice of encodedChars into a string one character at a
 * time through helper methods taken from MethodCache.get, or from MethodCache.resolve when get
 * returns null, and returns the string in a one-element array. The counter and toggle fields are
 * static state that the checks and decoding step forward modulo 128.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;

import decoder.LongCipherState;
import decoder.MethodCache;

/**
 * Quirk marker with no instance state; whether it applies is decided by the static load().
 */
public class RepeatingStreamConstraintForVideoRecordingQuirk implements Quirk {
    /**
     * Byte table decodeName reads from index offsetFactor * 3 + 4 onward; with the all-zero
     * arguments used in decode it is never read, because the loop returns after writing its first
     * byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decode() reads decodeCounter to set decodeToggle; both stay within 0 to 127 because every
     * write takes a non-negative value modulo 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Stepped by load() and isHuaweiMate9(); each write reduces a non-negative sum modulo 128, so
     * both stay within 0 to 127.
     */
    private static int checkCounter;
    private static int checkToggle;
    /**
     * decode() reads entries offset to offset + length - 1, so the brand uses entries 0 to 5 and
     * the model entries 6 to 12.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character decoding helper for every
     * character.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 51;
        decodeCounter = 0;
        decodeToggle = 1;
        checkCounter = 0;
        checkToggle = 1;
        encodedChars = new char[]{};
        cipherKey = -4673367513579686398L;
    }

    /**
     * Returns what isHuaweiMate9() returns, stepping checkToggle before the call and checkCounter
     * after it.
     */
    static boolean load() {
        int ignored = 2 % 2;
        int step = checkCounter + 11;
        checkToggle = step % 128;
        int parity = step % 2;
        boolean huaweiMate9 = isHuaweiMate9();
        int nextStep = checkToggle + 9;
        checkCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 9 / 0;
        }
        return huaweiMate9;
    }

    /**
     * A brand mismatch returns false without decoding the model; true comes back only when both
     * decoded strings match their Build fields ignoring case.
     */
    public static boolean isHuaweiMate9() {
        int ignored = 2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Milliseconds since boot are positive on a running system, so the sign is 1 and the brand
        // key (char) (1 - 1) is 0.
        int elapsedSign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        boolean isMatch = true;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the brand
        // length is -16777216 + 16777222 = 6.
        int brandLength = Color.rgb(0, 0, 0) + 16777222;
        // Key codes are far below 65536, so shifting right by 16 gives 0 and the brand starts at
        // entry 0 of encodedChars.
        int brandOffset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] brand = new Object[1];
        decode((char) (1 - elapsedSign), brandLength, brandOffset, brand);
        if (!!((String) brand[0]).intern().equalsIgnoreCase(Build.BRAND)) {
            int step = checkToggle + 79;
            checkCounter = step % 128;
            int parity = step % 2;
            // The jump-tap timeout is a millisecond value well below 65536, so the shift yields 0
            // and the model key is 23031.
            char modelKey = (char) (23031 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the model has 7 characters.
            int modelLength = View.MeasureSpec.getMode(0) + 7;
            // The same black-based sum as the brand length gives offset 6, so the model is read
            // right after the six brand characters.
            int modelOffset = Color.rgb(0, 0, 0) + 16777222;
            Object[] model = new Object[1];
            decode(modelKey, modelLength, modelOffset, model);
            // Reached only after a brand match; the model must also match, ignoring case, for a
            // true result.
            if (((String) model[0]).intern().equalsIgnoreCase(Build.MODEL)) {
                int nextStep = checkCounter + 13;
                checkToggle = nextStep % 128;
                int nextParity = nextStep % 2;
                return isMatch;
            }
        }
        return false;
    }

    // Decodes an encoded string; the result is written to result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        // Works in two passes over indexes 0 to length - 1: the first turns each encoded character
        // into a long in values, the second narrows those longs to chars.
        try {
            int ignored = 2 % 2;
            LongCipherState state = new LongCipherState();
            long[] values = new long[length];
            // Nothing in this method increments state.index; both passes rely on the helper
            // invoked with state twice to move it forward, otherwise the loops would not end.
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            String decoded = new String(chars);
                            int step = decodeCounter + 103;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            result[0] = decoded;
                            return;
                        }
                        int step = decodeCounter + 29;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(-1735352777);
                                ((Method) (method == null
                                        ? MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 58575), 1266 - AndroidCharacter.getMirror('0'),
                                        12 - Color.argb(0, 0, 0, 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            throw null;
                        }
                        // decodeCounter is never changed from 0 here, so step is 29, which is odd,
                        // and every character takes this path; the cast keeps the low 16 bits of
                        // the decoded long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) (58575
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        Drawable.resolveOpacity(0, 0) + 1218,
                                        12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                // The offset selects which slice of the shared table is decoded, so two strings
                // can share one table.
                char encodedChar = encodedChars[offset + position];
                long mixed;
                try {
                    // The first helper maps the raw character code to a long, which the next
                    // helper mixes with the position, cipherKey and key.
                    Object[] args = {(int) encodedChar};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) (TextUtils.getOffsetAfter("", 0)
                                + 58575), 1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long positionValue = position;
                long keyValue = cipherKey;
                long decodedValue;
                try {
                    // Arguments are filled in the order the resolved signature expects: the long
                    // mixed value, the long position, the long cipherKey and the int key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        char resolveKey = (char) Color.alpha(0);
                        // normalizeMetaState(0) is 0 and the long-press timeout in milliseconds
                        // shifted right by 16 is 0, so resolution uses start 2908 and length 11.
                        int resolveStart = 2908 - KeyEvent.normalizeMetaState(0);
                        int resolveLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                        byte seedByte = (byte) 0;
                        byte factorByte = (byte) seedByte;
                        method = MethodCache.resolve(resolveKey, resolveStart, resolveLength, 916022822, false,
                                decodeName(seedByte, factorByte, (byte) factorByte),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                values[position] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58575
                                - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 1219,
                                12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by a helper in InvocationTargetException;
            // unwrapping the cause lets the caller see the helper's own exception, and the wrapper
            // is thrown only when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through rethrow, so decode needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds 1 - 4 * lengthFactor bytes: the first is seed * 2 + 107, and each later one is the
     * previous value minus the next NAME_BYTES entry, starting at index offsetFactor * 3 + 4. With
     * the zeros passed from decode, the array has one byte, 107, and the method returns before
     * NAME_BYTES is read. lengthFactor must not be positive, since the array size would then be
     * negative.
     */
    private static String decodeName(short seed, int lengthFactor, short offsetFactor) {
        int scaledLength = lengthFactor * 4;
        byte[] source = NAME_BYTES;
        int sourceIndex = offsetFactor * 3 + 4;
        int value = seed * 2 + 107;
        byte[] out = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int outIndex;
        if (source == null) {
            outIndex = 0;
            value = sourceIndex + -last;
            sourceIndex++;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                // new String(bytes, 0) turns each byte, masked to 0 to 255, into a char whose high
                // byte is 0.
                return new String(out, 0);
            }
            outIndex++;
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * The cast to a type variable is erased, so the Throwable is thrown unchanged, checked or not;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
