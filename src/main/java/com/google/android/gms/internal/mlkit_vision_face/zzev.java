/*
 * Provides an ObjectEncoder for zzdz records plus five FieldDescriptors, tagged 1 to 5 through
 * zzcq. The static initializer sets longKey first. For each descriptor it passes a char array and
 * an int key, computed partly from Android platform calls, to decodeChars, then interns the
 * resulting name. decodeChars makes two passes over a shared DecodeState. The first turns each
 * character into a long through a reflectively resolved method and mixes it with longKey; the
 * second narrows each long back to a char. The reflective calls, not the loops, advance the index.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzev implements ObjectEncoder {
    // Branch counters updated along the decode, encode and init paths.
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int encodeCounter;
    private static int initCounter;
    /**
     * Mixing key read by the first pass of decodeChars; initLongKey must set it before any
     * decoding.
     */
    private static long longKey;
    private static int encodeCounterNext;
    /**
     * Single shared encoder instance.
     */
    static final zzev zza;
    /**
     * Each of the five descriptors takes its name from decodeChars; the zzcq value rises from 1
     * for zzb to 5 for zzf.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static int initCounterNext;

    static {
        initCounterNext = 1;
        encodeCounterNext = 1;
        // Must come before the decodeChars calls, since their first pass combines each value with
        // longKey.
        initLongKey();
        zza = new zzev();
        char[] firstChars = {};
        // Shifting the timeout right by 16 yields 0 for any value below 65536, leaving the key at
        // 58537.
        int firstKey = 58537 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] firstResult = new Object[1];
        decodeChars(firstChars, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the sign of elapsedRealtime, -1, 0 or 1, to the base.
        int secondKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53848;
        Object[] secondResult = new Object[1];
        decodeChars(secondChars, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int thirdKey = 14627 - View.resolveSizeAndState(0, 0, 0);
        Object[] thirdResult = new Object[1];
        decodeChars(thirdChars, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        int fourthKey = TextUtils.getOffsetAfter("", 0) + 61603;
        Object[] fourthResult = new Object[1];
        decodeChars(fourthChars, fourthKey, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        int fifthKey = 38891 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] fifthResult = new Object[1];
        decodeChars(fifthChars, fifthKey, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzcq fifthProperty = new zzcq();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // initCounter is only read in this class and so stays 0; the sum is 73, which is odd, so
        // the branch below is skipped.
        int next = initCounter + 73;
        initCounterNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With encodeCounter at 0 the sum is 83, which is stored as encodeCounterNext.
        int next = encodeCounter + 83;
        encodeCounterNext = next % 128;
        int parity = next % 2;
        zzdz record = (zzdz) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a field name from the encoded characters and key into result[0].
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        // Every throwable ends in the outer catch and is rethrown unchecked through
        // rethrowUnchecked.
        try {
            int unused = 2 % 2;
            // The reflective helpers receive this state object, with the key and the current
            // index, and are what move index forward.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Holds one mixed long per input character between the first and second passes.
            long[] values = new long[length];
            state.index = 0;
            // Each iteration either handles one character of the first pass and continues, runs
            // the second pass and returns, or falls through to the unwrap code.
            while (true) {
                Throwable failure;
                step: {
                    // Once the first pass has walked past the end, the index is reset and the
                    // stored longs are narrowed into characters.
                    if (state.index >= encoded.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < encoded.length) {
                            int next = decodeCounter + 57;
                            decodeCounterNext = next % 128;
                            if (next % 2 == 0) {
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(1140222391);
                                    ((Method) (method == null
                                            ? MethodCache.resolve((char) (Color.rgb(0,
                                            0, 0) + 16780785), 1229 - TextUtils.indexOf("", '0', 0, 0),
                                            24 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break step;
                                }
                                throw null;
                            }
                            // The casts keep the low 16 bits, so 0x10041 becomes 'A'.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (3568
                                            - TextUtils.lastIndexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 1230,
                                            23 - ExpandableListView.getPackedPositionChild(0L), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Second-pass failures are unwrapped and rethrown here at once
                                // instead of going through the failure variable.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        String text = new String(decoded);
                        int next = decodeCounterNext + 123;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        result[0] = text;
                        return;
                    }
                    // The counter's parity picks one of two branches; they differ only in how the
                    // returned long is combined with longKey.
                    int next = decodeCounter + 75;
                    decodeCounterNext = next % 128;
                    if (next % 2 == 0) {
                        int position = state.index;
                        char current = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            // The resolved method takes the character and the state twice and must
                            // return a Long; any other result fails the cast and is recorded.
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(-1473744609);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 17871), Gravity.getAbsoluteGravity(0, 0) + 1108,
                                        20 - (ViewConfiguration.getLongPressTimeout() >> 16), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        // Multiplication binds tighter than &, so this masks the value with
                        // longKey times the constant, with the product wrapping on overflow.
                        values[position] = longValue & longKey * 9075827793401343881L;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 3569), Drawable.resolveOpacity(0, 0) + 1230,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the outer loop, which reads the index that the call
                            // just advanced.
                            continue;
                        } catch (Throwable t) {
                            // The stored failure leaves the labeled block and reaches the unwrap
                            // code below.
                            failure = t;
                        }
                    } else {
                        int position = state.index;
                        char current = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(-1473744609);
                            if (method == null) {
                                method = MethodCache.resolve((char) (MotionEvent.axisFromString("")
                                        + 17872), 1107 - ImageFormat.getBitsPerPixel(0),
                                        20 - ExpandableListView.getPackedPositionGroup(0L), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        // XORs with longKey XOR the constant; applying the same mask twice gives
                        // back the original value.
                        values[position] = longValue ^ (longKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                char seed = (char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolve(seed,
                                        1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                }
                // Unwraps an InvocationTargetException so that the target's exception propagates;
                // a throwable with no cause is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the key read by decodeChars; the static initializer calls it before any descriptor is
     * built.
     */
    static void initLongKey() {
        longKey = -8179157797706176289L;
    }

    private zzev() {}

    /**
     * T is erased, so any Throwable passes through unchanged, and the return type lets callers
     * write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
