/*
 * Defines a BaseException subclass with code 2103 whose message text is decoded when the exception
 * is built, not stored as a literal. Each constructor calls a builder that passes three character
 * arrays and two derived numbers to toStringValue, which writes the result into a one-slot Object
 * array that the builder reads back and interns. toStringValue works through the data one
 * character at a time. For each character it fetches helper methods through onItemLoaded by
 * numeric id and invokes them reflectively against a setVolumeTo state object. The static cursor
 * fields are shared by every call and are rewritten on each step, and decodeName supplies the name
 * argument for two of those lookups.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

public final class CyclicDependencyException extends BaseException {

    /**
     * Uses error code 2103 and passes an empty string as the third argument alongside the decoded
     * message.
     */
    public CyclicDependencyException() {
        super(2103, buildMessage(), "");
    }

    /**
     * Same code 2103, but decodes the second message variant and chains the given throwable as the
     * cause.
     */
    public CyclicDependencyException(Throwable throwable) {
        super(2103, buildMessageWithCause(), throwable);
    }

    /**
     * The one-slot array exists because toStringValue returns its string through out[0]. intern()
     * makes repeated constructions share one String instance.
     */
    private static String buildMessage() {
        Object[] result = new Object[1];
        // keyXor comes from the key repeat timeout shifted right by 16. tableShift is
        // makeMeasureSpec(0, 0), which is 0 for size 0 and mode 0.
        toStringValue(new char[] { }, new char[] { }, new char[] { },
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                View.MeasureSpec.makeMeasureSpec(0, 0), result);
        return ((String) result[0]).intern();
    }

    private static String buildMessageWithCause() {
        Object[] result = new Object[1];
        // Here keyXor is makeMeasureSpec(0, 0), that is 0, and tableShift subtracts a search
        // result from -1.
        toStringValue(new char[] { }, new char[] { }, new char[] { },
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                -1 - TextUtils.indexOf("", '0'), result);
        return ((String) result[0]).intern();
    }

    private static final int keySeed = 246;
    /**
     * Byte table read by decodeName, which subtracts one entry at a time from a running value.
     */
    private static final byte[] keyBytes = new byte[] { };
    private static final long serialVersionUID = -2076543738916747390L;
    /**
     * Step counters shared by all calls. Each update takes a sum modulo 128, which keeps them
     * between 0 and 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * These three masks are each XORed with the same 64-bit constant inside the loop, and the
     * results are folded into every decoded character.
     */
    private static long longMask = 8851688711599517139L;
    private static int intMask = 2131966776;
    private static char charMask = '\u3b38';

    // Decodes the encoded message characters and stores the resulting string in out[0].
    private static void toStringValue(char[] table, char[] data, char[] key, char keyXor, int tableShift,
            Object[] out) {
        try {
            int parity = 2 % 2;
            // The state object carries the loop position in volumeEnd and is handed to the
            // helpers, so they see and act on the same position. Its volumeKey field is read after
            // those helper calls.
            setVolumeTo state = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Key and table are copied before being altered, so the caller's arrays stay unchanged
            // while the copies are rewritten during decoding.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the first key character and the third table character are adjusted by the
            // caller's numbers. With both numbers 0, the copies start equal to the inputs.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.volumeEnd = 0;
            // One output character per pass; volumeEnd serves as both the loop index and the
            // position the helpers read.
            while (state.volumeEnd < dataLength) {
                int step = cursorA + 17;
                cursorB = step % 128;
                int stepParity = step % 2;
                Throwable error;
                // Labelled block: any reflective failure breaks out with error set, skips the rest
                // of the pass and reaches the rethrow below.
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // The helper is looked up by numeric id, and a null result triggers a
                        // second lookup with derived numbers. The object is cast to Method and
                        // invoked with a null receiver, so it must be a static method taking the
                        // listed parameter types.
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            char lookupChar = (char) (3568 - TextUtils.indexOf("", '0', 0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper yields, from state, the table index used for this
                        // character.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (keyMethod == null) {
                            char lookupChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int lookupOffset = 2907 - TextUtils.indexOf("", '0', 0);
                            int lookupLength = 11 - Color.green(0);
                            byte nameSeed = 0;
                            byte nameOffset = nameSeed;
                            keyMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, -712925557, false, decodeName(nameSeed, nameOffset, nameOffset),
                                    new Class[]{Object.class});
                        }
                        // The second helper yields the key index that is rewritten later in this
                        // pass.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The key character is picked by position modulo 4, so the key cycles every
                    // four characters; for example, position 5 uses keyCopy[1].
                    int keyProduct = keyCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        // The third helper receives state, the key product and the table
                        // character. Its return value is ignored.
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            char lookupChar = (char) (62715 - View.MeasureSpec.getSize(0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 716,
                                    73 - View.combineMeasuredStates(0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int mixProduct = keyCopy[keyIndex] * 32718;
                    char mixTableChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixTableChar;
                        args[0] = mixProduct;
                        // The fourth helper combines the table-index key product with the table
                        // character into one char.
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char lookupChar = (char) View.MeasureSpec.getSize(0);
                            int lookupOffset = 2233 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int lookupLength = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte nameSeed = 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, 1737103599, false, decodeName(nameSeed, nameOffset, nameOffset),
                                    new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Table and key copies are rewritten in place, so each later character depends
                    // on every earlier step; the characters must be decoded in order from the
                    // start.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = state.volumeKey;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // The output character is the key character XOR the data character XOR three
                    // unmasked constants, cut to 16 bits by the char cast.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int nextStep = cursorB + 37;
                    cursorA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing
                // the cause surfaces the helper's own exception; otherwise the lookup or cast
                // failure itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every character has been decoded without a failure.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Throwables from the loop are passed through rethrow unchanged, since the method
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte string whose start value is first*4+65, whose length is 1 - second*2 and whose
     * table reads start at 4 - third*4. The calls above pass (0,0,0) and (1,0,0), giving length 1,
     * so one byte of 65 or 69 is returned before keyBytes is read.
     */
    private static String decodeName(short first, int second, short third) {
        int value = first * 4 + 65;
        int index = 4 - third * 4;
        int length = 1 - second * 2;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = length + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) with high byte 0 turns each byte into the char of its
                // unsigned value.
                return new String(bytes, 0);
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. Callers write
        // throw rethrow(x) so the compiler also sees that the statement ends.
        throw (T) thrown;
    }

}
