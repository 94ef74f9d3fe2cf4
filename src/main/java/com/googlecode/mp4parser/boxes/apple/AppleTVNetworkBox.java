/*
 * Declares an Apple metadata box whose four-character type is worked out from encoded data when it
 * is constructed, then passed to the Utf8AppleDataBox superclass. The constructor calls boxType,
 * which calls decodeString. decodeString gets a char array from XorCipherState.decode. It then
 * rewrites each char after a four-char prefix through a static method fetched by reflection via
 * MethodCache, and calls a second fetched method that moves the shared XorCipherState along.
 * buildName builds the method names given to MethodCache.loadMethod, and onCreate rethrows any
 * failure unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.XorCipherState;

public class AppleTVNetworkBox extends Utf8AppleDataBox {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Both counters hold values reduced modulo 128 when they are written; counterA is rewritten on
     * every loop pass and after the loop, while counterB is only read.
     */
    private static int counterA;
    private static int counterB;
    private static long keyLong;

    static {
        decodeKey = 121;
        counterA = 0;
        counterB = 1;
        // keyLong, XORed with a constant, seeds XorCipherState.decode, and is passed unchanged as
        // the third argument of every per-character call.
        keyLong = -2298567747015203990L;
    }

    public AppleTVNetworkBox() {
        // The type string must exist before the superclass constructor runs, so it comes from a
        // static method called inside super(...).
        super(boxType());
    }

    // Decodes the box type before it is handed to the superclass.
    private static String boxType() {
        char[] data = {};
        int offset = -MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(data, offset, result);
        // intern() makes every instance share a single String object for the type.
        return ((String) result[0]).intern();
    }

    /**
     * Returns nothing; the caller passes a one-element array and reads the decoded String from
     * result[0].
     */
    private static void decodeString(char[] data, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            XorCipherState state = new XorCipherState();
            // The returned array carries a four-character prefix before the payload, so the loop
            // starts at index 4 and the final String drops that prefix.
            char[] chars = XorCipherState.decode(keyLong ^ 0x8adcf6a32406767L, data, offset);
            state.start = 4;
            // Nothing in the loop body writes state.start, so the loop only ends if the second
            // reflected call advances it, or if something throws.
            while (state.start < chars.length) {
                int counter = counterB + 43;
                counterA = counter % 128;
                int parity = counter % 2;
                state.end = state.start - 4;
                int position = state.start;
                // The first four chars act as a repeating key: index 4 is mixed with index 0,
                // index 5 with 1, and index 9 with 1. Writes go only to index 4 and above, so the
                // key chars are never overwritten.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long end = state.end;
                long key = keyLong;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = end;
                    args[0] = mixed;
                    // The Method is first looked up by its numeric id, and is only loaded through
                    // MethodCache.loadMethod on a miss.
                    Object method = MethodCache.getCachedMethod(34959550);
                    if (method == null) {
                        char keyChar = (char) (AndroidCharacter.getMirror('0') + 32994);
                        int tableOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3672;
                        int tableLength = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, 274510892, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the real error; a throwable without a
                    // cause, such as a lookup failure, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-568788433);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41334);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int tableOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3108;
                        int tableLength = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, -867090755, false,
                                buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // Requires chars.length of at least 4; a length of exactly 4 gives an empty string.
            String decoded = new String(chars, 4, chars.length - 4);
            int counter = counterB + 27;
            counterA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 7 / 0;
                result[0] = decoded;
                return;
            }
            result[0] = decoded;
        } catch (Throwable e) {
            throw onCreate(e);
        }
    }

    /**
     * Builds a name of 1 - 4*lengthKey bytes. The first byte is base + 112, and each later byte
     * subtracts the next decodeTable entry, read from index offset + 5 onward. Both callers pass
     * lengthKey 0, which gives one byte and returns before the table is read.
     */
    private static String buildName(int offset, byte base, byte lengthKey) {
        int current = base + 112;
        byte[] table = decodeTable;
        int length = 1 - lengthKey * 4;
        int index = offset + 4;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            current = index + -length;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            position = next;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException onCreate(Throwable tag) throws T {
        // The cast to T is erased, so a checked throwable leaves without a throws clause; the
        // RuntimeException return type only lets callers write throw onCreate(e) so the compiler
        // treats that path as ending.
        throw (T) tag;
    }
}
