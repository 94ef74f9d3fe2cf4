/*
 * Service-side binder stub. The constructor builds an interface descriptor with the private
 * decoder a and registers the object under it with attachInterface, so queryLocalInterface for
 * that descriptor returns this object. Incoming calls arrive at onTransact. System transaction
 * codes go to Binder first; for all other codes the interface token is checked before the call
 * goes on to the protected zza dispatcher. In this class zza throws on every call, so working
 * dispatch has to come from a subclass that overrides it. The static counters are shared by all
 * instances and rewritten without locking.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodRegistry;

public class zzb extends Binder implements IInterface {
    /**
     * Byte table read by $$c; for the arguments a passes, $$c returns after the first byte and
     * never indexes it.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Key that a passes with each character to the first reflected method.
     */
    private static int c$s14$0;

    static {
        $$b = 96;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        c$s14$0 = 2032332478;
    }

    protected zzb(String str) {
        // The descriptor comes from a, run on an empty source array with arguments computed from
        // platform calls.
        char[] toCharArray = {};
        int tapDelay = 106 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int scrollDelay = 56 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr = new Object[1];
        a(false, toCharArray, tapDelay, scrollDelay, 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), objArr);
        // attachInterface records this object and the interned descriptor, which onTransact later
        // checks incoming tokens against through getInterfaceDescriptor.
        attachInterface(this, ((String) objArr[0]).intern());
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int check = 2 % 2;
        // Codes above this value are system transactions handled by Binder itself.
        if (code > 16777215) {
            int next = deleteDirectoryFromInternalStoragedefault + 91;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
            // 16777215 is 0xFFFFFF, IBinder.LAST_CALL_TRANSACTION; when Binder's own handling
            // returns false, the call still falls through to zza.
            if (super.onTransact(code, data, reply, flags)) {
                int next2 = deleteDirectoryFromInternalStoragedefault + 75;
                bitmapToByteArray = next2 % 128;
                int parity2 = next2 % 2;
                return true;
            }
        } else {
            // Reads the token written by the caller's writeInterfaceToken and throws
            // SecurityException when it differs from this stub's descriptor, so a mismatched
            // parcel never reaches zza.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The result of zza is returned as the transaction result, and true means the code was
        // handled.
        return zza(code, data, reply, flags);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void a(boolean reverse, char[] source, int offset, int length, int rotation, Object[] out) {
        try {
            int check = 2 % 2;
            // state.startTime is the character index and is passed to the second reflected method
            // after each character; nothing here increments it, so the loop moves forward only
            // through that call.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable error;
            decode:
            while (true) {
                if (state.startTime < length) {
                    state.repeatCount = source[state.startTime];
                    // Each char is first source char plus offset, then replaced by the reflected
                    // method's result for that char and the key.
                    chars[state.startTime] = (char) (offset + state.repeatCount);
                    int index = state.startTime;
                    char current = chars[index];
                    int key = c$s14$0;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The lookup by id runs first, and resolve builds the method from the
                        // computed arguments only when the lookup yields null.
                        Object method = MethodRegistry.lookup(1491260413);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (3568
                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 24, 1252726639, false, "",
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
                            char first = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 55686);
                            int second = TextUtils.getOffsetAfter("", 0) + 2350;
                            int third = 45 - KeyEvent.keyCodeFromString("");
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.resolve(first, second, third, 955972656, false,
                                    $$c(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int next = $11 + 5;
                    $10 = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Left rotation: with chars wxyz and rotation 1, copy[1..3] moves to the front and
                // copy[0] to the end, giving xyzw; a rotation larger than length makes arraycopy
                // throw.
                if (rotation > 0) {
                    int next = $11 + 15;
                    $10 = next % 128;
                    int parity = next % 2;
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                }
                // Copies the buffer back to front into a new array, so xyzw becomes zyxw; the
                // index again advances only through the reflected call on state.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    while (state.startTime < length) {
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55686);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int second = 2351 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int third = TextUtils.indexOf("", "") + 45;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(first, second, third, 955972656, false,
                                        $$c(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = reversed;
                }
                // The result goes to out[0], so callers must pass an array with at least one slot.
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

    /**
     * Dispatch hook that onTransact calls for every code it did not finish itself; here it ends in
     * throw null, a NullPointerException for every call. Being protected and non-final, it can be
     * overridden.
     */
    protected boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int check = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 121;
        bitmapToByteArray = next % 128;
        int parity = next % 2;
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        int check = 2 % 2;
        // On the first call, with bitmapToByteArray still 0, next is 123, which is odd, so no
        // throw; reduced then becomes 162 and bitmapToByteArray 34. Later results depend on what
        // onTransact and zza wrote.
        int next = bitmapToByteArray + 123;
        int reduced = next % 128;
        deleteDirectoryFromInternalStoragedefault = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        reduced += 39;
        bitmapToByteArray = reduced % 128;
        int parity = reduced % 2;
        // The stub is its own binder, so a local caller gets this object back rather than a proxy.
        return this;
    }

    // Builds a short string from the byte table; used as a lookup name.
    private static String $$c(byte size, short seed, int start) {
        // last is the final index, size*4; a passes size 0, seed 0 and start -1, so last is 0 and
        // a single byte seed*4+106 is written before any table entry is subtracted.
        int last = size * 4;
        int value = seed * 4 + 106;
        int position = start + 4;
        byte[] source = $$a;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value += -source[position];
        }
    }

    /**
     * The cast to T is erased, so checked exceptions escape unwrapped; the RuntimeException return
     * type exists only so callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
