/*
 * Builds a singleton ObjectEncoder whose static block decodes two field names and builds
 * FieldDescriptors for them, passing 1 to zzay.zza for the first and 2 for the second. initKey
 * must run first, because decode XORs every value with xorKey. decode takes two passes over the
 * input. The first turns each char into a long through a reflectively resolved method that shares
 * a DecodeState with the cursor-advance method, and the second narrows each long back to a char.
 * The static counters are shared across calls, and each update stores a sum mod 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

final class zzhn implements ObjectEncoder {
    private static int primaryFlow;
    private static int secondaryFlow = 1;
    private static int encodeCounter = 1;
    /**
     * Set by initKey and combined with a constant on every char decode mixes.
     */
    private static long xorKey;
    private static int encodeSeed;
    private static int initSeed;
    static final zzhn zza;
    private static int initCounter;

    static {
        initCounter = 1;
        initKey();
        zza = new zzhn();
        char[] firstName = {};
        // A child packed position has its type in the sign bit, so this is negative and the key
        // becomes 61091.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int firstKey = 61090 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        decode(firstName, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0, so the key is 45497.
        int secondKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45497;
        Object[] secondResult = new Object[1];
        decode(secondName, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // initSeed starts at 0, so step and initCounter are 67.
        int step = initSeed + 67;
        initCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeSeed starts at 0, so step and encodeCounter are 57.
        int step = encodeSeed + 57;
        encodeCounter = step % 128;
        int stepParity = step % 2;
        zzod event = (zzod) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Mixes each encoded char with the running key, then turns the results back into chars in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // The starting key lives in the shared state, where the reflected mixing method can
            // read it alongside the position.
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.position = 0;
            // primaryFlow starts at 0, so secondaryFlow becomes 11.
            int flow = primaryFlow + 11;
            secondaryFlow = flow % 128;
            int flowParity = flow % 2;
            Throwable failure;
            while (true) {
                if (state.position >= encoded.length) {
                    char[] decoded = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= encoded.length) {
                            String text = new String(decoded);
                            int step = primaryFlow + 3;
                            secondaryFlow = step % 128;
                            if (step % 2 == 0) {
                                int trap = 20 / 0;
                                result[0] = text;
                                return;
                            }
                            result[0] = text;
                            return;
                        }
                        int step = secondaryFlow + 109;
                        primaryFlow = step % 128;
                        int stepParity = step % 2;
                        // The cast keeps only the low 16 bits of each mixed long.
                        decoded[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.getCached(1140222391);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The negative packed position gives 3569, normalizeMetaState(0)
                                // gives 1230, and a touch slop below 256 gives 24. These match the
                                // lookup in the first pass.
                                method = MethodRegistry.resolve((char) (3568
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0) + 1230,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                char current = encoded[state.position];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodRegistry.getCached(-1473744609);
                    if (method == null) {
                        // keyCodeFromString("") gives 0, Color.blue(0) gives 0, and '0' has no
                        // mirror, so the key is 17871, the offset 1108 and the length 20.
                        method = MethodRegistry.resolve((char) (17871
                                - KeyEvent.keyCodeFromString("")), Color.blue(0) + 1108,
                                68 - AndroidCharacter.getMirror('0'), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The index is captured before the call so that the value lands in the slot read,
                // even if the call moves state.position.
                values[index] = mixed ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodRegistry.getCached(1140222391);
                    if (method == null) {
                        // axisFromString("") gives -1 and thread time is never below 0, so this
                        // also resolves with key 3569, offset 1230 and length 24.
                        char lookupKey = (char) (3568 - MotionEvent.axisFromString(""));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodRegistry.resolve(lookupKey,
                                1231 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Any failure from either pass ends up here, and the reflection wrapper's cause is
            // preferred over the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void initKey() {
        xorKey = 2831787463064676596L;
    }

    private zzhn() {}

    /**
     * The unchecked cast lets any Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
