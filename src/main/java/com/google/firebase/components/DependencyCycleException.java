/*
 * Defines an exception that keeps the components forming a dependency cycle and builds its message
 * from a decoded prefix followed by the array form of that list. The prefix comes from decode,
 * which walks the encoded chars one at a time, calling helper methods fetched from MethodCache by
 * integer key and invoked by reflection with a shared CipherState. Some helper names are produced
 * by decodeName from nameBytes. The static initializer sets the key parts and counters that decode
 * reads, and the class loader runs it before any constructor call.
 */
package com.google.firebase.components;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import decoder.CipherState;
import decoder.MethodCache;

public class DependencyCycleException extends DependencyException {
    /**
     * Source bytes that decodeName reads by index and adds into its running value.
     */
    private static final byte[] nameBytes = {};
    /**
     * Feeds the start, step and count arguments that decode passes to decodeName.
     */
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int getterCounterMod;
    private static int getterCounter;
    /**
     * The three key parts are each XORed with the same 64-bit constant and then folded into every
     * output char in decode.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Stored as passed in and returned unchanged by the getter; the message text is fixed at
     * construction, so later changes to the list do not alter it.
     */
    private final List<Component<?>> componentsInCycle;

    static {
        nameSeed = 1;
        decodeCounter = 0;
        decodeCounterMod = 1;
        getterCounterMod = 0;
        getterCounter = 1;
        keyLong = -8969575562434364616L;
        keyInt = -953177709;
        keyChar = '\u3b38';
    }

    public DependencyCycleException(List<Component<?>> componentsInCycle) {
        // The message must be built before this object exists because super must be the first
        // call; the field is assigned afterwards.
        super(buildMessage(componentsInCycle));
        this.componentsInCycle = componentsInCycle;
    }

    /**
     * Decodes the prefix, then appends Arrays.toString of the list, so components A and B give the
     * prefix followed by "[A, B]". A null list fails at toArray with a NullPointerException.
     */
    private static String buildMessage(List<Component<?>> componentsInCycle) {
        char[] keyChars = {};
        char[] encoded = {};
        char[] seedChars = {};
        // The seed and offset mix platform call results with constants; decode XORs the seed into
        // the first mix char and adds the offset to the third table char.
        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 53459);
        int offset = -652570080 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out;
        Object[] result = out = new Object[1];
        // decode stores its string in out[0], and result refers to the same array.
        decode(keyChars, encoded, seedChars, seed, offset, out);
        String prefix = ((String) result[0]).intern();
        return new StringBuilder(prefix).append(Arrays.toString(componentsInCycle.toArray())).toString();
    }

    public List<Component<?>> getComponentsInCycle() {
        int unused = 2 % 2;
        int counter = DependencyCycleException.getterCounter;
        int next = counter + 17;
        getterCounterMod = next % 128;
        List<Component<?>> componentsInCycle;
        if (next % 2 != 0) {
            componentsInCycle = this.componentsInCycle;
            int crash = 48 / 0;
        } else {
            componentsInCycle = this.componentsInCycle;
        }
        counter += 59;
        getterCounterMod = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return componentsInCycle;
    }

    // Decodes the encrypted chars and stores the resulting string in out[0]
    private static void decode(char[] keyChars, char[] encoded, char[] seedChars, char seed, int offset, Object[] out) {
        // Requires seedChars to hold at least four chars, because the loop reads index % 4, and
        // keyChars to hold at least three, because of the offset step.
        try {
            int unused = 2 % 2;
            // The helpers receive this state object and share its index and carry with the loop.
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] mixChars = new char[seedLength];
            int keyLength = keyChars.length;
            char[] tableChars = new char[keyLength];
            // Working copies are mutated on every step, so the caller's arrays stay untouched.
            System.arraycopy(seedChars, 0, mixChars, 0, seedLength);
            System.arraycopy(keyChars, 0, tableChars, 0, keyLength);
            mixChars[0] ^= seed;
            tableChars[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One pass per encoded char; state.index advances only after the output char is
            // written.
            while (state.index < length) {
                int counter = decodeCounter + 109;
                decodeCounterMod = counter % 128;
                int parity = counter % 2;
                Throwable error;
                failed: {
                    int tableIndex;
                    int mixIndex;
                    try {
                        Object[] args = {state};
                        // Looked up by integer key; on a miss it is resolved from the given values
                        // and parameter types.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (Color.argb(0, 0, 0, 0)
                                    + 3569), 1230 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0) + 25,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] mixArgs = {state};
                        Object mixMethod = MethodCache.get(-943171047);
                        if (mixMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char resolveChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int resolveStart = 2908 - TextUtils.getCapsMode("", 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11;
                            int seedValue = nameSeed;
                            byte nameStep = (byte) seedValue;
                            mixMethod = MethodCache.resolve(resolveChar, resolveStart, resolveLength, -712925557, false,
                                    decodeName((byte) -seedValue, nameStep, (byte) (nameStep - 1)), new Class[]{Object.class});
                        }
                        mixIndex = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The mix char is chosen by index % 4, so index 6 reads mixChars[2].
                    int mixValue = mixChars[state.index % 4] * 32718;
                    char tableValue = tableChars[tableIndex];
                    // This helper takes state with the two values and returns nothing; any effect
                    // it has is seen only through state.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixValue;
                        args[0] = state;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.getOffsetAfter("",
                                    0) + 62715), View.resolveSize(0, 0) + 716, 73 - TextUtils.getOffsetAfter("", 0),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The second round uses the helper-chosen mixIndex rather than index % 4.
                    int nextMixValue = mixChars[mixIndex] * 32718;
                    char nextTableValue = tableChars[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableValue;
                        args[0] = nextMixValue;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char resolveChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int resolveStart = 2233 - TextUtils.indexOf("", "");
                            int resolveLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte nameStart = (byte) -nameSeed;
                            byte nameStep = (byte) (nameStart + 1);
                            method = MethodCache.resolve(resolveChar, resolveStart, resolveLength, 1737103599, false,
                                    decodeName(nameStart, nameStep, (byte) nameStep), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Writing back updates both tables, so each later step depends on all earlier
                    // ones.
                    tableChars[mixIndex] = charValue;
                    // The carry left in state becomes the new mix char that the output XOR reads
                    // on the next line.
                    mixChars[mixIndex] = state.carry;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The output char is the XOR of the new mix char, the encoded char and the
                    // three unmasked key parts; the char cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) (mixChars[mixIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is thrown when present, and the raw error otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(decoded);
            int counter = decodeCounter + 95;
            decodeCounterMod = counter % 128;
            int parity = counter % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            // Lets the checked throwables above escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the bytes in nameBytes
    private static String decodeName(byte start, byte step, byte count) {
        // The byte count is 1 - count * 3, so a count of -1 gives 4 bytes. The first byte is 69 -
        // step * 4, and each later byte subtracts the next source byte from the running value.
        int size = 1 - count * 3;
        int position = start + 4;
        int current = 69 - step * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index;
        // Without a source array the first byte is taken from position minus size instead.
        if (source == null) {
            current = position + -size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) current;
            // The position advances before the end check, so a count of -1 reads source at start +
            // 5 through start + 7, after writing the first byte.
            position++;
            if (nextIndex == size) {
                // This constructor widens each byte to a char with high byte 0.
                return new String(result, 0);
            }
            current += -source[position];
            index = nextIndex;
        }
    }

    /**
     * Through the unchecked generic cast any throwable escapes unwrapped; the RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler sees the method ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
