/*
 * Supplies a single shared ObjectEncoder for zzbm values. Its static initializer builds four
 * FieldDescriptors, each named by a string from decodeString and given a zzae property built with
 * the numbers 1 to 4 in turn. decodeString copies a slice of the shared encodedChars array and
 * passes it through several steps: a per-char mapping, a flag-driven chained mapping, a rotation,
 * a reversal and a subtraction. The mappings are static methods fetched through MethodCache, with
 * lookup names built by buildName. initEncodedChars must run before the first decodeString call,
 * and the static block calls them in that order.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.IndexHolder;
import obfuscation.MethodCache;

final class zzcr implements ObjectEncoder {
    /**
     * Source characters that decodeString slices from. They are assigned by initEncodedChars. When
     * this is null, decodeString skips the per-char mapping pass and copies the slice directly.
     */
    private static char[] encodedChars;
    /**
     * Table of byte increments that buildName adds, one after another, to its starting value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counter pairs shared by the static methods: each update adds a constant to one counter and
     * stores the sum mod 128 in its partner, and some updates choose a branch by that sum's
     * parity.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int encodeCounterA;
    private static int encodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Only instance, created in the static block; the private constructor stops any other instance
     * being made.
     */
    static final zzcr zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        nameSeed = 106;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounterA = 0;
        encodeCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must come before the decodeString calls below, because decodeString reads encodedChars.
        initEncodedChars();
        zza = new zzcr();
        Object[] result = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, result);
        // intern() makes each field name the canonical String instance with that content.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae fieldPropertyBuilder = new zzae();
        // The descriptors differ by the number passed to zza here (1, 2, 3, 4 in order); zzb()
        // yields the property attached to the descriptor.
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        result = new Object[1];
        // Unlike the other three names, this one is decoded with reverse set to true, so its chars
        // go through the reversal step.
        decodeString(new byte[]{}, true, new int[]{}, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzae();
        fieldPropertyBuilder.zza(2);
        zzc = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        result = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzae();
        fieldPropertyBuilder.zza(3);
        zzd = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        result = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzae();
        fieldPropertyBuilder.zza(4);
        zze = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int step = initCounterA + 31;
        initCounterB = step % 128;
        if (step % 2 == 0) {
            int crash = 9 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        // Stores encodeCounterA + 85 mod 128 into encodeCounterB; the parity of that sum picks the
        // branch, and both branches do the same casts.
        int step = encodeCounterA + 85;
        encodeCounterB = step % 128;
        if (step % 2 == 0) {
            zzbm message = (zzbm) value;
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            throw null;
        }
        zzbm message = (zzbm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated field name into result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            IndexHolder index = new IndexHolder();
            // params holds four entries in this order: the start offset into encodedChars, the
            // slice length, a value subtracted from each char, and a rotation amount. Fewer than
            // four entries throws ArrayIndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                // Builds a new array by mapping each char through a one-int static method and then
                // uses it in place of encodedChars. If any call fails, the loop exits through
                // break decode to the unwrap-and-rethrow code at the end.
                if (chars != null) {
                    int step = decodeCounterA + 1;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int position = 0; position < count; position++) {
                        char current = chars[position];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            // MethodCache.get is tried first. Only when it returns null is the
                            // method obtained from MethodCache.resolve, using the same numeric id,
                            // a name from buildName and a single int parameter type.
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                char cacheKey = (char) (14154 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int start = TextUtils.indexOf("", '0') + 2961;
                                int size = TextUtils.lastIndexOf("", '0') + 41;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(cacheKey, start, size, 1676012700, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The receiver is null because the method is static. The boxed result
                            // must be a Character, or the cast throws ClassCastException.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[position] = value;
                    }
                    int next = decodeCounterA + 63;
                    decodeCounterB = next % 128;
                    int nextParity = next % 2;
                    chars = decoded;
                }
                // Takes chars[offset, offset + length). System.arraycopy throws
                // IndexOutOfBoundsException if that range goes outside the array.
                char[] buffer = new char[length];
                System.arraycopy(chars, offset, buffer, 0, length);
                // Each position uses one of two two-int methods, chosen by whether flags at that
                // position is 1. flags must have at least length entries.
                if (flags != null) {
                    char[] mixed = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while (index.value < length) {
                        if (flags[index.value] == 1) {
                            int position = index.value;
                            char current = buffer[index.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                // The second argument is the previous output char, starting at
                                // '\0'. Each output therefore depends on the one before it, and
                                // positions must be processed in order.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char cacheKey = (char) TextUtils.indexOf("", "", 0);
                                    int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 3662;
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(cacheKey, start, size, 283968623,
                                            false, buildName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        } else {
                            int position = index.value;
                            char current = buffer[index.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41830
                                            - TextUtils.getTrimmedLength("")), 908 - TextUtils.indexOf("", "", 0),
                                            71 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        }
                        previous = mixed[index.value];
                        try {
                            // This reflective call is what advances index.value. The while loop
                            // ends only if the call moves it forward.
                            Object[] args = {index, index};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28713
                                        - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 174,
                                        72 - ExpandableListView.getPackedPositionGroup(0L), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    buffer = mixed;
                }
                // The branch depends on the parity of decodeCounterB + 119. The else branch
                // rotates left by rotation: with length 5, rotation 2 and "abcde", split is 3,
                // "ab" moves to positions 3 and 4, "cde" to positions 0 to 2, giving "cdeab".
                if (rotation > 0) {
                    int step = decodeCounterB + 119;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 1, copy, 0, length);
                        System.arraycopy(copy, 1, buffer, length / rotation, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, length / rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, buffer, split, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, split);
                    }
                }
                // Builds a mirrored copy: output position i takes buffer[length - 1 - i].
                if (reverse) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        int step = decodeCounterA + 15;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        reversed[index.value] = buffer[length - index.value - 1];
                        index.value++;
                    }
                    buffer = reversed;
                }
                // Subtracts params[2] from every char, wrapping within 16 bits. For example, shift
                // 10 turns 107 into 97.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        index.value = position;
                        if (index.value >= length) {
                            break;
                        }
                        int step = decodeCounterA + 11;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        buffer[index.value] = (char) (buffer[index.value] - params[2]);
                        position = index.value + 1;
                    }
                }
                result[0] = new String(buffer);
                return;
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException. Rethrowing
            // the cause, when there is one, surfaces the exception the invoked method actually
            // threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any Throwable, checked ones included, to the caller without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        // Replaces any previous array, so any decodeString call after this reads the new contents.
        encodedChars = new char[]{};
    }

    private zzcr() {}

    // Builds a lookup name from the nameBytes table.
    private static String buildName(short first, short second, byte third) {
        // Writes size = 1 - first*3 bytes. The first byte is third + 118, and each later byte adds
        // nameBytes[tableIndex], starting at second*3 + 4. With first 0 the array holds one byte
        // and the method returns before reading the table. A positive first gives a negative size
        // and throws NegativeArraySizeException.
        int current = third + 118;
        byte[] table = nameBytes;
        int size = first * 3;
        int tableIndex = second * 3 + 4;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (table == null) {
            current += last;
            tableIndex++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with the same low 8 bits and a zero high byte.
                return new String(bytes, 0);
            }
            current += table[tableIndex];
            tableIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the compiler treats the throw as
        // unchecked. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
