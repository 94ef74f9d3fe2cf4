/*
 * Represents a pending result that is already settled on a failed Status: the constructor rejects
 * a null or successful status and stores it, the package-private zaa() hands it back, and each
 * overridden PendingResult method throws UnsupportedOperationException instead. Precondition and
 * exception messages are built at run time by the static helper a. That helper fills a char array,
 * transforms each char through a cached reflective method, then rotates and optionally reverses
 * the array. The static counters $10/$11 and
 * byteArrayToBitmap/deleteImagesFromInternalStoragedefault are advanced on calls and steer branch
 * choices, so these members share mutable static state without synchronization.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.TransformedResult;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import runtime.DecodeState;
import runtime.MethodCache;

public final class zacp<R extends Result> extends PendingResult<R> {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int c$s14$0;

    /**
     * The failed status given to the constructor; it is final, so it is set once and read only
     * through zaa().
     */
    private final Status zaa;

    static {
        $$b = 153;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Key passed as the second argument to the per-character reflective method in a.
        c$s14$0 = 2032332507;
    }

    /**
     * Creates a pending result that only carries the given non-successful {@link Status}.
     *
     * @param status The failure {@link Status} held by this result.
     */
    public zacp(Status status) {
        char[] encoded = {};
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 207;
        int length = 23 - KeyEvent.getDeadChar(0, 0);
        int rotation = (KeyEvent.getMaxKeyCode() >> 16) + 2;
        Object[] decoded = new Object[1];
        a(false, encoded, offset, length, rotation, decoded);
        // Throws through Preconditions when status is null, which has to happen before isSuccess()
        // is called on it below; the message is produced by a first.
        Preconditions.checkNotNull(status, ((String) decoded[0]).intern());

        boolean failed = !status.isSuccess();
        char[] encodedArgument = {};
        int argumentOffset = 208 - View.MeasureSpec.getMode(0);
        int argumentLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
        int argumentRotation = KeyEvent.getDeadChar(0, 0) + 9;
        Object[] decodedArgument = new Object[1];
        a(false, encodedArgument, argumentOffset, argumentLength, argumentRotation, decodedArgument);
        // Rejects successful statuses, so an instance only ever holds a non-success Status.
        Preconditions.checkArgument(failed, ((String) decodedArgument[0]).intern());

        this.zaa = status;
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = View.MeasureSpec.getMode(0) + 209;
        int length = 91 - (ViewConfiguration.getTapTimeout() >> 16);
        int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 80;
        Object[] decoded = new Object[1];
        // Each overridden PendingResult method below has this shape: it builds a message with a
        // using reverse = true and then throws, so callers cannot listen to, wait on, cancel,
        // query or chain this result.
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final R await() {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 208 - MotionEvent.axisFromString("");
        int length = TextUtils.lastIndexOf("", '0') + 92;
        int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 81;
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        // Never blocks or returns a result; the status is reachable only through zaa().
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void cancel() {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 209 - View.getDefaultSize(0, 0);
        int length = android.os.Process.getGidForName("") + 92;
        int rotation = Color.red(0) + 80;
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isCanceled() {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = View.getDefaultSize(0, 0) + 209;
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 91;
        int rotation = 80 - Color.blue(0);
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 209 - View.getDefaultSize(0, 0);
        int length = 90 - ImageFormat.getBitsPerPixel(0);
        int rotation = (android.os.Process.myPid() >> 22) + 80;
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 208 - TextUtils.lastIndexOf("", '0', 0, 0);
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 92;
        int rotation = KeyEvent.normalizeMetaState(0) + 80;
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final R await(long timeout, TimeUnit unit) {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 208 - TextUtils.indexOf("", '0', 0, 0);
        int length = 91 - Color.argb(0, 0, 0, 0);
        int rotation = 80 - Color.argb(0, 0, 0, 0);
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback, long timeout, TimeUnit unit) {
        int parity = 2 % 2;
        char[] encoded = {};
        int offset = 208 - TextUtils.indexOf("", '0', 0, 0);
        int length = 91 - KeyEvent.getDeadChar(0, 0);
        int rotation = TextUtils.getTrimmedLength("") + 80;
        Object[] decoded = new Object[1];
        a(true, encoded, offset, length, rotation, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}: every char is shifted by {@code offset} and
     * passed through a dynamically loaded method, the result is rotated by {@code rotation} and,
     * if requested, reversed. The loaded state-advancing method moves the index forward.
     */
    private static void a(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.startTime = 0;
            // $11 stays odd because it starts at 1 and is only assigned an odd value at the
            // reverse step, so step is even and $10 always receives an even value on a single
            // thread; for example, on the first call 1 + 105 = 106 and $10 = 106.
            int step = $11 + 105;
            $10 = step % 128;
            int stepParity = step % 2;
            // Loop progress depends on the reflective call further down advancing state.startTime;
            // the loop never increments it itself.
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // Each output char starts as the encoded char plus offset and is then replaced by
                // the reflective method's result for (char, c$s14$0).
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = c$s14$0;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Looks up the method by id in MethodCache and loads it only when it is
                    // absent, so later chars and later calls reuse the cached Method.
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3569),
                                1229 - ExpandableListView.getPackedPositionChild(0L),
                                24 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                1252726639,
                                false,
                                "",
                                new Class[]{int.class, int.class});
                    }
                    // The call is static (null receiver), and its boxed result is unboxed through
                    // Character.
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing getCause() surfaces the target's own
                    // exception, and the code falls back to the throwable itself when there is no
                    // cause.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                try {
                    // The same object is passed as both arguments; it is the state whose startTime
                    // the loop tests.
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char loadChar = (char) (55686 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int loadOffset = TextUtils.indexOf("", "", 0, 0) + 2350;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int loadLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45;
                        byte seed = (byte) 0;
                        byte shift = (byte) seed;
                        method = MethodCache.load(loadChar, loadOffset, loadLength, 955972656, false,
                                $$c(seed, shift, (byte) shift), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, copy 'abcde' puts
            // 'cde' at 0..2 and 'ab' at 3..4, giving 'cdeab'. The value of rotation must not
            // exceed length, or arraycopy throws IndexOutOfBoundsException; zero or a negative
            // value skips this step.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            if (reverse) {
                // Since $10 is always even, reverseStep is odd, so the second branch runs and
                // reversal starts at index 0; for example, 106 + 117 = 223 and $11 becomes 95.
                int reverseStep = $10 + 117;
                $11 = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 == 0) {
                    reversed = new char[length];
                    state.startTime = 1;
                } else {
                    reversed = new char[length];
                    state.startTime = 0;
                }
                while (state.startTime < length) {
                    // Fills reversed from the end of chars, so index i receives chars[length - 1 -
                    // i].
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char loadChar = (char) (View.resolveSizeAndState(0, 0, 0) + 55686);
                            int loadOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2350;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int loadLength = 45 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            method = MethodCache.load(loadChar, loadOffset, loadLength, 955972656, false,
                                    $$c(seed, shift, (byte) shift), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                chars = reversed;
            }
            // The caller reads the string from out[0] and interns it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through rethrow$ without being
            // declared.
            throw rethrow$(thrown);
        }
    }

    final Status zaa() {
        int parity = 2 % 2;
        // byteArrayToBitmap starts at 0 and is only assigned (odd + 67) % 128, which is even, so
        // step is odd and the null-dereference branch is not taken on a single thread; for
        // example, 0 + 15 = 15, and then (15 + 67) % 128 = 82.
        int step = byteArrayToBitmap + 15;
        int next = step % 128;
        deleteImagesFromInternalStoragedefault = next;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Status status = this.zaa;
        next += 67;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
        return status;
    }

    /** Builds a short string from the bytes of {@code $$a}, starting at a fixed base value. */
    private static String $$c(byte lengthSeed, short valueSeed, int indexSeed) {
        byte[] source = $$a;
        // Writes lengthSeed * 4 + 1 bytes: the first is 106 - valueSeed * 4, and each later byte
        // adds the next byte of $$a, read from index 4 - indexSeed * 3 onward. With all seeds
        // zero, as a passes them, the loop writes one byte and returns before reading $$a.
        int last = lengthSeed * 4;
        int value = 106 - valueSeed * 4;
        int position = 3 - indexSeed * 3;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value += position;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to a char in 0..255.
                return new String(result, 0);
            }
            position++;
            value += source[position];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so checked throwables escape without a throws
        // clause; callers write throw rethrow$(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
