/*
 * Pairs a Status with a boolean flag, and the constructor rejects a null status with a message
 * built at run time by decryptString. equals matches instances whose status and flag are both
 * equal. decryptString adds interval to each encoded char and passes it through a reflectively
 * loaded helper together with encodedKey. It then rotates the result left by difference and can
 * reverse it. Helper names come from decodeLiteral, and failures are rethrown unchecked through
 * rethrow. The static counters are shared across instances and advance modulo 128.
 */
package com.google.android.gms.common.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import decoder.MethodResolver;
import decoder.ShiftState;

public class BooleanResult implements Result {
    private final Status status;
    private final boolean value;
    private static final int ENCODE_KEY;
    private static int taskIndex;
    private static int nextTaskIndex;
    private static int phase;
    private static int cursor;
    private static final byte[] ENCODED_BYTES = {};
    private static int encodedKey;

    static {
        ENCODE_KEY = 114;
        taskIndex = 0;
        nextTaskIndex = 1;
        phase = 0;
        cursor = 1;
        encodedKey = 2032332515;
    }

    public BooleanResult(Status status, boolean value) {
        char[] encoded = {};
        // Color.rgb(0,0,0) is 0xFF000000, or -16777216, so adding 16777399 gives an interval of
        // 183.
        int rgb = Color.rgb(0, 0, 0) + 16777399;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0f, so the sign is 0 and the decoded length is 23.
        int sign = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A thread time above -1 gives 1, so difference is 8.
        int shift = 9 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] decoded = new Object[1];
        decryptString(false, encoded, rgb, 23 - sign, shift, decoded);
        // checkNotNull returns status when it is non-null and otherwise throws
        // NullPointerException with the decoded message.
        this.status = Preconditions.checkNotNull(status, ((String) decoded[0]).intern());
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int next = cursor + 33;
        int updated = next % 128;
        phase = updated;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Null is never equal to an instance.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            updated += 5;
            cursor = updated % 128;
            int parity = updated % 2;
            return true;
        }
        // A subclass instance passes this test; because equals and hashCode are final, subclasses
        // cannot redefine the comparison.
        if (!(obj instanceof BooleanResult)) {
            updated += 5;
            cursor = updated % 128;
            int parity = updated % 2;
            return false;
        }
        BooleanResult booleanResult = (BooleanResult) obj;
        // Status is compared with Status.equals and the flag by value.
        return this.status.equals(booleanResult.status) && this.value == booleanResult.value;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = phase + 55;
        cursor = next % 128;
        // The branch depends on the parity of phase + 55; in the odd branch, a status hash of 0
        // with value true gives (0 + 527) * 31 + 1 = 16338.
        int hashCode = next % 2 == 0 ? status.hashCode() - 13193 >>> 33 >>> (value ? 1 : 0)
                : (status.hashCode() + 527) * 31 + (value ? 1 : 0);
        int following = phase + 63;
        cursor = following % 128;
        int parity = following % 2;
        return hashCode;
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it into result[0].
    private static void decryptString(boolean reverse, char[] encoded, int interval, int length, int difference, Object[] result) {
        try {
            int zero = 2 % 2;
            ShiftState state = new ShiftState();
            // startTime is never incremented in this method, so progress through the loop depends
            // on the helper that receives state.
            char[] arrayOfChar = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (state.startTime >= length) {
                    // Rotates left by difference; for example, length 5 with difference 2 turns
                    // abcde into cdeab, and a difference above length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (difference > 0) {
                        int next = taskIndex + 55;
                        nextTaskIndex = next % 128;
                        int parity = next % 2;
                        state.repeatMode = difference;
                        char[] arrayOfChar1 = new char[length];
                        System.arraycopy(arrayOfChar, 0, arrayOfChar1, 0, length);
                        System.arraycopy(arrayOfChar1, 0, arrayOfChar, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(arrayOfChar1, state.repeatMode, arrayOfChar, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        // Fills reversed from the end of arrayOfChar, calling the same state
                        // helper after each char.
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            reversed[state.startTime] = arrayOfChar[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.cachedMethod(716388514);
                                if (method == null) {
                                    char seed = (char) (Color.alpha(0) + 55686);
                                    int offset = View.combineMeasuredStates(0, 0) + 2350;
                                    int size = ExpandableListView.getPackedPositionType(0L) + 45;
                                    byte zeroByte = (byte) 0;
                                    byte copy = (byte) zeroByte;
                                    method = MethodResolver.loadMethod(seed, offset, size, 955972656,
                                            false, decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        int next = nextTaskIndex + 45;
                        taskIndex = next % 128;
                        if (next % 2 != 0) {
                            int remainder = 2 % 5;
                        }
                        arrayOfChar = reversed;
                    }
                    result[0] = new String(arrayOfChar);
                    return;
                }
                int next = taskIndex + 115;
                nextTaskIndex = next % 128;
                int parity = next % 2;
                state.repeatCount = encoded[state.startTime];
                // Adds interval to the encoded char, so 10 with interval 183 gives 193, and the
                // helper then replaces that char using encodedKey.
                arrayOfChar[state.startTime] = (char) (interval + state.repeatCount);
                int position = state.startTime;
                char current = arrayOfChar[position];
                int key = encodedKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = MethodResolver.cachedMethod(1491260413);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char seed = (char) (3570 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1230;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodResolver.loadMethod(seed, offset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // A helper failure leaves the loop and reaches the unwrap-and-rethrow code.
                    break;
                }
                arrayOfChar[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.cachedMethod(716388514);
                    if (method == null) {
                        char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 2351 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int size = 45 - TextUtils.indexOf("", "", 0, 0);
                        byte zeroByte = (byte) 0;
                        byte copy = (byte) zeroByte;
                        method = MethodResolver.loadMethod(seed, offset, size, 955972656, false,
                                decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop restarts only after the state helper returns normally.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Throws the helper's own exception when invoke wrapped it, and the wrapper itself
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the flag given to the constructor and writes (phase + 19) mod 128 into cursor.
     */
    public boolean getValue() {
        int zero = 2 % 2;
        int next = phase + 19;
        cursor = next % 128;
        boolean value;
        if (next % 2 == 0) {
            value = this.value;
            int quotient = 2 / 0;
        } else {
            value = this.value;
        }
        return value;
    }

    /**
     * Returns the status that the constructor checked as non-null.
     */
    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        int zero = 2 % 2;
        int next = phase + 125;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.status;
    }

    // Builds a short literal from ENCODED_BYTES by running differences.
    private static String decodeLiteral(int seed, byte offset, short length) {
        int last = length * 3;
        int source = offset * 4 + 4;
        int value = 106 - seed * 4;
        byte[] bArr = ENCODED_BYTES;
        // out holds 3 * length + 1 bytes; with length 0 one byte is written and returned before
        // the table is read.
        byte[] out = new byte[last + 1];
        int index = -1;
        if (bArr == null) {
            source++;
            // For a null table, value is negated and offset by last, and source skips one entry.
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            byte step = bArr[source];
            source++;
            // Each further byte is the running value minus the next table step.
            value = -step + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, propagate unchanged.
        throw (T) thrown;
    }
}
