/*
 * Encodes values for the Firebase encoder framework through one shared instance, and its static
 * block builds two FieldDescriptors tagged with properties 1 and 2, each named by a string from
 * decodeString. decodeString takes a slice of charTable and may first remap every table char
 * through a method looked up by reflection. It then runs a chained per-char pass driven by a flag
 * byte array, rotates, reverses and shifts the chars, and writes the String into a one-slot out
 * array. Each reflective method comes from onItemLoaded.bitmapToByteArray by int id, or from
 * deleteImagesFromInternalStoragedefault when that returns null. initCharTable must run before
 * decodeString, and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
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

final class zzhp implements ObjectEncoder {
    /**
     * Source characters for decodeString; null until initCharTable assigns them, and read on every
     * decode.
     */
    private static char[] charTable;
    private static final byte[] decodeTable = {};
    private static final FieldDescriptor zzc;
    /**
     * counterA and counterB are written only as some value modulo 128, each derived from the
     * other, so after their first update both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    static final zzhp zza;
    /**
     * flagA to flagD follow the same modulo-128 pattern, with flagB and flagC derived from flagA
     * and flagD.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    private static final int decodeKey = 116;
    private static final FieldDescriptor zzb;

    static {
        zzhp.counterA = 0;
        zzhp.counterB = 1;
        zzhp.flagA = 0;
        zzhp.flagB = 1;
        zzhp.flagC = 0;
        zzhp.flagD = 1;
        // Must come before the decodeString calls below, because decodeString reads charTable.
        zzhp.initCharTable();
        zza = new zzhp();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstName = new Object[1];
        // decodeString returns nothing; it stores the String in firstName[0], which is then
        // interned and used as the field name.
        decodeString(firstFlags, true, firstParams, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzco firstProperty = new zzco();
        // The two descriptors differ in the value passed to zzco.zza, 1 here and 2 for the second
        // field.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondName = new Object[1];
        decodeString(secondFlags, true, secondParams, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // flagD is 1 here, so counter is 102 and flagC becomes 102; the parity value is not used.
        int counter = zzhp.flagD + 101;
        zzhp.flagC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // With flagA at 0, counter is 55 and flagB becomes 55.
        int counter = zzhp.flagA + 55;
        zzhp.flagB = counter % 128;
        int parity = counter % 2;
        // A value or context of another type fails these casts with ClassCastException before the
        // throw below.
        zzlr record = (zzlr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static void initCharTable() {
        zzhp.charTable = new char[]{};
    }

    // Decodes a slice of the char table into objectArray[0], using
    // intArray as {offset, length, shift, rotation}.
    private static void decodeString(byte[] byteArray, boolean booleanParam, int[] intArray, Object[] objectArray) {
        try {
            int unused = 2 % 2;
            // The sendMediaButton's value field is the loop index of the flag pass, and no step
            // inside that loop increments it directly, so the loop depends on the reflective call
            // that receives cursor to move it forward.
            sendMediaButton cursor = new sendMediaButton();
            int offset = intArray[0];
            int length = intArray[1];
            int shift = intArray[2];
            int rotation = intArray[3];
            char[] source = zzhp.charTable;
            if (source != null) {
                int counter = zzhp.counterA + 3;
                zzhp.counterB = counter % 128;
                int tableLength;
                char[] mapped;
                int index;
                // The parity of counter picks the start index: an even counter starts at 1 and
                // leaves mapped[0] as '\0', an odd one maps every entry. With counterA at 0,
                // counter is 3, so mapping starts at 0.
                if (counter % 2 == 0) {
                    tableLength = source.length;
                    mapped = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = source.length;
                    mapped = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    char original = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // bitmapToByteArray returns a Method for the id or null; on null,
                        // deleteImagesFromInternalStoragedefault supplies one from the computed
                        // key values, a name from decodeLiteral and the listed parameter types.
                        Object method = onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and keyChar is
                            // 14154.
                            char keyChar = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14154);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int keyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2959;
                            // Color.red(0) is 0, so keyLength is 40.
                            int keyLength = 40 - Color.red(0);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset, keyLength,
                                    1676012700, false, decodeLiteral(one, zero, zero), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }

            // Copies length chars starting at offset; an offset plus length beyond the table makes
            // arraycopy throw.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // A null byteArray skips this pass. Otherwise a flag of 1 sends the char to one method
            // and any other value to another, and both get the current char and the previous
            // output char.
            if (byteArray != null) {
                char[] decoded = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (cursor.value < length) {
                    if (byteArray[cursor.value] == 1) {
                        int position = cursor.value;
                        char current = chars[cursor.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = onItemLoaded.bitmapToByteArray(44351741);
                            if (method == null) {
                                char keyChar = (char) View.MeasureSpec.getMode(0);
                                int keyOffset = TextUtils.indexOf("", '0', 0) + 3663;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int keyLength = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset,
                                        keyLength, 283968623, false, decodeLiteral(zero, zero, zero),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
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
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41831
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        70 - TextUtils.lastIndexOf("", '0'), -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    }
                    // Each output char becomes the previous input for the next position, so the
                    // outputs chain and the first char is paired with '\0'.
                    previous = decoded[cursor.value];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28713
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    174 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 72, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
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
                chars = decoded;
            }

            // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
            // "cdeab": the first two chars move to positions 3 and 4, the rest to 0 to 2. A
            // rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int counter = zzhp.counterB + 85;
                zzhp.counterA = counter % 128;
                int parity = counter % 2;
            }

            // Reverses the chars, so "cdeab" becomes "baedc".
            if (booleanParam) {
                char[] reversed = new char[length];
                int next = 0;
                while (true) {
                    cursor.value = next;
                    if (cursor.value >= length) {
                        break;
                    }

                    int counter = zzhp.counterB + 119;
                    zzhp.counterA = counter % 128;
                    int parity = counter % 2;
                    reversed[cursor.value] = chars[length - cursor.value - 1];
                    next = cursor.value + 1;
                }

                chars = reversed;
            }

            // Subtracts intArray[2], the same value as shift, from every char; a shift of 1 turns
            // 'b' into 'a'.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    cursor.value = next;
                    if (cursor.value >= length) {
                        break;
                    }

                    int counter = zzhp.counterA + 113;
                    zzhp.counterB = counter % 128;
                    int parity = counter % 2;
                    chars[cursor.value] = (char) (chars[cursor.value] - intArray[2]);
                    next = cursor.value + 1;
                }
            }

            objectArray[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzhp() {}

    // Builds a short string from the byte table, used as a method name for lookups.
    private static String decodeLiteral(short valueSeed, int offsetSeed, int lengthSeed) {
        // position starts at 3 minus 3·offsetSeed, value at 119 minus valueSeed, and the result
        // holds 1 minus 3·lengthSeed bytes. With lengthSeed 0, as in both calls, one byte is
        // written and the table is never read.
        int position = 3 - offsetSeed * 3;
        int value = 119 - valueSeed;
        int lengthFactor = lengthSeed * 3;
        byte[] table = zzhp.decodeTable;
        byte[] result = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index;
        // decodeTable is assigned a non-null array, so the else branch runs.
        if (table == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (byte
                // & 0xff); with hibyte 0 every char is in 0..255.
                return new String(result, 0);
            }

            index++;
            value += -table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes; the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
