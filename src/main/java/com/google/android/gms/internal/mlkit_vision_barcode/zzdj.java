/*
 * Checks that an Object array holds no null in its first n slots and, on a null, throws a
 * NullPointerException whose message is a decrypted prefix followed by the slot index.
 * decryptString produces that prefix by running 16 paired rounds over each two-char block. Each
 * half-round calls a reflectively resolved four-int method, and another call moves the position
 * forward after each block; every lookup goes through MethodLookup's cache first. Static counters
 * are rewritten modulo 128 in every method and their parity selects branches. The key and mask
 * chars set in the static initializer feed each round.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import helpers.MethodLookup;
import helpers.QueueItem;

public final class zzdj
{
    private static final byte[] EMPTY_BYTES = {};
    private static final int xorSeed = 228;
    /**
     * stateA to stateD are set in the static initializer and then rewritten as some sum modulo
     * 128, so they stay in 0..127; their parity picks branches.
     */
    private static int stateB;
    private static int stateA;
    private static int stateD;
    private static int stateC;
    /**
     * secondMask and secondKey feed the half-round that updates pair[0]; firstMask and firstKey
     * feed the one that updates pair[1].
     */
    private static char secondMask;
    private static char secondKey;
    private static char firstMask;
    private static char firstKey;

    /**
     * Returns the same array it was given after scanning slots from i up to n-1, so n must not
     * exceed array.length. The start i comes from the parity of stateC + 11: with the initial
     * stateC of 1 that sum is 12, which is even, so i is 0 and the scan starts at slot 0.
     */
    static Object[] zza(final Object[] array, final int n) {
        final int n1 = 2 % 2;
        final int n2 = zzdj.stateC + 11;
        int n3 = n2 % 128;
        zzdj.stateD = n3;
        int i;
        if (n2 % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        n3 += 73;
        zzdj.stateC = n3 % 128;
        if (n3 % 2 == 0) {
            final int n4 = 5 / 3;
        }
        // Each iteration either skips a non-null slot or, at the first null, throws; nothing in
        // the array is changed.
        while (i < n) {
            final int n5 = zzdj.stateD + 119;
            zzdj.stateC = n5 % 128;
            if (n5 % 2 == 0) {
                final Object element = array[i];
                ((Object) null).hashCode();
                throw null;
            }
            if (array[i] != null) {
                i++;
                continue;
            }
            final char[] encoded = {};
            final float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the signum term is 0 and messageLength is 9, the count
            // of chars decryptString keeps.
            final int messageLength = 9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            final Object[] result = new Object[1];
            decryptString(encoded, messageLength, result);
            final String prefix = ((String) result[0]).intern();
            // The message is the interned prefix followed by the decimal index; for example, index
            // 3 appends "3".
            final String message = new StringBuilder(prefix).append(i).toString();
            throw new NullPointerException(message);
        }
        return array;
    }

    // Decrypts the char pairs of the input in 16 rounds each and stores the first n chars as a string in out[0].
    private static void decryptString(final char[] array, final int n, final Object[] out) {
        // The input length must be even, since each step reads array[index] and array[index + 1].
        // item.index is the shared cursor, and the reflective call after each block is what moves
        // it. Any exception from a reflective call is unwrapped to its cause and rethrown
        // unchecked.
        try {
            final int n1 = 2 % 2;
            final QueueItem item = new QueueItem();
            final char[] decoded = new char[array.length];
            item.index = 0;
            final char[] pair = new char[2];
            while (item.index < array.length) {
                final int n2 = zzdj.stateB + 59;
                zzdj.stateA = n2 % 128;
                final int n3 = n2 % 2;
                pair[0] = array[item.index];
                pair[1] = array[item.index + 1];
                // sum starts at 58224 and drops by 40503 after every round; each half-round adds
                // its current value into the mixed term.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            final int n4 = zzdj.stateB + 17;
                            zzdj.stateA = n4 % 128;
                            final int n5 = n4 % 2;
                            final char second = pair[1];
                            final char first = pair[0];
                            // mixed combines first + sum with first shifted left by 4 plus
                            // firstMask, folded through a long XOR and cut back to a char; mixed
                            // and first >>> 5 go to the reflective method together with second and
                            // firstKey.
                            final int mixed = first + sum ^ (first << 4) + (char) (int) (zzdj.firstMask ^ 0xf7d1d4bd49eb7faL);
                            final int shifted = first >>> 5;
                            final char key = zzdj.firstKey;
                            char next;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The method is fetched by id from MethodLookup's cache; only on a
                                // miss is it resolved, with arguments built from platform calls, a
                                // decoded name and four int parameter types.
                                Object method = MethodLookup.getCached(516892051);
                                if (method == null) {
                                    final char c = (char) (Color.rgb(0, 0, 0) + 16806888);
                                    final int n6 = 2086 - ExpandableListView.getPackedPositionGroup(0L);
                                    final int n7 = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                                    final byte b = (byte) 0;
                                    final byte b1 = (byte) b;
                                    method = MethodLookup.resolve(c, n6, n7, 210166017,
                                            false, decodeStringLiteral(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // invoke wraps any exception in InvocationTargetException, so the
                                // catch keeps the Throwable and later rethrows its cause.
                                next = (Character) ((Method) method).invoke(null, args);
                            } catch (final Throwable t) {
                                error = t;
                                break failed;
                            }
                            // pair[1] is overwritten before the second half-round, so that half
                            // uses the new value and not the one from the start of the round;
                            // swapping this order changes the result.
                            pair[1] = next;
                            final char firstAgain = pair[0];
                            final int mixed2 = next + sum ^ (next << 4) + (char) (int) (zzdj.secondMask ^ 0xf7d1d4bd49eb7faL);
                            final int shifted2 = next >>> 5;
                            final char key2 = zzdj.secondKey;
                            char next2;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                Object method = MethodLookup.getCached(516892051);
                                if (method == null) {
                                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    final char c = (char) (29673 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    final int n6 = ExpandableListView.getPackedPositionChild(0L) + 2087;
                                    final int n7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                                    final byte b = (byte) 0;
                                    final byte b1 = (byte) b;
                                    method = MethodLookup.resolve(c, n6, n7, 210166017,
                                            false, decodeStringLiteral(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                next2 = (Character) ((Method) method).invoke(null, args);
                            } catch (final Throwable t) {
                                error = t;
                                break failed;
                            }
                            pair[0] = next2;
                            // After 16 rounds sum has fallen by 16 × 40503 = 648048, from 58224 to
                            // -589824.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16 the finished pair is stored at the same two positions in
                        // decoded.
                        decoded[item.index] = pair[0];
                        decoded[item.index + 1] = pair[1];
                        try {
                            // Both arguments are the same cursor object; nothing else in this loop
                            // changes item.index, so this call is what advances the outer loop.
                            final Object[] args = {item, item};
                            Object method = MethodLookup.getCached(-848670703);
                            if (method == null) {
                                final char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodLookup.resolve(c,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1201,
                                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves the round loop for the next block, and it is
                            // reached only when the advance call succeeded.
                            break;
                        } catch (final Throwable t) {
                            error = t;
                        }
                    }
                    // Reached only through break failed; a wrapped cause is rethrown in place of
                    // the reflection wrapper.
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first n decoded chars make up the string, so n must lie between 0 and
            // array.length.
            out[0] = new String(decoded, 0, n);
        } catch (final Throwable t) {
            // rethrowUnchecked throws t unchanged, so checked exceptions escape without a throws
            // clause.
            throw zzdj.rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string from table bytes added to a seed value. With all three arguments 0, as at
     * each call here, array has length 1 and last is 0, so the first store returns at once and
     * table is never read.
     */
    private static String decodeStringLiteral(final byte b, final byte b2, final byte b3) {
        int n = b2 * 3 + 4;
        int x = 111 - b * 3;
        final byte[] table = zzdj.EMPTY_BYTES;
        final int scaled = b3 * 3;
        final byte[] array = new byte[1 - scaled];
        final int last = 0 - scaled;
        int n2;
        if (table == null) {
            n2 = 0;
            x += -last;
            n++;
        }
        else {
            n2 = 0;
        }
        while (true) {
            // new String(bytes, 0) maps each byte to a char whose high byte is 0.
            array[n2] = (byte) x;
            if (n2 == last) {
                return new String(array, 0);
            }
            n2++;
            x += -table[n];
            n++;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so t is thrown as-is; the RuntimeException return type
     * lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // The counters start at 0 and 1, and the four chars used by each round are set here,
        // before any call can use them.
        zzdj.stateB = 0;
        zzdj.stateA = 1;
        zzdj.stateD = 0;
        zzdj.stateC = 1;
        zzdj.secondMask = '\u9b12';
        zzdj.secondKey = '\uaa2e';
        zzdj.firstMask = '\u921b';
        zzdj.firstKey = '\ud0e8';
    }
}
