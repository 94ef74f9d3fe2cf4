/*
 * Builds one qualified name once, when the class loads, and hands it out through the public
 * getter. The static initializer fills the key table, derives a length and a shift from runtime
 * values, runs decode into a one-slot result array, interns the string and wraps it in an FqName.
 * decode turns character pairs into output through the key table and reaches helper methods by
 * reflection through MethodCache, naming them with buildName. The counter and seed fields are
 * advanced modulo 128 along the way.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.deserialization;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import cipher.CipherState;
import cipher.MethodCache;

public final class PlatformDependentDeclarationFilterKt {
    /**
     * Table of characters read as rows whose width comes from encodedKeyWidth. A cell's index is
     * row * width + column. initKeyTable sets it, and it must run before decode reads it.
     */
    private static char[] keyTable;
    /**
     * Passed through the same resolved helper as each table character. The result is the row width
     * used in every index computation in decode.
     */
    private static char encodedKeyWidth;
    /**
     * Source bytes for buildName. That method subtracts them one by one from a running value.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * decode uses only its low bit, to derive the byte arguments it passes to buildName.
     */
    private static final int NAME_SEED;
    /**
     * Each counter or seed update in this class has the form (other + constant) % 128, so these
     * values stay in 0..127 while they are non-negative.
     */
    private static int loopCounter;
    private static int loopSeed;
    private static int getterCounter;
    private static int getterSeed;
    private static int initCounter;
    private static int initSeed;
    private static final FqName PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME;

    static {
        NAME_SEED = 39;
        loopCounter = 0;
        loopSeed = 1;
        getterCounter = 0;
        getterSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must come before decode, which reads both keyTable and encodedKeyWidth.
        initKeyTable();
        Object root = FqName.ROOT;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the sign (-1, 0 or 1) of the realtime clock to 32. With the usual positive clock
        // the length is 33.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32;
        float minVolume = AudioTrack.getMinVolume();
        // Subtracts the sign of the minimum volume from 45. When that minimum is 0.0 the shift
        // stays 45.
        byte shift = (byte) (45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, shift, encoded, result);
        // Interning makes the name share the JVM's canonical instance for equal strings.
        String name = ((String) result[0]).intern();
        PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME = new FqName(name);
        int next = initSeed + 87;
        initCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the FqName built by the static initializer. The counter updates around it do not
     * change which object is returned.
     */
    public static final FqName getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME() {
        int i = 2 % 2;
        int seed = PlatformDependentDeclarationFilterKt.getterSeed;
        int next = seed + 103;
        getterCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        FqName name = PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME;
        seed += 99;
        getterCounter = seed % 128;
        if (seed % 2 != 0) {
            int unused = 70 / 0;
        }
        return name;
    }

    // Decodes a string stored as character pairs looked up in the key table, then XOR-masked.
    private static void decode(int length, byte shift, char[] encoded, Object[] result) {
        // Checked exceptions from reflection and from the helpers are all caught by the outer
        // handler and rethrown unchecked. Failures inside the labeled block jump to the shared
        // handler after it.
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] table = keyTable;
            Throwable e;
            l1: {
                // Each table character goes through the resolved helper into a fresh array.
                // keyTable itself is left unchanged, so every call starts from the same table.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int next = loopSeed + 43;
                    loopCounter = next % 128;
                    int parity = next % 2;
                    for (int i4 = 0; i4 < tableLength; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // A cache miss returns null. The method is then looked up through
                            // resolve, using arguments partly computed from runtime values and a
                            // name from buildName.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c1 = (char) (64331
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int i5 = (android.os.Process.myTid() >> 22) + 3447;
                                int i6 = TextUtils.indexOf("", "", 0, 0) + 26;
                                byte b1 = (byte) (NAME_SEED & 1);
                                byte b2 = (byte) -b1;
                                method = MethodCache.resolve(c1, i5, i6, 391003638, false,
                                        buildName(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                            }
                            // Invoked as a static method (null receiver). The boxed Character is
                            // unboxed into the translated table cell.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Leaves the labeled block. The code after it rethrows the cause if
                            // there is one.
                            e = e1;
                            break l1;
                        }
                        decodedTable[i4] = charValue;
                    }
                    table = decodedTable;
                }
                // The width is translated with the same cache key as the table characters, so it
                // goes through the same helper.
                char c = encodedKeyWidth;
                char charValue;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char c1 = (char) (64330 - TextUtils.indexOf("", ""));
                        int i2 = 3447 - Color.blue(0);
                        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                        byte b1 = (byte) (NAME_SEED & 1);
                        byte b2 = (byte) -b1;
                        method = MethodCache.resolve(c1, i2, i3, 391003638, false,
                                buildName(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // Reflective calls wrap the helper's own exception. The cause is rethrown when
                    // present so callers see the original error.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves one unpaired last character, which is only shifted. For
                // length 33 the pairs cover indices 0..31, and output[32] = encoded[32] - 45.
                if (length % 2 != 0) {
                    int next = loopCounter + 111;
                    loopSeed = next % 128;
                    int parity = next % 2;
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs are consumed two at a time, with the shared state holding the position,
                // both characters and their row and column.
                if (pairedLength > 1) {
                    int next = loopCounter + 105;
                    loopSeed = next % 128;
                    int parity = next % 2;
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // Two identical characters are not looked up in the table. Each one just
                        // has the shift subtracted.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (char) (state.firstChar - shift);
                            output[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int intValue;
                            try {
                                // The helper receives the shared state and the width. Its integer
                                // result is compared with state.secondColumn, and the branches
                                // below read the row and column fields of the state after this
                                // call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int i5 = Gravity.getAbsoluteGravity(0, 0) + 2745;
                                    int i6 = KeyEvent.normalizeMetaState(0) + 67;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    method = MethodCache.resolve(c1, i5, i6, -993025624,
                                            false, buildName(b1, b2, (byte) (b2 + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // On a match, the first output index comes from a second helper. The
                            // second one is secondRow * width + secondColumn.
                            if (intValue == state.secondColumn) {
                                int i5 = loopCounter + 21;
                                loopSeed = i5 % 128;
                                int i6 = i5 % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        char c1 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = MethodCache.resolve(c1,
                                                642 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int secondIndex = state.secondRow * charValue + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int i5 = loopCounter + 67;
                                loopSeed = i5 % 128;
                                int i6 = i5 % 2;
                                // In the same row, both columns move one step left with
                                // wrap-around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                                // and column 3 becomes 2. Adding width - 1 instead of subtracting
                                // 1 keeps the operand of % non-negative.
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int firstIndex = state.firstRow * charValue + state.firstColumn;
                                int secondIndex = state.secondRow * charValue + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two columns are swapped, taking the opposite
                                // corners of the rectangle. With width 5, first (row 1, col 2) and
                                // second (row 3, col 0) give indices 1*5+0 = 5 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * charValue + state.secondColumn;
                                int secondIndex = state.secondRow * charValue + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair. The loop ends because pairedLength is even.
                        state.position += 2;
                    }
                }
                // After the table step, every character, including an unpaired last one, is XORed
                // with the same mask.
                for (int i3 = 0; i3 < length; i3++) {
                    output[i3] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break out of l1, with e set to the failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets any throwable leave a method that declares none. rethrow never returns
            // normally.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reset on every call. The static initializer calls it before decode.
     */
    static void initKeyTable() {
        keyTable = new char[]{};
        encodedKeyWidth = '\u3d42';
    }

    /**
     * Builds a name byte by byte. The output length is s1 * 3 + 1, and the first byte comes from
     * 116 - i. Both calls in decode pass s1 = 0, so the length is 1: the first byte is written and
     * the method returns before reading source.
     */
    private static String buildName(int i, short s, short s1) {
        int length = s1 * 3 + 1;
        int index = s + 4;
        byte[] source = NAME_BYTES;
        int value = 116 - i;
        byte[] bytes = new byte[length];
        int position;
        // With no source array, the start value comes from the length and the index instead of
        // from i.
        if (source == null) {
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // This constructor, with high byte 0, turns each byte into the char with the same
                // low 8 bits.
                return new String(bytes, 0);
            }
            // Each following byte is the running value minus the next source byte, and index
            // advances once per byte.
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable propagates unchanged without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
