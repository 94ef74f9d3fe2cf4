/*
 * Acts as a Firebase ObjectEncoder singleton whose static initializer gets two field names from
 * decode and builds a FieldDescriptor for each, tagged by a zzay property with ordinals 1 and 2.
 * decode takes a slice of charTable after mapping every table char through a reflectively resolved
 * method. It can then rewrite each sliced char from itself and the previous output char. Last, it
 * applies rotation, reversal and a subtracted shift, in that order. Methods are fetched from
 * MethodResolver's cache by id and resolved on a miss. initCharTable must run before the first
 * decode, which the static block ensures.
 */
package com.google.android.gms.internal.mlkit_common;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodResolver;

final class zzki implements ObjectEncoder {
    private static char[] charTable;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeParity;
    private static int decodeSeed;
    private static int encodeParity;
    private static int encodeSeed;
    private static int initParity;
    private static int initSeed;
    static final zzki zza;

    static {
        NAME_SEED = 35;
        decodeParity = 0;
        decodeSeed = 1;
        encodeParity = 0;
        encodeSeed = 1;
        initParity = 0;
        initSeed = 1;
        // decode reads charTable, so the table is filled before any name is built.
        initCharTable();
        zza = new zzki();
        byte[] flags = {};
        int[] layout = {};
        Object[] result = new Object[1];
        // reverse is false, so the reversal pass is skipped for this name; the result comes back
        // in out[0].
        decode(flags, false, layout, result);
        // The interned string becomes the field name, and the zzay property carries the field's
        // ordinal: 1 here and 2 for the next one.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        byte[] flags1 = {};
        int[] layout1 = {};
        Object[] result1 = new Object[1];
        decode(flags1, false, layout1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        int step = initSeed + 45;
        initParity = step % 128;
        if (step % 2 != 0) {
            int unused = 93 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int mod = 2 % 2;
        int step = encodeSeed + 81;
        encodeParity = step % 128;
        int parity = step % 2;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a field name from the char table; layout holds start, length, shift and rotation.
    private static void decode(byte[] flags, boolean reverse, int[] layout, Object[] out) {
        try {
            int mod = 2 % 2;
            CharCursor state = new CharCursor();
            // layout needs at least four entries: the start index into the table, the number of
            // chars, the shift subtracted at the end and the rotation count.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            Throwable error;
            failed: {
                // A null table skips the mapping step; otherwise the whole table is mapped, not
                // only the slice.
                if (table != null) {
                    int tableLength = table.length;
                    // Mapping fills a fresh array, so charTable itself stays unchanged and every
                    // call remaps it from scratch.
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodResolver.cached(1907107854);
                            if (method == null) {
                                char keyChar = (char) (14154 - (ViewConfiguration.getTouchSlop() >> 8));
                                int keyOffset = 2960 - View.resolveSizeAndState(0, 0, 0);
                                int keyLength = AndroidCharacter.getMirror('0') - 8;
                                byte size = (byte) 0;
                                byte nameStart = (byte) size;
                                method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 1676012700, false,
                                        buildName(size, nameStart, (byte) (nameStart + 1)), new Class[]{int.class});
                            }
                            // Each table char goes in as an int and comes back as a Character from
                            // a static method invoked with a null receiver.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        mapped[i] = decoded;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // start + length must not exceed the table length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                // A null flags array skips the per-char pass; otherwise flags needs at least
                // length entries, and flag 1 picks one resolved method while any other value picks
                // the second.
                if (flags != null) {
                    char[] decodedChars = new char[length];
                    state.index = 0;
                    // previous starts as the null char, so the first char is decoded against zero.
                    char previous = '\0';
                    while (state.index < length) {
                        if (flags[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                // Both methods receive the current char first and the previous
                                // output char second, matching args[0] and args[1].
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(44351741);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int keyOffset = 3662 - Gravity.getAbsoluteGravity(0, 0);
                                    int keyLength = 9 - TextUtils.indexOf("", '0', 0, 0);
                                    byte size = (byte) 0;
                                    byte nameStart = (byte) size;
                                    method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 283968623,
                                            false, buildName(size, nameStart, (byte) nameStart), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedChars[position] = decoded;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (41830
                                            - TextUtils.getOffsetAfter("", 0)),
                                            908 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedChars[position] = decoded;
                        }
                        // previous is taken from the output, so each decoded char feeds into the
                        // decoding of the next one.
                        previous = decodedChars[state.index];
                        try {
                            // The loop body never increments state.index, so the loop only
                            // advances if this call changes the cursor passed to it.
                            Object[] args = {state, state};
                            Object method = MethodResolver.cached(-1863390846);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char keyChar = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 28714);
                                int keyOffset = 174 - ExpandableListView.getPackedPositionGroup(0L);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodResolver.resolve(keyChar, keyOffset,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    chars = decodedChars;
                }
                int index;
                // Which rotation branch runs depends on the parity of decodeSeed + 117, and
                // decodeSeed is rewritten by the shift loop of earlier calls.
                if (rotation > 0) {
                    int step = decodeSeed + 117;
                    decodeParity = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        index = 0;
                        System.arraycopy(chars, 0, copy, 1, length);
                        int rest = length + rotation;
                        System.arraycopy(copy, 1, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 1, rest);
                    } else {
                        // This is a left rotation: with length 5 and rotation 2, ABCDE is copied,
                        // rest is 3, AB lands at 3..4 and CDE at 0..2, giving CDEAB; rotation must
                        // not exceed length.
                        index = 0;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                } else {
                    index = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = index;
                        if (state.index >= length) {
                            break;
                        }
                        int step = decodeSeed + 37;
                        decodeParity = step % 128;
                        if (step % 2 != 0) {
                            reversed[state.index] = chars[state.index + length - 1];
                            index = state.index;
                            continue;
                        }
                        // Each output slot i takes chars[length - i - 1] and index then advances
                        // by one, so abc becomes cba.
                        reversed[state.index] = chars[length - state.index - 1];
                        index = state.index + 1;
                    }
                    chars = reversed;
                }
                // The shift pass starts at index 0 or 1, depending on the parity of decodeSeed +
                // 61.
                if (shift > 0) {
                    int step = decodeSeed + 61;
                    decodeParity = step % 128;
                    if (step % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < length) {
                        int loopStep = decodeSeed + 1;
                        decodeParity = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // This subtracts layout[2], the same value as shift; the char cast wraps
                        // modulo 65536, so 100 - 3 gives 97 and 1 - 3 gives 65534.
                        chars[state.index] = (char) (chars[state.index] - layout[2]);
                        state.index++;
                        int nextStep = decodeParity + 57;
                        // decodeSeed is rewritten here from decodeParity, so later parity checks
                        // in this call and in other calls see a changing value.
                        decodeSeed = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int unused = 3 / 3;
                        }
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only through break failed; Method.invoke wraps the invoked method's
            // exceptions, so the cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        // decode copies its slices from this array and reads it on every call.
        charTable = new char[]{};
    }

    private zzki() {}

    // Builds a method name from NAME_DATA.
    private static String buildName(short size, byte start, int base) {
        // index is incremented before each read, so the first NAME_DATA byte read is data[4 -
        // start * 3].
        int index = 3 - start * 3;
        // The name has size * 3 + 1 bytes: the first is 119 - base, and each later one adds the
        // next data byte.
        int length = size * 3;
        byte[] data = NAME_DATA;
        int value = 119 - base;
        byte[] bytes = new byte[length + 1];
        int position = -1;
        // NAME_DATA is a non-null final array, so this branch, which folds index into value, does
        // not run with the shown data.
        if (data == null) {
            value = index + value;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // Both callers in decode pass size 0, so length is 0 and the method returns one byte
            // without reading NAME_DATA: 118 for base 1, 119 for base 0; hibyte 0 turns each byte
            // b into char b & 0xff.
            if (position == length) {
                return new String(bytes, 0);
            }
            index++;
            value += data[index];
        }
    }

    /**
     * The unchecked cast to T lets checked throwables propagate undeclared; the return type only
     * lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
