/*
 * Defines a single shared ObjectEncoder whose static initializer builds four FieldDescriptors,
 * tagged 1 to 4 through zzfa, each named by a string that decode assembles at class load. decode
 * maps every character of charTable through a reflectively resolved static method, copies a slice,
 * transforms each character according to a flag array, then optionally rotates, reverses and
 * shifts the result. Reflective targets come from MethodCache by integer key and are resolved on a
 * miss, with decodeString supplying one of the resolve arguments. The static counters are shared
 * mutable state: each step adds a constant, stores the sum mod 128 in a partner counter, and often
 * uses the sum's parity to pick a branch.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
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

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzib implements ObjectEncoder {
    /**
     * Only the low bit is read, as seed & 1; for 55 that gives step 1 and key 0 in decode's
     * lookups.
     */
    private static final int seed = 55;
    /**
     * Byte data read by decodeString after its first output byte; an empty array is only safe
     * while the requested size stays 1.
     */
    private static final byte[] keyBytes = {};
    /**
     * Filled by initCharTable before any decode call; decode reads it but never writes it back.
     */
    private static char[] charTable = null;
    /**
     * stateA and stateB are advanced alternately inside decode, each holding a value in 0..127
     * because every update is taken mod 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counter pair used only by encode.
     */
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    /**
     * Counter pair advanced once at the end of the static initializer.
     */
    private static int slotA = 0;
    private static int slotB = 1;

    /**
     * The only instance, created in the static initializer.
     */
    static final zzib zza;

    /**
     * Must run before decode, since decode reads charTable and skips its mapping pass when the
     * table is null.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzib() {
    }

    @Override
    public final void encode(Object input, Object output) {
        int unused = 2 % 2;
        // encodeStateA + 23 is kept in 0..127 in encodeStateB, and its parity picks the branch
        // below.
        int counter = encodeStateA + 23;
        encodeStateB = counter % 128;
        if (counter % 2 == 0) {
            zzgk barcodeData = (zzgk) input;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            int unusedDivision = 15 / 0;
            throw null;
        }
        zzgk barcodeData = (zzgk) input;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        // Runs first because each decode call below reads charTable.
        initCharTable();
        zza = new zzib();
        byte[] flags1 = {};
        int[] params1 = {};
        Object[] result1 = new Object[1];
        // decode returns nothing; it stores its String in result1[0], so the one-element array
        // serves as an out parameter.
        decode(flags1, false, params1, result1);
        // intern() returns the JVM's canonical copy of the decoded name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        // Tag 1 for the first descriptor; the next three get 2, 3 and 4 in the same order.
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] result2 = new Object[1];
        decode(flags2, true, params2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // A 1 at position i picks the first per-character transform for character i and a 0 picks
        // the second, so the array must be at least as long as the slice decode takes.
        byte[] flags3 = {0, 0, 0, 0, 0, 0, 1, 0, 1};
        int[] params3 = {};
        Object[] result3 = new Object[1];
        decode(flags3, false, params3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        byte[] flags4 = {1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1};
        int[] params4 = {};
        Object[] result4 = new Object[1];
        decode(flags4, true, params4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // The same counter step as elsewhere: slotA + 21 stored mod 128 in slotB.
        int counter = slotA + 21;
        slotB = counter % 128;
        int unusedParity = counter % 2;
    }

    // Builds one string from charTable: params hold start, length, shift and rotation;
    // flags select the per-character transform, reverse flips the result.
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] resultHolder) {
        // The outer try routes every throwable, checked or not, through sneakyThrow, so callers
        // see the original exception undeclared.
        try {
            int unused = 2 % 2;
            // The loop index lives in an IndexHolder object rather than a local so the reflective
            // step after each character can receive it.
            IndexHolder holder = new IndexHolder();
            // params needs at least four entries, read as start, length, shift and rotation; fewer
            // throws ArrayIndexOutOfBoundsException.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            // Any failure inside this labelled block stores the throwable in failure and breaks
            // out to the unwrapping code after it; the normal path returns from inside.
            decoding: {
                // With a null table the mapping pass is skipped and the slice is copied straight
                // from charTable.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int counter = stateB + 17;
                        stateA = counter % 128;
                        if (counter % 2 != 0) {
                            char original = table[position];
                            char mappedChar;
                            try {
                                Object[] arguments = {(int) original};
                                // MethodCache.lookup returns a cached target for the key, or null,
                                // in which case resolve builds it from the computed arguments.
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    char first = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                    int second = 2959 - (byte) KeyEvent.getModifierMetaStateMask();
                                    float minVolume = AudioTrack.getMinVolume();
                                    // AudioTrack.getMinVolume() returns 0.0f, so the sign term is
                                    // 0 and third is 40.
                                    int third = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte step = (byte) (seed & 1);
                                    byte key = (byte) (step - 1);
                                    method = MethodCache.resolve(first, second, third, 1676012700,
                                            false, decodeString(step, key, (byte) key), new Class[]{int.class});
                                }
                                // The target is static, so invoke gets a null receiver; its boxed
                                // Character result is unboxed into the mapped table.
                                mappedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // A reflective call wraps errors thrown by its target in
                                // InvocationTargetException; the real cause is unwrapped after the
                                // block.
                                failure = thrown;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                            position--;
                            continue;
                        }
                        // Same mapping as the other branch, one table character per call, with the
                        // position advancing by one.
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] arguments = {(int) original};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                // TextUtils.indexOf on an empty string finds nothing and returns
                                // -1, so first is 14154.
                                char first = (char) (TextUtils.indexOf("", '0', 0, 0) + 14155);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int second = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 2961;
                                int third = 40 - View.combineMeasuredStates(0, 0);
                                byte step = (byte) (seed & 1);
                                byte key = (byte) (step - 1);
                                method = MethodCache.resolve(first, second, third, 1676012700, false,
                                        decodeString(step, key, (byte) key), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = mappedChar;
                        position++;
                    }
                    // Only the local reference is replaced; charTable keeps its characters for
                    // later calls.
                    table = mapped;
                }
                char[] chars = new char[length];
                // Requires start + length to be within the table; for example start 2 and length 3
                // copy indices 2 to 4, and anything past the end throws.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    // Each transform takes the current character and the previous decoded one, so
                    // output i depends on output i - 1; the first character is paired with '\0'.
                    char previous = '\0';
                    while (holder.index < length) {
                        int counter = stateA + 63;
                        stateB = counter % 128;
                        // Both arms of the conditional test the same flag, so the counter's parity
                        // does not change which transform runs.
                        if (counter % 2 == 0 ? flags[holder.index] == 1 : flags[holder.index] == 1) {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char decodedChar;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                // Flag 1 uses the target under key 44351741; the else branch uses
                                // key -1026622430 with the same (current, previous) argument
                                // order.
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int second = 3662 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int third = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                                    byte step = (byte) 0;
                                    byte key = (byte) step;
                                    method = MethodCache.resolve(first, second, third, 283968623,
                                            false, decodeString(step, key, (byte) key), new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[target] = decodedChar;
                        } else {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char decodedChar;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve((char) ((uptimeMillis < 0L
                                            ? -1 : uptimeMillis == 0L ? 0 : 1) + 41829),
                                            KeyEvent.normalizeMetaState(0) + 908,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[target] = decodedChar;
                        }
                        // Feeds this decoded character into the next step, chaining the transform
                        // along the string.
                        previous = decoded[holder.index];
                        try {
                            // Nothing else in this loop changes holder.index, so the loop moves
                            // forward only through this reflective call, which receives the holder
                            // as both arguments.
                            Object[] arguments = {holder, holder};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve((char) (28715
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0) + 174,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    int counter = stateB + 47;
                    stateA = counter % 128;
                    int unusedParity = counter % 2;
                    chars = decoded;
                }
                // Rotation must not exceed length, or the copies below throw.
                if (rotation > 0) {
                    int counter = stateB + 101;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length + rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                        // has split 3, "ab" moves to index 3 and "cde" to index 0, giving "cdeab".
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    int counter = stateA + 79;
                    stateB = counter % 128;
                    char[] reversed;
                    if (counter % 2 == 0) {
                        reversed = new char[length];
                        holder.index = 1;
                    } else {
                        reversed = new char[length];
                        holder.index = 0;
                    }
                    int nextCounter = stateB + 109;
                    stateA = nextCounter % 128;
                    int unusedParity = nextCounter % 2;
                    while (holder.index < length) {
                        int loopCounter = stateB + 27;
                        stateA = loopCounter % 128;
                        int next;
                        if (loopCounter % 2 != 0) {
                            reversed[holder.index] = chars[holder.index * length % 0];
                            next = holder.index;
                        } else {
                            // Mirrors the slice: reversed[i] takes chars[length - 1 - i], so "abc"
                            // becomes "cba".
                            reversed[holder.index] = chars[length - holder.index - 1];
                            next = holder.index + 1;
                        }
                        holder.index = next;
                    }
                    int endCounter = stateA + 61;
                    stateB = endCounter % 128;
                    int unusedEndParity = endCounter % 2;
                    chars = reversed;
                }
                // Runs after rotation and reversal, so it acts on the final character order.
                if (shift > 0) {
                    int counter = stateA + 85;
                    stateB = counter % 128;
                    int unusedParity = counter % 2;
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        // params[2] is the same value as shift; subtracting it moves each char
                        // down, e.g. 'd' with shift 3 becomes 'a', and the char cast wraps any
                        // negative result mod 65536.
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                // The only successful exit; the caller reads the result from resultHolder[0].
                resultHolder[0] = new String(chars);
                return;
            }
            // Prefers the wrapped cause so the caller sees the error thrown by the reflective
            // target instead of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string of 1 - key * 3 bytes: the first byte is 119 - step and each later byte
     * adds the next keyBytes entry; with key 0 the size is 1, so it returns after one byte without
     * reading keyBytes.
     */
    private static String decodeString(int step, byte key, short limit) {
        byte[] data = keyBytes;
        int value = 119 - step;
        // keyBytes reads start one past this value because position is incremented before each
        // write.
        int position = 3 - limit * 2;
        int size = 1 - key * 3;
        byte[] output = new byte[size];
        int index;
        // When keyBytes is null the size is added to the starting value.
        if (data == null) {
            value = size + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            output[index] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor makes each char from the high byte 0 and the
                // unsigned byte, so every char lies in 0 to 255.
                return new String(output, 0);
            }
            value += data[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable is rethrown unchanged while
        // callers see no checked exception.
        throw (T) thrown;
    }
}
