/*
 * Defines a singleton ObjectEncoder whose static initializer builds one field descriptor, tagged 1
 * through zzfa and named by a string that scrambleKey decodes from an int array. scrambleKey first
 * maps keyTable entries through a looked-up int method to form a key schedule. It then decodes the
 * input two ints at a time with a 16-round Feistel network and writes four chars per pair. Each
 * round's new half comes from ShuffleState.roundFunction and a second looked-up method, and a
 * third looked-up call on the shared ShuffleState moves on to the next pair. unscrambleString
 * supplies name strings for resolveMethod, and rethrow lets failures escape unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import runtime.MethodLookup;
import runtime.ShuffleState;

final class zznp implements ObjectEncoder {
    /**
     * Shared instance, created after initKeyTable so that keyTable exists before scrambleKey runs.
     */
    static final zznp zza;
    private static final byte[] cipherBytes;
    private static final int cipherLength;
    private static int counterA;
    private static int counterB;
    /**
     * Key material for scrambleKey. Each entry passes through a looked-up int-to-int method before
     * use, and the results become the round key schedule, from which indexes 0 to 17 are read.
     */
    private static int[] keyTable;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    @Override
    public final void encode(final Object o, final Object objectEncoderContext) {
        int n = 2 % 2;
        // Advances stateB to (stateA + 21) mod 128 and branches on its parity.
        int counter = zznp.stateA + 21;
        zznp.stateB = counter % 128;
        if (counter % 2 == 0) {
            zzud objectModel = (zzud)o;
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)objectEncoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        // These casts throw ClassCastException unless o is a zzud and the context is an
        // ObjectEncoderContext.
        zzud objectModel = (zzud)o;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }

    // Decodes pairs of ints into characters with a 16-round block cipher whose key schedule
    // comes from the key table; the round steps are resolved reflectively.
    private static void scrambleKey(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // ShuffleState holds the index of the current pair (position) and the two 32-bit
            // halves of the block (shuffleDepth as the left half, shuffleEnd as the right), and it
            // is passed to the looked-up round and step methods.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Two output chars per input int, so each pair of ints yields four chars.
            char[] chars = new char[encoded.length * 2];
            int[] table = zznp.keyTable;
            Throwable failure;
            outer: {
                // Decodes keyTable entry by entry into a new array; the odd and even counter
                // branches call the same looked-up method, id -149310921.
                if (table != null) {
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = zznp.counterA + 31;
                        zznp.counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int entry = table[index];
                            int decoded;
                            try {
                                Object[] args = {entry};
                                Object method = MethodLookup.findCachedMethod(-149310921);
                                if (method == null) {
                                    char key = (char) (28520 - MotionEvent.axisFromString(""));
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodLookup.resolveMethod(key,
                                            4944 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break outer;
                            }
                            decodedTable[index] = decoded;
                            index >>>= 1;
                            continue;
                        }
                        int entry = table[index];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.findCachedMethod(-149310921);
                            if (method == null) {
                                char key = (char) (28520 - TextUtils.indexOf("", '0'));
                                int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4943;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodLookup.resolveMethod(key, start,
                                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                int tableLength = table.length;
                int[] schedule = new int[tableLength];
                // The schedule is filled from a second decoding of keyTable through the same
                // method, copying tableLength entries; both arrays come from keyTable, so their
                // lengths match.
                int[] source = zznp.keyTable;
                if (source != null) {
                    int counter = zznp.counterA + 9;
                    zznp.counterB = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.findCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodLookup.resolveMethod((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 28522), 4943 - ExpandableListView.getPackedPositionGroup(0L),
                                        13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        decodedSource[i] = decoded;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, schedule, 0, tableLength);
                state.position = 0;
                int counter = zznp.counterA + 1;
                zznp.counterB = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 5 / 2;
                }
                inner: while (true) {
                    // Each pass reads encoded[position] and encoded[position + 1], so position
                    // must be below encoded.length - 1 when a pass starts.
                    if (state.position < encoded.length) {
                        int roundCounter = zznp.counterB + 39;
                        zznp.counterA = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        // Splits each int into high and low 16-bit chars and joins them again.
                        // Because chars are unsigned, 0x12345678 becomes 0x1234 and 0x5678 and
                        // rejoins as 0x12340000 + 0x5678, the same value.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The schedule passes through ShuffleState.expandKeySchedule before the
                        // rounds and again after the block's halves are split.
                        ShuffleState.expandKeySchedule(schedule);
                        for (int round = 0; round < 16; round++) {
                            int stepCounter = zznp.counterA + 21;
                            zznp.counterB = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            // Feistel round: the left half is XORed with key schedule[round] and
                            // mixed by roundFunction. The looked-up method receives that mix and
                            // state and returns the new right half, while the old right half
                            // becomes the left.
                            state.shuffleDepth ^= schedule[round];
                            int mixed = ShuffleState.roundFunction(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.findCachedMethod(-1558170556);
                                if (method == null) {
                                    method = MethodLookup.resolveMethod((char) (28521
                                            - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            4991 - AndroidCharacter.getMirror('0'), Color.alpha(0) + 13, -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break inner;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                        }
                        // Undoes the swap from the last round, then XORs in the final two keys:
                        // schedule[16] into the right half and schedule[17] into the left.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // The unsigned shift and char casts split each half back into two 16-bit
                        // chars. They are written from position * 2 on, so if position advances in
                        // steps of 2 each pair lands in its own four slots; the loop body never
                        // advances position and leaves that to the step call below.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.expandKeySchedule(schedule);
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.findCachedMethod(2004805849);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58933);
                                int start = 3584 - (byte) KeyEvent.getModifierMetaStateMask();
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int count = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 8;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLookup.resolveMethod(key, start, count, 1698114635, false,
                                        unscrambleString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Keeps only the first length chars: for example, 8 ints give 16 chars, and a
                    // length of 15 keeps the first 15.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps errors in InvocationTargetException, so the target's own error
            // is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        // Sets the table that scrambleKey decodes into its schedule; the static block calls this
        // before scrambleKey runs.
        zznp.keyTable = new int[0];
    }

    private zznp() {}

    /**
     * Builds 1 - 3*n3 bytes, so n3 must be 0 or negative. The first byte is 121 - 4n, and each
     * later one adds the next cipherBytes entry to the running value, starting at index 4 - 2*n2.
     * For n3 = -1 and n = n2 = 0 the four bytes are 121, then plus cipherBytes[4], [5] and [6] in
     * turn; String(byte[], 0) maps each to a char with high byte 0.
     */
    private static String unscrambleString(final short n, final int n2, final short n3) {
        final byte[] source = zznp.cipherBytes;
        int position = 3 - n2 * 2;
        int value = 121 - n * 4;
        final int scaled = n3 * 3;
        final byte[] array = new byte[1 - scaled];
        final int last = 0 - scaled;
        int written = -1;
        if (source == null) {
            value += position;
            written = -1;
        }
        while (true) {
            written++;
            position++;
            array[written] = (byte) value;
            if (written == last) {
                return new String(array, 0);
            }
            value = source[position] + value;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged; the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        cipherBytes = new byte[0];
        cipherLength = 91;
        zznp.counterA = 0;
        zznp.counterB = 1;
        zznp.stateA = 0;
        zznp.stateB = 1;
        zznp.stateC = 0;
        zznp.stateD = 1;
        // keyTable has to exist before scrambleKey, which reads it twice to build its schedule.
        initKeyTable();
        zza = new zznp();
        final int[] value = new int[0];
        final long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The output length is 15 plus the sign of the global action key timeout: 16 when it is
        // positive, 15 at zero.
        final int n = 15 + ((actionTimeout < 0L) ? -1 : ((actionTimeout == 0L) ? 0 : 1));
        final Object[] array = new Object[1];
        scrambleKey(value, n, array);
        // The decoded name is interned and becomes the field name, and zzfa tags it as field 1.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)array[0]).intern());
        final zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // Advances stateC to (stateD + 63) mod 128; with stateD still at 1 this is 64, which is
        // even.
        final int counter = zznp.stateD + 123;
        zznp.stateC = counter % 128;
        if (counter % 2 != 0) {
            final int n2 = 53 / 0;
        }
    }
}
