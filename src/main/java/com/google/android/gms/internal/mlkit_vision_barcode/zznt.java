/*
 * Creates a single ObjectEncoder instance and one field descriptor with property number 1, whose
 * name decodeString produces at class load. decodeString makes two passes over its input with a
 * shared StreamState. The first pass turns each char into a long through a reflected method and
 * XORs it with a key built from encodedKey. The second pass keeps the low 16 bits of each long as
 * a char. Both passes call another reflected method that advances state.index, and initEncodedKey
 * has to run before decodeString.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.MethodLookup;
import decoding.StreamState;

final class zznt implements ObjectEncoder {
    /**
     * Combined with a fixed constant at each use to form the XOR key for the decoded values.
     */
    private static long encodedKey;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zznt zza;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before decodeString, which reads encodedKey.
        initEncodedKey();
        zza = new zznt();
        char[] input = {};
        // Gravity.getAbsoluteGravity(0, 0) is 0, so the seed is 59879.
        int seed = 59879 - Gravity.getAbsoluteGravity(0, 0);
        Object[] name = new Object[1];
        decodeString(input, seed, name);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // stateA is 0 here, so counter is 31, stateD becomes 31, and the odd value skips the
        // branch.
        int counter = stateA + 31;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 80 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // stateB stays 1 because nothing writes it, so counter is 18, stateC becomes 18, and the
        // even value skips the first branch.
        int counter = stateB + 17;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            zzuh item = (zzuh) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzuh item = (zzuh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // The looked-up advance method moves state.index forward in both loops.
    private static void decodeString(char[] input, int seed, Object[] result) {
        try {
            int parity = 2 % 2;
            StreamState state = new StreamState();
            // The seed travels in state, the only way the reflected methods can receive it.
            state.seed = seed;
            int length = input.length;
            // One long per input char; an empty input runs neither loop and yields an empty
            // String.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                // position is saved before the calls because they receive state and may move
                // state.index.
                int position = state.index;
                char encoded = input[state.index];
                long value;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = state;
                    arguments[1] = state;
                    arguments[0] = (int) encoded;
                    Object method = MethodLookup.findCachedMethod(-1473744609);
                    if (method == null) {
                        char lookupChar = (char) (17871 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int lookupOffset = View.getDefaultSize(0, 0) + 1108;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodLookup.findMethod(lookupChar, lookupOffset,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The method takes the char as an int plus state twice and returns a boxed
                    // Long.
                    value = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    // Unwraps the target's exception from reflection's wrapper and rethrows it.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // encodedKey and the constant are combined anew for every char and XORed into the
                // looked-up value.
                decoded[position] = value ^ (encodedKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] arguments = {state, state};
                    Object method = MethodLookup.findCachedMethod(1140222391);
                    if (method == null) {
                        char lookupChar = (char) (Color.green(0) + 3569);
                        int lookupOffset = KeyEvent.keyCodeFromString("") + 1230;
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodLookup.findMethod(lookupChar, lookupOffset,
                                24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] output = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                // counterB is 1, so counterA becomes 10 on each pass.
                int counter = counterB + 9;
                counterA = counter % 128;
                int counterParity = counter % 2;
                // The cast to char keeps only the low 16 bits of each decoded long.
                output[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] arguments = {state, state};
                    Object method = MethodLookup.findCachedMethod(1140222391);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.indexOf("", "", 0) + 3569);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodLookup.findMethod(lookupChar,
                                1231 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                View.MeasureSpec.getMode(0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // counterA is then set to 78.
                int nextCounter = counterB + 77;
                counterA = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // The String is handed back through result[0].
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key part that decodeString combines with its constant.
     */
    static void initEncodedKey() {
        encodedKey = -7787094631730180695L;
    }

    private zznt() {
    }

    /**
     * Rethrows any throwable unchecked through an erased cast, so decodeString needs no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
