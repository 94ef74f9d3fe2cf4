/*
 * Declares an ObjectEncoder whose static block fills the char table c$s23$0, creates the single
 * shared instance and builds three field descriptors whose names come from the private routine
 * a(). a() turns a slice of that table into a string in up to five stages, and each stage is
 * switched on by one of its arguments. The stages are a per-char mapping, a flag-driven transform
 * that chains each char to the one before it, a left rotation, a reversal and a subtraction. The
 * char transforms are methods looked up through MethodResolver by integer id, with a DecodeState
 * object holding the loop position. encode casts its arguments to zznt and ObjectEncoderContext
 * and then throws.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodResolver;

final class zzhe implements ObjectEncoder {
    /**
     * This is the source table read by a(), which maps it only when it is non-null.
     */
    private static char[] c$s23$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzhe zza;

    static {
        $$b = 17;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // This has to come before the calls to a(), which read c$s23$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzhe();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        a(flags, true, params, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] params1 = {};
        Object[] result1 = new Object[1];
        // Passing null for flags skips the per-character transform in a(). The reverse argument is
        // false only for the third name.
        a(null, true, params1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] result2 = new Object[1];
        a(flags2, false, params2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        // With bitmapToByteArray at 0, this stores 49 in deleteImagesFromInternalStoragedefault.
        int counter = bitmapToByteArray + 49;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // Starting from 1, the counter is 82, which is kept modulo 128 in byteArrayToBitmap.
        int counter = deleteDirectoryFromInternalStoragedefault + 81;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        zznt value = (zznt) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // throw null raises a NullPointerException, so encode never completes normally.
        throw null;
    }

    /**
     * params holds four ints in this order: the start index and the length of the slice taken from
     * the table, the amount subtracted from each char, and the rotation distance. out[0] receives
     * the result.
     */
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable failure;
            // Every failure inside this labeled block records the throwable and breaks out. That
            // way one unwrap-and-rethrow path after the block serves all five reflected calls.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    // Each table char goes through a one-argument helper into a fresh array, and
                    // c$s23$0 itself is never written.
                    for (int i = 0; i < sourceLength; i++) {
                        char sourceChar = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) sourceChar};
                            Object method = MethodResolver.getCached(1907107854);
                            if (method == null) {
                                char seed = (char) (-16763062 - Color.rgb(0, 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                int offset = 2960 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int size = 40 - View.combineMeasuredStates(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(seed, offset, size, 1676012700, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at start. If start + length runs past the table,
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    state.value = 0;
                    char previous = '\0';
                    while (state.value < length) {
                        // A flag of 1 picks one two-argument helper and any other value picks the
                        // other. Both receive the current char and the previously produced char,
                        // which starts as char zero.
                        if (flags[state.value] == 1) {
                            int position = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int offset = 3662 - Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    method = MethodResolver.resolve(seed, offset, size, 283968623,
                                            false, $$c(low, high, (byte) (high - 1)), new Class[]{int.class, int.class});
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
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 41830), View.getDefaultSize(0, 0) + 908,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous becomes the char just produced, so each output depends on the
                        // one before it and the loop must run in order.
                        previous = decoded[state.value];
                        try {
                            // Nothing else in this loop increments state.value, so moving to the
                            // next position relies on this helper, which receives state as both
                            // arguments.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28714 - Color.blue(0)),
                                        View.getDefaultSize(0, 0) + 174, Gravity.getAbsoluteGravity(0, 0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int counter = $11 + 47;
                        $10 = counter % 128;
                        if (counter % 2 != 0) {
                            int remainder = 4 % 5;
                        }
                    }
                    chars = decoded;
                }
                // This is a left rotation: for length 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed length, or rest is negative and arraycopy throws.
                if (rotation > 0) {
                    int counter = $11 + 53;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                    int counter2 = $11 + 37;
                    $10 = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
                if (reverse) {
                    int counter = $11 + 83;
                    $10 = counter % 128;
                    char[] reversed;
                    // The counter's parity sets the first index. With $11 at 1 the counter is 84,
                    // which is even, so copying starts at 0 and the whole slice is reversed.
                    if (counter % 2 != 0) {
                        reversed = new char[length];
                        state.value = 1;
                    } else {
                        reversed = new char[length];
                        state.value = 0;
                    }
                    while (state.value < length) {
                        reversed[state.value] = chars[length - state.value - 1];
                        state.value++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] (the same value as shift) from each char; for example, d
                // minus 3 gives a. With $10 at 0 the counter is 79, which is odd, so the loop
                // starts at index 0.
                if (shift > 0) {
                    int counter = $10 + 79;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        state.value = 1;
                    } else {
                        state.value = 0;
                    }
                    while (state.value < length) {
                        chars[state.value] = (char) (chars[state.value] - params[2]);
                        state.value++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // The cause is the error raised inside the reflected method; without one, the recorded
            // throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        c$s23$0 = new char[]{};
    }

    private zzhe() {}

    /**
     * Builds a string from 1 - count * 4 bytes, starting at base + 118 and subtracting later $$a
     * entries. Both callers pass count 0, so a single byte is written and $$a is not read.
     */
    private static String $$c(byte seed, int base, int count) {
        byte[] data = $$a;
        int value = base + 118;
        int position = seed * 2 + 4;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (data == null) {
            position++;
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte next = data[position];
            position++;
            value = -next + value;
        }
    }

    /**
     * T erases at run time, so the cast does nothing and any Throwable leaves unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
