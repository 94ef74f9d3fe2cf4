package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.CharCursor;
import loader.MethodLoader;

/**
 * Implements a Firebase ObjectEncoder whose class initialization sets four char keys, creates the
 * shared instance zza, and builds one field descriptor, with tag 1, whose name comes from
 * decryptString. decryptString reads the char array in pairs and runs each pair through sixteen
 * rounds. In each round, both halves are recomputed by a static four-int method that MethodLoader
 * resolves by id and caches. A second loaded method moves the shared cursor between pairs.
 * initKeys must run before decryption because decryptString reads the key fields, and
 * rethrowUnchecked carries every failure out of decryptString unchanged.
 */
final class zzlm implements ObjectEncoder {
    /**
     * firstKey and secondKey, XORed with a long constant and cut to a char, are added into the
     * mixed values; the shift keys go in as the fourth argument of the loaded method.
     */
    private static char firstKey;
    private static char secondKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    /**
     * Source for decodeBytes; for the arguments (0, 0, 0) used here it returns before reading this
     * array.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 235;

    /**
     * Each counter update stores (other counter + constant) % 128 into its partner field.
     */
    private static int decryptCounter;
    private static int decryptCounterNext;

    private static int encodeCounter;
    private static int encodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;

    static final zzlm zza;

    static {
        // Counters are reset and keys set before decryptString runs below.
        decryptCounter = 0;
        decryptCounterNext = 1;
        encodeCounter = 0;
        encodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        initKeys();
        zza = new zzlm();

        char[] firstName = {};
        // TextUtils.indexOf with an empty needle returns the start index 0, so the length is 12.
        int firstLength = 12 - TextUtils.indexOf("", "", 0);
        Object[] firstResult = new Object[1];
        decryptString(firstName, firstLength, firstResult);
        FieldDescriptor.Builder builderA = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa propertyA = new zzfa();
        propertyA.zza(1);
        builderA.withProperty(propertyA.zzb()).build();

        // initCounter is 0 here, so 75 is stored in initCounterNext.
        int counter = initCounter + 75;
        initCounterNext = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object source, Object target) {
        int i = 2 % 2;
        // On the first call, 1 + 95 stores 96 in encodeCounter.
        int counter = encodeCounterNext + 95;
        encodeCounter = counter % 128;
        int parity = counter % 2;
        // The casts throw ClassCastException unless source is a zzrz and target is an
        // ObjectEncoderContext.
        zzrz result = (zzrz) source;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decrypts an encoded character array; the result is stored in outputArray[0].
     */
    private static void decryptString(char[] chars, int length, Object[] outputArray) {
        // Checked reflection exceptions and all others are passed to rethrowUnchecked at the end.
        try {
            int j = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[chars.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < chars.length) {
                // decryptCounterNext is only ever set to 1 in this class, so counter is always 66
                // and parity 0, and each pair is read by the second branch as low then high.
                int counter = decryptCounterNext + 65;
                decryptCounter = counter % 128;
                int parity = counter % 2;
                // Resets to 58224 for each pair and drops by 40503 per round, so it ends at
                // -589824 after sixteen rounds.
                int sum = 58224;
                if (parity != 0) {
                    pair[1] = chars[cursor.queueEnd];
                    pair[0] = chars[cursor.queueEnd / 0];
                } else {
                    pair[0] = chars[cursor.queueEnd];
                    pair[1] = chars[cursor.queueEnd + 1];
                }
                // Sixteen rounds over each character pair, each half computed by a reflectively loaded method.
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    // Evaluates as (low + sum) ^ ((low << 4) + k), since + binds tighter than ^; k
                    // is the low 16 bits of firstKey XOR the constant.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (firstKey ^ 0xf7d1d4bd49eb7faL);
                    int shifted = low >>> 5;
                    char key = firstShiftKey;
                    char newHigh;
                    try {
                        // Order matches the four int parameters: old high half, mixed value,
                        // shifted low half, shift key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Cached lookup by id; on a miss the id computes to 29672 and the size to
                        // 17, the same values as the second lookup uses.
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            char id = (char) (29672 - TextUtils.indexOf("", "", 0, 0));
                            int start = 2085 - MotionEvent.axisFromString("");
                            int size = TextUtils.getOffsetBefore("", 0) + 17;
                            byte zero = (byte) 0;
                            // With all-zero arguments, decodeBytes writes the single byte 111 and
                            // returns at once.
                            method = MethodLoader.load(id, start, size, 210166017,
                                    false, decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the invocation wrapper so the invoked method's own exception
                        // propagates.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The updated high half feeds the low half's update in the same round.
                    pair[1] = newHigh;
                    char oldLow = pair[0];
                    int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedHigh = newHigh >>> 5;
                    char keyHigh = secondShiftKey;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyHigh;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) oldLow;
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            // indexOf of a char in an empty range returns -1, giving id 29672 and
                            // start 2086, and Color.alpha(0) is 0, so the size is 17.
                            char id = (char) (TextUtils.indexOf("", '0', 0, 0) + 29673);
                            int start = 2085 - TextUtils.indexOf("", '0', 0, 0);
                            int size = 17 - Color.alpha(0);
                            byte zero = (byte) 0;
                            method = MethodLoader.load(id, start, size, 210166017,
                                    false, decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = newLow;
                    sum -= 40503;
                }
                // Each half returns to the position it was read from.
                decoded[cursor.queueEnd] = pair[0];
                decoded[cursor.queueEnd + 1] = pair[1];
                // Advances the cursor to the next pair.
                try {
                    // queueEnd is advanced only by this loaded method; the loop relies on it
                    // growing to reach chars.length.
                    Object[] args = {cursor, cursor};
                    Object method = MethodLoader.getCached(-848670703);
                    if (method == null) {
                        // resolveOpacity returns the shared value when both arguments are equal,
                        // so the id is 0; the size is 16 for a fling velocity below 65536.
                        method = MethodLoader.load((char) Drawable.resolveOpacity(0,
                                0), 1201 - android.os.Process.getGidForName(""),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -551316349, false,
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
            // Keeps the first length chars, so length must be between 0 and chars.length.
            String str = new String(decoded, 0, length);
            // Reads decryptCounterNext, which is still 1, so decryptCounter becomes 78.
            int counter = decryptCounterNext + 77;
            decryptCounter = counter % 128;
            int parity = counter % 2;
            outputArray[0] = str;
        } catch (Throwable th) {
            // The original Throwable leaves the method without a wrapper.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Assigns decryption keys to class fields.
     */
    static void initKeys() {
        // Fixed keys read in every round of decryptString.
        secondKey = '\u2a0e';
        secondShiftKey = '\u6a86';
        firstKey = '\ub6c4';
        firstShiftKey = '\ucb71';
    }

    /**
     * Private; the shown code creates only zza.
     */
    private zzlm() { }

    /**
     * Decodes bytes into string
     */
    private static String decodeBytes(short count, short offset, byte base) {
        // With all-zero arguments: value 111, length 1, index 4.
        int value = base * 2 + 111;
        byte[] source = encodedBytes;
        int length = count * 2 + 1;
        int index = offset * 4 + 4;
        byte[] out = new byte[length];
        int step;
        int pos;
        // For a null source, value starts from index and step from length, and nothing is written
        // before the loop.
        if (source == null) {
            step = length;
            value = index;
            pos = 0;
        } else {
            pos = 0;
            // The first byte is the start value; a length of 1 returns here, so source is read
            // only when count is greater than 0.
            out[pos++] = (byte) value;
            if (pos == length) {
                return new String(out, 0);
            }
            // step is read before index++, so the first subtraction uses source[offset * 4 + 4]
            // and each later one uses the next byte.
            step = source[index];
        }
        while (true) {
            index++;
            value += -step;
            out[pos++] = (byte) value;
            if (pos == length) {
                break;
            }
            step = source[index];
        }
        // The high byte 0 makes each char equal to (b & 0xff).
        return new String(out, 0);
    }

    /**
     * Throws the exception without wrapping
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked cast is erased at runtime, so checked exceptions pass through without
        // being declared or wrapped.
        throw (T) th;
    }
}
