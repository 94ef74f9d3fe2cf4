/*
 * Acts as a Firebase ObjectEncoder singleton whose static initializer gets five field names from
 * decode and builds a FieldDescriptor for each, tagged by a zzay property holding the ordinals 1
 * through 5. decode unpacks a char array with a key derived from cipherKey. For every char after a
 * four-char header, it calls one reflectively resolved static method to replace the char and a
 * second one to advance a shared cursor. Methods come from MethodResolver's cache by id and are
 * resolved on a miss. initCipherKey must run before the first decode, so the static block calls it
 * first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.KeyedCharCursor;
import runtime.MethodResolver;

final class zzkg implements ObjectEncoder {
    private static long cipherKey;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeParity;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeParity;
    private static int initParity;
    private static int initSeed;
    static final zzkg zza;

    static {
        NAME_SEED = 180;
        decodeParity = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeParity = 1;
        initParity = 0;
        initSeed = 1;
        initCipherKey();
        zza = new zzkg();
        char[] name = {};
        int count = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] result = new Object[1];
        decode(name, count, result);
        // decode hands its result back through out[0]; the string is interned and becomes the
        // descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        // Each descriptor gets its own ordinal: 1 here, then 2 through 5 for the following names.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] name1 = {};
        int count1 = Color.alpha(0) + 1;
        Object[] result1 = new Object[1];
        decode(name1, count1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] name2 = {};
        // PointF.length(0, 0) is 0, so the sign term is 0 and count2 is 1; Color.alpha(0),
        // Color.argb(0, 0, 0, 0) and View.resolveSizeAndState(0, 0, 0) also give 0, so count1,
        // count3 and count4 are 1 as well.
        float length = PointF.length(0.0F, 0.0F);
        int count2 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decode(name2, count2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        char[] name3 = {};
        int count3 = 1 - Color.argb(0, 0, 0, 0);
        Object[] result3 = new Object[1];
        decode(name3, count3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        char[] name4 = {};
        int count4 = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] result4 = new Object[1];
        decode(name4, count4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        int step = initSeed + 107;
        initParity = step % 128;
        if (step % 2 != 0) {
            int unused = 94 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int mod = 2 % 2;
        int step = encodeSeed + 23;
        encodeParity = step % 128;
        int parity = step % 2;
        zzqs info = (zzqs) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encrypted field name and stores it in out[0].
    private static void decode(char[] data, int count, Object[] out) {
        // Anything thrown inside, including checked exceptions from reflection, leaves through
        // rethrow unchanged, so decode declares no checked exceptions.
        try {
            int mod = 2 % 2;
            KeyedCharCursor state = new KeyedCharCursor();
            // The unpacked array starts with a four-char header that keys the loop below and is
            // dropped from the result; count goes to unpack together with the data.
            char[] chars = KeyedCharCursor.unpack(cipherKey ^ 0x8adcf6a32406767L, data, count);
            state.index = 4;
            int step = decodeSeed + 39;
            decodeParity = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with the header char at index % 4, so the header repeats with
                // period four; index 6, for example, pairs with chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodResolver.cached(34959550);
                        // A null from cached means a miss, so the method is resolved with the
                        // parameter types (long, long, long) that match args.
                        if (method == null) {
                            char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 33042);
                            int keyOffset = View.MeasureSpec.getMode(0) + 3672;
                            int keyLength = TextUtils.indexOf("", '0') + 19;
                            byte base = (byte) 0;
                            byte nameStart = (byte) base;
                            method = MethodResolver.resolve(keyChar, keyOffset, keyLength, 274510892, false,
                                    buildName(base, nameStart, (byte) nameStart), new Class[]{long.class, long.class, long.class});
                        }
                        // The method is static and invoked with a null receiver; its Character
                        // result overwrites the char in place at position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        // The loop body never increments state.index itself, so the loop only
                        // advances if this call changes the cursor it is given twice.
                        Object[] args = {state, state};
                        Object method = MethodResolver.cached(-568788433);
                        if (method == null) {
                            char keyChar = (char) (android.os.Process.getGidForName("") + 41335);
                            int keyOffset = 3106 - MotionEvent.axisFromString("");
                            int keyLength = TextUtils.indexOf("", '0') + 46;
                            byte base = (byte) 1;
                            byte nameStart = (byte) (base - 1);
                            method = MethodResolver.resolve(keyChar, keyOffset, keyLength, -867090755, false,
                                    buildName(base, nameStart, (byte) nameStart), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the code after the labeled block, which is reached only
                        // when one of the two calls threw.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps what the invoked method throws in InvocationTargetException,
                // so the cause is rethrown when present, otherwise the reflection error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four header chars are skipped; if unpack returns exactly four chars, the result
            // is an empty string.
            String text = new String(chars, 4, chars.length - 4);
            int endStep = decodeSeed + 61;
            decodeParity = endStep % 128;
            int endParity = endStep % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCipherKey() {
        cipherKey = -6215452550903737996L;
    }

    private zzkg() {}

    // Builds a method name from NAME_DATA.
    private static String buildName(int base, byte start, byte size) {
        // The output has size * 4 + 1 bytes: the first is 113 - base, and each later one adds
        // data[index], reading NAME_DATA from start * 4 + 4 on.
        int index = start * 4 + 4;
        byte[] data = NAME_DATA;
        int value = 113 - base;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value = length + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // Both callers in decode pass size 0, so length is 1 and the loop returns after one
            // byte without reading NAME_DATA: 113 for base 0, 112 for base 1.
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
                // char b & 0xff.
                return new String(bytes, 0);
            }
            value += data[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
