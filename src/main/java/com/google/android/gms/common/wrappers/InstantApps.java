/*
 * Decides whether the running package is an instant app and caches the answer for one application
 * context. On O and later the package manager answers directly; on older platforms the answer is
 * whether a class, whose name decodeChars builds at run time, can be loaded by the context's class
 * loader. decodeChars turns a char array into a string one character at a time through
 * reflectively resolved helper methods, then rotates and optionally reverses it.
 * decodeBytesToString builds a small string from running byte sums and is used only to produce an
 * argument for method resolution.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Utility class used to identify whether an app is being run as a Google Play Instant app.
 */
public class InstantApps {

    /**
     * Application context for which cachedIsInstantApp was computed; a different context instance
     * forces a fresh check.
     */
    private static Context cachedContext;
    private static Boolean cachedIsInstantApp;

    /**
     * @return true if this package is an Instant App.
     */
    public static boolean isInstantApp(Context context) {
        // Locking on the class keeps the two cache fields consistent when several threads check at
        // once.
        synchronized (InstantApps.class) {
            Context applicationContext = context.getApplicationContext();
            // The cache is used only when both fields are set and the same application context
            // object is passed, compared by identity.
            if (cachedContext != null && cachedIsInstantApp != null && cachedContext == applicationContext) {
                return cachedIsInstantApp;
            }
            // Clearing first means that if decoding throws an unchecked throwable, the cache stays
            // unset and the next call retries.
            cachedIsInstantApp = null;
            if (PlatformVersion.isAtLeastO()) {
                cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Older platforms: decide by whether a class can be loaded
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    char[] encoded = {};
                    // Color.red(0) is 0, so offset is 278; likewise Color.blue(0) makes length 60.
                    int offset = 278 - Color.red(0);
                    int length = Color.blue(0) + 60;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign of the timeout (-1, 0 or 1) is added to 56, so shift is 55, 56 or
                    // 57; with a positive timeout it is 57.
                    int shift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 56;
                    Object[] result = new Object[1];
                    decodeChars(false, encoded, offset, length, shift, result);
                    // Loading succeeds only when the decoded class exists; ClassNotFoundException
                    // is the sole outcome mapped to false, and other errors propagate.
                    classLoader.loadClass(((String) result[0]).intern());
                    cachedIsInstantApp = true;
                } catch (ClassNotFoundException e) {
                    cachedIsInstantApp = false;
                }
            }
            // Stored only after a result is known, so the cache check on the next call can
            // succeed.
            cachedContext = applicationContext;

            return cachedIsInstantApp;
        }
    }

    private static final byte[] encodedBytes = new byte[]{};

    /**
     * Two counters that each pass through decodeChars updates from the other, kept in 0..127 by
     * the modulo.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static final int encodedLength = 239;
    /**
     * Passed as the second integer argument to the per-character helper method.
     */
    private static int decodeKey = 2032332292;

    /**
     * Decodes an obfuscated string into {@code outputResult[0]} with the help of reflectively
     * resolved helper methods, optionally rotating and reversing the characters.
     */
    private static void decodeChars(boolean reverse, char[] encodedBytes, int offset, int length, int shift, Object[] outputResult) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.startTime = 0;

            // Nothing else in this loop changes state.startTime, so the loop relies on the second
            // reflective call to advance it.
            while (state.startTime < length) {
                int step = stateB + 69;
                stateA = step % 128;
                int parity = step % 2;
                state.repeatCount = encodedBytes[state.startTime];
                // Each output character starts as the input value plus offset before the helper
                // method transforms it.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // A cached Method is looked up first; only when absent is it resolved with
                    // computed arguments and an (int, int) signature.
                    Object method = ReflectionCache.lookup(1491260413);
                    if (method == null) {
                        char first = (char) (3569 - Drawable.resolveOpacity(0, 0));
                        int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.resolve(first, second,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    // The same DecodeState object is passed as both arguments to the second
                    // helper.
                    Object[] objArr = {state, state};
                    Object method = ReflectionCache.lookup(716388514);
                    if (method == null) {
                        char first = (char) (55685 - MotionEvent.axisFromString(""));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int second = 2351 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int third = TextUtils.lastIndexOf("", '0') + 46;
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        method = ReflectionCache.resolve(first, second, third, 955972656, false,
                                decodeBytesToString(seed, size, (byte) size), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab", since the
            // first two characters move to the end.
            if (shift > 0) {
                int step = stateA + 91;
                stateB = step % 128;
                int parity = step % 2;
                state.repeatMode = shift;
                char[] cArr = new char[length];
                // A copy is needed because both following copies read from the original order
                // while writing into chars.
                System.arraycopy(chars, 0, cArr, 0, length);
                System.arraycopy(cArr, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(cArr, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            // Reversal walks state.startTime from zero and again relies on the reflective call to
            // advance it.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int step = stateA + 49;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.startTime] = chars[length - state.startTime];
                        try {
                            Object[] objArr2 = {state, state};
                            Object method2 = ReflectionCache.lookup(716388514);
                            if (method2 == null) {
                                char first = (char) (55686 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int second = 2350 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int third = 45 - (android.os.Process.myPid() >> 22);
                                byte seed = (byte) 0;
                                byte size = (byte) seed;
                                method2 = ReflectionCache.resolve(first, second, third, 955972656,
                                        false, decodeBytesToString(seed, size, (byte) size), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method2).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Mirrors indices, so for length 3 position 0 takes chars[2] and position
                        // 2 takes chars[0].
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] objArr2 = {state, state};
                            Object method2 = ReflectionCache.lookup(716388514);
                            if (method2 == null) {
                                char first = (char) (55686 - Color.green(0));
                                int second = 2349 - TextUtils.indexOf("", '0', 0);
                                int third = 45 - View.MeasureSpec.getMode(0);
                                byte seed = (byte) 0;
                                byte size = (byte) seed;
                                method2 = ReflectionCache.resolve(first, second, third, 955972656,
                                        false, decodeBytesToString(seed, size, (byte) size), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method2).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                chars = reversed;
            }
            outputResult[0] = new String(chars);
        } catch (Throwable th) {
            // Every failure, checked or not, is rethrown unchecked so decodeChars needs no throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Produces a string of 1 - 4*size bytes: the first byte is 2*seed + 106, and each later byte
     * adds the next delta read from encodedBytes starting at index 3*start + 4.
     */
    private static String decodeBytesToString(byte seed, short size, byte start) {
        int value = seed * 2 + 106;
        int index = start * 3 + 4;
        byte[] bArr = encodedBytes;
        int scaledSize = size * 4;
        // The size is 1 - 4*size, so for size -1 the array holds 5 bytes at positions 0 through 4.
        byte[] bArr2 = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position = -1;
        if (bArr == null) {
            value = last + index++;
        }
        while (true) {
            position++;
            bArr2[position] = (byte) value;
            // The loop ends once position reaches last, which is 4 times size negated, so a
            // positive size yields no valid length.
            if (position == last) {
                // This String constructor uses 0 as each character's high byte, so every character
                // equals its byte's unsigned value.
                return new String(bArr2, 0);
            }
            byte delta = bArr[index];
            index++;
            value += delta;
        }
    }

    /** Rethrows any throwable without having to declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through undeclared;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
