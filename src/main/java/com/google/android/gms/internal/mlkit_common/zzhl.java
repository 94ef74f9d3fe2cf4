/*
 * Provides one shared ObjectEncoder instance, zza, for zzob values. Its static initializer sets
 * keySeed, decodes one field name and builds a FieldDescriptor with a zzay property numbered 1.
 * decode takes a working array from CharDecoder.prepare with a four-char header. It rewrites every
 * later char through a reflected helper found by id in MethodResolver, passing the char XORed with
 * a header char, its offset and keySeed. A second helper advances the shared state, and buildName
 * derives lookup names by subtracting nameBytes entries. Failures are unwrapped and rethrown
 * unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecoder;
import guard.MethodResolver;

final class zzhl implements ObjectEncoder {
    /**
     * Set by initKeyLong; decode hands a masked copy to CharDecoder.prepare and the raw value to
     * the per-char helper.
     */
    private static long keySeed;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeCounter;
    private static int encodeParity;
    private static int initParity;
    private static int initCounter;
    static final zzhl zza;

    static {
        nameSeed = 143;
        decodeCounter = 0;
        decodeParity = 1;
        encodeCounter = 0;
        encodeParity = 1;
        initParity = 0;
        initCounter = 1;
        // keySeed has to be assigned before decode reads it below.
        initKeyLong();
        zza = new zzhl();
        char[] cs = {};
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] os = new Object[1];
        decode(cs, absoluteGravity, os);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay tagBuilder = new zzay();
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        // initCounter was set to 1 above, so i is 28, which is even, and the throw is skipped.
        int i = initCounter + 27;
        initParity = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The arguments are cast to zzob and ObjectEncoderContext, so another type fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int i1 = encodeCounter + 89;
        encodeParity = i1 % 128;
        if (i1 % 2 == 0) {
            zzob value = (zzob) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            int i2 = 76 / 0;
            throw null;
        }
        zzob value = (zzob) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an encoded field name; the result is stored in os[0].
    private static void decode(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            CharDecoder state = new CharDecoder();
            // prepare returns the working array; its first four chars are a header that stays
            // untouched and is dropped from the result.
            char[] cs1 = CharDecoder.prepare(keySeed ^ 0x8adcf6a32406767L, cs, i);
            state.position = 4;
            int i2 = decodeParity + 91;
            decodeCounter = i2 % 128;
            int i3 = i2 % 2;
            while (state.position < cs1.length) {
                int i4 = decodeCounter + 93;
                decodeParity = i4 % 128;
                int i5 = i4 % 2;
                // offset is the distance past the header, so position 6 gives offset 2.
                state.offset = state.position - 4;
                int b = state.position;
                // The XOR partner cycles through the header: position 7 pairs with cs1[3],
                // position 8 with cs1[0].
                long l = cs1[state.position] ^ cs1[state.position % 4];
                long l1 = state.offset;
                long l2 = keySeed;
                Throwable e;
                invokeFailed: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o1 = MethodResolver.cachedMethod(34959550);
                        if (o1 == null) {
                            char c = (char) (TextUtils.getOffsetBefore("", 0) + 33042);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i6 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3673;
                            int i7 = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b1 = (byte) nameBytes[3];
                            byte b2 = (byte) -b1;
                            o1 = MethodResolver.resolveMethod(c, i6, i7, 274510892, false,
                                    buildName(b1, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // Method.invoke returns an Object, which has to be a Character here;
                        // otherwise the cast fails inside the try and takes the failure path.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        // A failure leaves the labeled block and reaches the unwrap code below,
                        // while success continues with the write.
                        break invokeFailed;
                    }
                    cs1[b] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = MethodResolver.cachedMethod(-568788433);
                        if (o1 == null) {
                            char c = (char) (41334 - Color.blue(0));
                            int i6 = 3107 - Color.red(0);
                            int i7 = Color.blue(0) + 45;
                            byte b1 = nameBytes[3];
                            byte b2 = (byte) -b1;
                            o1 = MethodResolver.resolveMethod(c, i6, i7, -867090755, false,
                                    buildName((byte) (b1 - 1), b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        // continue skips the unwrap code and re-tests position, which only the
                        // helper call just made advances.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // For a failure wrapped in InvocationTargetException, the target's own exception
                // is rethrown; otherwise the caught throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The header is dropped; prepare has to return at least four chars, or this
            // constructor throws on the negative length.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeyLong() {
        keySeed = -3424281427050514097L;
    }

    private zzhl() {}

    // Builds a method name from nameBytes.
    private static String buildName(short s, byte b, byte b1) {
        int i = s + 112;
        int i1 = b1 * 4;
        byte[] bs = nameBytes;
        int i2 = b + 4;
        byte[] bs1 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4 = -1;
        if (bs == null) {
            i = i3 + -i2;
            i4 = -1;
        }
        while (true) {
            i2++;
            // i4 starts at -1, so the first byte is written at index 0.
            i4++;
            bs1[i4] = (byte) i;
            if (i4 == i3) {
                // With hibyte 0, each char takes the unsigned value of its byte.
                return new String(bs1, 0);
            }
            i += -bs[i2];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape unchanged; the RuntimeException return type is
        // never produced.
        throw (T) thrown;
    }
}
