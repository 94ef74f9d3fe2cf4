/*
 * Handles an incoming parcel transaction that carries a binder, and builds its superclass argument
 * with a two-stage character decoder. The constructor calls decodeName, which passes a char array
 * and an offset to decodeString. There, OffsetCipherState.decodeChars produces a working array.
 * Each char from position 4 on is XORed with one of the first four and replaced by the result of a
 * static method looked up through MethodCache, and the first four chars are dropped from the
 * result. decodeKey builds the name strings given to MethodCache.resolve. zza serves code 1 by
 * turning the parcel's strong binder into a zzl through zzk.zzb and passing it to zzb.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzl;
import decoder.MethodCache;
import decoder.OffsetCipherState;

public abstract class zzw extends zzb implements zzx {
    /**
     * The % 128 in zza keeps these in 0..127; they never affect zza's result.
     */
    private static int cachedIndex;
    private static int cachedStep = 1;

    private static int stateIndex;
    private static int stateStep = 1;

    private static final int blockSize = 64;
    /**
     * keyMask serves twice: XORed with a constant as the key for decodeChars, and unchanged as the
     * third argument of the per-char method.
     */
    private static long keyMask = -7274507607856570462L;
    /**
     * decodeKey reads this only when its second argument is negative, since only then is its
     * output longer than one byte.
     */
    private static final byte[] encodedBytes = {};

    public zzw() {
        // The argument is evaluated before the superclass constructor runs.
        super(decodeName());
    }

    private static String decodeName() {
        char[] chars = {};
        // convertQuartSecToDecDegrees(0) is 0.0, so the comparison gives 0 and offset is 1.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] res = new Object[1];
        decodeString(chars, offset, res);
        return ((String) res[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        int unused = 2 % 2;
        boolean result = false;
        // counters maintained by the obfuscator
        int step = cachedStep + 115;
        // These counters advance for every code, before dispatch.
        cachedIndex = step % 128;
        int parity = step % 2;
        // Any other code returns false without touching parcel or reply.
        if (code == 1) {
            step = cachedIndex + 109;
            cachedStep = step % 128;
            parity = step % 2;

            // The binder is read first because parcels are read in order.
            zzl obj = zzk.zzb(parcel.readStrongBinder());
            zzc.zzc(parcel);
            zzb(obj);
            // This is reached only if zzb returns normally; code 1 then always yields true.
            reply.writeNoException();
            result = true;
        }
        return result;
    }

    private static void decodeString(char[] chars, int index, Object[] results) {
        try {
            int unused = 2 % 2;
            OffsetCipherState state = new OffsetCipherState();
            // The output of decodeChars, not chars, is both read and overwritten below.
            char[] decoded = OffsetCipherState.decodeChars(keyMask ^ 0x8adcf6a32406767L, chars, index);
            // Starting at 4 leaves positions 0..3 unchanged, so they stay valid as the XOR keys
            // for every later char.
            state.index = 4;
            int step = stateStep + 27;
            stateIndex = step % 128;
            int parity = step % 2;
            while (state.index < decoded.length) {
                step = stateStep + 55;
                stateIndex = step % 128;
                parity = step % 2;
                // outputIndex is the position in the final string; for example, at index 6 it is 2
                // and the char is XORed with decoded[2].
                state.outputIndex = state.index - 4;
                int position = state.index;
                // char XOR char gives an int, widened to long to match the long, long, long
                // parameter list.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long outputIndex = state.outputIndex;
                long mask = keyMask;

                char value;
                try {
                    Object method = MethodCache.getCached(34959550);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        // A positive uptime makes seed 33042.
                        char seed = (char) (33043 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        int offset = TextUtils.indexOf("", "") + 3672;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A positive global action key timeout makes the length 18.
                        int length = 19 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        // The name argument is decodeKey(0, 0, 0), a single byte.
                        method = MethodCache.resolve(seed, offset, length, 274510892, false,
                                decodeKey((byte) 0, (byte) 0, (byte) 0), new Class[]{long.class, long.class, long.class});
                    }

                    value = (Character) ((Method) method).invoke(null, new Object[]{mixed, outputIndex, mask});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // position was captured before the next call can move state.index, so the result
                // replaces the char just processed.
                decoded[position] = value;
                try {
                    // Nothing else in this loop writes state.index, so the loop ends only if this
                    // call advances it.
                    Object method = MethodCache.getCached(-568788433);
                    if (method == null) {
                        // TextUtils.lastIndexOf over an empty range is -1, so seed is 41334.
                        char seed = (char) (41333 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offset = 3107 - (ViewConfiguration.getTapTimeout() >> 16);
                        // Color.rgb(0, 0, 0) is -16777216, so length is 45.
                        int length = -16777171 - Color.rgb(0, 0, 0);
                        method = MethodCache.resolve(seed, offset, length, -867090755, false,
                                decodeKey((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key chars are dropped; decoded needs at least four entries, or the String
            // constructor throws and sneakyThrow passes the exception on.
            results[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // builds a short lookup name from encodedBytes
    private static String decodeKey(byte first, byte second, byte third) {
        // With all arguments 0, source is 4, out has one slot, last is 0 and current is 113. The
        // loop stores 113 and returns before reading bytes; a third argument of 1 starts from 112
        // instead.
        int source = first * 2 + 4;
        int doubled = second * 2;
        byte[] bytes = encodedBytes;
        int current = 113 - third;
        // out holds 1 - 2 * second bytes, so a negative second lengthens it; each extra byte is
        // the previous one minus bytes[source].
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        if (bytes == null) {
            current += -last;
            source++;
        }

        while (true) {
            pos++;
            out[pos] = (byte) current;
            if (pos == last) {
                // With hibyte 0, String(byte[], int) maps each byte b to the char b & 0xff.
                return new String(out, 0);
            }

            current += -bytes[source];
            source++;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, checked or not.
        throw (T) thrown;
    }
}
