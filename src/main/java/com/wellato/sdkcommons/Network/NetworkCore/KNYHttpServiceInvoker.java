/*
 * Starts an HTTP request in the background. The constructor keeps the request and the caller's
 * options map and takes an Android Context out of that map under a key string that decode rebuilds
 * at runtime. invoke packs request, options and completion listener into a
 * KNYHttpServiceParameters and hands it, with that Context, to
 * KNYHttpJobIntentService.startHttpConnection. decode builds its string one character at a time
 * through static methods that MethodResolver resolves reflectively, checking its cache by id
 * before resolving. It may then rotate and reverse the characters, and any failure is unwrapped
 * and rethrown unchecked through rethrow.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.DecodeState;
import runtime.MethodResolver;

public class KNYHttpServiceInvoker {
    private static final byte[] encodedBytes = {};
    private static final int encodedKey = 178;
    private static int stepCounter = 0;
    private static int stepIndex = 1;
    private static int stateValue = 0;
    private static int stateFlag = 1;
    private static int seedValue = 2032332340;
    /**
     * Set once in the constructor, so every invoke call on this invoker sends the same request
     * object.
     */
    private final KNYHttpRequest request;
    /**
     * Null when options has no entry under the decoded key.
     */
    private final Context context;
    private final Map<String, Object> options;

    public KNYHttpServiceInvoker(String url, Map<String, Object> options) {
        this(new KNYHttpRequest(url), options);
    }

    /**
     * options must hold a Context under the decoded key, or the cast throws ClassCastException; a
     * null map throws NullPointerException at the lookup.
     */
    public KNYHttpServiceInvoker(KNYHttpRequest request, Map<String, Object> options) {
        this.request = request;
        char[] encoded = {};
        int shift = (android.os.Process.myPid() >> 22) + 238;
        int length = TextUtils.indexOf("", '0', 0, 0) + 8;
        int rotation = 4 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decode(true, encoded, shift, length, rotation, result);
        this.context = (Context) options.get(((String) result[0]).intern());
        this.options = options;
    }

    /**
     * The listener is only stored in the parameters here; reporting the outcome is left to the job
     * service.
     */
    public void invoke(KNYHttpServiceInvokerCompletionListener completionListener) {
        int ignored = 2 % 2;
        KNYHttpServiceInvokerCompletionListener listener = completionListener;
        KNYHttpServiceParameters httpServiceParameters = new KNYHttpServiceParameters();
        httpServiceParameters.setRequest(this.request);
        httpServiceParameters.setCompletionListener(listener);
        httpServiceParameters.setOptions(this.options);
        KNYHttpJobIntentService.startHttpConnection(this.context, httpServiceParameters);
        int counter = stateValue + 49;
        stateFlag = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an obfuscated string: shifts each char, passes it through a reflectively resolved
    // transform, then optionally rotates and reverses the result. The string is stored in result[0].
    private static void decode(boolean reverse, char[] encoded, int shift, int length, int rotation, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            int counter = stepCounter + 115;
            stepIndex = counter % 128;
            int parity = counter % 2;
            // The loop has no increment of its own: it relies on the second reflective call to
            // advance state.startTime after each character is written.
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // The sum is cast to char, so it wraps modulo 65536.
                decoded[state.startTime] = (char) (shift + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int seed = seedValue;
                Throwable error;
                transform: {
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // The cache is checked by id first, and the method is resolved only on a
                        // miss.
                        Object method = MethodResolver.getCachedMethod(1491260413);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 3569), TextUtils.indexOf("", "", 0) + 1230,
                                    24 - (android.os.Process.myTid() >> 22), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The transform takes the char code and seedValue and returns a Character,
                        // which replaces the shifted char.
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break transform;
                    }
                    decoded[index] = transformed;
                    try {
                        // advances the state's index
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCachedMethod(716388514);
                        if (method == null) {
                            char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55686);
                            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2350;
                            int size = View.MeasureSpec.getSize(0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolveMethod(key, offset, size, 955972656, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the loop, so the rethrow code after the labelled block
                        // runs only when one of the two reflective calls has thrown.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is thrown when present and the wrapper itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The rotation needs rotation <= length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", since copy[0..2) lands at decoded[3..5) and copy[2..5) at
                // decoded[0..3).
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                int reverseCounter = stepCounter + 17;
                stepIndex = reverseCounter % 128;
                char[] reversed;
                if (reverseCounter % 2 == 0) {
                    reversed = new char[length];
                    state.startTime = 1;
                } else {
                    reversed = new char[length];
                    state.startTime = 0;
                }
                while (state.startTime < length) {
                    // This mirrors the array: with length 4, reversed holds decoded[3],
                    // decoded[2], decoded[1] and decoded[0] in that order.
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCachedMethod(716388514);
                        if (method == null) {
                            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55686);
                            int offset = 2350 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolveMethod(key, offset, size, 955972656, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            // decode returns void, so the caller reads the string from result[0].
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static String buildName(int count, byte start, int base) {
        // output holds count*2+1 bytes: the first is value, and each later byte is the running
        // value minus the next source byte.
        byte[] source = encodedBytes;
        int last = count * 2;
        int position = start * 2 + 4;
        int value = 106 - base * 2;
        byte[] output = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = position++ + -last;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            // With count 0 the loop returns after writing only the starting value, so source is
            // never read.
            if (index == last) {
                // This hibyte constructor turns each byte into a char with a zero high byte.
                return new String(output, 0);
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whether checked or not, and the declared return is never reached.
        throw (T) thrown;
    }
}
