/*
 * Builds three field descriptors in the static initializer and supplies the encoder for zzbw
 * values through the singleton zza. Descriptor names come from decodeText, which maps each
 * character of a reversed input through charTable and then subtracts a key. Both the table entries
 * and keyValue first pass through methods obtained from MethodRegistry. The flags set by
 * initCharTable select byte, char or int input in that order of precedence. Reflective failures
 * are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.MethodRegistry;
import protection.TextCursor;

final class zzdn implements ObjectEncoder {
    /**
     * Checked before useCharInput, so when both flags are set only the byte input is read.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Lookup table indexed by input value plus or minus offset; each entry is mapped through a
     * registry method before use.
     */
    private static char[] charTable;
    /**
     * Raw key; the value actually subtracted is the result of passing it through a registry
     * method.
     */
    private static int keyValue;
    private static final byte[] stringTable;
    private static final int stringTableSize;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int encodeCounter;
    private static int encodeCounterMod;
    private static int initCounter;
    private static int initCounterMod;
    static final zzdn zza;

    static {
        stringTableSize = 96;
        stringTable = new byte[]{};
        decodeCounter = 0;
        decodeCounterMod = 1;
        encodeCounter = 0;
        encodeCounterMod = 1;
        initCounter = 0;
        initCounterMod = 1;
        // Sets the table, key and flags that decodeText reads, so it must run before the first
        // decode.
        initCharTable();
        zza = new zzdn();
        byte[] byteValues0 = new byte[]{};
        // The shift by 16 is 0 for durations under 65536, which gives an offset of 127.
        int offset0 = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result0 = new Object[1];
        // Null char and int inputs are passed because the flags set by initCharTable send
        // decodeText down the byte path.
        decodeText(null, byteValues0, null, offset0, result0);
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzay property0 = new zzay();
        property0.zza(1);
        builder0.withProperty(property0.zzb()).build();
        byte[] byteValues1 = new byte[]{};
        int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
        Object[] result1 = new Object[1];
        decodeText(null, byteValues1, null, offset1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        byte[] byteValues2 = new byte[]{};
        // resolveOpacity returns its first argument when both arguments are equal, so the offset
        // here is 127.
        int offset2 = 127 - Drawable.resolveOpacity(0, 0);
        Object[] result2 = new Object[1];
        decodeText(null, byteValues2, null, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        int nextCounter = initCounter + 109;
        initCounterMod = nextCounter % 128;
        int parity = nextCounter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // The parity of the stepped counter picks which branch runs.
        int nextCounter = encodeCounter + 15;
        encodeCounterMod = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            zzbw source = (zzbw) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 24 / 0;
            throw null;
        }
        // Both casts throw ClassCastException if the arguments are not a zzbw and an
        // ObjectEncoderContext.
        zzbw source = (zzbw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded field name from one of the three inputs, read in reverse, into result[0].
    private static void decodeText(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // cursor.mode holds the input length and cursor.level the output position; both are
            // shared with the registry calls.
            TextCursor cursor = new TextCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table char is widened to int, passed to the resolved method and stored back
                // as the returned Character.
                if (table != null) {
                    int tableLength = table.length;
                    char[] resolvedTable = new char[tableLength];
                    int nextCounter = decodeCounter + 51;
                    decodeCounterMod = nextCounter % 128;
                    int parity = nextCounter % 2;
                    for (int k = 0; k < tableLength; k++) {
                        char entry = table[k];
                        char resolvedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodRegistry.lookup(357796806);
                            if (method == null) {
                                char seed = (char) KeyEvent.keyCodeFromString("");
                                int position = 2745 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int size = 67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = MethodRegistry.resolve(seed, position, size, 119164756, false,
                                        decodeString(minusOne, zero, (byte) zero), new Class[]{int.class});
                            }
                            resolvedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedTable[k] = resolvedEntry;
                    }
                    table = resolvedTable;
                }
                int key = keyValue;
                int resolvedKey;
                try {
                    Object[] args = {key};
                    Object method = MethodRegistry.lookup(2128709367);
                    // resolve is consulted only when lookup returns null; either way the method is
                    // invoked with keyValue.
                    resolvedKey = (Integer) ((Method) (method == null
                            ? MethodRegistry.resolve((char) (ViewConfiguration.getMaximumFlingVelocity()
                            >> 16), 1187 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useByteInput) {
                    int nextCounter = decodeCounter + 101;
                    decodeCounterMod = nextCounter % 128;
                    int parity = nextCounter % 2;
                    cursor.mode = byteInput.length;
                    char[] chars = new char[cursor.mode];
                    cursor.level = 0;
                    int loopCounter = decodeCounter + 61;
                    decodeCounterMod = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    while (cursor.level < cursor.mode) {
                        // Reads the input back to front: with 3 bytes, chars[0] comes from
                        // byteInput[2], and a byte of -127 plus offset 127 reads table[0].
                        chars[cursor.level] = (char) (table[byteInput[cursor.mode - 1 - cursor.level] + offset] - resolvedKey);
                        // The loop body never increments cursor.level, so progress to the next
                        // char depends on this call.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int position = 1490 - TextUtils.getOffsetAfter("", 0);
                                int size = TextUtils.lastIndexOf("", '0', 0) + 43;
                                byte minusOne = (byte) -1;
                                byte one = (byte) -minusOne;
                                method = MethodRegistry.resolve(seed, position, size, 1482362132, false,
                                        decodeString(minusOne, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (useCharInput) {
                    cursor.mode = charInput.length;
                    char[] chars = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        // Unlike the byte path, the char and int paths subtract offset from the
                        // input value before indexing the table.
                        chars[cursor.level] = (char) (table[charInput[cursor.mode - 1 - cursor.level] - offset] - resolvedKey);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) View.combineMeasuredStates(0, 0);
                                int position = View.combineMeasuredStates(0, 0) + 1490;
                                int size = 41 - TextUtils.indexOf("", '0');
                                byte minusOne = (byte) -1;
                                byte one = (byte) -minusOne;
                                method = MethodRegistry.resolve(seed, position, size, 1482362132, false,
                                        decodeString(minusOne, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    String text = new String(chars);
                    int nextCounter = decodeCounterMod + 123;
                    decodeCounter = nextCounter % 128;
                    if (nextCounter % 2 != 0) {
                        throw null;
                    }
                    result[0] = text;
                    return;
                }
                // The int path advances its own index instead of calling the registry, and it is
                // used only when both flags are false.
                int nextLevel = 0;
                cursor.mode = intInput.length;
                char[] chars = new char[cursor.mode];
                while (true) {
                    cursor.level = nextLevel;
                    if (cursor.level >= cursor.mode) {
                        break;
                    }
                    chars[cursor.level] = (char) (table[intInput[cursor.mode - 1 - cursor.level] - offset] - resolvedKey);
                    nextLevel = cursor.level + 1;
                }
                result[0] = new String(chars);
                return;
            }
            // The cause is rethrown in preference to the reflective wrapper when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static void initCharTable() {
        // With both flags true, decodeText always takes the byte branch.
        charTable = new char[]{};
        keyValue = 536431987;
        useCharInput = true;
        useByteInput = true;
    }

    private zzdn() {
        // Private so that zza remains the only instance.
        super();
    }

    /**
     * Builds count*3+1 bytes: the first byte comes from seed, and each later byte adds the next
     * stringTable byte, read forward from index start+5.
     */
    private static String decodeString(byte start, byte seed, short count) {
        byte[] table = stringTable;
        int last = count * 3;
        int index = start + 4;
        int value = 105 - seed * 2;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value = index + last;
        }

        while (true) {
            position++;
            bytes[position] = (byte) value;
            // A count of 0 returns after writing a single byte.
            if (position == last) {
                return new String(bytes, 0);
            }

            index++;
            value += table[index];
        }
    }

    /**
     * Erasure turns the cast into a plain rethrow, so a checked exception leaves without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
