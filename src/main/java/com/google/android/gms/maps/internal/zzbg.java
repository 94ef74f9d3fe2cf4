/*
 * Provides a Binder stub base class whose transaction handler turns transaction code 1 into a call
 * to the abstract zzb method of zzbh, and whose constructor passes a string built by decode to the
 * parent zzb constructor. decode runs sixteen rounds over each pair of chars, and each half-step
 * is computed by a static method that MethodLookup finds by numeric id. On a cache miss,
 * MethodLookup resolves that method using a name built by decodeName. The static counters are
 * updated on every path, but their values never change a return value. Any failure from a
 * reflective call is unwrapped to its cause and thrown unchecked through rethrow.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import lookup.MethodLookup;
import lookup.QueueCursor;

public abstract class zzbg extends com.google.android.gms.internal.maps.zzb implements zzbh {
    /**
     * Holds the byte deltas that decodeName adds, one per output byte after the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeStep are only stepped modulo 128 inside decode; nothing returned
     * depends on them.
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
     * Round keys for decode: the first pair feeds the update of pair[1] and the second pair feeds
     * the update of pair[0].
     */
    private static char secondMixKey;
    private static char secondCallKey;
    private static char firstMixKey;
    private static char firstCallKey;

    static {
        NAME_SEED = 141;
        decodeCounter = 0;
        decodeStep = 1;
        transactCounter = 0;
        transactStep = 1;
        secondMixKey = '\u3f48';
        secondCallKey = '\uf47d';
        firstMixKey = '\uab92';
        firstCallKey = '\u144f';
    }

    /**
     * descriptor is static, so it can run before super; the parent receives the interned result.
     */
    public zzbg() {
        super(descriptor());
    }

    // Decodes the string handed to the base class.
    private static String descriptor() {
        char[] encoded = {};
        // View.getDefaultSize returns the given size 0 for the UNSPECIFIED spec 0, so 60 chars of
        // the decoded output are kept.
        int length = View.getDefaultSize(0, 0) + 60;
        // The single-element array serves as an out-parameter, since decode returns nothing.
        Object[] result = new Object[1];
        decode(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int parity = 2 % 2;
        // Only code 1 is handled and returns true; every other code returns false.
        if (code == 1) {
            int next = transactStep + 49;
            transactCounter = next % 128;
            int nextParity = next % 2;
            // The strong binder is read first because a Parcel is consumed in order; zzc.zzc then
            // receives the Parcel positioned past it.
            com.google.android.gms.internal.maps.zzag listener = com.google.android.gms.internal.maps.zzaf.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(listener);
            // Writing the no-exception header before returning true tells the calling side that
            // the transaction succeeded.
            reply.writeNoException();
            return true;
        }
        int next = transactStep + 111;
        transactCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    // Decodes the input two chars at a time; each step runs through helper methods resolved by id.
    private static void decode(char[] input, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            // cursor.position indexes both input and output; nothing in this method advances it
            // except the reflective call made after each pair.
            QueueCursor cursor = new QueueCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int next = decodeStep + 77;
            decodeCounter = next % 128;
            int nextParity = next % 2;
            // Each pass reads input[position + 1] as well, so the input is consumed as pairs of
            // chars.
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // sum is lowered by 40503 per round, so it runs 58224, 17721, -22782 and so on,
                // going negative within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Addition binds tighter than XOR, so this is (low + sum) XOR ((low <<
                            // 4) + key term), and the char cast keeps only the low 16 bits of the
                            // XOR with the long constant.
                            int lowMixed = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0xf7d1d4bd49eb7faL);
                            int lowShifted = low >>> 5;
                            char lowKey = firstCallKey;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = lowShifted;
                                args[1] = lowMixed;
                                args[0] = (int) high;
                                // A cached Method is reused; only on a miss is it resolved and
                                // then invoked with the four int arguments.
                                Object method = MethodLookup.findCached(516892051);
                                if (method == null) {
                                    // getDeadChar(0, 0) returns 0 when 0 is not an accent char, so
                                    // kind is 29672.
                                    char kind = (char) (KeyEvent.getDeadChar(0, 0) + 29672);
                                    int offset = KeyEvent.keyCodeFromString("") + 2086;
                                    int size = KeyEvent.getDeadChar(0, 0) + 17;
                                    byte zero = (byte) 0;
                                    // With all three arguments zero, decodeName builds a one-byte
                                    // string and never reads its table.
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLookup.resolve(kind, offset, size, 210166017,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The target is static, so the receiver is null; its result must
                                // unbox to Character, or a ClassCastException reaches the outer
                                // catch.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                // Leaving the labeled block sends the failure to the shared unwrap
                                // code after it.
                                break failed;
                            }
                            // pair[1] is stored before the second half-step, because that step is
                            // computed from newHigh and not from the old high char.
                            pair[1] = newHigh;
                            char target = pair[0];
                            int highMixed = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondMixKey ^ 0xf7d1d4bd49eb7faL);
                            int highShifted = newHigh >>> 5;
                            char highKey = secondCallKey;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highKey;
                                args[2] = highShifted;
                                args[1] = highMixed;
                                args[0] = (int) target;
                                Object method = MethodLookup.findCached(516892051);
                                if (method == null) {
                                    // For a thread id below 2^22 and a positive zoom-controls
                                    // timeout, this gives kind 29672, offset 2086 and size 17, the
                                    // same values the first lookup uses.
                                    char kind = (char) ((android.os.Process.myTid() >> 22) + 29672);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = 2087 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int size = 17 - Color.blue(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLookup.resolve(kind, offset, size, 210166017,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            pair[0] = newLow;
                            sum -= 40503;
                            round++;
                            // The inner loop repeats until sixteen rounds have updated both chars
                            // of the pair.
                            continue;
                        }
                        // The finished pair lands at the same index it was read from, so output
                        // keeps the layout of input.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            // The method receives cursor twice; the outer loop ends only if this
                            // call moves cursor.position forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.findCached(-848670703);
                            if (method == null) {
                                // getPackedPositionGroup(0L) and Color.green(0) both return 0, and
                                // getMaxKeyCode() >> 16 is 0 for key codes below 65536, giving 0,
                                // 1202 and 16.
                                method = MethodLookup.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1202, Color.green(0) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        int step = decodeStep + 53;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        break;
                    }
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is thrown in place of the wrapper when one exists.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string; new String throws if length exceeds
            // output.length.
            String text = new String(output, 0, length);
            int last = decodeStep + 1;
            decodeCounter = last % 128;
            int lastParity = last % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 2 + 1 bytes: the first byte is 111 - base * 2, and each later byte adds the
     * next table delta, read from index 4 - offset * 3 onward.
     */
    private static String decodeName(short count, int offset, short base) {
        int length = count * 2 + 1;
        int value = 111 - base * 2;
        byte[] table = NAME_TABLE;
        int index = 4 - offset * 3;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            value = index + value;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], 0) uses 0 as the high byte, so each byte b becomes the char b &
                // 0xff.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            written = nextWritten;
            value = delta + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass without a
     * throws clause; the return type lets callers write throw rethrow(x), and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
