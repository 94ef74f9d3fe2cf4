/*
 * Holds a list of activity transition events whose elapsed real-time stamps never decrease, plus
 * an optional extras Bundle, and carries them across processes. The constructor validates ordering
 * and wraps the list read-only; equals and hashCode look only at that list. writeToParcel writes
 * the list as field 1 and the Bundle as field 2, and extractResult reads an instance back from an
 * Intent extra through CREATOR once hasResult finds the extra. The extra key and the check
 * messages are built at runtime by decryptString, which needs the four char keys that initXorKeys
 * sets during static initialization.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import runtime.DecodeCursor;
import runtime.MethodCache;

public class ActivityTransitionResult extends AbstractSafeParcelable
{
    /**
     * Each of the four key fields is assigned only in initXorKeys and read only inside
     * decryptString's two half-rounds.
     */
    private static char xorKey2;
    private static char xorKey1;
    private static char xorKey4;
    private static char xorKey3;
    private static final byte[] encodedTable = {};
    private static final int keyLength;
    /**
     * The decode counters are advanced only by decryptString, each step storing a sum modulo 128,
     * so they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * These counters are shared by every instance and static method, and each method moves one of
     * them by a fixed step modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Used by extractResult to rebuild an instance from the Intent extra.
     */
    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR;
    /**
     * Optional extras, set only by the two-argument constructor, written as parcel field 2 and
     * ignored by equals and hashCode.
     */
    private Bundle zzb = null;
    /**
     * The validated events, always the read-only wrapper built in the constructor.
     */
    private final List zza;

    static {
        keyLength = 130;
        ActivityTransitionResult.decodeCounterA = 0;
        ActivityTransitionResult.decodeCounterB = 1;
        ActivityTransitionResult.stateA = 0;
        ActivityTransitionResult.stateB = 1;
        ActivityTransitionResult.stateC = 0;
        ActivityTransitionResult.stateD = 1;
        // Runs before CREATOR is assigned and before any method can call decryptString, so the
        // keys are set before any string is decoded.
        initXorKeys();
        CREATOR = new zzi();
        int next = ActivityTransitionResult.stateD + 65;
        ActivityTransitionResult.stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public ActivityTransitionResult(List<ActivityTransitionEvent> list) {
        char[] encoded = {};
        // For any fading-edge length below 65536 the shift yields 0, so the length passed is 36.
        int length = 36 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decryptString(encoded, length, result);
        // A null list fails here, before the ordering loop reads it.
        Preconditions.checkNotNull(list, ((String) result[0]).intern());
        if (!list.isEmpty()) {
            int next = ActivityTransitionResult.stateB + 99;
            ActivityTransitionResult.stateA = next % 128;
            if (next % 2 == 0) {
                int unused = 2 % 2;
            }
            // Starting at index 1 compares every element with its predecessor, so an empty or
            // one-element list skips the loop entirely.
            for (int index = 1; index < list.size(); index++) {
                int loopState = ActivityTransitionResult.stateB + 83;
                ActivityTransitionResult.stateA = loopState % 128;
                int loopParity = loopState % 2;
                long elapsedRealTimeNanos = list.get(index).getElapsedRealTimeNanos();
                int previousIndex = index - 1;
                boolean ordered;
                // Equal stamps count as ordered: stamps 5, 5, 9 pass, while 5, 3 fails at index 1.
                if (elapsedRealTimeNanos >= list.get(previousIndex).getElapsedRealTimeNanos()) {
                    int orderedState = ActivityTransitionResult.stateB + 83;
                    ActivityTransitionResult.stateA = orderedState % 128;
                    int orderedParity = orderedState % 2;
                    int unused = 2 % 2;
                    ordered = true;
                } else {
                    ordered = false;
                }
                // The current and previous stamps become the format arguments of the failure
                // message, so for 5, 3 the message is formatted with 3 and 5.
                Object[] formatArgs = new Object[2];
                long currentNanos = list.get(index).getElapsedRealTimeNanos();
                long previousNanos = list.get(previousIndex).getElapsedRealTimeNanos();
                formatArgs[0] = currentNanos;
                formatArgs[1] = previousNanos;
                char[] encodedMessage = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, the comparison picks 0, and the message length stays
                // 39.
                int messageLength = 39 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] messageResult = new Object[1];
                decryptString(encodedMessage, messageLength, messageResult);
                // Throws IllegalArgumentException on the first out-of-order pair, so no object is
                // built from an unsorted list.
                Preconditions.checkArgument(ordered, ((String) messageResult[0]).intern(), formatArgs);
            }
        }
        // Collections.unmodifiableList gives a read-only view rather than a copy, so later changes
        // made through the caller's own reference still show through.
        this.zza = Collections.unmodifiableList(list);
    }

    public static ActivityTransitionResult extractResult(Intent intent) {
        int unused = 2 % 2;
        // Without the extra this returns null rather than throwing, so callers must check the
        // result.
        if (!hasResult(intent)) {
            int state = ActivityTransitionResult.stateB;
            int next = state + 9;
            ActivityTransitionResult.stateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            state += 61;
            ActivityTransitionResult.stateA = state % 128;
            int parity = state % 2;
            return null;
        }
        Parcelable.Creator creator = CREATOR;
        char[] encoded = {};
        // TextUtils.indexOf on an empty string returns -1, so the key length is 68 - (-1) = 69,
        // the same length hasResult uses.
        int length = 68 - TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decryptString(encoded, length, decoded);
        // The extra's bytes are unparceled with CREATOR, which calls back into this class's
        // constructors and so reruns the ordering check.
        ActivityTransitionResult result = (ActivityTransitionResult) SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                ((String) decoded[0]).intern(), creator);
        int next = ActivityTransitionResult.stateB + 43;
        ActivityTransitionResult.stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static boolean hasResult(Intent intent) {
        int unused = 2 % 2;
        int next = ActivityTransitionResult.stateB + 63;
        int state = next % 128;
        ActivityTransitionResult.stateA = state;
        int parity = next % 2;
        boolean fallback = false;
        if (intent == null) {
            state += 85;
            ActivityTransitionResult.stateB = state % 128;
            return !(state % 2 != 0 ? true : fallback);
        }
        char[] encoded = {};
        // The trimmed length of an empty string is 0, giving 69 again, so both lookups decode a
        // key of the same length.
        int length = 69 - TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        decryptString(encoded, length, result);
        // Only the presence of the extra is tested; its contents are first checked when
        // extractResult deserializes them.
        return intent.hasExtra(((String) result[0]).intern());
    }

    @Override
    public boolean equals(Object o) {
        int unused = 2 % 2;
        int state = ActivityTransitionResult.stateA;
        int next = state + 45;
        int nextState = next % 128;
        ActivityTransitionResult.stateB = nextState;
        int parity = next % 2;
        if (this == o) {
            state += 73;
            ActivityTransitionResult.stateB = state % 128;
            return state % 2 != 0;
        }
        if (o != null) {
            nextState += 45;
            ActivityTransitionResult.stateA = nextState % 128;
            if (nextState % 2 != 0) {
                o.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            // Requires the exact same runtime class, so a subclass instance never compares equal,
            // and then compares the two event lists element by element.
            if (getClass() == o.getClass()) {
                return this.zza.equals(((ActivityTransitionResult) o).zza);
            }
        }
        int last = ActivityTransitionResult.stateB + 79;
        ActivityTransitionResult.stateA = last % 128;
        if (last % 2 != 0) {
            int never = 75 / 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int next = ActivityTransitionResult.stateB + 101;
        ActivityTransitionResult.stateA = next % 128;
        int parity = next % 2;
        // The hash comes only from the list, matching equals, which also ignores the Bundle.
        int hashCode = this.zza.hashCode();
        int after = ActivityTransitionResult.stateB + 55;
        ActivityTransitionResult.stateA = after % 128;
        int afterParity = after % 2;
        return hashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int unused = 2 % 2;
        int next = ActivityTransitionResult.stateA + 3;
        ActivityTransitionResult.stateB = next % 128;
        int parity = next % 2;
        // Fails on a null parcel before any header bytes are written.
        Preconditions.checkNotNull(parcel);
        // The returned position must be handed to finishObjectHeader so the header can record the
        // object's total size.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field number 1 is what the reader maps back to the event list; changing it breaks
        // reading parcels written earlier.
        SafeParcelWriter.writeTypedList(parcel, 1, this.getTransitionEvents(), false);
        // With writeNull false a null Bundle is left out of the parcel.
        SafeParcelWriter.writeBundle(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int after = ActivityTransitionResult.stateA + 95;
        ActivityTransitionResult.stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Delegating first means the extras constructor gets the same null and ordering checks; zzb is
     * assigned afterwards, which is why it is not final.
     */
    public ActivityTransitionResult(List list, Bundle extras) {
        this(list);
        this.zzb = extras;
    }

    // Decodes pairs of chars in 16 rounds each, the round function being looked up by reflection.
    private static void decryptString(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Each output pair lands at the same index as its input pair, so the output has the
            // input's length.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Chars are read two at a time, so the input must have an even length or the read of
            // the second char runs past the end.
            while (cursor.queueEnd < encoded.length) {
                int counter = ActivityTransitionResult.decodeCounterA + 39;
                ActivityTransitionResult.decodeCounterB = counter % 128;
                int counterParity = counter % 2;
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // ending at 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundCounter = ActivityTransitionResult.decodeCounterB + 69;
                            ActivityTransitionResult.decodeCounterA = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Java binds + tighter than ^, so this is (first + sum) XOR ((first <<
                            // 4) + key), where the key is the low 16 bits of the XORed long.
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (xorKey2 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedFirst = first >>> 5;
                            char firstKey = xorKey4;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                // The reflected round method is cached under this number and
                                // loaded only on a miss; later rounds reuse the cached Method.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - KeyEvent.getDeadChar(0, 0));
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 2087;
                                    // For any fade duration below 65536 the shift yields 0, giving
                                    // 17.
                                    int count = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seed, offset, count, 210166017,
                                            false, decodeTableString(zero, zeroCopy, (byte) zeroCopy),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Arguments go in the order old second char, mixed value, shifted
                                // value, key, and the result must come back as a boxed Character
                                // to survive this cast.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the labeled block sends every failure to one handler,
                                // which unwraps the cause before rethrowing.
                                failure = thrown;
                                break failed;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            // The second half-round mixes the freshly updated second char with the
                            // other key pair, so the two halves must run in this order.
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (xorKey1 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = newSecond >>> 5;
                            char secondKey = xorKey3;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    // View.getDefaultSize(0, 0) returns 0, so the seed is the same
                                    // 29672 as in the first half-round.
                                    char seed = (char) (View.getDefaultSize(0, 0) + 29672);
                                    int offset = android.os.Process.getGidForName("") + 2087;
                                    // For any process id below 4194304 the shift yields 0, giving
                                    // 17 again.
                                    int count = 17 - (android.os.Process.myPid() >> 22);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seed, offset, count, 210166017,
                                            false, decodeTableString(zero, zeroCopy, (byte) zeroCopy),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all 16 rounds is the pair written out, at the current cursor
                        // position.
                        decoded[cursor.queueEnd] = pair[0];
                        decoded[cursor.queueEnd + 1] = pair[1];
                        try {
                            // The cursor is passed to this reflected call, the only step in the
                            // loop that can move queueEnd forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                // (char)(-1 - (-1)) is 0, indexOf of an empty string in an empty
                                // string is 0, giving 1202, and resolveSize(0, 0) is 0, giving 16.
                                method = MethodCache.load((char) (-1
                                        - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0) + 1202,
                                        16 - View.resolveSize(0, 0), -551316349, false, "",
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective failures arrive wrapped, so throwing the cause surfaces the
                    // exception raised inside the invoked method.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The length must not exceed the decoded array or the String constructor throws;
            // callers intern the result.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    static void initXorKeys() {
        ActivityTransitionResult.xorKey1 = '\ud36c';
        ActivityTransitionResult.xorKey3 = '\ubb2f';
        ActivityTransitionResult.xorKey2 = '\ue249';
        ActivityTransitionResult.xorKey4 = '\u3e89';
    }

    /**
     * Returns the read-only view, so callers cannot add, remove or reorder events.
     */
    public List<ActivityTransitionEvent> getTransitionEvents() {
        int unused = 2 % 2;
        int state = ActivityTransitionResult.stateA;
        int next = state + 25;
        ActivityTransitionResult.stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        List events = this.zza;
        state += 113;
        ActivityTransitionResult.stateB = state % 128;
        int parity = state % 2;
        return events;
    }

    // Builds a string byte by byte, each byte derived from the previous one and the table.
    private static String decodeTableString(byte offsetSeed, int valueSeed, short lengthSeed) {
        // With all three seeds 0, as in both calls above, value starts at 111, the array holds one
        // byte, and lastIndex is 0.
        int value = 111 - valueSeed * 3;
        byte[] table = encodedTable;
        int position = 4 - offsetSeed * 4;
        int scaledLength = lengthSeed * 4;
        byte[] bytes = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + lastIndex;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop stops once the last index is written, so with lastIndex 0 the table is
            // never read.
            if (index == lastIndex) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            // Each later byte is the previous value minus the next table byte.
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept the throw, and the declared
     * RuntimeException return type lets callers write throw rethrow(...) even though the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
