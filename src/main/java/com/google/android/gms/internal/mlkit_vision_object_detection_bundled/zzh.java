/*
 * Index, range and state checks in the style of preconditions: zza accepts an index in [0, size),
 * zzb an index in [0, size], zzc a range start..end inside [0, size], and zzd and zze a boolean
 * state. When a check fails, the method builds a message from text that decodeString produces from
 * character arrays, formats it through zzi.zza, and throws IndexOutOfBoundsException or
 * IllegalStateException. A negative size instead yields IllegalArgumentException. decodeString
 * runs a per-character transform that it looks up through MethodCache and calls by reflection, and
 * buildName supplies the lookup name. The checks also update the shared static counters
 * checkCounter and checkStep.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import guard.CipherState;
import guard.MethodCache;

public final class zzh {
    /**
     * Byte source for buildName, which reads it only when its count argument asks for a name
     * longer than one byte.
     */
    private static final byte[] encodedStrings = {};
    private static final int seed;
    /**
     * decodeCounter and decodeStep are advanced by decodeString, and checkCounter and checkStep by
     * the check methods; every assignment is a sum modulo 128, so with non-negative sums the
     * values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int checkCounter;
    private static int checkStep;
    /**
     * Used in two ways by decodeString: XORed with a constant as the key for CipherState.unpack,
     * and passed unchanged as the third argument of the per-character transform.
     */
    private static long keyMask;

    static {
        seed = 56;
        decodeCounter = 0;
        decodeStep = 1;
        checkCounter = 0;
        checkStep = 1;
        keyMask = 6989012948368064783L;
    }

    /**
     * Element-index check: returns index when 0 <= index < size, so zza(2, 5, d) returns 2, while
     * zza(5, 5, d) and zza(-1, 5, d) throw.
     */
    public static int zza(int index, int size, String desc) {
        int zero = 2 % 2;
        if (index >= 0) {
            int sum = checkStep + 53;
            int next = sum % 128;
            checkCounter = next;
            if (sum % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The only success return; an index equal to size falls through to the failure
            // branches below.
            if (index < size) {
                return index;
            }
            next += 87;
            checkStep = next % 128;
            if (next % 2 == 0) {
                int unused = 2 % 3;
            }
        }
        String message;
        // On reaching this point with a non-negative index, the index is at least size; a negative
        // size is reported as IllegalArgumentException before any bound message is built.
        if (index >= 0) {
            int sum = checkStep + 93;
            checkCounter = sum % 128;
            int parity = sum % 2;
            if (size < 0) {
                StringBuilder builder = new StringBuilder(26);
                char[] encoded = {};
                // Right-shifting by 16 turns any duration below 65536 into 0.
                int shift = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] decoded = new Object[1];
                decodeString(encoded, shift, decoded);
                StringBuilder built = builder.append(((String) decoded[0]).intern()).append(size);
                throw new IllegalArgumentException(built.toString());
            }
            char[] encoded = {};
            int shift = ViewConfiguration.getTapTimeout() >> 16;
            Object[] args = new Object[3];
            Object[] decoded = new Object[1];
            decodeString(encoded, shift, decoded);
            args[0] = ((String) decoded[0]).intern();
            args[1] = index;
            args[2] = size;
            char[] encodedFormat = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Reduces the packed position to its sign, so the shift passed to decodeString is -1,
            // 0 or 1.
            int formatShift = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] decodedFormat = new Object[1];
            decodeString(encodedFormat, formatShift, decodedFormat);
            // The formatted message carries the decoded text, the index and the size, in that
            // order.
            message = zzi.zza(((String) decodedFormat[0]).intern(), args);
        } else {
            char[] encoded = {};
            int shift = android.os.Process.myPid() >> 22;
            Object[] args = new Object[2];
            Object[] decoded = new Object[1];
            decodeString(encoded, shift, decoded);
            args[0] = ((String) decoded[0]).intern();
            args[1] = index;
            char[] encodedFormat = {};
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            Object[] decodedFormat = new Object[1];
            decodeString(encodedFormat, resolveOpacity, decodedFormat);
            message = zzi.zza(((String) decodedFormat[0]).intern(), args);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Position-index check: index may equal size, so zzb(5, 5, d) returns 5 while zzb(6, 5, d) and
     * zzb(-1, 5, d) throw.
     */
    public static int zzb(int index, int size, String desc) {
        int zero = 2 % 2;
        if (index >= 0 && index <= size) {
            int sum = checkCounter + 55;
            int next = checkStep = sum % 128;
            int parity = sum % 2;
            int nextSum = next + 19;
            checkCounter = nextSum % 128;
            int nextParity = nextSum % 2;
            return index;
        }
        char[] encoded = {};
        int shift = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] decoded = new Object[1];
        decodeString(encoded, shift, decoded);
        // zzf picks the message for a negative index, an index above size, or a negative size; for
        // a negative size it throws IllegalArgumentException itself.
        String message = zzf(index, size, ((String) decoded[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Range check: returns normally only when start >= 0, end >= start and end <= size, for
     * example (1, 3, 5); any other combination throws.
     */
    public static void zzc(int start, int end, int size) {
        int zero = 2 % 2;
        int sum = checkStep + 37;
        int next = sum % 128;
        checkCounter = next;
        int parity = sum % 2;
        if (start >= 0 && end >= start) {
            next += 59;
            checkStep = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (end <= size) {
                return;
            }
        }
        String message;
        done: {
            // Failures are reported in a fixed order: a start outside [0, size] first, then an end
            // outside [0, size], and otherwise an end before start.
            if (start >= 0 && start <= size) {
                endOutOfRange: {
                    if (end >= 0) {
                        int endSum = checkStep + 105;
                        checkCounter = endSum % 128;
                        if (endSum % 2 != 0) {
                            int crash = 52 / 0;
                            if (end > size) {
                                break endOutOfRange;
                            }
                        } else if (end > size) {
                            break endOutOfRange;
                        }
                        // Reached when both ends are in bounds but end < start; for (3, 1, 5) the
                        // arguments are {1, 3}, end first.
                        Object[] args = {end, start};
                        char[] encoded = {};
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        Object[] decoded = new Object[1];
                        decodeString(encoded, offsetAfter, decoded);
                        message = zzi.zza(((String) decoded[0]).intern(), args);
                        break done;
                    }
                }
                char[] encoded = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // One minus the sign of the timeout, so the shift is 0, 1 or 2.
                int shift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(encoded, shift, decoded);
                // The out-of-range end goes to zzf as its index, so zzf chooses between the
                // negative and too-large messages.
                message = zzf(end, size, ((String) decoded[0]).intern());
                int afterSum = checkStep + 31;
                checkCounter = afterSum % 128;
                int afterParity = afterSum % 2;
            } else {
                char[] encoded = {};
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                Object[] decoded = new Object[1];
                decodeString(encoded, offsetAfter, decoded);
                // start < 0 or start > size; zzf formats the message with start as its index.
                message = zzf(start, size, ((String) decoded[0]).intern());
            }
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * State check with no message: a false expression throws IllegalStateException, and the second
     * counter update runs only when the check passes.
     */
    public static void zzd(boolean expression) {
        int zero = 2 % 2;
        int current = zzh.checkStep;
        int sum = current + 57;
        checkCounter = sum % 128;
        int parity = sum % 2;
        if (!expression) {
            throw new IllegalStateException();
        }
        current += 75;
        checkCounter = current % 128;
        int nextParity = current % 2;
    }

    /**
     * State check with a message; errorMessage is cast to String, so a null message gives an
     * IllegalStateException whose message is null.
     */
    public static void zze(boolean expression, @CheckForNull Object errorMessage) {
        int zero = 2 % 2;
        int sum = checkStep + 103;
        int next = sum % 128;
        checkCounter = next;
        failed: {
            if (sum % 2 != 0) {
                int crash = 4 / 0;
                if (!expression) {
                    break failed;
                }
            } else if (!expression) {
                break failed;
            }
            // Success path: checkStep is advanced before the method returns.
            next += 45;
            checkStep = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        String message = (String) errorMessage;
        throw new IllegalStateException(message);
    }

    /**
     * Builds the message for an index that is already known to be outside [0, size]; if the index
     * is non-negative it must therefore be above size.
     */
    private static String zzf(int index, int size, String desc) {
        int zero = 2 % 2;
        if (index < 0) {
            int sum = checkCounter + 119;
            checkStep = sum % 128;
            // Both branches format the same arguments, description then index, and differ only in
            // the shift they pass to decodeString.
            if (sum % 2 == 0) {
                Object[] args = {desc, index};
                char[] encoded = {};
                // For an int, Java uses only the low five bits of the shift count, so shifting by
                // 91 is the same as shifting by 27.
                int shift = ViewConfiguration.getFadingEdgeLength() << 91;
                Object[] decoded = new Object[1];
                decodeString(encoded, shift, decoded);
                return zzi.zza(((String) decoded[0]).intern(), args);
            }
            Object[] args = {desc, index};
            char[] encoded = {};
            int shift = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] decoded = new Object[1];
            decodeString(encoded, shift, decoded);
            return zzi.zza(((String) decoded[0]).intern(), args);
        }
        // Index above a non-negative size: the message is formatted with description, index and
        // size.
        if (size >= 0) {
            int sum = checkStep + 53;
            checkCounter = sum % 128;
            int parity = sum % 2;
            Object[] args = {desc, index, size};
            char[] encoded = {};
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] decoded = new Object[1];
            decodeString(encoded, defaultSize, decoded);
            return zzi.zza(((String) decoded[0]).intern(), args);
        }
        StringBuilder builder = new StringBuilder(26);
        char[] encoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time minus one, so the shift is -2, -1 or 0.
        int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] decoded = new Object[1];
        decodeString(encoded, shift, decoded);
        StringBuilder built = builder.append(((String) decoded[0]).intern()).append(size);
        throw new IllegalArgumentException(built.toString());
    }

    // Decodes an obfuscated string and stores it in result[0]; each character is
    // transformed by a reflectively resolved method.
    private static void decodeString(char[] encoded, int shift, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // The unpacked array begins with a four-character prefix that is dropped from the
            // output and used to mix the characters after it.
            char[] chars = CipherState.unpack(keyMask ^ 0x8adcf6a32406767L, encoded, shift);
            state.start = 4;
            // Each character from index 4 onward is replaced once; nothing in this loop body
            // writes state.start, so the loop ends only if the second reflective call advances it.
            while (state.start < chars.length) {
                int sum = decodeStep + 89;
                decodeCounter = sum % 128;
                int parity = sum % 2;
                state.end = state.start - 4;
                int index = state.start;
                // Each character is XORed with the prefix character at index mod 4, so index 6
                // uses chars[2]; the position passed on is index minus 4.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long key = keyMask;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The transform is resolved only on a cache miss, from a tag, offset,
                        // length, an id, a name built by buildName, and three long parameter
                        // types.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char tag = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                            int offset = View.combineMeasuredStates(0, 0) + 3672;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte countByte = (byte) 0;
                            byte startByte = (byte) countByte;
                            method = MethodCache.resolve(tag, offset, length, 274510892, false,
                                    buildName(countByte, startByte, (byte) startByte), new Class[]{long.class, long.class, long.class});
                        }
                        // The transform returns a boxed Character, which is unboxed and written
                        // back in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        // The second reflective call gets the same state object twice and returns
                        // nothing that is used.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char tag = (char) (MotionEvent.axisFromString("") + 41335);
                            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 3107;
                            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                            byte countByte = (byte) 0;
                            byte startByte = (byte) countByte;
                            method = MethodCache.resolve(tag, offset, length, -867090755, false,
                                    buildName(countByte, startByte, (byte) (startByte + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the error handling below, which runs only when one of the
                        // reflective calls failed.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflection wraps an exception thrown by the target method in
                // InvocationTargetException, so the cause is rethrown when present, and the
                // wrapper itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four-character prefix, so the result has chars.length - 4 characters.
            String decoded = new String(chars, 4, chars.length - 4);
            int sum = decodeCounter + 67;
            decodeStep = sum % 128;
            if (sum % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedStrings for the reflective lookup.
    private static String buildName(int count, short start, int base) {
        // Every call here passes count 0 and start 0, so position starts at 3 and length is 1: the
        // loop stores one byte and returns before reading source.
        int position = 3 - start * 2;
        int length = 1 - count * 4;
        byte[] source = encodedStrings;
        // base is 0 or 1 at the call sites, so the single byte is 113 or 112.
        int value = 113 - base;
        byte[] bytes = new byte[length];
        int filled;
        if (source == null) {
            filled = 0;
            value = -position + value;
        } else {
            filled = 0;
        }
        while (true) {
            position++;
            int nextFilled = filled + 1;
            bytes[filled] = (byte) value;
            if (nextFilled == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte to form a char.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            filled = nextFilled;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked; the declared RuntimeException return lets
        // callers write throw rethrow(t) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
