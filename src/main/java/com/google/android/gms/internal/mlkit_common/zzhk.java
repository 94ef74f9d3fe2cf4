/*
 * Provides one shared ObjectEncoder instance, zza, for zznz values. Its static initializer sets
 * keySeed, decodes two field names and builds a FieldDescriptor for each, with a zzay property
 * numbered 1 and 2. decode takes a working char array from CharDecoder.prepare and treats its
 * first four chars as a header. It replaces each later char with the result of a reflected helper
 * found by id in MethodResolver, whose lookup names come from buildName summing nameBytes entries.
 * Reflection failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecoder;
import guard.MethodResolver;

final class zzhk implements ObjectEncoder {
    /**
     * Set by initKeyLong; decode passes it, masked, to CharDecoder.prepare and, unmasked, to the
     * per-char helper.
     */
    private static long keySeed;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeParity;
    private static int encodeCounter;
    private static int initParity;
    private static int initCounter;
    static final zzhk zza;

    static {
        nameSeed = 200;
        decodeCounter = 0;
        decodeParity = 1;
        encodeParity = 0;
        encodeCounter = 1;
        initParity = 0;
        initCounter = 1;
        // keySeed has to be set before the decode calls below read it.
        initKeyLong();
        zza = new zzhk();
        char[] cs = {};
        int i = AndroidCharacter.getMirror('0') - 48;
        Object[] os = new Object[1];
        decode(cs, i, os);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay tagBuilder = new zzay();
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        char[] cs1 = {};
        int size = View.MeasureSpec.getSize(0);
        Object[] os1 = new Object[1];
        decode(cs1, size, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzay tagBuilder2 = new zzay();
        tagBuilder2.zza(2);
        builder1.withProperty(tagBuilder2.zzb()).build();
        // initCounter was set to 1 just above, so i1 is 16 and the throw below is not reached
        // during class initialization.
        int i1 = initCounter + 15;
        initParity = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int i1 = encodeCounter + 93;
        encodeParity = i1 % 128;
        int i2 = i1 % 2;
        zznz value = (zznz) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an encoded field name; the result is stored in os[0].
    private static void decode(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            CharDecoder state = new CharDecoder();
            // prepare receives the masked key, the encoded chars and the seed; the first four
            // chars of the array it returns act as a header and are left out of the result.
            char[] cs1 = CharDecoder.prepare(keySeed ^ 0x8adcf6a32406767L, cs, i);
            state.position = 4;
            while (state.position < cs1.length) {
                int i2 = decodeCounter + 99;
                decodeParity = i2 % 128;
                int i3 = i2 % 2;
                // offset counts from the end of the header, so position 4 gives offset 0.
                state.offset = state.position - 4;
                int b = state.position;
                // Each char is XORed with one of the four header chars in turn: position 9 uses
                // cs1[1] because 9 % 4 is 1. The header is never overwritten, since position
                // starts at 4.
                long l = cs1[state.position] ^ cs1[state.position % 4];
                long l1 = state.offset;
                long l2 = keySeed;
                char charValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = l;
                    Object o1 = MethodResolver.cachedMethod(34959550);
                    if (o1 == null) {
                        char c = (char) (33042 - View.MeasureSpec.getMode(0));
                        int i4 = TextUtils.lastIndexOf("", '0', 0) + 3673;
                        int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        o1 = MethodResolver.resolveMethod(c, i4, i5, 274510892, false,
                                buildName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    // The helper has to return a Character; a wrong type fails the cast inside the
                    // try and is rethrown.
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // b was captured before the helper calls, so the decoded char goes back into the
                // slot it was read from even if state has moved.
                cs1[b] = charValue;
                try {
                    // The loop never advances position itself; it depends on this helper, which
                    // gets the state in both parameters, to move it.
                    Object[] os1 = {state, state};
                    Object o1 = MethodResolver.cachedMethod(-568788433);
                    if (o1 == null) {
                        char c = (char) (41334 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int i4 = android.os.Process.getGidForName("") + 3108;
                        int i5 = 45 - TextUtils.getOffsetBefore("", 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = MethodResolver.resolveMethod(c, i4, i5, -867090755, false,
                                buildName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeCounter + 13;
                decodeParity = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 4 % 2;
                }
            }
            // The four header chars are skipped; if prepare returned fewer than four chars, this
            // constructor would throw on the negative count.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeyLong() {
        keySeed = -2293832828836540801L;
    }

    private zzhk() {}

    // Builds a method name from nameBytes.
    private static String buildName(short s, byte b, int i) {
        int i1 = s + 112;
        int i2 = i * 2;
        byte[] bs = nameBytes;
        int i3 = 3 - b * 4;
        byte[] bs1 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        if (bs == null) {
            i1 = i4 + i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                // The String(byte[], int) constructor with hibyte 0 makes each char the unsigned
                // value of its byte.
                return new String(bs1, 0);
            }
            // i3 is advanced before the read, so the first entry added is at index 4 - 4b.
            i3++;
            byte b1 = bs[i3];
            i5++;
            i1 += b1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown unchanged; the declared return
        // only allows the throw sneakyThrow(...) form.
        throw (T) thrown;
    }
}
