/*
 * Builds two Firebase encoder field descriptors at class load and exposes one shared ObjectEncoder
 * instance. The static block runs initTables, then calls decodeChars twice with an empty byte
 * array and a computed shift, interning each result as a field name tagged with zzcq property 1 or
 * 2. decodeChars first remaps every charTable entry through a reflective call and derives
 * offsetKey from intKey. It then fills the output in reverse order from the first enabled input,
 * checking bytes, then chars, then ints. decodeBytes supplies a string argument for some method
 * resolutions.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

final class zzib implements ObjectEncoder {
    /**
     * Checked before useChars in decodeChars, so when both flags are true the byte input wins.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Source table that decodeChars remaps into a fresh array before indexing, leaving this field
     * unchanged.
     */
    private static char[] charTable;
    /**
     * Input to the reflective call that yields offsetKey, which decodeChars subtracts from every
     * character.
     */
    private static int intKey;
    private static final byte[] encodedBytes = {};
    private static final int blockSize;
    private static int counterEven;
    private static int counterOdd;
    private static int encodeState;
    private static int encodeCounter;
    private static int initCounter;
    private static int initState;
    /**
     * Created once in the static block; the constructor is private.
     */
    static final zzib zza;
    /**
     * Built in the static block with zzcq property numbers 1 and 2 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        blockSize = 197;
        counterEven = 0;
        counterOdd = 1;
        encodeState = 0;
        encodeCounter = 1;
        initCounter = 0;
        initState = 1;
        initTables();
        zza = new zzib();
        byte[] firstInput = {};
        // '0' has no mirror character, so getMirror returns it unchanged (48) and the shift is
        // 127.
        int firstShift = AndroidCharacter.getMirror('0') + 79;
        Object[] firstOut = new Object[1];
        // The char and int inputs are null here; they are never read while useBytes is true,
        // because the byte path returns first.
        decodeChars(null, firstInput, null, firstShift, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondInput = {};
        // For any touch slop below 256 the shift gives 0, so this shift is also 127.
        int secondShift = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] secondOut = new Object[1];
        decodeChars(null, secondInput, null, secondShift, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = initCounter + 47;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Adds 67 to encodeCounter and stores the sum modulo 128 in encodeState. encodeCounter is only
     * read here, so the sum is 1 + 67 = 68, which is even, and the second path runs. Both paths
     * cast target and then throw.
     */
    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int next = encodeCounter + 67;
        encodeState = next % 128;
        if (next % 2 != 0) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a field name from the character table into out[0], reading indices from whichever input is enabled.
    private static void decodeChars(char[] charInput, byte[] byteInput, int[] intInput, int shift, Object[] out) {
        // state.a holds the input length and state.e the output slot. In the byte and char paths,
        // only the reflective call that receives state twice advances e.
        try {
            int zero = 2 % 2;
            MediaControllerCompat state = new MediaControllerCompat();
            char[] table = charTable;
            Throwable error;
            decode: {
                // Any failing remap abandons decoding through break decode, which leads to the
                // shared rethrow.
                if (table != null) {
                    int next = counterOdd + 95;
                    counterEven = next % 128;
                    int tableLength;
                    char[] mapped;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int pos = 0; pos < tableLength; pos++) {
                        char encoded = table[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char resolveKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int resolveBase = 2745 - Drawable.resolveOpacity(0, 0);
                                int resolveLength = 67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodCache.resolve(resolveKey, resolveBase, resolveLength, 119164756, false,
                                        decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    table = mapped;
                }
                // offsetKey is computed once and then subtracted from every character looked up
                // below.
                int seed = intKey;
                int offsetKey;
                try {
                    Object[] args = {seed};
                    Object method = MethodCache.lookup(2128709367);
                    offsetKey = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) (android.os.Process.myTid()
                            >> 22), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1187,
                            View.combineMeasuredStates(0, 0) + 15, 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (useBytes) {
                    int next = counterOdd + 11;
                    counterEven = next % 128;
                    char[] decoded;
                    // Odd parity starts e at 1, which leaves slot 0 as the char 0. On the first
                    // static-block call counterOdd is 1, giving 12. Line-free trace: that call
                    // then sets counterOdd to 67, so the second call gives 78. Both sums are even,
                    // so both calls start at slot 0.
                    if (next % 2 != 0) {
                        state.a = byteInput.length;
                        decoded = new char[state.a];
                        state.e = 1;
                    } else {
                        state.a = byteInput.length;
                        decoded = new char[state.a];
                        state.e = 0;
                    }
                    int after = counterEven + 55;
                    counterOdd = after % 128;
                    int afterParity = after % 2;
                    while (state.e < state.a) {
                        // Reads the input backwards: slot e takes input index a - 1 - e, so for a
                        // of 3 slot 0 uses input[2]. The input value plus shift selects the table
                        // entry, and offsetKey is subtracted from it.
                        decoded[state.e] = (char) (table[byteInput[state.a - 1 - state.e] + shift] - offsetKey);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char resolveKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int resolveBase = (android.os.Process.myPid() >> 22) + 1490;
                                int resolveLength = 42 - TextUtils.getTrimmedLength("");
                                byte zeroByte = (byte) 0;
                                byte oneByte = (byte) (zeroByte + 1);
                                method = MethodCache.resolve(resolveKey, resolveBase, resolveLength, 1482362132, false,
                                        decodeBytes(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useChars) {
                    int next = counterOdd + 115;
                    counterEven = next % 128;
                    char[] decoded;
                    if (next % 2 != 0) {
                        state.a = charInput.length;
                        decoded = new char[state.a];
                        state.e = 1;
                    } else {
                        state.a = charInput.length;
                        decoded = new char[state.a];
                        state.e = 0;
                    }
                    while (state.e < state.a) {
                        int step = counterOdd + 19;
                        counterEven = step % 128;
                        int stepParity = step % 2;
                        // Same backward order as the byte path, but here shift is subtracted from
                        // the input value rather than added.
                        decoded[state.e] = (char) (table[charInput[state.a - 1 - state.e] - shift] - offsetKey);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char resolveKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int resolveBase = 1489 - TextUtils.lastIndexOf("", '0', 0);
                                int resolveLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                                byte zeroByte = (byte) 0;
                                byte oneByte = (byte) (zeroByte + 1);
                                method = MethodCache.resolve(resolveKey, resolveBase, resolveLength, 1482362132, false,
                                        decodeBytes(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the other paths, a failure here is unwrapped and rethrown on
                            // the spot instead of going through break decode.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    String result = new String(decoded);
                    int after = counterOdd + 33;
                    counterEven = after % 128;
                    int afterParity = after % 2;
                    out[0] = result;
                    return;
                }
                // Used only when both flags are false; this path advances e itself instead of
                // through a reflective call.
                state.a = intInput.length;
                char[] decoded = new char[state.a];
                state.e = 0;
                while (state.e < state.a) {
                    decoded[state.e] = (char) (table[intInput[state.a - 1 - state.e] - shift] - offsetKey);
                    state.e++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflection wraps failures of the invoked method, so the cause is rethrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclaredThrown) {
            // Lets checked throwables pass out without a throws clause.
            throw undeclared(undeclaredThrown);
        }
    }

    /**
     * Sets both flags true, so decodeChars takes the byte path; useChars matters only if useBytes
     * is cleared.
     */
    static void initTables() {
        charTable = new char[]{};
        intKey = 536431704;
        useChars = true;
        useBytes = true;
    }

    private zzib() {}

    /**
     * Builds last + 1 bytes, starting from an initial value and adding one table delta per later
     * byte. Both call sites pass lengthSeed 0, so last is 0, one byte is written, and the loop
     * returns before it reads the table. source is advanced before the end test, so the first
     * delta read comes from one past the starting index.
     */
    private static String decodeBytes(byte lengthSeed, int valueSeed, int offsetSeed) {
        byte[] table = encodedBytes;
        int last = lengthSeed * 4;
        int value = 105 - valueSeed * 2;
        int source = 3 - offsetSeed * 2;
        byte[] result = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = source + last;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            source++;
            int nextPos = pos + 1;
            // Tested before the table is read, so the final slot needs no delta.
            if (pos == last) {
                return new String(result, 0);
            }
            byte delta = table[source];
            pos = nextPos;
            value += delta;
        }
    }

    /**
     * The generic throw lets any Throwable leave as if unchecked, and the return type lets callers
     * write throw undeclared(...).
     */
    private static <T extends Throwable> RuntimeException undeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
