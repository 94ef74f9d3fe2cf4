/*
 * Serializes zzjl values for the Firebase encoders framework by writing six of their getters into
 * an ObjectEncoderContext, each under its own FieldDescriptor. The six descriptors are built once
 * in the static initializer. For each one, a field name is decoded from character data through
 * decryptChars, interned, and given a zzcq property numbered 1 to 6. decryptChars reads the
 * character table and seed that initStrings sets, so initStrings has to run first. It also fetches
 * helper methods through onItemLoaded and calls them by reflection.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import o.onItemLoaded;
import o.stop;

/**
 * Holds no instance state: encode reads only static descriptors, so the shared zza instance serves
 * every call.
 */
final class zzfw implements ObjectEncoder {

    /**
     * Shared instance, created in the static initializer after initStrings has run.
     */
    static final zzfw zza;
    private static final int decodeKey;
    /**
     * Byte table that decodeString reads only when it builds more than one byte.
     */
    private static final byte[] decodeTable = {};
    /**
     * Descriptors for properties 1 to 6 in the order zzb to zzg, each built once in the static
     * initializer and read by encode.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    /**
     * Step counters; each update stores a value modulo 128, so the stored value stays between 0
     * and 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Character table that decryptChars maps character by character and then indexes as a grid
     * width columns wide.
     */
    private static char[] stringChars;
    /**
     * Seed that decryptChars turns into the grid width through the same helper it uses for the
     * table.
     */
    private static char stringChar;

    /**
     * Must run before any decryptChars call, since that method reads both fields; the static
     * initializer calls it first.
     */
    static void initStrings() {
        stringChars = new char[]{};
        stringChar = '\u3d43';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzfw() {
    }

    /**
     * Copies six values from a zzjl into the context, each under its fixed descriptor, and returns
     * nothing.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int zero = 2 % 2;
        // Steps stateA from stateB; the step has no effect on what is written.
        int i = stateB + 37;
        stateA = i % 128;
        int i2 = i % 2;
        // Either cast throws ClassCastException on another type, before anything reaches the
        // context.
        zzjl value = (zzjl) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Getter names do not follow descriptor order: 1 takes zzc(), 2 zza(), 3 zzd(), 4 zzb(), 5
        // zze(), 6 zzf(). Keep this pairing if the lines are reordered.
        objectEncoderContext.add(zzb, value.zzc());
        objectEncoderContext.add(zzc, value.zza());
        objectEncoderContext.add(zzd, value.zzd());
        objectEncoderContext.add(zze, value.zzb());
        objectEncoderContext.add(zzf, value.zze());
        objectEncoderContext.add(zzg, value.zzf());
        int i3 = stateA + 71;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string into out[0] using the character table
    private static void decryptChars(int length, byte shift, char[] input, Object[] out) {
        // Every failure inside the labeled block goes to one exit: the break stores the Throwable
        // in e. After the block, e's cause is thrown when it has one, otherwise e itself.
        try {
            int zero = 2 % 2;
            // state carries the pair position, the two input characters and their rows and columns
            // between this loop and the reflective helpers.
            stop state = new stop();
            char[] table = stringChars;
            Throwable e;
            decode: {
                // When the table is null, the mapping step is skipped and stringChars is used as
                // it is.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = counterB + 19;
                        counterA = step % 128;
                        int parity = step % 2;
                        char c = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // The helper comes from a cache keyed by number. Only on a miss is it
                            // resolved through deleteImagesFromInternalStoragedefault, with
                            // arguments derived from ViewConfiguration and TypedValue calls.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                // For any pressed-state duration below 65536 the shift gives 0, so
                                // key is 64330.
                                char key = (char) (64330 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int offset = (android.os.Process.myTid() >> 22) + 3447;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int count = 26 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count, 391003638,
                                        false, decodeString(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                            }
                            // The helper is invoked as a static method on the character code. An
                            // exception it throws arrives wrapped by invoke and is unwrapped at
                            // the exit below.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    // Only the local reference is replaced; stringChars itself keeps its original
                    // contents.
                    table = decodedTable;
                }
                // The grid width is derived from the seed through the same cached helper that maps
                // the table.
                char c = stringChar;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char key = (char) (64330 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int offset = 3447 - (ViewConfiguration.getTouchSlop() >> 8);
                        int count = 25 - TextUtils.indexOf("", '0');
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count, 391003638,
                                false, decodeString(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // An odd length leaves one trailing character outside the pairs, which is only
                // shifted. For example, length 7 gives pairEnd 6 and decoded[6] = input[6] -
                // shift.
                char[] decoded = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int step = counterB + 33;
                    counterA = step % 128;
                    int parity = step % 2;
                    // Digraph substitution through the table, width columns wide
                    state.index = 0;
                    // Characters are consumed two at a time, so pairEnd must be even, which the
                    // branch above ensures.
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal characters are only shifted, with no table lookup.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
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
                                // This helper returns a column that is compared with secondColumn.
                                // The rows and columns tested below are read from state after it
                                // returns.
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2745;
                                    int count = 66 - TextUtils.lastIndexOf("", '0', 0);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count, -993025624,
                                            false, decodeString(b1, b2, (byte) -b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // Same column: the first character comes from the index returned by a
                            // second helper, the second from secondRow * width + secondColumn.
                            if (column == state.secondColumn) {
                                int tableIndex;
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
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (MotionEvent.axisFromString("")
                                                + 1), 641 - TextUtils.indexOf("", '0', 0),
                                                73 - TextUtils.indexOf("", '0', 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[tableIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one place left, wrapping around.
                                // Adding width - 1 instead of subtracting 1 keeps the operand
                                // non-negative; with width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two columns are swapped. With width 5, a first
                                // character at row 1 column 3 and a second at row 2 column 0 read
                                // table[5] and table[13].
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs after substitution and covers all length characters, including an
                // unpaired last one.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                // The string is passed back through out[0], since the method itself returns
                // nothing.
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static {
        decodeKey = 0x11;
        // Must precede every decryptChars call below, since those calls read the fields it sets.
        initStrings();
        zza = new zzfw();

        // Each descriptor follows the same steps: derive a length and a shift, decode into a
        // one-slot array, intern the name, and attach a zzcq property numbered 1 to 6, here 1 for
        // zzb.
        int length1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread time is never negative, so the sign term is 1 and shift1 is 117.
        byte shift1 = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 116);
        char[] chars1 = {};
        Object[] result1 = new Object[1];
        decryptChars(length1, shift1, chars1, result1);
        // intern makes equal names share a single String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        int length2 = TextUtils.indexOf("", "") + 18;
        byte shift2 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54);
        char[] chars2 = {};
        Object[] result2 = new Object[1];
        decryptChars(length2, shift2, chars2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign term is 1 for a positive timeout and 0 for zero, giving a length of 15 or 14.
        int length3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
        byte shift3 = (byte) (41 - (ViewConfiguration.getPressedStateDuration() >> 16));
        char[] chars3 = {};
        Object[] result3 = new Object[1];
        decryptChars(length3, shift3, chars3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        int length4 = 10 - TextUtils.indexOf("", '0');
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0, so the sign term is 0 and shift4 is 16.
        byte shift4 = (byte) (16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        char[] chars4 = {};
        Object[] result4 = new Object[1];
        decryptChars(length4, shift4, chars4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        int length5 = 16 - TextUtils.indexOf("", '0', 0);
        byte shift5 = (byte) (32 - TextUtils.indexOf("", ""));
        char[] chars5 = {};
        Object[] result5 = new Object[1];
        decryptChars(length5, shift5, chars5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        int length6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // For a positive timeout the sign term is 1 and shift6 is 101.
        byte shift6 = (byte) (102 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        char[] chars6 = {};
        Object[] result6 = new Object[1];
        decryptChars(length6, shift6, chars6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzcq property6 = new zzcq();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        int step = stateD + 41;
        stateC = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds a string of 1 - i * 3 characters. The first byte is i1 + 115, or length + position
     * when decodeTable is null, and each later byte adds the next decodeTable entry starting at
     * index b + 5. new String(bytes, 0) gives each character a zero high byte. With i equal to 0
     * the length is 1, so the loop returns after one byte and never indexes the table.
     */
    private static String decodeString(int i, int i1, byte b) {
        int length = 1 - i * 3;
        int position = b + 4;
        byte[] table = decodeTable;
        int value = i1 + 115;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value += table[position];
            index = next;
        }
    }

    /**
     * Casts to the type variable, which is erased, so any Throwable, checked or not, is thrown
     * unchanged and the method never returns. The RuntimeException return type lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
