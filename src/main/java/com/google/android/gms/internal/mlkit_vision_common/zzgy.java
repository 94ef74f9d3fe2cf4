/*
 * Builds one shared encoder instance and two field descriptors when the class loads; decode
 * produces their names, and zzae tags them with the values 1 and 2. decode runs the input through
 * DecodeState.decryptChars keyed by the static key. It then rewrites each char after a four-char
 * prefix through a reflected method that mixes it with one prefix char, and returns the remaining
 * chars as a String. Helper methods not yet cached by ReflectionLookup are resolved with names
 * built by decodeName. initKey runs before both decode calls because decode reads key.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionLookup;

final class zzgy implements ObjectEncoder {
    /**
     * Set only by initKey; decode uses it XORed with a constant for decryptChars and unchanged as
     * the third per-char argument.
     */
    private static long key;
    /**
     * decodeName reads this only after writing its first byte; with count 0, as in both calls
     * here, it returns before reading.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter is reassigned as another counter plus a constant, modulo 128, keeping it within
     * 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateE;
    private static int stateF;
    private static int stateH;
    private static int stateG;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgy zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        nameSeed = 234;
        counterA = 0;
        counterB = 1;
        stateE = 0;
        stateF = 1;
        stateH = 0;
        stateG = 1;
        // Must come before decode, which reads key.
        initKey();
        zza = new zzgy();
        char[] encodedName = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts time since boot, so its sign is 1 once the clock reads above
        // zero, which makes nameKey 0.
        int nameKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decode(encodedName, nameKey, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encodedName2 = {};
        // lastIndexOf on an empty string returns -1, so nameKey2 is 0 as well.
        int nameKey2 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] result2 = new Object[1];
        decode(encodedName2, nameKey2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        // The value 2 sets this descriptor's property apart from zzb's, which uses 1.
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // stateH is 0 here, so counter is 39, which is odd; the branch is skipped and stateG
        // becomes 39.
        int counter = stateH + 39;
        stateG = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = stateF + 69;
        stateE = counter % 128;
        if (counter % 2 != 0) {
            zzle options = (zzle) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int divided = 54 / 0;
            throw null;
        }
        zzle options = (zzle) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name, calling helper methods resolved through reflection.
    private static void decode(char[] input, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Decryption uses key XORed with a fixed constant plus the caller's offset; the array
            // is then rewritten in place.
            char[] chars = DecodeState.decryptChars(key ^ 0x8adcf6a32406767L, input, offset);
            // The first four chars act as a prefix that is mixed into later chars and dropped from
            // the result.
            state.start = 4;
            int counter = counterA + 43;
            counterB = counter % 128;
            int parity = counter % 2;
            while (state.start < chars.length) {
                int step = counterB + 87;
                counterA = step % 128;
                int stepParity = step % 2;
                // end is the position past the prefix; for example, start 5 gives end 1.
                state.end = state.start - 4;
                int index = state.start;
                // start % 4 chooses the prefix char; for example, at start 5 the char is XORed
                // with chars[1].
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
                        // Methods are first looked up by id; only on a miss is one resolved, using
                        // a name from decodeName.
                        Object method = ReflectionLookup.lookup(34959550);
                        if (method == null) {
                            char typeChar = (char) (33042 - TextUtils.indexOf("", "", 0, 0));
                            int offsetArg = 3672 - TextUtils.getOffsetBefore("", 0);
                            int lengthArg = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            method = ReflectionLookup.resolve(typeChar, offsetArg, lengthArg, 274510892, false,
                                    decodeName(first, second, (byte) (second + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The method must return a Character; otherwise the cast throws and the
                        // failure path below runs.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        // The same DecodeState fills both slots. The loop has no other step that
                        // changes state.start, so it ends only if this call advances it.
                        Object[] args = {state, state};
                        Object method = ReflectionLookup.lookup(-568788433);
                        if (method == null) {
                            char typeChar = (char) (41334 - View.resolveSize(0, 0));
                            int offsetArg = KeyEvent.normalizeMetaState(0) + 3107;
                            int lengthArg = 45 - View.MeasureSpec.getMode(0);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = ReflectionLookup.resolve(typeChar, offsetArg, lengthArg, -867090755, false,
                                    decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the prefix; chars needs at least four elements, or the count goes negative and
            // the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void initKey() {
        key = 2280730472963032935L;
    }

    private zzgy() {}

    /**
     * index starts at start + 4 and is incremented before each byte, so the first nameBytes read
     * is at start + 5. The array length is 1 - count * 3 and last is -count * 3, so count must be
     * 0 or negative: 0 gives one byte, -1 gives four. The first byte is base + 112, and each later
     * byte adds the next nameBytes entry. Both callers pass count 0, so they get a single byte,
     * 113 for base 1 and 112 for base 0, and nameBytes is never read.
     */
    private static String decodeName(int base, short start, short count) {
        int index = start + 4;
        int limit = count * 3;
        byte[] source = nameBytes;
        int value = base + 112;
        byte[] bytes = new byte[1 - limit];
        int last = 0 - limit;
        int pos;
        if (source == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                return new String(bytes, 0);
            }
            pos++;
            value += source[index];
        }
    }

    /**
     * The unchecked cast throws the Throwable unchanged; the return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
