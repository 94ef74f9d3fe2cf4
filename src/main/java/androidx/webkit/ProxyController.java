/*
 * Provides the process-wide proxy controller. getInstance decodes a string at run time, asks
 * WebViewFeature whether it is supported, and returns one lazily created ProxyControllerImpl;
 * otherwise it decodes a second string to use as the message of an UnsupportedOperationException.
 * decodeString turns a slice of the shared encodedChars table into text by calling reflectively
 * loaded helper methods, mixing in decodeKey, each position and a key char, and decodeName builds
 * one helper's name from nameBytes. Static counters, stepped modulo 128 on each call, choose which
 * branch getInstance takes, and failures inside the reflective calls are rethrown unchecked.
 */
package androidx.webkit;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.webkit.internal.ProxyControllerImpl;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import reflection.DecodeState;
import reflection.MethodLoader;

public abstract class ProxyController {

    /**
     * Running increments that decodeName adds, one after another, to build each byte of a helper
     * method name.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeSeed;
    private static int decodeCounter;
    private static int instanceCounter;
    private static int instanceSeed;
    /**
     * Source table that decodeString reads at offset + index for each output char.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the key argument to the per-char mixing helper in decodeString.
     */
    private static long decodeKey;

    static {
        nameBytes = new byte[0];
        nameSeed = 109;
        decodeSeed = 0;
        decodeCounter = 1;
        instanceCounter = 0;
        instanceSeed = 1;
        encodedChars = new char[0];
        decodeKey = -7728205303156432200L;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when LAZY_HOLDER is first touched and does so
     * once, so getInstance gets lazy, thread-safe creation without locking.
     */
    static class LAZY_HOLDER {
        static final ProxyController INSTANCE = new ProxyControllerImpl();

        private LAZY_HOLDER() {
        }
    }

    /**
     * Both branches do the same job with differently derived decode arguments. A supported feature
     * returns the shared instance; any other result falls through to the exception at the end.
     */
    public static ProxyController getInstance() {
        int unusedRemainder = 2 % 2;
        // The counters stay in 0..127. Starting from instanceSeed 1, step is 126, so
        // instanceCounter becomes 126 and the even branch runs; a successful return then sets
        // instanceSeed to (126 + 71) % 128 = 69.
        int step = instanceSeed + 125;
        instanceCounter = step % 128;
        if (step % 2 != 0) {
            char keyChar = (char) (ViewConfiguration.getScrollBarSize() >>> 28);
            float minVolume = AudioTrack.getMinVolume();
            Object[] result = new Object[1];
            // Java masks an int shift count to its low five bits, so << 42 shifts by 10.
            decodeString(keyChar, (minVolume > 2.0f ? 1 : (minVolume == 2.0f ? 0 : -1)) + 41, ViewConfiguration.getKeyRepeatDelay() << 42, result);
            if (WebViewFeature.isFeatureSupported(((String) result[0]).intern())) {
                int nextStep = instanceCounter + 71;
                instanceSeed = nextStep % 128;
                int parity = nextStep % 2;
                return LAZY_HOLDER.INSTANCE;
            }
        } else {
            char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            float minVolume = AudioTrack.getMinVolume();
            Object[] result = new Object[1];
            decodeString(keyChar, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 14, ViewConfiguration.getKeyRepeatDelay() >> 16, result);
            if (WebViewFeature.isFeatureSupported(((String) result[0]).intern())) {
                int nextStep = instanceCounter + 71;
                instanceSeed = nextStep % 128;
                int parity = nextStep % 2;
                return LAZY_HOLDER.INSTANCE;
            }
        }
        // Reached only when neither branch returned, so the decoded text serves only as the
        // exception message.
        char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] result = new Object[1];
        decodeString(keyChar, 76 - AndroidCharacter.getMirror('0'), TextUtils.getTrimmedLength("") + 14, result);
        String message = ((String) result[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    // Decodes length chars of encodedChars starting at offset into out[0], using reflectively loaded helpers.
    private static void decodeString(char keyChar, int length, int offset, Object[] out) {
        try {
            int unusedRemainder = 2 % 2;
            // Nothing else in the loops changes state.index, so moving to the next position
            // depends on the reflective call made with (state, state).
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // First phase: fills decoded with one long per position; the second phase below
                // turns them into chars.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    // The index is reset so the second pass walks the same positions from 0 again.
                    state.index = 0;
                    int step = decodeSeed + 113;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        int unusedQuotient = 5 / 2;
                    }
                    while (true) {
                        if (state.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each mixed long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Each helper is looked up by a numeric id and loaded only when the
                            // cache returns null; the same id -1735352777 is used for the step
                            // call in both phases.
                            Object method = MethodLoader.getCached(-1735352777);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodLoader.load((char) ((fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 58575),
                                        (android.os.Process.myPid() >> 22) + 1218,
                                        12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeSeed + 39;
                decodeCounter = step % 128;
                int parity = step % 2;
                int index = state.index;
                char encoded = encodedChars[offset + index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodLoader.getCached(1132670640);
                    if (method == null) {
                        method = MethodLoader.load((char) (58575
                                - Gravity.getAbsoluteGravity(0, 0)), Color.blue(0) + 1218,
                                12 - Gravity.getAbsoluteGravity(0, 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // Maps the raw encoded char to a long before it is mixed with its position and
                    // the key.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Arguments are position, decodeKey and the key char, so the same encoded char
                // yields different output at different positions.
                long position = index;
                long key = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) keyChar;
                    args[2] = key;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = MethodLoader.getCached(617652916);
                    if (method == null) {
                        char loaderKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int loaderStart = 2909 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int loaderLength = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLoader.load(loaderKey, loaderStart, loaderLength, 916022822, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.getCached(-1735352777);
                    if (method == null) {
                        char loaderKey = (char) (View.resolveSizeAndState(0, 0, 0) + 58575);
                        int loaderStart = 1218 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodLoader.load(loaderKey, loaderStart,
                                13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on with the next position; the break after this block runs only when
                    // the step call threw.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so its
            // cause is thrown when present, otherwise the reflective failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything, checked or not, leaves through rethrow, which is why decodeString
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes.
    private static String decodeName(short seed, byte start, byte length) {
        // Each output byte is the running value: the first is seed * 2 + 107, and each later one
        // adds the next nameBytes entry starting at index 4 - start * 4.
        int value = seed * 2 + 107;
        int position = 4 - start * 4;
        byte[] source = nameBytes;
        // The output size is 1 - length * 4, so a length of 0 gives a single byte.
        int size = 1 - length * 4;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            value = size + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // The deprecated hibyte constructor with 0 turns each byte into a char with a zero
                // high byte.
                return new String(bytes, 0);
            }
            value += source[position];
            position++;
        }
    }

    /**
     * Abstract; the behaviour comes from the ProxyControllerImpl returned by getInstance.
     */
    public abstract void clearProxyOverride(Executor executor, Runnable runnable);

    /**
     * Abstract like clearProxyOverride; the config, executor and runnable go to the
     * ProxyControllerImpl instance.
     */
    public abstract void setProxyOverride(ProxyConfig proxyConfig, Executor executor, Runnable runnable);

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler allows a checked throwable through undeclared.
        // The RuntimeException return type lets callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }
}
