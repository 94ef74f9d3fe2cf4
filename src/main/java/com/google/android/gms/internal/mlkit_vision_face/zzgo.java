/*
 * Defines a singleton encoder whose static initializer builds two field descriptors, tagged 1 and
 * 2 through zzcq, from names decoded by decodeString. decodeString expands the source with longKey
 * through ShiftState.expand. From index 4 onward it replaces each char with the result of a
 * reflectively loaded helper, then calls a second helper on the shared ShiftState. The first four
 * chars of the expanded buffer act as a header: they are mixed into each later char but dropped
 * from the result. initKeys runs first in the static block because longKey is read by every
 * decode.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.ShiftState;

final class zzgo implements ObjectEncoder {
    private static long longKey;
    /**
     * Delta table that unpackString adds, entry by entry, onto its starting value.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedLength = 227;

    /**
     * Counters rewritten modulo 128 while decoding and initializing.
     */
    private static int stepA = 0;
    private static int stepB = 1;

    private static int flagA = 0;
    private static int flagB = 1;

    private static int flagC = 0;
    private static int flagD = 1;

    static final zzgo zza = new zzgo();
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        initKeys();
        char[] source = {};
        // getEdgeSlop() >> 16 is 0 for any slop below 65536, which gives an offset of 1.
        int offset = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(source, offset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        source = new char[0];
        // lastIndexOf on the empty string returns -1, so this offset is 1.
        offset = -TextUtils.lastIndexOf("", '0');
        Object[] secondResult = new Object[1];
        decodeString(source, offset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // Advances flagD modulo 128 from flagC.
        int i = flagC + 61;
        flagD = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int i2 = flagB + 27;
        flagA = i2 % 128;
        int parity = i2 % 2;
        zzkk message = (zzkk) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached by id.
    private static void decodeString(char[] source, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            ShiftState state = new ShiftState();
            // The buffer's first four chars are never rewritten; they serve only as mixing inputs
            // for the rest.
            char[] buffer = ShiftState.expand(longKey ^ 0x8adcf6a32406767L, source, offset);
            state.start = 4;
            int i2 = stepA + 105;
            stepB = i2 % 128;
            int parity = i2 % 2;
            // Nothing in this method advances state.start, so the loop ends only when the second
            // helper moves it forward.
            while (state.start < buffer.length) {
                // The distance from the header; for example, start 7 gives 3.
                state.end = state.start - 4;
                int position = state.start;
                // Each char is XORed with the header char at the same position modulo 4, so index
                // 9 pairs with index 1.
                long mixed = buffer[state.start] ^ buffer[state.start % 4];
                long distance = state.end;
                long key = longKey;
                Throwable failure;
                invocation: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = distance;
                        args[0] = mixed;
                        // Loaded on a miss with three long parameters that match the boxed args
                        // array.
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33041);
                            int methodOffset = (android.os.Process.myPid() >> 22) + 3672;
                            int length = Color.green(0) + 18;
                            byte first = (byte) (encodedLength & 5);
                            byte second = (byte) (first - 1);
                            method = MethodCache.load(seed, methodOffset, length, 274510892, false,
                                    unpackString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Overwrites the char in place; later steps read only the header chars, so
                    // they never see this result.
                    buffer[position] = decodedChar;
                    try {
                        // The state is passed twice, once in each Object parameter slot of the
                        // helper.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - TextUtils.getCapsMode("", 0, 0));
                            int methodOffset = 3106 - ImageFormat.getBitsPerPixel(0);
                            int length = Gravity.getAbsoluteGravity(0, 0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(seed, methodOffset, length, -867090755, false,
                                    unpackString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Unwraps InvocationTargetException so the caller sees the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Skips the four header chars; a buffer shorter than four gives a negative count and
            // throws.
            String string = new String(buffer, 4, buffer.length - 4);
            int i3 = stepA + 97;
            stepB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the sole key shared by ShiftState.expand and the per-char helper.
     */
    static void initKeys() {
        longKey = 7448553933937630442L;
    }

    private zzgo() {
    }

    /**
     * Produces count × 3 + 1 bytes: the first is seed + 112, and each later one adds the next
     * encodedBytes delta, starting at index 4 − 2 × position.
     */
    private static String unpackString(int seed, int count, byte position) {
        int value = seed + 112;
        int index = 4 - (position * 2);
        final byte[] buffer = encodedBytes;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int written = 0;
        if (buffer == null) {
            value = size + value;
            ++index;
        }

        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                return new String(bytes, 0);
            }

            value += buffer[index];
            ++index;
            written = next;
        }
    }

    /**
     * Casting to the unchecked generic T lets any throwable escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
