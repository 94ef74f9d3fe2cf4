/*
 * Encodes zzlu values as an ObjectEncoder through the one shared instance zza, which carries two
 * field descriptors built when the class loads. The static block first calls initCharTable, then
 * names each descriptor with the text from decodeString, interned and tagged through a zzcq
 * property with 1 or 2. decodeString turns a character table and charKey into a lookup grid and
 * rewrites the input two characters at a time against it. It then runs an XOR pass over the
 * result. Its helpers are reflective static methods fetched from MethodCache by integer id and
 * resolved on a cache miss. The counter and state fields are stepped modulo 128 as these methods
 * run.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzhy implements ObjectEncoder {

    /**
     * Each update of counterA or counterB sets it to the other counter plus a constant, modulo
     * 128, so both stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    static final zzhy zza;
    private static final FieldDescriptor zzb;
    private static final byte[] emptyBytes;
    private static char[] charTable;
    private static final FieldDescriptor zzc;
    /**
     * stateA to stateD follow the same modulo-128 stepping, in the static block and in encode.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC;
    private static char charKey;
    private static int stateD;
    /**
     * decodeString uses keyModulus & 3 as a seed, and 37 & 3 is 1.
     */
    private static final int keyModulus;


    static {
        // buildKeyString reads this array, but only when it is asked for more than one byte.
        emptyBytes = new byte[]{};
        keyModulus = 37;
        stateC = 0;
        stateD = 1;
        // This must run before the first decodeString call, which reads charTable and charKey.
        initCharTable();
        zza = new zzhy();
        long uptime = SystemClock.elapsedRealtime();
        // For a positive uptime the sign term is 1, so firstLength is 8; an uptime of exactly 0
        // would give 9.
        int firstLength = 9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        byte firstShift = (byte) (TextUtils.indexOf("", '0') + 123);
        char[] firstInput = {};
        Object[] firstOut = new Object[1];
        decodeString(firstLength, firstShift, firstInput, firstOut);
        // The decoded text is interned and becomes the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzcq firstProperty = new zzcq();
        // The first descriptor gets tag 1 and the second gets tag 2.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // Shifting right by 16 gives 0 for any velocity below 65536, which makes secondLength 9.
        int secondLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float zero = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the shift is 66.
        byte secondShift = (byte) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 66);
        char[] secondInput = {};
        Object[] secondOut = new Object[1];
        decodeString(secondLength, secondShift, secondInput, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = stateC + 121;
        stateD = next % 128;
        int parity = next % 2;
    }

    private zzhy() {}

    /**
     * Builds a string by walking bytes from emptyBytes, starting from 116 - start and subtracting
     * each byte read. Every call in this class passes count 0. With count 0, scaled is 0, temp has
     * length 1 and last is 0. The loop stores one byte, then returns at once without reading the
     * array.
     */
    private static String buildKeyString(short start, int count, short offset) {
        int index = offset * 4 + 4;
        byte[] bytes = emptyBytes;
        int scaled = count * 3;
        int value = 116 - start;
        byte[] temp = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (bytes == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            temp[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor puts a high byte of 0 above each
                // byte, so each char equals its byte zero-extended.
                return new String(temp, 0);
            }
            position++;
            byte delta = bytes[index];
            index++;
            value = -delta + value;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // stateA becomes (stateB + 79) % 128, and the parity of the sum picks the branch.
        int next = stateB + 79;
        stateA = next % 128;
        if (next % 2 != 0) {
            zzlu entry = (zzlu) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzlu entry = (zzlu) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the character pairs of input with the character table and stores the text in out[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // state holds the pair index and the row and column fields. It is passed to the
            // reflective helpers, which share it with this method.
            CipherState state = new CipherState();
            char[] table = charTable;
            Throwable failure;
            decode:
            {
                // When a table is present, each of its characters is run through the cached
                // helper, and the grid lookups below use the mapped copy.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // A null from the cache means the helper is not resolved yet. It is
                            // then resolved from a key, offset, count, id and a one-character
                            // name. The width lookup below uses the same id, so both use one
                            // helper.
                            Object method = MethodCache.getCached(84408676);
                            if (method == null) {
                                char methodKey = (char) (64330 - Drawable.resolveOpacity(0, 0));
                                int methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 3447;
                                int methodCount = View.getDefaultSize(0, 0) + 26;
                                // With keyModulus 37, seedStart is 1 and seedNext is 0, so
                                // buildKeyString gets count 0.
                                byte seedStart = (byte) (keyModulus & 3);
                                byte seedNext = (byte) (seedStart - 1);
                                method = MethodCache.resolve(methodKey, methodOffset, methodCount, 391003638, false,
                                        buildKeyString(seedStart, seedNext, (byte) seedNext), new Class[]{int.class});
                            }
                            // The helper is invoked with a null receiver, so it is a static
                            // method, and its Character result is unboxed.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is kept and the labeled block is left; the code after
                            // the block unwraps the cause and throws it.
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                char width;
                try {
                    // width is the row length of the grid, and a cell's index is row * width +
                    // column.
                    Object[] args = {(int) charKey};
                    Object method = MethodCache.getCached(84408676);
                    if (method == null) {
                        char methodKey = (char) (64330 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int methodOffset = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
                        byte seedStart = (byte) (keyModulus & 3);
                        byte seedNext = (byte) (seedStart - 1);
                        method = MethodCache.resolve(methodKey, methodOffset, methodCount, 391003638, false,
                                buildKeyString(seedStart, seedNext, (byte) seedNext), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // input needs at least length characters, because every position up to length - 1
                // is read.
                char[] result = new char[length];
                int pairLength;
                // An odd length takes its last character out of the pairs and just subtracts the
                // shift from it. For example, length 9 gives pairLength 8 and result[8] = input[8]
                // - shift.
                if (length % 2 != 0) {
                    int next = counterB + 55;
                    counterA = next % 128;
                    int parity = next % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }

                // Pairs are read from index 0 in steps of 2, so pairLength must be even, which the
                // odd-length case above ensures.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        if (state.first == state.second) {
                            int next = counterA + 17;
                            counterB = next % 128;
                            if (next % 2 == 0) {
                                result[state.index] = (char) (state.first - shift);
                                result[state.index / 0] = (char) (state.second >> shift);
                            } else {
                                // A pair of equal characters is not looked up in the grid; each
                                // character just has the shift subtracted.
                                result[state.index] = (char) (state.first - shift);
                                result[state.index + 1] = (char) (state.second - shift);
                            }
                        } else {
                            // This method never sets the row and column fields read below, so
                            // their values are whatever the helpers leave in state.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCached(-695835334);
                                if (method == null) {
                                    char methodKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2745;
                                    float friction = ViewConfiguration.getScrollFriction();
                                    int methodCount = 68 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                    byte seedStart = (byte) 0;
                                    byte seedNext = (byte) seedStart;
                                    method = MethodCache.resolve(methodKey, methodOffset, methodCount, -993025624,
                                            false, buildKeyString(seedStart, seedNext, (byte) seedNext),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The three cases are: same column, where the helper gives the first
                            // index; same row, where each column moves left with wraparound; and
                            // otherwise, where the two columns are swapped.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) TextUtils.indexOf("", ""),
                                                TextUtils.indexOf("", "") + 642,
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // This failure is unwrapped here rather than through the
                                    // labeled block, but it has the same effect: the cause is
                                    // thrown if there is one.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves left without going
                                // negative. With width 5, column 0 becomes 4 and column 3 becomes
                                // 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Each character takes the other character's column within its own
                                // row.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int next = counterB + 15;
                counterA = next % 128;
                int parity = next % 2;
                int position = 0;

                // counterA does not change inside this loop, so tick and its parity stay the same
                // for the whole pass. For example, if counterA is 0, then tick is 3, which is odd,
                // so every character is XORed with 0x359a one position at a time. An even tick
                // instead XORs every sixth position with 0x6a97.
                while (position < length) {
                    int tick = counterA + 3;
                    counterB = tick % 128;
                    if (tick % 2 == 0) {
                        result[position] ^= 0x6a97;
                        position += 6;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }

                out[0] = new String(result);
                return;
            }
            // This code is reached only through break decode. A wrapped failure from reflection
            // exposes the helper's own exception as its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and key that decodeString reads; it must run before the first decode.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = 15682;
    }

    /**
     * At the call site T is inferred as RuntimeException, and the cast is erased, so the throwable
     * is thrown unchanged. The declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
