/*
 * Defines a singleton ObjectEncoder with five FieldDescriptor constants, tagged 1 to 5 through
 * zzcq and built once in the static initializer. Each descriptor name comes from decodeString. It
 * passes charTable's chars through a reflected static method and copies the slice that layout
 * describes. It then transforms each char with one of two reflected methods chosen by flags,
 * chaining each result to the previous output char. Finally it rotates, optionally reverses and
 * shifts the slice, then stores the String in result[0]. initCharTable must run first because
 * decodeString reads charTable, and the modulo-128 counters are shared statics updated by several
 * methods.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.MethodCache;
import reflection.PositionCounter;

final class zzen
        implements ObjectEncoder {

    /**
     * Shared single instance; the private constructor leaves this field as the only way to obtain
     * the encoder.
     */
    static final zzen zza = new zzen();
    /**
     * Tagged with property value 1; zzc, zzd, zze and zzf follow with 2, 3, 4 and 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final byte[] emptyBytes = {};
    private static final int tableSize = 163;
    /**
     * decodeString maps this table into a fresh local array, so the table's own contents stay as
     * initCharTable set them.
     */
    private static char[] charTable;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must precede every decodeString call below, because they all read charTable.
        initCharTable();
        byte[] flags = new byte[]{};
        int[] layout = new int[]{};
        Object[] result = new Object[1];
        // reverse is false for the first two descriptors and true for the last three, so only
        // those three names pass through the reversal step.
        decodeString(flags, false, layout, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        flags = new byte[]{};
        layout = new int[]{};
        result = new Object[1];
        decodeString(flags, false, layout, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();
        flags = new byte[]{};
        layout = new int[]{};
        result = new Object[1];
        decodeString(flags, true, layout, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();
        flags = new byte[]{};
        layout = new int[]{};
        result = new Object[1];
        decodeString(flags, true, layout, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(4);
        zze = builder.withProperty(property.zzb()).build();
        flags = new byte[]{};
        layout = new int[]{};
        result = new Object[1];
        decodeString(flags, true, layout, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(5);
        zzf = builder.withProperty(property.zzb()).build();
        // stateD starts at 1, so step is 80, which is even. The branch is skipped on class load,
        // and stateC becomes 80.
        int step = stateD + 79;
        stateC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzen() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int remainder = 2 % 2;
        // Updates stateA modulo 128; both branches cast context in the same way.
        int step = stateB + 25;
        stateA = step % 128;
        if (step % 2 != 0) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
    }

    /**
     * Builds an array of 1 - base*2 bytes, so base must be zero or negative. The first byte is 119
     * - count, and each later byte adds emptyBytes entries read from index start*4+4 onward. With
     * base 0 the array holds one byte, and the method returns without reading the source.
     */
    private static String unpackString(short base, short count, byte start) {
        int doubled = base * 2;
        byte[] source = emptyBytes;
        int position = start * 4 + 4;
        int current = 119 - count;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            position++;
            current += last;
        } else {
            index = 0;
        }

        while (true) {
            output[index] = (byte) current;
            // Checking for the last index before reading keeps the single-byte case from touching
            // the source array.
            if (index == last) {
                return new String(output, 0);
            }

            byte delta = source[position];
            index++;
            position++;
            current += delta;
        }
    }

    /** Decodes an obfuscated string into {@code result[0]}. */
    private static void decodeString(byte[] flags, boolean reverse,
                                     int[] layout, Object[] result) {
        try {
            int remainder = 2 % 2;
            // PositionCounter.value is the index for the flag transform, reverse and shift loops.
            PositionCounter counter = new PositionCounter();
            // layout holds offset, length, shift and rotation in that order, and the slice from
            // offset of length chars must lie inside the table.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            Throwable failure;
            decoding:
            {
                // Mapping into a new array keeps charTable unchanged between calls, so each call
                // starts from the same input.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // The parity of cursorA+9 picks one of two branches. Both invoke the same
                        // reflected method (id 1907107854) on the current char and differ only in
                        // the lookup arguments used when it is not cached.
                        int step = cursorA + 9;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.getCachedMethod(1907107854);
                                if (method == null) {
                                    char lookupChar = (char) (14154 - TextUtils.indexOf("", "", 0, 0));
                                    int lookupOffset = 2960 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int lookupCount = 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.loadMethod(lookupChar, lookupOffset, lookupCount,
                                            1676012700, false,
                                            unpackString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                // The reflected method takes the char code as an int and returns a
                                // Character, which is unboxed into the mapped array.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            index %= 1;
                            continue;
                        }

                        char encoded = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.getCachedMethod(1907107854);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14154);
                                long uptime = SystemClock.elapsedRealtime();
                                int lookupOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2959;
                                int lookupCount = 39 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.loadMethod(lookupChar, lookupOffset, lookupCount,
                                        1676012700, false,
                                        unpackString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }

                    // All later steps read the mapped copy instead of charTable.
                    table = mapped;
                }

                char[] chars = new char[length];
                // Only length chars starting at offset are used; the rest of the table is ignored
                // from here on.
                System.arraycopy(table, offset, chars, 0, length);
                // flags needs one entry per copied char. An entry of 1 selects the first reflected
                // transform, and any other value selects the second.
                if (flags != null) {
                    int step = cursorB + 83;
                    cursorA = step % 128;
                    int parity = step % 2;
                    char[] transformed = new char[length];
                    counter.value = 0;
                    // previous starts at '\0' and then holds the last transformed char, so each
                    // result depends on the char before it.
                    char previous = '\0';

                    while (counter.value < length) {
                        if (flags[counter.value] == 1) {
                            int position = counter.value;
                            char current = chars[counter.value];
                            char transformedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                // Both transforms receive (current, previous) as two ints and
                                // return a Character.
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char lookupChar = (char) Color.argb(0, 0, 0, 0);
                                    int lookupOffset = AndroidCharacter.getMirror('0') + 3614;
                                    int lookupCount = 9 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte nameStart = (byte) zero;
                                    method = MethodCache.loadMethod(lookupChar, lookupOffset, lookupCount,
                                            283968623, false,
                                            unpackString(zero, nameStart, (byte) nameStart),
                                            new Class[]{int.class, int.class});
                                }
                                transformedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            transformed[position] = transformedChar;
                        } else {
                            int position = counter.value;
                            char current = chars[counter.value];
                            char transformedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (41830 - Color.red(0)),
                                            908 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                transformedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            transformed[position] = transformedChar;
                        }

                        // Takes the value just written, so the next char is combined with this
                        // transformed output rather than with its input.
                        previous = transformed[counter.value];
                        try {
                            // The same counter fills both Object parameters; this call is the only
                            // thing that advances counter.value in this loop.
                            Object[] args = {counter, counter};
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                char lookupChar = (char) (28714 - Color.red(0));
                                int lookupOffset = ImageFormat.getBitsPerPixel(0) + 175;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.loadMethod(lookupChar, lookupOffset,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 71,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }

                    // Later steps work on the transformed chars.
                    chars = transformed;
                }

                // Rotates left: the first rotation chars move to the end. With length 5 and
                // rotation 2, "abcde" becomes "cdeab" (split is 3). rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                // Index i takes chars[length - i - 1], so "abc" becomes "cba".
                if (reverse) {
                    int step = cursorB + 79;
                    cursorA = step % 128;
                    char[] reversed;
                    int position;
                    // Both branches set up the same new array and start index; the parity only
                    // advances cursorA.
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }

                    while (true) {
                        counter.value = position;
                        if (counter.value >= length) {
                            break;
                        }
                        reversed[counter.value] = chars[length - counter.value - 1];
                        position = counter.value + 1;
                    }

                    chars = reversed;
                }

                // Subtracts layout[2], which equals shift, from every char. With shift 3, 'd'
                // becomes 'a'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        counter.value = position;
                        if (counter.value >= length) {
                            break;
                        }
                        chars[counter.value] = (char) (chars[counter.value] - layout[2]);
                        position = counter.value + 1;
                    }
                }

                // The string is built from the final array after rotation, reversal and shift have
                // all been applied.
                String decoded = new String(chars);
                int step = cursorA + 83;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    int quotient = 86 / 0;
                    result[0] = decoded;
                    return;
                }
                result[0] = decoded;
                return;
            }

            // Exceptions from invoked methods arrive wrapped in InvocationTargetException, so the
            // cause is unwrapped to surface the real failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them, so the static initializer sees
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the table that decodeString reads; it must run before the first decodeString call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
