/*
 * Defines an ObjectEncoder for zzun values, exposed as the single instance zza. The static block
 * runs initSeed, because decode reads seed. It then calls decode five times, once for each field
 * name, and builds a FieldDescriptor per name whose zzfa property is given 1 through 5 in order.
 * For each name, the offset, length and shift come from constants adjusted by platform calls.
 * decode adds the offset to each input char and replaces it with the Character returned by a
 * reflectively resolved static method keyed by seed. It moves its index only through a second
 * reflected method, rotates the chars left by shift, and for the second and fifth names also
 * reverses them. Static counter pairs are stepped modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.lookup;

final class zzod implements ObjectEncoder {
    /**
     * Set by initSeed to a key different from the one in zzob, and passed as the second int
     * argument of the per-character method.
     */
    private static int seed;
    /**
     * The table walked by decodeName; with the zero arguments used here, it is never indexed.
     */
    private static final byte[] emptyBytes = {};
    private static final int magic;
    /**
     * Bookkeeping counters; each update stores (partner plus a constant) % 128, keeping values in
     * 0..127.
     */
    private static int stateIndex;
    private static int stateStep;
    private static int encodeNextState;
    private static int encodeState;
    private static int initNextState;
    private static int initState;
    static final zzod zza;

    static {
        magic = 70;
        stateIndex = 0;
        stateStep = 1;
        encodeNextState = 0;
        encodeState = 1;
        initNextState = 0;
        initState = 1;
        // Must run before the five decode calls, since each mapped character uses seed.
        initSeed();
        // The only instance, since the constructor is private.
        zza = new zzod();
        char[] firstEncoded = {};
        int firstOffset = MotionEvent.axisFromString("") + 155;
        int firstLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int firstShift = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] firstResult = new Object[1];
        // The result string is placed in firstResult[0], interned and used as the first
        // descriptor's name.
        decode(false, firstEncoded, firstOffset, firstLength, firstShift, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondOffset = View.combineMeasuredStates(0, 0) + 152;
        int secondLength = KeyEvent.getDeadChar(0, 0) + 13;
        int secondShift = TextUtils.indexOf("", "", 0) + 8;
        Object[] secondResult = new Object[1];
        // The true flag reverses the rotated chars; of the five names, only the second and fifth
        // are reversed.
        decode(true, secondEncoded, secondOffset, secondLength, secondShift, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        int thirdOffset = 152 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int thirdLength = 22 - TextUtils.indexOf("", "");
        int thirdShift = 9 - TextUtils.indexOf("", "", 0, 0);
        Object[] thirdResult = new Object[1];
        decode(false, thirdEncoded, thirdOffset, thirdLength, thirdShift, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthEncoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) is subtracted from 154 to form the fourth
        // offset.
        int fourthOffset = 154 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction, -1, 0 or 1, is subtracted from 15 to give the length.
        int fourthLength = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int fourthShift = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 7;
        Object[] fourthResult = new Object[1];
        decode(false, fourthEncoded, fourthOffset, fourthLength, fourthShift, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthEncoded = {};
        int fifthOffset = 152 - (ViewConfiguration.getScrollBarSize() >> 8);
        int fifthLength = 16 - KeyEvent.normalizeMetaState(0);
        int fifthShift = 4 - View.combineMeasuredStates(0, 0);
        Object[] fifthResult = new Object[1];
        decode(true, fifthEncoded, fifthOffset, fifthLength, fifthShift, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzfa fifthProperty = new zzfa();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // Steps the init counter pair; the parity is computed but no branch depends on it.
        int next = initState + 43;
        initNextState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int next = encodeState + 41;
        encodeNextState = next % 128;
        if (next % 2 != 0) {
            zzun message = (zzun) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzun message = (zzun) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a field name; each character is transformed and the index advanced through reflectively resolved methods.
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        // Every Throwable raised inside, including checked causes unwrapped from reflection, goes
        // through rethrow and leaves decode as it was thrown, with no throws clause.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // encoded must have at least length entries, because each index below length is read.
            char[] decoded = new char[length];
            state.index = 0;
            // Nothing in the loop body increments state.index itself; the reflected advance call
            // is what moves it, so the loop depends on that call to finish.
            while (state.index < length) {
                int loopCounter = stateStep + 99;
                stateIndex = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.current = encoded[state.index];
                // Adds offset and truncates to 16 bits via the char cast; for example, offset 155
                // and input 3 give 158.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = seed;
                char charValue;
                try {
                    // Arguments are placed as (char, seed) to match the (int, int) parameter types
                    // used when resolving the method.
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    charArgs[0] = (int) shifted;
                    Object charMethod = lookup.getCached(1491260413);
                    // On a getCached miss, the method is resolved from lookup with computed key
                    // arguments and then invoked statically through a null receiver.
                    if (charMethod == null) {
                        char methodKey = (char) (3568 - TextUtils.indexOf("", '0', 0));
                        int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1231;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        charMethod = lookup.resolveMethod(methodKey, methodOffset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    // The cause of the reflection wrapper is rethrown so callers see the target's
                    // own exception; without a cause, the wrapper is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The Character returned replaces the offset sum at the same position.
                decoded[position] = charValue;
                try {
                    // One DecodeState object fills both Object parameters of the advance method.
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = lookup.getCached(716388514);
                    if (advanceMethod == null) {
                        char methodKey = (char) (55685 - (byte) KeyEvent.getModifierMetaStateMask());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2349;
                        int methodLength = View.MeasureSpec.getSize(0) + 45;
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        // decodeName(0, 0, 0) yields a one-byte name for the resolved method.
                        advanceMethod = lookup.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeName(zero, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation by shift. For example, length 13 and shift 8: copy[0..8) moves to
            // positions 5..12 and copy[8..13) to positions 0..4, so the element at position 8
            // becomes first. A shift larger than length makes the copy bounds negative and throws
            // IndexOutOfBoundsException; a shift of 0 or less skips this step.
            if (shift > 0) {
                int shiftCounter = stateStep + 77;
                stateIndex = shiftCounter % 128;
                int shiftParity = shiftCounter % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Each pass steps the counter pair, and the counter's parity picks which branch fills
            // reversed[state.index].
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int reverseCounter = stateIndex + 11;
                    stateStep = reverseCounter % 128;
                    if (reverseCounter % 2 == 0) {
                        reversed[state.index] = decoded[length >> state.index << 1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = lookup.getCached(716388514);
                            if (advanceMethod == null) {
                                char methodKey = (char) (55686 - Color.green(0));
                                int methodOffset = KeyEvent.getDeadChar(0, 0) + 2350;
                                int methodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 45;
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                advanceMethod = lookup.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                        decodeName(zero, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Mirror copy: for length 5, index 0 takes decoded[4] and index 4 takes
                        // decoded[0].
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = lookup.getCached(716388514);
                            if (advanceMethod == null) {
                                char methodKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 55686);
                                int methodOffset = TextUtils.lastIndexOf("", '0') + 2351;
                                int methodLength = 45 - TextUtils.indexOf("", "", 0, 0);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                advanceMethod = lookup.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                        decodeName(zero, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The reversed array replaces decoded before the string is built.
                decoded = reversed;
            }
            // The result is returned through out[0], since decode is void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes seed; the static block relies on this running before decode.
     */
    static void initSeed() {
        seed = 2032332420;
    }

    private zzod() {}

    /**
     * With (0, 0, 0), index starts at 3, size is 1 and bytes has one slot. The first pass writes
     * value, finds nextPosition equal to size and returns, so the table is never read.
     */
    private static String decodeName(short base, short start, byte step) {
        byte[] table = emptyBytes;
        int index = 3 - start * 2;
        int value = step * 2 + 106;
        int size = 1 - base * 4;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = -index + size;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                // String(byte[], int hibyte) combines the hibyte (0) with each byte, so every char
                // lies in 0..255.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[index];
            position = nextPosition;
            // Each later byte is the previous value minus the next table entry.
            value = -delta + value;
        }
    }

    /**
     * Casting to the inferred unchecked T lets checked Throwables be thrown without being
     * declared. The RuntimeException return type allows throw rethrow(x), so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
