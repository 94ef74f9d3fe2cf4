/*
 * Proxy that packs camera-update requests into Android Parcels and sends them over a Binder,
 * turning each reply binder into an IObjectWrapper. Every public method takes a data parcel from
 * the base class, writes its arguments in a fixed order, calls zzJ with a transaction code, wraps
 * the reply's strong binder and recycles the reply. The interface descriptor given to the base
 * class is not a literal; decodeChars builds it from key arrays, runtime-derived keys and helper
 * methods loaded through MethodRegistry. All methods also step the shared static counters stateA
 * and stateB, and some pick a transaction code from their parity.
 */
package com.google.android.gms.maps.internal;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodRegistry;

public final class zzb extends com.google.android.gms.internal.maps.zza implements ICameraUpdateFactoryDelegate {

    /**
     * Set to 100 in the static block.
     */
    private static final int codeMax;

    /**
     * Byte source that unpackString reads forward, one byte per step after the first, starting
     * just past its second argument plus four.
     */
    private static final byte[] keyBytes;

    /**
     * This and the next two masks are each XORed with the same 64-bit constant in decodeChars and
     * folded into every decoded char.
     */
    private static long maskLong;

    private static int maskInt;

    private static char maskChar;

    /**
     * Loop counters that decodeChars updates modulo 128, so they stay in 0..127.
     */
    private static int phaseA;

    private static int phaseB;

    // Counters advanced on every call; some calls branch or throw on their parity.
    private static int stateA;

    /**
     * Like stateA, written modulo 128 by every public method, which keeps it in 0..127.
     */
    private static int stateB;

    static {
        keyBytes = new byte[]{};
        codeMax = 100;
        phaseA = 0;
        phaseB = 1;
        stateA = 0;
        stateB = 1;
        maskLong = -8969575562434364616L;
        maskInt = 2131966776;
        maskChar = '\uC400';
    }

    /**
     * The descriptor is decoded again on every construction, because buildDescriptor caches
     * nothing.
     */
    zzb(IBinder iBinder) {
        super(iBinder, buildDescriptor());
    }

    // Decodes the interface descriptor handed to the binder proxy.
    private static String buildDescriptor() {
        char[] keyChars1 = "".toCharArray();
        char[] keyChars2 = "".toCharArray();
        char[] keyChars3 = "".toCharArray();
        // Shifting right by 16 or 22 keeps only the high bits of these runtime values, so each key
        // differs from its base constant only when those bits are set.
        char keyChar1 = (char) (46547 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int keyInt2 = -891127629 - (android.os.Process.myPid() >> 22);
        Object[] out;
        decodeChars(keyChars1, keyChars2, keyChars3, keyChar1, keyInt2, out = new Object[1]);
        // Interning makes equal descriptor strings share one instance.
        return ((String) out[0]).intern();
    }


    @Override
    public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) {
        int i = 2 % 2;
        stateB = (stateA + 103) % 128;
        // The parcel comes from the base class, and the arguments must be written in the order the
        // receiving side reads them.
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, cameraPosition);
        // Transaction code 7 selects the remote operation, and the reply parcel holds the result
        // binder.
        Parcel reply = zzJ(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, since a recycled parcel must
        // not be read again.
        reply.recycle();
        stateA = (stateB + 13) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng) {
        int i = 2 % 2;
        stateB = (stateA + 15) % 128;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        Parcel reply = zzJ(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        stateB = (stateA + 69) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds, int i) {
        int i2 = 2 % 2;
        stateA = (stateB + 81) % 128;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLngBounds);
        // The int follows the bounds in the parcel, matching the parameter order.
        data.writeInt(i);
        Parcel reply = zzJ(10, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int step = stateB + 5;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithSize(
            LatLngBounds latLngBounds, int i, int i2, int i3) {
        int i4 = 2 % 2;
        stateA = (stateB + 125) % 128;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLngBounds);
        // The three ints are written after the bounds, in parameter order.
        data.writeInt(i);
        data.writeInt(i2);
        data.writeInt(i3);
        Parcel reply = zzJ(11, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        stateA = (stateB + 35) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float flo) {
        int i = 2 % 2;
        stateB = (stateA + 11) % 128;
        // The transaction code depends on parity, for example with stateA 0, stateB becomes 11,
        // which is odd, so code 9 is sent, while an even stateB would send 100.
        int n = stateB % 2 == 0 ? 100 : 9;
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        // The float is written after the LatLng.
        data.writeFloat(flo);
        Parcel reply = zzJ(n, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        stateA = (stateB + 43) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper scrollBy(float flo, float flo2) {
        int i = 2 % 2;
        stateA = (stateB + 53) % 128;
        Parcel data = zza();
        // Both floats are written in argument order, first flo, then flo2.
        data.writeFloat(flo);
        data.writeFloat(flo2);
        Parcel reply = zzJ(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        stateA = (stateB + 121) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomBy(float flo) {
        int i = 2 % 2;
        stateB = (stateA + 5) % 128;
        Parcel data = zza();
        data.writeFloat(flo);
        Parcel reply = zzJ(5, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int step = stateB + 45;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomByWithFocus(float flo, int i, int i2) {
        int i3 = 2 % 2;
        stateB = (stateA + 77) % 128;
        Parcel data = zza();
        // The float comes first, followed by the two ints in argument order.
        data.writeFloat(flo);
        data.writeInt(i);
        data.writeInt(i2);
        Parcel reply = zzJ(6, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int step = stateB + 97;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomIn() {
        int i = 2 % 2;
        stateB = (stateA + 5) % 128;
        // No arguments, so the freshly obtained data parcel is sent as is with code 1.
        Parcel reply = zzJ(1, zza());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        stateB = (stateA + 31) % 128;
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomOut() {
        Parcel reply;
        int i = 2 % 2;
        stateB = (stateA + 53) % 128;
        // The parity of stateB chooses the code, for example with stateA 0, stateB is 53, which is
        // odd, so code 2 is sent, and an even value sends 3.
        reply = stateB % 2 == 0 ? zzJ(3, zza()) : zzJ(2, zza());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int step = stateB + 75;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomTo(float flo) {
        int i = 2 % 2;
        stateA = (stateB + 109) % 128;
        Parcel data = zza();
        data.writeFloat(flo);
        // The single float is sent with code 4.
        Parcel reply = zzJ(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    // Decodes chars2 into a string, using helper methods resolved by reflection.
    private static void decodeChars(char[] chars, char[] chars2, char[] chars3, char keyChar,
                                    int keyInt, Object[] out) {
        try {
            int i = 2 % 2;
            // The state object carries the loop index volumeEnd and the value volumeChannel that
            // the reflected helpers read and write.
            CipherState state = new CipherState();
            // The key arrays are copied so the caller's arrays stay unchanged while chars4 and
            // chars5 are mutated in the loop.
            char[] chars4 = new char[chars3.length];
            char[] chars5 = new char[chars.length];
            System.arraycopy(chars3, 0, chars4, 0, chars3.length);
            System.arraycopy(chars, 0, chars5, 0, chars.length);
            chars4[0] ^= keyChar;
            chars5[2] += (char) keyInt;
            char[] c2 = new char[chars2.length];
            state.volumeEnd = 0;
            phaseB = (phaseA + 117) % 128;
            // One output char is produced for each char of chars2, with volumeEnd as the position.
            while (state.volumeEnd < chars2.length) {
                phaseB = (phaseA + 91) % 128;

                try {
                    // A helper cached under this id is reused, and only on a miss is it loaded
                    // with the given parameters.
                    Object indexMethod = MethodRegistry.lookup(26177191);
                    if (indexMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        indexMethod = MethodRegistry.load((char) ((complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3569),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                View.resolveSizeAndState(0, 0, 0) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper's result, computed from the state, is the index into chars5 used
                    // twice below.
                    int indexOfChar = (Integer) ((Method) indexMethod).invoke(
                            null, new Object[]{state});
                    Object slotMethod = MethodRegistry.lookup(-943171047);
                    if (slotMethod == null) {
                        char slotChar = (char) TextUtils.indexOf("", "");
                        int slotOffset = 2907 - TextUtils.lastIndexOf("", '0');
                        int slotLength = (android.os.Process.myPid() >> 22) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        slotMethod = MethodRegistry.load(slotChar, slotOffset, slotLength, -712925557,
                                false, unpackString(first, second, (byte) (second + 1)),
                                new Class[]{Object.class});
                    }
                    // This result selects the slot of chars4 and chars5 that this step overwrites.
                    int n3 = (Integer) ((Method) slotMethod).invoke(
                            null, new Object[]{state});
                    // The multiplier is applied to a chars4 entry picked cyclically by volumeEnd
                    // modulo 4.
                    int n2 = chars4[state.volumeEnd % 4] * 32718;
                    char c3 = chars5[indexOfChar];
                    Object updateMethod = MethodRegistry.lookup(-283586042);
                    if (updateMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        updateMethod = MethodRegistry.load((char) ((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62715),
                                KeyEvent.normalizeMetaState(0) + 716, 73 - Drawable.resolveOpacity(0, 0),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(
                            null, new Object[]{state, Integer.valueOf(n2), Integer.valueOf(c3)});
                    int n4 = chars4[n3] * 32718;
                    char c4 = chars5[indexOfChar];
                    Object mixMethod = MethodRegistry.lookup(1975770237);
                    if (mixMethod == null) {
                        char mixChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int mixOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2233;
                        int mixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        mixMethod = MethodRegistry.load(mixChar, mixOffset, mixLength, 1737103599,
                                false, unpackString(first, second, (byte) (second + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The mixed char replaces chars5 at slot n3, so later iterations read the
                    // updated key.
                    chars5[n3] = ((Character) ((Method) mixMethod)
                            .invoke(null, new Object[]{n4, (int) c4})).charValue();
                    // After the update call, volumeChannel from the state is stored back into the
                    // same slot of chars4.
                    chars4[n3] = state.volumeChannel;
                    int n5 = state.volumeEnd;
                    char c5 = chars2[state.volumeEnd];
                    // Each output char is the XOR of the keyed slot, the input char and the three
                    // unmasked values, and the cast keeps only the low 16 bits.
                    c2[n5] = (char) (int) (chars4[n3] ^ c5
                            ^ (maskLong ^ 0x8385AA8C7F133B38L)
                            ^ (int) (maskInt ^ 0x8385AA8C7F133B38L)
                            ^ (char) (int) (maskChar ^ 0x8385AA8C7F133B38L));
                    // Advancing volumeEnd is what ends the loop once every input char is handled.
                    state.volumeEnd++;
                } catch (Throwable t2) {
                    // Reflection wraps a helper's exception, so its cause is rethrown when
                    // present, letting the real error surface.
                    Throwable t = t2.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw t2;
                }
            }
            // The string is built only after the whole loop finishes, and out is the sole way it
            // is returned.
            out[0] = new String(c2);
        } catch (Throwable t3) {
            // Any Throwable, checked or not, leaves this method unchecked through
            // rethrowUnchecked.
            throw rethrowUnchecked(t3);
        }
    }

    // Builds a string from keyBytes, starting at the given offsets.
    private static String unpackString(short n, short n2, int n3) {
        // Example: the call with first 0 and second -1 starts at 65, with n6 at 3 and one byte,
        // while first 1 gives 69.
        int n5 = n * 4 + 65;
        byte[] array = keyBytes;
        int n6 = n2 + 4;
        // The length is 1 - 3*n3, so n3 of 0 gives one byte and a negative n3 gives more.
        byte[] bytes = new byte[1 - (n3 * 3)];
        int i = 0;
        int n7 = 0 - (n3 * 3);
        if (array == null) {
            // With no source array the start value is negated and shifted by n7.
            n5 = -n5 + n7;
            i = 0;
        }
        while (true) {
            n6++;
            // Each step stores the current value before checking for the end, so index n7 is
            // always written.
            bytes[i] = (byte) n5;
            if (i == n7) {
                break;
            }
            ++i;
            // Each following byte is the previous value minus the next source byte.
            n5 = n5 + -array[n6];
        }
        // The two-argument byte constructor fills each char's high byte with 0, mapping every byte
        // to one char.
        return new String(bytes, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * declared return type allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable t) throws T {
        throw (T) t;
    }
}
