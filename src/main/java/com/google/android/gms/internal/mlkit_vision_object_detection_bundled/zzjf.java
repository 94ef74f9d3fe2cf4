/*
 * Holds one shared ObjectEncoder for zznf messages and three FieldDescriptor constants, tagged 3,
 * 4 and 5, whose names are decoded by decodeChars when the class loads. The static initializer
 * sets keyLong, creates zza, then decodes, interns and wraps each name with a zzbx-built property.
 * decodeChars makes two passes over the input chars. The first turns each char into a long through
 * a reflectively resolved method and masks it with a value derived from keyLong, and the second
 * narrows each long back to a char. A shared CharCipherState carries the position between the
 * reflective helpers.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.ReflectionLoader;

final class zzjf implements ObjectEncoder {
    /**
     * Step counters updated inside decodeChars; each update is reduced mod 128, so the counter
     * stays in 0..127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static final FieldDescriptor zzb;
    /**
     * Source of the XOR mask in decodeChars. It is set by initKeyLong, which the static
     * initializer runs before any decoding.
     */
    private static long keyLong;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 1;
    private static int flagD = 0;
    static final zzjf zza;

    /**
     * Sets flagC to (flagA + 9) mod 128, which is 9 while flagA holds its initial 0. It then casts
     * source to zznf and target to ObjectEncoderContext; any other source type fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object source, Object target) {
        int opaque = 2 % 2;
        int counter = flagA;
        int step = counter + 9;
        flagC = step % 128;
        int parity = step % 2;
        zznf message = (zznf) source;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static void initKeyLong() {
        keyLong = -2680863227279231955L;
    }

    // Decodes each character through the cipher state into a string.
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        // Any Throwable, once unwrapped below, leaves through rethrow without a throws clause.
        try {
            int opaque = 2 % 2;
            // key seeds state.endPos, and state.cursorPos walks the input. The whole state is
            // passed to each reflective helper.
            CharCipherState state = new CharCipherState();
            state.endPos = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            decode: {
                // First pass: nothing here moves cursorPos except the (state, state) helper after
                // each char, so the loop relies on that call to reach encoded.length.
                while (state.cursorPos < encoded.length) {
                    int step = sequenceA + 19;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    // position is captured before the helpers run, so the result lands at the
                    // index of the char just read even after cursorPos moves.
                    int position = state.cursorPos;
                    char current = encoded[state.cursorPos];
                    long encodedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionLoader.lookup(-1473744609);
                        if (method == null) {
                            char seed = (char) (17871 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ReflectionLoader.resolve(seed,
                                    1109 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    20 - (ViewConfiguration.getTouchSlop() >> 8), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper gets the char as an int plus state twice, and returns a boxed
                        // Long.
                        encodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The mask is keyLong XOR a fixed constant, so the result depends on
                    // initKeyLong having run first.
                    decoded[position] = encodedValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.lookup(1140222391);
                        if (method == null) {
                            method = ReflectionLoader.resolve((char) (3568
                                    - TextUtils.lastIndexOf("", '0')), 1230 - KeyEvent.getDeadChar(0, 0),
                                    View.MeasureSpec.getMode(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int tailStep = sequenceA + 61;
                    sequenceB = tailStep % 128;
                    if (tailStep % 2 == 0) {
                        int unused = 3 / 5;
                    }
                }
                // Second pass: the string is returned once cursorPos reaches encoded.length, with
                // one output char per input char.
                char[] output = new char[length];
                state.cursorPos = 0;
                while (true) {
                    if (state.cursorPos >= encoded.length) {
                        result[0] = new String(output);
                        return;
                    }
                    int step = sequenceB + 115;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        output[state.cursorPos] = (char) decoded[state.cursorPos];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.lookup(1140222391);
                            ((Method) (method == null
                                    ? ReflectionLoader.resolve((char) (3569
                                    - View.resolveSizeAndState(0, 0, 0)), android.os.Process.getGidForName("") + 1231,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The cast to char keeps only the low 16 bits of each decoded long.
                    output[state.cursorPos] = (char) decoded[state.cursorPos];
                    try {
                        Object[] args = {state, state};
                        // The same helper as in the first pass moves cursorPos forward after each
                        // char is written.
                        Object method = ReflectionLoader.lookup(1140222391);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char seed = (char) (3570
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int offset = 1230 - (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ReflectionLoader.resolve(seed, offset,
                                    24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private zzjf() {
    }

    static {
        // keyLong must be set before the first decodeChars call, and zza is created before the
        // descriptors.
        initKeyLong();
        zza = new zzjf();
        // Each descriptor decodes its name with its own key, interns it, and attaches a new zzbx
        // property carrying tag 3, 4 or 5.
        char[] firstEncoded = {};
        int firstKey = TextUtils.lastIndexOf("", '0') + 29820;
        Object[] firstResult = new Object[1];
        decodeChars(firstEncoded, firstKey, firstResult);
        // result[0] is set only when decodeChars returns normally. Otherwise the exception ends
        // class initialization here.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(3);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondKey = (ViewConfiguration.getTapTimeout() >> 16) + 44119;
        Object[] secondResult = new Object[1];
        decodeChars(secondEncoded, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(4);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        int thirdKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52859;
        Object[] thirdResult = new Object[1];
        decodeChars(thirdEncoded, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(5);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Updates flagD from flagB in the same mod-128 pattern as the other counters.
        int step = flagB + 87;
        flagD = step % 128;
        int parity = step % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
