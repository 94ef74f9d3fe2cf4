/*
 * Encodes zzor values through the Firebase ObjectEncoder interface, exposed as the single instance
 * zza, and builds six field descriptors tagged 1 to 6 while the class loads. The static
 * initializer fills the character table c$s23$0 first and then calls a once per field. a maps the
 * table through a reflective helper, slices it, optionally chains each character through helpers
 * chosen by a flag array, then rotates, reverses and shifts the slice before storing the string in
 * out[0]. $$c builds the name strings passed to the reflective lookup from the $$a table, and
 * rethrow$ lets failures escape undeclared.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.onItemLoaded;
import reflection.sendMediaButton;

final class zzib implements ObjectEncoder {
    private static char[] c$s23$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzib zza;

    static {
        // The counters are set here, before anything else runs, because a and encode read them in
        // their modulo 128 steps.
        $$b = 12;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the calls to a: it fills c$s23$0, the table a slices every name from.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzib();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        // The boolean selects reversal; only this first call passes false, so only this name skips
        // the reverse step.
        a(firstFlags, false, firstParams, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        a(secondFlags, true, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // A flag of 1 sends that position through the helper with id 44351741; any other value,
        // such as the 0s here, uses id -1026622430.
        byte[] thirdFlags = {0, 0, 1, 0, 0, 0, 0, 0, 0};
        int[] thirdParams = {};
        Object[] thirdResult = new Object[1];
        a(thirdFlags, true, thirdParams, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int[] fourthParams = {};
        Object[] fourthResult = new Object[1];
        // Passing null flags skips the per-character chaining pass; rotation, reversal and shift
        // still apply.
        a(null, true, fourthParams, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        byte[] fifthFlags = {};
        int[] fifthParams = {};
        Object[] fifthResult = new Object[1];
        a(fifthFlags, true, fifthParams, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzay fifthProperty = new zzay();
        fifthProperty.zza(5);
        // Each descriptor gets the next tag in order, so tags 1 to 6 follow the order of the
        // decoded names.
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        byte[] sixthFlags = {};
        int[] sixthParams = {};
        Object[] sixthResult = new Object[1];
        a(sixthFlags, true, sixthParams, sixthResult);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthResult[0]).intern());
        zzay sixthProperty = new zzay();
        sixthProperty.zza(6);
        sixthBuilder.withProperty(sixthProperty.zzb()).build();
        int next = deleteImagesFromInternalStoragedefault + 31;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int ignored = 2 % 2;
        int next = bitmapToByteArray + 75;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        // Casts come first, so a wrong argument type fails with ClassCastException; throw null
        // then raises NullPointerException and nothing is written to the context.
        zzor item = (zzor) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes a field name from the shared character table using the given flags and
    // parameters (start, length, delta, rotation) and stores the result in out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int ignored = 2 % 2;
            // button.value serves as the loop index for the flag, reverse and shift passes; in the
            // flag pass it is moved only by the helper invoked with the button twice.
            sendMediaButton button = new sendMediaButton();
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            // A local copy of the reference: the mapped table replaces only this local, so c$s23$0
            // keeps its original characters for later calls.
            char[] source = c$s23$0;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Each table character is passed as an int to the helper with this id,
                            // which returns a boxed Character; when no Method is cached,
                            // deleteImagesFromInternalStoragedefault supplies it.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14154);
                                int offset = Color.argb(0, 0, 0, 0) + 2960;
                                int size = Color.blue(0) + 40;
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                // $$c turns its three byte arguments into the name string; with a
                                // second and third argument of 0 it yields a single character.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 1676012700, false,
                                        $$c(first, second, (byte) second), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Stored failures leave the labelled block and are unwrapped at the
                            // bottom of a.
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    int step = $11 + 29;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    source = decoded;
                }
                char[] chars = new char[length];
                // Takes length characters starting at start; start plus length must not exceed the
                // table length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                // The flag array needs at least length entries, since every position of the slice
                // indexes it.
                if (flags != null) {
                    int step = $11 + 21;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    char[] result = new char[length];
                    button.value = 0;
                    int loopStep = $11 + 107;
                    $10 = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // previous starts at 0 and then holds the last output character, so each
                    // output depends on the one produced before it.
                    char previous = '\0';
                    while (button.value < length) {
                        if (flags[button.value] == 1) {
                            int branch = $11 + 31;
                            $10 = branch % 128;
                            if (branch % 2 != 0) {
                                int index = button.value;
                                char current = chars[button.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                                    if (method == null) {
                                        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int offset = Color.green(0) + 3662;
                                        int size = TextUtils.getOffsetBefore("", 0) + 10;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size,
                                                283968623, false, $$c(first, second, (byte) second),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                result[index] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int index = button.value;
                            char current = chars[button.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int offset = 3662 - View.getDefaultSize(0, 0);
                                    int size = Gravity.getAbsoluteGravity(0, 0) + 10;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 283968623,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            result[index] = charValue;
                        } else {
                            int index = button.value;
                            char current = chars[button.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // Unflagged positions go to a different helper, still with the
                                // current and previous characters.
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                            "", 0) + 41830), 908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            71 - TextUtils.indexOf("", "", 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            result[index] = charValue;
                        }
                        // Read from result after the branch, so the next position chains on the
                        // transformed character rather than the input.
                        previous = result[button.value];
                        try {
                            Object[] args = {button, button};
                            // The while condition tests button.value and nothing else in the loop
                            // increments it; this helper call, passed the button twice, has to
                            // advance it.
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 28714), Color.blue(0) + 174,
                                        72 - Drawable.resolveOpacity(0, 0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // From here on the chained characters replace the slice.
                    chars = result;
                }
                int position;
                // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab. rotation must not exceed length, or split is negative and arraycopy
                // throws.
                if (rotation > 0) {
                    int step = $11 + 13;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    // position is set on both paths because the reverse loop below starts from it.
                    position = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        button.value = position;
                        if (button.value >= length) {
                            break;
                        }
                        // Mirrors the slice: index i takes the character at length minus i minus
                        // 1, so cdeab becomes baedc.
                        reversed[button.value] = chars[length - button.value - 1];
                        position = button.value + 1;
                    }
                    chars = reversed;
                }
                // Only a positive delta shifts; zero or negative leaves the characters as they
                // are.
                if (delta > 0) {
                    int step = $10 + 87;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    int index = 0;
                    while (true) {
                        button.value = index;
                        if (button.value >= length) {
                            break;
                        }
                        // params[2] is the same value as delta; the subtraction wraps within char,
                        // so 97 minus 3 gives 94 and a value below the delta wraps around to the
                        // top of the char range.
                        chars[button.value] = (char) (chars[button.value] - params[2]);
                        index = button.value + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Helper exceptions arrive wrapped by Method.invoke; the cause is thrown when present,
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ carries checked throwables out of a, which declares none.
            throw rethrow$(undeclared);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Table every name is sliced from; a maps it through the helper on each call and does not
        // store the mapped form.
        c$s23$0 = new char[]{};
    }

    /**
     * Private so zza stays the only instance.
     */
    private zzib() {
    }

    // Builds a method name by walking the $$a byte table.
    private static String $$c(short base, byte indexSeed, short lengthSeed) {
        // value starts at 119 minus base, and each later byte subtracts the table entry at
        // tableIndex, which starts at twice indexSeed plus 4.
        int tableIndex = indexSeed * 2 + 4;
        byte[] table = $$a;
        int value = 119 - base;
        int scaled = lengthSeed * 3;
        // The buffer holds 1 minus 3 times lengthSeed bytes, so lengthSeed must be zero or
        // negative; with 0 it is one byte long and the loop returns after writing it, without
        // reading the table.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value, returns once position reaches last, and otherwise subtracts
        // table[tableIndex] to get the next byte.
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The two-argument String constructor uses 0 as the high byte, so each char is the
                // byte value masked to 0 to 255.
                return new String(bytes, 0);
            }
            value += -table[tableIndex];
            tableIndex++;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
