/*
 * Holds one character and matches it: zza(char) returns true only for that exact character, and
 * toString builds a text form from it. toString asks decode for a character string, picks entries
 * from it using the stored character's low four-bit groups, and wraps the result between a
 * separately decoded prefix and a literal closing suffix. decode turns a char array into a String
 * in two passes over one CipherState, calling helper methods fetched by integer key from
 * MethodCache, and hands the string back through result[0]. Four static counters are rewritten
 * modulo 128 by every method here, so all instances share them, and decode branches on one of
 * them.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzl extends zzk {
    /**
     * The only instance state; it is set once by the constructor and read by both zza and
     * toString.
     */
    private final char zza;
    /**
     * Every value decode produces is combined with keyMask: on one branch the helper's long is
     * divided by keyMask minus a constant, on the other it is XORed with keyMask and a constant.
     */
    private static long keyMask = 4899531514888484430L;
    /**
     * These counters are static and updated on each call without synchronization; decode picks its
     * combining branch from the parity of stateSlotB plus 89.
     */
    private static int stateSlotA = 0;
    private static int stateSlotB = 1;
    private static int stateSlotC = 1;
    private static int stateSlotD = 0;

    @Override
    public final String toString() {
        int i = 2 % 2;
        // The step is taken from stateSlotD but stored into stateSlotC; starting from stateSlotD =
        // 0 it gives stateSlotC = 93 and then stateSlotD = (93 + 3) % 128 = 96.
        int step = stateSlotD + 93;
        int slot = stateSlotC = step % 128;
        int parity = step % 2;
        char[] buffer = {};
        int value = this.zza;
        int nextStep = slot + 3;
        stateSlotD = nextStep % 128;
        int nextParity = nextStep % 2;
        // The character is consumed low four bits first, and each group indexes a decoded
        // character string; pass k writes position 5 - k, so for 0x0041 the groups 1, 4, 0, 0 go
        // to positions 5, 4, 3 and 2.
        for (int digit = 0; digit < 4; digit++) {
            char[] encoded = {};
            // The decoding seed is 19661 plus whatever getCapsMode returns for an empty string.
            int seed = TextUtils.getCapsMode("", 0, 0) + 19661;
            Object[] result = new Object[1];
            decode(encoded, seed, result);
            buffer[5 - digit] = ((String) result[0]).intern().charAt(value & 0xf);
            value >>= 4;
        }
        String code = String.copyValueOf(buffer);
        char[] prefixChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed drops by the sign of the uptime, so a positive elapsedRealtime gives 53148 - 1
        // = 53147.
        int prefixSeed = 53148 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] prefixResult = new Object[1];
        decode(prefixChars, prefixSeed, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The result is the decoded prefix, then the characters picked from the stored character,
        // then the literal "')" suffix.
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(code);
        stringBuilder.append("')");
        return stringBuilder.toString();
    }

    // Decodes the given characters through reflectively resolved helper methods.
    private static void decode(char[] chars, int seed, Object[] result) {
        // The first pass stores one long per input char and the second narrows them back to chars;
        // because the String goes into result[0] instead of being returned, callers pass a
        // one-element array. An empty array leaves both loops at once and yields an empty string
        // with no reflective call.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            // Neither loop changes state.index itself; each iteration ends by invoking a helper
            // with state as both arguments, and the loops stop only when state.index reaches
            // chars.length.
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = stateSlotA + 11;
                        stateSlotB = step % 128;
                        int parity = step % 2;
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            // MethodCache.get is tried first, and only a null result leads to
                            // MethodCache.load, which is given the key and the Object, Object
                            // parameter types the invoke below relies on.
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.load((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3568), View.resolveSize(0, 0) + 1230,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failed invoke is recorded and the break leaves this inner loop;
                            // the outer break that follows then reaches the unwrap step.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = stateSlotB + 89;
                stateSlotA = step % 128;
                // Both branches read the char at the current index before any call and store into
                // that same slot, so the helper that advances state.index cannot shift where the
                // value lands.
                if (step % 2 != 0) {
                    int index = state.index;
                    char encoded = chars[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encoded;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            method = MethodCache.load((char) (17871
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1108,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper receives the char widened to int and state twice, and its
                        // result must be a Long, or the cast fails and is handled like a failed
                        // call.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // On an odd step the helper's long is divided by keyMask minus a constant.
                    values[index] = mixed / (keyMask - 9075827793401343881L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load((char) (3570
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1231,
                                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = state.index;
                    char encoded = chars[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encoded;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            method = MethodCache.load((char) (17871
                                    - (android.os.Process.myPid() >> 22)),
                                    1108 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    20 - (ViewConfiguration.getPressedStateDuration() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // On an even step the helper's long is XORed with a constant and keyMask.
                    values[index] = 0x7df3d14ad44def89L ^ keyMask ^ mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            method = MethodCache.load((char) (3569 - Color.alpha(0)),
                                    View.resolveSize(0, 0) + 1230, android.os.Process.getGidForName("") + 25,
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the helper, so its cause is rethrown when
            // present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any checked throwable leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean zza(char c) {
        int i = 2 % 2;
        // The counter step runs before the comparison; the method then answers true only when c
        // equals the stored character exactly.
        int slot = zzl.stateSlotC;
        int step = slot + 73;
        stateSlotD = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (c == zza) {
            slot += 85;
            stateSlotD = slot % 128;
            if (slot % 2 != 0) {
                int unreachable = 4 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Any char value is accepted, including '\0', with no checks.
     */
    zzl(char zza) {
        this.zza = zza;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
