/*
 * Builds one field descriptor, tagged 1, for encoding zztz values and holds the shared encoder
 * instance zza. The field name comes from transformChars, which adds a shift to each source char,
 * scrambles it through a reflectively resolved (char, key) routine using scrambleKey, then may
 * rotate the array left and reverse it. The first static block sets scrambleKey through initKey
 * before zza and the name are built. The stateA–stateF fields are counters kept modulo 128 that
 * each method advances.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.TransformState;

final class zznl implements ObjectEncoder {
    /**
     * Second argument of every scramble call; initKey resets it to this same value.
     */
    private static int scrambleKey = 2032332538;
    private static final byte[] EMPTY_BYTES = {};
    private static final int keyLength = 248;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static {
        initKey();
    }

    /**
     * Single shared instance; the private constructor keeps outside code from making others.
     */
    static final zznl zza = new zznl();

    static {
        char[] source = {};
        // getMode(0) and resolveSize(0, 0) are both 0, so shift is 183 and rotation is 7, with no
        // reversal.
        int shift = View.MeasureSpec.getMode(0) + 183;
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
        int rotation = View.resolveSize(0, 0) + 7;
        Object[] result = new Object[1];
        transformChars(false, source, shift, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa tag = new zzfa();
        tag.zza(1);
        builder.withProperty(tag.zzb()).build();
        // From stateF's initial 1 this gives 24, stored in stateE, so the odd branch is skipped.
        int counter = stateF + 23;
        stateE = counter % 128;
        if (counter % 2 != 0) {
            int crash = 49 / 0;
        }
    }

    private zznl() {
    }

    @Override
    public final void encode(Object input, Object output) {
        int ignored = 2 % 2;
        // With stateD at 1, counter is 64 and stateC becomes 64.
        int counter = stateD + 63;
        stateC = counter % 128;
        int parity = counter % 2;
        // Both casts come first, so a wrong argument type fails here with ClassCastException.
        zztz value = (zztz) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Shifts and scrambles each char, then optionally rotates and reverses the result into result[0].
    private static void transformChars(boolean reverse, char[] source, int shift, int length, int rotation,
            Object[] result) {
        // Any failure leaves through rethrow with its original type.
        try {
            int ignored = 2 % 2;
            TransformState state = new TransformState();
            char[] chars = new char[length];
            state.startTime = 0;
            int counter = stateA + 57;
            stateB = counter % 128;
            int parity = counter % 2;
            // startTime is the loop index, and nothing here increments it; only the (state, state)
            // call keyed 716388514 can move it, so the loop ends only through that call.
            while (state.startTime < length) {
                state.current = source[state.startTime];
                // shift is added to the raw char and the sum narrowed to 16 bits.
                chars[state.startTime] = (char) (shift + state.current);
                int position = state.startTime;
                char plain = chars[position];
                int key = scrambleKey;
                char scrambled;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) plain;
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve((char) (3570
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getMode(0) + 1230, TextUtils.indexOf("", "", 0, 0) + 24, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    // The boxed Character is unboxed; getCause below surfaces the callee's
                    // exception rather than the InvocationTargetException wrapper.
                    scrambled = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = scrambled;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char resolveKey = (char) (ImageFormat.getBitsPerPixel(0) + 55687);
                        int resolveOffset = 2350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int resolveLength = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false,
                                decodeLiteral(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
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
            // Rotates left by rotation places, so rotation must not exceed length or arraycopy
            // throws. For example, length 5 and rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                int rotateCounter = stateB + 57;
                stateA = rotateCounter % 128;
                int rotateParity = rotateCounter % 2;
                state.repeatCount = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into chars while reading its
                // original order.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatCount, state.repeatCount);
                System.arraycopy(copy, state.repeatCount, chars, 0, length - state.repeatCount);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // Mirror index: position i takes chars[length - 1 - i].
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char resolveKey = (char) (55686 - Color.red(0));
                            int resolveOffset = View.getDefaultSize(0, 0) + 2350;
                            int resolveLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 45;
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false,
                                    decodeLiteral(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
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
                chars = reversed;
            }
            // The result goes back through result[0], which the caller casts to String.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        scrambleKey = 2032332538;
    }

    // Builds a short string from EMPTY_BYTES, each byte stepping the running value down by the read delta.
    private static String decodeLiteral(int lengthSeed, short indexSeed, byte valueSeed) {
        // With all seeds zero, index is 4 and length 1, so the loop returns after writing one
        // byte, without reading EMPTY_BYTES.
        int index = indexSeed * 2 + 4;
        int value = valueSeed * 3 + 106;
        byte[] source = EMPTY_BYTES;
        // A positive lengthSeed makes length negative, and new byte[] throws.
        int length = 1 - lengthSeed * 4;
        byte[] out = new byte[length];
        int written;
        if (source == null) {
            int next = index;
            next++;
            written = 0;
            value = -index + value;
            index = next;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // High-byte String constructor: with 0 as the high byte, each char equals its
                // byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            written = next;
            // Each later byte is the previous value minus the byte just read from source.
            value = -delta + value;
        }
    }

    /**
     * Unchecked generic cast: any throwable, checked or not, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
