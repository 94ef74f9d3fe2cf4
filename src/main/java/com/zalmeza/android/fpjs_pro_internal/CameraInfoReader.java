/*
 * Lists the device's cameras through the legacy Camera API, one triple per camera: its index, a
 * facing label and its orientation, all as strings. The facing labels are built at runtime by
 * decodeChars. It adds an offset to each encoded char, passes the char through a reflectively
 * resolved transform keyed by charKey, then rotates the buffer and can reverse it. The static step
 * and seed counters are rewritten on each pass and are shared by both methods. cameraStep and
 * cameraSeed never reach the returned list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.LinkedList;

import runtime.DecodeState;
import runtime.MethodCache;

public final class CameraInfoReader {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeSeed;
    /**
     * Set to an updated value on each loop pass and each labelled facing; listCameras does not
     * otherwise use it.
     */
    private static int cameraStep;
    private static int cameraSeed;
    /**
     * Passed as the second int argument to the per-char transform in decodeChars.
     */
    private static int charKey;

    static {
        NAME_SEED = 62;
        decodeStep = 0;
        decodeSeed = 1;
        cameraStep = 0;
        cameraSeed = 1;
        charKey = 2032332476;
    }

    public CameraInfoReader() {
    }

    public static final LinkedList listCameras(CameraInfoReader reader) {
        int zero = 2 % 2;
        // With zero cameras the loop body never runs and an empty list is returned.
        int size = Camera.getNumberOfCameras();
        LinkedList cameras = new LinkedList();
        int i = 0;
        while (i < size) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Fills the freshly allocated info in place for camera i, so each iteration reads only
            // that camera's data.
            Camera.getCameraInfo(i, info);
            int facing = info.facing;
            String facingLabel = "";
            int step;
            // Only facing values 0 (back) and 1 (front) get a decoded label. Any other value
            // leaves the label as the empty string set above.
            if (facing != 0) {
                if (facing == 1) {
                    char[] encoded = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 118;
                    int length = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int rotation = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] result = new Object[1];
                    // decodeChars returns its string through the one-element array, and the caller
                    // interns it.
                    decodeChars(false, encoded, offset, length, rotation, result);
                    facingLabel = ((String) result[0]).intern();
                } else {
                    step = cameraStep + 25;
                    cameraSeed = step % 128;
                    int stepParity = step % 2;
                }
            } else {
                char[] encoded = {};
                int offset = TextUtils.indexOf("", "") + 108;
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                int rotation = android.os.Process.getGidForName("") + 3;
                Object[] result = new Object[1];
                decodeChars(true, encoded, offset, length, rotation, result);
                facingLabel = ((String) result[0]).intern();
                step = cameraStep + 75;
                cameraSeed = step % 128;
                int stepParity = step % 2;
            }
            int orientation = info.orientation;
            // Each entry holds the camera index, the facing label and the orientation in degrees,
            // all converted to strings.
            cameras.add(new StringTriple(String.valueOf(i), facingLabel, String.valueOf(orientation)));
            i++;
            int loopStep = cameraSeed + 77;
            cameraStep = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return cameras;
    }

    /**
     * Builds a string of the given length from encoded chars and stores it in out[0]. It runs in
     * two stages. First, each char is offset, transformed and stored, with the index advanced by a
     * reflected call. Then the whole buffer is rotated left by rotation and, if reverse is set,
     * reversed. Any failure inside a reflected call stops decoding and is rethrown.
     */
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int zero = 2 % 2;
            // The same state object is handed to the reflected calls, so index, current and shift
            // are the values those calls read and change.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // Once every position has been filled, the per-char loop ends and the finishing
                // stages below run.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // The copy/arraycopy pair rotates left by shift. For example, with length
                        // 5 and shift 2, "abcde" becomes "cdeab": the first two chars move to the
                        // end.
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        int reverseStep = decodeSeed + 115;
                        decodeStep = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // This loop never increments state.index itself. It relies on the
                        // reflected call below to advance the index on every pass.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // method resolved reflectively and cached by id
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                                    int start = 2350 - KeyEvent.keyCodeFromString("");
                                    int count = TextUtils.getTrimmedLength("") + 45;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(methodKey, start, count, 955972656,
                                            false, buildString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                // The labelled break leaves the outer loop from inside the nested
                                // loop and jumps to the failure handling after it.
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    String decoded = new String(chars);
                    int endStep = decodeSeed + 5;
                    decodeStep = endStep % 128;
                    if (endStep % 2 != 0) {
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                int charStep = decodeStep + 77;
                decodeSeed = charStep % 128;
                int charParity = charStep % 2;
                state.current = encoded[state.index];
                // The char is first shifted by the offset. For example, encoded value 5 with
                // offset 100 gives 105, which the transform below then replaces.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = chars[position];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.resolve(methodKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1229,
                                24 - Drawable.resolveOpacity(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The transform returns a boxed Character, which is unboxed here and written
                    // back over the shifted char.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    // This unlabelled break is directly inside the outer loop, so it also ends
                    // decoding and goes to the failure handling.
                    break;
                }
                chars[position] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.getOffsetAfter("", 0) + 55686);
                        int start = 2350 - ExpandableListView.getPackedPositionType(0L);
                        int count = 45 - View.MeasureSpec.getMode(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(methodKey, start, count, 955972656, false,
                                buildString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves on to the next position. Only a failed call
                    // reaches the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through rethrow without a throws clause
            // on this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills count*4+1 bytes, starting from a value set by seed and adding successive NAME_BYTES
     * entries from an index set by offset. The bytes become a String via the hibyte constructor.
     * With count 0 only the first byte is written, and it returns before NAME_BYTES is read.
     */
    private static String buildString(byte offset, int count, byte seed) {
        int position = 3 - offset * 4;
        int last = count * 4;
        byte[] source = NAME_BYTES;
        int value = seed * 2 + 106;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value += source[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable propagate without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
