/*
 * Encodes a barcode value record as one field with tag 1 through the Firebase encoders
 * ObjectEncoder interface, using a shared INSTANCE. The static initializer fills the table and
 * flags with initCharTable, then decodes the field name with decodeString and keeps the resulting
 * FieldDescriptor, which encode uses to add value.getValue() to the context. decodeString maps a
 * copy of the table through a helper resolved by reflection and gets an int key from keyOffset
 * through another. It then builds its output by reading one of three index arrays back to front,
 * looking each entry up in the table and subtracting the key. The two boolean flags decide which
 * array is read.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class BarcodeValueEncoder4 implements ObjectEncoder {
    /**
     * When true, decodeString reads data2 with arg3 added and returns before either of the other
     * branches.
     */
    private static boolean reverseIndexed;
    /**
     * Consulted only when reverseIndexed is false; data1 entries have arg3 subtracted.
     */
    private static boolean keyedByCharArray;
    /**
     * decodeString maps a fresh copy of this table on each call and leaves the array itself
     * unchanged.
     */
    private static char[] charTable;
    /**
     * Passed to a helper whose int result is subtracted from every looked-up character.
     */
    private static int keyOffset;
    private static final byte[] literalBytes = new byte[]{};
    private static final int byteMask = 255;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int offsetA = 0;
    private static int stateA = 1;
    private static int stateB = 0;
    private static int offsetB = 1;

    /**
     * Built once in the static initializer and reused by every encode call.
     */
    private static final FieldDescriptor fieldDescriptor;

    static final BarcodeValueEncoder4 INSTANCE;

    static {
        // Must run before decodeString, which reads charTable, keyOffset and both flags.
        initCharTable();
        INSTANCE = new BarcodeValueEncoder4();

        byte[] data = new byte[]{};
        Object[] args = new Object[1];
        // Only data2 is supplied; initCharTable sets reverseIndexed and nothing resets it, so that
        // branch is taken and the null data1 and data3 are never read.
        decodeString(null, data, null, 127 - TextUtils.getCapsMode("", 0, 0), args);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) args[0]).intern());

        FieldPropertyBuilder prop = new FieldPropertyBuilder();
        prop.tag(1);
        fieldDescriptor = builder.withProperty(prop.build()).build();
        stateB = (offsetB + 73) % 128;
        int mod2 = (offsetB + 73) % 2;
    }

    private BarcodeValueEncoder4() {
    }

    @Override
    public final void encode(Object src, Object dst) throws IOException {
        int mod2Before = 2 % 2;
        int before = offsetA + 65;
        stateA = before % 128;
        int mod2After = before % 2;

        // A src that is not a BarcodeValueRecord, or a dst that is not an ObjectEncoderContext,
        // fails here with ClassCastException.
        BarcodeValueRecord value = (BarcodeValueRecord) src;
        final ObjectEncoderContext context = (ObjectEncoderContext) dst;
        // Adds the record's value under the tag-1 descriptor; an IOException from the context
        // reaches the caller.
        context.add(fieldDescriptor, value.getValue());

        stateA = (offsetA + 13) % 128;
        int mod2A = (offsetA + 13) % 2;
    }

    static void initCharTable() {
        charTable = new char[]{};
        keyOffset = 536431931;
        keyedByCharArray = true;
        reverseIndexed = true;
    }

    // Decodes an obfuscated string into result[0]; helpers are resolved by reflection.
    private static void decodeString(char[] data1, byte[] data2, int[] data3, int arg3, Object[] result) {
        try {
            int mod2Before = 2 % 2;

            final LoopCounter c = new LoopCounter();
            // A local reference is used so the static table is never overwritten; a null table
            // skips the mapping step.
            char[] table = charTable;
            if (table != null) {
                int first = readIndex + 1;
                writeIndex = first % 128;
                int size;
                char[] newTable;
                int index;
                // readIndex is never assigned here and stays 0, so first is 1, the sum is odd and
                // mapping starts at index 0. An even sum would leave newTable[0] as '\0'.
                if (first % 2 == 0) {
                    size = table.length;
                    newTable = new char[size];
                    index = 1;
                } else {
                    size = table.length;
                    newTable = new char[size];
                    index = 0;
                }
                for (; index < size; index++) {
                    char entry = table[index];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) entry};
                        // Resolved through MethodCache only on a cache miss and reused by later
                        // calls.
                        Object method = MethodCache.getCached(357796806);
                        if (method == null) {
                            char seed = (char) View.MeasureSpec.getMode(0);
                            int offset = TextUtils.getCapsMode("", 0, 0) + 2745;
                            int count = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            method = MethodCache.resolveMethod(seed, offset, count, 119164756, false,
                                    buildName(low, high, (byte) (high - 1)), new Class[]{int.class});
                        }
                        // Each entry is passed as an int, and the Character result fills the same
                        // slot in newTable.
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newTable[index] = mapped;
                }
                table = newTable;
            }

            int key;
            try {
                Object[] callArgs = {keyOffset};
                Object method = MethodCache.getCached(2128709367);
                if (method == null) {
                    method = MethodCache.resolveMethod((char) Color.green(0),
                            View.MeasureSpec.getMode(0) + 1187, 15 - View.MeasureSpec.getMode(0), 1822966373, false,
                            "", new Class[]{int.class});
                }
                // The key is computed once per call and subtracted from every output character.
                key = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (reverseIndexed) {
                // mode holds the array length and level the output position; the loop relies on
                // the helper called below, which gets c twice, to advance level, since nothing
                // else in the loop changes it.
                c.mode = data2.length;
                char[] output = new char[c.mode];
                c.level = 0;
                while (c.level < c.mode) {
                    // Output is filled back to front: output[level] uses data2[mode-1-level] plus
                    // arg3 as a table index, then subtracts key. With length 3, output[0] comes
                    // from data2[2]. An index outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    output[c.level] = (char) (table[data2[(c.mode - 1) - c.level] + arg3] - key);
                    try {
                        Object[] callArgs = {c, c};
                        Object method = MethodCache.getCached(1242745222);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The sign of the converted value (1, 0 or -1) is narrowed to char to
                            // form the seed.
                            char seed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int offset = 1490 - View.getDefaultSize(0, 0);
                            int count = TextUtils.getOffsetAfter("", 0) + 42;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodCache.resolveMethod(seed, offset, count, 1482362132, false,
                                    buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output);
                return;
            }
            if (keyedByCharArray) {
                int first = readIndex + 23;
                writeIndex = first % 128;
                char[] output;
                // With readIndex still 0, first is 23 and odd, so level starts at 0; an even sum
                // would skip output[0] and leave it '\0'.
                if (first % 2 == 0) {
                    c.mode = data1.length;
                    output = new char[c.mode];
                    c.level = 1;
                } else {
                    c.mode = data1.length;
                    output = new char[c.mode];
                    c.level = 0;
                }
                while (c.level < c.mode) {
                    // Same back-to-front lookup as the data2 branch, except arg3 is subtracted
                    // from each data1 character.
                    output[c.level] = (char) (table[data1[(c.mode - 1) - c.level] - arg3] - key);
                    try {
                        Object[] callArgs = {c, c};
                        Object method = MethodCache.getCached(1242745222);
                        if (method == null) {
                            char seed = (char) TextUtils.getOffsetBefore("", 0);
                            int offset = 1490 - View.MeasureSpec.getSize(0);
                            int count = 42 - View.combineMeasuredStates(0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodCache.resolveMethod(seed, offset, count, 1482362132, false,
                                    buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output);
                return;
            }

            // Reached only when both flags are false. It reads data3 the same way but advances
            // level itself rather than through a helper.
            int next = 0;
            c.mode = data3.length;
            char[] output = new char[c.mode];
            while (true) {
                c.level = next;
                if (c.level >= c.mode) {
                    break;
                }
                int first = readIndex + 73;
                writeIndex = first % 128;
                int mod2A = first % 2;
                output[c.level] = (char) (table[data3[(c.mode - 1) - c.level] - arg3] - key);
                // Stored in next and copied into c.level at the top of the loop, so the bound
                // check always sees the updated position.
                next = c.level + 1;
            }
            result[0] = new String(output);
        } catch (Throwable t) {
            // Checked throwables from the helpers or reflection leave the method through rethrow
            // without a throws clause.
            throw rethrow(t);
        }
    }

    // Builds a name string from literalBytes.
    private static String buildName(byte start, short base, int size) {
        // Starts at base*2+103 and subtracts each next literalBytes byte, reading from offset
        // start*4+4. Both calls here pass size 0, so one byte is written and the method returns
        // before reading literalBytes.
        int scaled = size * 4;
        byte[] source = literalBytes;
        int value = base * 2 + 103;
        int position = start * 4 + 4;
        // The length is 1 - size*4, so size -1 gives five bytes and any positive size throws
        // NegativeArraySizeException.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + -previous;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // last is -size*4, the index of the final byte, so the loop stops right after that
            // byte is written.
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged while callers can still
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
