/*
 * Builds the exception message at run time from character data instead of a literal. The static
 * block and buildMessage both call decode. decode first maps the alphabet and the key through a
 * method looked up by reflection, then turns each input pair into two output chars using a grid
 * key columns wide, and finally XORs every char. Helper methods, also reached by reflection, fill
 * in the DecodeState shared with the loop. Counters advanced modulo 128 are shared static state
 * that the static methods read and write.
 */
package net.sqlcipher.database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public class DatabaseObjectNotClosedException extends RuntimeException {
    /**
     * Alphabet as stored. decode translates a copy of it on every call and leaves this array
     * unchanged; when it is null the translation step is skipped.
     */
    private static char[] encodedChars;
    /**
     * Stored key. decode translates it and uses the result as the grid width and the modulus in
     * the pair rules.
     */
    private static char keyChar;
    private static final byte[] byteTable = {};
    private static final int mask;
    /**
     * cycleA, cycleB, tickA and tickB are counters. Each step takes one of them, adds a constant
     * and keeps the sum modulo 128 in another.
     */
    private static int cycleA;
    private static int cycleB;
    private static int tickA;
    private static int tickB;
    /**
     * Message decoded once when the class loads and interned.
     */
    private static final String decodedText;

    static {
        mask = 174;
        cycleA = 0;
        cycleB = 1;
        tickA = 0;
        tickB = 1;
        // Must run before decode, which reads encodedChars and keyChar and would otherwise see
        // unset fields.
        initChars();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is taken from 77. A positive friction gives 76, the same
        // length buildMessage passes.
        int length = 77 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 82);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, offset, encoded, result);
        // Interning makes equal decoded strings share one String instance.
        decodedText = ((String) result[0]).intern();
        int tick = tickB + 43;
        tickA = tick % 128;
        int parity = tick % 2;
    }

    /**
     * The message is decoded again on every construction instead of reusing decodedText.
     */
    public DatabaseObjectNotClosedException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        // Color.blue(0) and Drawable.resolveOpacity(0, 0) both yield 0, so this call decodes 76
        // chars with offset 82.
        int length = 76 - Color.blue(0);
        byte offset = (byte) (82 - Drawable.resolveOpacity(0, 0));
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, offset, encoded, result);
        return ((String) result[0]).intern();
    }

    // Decodes a pair-substituted char sequence and stores the resulting string in result[0].
    private static void decode(int length, byte offset, char[] input, Object[] result) {
        // Any failure inside the labeled block is kept in failure, unwrapped once below and
        // rethrown unchecked.
        try {
            int unused = 2 % 2;
            // Holds the pair index, both chars of the pair and their rows and columns. The
            // reflective helpers receive this same object as arguments.
            DecodeState state = new DecodeState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decoding: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] translated = new char[alphabetLength];
                    int position = 0;
                    while (position < alphabetLength) {
                        char source = alphabet[position];
                        char translatedChar;
                        try {
                            Object[] args = {(int) source};
                            // Looks the translator up in the cache first. Only when that yields
                            // null are the arguments computed and resolve called with a single int
                            // parameter type.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char lookupKey = (char) (64330 - (KeyEvent.getMaxKeyCode() >> 16));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3446;
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupSize = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                method = MethodCache.resolve(lookupKey, lookupBase, lookupSize, 391003638, false,
                                        methodName(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                            }
                            // Invoked as a static method (null receiver) with the char boxed as an
                            // int. The Character it returns is unboxed into the translated
                            // alphabet.
                            translatedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the whole labeled block, so no partial output is written to
                            // result.
                            break decoding;
                        }
                        translated[position] = translatedChar;
                        position++;
                        int tick = cycleA + 47;
                        cycleB = tick % 128;
                        int parity = tick % 2;
                    }
                    // The translated copy is used for the rest of this call only.
                    alphabet = translated;
                }
                char rawKey = keyChar;
                char key;
                try {
                    Object[] args = {(int) rawKey};
                    // The same translator id as the alphabet loop, so the key goes through the
                    // same mapping.
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char lookupKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64330);
                        int lookupBase = 3447 - (android.os.Process.myTid() >> 22);
                        int lookupSize = (android.os.Process.myPid() >> 22) + 26;
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        method = MethodCache.resolve(lookupKey, lookupBase, lookupSize, 391003638, false,
                                methodName(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves one unpaired char. For length 77, pairedLength is 76 and
                // output[76] = input[76] - offset. The pair loop then covers indices 0 to 75.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal chars can't be placed as a pair in the grid, so each char only
                        // has offset taken off.
                        if (state.first == state.second) {
                            int tick = cycleB + 31;
                            cycleA = tick % 128;
                            int parity = tick % 2;
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // Thirteen arguments in a fixed order of state and key values. The
                                // order must match the parameter types passed to resolve below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char lookupKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int lookupBase = TextUtils.indexOf("", '0', 0) + 2746;
                                    int lookupSize = 67 - View.combineMeasuredStates(0, 0);
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodCache.resolve(lookupKey, lookupBase, lookupSize, -993025624,
                                            false, methodName(nameSeed, nameLength, (byte) (nameLength + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The helper's Integer result is compared with state.secondColumn
                                // to choose one of the three pair rules.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // Here firstIndex comes from a second reflective helper, while the
                            // second char keeps its own row and column.
                            if (column == state.secondColumn) {
                                int tick = cycleB + 85;
                                cycleA = tick % 128;
                                int parity = tick % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = MethodCache.resolve((char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                643 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                TextUtils.indexOf("", '0', 0, 0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Grid cells are laid out row by row, key columns wide. With key
                                // 5, row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Chars in the same row each take the cell one column to the left,
                                // wrapping around. With key 5, column 0 becomes (0 + 4) % 5 = 4
                                // and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows and columns swap columns. With key 5, rows 0 and
                                // 2 and columns 1 and 4 give indices 4 and 11.
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Steps over the pair just written. The bound pairedLength is even, so
                        // index + 1 always stays below it.
                        state.index += 2;
                    }
                }
                for (int position = 0; position < length; position++) {
                    int tick = cycleB + 7;
                    cycleA = tick % 128;
                    int parity = tick % 2;
                    // The XOR covers every position, including the unpaired last char. Applying
                    // the same XOR again would undo it.
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Throwing the cause passes the target's own exception to the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    static void initChars() {
        // Sets the alphabet and key that decode reads. It is called from the static block before
        // the first decode.
        encodedChars = new char[]{};
        keyChar = '\u3d43';
    }

    // Builds a reflective method name from the byte table.
    private static String methodName(byte seed, short lengthSeed, int start) {
        // Both calls pass seed and lengthSeed 0, so index starts at 4 and size is 1. The loop
        // writes out[0] = start + 115 and returns at once, without indexing the table.
        int value = start + 115;
        byte[] table = byteTable;
        int index = 4 - seed * 3;
        // Each step of lengthSeed takes 2 off the output length, so the method only works while 1
        // - 2 * lengthSeed is at least 1.
        int size = 1 - lengthSeed * 2;
        byte[] out = new byte[size];
        int count;
        // A null table shifts the first value by the starting index and moves the index on by one.
        // The loop then adds one table byte per later char.
        if (table == null) {
            int step = index;
            count = 0;
            index++;
            value += step;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            if (++count == size) {
                // This deprecated constructor uses 0 as the high byte, so each char equals the
                // unsigned value of its byte.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * Casting to the type parameter T is erased at run time, so the Throwable leaves unchanged.
     * The RuntimeException return type lets callers write throw rethrow(t), which tells the
     * compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
