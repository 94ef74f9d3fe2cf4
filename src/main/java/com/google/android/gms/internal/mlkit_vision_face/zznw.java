/*
 * Converts an IBinder into a zznx. A null binder gives null. If the binder has an implementation
 * registered in this process under the descriptor, that implementation is returned; otherwise the
 * binder is wrapped in a zznv. The descriptor is not held as a literal: decodeChars rebuilds it
 * one character at a time from encodedChars, hashKey and a char key. Each reflective helper it
 * calls is fetched from MethodCache by an id and, on a miss, obtained from MethodCache.resolve
 * with that id and its parameter types. getDefaultState builds one name argument for such a
 * resolve call.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

public abstract class zznw extends zzb implements zznx {

    public static zznx zza(IBinder binder) {
        int unusedParity = 2 % 2;
        if (binder == null) {
            int next = currentState + 77;
            lastState = next % 128;
            int parity = next % 2;
            return null;
        }
        // The interface descriptor is decoded at runtime before the local lookup.
        char key = (char) (KeyEvent.keyCodeFromString("") + 47186);
        // The sign of getPackedPositionForGroup(0) is 0, so length is 55. Thread CPU time is never
        // below -1, so its comparison gives 1 and offset is 0.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 55;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decodeChars(key, length, offset, result);
        // The interned descriptor is looked up among interfaces the binder registered in this
        // process; a hit means the object can be called directly without a proxy.
        IInterface localInterface = binder.queryLocalInterface(((String) result[0]).intern());
        if (localInterface instanceof zznx) {
            int state = currentState;
            int next = state + 99;
            lastState = next % 128;
            int parity = next % 2;
            zznx service = (zznx) localInterface;
            int after = state + 93;
            lastState = after % 128;
            if (after % 2 != 0) {
                int failure = 67 / 0;
            }
            return service;
        }
        // No local implementation was found, so the remote binder is wrapped in zznv and calls go
        // through it.
        return new zznv(binder);
    }

    // Decodes "length" characters starting at "offset" into result[0] using reflectively resolved helpers.
    private static void decodeChars(char key, int length, int offset, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            // The cursor's index is advanced only by the helper invoked with {cursor, cursor};
            // neither loop increments it directly, so both loops depend on that call to finish.
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // Second phase: once every slot of decoded is filled, the longs are narrowed into
                // chars and joined into the result string.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    int next = sequenceStep + 25;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (cursor.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each mixed long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 58575), 1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int next = sequenceStep + 23;
                sequenceIndex = next % 128;
                int parity = next % 2;
                int position = cursor.index;
                // Requires offset + length to be no larger than encodedChars.length, or this read
                // throws.
                char encoded = encodedChars[offset + position];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) (KeyEvent.keyCodeFromString("")
                                + 58575), 1217 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The first helper maps the encoded char, passed as an int, to a long that is
                    // then mixed.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long index = position;
                long seed = hashKey;
                long mixed;
                try {
                    // Arguments are the mapped value, the character position, the seed hashKey and
                    // the key widened to int, in that order, matching the long, long, long, int
                    // parameter types.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char methodKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2908;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // The name argument comes from getDefaultState rather than the empty
                        // string used by the other two resolve calls.
                        method = MethodCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                getDefaultState(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.getOffsetBefore("", 0) + 58575);
                        int methodOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1218;
                        float distance = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolve(methodKey, methodOffset,
                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Any reflective failure lands here. An InvocationTargetException carries the helper's
            // own exception as its cause, so that cause is thrown when present, and otherwise the
            // error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes every throwable on unchanged, including checked ones, without declaring them.
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from the seed bytes.
    private static String getDefaultState(int first, short second, short third) {
        // Output holds 1 - 3*third bytes and last is its final index. Each pass writes the current
        // value, stops once position reaches last, and otherwise subtracts the next source byte
        // from value. With third 0 the array has one byte, so the method returns after the first
        // write without reading source.
        int value = 107 - first * 3;
        int scaled = third * 3;
        byte[] source = encodedBytes;
        int cursor = 3 - second * 4;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = cursor + -last;
        } else {
            position = 0;
        }
        while (true) {
            cursor++;
            output[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255.
                return new String(output, 0);
            }
            byte delta = source[cursor];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared. The RuntimeException return
     * type lets callers write throw rethrow(x), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final byte[] encodedBytes = {};
    private static int lastState = 0;
    private static int currentState = 1;
    private static char[] encodedChars = {};
    /**
     * Passed as the seed argument to every per-character mixing call in decodeChars.
     */
    private static long hashKey = 4061715657641783972L;
    private static final int decodeSeed = 176;
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;

}
