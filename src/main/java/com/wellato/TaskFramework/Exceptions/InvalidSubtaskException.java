/*
 * Defines a final exception whose constructors pass code 2105 and a message built by messageFor to
 * BaseException. messageFor hands a char array, a size and a shift to decode. decode first maps
 * every char of encodedChars, and then keyChar, through a static method fetched from ItemLoader.
 * It then rebuilds the message two chars at a time from the mapped alphabet and finally XORs every
 * char with 0x359a. decryptString supplies a String argument to ItemLoader.loadMethod whenever a
 * cache lookup misses. Any failure inside decode is unwrapped and rethrown unchecked, and the
 * static counterA and counterB fields are rewritten during decode and kept between calls.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import support.ItemLoader;
import support.StopState;

/**
 * Exception thrown when an Invalid "Subtask" is encountered
 */
public final class InvalidSubtaskException extends com.wellato.sdkcommons.Exceptions.BaseException {

    /**
     * Fixed serialization identifier; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8854572903199772462L;

    /**
     * Parameterless constructor
     */
    public InvalidSubtaskException() {
        // normalizeMetaState(0) and makeMeasureSpec(0, 0) both return 0, so messageFor receives
        // size 10 and shift 107; BaseException gets an empty string as its third argument.
        super(2105, messageFor(10 - KeyEvent.normalizeMetaState(0),
                (byte) (107 - View.MeasureSpec.makeMeasureSpec(0, 0))), "");
    }

    /**
     * Constructor accepting a cause
     *
     * @param throwable Throwable instance
     */
    public InvalidSubtaskException(Throwable throwable) {
        // getMode(0) is 0, so shift is again 107, and size is 10 plus the maximum drawing cache
        // size shifted right by 24 bits; the cause goes to BaseException.
        super(2105, messageFor((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                (byte) (View.MeasureSpec.getMode(0) + 107)), throwable);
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
            // When encodedChars is non-null, every char is mapped into a new array and alphabet
            // points to that copy; the static field itself is not changed.
            char[] alphabet = encodedChars;
            Throwable failure;
            failed: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] chars2 = new char[length];
                    for (int i = 0; i < length; i++) {
                        char encrypted = alphabet[i];
                        char decrypted;
                        try {
                            Object[] arguments = {(int) encrypted};
                            // The per-char mapping method is looked up in ItemLoader's cache by
                            // its id, and loadMethod's arguments are computed only on a miss;
                            // keyChar below uses the same id.
                            Object method = ItemLoader.getCachedMethod(84408676);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char seed = (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 64330);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int start = 3448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int count = 26 - TextUtils.indexOf("", "", 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ItemLoader.loadMethod(seed, start, count, 391003638, false,
                                        decryptString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // invoke with a null receiver requires a static method; the result is
                            // cast to Character, so a return of any other type fails inside the
                            // try and is caught.
                            decrypted = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        chars2[i] = decrypted;
                    }
                    alphabet = chars2;
                }
                // keyChar goes through the same mapping; the result serves below both as the row
                // width when a row and column become an alphabet index and as the modulus for
                // column shifts.
                char encryptedKey = keyChar;
                char decryptionKey;
                try {
                    Object[] arguments = {(int) encryptedKey};
                    Object method = ItemLoader.getCachedMethod(84408676);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64330);
                        int start = 3447 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int count = TextUtils.getCapsMode("", 0, 0) + 26;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ItemLoader.loadMethod(seed, start, count, 391003638, false,
                                decryptString(first, second, (byte) second), new Class[]{int.class});
                    }
                    decryptionKey = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // An odd size leaves the last char without a partner, so it is shifted back first
                // and only k = size - 1 chars are paired; size 5 gives k = 4, pairs 0-1 and 2-3,
                // and index 4 alone.
                char[] dataChars = new char[size];
                int k;
                if (size % 2 != 0) {
                    k = size - 1;
                    dataChars[k] = (char) (chars[k] - shift);
                    // counterA and counterB are static, so the values written here carry over into
                    // later decode calls.
                    int counter = counterB + 29;
                    counterA = counter % 128;
                    int parity = counter % 2;
                } else {
                    k = size;
                }
                // With k of 0 the pair loop is skipped and only the XOR pass runs.
                if (k > 1) {
                    state.index = 0;
                    while (state.index < k) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of equal chars is not looked up in the alphabet; the parity of
                        // counterA + 89 selects one of two arithmetic forms that apply shift to
                        // both chars directly.
                        if (state.first == state.second) {
                            int counter = counterA + 89;
                            counterB = counter % 128;
                            if (counter % 2 == 0) {
                                dataChars[state.index] = (char) (state.first / shift);
                                dataChars[state.index << 1] = (char) (state.second + shift);
                            } else {
                                dataChars[state.index] = (char) (state.first - shift);
                                dataChars[state.index + 1] = (char) (state.second - shift);
                            }
                            int step = counterA + 111;
                            counterB = step % 128;
                            int parity = step % 2;
                        } else {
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
                                    char seed = (char) View.getDefaultSize(0, 0);
                                    int start = 2745 - Color.red(0);
                                    int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 67;
                                    byte first = (byte) (keyMask & 3);
                                    byte second = (byte) (first - 1);
                                    method = ItemLoader.loadMethod(seed, start, count, -993025624,
                                            false, decryptString(first, second, (byte) second),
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
                                int counter = counterA + 17;
                                counterB = counter % 128;
                                int parity = counter % 2;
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
                                        method = ItemLoader.loadMethod((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), ExpandableListView.getPackedPositionType(0L) + 642,
                                                ImageFormat.getBitsPerPixel(0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Example: with decryptionKey 5, secondRow 1 and secondColumn 3,
                                // secondIndex is 1 * 5 + 3 = 8.
                                int secondIndex = state.secondRow * decryptionKey + state.secondColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + decryptionKey - 1) % decryptionKey;
                                state.secondColumn = (state.secondColumn + decryptionKey - 1) % decryptionKey;
                                int firstIndex = state.firstRow * decryptionKey + state.firstColumn;
                                int secondIndex = state.secondRow * decryptionKey + state.secondColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * decryptionKey + state.secondColumn;
                                int secondIndex = state.secondRow * decryptionKey + state.firstColumn;
                                dataChars[state.index] = alphabet[firstIndex];
                                dataChars[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                        int counter = counterA + 115;
                        counterB = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // This final pass XORs every char with 0x359a, including the unpaired last char of
                // an odd size.
                int i = 0;
                while (i < size) {
                    dataChars[i] ^= 0x359a;
                    i++;
                    int counter = counterA + 57;
                    counterB = counter % 128;
                    int parity = counter % 2;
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
     * Builds 1 - salt * 4 bytes: the first is offset + 115, and each later one adds the next
     * keyBytes entry, starting at index 4 - flags * 3; new String(bytes, 0) uses 0 as every char's
     * high byte. decode passes three zeros, so one byte is written and the loop returns before
     * reading keyBytes.
     */
    private static String decryptString(byte offset, short salt, byte flags) {
        int currentKey = offset + 115;
        int length = salt * 4;
        byte[] keyBytes = InvalidSubtaskException.keyBytes;
        int keyIndex = 4 - flags * 3;
        byte[] bytes = new byte[1 - length];
        int lastIndex = 0 - length;
        int bytesIndex = -1;
        if (keyBytes == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            currentKey = keyIndex + lastIndex;
            keyIndex = nextIndex;
        }
        while (true) {
            bytesIndex++;
            bytes[bytesIndex] = (byte) currentKey;
            if (bytesIndex == lastIndex) {
                return new String(bytes, 0);
            }
            byte delta = keyBytes[keyIndex];
            keyIndex++;
            currentKey += delta;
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
     * keyMask & 3 gives the first byte passed to decryptString when the pair method is loaded.
     */
    private static final int keyMask = 141;

    /**
     * Step counter kept mod 128; its parity after adding 89 selects the form used for equal pairs.
     */
    private static int counterA = 0;

    /**
     * Partner counter, also kept mod 128 and read when the odd-size branch updates counterA.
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
