/*
 * Handles incoming transactions for an interface whose descriptor string is decoded when an
 * instance is built. The constructor passes the string from descriptor, produced through a, to the
 * superclass. zza reads each call's arguments with zzc's parcel helpers, requires them to be read
 * to the end, and passes them to zzb or zzc. a turns a char array into a string through a key
 * transform resolved at run time, with optional rotation and reversal, and $$c builds the method
 * name strings used in that resolution.
 */
package com.google.android.gms.internal.fido;

import android.media.AudioTrack;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.lookup;
import runtime.RepeatModeState;

public abstract class zzf extends zzb implements
        zzg {
    private static final byte[] $$a;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Key passed with each char to the resolved char transform in a.
     */
    private static int c$s14$0;

    static {
        $$a = new byte[]{};
        $$b = 67;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        c$s14$0 = 2032332490;
    }

    public zzf() {
        // descriptor runs before the superclass constructor body, since its result is that
        // constructor's argument.
        super(descriptor());
    }

    // Decodes the string handed to the superclass constructor.
    private static String descriptor() {
        char[] encoded = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // offset is added to every encoded char before the transform; length and rotation come
        // from framework calls made with zero inputs.
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 221;
        int length = 61 - View.resolveSizeAndState(0, 0, 0);
        int rotation = 46 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        a(false, encoded, offset, length, rotation, result);
        return ((String) result[0]).intern();
    }

    // Decodes chars by offset and key transform, then optionally rotates and reverses them.
    private static void a(boolean reverse, char[] encoded, int offset,
                          int length, int rotation,
                          Object[] result) {
        try {
            int unused = 2 % 2;
            // state.startTime is the position shared with the invoked helper; repeatCount holds
            // the current input char and repeatMode the rotation amount.
            RepeatModeState state = new RepeatModeState();
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable failure;
            // startTime is not incremented in this method; the loop ends only when the method
            // invoked after each char carries it to length, and a failure in either call leaves
            // through failure.
            decode: while (true) {
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        int step = $10 + 97;
                        $11 = step % 128;
                        int parity = step % 2;
                        state.repeatMode = rotation;
                        // Rotates left by rotation: the first rotation chars move to the end, e.g.
                        // abcde with rotation 2 becomes cdeab; a rotation larger than length makes
                        // arraycopy throw.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        int step = $11 + 113;
                        $10 = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        // Copies chars back to front, again relying on the invoked method to
                        // advance startTime.
                        while (state.startTime < length) {
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = lookup.cachedMethod(716388514);
                                if (method == null) {
                                    char seed = (char) (55686 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int position = (android.os.Process.myPid() >> 22) + 2350;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int size = 45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.resolveMethod(seed, position, size, 955972656,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Each output char is offset plus the input char, cut to 16 bits, then replaced by
                // the transform's result for that char and the key c$s14$0.
                state.repeatCount = encoded[state.startTime];
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = c$s14$0;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = lookup.cachedMethod(1491260413);
                    if (method == null) {
                        method = lookup.resolveMethod((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3569), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                23 - TextUtils.lastIndexOf("", '0', 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = lookup.cachedMethod(716388514);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 55686);
                        int position = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                        int size = 44 - TextUtils.indexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = lookup.resolveMethod(seed, position, size, 955972656, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Like zzc's $$c but subtracting: the first byte is seed * 3 + 106, then each step subtracts
     * $$a at the next index, starting from 4 - start * 4; the result has count * 4 + 1 bytes, so
     * count 0 reads no table entry.
     */
    private static String $$c(int start, short count,
                              int seed) {
        byte[] table = $$a;
        int value = seed * 3 + 106;
        int last = count * 4;
        int index = 3 - start * 4;
        byte[] out = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            position++;
            value += -table[index];
        }
    }

    /**
     * Erased cast, so the original Throwable is thrown unchanged and checked exceptions pass
     * through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(
            Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * With byteArrayToBitmap at its initial 0, step is 9 and odd, so code 1 takes the list branch;
     * state then becomes 33 and both tests compare with 2, so code 2 reads a Status and any other
     * code returns false without touching reply.
     */
    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply,
                                int flags) throws android.os.RemoteException {
        int unused = 2 % 2;
        int state = byteArrayToBitmap;
        int step = state + 9;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        if (step % 2 == 0 ? code != 0 : code != 1) {
            state += 33;
            JalteZoSDKSecureFileStorageHelper = state % 128;
            if (state % 2 == 0 ? code != 2 : code != 2) {
                return false;
            }
            // zzc.zzc throws if bytes remain after the Status, so zzc receives only arguments that
            // were read to the end.
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            zzc.zzc(data);
            zzc(status);
        } else {
            ArrayList list = zzc.zzb(data);
            zzc.zzc(data);
            zzb(list);
        }
        // Writes the no-exception header that the caller reads before any result; returning true
        // marks the code as handled.
        reply.writeNoException();
        return true;
    }
}
