/*
 * Client-side binder proxy that holds a remote IBinder and an interface descriptor string. The
 * constructor builds the descriptor once, through the private decoder a, and interns it. To make a
 * call, a caller gets a Parcel from zza(), which already carries that descriptor as its interface
 * token, writes its arguments into it, and passes it to zzb. zzb sends the parcel across the
 * binder and checks the reply for a remote exception. The static int fields are counters shared by
 * every instance and rewritten on calls without locking. The methods a and $$c run only while the
 * constructor builds the descriptor.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodRegistry;

public class zza implements IInterface {
    /**
     * Byte table that $$c walks when building a lookup name; for the all-zero arguments a passes,
     * $$c returns before reading any entry.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int c$s14$0;
    /**
     * Remote binder that zzb transacts on and asBinder returns; final and set once in the
     * constructor.
     */
    private final IBinder zza;
    /**
     * Descriptor written as the token of every Parcel from zza(); a receiving stub that calls
     * enforceInterface rejects a parcel whose token differs from its own descriptor.
     */
    private final String zzb;

    static {
        $$b = 206;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        // Key passed to the first reflected method in a, as its second int argument, together with
        // each character.
        c$s14$0 = 2032332454;
    }

    protected final Parcel zza() {
        int check = 2 % 2;
        bitmapToByteArray = (byteArrayToBitmap + 109) % 128;
        int next = (byteArrayToBitmap + 109) % 2;
        // Parcel.obtain draws from the platform pool; the caller owns this parcel until it hands
        // it to zzb, which recycles it.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The token has to go in before any argument, because the receiving side reads it first
        // with enforceInterface.
        parcel.writeInterfaceToken(zzb);
        int next2 = (byteArrayToBitmap + 57) % 128;
        bitmapToByteArray = next2;
        // Nothing in this class assigns byteArrayToBitmap, so it stays 1; next2 is then 58, which
        // is even, and the parcel is returned.
        if (next2 % 2 != 0) {
            throw null;
        }
        return parcel;
    }

    /**
     * Synchronous send: byteArrayToBitmap stays 1, so next is 30, which is even, and flags is 0
     * rather than the one-way flag 1.
     */
    protected final void zzb(int code, android.os.Parcel data) {
        try {
            int check = 2 % 2;
            int next = byteArrayToBitmap + 29;
            bitmapToByteArray = next % 128;
            int flags = next % 2 != 0 ? 1 : 0;
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                // Sends with the constant transaction code 1; readException rethrows any exception
                // the remote side wrote into the reply.
                zza.transact(1, data, reply, flags);
                reply.readException();
            } finally {
                // The finally block recycles both parcels even when transact or readException
                // throws, so the caller must not touch data after this call.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // rethrow$ lets a checked RemoteException pass out without a throws clause.
            throw rethrow$(th);
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void a(boolean reverse, char[] source, int offset, int length, int rotation, Object[] out) {
        try {
            int check = 2 % 2;
            // CipherState carries the character index in startTime and is passed to the second
            // reflected method after each character; this method never increments startTime
            // itself, so the loop moves forward only through that call.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable error;
            decode:
            while (true) {
                if (state.startTime < length) {
                    state.repeatCount = source[state.startTime];
                    // Each output char starts as the source char plus offset and is then replaced
                    // by what the reflected method returns for that char and key.
                    chars[state.startTime] = (char) (offset + state.repeatCount);
                    int index = state.startTime;
                    char current = chars[index];
                    int key = c$s14$0;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The method is first looked up by id, and it is built with resolve from
                        // the computed arguments only when the lookup yields null.
                        Object method = MethodRegistry.lookup(1491260413);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 3569), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1230,
                                    24 - Gravity.getAbsoluteGravity(0, 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(716388514);
                        if (method == null) {
                            char first = (char) (55685 - MotionEvent.axisFromString(""));
                            int second = 2350 - View.resolveSize(0, 0);
                            int third = View.combineMeasuredStates(0, 0) + 45;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.resolve(first, second, third, 955972656, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int next = $10 + 119;
                    $11 = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Left rotation by rotation places: with chars abcde and rotation 2, copy[2..4]
                // moves to the front and copy[0..1] to the end, giving cdeab; a rotation larger
                // than length makes arraycopy throw.
                if (rotation > 0) {
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    int next = $10 + 91;
                    $11 = next % 128;
                    int parity = next % 2;
                }
                // Builds the result back to front in a new array, so cdeab becomes baedc; as in
                // the first loop, the index advances only through the reflected call on state.
                if (reverse) {
                    int next = $10 + 15;
                    $11 = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    while (state.startTime < length) {
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char first = (char) (55687 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int second = 2351 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int third = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(first, second, third, 955972656, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    int next2 = $10 + 75;
                    $11 = next2 % 128;
                    int parity2 = next2 % 2;
                    chars = reversed;
                }
                // The caller reads the result from out[0], so out needs at least one slot.
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps failures; rethrow the underlying cause when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        int check = 2 % 2;
        int next = byteArrayToBitmap + 55;
        bitmapToByteArray = next % 128;
        // With byteArrayToBitmap fixed at 1, next is 56, which is even, so the stored binder is
        // returned.
        if (next % 2 != 0) {
            throw null;
        }
        return this.zza;
    }

    protected zza(IBinder iBinder, String str) {
        // The binder is stored before the descriptor is built, so zza stays set even if decoding
        // throws.
        this.zza = iBinder;
        char[] toCharArray = {};
        int keyRepeatDelay = 115 - KeyEvent.keyCodeFromString("");
        int indexOf = 52 - TextUtils.lastIndexOf("", '0', 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr = new Object[1];
        // Passes an empty source array, with offset, length and rotation computed from platform
        // calls; the decoded text ends up in objArr[0].
        a(false, toCharArray, keyRepeatDelay, indexOf, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), objArr);
        // Interning lets equal descriptor strings share one String instance.
        this.zzb = ((String) objArr[0]).intern();
    }

    // Builds a short string from the byte table; used as a lookup name.
    private static String $$c(int seed, short start, byte size) {
        // The first byte is seed*3+106, and each later byte adds the next table entry; length is 1
        // - size*2, so size 0 gives one byte. new String(bytes, 0) uses high byte 0, so each char
        // equals its byte's unsigned value.
        int value = seed * 3 + 106;
        int length = 1 - size * 2;
        byte[] source = $$a;
        int position = 3 - start * 3;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            value += source[position];
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
