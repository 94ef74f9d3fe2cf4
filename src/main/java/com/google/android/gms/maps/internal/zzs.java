/*
 * Builds a Binder stub whose constructor passes a string produced by decodeString to the
 * superclass, and whose zza routes transaction code 1 to zzb(). decodeName supplies an int table
 * and a length. decodeString transforms the static key table twice through a reflectively resolved
 * method, then runs sixteen Feistel-style rounds over each pair of ints and collects the resulting
 * chars. decodeLiteral supplies a string argument used only when one reflective handle is first
 * created. Both counter pairs are shared static state, and every update to them is reduced modulo
 * 128.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

public abstract class zzs extends com.google.android.gms.internal.maps.zzb implements zzt {
    /**
     * Source bytes for decodeLiteral, which adds them one by one to a running value.
     */
    private static final byte[] keyBytes = {};
    private static final int seedValue = 71;
    /**
     * Counters advanced by decodeString; every update is a sum modulo 128, so they stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * zza's own pair of counters, kept in the same 0..127 range.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Raw key words read by both transform passes in decodeString; the rounds and whitening use
     * transformed entries 0 to 17, so any block needs at least 18 entries.
     */
    private static int[] cachedKeyTable = {};

    public zzs() {
        // The decoded string is built by a static call because it must exist before the superclass
        // constructor runs.
        super(decodeName());
    }

    private static String decodeName() {
        int[] keyTable = {};
        // The length is 59 plus the child index that getPackedPositionChild extracts from position
        // 0, and it caps how many decoded chars are kept.
        int length = 59 + ((ExpandableListView.getPackedPositionChild(0)));
        Object[] holder = new Object[1];
        // The result comes back in holder[0]; if decoding fails, the exception leaves here and
        // nothing is interned.
        decodeString(keyTable, length, holder);
        return ((String) holder[0]).intern();
    }

    /**
     * Reads input as blocks of two ints and produces four chars per block; the collected chars are
     * cut to expectedLength and written to out[0].
     */
    private static void decodeString(int[] input, int expectedLength, Object[] out) {
        try {
            setShuffleMode shuffler = new setShuffleMode();
            char[] chunk = new char[4];
            // Two 16-bit chars come from each int, so result is sized at twice input.length.
            char[] result = new char[input.length * 2];

            int[] key = cachedKeyTable;
            if (key != null) {
                sequenceB = (sequenceA + 121) % 128;
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    // In this first pass a counter step runs once per key word; the second pass
                    // steps only once in total.
                    sequenceA = (sequenceB + 71) % 128;
                    try {
                        Object[] args = new Object[]{key[i]};
                        // Reflective key-transform method, created on first use.
                        Object methodHandle = onItemLoaded.bitmapToByteArray(-149310921);
                        if (methodHandle == null) {
                            float pointLength = PointF.length(0.0f, 0.0f);
                            char dy = (char) ((pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 28521);
                            int size = 4943 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float max = AudioTrack.getMaxVolume();
                            methodHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    dy, size, (max > 0 ? 1 : (max == 0 ? 0 : -1)) + 12,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        transformed[i] = (Integer) ((Method) methodHandle).invoke(null, args);
                    } catch (Throwable t) {
                        // An InvocationTargetException from the reflective call is unwrapped here
                        // so the target's own error is rethrown; a throwable with no cause is
                        // rethrown unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                key = transformed;
            }
            // Only the length of the first transform is used, to size activeKey; the copy below
            // takes the second pass's result.
            int[] activeKey = new int[key.length];
            key = cachedKeyTable;
            if (key != null) {
                sequenceA = (sequenceB + 1) % 128;
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    try {
                        Object[] args = new Object[]{key[i]};
                        Object methodHandle = onItemLoaded.bitmapToByteArray(-149310921);
                        if (methodHandle == null) {
                            methodHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (28521 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    13 + Color.green(0), -447711579, false, "", new Class[]{int.class});
                        }
                        transformed[i] = (Integer) ((Method) methodHandle).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                key = transformed;
            }

            // The copy gives the block loop an array distinct from cachedKeyTable and from the
            // transformed array.
            System.arraycopy(key, 0, activeKey, 0, activeKey.length);
            shuffler.shuffleIndex = 0;
            // The index is advanced by the reflective call at the end of each block.
            while (shuffler.shuffleIndex < input.length) {
                // The high and low halves of input[i] and input[i+1] become four chars; a block
                // starting at the last index would read past the end of input.
                chunk[0] = (char) (input[shuffler.shuffleIndex] >> 16);
                chunk[1] = (char) (input[shuffler.shuffleIndex]);
                chunk[2] = (char) (input[shuffler.shuffleIndex + 1] >> 16);
                chunk[3] = (char) (input[shuffler.shuffleIndex + 1]);

                // Since chars are unsigned, 0x0041 << 16 plus 0x0042 rebuilds 0x00410042 exactly,
                // with no sign spill from the low half.
                shuffler.shuffleDepth = (chunk[0] << 16) + chunk[1];
                shuffler.shuffleEnd = (chunk[2] << 16) + chunk[3];
                // The same static helper is applied to activeKey before the rounds and again once
                // the block's chars are formed.
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(activeKey);

                int round = 0;
                // Sixteen rounds follow: XOR the left half with key word round, mix it, combine it
                // with the right half through the reflective method, then swap.
                while (round < 16) {
                    sequenceA = (sequenceB + 65) % 128;
                    shuffler.shuffleDepth ^= activeKey[round];

                    int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffler.shuffleDepth);
                    int roundValue;
                    try {
                        Object[] invokeArgs = new Object[]{shuffler, mixed, shuffler, shuffler};
                        Object methodHandle = onItemLoaded.bitmapToByteArray(-1558170556);
                        if (methodHandle == null) {
                            char dy = (char) (28521 + (Color.argb(0, 0, 0, 0)));
                            int size = 4944 + (MotionEvent.axisFromString(""));
                            float max = AudioTrack.getMaxVolume();
                            methodHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    dy, size, (max > 0 ? 1 : (max == 0 ? 0 : -1)) + 12,
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundValue = (Integer) ((Method) methodHandle).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // The right half moves left and the round value becomes the new right half.
                    shuffler.shuffleDepth = shuffler.shuffleEnd;
                    shuffler.shuffleEnd = roundValue;
                    round += 1;
                    sequenceA = (sequenceB + 31) % 128;
                }

                // This swap reverses the last round's swap.
                int swap = shuffler.shuffleDepth;
                shuffler.shuffleDepth = shuffler.shuffleEnd;
                shuffler.shuffleEnd = swap;

                // Entries 16 and 17 of activeKey whiten the halves after the rounds.
                shuffler.shuffleEnd = shuffler.shuffleEnd ^ activeKey[16];
                shuffler.shuffleDepth = shuffler.shuffleDepth ^ activeKey[17];

                // The unsigned shift >>> keeps negative halves from filling the high char with
                // sign bits.
                chunk[0] = (char) (shuffler.shuffleDepth >>> 16);
                chunk[1] = (char) (shuffler.shuffleDepth);
                chunk[2] = (char) (shuffler.shuffleEnd >>> 16);
                chunk[3] = (char) (shuffler.shuffleEnd);
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(activeKey);
                // The block from input[i] and input[i+1] lands in result[2i] through result[2i+3].
                result[shuffler.shuffleIndex * 2] = chunk[0];
                result[shuffler.shuffleIndex * 2 + 1] = chunk[1];
                result[shuffler.shuffleIndex * 2 + 2] = chunk[2];
                result[shuffler.shuffleIndex * 2 + 3] = chunk[3];

                try {
                    Object[] lineArgs = new Object[]{shuffler, shuffler};
                    // The handle is fetched by id and created on first use; decodeLiteral's output
                    // is one of the creation arguments.
                    Object rawHandle = onItemLoaded.bitmapToByteArray(2004805849);
                    if (rawHandle == null) {
                        char c = (char) (58933 - (View.getDefaultSize(0, 0)));
                        int keyLen = 3585 - (KeyEvent.getDeadChar(0, 0));
                        float max = AudioTrack.getMaxVolume();
                        rawHandle = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c, keyLen,
                                10 - (max > 0 ? 1 : (max == 0 ? 0 : -1)),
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
            // Chars past expectedLength are dropped. A length beyond result.length throws, and the
            // exception reaches the caller through sneakyThrow.
            String decoded = new String(result, 0, expectedLength);
            int next = sequenceA + 55;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills a buffer of 1 - 2c bytes. The first byte is 121 + 2b, and each later byte adds
     * source[idx] to the previous one, with idx starting at 4 - 4a. With c = 0, as in
     * decodeString, the buffer is one byte and the loop returns before any read from source.
     */
    private static String decodeLiteral(short a, short b, short c) {
        int idx = 3 - (a * 4);
        int acc = 121 + (b * 2);
        byte[] source = keyBytes;

        // For c = -2 the buffer has 5 bytes, so the loop stores five values and returns once pos
        // reaches 5; with a = 0 it reads source[4] through source[7].
        byte[] buffer = new byte[1 - (c * 2)];
        int i = 0;
        int bVal;
        if (source == null) {
            bVal = idx + buffer.length;
            i = 0;
        } else {
            bVal = acc;
        }
        while (true) {
            int pos = i + 1;
            idx += 1;
            buffer[i] = (byte) bVal;
            if (pos == buffer.length) {
                // With hibyte 0, each byte becomes one char whose high byte is zero.
                return new String(buffer, 0);
            }
            bVal += source[idx];
            i = pos;
        }
    }

    /**
     * Only transaction code 1 is handled: zzb() runs, reply gets the no-exception header, and the
     * method returns true. Any other code returns false with neither parcel read or written.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The counter updates around zzb() do not feed into reply or the return value.
            int next = stateA + 55;
            stateB = next % 128;
            zzb();
            reply.writeNoException();
            int after = stateB + 57;
            stateA = after % 128;
            if (after % 2 != 0) {
                int trap = 93 / 0;
            }
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave with its own type; the declared
        // RuntimeException return exists only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
