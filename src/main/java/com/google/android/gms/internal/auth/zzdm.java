/*
 * Wraps another zzdj and computes its value on the first zza() call, keeping it in zzc. The
 * volatile field zzb holds the delegate until the value is ready and is then swapped for the
 * shared zzdl.zza object, which marks completion and drops this instance's reference to the
 * delegate. zza() reads zzb outside the lock and rereads it inside, so the delegate runs at most
 * once. toString shows either the value or the pending delegate inside prefixes from decode.
 * decode shifts chars, passes each through a cached reflective method, then rotates and reverses
 * the result.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import guard.MethodCache;
import guard.ShiftCursor;

// Memoizing supplier: once computed, the delegate is replaced by the zzdl.zza marker.
final class zzdm implements zzdj {
    /**
     * Second argument to the per-char method in decode, assigned by initKeyChar from the static
     * block.
     */
    private static int keyChar;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeTick;
    private static int decodeTock;
    private static int tick;
    private static int tock;
    private static int initTick;
    private static int initTock;
    /**
     * Completion marker compared by reference. If the constructor is given this same object, zza()
     * treats the value as ready and returns null without calling anything.
     */
    private static final zzdj zza;
    @CheckForNull
    private Object zzc;
    /**
     * The volatile write of the marker after zzc is set publishes zzc to threads that later read
     * the marker.
     */
    private volatile zzdj zzb;

    static {
        NAME_SEED = 160;
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        initTick = 0;
        initTock = 1;
        initKeyChar();
        zza = zzdl.zza;
        // With initTock at 1 the sum is 24, which is even, so the static block completes normally.
        int next = initTock + 23;
        initTick = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = tock + 77;
        tick = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Object current = this.zzb;
        // A reference match with the marker means the value is ready. Otherwise current stays the
        // delegate and its own toString is used.
        if (current == zza) {
            String valueText = String.valueOf(zzc);
            char[] encoded = {};
            int offset = android.os.Process.getGidForName("") + 205;
            int length = 24 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int rotation = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] result = new Object[1];
            decode(true, encoded, offset, length, rotation, result);
            String prefix = ((String) result[0]).intern();
            current = new StringBuilder(prefix).append(valueText).append(">").toString();
            int step = tick + 87;
            tock = step % 128;
            int stepParity = step % 2;
        }
        // String.valueOf yields "null" rather than failing when the constructor was given null.
        String currentText = String.valueOf(current);
        char[] encoded = {};
        int offset = 206 - TextUtils.indexOf("", '0', 0, 0);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
        int rotation = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decode(true, encoded, offset, length, rotation, result);
        String prefix = ((String) result[0]).intern();
        return new StringBuilder(prefix).append(currentText).append(")").toString();
    }

    @Override
    public final Object zza() {
        // The field is read once here for the fast path. Inside the lock it is read again because
        // another thread may have finished while this one waited.
        zzdj current = this.zzb;
        zzdj done = zzdm.zza;
        if (current != done) {
            synchronized (this) {
                if (this.zzb != done) {
                    // If the delegate throws, zzb still holds it and the next call retries. zzc
                    // must be written before the marker so readers of the marker see the value.
                    Object value = zzc = this.zzb.zza();
                    this.zzb = done;
                    return value;
                }
            }
        }
        return zzc;
    }

    // Shifts each char, passes it through a reflectively loaded method, then rotates and optionally reverses.
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            ShiftCursor cursor = new ShiftCursor();
            // The output size comes from length, not encoded.length, so encoded must hold at least
            // length chars.
            char[] decoded = new char[length];
            cursor.index = 0;
            int next = decodeTick + 93;
            decodeTock = next % 128;
            int parity = next % 2;
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index];
                // The shift wraps at 16 bits: offset 206 applied to char 65500 gives 170.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char shiftedChar = decoded[position];
                int key = keyChar;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shiftedChar;
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 3569), TextUtils.getOffsetBefore("", 0) + 1230,
                                View.MeasureSpec.getMode(0) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The method's result replaces the shifted char at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = charValue;
                // Nothing else in this loop changes cursor.index, so ending the while depends on
                // this call moving it forward.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char loadKey = (char) (55686 - (android.os.Process.myTid() >> 22));
                        int loadOffset = 2350 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int loadLength = 45 - Drawable.resolveOpacity(0, 0);
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        method = MethodCache.load(loadKey, loadOffset, loadLength, 955972656, false,
                                buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Left rotation by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB.
            // The first chars go to the end and the rest move to the front, so rotation must not
            // exceed length.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            if (reverse) {
                int reverseStep = decodeTock + 107;
                decodeTick = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 != 0) {
                    reversed = new char[length];
                    cursor.index = 1;
                } else {
                    reversed = new char[length];
                    cursor.index = 0;
                }
                while (cursor.index < length) {
                    int step = decodeTick + 71;
                    decodeTock = step % 128;
                    Throwable error;
                    if (step % 2 == 0) {
                        reversed[cursor.index] = decoded[length << cursor.index << 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char loadKey = (char) (55686 - (android.os.Process.myPid() >> 22));
                                int loadOffset = 2350 - Color.argb(0, 0, 0, 0);
                                int loadLength = (android.os.Process.myTid() >> 22) + 45;
                                byte minusOne = (byte) -1;
                                byte zeroByte = (byte) (minusOne + 1);
                                method = MethodCache.load(loadKey, loadOffset, loadLength, 955972656, false,
                                        buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue returns to the while check. The catch runs only when the
                            // reflective call failed.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        // Copies back to front: with length 4, index 0 takes decoded[3] and index
                        // 3 takes decoded[0].
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char loadKey = (char) (55686 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int loadOffset = View.MeasureSpec.getSize(0) + 2350;
                                int loadLength = 45 - View.resolveSizeAndState(0, 0, 0);
                                byte minusOne = (byte) -1;
                                byte zeroByte = (byte) (minusOne + 1);
                                method = MethodCache.load(loadKey, loadOffset, loadLength, 955972656, false,
                                        buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // The target's own exception is rethrown in preference to the reflection
                    // wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The reversed copy becomes the result only after the loop has filled it.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Must run before decode is used; the static block calls it first.
     */
    static void initKeyChar() {
        keyChar = 2032332511;
    }

    /**
     * Takes the delegate that zza() will call once; it is dropped after the value is computed.
     */
    zzdm(zzdj zzb) {
        this.zzb = zzb;
    }

    // Builds a method name from the running differences stored in NAME_BYTES.
    private static String buildName(int readBase, byte sizeFactor, int valueSeed) {
        byte[] source = NAME_BYTES;
        // At the call site buildName(-1, 0, 0), readIndex is 3, value is 106 and out has one byte.
        // The loop writes 106 and returns before reading source. A negative sizeFactor such as -1
        // gives five bytes, read from index 4 onward.
        int value = valueSeed * 2 + 106;
        int scaled = sizeFactor * 4;
        int readIndex = readBase + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int writeIndex;
        if (source == null) {
            writeIndex = 0;
            value += -last;
        } else {
            writeIndex = 0;
        }
        while (true) {
            readIndex++;
            out[writeIndex] = (byte) value;
            if (writeIndex == last) {
                return new String(out, 0);
            }
            byte delta = source[readIndex];
            writeIndex++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes undeclared. The method never
     * returns; the return type serves throw statements.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
