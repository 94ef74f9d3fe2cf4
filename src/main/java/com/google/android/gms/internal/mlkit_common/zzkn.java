/*
 * Encodes zzrb messages as an ObjectEncoder singleton. Its class initializer builds two
 * FieldDescriptors, tagged 1 and 2 through zzay, and names each with a string that decode produces
 * at load time. decode expands an encoded char array with a key derived from cipherKey and treats
 * the first four characters as a repeating mask. It rewrites each later character through a
 * reflectively resolved method and returns what follows the mask. initKey has to run before any
 * decode call because decode reads cipherKey, and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharStreamState;
import runtime.MethodResolver;

/**
 * Only zza is ever created, since the constructor is private; the key and all counters are static
 * and shared.
 */
final class zzkn implements ObjectEncoder {
    /**
     * Set only by initKey; decode XORs it with a constant to expand the input and also passes it
     * unchanged to each per-character call.
     */
    private static long cipherKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initState;
    private static int initStep;
    static final zzkn zza;

    static {
        nameSeed = 137;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initState = 0;
        initStep = 1;
        // Must precede the decode calls below, which read cipherKey.
        initKey();
        zza = new zzkn();
        char[] firstEncoded = {};
        int firstOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] firstResult = new Object[1];
        decode(firstEncoded, firstOffset, firstResult);
        // The decoded name is interned before it becomes the descriptor name; the zzay property
        // built next carries tag 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondOffset = View.resolveSize(0, 0);
        Object[] secondResult = new Object[1];
        decode(secondEncoded, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = initStep + 3;
        initState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        int i = 2 % 2;
        int step = encodeStep + 21;
        encodeState = step % 128;
        int parity = step % 2;
        zzrb message = (zzrb) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        // Every throwable, checked or not, ends in rethrowUnchecked and reaches the caller
        // unchanged, which is why the signature declares nothing.
        try {
            int i = 2 % 2;
            CharStreamState state = new CharStreamState();
            // The working array comes from expand with the derived key, the encoded chars and the
            // offset; only positions from 4 on are decoded.
            char[] chars = CharStreamState.expand(cipherKey ^ 0x8adcf6a32406767L, encoded, offset);
            // Positions 0 to 3 are never written, so they act as a fixed mask: position 9, for
            // example, is combined with chars[1].
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeStep + 63;
                decodeState = step % 128;
                int parity = step % 2;
                // offset is the index within the payload, so position 4 gives a lag of 0 and
                // position 9 a lag of 5; this lag goes to the per-character method.
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long lag = state.offset;
                long key = cipherKey;
                Throwable e;
                decodeChar: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = lag;
                        args[0] = mixed;
                        // The Method is looked up by a numeric id; on a miss it is resolved from
                        // the computed tag, range and built name, with three long parameters.
                        Object method = MethodResolver.getCached(34959550);
                        if (method == null) {
                            char tag = (char) (33042 - TextUtils.indexOf("", ""));
                            int from = KeyEvent.keyCodeFromString("") + 3672;
                            int span = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(tag, from, span, 274510892, false,
                                    buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The result replaces the char in place; since only indices 4 and above
                        // are written, the mask read through position % 4 stays as expanded.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        // Leaves the labeled block with e set, skipping the write and reaching the
                        // unwrap-and-throw code after it.
                        break decodeChar;
                    }
                    chars[position] = charValue;
                    // Advances the decoding cursor.
                    try {
                        // The loop condition reads state.position, and inside the loop only this
                        // call can change it.
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCached(-568788433);
                        if (method == null) {
                            char tag = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41334);
                            int from = 3107 - Color.red(0);
                            int span = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            method = MethodResolver.resolve(tag, from, span, -867090755, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A successful step skips the throw code and re-tests the loop condition.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflection wraps a callee's exception, so its cause is rethrown when present;
                // otherwise the reflective error itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops the four mask characters, so an expanded array of exactly four chars yields an
            // empty string.
            String s = new String(chars, 4, chars.length - 4);
            int step = decodeStep + 111;
            decodeState = step % 128;
            // decodeStep is never written in this class and stays 1, so step is 112, which is
            // even, and the string is stored.
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = s;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Called from the static block before the first decode; a second call writes the same value
     * again.
     */
    static void initKey() {
        cipherKey = 3418146224220630513L;
    }

    private zzkn() {}

    // Builds a method name from the byte table.
    private static String buildName(short start, short seed, short count) {
        // Writes count * 3 + 1 bytes: the first is 113 - seed, and each later one subtracts the
        // next table byte, starting at index start + 5. Both calls here pass count 0, so the loop
        // returns after one byte and never reads the table.
        int index = start + 4;
        int last = count * 3;
        int value = 113 - seed;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int i;
        if (source == null) {
            i = 0;
            value = index + -value;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            bytes[i] = (byte) value;
            if (i == last) {
                // The two-argument byte constructor sets each char's high byte to 0, so every byte
                // maps to one char from 0 to 255.
                return new String(bytes, 0);
            }
            i++;
            value += -source[index];
        }
    }

    /**
     * The cast to the type parameter is erased, so the original throwable is thrown as is while
     * the compiler treats it as unchecked; the RuntimeException return type lets callers write
     * throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
