/*
 * Holds an array of live-chat destinations and renders it as text behind a prefix that toString
 * rebuilds at run time instead of storing. toString prepares character arrays and two values taken
 * from ViewConfiguration, then passes them to decrypt, which leaves the rebuilt string in a
 * one-element array. decrypt walks the input one character at a time through four helper methods
 * looked up via MethodCache. A shared CipherState carries the position and an output character
 * between those calls. decodeName supplies names for two of the lookups, and sneakyThrow rethrows
 * any failure unchanged.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

import dispatch.CipherState;
import dispatch.MethodCache;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode and both constructors, while the toString
 * written below takes the place of the generated one.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LivechatContactInformation {
    private static final byte[] NAME_BYTES = {};
    /**
     * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same 64-bit mask and folded into
     * every output character, so changing any one of them alters every decoded character.
     */
    private static final long KEY_LONG = -8969575562434364616L;
    private static final int KEY_INT = 2131966776;
    private static final char KEY_CHAR = '\ue3d8';

    private LivechatDestination[] liveChatDestinations;

    @Override
    public String toString() {
        char[] seed = {};
        char[] input = {};
        char[] key = {};
        // The shift by 16 keeps only the upper bits of each ViewConfiguration value. The first
        // adjusts the first key character and the second the third seed character.
        char keyMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int seedOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] result = new Object[1];
        decrypt(seed, input, key, keyMask, seedOffset, result);
        String prefix = ((String) result[0]).intern();
        // Arrays.deepToString prints each destination through its own toString and prints "null"
        // for a null array.
        return new StringBuilder(prefix).append(Arrays.deepToString(getLiveChatDestinations())).append(")").toString();
    }

    // Decodes an encrypted string into out[0]; the per-character steps are resolved reflectively.
    private static void decrypt(char[] seed, char[] input, char[] key, char keyMask, int seedOffset, Object[] out) {
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            // The arrays are copied so the changes made below never reach the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index is both the loop counter and the output position, and it moves forward
            // only after a step completes.
            state.index = 0;
            while (state.index < inputLength) {
                try {
                    // Each helper is taken from the cache by id and resolved only when the cache
                    // returns null.
                    Object method = MethodCache.getCachedMethod(26177191);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 3569), 1230 - View.getDefaultSize(0, 0),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The first two helpers take the shared state and return indices, one into the
                    // seed copy and one into the key copy.
                    int seedIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    method = MethodCache.getCachedMethod(-943171047);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char fractionSign = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int offset = TextUtils.lastIndexOf("", '0') + 2909;
                        int nameLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodCache.resolveMethod(fractionSign, offset, nameLength, -712925557, false,
                                decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                    }
                    int keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    // The key character is chosen by the position modulo 4 and scaled by 32718, so
                    // position 5 reads keyCopy[1].
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) seedChar;
                    stepArgs[1] = mixedKey;
                    stepArgs[0] = state;
                    method = MethodCache.getCachedMethod(-283586042);
                    if (method == null) {
                        char tag = (char) (View.MeasureSpec.getSize(0) + 62715);
                        int offset = View.combineMeasuredStates(0, 0) + 716;
                        float length = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolveMethod(tag, offset,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, stepArgs);

                    int mixedIndexKey = keyCopy[keyIndex] * 32718;
                    char nextSeedChar = seedCopy[seedIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) nextSeedChar;
                    mixArgs[0] = mixedIndexKey;
                    method = MethodCache.getCachedMethod(1975770237);
                    if (method == null) {
                        char tag = (char) View.getDefaultSize(0, 0);
                        int offset = 2233 - TextUtils.getOffsetAfter("", 0);
                        int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = MethodCache.resolveMethod(tag, offset, nameLength, 1737103599, false,
                                decodeName(zero, same, (byte) same), new Class[]{int.class, int.class});
                    }
                    // The fourth helper merges the scaled key character and the seed character
                    // into one char.
                    char mixed = (Character) ((Method) method).invoke(null, mixArgs);

                    // Both copies are rewritten at keyIndex, so every later character depends on
                    // all the steps before it.
                    seedCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = state.output;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The XOR chain is truncated to a char, which keeps only the low 16 bits of
                    // the long constant.
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (KEY_LONG ^ 0x8385aa8c7f133b38L)
                            ^ (int) (KEY_INT ^ 0x8385aa8c7f133b38L) ^ (char) (int) (KEY_CHAR ^ 0x8385aa8c7f133b38L));
                    state.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by a helper, so the cause is rethrown
                    // when present to surface the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // The call never returns normally. Its return type only lets the statement compile as
            // a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short method name from NAME_BYTES.
    private static String decodeName(byte count, int start, short offset) {
        // Each later byte is the previous value minus the next source byte. The result holds
        // count*4+1 bytes, so a count of 1 gives five bytes.
        int value = 69 - start * 4;
        byte[] source = NAME_BYTES;
        int sourceIndex = 4 - offset * 4;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int index;
        // With a null source, the first value is negated and shifted by sourceIndex before the
        // loop starts.
        if (source == null) {
            value = -value + sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This constructor sets each char to its byte with a high byte of 0.
                return new String(result, 0);
            }
            index++;
            value = -source[sourceIndex] + value;
            sourceIndex++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged even
        // when it is checked.
        throw (T) thrown;
    }
}
