/*
 * Implements an ObjectEncoder whose static initializer rebuilds four field names with decodeChars
 * and builds a FieldDescriptor for each, tagged 1 through 4 by a zzfa property. decodeChars turns
 * a slice of charTable into a string in stages. It maps each character through methods that
 * MethodCache finds and that are invoked reflectively, then it can rotate, reverse and shift the
 * result. decodeString supplies the name argument for those lookups from decodeTable. All methods
 * share the static counters, which are advanced modulo 128 and whose parity picks a branch.
 * Reflective failures are unwrapped one level and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.MethodCache;

final class zziv implements ObjectEncoder {
    /**
     * Source characters that decodeChars slices from; initCharTable fills it, and that must happen
     * before the first decodeChars call in the static initializer.
     */
    private static char[] charTable;
    /**
     * Byte steps read by decodeString, one for each output byte after the first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Shared by decodeChars: each update stores (other counter + constant) % 128, so the values
     * stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Counter pair advanced only by encode, in the same modulo-128 pattern.
     */
    private static int encodeIndexA;
    private static int encodeIndexB;
    /**
     * Counter pair advanced only at the end of the static initializer.
     */
    private static int initIndexA;
    private static int initIndexB;
    static final zziv zza;

    static {
        decodeKey = 101;
        counterA = 0;
        counterB = 1;
        encodeIndexA = 0;
        encodeIndexB = 1;
        initIndexA = 0;
        initIndexB = 1;
        // Must run before the decodeChars calls below, because decodeChars reads charTable.
        initCharTable();
        zza = new zziv();
        byte[] flags1 = {};
        int[] params1 = {};
        Object[] result1 = new Object[1];
        // reverse is false here; the decoded string lands in result1[0] and is interned before it
        // becomes the descriptor name.
        decodeChars(flags1, false, params1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        // Tag number 1 for this field; the next three descriptors follow the same pattern with 2,
        // 3 and 4.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] result2 = new Object[1];
        // Same steps as the first field, but with reverse set to true, so the decoded characters
        // are reversed at the end.
        decodeChars(flags2, true, params2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // A 1 in flags3 sends that character position through one two-argument transform and a 0
        // through the other; its nine entries cover positions 0 to 8.
        byte[] flags3 = {0, 1, 1, 1, 0, 0, 1, 1, 1};
        int[] params3 = {};
        Object[] result3 = new Object[1];
        decodeChars(flags3, false, params3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        byte[] flags4 = {};
        int[] params4 = {};
        Object[] result4 = new Object[1];
        decodeChars(flags4, true, params4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // initIndexA takes the sum modulo 128, and the parity of the sum selects the branch below.
        int counter = initIndexB + 91;
        initIndexA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // encodeIndexA gets the sum modulo 128; its parity picks between the two branches below.
        int counter = encodeIndexB + 23;
        encodeIndexA = counter % 128;
        if (counter % 2 != 0) {
            zzoy result = (zzoy) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzoy result = (zzoy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeChars(byte[] flags, boolean reverse, int[] params, Object[] output) {
        // params must hold offset, length, shift and rotation at indices 0 to 3; the result is a
        // new String of length characters, placed in output[0] rather than returned.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // When charTable is non-null, each character from the start index on is mapped through
            // a reflective one-argument call into a new array, and charTable itself is left
            // unchanged.
            char[] source = charTable;
            Throwable error;
            decode: {
                if (source != null) {
                    int counter = counterB + 105;
                    counterA = counter % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    // On an odd counter the mapping starts at index 1, so mapped[0] keeps its
                    // default '\0'.
                    if (counter % 2 != 0) {
                        tableLength = source.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = source.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char current = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            // MethodCache.lookup gives null until the method for this id has been
                            // resolved; resolve is then called with a key, id and size computed
                            // from platform calls and a name built by decodeString.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int id = TextUtils.getCapsMode("", 0, 0) + 2960;
                                int size = 40 - TextUtils.getCapsMode("", 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(key, id, size, 1676012700, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // Static invocation with a null receiver; the boxed result is cast to
                            // Character and unboxed.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any failure leaves the labeled block, skips every remaining step and
                            // goes to the unwrap-and-rethrow code after the block.
                            error = caught;
                            break decode;
                        }
                        mapped[index] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies length characters starting at offset; offset + length must not exceed the
                // source length, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] flagged = new char[length];
                    cursor.value = 0;
                    // previous carries the last transformed character into the next call as its
                    // second argument, so each output depends on the one before it; it starts as
                    // '\0'.
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (flags[cursor.value] == 1) {
                            // counterB takes the sum modulo 128; an even sum takes the branch
                            // below, an odd one the path after it.
                            int counter = counterA + 61;
                            counterB = counter % 128;
                            if (counter % 2 == 0) {
                                int position = cursor.value;
                                char current = chars[cursor.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char key = (char) KeyEvent.normalizeMetaState(0);
                                        int id = 3662 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        int size = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = MethodCache.resolve(key, id, size, 283968623,
                                                false, decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                flagged[position] = decoded;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int id = 3662 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int size = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(key, id, size, 283968623,
                                            false, decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            flagged[position] = decoded;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41830
                                            - View.MeasureSpec.getMode(0)), 907 - TextUtils.lastIndexOf("", '0', 0),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            flagged[position] = decoded;
                        }
                        // Read back from flagged so that the next iteration chains on the
                        // transformed value, not the input character.
                        previous = flagged[cursor.value];
                        try {
                            // cursor.value is not incremented anywhere else in this loop; it moves
                            // only through this reflective call, which receives the cursor as both
                            // arguments.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.resolve((char) (28713
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 174,
                                        Color.argb(0, 0, 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    chars = flagged;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
                // copy "abcde" puts "ab" at positions 3 and 4 and "cde" at 0 to 2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Builds a reversed copy where position i takes chars[length - i - 1], e.g. "abc"
                // becomes "cba"; the counter updates inside do not change the result.
                if (reverse) {
                    int counter = counterB + 101;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int loopCounter = counterA + 71;
                        counterB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Applies only when shift is positive; every position from 0 to length - 1 is
                // changed in place.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int counter = counterB + 81;
                        counterA = counter % 128;
                        int current;
                        if (counter % 2 != 0) {
                            chars[cursor.value] = (char) (chars[cursor.value] * params[2]);
                            current = cursor.value;
                        } else {
                            // On an even counter each character is lowered by params[2], the same
                            // value as shift, e.g. 100 with shift 3 becomes 97.
                            chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                            current = cursor.value;
                        }
                        next = current + 1;
                    }
                }
                // The final array becomes the string; it is written to output[0] only after every
                // enabled stage has run.
                String decodedString = new String(chars);
                int counter = counterB + 13;
                counterA = counter % 128;
                int parity = counter % 2;
                output[0] = decodedString;
                return;
            }
            // Reflective invocation wraps the target's exception in an InvocationTargetException,
            // so its cause is thrown when one is present, otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets charTable; called once from the static initializer before any decoding.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Private constructor; the single instance is held in zza.
     */
    private zziv() {
    }

    /**
     * Builds a string of 1 - type*3 bytes: the first is key + 118, and each later byte subtracts
     * the next decodeTable entry, read from index checkSum*4 + 4 onward. With type 0 the buffer
     * has one byte and position already equals last, so it returns before reading the table. new
     * String(bytes, 0) is the hibyte constructor, so each byte becomes a char with a zero high
     * byte.
     */
    private static String decodeString(int checkSum, int key, byte type) {
        int index = checkSum * 4 + 4;
        int value = key + 118;
        int count = type * 3;
        byte[] table = decodeTable;
        byte[] buffer = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            position = 0;
            index++;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (position == last) {
                return new String(buffer, 0);
            }
            position++;
            byte next = table[index];
            index++;
            value += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
