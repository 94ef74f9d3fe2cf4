/*
 * Supplies one shared ObjectEncoder instance for zzpw values, and its static initializer registers
 * a single field descriptor tagged 1. The field name is built at class load by decodeString, which
 * follows a fixed sequence of steps. It maps each char of encodedChars through a reflectively
 * loaded method and copies out a range. It then optionally transforms each char together with the
 * one decoded before it, and finally rotates, reverses and shifts the result. initEncodedChars
 * must fill the table before that first decode. The counter fields advance on each call and their
 * parity chooses between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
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

import runtime.CharCursor;
import runtime.MethodCache;

final class zzjh implements ObjectEncoder {
    /**
     * Source table for decodeString, assigned by initEncodedChars. decodeString maps it into a
     * fresh array, so the table itself is never overwritten.
     */
    private static char[] encodedChars;
    /**
     * Byte table that buildName walks from index offsetSeed + 4, subtracting each byte from a
     * running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * Each counter pair is updated modulo 128 with a fixed increment, and the parity of the sum
     * picks a branch. For example, initCountB 1 plus 107 gives 108, so initCountA becomes 108.
     */
    private static int decodeCountA;
    private static int decodeCountB;
    private static int encodeCountA;
    private static int encodeCountB;
    private static int initCountA;
    private static int initCountB;
    /**
     * The only instance, because the constructor is private. Callers share it.
     */
    static final zzjh zza;

    static {
        nameKey = 200;
        decodeCountA = 0;
        decodeCountB = 1;
        encodeCountA = 0;
        encodeCountB = 1;
        initCountA = 0;
        initCountB = 1;
        // Must run before decodeString so that encodedChars holds an array that can be mapped and
        // copied from.
        initEncodedChars();
        zza = new zzjh();
        int[] params = {};
        Object[] out = new Object[1];
        // Null flags skip the pairwise pass and true requests reversal. The decoded text comes
        // back in out[0].
        decodeString(null, true, params, out);
        // The decoded text is interned and becomes the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        // zzay receives the number 1 through zza, and its zzb result is attached as the
        // descriptor's property.
        zzay tag = new zzay();
        tag.zza(1);
        builder.withProperty(tag.zzb()).build();
        // initCountB is 1, so next is 108, initCountA becomes 108 and the parity is 0.
        int next = initCountB + 107;
        initCountA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // On the first call encodeCountA is 0, so next is 83 and encodeCountB becomes 83. Because
        // 83 is odd, control skips the first block and reaches the casts below.
        int next = encodeCountA + 83;
        encodeCountB = next % 128;
        if (next % 2 == 0) {
            zzpw payload = (zzpw) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 40 / 0;
            throw null;
        }
        // The casts require value to be a zzpw and encoderContext to be an ObjectEncoderContext,
        // otherwise a ClassCastException is raised.
        zzpw payload = (zzpw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds a string from the encoded character table: maps each char, copies the
    // requested range, optionally unmixes it with the flags, rotates, reverses and shifts it.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Every Throwable ends in the outer catch and is rethrown through sneakyThrow, so checked
        // exceptions from reflection propagate without a throws clause.
        try {
            int zero = 2 % 2;
            // cursor.position is the loop index for the later passes, and it is also handed to a
            // reflective call that advances it.
            CharCursor cursor = new CharCursor();
            // params holds four values in order: the copy offset, the result length, the per-char
            // shift and the left rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int counter = decodeCountA;
                    int step = counter + 113;
                    decodeCountB = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int secondStep = counter + 35;
                    decodeCountB = secondStep % 128;
                    int secondParity = secondStep % 2;
                    // Each char is passed as an int to the cached static method and the Character
                    // result is stored. A failure records the throwable and jumps past every
                    // remaining step to the unwrapping code.
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache.get returns null until the method for this id has been
                            // loaded. After that, the loaded Method is reused.
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                char key = (char) (android.os.Process.getGidForName("") + 14155);
                                // Color.blue(0) is 0, so start is 2960.
                                int start = Color.blue(0) + 2960;
                                // Key repeat delays below 65536 ms shift to 0, which makes count
                                // 40.
                                int count = 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte zeroByte = (byte) 0;
                                // minusOne is -1, so buildName receives 0, -1 and 1.
                                byte minusOne = (byte) (zeroByte - 1);
                                method = MethodCache.load(key, start, count, 1676012700,
                                        false, buildName(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    // Later steps read the mapped copy, so the offset indexes mapped chars, not
                    // raw ones.
                    source = mapped;
                }
                char[] chars = new char[length];
                // offset + length must not exceed the table length. Otherwise arraycopy throws,
                // and the exception surfaces through sneakyThrow.
                System.arraycopy(source, offset, chars, 0, length);
                // A flags entry of 1 selects method 44351741 and any other value selects
                // -1026622430. Both methods receive the current char first and the previous
                // decoded char second.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.position = 0;
                    // previous starts at '\0' and afterwards holds the last decoded char, so each
                    // output depends on the one before it.
                    char previous = '\0';
                    while (cursor.position < length) {
                        if (flags[cursor.position] == 1) {
                            int step = decodeCountB + 99;
                            decodeCountA = step % 128;
                            if (step % 2 != 0) {
                                int position = cursor.position;
                                char current = chars[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        // A positive zoom timeout gives a sign of 1, so key
                                        // becomes 0.
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char key = (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3662;
                                        // The conversion of 0 yields 0.0, so count is 10.
                                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int count = 10 - (decDegrees > 0.0 ? 1
                                                : decDegrees == 0.0 ? 0 : -1);
                                        byte zeroByte = (byte) 0;
                                        byte minusOne = (byte) (zeroByte - 1);
                                        method = MethodCache.load(key, start, count, 283968623,
                                                false, buildName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                int crash = 97 / 0;
                            } else {
                                int position = cursor.position;
                                char current = chars[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        // getMode(0) is 0, and with a non-negative thread time
                                        // count becomes 10. This branch therefore loads the method
                                        // with the same key, start and count as the other one.
                                        char key = (char) View.MeasureSpec.getMode(0);
                                        int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 3662;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int count = (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 9;
                                        byte zeroByte = (byte) 0;
                                        byte minusOne = (byte) (zeroByte - 1);
                                        method = MethodCache.load(key, start, count, 283968623,
                                                false, buildName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    // indexOf of an empty string in an empty string is 0, so key
                                    // is 41830. With a positive zoom timeout the count is 71.
                                    char key = (char) (TextUtils.indexOf("", "") + 41830);
                                    int start = 908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.load(key, start,
                                            72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[cursor.position];
                        try {
                            // The loop body never increments position itself, so progress depends
                            // on this reflective call changing cursor.position.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28714);
                                // keyCodeFromString("") gives 0, so start is 174. With a positive
                                // uptime the count is 72.
                                int start = 174 - KeyEvent.keyCodeFromString("");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.load(key, start,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 71, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                int index;
                // Rotates left by rotation, which must not exceed length. With length 5 and
                // rotation 2, "abcde" becomes "cdeab": copy[0..1] moves to the end and copy[2..4]
                // moves to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.position = index;
                        if (cursor.position >= length) {
                            break;
                        }
                        int step = decodeCountB + 81;
                        decodeCountA = step % 128;
                        if (step % 2 != 0) {
                            reversed[cursor.position] = chars[(length >> cursor.position) / 0];
                            index = cursor.position >> 1;
                            continue;
                        }
                        // Mirrors the index. With length 4, position 0 takes chars[3] and position
                        // 3 takes chars[0].
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        index = cursor.position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.position = position;
                        if (cursor.position >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from every char. For
                        // example, 'e' with a shift of 3 becomes 'b'.
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        position = cursor.position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps the target's exception, so the cause is rethrown when present.
            // Otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    private zzjh() {}

    // Builds a reflective method name from the name byte table.
    private static String buildName(short lengthSeed, int offsetSeed, short valueSeed) {
        // The first byte written is 119 - valueSeed. Each later byte subtracts the next nameBytes
        // entry from the running value.
        int value = 119 - valueSeed;
        int index = offsetSeed + 4;
        byte[] source = nameBytes;
        // With lengthSeed 0, as passed by decodeString, size is 1. One byte is written and the
        // method returns before nameBytes is read.
        int size = 1 - lengthSeed * 4;
        byte[] result = new byte[size];
        int written;
        // With no table, the first byte is index - size instead of the valueSeed-based value.
        if (source == null) {
            written = 0;
            value = index + -size;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            index++;
            if (next == size) {
                // The hibyte-0 String constructor turns each byte into a char whose high byte is
                // 0.
                return new String(result, 0);
            }
            byte b = source[index];
            written = next;
            value += -b;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler asks for no throws
     * clause while the original throwable propagates unchanged. The RuntimeException return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
