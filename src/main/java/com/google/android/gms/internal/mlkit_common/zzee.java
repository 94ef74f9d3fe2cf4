/*
 * Encodes zzcp values as a Firebase ObjectEncoder, and its static block builds three field
 * descriptors tagged 1, 2 and 3 through zzay. Each descriptor name is produced by the private
 * decoder a, which reads the shared table c$s23$0. That table is filled by byteArrayToBitmap,
 * which must run first. The decoder passes each character through methods that onItemLoaded
 * supplies by integer id and that are called by reflection, then applies a mask, a rotation, an
 * optional reversal and a subtraction. Static int counters are stepped modulo 128, and in some
 * places the parity of a step picks between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

/**
 * Holds no instance state; the single instance is zza, and the private constructor keeps others
 * from being made.
 */
final class zzee implements ObjectEncoder {
    /**
     * Character table that a slices names from; byteArrayToBitmap assigns it, and a only reads it
     * and works on a copy.
     */
    private static char[] c$s23$0;
    /**
     * Byte deltas that $$c adds into its running sum, starting at index offset*3+4.
     */
    private static final byte[] $$a = {};
    /**
     * Masked with 5 in a to form the first $$c argument, and that value minus one forms the other
     * two.
     */
    private static final int $$b;
    /**
     * $10 and $11 are stepped against each other: an update adds a constant to one and stores the
     * sum modulo 128 in the other.
     */
    private static int $10;
    private static int $11;
    /**
     * Counter that encode writes; it uses byteArrayToBitmap as its source.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Shared instance, created in the static block after the table has been set.
     */
    static final zzee zza;

    static {
        $$b = 91;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Has to come before any call to a, because a reads c$s23$0.
        byteArrayToBitmap();
        zza = new zzee();
        byte[] firstMask = {};
        int[] firstParams = {};
        Object[] firstName = new Object[1];
        // a writes the decoded name into firstName[0]; reverse is true, so the characters end in
        // reverse order.
        a(firstMask, true, firstParams, firstName);
        // The decoded name is interned and becomes the field name, and the zzay builder attaches
        // tag 1 as the field's property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        byte[] secondMask = {};
        int[] secondParams = {};
        Object[] secondName = new Object[1];
        // Same steps as the first field, but with reverse false and tag 2.
        a(secondMask, false, secondParams, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // In a, mask entries of 1 send that character through one reflective method, and any other
        // value sends it through a second one; both also take the previous output character.
        byte[] thirdMask = {0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1};
        int[] thirdParams = {};
        Object[] thirdName = new Object[1];
        a(thirdMask, true, thirdParams, thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // With bitmapToByteArray at 1, step is 116, so 116 is stored, since 116 modulo 128 is 116.
        int step = bitmapToByteArray + 115;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int i = 2 % 2;
        // With byteArrayToBitmap at 1, step is 16, which is stored modulo 128 and is even.
        int step = byteArrayToBitmap + 15;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            zzcp value = (zzcp) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            ((Object) null).hashCode();
            throw null;
        }
        zzcp value = (zzcp) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes a string from the character table and stores it in out[0].
    private static void a(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // A failure from any step below, including the cause of a failed reflective call, is
        // rethrown through rethrow$ without being wrapped.
        try {
            int i = 2 % 2;
            sendMediaButton sendMediaButton = new sendMediaButton();
            // params holds, in this order, the start offset into the table, the character count,
            // the amount to subtract and the rotation length.
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = c$s23$0;
            Throwable failure;
            decode: {
                // Each table character is swapped for the char returned by the method with id
                // 1907107854. The method object comes from onItemLoaded.bitmapToByteArray, or,
                // when that gives null, from onItemLoaded.deleteImagesFromInternalStoragedefault
                // with extra arguments and a $$c string.
                if (table != null) {
                    int step = $10 + 81;
                    $11 = step % 128;
                    int tableLength;
                    char[] decoded;
                    // Both parity branches allocate the same buffer the size of the table.
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                    }
                    int index = 0;
                    while (index < tableLength) {
                        int branch = $11 + 83;
                        $10 = branch % 128;
                        // Both branches call the same method id with the character as an int; they
                        // differ only in how the fallback lookup's arguments are written.
                        if (branch % 2 != 0) {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = onItemLoaded.bitmapToByteArray(1907107854);
                                if (method == null) {
                                    char key = (char) (14154 - Color.red(0));
                                    int id = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2960;
                                    int size = 40 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1676012700,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // The labelled break skips all further decoding, and the code
                                // after the block rethrows the failure's cause if there is one, or
                                // else the failure.
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                            continue;
                        }
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 14154);
                                int id = 2960 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1676012700, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = value;
                        index++;
                    }
                    // Later steps read the decoded copy, and c$s23$0 itself is left unchanged.
                    table = decoded;
                }
                char[] result = new char[count];
                // Takes count characters from start; if start plus count runs past the table,
                // arraycopy throws IndexOutOfBoundsException, and a count of zero gives an empty
                // string.
                System.arraycopy(table, start, result, 0, count);
                if (mask != null) {
                    int step = $11 + 25;
                    $10 = step % 128;
                    int parity = step % 2;
                    char[] masked = new char[count];
                    // The position lives in the sendMediaButton object so the reflective advance
                    // call below can move it.
                    sendMediaButton.index = 0;
                    // previous starts as the zero char and then holds the last output character,
                    // which chains each output to the one before it.
                    char previous = '\0';
                    while (sendMediaButton.index < count) {
                        int branch = $11 + 91;
                        $10 = branch % 128;
                        int branchParity = branch % 2;
                        // mask needs at least count entries, since it is indexed with the same
                        // position as result.
                        if (mask[sendMediaButton.index] == 1) {
                            int target = sendMediaButton.index;
                            char current = result[sendMediaButton.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char key = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int id = 3662 - ExpandableListView.getPackedPositionGroup(0L);
                                    int size = TextUtils.indexOf("", "", 0) + 10;
                                    byte first = (byte) ($$b & 5);
                                    byte second = (byte) (first - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 283968623,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                // The first argument is the current character and the second is
                                // the previous output, both passed as int.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[target] = value;
                        } else {
                            int target = sendMediaButton.index;
                            char current = result[sendMediaButton.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.alpha(0)
                                            + 41830), 908 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            android.os.Process.getGidForName("") + 72, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke reports a thrown exception as the cause of an
                                // InvocationTargetException, so the cause is unwrapped and
                                // rethrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[target] = value;
                        }
                        // Read from masked after the write, so the next step sees the transformed
                        // character, not the input one.
                        previous = masked[sendMediaButton.index];
                        // Advances the position held by sendMediaButton.
                        try {
                            Object[] args = {sendMediaButton, sendMediaButton};
                            // The same object is passed as both arguments.
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28714
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 174, 72 - View.MeasureSpec.getSize(0),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The masked characters replace the slice for the steps that follow.
                    result = masked;
                }
                // In the odd-step branch this rotates left by rotation: with count 5 and rotation
                // 2, offset is 3, so abcde becomes cdeab. A rotation larger than count makes
                // offset negative, and arraycopy then throws.
                if (rotation > 0) {
                    int step = $10 + 53;
                    $11 = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[count];
                        System.arraycopy(result, 1, copy, 1, count);
                        System.arraycopy(copy, 0, result, count % rotation, rotation);
                        System.arraycopy(copy, rotation, result, 0, count / rotation);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(result, 0, copy, 0, count);
                        int offset = count - rotation;
                        System.arraycopy(copy, 0, result, offset, rotation);
                        System.arraycopy(copy, rotation, result, 0, offset);
                    }
                }
                // Builds a reversed copy: with count 3, abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[count];
                    sendMediaButton.index = 0;
                    while (sendMediaButton.index < count) {
                        reversed[sendMediaButton.index] = result[count - sendMediaButton.index - 1];
                        sendMediaButton.index++;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as delta, from each character: with delta 2,
                // c becomes a. Char arithmetic wraps, so a character below delta becomes a high
                // code unit.
                if (delta > 0) {
                    int step = $11 + 67;
                    $10 = step % 128;
                    int parity = step % 2;
                    sendMediaButton.index = 0;
                    int branch = $11 + 51;
                    $10 = branch % 128;
                    if (branch % 2 != 0) {
                        int quotient = 3 / 5;
                    }
                    while (sendMediaButton.index < count) {
                        result[sendMediaButton.index] = (char) (result[sendMediaButton.index] - params[2]);
                        sendMediaButton.index++;
                    }
                }
                // Sets the only output; callers read the string from out[0].
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode, when a table-pass or masked-character call has
            // failed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the table that a reads; the static block calls it before the first decode.
     */
    static void byteArrayToBitmap() {
        c$s23$0 = new char[]{};
    }

    private zzee() {}

    /**
     * Builds a string by running sum. The first byte is base + 118, and each later byte adds
     * source[position], with position starting at offset*3+4. The array length is 1 - count*3, so
     * count must be zero or below; with count 0, one byte is written and returned at once. The
     * String(byte[], int) constructor with a high byte of 0 maps each byte to its unsigned value
     * as a char.
     */
    private static String $$c(byte base, byte offset, int count) {
        int scaled = count * 3;
        int value = base + 118;
        byte[] source = $$a;
        int position = offset * 3 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(bytes, 0);
            }
            value = source[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without being declared.
     * The RuntimeException return type lets callers write throw rethrow$(...) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
