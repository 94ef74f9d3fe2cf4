/*
 * Defines an unchecked exception that holds a list of field names and a message text built from
 * them. Both constructors compute the message before the superclass constructor runs. One uses
 * only a decoded header. The other appends the names to that header, separated by commas. The
 * header comes from decodeString, which works through a character array two characters at a time
 * using a grid of characters, calls methods obtained from MethodRegistry and built with
 * unpackString, then XORs every character with a constant. Several static counters, shared by all
 * instances and callers, are updated with % 128 as the methods run.
 */
package com.google.crypto.tink.shaded.protobuf;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import runtime.CipherState;
import runtime.MethodRegistry;

public class UninitializedMessageException extends RuntimeException {
    private static final int identityHashCode;
    /**
     * Stays null when the MessageLite constructor is used; otherwise it is the caller's list as
     * given, and it is also the source of the names in the message.
     */
    private final List<String> missingFields;
    /**
     * These four counters are only read to compute their own next values; each assignment reduces
     * with % 128, so stored values stay between 0 and 127.
     */
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static int callCounter = 0;
    private static int callStep = 1;

    static {
        identityHashCode = 14;
    }

    /**
     * Byte table that unpackString reads its deltas from, starting at index offsetSeed * 2 + 4.
     */
    private static final byte[] encodedBytes = {};
    private static final long serialVersionUID = -7466929953374883507L;
    /**
     * Grid characters; decodeString converts each one through a resolved method into a local copy
     * and indexes that copy as row * width + column.
     */
    private static char[] cipherAlphabet = {};
    /**
     * Converted by the same method id as the alphabet characters; the result serves as the grid
     * width inside decodeString.
     */
    private static char gridKey = '\u3d43';


    /**
     * The message argument is not read; the text comes from describeDefault alone.
     */
    public UninitializedMessageException(MessageLite message) {

        super(describeDefault());
        this.missingFields = null;
    }

    public UninitializedMessageException(List<String> missingFields) {

        // buildDescription runs before super, so a null list fails here with a
        // NullPointerException from list.iterator().
        super(buildDescription(missingFields));
        this.missingFields = missingFields;
    }

    public List<String> getMissingFields() {
        int c = 2 % 2;
        int step = callCounter + 55;
        callStep = step % 128;
        int parity = step % 2;
        // Callers get a read-only view of the stored list, so they cannot change it through this
        // getter.
        List lhs = Collections.unmodifiableList(this.missingFields);
        int next = callStep + 13;
        callCounter = next % 128;
        int nextParity = next % 2;
        return lhs;
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        int c = 2 % 2;
        // Reuses this exception's message text, so both exceptions report the same wording.
        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(getMessage());
        int step = callCounter + 61;
        callStep = step % 128;
        int parity = step % 2;
        return invalidProtocolBufferException;
    }

    private static String describeDefault() {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The nested conditional yields the sign of the timeout (-1, 0 or 1), so the requested
        // length is 97, 98 or 99.
        int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 98;
        byte b = (byte) (KeyEvent.normalizeMetaState(0) + 37);
        char[] c2 = {};
        Object[] objArr = new Object[1];
        // decodeString reports its result through objArr[0] and returns nothing.
        decodeString(i, b, c2, objArr);
        String intern = ((String) objArr[0]).intern();

        return intern;
    }


    private static String buildDescription(List<String> list) {
        int c = 2 % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length is 34 minus the sign of uptimeMillis, so it lies between 33 and 35.
        int i = 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // The shift is 90 minus the result of lastIndexOf on an empty string, cast to byte.
        byte b = (byte) (90 - TextUtils.lastIndexOf("", '0', 0));
        char[] c2 = {};
        // Acts as a first-element flag: it is cleared on the first name, and ", " is written only
        // before each later name.
        int i2 = 1;
        Object[] objArr2 = new Object[1];
        decodeString(i, b, c2, objArr2);

        String intern = ((String) objArr2[0]).intern();

        StringBuilder sb = new StringBuilder(intern);
        Iterator<String> iterator = list.iterator();
        int step = callStep + 95;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int remainder = 5 % 3;
        }

        // For ["a", "b"] the result is the header followed by "a, b". An empty list leaves only
        // the header.
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (i2 != 0) {
                i2 = 0;
            } else {
                sb.append(", ");
                int separatorStep = callStep + 99;
                callCounter = separatorStep % 128;
                int separatorParity = separatorStep % 2;
            }
            sb.append(next);
        }
        return sb.toString();
    }


    // Decodes an obfuscated string with a grid substitution cipher; the result is stored in out[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] out) {
        // Every throwable raised inside, including one recorded in failure, reaches the outer
        // catch and is rethrown unchecked through rethrow, so callers need no throws clause.
        try {
            int c = 2 % 2;
            // Holds the current pair: its position, both input characters, and the rows and
            // columns that the resolved methods read and set. The same object is passed several
            // times in each argument array.
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            // The labeled block lets any failing reflective call record its throwable and jump to
            // the unwrapping code after the block, which skips the rest of decoding.
            decode: {
                // The converted alphabet lives only in a local array and the static field is left
                // unchanged, so every call repeats this conversion.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        int step = decodeStep + 17;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        char encoded = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // When getCached returns null, resolve is called with arguments built
                            // from platform calls. Each sign expression adds -1, 0 or 1, so the
                            // seed here ranges from 64328 to 64330.
                            Object method = MethodRegistry.getCached(84408676);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char seed = (char) (64329
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3446;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int size = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(seed, offset, size, 391003638, false,
                                        unpackString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // A null target means a static method is invoked. The boxed result is
                            // cast to Character and unboxed.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    int step = decodeStep + 113;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int remainder = 4 % 5;
                    }
                    alphabet = decodedAlphabet;
                }
                char key = gridKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodRegistry.getCached(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - TextUtils.indexOf("", "", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offset = 3447 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int size = 26 - KeyEvent.keyCodeFromString("");
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodRegistry.resolve(seed, offset, size, 391003638, false,
                                unpackString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // With an odd length the last character has no partner and is only shifted. For
                // length 7, end is 6, pairs cover indexes 0 to 5, and result[6] is input[6] -
                // shift. The input must hold at least length characters.
                char[] result = new char[length];
                int end;
                if (length % 2 != 0) {
                    int step = decodeStep + 97;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    end = length - 1;
                    result[end] = (char) (input[end] - shift);
                } else {
                    end = length;
                }
                // When end is 0, as for a length of 0 or 1, no pairs are processed.
                if (end > 1) {
                    state.position = 0;
                    while (state.position < end) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Identical characters skip the grid and only have the shift subtracted
                        // from each.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - shift);
                            result[state.position + 1] = (char) (state.secondChar - shift);
                            int step = decodeStep + 123;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                        } else {
                            int lookupColumn;
                            try {
                                // The entries follow the parameter types listed in the Class array
                                // below. If the two orders differ, invoke fails and the failure is
                                // recorded.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodRegistry.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) Color.green(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int offset = 2746 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolve(seed, offset, size, -993025624,
                                            false, unpackString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookupColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int step;
                            // When the returned column equals the second column, another resolved
                            // method supplies the first index, and the second character is read
                            // from its own cell unchanged.
                            if (lookupColumn == state.secondColumn) {
                                int entryStep = decodeCounter + 79;
                                decodeStep = entryStep % 128;
                                int entryParity = entryStep % 2;
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodRegistry.getCached(1183072190);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = MethodRegistry.resolve((char) (complexToFraction
                                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 643,
                                                74 - (ViewConfiguration.getEdgeSlop() >> 16), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    lookupIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[lookupIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                                step = decodeCounter + 55;
                                decodeStep = step % 128;
                                int exitParity = step % 2;
                            } else if (state.firstRow != state.secondRow) {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                int entryStep = decodeCounter + 13;
                                decodeStep = entryStep % 128;
                                int entryParity = entryStep % 2;
                                // Same row: shift both columns one to the left, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                // Adding width before subtracting keeps the column non-negative.
                                // With width 5, column 0 becomes (0+5-1)%5 = 4.
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                                step = decodeStep + 61;
                                decodeCounter = step % 128;
                                int exitParity = step % 2;
                            }
                        }
                        // Moves to the next pair; since end is even, position never passes end.
                        state.position += 2;
                    }
                }
                // The XOR covers every character, including those that were only shifted.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when present and the throwable
            // itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only satisfies Java's rule that
            // this path must end.
            throw rethrow(thrown);
        }
    }


    // Builds a short string from the encoded byte table, starting at the given seeds.
    private static String unpackString(short lengthSeed, byte offsetSeed, short valueSeed) {
        // The first output byte is valueSeed + 115. Each later byte adds the next signed delta
        // from the table to the running value, and overflow wraps when cast to byte.
        int value = valueSeed + 115;
        byte[] source = encodedBytes;
        int sourceIndex = offsetSeed * 2 + 4;
        // The count is always odd. A lengthSeed of 0 gives 1 byte and -2 gives 5, while any
        // positive lengthSeed makes the array size negative and throws NegativeArraySizeException.
        int count = 1 - lengthSeed * 2;
        byte[] bytes = new byte[count];
        int written;
        if (source == null) {
            int previous = sourceIndex;
            sourceIndex++;
            value = count + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // The check comes right after a write, so exactly count bytes are written and the
            // table is read count - 1 times.
            if (next == count) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes a char from 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
            written = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
        // unchanged without being wrapped.
        throw (T) thrown;
    }
}
