/*
 * Creates object detector clients: getClient checks that the options are non-null, using a failure
 * message that decode rebuilds from a char array on every call, then hands the options to the
 * shared MultiFlavorDetectorCreator. decode runs two passes over a DecodeState. The first pass
 * turns each char into a long through reflected methods fetched from MethodCache and mixes in
 * cipherMask, and the second narrows those longs back to chars. The static parity fields are
 * rewritten by these passes and select each step's branch, so branch choice depends on earlier
 * calls.
 */
package com.google.mlkit.vision.objects;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

/** Entry point for creating {@link ObjectDetector} clients. */
public class ObjectDetection {
    /**
     * decodeParity and copyParity feed each other: decode's first loop reads decodeParity and
     * writes copyParity, and the second loop reads copyParity and writes decodeParity, each kept
     * in 0..127 by % 128.
     */
    private static int decodeParity;
    private static int copyParity = 1;
    private static int clientParity = 1;
    /**
     * Combined with a fixed constant in both branches of the first pass, by XOR in one branch and
     * by subtracting an AND in the other; never reassigned in this class.
     */
    private static long cipherMask = 410405830562959200L;
    private static int clientSeed;

    private ObjectDetection() {}

    /**
     * Gets an {@link ObjectDetector} for the given {@code options}.
     *
     * @param options The options to configure the object detector.
     */
    public static ObjectDetector getClient(ObjectDetectorOptionsBase options) {
        int remainder = 2 % 2;
        // The branch follows the parity of clientSeed + 45; with clientSeed at 0 the sum is 45,
        // which is odd, so the second branch, keyed by 26003 - makeMeasureSpec(0, 0), runs.
        int parity = clientSeed + 45;
        clientParity = parity % 128;
        Object decoded;
        if (parity % 2 == 0) {
            char[] encoded = {'\ua086', '\uc50a', '\u6bbb', '\u9039', '\u36ca', '\u5b58', '\uc1e8', '\u67cc', '\u8c12',
                    '\u32a3', '\u5739', '\ufdd6', '\u6262', '\u88ea', '\u2ec3', '\u5316', '\uf9bc', '\u1e0a', '\u84d1',
                    '\u2975', '\u4ff9', '\uf58a'};
            int key = View.MeasureSpec.makeMeasureSpec(0, 1) * 28413;
            Object[] result = new Object[1];
            // decode reports through a one-element array instead of a return value; result[0]
            // holds the String afterwards.
            decode(encoded, key, result);
            decoded = result[0];
        } else {
            char[] encoded = {'\ua086', '\uc50a', '\u6bbb', '\u9039', '\u36ca', '\u5b58', '\uc1e8', '\u67cc', '\u8c12',
                    '\u32a3', '\u5739', '\ufdd6', '\u6262', '\u88ea', '\u2ec3', '\u5316', '\uf9bc', '\u1e0a', '\u84d1',
                    '\u2975', '\u4ff9', '\uf58a'};
            int key = 26003 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result = new Object[1];
            decode(encoded, key, result);
            decoded = result[0];
        }
        // The message is decoded and interned before the check, even when options is non-null; a
        // null options makes checkNotNull throw NullPointerException with that message.
        Preconditions.checkNotNull(options, ((String) decoded).intern());

        // The shared creator picks the detector registered for the options' type, and its result
        // is cast to ObjectDetector.
        return (ObjectDetector) MultiFlavorDetectorCreator.getInstance().create((MultiFlavorDetectorCreator.DetectorOptions) options);
    }

    /** Decodes {@code encoded} with {@code key} and stores the resulting string in {@code result[0]}. */
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int remainder = 2 % 2;
            // state carries the key and the current index and is passed to every reflected call;
            // the loops never increment state.index themselves, so they rely on those calls to
            // move it forward.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Holds one long per input char, filled by the first pass and read by the second.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // Adds 55 to decodeParity and stores the sum mod 128 in copyParity; an odd sum
                // takes the XOR branch, for example decodeParity 0 gives 55, which is odd.
                int parity = decodeParity + 55;
                copyParity = parity % 128;
                int index = state.index;
                char encodedChar = encoded[state.index];
                long value;
                if (parity % 2 != 0) {
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        // Fetches the per-char method by id; on a miss it is resolved by the name
                        // "d" with signature (int, Object, Object), and the other arguments are
                        // built from constants and platform calls on zero or empty input.
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char id = (char) (17871 - ExpandableListView.getPackedPositionGroup(0L));
                            int offset = TextUtils.getCapsMode("", 0, 0) + 1108;
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.resolve(id, offset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, -1168001651,
                                    false, "d", new Class[]{int.class, Object.class, Object.class});
                        }
                        // A static invoke with the char as an int and state twice; the returned
                        // Long is unboxed, so a null result would throw.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Stored at the index captured before the call, so a change to state.index
                    // inside the call does not shift the slot.
                    values[index] = value ^ (cipherMask ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        // Method "b" is invoked after each char with state twice, and its return
                        // value is ignored.
                        Object advance = MethodCache.lookup(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3569),
                                    MotionEvent.axisFromString("") + 1231,
                                    android.os.Process.getGidForName("") + 25, 1371516197, false, "b",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char id = (char) (17870 - (byte) KeyEvent.getModifierMetaStateMask());
                            int offset = 1108 - TextUtils.getOffsetBefore("", 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve(id, offset,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21,
                                    -1168001651, false, "d", new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Subtracts the AND of cipherMask and the constant, where the odd branch XORs
                    // with their XOR.
                    values[index] = value - (cipherMask & 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object advance = MethodCache.lookup(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3569),
                                    View.MeasureSpec.getSize(0) + 1230,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, 1371516197, false,
                                    "b", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }

            // Second pass: each long is cut to its low 16 bits by the (int) and then (char) casts.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // Adds 109 to copyParity and stores the sum mod 128 in decodeParity; for example
                // copyParity 55 gives 164, which is even, so the copy below runs.
                int parity = copyParity + 109;
                decodeParity = parity % 128;
                if (parity % 2 != 0) {
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object advance = MethodCache.lookup(1140222391);
                        ((Method) (advance == null
                                ? MethodCache.resolve((char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1229 - TextUtils.lastIndexOf("", '0'),
                                24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1371516197, false, "b",
                                new Class[]{Object.class, Object.class}) : advance)).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // Copies the char, then calls "b" with state, as in the first pass.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object advance = MethodCache.lookup(1140222391);
                    if (advance == null) {
                        long firstNanos = SystemClock.elapsedRealtimeNanos();
                        long secondNanos = SystemClock.elapsedRealtimeNanos();
                        long thirdNanos = SystemClock.elapsedRealtimeNanos();
                        advance = MethodCache.resolve((char) (3570
                                - (firstNanos < 0L ? -1 : firstNanos == 0L ? 0 : 1)),
                                1231 - (secondNanos < 0L ? -1 : secondNanos == 0L ? 0 : 1),
                                (thirdNanos < 0L ? -1 : thirdNanos == 0L ? 0 : 1) + 23,
                                1371516197, false, "b", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // result[0] is set only when both passes finish; on any throw it stays untouched.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave decode without a throws clause; the
            // RuntimeException return type only lets the call sit in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows {@code thrown} without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
