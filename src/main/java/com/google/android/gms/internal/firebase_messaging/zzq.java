/*
 * Records one throwable as suppressed by another by appending it to the per-throwable list held in
 * a zzp. An attempt to make a throwable suppress itself is rejected with an
 * IllegalArgumentException whose message is decoded at run time. decrypt shifts each input char by
 * an offset and passes it with charKey through a reflectively resolved helper, then optionally
 * rotates the buffer left and reverses it before storing the string in out[0]. Static counters are
 * stepped modulo 128 and their parity picks branches; helpers come from runtime.lookup, cached by
 * int id.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CharState;
import runtime.lookup;

final class zzq extends zzn {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopState;
    private static int loopCounter;
    private static int addCounter;
    private static int addState;
    /**
     * Passed as the second argument, alongside each char, to the char-transform helper in decrypt.
     */
    private static int charKey;
    /**
     * Per-instance store of suppressed throwables, keyed by the throwable that suppresses them.
     */
    private final zzp zza = new zzp();

    static {
        nameSeed = 161;
        loopState = 0;
        loopCounter = 1;
        addCounter = 0;
        addState = 1;
        charKey = 2032332431;
    }

    @Override
    public final void zza(Throwable throwable, Throwable suppressed) {
        int unused = 2 % 2;
        // addState becomes (addCounter + 51) % 128; for example, a counter of 0 gives 51.
        int next = addCounter + 51;
        int state = next % 128;
        addState = state;
        if (next % 2 == 0) {
            throw null;
        }
        // Identity comparison: a distinct throwable is appended to the list for throwable, which
        // zzp creates on first use, while the same object falls through to the exception.
        if (suppressed != throwable) {
            state += 33;
            addCounter = state % 128;
            int parity = state % 2;
            zza.zza(throwable, true).add(suppressed);
            return;
        }
        char[] data = {};
        // Color.argb(0, 0, 0, 0) and TextUtils.getOffsetBefore("", 0) are both 0, which gives
        // offset 155 and a 32-char message; rotation is 6 while the scroll bar size is under 256.
        int offset = Color.argb(0, 0, 0, 0) + 155;
        int length = 32 - TextUtils.getOffsetBefore("", 0);
        int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
        Object[] out = new Object[1];
        decrypt(false, data, offset, length, rotation, out);
        String message = ((String) out[0]).intern();
        // The rejected throwable is attached as the cause.
        throw new IllegalArgumentException(message, suppressed);
    }

    /** Decodes the given characters into a string stored in out[0]. */
    private static void decrypt(boolean reverse, char[] data, int offset, int length, int rotation, Object[] out) {
        // Requires data to hold at least length chars and rotation to be at most length. Failures
        // from the reflective helpers are unwrapped and rethrown unchecked through sneakyThrow.
        try {
            int unused = 2 % 2;
            CharState state = new CharState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = data[state.index];
                // Adds offset and truncates to 16 bits; for example, offset 155 and input char 10
                // give 165 before the helper transforms it.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = chars[position];
                int key = charKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // Helper id 1491260413 takes the char code and charKey as ints and returns
                        // the decoded Character, which replaces the shifted value.
                        Object method = lookup.cached(1491260413);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            char id = (char) (3569 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                            int base = 1229 - ImageFormat.getBitsPerPixel(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = lookup.resolve(id, base,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        // Second helper, id 716388514, receives the state twice. Nothing else in
                        // this loop updates state.index, so the loop ends only if this call
                        // advances it.
                        Object[] args = {state, state};
                        Object method = lookup.cached(716388514);
                        if (method == null) {
                            char id = (char) (KeyEvent.keyCodeFromString("") + 55686);
                            int base = 2350 - TextUtils.getOffsetBefore("", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int size = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = lookup.resolve(id, base, size, 955972656, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the failure handling below, which runs only when a helper
                        // threw.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Unwraps the reflective wrapper so the helper's own exception propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Left rotation through a copy: the first shift chars move to the end and the rest
            // move to the front. For example, "abcdefgh" with shift 2 becomes "cdefghab".
            if (rotation > 0) {
                int next = loopState + 81;
                loopCounter = next % 128;
                int parity = next % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                int after = loopState + 123;
                loopCounter = after % 128;
                int afterParity = after % 2;
            }
            // Reverses the buffer so that position i takes chars[length - 1 - i]; the index again
            // advances only through the helper with id 716388514.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = loopState + 85;
                    loopCounter = next % 128;
                    int parity = next % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.cached(716388514);
                        if (method == null) {
                            char id = (char) ((android.os.Process.myPid() >> 22) + 55686);
                            int base = Color.green(0) + 2350;
                            int size = 45 - TextUtils.indexOf("", "");
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = lookup.resolve(id, base, size, 955972656, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)),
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
                chars = reversed;
            }
            // Stores all length chars, with no trimming.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1 - 4*count bytes. The first byte is base * 3 + 106, and each later byte subtracts
     * the next entry of nameBytes, starting at start + 5. The bytes become chars with a high byte
     * of 0. With count 0, as decrypt passes, one byte is written and nameBytes is never read.
     */
    private static String decodeName(byte count, int start, int base) {
        byte[] source = nameBytes;
        int value = base * 3 + 106;
        int position = start + 4;
        int scaled = count * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The erased cast lets a checked Throwable propagate without a throws clause; the return type
     * exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
