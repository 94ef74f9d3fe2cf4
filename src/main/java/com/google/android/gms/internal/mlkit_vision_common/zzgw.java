/*
 * Builds one shared encoder instance and one field descriptor when the class loads. The
 * descriptor's name comes from decode at run time and carries a property that zzae builds from the
 * value 1. decode runs the input through DecodeState.decryptChars with the static key, rewrites
 * each char from index 4 on through a method found by ReflectionLookup, and keeps only the chars
 * after those first four. Helper methods that are not yet cached are resolved with names built by
 * decodeName. key must be set by initKey before decode runs, so the static block calls initKey
 * first.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionLookup;

final class zzgw implements ObjectEncoder {
    /**
     * Set only by initKey. decode uses it twice: XORed with a constant as the decryptChars key,
     * and unchanged as the third argument of the per-char call. It must therefore be assigned
     * before any decode.
     */
    private static long key;
    /**
     * decodeName reads this only after writing its first byte; with count 0, as in both calls
     * here, decodeName returns before reading it.
     */
    private static final byte[] nameBytes = {};
    /**
     * Only its low two bits reach decodeName: 189 & 3 is 1, which becomes the base.
     */
    private static final int nameSeed;
    /**
     * Each counter is reassigned as another counter plus a constant, modulo 128, so it stays
     * within 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateD;
    private static int stateC;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgw zza;
    private static final FieldDescriptor zzb;

    static {
        nameSeed = 189;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateD = 0;
        stateC = 1;
        // Must come before decode, which reads key.
        initKey();
        zza = new zzgw();
        char[] encodedName = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so nameKey is -1
        // - (-1) = 0, the offset passed to decryptChars.
        int nameKey = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(encodedName, nameKey, result);
        // decode stores its String in result[0]; the cast and intern rely on that call having
        // returned normally.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        // zzae is given 1 before zzb() builds the property attached to this descriptor.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // stateD is still 0 here, so counter is 61, which is odd; the branch is skipped and stateC
        // becomes 61.
        int counter = stateD + 61;
        stateC = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = stateB + 5;
        stateA = counter % 128;
        int parity = counter % 2;
        zzlc event = (zzlc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name, calling helper methods resolved through reflection.
    private static void decode(char[] input, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Decryption uses key XORed with a fixed constant plus the caller's offset; the
            // returned array is then rewritten in place.
            char[] chars = DecodeState.decryptChars(key ^ 0x8adcf6a32406767L, input, offset);
            // The first four chars act as a prefix: each later char is mixed with one of them, and
            // they are dropped from the result.
            state.start = 4;
            int counter = counterB + 37;
            counterA = counter % 128;
            if (counter % 2 != 0) {
                int ignored = 4 % 5;
            }
            while (state.start < chars.length) {
                int step = counterA + 31;
                counterB = step % 128;
                int parity = step % 2;
                // end holds the position relative to the prefix; for example, start 6 gives end 2.
                state.end = state.start - 4;
                int index = state.start;
                // start % 4 picks the prefix char; for example, at start 6 the char is XORed with
                // chars[2].
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long currentKey = key;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        // Methods are first looked up by id; only on a miss is one resolved from
                        // the computed arguments and a name from decodeName.
                        Object method = ReflectionLookup.lookup(34959550);
                        if (method == null) {
                            char typeChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33043);
                            int offsetArg = TextUtils.getOffsetAfter("", 0) + 3672;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int lengthArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                            byte first = (byte) (nameSeed & 3);
                            byte second = (byte) (first - 1);
                            method = ReflectionLookup.resolve(typeChar, offsetArg, lengthArg, 274510892, false,
                                    decodeName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The resolved method takes three longs and must return a Character, or
                        // the cast fails and the error path below runs.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        // Both parameters receive the same DecodeState. Nothing else in this loop
                        // changes state.start, so the loop ends only if this call advances it.
                        Object[] args = {state, state};
                        Object method = ReflectionLookup.lookup(-568788433);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char typeChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41333);
                            int offsetArg = 3107 - Color.argb(0, 0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int lengthArg = 46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionLookup.resolve(typeChar, offsetArg, lengthArg, -867090755, false,
                                    decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown when present to surface the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-char prefix. chars must hold at least four elements, because a
            // shorter array gives a negative count and the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave decode without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static void initKey() {
        key = 7201603260529735401L;
    }

    private zzgw() {}

    /**
     * Builds count * 2 + 1 bytes. The first byte is base + 112, and each later byte subtracts the
     * next nameBytes entry, starting at index 4 - step * 2. Here count is 0, so last is 0, the
     * array holds one byte, and the method returns right after writing it: 1 + 112 = 113 for the
     * first caller, 112 for the second. The String(byte[], int) constructor turns each byte into a
     * char with a zero high byte.
     */
    private static String decodeName(byte base, byte step, short count) {
        int index = 4 - step * 2;
        int last = count * 2;
        int value = base + 112;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (source == null) {
            value = -value + last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                return new String(bytes, 0);
            }
            pos++;
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * Under erasure the cast to T is unchecked, so the Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
