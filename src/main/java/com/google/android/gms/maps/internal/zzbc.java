/*
 * Receives incoming Binder transactions that carry a Location and forwards each one to the
 * abstract zzb callback declared by zzbd. zza handles transaction code 1 only: it reads the
 * Location from the request parcel, calls zzb, and writes an empty success reply. The constructor
 * passes a string built by initName and decodeString to the superclass. decodeString runs two
 * reflectively resolved helpers, looked up by id in MethodRegistry, over each buffer position from
 * index 4 on.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.location.Location;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

public abstract class zzbc extends com.google.android.gms.internal.maps.zzb implements zzbd {
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        int i4 = toggleA + 113;
        toggleB = i4 % 128;
        int i5 = i4 % 2;
        if (i == 1) {
            // The Location is read from the parcel using its CREATOR, so the parcel must hold a
            // Location at this point.
            Location location = (Location) com.google.android.gms.internal.maps.zzc.zza(parcel, Location.CREATOR);
            com.google.android.gms.internal.maps.zzc.zzc(parcel);
            zzb(location);
            parcel2.writeNoException();
            int i6 = toggleB + 5;
            toggleA = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    private static final int KEY_SIZE = 22;
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Combined with a fixed mask to prepare the buffer, and also passed as-is to the per-character
     * helper.
     */
    private static long decodeKey = -2543172061882106878L;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int toggleA = 0;
    private static int toggleB = 1;

    // Decodes a string through reflectively resolved helper methods.
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // The buffer's first four chars act as a repeating mask and are left out of the final
            // string.
            char[] buffer = DecodeState.prepareBuffer(decodeKey ^ 0x8adcf6a32406767L, cArr, i);
            decodeState.start = 4;
            // start is changed only by the second reflective call on each pass, so the loop relies
            // on that call to advance it.
            while (decodeState.start < buffer.length) {
                int i3 = stateB + 3;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                decodeState.end = decodeState.start - 4;
                int i5 = decodeState.start;
                try {
                    // Each char is XORed with mask slot start % 4; for example, start = 5 uses
                    // buffer[1], and end = 1 is the position within the output.
                    Object[] args = {Long.valueOf(buffer[decodeState.start] ^ buffer[decodeState.start % 4]), Long.valueOf(decodeState.end), Long.valueOf(decodeKey)};
                    Object method = MethodRegistry.getCached(34959550);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33041);
                        int i6 = ExpandableListView.getPackedPositionType(0L) + 3672;
                        int i7 = 18 - (android.os.Process.myTid() >> 22);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodRegistry.resolve(c, i6, i7, 274510892, false,
                                decodeBytes(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    // The helper's Character result replaces the char in place, so later positions
                    // still see the unchanged mask at indexes 0 to 3.
                    buffer[i5] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so the helper's own exception is the one that
                    // propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = MethodRegistry.getCached(-568788433);
                    if (method == null) {
                        char c = (char) (41334 - Color.red(0));
                        int i6 = TextUtils.indexOf("", "", 0) + 3107;
                        int i7 = TextUtils.lastIndexOf("", '0', 0) + 46;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        method = MethodRegistry.resolve(c, i6, i7, -867090755, false,
                                decodeBytes(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i6 = stateA + 41;
                stateB = i6 % 128;
                int i7 = i6 % 2;
            }
            // Skips the four mask chars; a buffer of length n yields n - 4 chars.
            String str = new String(buffer, 4, buffer.length - 4);
            int i8 = stateA + 81;
            stateB = i8 % 128;
            int i9 = i8 % 2;
            objArr[0] = str;
        } catch (Throwable th2) {
            // Rethrows any throwable without declaring it.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * The decoded string is built before the superclass constructor runs.
     */
    public zzbc() {
        super(initName());
    }

    // Decodes the string handed to the superclass constructor.
    private static String initName() {
        // The length argument is the sign of elapsedRealtime, so it is -1, 0 or 1.
        char[] cArr = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] objArr = new Object[1];
        decodeString(cArr, i, objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * The array length is 1 - 2 * b; with b = 0 it holds one byte, and the method returns before
     * bArr is read.
     */
    private static String decodeBytes(short s, int i, byte b) {
        byte[] bArr = EMPTY_BYTES;
        int i2 = 1 - b * 2;
        int i3 = 3 - s * 2;
        int i4 = 113 - i;
        byte[] bArr2 = new byte[i2];
        int i5;
        if (bArr == null) {
            i4 += i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i4;
            i3++;
            if (i6 == i2) {
                return new String(bArr2, 0);
            }
            i4 += bArr[i3];
            i5 = i6;
        }
    }

    /**
     * Erased cast lets a checked throwable escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
