/*
 * Defines a singleton encoder that describes a two-field record, with the fields tagged 1 and 2.
 * The static block first sets keyMask and then builds both FieldDescriptors, taking each name from
 * decodeString. decodeString turns a char array into text by calling methods that are found by
 * reflection and kept in MethodCache. decodeLiteral builds the name strings for those lookups from
 * stringPool. rethrow lets any throwable leave decodeString without being declared.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.KeyCursor;
import decoder.MethodCache;

/**
 * Only one instance exists, because the constructor is private and INSTANCE is created once during
 * class initialisation.
 */
final class PairFieldEncoder implements ObjectEncoder {
    private static final byte[] stringPool = {};
    private static final FieldDescriptor primaryField;
    private static final FieldDescriptor secondaryField;
    /**
     * Holds 0 until initKeyMask runs, and decodeString XORs it into its key, so it must be set
     * before any decode.
     */
    private static long keyMask;
    static final PairFieldEncoder INSTANCE = new PairFieldEncoder();
    private static final int poolLength = 11;
    /**
     * These counters are stepped as (other + constant) % 128, so their values always stay in
     * 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must come first because both decodeString calls below read keyMask.
        initKeyMask();
        char[] data = {};
        // resolveOpacity returns its first argument when both are equal, so seed is 1 - 0 = 1.
        int seed = 1 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeString(data, seed, out);
        // The decoded name is interned so that equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());

        FieldPropertyBuilder propertyBuilder = new FieldPropertyBuilder();
        propertyBuilder.setTag(1);
        primaryField = builder.withProperty(propertyBuilder.build()).build();

        data = new char[]{};
        // '0' has no mirrored form, so getMirror returns '0' (48) and seed is again 1.
        seed = AndroidCharacter.getMirror('0') - 47;
        out = new Object[1];
        decodeString(data, seed, out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        propertyBuilder = new FieldPropertyBuilder();
        propertyBuilder.setTag(2);
        secondaryField = builder.withProperty(propertyBuilder.build()).build();
        // On first load stateD is 1, so stateC becomes (1 + 85) % 128 = 86 and slot is 0.
        stateC = (stateD + 85) % 128;
        int slot = stateC % 2;
    }

    private PairFieldEncoder() {
    }

    @Override
    public final void encode(Object input, Object output) {
        int slot = 2 % 2;
        // With stateA at 0, stateB becomes 89 and parity is 1.
        stateB = (stateA + 89) % 128;
        int parity = stateB % 2;
        PairFieldRecord data = (PairFieldRecord) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decodeString(char[] data, int seed, Object[] out) {
        try {
            int parity = 2 % 2;
            KeyCursor rangeObj = new KeyCursor();
            // The first four chars of the result serve as a key block, and the loop only rewrites
            // chars from index 4 onward.
            char[] decoded = KeyCursor.decode((long) keyMask ^ 0x8adcf6a32406767L, data, seed);

            rangeObj.start = 4;
            counterB = (counterA + 75) % 128;
            int idx2 = counterB % 2;
            // Each char is XORed with one of the first four chars, picked by index % 4, and is
            // then rewritten by a cached method. For example, at start 6 it uses decoded[2] and
            // end 2.
            while (rangeObj.start < decoded.length) {
                counterA = (counterB + 69) % 128;
                int mod2 = counterA % 2;
                rangeObj.end = rangeObj.start - 4;
                try {
                    Object[] args = new Object[]{
                            (long) (decoded[rangeObj.start] ^ decoded[rangeObj.start % 4]),
                            (long) rangeObj.end,
                            (long) keyMask
                    };
                    // The method is taken from the cache when present and is resolved only on a
                    // miss.
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        char what1 = (char) (View.MeasureSpec.getMode(0) + 33042);
                        int what2 = (int) (0.0f + 3624.0f + AndroidCharacter.getMirror('0') + 0.0f);
                        int what3 = (int) (18.0f - (0.0f + View.MeasureSpec.getSize(0)));
                        byte b = (byte) 0;
                        method = MethodCache.resolve((char) what1, (int) what2, (int) what3, (int) 274510892, (boolean) false, (String) PairFieldEncoder.decodeLiteral(b, b, (byte) b), (Class<?>[]) new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    decoded[rangeObj.start] = ((Character) ((Method) method).invoke(null, args)).charValue();
                } catch (Throwable throwable) {
                    // Unwraps the cause of a reflective failure so that the underlying error
                    // propagates rather than its wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                try {
                    // Nothing else in the loop changes rangeObj.start, so the loop can only end if
                    // this call moves it.
                    Object[] args2 = new Object[]{rangeObj, rangeObj};
                    Object method2 = MethodCache.get(-568788433);
                    if (method2 == null) {
                        char what1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41334);
                        int what2 = Color.rgb((int) 0, (int) 0, (int) 0) + 16780323;
                        int what3 = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte b = (byte) (poolLength & 5);
                        method2 = MethodCache.resolve((char) what1, (int) what2, (int) what3, (int) -867090755, (boolean) false, (String) PairFieldEncoder.decodeLiteral(b, (byte) (b - 1), (byte) (b - 1)), (Class<?>[]) new Class[]{Object.class, Object.class});
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Returns only what follows the four-char key block.
            String newStr = new String(decoded, 4, decoded.length - 4);
            counterA = (counterB + 15) % 128;
            int mod3 = counterA % 2;
            out[0] = newStr;
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged, including checked exceptions.
            throw rethrow(throwable);
        }
    }


    static void initKeyMask() {
        keyMask = 5861876992184231128L;
    }

    // Builds a short string from the byte pool, used as a reflective lookup name.
    private static String decodeLiteral(short length, byte offset, int index) {
        byte[] buffer = stringPool;
        int posA = 113 - length;
        int posB = offset * 3 + 1;
        int posC = 3 - (index * 4);
        byte[] decoded = new byte[posB];
        int dummy = 0;
        if (buffer == null) {
            posA = posB + posC;
            dummy = 0;
        }
        do {
            ++posC;
            decoded[dummy++] = (byte) posA;
            if (dummy == posB) {
                break;
            }
            int temp = posA;
            posA = temp + buffer[posC];
        } while (true);
        // With a high byte of 0, each char equals its byte & 0xFF.
        return new String(decoded, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so checked throwables escape without a throws clause.
        throw (T) throwable;
    }
}
