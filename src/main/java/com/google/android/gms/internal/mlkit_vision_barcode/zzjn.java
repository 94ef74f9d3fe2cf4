/*
 * Builds field descriptors for a singleton ObjectEncoder. The static initializer turns key arrays
 * into two descriptor names with decodeString, tags them with zzfa properties 1 and 2, and builds
 * each descriptor. decodeString makes every output char by XOR-ing an encoded char with a rolling
 * state array. That state is updated through static helpers found by numeric id via
 * runtime.lookup, and decodeConstant supplies one of the names passed to lookup.resolve. initKeys
 * must run before any decodeString call, because the final XOR of every char reads keyChar,
 * keyLong and keyInt.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.VolumeState;
import runtime.lookup;

/**
 * Callers reach the encoder only through the zza singleton, since the constructor is private.
 */
final class zzjn implements ObjectEncoder {
    /**
     * These three masks are applied to every decoded char. initKeys sets them, and decodeString
     * XORs each with a fixed 64-bit constant before use.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * decodeConstant reads this byte table only when it is asked for a result longer than one
     * byte.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Masked with 5, this gives the first argument to decodeConstant when the second helper is
     * resolved.
     */
    private static final int constantSeed;
    /**
     * Counters written by decodeString as (stateB + constant) % 128, so they stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters updated the same modulo-128 way by encode and the static initializer.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzjn zza;

    static {
        // Every counter is assigned before initKeys and decodeString run, so the modulo updates
        // start from known values.
        constantSeed = 147;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must come before the first decodeString call, whose per-char XOR reads the key fields.
        initKeys();
        zza = new zzjn();
        char[] keyA = {};
        char[] keyB = {};
        char[] keyC = {};
        // seedChar is XOR-ed into state[0] and seedIndex is added to mix[2] before decoding, so
        // both change the starting state for this name.
        char seedChar = (char) (TextUtils.indexOf((CharSequence) "", (CharSequence) "") + 32980);
        int seedIndex = TextUtils.indexOf((CharSequence) "", "", 0);
        Object[] out = new Object[1];
        decodeString(keyA, keyB, keyC, seedChar, seedIndex, out);
        // The decoded name is interned and used as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa propertyBuilder = new zzfa();
        // Tag number 1 for the first descriptor.
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        char[] keyD = {};
        char[] keyE = {};
        char[] keyF = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Maps the sign of the thread CPU time to -1, 0 or 1, so seedChar2 is 3396, 3397 or 3398.
        char seedChar2 = (char) ((currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 3397);
        float length = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0, so this signum gives seedIndex2 = 0.
        int seedIndex2 = length > 0.0f ? 1 : length == 0.0f ? 0 : -1;
        Object[] out2;
        // out3 and out2 refer to the same one-slot array, so out3[0] reads the string decodeString
        // stores.
        Object[] out3 = out2 = new Object[1];
        decodeString(keyD, keyE, keyF, seedChar2, seedIndex2, out2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa propertyBuilder3 = new zzfa();
        // Tag number 2 for the second descriptor.
        propertyBuilder3.zza(2);
        builder1.withProperty(propertyBuilder3.zzb()).build();
        // flagD becomes (flagC + 115) % 128. With flagC at 0 this is 115, which is odd, so the
        // branch is skipped.
        int next = flagC + 115;
        flagD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzjn() { }

    /**
     * The result has 1 - third*2 bytes. The first byte is 69 - first*4, and each later byte adds
     * the next source entry, starting at index second*3 + 4. String(byte[], 0) maps each byte to a
     * char with a zero high byte.
     */
    private static String decodeConstant(byte first, byte second, byte third) {
        int index = second * 3 + 4;
        byte[] source = emptyBytes;
        int length = 1 - third * 2;
        int value = 69 - first * 4;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = length + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The length check comes after the write, so with third 0 (length 1) the method
            // returns after one byte and never reads source.
            if (++position == length) {
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * The key masks are set here, not in their declarations, so the static initializer must call
     * this before decoding.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u5698';
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
    private static void decodeString(char[] mixKey, char[] encoded, char[] stateKey, char seedChar, int seedIndex, Object[] out) {
        // Every failure, including reflection errors, leaves this method unchecked through
        // sneakyThrow.
        try {
            int zero = 2 % 2;
            VolumeState volumeState = new VolumeState();
            int stateLength = stateKey.length;
            // Working copies of stateKey and mixKey, so the caller's arrays stay unchanged while
            // state and mix are overwritten each step.
            char[] state = new char[stateLength];
            int mixLength = mixKey.length;
            char[] mix = new char[mixLength];
            System.arraycopy(stateKey, 0, state, 0, stateLength);
            System.arraycopy(mixKey, 0, mix, 0, mixLength);
            // The seeds change only the first state char and the third mix char, so stateKey needs
            // at least one entry and mixKey at least three.
            state[0] ^= seedChar;
            mix[2] += (char) seedIndex;
            int encodedLength = encoded.length;
            // The output has exactly one char per encoded char.
            char[] decoded = new char[encodedLength];
            // volumeState.volumeEnd is the position of the current char.
            volumeState.volumeEnd = 0;
            int next = stateB + 95;
            stateA = next % 128;
            int parity = next % 2;
            while (volumeState.volumeEnd < encodedLength) {
                int step = stateB + 29;
                stateA = step % 128;
                int stepParity = step % 2;
                int mixIndex;
                try {
                    Object[] args = {volumeState};
                    // Each helper is fetched from lookup's cache by numeric id and resolved only
                    // on a miss. This one receives volumeState and returns the index into mix for
                    // this step.
                    Object method = lookup.getCached(26177191);
                    if (method == null) {
                        method = lookup.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569),
                                1230 - TextUtils.getCapsMode("", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // The boxed Integer from the reflective call is unboxed to index mix.
                    mixIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the helper's exception, so the cause is rethrown when there
                    // is one, letting the helper's own exception propagate.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int stateIndex;
                try {
                    Object[] args = {volumeState};
                    Object method = lookup.getCached(-943171047);
                    if (method == null) {
                        char methodChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int methodOffset = android.os.Process.getGidForName("") + 2909;
                        int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                        byte first = (byte) (constantSeed & 5);
                        byte second = (byte) (first - 1);
                        method = lookup.resolve(methodChar, methodOffset, methodLength, -712925557, false,
                                decodeConstant(first, second, (byte) second), new Class[]{Object.class});
                    }
                    // The second helper's result picks which state and mix slots are read and then
                    // overwritten this step.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The position taken mod 4 picks a state entry; position 5, for example, reads
                // state[1]. state therefore needs at least four entries once four chars are
                // decoded.
                int scaled = state[volumeState.volumeEnd % 4] * 32718;
                char mixChar = mix[mixIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixChar;
                    args[1] = scaled;
                    args[0] = volumeState;
                    // The third helper takes volumeState, the scaled state value and the mix char,
                    // and returns nothing. Its effect is seen through volumeState.outputChar,
                    // which is read below.
                    Object method = lookup.getCached(-283586042);
                    if (method == null) {
                        method = lookup.resolve((char) (62715 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                716 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                73 - (ViewConfiguration.getScrollBarSize() >> 8), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The same scaling by 32718 is applied to the state slot picked by stateIndex.
                int scaledState = state[stateIndex] * 32718;
                char mixChar2 = mix[mixIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar2;
                    args[0] = scaledState;
                    Object method = lookup.getCached(1975770237);
                    if (method == null) {
                        char methodChar = (char) (android.os.Process.myTid() >> 22);
                        int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2233;
                        int methodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = lookup.resolve(methodChar, methodOffset, methodLength, 1737103599, false,
                                decodeConstant(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The fourth helper combines the scaled state with the mix char and returns
                    // the char that replaces mix[stateIndex].
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into mix and state makes each decoded char depend on every earlier
                // step, so the steps must run in order.
                mix[stateIndex] = mixed;
                // outputChar is the value left on volumeState by the third helper's call.
                state[stateIndex] = volumeState.outputChar;
                int position = volumeState.volumeEnd;
                char encodedChar = encoded[volumeState.volumeEnd];
                // Each key is XOR-ed with the same 64-bit constant, then combined with the state
                // char and the encoded char. The cast to char keeps only the low 16 bits of the
                // long result.
                decoded[position] = (char) (int) (state[stateIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd is the only thing that moves the loop forward.
                volumeState.volumeEnd++;
            }
            // The result goes back through the one-slot array, because the method returns void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * flagA is set from flagB + 113, which is 114 on the first call, so the second path runs. Both
     * paths cast context to ObjectEncoderContext, and neither reads value.
     */
    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        int next = flagB + 113;
        flagA = next % 128;
        if (next % 2 != 0) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int unused = 15 / 0;
            throw null;
        }
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The declared return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
