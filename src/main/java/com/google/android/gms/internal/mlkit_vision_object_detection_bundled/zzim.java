/*
 * Encodes zzmd values for the Firebase encoders framework and, at class load, builds two field
 * descriptors, zzb with tag 1 and zzc with tag 2, whose names come from decodeString. decodeString
 * takes a slice of the char table charKey. When the table is set, that table is first mapped char
 * by char through a reflectively fetched helper. Each char of the slice can then be passed through
 * one of two helpers, chosen by its flag and chained to the previous output, and the slice is then
 * rotated, reversed and shifted as the params and flags request. decodeText builds, from the
 * nameBytes table, the method names that some of these lookups receive. Counter fields change
 * modulo 128 and their parity selects branches; failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.text.TextUtils;
import android.view.KeyEvent;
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
 * Holds one shared instance in zza; the private constructor keeps other code from making more.
 */
final class zzim implements ObjectEncoder {
    /**
     * Set by JalteZoSDKSecureFileStorageHelper() in the static block; decodeString maps a local
     * copy of it and never writes the field back.
     */
    private static char[] charKey;
    private static final byte[] nameBytes = {};
    private static final int tableSize;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    static final zzim zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // The counters get explicit starting values here, before the first decodeString call reads
        // and writes them.
        tableSize = 154;
        decodeCounter = 0;
        decodeToggle = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before decodeString: with charKey still null, the slice copy would pass a null
        // source to System.arraycopy and throw NullPointerException.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzim();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        decodeString(firstFlags, false, firstParams, firstResult);
        // Each descriptor name is read back from result[0] and interned.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        decodeString(secondFlags, false, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        // zzc differs from zzb only in its name and in carrying tag 2 instead of tag 1.
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // Only the modulo-128 counter is kept; parity is computed but not used.
        int counter = byteArrayToBitmap + 3;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 35;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // value must be a zzmd and target an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzmd options = (zzmd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated string from the shared key table and stores the text in result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            sendMediaButton state = new sendMediaButton();
            // params layout: [0] start offset into the table, [1] slice length, [2] shift amount
            // and [3] rotation count; the shift loop can also read [5], so params must be long
            // enough for the path taken.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charKey;
            // When the table is set, each table char is mapped through the helper into keyChars,
            // and the slice is then taken from that mapped copy.
            if (source != null) {
                int counter = decodeToggle + 87;
                decodeCounter = counter % 128;
                int keyLength;
                char[] keyChars;
                int index;
                if (counter % 2 != 0) {
                    keyLength = source.length;
                    keyChars = new char[keyLength];
                    index = 1;
                } else {
                    keyLength = source.length;
                    keyChars = new char[keyLength];
                    index = 0;
                }
                while (index < keyLength) {
                    char encodedChar = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char methodKey = (char) (14154
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            int methodOffset = TextUtils.indexOf("", '0') + 2961;
                            int methodLength = 40 - View.getDefaultSize(0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 1676012700, false,
                                    decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        // The helper returns a Character for the int code point; unboxing throws
                        // NullPointerException if it returns null.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Reflection wraps the helper's own exception, so the cause is thrown when
                        // one is present.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    keyChars[index] = charValue;
                    index++;
                    int step = decodeToggle + 91;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int quotient = 3 / 4;
                    }
                }
                source = keyChars;
            }
            char[] chars = new char[length];
            // Only table[offset .. offset+length) is used; arraycopy throws
            // IndexOutOfBoundsException if that range runs past the table.
            System.arraycopy(source, offset, chars, 0, length);
            // flags[i] decides which helper decodes position i: 1 picks one, any other value the
            // other. flags therefore needs at least length entries.
            if (flags != null) {
                int step = decodeToggle + 69;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                char[] decoded = new char[length];
                state.value = 0;
                char previous = '\0';
                while (state.value < length) {
                    Throwable failure;
                    decode: {
                        if (flags[state.value] == 1) {
                            int position = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each helper also receives the previous output char, starting
                                // from '\0', so every decoded char depends on the one before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char methodKey = (char) TextUtils.getTrimmedLength("");
                                    int methodOffset = KeyEvent.keyCodeFromString("") + 3662;
                                    int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 283968623,
                                            false, decodeText(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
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
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830
                                            - (ViewConfiguration.getTapTimeout() >> 16)),
                                            908 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous is taken from decoded rather than from the input, which chains
                        // each position to the prior result.
                        previous = decoded[state.value];
                        try {
                            Object[] args = {state, state};
                            // This helper receives state and is what advances state.value, because
                            // the loop never increments it directly.
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                                        '0', 0) + 28715), 174 - ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.getCapsMode("", 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the while test with whatever position the advance helper
                            // left.
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Every failure in the per-char loop ends here: a wrapped cause is preferred,
                    // otherwise the throwable itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                chars = decoded;
            }
            int start;
            // Rotation moves the first rotation chars to the end. For example, "abcde" with
            // rotation 2 has split 3 and becomes "cdeab". A rotation larger than length makes
            // split negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                start = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                start = 0;
            }
            // Reversal walks state.value from 0 up and copies from the mirrored index, so "abc"
            // becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    state.value = start;
                    if (state.value >= length) {
                        break;
                    }
                    reversed[state.value] = chars[length - state.value - 1];
                    start = state.value + 1;
                }
                chars = reversed;
            }
            // Only runs for a positive shift; each char is adjusted in place according to the
            // counter parity.
            if (shift > 0) {
                int next = 0;
                shiftLoop: while (true) {
                    state.value = next;
                    while (state.value < length) {
                        int step = decodeCounter + 27;
                        decodeToggle = step % 128;
                        if (step % 2 != 0) {
                            // On odd parity, params[2] is subtracted from the char; for example,
                            // 'd' with shift 3 becomes 'a'. The loop then restarts at the next
                            // position.
                            chars[state.value] = (char) (chars[state.value] - params[2]);
                            next = state.value + 1;
                            continue shiftLoop;
                        }
                        chars[state.value] = (char) (chars[state.value] >>> params[5]);
                        state.value %= 1;
                    }
                    break;
                }
            }
            // The final slice, after mapping, rotation, reversal and shift, becomes the decoded
            // text.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow carries checked throwables out of this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Stores the table that decodeString slices; called once from the static block.
        charKey = new char[]{};
    }

    private zzim() {}

    // Builds a method name from the byte table for the reflective lookups above.
    private static String decodeText(byte count, int start, short offset) {
        // The output holds count * 2 + 1 bytes; current starts at start + 118, and position starts
        // at 3 - offset * 3.
        byte[] table = nameBytes;
        int current = start + 118;
        int last = count * 2;
        int position = 3 - offset * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        // When no table is present, current is lowered by the starting position before the first
        // byte is written.
        if (table == null) {
            current += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is pre-incremented, so the first table entry subtracted is table[4 - offset
            // * 3], and each later entry follows in order.
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) uses the high-byte constructor: each char is the byte's low
                // 8 bits with a zero high byte, so every char falls in 0..255.
                return new String(bytes, 0);
            }
            index++;
            // Each following byte is the previous byte value minus the next table entry, truncated
            // to 8 bits when stored.
            current += -table[position];
        }
    }

    /**
     * Never returns normally; the declared RuntimeException return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
