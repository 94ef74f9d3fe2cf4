/*
 * Builds a single shared encoder instance and, during class setup, one field descriptor whose name
 * comes from decode and whose property is tagged 1. decode turns an input char array into a String
 * by working on a grid table row by row: it first passes every table entry and the grid width
 * through one cached reflective method, then handles the input two chars at a time, choosing a
 * case from row and column values kept in a shared DecodeState. It finishes by XORing each char
 * with a constant. Reflective methods are looked up in MethodCache by integer id and resolved on a
 * miss; decodeName supplies their names. Failures are unwrapped and rethrown unchecked through
 * rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

final class zzir implements ObjectEncoder {
    /**
     * Grid of chars read row by row, so a cell index is row * width + column; decode works on a
     * mapped copy and never writes this field.
     */
    private static char[] cipherTable;
    /**
     * Raw grid width; decode passes it through the same cached method as the table entries before
     * using it as the row length.
     */
    private static char cipherWidth;
    private static final byte[] nameBytes = {};
    private static final int seed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int encodeCounterIn;
    private static int encodeCounterOut;
    private static int initCounterOut;
    private static int initCounterIn;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzir zza;

    static {
        seed = 220;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounterIn = 0;
        encodeCounterOut = 1;
        initCounterOut = 0;
        initCounterIn = 1;
        // Must run before decode, which reads cipherTable and cipherWidth.
        initTables();
        zza = new zzir();
        // Thread ids below 2^22 shift to 0, giving 11; lastIndexOf on an empty string returns -1,
        // so offset is 88 + 1 = 89.
        int length = (android.os.Process.myTid() >> 22) + 11;
        byte offset = (byte) (88 - TextUtils.lastIndexOf("", '0'));
        char[] input = {};
        // decode hands back its String through this one-element array.
        Object[] result = new Object[1];
        decode(length, offset, input, result);
        // The interned decoded string becomes the descriptor name, with a property tagged 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // Taking n % 128 keeps the counter in 0..127.
        int n = initCounterIn + 57;
        initCounterOut = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object event, Object encoderContext) {
        int zeroCheck = 2 % 2;
        int n = encodeCounterIn + 95;
        encodeCounterOut = n % 128;
        int parity = n % 2;
        // A wrong argument type fails here with ClassCastException before anything is written to
        // the context.
        zzph modelEvent = (zzph) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a pair-substituted string of the given length into out[0].
    private static void decode(int length, byte offset, char[] input, Object[] out) {
        try {
            int zeroCheck = 2 % 2;
            // The same DecodeState is passed by reference to every cached pair method, so its row
            // and column fields carry results back. This method only reads them, except for the
            // column shift in the same-row case.
            DecodeState state = new DecodeState();
            char[] table = cipherTable;
            Throwable error;
            decoding: {
                // With a null table the mapping step is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    // Entries are mapped into a new array, so each call starts again from the raw
                    // static entries.
                    char[] mappedTable = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char entry = table[k];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            // Id 84408676 is also used for the width, so table entries and width
                            // go through one method; on a miss it is resolved with a single int
                            // parameter type.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char key = (char) (64330 - TextUtils.getTrimmedLength(""));
                                int position = 3447 - View.MeasureSpec.getMode(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                method = MethodCache.resolve(key, position, size, 391003638, false,
                                        decodeName(low, high, (byte) -high), new Class[]{int.class});
                            }
                            // A static method invoked with a null receiver; the boxed result is
                            // unboxed to a char, and any failure jumps out of the labelled block
                            // to the unwrapping at the end.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labelled block skips all decoding, so out[0] is never
                            // set and the error path runs.
                            break decoding;
                        }
                        mappedTable[k] = mapped;
                    }
                    int counter = decodeCounterA + 97;
                    decodeCounterB = counter % 128;
                    int parity = counter % 2;
                    table = mappedTable;
                }
                char widthSource = cipherWidth;
                char width;
                try {
                    Object[] args = {(int) widthSource};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 64331);
                        int position = 3446 - TextUtils.indexOf("", '0', 0);
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        method = MethodCache.resolve(key, position, size, 391003638, false,
                                decodeName(low, high, (byte) -high), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves the last char without a partner, so it only has the offset
                // removed. For length 5: pairedLength is 4, result[4] = input[4] - offset, and the
                // pairs are (0,1) and (2,3).
                if (length % 2 != 0) {
                    int counter = decodeCounterB + 111;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Lengths 0 and 1 never enter the pair loop.
                if (pairedLength > 1) {
                    state.index = 0;
                    int counter = decodeCounterB + 121;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    while (state.index < pairedLength) {
                        int loopCounter = decodeCounterA + 91;
                        decodeCounterB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // An identical pair skips the table and only has the offset removed from
                        // both chars.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int located;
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
                                // The 13-argument method reads state and width; its result is
                                // compared with state.secondColumn to choose among the three table
                                // cases.
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                    int position = 2745 - Color.red(0);
                                    int size = View.combineMeasuredStates(0, 0) + 67;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.resolve(key, position, size, -993025624,
                                            false, decodeName(low, high, (byte) (high - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other calls, a failure here is rethrown directly
                                // instead of breaking out of the block.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the result matches secondColumn, another cached method gives
                            // the first cell, and the second cell uses the row-major formula. For
                            // example, with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                            if (located == state.secondColumn) {
                                int firstCell;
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
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 643,
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstCell = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondCell = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstCell];
                                result[state.index + 1] = table[secondCell];
                            } else if (state.firstRow == state.secondRow) {
                                int branchCounter = decodeCounterB + 61;
                                decodeCounterA = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstCell = state.firstRow * width + state.firstColumn;
                                int secondCell = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstCell];
                                result[state.index + 1] = table[secondCell];
                            } else {
                                int firstCell = state.firstRow * width + state.secondColumn;
                                int secondCell = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstCell];
                                result[state.index + 1] = table[secondCell];
                            }
                        }
                        // Moves to the next pair; pairedLength is even, so index never passes it.
                        state.index += 2;
                    }
                }
                // The XOR covers all length chars, including a lone trailing char and identical
                // pairs. Applying the same constant twice restores a value.
                for (int k = 0; k < length; k++) {
                    int counter = decodeCounterB + 73;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a method's own exception in InvocationTargetException, so its
            // cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that has no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the raw table and width; the static block calls it before the first decode.
     */
    static void initTables() {
        cipherTable = new char[]{};
        cipherWidth = '\u3d45';
    }

    private zzir() {}

    // Builds a method name from the shared byte table.
    private static String decodeName(int start, short base, int offset) {
        // The result has 1 - 2 * start bytes. The first byte is 116 - base, and each later byte is
        // the previous value minus the next source byte, read from offset + 5 onward. With start
        // 0, one byte is produced and no source byte is read.
        int position = offset + 4;
        byte[] source = nameBytes;
        int doubled = start * 2;
        int value = 116 - base;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int k;
        if (source == null) {
            value = -value + position;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            position++;
            chars[k] = (byte) value;
            if (k == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // with an empty high byte.
                return new String(chars, 0);
            }
            k++;
            value = -source[position] + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site. The return type lets callers write
     * "throw rethrow(...)" so the path visibly ends; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
