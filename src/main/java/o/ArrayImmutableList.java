/*
 * Provides an immutable list whose elements are the first count slots of an array, with EMPTY as a
 * shared zero-length instance. get checks the index against count and returns the element after a
 * non-null check. copyInto, startIndex, endIndex and backingArray give
 * BaseImmutableCollection.toArray what it needs to copy the range [0, count) out. Every method
 * first advances the static counters primaryCallState and secondaryCallState modulo 128, and their
 * parity picks which branch runs. The index-check message comes from decodeMessage, which depends
 * on initKeys having run in the static initializer.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

final class ArrayImmutableList extends BaseImmutableList {
    /**
     * Built in the static initializer only after initKeys has run, so the key state is set before
     * any instance exists.
     */
    static final BaseImmutableList EMPTY;
    /**
     * The constructor keeps the caller's array without copying it, so later writes to that array
     * would show through this list.
     */
    final transient Object[] elements;
    /**
     * Number of leading slots of elements that belong to the list; it can be smaller than
     * elements.length, and slots past it are never read.
     */
    private final transient int count;

    ArrayImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    /**
     * Copies count elements into dst starting at offset and returns the next free index; for
     * example, count 3 and offset 2 fill dst[2..4] and return 5. Both branches do the same copy,
     * and only the counter parity chooses between them.
     */
    @Override
    final int copyInto(Object[] dst, int offset) {
        int zero = 2 % 2;
        // Adding 95 to secondaryCallState and keeping the result modulo 128 steers the branch;
        // from the initial value 1 this gives 96, an even number, so the else branch runs.
        int state = secondaryCallState + 95;
        primaryCallState = state % 128;
        if (state % 2 != 0) {
            System.arraycopy(elements, 0, dst, offset, count);
        } else {
            System.arraycopy(elements, 0, dst, offset, count);
        }
        return offset + count;
    }

    /**
     * Rejects an index outside [0, count) through IndexChecks before touching the array, so slots
     * past count are never reached even when elements is longer.
     */
    @Override
    public final Object get(int index) {
        int zero = 2 % 2;
        int state = primaryCallState + 109;
        secondaryCallState = state % 128;
        Object element;
        if (state % 2 == 0) {
            int size = this.count;
            byte[] encoded = {};
            int key = TextUtils.indexOf("", '&', 1) + 22654;
            Object[] result = new Object[1];
            // decodeMessage writes its text into result[0], which is then cast and interned to
            // serve as the index-check message.
            decodeMessage(null, encoded, null, key, result);
            IndexChecks.checkElementIndex(index, size, ((String) result[0]).intern());
            element = elements[index];
        } else {
            int size = this.count;
            byte[] encoded = {};
            int key = TextUtils.indexOf("", '0', 0) + 128;
            Object[] result = new Object[1];
            decodeMessage(null, encoded, null, key, result);
            IndexChecks.checkElementIndex(index, size, ((String) result[0]).intern());
            element = elements[index];
        }
        // A null stored in one of the first count slots makes this throw NullPointerException
        // instead of returning null.
        return Objects.requireNonNull(element);
    }

    @Override
    final boolean isPartial() {
        int zero = 2 % 2;
        int state = primaryCallState + 65;
        int next = secondaryCallState = state % 128;
        int parity = state % 2;
        int nextState = next + 69;
        primaryCallState = nextState % 128;
        if (nextState % 2 != 0) {
            int fault = 99 / 0;
        }
        return false;
    }

    @Override
    final int endIndex() {
        int zero = 2 % 2;
        int state = secondaryCallState + 39;
        primaryCallState = state % 128;
        int parity = state % 2;
        int size = this.count;
        if (parity != 0) {
            int fault = 57 / 0;
        }
        return size;
    }

    @Override
    final int startIndex() {
        int zero = 2 % 2;
        int current = ArrayImmutableList.secondaryCallState;
        int state = current + 71;
        primaryCallState = state % 128;
        int parity = state % 2;
        int nextState = current + 113;
        primaryCallState = nextState % 128;
        int nextParity = nextState % 2;
        return 0;
    }

    @Override
    final Object[] backingArray() {
        int zero = 2 % 2;
        int state = primaryCallState + 91;
        secondaryCallState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return elements;
    }

    @Override
    public final int size() {
        int zero = 2 % 2;
        int state = secondaryCallState + 13;
        int next = state % 128;
        primaryCallState = next;
        int size;
        if (state % 2 != 0) {
            size = this.count;
            int fault = 22 / 0;
        } else {
            size = this.count;
        }
        // Advances the counter a second time from the new primaryCallState value, so the next call
        // sees a different parity.
        next += 107;
        secondaryCallState = next % 128;
        int parity = next % 2;
        return size;
    }

    /**
     * Alphabet that decodeMessage maps through a resolved method and then indexes to build each
     * output character.
     */
    private static char[] keyChars;
    /**
     * Passed to a resolved method whose Integer result becomes the shift subtracted from each
     * decoded character.
     */
    private static int keyOffset;
    /**
     * Checked after reverseFlag: when reverseFlag is false and this is true, decodeMessage reads
     * charIndices and subtracts base.
     */
    private static boolean forwardFlag;
    /**
     * Checked first in decodeMessage: when true, the byteIndices path runs and base is added to
     * each index.
     */
    private static boolean reverseFlag;

    /**
     * Byte deltas that decodeText adds one at a time to build its output.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;

    /**
     * Must run before decodeMessage, because decodeMessage reads keyChars, keyOffset and both
     * flags.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyOffset = 536431892;

        forwardFlag = true;
        reverseFlag = true;
    }

    // Counters that steer the branch taken in the methods above
    private static int decodeState;
    private static int decodeStep;
    private static int primaryCallState;
    private static int secondaryCallState;
    private static int initState;
    private static int initStep;

    static {
        encodedLength = 130;
        decodeState = 0;
        decodeStep = 1;
        primaryCallState = 0;
        secondaryCallState = 1;
        initState = 0;
        initStep = 1;
        // Runs before EMPTY is created, so the key fields are set before any instance can call
        // get.
        initKeys();
        EMPTY = new ArrayImmutableList(new Object[0], 0);
        // initStep starts at 1, so this stores 54 in initState.
        int step = initStep + 53;
        initState = step % 128;
        int parity = step % 2;
    }

    // Decodes an index sequence against the key alphabet and stores the text in result[0]
    private static void decodeMessage(char[] charIndices, byte[] byteIndices, int[] intIndices, int base,
            Object[] result) {
        // Everything is wrapped so that any Throwable, including checked ones from reflection,
        // leaves through rethrow without being declared.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = keyChars;
            Throwable failure;
            decode: {
                // A null alphabet skips the mapping and is used as it stands.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int step = decodeStep + 89;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int position = 0;
                    while (position < length) {
                        int loopStep = decodeStep + 31;
                        decodeState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char source = alphabet[position];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                // resolve runs only when lookup returns null; the method found
                                // takes an int and returns a Character that replaces the alphabet
                                // entry.
                                Object method = MethodCache.lookup(357796806);
                                if (method == null) {
                                    char seedChar = (char) View.getDefaultSize(0, 0);
                                    int start = Color.alpha(0) + 2745;
                                    int span = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67;
                                    byte textSeed = (byte) 0;
                                    byte textOffset = (byte) (textSeed - 1);
                                    method = MethodCache.resolve(seedChar, start, span, 119164756,
                                            false, decodeText(textSeed, textOffset, (byte) (textOffset + 1)),
                                            new Class[]{int.class});
                                }
                                // The resolved method is static, so the target is null; any
                                // failure jumps to the end of the block, where its cause is
                                // unwrapped.
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[position] = converted;
                            position %= 1;
                            continue;
                        }
                        // Maps alphabet[position] and moves on by one, so the mapped array ends up
                        // the same length as keyChars.
                        char source = alphabet[position];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char seedChar = (char) TextUtils.getOffsetBefore("", 0);
                                int start = 2745 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float zeroFloat = TypedValue.complexToFloat(0);
                                int span = (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 67;
                                byte textSeed = (byte) 0;
                                byte textOffset = (byte) (textSeed - 1);
                                method = MethodCache.resolve(seedChar, start, span, 119164756, false,
                                        decodeText(textSeed, textOffset, (byte) (textOffset + 1)),
                                        new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = converted;
                        position++;
                    }
                    alphabet = mapped;
                }
                // The shift comes from invoking the resolved method on keyOffset and is subtracted
                // from every decoded character.
                int offsetKey = keyOffset;
                int shift;
                try {
                    Object[] args = {offsetKey};
                    Object method = MethodCache.lookup(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) Color.argb(0, 0, 0, 0),
                            1187 - TextUtils.getTrimmedLength(""), 15 - Color.green(0), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Reads byteIndices from last to first, so decoded[i] =
                // alphabet[byteIndices[length-1-i] + base] - shift; with length 3, decoded[0] uses
                // byteIndices[2].
                if (reverseFlag) {
                    int step = decodeState + 87;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    // Nothing in this loop body changes state.index except the reflective call
                    // that receives state twice, so the loop depends on that call to advance it.
                    while (state.index < state.length) {
                        decoded[state.index] =
                                (char) (alphabet[byteIndices[state.length - 1 - state.index] + base] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                float zeroFloat = TypedValue.complexToFloat(0);
                                char seedChar = (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1);
                                int start = 1490 - View.MeasureSpec.getMode(0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int span = 41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte textSeed = (byte) 1;
                                byte textOffset = (byte) -textSeed;
                                method = MethodCache.resolve(seedChar, start, span, 1482362132, false,
                                        decodeText(textSeed, textOffset, (byte) (textOffset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reverse walk as above, but over charIndices and subtracting base; a failure
                // here rethrows its cause directly instead of leaving the block.
                if (forwardFlag) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] =
                                (char) (alphabet[charIndices[state.length - 1 - state.index] - base] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char seedChar = (char) ((keyTimeout < 0L ? -1
                                        : keyTimeout == 0L ? 0 : 1) - 1);
                                int start = TextUtils.getOffsetAfter("", 0) + 1490;
                                int span = 41 - TextUtils.indexOf("", '0');
                                byte textSeed = (byte) 1;
                                byte textOffset = (byte) -textSeed;
                                method = MethodCache.resolve(seedChar, start, span, 1482362132, false,
                                        decodeText(textSeed, textOffset, (byte) (textOffset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Last path, used when both flags are false: reads intIndices in reverse and
                // advances state.index itself, with no reflective call.
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                int step = decodeState + 65;
                decodeStep = step % 128;
                int parity = step % 2;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (alphabet[intIndices[state.length - 1 - state.index] - base] - shift);
                    state.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap the target's exception in InvocationTargetException, so the
            // cause is thrown when present and the original otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces lengthUnits*4+1 bytes, so lengthUnits 2 gives 9. The first byte is 105 - seed*2,
     * and each later byte adds the next encodedBytes entry, starting at index offset+5, to the
     * previous byte. The String(byte[], int) constructor with high byte 0 turns each byte into the
     * char of the same value.
     */
    private static String decodeText(short seed, short offset, byte lengthUnits) {
        int current = 105 - seed * 2;
        int length = lengthUnits * 4 + 1;
        int position = offset + 4;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        int written;
        if (source == null) {
            current += position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            decoded[written] = (byte) current;
            if (next == length) {
                return new String(decoded, 0);
            }
            position++;
            current = source[position] + current;
            written = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown without being declared;
     * the declared RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
