/*
 * Holds the Key contract (equality, hashing and writing into a MessageDigest) along with static
 * constants that are built when the interface is initialised. The charset-name and Charset
 * constants are produced by decryptString, which writes its String into a one-element array.
 * decryptString resolves static helper methods by numeric id through MethodCache and invokes them
 * reflectively. It decodes its input two characters at a time against a grid whose width comes
 * from one of those calls. decodeString builds the short name strings passed to
 * MethodCache.resolve, and rethrow lets any Throwable escape without a throws clause.
 */
package com.bumptech.glide.load;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import runtime.MethodCache;
import runtime.PairCipherState;

public interface Key {
    /**
     * Source array that decodeString reads its deltas from; it must be initialised before the
     * charset constants below, which reach decodeString through decryptString.
     */
    byte[] emptyBytes = new byte[0];

    /**
     * Interface fields are implicitly public static final, so this is fixed at 16 once, when the
     * interface is initialised.
     */
    int blockLength = initBlockLength();

    static int initBlockLength()
    {
        return 16;
    }

    /**
     * These two must stay above STRING_CHARSET_NAME, because interface fields initialise in
     * textual order and decryptString reads both; if moved below, alphabet would be null (so the
     * mapping step is skipped) and fallbackChar would still read as '\0'.
     */
    char[] emptyChars = new char[0];
    char fallbackChar = initFallbackChar();

    static char initFallbackChar()
    {
        return '\u3d45';
    }

    /**
     * Computed during interface initialisation, so any exception from decryptString surfaces as a
     * failure to initialise Key itself.
     */
    String STRING_CHARSET_NAME = initStringCharsetName();

    static String initStringCharsetName()
    {
        Object[] result = new Object[1];
        decryptString(5 - TextUtils.getOffsetAfter("", 0), (byte) (Color.green(0) + 29), new char[0], result);
        // intern() returns the canonical pooled instance, so equal names share one String object.
        return ((String) result[0]).intern();
    }

    /**
     * Decoded separately from STRING_CHARSET_NAME and passed to Charset.forName, which throws if
     * the name is unsupported.
     */
    Charset CHARSET = initCharset();

    static Charset initCharset()
    {
        Object[] result = new Object[1];
        decryptString(Color.green(0) + 5, (byte) (29 - TextUtils.getCapsMode("", 0, 0)), new char[0], result);
        return Charset.forName(((String) result[0]).intern());
    }

    // Decodes the pair-enciphered input into output[0].
    private static void decryptString(int len, byte key, char[] input, Object[] output)
    {
        // Every checked Throwable raised inside is caught at the end and passed through rethrow,
        // so the method needs no throws clause; the decoded String is delivered through output[0]
        // rather than returned.
        try {
            int ignored = 2 % 2;
            PairCipherState state = new PairCipherState();
            // The alphabet is first mapped one char at a time through a resolved helper, and
            // decoded pairs are later looked up in this mapped copy by grid index.
            char[] alphabet = emptyChars;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int idx = 0; idx < alphabetLength; idx++) {
                        char original = alphabet[idx];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // The cached entry is cast to Method and invoked with a null receiver,
                            // so it must be a static method taking the listed parameter types; on
                            // a cache miss it is resolved with the computed arguments and the name
                            // from decodeString.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char keyChar = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 64329);
                                int offset = TextUtils.indexOf("", "", 0, 0) + 3447;
                                int count = View.resolveSizeAndState(0, 0, 0) + 26;
                                byte lengthFactor = (byte) 0;
                                byte offsetFactor = (byte) lengthFactor;
                                method = MethodCache.resolve(keyChar, offset, count, 391003638, false,
                                        decodeString(lengthFactor, offsetFactor, (byte) (offsetFactor + 1)),
                                        new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the labelled block so the shared handler after it can unwrap
                            // and rethrow the failure.
                            break decode;
                        }
                        mapped[idx] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The grid width is derived from fallbackChar through the same resolved helper
                // that maps the alphabet, so it is fixed for the whole call.
                char keySource = fallbackChar;
                char gridSize;
                try {
                    Object[] args = {(int) keySource};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                        int offset = android.os.Process.getGidForName("") + 3448;
                        int count = TextUtils.indexOf("", "", 0) + 26;
                        byte lengthFactor = (byte) 0;
                        byte offsetFactor = (byte) lengthFactor;
                        method = MethodCache.resolve(keyChar, offset, count, 391003638, false,
                                decodeString(lengthFactor, offsetFactor, (byte) (offsetFactor + 1)),
                                new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is rethrown in preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] result = new char[len];
                int pairLength;
                // With an odd length the last character has no partner, so it is decoded alone by
                // subtracting key; for example, len 5 leaves pairLength 4, and index 4 is handled
                // here.
                if (len % 2 != 0) {
                    pairLength = len - 1;
                    result[pairLength] = (char) (input[pairLength] - key);
                } else {
                    pairLength = len;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    // Walks the input in steps of two; pairLength is always even here, so position
                    // + 1 stays in range.
                    while (state.position < pairLength) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Identical characters are not looked up in the grid, and each one is
                        // simply shifted back by key.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int firstColumnValue;
                            try {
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
                                // The state object is passed in several times; the row and column
                                // fields read below are not assigned in this method before they
                                // are used, so their values depend on what these calls leave in
                                // state.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char keyChar = (char) View.combineMeasuredStates(0, 0);
                                    int offset = 2745 - View.combineMeasuredStates(0, 0);
                                    int count = KeyEvent.getDeadChar(0, 0) + 67;
                                    byte lengthFactor = (byte) 0;
                                    byte offsetFactor = (byte) lengthFactor;
                                    method = MethodCache.resolve(keyChar, offset, count, -993025624,
                                            false, decodeString(lengthFactor, offsetFactor, (byte) offsetFactor),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                firstColumnValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Same-column pair: the first index comes from another resolved call,
                            // while the second is taken directly from the second row and column.
                            if (firstColumnValue == state.secondColumn) {
                                int firstIndex;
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
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodCache.resolve((char) ((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                (android.os.Process.myPid() >> 22) + 642,
                                                TextUtils.getOffsetAfter("", 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row pair: both columns move one step left and wrap around;
                                // with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the pair forms a rectangle and the columns are
                                // swapped; with gridSize 5, rows 1 and 3 and columns 0 and 2 give
                                // indices 1*5+2 = 7 and 3*5+0 = 15.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // A final XOR with the same constant is applied to every position, including an
                // odd trailing character decoded above.
                for (int idx = 0; idx < len; idx++) {
                    result[idx] ^= 0x359a;
                }
                output[0] = new String(result);
                return;
            }
            // Reached only through the break statements above, and it uses the same
            // unwrap-then-rethrow rule as the inline handlers.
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
     * Produces count = lengthFactor * 3 + 1 bytes; for example, lengthFactor 0 gives count 1, so
     * the loop stores the single value 116 - base and returns before it ever reads source. Each
     * later byte subtracts the next delta taken from source, starting at offsetFactor * 2 + 4.
     */
    private static String decodeString(byte lengthFactor, byte offsetFactor, short base) {
        int value = 116 - base;
        int count = lengthFactor * 3 + 1;
        byte[] source = emptyBytes;
        int offset = offsetFactor * 2 + 4;
        byte[] decoded = new byte[count];
        int written;
        if (source == null) {
            int nextOffset = offset;
            written = 0;
            nextOffset++;
            value = offset + -count;
            offset = nextOffset;
        } else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) value;
            if (++written == count) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into a char with a zero high byte.
                return new String(decoded, 0);
            }
            byte delta = source[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Redeclared so that implementers must supply both; MultiTransformation delegates each one to
     * its collection.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    /**
     * Implementations write their identifying bytes into the digest, and the order of the writes
     * changes the resulting hash.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown as-is. The RuntimeException return type lets callers write throw rethrow(e) so that
     * the compiler sees the path end.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
