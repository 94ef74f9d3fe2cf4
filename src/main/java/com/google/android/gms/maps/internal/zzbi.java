/*
 * Provides a Binder stub base class that maps transaction code 1 to the abstract zzb method of
 * zzbj, building the zzaj argument from the binder in the incoming Parcel. Its constructor passes
 * the parent zzb a string made by decode. decode works on 32-bit halves: it converts keySchedule
 * entry by entry through a method looked up by id, then runs sixteen rounds on each pair of ints
 * with keys[0] to keys[15]. A final swap and XOR with keys[16] and keys[17] end each block. A
 * ShuffleState object carries the block halves and read position, which reflective helpers read
 * and advance. Static counters are stepped throughout but never change what is returned, and
 * failures are unwrapped and thrown unchecked.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import lookup.MethodLookup;
import lookup.ShuffleState;

public abstract class zzbi extends com.google.android.gms.internal.maps.zzb implements zzbj {
    /**
     * Holds the byte deltas that decodeName adds, one per output byte after the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeStep are stepped modulo 128 inside decode; they also decide where
     * the first conversion loop starts.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * transactCounter and transactStep are stepped modulo 128 inside zza; nothing returned depends
     * on them.
     */
    private static int transactCounter;
    private static int transactStep;
    /**
     * Raw key entries; decode converts each one through the method with id -149310921 and then
     * reads indices 0 to 17, so it needs at least eighteen entries.
     */
    private static int[] keySchedule;

    static {
        NAME_SEED = 153;
        decodeCounter = 0;
        decodeStep = 1;
        transactCounter = 0;
        transactStep = 1;
        keySchedule = new int[]{};
    }

    /**
     * descriptor is static, so it can run before super; the parent receives the interned result.
     */
    public zzbi() {
        super(descriptor());
    }

    // Decodes the string handed to the base class.
    private static String descriptor() {
        int[] encoded = {};
        // Color.argb(0, 0, 0, 0) is 0, so 61 chars of the decoded output are kept.
        int length = Color.argb(0, 0, 0, 0) + 61;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int parity = 2 % 2;
        // Only code 1 is handled and returns true; every other code returns false.
        if (code == 1) {
            int next = transactStep + 21;
            transactCounter = next % 128;
            int nextParity = next % 2;
            // The strong binder is read first because a Parcel is consumed in order; zzc.zzc then
            // receives the Parcel positioned past it.
            com.google.android.gms.internal.maps.zzaj listener = com.google.android.gms.internal.maps.zzai.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(listener);
            // Writing the no-exception header before returning true tells the calling side that
            // the transaction succeeded.
            reply.writeNoException();
            int after = transactCounter + 29;
            transactStep = after % 128;
            int afterParity = after % 2;
            return true;
        }
        int next = transactStep + 49;
        transactCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    // Block decoder: prepares the key schedule, then decodes the input four chars at a time.
    private static void decode(int[] input, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            ShuffleState state = new ShuffleState();
            // block holds the four 16-bit halves of the two ints being decoded.
            char[] block = new char[4];
            // Each input int yields two chars, so output is twice as long as input.
            char[] output = new char[input.length * 2];
            int[] schedule = keySchedule;
            Throwable error;
            failed: {
                if (schedule != null) {
                    int next = decodeCounter + 15;
                    decodeStep = next % 128;
                    int count;
                    int[] unpacked;
                    int start;
                    // When decodeCounter + 15 is even, conversion starts at index 1 and
                    // unpacked[0] stays 0; with the initial counter 0 the sum is 15, which is odd,
                    // so it starts at 0.
                    if (next % 2 == 0) {
                        count = schedule.length;
                        unpacked = new int[count];
                        start = 1;
                    } else {
                        count = schedule.length;
                        unpacked = new int[count];
                        start = 0;
                    }
                    for (; start < count; start++) {
                        int step = decodeCounter + 9;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        int entry = schedule[start];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                char kind = (char) (ExpandableListView.getPackedPositionType(0L) + 28521);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodLookup.resolve(kind,
                                        4944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        unpacked[start] = value;
                    }
                    // After this, schedule is read only for its length at the next step.
                    schedule = unpacked;
                }
                // keys is sized from schedule but filled from a second, separate conversion of
                // keySchedule, and both arrays have keySchedule's length.
                int count = schedule.length;
                int[] keys = new int[count];
                int[] source = keySchedule;
                if (source != null) {
                    int next = decodeCounter + 95;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int step = decodeStep + 89;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                method = MethodLookup.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 28521), (ViewConfiguration.getTapTimeout() >> 16) + 4943,
                                        13 - (ViewConfiguration.getScrollBarSize() >> 8), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        converted[index] = value;
                    }
                    source = converted;
                }
                // Copies exactly count entries, which equals source.length because both come from
                // keySchedule.
                System.arraycopy(source, 0, keys, 0, count);
                // state.position counts ints read; the reflective call after each block is the
                // only thing here that advances it.
                state.position = 0;
                while (true) {
                    if (state.position < input.length) {
                        // Each int is split into its high and low chars and then reassembled, so
                        // 0x00010002 gives block[0] = 1, block[1] = 2 and left = 65538.
                        block[0] = (char) (input[state.position] >> 16);
                        block[1] = (char) input[state.position];
                        block[2] = (char) (input[state.position + 1] >> 16);
                        block[3] = (char) input[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // shuffleKeys is called on keys once before and once after each block, so
                        // every block starts from a key array changed by the calls before it.
                        ShuffleState.shuffleKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with keys[round], derives mixed from left, and
                            // has the reflective method compute the next right value from state
                            // and mixed.
                            state.left ^= keys[round];
                            int mixed = ShuffleState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.findCached(-1558170556);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodLookup.resolve((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4943,
                                            13 - Color.argb(0, 0, 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // A non-Integer result throws ClassCastException, which is handled
                                // by the same unwrap as other failures.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                // This failure is unwrapped and thrown right here instead of
                                // jumping out, with the same effect as the shared unwrap code.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            // The halves rotate each round: the old right moves to left and the
                            // computed value becomes the new right.
                            state.left = state.right;
                            state.right = value;
                        }
                        // The swap undoes the last round's rotation before the final two keys are
                        // applied.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each 32-bit half back into two chars without sign
                        // extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ShuffleState.shuffleKeys(keys);
                        // position counts ints, so two ints at position p fill chars 2p to 2p + 3
                        // of output.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.findCached(2004805849);
                            if (method == null) {
                                // MeasureSpec.getMode(0) is 0, a thread id below 2^22 keeps 3585,
                                // and a positive uptime adds 1, giving 58933, 3585 and 9.
                                char kind = (char) (58933 - View.MeasureSpec.getMode(0));
                                int offset = 3585 - (android.os.Process.myTid() >> 22);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
                                byte minusOne = (byte) -1;
                                // With start -1 and count 0, decodeName returns a one-byte string
                                // and never reads its table.
                                byte zero = (byte) (minusOne + 1);
                                method = MethodLookup.resolve(kind, offset, size, 1698114635, false,
                                        decodeName(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            // A plain break leaves the while loop, which is the last statement in
                            // the failed block, so control reaches the same unwrap code as break
                            // failed.
                            break;
                        }
                        int step = decodeCounter + 93;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        continue;
                    }
                    // Only the first length chars are kept; new String throws if length exceeds
                    // output.length.
                    String text = new String(output, 0, length);
                    int last = decodeStep + 47;
                    decodeCounter = last % 128;
                    int lastParity = last % 2;
                    result[0] = text;
                    return;
                }
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown in place of the wrapper when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes, starting from 121 - offset * 3; index is incremented before each
     * table read, so deltas come from table[start + 5] onward.
     */
    private static String decodeName(short start, byte offset, byte count) {
        int index = start + 4;
        int value = 121 - offset * 3;
        int last = count * 4;
        byte[] table = NAME_TABLE;
        byte[] out = new byte[last + 1];
        int written = -1;
        if (table == null) {
            value = index + last;
        }
        while (true) {
            written++;
            index++;
            out[written] = (byte) value;
            if (written == last) {
                // String(byte[], 0) uses 0 as the high byte, so each byte b becomes the char b &
                // 0xff.
                return new String(out, 0);
            }
            value += table[index];
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
