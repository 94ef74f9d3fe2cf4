/*
 * Provides an ObjectEncoder singleton whose static initializer builds one FieldDescriptor named by
 * a string from decrypt and tagged with a zzae property holding 1. decrypt maps the shared
 * keyChars table through a cached method, then copies a window described by layout. It can pass
 * each char of that window through one of two cached methods chosen by flags, each chained on the
 * previous output char. It then optionally rotates, reverses and shifts the result. initCharTable
 * has to run before decrypt, and the modulo-128 counters carry state from one call to the next.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

/**
 * The constructor is private, so zza, created in the static initializer, is the only instance.
 */
final class zzfe implements ObjectEncoder {
    /**
     * Raw source table; decrypt maps a local copy and then takes its window from that mapped copy.
     */
    private static char[] keyChars;
    private static final byte[] encodedBytes = {};
    private static final int tableSize;
    /**
     * cursorA and cursorB are rewritten as each other plus a constant modulo 128, and their parity
     * steers branches inside decrypt.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateA to stateD follow the same modulo-128 scheme for the static initializer and encode.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zzfe zza;
    private static final FieldDescriptor zzb;

    static {
        // The counters are set before decrypt reads cursorA and cursorB.
        tableSize = 171;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before decrypt, which reads keyChars.
        initCharTable();
        zza = new zzfe();
        byte[] flags = {};
        int[] layout = {};
        Object[] result = new Object[1];
        // Passing false skips the reversal step; layout must have at least four entries, because
        // decrypt reads layout[0] through layout[3].
        decrypt(flags, false, layout, result);
        // The cast assumes decrypt stored a String in result[0]; intern returns the pooled
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        // The single descriptor zzb carries tag 1.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // With stateD at 0, parity is 35, so stateC becomes 35.
        int parity = stateD + 35;
        stateC = parity % 128;
        int parityBit = parity % 2;
    }

    // Field encoding is not present in this build; every call throws.
    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // Starting from stateA at 0, parity is 125 and stateB becomes 125.
        int parity = stateA + 125;
        stateB = parity % 128;
        int parityBit = parity % 2;
        zzjm info = (zzjm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Rebuilds a protected string from the key table; layout holds start, length, shift and rotation.
    private static void decrypt(byte[] flags, boolean reverse, int[] layout, Object[] result) {
        // Any throwable inside goes through rethrow, so checked exceptions escape without a throws
        // clause.
        try {
            int zero = 2 % 2;
            // state.value is the loop index for the per-char and reversal steps; it is passed by
            // reference to a cached method that can change it.
            DecodeState state = new DecodeState();
            // layout[0] is the window start in the mapped table, layout[1] its length, layout[2]
            // the shift count and layout[3] the rotation.
            int start = layout[0];
            int length = layout[1];
            int shiftCount = layout[2];
            int rotation = layout[3];
            char[] table = keyChars;
            Throwable failure;
            // A failing reflective call records its throwable and breaks out to the unwrapping
            // code after this block.
            decode: {
                if (table != null) {
                    int parity = cursorB + 105;
                    cursorA = parity % 128;
                    int tableLength;
                    char[] mapped;
                    if (parity % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char raw = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            // The per-char mapper is looked up by id, and load is called only when
                            // find returns null, with a name from resolveName and one int
                            // parameter type.
                            Object method = MethodCache.find(1907107854);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14153);
                                int position = 2959 - TextUtils.lastIndexOf("", '0', 0);
                                int size = (ViewConfiguration.getTapTimeout() >> 16) + 40;
                                byte base = (byte) -1;
                                byte step = (byte) (base + 1);
                                method = MethodCache.load(seed, position, size, 1676012700, false,
                                        resolveName(base, step, (byte) step), new Class[]{int.class});
                            }
                            // The boxed Character result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    // cursorA is updated after the mapping loop, which changes the parity seen by
                    // later steps.
                    int after = cursorB + 57;
                    cursorA = after % 128;
                    int afterBit = after % 2;
                    table = mapped;
                }
                char[] chars = new char[length];
                // start + length must lie within the mapped table, or arraycopy throws
                // IndexOutOfBoundsException; the window is copied so later steps never change the
                // table.
                System.arraycopy(table, start, chars, 0, length);
                // Each flag byte picks the transform for its position: 1 selects method 44351741,
                // and any other value selects method -1026622430. Both receive the current char
                // and the previous decoded char.
                if (flags != null) {
                    int parity = cursorA + 79;
                    cursorB = parity % 128;
                    int parityBit = parity % 2;
                    char[] decoded = new char[length];
                    state.value = 0;
                    // The previous char starts as '\0', so the first position is combined with
                    // zero.
                    char previous = '\0';
                    while (state.value < length) {
                        int step = cursorB + 81;
                        cursorA = step % 128;
                        int stepBit = step % 2;
                        if (flags[state.value] == 1) {
                            int inner = cursorB + 57;
                            cursorA = inner % 128;
                            int innerBit = inner % 2;
                            int position = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The argument order matters: the current char goes in slot 0 and
                                // the previous decoded char in slot 1, matching the (int, int)
                                // signature loaded below.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.find(44351741);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int offset = 3661 - TextUtils.indexOf("", '0', 0);
                                    int size = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte base = (byte) -1;
                                    byte shift = (byte) (base + 1);
                                    method = MethodCache.load(seed, offset, size, 283968623,
                                            false, resolveName(base, shift, (byte) (shift + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.find(-1026622430);
                                if (method == null) {
                                    char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 41830);
                                    int offset = 908 - View.resolveSize(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.load(seed, offset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 70, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The next position is chained on this output char, not on the input char,
                        // so changing an earlier result changes every later one.
                        previous = decoded[state.value];
                        // state.value is not incremented here, so this loop advances only if the
                        // invoked method updates the state passed to it.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.find(-1863390846);
                            if (method == null) {
                                char seed = (char) (28713 - TextUtils.indexOf("", '0'));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(seed,
                                        175 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        71 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // This is a left rotation by rotation places. For length 5 and rotation 2, "abcde"
                // becomes "cdeab": copy[0..1] moves to chars[3..4] and copy[2..4] moves to
                // chars[0..2]. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    // When the parity is even, copying starts at 1 and leaves reversed[0] as '\0';
                    // when it is odd, the whole window is reversed.
                    int parity = cursorA + 117;
                    cursorB = parity % 128;
                    char[] reversed;
                    int begin;
                    if (parity % 2 == 0) {
                        reversed = new char[length];
                        begin = 1;
                    } else {
                        reversed = new char[length];
                        begin = 0;
                    }
                    while (true) {
                        state.value = begin;
                        if (state.value >= length) {
                            break;
                        }
                        // reversed[i] = chars[length - 1 - i], so for length 4 index 0 takes
                        // chars[3].
                        reversed[state.value] = chars[length - state.value - 1];
                        begin = state.value + 1;
                    }
                    chars = reversed;
                }
                // Each char is reduced by layout[2] or layout[3], and the parity of cursorB + 51
                // decides which one applies at that index.
                if (shiftCount > 0) {
                    int begin = 0;
                    shift: while (true) {
                        state.value = begin;
                        while (state.value < length) {
                            int parity = cursorB + 51;
                            cursorA = parity % 128;
                            if (parity % 2 == 0) {
                                chars[state.value] = (char) (chars[state.value] - layout[2]);
                                begin = state.value + 1;
                                continue shift;
                            }
                            chars[state.value] = (char) (chars[state.value] - layout[3]);
                            state.value = state.value;
                        }
                        break;
                    }
                }
                // The finished chars are handed back through result[0], because the method returns
                // void.
                result[0] = new String(chars);
                return;
            }
            // The cause is thrown in preference to the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the only table decrypt reads; it is called from the static initializer before zzb is
     * built.
     */
    static void initCharTable() {
        keyChars = new char[]{};
    }

    private zzfe() {}

    // Builds a method name from the encoded byte table.
    private static String resolveName(byte base, int count, short seed) {
        int position = base + 4;
        int length = count * 3 + 1;
        int current = seed + 118;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int index;
        // When source is null, current is offset by position before the write.
        if (source == null) {
            current = position + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            // The byte is written before the length check, so at least one byte is always
            // produced; length must therefore be at least 1.
            output[index] = (byte) current;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char between 0 and 255.
                return new String(output, 0);
            }
            current += source[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets any throwable escape as unchecked; the RuntimeException return
     * type allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
