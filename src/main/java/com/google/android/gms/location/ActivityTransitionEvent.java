/*
 * Holds one activity transition as a fixed triple of activity type, transition type and elapsed
 * realtime in nanoseconds, and writes that triple into a Parcel as a safe-parcel object. The
 * constructor hands the transition type to ActivityTransition.zza before storing the three fields,
 * which equals, hashCode, toString and the getters then read. Static counters are advanced modulo
 * 128 at the start or end of most methods, but they do not feed into what equals or hashCode
 * return. toString takes its label text from decryptString, which rebuilds characters through
 * methods looked up via MethodResolver with names built by decodeName.
 */
package com.google.android.gms.location;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodResolver;

public class ActivityTransitionEvent extends AbstractSafeParcelable {
    /**
     * Set by initXorKey during class initialisation, and combined with a constant in
     * decryptString, so it must be set before any string is rebuilt.
     */
    private static long xorKey;
    // Source bytes for the names of reflectively resolved methods.
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopState;
    // Counters updated by the protection code on every call.
    private static int recentIndex;
    private static int lastIndex;
    private static int pendingIndex;
    private static int nextStateIndex;
    /**
     * Rebuilds instances from a Parcel; assigned a zzf instance in the static block.
     */
    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR;
    /**
     * The three fields are final and assigned only in the constructor, so an event's equality and
     * hash stay fixed for its whole life.
     */
    private final int activityType;
    private final int transitionType;
    private final long elapsedRealTimeNanos;

    static {
        nameSeed = 231;
        loopCounter = 0;
        loopState = 1;
        recentIndex = 0;
        lastIndex = 1;
        pendingIndex = 0;
        nextStateIndex = 1;
        // Runs before CREATOR is created and before any method can call decryptString, so the key
        // is never read while still zero.
        initXorKey();
        CREATOR = new zzf();
        // Worked numbers: pendingIndex is 0 here, so step is 21 and nextStateIndex becomes 21 %
        // 128 = 21.
        int step = pendingIndex + 21;
        nextStateIndex = step % 128;
        int parity = step % 2;
    }

    public ActivityTransitionEvent(final int activityType, final int transitionType, final long elapsedTimeNs) {
        // Called with the transition type before any field is assigned; if it throws, no instance
        // is produced.
        com.google.android.gms.location.ActivityTransition.zza(transitionType);
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedTimeNs;
    }

    @Override
    public boolean equals(final Object o) {
        int unused = 2 % 2;
        // Worked numbers: with lastIndex at its initial 1, step is 110 and recentIndex becomes
        // 110; the counters only cycle through 0 to 127.
        int last = ActivityTransitionEvent.lastIndex;
        int step = last + 109;
        int recent = step % 128;
        ActivityTransitionEvent.recentIndex = recent;
        int parity = step % 2;
        // Identity shortcut: an object always equals itself, whatever its fields hold.
        if (this == o) {
            int step2 = recent + 23;
            ActivityTransitionEvent.lastIndex = step2 % 128;
            int parity2 = step2 % 2;
            recent += 59;
            ActivityTransitionEvent.lastIndex = recent % 128;
            int parity3 = recent % 2;
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof ActivityTransitionEvent)) {
            recent += 59;
            ActivityTransitionEvent.lastIndex = recent % 128;
            int parity2 = recent % 2;
            return false;
        }
        final ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) o;
        // All three fields must match, checked in the order activity type, transition type,
        // timestamp; the first mismatch falls through to return false.
        if (this.activityType == activityTransitionEvent.activityType) {
            last += 83;
            int next = last % 128;
            ActivityTransitionEvent.recentIndex = next;
            int parity2 = last % 2;
            if (this.transitionType == activityTransitionEvent.transitionType) {
                next += 87;
                int after = next % 128;
                ActivityTransitionEvent.lastIndex = after;
                int parity3 = next % 2;
                if (this.elapsedRealTimeNanos == activityTransitionEvent.elapsedRealTimeNanos) {
                    after += 49;
                    ActivityTransitionEvent.recentIndex = after % 128;
                    int parity4 = after % 2;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int step = ActivityTransitionEvent.lastIndex + 65;
        ActivityTransitionEvent.recentIndex = step % 128;
        int parity = step % 2;
        final int activityType = this.activityType;
        final int transitionType = this.transitionType;
        final long elapsedRealTimeNanos = this.elapsedRealTimeNanos;
        // Hashes exactly the three fields equals compares, so equal events get equal hash codes.
        int hashCode = Objects.hashCode(Integer.valueOf(activityType), Integer.valueOf(transitionType),
                Long.valueOf(elapsedRealTimeNanos));
        int step2 = ActivityTransitionEvent.lastIndex + 25;
        ActivityTransitionEvent.recentIndex = step2 % 128;
        int parity2 = step2 % 2;
        return hashCode;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        final int activityType = this.activityType;
        // Capacity is the digit count of the value plus a fixed allowance for the label that
        // decryptString produces.
        final StringBuilder sb = new StringBuilder(String.valueOf(activityType).length() + 13);
        final char[] array = {};
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) becomes the seed passed to decryptString.
        int n = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        final Object[] array2 = new Object[1];
        decryptString(array, n, array2);
        // intern() returns the canonical copy of the rebuilt label, so repeated calls share one
        // String instance.
        final String s = sb.append(((String) array2[0]).intern()).append(activityType).toString();
        final int transitionType = this.transitionType;
        final StringBuilder sb2 = new StringBuilder(String.valueOf(transitionType).length() + 15);
        final char[] array3 = {};
        int n2 = -TextUtils.lastIndexOf("", '0', 0, 0);
        final Object[] array4 = new Object[1];
        decryptString(array3, n2, array4);
        final String s2 = sb2.append(((String) array4[0]).intern()).append(transitionType).toString();
        final long elapsedRealTimeNanos = this.elapsedRealTimeNanos;
        final StringBuilder sb3 = new StringBuilder(String.valueOf(elapsedRealTimeNanos).length() + 21);
        final char[] array5 = {};
        int n3 = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        final Object[] array6 = new Object[1];
        decryptString(array5, n3, array6);
        // The three labelled parts are joined with single spaces in the order activity,
        // transition, timestamp.
        final String s4 = s + " " + s2 + " "
                + sb3.append(((String) array6[0]).intern()).append(elapsedRealTimeNanos).toString();
        int step = ActivityTransitionEvent.lastIndex + 119;
        ActivityTransitionEvent.recentIndex = step % 128;
        if (step % 2 != 0) {
            final int length = 53 / 0;
        }
        return s4;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        int unused = 2 % 2;
        int step = ActivityTransitionEvent.lastIndex + 53;
        ActivityTransitionEvent.recentIndex = step % 128;
        int parity = step % 2;
        // Rejects a null parcel before anything is written, so no half-written header is left
        // behind.
        Preconditions.checkNotNull(parcel);
        // beginObjectHeader returns the header's position; finishObjectHeader needs it to write
        // the object's total size once all fields are written.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1, 2 and 3 tag the activity type, transition type and timestamp in the parcel;
        // the values come through the getters, not straight from the fields.
        SafeParcelWriter.writeInt(parcel, 1, this.getActivityType());
        SafeParcelWriter.writeInt(parcel, 2, this.getTransitionType());
        SafeParcelWriter.writeLong(parcel, 3, this.getElapsedRealTimeNanos());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int step2 = ActivityTransitionEvent.recentIndex + 111;
        ActivityTransitionEvent.lastIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Decodes an encrypted string and stores it in {@code result[0]}.
     */
    private static void decryptString(char[] encoded, int seed, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // The first four characters of the returned array act as a key block; the loop
            // rewrites only the characters after them.
            char[] chars = DecodeState.initialChars(xorKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.index = 4;
            // Nothing in this method moves state.index after setting it to 4, so the loop depends
            // on the second reflective call to advance it and end.
            while (state.index < chars.length) {
                int step = loopCounter + 119;
                loopState = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int index = state.index;
                // Each character is XORed with one of the four key characters chosen by index % 4;
                // for example index 6 uses chars[2] and index 9 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                // offset is the character's position within the result, so index 4 gives position
                // 0.
                long position = state.offset;
                long key = xorKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // If no method comes back for this id, one is resolved from computed
                        // arguments and a name from decodeName, taking three long parameters.
                        Object method = MethodResolver.cached(34959550);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33042);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int id = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3671;
                            int length = 17 - ImageFormat.getBitsPerPixel(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(keyChar, id, length, 274510892, false,
                                    decodeName(first, second, (byte) second),
                                    new java.lang.Class[]{long.class, long.class, long.class});
                        }
                        // The invoked method is static, hence the null receiver, and its boxed
                        // Character result replaces the character in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        // Passes the same state object as both arguments.
                        Object[] args = {state, state};
                        Object method = MethodResolver.cached(-568788433);
                        if (method == null) {
                            char keyChar = (char) (Color.alpha(0) + 41334);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int id = 3107 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int length = 45 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(keyChar, id, length, -867090755, false,
                                    decodeName(first, second, (byte) (second - 1)),
                                    new java.lang.Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int step2 = loopState + 37;
                    loopCounter = step2 % 128;
                    if (step2 % 2 != 0) {
                        int trap = 2 / 2;
                    }
                    continue;
                }
                // Reflective invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when present and
                // the wrapper only otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key characters, so the string holds chars.length - 4 characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow passes checked throwables through without this method having to declare
            // them.
            throw rethrow(undeclared);
        }
    }

    static void initXorKey() {
        xorKey = 6425834542637468216L;
    }

    public int getTransitionType() {
        int unused = 2 % 2;
        int recent = ActivityTransitionEvent.recentIndex;
        int step = recent + 101;
        ActivityTransitionEvent.lastIndex = step % 128;
        int parity = step % 2;
        final int transitionType = this.transitionType;
        int step2 = recent + 31;
        ActivityTransitionEvent.lastIndex = step2 % 128;
        if (step2 % 2 == 0) {
            final int length = 42 / 0;
        }
        return transitionType;
    }

    public long getElapsedRealTimeNanos() {
        int unused = 2 % 2;
        int recent = ActivityTransitionEvent.recentIndex;
        int step = recent + 99;
        ActivityTransitionEvent.lastIndex = step % 128;
        int parity = step % 2;
        final long elapsedRealTimeNanos = this.elapsedRealTimeNanos;
        int step2 = recent + 93;
        ActivityTransitionEvent.lastIndex = step2 % 128;
        if (step2 % 2 == 0) {
            final int length = 26 / 0;
        }
        return elapsedRealTimeNanos;
    }

    public int getActivityType() {
        int unused = 2 % 2;
        int step = ActivityTransitionEvent.lastIndex + 87;
        ActivityTransitionEvent.recentIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.activityType;
    }

    /**
     * Builds the name of a reflectively resolved method from {@link #nameBytes}.
     */
    private static String decodeName(short first, short second, byte count) {
        // out has 1 - 2*count slots and lastSlot is -2*count; with count 0, as both callers pass,
        // there is one slot, lastSlot is 0 and the loop returns after storing value once, never
        // reading source.
        int doubled = count * 2;
        int position = first * 4 + 4;
        // The first output byte is 113 minus second; each later byte subtracts the next source
        // byte from the previous value.
        int value = 113 - second;
        byte[] source = nameBytes;
        byte[] out = new byte[1 - doubled];
        int lastSlot = 0 - doubled;
        int slot;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            slot = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            slot = 0;
        }
        while (true) {
            out[slot] = (byte) value;
            int nextSlot = slot + 1;
            if (slot == lastSlot) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 makes each
                // char equal the unsigned value of its byte.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            slot = nextSlot;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
