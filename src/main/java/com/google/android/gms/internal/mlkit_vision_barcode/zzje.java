/*
 * Builds field metadata for an ObjectEncoder over zzpg messages. The static initializer recovers
 * three field names with decodeChars and builds a FieldDescriptor for each, with a zzfa property
 * set to 1, 2 and 3. decodeChars rebuilds text in stages: it maps its character table and key
 * through a method fetched from MethodLoader, reverses a pairwise grid substitution on the input,
 * then XORs each character with a constant. The static counters are stepped modulo 128, and their
 * parity picks between branches inside decodeChars. initEncodedChars has to fill the table and key
 * before the first decodeChars call, and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodLoader;
import decoder.PairState;

/**
 * A single shared instance is exposed as zza, and the private constructor stops other code from
 * creating more.
 */
final class zzje implements ObjectEncoder {

    /**
     * Character table that, after each entry is mapped, is read as a grid whose rows are key
     * characters wide, where key is the mapped encodedChar.
     */
    private static char[] encodedChars;
    /**
     * Raw key character; decodeChars maps it through the loaded method, and the result becomes the
     * grid row width.
     */
    private static char encodedChar;
    /**
     * Source bytes that decodeString reads, starting from position shift * 2 + 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int ENCODED_LENGTH;
    /**
     * Rolling counters, each kept in 0..127 by % 128; in decodeChars the parity of a step taken
     * from them chooses a branch.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    private static int flagA;
    private static int flagB;
    private static int flagD;
    private static int flagC;
    /**
     * Shared singleton instance, created after initEncodedChars so that the decoding state is
     * ready first.
     */
    static final zzje zza;

    static {
        ENCODED_LENGTH = 182;
        decodeStateA = 0;
        decodeStateB = 1;
        flagA = 0;
        flagB = 1;
        flagD = 0;
        flagC = 1;
        // Must run before any decodeChars call below, because it sets encodedChars and
        // encodedChar.
        initEncodedChars();
        zza = new zzje();
        int first = 23 - TextUtils.indexOf("", "", 0);
        long timestamp = SystemClock.currentThreadTimeMillis();
        // The ternary gives 1 for any thread CPU time of zero or more, so in the usual case this
        // is 46 - 1 = 45.
        byte second = (byte) (46 - (timestamp < -1L ? -1 : timestamp == -1L ? 0 : 1));
        char[] firstChars = {};
        Object[] fieldNames = new Object[1];
        decodeChars(first, second, firstChars, fieldNames);
        // The decoded name is interned, and the builder is given the property that zzfa builds
        // after zza(1).
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) fieldNames[0]).intern());
        zzfa propertyBuilder = new zzfa();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        // combineMeasuredStates(0, 0) returns 0, so the second name has length 7.
        int secondLength = View.combineMeasuredStates(0, 0) + 7;
        // Any touch slop below 256 shifts to 0, which gives an offset of 97.
        byte secondOffset = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 97);
        char[] secondChars = {};
        Object[] secondNames = new Object[1];
        decodeChars(secondLength, secondOffset, secondChars, secondNames);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondNames[0]).intern());
        zzfa secondPropertyBuilder = new zzfa();
        secondPropertyBuilder.zza(2);
        secondBuilder.withProperty(secondPropertyBuilder.zzb()).build();
        // Timeouts and velocities below 65536 shift to 0 here and on the next line, which gives a
        // length of 9 and an offset of 98.
        int thirdLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
        byte thirdOffset = (byte) (98 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] thirdChars = {};
        Object[] thirdNames = new Object[1];
        decodeChars(thirdLength, thirdOffset, thirdChars, thirdNames);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdNames[0]).intern());
        zzfa thirdPropertyBuilder = new zzfa();
        thirdPropertyBuilder.zza(3);
        thirdBuilder.withProperty(thirdPropertyBuilder.zzb()).build();
        // Same counter step as elsewhere: it adds a constant and keeps the result below 128.
        int step = flagD + 109;
        flagC = step % 128;
        int selector = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int temp = 2 % 2;
        int tempA = flagA + 67;
        flagB = tempA % 128;
        int tempMod = tempA % 2;
        // Casting to zzpg and ObjectEncoderContext throws ClassCastException when the arguments
        // are of any other type.
        zzpg message = (zzpg) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the character pairs of encoded against the substitution table and stores the text in output[0].
    private static void decodeChars(int length, byte offset, char[] encoded, Object[] output) {
        try {
            int parity = 2 % 2;
            // PairState carries the current pair index, the pair's characters and their rows and
            // columns. It is also handed to the reflective helpers.
            PairState state = new PairState();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                // When the table is null, the mapping pass is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    // Each table entry is passed as an int to the method cached under id 84408676,
                    // and the Character it returns goes into decodedTable. The two branches differ
                    // only in how they compute the loader arguments.
                    while (index < tableLength) {
                        int step = decodeStateB + 3;
                        decodeStateA = step % 128;
                        if (step % 2 != 0) {
                            char value = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) value};
                                // The method is looked up in the cache first and loaded only on a
                                // miss, so the loader arguments are computed at most until the
                                // first load succeeds.
                                Object method = MethodLoader.cachedMethod(84408676);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // complexToFloat(0) is 0.0, so the key is 64330.
                                    // PointF.length(0, 0) is 0, so the start is 3447. A positive
                                    // zoom timeout gives a length of 27 - 1 = 26.
                                    char loaderKey = (char) (64330
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int loaderStart = 3447 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int loaderLength = 27
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte nameStart = (byte) 0;
                                    byte nameIndex = (byte) nameStart;
                                    method = MethodLoader.loadMethod(loaderKey, loaderStart, loaderLength, 391003638,
                                            false, decodeString(nameStart, nameIndex, (byte) nameIndex),
                                            new Class[]{int.class});
                                }
                                // The call is static (null receiver), and the boxed Character it
                                // returns is unboxed into decoded.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                // The failure is recorded, and break decode leaves the labeled
                                // block for the unwrap-and-rethrow path below it.
                                failure = throwable;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            continue;
                        }
                        char value = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodLoader.cachedMethod(84408676);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key
                                // is again -16712886 + 16777216 = 64330, and the length works out
                                // to 26.
                                char loaderKey = (char) (-16712886 - Color.rgb(0, 0, 0));
                                int loaderStart = (byte) KeyEvent.getModifierMetaStateMask() + 3448;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int loaderLength = 26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte nameStart = (byte) 0;
                                byte nameIndex = (byte) nameStart;
                                method = MethodLoader.loadMethod(loaderKey, loaderStart, loaderLength, 391003638, false,
                                        decodeString(nameStart, nameIndex, (byte) nameIndex), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    // From here on the mapped copy is used in place of encodedChars.
                    table = decodedTable;
                }
                // The key goes through the same method as the table entries. Its mapped value is
                // the grid width used to turn a row and a column into a table index.
                char rawKey = encodedChar;
                char key;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = MethodLoader.cachedMethod(84408676);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char loaderKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64329);
                        int loaderStart = 3447 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int loaderLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                        byte nameStart = (byte) 0;
                        byte nameIndex = (byte) nameStart;
                        method = MethodLoader.loadMethod(loaderKey, loaderStart, loaderLength, 391003638, false,
                                decodeString(nameStart, nameIndex, (byte) nameIndex), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves the last character unpaired. For example, with length 7 the
                // pairs cover indices 0 to 5, and result[6] is encoded[6] - offset.
                if (length % 2 != 0) {
                    int step = decodeStateA + 35;
                    decodeStateB = step % 128;
                    int stepParity = step % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters is not looked up in the grid; each
                        // character is simply shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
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
                                // The helper receives state and key and returns a column that is
                                // compared with state.secondColumn. The branches that follow read
                                // rows and columns from state after this call.
                                Object method = MethodLoader.cachedMethod(-695835334);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char loaderKey = (char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    int loaderStart = 2745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int loaderLength = 67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte nameStart = (byte) 1;
                                    byte nameIndex = (byte) (nameStart - 1);
                                    method = MethodLoader.loadMethod(loaderKey, loaderStart, loaderLength, -993025624,
                                            false, decodeString(nameStart, nameIndex, (byte) nameIndex),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            // Matching column: the first index comes from a second helper, and the
                            // second index is computed directly as secondRow * key + secondColumn.
                            if (column == state.secondColumn) {
                                int step = decodeStateA + 43;
                                decodeStateB = step % 128;
                                int stepParity = step % 2;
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
                                    Object method = MethodLoader.cachedMethod(1183072190);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodLoader.loadMethod((char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                642 - KeyEvent.normalizeMetaState(0),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one place left and wraps around.
                                // With key 5, column 0 becomes (0 + 4) % 5 = 4, and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: the two characters swap columns. With
                                // key 5, rows 1 and 3 and columns 2 and 4 give indices 1*5+4 = 9
                                // and 3*5+2 = 17.
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves on to the next pair. The loop runs while the index is below
                        // pairLength, which is even.
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    // decodeStateB does not change inside this loop, so the step parity is fixed
                    // for the whole pass. If it is even, every character is XORed with 0x359a. If
                    // it is odd, only positions 0, 116, 232 and so on are XORed with 0x5c3f.
                    int step = decodeStateB + 103;
                    decodeStateA = step % 128;
                    if (step % 2 != 0) {
                        result[position] ^= 0x5c3f;
                        position += 116;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                // The result comes back through output[0], because the method itself returns void.
                output[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * With an empty table, the mapping loop in decodeChars does no work, and only the key goes
     * through the loaded method.
     */
    static void initEncodedChars() {
        encodedChars = new char[0];
        encodedChar = '\u3d43';
    }

    private zzje() {
    }

    // Builds a method name from encodedBytes.
    private static String decodeString(short start, int shift, short length) {
        // Reading of source starts at shift * 2 + 4. Each byte after the first subtracts the next
        // source byte from the running value.
        int position = shift * 2 + 4;
        byte[] source = encodedBytes;
        int current = start + 115;
        // The buffer holds 1 - 4 * length bytes, so a length of 0 gives a one-byte buffer.
        int size = 1 - length * 4;
        byte[] buffer = new byte[size];
        int index;
        // With a null source, the running value becomes position minus current, and position moves
        // past one slot before the loop starts.
        if (source == null) {
            current = position + -current;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each byte is written before the size check, so a one-byte buffer returns right away
            // without reading source.
            buffer[index] = (byte) current;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 makes each char equal to its byte value
                // masked to the range 0 to 255.
                return new String(buffer, 0);
            }
            current += -source[position];
            position++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets checked throwables pass through without being declared or
     * wrapped. The RuntimeException return type lets callers write throw rethrow(x), so the
     * compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
