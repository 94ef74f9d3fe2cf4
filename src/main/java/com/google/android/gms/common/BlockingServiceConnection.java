/*
 * Hands one IBinder from a service-connection callback to a thread that waits for it.
 * onServiceConnected puts each delivered binder on a blocking queue, and getService or
 * getServiceWithTimeout takes one from it after a main-thread check. The message for that check
 * and the messages of the thrown exceptions are built at run time by decodeChars. Only the first
 * getter call on an instance may wait, because the taken flag is set before the wait and a later
 * call throws IllegalStateException. Checked exceptions from the wait and from reflection leave
 * through rethrow unchanged.
 */
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

public class BlockingServiceConnection implements ServiceConnection {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int phaseCounter;
    private static int phaseIndex;
    private static int slotA;
    private static int slotB;
    private static int keySeed;

    /**
     * Set to true by the first getter call before it waits and never reset, so an instance gives a
     * binder to callers at most once, even when that first wait times out.
     */
    boolean taken = false;

    /**
     * Unbounded queue that onServiceConnected fills. Each reconnect adds another binder, but the
     * getters take only one. It is raw-typed, so the getters cast the result to IBinder.
     */
    private final BlockingQueue binderQueue = new LinkedBlockingQueue<>();

    static {
        // keySeed is passed as the second int argument of the reflective per-character transform
        // in decodeChars.
        decodeKey = 154;
        phaseCounter = 0;
        phaseIndex = 1;
        slotA = 0;
        slotB = 1;
        keySeed = 2032332306;
    }

    /**
     * Blocks with no time limit until onServiceConnected has queued a binder. It throws
     * IllegalStateException when run on the main thread through Preconditions.checkNotMainThread,
     * or when an earlier getter call has already claimed this connection.
     */
    @ResultIgnorabilityUnspecified
    public IBinder getService() throws InterruptedException {
        // Each call moves the static counters forward modulo 128. Other methods read these
        // counters to pick branches.
        int i = 2 % 2;
        int i1 = slotA + 21;
        slotB = i1 % 128;
        int i2 = i1 % 2;
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 261;
        // Each decode argument is a constant adjusted by a platform value. For example,
        // Color.alpha(0) is 0, so length is 60.
        int length = Color.alpha(0) + 60;
        int rotation = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeChars(false, encoded, offset, length, rotation, result);
        Preconditions.checkNotMainThread(((String) result[0]).intern());
        // The flag is set before the blocking take, so in program order any later call on this
        // instance goes to the throw below.
        if (!taken) {
            taken = true;
            // take() waits until onServiceConnected adds a binder. An interrupt surfaces as the
            // declared InterruptedException.
            IBinder binder = (IBinder) binderQueue.take();
            int i3 = slotB + 101;
            slotA = i3 % 128;
            int i4 = i3 % 2;
            return binder;
        }
        // Reached only when a getter has already claimed this connection. The message is decoded
        // with reverse set to true.
        char[] encoded2 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 259;
        int length2 = 49 - View.resolveSize(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the system is running, so the sign term is 1 and rotation2
        // is 31.
        int rotation2 = 32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decodeChars(true, encoded2, offset2, length2, rotation2, result2);
        String message = ((String) result2[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Like getService, but it waits at most the given time. On timeout it throws TimeoutException
     * through rethrow, even though the method does not declare it, so the compiler does not force
     * callers to handle it. InterruptedException from poll escapes the same way.
     */
    @ResultIgnorabilityUnspecified
    public IBinder getServiceWithTimeout(long timeout, TimeUnit unit) {
        try {
            int i = 2 % 2;
            int i1 = slotA + 71;
            slotB = i1 % 128;
            int i2 = i1 % 2;
            char[] encoded = {};
            // Color.blue(0) is 0, so offset is 263.
            int offset = Color.blue(0) + 263;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 72 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            // getOffsetBefore returns 0 for offset 0, so rotation is 1.
            int rotation = TextUtils.getOffsetBefore("", 0) + 1;
            Object[] result = new Object[1];
            decodeChars(false, encoded, offset, length, rotation, result);
            Preconditions.checkNotMainThread(((String) result[0]).intern());
            if (!taken) {
                // Claimed before polling, so a connection that timed out cannot be waited on
                // again. The next call throws IllegalStateException.
                taken = true;
                IBinder binder = (IBinder) binderQueue.poll(timeout, unit);
                // poll returns null when the time runs out without a binder.
                if (binder != null) {
                    int i3 = slotA + 111;
                    slotB = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    return binder;
                }
                char[] encoded2 = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive, so offset2 is 263 - 1 = 262.
                int offset2 = 263 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so length2 is 44.
                int length2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 44;
                int rotation2 = Color.red(0) + 28;
                Object[] result2 = new Object[1];
                decodeChars(true, encoded2, offset2, length2, rotation2, result2);
                String message = ((String) result2[0]).intern();
                throw new TimeoutException(message);
            }
            char[] encoded2 = {};
            // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39, and shifting right by
            // 6 gives 0, so offset2 is 260 and rotation2 is 31.
            int offset2 = 260 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length2 = 49 - (ViewConfiguration.getScrollBarSize() >> 8);
            int rotation2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31;
            Object[] result2 = new Object[1];
            decodeChars(true, encoded2, offset2, length2, rotation2, result2);
            String message = ((String) result2[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Queues the binder so a waiting getter wakes up. LinkedBlockingQueue rejects null, so a null
     * binder throws NullPointerException here.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = 2 % 2;
        int i1 = slotA + 1;
        slotB = i1 % 128;
        int i2 = i1 % 2;
        binderQueue.add(iBinder);
        int i3 = slotB + 85;
        slotA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Decodes an encoded char array: shifts each char by the offset, transforms it through a
     * reflectively loaded method, then optionally rotates and reverses the result. The decoded
     * string is stored in {@code out[0]}.
     */
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation,
            Object[] out) {
        try {
            int i = 2 % 2;
            // The state object's fields hold the loop index (startTime), the current input code
            // (repeatCount) and the rotation amount (repeatMode).
            setRepeatMode state = new setRepeatMode();
            char[] chars = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // The char cast keeps the low 16 bits of offset plus code.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char c = chars[index];
                int seed = keySeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // The transform is first looked up by a numeric key. When that lookup yields
                    // null, it is resolved through the loader as a static method taking two ints
                    // and returning a Character.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getSize(0)
                                + 3569), android.os.Process.getGidForName("") + 1231,
                                24 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper, so the transform's own exception is the one
                    // that propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                // advances the state's index
                try {
                    // The loop has no increment of its own, so it ends only because this call
                    // changes state.startTime.
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55686);
                        int i1 = TextUtils.indexOf("", "", 0, 0) + 2350;
                        int i2 = 45 - View.MeasureSpec.getMode(0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i1, i2, 955972656, false,
                                decodeLookupName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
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
            // Rotates left by rotation places, which must not exceed length for the copies to stay
            // in bounds. For example, "abcde" with rotation 2 moves "ab" to the end and gives
            // "cdeab". Zero or a negative rotation leaves the chars unchanged.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            // Which indexing form fills each slot depends on the parity of phaseCounter + 89. The
            // second form copies chars[length - 1 - i], so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int i3 = phaseCounter + 89;
                    phaseIndex = i3 % 128;
                    if (i3 % 2 == 0) {
                        reversed[state.startTime] = chars[length / state.startTime >> 1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                char key = (char) (Color.argb(0, 0, 0, 0) + 55686);
                                int i1 = 2350 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int i2 = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i1, i2,
                                        955972656, false, decodeLookupName(b1, b2, (byte) b2),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                char key = (char) (55686 - Gravity.getAbsoluteGravity(0, 0));
                                int i1 = (android.os.Process.myTid() >> 22) + 2350;
                                int i2 = View.resolveSizeAndState(0, 0, 0) + 45;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i1, i2,
                                        955972656, false, decodeLookupName(b1, b2, (byte) b2),
                                        new Class[]{Object.class, Object.class});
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
                    int i4 = phaseIndex + 119;
                    phaseCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The reversed copy replaces the working array before the string is built.
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Leaves the queue untouched, so a binder queued before the disconnect can still be taken
        // by a getter.
        int i = 2 % 2;
        int i1 = slotA + 91;
        slotB = i1 % 128;
        int i2 = i1 % 2;
    }

    // Builds the lookup name passed to the reflective method loader from the decode table.
    private static String decodeLookupName(short s, short s1, short s2) {
        // s sets the starting byte value, s1 the starting table position, and s2 the count of
        // bytes (s2 * 3 + 1).
        int value = s * 4 + 106;
        byte[] table = decodeTable;
        int lastIndex = s2 * 3;
        int position = s1 * 2 + 4;
        byte[] bytes = new byte[lastIndex + 1];
        done: {
            int delta;
            int next;
            if (table == null) {
                delta = lastIndex;
                next = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                next = current + 1;
                if (current == lastIndex) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                value += -delta;
                position++;
                int current = next;
                bytes[current] = (byte) value;
                next = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = table[position];
            }
        }
        // The hibyte constructor maps each byte to a char in the range 0 to 255 without using a
        // charset.
        return new String(bytes, 0);
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked ones included, is
     * thrown as it is. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees that the path ends. The method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
