/*
 * Builds the one public constant TASK_ERROR_DOMAIN when the class loads. It passes a slice of
 * charTable through decode, which maps each character through helper methods looked up with
 * MethodResolver, then may rotate, reverse and shift the slice. The static initializer sets the
 * counter fields, fills charTable, calls decode with a one-element output array and interns the
 * result. decode reads charTable, so initCharTable must run first. methodName builds some helper
 * names from decodeTable, and decode writes decodeState while initSeed is set in the initializer.
 */
package com.wellato.TaskFramework.Constants;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodResolver;

/**
* This class holds the error domains specific to Task Framework.
*/
public class TaskErrorDomains {

    /**
     * Source characters for decode, filled by initCharTable. When it is null, decode skips the
     * per-character mapping pass.
     */
    private static char[] charTable;

    /**
     * Read by methodName as a run of differences, each subtracted from the previous output byte.
     */
    private static final byte[] decodeTable = {};

    private static final int decodeKey;

    /**
     * Receives step % 128 values in decode, so it stays within 0..127 while the steps are
     * non-negative.
     */
    private static int decodeState;

    private static int decodeSeed;

    private static int initState;

    private static int initSeed;

    /**
     * Assigned once in the static initializer from decode's output and interned, so equal strings
     * share one instance.
     */
    public static final String TASK_ERROR_DOMAIN;

    static {
        decodeKey = 32;
        decodeState = 0;
        decodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must come before decode, which reads charTable.
        initCharTable();
        byte[] length = {};
        int[] key = {};
        Object[] taskErrorDomains = new Object[1];
        // decode leaves its string in taskErrorDomains[0]; passing true asks for the reversal
        // step.
        decode(length, true, key, taskErrorDomains);
        TASK_ERROR_DOMAIN = ((String) taskErrorDomains[0]).intern();
        // With initState 0, step is 77, so initSeed becomes 77; 77 is odd, so the branch below is
        // not taken.
        int step = initState + 77;
        initSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes a slice of the character table into objs[0], using reflectively
     * resolved helper methods for the per-character transformations.
     */
    private static void decode(byte[] source, boolean reverse, int[] blockMap, Object[] objs) {
        // Every throwable from the body, checked or not, is rethrown unchecked through rethrow at
        // the end.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // blockMap layout: index 0 is the slice start, 1 its length, 2 the shift subtracted at
            // the end, 3 the rotation.
            int offset = blockMap[0];
            int count = blockMap[1];
            int shift = blockMap[2];
            int rotation = blockMap[3];
            char[] chars = charTable;
            if (chars != null) {
                int tableLength = chars.length;
                char[] mapped = new char[tableLength];
                // Each table character is replaced by the result of a one-int helper method before
                // slicing.
                for (int index = 0; index < tableLength; index++) {
                    char current = chars[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // A cache hit skips resolution, so the resolve call only runs the first
                        // time for this id.
                        Object method = MethodResolver.getCached(1907107854);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) (14154 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int start = 2959 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int size = KeyEvent.getDeadChar(0, 0) + 40;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(keyChar, start, size, 1676012700, false,
                                    methodName(first, second, (byte) second), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's own exception, so the cause is unwrapped to
                        // surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                chars = mapped;
            }
            char[] result = new char[count];
            // Takes count characters from offset. A slice past the end throws
            // IndexOutOfBoundsException, which the outer catch rethrows.
            System.arraycopy(chars, offset, result, 0, count);
            // A flag of 1 in source picks one two-int helper and any other value picks another.
            // Both get the current character and the one decoded just before it.
            if (source != null) {
                char[] decoded = new char[count];
                state.index = 0;
                // Starts at '\0', so the first character chains from zero and each later one from
                // its decoded predecessor.
                char previous = '\0';
                while (state.index < count) {
                    Throwable e;
                    // Both failure paths break out of this labeled block to the shared unwrapping
                    // code after it.
                    failure: {
                        if (source[state.index] == 1) {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char keyChar = (char) Color.argb(0, 0, 0, 0);
                                    int start = 3662 - TextUtils.getCapsMode("", 0, 0);
                                    int size = 10 - (android.os.Process.myPid() >> 22);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolve(keyChar, start, size, 283968623,
                                            false, methodName(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 41830), TextUtils.indexOf("", '0') + 909,
                                            KeyEvent.getDeadChar(0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                e = invokeError;
                                break failure;
                            }
                            decoded[position] = charValue;
                        }
                        // Carries this output into the next iteration as the chaining input.
                        previous = decoded[state.index];
                        try {
                            // state.index changes only through this helper call, so the loop ends
                            // only if the helper advances it toward count.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                char keyChar = (char) (Color.green(0) + 28714);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodResolver.resolve(keyChar,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 173,
                                        71 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success, continue skips the failure handling that follows the
                            // labeled block.
                            continue;
                        } catch (Throwable invokeError) {
                            e = invokeError;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = decodeSeed + 109;
                decodeState = step % 128;
                int parity = step % 2;
                // The chained output replaces the plain slice for the later steps.
                result = decoded;
            }
            // With decodeSeed 1, step is 8, which is even, so the else branch runs.
            if (rotation > 0) {
                int step = decodeSeed + 7;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    System.arraycopy(copy, 0, result, count + rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, count * rotation);
                } else {
                    // Moves the first rotation characters to the end: count 5, rotation 2 turns
                    // "abcde" into "cdeab", as copy[0..2) lands at result[3..5) and copy[2..5) at
                    // result[0..3).
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    int remaining = count - rotation;
                    System.arraycopy(copy, 0, result, remaining, rotation);
                    System.arraycopy(copy, rotation, result, 0, remaining);
                }
            }
            // Mirrors the slice position by position, for example "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[count];
                state.index = 0;
                while (state.index < count) {
                    reversed[state.index] = result[count - state.index - 1];
                    state.index++;
                    int step = decodeSeed + 105;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        int unused = 3 / 5;
                    }
                }
                result = reversed;
            }
            // Subtracts the shift from every character, for example a shift of 3 turns 'd' into
            // 'a'. blockMap[2] is the same value as shift.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    state.index = next;
                    if (state.index >= count) {
                        break;
                    }
                    result[state.index] = (char) (result[state.index] - blockMap[2]);
                    next = state.index + 1;
                }
            }
            // Hands the finished string back through the caller's one-element array.
            objs[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow throws and never returns; the throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces any earlier table on each call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds the name of a helper method from the decode table.
    private static String methodName(byte sizeKey, int indexKey, short valueKey) {
        // With both keys 0, index starts at 3, the output holds 1 byte and last is 0. The loop
        // then stores a single byte equal to valueKey + 118 and returns at once.
        int index = 3 - indexKey * 3;
        int value = valueKey + 118;
        int doubled = sizeKey * 2;
        byte[] table = decodeTable;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            pos = 0;
            value = -index + last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // This constructor uses 0 as the high byte, so each byte becomes a char in 0..255.
                return new String(out, 0);
            }
            pos++;
            // Each later byte equals the previous value minus the next table entry, read from
            // index 4 onward.
            value = -table[index] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable passes without a throws
        // clause at the call site. The return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
