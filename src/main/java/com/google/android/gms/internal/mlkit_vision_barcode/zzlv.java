/*
 * Builds a single shared ObjectEncoder whose static block sets the string key, creates the
 * instance and builds three field descriptors tagged 1, 2 and 3 from names returned by
 * decodeString. decodeString works in two passes over a LongDecodeState that carries the seed and
 * the current index. The first pass turns each encoded char into a long through a reflectively
 * loaded method, XORs it with a key derived from stringKey and then steps the state through a
 * second reflective method. The second pass narrows each long to a char, stepping the state the
 * same way, and stores the resulting string in out[0]. A failure in any reflective call stops both
 * passes and is rethrown unwrapped.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LongDecodeState;
import runtime.MethodCache;

final class zzlv implements ObjectEncoder {
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int initSeed = 1;
    private static int encodeSeed = 1;
    private static long stringKey;
    private static int encodeState;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final zzlv zza;
    private static int initState;

    static {
        // Must come before the decodeString calls, since the first pass reads stringKey for every
        // char.
        initStringKey();
        zza = new zzlv();
        char[] firstName = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The comparison adds -1, 0 or 1 to 48808 depending on how thread time compares with -1; a
        // time of 500 ms gives 48809.
        int firstSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 48808;
        Object[] firstOut = new Object[1];
        decodeString(firstName, firstSeed, firstOut);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstTag = new zzfa();
        firstTag.zza(1);
        builder.withProperty(firstTag.zzb()).build();
        char[] secondName = {};
        // Color.alpha takes the top eight bits of the color, which are 0 for color 0, so this seed
        // is 8867.
        int secondSeed = 8867 - Color.alpha(0);
        Object[] secondOut = new Object[1];
        decodeString(secondName, secondSeed, secondOut);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        builder1.withProperty(secondTag.zzb()).build();
        char[] thirdName = {};
        int thirdSeed = 20592 - MotionEvent.axisFromString("");
        Object[] thirdOut = new Object[1];
        decodeString(thirdName, thirdSeed, thirdOut);
        // Same steps as the first two descriptors, with tag 3 given to zzfa.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdTag = new zzfa();
        thirdTag.zza(3);
        builder2.withProperty(thirdTag.zzb()).build();
        int step = initSeed + 49;
        initState = step % 128;
        int unusedParity = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unusedMod = 2 % 2;
        int step = encodeSeed + 123;
        encodeState = step % 128;
        if (step % 2 != 0) {
            zzsj scanEvent = (zzsj) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzsj scanEvent = (zzsj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            LongDecodeState state = new LongDecodeState();
            // The state object is passed to every reflective call and carries the seed and the
            // index across both passes.
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            // A failed call in this pass breaks out with failure set, so the second pass is
            // skipped and the error is rethrown below.
            while (true) {
                if (state.index < encoded.length) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // On a miss, the method loaded under this id takes the char as an int
                        // followed by the state twice, and returns a Long.
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.load((char) (Color.alpha(0) + 17871),
                                    1108 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    20 - KeyEvent.keyCodeFromString(""), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The per-char value is XORed with stringKey mixed with a fixed constant, so a
                    // different stringKey changes every value.
                    values[position] = longValue ^ (stringKey ^ 0x7df3d14ad44def89L);
                    try {
                        // This is the only step in the loop that can move state.index, so the loop
                        // ends only if the call advances it.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char first = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3569);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.load(first,
                                    1230 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    72 - AndroidCharacter.getMirror('0'), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = decodeSeed + 113;
                    decodeState = step % 128;
                    int unusedParity = step % 2;
                    continue;
                }
                // The second pass restarts the index at zero on the same state and walks the
                // stored values in the same order.
                char[] chars = new char[length];
                state.index = 0;
                int step = decodeSeed + 9;
                decodeState = step % 128;
                int unusedParity = step % 2;
                while (true) {
                    if (state.index >= encoded.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int innerStep = decodeSeed + 65;
                    decodeState = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // The cast keeps only the low 16 bits, so a stored value of 0x10041 becomes
                    // the char 0x0041.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        // Reuses the same id as the first pass, so the method loaded there is
                        // taken from the cache rather than loaded again.
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            method = MethodCache.load((char) (3569
                                    - Gravity.getAbsoluteGravity(0, 0)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                    24 - TextUtils.getOffsetAfter("", 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Reached only through a break after a failed reflective call, so failure is always
            // assigned here; its cause is thrown when present so that the invoked method's own
            // exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, without wrapping it in a checked or runtime
            // exception.
            throw rethrow(thrown);
        }
    }

    static void initStringKey() {
        stringKey = -2537626066460646815L;
    }

    private zzlv() {}

    /**
     * The cast is erased at runtime, so a checked Throwable escapes without a throws clause, and
     * the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
