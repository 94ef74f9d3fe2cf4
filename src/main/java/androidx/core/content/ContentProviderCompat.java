/*
 * Supplies requireContext, which returns a ContentProvider's Context or throws
 * IllegalStateException with a message built at runtime by decodeString. decodeString walks the
 * input chars with one shared CipherState, whose index and value three reflectively invoked
 * helpers read and update on every step. The fourth helper's result is written back into copies of
 * the tables. Each helper is fetched from MethodCache by an int id and resolved only when that
 * lookup yields null; decodeBytes supplies some of the name arguments for resolution. Any failure
 * is unwrapped from reflection and rethrown unchecked through rethrow.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class ContentProviderCompat {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * These four counters are only ever advanced modulo 128 in the code below; callCounter and
     * loopCounter are read but never assigned after the static block.
     */
    private static int loopCounter;
    private static int loopState;
    private static int callState;
    private static int callCounter;
    /**
     * These three keys are each XORed with the same 64-bit mask before they are mixed into every
     * decoded char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        decodeSeed = 27;
        loopCounter = 0;
        loopState = 1;
        callState = 0;
        callCounter = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u3fb4';
    }

    private ContentProviderCompat() {
    }

    /**
     * Returns the provider's context when it is non-null, otherwise throws IllegalStateException.
     */
    public static Context requireContext(ContentProvider contentProvider) {
        int unused = 2 % 2;
        // With callCounter at 1 this gives 102, so callState becomes 102 and 102 % 2 is 0, which
        // skips the branch below.
        int next = callCounter + 101;
        callState = next % 128;
        if (next % 2 != 0) {
            contentProvider.getContext();
            ((Object) null).hashCode();
            throw null;
        }
        Context context = contentProvider.getContext();
        if (context != null) {
            // With callCounter at 1, step is 26 and callState becomes 26; parity is computed but
            // not used.
            int step = callCounter + 25;
            callState = step % 128;
            int parity = step % 2;
            return context;
        }
        char[] table = {};
        char[] input = {};
        char[] keys = {};
        char xorKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        float complexToFloat = TypedValue.complexToFloat(0);
        // Maps the float to its sign, giving 1, 0 or -1.
        int shift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] result;
        // result and resultHolder name the same one-slot array, which decodeString fills through
        // its out parameter.
        Object[] resultHolder = result = new Object[1];
        decodeString(table, input, keys, xorKey, shift, result);
        // intern returns the canonical pooled instance of the decoded message.
        String message = ((String) resultHolder[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes the input chars with the given tables and stores the resulting string in out[0].
    private static void decodeString(char[] table, char[] input, char[] keys, char xorKey, int shift, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The keys and table are copied before being changed, so the caller's arrays are never
            // modified.
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= xorKey;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            // state.index is both the loop position and an input to the helpers, so it must start
            // at 0 before the first call.
            state.index = 0;
            while (state.index < inputLength) {
                int step = loopCounter + 103;
                loopState = step % 128;
                int parity = step % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The first helper takes only the state and returns the table index used later
                    // for tableChar.
                    Object method = MethodCache.lookupMethod(26177191);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) (3569
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                KeyEvent.keyCodeFromString("") + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.lookupMethod(-943171047);
                    if (method == null) {
                        char lookupChar = (char) Color.green(0);
                        int lookupOffset = TextUtils.getOffsetBefore("", 0) + 2908;
                        int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // decodeBytes is called with lengthSeed 0, so it yields a one-character
                        // name here.
                        method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // state.index % 4 cycles through the first four key chars, so index 5 uses
                // keyCopy[1].
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    // Arguments follow the helper's (Object, int, int) signature; its return value
                    // is discarded, so only its effect on state counts.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = MethodCache.lookupMethod(-283586042);
                    if (method == null) {
                        char lookupChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 62715);
                        int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 716;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolveMethod(lookupChar, lookupOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 72, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodCache.lookupMethod(1975770237);
                    if (method == null) {
                        char lookupChar = (char) Color.green(0);
                        int lookupOffset = KeyEvent.normalizeMetaState(0) + 2233;
                        int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 12;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                decodeBytes(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                    }
                    // The fourth helper does not receive state; its char result depends only on
                    // the product and the table char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing back at secondIndex lets later iterations see the updated table and key,
                // so the order of steps matters.
                tableCopy[secondIndex] = charValue;
                keyCopy[secondIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The final cast to char keeps only the low 16 bits of the combined XOR of the key
                // char, the input char and the three masked keys.
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
                int nextStep = loopCounter + 91;
                loopState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The string is built only after every input char has been processed.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a string from running sums over decodeTable.
    private static String decodeBytes(short lengthSeed, int start, short base) {
        // Output length is 1 - 2 * lengthSeed, so lengthSeed 0 gives one byte and -1 gives three.
        int doubled = lengthSeed * 2;
        // The first stored byte is base * 4 + 65; each later byte adds the next decodeTable entry
        // to the running value.
        int current = base * 4 + 65;
        int tableIndex = start + 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int position;
        // A null table adds the starting table index to the first value instead of reading from
        // the table.
        if (table == null) {
            position = 0;
            current = tableIndex + current;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) current;
            // With lengthSeed 0, lastIndex is 0, so the method returns right after storing the
            // first byte and never reads the table.
            if (position == lastIndex) {
                // This String constructor uses high byte 0, so each byte gives one char with its
                // upper eight bits zero.
                return new String(bytes, 0);
            }
            position++;
            current = table[tableIndex] + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) for flow analysis.
        throw (T) thrown;
    }
}
