/*
 * AppleMediaTypeBox hands its parent constructor a string that decodeString assembles at run time.
 * decodeConstructorString supplies the flags, parameters and an output slot, then interns the
 * result. decodeString works in stages. It copies a slice of charTable, possibly after mapping
 * every table char through a method fetched by reflection. It then optionally chains each char
 * through one of two more methods, and finally rotates, reverses and shifts the slice. Progress
 * counters live in the static fields stateIndex and stateMask, so every call shares them. Failures
 * inside reflective calls are unwrapped to their cause and leave through rethrow without being
 * declared.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.CharCursor;
import decoding.MethodCache;

/**
 * A box whose type string comes from decodeString each time an instance is built, not from a
 * literal.
 */
public class AppleMediaTypeBox extends AppleVariableSignedIntegerBox {
    /**
     * Byte source for decodeMethodName. Each output byte after the first adds one entry of this
     * array, read at offset + 5 and onward.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyCode;
    /**
     * stateIndex and stateMask are static, so every decodeString call on any thread reads and
     * rewrites the same two values, always reduced modulo 128.
     */
    private static int stateIndex;
    private static int stateMask;
    /**
     * Source characters for decodeString. When the field is non-null, decodeString maps a copy of
     * it and leaves the field itself untouched.
     */
    private static char[] charTable;

    static {
        keyCode = 163;
        stateIndex = 0;
        stateMask = 1;
        charTable = new char[]{};
    }

    public AppleMediaTypeBox() {
        // Decoding runs on every instantiation, and any exception it raises propagates out of this
        // constructor.
        super(decodeConstructorString());
    }

    private static String decodeConstructorString() {
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // The one-element array acts as an output parameter, because decodeString returns void.
        decodeString(flags, true, params, out);
        // out[0] is set only when decoding finishes normally; on any failure decodeString throws
        // first, so the cast never meets an unset slot. Interning makes equal type strings share
        // one instance.
        return ((String) out[0]).intern();
    }

    // params holds offset, length, shift and rotation; the decoded string is written to out[0]
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Everything sits inside one try, so any Throwable, checked or not, reaches rethrow and
        // leaves with its type unchanged.
        try {
            int zero = 2 % 2;
            // The cursor holds the index for the flags loop in a mutable object. The reflective
            // call at the end of each iteration receives this object, and that call is the only
            // place the loop index can advance.
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            // Each reflective failure stores its Throwable in failure and breaks out of this
            // labeled block to the unwrapping code below it. A normal pass returns from inside the
            // block instead.
            decode: {
                // The mapped copy is built only when a table exists. Each char is passed as an int
                // to the method cached under key 1907107854, and the returned Character is stored
                // at the same index of a new array.
                if (table != null) {
                    int counter = stateIndex + 25;
                    stateMask = counter % 128;
                    int tableLength;
                    char[] mapped;
                    if (counter % 2 == 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    int index = 0;
                    while (index < tableLength) {
                        int step = stateMask + 63;
                        stateIndex = step % 128;
                        if (step % 2 != 0) {
                            char source = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.getCachedMethod(1907107854);
                                if (method == null) {
                                    char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 14155);
                                    int start = 2960 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 40;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = MethodCache.loadMethod(seed, start, count, 1676012700,
                                            false, decodeMethodName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = decoded;
                            index = 0;
                            continue;
                        }
                        char source = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.getCachedMethod(1907107854);
                            // On a cache miss, the method is resolved through
                            // MethodCache.loadMethod using arguments computed from platform calls
                            // and a name from decodeMethodName.
                            if (method == null) {
                                char seed = (char) (14154 - View.MeasureSpec.getSize(0));
                                int start = Color.rgb(0, 0, 0) + 16780176;
                                int count = 39 - TextUtils.indexOf("", '0', 0);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = MethodCache.loadMethod(seed, start, count, 1676012700, false,
                                        decodeMethodName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = decoded;
                        index++;
                    }
                    // From here on, table refers to the mapped copy, so the slice below is taken
                    // from mapped chars.
                    table = mapped;
                }
                char[] result = new char[length];
                // Copies length chars starting at offset. This needs offset + length to be at most
                // the table length, or arraycopy throws and the exception leaves through rethrow.
                // A length of zero yields an empty string.
                System.arraycopy(table, offset, result, 0, length);
                // When flags is given, each position picks one of two two-int methods: the one
                // under key 44351741 if flags[i] is 1, otherwise the one under -1026622430. flags
                // must have at least length entries.
                if (flags != null) {
                    int step = stateIndex + 125;
                    stateMask = step % 128;
                    int parity = step % 2;
                    char[] decodedChars = new char[length];
                    cursor.value = 0;
                    // previous starts at '\0', so the first char is decoded against a zero
                    // predecessor. Each later char receives the decoded char before it, which
                    // means an early change alters every char after it.
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char source = result[cursor.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                // Arguments go in as (source, previous), matching the two int
                                // parameters declared for the loaded method.
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char seed = (char) (-1 - android.os.Process.getGidForName(""));
                                    int start = (android.os.Process.myTid() >> 22) + 3662;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = MethodCache.loadMethod(seed, start, count, 283968623,
                                            false, decodeMethodName(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decodedChars[position] = decoded;
                        } else {
                            int position = cursor.value;
                            char source = result[cursor.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (41830
                                            - Color.green(0)), 907 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            Color.argb(0, 0, 0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decodedChars[position] = decoded;
                        }
                        // previous takes the decoded value, not the source char, and that is what
                        // chains the outputs together.
                        previous = decodedChars[cursor.value];
                        try {
                            // Both arguments are the same cursor object. Because the loop has no
                            // increment of its own, this call must move cursor.value forward for
                            // the loop to end.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.loadMethod((char) (28714
                                        - (quarterSeconds > 0.0 ? 1
                                        : quarterSeconds == 0.0 ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 175,
                                        72 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    // The chained output replaces the sliced chars for the steps that follow.
                    result = decodedChars;
                }
                int next;
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 gives split 3: "ab" moves to positions 3–4 and "cde" to 0–2,
                // producing "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    next = 0;
                }
                // Reverses the buffer into a new array. For example, "cdeab" becomes "baedc". next
                // is 0 on both branches, so the walk always starts at the first char.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = stateMask + 45;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        reversed[cursor.value] = result[length - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from each char. For example, 'd'
                // with shift 3 becomes 'a'. The cast to char wraps results modulo 65536.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.value = position;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = stateIndex + 21;
                        stateMask = step % 128;
                        int parity = step % 2;
                        result[cursor.value] = (char) (result[cursor.value] - params[2]);
                        position = cursor.value + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Taking the cause lets callers see the target's own exception, and anything without a
            // cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow returns RuntimeException only so it can appear in a throw statement. It
            // never actually returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array of count * 4 + 1 entries. The first byte is seed + 118, and each later
     * byte is the previous one plus data[offset + 4 + i], truncated to a byte. new String(bytes,
     * 0) turns each byte into a char with a zero high byte, giving values 0–255.
     */
    private static String decodeMethodName(short count, int offset, int seed) {
        int position = offset + 4;
        int value = seed + 118;
        byte[] data = encodedBytes;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte nextByte = data[position];
            index++;
            value = nextByte + value;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
