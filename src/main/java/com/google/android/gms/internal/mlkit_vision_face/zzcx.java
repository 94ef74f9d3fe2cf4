package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.LongDecodeState;
import guard.MethodCache;

/**
 * Acts as an ObjectEncoder that rejects every value: encode always ends by throwing
 * EncodingException and writes nothing to the context. The message is a decoded prefix joined with
 * the value's canonical class name, or a decoded fallback text when that name is empty. Both texts
 * come from decodeString. decodeString passes each char through reflectively loaded helpers and
 * then applies a mask built from the key that initCipherKey sets, so the static block must set
 * that key before any decoding. zzcy keeps the single instance zza as the fallback encoder it
 * hands to each zzcz it builds.
 */
public final class zzcx implements ObjectEncoder {
    /**
     * Counters updated modulo 128 by encode and decodeString, so each stays in the range 0 to 127.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    private static int initStep = 1;
    private static int encodeState;
    /**
     * Set only by initCipherKey. decodeString XORs it with a fixed constant to form the mask
     * applied to every decoded value.
     */
    private static long cipherKey;
    private static int encodeStep = 1;
    public static final zzcx zza;
    private static int initState;

    static {
        // Runs before the singleton is created, so the key is in place before any encode call can
        // decode a message.
        initCipherKey();
        // The only instance, since the constructor is private.
        zza = new zzcx();
        int next = initStep + 45;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int zero = 2 % 2;
        int next = encodeStep + 55;
        encodeState = next % 128;
        int parity = next % 2;
        // The raw context is cast without a check, so any argument other than an
        // ObjectEncoderContext fails here with ClassCastException before any message is built.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        int configFlag = zzcy.zza;
        // String.valueOf turns a null canonical name, as for anonymous or local classes, into the
        // text null, so such values take the prefix branch below.
        String typeName = String.valueOf(value.getClass().getCanonicalName());
        String message;
        if (typeName.length() != 0) {
            int prefixStep = encodeStep + 65;
            encodeState = prefixStep % 128;
            int prefixParity = prefixStep % 2;
            char[] prefix = {};
            // MeasureSpec.getSize(0) is 0, so the key passed to decodeString is 11321.
            int key = 11321 - View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeString(prefix, key, out);
            // Interns the decoded prefix and appends the class name, so for a class whose
            // canonical name is a.B the message ends in a.B.
            message = ((String) out[0]).intern().concat(typeName);
            int after = encodeState + 31;
            encodeStep = after % 128;
            int afterParity = after % 2;
        } else {
            char[] text = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Adds the signum of elapsed CPU time to 11320. A positive time gives 11321, the same
            // key as the prefix branch, and zero gives 11320.
            int key = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11320;
            Object[] out = new Object[1];
            decodeString(text, key, out);
            String decoded = ((String) out[0]).intern();
            // Makes a new String copy of the interned text, so the message is not the pooled
            // instance.
            message = new String(decoded);
        }
        // Both branches reach this line, so encode has no path that returns normally.
        throw new EncodingException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] input, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // State object shared with the reflected helpers. It carries the key and the index
            // they read and move.
            LongDecodeState state = new LongDecodeState();
            state.key = key;
            int length = input.length;
            // The first pass fills one long per input char, and the second pass narrows them to
            // chars.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                int next = decodeStep + 77;
                decodeState = next % 128;
                int parity = next % 2;
                int position = state.index;
                char current = input[state.index];
                Throwable failure;
                decodeChar: {
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // Helper methods are fetched from MethodCache by id and loaded only on a
                        // cache miss, with arguments computed from platform calls.
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char resolveKind = (char) (-16759345 - Color.rgb(0, 0, 0));
                            int resolveStart = 1107 - TextUtils.lastIndexOf("", '0');
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load(resolveKind, resolveStart,
                                    21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper receives the current char and the state and returns the long
                        // for this position before the mask is applied.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decodeChar;
                    }
                    // The mask is cipherKey XOR a fixed constant. Applying XOR with the same mask
                    // twice restores the original value.
                    decoded[position] = mixed ^ (cipherKey ^ 0x7df3d14ad44def89L);
                    try {
                        // The loop has no increment of its own, so it advances only because this
                        // helper changes state.index. That is why position is saved before the
                        // helper calls.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char resolveKind = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.load(resolveKind,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 1230, 24 - KeyEvent.getDeadChar(0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second pass keeps the low 16 bits of each long as a char and uses the same index
            // helper to step through.
            char[] chars = new char[length];
            // The index must be reset here, because the first pass left it at the input length.
            state.index = 0;
            int next = decodeStep + 9;
            decodeState = next % 128;
            int parity = next % 2;
            while (state.index < input.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = MethodCache.load((char) ((threadTime < -1L
                                ? -1 : threadTime == -1L ? 0 : 1) + 3568),
                                TextUtils.getTrimmedLength("") + 1230, TextUtils.indexOf("", '0') + 25, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, including those rethrown above, leave this
            // method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static block. Calling it again only writes the same constant.
     */
    static void initCipherKey() {
        cipherKey = 7622335753983318402L;
    }

    private zzcx() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
