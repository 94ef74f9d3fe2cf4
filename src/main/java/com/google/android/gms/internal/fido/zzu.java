/*
 * Receives incoming Binder transactions that carry a Status and a PendingIntent. zza checks the
 * transaction code, unmarshals both objects from the parcel with their CREATORs, calls zzc.zzc on
 * the parcel, and hands the two objects to zzb. The constructor passes the superclass a string
 * that decryptName builds on each construction. decryptName drives decryptChars, which maps each
 * input char through a reflected method, may rotate and reverse the buffer, and returns the string
 * through a one-slot array. The static counters stateA to stateD are shared across all calls and
 * are advanced modulo 128 by these methods.
 */
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import o.MethodLookup;
import o.RepeatState;

public abstract class zzu extends zzb implements zzv {
    private static final byte[] STRING_TABLE = {};
    private static final int SEED = 137;
    /**
     * These counters stay in 0..127 because of their modulo-128 updates. The parity of stateC +
     * 117 decides which transaction code zza accepts.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Passed as the second int argument to the reflected per-character transform in decryptChars.
     */
    private static int cipherKey = 2032332300;

    private static String decryptName() {
        char[] chars = {};
        // getSize(0), combineMeasuredStates(0, 0) and green(0) all return 0, so the call is
        // decryptChars(true, chars, 279, 65, 12, out).
        int offset = 279 + View.MeasureSpec.getSize(0);
        int length = 65 - View.combineMeasuredStates(0, 0);
        int repeatMode = 12 - Color.green(0);
        Object[] out = new Object[1];
        decryptChars(true, chars, offset, length, repeatMode, out);
        // Interning lets every instance share one String object for the decoded value.
        return ((String) out[0]).intern();
    }

    public zzu() {
        super(decryptName());
    }

    @Override
    protected final boolean zza(int txnOrd, Parcel src,
            Parcel dst, int flags) throws android.os.RemoteException {
        int counter = stateC + 117;
        int next = counter % 128;
        stateD = next;
        // The accepted code depends on the parity of counter. With stateC 0, counter is 117, which
        // is odd, so only txnOrd 1 is handled; an even counter would accept txnOrd 0 instead.
        if (counter % 2 == 0 ? txnOrd == 0 : txnOrd == 1) {
            // Status is read before PendingIntent, so the sender must have written them in that
            // order.
            Status status = (Status) zzc.zza(src, Status.CREATOR);
            PendingIntent intent = (PendingIntent) zzc.zza(src, PendingIntent.CREATOR);
            zzc.zzc(src);
            zzb(status, intent);
            // Returning true reports the transaction as handled; the path below returns false for
            // codes it does not handle.
            return true;
        }
        // Example: with counter 117, next is 117 + 115 = 232, stateC becomes 104, and 232 is even,
        // so false is returned.
        next += 115;
        stateC = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Decodes cipherLength chars from cipherBuf into a String stored in screenBuf[0]. isAsc
     * requests a final reversal, and a positive startIdx requests a left rotation by that many
     * places.
     */
    private static void decryptChars(boolean isAsc, char[] cipherBuf, int cipherOffset, int cipherLength,
            int startIdx, Object[] screenBuf) {
        try {
            RepeatState tuple = new RepeatState();
            char[] plaintextBuf = new char[cipherLength];
            tuple.startTime = 0;
            // tuple.startTime serves as the loop index, but nothing in this method increments it,
            // so progress depends on the reflected call that receives tuple.
            while (tuple.startTime < cipherLength) {
                stateB = (stateA + 7) % 128;
                tuple.repeatCount = cipherBuf[tuple.startTime];
                // Each char is first shifted by cipherOffset, then replaced by the reflected
                // transform of that char and cipherKey.
                plaintextBuf[tuple.startTime] = (char)
                        (cipherOffset + tuple.repeatCount);
                int i = tuple.startTime;
                char c = plaintextBuf[i];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // A cached Method is reused when present; otherwise lookupMethod resolves one
                    // that takes two ints. The cast to Character means that method must return a
                    // char.
                    Method meth = (Method) MethodLookup.lookupCached(1491260413);
                    if (meth == null) {
                        meth = (Method) MethodLookup.lookupMethod((char) (3569 - KeyEvent.getDeadChar(0, 0)),
                                View.MeasureSpec.getSize(0) + 1230, 24 - Color.red(0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) meth.invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap target failures in InvocationTargetException, so the
                    // cause is rethrown to surface the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                plaintextBuf[i] = charValue;
                try {
                    Object[] args = new Object[]{tuple, tuple};
                    Object receiver = null;
                    Method meth = (Method) MethodLookup.lookupCached(716388514);
                    if (meth == null) {
                        char charAt = (char) (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        float floatValue = AudioTrack.getMinVolume();
                        int nameOffset = 2350 - (floatValue > 0.0f ?
                                1 : floatValue == 0.0f ? 0 : -1);
                        int nameMaximumOffset = 45 - TextUtils.indexOf("", "");
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        byte third = (byte) (second);
                        meth = (Method) MethodLookup.lookupMethod(charAt, nameOffset, nameMaximumOffset, 955972656,
                                false, decryptString(first, second, third), new Class[]{Object.class, Object.class});
                    }
                    meth.invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateA = (stateB + 121) % 128;
            }
            // Performs a left rotation through a copy. With "abcde" and startIdx 2, the first 2
            // chars move to the end, giving "cdeab". A startIdx above cipherLength makes arraycopy
            // throw.
            if (startIdx > 0) {
                tuple.repeatMode = startIdx;
                char[] wrapBuf = new char[cipherLength];
                System.arraycopy(plaintextBuf, 0, wrapBuf, 0, cipherLength);
                System.arraycopy(wrapBuf, 0, plaintextBuf,
                        cipherLength - tuple.repeatMode, tuple.repeatMode);
                System.arraycopy(wrapBuf, tuple.repeatMode, plaintextBuf,
                        0, cipherLength - tuple.repeatMode);
            }
            if (isAsc) {
                char[] ascBuf;
                int counter = stateA + 111;
                stateB = counter % 128;
                // The parity of counter picks a start index of 0 or 1; starting at 1 leaves
                // ascBuf[0] at its default char.
                if (counter % 2 == 0) {
                    ascBuf = new char[cipherLength];
                    tuple.startTime = 1;
                } else {
                    ascBuf = new char[cipherLength];
                    tuple.startTime = 0;
                }
                while (tuple.startTime < cipherLength) {
                    // Writes the buffer in reverse: index k gets the char from index cipherLength
                    // - k - 1.
                    ascBuf[tuple.startTime] = plaintextBuf[cipherLength -
                            tuple.startTime - 1];
                    try {
                        Object[] args = new Object[]{tuple, tuple};
                        Object receiver = null;
                        Method meth = (Method) MethodLookup.lookupCached(716388514);
                        if (meth == null) {
                            long uptime = SystemClock.uptimeMillis();
                            char charAt = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 55685);
                            int nameOffset = 2350 - Color.alpha(0);
                            float floatValue = TypedValue.complexToFloat(0);
                            int nameMaximumOffset = 45 - (floatValue > 0.0f ?
                                    1 : floatValue == 0.0f ? 0 : -1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            byte third = (byte) (second);
                            meth = (Method) MethodLookup.lookupMethod(charAt, nameOffset, nameMaximumOffset,
                                    955972656, false, decryptString(first, second, third),
                                    new Class[]{Object.class, Object.class});
                        }
                        meth.invoke(receiver, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int after = stateB + 125;
                stateA = after % 128;
                plaintextBuf = ascBuf;
            }
            // The result is handed back through the array instead of a return value.
            screenBuf[0] = new String(plaintextBuf);
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw lets the compiler treat this line as
            // terminating, while the original throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The first byte is 106 - 2 * layerNum, and each later byte is the previous one minus the next
     * STRING_TABLE entry, starting at index 4 - 3 * offset. The array holds 1 - 4 * count bytes,
     * and the loop stops when the write index reaches -4 * count. With count 0, which both callers
     * pass, one byte is written and the method returns before reading the table.
     */
    private static String decryptString(int layerNum, short offset, int count) {
        byte[] cipherBytes = STRING_TABLE;
        int cipherIdx = 4 - offset * 3;
        int scaledCount = count * 4;
        int value = 106 - layerNum * 2;
        byte[] plaintextBytes = new byte[1 - scaledCount];
        int limit = 0 - scaledCount;
        int delta;
        int plaintextIdx;
        if (cipherBytes == null) {
            delta = limit;
            plaintextIdx = 0;
        } else {
            int current = 0;
            plaintextBytes[current] = (byte) value;
            plaintextIdx = current + 1;
            if (current == limit) {
                return new String(plaintextBytes, 0);
            }
            delta = cipherBytes[cipherIdx];
        }
        while (true) {
            value += -delta;
            cipherIdx++;
            int current = plaintextIdx;
            plaintextBytes[current] = (byte) value;
            plaintextIdx = current + 1;
            if (current == limit) {
                break;
            }
            delta = cipherBytes[cipherIdx];
        }
        // The two-argument String constructor uses 0 as the high byte, so each char equals the low
        // eight bits of its byte.
        return new String(plaintextBytes, 0);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
