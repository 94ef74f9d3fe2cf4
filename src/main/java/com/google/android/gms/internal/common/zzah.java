/*
 * Scans an array prefix for null entries and returns the array unchanged when it finds none. On
 * the first null it builds an exception message with decodeString and appends the offending index.
 * decodeString produces each char through three reflectively invoked helpers, which it looks up in
 * MethodCache by numeric id and resolves on a miss. The helpers share an IndexState that the third
 * one advances. The static counters are rewritten as a side effect of each call, and they decide a
 * few branch choices.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.IndexState;
import runtime.MethodCache;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class zzah {

    private static final int cipherKey = 91;
    private static final byte[] encodedBytes = {};
    private static char[] encodedChars = {};
    /**
     * Only read in this class, so it stays 0 and the parity checks derived from it always take the
     * same branch.
     */
    private static int rotationIndex = 0;
    private static int rotationSlot = 1;
    /**
     * Never assigned here, so zza's step is always 0 + 9 = 9.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed unchanged as the third long argument to the per-char transform helper.
     */
    private static long xorKey = 5573402807986283425L;

    // Decodes count chars of encodedChars starting at offset through reflectively resolved helpers.
    private static void decodeString(char key, int count, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            IndexState state = new IndexState();
            // Holds one long per output char, filled by the first loop and narrowed to char by the
            // second.
            long[] values = new long[count];
            state.index = 0;
            int counter = rotationIndex + 41;
            rotationSlot = counter % 128;
            if (counter % 2 == 0) {
                int unusedMod = 4 % 4;
            }
            // Neither loop increments state.index itself, so both rely on the helper with id
            // -1735352777 to advance it through the shared state object.
            while (state.index < count) {
                int step = rotationIndex + 61;
                rotationSlot = step % 128;
                int parity = step % 2;
                int position = state.index;
                char encoded = encodedChars[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // A cache hit skips resolve, so the device-derived arguments below only matter
                    // the first time each id is needed.
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve((char) (58576
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // Result is unboxed from Long, so the resolved method must return a boxed long
                    // or this line throws ClassCastException.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps helper failures in InvocationTargetException, so the cause
                    // is rethrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position64 = position;
                long key64 = xorKey;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = key64;
                    args[1] = position64;
                    // Argument order is mapped value, position, key, char key, matching the long,
                    // long, long, int signature used at resolve.
                    args[0] = mixed;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char resolveKey = (char) View.getDefaultSize(0, 0);
                        int resolveOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2908;
                        int resolveLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                decodeAscii(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 58574), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                12 - TextUtils.indexOf("", ""), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = rotationIndex + 55;
                rotationSlot = next % 128;
                int parity2 = next % 2;
            }
            char[] chars = new char[count];
            state.index = 0;
            while (state.index < count) {
                // Keeps only the low 16 bits of each long. For example, 0x10041 becomes char 0x41.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58574
                                - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1218,
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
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
            String result = new String(chars);
            int last = rotationIndex + 73;
            rotationSlot = last % 128;
            // With rotationIndex at 0, last is 73, which is odd, so the result is stored in
            // out[0].
            if (last % 2 == 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable throwable) {
            // Passes checked throwables, including those rethrown from helper causes, to the
            // caller without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Builds a string byte by byte from encodedBytes.
    private static String decodeAscii(int length, byte offset, byte seed) {
        // Produces length * 3 + 1 bytes. For length 0, as passed from decodeString, last is 0, one
        // byte is written and the method returns before reading source. Longer runs read source
        // starting at offset + 5. new String(bytes, 0) maps each byte to a char with a zero high
        // byte.
        int position = offset + 4;
        int last = length * 3;
        int value = seed * 3 + 107;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += -source[position];
        }
    }

    /**
     * Checks elements 0 to length - 1. Because stateA stays 0, step is 9 (odd), so index moves by
     * one per non-null element.
     */
    static Object[] zza(Object[] array, int length) {
        int unused = 2 % 2;
        int counter = stateA + 51;
        stateB = counter % 128;
        int parity = counter % 2;
        int index = 0;
        while (index < length) {
            if (array[index] != null) {
                int current = stateA;
                int step = current + 9;
                stateB = step % 128;
                if (step % 2 == 0) {
                    index += 29;
                } else {
                    index++;
                }
                current += 49;
                stateB = current % 128;
                int parity2 = current % 2;
                continue;
            }
            // Message inputs come from platform values. count is 10 minus the sign of
            // elapsedRealtime, which gives 9 once the clock is positive. offset is Color.green(0),
            // which is 0.
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int count = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int offset = Color.green(0);
            Object[] result = new Object[1];
            decodeString(key, count, offset, result);
            String message = ((String) result[0]).intern();
            // The failing index is appended after the decoded text. For example, a null at
            // position 2 produces the text followed by "2".
            String fullMessage = new StringBuilder(message).append(index).toString();
            throw new NullPointerException(fullMessage);
        }
        return array;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable escapes unchecked. The RuntimeException return type
        // lets callers write throw rethrow(t) to satisfy flow analysis.
        throw (T) thrown;
    }
}
