/*
 * Builds six field names when the class loads and tags each through zzfa with a property number
 * from 1 to 6, after setting decodeKey and creating the shared zza instance. decodeString expands
 * its input with CipherCursor.expand and uses the first four characters of the result as a
 * repeating mask. For each later character it calls a reflectively resolved helper with the masked
 * value, its position and decodeKey, then advances the cursor through a second helper. Helpers
 * come from MethodCache by id and are resolved only on a miss, with names from decodeName.
 * Failures surface unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherCursor;
import decoder.MethodCache;

final class zzkc implements ObjectEncoder {
    /**
     * Read by decodeString in two ways: XORed with a fixed constant as the key for expand, and
     * passed as it is to the per-character helper; set only in initDecodeKey.
     */
    private static long decodeKey;
    /**
     * Byte source for decodeName's running difference; it is only read when more than one byte is
     * asked for.
     */
    private static final byte[] emptyBytes = {};
    private static final int magicKey;
    /**
     * Every Out counter is set to its In counter plus a constant, modulo 128, and the In counters
     * keep their initial values here; for example, encodeCounterOut becomes (0 + 41) % 128 = 41 in
     * encode.
     */
    private static int decodeCounterIn;
    private static int decodeCounterOut;
    private static int encodeCounterIn;
    private static int encodeCounterOut;
    private static int initCounterOut;
    private static int initCounterIn;
    /**
     * Single shared instance; the constructor is private.
     */
    static final zzkc zza;

    static {
        magicKey = 187;
        decodeCounterIn = 0;
        decodeCounterOut = 1;
        encodeCounterIn = 0;
        encodeCounterOut = 1;
        initCounterOut = 0;
        initCounterIn = 1;
        // Must come before the decodeString calls, which read decodeKey both for the expand key
        // and for each helper call.
        initDecodeKey();
        zza = new zzkc();

        // All six inputs are empty arrays, so each name depends on what expand returns for the key
        // and the shift; each shift comes from a platform call.
        char[] firstInput = {};
        int firstShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] firstOut = new Object[1];
        decodeString(firstInput, firstShift, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondInput = {};
        int secondShift = -1 - TextUtils.indexOf("", '0');
        Object[] secondOut = new Object[1];
        decodeString(secondInput, secondShift, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdInput = {};
        int thirdShift = ViewConfiguration.getTapTimeout() >> 16;
        Object[] thirdOut = new Object[1];
        decodeString(thirdInput, thirdShift, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        char[] fourthInput = {};
        int fourthShift = View.MeasureSpec.getSize(0);
        Object[] fourthOut = new Object[1];
        decodeString(fourthInput, fourthShift, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();

        char[] fifthInput = {};
        int fifthShift = View.MeasureSpec.getSize(0);
        Object[] fifthOut = new Object[1];
        decodeString(fifthInput, fifthShift, fifthOut);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthOut[0]).intern());
        zzfa fifthProperty = new zzfa();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();

        char[] sixthInput = {};
        int sixthShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] sixthOut = new Object[1];
        decodeString(sixthInput, sixthShift, sixthOut);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthOut[0]).intern());
        zzfa sixthProperty = new zzfa();
        sixthProperty.zza(6);
        sixthBuilder.withProperty(sixthProperty.zzb()).build();

        // Sets initCounterOut to (1 + 97) % 128 = 98.
        int next = initCounterIn + 97;
        initCounterOut = next % 128;
        int parity = next % 2;
    }

    /**
     * Requires obj to be a zzqf and ctx to be an ObjectEncoderContext, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object ctx) {
        int unused = 2 % 2;
        int next = encodeCounterIn + 41;
        encodeCounterOut = next % 128;
        int parity = next % 2;
        zzqf message = (zzqf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes a string into out[0] through reflectively resolved helper methods.
    private static void decodeString(char[] input, int shift, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The expanded array must hold at least four characters, because those four serve as
            // the mask and are dropped from the result.
            char[] chars = CipherCursor.expand(decodeKey ^ 0x8adcf6a32406767L, input, shift);
            // Starts past the four mask characters; the offset below is the position within the
            // output, counting from 0.
            cursor.index = 4;
            while (cursor.index < chars.length) {
                int next = decodeCounterIn + 77;
                decodeCounterOut = next % 128;
                int parity = next % 2;
                cursor.offset = cursor.index - 4;
                int index = cursor.index;
                // Each character is XORed with the mask character at index % 4, cycling through
                // the first four; for example, index 6 uses chars[2] and is sent with offset 2.
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                char decoded;
                try {
                    // The slots must match the parameter types long, long, long: the masked value,
                    // the output position, then decodeKey.
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char methodKey = (char) (33042 - TextUtils.indexOf("", "", 0, 0));
                        int methodStart = 3672 - Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodSpan = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // decodeName(0, 0, 1) gives a one-character string from the single byte
                        // 113; a length seed of 0 means emptyBytes is not read.
                        method = MethodCache.resolve(methodKey, methodStart, methodSpan, 274510892, false,
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // Unboxing needs the helper to return a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the InvocationTargetException so the helper's own exception reaches
                    // the caller; failures that have no cause are rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Written back in place at the captured index, so the helper's output replaces the
                // expanded text from position 4 on.
                chars[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    // Advances the cursor; the loop moves forward only when this call changes
                    // cursor.index.
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        char methodKey = (char) (41333 - MotionEvent.axisFromString(""));
                        int methodStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3107;
                        int methodSpan = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // decodeName(0, 0, 0) yields the single byte 112.
                        method = MethodCache.resolve(methodKey, methodStart, methodSpan, -867090755, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Copies chars.length - 4 characters starting at position 4; with fewer than four
            // characters the count is negative and the String constructor throws.
            String result = new String(chars, 4, chars.length - 4);
            int next = decodeCounterIn + 49;
            decodeCounterOut = next % 128;
            int parity = next % 2;
            // The result is handed back in out[0].
            out[0] = result;
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static void initDecodeKey() {
        // Called from the static initializer before any decodeString call.
        decodeKey = 1875663042743575639L;
    }

    private zzkc() {}

    // Builds a string from a running difference over emptyBytes.
    private static String decodeName(short lengthSeed, short startSeed, byte valueSeed) {
        // value starts at 112 plus valueSeed, last is four times lengthSeed, and reading starts at
        // emptyBytes index 4 plus three times startSeed.
        int value = valueSeed + 112;
        int last = lengthSeed * 4;
        int pos = startSeed * 3 + 4;
        byte[] source = emptyBytes;
        byte[] data = new byte[last + 1];
        int index = -1;
        if (source == null) {
            int nextPos = pos;
            nextPos++;
            index = -1;
            value = -pos + last;
            pos = nextPos;
        }
        // Writes last + 1 bytes and subtracts the next source byte from the running value between
        // writes; with lengthSeed 0 only the starting value is written.
        while (true) {
            index++;
            data[index] = (byte) value;
            if (index == last) {
                // A high byte of 0 maps each byte to the char of its unsigned value.
                return new String(data, 0);
            }
            byte step = source[pos];
            pos++;
            value = -step + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the throwable unchanged while the compiler sees no checked
        // exception.
        throw (T) thrown;
    }
}
