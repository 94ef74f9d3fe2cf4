/*
 * Builds zza, the single instance of an ObjectEncoder whose class initializer first fills
 * charTable and then builds three FieldDescriptors, numbered 1 to 3, whose names come from
 * decodeString. decodeString turns a slice of charTable into a string. It passes each char through
 * reflectively loaded methods, then may rotate, reverse and shift the result. decryptString
 * supplies the string argument for two of the loadMethod calls. The small static int fields are
 * counters kept between 0 and 127 and rewritten as calls run. Any throwable inside decodeString
 * leaves through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.Counter;
import support.MethodCache;

final class zzjd implements ObjectEncoder {
    /**
     * Shared instance created in the static block after initCharTable; the private constructor
     * keeps other classes from making more.
     */
    static final zzjd zza;
    /**
     * Source chars that decodeString slices; each call maps a local copy, so the array itself
     * keeps its contents.
     */
    private static char[] charTable;
    private static final byte[] emptyKeyTable = {};
    private static final int keySeed = 220;
    /**
     * decodeString reads stepCounterA and writes (stepCounterA + n) mod 128 into stepCounterB; the
     * parity of such a sum picks the branch in the shift loop.
     */
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    /**
     * Second set of counters used the same way: encode writes from stateB into stateA, and the
     * static block writes from stateD into stateC.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        initCharTable();
        zza = new zzjd();
        // Each of the three blocks decodes a name, interns it and builds a FieldDescriptor
        // carrying a zzfa property set to 1, 2 or 3 in order; only the first decode runs with
        // reverse set.
        byte[] flags1 = {0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1};
        int[] seed1 = {};
        Object[] result1 = new Object[1];
        decodeString(flags1, true, seed1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        byte[] flags2 = {};
        int[] seed2 = {};
        Object[] result2 = new Object[1];
        decodeString(flags2, false, seed2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        byte[] flags3 = {};
        int[] seed3 = {};
        Object[] result3 = new Object[1];
        decodeString(flags3, false, seed3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        // With stateD at its initial 1, i is 116, so stateC becomes 116.
        int i = stateD + 115;
        stateC = i % 128;
        int i2 = i % 2;
    }

    private zzjd() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // stateA becomes (stateB + 29) mod 128; from stateB = 1 that is 30, which is even, so the
        // code after the if block runs.
        int i2 = stateB + 29;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            zzpf message = (zzpf) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzpf message = (zzpf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from the character table into result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] seed, Object[] result) {
        try {
            int i = 2 % 2;
            Counter counter = new Counter();
            // seed holds start, length, shift and rotation in that order; start + length must lie
            // within the table or the arraycopy below throws.
            int start = seed[0];
            int length = seed[1];
            int shift = seed[2];
            int rotation = seed[3];
            char[] chars = charTable;
            // When charTable is null the mapping pass is skipped. Otherwise each char goes through
            // a one-argument method found by id 1907107854, loaded only when the cache lookup
            // yields null, and the mapped copy replaces chars in this call only.
            if (chars != null) {
                int tableLength = chars.length;
                char[] mapped = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char c = chars[position];
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodCache.getCachedMethod(1907107854);
                        if (method == null) {
                            char key = (char) (14154 - Color.green(0));
                            int offset = 2960 - Color.argb(0, 0, 0, 0);
                            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 40;
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodCache.loadMethod(key, offset, count, 1676012700, false,
                                    decryptString(first, second, (byte) second), new Class[]{int.class});
                        }
                        mapped[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by its target in
                        // InvocationTargetException, so the cause is thrown when present to
                        // surface the target's own exception; the same pattern follows each invoke
                        // below.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = mapped;
            }
            char[] selected = new char[length];
            System.arraycopy(chars, start, selected, 0, length);
            // With flags present, each output char is computed from the input char and the
            // previously decoded char, starting from '\0'. A flag of 1 selects the method with id
            // 44351741, and any other value selects the one with id -1026622430. flags needs at
            // least length entries.
            if (flags != null) {
                // With stepCounterA at 0, stepCounterB becomes 109 here.
                int step = stepCounterA + 109;
                stepCounterB = step % 128;
                int parity = step % 2;
                char[] decoded = new char[length];
                counter.value = 0;
                char previous = '\0';
                while (counter.value < length) {
                    if (flags[counter.value] == 1) {
                        int index = counter.value;
                        char current = selected[counter.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(44351741);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int offset = 3662 - View.getDefaultSize(0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int count = 10 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                method = MethodCache.loadMethod(key, offset, count, 283968623, false,
                                        decryptString(first, second, (byte) (second - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            decoded[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        int index = counter.value;
                        char current = selected[counter.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(-1026622430);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) ((byte) KeyEvent.getModifierMetaStateMask() + 41831),
                                        ImageFormat.getBitsPerPixel(0) + 909, View.MeasureSpec.getSize(0) + 71,
                                        -796444496, false, "", new Class[]{int.class, int.class});
                            }
                            decoded[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int innerStep = stepCounterA + 37;
                        stepCounterB = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    // Passing the decoded char forward, rather than the input char, makes each
                    // position depend on all earlier outputs.
                    previous = decoded[counter.value];
                    // Advances the counter through a reflectively loaded method.
                    try {
                        // The loop body never increments counter.value itself, so the loop moves
                        // forward only through this call changing it.
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1863390846);
                        if (method == null) {
                            char key = (char) (28713 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int offset = View.MeasureSpec.getSize(0) + 174;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.loadMethod(key, offset,
                                    73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -2102973168, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int endStep = stepCounterA + 45;
                stepCounterB = endStep % 128;
                int endParity = endStep % 2;
                selected = decoded;
            }
            // Rotates left by rotation places, which must not exceed length. For abcde with
            // rotation 2, copy[0..2) lands at positions 3 and 4 and copy[2..5) lands at 0 to 2,
            // giving cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(selected, 0, copy, 0, length);
                System.arraycopy(copy, 0, selected, length - rotation, rotation);
                System.arraycopy(copy, rotation, selected, 0, length - rotation);
            }
            // Reverses into a new array, so abc becomes cba.
            if (reverse) {
                char[] reversed = new char[length];
                counter.value = 0;
                while (counter.value < length) {
                    reversed[counter.value] = selected[(length - counter.value) - 1];
                    counter.value++;
                }
                selected = reversed;
            }
            // Each pass takes its branch from the parity of stepCounterA + 59. With stepCounterA
            // at 0 that is 59, which is odd, so every char is reduced by seed[2] and the counter
            // moves on by one.
            if (shift > 0) {
                counter.value = 0;
                while (counter.value < length) {
                    int shiftStep = stepCounterA + 59;
                    stepCounterB = shiftStep % 128;
                    if (shiftStep % 2 == 0) {
                        selected[counter.value] = (char) (selected[counter.value] - seed[3]);
                        counter.value >>>= 1;
                    } else {
                        selected[counter.value] = (char) (selected[counter.value] - seed[2]);
                        counter.value++;
                    }
                }
            }
            // new String copies selected, so later changes to the array do not alter the result.
            result[0] = new String(selected);
        } catch (Throwable t) {
            // Lets checked throwables, including causes unwrapped from invoke, leave without a
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Must run before decodeString reads charTable; the static block calls it first for that
     * reason.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds end + 1 bytes, where end is twice halfLength. The first byte is startValue + 118, and
     * each later one is the previous value minus keyTable at an index that starts at indexBase + 5
     * and rises by one. The String(byte[], int) constructor with high byte 0 maps each byte b to
     * the char b & 0xFF.
     */
    private static String decryptString(byte indexBase, short startValue, byte halfLength) {
        byte[] keyTable = emptyKeyTable;
        int index = indexBase + 4;
        int end = halfLength * 2;
        int value = startValue + 118;
        byte[] bytes = new byte[(end + 1)];
        int position = -1;
        if (keyTable == null) {
            value += -end;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == end) {
                return new String(bytes, 0);
            }
            value += -keyTable[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged while the caller
        // infers T as RuntimeException. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
