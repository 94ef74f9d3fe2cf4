/*
 * Builds a Binder stub whose constructor passes a string produced by decodeString to the
 * superclass, and whose zza routes transaction code 1 to zzb(). decodeName hands an int table and
 * a target length to decodeString. decodeString runs the static key table through a reflectively
 * resolved method, then runs each pair of input ints through sixteen Feistel-style rounds and
 * writes the resulting chars into a holder array. decodeLiteral builds a short string argument
 * that is needed when one reflective method is first resolved. The static sequence and state
 * counters are shared by these methods and are only ever updated modulo 128.
 */
package com.google.android.gms.maps.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

public abstract class zzq extends com.google.android.gms.internal.maps.zzb implements zzr {
    private static final int seedValue = 21;
    /**
     * Byte source walked by decodeLiteral; each byte after the first is the running value minus
     * the next entry.
     */
    private static final byte[] keyBytes = {};
    /**
     * Counters shared by decodeString; each update is the other counter plus a constant modulo
     * 128, so both stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Counters advanced by zza, also reduced modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Key words that decodeString passes one by one through the reflective transform; the block
     * loop reads entries 0 through 17 of the transformed copy, so any block needs at least 18
     * entries.
     */
    private static int[] cachedKeyTable = {};

    public zzq() {
        // The string must be built before the superclass constructor runs, so it comes from a
        // static helper called inside super(...).
        super(decodeName());
    }

    private static String decodeName() {
        int[] keyTable = {};
        long dummy = ExpandableListView.getPackedPositionForGroup(0);
        // The length is 66 plus the sign (-1, 0 or 1) of the packed position, and it sets how many
        // decoded chars decodeString keeps.
        int length = 66 + ((dummy < 0 ? -1 : (dummy == 0 ? 0 : 1)));
        Object[] holder = new Object[1];
        // decodeString reports through a one-element array rather than a return value; holder[0]
        // is set only when decoding finishes, and any failure propagates from here.
        decodeString(keyTable, length, holder);
        // Interning lets equal decoded strings share one instance.
        return ((String) holder[0]).intern();
    }

    /**
     * Treats input as blocks of two ints; every block yields four chars in result, which is then
     * cut to expectedLength and stored in out[0].
     */
    private static void decodeString(int[] input, int expectedLength, Object[] out) {
        try {
            setShuffleMode shuffler = new setShuffleMode();
            char[] chunk = new char[4];
            // Each int carries two 16-bit chars, so result holds exactly two chars per input int.
            char[] result = new char[input.length * 2];

            int[] key = cachedKeyTable;
            if (key != null) {
                sequenceA = (sequenceB + 11) % 128;
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    try {
                        Object[] args = new Object[]{key[i]};
                        // Reflective key-transform method, created on first use.
                        Object rawHandle = onItemLoaded.bitmapToByteArray(-149310921);
                        if (rawHandle == null) {
                            long zero = SystemClock.elapsedRealtime();
                            rawHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (28522 - ((zero < 0 ? -1 : (zero == 0 ? 0 : 1)))),
                                    (4942 - android.os.Process.getGidForName("")), KeyEvent.getDeadChar(0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        transformed[i] = (Integer) ((Method) rawHandle).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps an error thrown by the target in an
                        // InvocationTargetException; rethrowing its cause surfaces the real error,
                        // and a throwable with no cause is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                key = transformed;
            }
            // The first transform's result only sets the size of activeKey; key is then reset to
            // the raw table and transformed again, and that second result is what gets copied in.
            int[] activeKey = new int[key.length];
            key = cachedKeyTable;
            if (key != null) {
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    try {
                        Object[] args = new Object[]{key[i]};
                        Object rawHandle = onItemLoaded.bitmapToByteArray(-149310921);
                        if (rawHandle == null) {
                            long zero = SystemClock.elapsedRealtime();
                            rawHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (28520 + ((zero < 0 ? -1 : (zero == 0 ? 0 : 1)))),
                                    (4944 + ImageFormat.getBitsPerPixel(0)), View.resolveSize(0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        transformed[i] = (Integer) ((Method) rawHandle).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                sequenceB = (sequenceA + 37) % 128;
                key = transformed;
            }

            // Copying gives the block loop its own array, separate from both the transformed array
            // and cachedKeyTable.
            System.arraycopy(key, 0, activeKey, 0, activeKey.length);
            shuffler.shuffleIndex = 0;
            // The index is advanced by the reflective call at the end of each block.
            while (shuffler.shuffleIndex < input.length) {
                sequenceA = (sequenceB + 119) % 128;

                // Each int is split into high and low 16-bit halves; for example 0x00410042 gives
                // 0x0041 and 0x0042. A block reads input[i] and input[i+1], so a block starting at
                // the last index would read past the end.
                chunk[0] = (char) (input[shuffler.shuffleIndex] >> 16);
                chunk[1] = (char) (input[shuffler.shuffleIndex]);
                chunk[2] = (char) (input[shuffler.shuffleIndex + 1] >> 16);
                chunk[3] = (char) (input[shuffler.shuffleIndex + 1]);

                // Chars are unsigned, so shifting the high half left by 16 and adding the low half
                // rebuilds the int with no sign spill: 0x0041 and 0x0042 give 0x00410042 again.
                shuffler.shuffleDepth = (chunk[0] << 16) + chunk[1];
                shuffler.shuffleEnd = (chunk[2] << 16) + chunk[3];
                // The same static helper is applied to activeKey before the rounds and again after
                // the block's output chars are formed.
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(activeKey);

                int round = 0;
                // Each of the 16 rounds XORs the left half with the next key word, mixes it, and
                // combines it reflectively with the right half; the halves then trade places.
                while (round < 16) {
                    shuffler.shuffleDepth ^= activeKey[round];

                    int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffler.shuffleDepth);
                    int roundValue;
                    try {
                        Object[] invokeArgs = new Object[]{shuffler, mixed, shuffler, shuffler};
                        Object rawHandle = onItemLoaded.bitmapToByteArray(-1558170556);
                        if (rawHandle == null) {
                            long nano = SystemClock.elapsedRealtimeNanos();
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            rawHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (28520 + ((nano < 0 ? -1 : (nano == 0 ? 0 : 1)))),
                                    (4942 + ((timeout < 0 ? -1 : (timeout == 0 ? 0 : 1)))),
                                    (Drawable.resolveOpacity(0, 0) + 13), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundValue = (Integer) ((Method) rawHandle).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // The old right half becomes the new left and the round value becomes the new
                    // right, which is the usual Feistel swap.
                    shuffler.shuffleDepth = shuffler.shuffleEnd;
                    shuffler.shuffleEnd = roundValue;
                    round++;
                }

                // This swap undoes the final round's swap before whitening.
                int swap = shuffler.shuffleDepth;
                shuffler.shuffleDepth = shuffler.shuffleEnd;
                shuffler.shuffleEnd = swap;

                // Key words 16 and 17 whiten the two halves after the rounds.
                shuffler.shuffleEnd = shuffler.shuffleEnd ^ activeKey[16];
                shuffler.shuffleDepth = shuffler.shuffleDepth ^ activeKey[17];

                // The unsigned shift >>> keeps sign bits out of the high char when the int is
                // negative.
                chunk[0] = (char) (shuffler.shuffleDepth >>> 16);
                chunk[1] = (char) (shuffler.shuffleDepth);
                chunk[2] = (char) (shuffler.shuffleEnd >>> 16);
                chunk[3] = (char) (shuffler.shuffleEnd);
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(activeKey);
                // A block read from input[i] and input[i+1] fills result[2i] through result[2i+3].
                result[shuffler.shuffleIndex * 2] = chunk[0];
                result[shuffler.shuffleIndex * 2 + 1] = chunk[1];
                result[shuffler.shuffleIndex * 2 + 2] = chunk[2];
                result[shuffler.shuffleIndex * 2 + 3] = chunk[3];

                try {
                    Object[] lineArgs = new Object[]{shuffler, shuffler};
                    // The handle is looked up by id; on first use it is created, and the
                    // decodeLiteral result is one of the creation arguments.
                    Object rawHandle = onItemLoaded.bitmapToByteArray(2004805849);
                    if (rawHandle == null) {
                        char c = (char) (TextUtils.getOffsetBefore("", 0) + 58933);
                        int keyLen = TextUtils.indexOf("", "", 0, 0) + 3585;
                        double zero = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        rawHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c, keyLen,
                                9 - (zero > 0 ? 1 : (zero == 0 ? 0 : -1)),
                                1698114635, false,
                                decodeLiteral((byte) (0), (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) rawHandle).invoke(null, lineArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // Only the first expectedLength chars are kept. An expectedLength larger than
            // result.length throws, and that exception is rethrown through sneakyThrow.
            String decoded = new String(result, 0, expectedLength);
            int next = sequenceB + 31;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                int trap = 26 / 0;
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Builds a buffer of 1 - 4a bytes. The first byte is 121 + 4c, and each later byte is the
     * previous one minus source[idx], with idx starting at 4 - 4b. With a = 0, as in the call from
     * decodeString, the buffer holds one byte and the method returns before reading source.
     */
    private static String decodeLiteral(byte a, short b, int c) {
        int acc = 121 + (c * 4);
        int idx = 3 - (b * 4);
        byte[] source = keyBytes;

        // For a = -1 the buffer has 5 bytes and limit is 4, so the inner loop stores positions 0
        // through 4 and returns when pos reaches 4.
        byte[] buffer = new byte[1 - (a * 4)];
        int limit = 0 - (a * 4);
        int pos = -1;
        while (true) {
            int bVal;
            if (source == null) {
                pos = -1;
                bVal = -idx + limit;
            } else {
                pos = -1;
                bVal = acc;
            }
            while (true) {
                idx++;
                pos++;
                buffer[pos] = (byte) bVal;
                if (pos == limit) {
                    // The String(bytes, hibyte) constructor sets each char's high byte to 0 here,
                    // so each byte becomes one char.
                    return new String(buffer, 0);
                }
                bVal = -source[idx] + bVal;
            }
        }
    }


    /**
     * Handles only transaction code 1: it calls zzb(), writes the no-exception header into reply,
     * and returns true. Any other code returns false without touching the parcels.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // The counter updates do not feed into reply or the return value.
        int counter = stateB;
        int next = counter + 27;
        stateA = next % 128;
        if (code == 1) {
            counter += 73;
            stateA = counter % 128;

            zzb();
            reply.writeNoException();
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape with its own type; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), so the
        // compiler treats the path as ending there.
        throw (T) thrown;
    }
}
