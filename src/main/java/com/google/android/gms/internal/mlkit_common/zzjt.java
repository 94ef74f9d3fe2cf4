/*
 * Defines a singleton ObjectEncoder, held in zza, that is set up in the static block and whose
 * encode method always throws. The static block first fills charTable and then creates the
 * instance. It then builds seven FieldDescriptor values, each named by a string from decodeString
 * and given a zzay property whose zza argument runs from 1 to 7. decodeString turns charTable into
 * a string in stages: it maps each character through a reflectively resolved method, slices a
 * range, optionally chains a per-character transform, then rotates, reverses and shifts.
 * buildString supplies name strings to the reflective lookups, and sneakyThrow lets any failure
 * escape unwrapped. The counters are recomputed as (other + constant) % 128, and their parity
 * chooses between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.IndexCursor;
import support.ReflectionCache;

final class zzjt implements ObjectEncoder {
    /**
     * The single instance, assigned in the static block after initCharTable has run and before any
     * field descriptor is built.
     */
    static final zzjt zza;
    /**
     * Source bytes for buildString, which adds table[position] to a running value at each step
     * after the first.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * The six counters are kept in 0..127 by the % 128 updates; only their parity is read, to pick
     * a branch in encode or decodeString.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Source characters for decodeString, which maps each one through a reflective call before
     * slicing out a range.
     */
    private static char[] charTable;

    static {
        decodeTable = new byte[0];
        decodeKey = 76;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before the first decodeString call, because decodeString reads charTable as its
        // source.
        initCharTable();
        zza = new zzjt();
        // Per-character selector for decodeString: an entry of 1 picks one reflective transform
        // and any other value picks a second one, so the array needs at least as many entries as
        // the sliced length.
        byte[] flags = new byte[]{(byte)1, (byte)0, (byte)0, (byte)1, (byte)1, (byte)0, (byte)0, (byte)0, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1};
        // decodeString reads params[0..3] as offset, length, shift and rotation, and reads
        // params[4] on one branch of the shift step.
        int[] params = new int[0];
        Object[] result = new Object[1];
        decodeString(flags, true, params, result);
        // The decoded name is interned before being given to the builder; the six blocks below
        // repeat this pattern with arguments 2 to 7.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        // Blocks two, five and seven pass false here, so decodeString skips its reversal step for
        // them.
        decodeString(flags, false, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        decodeString(flags, true, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        decodeString(flags, true, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(4);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        decodeString(flags, false, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(5);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        decodeString(flags, true, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(6);
        builder.withProperty(property.zzb()).build();
        flags = new byte[0];
        params = new int[0];
        result = new Object[1];
        decodeString(flags, false, params, result);
        builder = FieldDescriptor.builder(((String)result[0]).intern());
        property = new zzay();
        property.zza(7);
        builder.withProperty(property.zzb()).build();
        stateD = (stateC + 115) % 128;
        int parity = stateD % 2;
    }

    // Encoding of this record type is not supported and always fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // stateB's parity picks the branch, but both branches cast obj to zzri and obj2 to
        // ObjectEncoderContext, so an argument of the wrong type raises ClassCastException before
        // the throw.
        stateB = (stateA + 21) % 128;
        if (stateB % 2 == 0) {
            zzri record = (zzri)obj;
            ObjectEncoderContext context = (ObjectEncoderContext)obj2;
            throw null;
        }
        zzri record = (zzri)obj;
        ObjectEncoderContext context = (ObjectEncoderContext)obj2;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            // Shared mutable index; the flags loop reads it for every position, and only the
            // reflective step call near its end moves it forward.
            IndexCursor cursor = new IndexCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Starts as charTable and, when that is non-null, is replaced by a copy in which each
            // character has been mapped.
            char[] source = charTable;
            Throwable failure;
            decode: {
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];

                    for (int i = 0; i < tableLength; ++i) {
                        char original = source[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up in the cache by id, and resolve runs only on
                            // a miss; the Class array given to resolve matches the argument list
                            // built just above.
                            Object method = ReflectionCache.lookup(1907107854);
                            if (method == null) {
                                char key = (char)(14154 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int id = View.resolveSize(0, 0) + 2960;
                                int count = View.getDefaultSize(0, 0) + 40;
                                byte zero = (byte)0;
                                byte one = (byte)(zero + 1);
                                method = ReflectionCache.resolve(key, id, count, 1676012700, false, buildString(zero, one, (byte)-one), new Class[]{Integer.TYPE});
                            }
                            decodedChar = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaves the labelled block; the code after it rethrows the
                            // throwable's cause when present, which unwraps exceptions from
                            // Method.invoke, and otherwise rethrows the throwable itself.
                            failure = e;
                            break decode;
                        }
                        mapped[i] = decodedChar;
                    }

                    source = mapped;
                }

                char[] chars = new char[length];
                // Takes length characters starting at offset, so offset 3 and length 4 copy
                // source[3..6]; offset + length must not exceed the source length.
                System.arraycopy(source, offset, chars, 0, length);
                // Each output character depends on the current input character and on the previous
                // output character, which starts as '\0', so the transform is chained from left to
                // right.
                if (flags != null) {
                    counterA = (counterB + 37) % 128;
                    int parity = counterA % 2;
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    char previous = '\0';

                    while (cursor.value < length) {
                        counterA = (counterB + 103) % 128;
                        int loopParity = counterA % 2;
                        if (flags[cursor.value] == 1) {
                            counterA = (counterB + 115) % 128;
                            // counterA's parity picks between two call sites that share the same
                            // cache id as the branch below.
                            if (counterA % 2 != 0) {
                                int index = cursor.value;
                                char current = chars[cursor.value];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.lookup(44351741);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char key = (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                        int id = TextUtils.indexOf("", '0', 0, 0) + 3663;
                                        int count = ExpandableListView.getPackedPositionGroup(0L) + 10;
                                        byte zero = (byte)0;
                                        byte same = (byte)zero;
                                        method = ReflectionCache.resolve(key, id, count, 283968623, false, buildString(zero, same, (byte)(same - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                                    }
                                    value = (Character)((Method)method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[index] = value;
                                throw null;
                            }

                            int index = cursor.value;
                            char current = chars[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(44351741);
                                if (method == null) {
                                    char key = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int id = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3662;
                                    int count = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte zero = (byte)0;
                                    byte same = (byte)zero;
                                    method = ReflectionCache.resolve(key, id, count, 283968623, false, buildString(zero, same, (byte)(same - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                value = (Character)((Method)method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                        } else {
                            int index = cursor.value;
                            char current = chars[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1026622430);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ReflectionCache.resolve((char)(41831 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 71 - Color.blue(0), -796444496, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                value = (Character)((Method)method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                        }

                        // Feeds the character just written into the next step, which is what makes
                        // the per-character pass chained.
                        previous = decoded[cursor.value];
                        try {
                            // The cursor is passed as both arguments, and the loop depends on this
                            // call to advance cursor.value; any failure here is unwrapped to its
                            // cause and rethrown.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(-1863390846);
                            if (method == null) {
                                method = ReflectionCache.resolve((char)(Color.alpha(0) + 28714), 174 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -16777144 - Color.rgb(0, 0, 0), -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method)method).invoke(null, args);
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

                // Rotates left by rotation, which must not exceed length: for length 5 and
                // rotation 2, "abcde" becomes "cdeab", because copy[0..1] moves to the end and
                // copy[2..4] moves to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                // Both parity branches allocate the same array; a reversal then turns "cdeab" into
                // "baedc".
                if (reverse) {
                    counterA = (counterB + 25) % 128;
                    char[] reversed;
                    if (counterA % 2 != 0) {
                        reversed = new char[length];
                    } else {
                        reversed = new char[length];
                    }

                    cursor.value = 0;
                    while (cursor.value < length) {
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        cursor.value++;
                        counterB = (counterA + 37) % 128;
                        int loopParity = counterB % 2;
                    }

                    chars = reversed;
                }

                // On the branch taken when counterA is even, params[2] is subtracted from each
                // character and the cursor moves on, so with a shift of 3, 'd' (100) becomes 'a'
                // (97).
                if (shift > 0) {
                    counterB = (counterA + 97) % 128;
                    int parity = counterB % 2;
                    int next = 0;

                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }

                        counterA = (counterB + 101) % 128;
                        if (counterA % 2 != 0) {
                            chars[cursor.value] = (char)(chars[cursor.value] << params[4]);
                            next = cursor.value;
                            continue;
                        }
                        chars[cursor.value] = (char)(chars[cursor.value] - params[2]);
                        next = cursor.value + 1;
                    }
                }

                // The result is returned only through out[0], so callers pass a one-element array
                // and read index 0 afterwards.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables, including the causes unwrapped above, leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets charTable to an empty array, so decodeString's mapping loop runs zero times and an
     * empty array is used as the slice source.
     */
    static void initCharTable() {
        char[] table = new char[0];
        charTable = table;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzjt() {
    }

    // Builds a string from the decode table, starting at the given position and base value.
    private static String buildString(int size, short base, byte start) {
        // With size s, the method emits s * 4 + 1 bytes: the first is 119 - base, and each later
        // byte adds table[position] after position has been advanced from start + 4. For example,
        // size 1 yields five bytes.
        int position = start + 4;
        int current = 119 - base;
        int count = size * 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[count + 1];
        int index;
        // With no table, the starting value is raised by count instead.
        if (table == null) {
            index = 0;
            current += count;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte)current;
            position++;
            if (index == count) {
                // The two-argument String(byte[], int) constructor puts the given high byte, here
                // 0, on top of each byte, so every char equals its byte masked to 0..255.
                return new String(bytes, 0);
            }
            index++;
            current += table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the unchecked cast does nothing at run time, so the original
        // throwable propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
