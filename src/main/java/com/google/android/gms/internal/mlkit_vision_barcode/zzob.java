/*
 * Defines a stateless ObjectEncoder for zzvs values, exposed as the single instance zza. The
 * static block runs initSeed first, because decode reads seed. It then calls decode twice to
 * produce two field-name strings, interns each one, and builds a FieldDescriptor around it whose
 * zzfa property is given 1 and 2 respectively. decode builds a string in several steps. It adds an
 * offset to each input char and maps the result through a reflectively resolved static method
 * keyed by seed. It then rotates the result left and can reverse it. Several static counters are
 * stepped modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.lookup;

final class zzob implements ObjectEncoder {
    /**
     * Set only by initSeed and read once per character in decode, where it is passed as the second
     * int argument of the per-character method.
     */
    private static int seed;
    /**
     * The table that decodeName walks; with the arguments decode passes, decodeName returns before
     * indexing it.
     */
    private static final byte[] emptyBytes = {};
    private static final int magic;
    /**
     * Bookkeeping counters, each written as (its partner plus a constant) % 128, so with the
     * non-negative starting values below they stay in 0..127.
     */
    private static int stateIndex;
    private static int stateStep;
    private static int encodeState;
    private static int encodeNextState;
    private static int initState;
    private static int initNextState;
    static final zzob zza;

    static {
        magic = 157;
        stateIndex = 0;
        stateStep = 1;
        encodeState = 0;
        encodeNextState = 1;
        initState = 0;
        initNextState = 1;
        // This call must come before the decode calls below, because decode reads seed; run later,
        // each character would be mapped with seed still 0.
        initSeed();
        // The only instance, since the constructor is private.
        zza = new zzob();
        char[] firstEncoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position (-1, 0 or 1) is added to 239 to give the offset for the
        // first name.
        int firstOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 239;
        int firstLength = (android.os.Process.myPid() >> 22) + 7;
        int firstShift = TextUtils.getCapsMode("", 0, 0) + 2;
        Object[] firstResult = new Object[1];
        // decode writes the built string into firstResult[0], which is interned and used as the
        // descriptor's name.
        decode(false, firstEncoded, firstOffset, firstLength, firstShift, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 242;
        int secondLength = Color.green(0) + 6;
        int secondShift = 5 - KeyEvent.normalizeMetaState(0);
        Object[] secondResult = new Object[1];
        // The true flag makes decode reverse the rotated characters before building the second
        // name.
        decode(true, secondEncoded, secondOffset, secondLength, secondShift, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = initState + 121;
        // Steps the init counter pair the same way encode steps its own pair.
        initNextState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int next = encodeState + 3;
        encodeNextState = next % 128;
        if (next % 2 == 0) {
            zzvs message = (zzvs) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int crash = 29 / 0;
            throw null;
        }
        zzvs message = (zzvs) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a field name; each character is transformed and the index advanced through reflectively resolved methods.
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        // Every Throwable from the body, including checked ones unwrapped from reflection, is
        // passed through rethrow, so it leaves decode unchanged even though no throws clause is
        // declared.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // encoded must hold at least length chars, because the loop reads
            // encoded[0..length-1].
            char[] decoded = new char[length];
            state.index = 0;
            int counter = stateStep + 115;
            stateIndex = counter % 128;
            int parity = counter % 2;
            // The loop body never changes state.index directly; only the reflected advance call
            // below moves it, so the loop ends only if that call increments it.
            while (state.index < length) {
                int loopCounter = stateIndex + 37;
                stateStep = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.current = encoded[state.index];
                // Adds the offset and truncates to 16 bits through the char cast; for example,
                // offset 239 and input 5 give 244.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = seed;
                char charValue;
                try {
                    // The argument order (transformed char first, seed second) matches the (int,
                    // int) parameter list used to resolve the method.
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    charArgs[0] = (int) shifted;
                    Object charMethod = lookup.getCached(1491260413);
                    // When getCached returns null, the method is resolved from lookup using
                    // computed key arguments and then invoked statically with a null receiver.
                    if (charMethod == null) {
                        char methodKey = (char) (3569 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        charMethod = lookup.resolveMethod(methodKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1230,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The Character result replaces the char at the same position, so each
                    // position is written twice: once with the offset sum and once with the mapped
                    // value.
                    charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    // Reflection wraps the target's exceptions, so the cause is rethrown when
                    // present to surface the original error; otherwise the reflection error itself
                    // is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // The same DecodeState is passed as both arguments to the advance method,
                    // which takes (Object, Object).
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = lookup.getCached(716388514);
                    if (advanceMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char methodKey = (char) (55687 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int methodOffset = Gravity.getAbsoluteGravity(0, 0) + 2350;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodLength = 46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // decodeName(0, -1, 0) produces a one-byte name for the resolved method.
                        advanceMethod = lookup.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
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
            // Rotates left by shift. For example, length 7 and shift 2 turn a b c d e f g into c d
            // e f g a b: copy[0..2) goes to the tail and copy[2..7) to the front. A shift greater
            // than length gives negative copy bounds and an IndexOutOfBoundsException; a shift of
            // 0 or less skips rotation.
            if (shift > 0) {
                int shiftCounter = stateStep + 59;
                stateIndex = shiftCounter % 128;
                int shiftParity = shiftCounter % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Mirrors the rotated chars, so a b c becomes c b a; as in the first loop, the index
            // is moved only by the reflected advance call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = lookup.getCached(716388514);
                        if (advanceMethod == null) {
                            char methodKey = (char) (55686 - View.resolveSize(0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodOffset = 2351 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            advanceMethod = lookup.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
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
                decoded = reversed;
            }
            // The caller reads the result from out[0], since the method returns void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gives seed its fixed key; the static block calls this before any decode.
     */
    static void initSeed() {
        seed = 2032332350;
    }

    private zzob() {}

    /**
     * With decode's arguments (0, -1, 0), index starts at 3, last is 0 and bytes has one slot. The
     * first pass stores value and returns because position equals last, so the empty table is
     * never read.
     */
    private static String decodeName(byte base, short start, byte count) {
        int index = start + 4;
        int value = 106 - base * 4;
        int last = count * 3;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) makes each char from the hibyte (0 here) and one
                // byte, so every char is in 0..255.
                return new String(bytes, 0);
            }
            position++;
            // Each further byte is the previous value minus the next table entry.
            value += -table[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
     * treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
