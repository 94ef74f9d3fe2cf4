/*
 * Wraps an IBinder as a status callback proxy, passing the base class a descriptor string that is
 * decoded while the constructor runs. decode reads the input as two-character blocks and mixes
 * each block through 16 rounds. Each round updates the second character from the first and then
 * the first from the new second, using a helper resolved through MethodResolver and cached by id.
 * After each block, another resolved helper receives the shared BlockCursor. Only the first length
 * decoded characters form the result.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import reflection.BlockCursor;
import reflection.MethodResolver;

public final class zaby extends com.google.android.gms.internal.base.zaa implements IStatusCallback {
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 244;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static char secondRoundKey = '\u2919';
    private static char secondRoundSalt = '\uf088';
    private static char firstRoundKey = '\u1002';
    private static char firstRoundSalt = '\ub13a';

    zaby(IBinder binder) {
        super(binder, baseDescriptor());
    }

    // Decodes the string handed to the base class constructor.
    private static String baseDescriptor() {
        char[] encoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is negative, so length is 58.
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 59;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        return ((String) result[0]).intern();
    }

    // Decodes the input two characters at a time over 16 rounds.
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            // decoded matches the input size, but only the first length characters reach the
            // result, so encoded.length must be at least length.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            // The loop reads position + 1, so the input is taken as whole pairs and needs an even
            // length.
            while (cursor.position < encoded.length) {
                int next = stateA + 109;
                stateB = next % 128;
                int parity = next % 2;
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 each round. After 16 rounds it is 58224 -
                // 648048 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // + binds tighter than ^, so leftMix is (left + sum) ^ ((left << 4) +
                            // key), where key is the low 16 bits of firstRoundKey XORed with the
                            // long constant.
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int leftShift = left >>> 5;
                            char leftSalt = firstRoundSalt;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftSalt;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int start = 2086 - Drawable.resolveOpacity(0, 0);
                                    int count = android.os.Process.getGidForName("") + 18;
                                    byte zero = (byte) 0;
                                    byte nameStart = (byte) zero;
                                    method = MethodResolver.resolve(seed, start, count, 210166017,
                                            false, buildName(zero, nameStart, (byte) nameStart),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper combines right with leftMix, leftShift and
                                // firstRoundSalt into the new right character, which the second
                                // half of the round then uses.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // The second half repeats the mix on the updated right character with
                            // the second-round key and salt to produce the new left character.
                            int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int rightShift = newRight >>> 5;
                            char rightSalt = secondRoundSalt;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightSalt;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) currentLeft;
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29672);
                                    int start = 2085 - MotionEvent.axisFromString("");
                                    int count = 16 - TextUtils.indexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte nameStart = (byte) zero;
                                    method = MethodResolver.resolve(seed, start, count, 210166017,
                                            false, buildName(zero, nameStart, (byte) nameStart),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int nextRound = stateA + 47;
                            stateB = nextRound % 128;
                            if (nextRound % 2 == 0) {
                                int remainder = 4 % 3;
                            }
                            continue;
                        }
                        // After the 16 rounds, the finished block is stored at the cursor
                        // position.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            // Nothing else in this method changes cursor.position, so the outer
                            // loop relies on this helper to advance the cursor past the stored
                            // block.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCached(-848670703);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodResolver.resolve((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        TextUtils.lastIndexOf("", '0') + 1203, 15 - TextUtils.indexOf("", '0', 0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The break ends the round loop only on success. A failure leaves the
                            // labelled block, and its cause, if any, is rethrown below.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResult(Status status) {
        int unused = 2 % 2;
        int next = flagA + 21;
        flagB = next % 128;
        if (next % 2 == 0) {
            int quotient = 35 / 0;
            throw null;
        }
        throw null;
    }

    /**
     * Produces count * 2 + 1 bytes, starting from 111 - start * 2 and adding encodedBytes entries
     * from index 4 - offset * 2. With the zero arguments used here, a single byte is written and
     * encodedBytes is not read.
     */
    private static String buildName(int count, short start, short offset) {
        int length = count * 2 + 1;
        byte[] source = encodedBytes;
        int value = 111 - start * 2;
        int index = 4 - offset * 2;
        byte[] out = new byte[length];
        int position;
        // If source were null, the start value would become index + length instead.
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + length;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == length) {
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
