/*
 * Implements a singleton ObjectEncoder, exposed through zza, for values cast to zzkq. Class
 * initialization builds the single field descriptor zzb. It sets decodeKey, turns a char array
 * into a field name through decode, interns that name, and attaches the property that zzae.zzb
 * returns after zza(1). decode transforms each char through a method that MethodCache supplies and
 * may then rotate and reverse the array. buildName supplies the name argument that decode passes
 * to MethodCache.resolve. The static counters are advanced as step % 128, which keeps non-negative
 * results in 0..127.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.RotationState;

final class zzgi implements ObjectEncoder {
    private static int decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeCount;
    private static int decodeRound;
    private static int encodeCount;
    private static int encodeRound;
    private static int initRound;
    private static int initCount;
    static final zzgi zza;
    private static final FieldDescriptor zzb;

    static {
        nameOffset = 30;
        decodeCount = 0;
        decodeRound = 1;
        encodeCount = 0;
        encodeRound = 1;
        initRound = 0;
        initCount = 1;
        // This must run before the decode call below, because decode passes decodeKey to the
        // transform of every character.
        initDecodeKey();
        zza = new zzgi();
        char[] encoded = {};
        int offset = TextUtils.getCapsMode("", 0, 0) + 214;
        int length = (android.os.Process.myPid() >> 22) + 9;
        int rotation = ImageFormat.getBitsPerPixel(0) + 4;
        Object[] out = new Object[1];
        // decode returns nothing and writes its String into out[0]. With reverse true, the chars
        // are reversed after any rotation.
        decode(true, encoded, offset, length, rotation, out);
        // Interning makes the descriptor name the canonical String instance for its text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        // Advances the init counter modulo 128.
        int step = initRound + 77;
        initCount = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int step = encodeRound + 5;
        encodeCount = step % 128;
        int parity = step % 2;
        // Both arguments are cast before anything else, so a value of another type fails here with
        // ClassCastException.
        zzkq message = (zzkq) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an encoded field name and stores the result in out[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        // Runs in three stages: a per-character transform, an optional left rotation by rotation,
        // and an optional reversal. Any Throwable is passed to rethrow unchanged.
        try {
            int i = 2 % 2;
            RotationState state = new RotationState();
            char[] chars = new char[length];
            state.startTime = 0;
            // state.startTime is the loop index, but no statement in this loop increments it.
            // Progress depends on the method invoked with state further down.
            while (state.startTime < length) {
                int step = decodeRound + 51;
                decodeCount = step % 128;
                int parity = step % 2;
                state.repeatCount = encoded[state.startTime];
                // Each char is first shifted by offset. It is then replaced by the result of a
                // reflective call that takes the shifted value and decodeKey.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The transform method is taken from MethodCache, and resolve is called only
                    // when the cache lookup returns null.
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - (android.os.Process.myTid() >> 22)),
                                1230 - (ViewConfiguration.getPressedStateDuration() >> 16), 24 - Color.blue(0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The method is static, so it is invoked with a null receiver. The boxed
                    // Character result is unboxed into decoded.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and any other throwable passes through unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                try {
                    // The same state object is passed as both arguments.
                    Object[] args = {state, state};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        char resolveChar = (char) (View.combineMeasuredStates(0, 0) + 55686);
                        int resolveBase = (android.os.Process.myPid() >> 22) + 2350;
                        int resolveSpan = TextUtils.getCapsMode("", 0, 0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(resolveChar, resolveBase, resolveSpan, 955972656, false,
                                buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int nextStep = decodeCount + 63;
                decodeRound = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Rotates chars left by rotation places. With length 9 and rotation 4, copy[4..8]
            // moves to positions 0..4 and copy[0..3] to positions 5..8, so abcdefghi becomes
            // efghiabcd. rotation must not exceed length.
            if (rotation > 0) {
                state.volumeChannel = rotation;
                // A separate copy is needed because both arraycopy calls write into chars while
                // reading the original order.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.volumeChannel, state.volumeChannel);
                System.arraycopy(copy, state.volumeChannel, chars, 0, length - state.volumeChannel);
            }
            // Reversal runs after rotation, so the rotated example efghiabcd would end as
            // dcbaihgfe.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                // As in the first loop, the index moves only through the reflective call on state.
                while (state.startTime < length) {
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(716388514);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char resolveChar = (char) (55685
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int resolveBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 2350;
                            int resolveSpan = 45 - View.resolveSize(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(resolveChar, resolveBase, resolveSpan, 955972656, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = reversed;
            }
            // new String copies the array, so chars is not shared with the result.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static block before the first decode. Changing this value changes every
     * decoded character.
     */
    static void initDecodeKey() {
        decodeKey = 2032332507;
    }

    private zzgi() {
    }

    // Builds a reflective member name from the byte table.
    private static String buildName(short base, byte half, int start) {
        // When half is 0, as in every call here, result holds one byte and last is 0. The loop
        // then stores value once and returns before reading nameBytes.
        int doubled = half * 2;
        int value = base * 3 + 106;
        byte[] source = nameBytes;
        int index = 3 - start * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor builds each char with 0 as its high byte and
                // the stored byte as its low byte.
                return new String(result, 0);
            }
            position++;
            value += source[index];
        }
    }

    /**
     * The generic cast erases to Throwable, so checked exceptions escape without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
