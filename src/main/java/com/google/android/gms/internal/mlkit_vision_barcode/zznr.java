/*
 * An ObjectEncoder singleton whose static initializer decodes five field names and builds a
 * FieldDescriptor for each, with zzfa properties carrying 1 through 5. decode turns each input
 * character into a long through a reflectively called static method that shares a DecodeState,
 * with the seed as its key. It then XORs the long with a key derived from xorKey. A second pass
 * narrows the longs to chars, and both passes advance the state with the same reflective method.
 * initKey has to run before any decode. encode casts its arguments to zzuf and
 * ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zznr implements ObjectEncoder {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int encodeCounter = 1;
    private static int encodeCounterNext;
    /**
     * Assigned by initKey and combined with a fixed constant in decode, so it has to be set before
     * the first decode call.
     */
    private static long xorKey;
    private static int initCounter = 1;
    static final zznr zza;
    private static int initCounterNext;

    private zznr() {
    }

    static {
        // Runs first because every decode below XORs with xorKey.
        initKey();
        zza = new zznr();
        char[] firstChars = {};
        // Each seed is a base constant plus a term taken from a framework call; the seed becomes
        // the initial DecodeState key.
        int firstSeed = (android.os.Process.myTid() >> 22) + 5501;
        Object[] firstName = new Object[1];
        decode(firstChars, firstSeed, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondSeed = 15661 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] secondName = new Object[1];
        decode(secondChars, secondSeed, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the comparison yields 1; for example, 0 ms
        // is neither below -1 nor equal to it, which gives 51673.
        int thirdSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 51672;
        Object[] thirdName = new Object[1];
        decode(thirdChars, thirdSeed, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) returns 0.0, so the comparison contributes 0 and the seed
        // is 5813.
        int fourthSeed = 5813 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] fourthName = new Object[1];
        decode(fourthChars, fourthSeed, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        // Drawable.resolveOpacity returns its first argument when both are equal, so here it
        // returns 0 and the seed is 19387.
        int fifthSeed = 19387 - Drawable.resolveOpacity(0, 0);
        Object[] fifthName = new Object[1];
        decode(fifthChars, fifthSeed, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzfa fifthProperty = new zzfa();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        int step = initCounter + 57;
        initCounterNext = step % 128;
        if (step % 2 != 0) {
            int unreachable = 2 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        int step = encodeCounter + 81;
        encodeCounterNext = step % 128;
        int parity = step % 2;
        // A wrong argument type fails here with ClassCastException.
        zzuf record = (zzuf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /** Decodes the given characters with the seed and stores the string in out[0]. */
    private static void decode(char[] encoded, int seed, Object[] out) {
        // Any Throwable, including a checked one, leaves the method through rethrow.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // The seed is stored as the state's key before the first reflective call, which
            // receives the state.
            state.key = seed;
            int length = encoded.length;
            // Holds one long per input character; the second pass converts these longs to
            // characters.
            long[] values = new long[length];
            state.index = 0;
            // The loop has no increment of its own; state.index moves forward only through the
            // second reflective call below.
            while (state.index < encoded.length) {
                int position = state.index;
                char current = encoded[state.index];
                long longValue;
                try {
                    // The character goes in as an int at position 0, and the same DecodeState
                    // object is passed at positions 1 and 2.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.getCachedMethod(-1473744609);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (17871 - Color.red(0)),
                                1108 - KeyEvent.normalizeMetaState(0), Color.argb(0, 0, 0, 0) + 20, -1168001651, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException, so the cause is thrown when there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Both operands of the inner XOR are fixed once initKey has run, so every
                // character is XORed with the same 64-bit mask.
                values[position] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (3569
                                - TextUtils.getOffsetBefore("", 0)), KeyEvent.normalizeMetaState(0) + 1230,
                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step = decodeCounterNext + 99;
                decodeCounter = step % 128;
                int parity = step % 2;
            }
            char[] result = new char[length];
            // The first pass left the index at the end, so it is reset before the conversion pass.
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeCounterNext + 21;
                decodeCounter = step % 128;
                int parity = step % 2;
                // The narrowing cast keeps only the low 16 bits; for example 0x10041 becomes
                // 0x0041.
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    // Uses the same cache key as the advancing call in the first pass, so
                    // state.index moves forward here too.
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (TextUtils.indexOf("", "")
                                + 3569), 1229 - TextUtils.indexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextStep = decodeCounter + 103;
                decodeCounterNext = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Callers read the result from out[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called first by the static block; decode depends on this value.
     */
    static void initKey() {
        xorKey = -833915680387228140L;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
