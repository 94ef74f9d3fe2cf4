/*
 * An ObjectEncoder singleton for zzvl values, whose class setup registers seven FieldDescriptor
 * names. Each name is decoded at run time by decodeString and paired with a zzfa property numbered
 * 1 to 7. decodeString hands the char array to CharCipherState.prepare, rewrites each char from
 * index 4 through a method fetched from MethodCache, and drops the first four chars from the
 * result. Both reflective lookups call MethodCache.resolve only when MethodCache.lookup returns
 * null. The static fields are shared state: cipherKey must be set before any decode, and the seed
 * and counter pairs are stepped modulo 128 as calls run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CharCipherState;
import cipher.MethodCache;

final class zzke implements ObjectEncoder {
    /**
     * Read by every decodeString call, both in the key given to prepare and in each per-char call,
     * so initCipherKey must assign it first.
     */
    private static long cipherKey;
    private static final byte[] encodedBytes;
    private static final int keySeed;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initSeed;
    private static int initCounter;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzke INSTANCE;

    static void initCipherKey() {
        cipherKey = 5546608528384345521L;
    }

    @Override
    public final void encode(Object value, Object context) {
        int moduloResult = 2 % 2;
        // encodeCounter takes (encodeSeed + 45) mod 128. encodeSeed is never written in this
        // method, so with its initial 1 every call computes 46, an even value that skips the first
        // branch.
        int nextState = encodeSeed + 45;
        encodeCounter = nextState % 128;
        if (nextState % 2 != 0) {
            zzvl msg = (zzvl) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw new NullPointerException();
        }
        zzvl msg = (zzvl) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }

    // Decrypts an obfuscated string with reflectively resolved helpers and stores it in out[0].
    private static void decodeString(char[] input, int offset, Object[] out) {
        try {
            int moduloResult = 2 % 2;
            CharCipherState decoder = new CharCipherState();
            // The key passed to prepare is cipherKey XORed with a fixed mask, so prepare and the
            // per-char method below receive different key values.
            char[] decoded = CharCipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, input, offset);
            // Chars before index 4 are never rewritten by the loop. They stay as prepare left them
            // and are the four values mixed into every later char through decoded[start % 4].
            decoder.start = 4;
            // With decodeSeed at its initial 1, decodeCounter becomes 48. The loop then sets
            // decodeSeed to (48 + 63) mod 128 = 111 on every pass, because decodeCounter does not
            // change inside it.
            int nextState = decodeSeed + 47;
            decodeCounter = nextState % 128;
            int moduloOuter = nextState % 2;
            while (decoder.start < decoded.length) {
                int nextInner = decodeCounter + 63;
                decodeSeed = nextInner % 128;
                int moduloInner = nextInner % 2;
                // end is the position within the kept output, e.g. start 4 gives end 0, and it is
                // passed to the per-char method as its second argument.
                decoder.end = decoder.start - 4;
                int index = decoder.start;
                // For start 6 this XORs decoded[6] with decoded[2].
                long xorValue = decoded[decoder.start] ^ decoded[decoder.start % 4];
                long position = decoder.end;
                long key = cipherKey;
                char value;
                try {
                    Object[] args = { xorValue, position, key };
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve(
                            (char) (33042 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))),
                            3673 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)),
                            AndroidCharacter.getMirror('0') - 30,
                            274510892, false,
                            decodeAscii((byte) 0, (byte) 1, (byte) 0),
                            new Class[]{ Long.TYPE, Long.TYPE, Long.TYPE });
                    }
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // and the catch below rethrows the cause so callers see the target's own
                    // exception.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place leaves the four mixing values untouched, since
                // decoded[start % 4] only reads indices 0 to 3.
                decoded[index] = value;
                try {
                    // Nothing else in the loop changes decoder.start, so the loop only ends if
                    // this call moves it forward.
                    Object[] args = { decoder, decoder };
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        method = MethodCache.resolve(
                            (char) (41334 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            3107 - ExpandableListView.getPackedPositionType(0L), 45 - Color.alpha(0),
                            -867090755, false,
                            decodeAscii((byte) 0, (byte) 0, (byte) 0),
                            new Class[]{ Object.class, Object.class });
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result skips the four leading chars, so its length is decoded.length - 4.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // sneakyThrow lets the checked Throwable from the reflective calls escape a method
            // that declares no throws clause.
            throw sneakyThrow(t);
        }
    }

    private zzke() {}

    // Builds a short name from the encoded byte table.
    private static String decodeAscii(byte offsetSeed, byte valueSeed, int lengthSeed) {
        // index starts at 3 when offsetSeed is 0 and is incremented before each table read.
        int index = 3 - offsetSeed * 3;
        int value = valueSeed + 112;
        // With lengthSeed 0, as in every call here, length is 1, so the loop stores the first
        // value and returns before reading source at all.
        int length = 1 - lengthSeed * 4;
        byte[] source = encodedBytes;
        byte[] buf = new byte[length];
        int idx;
        if (source == null) {
            idx = 0;
            value = index + length;
        } else {
            idx = 0;
        }
        while (true) {
            index++;
            buf[idx] = (byte) value;
            if (++idx == length) {
                // The hibyte constructor String(byte[], int) builds each char from the hibyte (0
                // here) and one byte, so each byte becomes one char.
                return new String(buf, 0);
            }
            value += source[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so t is thrown unchanged, and the RuntimeException return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }

    static {
        boolean evenState = false;
        keySeed = 198;
        encodedBytes = new byte[0];
        decodeCounter = 0;
        decodeSeed = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initSeed = 0;
        initCounter = 1;
        // Must run before the first decodeString call below, which reads cipherKey.
        initCipherKey();
        INSTANCE = new zzke();
        Object[] out = new Object[1];
        // Each decode writes its string into out[0], so a fresh one-element array is made before
        // every call.
        decodeString(new char[0], ViewConfiguration.getKeyRepeatDelay() >> 16, out);
        // intern returns the canonical String instance for this text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa annotation = new zzfa();
        annotation.zza(1);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        decodeString(new char[0], Drawable.resolveOpacity(0, 0), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(2);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the offset is -1 -
        // (-1) = 0.
        decodeString(new char[0], -1 - TextUtils.indexOf("", '0', 0), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(3);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        decodeString(new char[0], Color.green(0), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(4);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        // '0' has no mirror character, so getMirror returns it unchanged and the offset is 48 - 48
        // = 0.
        decodeString(new char[0], 48 - AndroidCharacter.getMirror('0'), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(5);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        decodeString(new char[0], View.getDefaultSize(0, 0), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(6);
        builder.withProperty(annotation.zzb()).build();
        out = new Object[1];
        decodeString(new char[0], KeyEvent.normalizeMetaState(0), out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        annotation = new zzfa();
        annotation.zza(7);
        builder.withProperty(annotation.zzb()).build();
        // With initSeed at 0, nextInit is 45, which is odd, so evenState stays false.
        int nextInit = initSeed + 45;
        initCounter = nextInit % 128;
        if ((nextInit % 2 == 0) ? true : false) {
            evenState = true;
        }
        if (evenState) {
            int x = 41 / 0;
        }
    }
}
