/*
 * Holds an array of MoMessageDelivery and gives it value semantics: equals and hashCode work on
 * the array's deep contents, and toString wraps Arrays.deepToString output between a decoded
 * prefix and ")". The private decode routine takes a slice of a static char table and turns it
 * into a String in five stages: a per-character reflective mapping, a flag-driven two-argument
 * mapping, rotation, reversal and shifting. Its result goes back through an Object[]
 * out-parameter. The static counters flow/flowNext and decodeFlow/decodeFlowNext are shared by
 * every instance. Most methods advance them modulo 128, and their parity picks between branches.
 */
package org.brarotro.mobile.messaging.api.messages;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import internal.DecodeCursor;
import internal.MethodCache;

public class MoMessagesResponse {
    /**
     * Increments that buildName adds, one per output byte after the first, to its running byte
     * value.
     */
    private static final byte[] NAME_DELTAS = {};
    /**
     * Only the low bit is read; decode passes it to buildName as the start byte.
     */
    private static final int NAME_SEED = 143;
    /**
     * decodeFlow and decodeFlowNext are advanced modulo 128 inside decode, and their parity picks
     * the branch each stage takes.
     */
    private static int decodeFlow = 0;
    private static int decodeFlowNext = 1;
    /**
     * Counters for the instance methods; being static, they are shared across all instances.
     */
    private static int flow = 0;
    private static int flowNext = 1;
    /**
     * Table that decode slices; when non-null, each of its chars is remapped before slicing.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Package-private and possibly null; equals, hashCode and toString read it through
     * getMessages.
     */
    MoMessageDelivery[] messages;

    /**
     * Leaves messages null; Arrays.deepEquals, deepHashCode and deepToString all accept a null
     * array.
     */
    public MoMessagesResponse() {
    }

    /**
     * Stores the caller's array reference as is, so later writes to that array show through this
     * object.
     */
    public MoMessagesResponse(MoMessageDelivery[] messages) {
        this.messages = messages;
    }

    /**
     * Decodes a string from the encoded character table, writing the result to {@code result[0]}.
     */
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Everything runs inside one try so that any Throwable, checked ones included, leaves
        // through rethrow without a throws clause.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params layout: [0] offset into the table, [1] slice length, [2] shift, [3] rotation;
            // the shift stage can also read params[4] as a modulus.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Stage one replaces every table char with the result of a reflected one-int method,
            // and the slice is then cut from the mapped copy.
            if (source != null) {
                int step = decodeFlowNext + 55;
                decodeFlow = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char original = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // Reflected methods are looked up by id in MethodCache first and resolved
                        // only on a miss, using arguments computed from framework calls and a name
                        // from buildName.
                        Object method = MethodCache.getCached(1907107854);
                        if (method == null) {
                            char key = (char) (14154 - ExpandableListView.getPackedPositionType(0L));
                            int start = 2960 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int count = (ViewConfiguration.getTapTimeout() >> 16) + 40;
                            byte nameStart = (byte) (NAME_SEED & 1);
                            byte nameLength = (byte) (nameStart - 1);
                            method = MethodCache.resolve(key, start, count, 1676012700, false,
                                    buildName(nameStart, nameLength, (byte) nameLength), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the reflective wrapper so that the invoked method's own
                        // exception propagates; with no cause, the original throwable is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Throws if offset plus length runs past the end of the table.
            System.arraycopy(source, offset, chars, 0, length);
            // Stage two runs only when flags are given; at each position it picks one of two
            // two-argument mappings, each fed the current char and the previously decoded char.
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (cursor.value < length) {
                    int step = decodeFlow + 1;
                    decodeFlowNext = step % 128;
                    Throwable error;
                    failed: {
                        // Which flag value selects the first mapping depends on the step's parity:
                        // 0 when even, 1 when odd.
                        if (step % 2 == 0 ? flags[cursor.value] == 0 : flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int start = -16773554 - Color.rgb(0, 0, 0);
                                    int count = 9 - TextUtils.indexOf("", '0', 0, 0);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) nameStart;
                                    method = MethodCache.resolve(key, start, count, 283968623,
                                            false, buildName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            decoded[position] = charValue;
                            int next = decodeFlow + 95;
                            decodeFlowNext = next % 128;
                            int parity = next % 2;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41829
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            View.resolveSize(0, 0) + 908,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decoded[position] = charValue;
                        }
                        // previous comes from decoded output, so each char depends on the one
                        // decoded before it.
                        previous = decoded[cursor.value];
                        try {
                            // The cursor itself goes to a reflected method; the while loop moves
                            // forward only if that call advances cursor.value.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-1863390846);
                            if (method == null) {
                                char key = (char) (Color.red(0) + 28714);
                                int start = 174 - Color.green(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.resolve(key, start,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 73,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // Reached only when a call inside the labelled block failed; its cause is
                    // unwrapped the same way as above.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = decoded;
            }
            // Rotates left by rotation, which must not exceed length: for length 5 and rotation 2,
            // "abcde" becomes "cdeab" (copy[2..4] to the front, copy[0..1] to the tail).
            if (rotation > 0) {
                int step = decodeFlow + 109;
                decodeFlowNext = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            // Stage four reverses the slice into a new array.
            if (reverse) {
                int step = decodeFlowNext + 69;
                decodeFlow = step % 128;
                char[] reversed;
                int next;
                if (step % 2 != 0) {
                    reversed = new char[length];
                    next = 0;
                } else {
                    next = 0;
                    reversed = new char[length];
                }
                while (true) {
                    cursor.value = next;
                    if (cursor.value >= length) {
                        break;
                    }
                    int branch = decodeFlowNext + 75;
                    decodeFlow = branch % 128;
                    if (branch % 2 != 0) {
                        reversed[cursor.value] = chars[(cursor.value + length) % 1];
                        next = cursor.value % 1;
                        continue;
                    }
                    // Mirrors the index: for length 4, position 0 takes chars[3] and position 3
                    // takes chars[0].
                    reversed[cursor.value] = chars[length - cursor.value - 1];
                    next = cursor.value + 1;
                }
                chars = reversed;
            }
            // Stage five: for each char, counter parity picks either subtracting params[2] or
            // taking the remainder by params[4].
            if (shift > 0) {
                int next = 0;
                shifting:
                while (true) {
                    cursor.value = next;
                    while (cursor.value < length) {
                        int branch = decodeFlowNext + 27;
                        decodeFlow = branch % 128;
                        if (branch % 2 == 0) {
                            chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                            next = cursor.value + 1;
                            continue shifting;
                        }
                        chars[cursor.value] = (char) (chars[cursor.value] % params[4]);
                        cursor.value++;
                    }
                    break;
                }
            }
            // The caller reads the decoded text from result[0]; nothing is returned.
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a method name from the delta table.
     */
    private static String buildName(byte start, int length, byte offset) {
        // The running byte value starts at 119 minus start.
        int current = 119 - start;
        byte[] deltas = NAME_DELTAS;
        int doubled = length * 2;
        int deltaIndex = 3 - offset * 3;
        // Output size is 1 - 2*length, so length must be zero or negative; with length 0 one byte
        // is written and no delta is read.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With no delta table, the starting value is offset by last once instead.
        if (deltas == null) {
            current += last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            deltaIndex++;
            // Returns once index reaches last, which is one less than the array size; new
            // String(bytes, 0) takes each char as the unsigned byte value.
            if (index == last) {
                return new String(bytes, 0);
            }
            // Deltas are read from index 4 - 3*offset onward.
            current += deltas[deltaIndex];
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable be thrown without declaring
     * it. The RuntimeException return type lets callers write "throw rethrow(th)". It never
     * actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True for this class and any subclass; equals calls it on the other object, so a subclass
     * that overrides it can decline equality in both directions.
     */
    protected boolean canEqual(Object obj) {
        int unused = 2 % 2;
        int step = flowNext + 97;
        flow = step % 128;
        int parity = step % 2;
        boolean result = obj instanceof MoMessagesResponse;
        if (parity != 0) {
            int failure = 47 / 0;
        }
        return result;
    }

    /**
     * Checks identity first, then type, then the other side's canEqual, and only then compares the
     * arrays deeply; two null arrays count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MoMessagesResponse)) {
            return false;
        }
        MoMessagesResponse moMessagesResponse = (MoMessagesResponse) obj;
        if (!moMessagesResponse.canEqual(this)) {
            int step = flow + 93;
            flowNext = step % 128;
            int parity = step % 2;
            return false;
        } else if (!Arrays.deepEquals(getMessages(), moMessagesResponse.getMessages())) {
            return false;
        } else {
            int step = flowNext + 29;
            flow = step % 128;
            int parity = step % 2;
            return true;
        }
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public MoMessageDelivery[] getMessages() {
        int unused = 2 % 2;
        int step = flow + 71;
        flowNext = step % 128;
        int parity = step % 2;
        MoMessageDelivery[] messages = this.messages;
        if (parity == 0) {
            int failure = 47 / 0;
        }
        return messages;
    }

    /**
     * Starts from Arrays.deepHashCode of the messages (0 for null) and adds 88 or 59, chosen by
     * the parity of the shared counter step.
     */
    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int step = flow + 111;
        flowNext = step % 128;
        int hash = step % 2 == 0 ? Arrays.deepHashCode(getMessages()) + 88 : Arrays.deepHashCode(getMessages()) + 59;
        int next = flow + 35;
        flowNext = next % 128;
        int parity = next % 2;
        return hash;
    }

    /**
     * Replaces the reference without copying; the counter updates do not affect the stored value.
     */
    public void setMessages(MoMessageDelivery[] messages) {
        int unused = 2 % 2;
        int step = flow + 49;
        int stored = flowNext = step % 128;
        int parity = step % 2;
        this.messages = messages;
        int next = stored + 9;
        flow = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Decodes a prefix using reversal and the given flags, then appends the deep string form of
     * the messages and a closing parenthesis.
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        byte[] flags = new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int[] params = new int[]{};
        Object[] result = new Object[1];
        decode(flags, true, params, result);
        // intern returns the pooled instance, so repeated calls share one prefix string.
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(Arrays.deepToString(getMessages())).append(")").toString();
        int step = flowNext + 73;
        flow = step % 128;
        if (step % 2 != 0) {
            int failure = 42 / 0;
        }
        return text;
    }
}
