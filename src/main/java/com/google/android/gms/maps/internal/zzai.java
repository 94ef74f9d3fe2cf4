/*
 * Implements the calling side of a binder interface: zzd writes a Location into a parcel and sends
 * it as transaction 2. The interface descriptor handed to the superclass is produced by
 * decodeString each time an instance is built. decodeString rewrites a char array one position at
 * a time. For each position it calls two methods fetched from MethodRegistry by numeric id, and
 * loads them when the lookup misses. The static state and counter fields are updated along the
 * way, but only stateB's counterpart in zzd affects any branch.
 */
package com.google.android.gms.maps.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.MethodRegistry;
import decoding.XorCipherState;

public final class zzai extends com.google.android.gms.internal.maps.zza implements zzaj {
    /**
     * Mixed with a constant before prepare, then passed unchanged as the third argument of every
     * per-character transform.
     */
    private static long decodeKey = -7540280867707195413L;
    private static final int encodedLength = 152;
    private static final byte[] encodedBytes = {};
    /**
     * stateA and stateB are only read to compute each other, so their values never reach the
     * decoded characters.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * counterA is only written; counterB is read in zzd but never assigned in this class, so it
     * stays 1.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    zzai(IBinder binder) {
        // The descriptor is computed before super runs, so decoding happens on every construction;
        // intern makes all instances share one String object.
        super(binder, decodeInterfaceName());
    }

    private static String decodeInterfaceName() {
        char[] encodedChars = {};
        int xorKey = Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decodeString(encodedChars, xorKey, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final void zzd(Location location) {
        counterA = (counterB + 111) % 128;
        // The Location is serialized by the shared parcel helper, and the parcel then goes out as
        // transaction code 2, so the receiving side must read the same layout for that code.
        Parcel parcel = zza();
        com.google.android.gms.internal.maps.zzc.zzd(parcel, location);
        zzc(2, parcel);
        // counterB is 1, so next is 100; 100 % 2 is 0, the throw branch is skipped, and counterA
        // becomes 100.
        int next = counterB + 99;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Each character after the four-char header is rewritten in place by reflectively resolved transforms.
    private static void decodeString(char[] encodedChars, int xorKey, Object[] result) {
        try {
            XorCipherState cipher = new XorCipherState();
            // The first four characters of the prepared array act as a repeating header key, and
            // only the characters after them are rewritten.
            char[] inputData = XorCipherState.prepare(decodeKey ^ 0x8adcf6a32406767L, encodedChars, xorKey);
            cipher.index = 4;
            stateB = (stateA + 77) % 128;
            while (cipher.index < inputData.length) {
                stateA = (stateB + 27) % 128;
                cipher.offset = cipher.index - 4;
                int target = cipher.index;
                // index % 4 cycles through the header, so index 9 is XORed with header character
                // 1.
                long mixed = inputData[cipher.index] ^ inputData[cipher.index % 4];
                long offset = cipher.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The method is cached in the registry under this id and loaded only on a
                    // miss. It takes (long, long, long) and returns a Character, so a boxed
                    // non-Character result would fail the cast.
                    Object method = MethodRegistry.lookup(34959550);
                    if (method == null) {
                        method = MethodRegistry.load((char) (33042 - KeyEvent.keyCodeFromString("")),
                                TextUtils.getOffsetBefore("", 0) + 3672,
                                17 - ExpandableListView.getPackedPositionChild(0L), 274510892, false,
                                decodeName((byte) 0, (byte) 1, (byte) 0),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets the original exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                inputData[target] = decoded;
                try {
                    // The loop has no increment of its own, so this call must advance cipher.index
                    // or the while loop never ends.
                    Object[] args = {cipher, cipher};
                    Object method = MethodRegistry.lookup(-568788433);
                    if (method == null) {
                        method = MethodRegistry.load((char) (Gravity.getAbsoluteGravity(0, 0) + 41334),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3107,
                                45 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -867090755, false,
                                decodeName((byte) 0, (byte) 0, (byte) 0),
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
            // Drops the four header characters, so a 10-character prepared array yields a
            // 6-character string.
            result[0] = new String(inputData, 4, inputData.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeName(int length, short wordIndex, int offset) {
        byte[] src = encodedBytes;
        // For the arguments used here (0, 1, 0), current is 4, cursor is 113 and destLength is 1.
        // One byte is written and the method returns before src is read; src is only consulted
        // when destLength exceeds 1.
        int current = 4 - length * 4;
        int cursor = wordIndex + 112;
        int destLength = 1 - offset * 3;
        byte[] dest = new byte[destLength];
        int k = 0;
        if (src == null) {
            cursor = -cursor + destLength;
            current++;
        }
        while (true) {
            int next = k + 1;
            dest[k] = (byte) cursor;
            if (next == destLength) {
                return new String(dest, 0);
            }
            cursor = -src[current] + cursor;
            current++;
            k = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged, and
        // the declared return type lets callers write throw rethrow(x) as a statement.
        throw (T) thrown;
    }
}
