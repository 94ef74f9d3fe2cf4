/*
 * Builds a singleton ObjectEncoder whose static initializer produces two field names, each handed
 * to FieldDescriptor.builder and given a zzay property set by zza(1) or zza(2). The private helper
 * a copies a slice of the shared char table c$s23$0, passes each char through methods looked up by
 * numeric key from onItemLoaded, and can then rotate, reverse and shift the slice before storing
 * the String in result[0]. deleteDirectoryFromInternalStoragedefault has to run before a, because
 * a reads the table it assigns. The counters $10 and $11 and the four int fields are shared static
 * state, each kept below 128 by a modulo.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.sendMediaButton;

final class zzgu implements ObjectEncoder
{
    /**
     * Single shared instance, created in the static block after the char table has been assigned.
     */
    static final zzgu zza;
    private static final byte[] $$a = {};
    /**
     * Source table that a reads; a maps the chars into a local copy and never writes the result
     * back here.
     */
    private static char[] c$s23$0;
    private static final int $$b = 165;
    /**
     * $10 and $11 are stepped from each other by a fixed constant at several points in a, so their
     * values depend on how many times a has run.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;

    static {
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Must come before the calls to a, which slice this table.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgu();
        byte[] flags = {1, 1, 1, 1, 0, 0, 1, 1, 1};
        int[] params = {};
        Object[] result = new Object[1];
        // a writes its output into result[0], and the next line casts that value to String.
        a(flags, false, params, result);
        // Interning the decoded name makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] result2 = new Object[1];
        // Passing true makes a reverse the char order once any rotation has been applied.
        a(flags2, true, params2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // Advances the shared counter pair and keeps it in 0..127 with the modulo.
        int counter = byteArrayToBitmap + 89;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            int unused = 3 / 0;
        }
    }

    private zzgu() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unusedMod = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 81;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // Both arguments are cast to their concrete types before anything else happens, so a wrong
        // type fails here with ClassCastException.
        zznm message = (zznm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            sendMediaButton cursor = new sendMediaButton();
            // params holds four ints: offset and length pick the slice of the table, shift is
            // subtracted from every char, and rotation sets how far the slice is rotated left.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable failure;
            decode: {
                // When the table is set, each char goes through a one-argument method that returns
                // a Character, and the mapped copy replaces source for the rest of this call only.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char original = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // A numeric key is looked up first; when the lookup yields null, the
                            // method is obtained from deleteImagesFromInternalStoragedefault with
                            // a char, an offset, a length, a second key and the parameter types.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.indexOf("", "") + 14154);
                                int methodOffset = ImageFormat.getBitsPerPixel(0) + 2961;
                                int methodLength = 40 - KeyEvent.keyCodeFromString("");
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                        methodLength, 1676012700, false, $$c(nameSeed, nameLength, (byte) nameLength),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset, so offset 3 with length 5 takes
                // source[3] through source[7].
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With flags present, each position is decoded by one of two two-argument methods,
                // chosen by whether flags holds 1 at that index, and each method also receives the
                // previously decoded char.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    char previous = '\0';
                    while (true) {
                        if (cursor.value >= length) {
                            int counter = $10 + 71;
                            $11 = counter % 128;
                            int parity = counter % 2;
                            chars = decoded;
                            break;
                        }
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int methodOffset = MotionEvent.axisFromString("") + 3663;
                                    int methodLength = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
                                    byte nameSeed = (byte) ($$b & 3);
                                    byte nameLength = (byte) (nameSeed - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            methodLength, 283968623, false, $$c(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Reflective calls wrap errors in an exception whose cause is the
                                // real error, so the cause is thrown when there is one.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", "", 0) + 41830);
                                    int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 908;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            71 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Feeding the output char into the next step chains the positions, so
                        // every char depends on all the chars before it.
                        previous = decoded[cursor.value];
                        try {
                            // The loop only ends once cursor.value reaches length, so it depends
                            // on this reflected call, which is given the cursor object twice, to
                            // move the cursor forward.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28714);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 174,
                                        TextUtils.getTrimmedLength("") + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int counter = $11 + 11;
                    $10 = counter % 128;
                    if (counter % 2 != 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 1, rotated, 0, length);
                        System.arraycopy(rotated, 0, chars, length * rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, length / rotation);
                    } else {
                        // Rotates left by rotation: for "abcde" with rotation 2, the first two
                        // chars go to the end and the rest move to the front, giving "cdeab".
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        int remaining = length - rotation;
                        System.arraycopy(rotated, 0, chars, remaining, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, remaining);
                    }
                }
                // Reverses the slice char by char, using cursor.value as the index, so "cdeab"
                // becomes "baedc".
                if (reverse) {
                    int counter = $11 + 103;
                    $10 = counter % 128;
                    char[] reversed;
                    int index;
                    if (counter % 2 != 0) {
                        reversed = new char[length];
                        index = 0;
                    } else {
                        index = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        index = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char, so 'd' with a
                // shift of 3 becomes 'a'.
                if (shift > 0) {
                    int counter = $11 + 37;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    cursor.value = 0;
                    while (cursor.value < length) {
                        chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                        cursor.value++;
                    }
                }
                String text = new String(chars);
                int counter = $10 + 1;
                $11 = counter % 128;
                int parity = counter % 2;
                result[0] = text;
                return;
            }
            // Failures from the one-argument mapping, the non-1 flag branch and the cursor call
            // all reach this point, and their underlying cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables escape a without being declared, because the
            // generic cast is erased at runtime.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns the shared table that a slices.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s23$0 = new char[]{};
    }

    // Builds a reflection name from the byte table $$a.
    private static String $$c(short base, short indexSeed, byte lengthSeed) {
        int index = 4 - indexSeed * 2;
        int length = lengthSeed * 2 + 1;
        byte[] table = $$a;
        int value = base + 118;
        byte[] out = new byte[length];
        int position;
        // With no table, the value is raised by the output length and the start index moves
        // forward by one.
        if (table == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // This String constructor makes each byte a char whose high byte is the given 0.
                return new String(out, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged, and the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
