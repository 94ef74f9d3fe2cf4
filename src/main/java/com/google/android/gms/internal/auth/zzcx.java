/*
 * Turns a raw string into a Double: zza parses it, and when parsing fails it logs an error and
 * returns null instead of throwing. The log tag and the message prefix are not kept as literals.
 * decryptString rebuilds each of them from a key, a length and an offset, using helper methods
 * that it fetches from MethodCache by id and resolves when the lookup misses. Every instance
 * shares the static counters, and each call to zza or decryptString rewrites them.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import runtime.LoopCounter;
import runtime.MethodCache;

final class zzcx extends zzdc {
    /**
     * unscrambleString reads this array as its byte source; it is final and non-null.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodingSeed;
    // Counters that only drive the obfuscated control flow.
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    /**
     * decryptString reads its encoded chars from here at offset + position, so offset + length
     * must stay within this array.
     */
    private static char[] keyChars;
    private static long keyLong;

    static {
        encodingSeed = 50;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        keyChars = new char[]{};
        // Passed unchanged as the seed argument to the second helper for every character that
        // decryptString decodes.
        keyLong = -1957131571678891591L;
    }

    /**
     * The boolean parameter is ignored; super always receives true and null as its last two
     * arguments.
     */
    zzcx(zzcz factory, String name, Double defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    final Object zza(Object obj) {
        int dn = 2 % 2;
        // indexA is only ever assigned 0, in the static block, so counter is always 19, indexB
        // becomes 19 and branch is 1, which takes the parse path at 57.
        int counter = indexA + 19;
        indexB = counter % 128;
        int branch = counter % 2;
        Double value = null;
        // Leaving this labeled block through break parse yields either the parsed value or null
        // after logging.
        parse: {
            try {
                if (branch != 0) {
                    // parseDouble throws NumberFormatException for unparsable text, including the
                    // empty string; a null obj gives NullPointerException and a non-String gives
                    // ClassCastException, and neither is caught here.
                    value = Double.parseDouble((String) obj);
                    break parse;
                }
                Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException e) {
                // zzc is a field inherited from zzdc; it is written between the prefix and the raw
                // input.
                String flagName = this.zzc;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The key is 4815 minus the sign of the zoom-controls timeout,
                // View.getDefaultSize(0, 0) returns 0 so the length is 25, and any scroll delay
                // below 65536 shifts down to an offset of 0.
                char messageKey = (char) (4815 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int messageLength = 25 - View.getDefaultSize(0, 0);
                int messageOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                Object[] message = new Object[1];
                decryptString(messageKey, messageLength, messageOffset, message);
                String prefix = ((String) message[0]).intern();
                // Message layout: decoded prefix, then zzc, then ": ", then the unparsed input.
                StringBuilder stringBuilder = new StringBuilder(prefix).append(flagName).append(": ").append((String) obj);
                char tagKey = (char) (ExpandableListView.getPackedPositionType(0L) + 4292);
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so tagLength is 13; axisFromString("") returns -1 for
                // an unknown name, so tagOffset is 25; packed position 0 has type 0, so tagKey is
                // 4292.
                int tagLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13;
                int tagOffset = MotionEvent.axisFromString("") + 26;
                Object[] tag = new Object[1];
                decryptString(tagKey, tagLength, tagOffset, tag);
                // Logged at error level, after which value is still null and the method returns
                // null.
                Log.e(((String) tag[0]).intern(), stringBuilder.toString());
                break parse;
            }
            throw null;
        }
        // With indexA at 0, exitCounter is 119 and indexB is set to 119.
        int exitCounter = indexA + 119;
        indexB = exitCounter % 128;
        int exitBranch = exitCounter % 2;
        return value;
    }

    // Decodes an obfuscated string from keyChars into result[0].
    private static void decryptString(char key, int length, int offset, Object[] result) {
        // Any Throwable, checked ones included, is funnelled to rethrow at 230, so reflective
        // failures escape without a throws clause.
        try {
            int dn = 2 % 2;
            // One LoopCounter serves both loops and is reset to 0 before each; its value is passed
            // by reference to the helper call.
            LoopCounter counter = new LoopCounter();
            // Holds one long per output char; a length of 0 skips both loops and yields an empty
            // string.
            long[] decoded = new long[length];
            counter.value = 0;
            while (true) {
                Throwable failure;
                fail: {
                    if (counter.value < length) {
                        // stateB starts at 1, so the first pass computes 20 and sets stateA to 20.
                        int state = stateB + 19;
                        stateA = state % 128;
                        int stateBranch = state % 2;
                        int position = counter.value;
                        char encoded = keyChars[offset + position];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // On a cache miss, MethodCache.resolve is given a parameter-type list
                            // that must match the single int argument passed to invoke.
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (View.MeasureSpec.getMode(0)
                                        + 58575), TextUtils.indexOf("", '0', 0, 0) + 1219,
                                        12 - TextUtils.getOffsetAfter("", 0), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // Static invocation with a null receiver; the result is unboxed as
                            // Long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is kept so that 223 can unwrap the
                            // InvocationTargetException that Method.invoke wraps around a helper's
                            // exception.
                            failure = e;
                            break fail;
                        }
                        long index = position;
                        long seed = keyLong;
                        long decodedChar;
                        try {
                            // The argument order mixed, position, keyLong, key must match the
                            // long, long, long, int types at 139.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char resolveKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int resolveOffset = TextUtils.getTrimmedLength("") + 2908;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int resolveLength = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        unscrambleString(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedChar = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                        decoded[position] = decodedChar;
                        try {
                            // The loop ends only if counter.value grows, and this call, which
                            // receives counter, is the only code in the loop that can change it.
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolve((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58574),
                                        1219
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                        int next = stateA + 11;
                        stateB = next % 128;
                        int nextBranch = next % 2;
                        continue;
                    }
                    // The second pass narrows each long to a char, keeping only its low 16 bits.
                    char[] chars = new char[length];
                    counter.value = 0;
                    while (true) {
                        if (counter.value >= length) {
                            // result[0] is written only once every position has been filled.
                            result[0] = new String(chars);
                            return;
                        }
                        int state = stateA + 99;
                        stateB = state % 128;
                        if (state % 2 == 0) {
                            chars[counter.value] = (char) (int) decoded[counter.value];
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    char resolveKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58575);
                                    int resolveOffset = ExpandableListView.getPackedPositionType(0L) + 1218;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.resolve(resolveKey, resolveOffset,
                                            13 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This path unwraps and throws the helper's exception directly
                                // instead of going through 223.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int crash = 31 / 0;
                            continue;
                        }
                        // Same narrowing as at 180, followed by the same counter-advancing call.
                        chars[counter.value] = (char) (int) decoded[counter.value];
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                char resolveKey = (char) (58575 - View.getDefaultSize(0, 0));
                                int resolveOffset = 1218 - Color.alpha(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(resolveKey, resolveOffset,
                                        12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // An exception with a cause is replaced by that cause; a Throwable without one is
                // rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Output length is 1 - 4 * lengthSeed, the first byte is 107 - 2 * valueSeed, and each later
     * byte subtracts the next source byte, starting at index 4 - 3 * positionSeed. With all seeds
     * 0, as called at 138, one byte is written and source is never read.
     */
    private static String unscrambleString(short positionSeed, int valueSeed, byte lengthSeed) {
        int lengthBase = lengthSeed * 4;
        int value = 107 - valueSeed * 2;
        int position = 3 - positionSeed * 3;
        byte[] source = encodedBytes;
        byte[] out = new byte[1 - lengthBase];
        int last = 0 - lengthBase;
        int index;
        // encodedBytes is a non-null final array, so only the else branch runs.
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) makes each char from a high byte of 0 and the
                // unsigned low byte.
                return new String(out, 0);
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown undeclared; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
