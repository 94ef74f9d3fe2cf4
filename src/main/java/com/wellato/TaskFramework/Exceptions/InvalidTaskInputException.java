/*
 * Defines a final exception whose only constructor passes code 2100, a message built by messageFor
 * and a cause to BaseException. messageFor hands a char array, a size and a shift to decode.
 * decode maps encodedChars and keyChar through a static method fetched from ItemLoader and
 * rebuilds the message two chars at a time from the mapped alphabet. It then XORs every char with
 * 0x359a. The parity of the static counterA and counterB fields selects among branches inside
 * decode, and because those fields persist between calls, earlier calls affect later ones.
 * Reflective failures are unwrapped and rethrown unchecked through sneakyThrow, and decryptString
 * supplies a String argument to ItemLoader.loadMethod on a cache miss.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import support.ItemLoader;
import support.StopState;

/**
 * Exception thrown when an Invalid "Task" Input is encountered
 */
public final class InvalidTaskInputException extends BaseException {

    /**
     * Fixed serialization identifier; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4232701649536134401L;

    /**
     * Constructor accepting a cause
     *
     * @param throwable Throwable instance
     */
    public InvalidTaskInputException(Throwable throwable) {
        // getTrimmedLength("") is 0, so shift is 107; size is 11 minus the sign of the elapsed
        // real time, which is 10 whenever that time is positive.
        super(2100, messageFor(11 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                (byte) (TextUtils.getTrimmedLength("") + 107)), throwable);
    }

    /**
     * Runs decode with a one-slot holder and returns the result interned, so equal messages share
     * one String instance.
     */
    private static String messageFor(int size, byte shift) {
        char[] chars = {
        };
        // decode reports its result through result[0] instead of a return value.
        Object[] result = new Object[1];
        decode(size, shift, chars, result);
        return ((String) (result[0])).intern();
    }

    // Decodes the encoded message chars and stores the resulting string in result[0].
    private static void decode(int size, byte shift, char[] chars, Object[] result) {
        // A failure from any reflective step is stored in failure and leaves the labeled block;
        // the outer catch then rethrows whatever escapes without a checked-exception declaration.
        try {
            int zero = 2 % 2;
            // state is handed to the reflected methods, and its index, first, second, row and
            // column fields are read back after those calls.
            StopState state = new StopState();
            // When encodedChars is non-null, its chars are mapped into a new array and alphabet
            // points to that copy; the static field itself is not changed.
            char[] alphabet = encodedChars;
            Throwable failure;
            failed: {
                if (alphabet != null) {
                    // The parity of counterB + 73 selects the index the mapping loop starts from;
                    // both branches size the copy to the full alphabet length.
                    int counter = counterB + 73;
                    counterA = counter % 128;
                    int length;
                    char[] chars2;
                    int i;
                    if (counter % 2 != 0) {
                        length = alphabet.length;
                        chars2 = new char[length];
                        i = 1;
                    } else {
                        length = alphabet.length;
                        chars2 = new char[length];
                        i = 0;
                    }
                    while (i < length) {
                        // The parity of counterB + 45 picks which of two sets of platform
                        // expressions feeds loadMethod on a cache miss; both sets use the same
                        // method id and the same int parameter type.
                        int step = counterB + 45;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            char encrypted = alphabet[i];
                            char decrypted;
                            try {
                                Object[] arguments = {(int) encrypted};
                                // The mapping method is looked up in ItemLoader's cache by id, and
                                // the loadMethod arguments are computed only when the lookup
                                // returns null.
                                Object method = ItemLoader.getCachedMethod(84408676);
                                if (method == null) {
                                    char seed = (char) (64330 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int start = 3447 - TextUtils.indexOf("", "");
                                    int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
                                    int mask = keyMask;
                                    method = ItemLoader.loadMethod(seed, start, count, 391003638,
                                            false, decryptString((byte) (mask - 1), (byte) -mask, (byte) mask),
                                            new Class[]{int.class});
                                }
                                // invoke with a null receiver requires a static method; the result
                                // is cast to Character, so a return of any other type fails inside
                                // the try and is caught.
                                decrypted = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            chars2[i] = decrypted;
                            continue;
                        }
                        char encrypted = alphabet[i];
                        char decrypted;
                        try {
                            Object[] arguments = {(int) encrypted};
                            Object method = ItemLoader.getCachedMethod(84408676);
                            if (method == null) {
                                char seed = (char) (KeyEvent.getDeadChar(0, 0) + 64330);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int start = 3448 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int count = 26 - View.resolveSize(0, 0);
                                int mask = keyMask;
                                method = ItemLoader.loadMethod(seed, start, count, 391003638, false,
                                        decryptString((byte) (mask - 1), (byte) -mask, (byte) mask),
                                        new Class[]{int.class});
                            }
                            decrypted = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        chars2[i] = decrypted;
                        i++;
                    }
                    alphabet = chars2;
                }
                // keyChar goes through the same mapping; the result serves below as the row width
                // for alphabet indices and as the modulus for column shifts.
                char encryptedKey = keyChar;
                char decryptionKey;
                try {
                    Object[] arguments = {(int) encryptedKey};
                    Object method = ItemLoader.getCachedMethod(84408676);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Each sign expression here yields -1, 0 or 1, so only that range is added
                        // to the base constants.
                        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64329);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3446;
                        int count = 25 - android.os.Process.getGidForName("");
                        int mask = keyMask;
                        method = ItemLoader.loadMethod(seed, start, count, 391003638, false,
                                decryptString((byte) (mask - 1), (byte) -mask, (byte) mask), new Class[]{int.class});
                    }
                    decryptionKey = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // An odd size leaves the last char without a partner, so it is shifted back first
                // and only k = size - 1 chars are paired; size 7 gives pairs 0-1, 2-3 and 4-5, and
                // index 6 alone.
                char[] dataChars = new char[size];
                int k;
                if (size % 2 != 0) {
                    k = size - 1;
                    dataChars[k] = (char) (chars[k] - shift);
                } else {
                    k = size;
                }
                // With k of 0 the pair loop is skipped and only the XOR pass runs.
                if (k > 1) {
                    state.index = 0;
                    while (state.index < k) {
                        // The parity of counterA + 43 selects which of two reads fills state.first
                        // and state.second; in both, an equal pair is shifted back by shift and
                        // leaves through break pair, skipping the grid lookup.
                        int counter = counterA + 43;
                        counterB = counter % 128;
                        pair: {
                            if (counter % 2 == 0) {
                                state.first = chars[state.index];
                                state.second = chars[state.index];
                                if (state.first == state.second) {
                                    dataChars[state.index] = (char) (state.first - shift);
                                    dataChars[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            } else {
                                state.first = chars[state.index];
                                state.second = chars[state.index + 1];
                                if (state.first == state.second) {
                                    dataChars[state.index] = (char) (state.first - shift);
                                    dataChars[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            }
                            int position;
                            try {
                                // The thirteen arguments interleave state and decryptionKey in the
                                // Object, Object, int order declared by the Class array passed to
                                // loadMethod; the Integer result is compared with
                                // state.secondColumn.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) decryptionKey;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) decryptionKey;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) decryptionKey;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) decryptionKey;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ItemLoader.getCachedMethod(-695835334);
                                if (method == null) {
                                    char seed = (char) TextUtils.getTrimmedLength("");
                                    int start = TextUtils.getOffsetBefore("", 0) + 2745;
                                    int count = 67 - Drawable.resolveOpacity(0, 0);
                                    int mask = keyMask;
                                    // The flags byte is negated + 1, so this call differs from the
                                    // mapping calls only in its third decryptString argument.
                                    byte negated = (byte) -mask;
                                    method = ItemLoader.loadMethod(seed, start, count, -993025624,
                                            false, decryptString((byte) (mask - 1), negated, (byte) (negated + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // In this case a second reflected method supplies the first alphabet
                            // index, while the second index is computed directly from secondRow
                            // and secondColumn.
                            if (position == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) decryptionKey;
                                    arguments[8] = state;
                                    arguments[7] = (int) decryptionKey;
                                    arguments[6] = (int) decryptionKey;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) decryptionKey;
                                    arguments[2] = (int) decryptionKey;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ItemLoader.getCachedMethod(1183072190);
                                    if (method == null) {
                                        // The loader arguments come from platform calls on zero
                                        // inputs, and the name argument is an empty string rather
                                        // than a decryptString result.
                                        method = ItemLoader.loadMethod((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), 642 - View.MeasureSpec.getSize(0),
                                                View.resolveSizeAndState(0, 0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Example: with decryptionKey 6, secondRow 2 and secondColumn 1,
                                // secondIndex is 2 * 6 + 1 = 13.
                                int secondIndex = state.secondRow * decryptionKey + state.secondColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both chars share a row, so each column moves one place left with
                                // wrap-around; adding decryptionKey - 1 before the modulus keeps
                                // it non-negative, so with width 6 column 0 becomes (0 + 5) % 6 =
                                // 5 and column 4 becomes 3.
                                state.firstColumn = (state.firstColumn + decryptionKey - 1) % decryptionKey;
                                state.secondColumn = (state.secondColumn + decryptionKey - 1) % decryptionKey;
                                int firstIndex = state.firstRow * decryptionKey + state.firstColumn;
                                int secondIndex = state.secondRow * decryptionKey + state.secondColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the columns are swapped between the two rows: with
                                // width 6, first at row 1 column 0 and second at row 3 column 4,
                                // the chars come from indices 1 * 6 + 4 = 10 and 3 * 6 + 0 = 18.
                                int firstIndex = state.firstRow * decryptionKey + state.secondColumn;
                                int secondIndex = state.secondRow * decryptionKey + state.firstColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Each pass consumes two chars, so the loop ends exactly at k, which is
                        // always even.
                        state.index += 2;
                    }
                }
                // This final pass XORs every char with 0x359a, including the unpaired last char of
                // an odd size.
                for (int i = 0; i < size; i++) {
                    dataChars[i] ^= 0x359a;
                }
                result[0] = new String(dataChars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method, so the cause is rethrown
            // when present and the stored throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 1 - offset * 3 bytes: the first is 116 - flags, and each later one adds keyBytes at
     * an index that is incremented before each read, so the first delta comes from salt + 5. new
     * String(bytes, 0) uses 0 as every char's high byte. With keyMask 1, callers pass offset 0, so
     * one byte is written and the method returns before reading keyBytes.
     */
    private static String decryptString(byte offset, int salt, short flags) {
        int keyIndex = salt + 4;
        int currentKey = 116 - flags;
        byte[] keyBytes = InvalidTaskInputException.keyBytes;
        int length = offset * 3;
        byte[] bytes = new byte[1 - length];
        int lastIndex = 0 - length;
        int bytesIndex;
        if (keyBytes == null) {
            currentKey = keyIndex + lastIndex;
            bytesIndex = 0;
        } else {
            bytesIndex = 0;
        }
        while (true) {
            bytes[bytesIndex] = (byte) currentKey;
            int nextIndex = bytesIndex + 1;
            if (bytesIndex == lastIndex) {
                return new String(bytes, 0);
            }
            keyIndex++;
            currentKey += keyBytes[keyIndex];
            bytesIndex = nextIndex;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the throw site, so checked exceptions pass the
        // compiler; the cast is erased and does no check at run time.
        throw (T) thrown;
    }

    /**
     * Mapped through the reflected method in decode to give decryptionKey.
     */
    private static char keyChar = '\u3d45';

    /**
     * Each decryptString call derives its offset, salt and flags from this value as mask - 1,
     * -mask and mask or its negation plus one.
     */
    private static final int keyMask = 1;

    /**
     * Step counter kept mod 128; written from counterB and read when each pair is processed.
     */
    private static int counterA = 0;

    /**
     * Partner counter kept mod 128; its parity after adding 73 or 45 steers the alphabet mapping
     * loop.
     */
    private static int counterB = 1;

    /**
     * Source of the deltas that decryptString adds byte by byte.
     */
    private static final byte[] keyBytes = {};

    /**
     * Source of the alphabet; decode reads it but never assigns it.
     */
    private static char[] encodedChars = new char[]{};
}
