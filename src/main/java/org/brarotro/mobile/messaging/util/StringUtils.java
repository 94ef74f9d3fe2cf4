/*
 * Provides null-tolerant blank and equality checks, joining of character sequences, and a
 * three-argument format whose pattern is produced at runtime by decodeString. Each public method
 * also advances the shared static counters guardA and guardB, and the parity of the new value
 * picks between two branches. decodeString derives a key array from keySchedule through
 * reflectively resolved methods, then turns each pair of encoded ints into four chars over sixteen
 * rounds. Failures from reflective calls are unwrapped to their cause and passed on through
 * rethrow, so callers see the underlying throwable without a checked-exception declaration.
 */
package org.brarotro.mobile.messaging.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import cipher.CipherState;
import cipher.MethodResolver;

/**
 * String helper methods.
 */
public abstract class StringUtils {

    /**
     * Separator that can be passed to concat(String[], String) to get comma-separated output such
     * as "a, b".
     */
    public static final String COMMA_WITH_SPACE = ", ";

    /**
     * A private constructor in an abstract class means the class can be neither instantiated nor
     * subclassed from outside, so only the static methods are usable.
     */
    private StringUtils() {
    }

    /**
     * Inverse of {@link #isBlank(String)}.
     *
     * @param str string to be checked
     * @return true if string to be checked is not void nor null
     */
    public static boolean isNotBlank(String str) {
        int zero = 2 % 2;
        // Counter update: guardA becomes (guardB + 29) % 128. The returned value does not depend
        // on it.
        int step = guardB + 29;
        guardA = step % 128;
        int parity = step % 2;
        // Delegates to isBlank, so null, "" and whitespace-only strings all give false here.
        boolean z = !isBlank(str);
        int step2 = guardB + 27;
        guardA = step2 % 128;
        int parity2 = step2 % 2;
        return z;
    }

    /**
     * @param str string to be checked
     * @return true if string to be checked is void or null
     */
    public static boolean isBlank(String str) {
        int zero = 2 % 2;
        // counter starts from guardB and is reused for the second update inside the non-null
        // branch.
        int counter = guardB;
        int step = counter + 99;
        guardA = step % 128;
        int parity = step % 2;
        boolean b;
        // A null reference counts as blank without calling any method on it, which avoids a
        // NullPointerException.
        if (str != null) {
            counter += 99;
            guardA = counter % 128;
            int parity2 = counter % 2;
            // trim strips leading and trailing chars at or below U+0020, so " \t " is blank while
            // " a " is not.
            if (!str.trim().isEmpty()) {
                b = false;
            } else {
                b = true;
            }
        } else {
            b = true;
        }
        int step3 = guardB + 103;
        guardA = step3 % 128;
        if (step3 % 2 != 0) {
            int trap = 93 / 0;
        }
        return b;
    }

    /**
     * Checks if two Strings are equal. Handles NPE by considering two nulls as equal values
     *
     * @param str1 a string to be checked
     * @param str2 second string to be checked
     * @return <code>true</code> if nulls or equal
     */
    public static boolean isEqual(String str1, String str2) {
        int zero = 2 % 2;
        boolean b;
        // Two nulls compare equal. For null with "x", the first test fails and the second needs
        // str1 non-null, so the result is false. For "x" with null, String.equals(null) returns
        // false.
        if (str1 == null && str2 == null || str1 != null && str1.equals(str2)) {
            b = true;
        } else {
            int step = guardB + 123;
            guardA = step % 128;
            int parity = step % 2;
            b = false;
        }
        // Unlike the other methods, this update writes guardB from guardA, and it runs on both
        // outcomes.
        int step2 = guardA + 113;
        guardB = step2 % 128;
        int parity2 = step2 % 2;
        return b;
    }

    /**
     * Concatenates array of strings using separator
     *
     * @param strings strings to concat
     * @param separator concat separator
     * @return concatenated string
     */
    public static String concat(String[] strings, String separator) {
        int zero = 2 % 2;
        int step = guardA + 91;
        guardB = step % 128;
        if (step % 2 == 0) {
            StringUtils.join(separator, strings);
            ((Object) null).hashCode();
            throw null;
        }
        // The separator goes only between elements, so {"a", "b", "c"} with ", " gives "a, b, c",
        // and an empty array gives "".
        return StringUtils.join(separator, strings);
    }

    /**
     * Formats the three strings with an encoded pattern; they are passed in the order first, third, second.
     */
    public static String concat(String s1, String s2, String s3) {
        int zero = 2 % 2;
        int step = guardA + 61;
        guardB = step % 128;
        String result;
        if (step % 2 == 0) {
            Locale locale = Locale.getDefault();
            Object[] args = new Object[3];
            args[0] = s1;
            args[1] = s3;
            args[3] = s2;
            int[] encoded = {};
            int charCount = View.resolveSizeAndState(0, 0, 0) * 25;
            Object[] decoded = new Object[1];
            decodeString(encoded, charCount, decoded);
            result = String.format(locale, ((String) decoded[0]).intern(), args);
        } else {
            Locale locale = Locale.getDefault();
            // The order s1, s3, s2 is deliberate: the pattern's first, second and third arguments
            // receive s1, s3 and s2.
            Object[] args = {s1, s3, s2};
            int[] encoded = {};
            // View.resolveSizeAndState(0, 0, 0) returns 0, because a zero measure spec is
            // UNSPECIFIED and the size passes through with no state bits. charCount is therefore
            // 6, the number of chars decodeString keeps.
            int charCount = 6 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0]. intern makes equal pattern strings
            // share one instance across calls.
            decodeString(encoded, charCount, decoded);
            result = String.format(locale, ((String) decoded[0]).intern(), args);
        }
        return result;
    }

    /**
     * Joins the elements of <code>sequences</code> with the given <code>joiner</code>
     * between them into a single {@link String}.
     *
     * @param joiner
     *                     The sequence used to join the elements in the <code>sequences</code>
     *                     with between each.
     * @param sequences
     *                     The sequence of {@link CharSequence}s that will be joined
     *                     by the <code>joiner</code>.
     * @return The combined {@link String}.
     * @throws NullPointerException if <code>sequences</code> is null.
     */
    public static String join(CharSequence joiner, CharSequence... sequences) {
        int zero = 2 % 2;
        int step = guardA + 35;
        guardB = step % 128;
        int parity = step % 2;
        // Empty start and end make this identical to the four-argument form, so join(", ", "a",
        // "b") gives "a, b".
        String string = StringUtils.join(joiner, "", "", sequences);
        int step2 = guardA + 33;
        guardB = step2 % 128;
        int parity2 = step2 % 2;
        return string;
    }

    /**
     * Joins the elements of <code>sequences</code> with the given <code>joiner</code>
     * between them into a single {@link String}.
     *
     * @param joiner
     *                     The sequence used to join the elements in the <code>sequences</code>
     *                     with between each.
     * @param start
     *                     The sequence used to start the resulting {@link String}.
     * @param end
     *                     The sequence used to end the resulting {@link String}.
     * @param sequences
     *                     The sequence of {@link CharSequence}s that will be joined
     *                     by the <code>joiner</code>.
     * @return The combined {@link String}.
     * @throws NullPointerException if <code>sequences</code> is null.
     */
    public static String join(CharSequence joiner, CharSequence start, CharSequence end, CharSequence... sequences) {
        int zero = 2 % 2;
        // start is appended even when there are no sequences, so an empty array yields start +
        // end.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(start);
        // Appending the first element outside the loop keeps the joiner from leading the result.
        // Reading sequences.length throws NullPointerException for a null array, as documented.
        if (sequences.length > 0) {
            int step = guardB + 77;
            guardA = step % 128;
            int parity = step % 2;
            stringBuilder.append(sequences[0]);
            int length = sequences.length;
            // Each later element is preceded by one joiner, so n elements get n - 1 joiners.
            for (int i = 1; i < length; ++i) {
                stringBuilder.append(joiner);
                stringBuilder.append(sequences[i]);
            }
        }
        // StringBuilder.append of a null CharSequence appends "null", so a null end or joiner
        // shows up literally instead of failing.
        String string = stringBuilder.append(end).toString();
        int step2 = guardA + 55;
        guardB = step2 % 128;
        int parity2 = step2 % 2;
        return string;
    }

    /**
     * Decodes the encoded blocks with the key schedule and stores a string of
     * <code>charCount</code> characters in <code>out[0]</code>.
     */
    private static void decodeString(int[] encoded, int charCount, Object[] out) {
        try {
            int zero = 2 % 2;
            // state carries the block index and the two 32-bit halves between this method and the
            // reflectively invoked helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int holds two 16-bit chars, so n ints can yield up to 2n chars. Only
            // the first charCount of them are kept at the end.
            char[] decoded = new char[encoded.length * 2];
            // The key material comes from the static keySchedule. When that array is null, this
            // pass is skipped and schedule stays null.
            int[] schedule = keySchedule;
            Throwable error;
            transform: {
                // Each schedule entry is passed through a one-int static method. It is looked up
                // by a numeric id, and when it is not cached, it is resolved from the given
                // parameters.
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] transformed = new int[scheduleLength];
                    int index = 0;
                    while (index < scheduleLength) {
                        int step = stepStateB + 43;
                        stepStateA = step % 128;
                        if (step % 2 != 0) {
                            int value = schedule[index];
                            int result;
                            try {
                                Object[] args = {value};
                                Object method = MethodResolver.getCached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            4943 - Color.green(0), Color.rgb(0, 0, 0) + 16777229, -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                // The method is static, so invoke receives a null target. The
                                // boxed Integer result is unboxed into the transformed array.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break transform;
                            }
                            transformed[index] = result;
                            continue;
                        }
                        int value = schedule[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                char resolveChar = (char) (28521 - TextUtils.indexOf("", "", 0));
                                int resolveOffset = 4943 - TextUtils.indexOf("", "", 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve(resolveChar, resolveOffset,
                                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Throwing the cause surfaces the original
                            // exception instead of the wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        transformed[index] = result;
                        index++;
                    }
                    int step = stepStateA + 117;
                    stepStateB = step % 128;
                    int parity = step % 2;
                    schedule = transformed;
                }
                // The key count follows the length of the transformed schedule. The second pass
                // below fills the keys themselves.
                int keyCount = schedule.length;
                int[] keys = new int[keyCount];
                // keySchedule is read a second time and mapped through the same resolved method.
                // Its output is what gets copied into keys.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] copy = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = stepStateB + 19;
                        stepStateA = step % 128;
                        if (step % 2 != 0) {
                            int value = source[index];
                            int result;
                            try {
                                Object[] args = {value};
                                Object method = MethodResolver.getCached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (TextUtils.indexOf("",
                                            '0', 0, 0) + 28522), View.combineMeasuredStates(0, 0) + 4943,
                                            Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break transform;
                            }
                            copy[index] = result;
                            index--;
                            continue;
                        }
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 28521), ExpandableListView.getPackedPositionType(0L) + 4943,
                                        Color.red(0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break transform;
                        }
                        copy[index] = result;
                        index++;
                    }
                    source = copy;
                }
                // This copies keyCount values. When both passes read the same keySchedule, source
                // and keys have the same length.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.index = 0;
                decrypt: while (true) {
                    if (state.index < encoded.length) {
                        // Each int is split into high and low 16-bit chars and then rebuilt, so
                        // left equals encoded[index] and right equals encoded[index + 1]. For
                        // example, 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                        // Reading index + 1 means encoded must have an even length.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Paired with the swapKeys call after the block is written, so both calls
                        // run once per block around the rounds.
                        CipherState.swapKeys(keys);
                        int roundIndex = 0;
                        // Sixteen rounds are run. Each round mixes keys[roundIndex] into left,
                        // derives a value from it, and gets a new right from the reflective call.
                        // The old right then becomes left.
                        while (roundIndex < 16) {
                            state.left ^= keys[roundIndex];
                            int mixed = CipherState.round(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            4943 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            13 - (ViewConfiguration.getEdgeSlop() >> 16), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decrypt;
                            }
                            // The halves trade places after every round. This is why the extra
                            // exchange after the loop is needed to restore the final order.
                            state.left = state.right;
                            state.right = result;
                            roundIndex++;
                            int step = stepStateA + 79;
                            stepStateB = step % 128;
                            int parity = step % 2;
                        }
                        // After the last round, the halves are exchanged back and masked with
                        // keys[16] and keys[17]. The key array therefore needs at least 18
                        // entries.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // A char cast keeps the low 16 bits, so each half yields its high and low
                        // chars in that order.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.swapKeys(keys);
                        // state.index counts ints and each int gives two chars, so the block at
                        // int index 2 fills decoded[4] through decoded[7].
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // state.index is set to 0 above and not changed elsewhere in this
                            // method. Moving on to the next block depends on this call, which
                            // receives the state twice.
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                char resolveChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58933);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int resolveOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 3586;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int resolveLength = 10
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 1698114635, false,
                                        decodeBytes(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop goes back to the bounds check. It reaches the
                            // output line only once state.index is no longer below encoded.length.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first charCount chars become the string, so trailing chars from the
                    // last block are dropped. With the concat branch above, charCount is 6.
                    out[0] = new String(decoded, 0, charCount);
                    return;
                }
            }
            // Every failed reflective call ends up here, through break transform, break decrypt or
            // the plain break. The wrapped cause is preferred when it exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Anything thrown inside, including checked throwables, leaves this method unchanged
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from the bytes of {@link #encodedBytes}.
     */
    private static String decodeBytes(byte first, short second, short third) {
        // Each output byte is a running total: the previous value plus the next source byte,
        // starting at position. Every char therefore depends on all the bytes before it. The loop
        // ends when index equals last.
        int position = 3 - first * 2;
        int count = third * 4;
        byte[] source = encodedBytes;
        int value = second * 3 + 121;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // Uses the deprecated String(byte[], int hibyte) constructor. Each byte becomes
                // the low 8 bits of a char, and the high 8 bits come from the given value, 0 here.
                return new String(result, 0);
            }
            index++;
            value = source[position] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T unchecked, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(...); the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Source bytes that decodeBytes reads with its running sum.
     */
    private static final byte[] encodedBytes = new byte[] {};
    private static final int xorKey = 222;
    // Counters updated on every call; their parity only steers the branches above.
    private static int stepStateA = 0;
    /**
     * Read and written only by decodeString, separately from guardA and guardB.
     */
    private static int stepStateB = 1;
    /**
     * Written by the public methods. Each update takes a non-negative counter plus a constant
     * modulo 128, so the values stay within 0 to 127.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * Input to both key passes in decodeString. Its length decides how many keys the rounds can
     * index.
     */
    private static int[] keySchedule = new int[]{};
}
