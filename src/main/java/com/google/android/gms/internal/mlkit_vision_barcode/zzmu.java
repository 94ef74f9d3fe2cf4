/*
 * Encodes zzti values as a Firebase ObjectEncoder through one shared instance. The static
 * initializer builds two field descriptors. Each name comes from decodeString, and each is
 * configured through zzfa with 1 and 2. decodeString builds a string from a slice of charTable. It
 * can first remap every table char through a reflectively loaded method, then apply per-char
 * transforms chosen by flags, rotate, reverse and subtract a shift. The result goes into
 * result[0]. Each reflective method is looked up in MethodLoader's cache by an int id and loaded
 * only on a miss. The static counters are rewritten modulo 128, and their parity selects between
 * alternative branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.MethodLoader;

final class zzmu implements ObjectEncoder {
    /**
     * Alphabet read by decodeString. The remapped copy is a local array, so this field keeps its
     * initial contents between calls.
     */
    private static char[] charTable;
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 147;
    /**
     * sequenceIndex and nextSequenceIndex form a pair. Each update reads one, adds a constant and
     * stores the result modulo 128 in the other. Both start nonnegative, so they stay within
     * 0..127.
     */
    private static int sequenceIndex = 0;
    private static int nextSequenceIndex = 1;
    /**
     * stateA to stateD work the same way for encode and the static initializer. For example,
     * stateA 0 plus 61 makes stateB 61.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Shared encoder instance. The private constructor stops other classes from creating more.
     */
    static final zzmu zza;

    @Override
    public final void encode(Object source, Object encoderContext) {
        int i = 2 % 2;
        // The counter is odd when stateA is even. For example, 0 + 61 = 61 skips the first block.
        int counter = stateA + 61;
        stateB = counter % 128;
        // Both paths make the same casts, so a source that is not a zzti fails with
        // ClassCastException whichever path runs.
        if (counter % 2 == 0) {
            zzti zzti = (zzti) source;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzti zzti2 = (zzti) source;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // params layout: [0] is the start offset into the alphabet, [1] the output length, [2]
            // the amount subtracted from each char when positive, and [3] the rotation distance.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            if (source != null) {
                int counter = nextSequenceIndex + 13;
                sequenceIndex = counter % 128;
                int parity = counter % 2;
                int tableLength = source.length;
                char[] mapped = new char[tableLength];
                // Every alphabet char passes through the same single-int reflective method, and
                // its Character result replaces the char at the same index.
                for (int index = 0; index < tableLength; index++) {
                    char current = source[index];
                    try {
                        Object[] args = {(int) current};
                        // On a cache miss, loadMethod receives a key, offset, length, id and name
                        // built from constants and Android calls on fixed inputs. The loaded
                        // method is then reused.
                        Object method = MethodLoader.getCachedMethod(1907107854);
                        if (method == null) {
                            char loadKey = (char) (14153 - ExpandableListView.getPackedPositionChild(0L));
                            int loadOffset = 2960 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int loadLength = View.getDefaultSize(0, 0) + 40;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 1676012700, false,
                                    init(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                        }
                        // Method.invoke wraps errors in InvocationTargetException. Rethrowing
                        // getCause exposes the underlying error, and the outer catch passes it on
                        // unchecked.
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset + length must fit inside the alphabet, or arraycopy throws
            // IndexOutOfBoundsException. For example, offset 3 with length 4 takes entries 3 to 6.
            System.arraycopy(source, offset, chars, 0, length);
            // flags needs at least length entries. A flag of 1 selects one two-argument mapping
            // and any other value selects the other. Both receive the current char and the
            // previously decoded char.
            if (flags != null) {
                char[] decoded = new char[length];
                holder.value = 0;
                // Starts the chain at char 0, so the first output char depends only on its own
                // input.
                char previous = '\0';
                while (holder.value < length) {
                    if (flags[holder.value] == 1) {
                        int position = holder.value;
                        char current = chars[holder.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodLoader.getCachedMethod(44351741);
                            if (method == null) {
                                char loadKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int loadOffset = 3662 - Gravity.getAbsoluteGravity(0, 0);
                                int loadLength = TextUtils.indexOf("", "") + 10;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 283968623, false,
                                        init(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        int position = holder.value;
                        char current = chars[holder.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodLoader.getCachedMethod(-1026622430);
                            if (method == null) {
                                method = MethodLoader.loadMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 41830), 908 - (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0') + 72, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Feeds each decoded char into the next step, so a change to one char alters
                    // every char that follows it.
                    previous = decoded[holder.value];
                    // Advances holder.value.
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodLoader.getCachedMethod(-1863390846);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodLoader.loadMethod((char) (28715
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 174, 72 - KeyEvent.getDeadChar(0, 0),
                                    -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The decoded array replaces the slice for the later transforms.
                chars = decoded;
            }
            if (rotation > 0) {
                int counter = nextSequenceIndex + 55;
                sequenceIndex = counter % 128;
                if (counter % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    System.arraycopy(copy, 1, chars, length + rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length / rotation);
                } else {
                    // Rotates left by rotation, which requires rotation <= length. For example,
                    // "abcde" with rotation 2 copies "ab" to positions 3 and 4 and "cde" to
                    // positions 0 to 2, giving "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
            }
            if (reverse) {
                int counter = sequenceIndex + 125;
                nextSequenceIndex = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                holder.value = 0;
                int counter2 = nextSequenceIndex + 43;
                sequenceIndex = counter2 % 128;
                int parity2 = counter2 % 2;
                while (holder.value < length) {
                    int counter3 = nextSequenceIndex + 83;
                    sequenceIndex = counter3 % 128;
                    int next;
                    if (counter3 % 2 != 0) {
                        reversed[holder.value] = chars[holder.value * length + 1];
                        next = holder.value;
                    } else {
                        // Reads from the other end, so "abc" becomes "cba".
                        reversed[holder.value] = chars[length - holder.value - 1];
                        next = holder.value + 1;
                    }
                    holder.value = next;
                }
                chars = reversed;
            }
            // Subtraction wraps in 16-bit char arithmetic. For example, 'd' minus 3 gives 'a', and
            // char 1 minus 2 wraps to 0xFFFF.
            if (shift > 0) {
                int index = 0;
                while (true) {
                    holder.value = index;
                    if (holder.value >= length) {
                        break;
                    }
                    chars[holder.value] = (char) (chars[holder.value] - params[2]);
                    index = holder.value + 1;
                }
            }
            // The caller reads the string from result[0], since the method returns void.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Rethrows unchecked, so checked exceptions from reflection leave without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Must run before any decodeString call, which the static block guarantees by calling it
     * first.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    private zzmu() {
    }

    /**
     * Emits lengthFactor*3+1 bytes. The first is 119 - valueOffset, and each later byte subtracts
     * the next encodedBytes entry from the running value, reading from startOffset+5 onward. With
     * lengthFactor 0 the loop returns after one byte and never reads encodedBytes.
     */
    private static String init(byte lengthFactor, short startOffset, byte valueOffset) {
        int value = 119 - valueOffset;
        byte[] bytes = encodedBytes;
        int position = startOffset + 4;
        int last = lengthFactor * 3;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (bytes == null) {
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            // The cast keeps the low 8 bits. new String(out, 0) then turns each byte into a char
            // with a zero high byte, so negative bytes become values 128 to 255.
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            value = -bytes[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

    static {
        // Fills charTable before the decodeString calls below read it.
        initCharTable();
        zza = new zzmu();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        decodeString(firstFlags, false, firstParams, firstResult);
        // Interns the decoded name and uses it as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        // The second name uses the same routine with reverse set to true.
        decodeString(secondFlags, true, secondParams, secondResult);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        builder2.withProperty(secondProperty.zzb()).build();
        // Advances stateC from stateD using the same modulo-128 pattern as encode.
        int counter = stateD + 103;
        stateC = counter % 128;
        int parity = counter % 2;
    }
}
