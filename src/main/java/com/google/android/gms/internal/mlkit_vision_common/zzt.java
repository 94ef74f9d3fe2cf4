/*
 * Checks that the leading elements of an array are non-null and, on the first null, throws a
 * NullPointerException whose message is a text prefix built at runtime followed by that element's
 * index. zza scans the array and, on a null, derives five arguments from system calls and passes
 * them to a, which writes its string into a one-element array. a looks up helper methods through
 * ReflectionLookup by numeric id, resolving them from name parameters only when the cache returns
 * null, and combines the static tables and int fields to get a character count and then each
 * character. The counter fields $10 and deleteImagesFromInternalStoragedefault are rewritten as
 * the methods run, and the parity of $11 picks branches inside a. $$c builds the parameter strings
 * passed to resolveMethod.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionLookup;

public final class zzt {
    /**
     * Short table that a reads in place of c$s71$0 when that byte table is null.
     */
    private static short[] d$s72$0;
    /**
     * Source of the deltas that $$c subtracts after the first byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * a reads $11 and writes $10 modulo 128. With $11 at 1, as the static block sets it, every
     * step sum it forms is even, and that parity picks the branch.
     */
    private static int $10;
    private static int $11;
    /**
     * zza writes this counter modulo 128, computing it from
     * deleteDirectoryFromInternalStoragedefault.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * a$s68$0, e$s69$0 and b$s70$0 are keys for a. The first two are XORed with the shared long
     * constant before use, and b$s70$0 is passed unchanged to the reflected helper.
     */
    private static int a$s68$0;
    private static int e$s69$0;
    private static int b$s70$0;
    private static byte[] c$s71$0;

    static {
        $$b = 57;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s68$0 = 1183191542;
        e$s69$0 = 1203215468;
        b$s70$0 = -1620482525;
        c$s71$0 = new byte[]{};
    }

    // Throws a NullPointerException naming the first null element among the first length entries.
    static Object[] zza(Object[] array, int length) {
        int remainder = 2 % 2;
        int counter = zzt.deleteDirectoryFromInternalStoragedefault;
        int stepA = counter + 111;
        // This first write is overwritten two lines later, so the field ends as
        // (deleteDirectoryFromInternalStoragedefault + 61) % 128, which is 62 when that field is
        // 1.
        deleteImagesFromInternalStoragedefault = stepA % 128;
        int parityA = stepA % 2;
        int stepB = counter + 61;
        deleteImagesFromInternalStoragedefault = stepB % 128;
        int parityB = stepB % 2;
        int index = 0;
        // Only the first length entries are checked, so length must not exceed array.length. A
        // length of zero or less returns the array at once, and a fully non-null prefix returns
        // the same reference that was passed in.
        while (index < length) {
            if (array[index] != null) {
                index++;
                continue;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Color.argb with all-zero components is 0, so offset is exactly -20024816. key adds
            // the sign of the elapsed time (-1, 0 or 1) to its constant, and the shifted touch
            // slop adds 0 whenever the slop is below 256.
            int key = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 656475707;
            int offset = Color.argb(0, 0, 0, 0) - 20024816;
            int lengthKey = -107 - (ViewConfiguration.getTouchSlop() >> 8);
            short mask = (short) (android.os.Process.myTid() >> 22);
            byte xorKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result;
            // The one-element array is the out-parameter that a fills; holder and result refer to
            // the same array.
            Object[] holder = result = new Object[1];
            a(key, offset, lengthKey, mask, xorKey, result);
            String prefix = ((String) holder[0]).intern();
            // For a null at index 3, the message is the decoded prefix followed by "3".
            String message = new StringBuilder(prefix).append(index).toString();
            throw new NullPointerException(message);
        }
        return array;
    }

    // Decodes an encoded string from the static tables and stores it in out[0].
    private static void a(int key, int offset, int lengthKey, short mask, byte xorKey, Object[] out) {
        try {
            int remainder = 2 % 2;
            // DecodeState carries position, index, current and previous between this method and
            // the reflected helper that produces the first character.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = e$s69$0;
            Throwable e;
            l1: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // Both count lookups use this id and an (int, int) signature. A null from the
                    // cache makes the code build the name parameters from system calls and resolve
                    // the method.
                    Object method = ReflectionLookup.getCachedMethod(-67778186);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char nameKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 39666);
                        int nameOffset = 3275 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameLength = 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionLookup.resolveMethod(nameKey, nameOffset, nameLength, -373551644, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break l1;
                }
                int fromTable;
                // A count of -1 from the helper selects the table path, which computes the count a
                // second way.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Only an odd step takes the dereference branch. With $11 at 1 the step is 72,
                    // so the code goes on to the byte table.
                    int step = $11 + 71;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each byte is passed through a reflected int-to-byte helper into a new array.
                    // The local table is replaced, but the field c$s71$0 keeps its bytes.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int pos = 0; pos < tableLength; pos++) {
                            int loopStep = $11 + 111;
                            $10 = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte raw = table[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionLookup.getCachedMethod(1389978994);
                                if (method == null) {
                                    char nameKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    int nameOffset = KeyEvent.normalizeMetaState(0) + 3524;
                                    int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionLookup.resolveMethod(nameKey, nameOffset, nameLength, 1083220448,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break l1;
                            }
                            decoded[pos] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = c$s71$0;
                        int base = a$s68$0;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = offset;
                            Object method = ReflectionLookup.getCachedMethod(-67778186);
                            if (method == null) {
                                char nameKey = (char) (View.getDefaultSize(0, 0) + 39665);
                                int nameOffset = android.os.Process.getGidForName("") + 3276;
                                int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionLookup.resolveMethod(nameKey, nameOffset, nameLength, -373551644, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l1;
                        }
                        // The count is one byte of c$s71$0 at the position the helper returned,
                        // plus the XOR-adjusted e$s69$0, truncated to a byte. It can therefore be
                        // negative.
                        count = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // With no byte table, the count comes from d$s72$0 at offset plus the
                        // adjusted a$s68$0, truncated to a short.
                        count = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips decoding, so out[0] receives an empty string.
                if (count > 0) {
                    // Reading starts at this index and moves downward as characters are taken.
                    int start = offset + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int adjust;
                    if (fromTable != 0) {
                        int step = $11 + 39;
                        $10 = step % 128;
                        // With $11 at 1 the step is 40, which is even, so the table path adds 1 to
                        // the start position.
                        if (step % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.position = start + adjust;
                    int builderKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = key;
                        args[0] = state;
                        Object cached = ReflectionLookup.getCachedMethod(-1442059856);
                        // The helper receives the state, b$s70$0, key and the builder, and returns
                        // an object used as a StringBuilder. The character it leaves in
                        // state.current becomes the first one appended.
                        appended = ((Method) (cached == null
                                ? ReflectionLookup.resolveMethod((char) (Color.red(0) + 36045),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1128, View.resolveSize(0, 0) + 12,
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the helper's own exception, so its cause is rethrown in
                        // preference to the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The XORed copy is only tested for null to set hasTable. The reads in the
                    // loop still index the field c$s71$0.
                    byte[] keyTable = c$s71$0;
                    if (keyTable != null) {
                        int tableLength = keyTable.length;
                        byte[] decoded = new byte[tableLength];
                        for (int pos = 0; pos < tableLength; pos++) {
                            decoded[pos] = (byte) (int) (keyTable[pos] ^ 0x5f5a52ba47b79c06L);
                        }
                        keyTable = decoded;
                    }
                    int hasTable;
                    if (keyTable != null) {
                        hasTable = 1;
                    } else {
                        int step = $11 + 123;
                        $10 = step % 128;
                        int parity = step % 2;
                        hasTable = 0;
                    }
                    // Index starts at 1 because the first character is already appended, so the
                    // loop adds count - 1 more. Each new character is the previous one combined
                    // with a table value adjusted by mask and xorKey.
                    state.index = 1;
                    while (state.index < count) {
                        if (hasTable != 0) {
                            // With $11 at 1 the step is 30, which is even, so the branch that adds
                            // the value and decrements the position runs.
                            int step = $11 + 29;
                            $10 = step % 128;
                            char next;
                            if (step % 2 != 0) {
                                byte value = (byte) (int) (c$s71$0[state.position = state.position] & 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous >>> ((byte) (value << mask) ^ xorKey));
                            } else {
                                byte value = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous + ((byte) (value + mask) ^ xorKey));
                            }
                            state.current = next;
                        } else {
                            short value = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + mask) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // Every normal return writes out[0]; zza reads it and casts it to String.
                out[0] = builder.toString();
                return;
            }
            // Failures recorded inside l1 arrive here, and the cause is preferred over the
            // wrapper, as in the helper call.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, including a checked one, leave this method without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Builds a short string from the $$a byte table.
    private static String $$c(byte offsetKey, short lengthKey, short startKey) {
        // The first byte is startKey * 2 + 99, and each later byte subtracts the next $$a entry,
        // read from index 4 - offsetKey * 3.
        int value = startKey * 2 + 99;
        int scaled = lengthKey * 4;
        byte[] source = $$a;
        int pos = 4 - offsetKey * 3;
        // The byte count is 1 - lengthKey * 4. The calls in a pass a lengthKey of 0, so they get
        // one byte and return before $$a is read. For example, a startKey of 1 gives the single
        // byte 101.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            value = pos++ + -value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String constructor with a high byte of 0 makes each char the byte's unsigned
                // value.
                return new String(bytes, 0);
            }
            byte delta = source[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept a throw of any Throwable. The declared
     * RuntimeException return is never produced; callers write throw only so the compiler sees
     * control end there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
