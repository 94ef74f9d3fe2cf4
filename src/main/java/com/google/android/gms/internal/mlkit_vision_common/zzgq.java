/*
 * Implements the Firebase ObjectEncoder interface for zzlp values through one shared instance,
 * zza, and two field descriptors, zzb and zzc, built once in the static initializer. Each
 * descriptor's name comes from decodeString, which rewrites a char array two chars at a time
 * through sixteen rounds whose half-steps are reflectively resolved methods; the descriptors carry
 * zzae properties set to 1 and 2. initXorKeys must run before any decoding because the rounds read
 * the xor key fields, so the static block calls it first. Any decoding failure leaves unchanged
 * through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

final class zzgq implements ObjectEncoder {
    /**
     * The single instance callers use; the private constructor keeps it the only one.
     */
    static final zzgq zza = new zzgq();
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 58;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int fieldStateA = 0;
    private static int fieldStateB = 1;
    private static int fieldStateC = 0;
    private static int fieldStateD = 1;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    /**
     * Set once in the static initializer, after the xor keys are initialised.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int step = fieldStateA + 65;
        fieldStateB = step % 128;
        int parity = step % 2;
        zzlp payload = (zzlp) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Every round of decodeString reads these four keys, so this must run before the first decode;
     * the static block calls it first.
     */
    static void initXorKeys() {
        xorKeyC = '\u3fd6';
        xorKeyE = '\ue5f4';
        xorKeyB = '\uab38';
        xorKeyD = '\ua60c';
    }

    static {
        initXorKeys();
        char[] encodedName = {};
        // Color.blue(0) is 0, so the requested output length here is 7.
        int ch = Color.blue(0) + 7;
        Object[] out = new Object[1];
        decodeString(encodedName, ch, out);
        // The decoded name is interned, so equal descriptor names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        // Tag 1 here and 2 for zzc is what tells the two descriptors apart beyond their names.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encodedName2 = {};
        int ch2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        Object[] out2 = new Object[1];
        decodeString(encodedName2, ch2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int step = fieldStateD + 111;
        fieldStateC = step % 128;
        int parity = step % 2;
    }

    private zzgq() {
    }

    // Each pair of chars runs through 16 rounds whose round function is looked up reflectively.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        // Wrapping the whole body lets every Throwable, including checked ones from reflection,
        // leave through rethrow without a throws clause.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The output buffer matches the input length, and the final string keeps only the
            // first `length` chars of it.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            int counter = counterA + 77;
            outer:
            while (true) {
                counterB = counter % 128;
                int parity = counter % 2;
                // The loop reads queueEnd and queueEnd + 1 together, so the input is expected to
                // have an even length.
                if (cursor.queueEnd >= encoded.length) {
                    break;
                }
                int step = counterB + 27;
                counterA = step % 128;
                int stepParity = step % 2;
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                // The round constant starts at 58224 and drops by 40503 each round: 17721 after
                // one round, -589824 after all sixteen.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        // Since + binds tighter than ^, this is (first + sum) ^ ((first << 4) +
                        // key); the int-then-char cast keeps only the low 16 bits of the xor with
                        // the long.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                        int shifted = first >>> 5;
                        char roundKey = xorKeyD;
                        char result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // The round method is looked up by id in ReflectionCache and resolved
                            // only on a cache miss, so later rounds skip the resolve work.
                            Object method = ReflectionCache.getCached(516892051);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 29672);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int lookupOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                                // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39
                                // and shifting by 6 always gives 0, leaving 17.
                                int lookupLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 210166017, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            // The method is static, so it is invoked with a null receiver; its
                            // boxed Character is unboxed into the new half.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The second half is replaced first, and the first half's update below is
                        // computed from this new value.
                        pair[1] = result;
                        char firstAgain = pair[0];
                        int mixed2 = result + sum ^ (result << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                        int shifted2 = result >>> 5;
                        char roundKey2 = xorKeyE;
                        char result2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) firstAgain;
                            Object method = ReflectionCache.getCached(516892051);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                                // resolveSizeAndState(0, 0, 0) returns 0, giving 2086, the same
                                // offset the first half-step gets when elapsedRealtime is
                                // positive.
                                int lookupOffset = View.resolveSizeAndState(0, 0, 0) + 2086;
                                int lookupLength = 17 - TextUtils.indexOf("", "", 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 210166017, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            result2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = result2;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Only after all sixteen rounds are the two finished chars written to the same
                    // positions they were read from.
                    decoded[cursor.queueEnd] = pair[0];
                    decoded[cursor.queueEnd + 1] = pair[1];
                    try {
                        Object[] args = {cursor, cursor};
                        // Nothing else in this method changes queueEnd, so this reflective call on
                        // the cursor is what lets the outer loop move on.
                        Object method = ReflectionCache.getCached(-848670703);
                        if (method == null) {
                            // resolveOpacity(0, 0) returns 0 and lastIndexOf("", '0') returns -1,
                            // so the char is 0 and the length argument is 16.
                            method = ReflectionCache.resolve((char) Drawable.resolveOpacity(0,
                                    0), 1202 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.lastIndexOf("", '0') + 17, -551316349, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    counter = counterA + 73;
                    continue outer;
                }
                // Every break from the round or advance steps lands here; a wrapped cause, such as
                // the target exception of a reflective call, is thrown in place of its wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // A `length` smaller than the buffer trims the result; one larger than the input makes
            // this constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With the all-zero arguments used above: value is 111, position 4, the buffer one byte long,
     * and last 0, so one byte is stored and returned without reading the table.
     */
    private static String decodeLiteral(byte b, int i, short s) {
        int value = s * 2 + 111;
        int scaled = b * 3;
        byte[] table = decodeTable;
        int position = i * 4 + 4;
        // The buffer holds 1 - 3b bytes, one per loop pass, and the loop returns when index
        // reaches last, which is -3b.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This deprecated constructor builds each char from the high byte 0 and the
                // unsigned value of one stored byte.
                return new String(bytes, 0);
            }
            index++;
            // Each further byte is the previous value minus the next table entry, read from
            // position onward.
            byte current = table[position];
            position++;
            value = -current + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without declaring it;
     * it never returns, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
