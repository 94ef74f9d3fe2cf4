/*
 * Proxies calls to a remote auth service over a binder: the constructor hands the binder and a
 * descriptor built by decodeDescriptor to the base zza, and each public method gets a Parcel from
 * zza(), writes a callback and its arguments through zzc helpers, then sends it with zzc(code,
 * parcel). The transaction code each method sends is picked from the parity of the shared static
 * counters evenCounter and oddCounter, which the methods update as they run. The code a call sends
 * therefore depends on which calls came before it. decodeChars and decodeString build strings at
 * run time from encoded data.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionLookup;

public final class zzp extends zza implements IInterface {
    /**
     * Bytes read by decodeString, starting at index 4*indexKey+4; each one is subtracted from the
     * running value to give the next output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeEvenCounter and decodeOddCounter change only in decodeChars' rotation branch;
     * evenCounter and oddCounter are read by the public methods to choose transaction codes, and
     * every update reduces them mod 128, keeping them in 0..127.
     */
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Passed as the second int argument to the per-character transform method in decodeChars.
     */
    private static int charKey;

    static {
        nameSeed = 88;
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        charKey = 2032332288;
    }

    /**
     * The descriptor is decoded again on every construction; intern() makes the copies share one
     * String instance.
     */
    zzp(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    // Decodes the binder interface descriptor passed to the base proxy.
    private static String decodeDescriptor() {
        char[] encoded = {};
        // The platform values shifted right by 16 are well under 65536, so the shifts give 0,
        // leaving offset 277 and length 59.
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 277;
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 59;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot and is positive, so the sign term is 1 and rotation
        // is 39.
        int rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38;
        Object[] result = new Object[1];
        decodeChars(false, encoded, offset, length, rotation, result);
        return ((String) result[0]).intern();
    }

    // Shifts each char by offset, transforms it through a reflectively resolved method,
    // then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        // encoded must hold at least length chars. Each char is shifted by offset, passed with
        // charKey to a method resolved by reflection, and stored; the result is then rotated and
        // optionally reversed.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            // Nothing in the loop body changes state.startTime except the reflective advance call,
            // so the loop relies on that call to move to the next index.
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char c = decoded[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) c;
                    // Cached method is reused; on a miss it is resolved from numeric keys with an
                    // (int, int) signature, and its return value is cast to Character.
                    Object transformMethod = ReflectionLookup.getCachedMethod(1491260413);
                    if (transformMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        transformMethod = ReflectionLookup.resolveMethod((char) ((threadTime < -1L
                                ? -1 : threadTime == -1L ? 0 : 1) + 3568),
                                1230 - TextUtils.getOffsetAfter("", 0), 24 - Drawable.resolveOpacity(0, 0), 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable th) {
                    // Reflective invoke wraps exceptions thrown inside the target, so the cause is
                    // rethrown to surface the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionLookup.getCachedMethod(716388514);
                    if (advanceMethod == null) {
                        char c2 = (char) (Drawable.resolveOpacity(0, 0) + 55686);
                        int nameOffset = TextUtils.indexOf("", "", 0, 0) + 2350;
                        int nameLength = android.os.Process.getGidForName("") + 46;
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        advanceMethod = ReflectionLookup.resolveMethod(c2, nameOffset, nameLength, 955972656, false,
                                decodeString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Left-rotates decoded by rotation places, which must not exceed length. For example,
            // length 5 with rotation 2 turns "abcde" into "cdeab": copy[2..4] fills positions 0..2
            // and copy[0..1] fills 3..4.
            if (rotation > 0) {
                int counter = decodeOddCounter + 45;
                decodeEvenCounter = counter % 128;
                int parity = counter % 2;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                int nextCounter = decodeEvenCounter + 55;
                decodeOddCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // decodeDescriptor passes false, so its descriptor skips this branch.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ReflectionLookup.getCachedMethod(716388514);
                        if (advanceMethod == null) {
                            char c = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                            int nameOffset = MotionEvent.axisFromString("") + 2351;
                            int nameLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            advanceMethod = ReflectionLookup.resolveMethod(c, nameOffset, nameLength, 955972656,
                                    false, decodeString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Rethrows any throwable, checked ones included, unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte array of length 1 - 4*lengthKey. The first byte comes from startKey, and each
     * later byte is the previous value minus the next source byte. The loop returns once position
     * reaches last.
     */
    private static String decodeString(int lengthKey, int startKey, int indexKey) {
        int index = indexKey * 4 + 4;
        int scaled = lengthKey * 4;
        int value = startKey * 3 + 106;
        byte[] source = nameBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            int next = index;
            next++;
            value = last + -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor gives every char a high byte of 0, so each char is in
                // 0..255.
                return new String(result, 0);
            }
            byte b = source[index];
            index++;
            value += -b;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, letting a checked exception escape
     * without a throws clause; the method never returns, and its return type lets callers write
     * "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Picks code 3 when evenCounter+75 is even, else 2; with evenCounter 0 the sum 75 is odd, so
     * code 2 is sent. zzd never changes evenCounter, so it picks the same code until another
     * method updates that counter.
     */
    public final void zzd(IStatusCallback iStatusCallback, zzbw authSettings) {
        int i = 2 % 2;
        int branch = evenCounter + 75;
        oddCounter = branch % 128;
        if (branch % 2 == 0) {
            Parcel newParcel = zza();
            zzc.zzd(newParcel, iStatusCallback);
            zzc.zzc(newParcel, authSettings);
            zzc(3, newParcel);
        } else {
            Parcel newParcel = zza();
            zzc.zzd(newParcel, iStatusCallback);
            zzc.zzc(newParcel, authSettings);
            zzc(2, newParcel);
        }
        int next = evenCounter + 123;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 37 / 0;
        }
    }

    /**
     * Picks code 2 when evenCounter+71 is even, else 4; with evenCounter 0 the sum is 71, giving
     * code 4.
     */
    public final void zze(zzm accountChangeEventsCallback, AccountChangeEventsRequest accountChangeEventsRequest) {
        int i = 2 % 2;
        int branch = evenCounter + 71;
        oddCounter = branch % 128;
        if (branch % 2 == 0) {
            Parcel newParcel = zza();
            zzc.zzd(newParcel, accountChangeEventsCallback);
            zzc.zzc(newParcel, accountChangeEventsRequest);
            zzc(2, newParcel);
        } else {
            Parcel newParcel = zza();
            zzc.zzd(newParcel, accountChangeEventsCallback);
            zzc.zzc(newParcel, accountChangeEventsRequest);
            zzc(4, newParcel);
        }
        // Writing evenCounter here changes the code that the next zzd, zze or zzf call picks.
        int next = oddCounter + 55;
        evenCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Sends code 0 when evenCounter+57 is even, else 1. The write order of callback, account,
     * string and bundle must match the order the service reads them in.
     */
    public final void zzf(zzo accountTokenCallback, Account account, String str, Bundle bundle) {
        int i = 2 % 2;
        int branch = evenCounter + 57;
        oddCounter = branch % 128;
        Parcel newParcel;
        int code;
        if (branch % 2 == 0) {
            newParcel = zza();
            zzc.zzd(newParcel, accountTokenCallback);
            zzc.zzc(newParcel, account);
            newParcel.writeString(str);
            zzc.zzc(newParcel, bundle);
            code = 0;
        } else {
            newParcel = zza();
            zzc.zzd(newParcel, accountTokenCallback);
            zzc.zzc(newParcel, account);
            newParcel.writeString(str);
            zzc.zzc(newParcel, bundle);
            code = 1;
        }
        zzc(code, newParcel);
    }

    /**
     * Branches on oddCounter, not evenCounter: code 18 when oddCounter+91 is odd, else 6. With
     * oddCounter 1 the sum is 92, giving code 6.
     */
    public final void zzg(zzk accountInfoCallback, Account account) {
        int i = 2 % 2;
        int branch = oddCounter + 91;
        evenCounter = branch % 128;
        Parcel newParcel;
        int code;
        if (branch % 2 != 0) {
            newParcel = zza();
            zzc.zzd(newParcel, accountInfoCallback);
            zzc.zzc(newParcel, account);
            code = 18;
        } else {
            newParcel = zza();
            zzc.zzd(newParcel, accountInfoCallback);
            zzc.zzc(newParcel, account);
            code = 6;
        }
        zzc(code, newParcel);
        int next = oddCounter + 99;
        evenCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Always sends code 3 and writes the callback, then the string; the counter arithmetic does
     * not affect which code is sent.
     */
    public final void zzh(zzk accountInfoCallback, String str) {
        int i = 2 % 2;
        int branch = oddCounter + 103;
        evenCounter = branch % 128;
        int parity = branch % 2;
        Parcel newParcel = zza();
        zzc.zzd(newParcel, accountInfoCallback);
        newParcel.writeString(str);
        zzc(3, newParcel);
        int next = oddCounter + 19;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
