/*
 * Listens for phone call-state changes and sends one event each time the state newly becomes a
 * target value, which is computed from keys[0]. The target is reached only when the new state
 * matches it and the owner's lastCallState did not. The event is a one-entry map whose key and
 * value are built from decoded strings, and it goes to the owner's event reporter tagged with
 * SignatureSender.eventTag. A string is built in two stages: decryptChars runs a pair substitution
 * on a grid whose alphabet and size come from reflectively loaded methods, then decodeText applies
 * a per-char arithmetic transform keyed by the keys table. Loaded methods are looked up in
 * MethodLoader's cache by an integer id and loaded only on a miss, and every failure is unwrapped
 * and rethrown unchecked.
 */
package com.calveria.android;

import android.graphics.Color;
import android.telephony.PhoneStateListener;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.MethodLoader;
import internal.PairCipherState;

/**
 * Keeps the owning SignatureSender so each callback can read and update its lastCallState and
 * reach its event reporter.
 */
final class CallStateListener extends PhoneStateListener {
    /**
     * Alphabet for the pair substitution, stored encoded; initChars sets it and decryptChars maps
     * every char through a loaded method before use.
     */
    private static char[] encodedChars;
    /**
     * Encoded grid size; decryptChars passes it through the same char-mapping method as the
     * alphabet to get the number of columns per row.
     */
    private static char keyChar;
    private static final byte[] emptyBytes = {};
    private static final int keyBase;
    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    private static int stateIndexB;
    private static int tempIndex;
    private static int tempIndexB;
    /**
     * keys[0] yields the target call state, keys[1] the start index of decodeText, keys[2] its
     * addend, keys[3] both its mixing term and its step, and keys[4] its modulus; each is used
     * only after XOR with a fixed constant.
     */
    private static long[] keys;
    private SignatureSender owner;

    static {
        keyBase = 151;
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateIndexB = 1;
        tempIndex = 0;
        tempIndexB = 1;
        // Sets encodedChars and keyChar, which decryptChars reads.
        initChars();
        keys = new long[5];
        keys[0] = 1705293036L;
        keys[1] = 402513088L;
        keys[2] = 773048140L;
        keys[3] = 1939506241L;
        keys[4] = 2005896536L;
        int step = tempIndexB + 13;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes the alphabet and grid size, then substitutes the input pair by pair on that grid.
    private static void decryptChars(int length, byte shift, char[] chars, Object[] res) {
        // Checked and unchecked failures alike reach the outer catch and leave through rethrow, so
        // callers get the underlying exception without a throws clause.
        try {
            int zero = 2 % 2;
            // The state object carries the current pair index, the pair's chars and their rows and
            // columns; it is passed by reference to the loaded helpers, and the branches below
            // read the fields it holds after those calls.
            PairCipherState state = new PairCipherState();
            char[] alphabet = encodedChars;
            Throwable failure;
            // Every failed reflective call breaks out of this labelled block with failure set, and
            // the error handling after the block takes over from there; a successful run returns
            // from inside the block instead.
            decode: {
                // A null alphabet is used unchanged; otherwise a new array is filled so that
                // encodedChars itself is not modified.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        int step = counterA + 21;
                        counterB = step % 128;
                        int parity = step % 2;
                        char c = alphabet[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The mapping method is looked up in the cache under id 84408676, and
                            // only on a miss is it loaded with arguments built from framework
                            // calls and constants.
                            Object method = MethodLoader.getCachedMethod(84408676);
                            if (method == null) {
                                char loaderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 64330);
                                int offset = 3447 - KeyEvent.normalizeMetaState(0);
                                int size = Gravity.getAbsoluteGravity(0, 0) + 26;
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                method = MethodLoader.loadMethod(loaderKey, offset, size, 391003638, false,
                                        unpackString(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; the handler saves it and the cause is
                            // unwrapped at the end.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedAlphabet[i] = charValue;
                    }
                    alphabet = decodedAlphabet;
                }
                char seed = keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    Object method = MethodLoader.getCachedMethod(84408676);
                    if (method == null) {
                        char loaderKey = (char) (64330 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offset = View.MeasureSpec.getSize(0) + 3447;
                        int size = 74 - AndroidCharacter.getMirror('0');
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        method = MethodLoader.loadMethod(loaderKey, offset, size, 391003638, false,
                                unpackString(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // For an odd length the last char has no partner, so it only has shift subtracted
                // and is left out of the pair range; for example length 11 gives pairLength 10 and
                // output[10] = chars[10] - shift.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int step = counterB + 13;
                    counterA = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int step = counterB + 43;
                    counterA = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    // Walks the input two chars at a time, so state.index stays even and index + 1
                    // stays below pairLength.
                    while (state.index < pairLength) {
                        int loopStep = counterA + 31;
                        counterB = loopStep % 128;
                        pair: {
                            if (loopStep % 2 == 0) {
                                state.first = chars[state.index];
                                state.second = chars[state.index];
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            } else {
                                state.first = chars[state.index];
                                state.second = chars[state.index + 1];
                                // A pair of identical chars cannot be placed as two grid cells, so
                                // both chars are copied back with only shift subtracted.
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            }
                            int firstColumn;
                            try {
                                // The helper gets the shared state and the grid size in the fixed
                                // 13-slot order given by the Class array below, and returns the
                                // first char's column.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLoader.getCachedMethod(-695835334);
                                if (method == null) {
                                    char loaderKey = (char) KeyEvent.getDeadChar(0, 0);
                                    int offset = ExpandableListView.getPackedPositionType(0L) + 2745;
                                    int size = Color.alpha(0) + 67;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = MethodLoader.loadMethod(loaderKey, offset, size, -993025624,
                                            false, unpackString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases, as in a digraph grid cipher: both chars in the same
                            // column, both in the same row, or at corners of a rectangle.
                            if (firstColumn == state.secondColumn) {
                                int firstCharIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLoader.getCachedMethod(1183072190);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodLoader.loadMethod((char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                642 - KeyEvent.normalizeMetaState(0),
                                                74 - Gravity.getAbsoluteGravity(0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // This helper returns the output index for the first char when
                                    // the columns match; the second char's index is computed from
                                    // state below.
                                    firstCharIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Cells are stored row by row, so the flat index is row * gridSize
                                // + column; for example row 2 and column 3 on a grid of 5 gives
                                // 13.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = alphabet[firstCharIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                                int afterStep = counterB + 85;
                                counterA = afterStep % 128;
                                int afterParity = afterStep % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left and wraps around;
                                // adding gridSize - 1 instead of subtracting 1 keeps the operand
                                // nonnegative, so with a grid of 5 column 0 becomes (0 + 4) % 5 =
                                // 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle: each char takes the other char's column in its own
                                // row; for example (row 1, column 3) and (row 2, column 0) on a
                                // grid of 5 give indices 5 and 13.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The final XOR with 0x359a applies to every output char, including the unpaired
                // last char and identical pairs.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                res[0] = new String(output);
                return;
            }
            // One level of cause is unwrapped, so a failure inside an invoked method surfaces as
            // the target's own exception rather than InvocationTargetException.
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
     * The owner must be non-null, because every callback reads and writes its lastCallState.
     */
    CallStateListener(SignatureSender owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        int zero = 2 % 2;
        int step = stateIndexB + 13;
        int next = step % 128;
        stateIndex = next;
        // Both arms of the conditional make the same comparison, so only the incoming state
        // decides whether the event path is entered.
        if (step % 2 != 0 ? state == ((int) keys[0] ^ 0x65a4b4ee) : state == ((int) keys[0] ^ 0x65a4b4ee)) {
            next += 11;
            stateIndexB = next % 128;
            // lastCallState still holds the previous callback's state at this point, so repeated
            // callbacks with the target state send only one event.
            if (next % 2 == 0 ? owner.lastCallState != ((int) keys[0] ^ 0x65a4b4ee)
                    : owner.lastCallState != ((int) keys[0] ^ 0x65a4b4ee)) {
                HashMap<String, String> event = new HashMap<>();
                // The name length and shift combine constants with framework calls; decryptChars
                // writes the resulting string into res[0].
                int length = TextUtils.lastIndexOf("", '0', 0) + 11;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte shift = (byte) (19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                char[] chars = {};
                Object[] res = new Object[1];
                decryptChars(length, shift, chars, res);
                // The decryptChars result is interned and then decoded by decodeText to form the
                // map key; the value is decoded as well.
                event.put(decodeText(((String) res[0]).intern()),
                        decodeText(""));
                // The tag is read from SignatureSender.eventTag when the event is sent, not when
                // the listener is created.
                owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
            }
        }
        // The state is recorded after every callback, whether or not an event was sent, so the
        // next call compares against it.
        owner.lastCallState = state;
        int endStep = stateIndexB + 85;
        stateIndex = endStep % 128;
        int parity = endStep % 2;
    }

    static void initChars() {
        encodedChars = new char[]{};
        keyChar = '\u3d45';
    }

    /**
     * Reads s from a keys[1]-derived start index in steps derived from keys[3], converts each char
     * read with keyed arithmetic and an index-based XOR, and appends the result.
     */
    public static String decodeText(String s) {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int index = (int) keys[1] ^ 0x17fddcc0;
        int step = stateIndex + 101;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            int quotient = 3 / 2;
        }
        int next;
        int offset;
        // next - offset + offset is just next, so each round advances index by exactly increment.
        for (; index < s.length(); index = next - offset + offset) {
            char charAt = s.charAt(index);
            long[] table = keys;
            int first = (int) table[2];
            int second = (int) table[3];
            int modulus = index % ((int) table[4] ^ 0x778f72a7);
            int addend = first ^ 0x2e13d5ce;
            int sum = charAt + addend;
            int mixed = (second ^ 0x739a8440) + sum + (~addend | ~charAt);
            // Because ~x | ~y equals -(x & y) - 1, mixed is S + (addend | charAt) - 1, where S is
            // second ^ 0x739a8440, and mixed - (sum - mixed) reduces to (addend ^ charAt) + 2S -
            // 2; that value is XORed with index % modulus and narrowed to a char.
            builder.append((char) (modulus ^ mixed - (sum - mixed)));
            int increment = (int) keys[3] ^ 0x739a8440;
            next = index + increment;
            offset = next + increment + (~increment | ~index);
        }
        String result = builder.toString();
        int endStep = stateIndex + 21;
        stateIndexB = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 71 / 0;
        }
        return result;
    }

    /**
     * Fills a buffer whose first byte is 116 - base, adds source bytes cumulatively to the bytes
     * after it, and builds the string with the high byte 0 for every char; a count of 0 gives a
     * one-byte buffer and returns before any source byte is read.
     */
    private static String unpackString(int offset, int base, short count) {
        int current = 116 - base;
        byte[] source = emptyBytes;
        int position = offset + 4;
        int scaled = count * 4;
        byte[] buffer = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            buffer[index] = (byte) current;
            if (index == last) {
                return new String(buffer, 0);
            }
            index++;
            current = source[position] + current;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
