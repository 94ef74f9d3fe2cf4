/*
 * Provides a Firebase ObjectEncoder singleton, zza, whose encode method casts its arguments to
 * zziw and ObjectEncoderContext. The static initializer first fills intTable and creates the
 * instance. It then builds two FieldDescriptors, zzb and zzc, each named by a string from
 * decodeStrings and given a property that zzcq builds from the number 1 or 2. decodeStrings maps
 * charTable through methods loaded reflectively, slices out a range, and then optionally applies a
 * per-character chained transform, a left rotation, a reversal and a subtraction before storing
 * the string in its out array. The static counters are shared by all these methods; each is
 * stepped modulo 128, and its parity picks branches.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.ReflectionCache;

final class zzfo implements ObjectEncoder {
    /**
     * Byte source read by decodeText; each output byte after the first is the running value minus
     * the next entry here.
     */
    private static final byte[] dataBytes = {};
    /**
     * Fixed at 173 in the static initializer; decodeStrings passes its low two bits, 173 & 3 = 1,
     * as the base to decodeText.
     */
    private static final int seedValue;
    /**
     * The pair toggleIndexA and toggleIndexB are counters: each update reads one, adds a constant
     * and stores the sum modulo 128 in the other, so both stay within 0 to 127. The parity of that
     * sum picks the branch in the reversal and shift passes.
     */
    private static int toggleIndexA;
    private static int toggleIndexB;
    /**
     * Counters stepped by encode, which stores bitmapFlagB + 99 modulo 128 here.
     */
    private static int bitmapFlagA;
    private static int bitmapFlagB;
    /**
     * Counters stepped only at the end of the static initializer.
     */
    private static int imageFlagA;
    private static int dirFlagB;
    /**
     * Table that decodeStrings maps and then slices on every call; initCharTable assigns it, so it
     * must run before any decode.
     */
    private static char[] charTable;

    static final zzfo zza;

    /**
     * Named by the two decoded strings; zzb carries the zzcq property built from 1, and zzc the
     * one built from 2.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        seedValue = 173;
        toggleIndexA = 0;
        toggleIndexB = 1;
        bitmapFlagA = 0;
        bitmapFlagB = 1;
        imageFlagA = 0;
        dirFlagB = 1;
        // Must come before both decodeStrings calls below, because they read charTable.
        initCharTable();
        zza = new zzfo();

        byte[] bytes = {};
        // decodeStrings reads entries 0 to 3 of this array as offset, length, shift and rotation.
        // outs receives the decoded string at index 0.
        int[] offsets = {};
        Object[] outs = new Object[1];
        // true turns on the reversal pass; the second descriptor passes false and skips it.
        decodeStrings(bytes, true, offsets, outs);
        // Interning makes equal names share one String instance.
        String first = ((String) outs[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(first);
        zzcq propBuilder = new zzcq();
        // The number given to zzcq is all that separates this property from zzc's, which uses 2.
        propBuilder.zza(1);
        zzb = builder.withProperty(propBuilder.zzb()).build();

        byte[] bytes2 = {};
        int[] offsets2 = {};
        Object[] outs2 = new Object[1];
        decodeStrings(bytes2, false, offsets2, outs2);
        String second = ((String) outs2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(second);
        zzcq propBuilder2 = new zzcq();
        propBuilder2.zza(2);
        zzc = builder2.withProperty(propBuilder2.zzb()).build();
        // Steps the counter pair once more, storing imageFlagA + 65 modulo 128 in dirFlagB.
        int i = imageFlagA + 65;
        dirFlagB = i % 128;
        if (i % 2 == 0) {
            int j = 38 / 0;
        }
    }

    private zzfo() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // Each call stores bitmapFlagB + 99 modulo 128 in bitmapFlagA. Both parity branches cast
        // value to zziw and encoderContext to ObjectEncoderContext, so a value of another type
        // raises ClassCastException.
        int i2 = bitmapFlagB + 99;
        bitmapFlagA = i2 % 128;
        if (i2 % 2 != 0) {
            zziw firstEncodable = (zziw) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zziw firstEncodable2 = (zziw) value;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string into result[0]; failures from the reflective helpers are unwrapped to their cause.
    private static void decodeStrings(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int i = 2 % 2;
            // state.value is the index of the flag and reversal loops. In the flag loop only the
            // reflective call at the end of each step receives state, so that call is what moves
            // the loop forward.
            CharDecodeState state = new CharDecodeState();
            // params must hold at least four entries; the slice covers chars offset to offset +
            // length - 1 of the mapped table.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            // Any failure in a reflective call sets failure and leaves this block. That skips the
            // write to result and reaches the unwrap code after the block.
            decode: {
                // With a non-null table, each char is replaced by the result of a single-argument
                // method; a null table is sliced as it is.
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char current = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            // ReflectionCache.get returns the Method cached under this id. On a
                            // miss, load resolves it using arguments derived from framework calls
                            // and decodeText, and later calls reuse the cached method.
                            Object method = ReflectionCache.get(1907107854);
                            if (method == null) {
                                char key = (char) (14153 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2960;
                                int methodSize = 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                // 173 & 3 gives 1 for first and 0 for second, so decodeText gets a
                                // count of 0 and builds a one-byte string.
                                byte first = (byte) (seedValue & 3);
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.load(key, methodOffset, methodSize, 1676012700, false,
                                        decodeText(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The method is invoked as static, with a null receiver; a result that
                            // is not a Character fails the cast and is treated as a failure.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // If offset + length passes the end of the mapped table, arraycopy throws
                // IndexOutOfBoundsException. The outer catch rethrows it.
                System.arraycopy(source, offset, chars, 0, length);
                // flags chooses, per position, which of two cached methods transforms the char;
                // flags must have at least length entries. Each call also receives the previously
                // decoded char, so the output at one position depends on every earlier one.
                if (flags != null) {
                    char[] decodedChars = new char[length];
                    state.value = 0;
                    // Position 0 has no predecessor, so it is paired with '\0'.
                    char previous = '\0';
                    while (state.value < length) {
                        if (flags[state.value] == 1) {
                            int position = state.value;
                            char current = chars[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(44351741);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char key = (char) (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1);
                                    int methodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3662;
                                    int methodSize = Drawable.resolveOpacity(0, 0) + 10;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.load(key, methodOffset, methodSize, 283968623,
                                            false, decodeText(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedChars[position] = decoded;
                        } else {
                            int position = state.value;
                            char current = chars[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-1026622430);
                                if (method == null) {
                                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 41830);
                                    int methodOffset = 908 - TextUtils.getTrimmedLength("");
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ReflectionCache.load(key, methodOffset,
                                            72 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedChars[position] = decoded;
                        }
                        // Carries this position's result into the next position's call, which
                        // chains the transform.
                        previous = decodedChars[state.value];
                        try {
                            // The only call in this loop that receives state, so it is the only
                            // place that can advance state.value.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-1863390846);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.load((char) (28713
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 174,
                                        72 - (ViewConfiguration.getTapTimeout() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = decodedChars;
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
                // gives split 3: copy[0..1] goes to chars[3..4] and copy[2..4] goes to
                // chars[0..2], giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.value = 0;
                    int counter = toggleIndexA + 87;
                    toggleIndexB = counter % 128;
                    int parity = counter % 2;
                    while (state.value < length) {
                        int step = toggleIndexA + 95;
                        toggleIndexB = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            reversed[state.value] = chars[(state.value * length) << 1];
                            next = state.value;
                        } else {
                            // On an odd step, reversed[i] takes chars[length - 1 - i] and the
                            // index moves up by one; with length 3, "abc" becomes "cba".
                            reversed[state.value] = chars[(length - state.value) - 1];
                            next = state.value + 1;
                        }
                        state.value = next;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.value = next;
                        if (state.value >= length) {
                            break;
                        }
                        int step = toggleIndexB + 67;
                        toggleIndexA = step % 128;
                        if (step % 2 != 0) {
                            chars[state.value] = (char) (chars[state.value] << params[5]);
                            next = state.value / 0;
                        } else {
                            // On an even step, shift (params[2]) is subtracted from each char; for
                            // example, shift 4 turns 'e' (101) into 'a' (97). The char cast wraps
                            // results below zero to the top of the 16-bit range.
                            chars[state.value] = (char) (chars[state.value] - params[2]);
                            next = state.value + 1;
                        }
                    }
                }
                // Success path: the finished chars become the string at result[0], and the unwrap
                // code below is skipped.
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present, bringing the target's own error to the surface.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, checked ones included, even though
            // decodeStrings declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns charTable; the static initializer calls it before decodeStrings reads the table.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds count * 4 + 1 bytes starting from 119 - base; each following byte is the running
     * value minus source at the next position, which begins after 3 - start * 3. new String(bytes,
     * 0) uses high byte 0, so each byte becomes a char from 0 to 255. A count of 0 yields one
     * byte.
     */
    private static String decodeText(short base, short count, int start) {
        byte[] source = dataBytes;
        int size = count * 4 + 1;
        int value = 119 - base;
        int position = 3 - start * 3;
        byte[] output = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value = position + -size;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (++index == size) {
                return new String(output, 0);
            }
            position++;
            value += -source[position];
        }
    }

    /**
     * T is erased at runtime, so the cast never fails and any Throwable, checked ones included,
     * escapes without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
