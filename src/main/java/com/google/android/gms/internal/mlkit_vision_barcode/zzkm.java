/*
 * Builds a singleton Firebase ObjectEncoder for zzqr values, declaring seven field descriptors
 * numbered 1 through 7 in its static initializer. Each descriptor name comes from decodeString,
 * which takes a slice of a shared char table and runs it through optional steps: a per-character
 * table map, a mask-driven chained transform, a rotation, a reversal and a subtraction. Several
 * character transforms are methods looked up by integer id and invoked by reflection. Static
 * counters are advanced mod 128 as calls run, and their parity picks branches, so the order of
 * calls matters.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.sendMediaButton;

final class zzkm implements ObjectEncoder {
    /**
     * Source characters that decodeString slices from; initDecodeTable must have run first, which
     * the static block ensures by calling it before any decodeString.
     */
    private static char[] decodeTable;
    /**
     * Read by decodeKey as a run of values subtracted one after another from a starting value.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyBase;
    /**
     * cursorA and cursorB are advanced mod 128 inside decodeString and are not synchronized; their
     * parity at each step selects which branch runs.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * flagA through flagD are mod-128 counters touched by the static block and encode.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzkm zza;

    static {
        keyBase = 12;
        cursorA = 0;
        cursorB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must come before the first decodeString call, because decodeString reads decodeTable.
        initDecodeTable();
        zza = new zzkm();
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(mask, false, params, out);
        // The decoded name is interned, and a zzfa given tag 1 through zza has its zzb result
        // attached as the descriptor's property; the six blocks below repeat this for tags 2
        // through 7.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // One mask entry per output character; together with counter parity it chooses which
        // transform decodes that position, and true as the second argument turns on reversal.
        byte[] mask1 = {1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0};
        int[] params1 = {};
        Object[] out1 = new Object[1];
        decodeString(mask1, true, params1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        byte[] mask2 = {1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0};
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decodeString(mask2, false, params2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        byte[] mask3 = {1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1};
        int[] params3 = {};
        Object[] out3 = new Object[1];
        decodeString(mask3, false, params3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        byte[] mask4 = {};
        int[] params4 = {};
        Object[] out4 = new Object[1];
        decodeString(mask4, true, params4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        byte[] mask5 = {0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0};
        int[] params5 = {};
        Object[] out5 = new Object[1];
        decodeString(mask5, false, params5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(6);
        builder5.withProperty(property5.zzb()).build();
        byte[] mask6 = {};
        int[] params6 = {};
        Object[] out6 = new Object[1];
        decodeString(mask6, true, params6, out6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(7);
        builder6.withProperty(property6.zzb()).build();
        // With flagD at its initial 1, counter is 88, so flagC becomes 88.
        int counter = flagD + 87;
        flagC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // From the initial flagB of 1 this gives 122, stored in flagA as 122 mod 128.
        int counter = flagB + 121;
        flagA = counter % 128;
        int parity = counter % 2;
        // A value or target of another type fails here with ClassCastException.
        zzqr barcode = (zzqr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // The pipeline order is fixed: table map, slice, masked transform, rotation, reversal,
        // shift; each step works on the array the step before produced.
        try {
            int zero = 2 % 2;
            // A mutable holder for the loop index; the masked loop relies on the reflective call
            // near the bottom of the loop to move cursor.value forward.
            sendMediaButton cursor = new sendMediaButton();
            // params must hold at least four entries, in the order offset, length, shift,
            // rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            Throwable failure;
            // Any failure in a reflective transform leaves this block through break decode and
            // reaches the cause-unwrapping code after it.
            decode: {
                // When a table exists, every character is mapped through a one-argument method
                // into a new array; only the local table is replaced, and decodeTable keeps its
                // contents.
                if (table != null) {
                    // Both parity branches build an array of the same length; the counter update
                    // is the lasting effect.
                    int counter = cursorA + 61;
                    cursorB = counter % 128;
                    int tableLength;
                    char[] mapped;
                    if (counter % 2 == 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            // A method is first fetched by id; if that returns null, it is
                            // obtained from deleteImagesFromInternalStoragedefault with arguments
                            // computed here.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                // TextUtils.indexOf on two empty strings from index 0 returns 0
                                // and MeasureSpec.getSize(0) is 0, so key is 14154 and id is 2960.
                                char key = (char) (TextUtils.indexOf("", "", 0) + 14154);
                                int id = 2960 - View.MeasureSpec.getSize(0);
                                int size = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
                                byte zeroByte = (byte) 0;
                                byte oneByte = (byte) (zeroByte + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1676012700, false,
                                        decodeKey(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class});
                            }
                            // The call is static, and its boxed result is unboxed to char; a
                            // failure inside the invoked method arrives wrapped and is unwrapped
                            // after the block.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = converted;
                    }
                    table = mapped;
                }
                // Copies length characters starting at offset; arraycopy throws if offset plus
                // length runs past the table.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    // Holds the last decoded character and is passed as the second argument to
                    // each two-argument transform, so every output depends on the output just
                    // before it.
                    char previous = '\0';
                    while (cursor.value < length) {
                        int counter = cursorA + 3;
                        cursorB = counter % 128;
                        // Counter parity flips the test: an even counter picks positions whose
                        // mask is 0, an odd one picks those whose mask is 1; from cursorA 0,
                        // counter is 3, so mask 1 selects the transform with id 44351741.
                        if (counter % 2 == 0 ? mask[cursor.value] == 0 : mask[cursor.value] == 1) {
                            int branch = cursorB + 89;
                            cursorA = branch % 128;
                            // Both sides of this parity test resolve the same id with the same
                            // argument types and differ only in how the lookup arguments are
                            // computed.
                            if (branch % 2 != 0) {
                                int position = cursor.value;
                                char current = chars[cursor.value];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                        int id = 3662 - TextUtils.indexOf("", "");
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int size = (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 11;
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 283968623,
                                                false, decodeKey(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class, int.class});
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = converted;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Arguments go in as (current, previous), matching the int, int
                            // signature requested for the lookup.
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    // getGidForName returns -1 for an unknown name, which makes
                                    // this id 3662, the same value the other branch computes.
                                    int id = 3661 - android.os.Process.getGidForName("");
                                    int size = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 283968623,
                                            false, decodeKey(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = converted;
                        } else {
                            // Positions the mask test rejects use a different transform id, with
                            // the same (current, previous) argument order.
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char key = (char) (41831
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int id = (ViewConfiguration.getFadingEdgeLength() >> 16) + 908;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id,
                                            72 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = converted;
                        }
                        // Chaining uses the decoded character, not the input, so a change in one
                        // position alters every later one.
                        previous = decoded[cursor.value];
                        try {
                            // The cursor is passed as both arguments to the method that advances
                            // the loop; failures here are unwrapped and rethrown at once instead
                            // of leaving through break decode.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) (28713
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                int id = 174 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 71, -2102973168,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps the target's exception, so its cause is thrown when
                            // present.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Later steps work on the decoded characters from here on.
                    chars = decoded;
                }
                int resetIndex;
                // A positive rotation moves characters left; rotation must not exceed length, or
                // arraycopy throws.
                if (rotation > 0) {
                    int branch = cursorB + 29;
                    cursorA = branch % 128;
                    // Example: with length 5 and rotation 2, copy holds abcde, its first two
                    // characters land at positions 3 and 4, and the other three fill 0 to 2,
                    // giving cdeab.
                    if (branch % 2 == 0) {
                        char[] copy = new char[length];
                        resetIndex = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length << rotation);
                        resetIndex = 0;
                    }
                } else {
                    resetIndex = 0;
                }
                // Every path above sets resetIndex to 0, so reversal starts at the first
                // character; for example cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = resetIndex;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        resetIndex = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from each character; the char cast
                // wraps mod 65536, so a code below shift wraps to a high value, while e (101) with
                // shift 4 becomes a (97).
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                        index = cursor.value + 1;
                    }
                }
                // The result goes back through the caller's one-element array, which callers then
                // cast to String.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decode; failure holds the throwable from a reflective
            // transform.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Each call assigns a new array, so calling it again resets the table that decodeString reads.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    private zzkm() {}

    /**
     * Builds a byte string of length 1 minus twice first; its first byte is 119 minus second, and
     * each later byte subtracts the next value read from encodedBytes starting at 4 minus three
     * times third.
     */
    private static String decodeKey(byte first, byte second, short third) {
        int value = 119 - second;
        int doubled = first * 2;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - third * 3;
        byte[] result = new byte[1 - doubled];
        // The loop ends after writing index last; with first 0, last is 0, so exactly one byte is
        // written and encodedBytes is never read.
        int last = 0 - doubled;
        int index;
        // Only a null source negates the start value and advances the read position before the
        // loop.
        if (source == null) {
            value = -value + sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor builds each char from the byte's low 8 bits, with a zero
                // high byte.
                return new String(result, 0);
            }
            value = -source[sourceIndex] + value;
            sourceIndex++;
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts throwing a checked type without a
        // throws clause; the method never returns, which lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
