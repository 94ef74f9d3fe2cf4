/*
 * Implements the receiving side of a binder call that passes in a street view panorama delegate.
 * The constructor builds the interface descriptor with resolveDescriptor, which calls
 * decryptChars, and hands it to the superclass. zza accepts only one transaction code. For that
 * code it reads a strong binder and turns it into an IStreetViewPanoramaDelegate, either the local
 * object or a zzbx proxy, then passes it to the abstract zzb. decryptChars reaches its
 * per-character helpers through MethodCache, which it resolves lazily, and rethrows any failure
 * unchecked through sneakyThrow.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

public abstract class zzbs extends com.google.android.gms.internal.maps.zzb implements zzbt {
    private static final byte[] emptyBytes = {};
    private static final int decodeKey;

    // Counters that only feed opaque branch conditions.
    private static int stateLow;
    private static int stateHigh;
    /**
     * counterLow is assigned only in the static block, so every read in this class sees 0; only
     * counterHigh is ever updated.
     */
    private static int counterLow;
    private static int counterHigh;

    // Masks mixed into every decoded character.
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
        decodeKey = 118;
        stateLow = 0;
        stateHigh = 1;
        counterLow = 0;
        counterHigh = 1;
        // The three masks are set only here, so the mask terms in decryptChars are the same for
        // every character and every call.
        maskLong = -8969575562434364616L;
        maskInt = 2131966776;
        maskChar = '\ucfeb';
    }

    public zzbs() {
        // The descriptor has to be a static call because nothing from the instance can be used
        // before the superclass constructor runs.
        super(resolveDescriptor());
    }

    private static String resolveDescriptor() {
        char[] key = {};
        char[] data = {};
        char[] seed = {};
        // TextUtils.getTrimmedLength("") is 0, so seedMask is 37361.
        char seedMask = (char) (37361 - TextUtils.getTrimmedLength(""));
        // TextUtils.lastIndexOf("", '0') finds nothing and returns -1, so keyShift is -1094948730.
        int keyShift = -1094948729 + TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        decryptChars(key, data, seed, seedMask, keyShift, out);
        // Interning gives equal descriptors from separate decodes one shared String instance.
        return ((String) out[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        int step = counterLow + 79;
        counterHigh = step % 128;
        // counterLow stays 0, so step is always 79, which is odd, and the test reduces to code ==
        // 1.
        if (step % 2 == 0 ? code == 0 : code == 1) {
            IStreetViewPanoramaDelegate delegate;
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                // nullStep is always 7, which is odd, so the inner branch is skipped and a null
                // binder yields a null delegate.
                int nullStep = counterLow + 7;
                counterHigh = nullStep % 128;
                if (nullStep % 2 == 0) {
                    int crash = 33 / 0;
                }
                delegate = null;
            } else {
                char[] key = {};
                char[] chars = {};
                char[] seed = {};
                char seedMask = (char) (-1 - android.os.Process.getGidForName(""));
                float maxVolume = AudioTrack.getMaxVolume();
                // keyShift is 1 minus the sign of the maximum volume: 0 when the volume is
                // positive and 1 when it is zero.
                int keyShift = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decryptChars(key, chars, seed, seedMask, keyShift, out);
                // A binder living in this process returns its own interface object for the
                // matching descriptor, so no proxy is needed in that case.
                IInterface queryLocalInterface = binder.queryLocalInterface(((String) out[0]).intern());
                if (!(queryLocalInterface instanceof IStreetViewPanoramaDelegate)) {
                    // In every other case, including a local object of another type, calls go
                    // through the zzbx proxy wrapping the raw binder.
                    delegate = new zzbx(binder);
                } else {
                    delegate = (IStreetViewPanoramaDelegate) queryLocalInterface;
                }
            }
            // The helper is given the request parcel after the binder is read and before the
            // delegate is handed on.
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(delegate);
            // writeNoException runs only after zzb returns normally, so the reply marks success
            // only when the callback did not throw.
            reply.writeNoException();
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string into out[0]; the cipher steps are looked up reflectively.
    private static void decryptChars(char[] key, char[] data, char[] seed, char seedMask, int keyShift, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState carries the loop position (volumeEnd) and the output of each mixing step
            // from one reflective call to the next.
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // The inputs are copied so that the in-place updates below never alter the caller's
            // arrays.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // seedMask and keyShift perturb only seedCopy[0] and keyCopy[2], so they must have at
            // least 1 and 3 elements.
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyShift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.volumeEnd = 0;
            int step = stateHigh + 7;
            stateLow = step % 128;
            int parity = step % 2;
            while (state.volumeEnd < dataLength) {
                int loopStep = stateLow + 23;
                stateHigh = loopStep % 128;
                int loopParity = loopStep % 2;
                try {
                    Object[] keyIndexArgs = {state};
                    Object keyIndexMethod = MethodCache.get(26177191);
                    if (keyIndexMethod == null) {
                        char tag = (char) (TextUtils.getTrimmedLength("") + 3569);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        keyIndexMethod = MethodCache.resolve(tag,
                                1231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                24 - (KeyEvent.getMaxKeyCode() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper returns the index into keyCopy that is used for both key lookups
                    // in this iteration.
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);

                    Object[] seedIndexArgs = {state};
                    Object seedIndexMethod = MethodCache.get(-943171047);
                    if (seedIndexMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char tag = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int offset = 2908 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                        byte b = (byte) 0;
                        byte b2 = b;
                        seedIndexMethod = MethodCache.resolve(tag, offset, size, -712925557, false,
                                decodeBytes(b, b2, (byte) b2), new Class[]{Object.class});
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);

                    // seedCopy is indexed modulo 4, so only its first four characters take part.
                    // For example, at position 6 slot 2 is read.
                    int mixed = seedCopy[state.volumeEnd % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    Object[] mixArgs = {state, mixed, (int) keyChar};
                    Object mixMethod = MethodCache.get(-283586042);
                    if (mixMethod == null) {
                        mixMethod = MethodCache.resolve((char) (62715 - Color.red(0)),
                                716 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    // This pairs seedCopy at the helper's seed index with the same key character,
                    // this time through a helper that returns the resulting char directly.
                    int seedMixed = seedCopy[seedIndex] * 32718;
                    char nextKeyChar = keyCopy[keyIndex];
                    Object[] charArgs = {seedMixed, (int) nextKeyChar};
                    Object charMethod = MethodCache.get(1975770237);
                    if (charMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = KeyEvent.keyCodeFromString("") + 2233;
                        int size = TextUtils.indexOf("", '0') + 12;
                        byte b3 = (byte) 0;
                        byte b4 = (byte) (b3 + 1);
                        charMethod = MethodCache.resolve(tag, offset, size, 1737103599, false,
                                decodeBytes(b3, b4, (byte) (b4 - 1)), new Class[]{int.class, int.class});
                    }
                    char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // Both arrays are rewritten at seedIndex, so each character's result depends
                    // on every earlier step and the steps must run in order.
                    keyCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.output;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // Each output char is the updated seed slot XOR the input char XOR three fixed
                    // mask terms, truncated to 16 bits.
                    result[position] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (maskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // sneakyThrow rethrows checked throwables without declaring them, so the method
            // signature stays free of throws clauses.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string with one char per byte, using the String(byte[], int) constructor with high
     * byte 0. The first value is valueDelta * 4 + 65, and each later value subtracts the next
     * entry of the byte table. With srcDelta 0 the length is 1, so the method returns right after
     * the first byte and never reads the table.
     */
    private static String decodeBytes(int srcDelta, int valueDelta, byte outOffset) {
        int source = 4 - outOffset * 2;
        byte[] bytes = emptyBytes;
        int value = valueDelta * 4 + 65;
        int length = 1 - srcDelta * 3;
        byte[] bArr = new byte[length];
        int index;
        int step;
        if (bytes == null) {
            step = length;
            index = 0;
        } else {
            index = 0;
            bArr[index++] = (byte) value;
            if (index == length) {
                return new String(bArr, 0);
            }
            step = bytes[source];
        }
        while (true) {
            value -= step;
            source++;
            bArr[index++] = (byte) value;
            if (index == length) {
                break;
            }
            step = bytes[source];
        }
        return new String(bArr, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
