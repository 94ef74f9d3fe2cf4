/*
 * Builds the type string that this UTF-8 Apple grouping box passes to its superclass, by decoding
 * a slice of keyChars. leaveMessages derives a key char, a length and a start offset from platform
 * readings. It then passes these to readSplitChars with a one-slot result array and interns the
 * string it gets back. Each char in the slice goes first through a reflected int-to-long mapping,
 * then through a four-argument reflected step that mixes in its position, keyLong and the key
 * char. A second loop narrows the resulting longs back to chars. Both loops depend on a reflected
 * call on the shared state to advance state.index.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.ShuffleEnabledState;

public class AppleGroupingBox extends Utf8AppleDataBox {

    private static final byte[] encodedBytes;
    private static final int seedValue;
    private static int toggleState;
    private static int cycleCounter;
    /**
     * Encoded source chars; readSplitChars reads length of them, starting at offset.
     */
    private static char[] keyChars;
    /**
     * Passed as the seed argument of the four-argument reflected step for every char.
     */
    private static long keyLong;

    public AppleGroupingBox() {
        super(leaveMessages());
    }

    static {
        encodedBytes = new byte[]{};
        seedValue = 65;
        toggleState = 0;
        cycleCounter = 1;
        keyChars = new char[]{};
        keyLong = 5498242772634981157L;
    }

    // Decodes the box type before it is handed to the super constructor.
    private static String leaveMessages() {
        // Any touch slop below 256 shifts to 0, which gives a key of 64080.
        char key = (char) (64080 - (ViewConfiguration.getTouchSlop() >> 8));
        int length = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // Any process id below 2^22 shifts to 0, so the read starts at keyChars[0].
        int offset = android.os.Process.myPid() >> 22;
        Object[] returnObject = new Object[1];
        readSplitChars(key, length, offset, returnObject);
        return ((String) returnObject[0]).intern();
    }

    /**
     * Decipher constants with transformation chain
     */
    private static void readSplitChars(char key, int length, int offset, Object[] returnObject) {
        try {
            int remainder = 2 % 2;
            ShuffleEnabledState state = new ShuffleEnabledState();
            long[] longArray = new long[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                char keyChar = keyChars[offset + position];
                Throwable failure;
                // A failure in any of the three reflected calls breaks out of this block to the
                // rethrow below, while a full pass ends with continue and skips that rethrow.
                step: {
                    long mapped;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = MethodResolver.findKeyWords(1132670640);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (58575
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), Color.alpha(0) + 1218,
                                    12 - (ViewConfiguration.getScrollBarSize() >> 8), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The position is widened to long to match the parameter types of the
                    // four-argument step.
                    long charIndex = position;
                    long seed = keyLong;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = charIndex;
                        args[0] = mapped;
                        Object method = MethodResolver.findKeyWords(617652916);
                        if (method == null) {
                            char id = (char) (MotionEvent.axisFromString("") + 1);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int methodOffset = 2907 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int size = (android.os.Process.myPid() >> 22) + 11;
                            // With first = -1 and second = 0, decodeName gets position 3, length 1
                            // and value 107, and returns a one-byte string after a single write.
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(id, methodOffset, size, 916022822, false,
                                    decodeName(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    longArray[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.findKeyWords(-1735352777);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (TextUtils.getOffsetBefore("",
                                    0) + 58575), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1218,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int counter = toggleState + 43;
                    cycleCounter = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Runs only after every char has decoded, because any failure in the first loop throws
            // first.
            char[] charArray = new char[length];
            state.index = 0;
            while (state.index < length) {
                // The cast (char) (int) keeps only the low 16 bits of each decoded long.
                charArray[state.index] = (char) (int) longArray[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findKeyWords(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (TextUtils.getTrimmedLength("")
                                + 58575), Drawable.resolveOpacity(0, 0) + 1218, TextUtils.indexOf("", '0', 0, 0) + 13,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper, if any, so the caller sees the underlying
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = cycleCounter + 93;
                toggleState = counter % 128;
                int parity = counter % 2;
            }
            // The string is stored in the single slot of the caller's array, where leaveMessages
            // reads it.
            returnObject[0] = new String(charArray);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decipher constants with transformation chain
     */
    private static String decodeName(int start, int offset, byte base) {
        // Unlike the other decoders, this one subtracts each table entry from the running value.
        // The loop stops after length bytes, and when length is 1 it never reads the table.
        int position = start + 4;
        int length = 1 - offset * 4;
        byte[] table = encodedBytes;
        int value = 107 - base * 2;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte step = table[position];
            index = next;
            value += -step;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through unchanged without a throws clause.
        throw (T) thrown;
    }
}
