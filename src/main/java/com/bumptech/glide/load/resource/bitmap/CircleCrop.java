/*
 * Crops a bitmap into a circle by delegating to TransformationUtils.circleCrop, and supplies the
 * cache identity Glide needs: equals matches any CircleCrop, hashCode hashes a decoded string, and
 * updateDiskCacheKey feeds ID_BYTES to the digest. The static initializer sets the shared
 * counters, loads decryptionKey through initKey, and then builds ID and ID_BYTES with
 * decryptString. decryptString unscrambles a char array and rewrites each character from index 4
 * onward through methods obtained from MethodCache and called by reflection. transform, equals and
 * updateDiskCacheKey also update the static counters flagA and flagB with mod-128 sums, and each
 * throws when its chosen sum has a given parity.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import decoder.CipherState;
import decoder.MethodCache;

public class CircleCrop extends BitmapTransformation {
    private static final int VERSION = 1;
    private static long decryptionKey;
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    private static int stateIndex;
    private static int stateStep;
    private static int flagA;
    private static int flagB;
    private static int slotA;
    private static int slotB;
    private static final String ID;
    private static final byte[] ID_BYTES;

    static {
        keyMask = 121;
        stateIndex = 0;
        stateStep = 1;
        flagA = 0;
        flagB = 1;
        slotA = 0;
        slotB = 1;
        // Must run before either decryptString call, because decryptString reads decryptionKey.
        initKey();
        char[] idChars = {};
        // Color.red(0) is 0, so the seed here is 1.
        int idSeed = Color.red(0) + 1;
        Object[] idOut = new Object[1];
        decryptString(idChars, idSeed, idOut);
        ID = ((String) idOut[0]).intern();
        char[] bytesChars = {};
        int bytesSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] bytesOut = new Object[1];
        decryptString(bytesChars, bytesSeed, bytesOut);
        // Encoding with the inherited CHARSET keeps the digest bytes the same on every run.
        ID_BYTES = ((String) bytesOut[0]).intern().getBytes(CHARSET);
        // slotB is still 1 at this point, so counter is 16 and slotA becomes 16.
        int counter = slotB + 15;
        slotA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Delegates all pixel work to TransformationUtils.circleCrop, passing through the pool and the
     * target size.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int zero = 2 % 2;
        int counter = flagB + 5;
        flagA = counter % 128;
        int parity = counter % 2;
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        int nextCounter = flagB + 37;
        flagA = nextCounter % 128;
        // An odd sum raises a NullPointerException through throw null. With flagB at 1,
        // nextCounter is 38, which is even, so the cropped bitmap is returned.
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        int counter = flagB + 55;
        int next = counter % 128;
        flagA = next;
        int parity = counter % 2;
        // Equality depends only on the type, so any two CircleCrop instances are equal.
        boolean result = o instanceof CircleCrop;
        // Example: with flagB at 1, counter is 56 and parity is 0, so no throw; flagB then becomes
        // (56 + 103) % 128 = 31.
        if (parity != 0) {
            throw null;
        }
        next += 103;
        flagB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int counter = flagB + 67;
        flagA = counter % 128;
        Object decoded;
        // Both branches run the same steps. The seed is the sign of the elapsed CPU time: -1, 0 or
        // 1.
        if (counter % 2 != 0) {
            char[] chars = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int seed = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decryptString(chars, seed, out);
            decoded = out[0];
        } else {
            char[] chars = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int seed = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decryptString(chars, seed, out);
            decoded = out[0];
        }
        // The hash comes only from the decoded string and not from any instance state.
        return ((String) decoded).intern().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int zero = 2 % 2;
        int counter = flagA + 27;
        flagB = counter % 128;
        // Example: with flagA at 1, counter is 28, which is even. The digest is updated, and then
        // the null dereference throws a NullPointerException.
        if (counter % 2 == 0) {
            messageDigest.update(ID_BYTES);
            ((Object) null).hashCode();
            throw null;
        }
        messageDigest.update(ID_BYTES);
        int nextCounter = flagA + 39;
        flagB = nextCounter % 128;
        int parity = nextCounter % 2;
    }

    // Decodes an encoded character array and stores the resulting string in out[0].
    private static void decryptString(char[] encoded, int seed, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // The key passed to unscramble is decryptionKey XORed with a fixed constant; the seed
            // is passed on unchanged.
            char[] chars = CipherState.unscramble(decryptionKey ^ 0x8adcf6a32406767L, encoded, seed);
            // Decoding starts at index 4. The first four characters serve only as mixing input.
            state.start = 4;
            int counter = stateStep + 3;
            while (true) {
                stateIndex = counter % 128;
                int parity = counter % 2;
                // The loop stops once state.start reaches the array length. No shown line changes
                // state.start, so leaving the loop depends on the second invoked method, which
                // receives state.
                if (state.start < chars.length) {
                    state.end = state.start - 4;
                    int position = state.start;
                    // Example: at start 6 this XORs chars[6] with chars[2].
                    long mixed = chars[state.start] ^ chars[state.start % 4];
                    long offset = state.end;
                    long key = decryptionKey;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // lookup is tried first. resolve builds the method only when lookup
                        // returns null.
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            char tag = (char) (ExpandableListView.getPackedPositionGroup(0L) + 33042);
                            int base = 3672 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                            byte first = (byte) (keyMask & 7);
                            byte second = (byte) encodedBytes[1];
                            method = MethodCache.resolve(tag, base, length, 274510892, false,
                                    decodeString(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing
                        // the cause passes the original exception up to the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char tag = (char) (TextUtils.indexOf("", '0', 0, 0) + 41335);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int base = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3107;
                            int length = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = (byte) encodedBytes[1];
                            byte second = (byte) first;
                            method = MethodCache.resolve(tag, base, length, -867090755, false,
                                    decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    counter = stateStep + 89;
                    continue;
                }
                // The four leading characters are left out of the result.
                out[0] = new String(chars, 4, chars.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        decryptionKey = -5760025500935933640L;
    }

    /**
     * Writes length = 1 - size * 3 bytes. It starts from start + 112 and then subtracts successive
     * bytes of encodedBytes, beginning at index 4 - offset * 2.
     */
    private static String decodeString(short start, short offset, int size) {
        // Example: size -2 gives a length of 7.
        int length = 1 - size * 3;
        byte[] source = encodedBytes;
        int value = start + 112;
        int index = 4 - offset * 2;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in the range 0 to 255.
                return new String(result, 0);
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape unchecked. The RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
