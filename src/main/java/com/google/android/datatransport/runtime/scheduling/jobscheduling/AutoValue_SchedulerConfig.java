/*
 * Immutable SchedulerConfig value holding a Clock and a map from Priority to ConfigValue, with
 * equals and hashCode over both fields and a toString that wraps them in text from transform. The
 * constructor rejects a null clock before a null map, each with a NullPointerException whose
 * message transform produces. transform shifts each char by an offset, maps it through a
 * reflectively loaded helper seeded with seedValue, then optionally rotates left and reverses;
 * decodeString builds a string argument for one loadMethod call from decodeTable. Most methods
 * also rewrite the static counters, whose values affect no returned result on the paths that
 * return.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Method;
import java.util.Map;

import decoder.MethodCache;
import decoder.RotationCursor;

final class AutoValue_SchedulerConfig extends SchedulerConfig {
    private final Clock clock;
    private final Map<Priority, ConfigValue> values;
    private static int counterA = 0;
    private static int stateB = 0;
    private static final int decodeKey = 29;
    private static int stateC = 1;
    /**
     * Passed as the second argument to the per-character mapping helper for every char transform
     * handles.
     */
    private static int seedValue = 2032332405;
    private static int counterB = 1;
    /**
     * Read by decodeString, which subtracts its entries from a running value.
     */
    private static final byte[] decodeTable = new byte[]{};

    AutoValue_SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) {
        // The clock is checked first, so when both arguments are null the reported message is the
        // one for the clock.
        if (clock == null) {
            char[] encoded = new char[0];
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 289;
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
            int rotation = Color.rgb(0, 0, 0) + 16777224;
            Object[] result = new Object[1];
            // transform writes the message into result[0]; false skips the reversal step.
            transform(false, encoded, offset, length, rotation, result);
            throw new NullPointerException(((String) result[0]).intern());
        } else {
            this.clock = clock;
            if (values == null) {
                char[] encoded = new char[0];
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 292;
                int length = 11 - (android.os.Process.myPid() >> 22);
                int rotation = 6 - Drawable.resolveOpacity(0, 0);
                Object[] result = new Object[1];
                transform(false, encoded, offset, length, rotation, result);
                throw new NullPointerException(((String) result[0]).intern());
            } else {
                int step = stateC + 13;
                stateB = step % 128;
                if (step % 2 != 0) {
                    this.values = values;
                    ((Object) null).hashCode();
                    throw null;
                }

                // Assigned only after both null checks pass.
                this.values = values;
            }
        }
    }

    @Override
    Clock getClock() {
        int zero = 2 % 2;
        int state = stateB;
        int step = state + 101;
        stateC = step % 128;
        int parity = step % 2;
        Clock clock = this.clock;
        int check = state + 45;
        stateC = check % 128;
        if (check % 2 == 0) {
            throw null;
        }

        return clock;
    }

    @Override
    Map<Priority, ConfigValue> getValues() {
        int zero = 2 % 2;
        int state = stateB;
        int step = state + 19;
        stateC = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        Map<Priority, ConfigValue> values = this.values;
        state += 73;
        stateC = state % 128;
        int parity = state % 2;
        return values;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        char[] encoded = new char[0];
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 293 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
        int rotation = -16777208 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        // true reverses the transformed text after rotation, unlike the second call, which passes
        // false.
        transform(true, encoded, offset, length, rotation, result);
        StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(this.clock);
        char[] encoded1 = new char[0];
        int offset1 = 281 - TextUtils.getOffsetAfter("", 0);
        int length1 = 9 - Gravity.getAbsoluteGravity(0, 0);
        int rotation1 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result1 = new Object[1];
        transform(false, encoded1, offset1, length1, rotation1, result1);
        // The map's own toString follows the second prefix, and a literal brace closes the text.
        String text = builder.append(((String) result1[0]).intern()).append(this.values).append("}").toString();
        int step = stateC + 1;
        stateB = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        int step = stateC + 27;
        stateB = step % 128;
        int parity = step % 2;

        boolean equal = true;
        // Identity shortcut that skips both field comparisons.
        if (other == this) {
            return true;
        } else {
            // Any SchedulerConfig, not only this class, can compare equal; instanceof is also
            // false for null, which returns false here.
            if (!(other instanceof SchedulerConfig)) {
                return false;
            } else {
                SchedulerConfig that = (SchedulerConfig) other;
                // The other side is read through its getters, so another SchedulerConfig
                // implementation is compared by what it reports, not by its fields.
                if (this.clock.equals(that.getClock())) {
                    int check = stateB + 123;
                    stateC = check % 128;
                    if (check % 2 == 0) {
                        this.values.equals(that.getValues());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (this.values.equals(that.getValues())) {
                        return equal;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = stateB + 53;
        stateC = step % 128;
        int parity = step % 2;

        // Multiplication binds before XOR and wraps at 32 bits; with both field hashes 0 the
        // result is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
        int hash = (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
        int after = stateC + 53;
        stateB = after % 128;
        int afterParity = after % 2;

        return hash;
    }

    /**
     * Decodes an encoded string into result[0]: shifts each char by offset, maps it through a
     * reflectively loaded helper, then optionally rotates and reverses the result.
     */
    private static void transform(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            RotationCursor cursor = new RotationCursor();
            // encoded must hold at least length chars, because each position below reads encoded
            // at the same index.
            char[] output = new char[length];
            cursor.startTime = 0;
            // startTime is advanced only by the second reflective call in this loop, so that call
            // must stay inside it.
            while (cursor.startTime < length) {
                int step = counterA + 97;
                counterB = step % 128;
                int parity = step % 2;
                cursor.value = encoded[cursor.startTime];
                // Shift before mapping, e.g. offset 289 and an encoded value of 5 give 294.
                output[cursor.startTime] = (char) (offset + cursor.value);
                int position = cursor.startTime;
                char current = output[position];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = MethodCache.getCachedMethod(1491260413);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.loadMethod((char) ((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 3569), Color.red(0) + 1230,
                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the target, so its cause is rethrown when
                    // present and the reflective failure itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mapped char overwrites the shifted one at the same position.
                output[position] = mapped;

                try {
                    Object[] args = new Object[]{cursor, cursor};
                    Object method = MethodCache.getCachedMethod(716388514);
                    if (method == null) {
                        char methodSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 55686);
                        int id = KeyEvent.getDeadChar(0, 0) + 2350;
                        int size = 45 - KeyEvent.normalizeMetaState(0);
                        byte tableOffset = (byte) 0;
                        method = MethodCache.loadMethod(methodSeed, id, size, 955972656, false,
                                decodeString(tableOffset, tableOffset, tableOffset), new Class[]{Object.class, Object.class});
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
            // Rotates left by rotation places: for "abcde" with rotation 2, the first copy puts
            // "ab" at indexes 3-4 and the second puts "cde" at 0-2, giving "cdeab"; rotation must
            // not exceed length.
            if (rotation > 0) {
                cursor.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - cursor.repeatMode, cursor.repeatMode);
                System.arraycopy(copy, cursor.repeatMode, output, 0, length - cursor.repeatMode);
            }
            // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
            if (reverse) {
                int step = counterB + 51;
                counterA = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                cursor.startTime = 0;
                while (cursor.startTime < length) {
                    // Position i takes the char from the mirrored index length - 1 - i.
                    reversed[cursor.startTime] = output[(length - cursor.startTime) - 1];

                    try {
                        Object[] args = new Object[]{cursor, cursor};
                        Object method = MethodCache.getCachedMethod(716388514);
                        if (method == null) {
                            char methodSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                            int id = 2350 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 46;
                            byte tableOffset = (byte) 0;
                            method = MethodCache.loadMethod(methodSeed, id, size, 955972656,
                                    false, decodeString(tableOffset, tableOffset, tableOffset), new Class[]{Object.class, Object.class});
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
                output = reversed;
            }
            result[0] = new String(output);

        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Produces count * 4 + 1 chars: the first is 106 - 3 * base and each later one subtracts the
     * next table entry, reading from index start * 3 + 4; with start 0 and count 2, nine bytes are
     * written and table entries 4 through 11 are read.
     */
    private static String decodeString(byte start, int count, int base) {
        int length = count * 4 + 1;
        int index = start * 3 + 4;
        int value = 106 - (base * 3);
        byte[] table = decodeTable;
        byte[] output = new byte[length];
        int position = 0;
        // With no table, the starting value becomes length - index and reading begins one entry
        // later.
        if (table == null) {
            value = 0 - index + length;
            index++;
        }
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            // Returns right after the last byte is written, so the table is read only count * 4
            // times.
            if (nextPosition == length) {
                // The String(byte[], int hibyte) constructor uses 0 as the high byte of every
                // char, so each byte, taken unsigned, becomes a char from 0 to 255.
                return new String(output, 0);
            }
            int nextIndex = index + 1;
            value -= table[index];
            position = nextPosition;
            index = nextIndex;
        }
    }
}
