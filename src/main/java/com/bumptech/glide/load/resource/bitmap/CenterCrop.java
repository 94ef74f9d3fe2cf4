/*
 * A Glide bitmap transformation that scales and crops an image to fill the requested size, handing
 * the pixel work to TransformationUtils.centerCrop. Equality, hashing and the disk-cache key
 * depend only on constant data, so every instance is interchangeable. That constant data comes
 * from decode, which runs a Feistel-style block loop over packed int data, using a key schedule
 * derived from the static key array and helper methods looked up through ReflectionCache. Each
 * method also updates the shared static counters modulo 128, and some of those values choose
 * branches. The static initializer must call initKey before decode runs, because decode reads key.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import support.CipherState;
import support.ReflectionCache;

public class CenterCrop extends BitmapTransformation {
    /**
     * Key material for decode's schedule, assigned by initKey; decode maps each entry through a
     * reflected int-to-int method before using it.
     */
    private static int[] key;
    /**
     * Deltas that decodeName adds together to build its output bytes.
     */
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 1, so decode passes zero for every decodeName seed.
     */
    private static final int nameSeed;
    /**
     * The counter and step fields are shared by all instances and threads; each is set to a
     * non-negative sum mod 128, so it stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    private static int initStep;
    private static int initCounter;
    /**
     * Interned string produced by decode in the static initializer.
     */
    private static final String ID;
    /**
     * Bytes of a second decoded string, encoded with the CHARSET constant in scope; they are the
     * only input written to the disk-cache digest.
     */
    private static final byte[] ID_BYTES;

    static {
        nameSeed = 1;
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        initStep = 0;
        initCounter = 1;
        // Must run before either decode call: if key were null, decode would skip its mapping loop
        // and then fail on sourceKey.length.
        initKey();
        int[] idData = {};
        int idLength = (byte) KeyEvent.getModifierMetaStateMask() + 51;
        Object[] idResult = new Object[1];
        decode(idData, idLength, idResult);
        // decode returns its string through the one-element array rather than a return value.
        ID = ((String) idResult[0]).intern();
        int[] idBytesData = {};
        int idBytesLength = TextUtils.indexOf("", "", 0, 0) + 50;
        Object[] idBytesResult = new Object[1];
        decode(idBytesData, idBytesLength, idBytesResult);
        ID_BYTES = ((String) idBytesResult[0]).intern().getBytes(CHARSET);
        // Keeps initCounter in 0..127; the parity value is not read.
        int next = initStep + 121;
        initCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int unused = 2 % 2;
        int next = callCounter + 63;
        callStep = next % 128;
        int parity = next % 2;
        // Delegates to TransformationUtils, which can draw the target bitmap from the pool instead
        // of allocating a new one.
        Bitmap result = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int after = callStep + 21;
        callCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 98 / 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int unused = 2 % 2;
        // callStep is read once, so both counter updates below start from the same base value.
        int step = CenterCrop.callStep;
        int next = step + 105;
        callCounter = next % 128;
        int parity = next % 2;
        // Any CenterCrop equals any other, whatever its state, which matches hashCode and
        // updateDiskCacheKey depending only on constants.
        boolean isCenterCrop = o instanceof CenterCrop;
        int after = step + 17;
        callCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return isCenterCrop;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int next = callStep + 53;
        callCounter = next % 128;
        Object decoded;
        // The parity of callStep+53 picks the branch, and each branch derives a different decode
        // length.
        if (next % 2 != 0) {
            int[] data = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Java takes shift counts mod 32, so a count of -1 becomes 31; for example 75 >> -1 is
            // 0, while a count of 0 leaves 75.
            int length = 75 >> (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(data, length, result);
            decoded = result[0];
        } else {
            int[] data = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 51 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(data, length, result);
            decoded = result[0];
        }
        // The result depends only on the decoded text, so it is the same for all instances.
        int hashCode = ((String) decoded).intern().hashCode();
        int after = callCounter + 51;
        callStep = after % 128;
        int parity = after % 2;
        return hashCode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int unused = 2 % 2;
        int next = callStep + 35;
        callCounter = next % 128;
        if (next % 2 != 0) {
            messageDigest.update(ID_BYTES);
            ((Object) null).hashCode();
            throw null;
        }
        // Every instance writes the same bytes, so all CenterCrop results share one cache key, as
        // equals requires.
        messageDigest.update(ID_BYTES);
        int after = callCounter + 111;
        callStep = after % 128;
        int parity = after % 2;
    }

    // Decodes packed cipher blocks into a string of the given length, stored in result[0].
    private static void decode(int[] data, int length, Object[] result) {
        // Any throwable, checked or not, ends up at the outer catch and is rethrown unchecked.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each pair of ints in data becomes four chars, so output is twice data's length.
            char[] output = new char[data.length * 2];
            int[] sourceKey = key;
            Throwable error;
            decoding: {
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] mappedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int next = decodeStep + 13;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        int entry = sourceKey[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The method is cached under a numeric id and resolved only when the
                            // cache has no entry for it.
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ReflectionCache.resolve((char) (28521
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        Color.rgb(0, 0, 0) + 16782159, 13 - (ViewConfiguration.getTapTimeout() >> 16),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failed call stores the throwable and leaves the labeled block; the
                            // code after it unwraps and rethrows.
                            error = t;
                            break decoding;
                        }
                        mappedSource[i] = value;
                    }
                    sourceKey = mappedSource;
                }
                // The schedule length comes from the mapped key, and keyCopy is mapped from the
                // same key, so the arraycopy below has matching lengths.
                int scheduleLength = sourceKey.length;
                int[] schedule = new int[scheduleLength];
                int[] keyCopy = key;
                if (keyCopy != null) {
                    int copyLength = keyCopy.length;
                    int[] mappedCopy = new int[copyLength];
                    for (int i = 0; i < copyLength; i++) {
                        int entry = keyCopy[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (28521 - Color.red(0)),
                                        4943 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        mappedCopy[i] = value;
                    }
                    keyCopy = mappedCopy;
                }
                System.arraycopy(keyCopy, 0, schedule, 0, scheduleLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < data.length) {
                        // Each int is split into a high and a low 16-bit char. For example,
                        // 0x00410042 gives 0x0041 and 0x0042, and the shift-and-add on the next
                        // lines rebuilds 0x00410042.
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The schedule is permuted before and after each block, so later blocks
                        // see a different schedule order.
                        CipherState.permuteKey(schedule);
                        int blockNext = decodeCounter + 35;
                        decodeStep = blockNext % 128;
                        int blockParity = blockNext % 2;
                        int round = 0;
                        // Runs up to 16 rounds. In each round the left half is XORed with
                        // schedule[round] and passed through roundFunction, the reflected method
                        // combines the result, and the halves swap. On the odd branch round jumps
                        // by 13, so schedule indices stay below 16.
                        while (round < 16) {
                            int roundNext = decodeStep + 63;
                            decodeCounter = roundNext % 128;
                            if (roundNext % 2 != 0) {
                                state.shuffleDepth ^= schedule[round];
                                int mixed = CipherState.roundFunction(state.shuffleDepth);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(-1558170556);
                                    if (method == null) {
                                        method = ReflectionCache.resolve((char) (28521
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.blue(0) + 4943,
                                                12 - TextUtils.indexOf("", '0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    // Leaves the block loop with error set; the unwrapping after
                                    // the labeled block then rethrows it.
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = value;
                                round += 13;
                                continue;
                            }
                            state.shuffleDepth ^= schedule[round];
                            int mixed = CipherState.roundFunction(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-1558170556);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.resolve((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28521),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                            13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Unlike the other call sites, this branch unwraps and throws at
                                // once instead of storing error.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            round++;
                        }
                        // Undoes the last round's swap, then whitens with schedule[16] and
                        // schedule[17], so processing any block needs a schedule of at least 18
                        // entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int leftHalf = state.shuffleDepth;
                        int rightHalf = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.permuteKey(schedule);
                        // Writes the four chars at twice the int position, matching the
                        // two-ints-to-four-chars packing.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // The per-block call receives state twice. shuffleIndex is not
                            // advanced anywhere in this method, so the loop moves on to the next
                            // block only through changes this call makes to state.
                            Object method = ReflectionCache.getCached(2004805849);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seedChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58932);
                                int seedOffset = Color.alpha(0) + 3585;
                                int seedLength = KeyEvent.keyCodeFromString("") + 9;
                                // nameSeed is 1, so the length, offset and value seeds passed to
                                // decodeName are all zero.
                                byte nameLength = (byte) (nameSeed - 1);
                                byte nameOffset = (byte) nameLength;
                                method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 1698114635, false,
                                        decodeName(nameLength, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length greater than output's size
                    // makes the String constructor throw.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps failures in InvocationTargetException, so the cause is
            // thrown when there is one, letting callers see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces key with a new array; the static initializer calls it before any decode.
     */
    static void initKey() {
        key = new int[]{};
    }

    // Builds a short string from the running sum of nameBytes.
    private static String decodeName(byte lengthSeed, short offsetSeed, int valueSeed) {
        // The first byte starts at 121 minus four times valueSeed, reading starts at index 4 minus
        // three times offsetSeed, and the output holds lengthSeed*4+1 bytes. With all seeds zero,
        // last is 0, so the loop writes one byte and returns before reading source.
        int value = 121 - valueSeed * 4;
        int offset = 4 - offsetSeed * 3;
        byte[] source = nameBytes;
        int last = lengthSeed * 4;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            int start = offset;
            index = 0;
            offset++;
            value = start + last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // This deprecated String(byte[], int hibyte) constructor builds each char from
                // hibyte in the high 8 bits and the byte in the low 8 bits, and here hibyte is 0.
                return new String(out, 0);
            }
            index++;
            byte delta = source[offset];
            offset++;
            // Each following byte is the previous one plus the next delta from source, wrapping
            // within a byte.
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes through without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(t) to
        // end a path.
        throw (T) thrown;
    }
}
