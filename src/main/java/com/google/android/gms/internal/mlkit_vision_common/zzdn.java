/*
 * Defines the ObjectEncoder held in zza and two FieldDescriptor constants, zzb and zzc, whose
 * names are built by decodeString when the class loads. The static initializer must call initKeys
 * first, because decodeString reads keyB to keyE. decodeString runs each pair of chars through 16
 * rounds, and each round makes two calls to a four-int method that it gets through MethodCache. A
 * second reflective call on a shared PairCursor moves it to the next pair. The static counters
 * stateA to stateF are stepped and reduced mod 128 as the methods run.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

final class zzdn implements ObjectEncoder {
    /**
     * Only initKeys assigns these four keys. keyB and keyC are mixed into the round values, and
     * keyD and keyE are passed as the fourth argument of the round calls.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    /**
     * decodeName reads this table, but with all its arguments zero it returns before reading any
     * element.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 58;
    /**
     * Each update reads one counter, adds a fixed step and stores the result mod 128 in its
     * partner, so every counter stays in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    static final zzdn zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        initKeys();
        zza = new zzdn();
        char[] firstName = {};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) is added to 14, so the length is 13, 14 or 15.
        int firstLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 14;
        Object[] firstResult = new Object[1];
        decodeString(firstName, firstLength, firstResult);
        // The decoded name is interned before the builder uses it; zzb takes its property from a
        // zzae given 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // resolveSize with a zero (UNSPECIFIED) spec returns the given size 0, so secondLength is
        // 9.
        int secondLength = 9 - View.resolveSize(0, 0);
        Object[] secondResult = new Object[1];
        decodeString(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // From the initial stateE of 0, step is 35, so stateF becomes 35 and the odd step skips
        // the branch.
        int step = stateE + 35;
        stateF = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // This sets stateD to (stateC + 27) mod 128 before the casts.
        int step = stateC + 27;
        stateD = step % 128;
        int parity = step % 2;
        zzhu message = (zzhu) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes pairs of chars with a 16-round block cipher whose round functions are resolved via reflection.
    private static void decodeString(char[] buffer, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            PairCursor state = new PairCursor();
            char[] original = new char[buffer.length];
            state.index = 0;
            char[] tempBuffer = new char[2];
            int step = stateA + 61;
            stateB = step % 128;
            int parity = step % 2;
            while (state.index < buffer.length) {
                tempBuffer[0] = buffer[state.index];
                tempBuffer[1] = buffer[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, so every round mixes in a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = stateA + 43;
                    stateB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = tempBuffer[1];
                    char low = tempBuffer[0];
                    // Java binds + tighter than ^, so this is (low + sum) ^ ((low << 4) + k). Here
                    // k is the low 16 bits of keyB XOR the long constant, kept by the char cast.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = low >>> 5;
                    char roundKey = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // A cached Method is reused when found. Otherwise MethodCache.load
                        // supplies one for the signature (int, int, int, int), with a name from
                        // decodeName.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29671);
                            int offset = 2086 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int size = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            method = MethodCache.load(seed, offset, size, 210166017,
                                    false, decodeName(base, count, (byte) count),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The call is static (null receiver), and its boxed Character result
                        // becomes the new second half of the pair.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures of the target in an exception whose cause
                        // is the real error. Rethrowing the cause makes that error surface instead
                        // of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempBuffer[1] = charValue;
                    // The second half of the round mixes the char just computed, so the two halves
                    // must be updated in this order.
                    char first = tempBuffer[0];
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = charValue >>> 5;
                    char roundKey2 = keyE;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char seed = (char) (29672 - View.MeasureSpec.getSize(0));
                            int offset = 2086 - ExpandableListView.getPackedPositionType(0L);
                            int size = TextUtils.getTrimmedLength("") + 17;
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            method = MethodCache.load(seed, offset, size, 210166017,
                                    false, decodeName(base, count, (byte) count),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempBuffer[0] = charValue2;
                    sum -= 40503;
                }
                // After all 16 rounds, the pair goes back to the same two positions in the output
                // array.
                original[state.index] = tempBuffer[0];
                original[state.index + 1] = tempBuffer[1];
                // Advances the cursor to the next pair.
                try {
                    // The cursor is passed as both arguments. The while loop ends only if this
                    // call moves state.index forward, and because index + 1 is read, the buffer
                    // length must be even.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        char seed = (char) (-1 - MotionEvent.axisFromString(""));
                        int offset = 1201 - TextUtils.lastIndexOf("", '0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.load(seed, offset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                -551316349, false, "", new Class[]{Object.class, Object.class});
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
            // The length argument cuts the output, so it must not exceed buffer.length or the
            // String constructor throws.
            String decoded = new String(original, 0, length);
            int endStep = stateB + 89;
            stateA = endStep % 128;
            int endParity = endStep % 2;
            result[0] = decoded;
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    static void initKeys() {
        keyC = '\uede1';
        keyE = '\ub15d';
        keyB = '\u6302';
        keyD = '\uc031';
    }

    private zzdn() {
    }

    /**
     * When all three arguments are 0, position is 4, value is 111 and out has one byte. The loop
     * stores that byte and returns on its first pass because index equals last.
     */
    private static String decodeName(byte base, int count, byte offset) {
        int position = 4 - offset * 3;
        int value = base * 2 + 111;
        int scaled = count * 3;
        byte[] table = keyBytes;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // each char, so 0 maps each byte to a char in 0..255.
                return new String(out, 0);
            }
            index++;
            value += table[position];
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
