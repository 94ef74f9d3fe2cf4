/*
 * Final binder proxy for zzap that asks a remote object for a map Tile by grid coordinates and
 * zoom. zzb writes x, y and zoom into a parcel, sends transaction code 1, and reads the reply back
 * through Tile.CREATOR. The interface descriptor given to the base proxy is built at construction
 * by decode, a per-character transform keyed from cipherKey. The helpers it calls are resolved
 * reflectively through lookup, with names built by decodeName.
 */
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.model.Tile;

import java.lang.reflect.Method;

import guard.StreamCipherState;
import guard.lookup;

public final class zzan extends zza implements zzap {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 204;
    private static int flowState = 0;
    private static int flowStep = 1;
    private static int branchState = 0;
    private static int branchStep = 1;
    /**
     * Key input used twice: XORed with a constant for StreamCipherState.prepare, and passed
     * unchanged to the per-character helper.
     */
    private static long cipherKey = 7135335331958002387L;

    zzan(IBinder binder) {
        super(binder, descriptor());
    }

    // Decodes the interface descriptor passed to the base proxy.
    private static String descriptor() {
        char[] encoded = {};
        // lastIndexOf on an empty string finds nothing and gives -1, so the offset passed to
        // decode is 0.
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        decode(encoded, offset, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final Tile zzb(int x, int y, int zoom) {
        int ignored = 2 % 2;
        int next = branchStep + 111;
        branchState = next % 128;
        int parity = next % 2;
        Parcel data = zza();
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        // Transaction code 1 selects the tile request on the remote side. The reply is recycled
        // once the Tile has been read out of it.
        Parcel reply = zzJ(1, data);
        Tile tile = (Tile) zzc.zza(reply, Tile.CREATOR);
        reply.recycle();
        int step = branchStep + 9;
        branchState = step % 128;
        int stepParity = step % 2;
        return tile;
    }

    // Decodes an obfuscated string into out[0]; reflective helpers are resolved through lookup.
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            char[] chars = StreamCipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.start = 4;
            // Nothing in this method assigns state.start after it is set to 4, so the second
            // helper, which receives state, moves the loop forward.
            while (state.start < chars.length) {
                int step = flowState + 55;
                flowStep = step % 128;
                int stepParity = step % 2;
                state.end = state.start - 4;
                int position = state.start;
                // The prefix repeats every four chars. Position 9, for example, mixes with
                // chars[1] and passes index 5.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long index = state.end;
                long key = cipherKey;
                Throwable failure;
                transform: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = lookup.getCached(34959550);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) (33043 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 3673;
                            int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = lookup.resolve(seed, methodOffset, size, 274510892, false,
                                    decodeName(zero, one, (byte) (one - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transform;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.getCached(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int methodOffset = 3106 - ExpandableListView.getPackedPositionChild(0L);
                            int size = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            byte copy = (byte) zero;
                            method = lookup.resolve(seed, methodOffset, size, -867090755, false,
                                    decodeName(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transform;
                    }
                    int nextStep = flowStep + 9;
                    flowState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int trap = 4 % 3;
                    }
                    continue;
                }
                // Helper failures arrive wrapped by Method.invoke, so the underlying cause is
                // thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four-char prefix is left out of the result; a 10-char buffer yields a 6-char
            // string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_DATA.
    private static String decodeName(int lengthSeed, byte valueSeed, int positionSeed) {
        int position = 4 - positionSeed * 4;
        int value = valueSeed + 112;
        byte[] data = NAME_DATA;
        int last = lengthSeed * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -data[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
