/*
 * Implements a client-side proxy for a map projection, converting between screen positions and
 * LatLng values over a binder. Every call follows the same steps. It takes a request parcel from
 * zza(), writes the arguments with zzc helpers, and sends the transaction with zzJ. It then reads
 * the result, which is a Parcelable or a strong binder wrapped as IObjectWrapper, and recycles the
 * reply. The descriptor passed to the superclass comes from decryptChars. That method decodes each
 * character through helpers resolved lazily via MethodCache, then optionally rotates and reverses
 * the result.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.ShiftState;

public final class zzbu extends com.google.android.gms.internal.maps.zza implements IProjectionDelegate {
    private static final byte[] emptyBytes = {};
    private static final int decodeKey;

    // Counters that only feed opaque branch conditions.
    private static int stateLow;
    private static int stateHigh;
    private static int counterLow;
    /**
     * counterLow is only ever set to counterHigh plus an odd number and counterHigh to counterLow
     * plus an odd number, both mod 128. Starting from 0 and 1, counterLow therefore always stays
     * even and counterHigh always odd.
     */
    private static int counterHigh;

    // Mask passed to the character decoding step.
    private static int maskInt;

    static {
        // maskInt is assigned only here, so every character decode uses the same mask.
        decodeKey = 249;
        stateLow = 0;
        stateHigh = 1;
        counterLow = 0;
        counterHigh = 1;
        maskInt = 2032332533;
    }

    zzbu(IBinder iBinder) {
        // The descriptor is decoded once per proxy construction and passed with the binder to the
        // superclass.
        super(iBinder, resolveDescriptor());
    }

    private static String resolveDescriptor() {
        char[] data = {};
        int offset = 163 - TextUtils.indexOf("", "", 0, 0);
        int length = 56 - TextUtils.indexOf("", "", 0, 0);
        // The shifted term is zero whenever the scroll delay is below 65536, leaving a rotation of
        // 41.
        int shift = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out = new Object[1];
        decryptChars(false, data, offset, length, shift, out);
        return ((String) out[0]).intern();
    }

    @Override
    public final LatLng fromScreenLocation(IObjectWrapper latLng) {
        int unused = 2 % 2;
        int i = counterHigh + 47;
        counterLow = i % 128;
        int i2 = i % 2;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zze(data, latLng);
        // zzJ sends the transaction and returns the reply parcel, so the reply is read only after
        // the remote side has answered.
        Parcel reply = zzJ(1, data);
        LatLng readParcelable = (LatLng) com.google.android.gms.internal.maps.zzc.zza(reply, LatLng.CREATOR);
        // The reply is recycled only after the result has been read from it.
        reply.recycle();
        int i3 = counterHigh + 61;
        counterLow = i3 % 128;
        int i4 = i3 % 2;
        return readParcelable;
    }

    @Override
    public final VisibleRegion getVisibleRegion() {
        int unused = 2 % 2;
        int i = counterHigh + 55;
        counterLow = i % 128;
        Parcel reply;
        Parcelable parcelable;
        // Both branches send transaction 3 with an empty request, so the counter parity does not
        // affect the result.
        if (i % 2 != 0) {
            reply = zzJ(3, zza());
            parcelable = com.google.android.gms.internal.maps.zzc.zza(reply, VisibleRegion.CREATOR);
        } else {
            reply = zzJ(3, zza());
            parcelable = com.google.android.gms.internal.maps.zzc.zza(reply, VisibleRegion.CREATOR);
        }
        VisibleRegion readParcelable = (VisibleRegion) parcelable;
        reply.recycle();
        return readParcelable;
    }

    @Override
    public final IObjectWrapper toScreenLocation(LatLng latLng) {
        int unused = 2 % 2;
        int i = counterHigh + 107;
        counterLow = i % 128;
        Parcel reply;
        // counterHigh is always odd, so i is always even and the else branch runs, sending
        // transaction 2.
        if (i % 2 != 0) {
            Parcel data = zza();
            com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
            reply = zzJ(4, data);
        } else {
            Parcel data = zza();
            com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
            reply = zzJ(2, data);
        }
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper toScreenLocationWithAltitude(LatLng latLng, float f) {
        int unused = 2 % 2;
        int i = counterLow + 99;
        counterHigh = i % 128;
        int i2 = i % 2;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        // The altitude float follows the LatLng in the same parcel, and the call uses transaction
        // 4.
        data.writeFloat(f);
        Parcel reply = zzJ(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int i3 = counterLow + 35;
        counterHigh = i3 % 128;
        int i4 = i3 % 2;
        return asInterface;
    }

    // Decodes an obfuscated string into out[0]: per-character decoding, optional rotation, optional reversal.
    private static void decryptChars(boolean reverse, char[] data, int offset, int length, int shift, Object[] out) {
        try {
            int unused = 2 % 2;
            ShiftState state = new ShiftState();
            // Each decoded char is offset + data[i], after which the cached helper transforms it
            // using maskInt.
            char[] chars = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                int step = stateHigh + 3;
                stateLow = step % 128;
                int parity = step % 2;
                // repeatCount holds the raw input char for this position before the offset is
                // added.
                state.repeatCount = data[state.startTime];
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int position = state.startTime;
                char current = chars[position];
                int mask = maskInt;
                try {
                    Object[] decodeArgs = {(int) current, mask};
                    Object decodeMethod = MethodCache.get(1491260413);
                    if (decodeMethod == null) {
                        decodeMethod = MethodCache.resolve((char) (3569 - TextUtils.getOffsetAfter("", 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1230,
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    char charValue = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    chars[position] = charValue;

                    // The loop index startTime is changed only by this helper call, so the loop
                    // ends only if the helper advances it.
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = MethodCache.get(716388514);
                    if (advanceMethod == null) {
                        char tag = (char) (55686 - ExpandableListView.getPackedPositionGroup(0L));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodOffset = 2351 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int size = 45 - View.combineMeasuredStates(0, 0);
                        byte b = (byte) 0;
                        byte b2 = b;
                        advanceMethod = MethodCache.resolve(tag, methodOffset, size, 955972656, false,
                                decodeBytes(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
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
            // Rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab": copy[2..5)
            // goes to the front and copy[0..2) to the end.
            if (shift > 0) {
                int step = stateHigh + 89;
                stateLow = step % 128;
                int parity = step % 2;
                state.repeatMode = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // The copy is needed because source and destination would overlap if chars were
                // copied onto itself.
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            // Reversal runs after rotation, so the order of the two steps changes the result.
            if (reverse) {
                int step = stateLow + 109;
                stateHigh = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // Position i takes the char at length - i - 1, and the helper call below again
                    // advances startTime.
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = MethodCache.get(716388514);
                        if (advanceMethod == null) {
                            char tag = (char) (55686 - Color.alpha(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int methodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2350;
                            int size = 45 - Color.argb(0, 0, 0, 0);
                            byte b = (byte) 0;
                            byte b2 = b;
                            advanceMethod = MethodCache.resolve(tag, methodOffset, size, 955972656, false,
                                    decodeBytes(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int loopStep = stateHigh + 67;
                    stateLow = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        int dead = 2 / 3;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string from bytes with high byte 0. The first value is 106 - offsetSeed * 2, and
     * each later value subtracts the next entry of the table. With sourceShort 0, last is 0 and
     * the array has one element, so the first pass writes the single byte and returns before
     * reading the table.
     */
    private static String decodeBytes(int selector, byte offsetSeed, short sourceShort) {
        byte[] bytes = emptyBytes;
        int scaled = sourceShort * 4;
        int source = 4 - selector * 4;
        int value = 106 - offsetSeed * 2;
        byte[] bArr = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (bytes == null) {
            int step = source;
            index = 0;
            source++;
            value += -step;
        } else {
            index = 0;
        }
        while (true) {
            bArr[index] = (byte) value;
            if (index == last) {
                return new String(bArr, 0);
            }
            index++;
            byte next = bytes[source];
            source++;
            value += -next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
