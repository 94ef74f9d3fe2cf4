/*
 * Serves one incoming call code from a Parcel and reports whether it handled it. For code 1 it
 * passes the strong binder read from data through zzac.zzb, calls the abstract zzb(zzad) a
 * subclass supplies, and writes a no-exception header plus the boolean as 1 or 0 to reply. The
 * constructor gives the base class a name built by decodeName through decodeString. decodeString
 * fills each char through methods found by MethodLookup and invoked by reflection, then may rotate
 * and reverse the buffer. Static counters, kept modulo 128, pick branches in zza and decodeString
 * and are shared by all instances without synchronization.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.RepeatState;

public abstract class zzau extends com.google.android.gms.internal.maps.zzb implements zzav {
    /**
     * Source of the per-byte increments that unpackString adds up; only unpackString reads it.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeBase;
    /**
     * readIndex is set in decodeString from writeIndex plus a constant, modulo 128; writeIndex is
     * only read in this class.
     */
    private static int readIndex;
    private static int writeIndex;
    /**
     * readSlot is written by zza from writeSlot. Nothing here assigns writeSlot after the static
     * initializer, so it stays 1, which fixes every parity test in zza.
     */
    private static int readSlot;
    private static int writeSlot;
    /**
     * Passed as the second int argument of the per-char reflective call in decodeString.
     */
    private static int seedValue;

    static {
        decodeBase = 111;
        readIndex = 0;
        writeIndex = 1;
        readSlot = 0;
        writeSlot = 1;
        seedValue = 2032332509;
    }

    public zzau() {
        // decodeName runs inside each constructor call, so the name is rebuilt for every instance
        // rather than once per class.
        super(decodeName());
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int i = 2 % 2;
        boolean handled = true;
        // Only code 1 is served; any other code goes to the end and returns false.
        if (code == 1) {
            // With writeSlot fixed at 1, i3 is 74 and readSlot becomes 74. Because 74 is even, the
            // else branch runs and handled stays true.
            int i3 = writeSlot + 73;
            readSlot = i3 % 128;
            if (i3 % 2 != 0) {
                com.google.android.gms.internal.maps.zzad asInterface = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
                com.google.android.gms.internal.maps.zzc.zzc(data);
                boolean result = zzb(asInterface);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                handled = false;
            } else {
                // Parcel reads are sequential, so the strong binder must be read before data is
                // handed to zzc.zzc, in the order the sender wrote them.
                com.google.android.gms.internal.maps.zzad asInterface = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
                com.google.android.gms.internal.maps.zzc.zzc(data);
                boolean result = zzb(asInterface);
                // The no-exception header must precede the result int, so the reading side sees
                // the status before the value.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
            }
            // For writeSlot 1, i4 is 56, which is even, so the block below is passed over and
            // handled is returned.
            int i4 = writeSlot + 55;
            readSlot = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return handled;
        }
        // For other codes i3 is 104, which is even, so the block below is skipped and false is
        // returned.
        int i3 = writeSlot + 103;
        readSlot = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 98 / 0;
        }
        return false;
    }

    /**
     * Builds a string of length chars into out[0]. Each char is offset plus chars[k], mapped
     * through a reflective call with seedValue. If shift is positive, the buffer is then rotated
     * left by shift, and if reverse is true it is reversed. chars must hold at least length
     * entries and shift must not exceed length, or an index or copy fails. Any failure is
     * unwrapped once and rethrown unchecked.
     */
    private static void decodeString(boolean reverse, char[] chars, int offset, int length, int shift, Object[] out) {
        try {
            int i2 = 2 % 2;
            // state holds the loop index in startTime and is handed to the reflective steps.
            RepeatState state = new RepeatState();
            char[] decoded = new char[length];
            state.startTime = 0;
            int i3 = writeIndex + 15;
            readIndex = i3 % 128;
            int i4 = i3 % 2;
            Throwable failure;
            // The label lets a failure inside the nested reversal loop leave the whole decode.
            decodeLoop:
            while (true) {
                // Reached once the per-char pass has covered every position; the post-processing
                // below runs only after that pass.
                if (state.startTime >= length) {
                    // Left rotation: with length 5, shift 2 and buffer abcde, copy[0..1] lands at
                    // 3..4 and copy[2..4] lands at 0..2, giving cdeab.
                    if (shift > 0) {
                        state.repeatMode = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        // Reset so startTime indexes the reversal, since the main loop left it at
                        // length or beyond.
                        state.startTime = 0;
                        int i5 = writeIndex + 51;
                        readIndex = i5 % 128;
                        int i6 = i5 % 2;
                        while (state.startTime < length) {
                            // Position k takes decoded[length-1-k], so abc becomes cba.
                            reversed[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // findCachedMethod is tried first. findMethod is called with
                                // framework-derived values and parameter types Object, Object only
                                // when it returns null.
                                Object method = MethodLookup.findCachedMethod(716388514);
                                if (method == null) {
                                    char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 55686);
                                    int i7 = 2350 - View.resolveSizeAndState(0, 0, 0);
                                    int i8 = KeyEvent.normalizeMetaState(0) + 45;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = MethodLookup.findMethod(c, i7, i8, 955972656,
                                            false, unpackString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Stores the throwable and leaves by the label, so the shared
                                // unwrap below handles it.
                                failure = e;
                                break decodeLoop;
                            }
                        }
                        // The reversed buffer replaces decoded before out[0] is built.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each source char is shifted by offset, and that sum becomes the int argument of
                // the mapping call.
                state.repeatCount = chars[state.startTime];
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char ch = decoded[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) ch;
                    Object method = MethodLookup.findCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.findMethod((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 3569), (byte) KeyEvent.getModifierMetaStateMask() + 1231,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The result is cast to Character and unboxed inside the try, so a null or
                    // non-Character return is caught below as a failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mapped char overwrites the shifted value at the same index.
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCachedMethod(716388514);
                    if (method == null) {
                        char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                        int i6 = 2350 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i7 = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodLookup.findMethod(c, i6, i7, 955972656, false,
                                unpackString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Normal path back to the loop test. Nothing in this method advances
                    // state.startTime, so progress rests on the reflective call above.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Reached only after the advancing call has failed.
                break;
            }
            // Unwraps one level, so an exception thrown inside an invoked method is rethrown
            // instead of its reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the string passed to the base constructor.
    private static String decodeName() {
        char[] decoded = {};
        int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 203;
        int packedPositionChild = 58 - ExpandableListView.getPackedPositionChild(0L);
        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
        Object[] objArr = new Object[1];
        decodeString(false, decoded, i, packedPositionChild, i2, objArr);
        // intern returns the pooled String instance equal to the decoded text.
        return ((String) objArr[0]).intern();
    }

    /**
     * Builds result as a running sum. Byte 0 is the start value i2, and each further byte adds the
     * next entry of source from index i3. The length is 1 - 4*numBytes, so numBytes must be 0 or
     * less.
     */
    private static String unpackString(short b, short s, int numBytes) {
        int i = numBytes * 4;
        byte[] source = encodedBytes;
        int i2 = (s * 4) + 106;
        int i3 = (b * 4) + 4;
        byte[] result = new byte[1 - i];
        int last = 0 - i;
        int i5;
        if (source == null) {
            int next = i3;
            next++;
            i5 = 0;
            i2 = i3 + last;
            i3 = next;
        } else {
            i5 = 0;
        }
        while (true) {
            result[i5] = (byte) i2;
            int i6 = i5 + 1;
            // The loop ends after writing index last, so last + 1 bytes are filled and source is
            // read last times.
            if (i5 == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so no
                // charset is involved.
                return new String(result, 0);
            }
            byte b2 = source[i3];
            i3++;
            i5 = i6;
            i2 += b2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
