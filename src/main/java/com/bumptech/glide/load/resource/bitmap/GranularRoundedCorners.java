/*
 * Rounds each of a bitmap's four corners by its own radius through
 * TransformationUtils.roundedCorners, and identifies the transformation to Glide's caches through
 * equals, hashCode and updateDiskCacheKey, which combine an identifier string with the four radii.
 * The identifier strings are built at class load, and again on every hashCode call, by
 * decodeString. decodeString maps each char of the static char table through methods fetched from
 * MethodResolver and joins the results into a String. initDecodeTables must run before any
 * decodeString call. Every overridden method also steps static counters modulo 128, and some
 * branches follow their parity.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import dispatch.IndexHolder;
import dispatch.MethodResolver;

/**
 * Radii are final and set only in the constructor, so an instance never changes after creation and
 * can serve as a stable cache key.
 */
public final class GranularRoundedCorners extends BitmapTransformation {
    /**
     * Fed to the digest before the radii, so every disk cache key from this class starts with
     * these bytes.
     */
    private static final byte[] ID_BYTES;
    private static final String ID;
    private static final int decodeSeed = 106;
    /**
     * Read only by decodeLiteral; when count is 0 it returns after writing one byte, so this table
     * is never indexed on that path.
     */
    private static final byte[] decodeBytes = {};
    /**
     * Filled by initDecodeTables; decodeString reads decodeChars[offset + index], so offset +
     * length must stay within this array.
     */
    private static char[] decodeChars;
    /**
     * Passed as the seed argument to the second resolved method for every char that decodeString
     * handles.
     */
    private static long decodeKey;
    // Counters that drive opaque branch predicates.
    private static int decodeCounter = 0;
    private static int decodeSelector = 1;
    private static int branchCounter = 0;
    private static int branchSelector = 1;
    private static int initCounter = 0;
    private static int initSelector = 1;

    static {
        // Must come first: both blocks below call decodeString, which reads decodeChars and
        // decodeKey, and a null decodeChars would throw at the first read.
        initDecodeTables();
        {
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // The length is 61 plus the sign of the elapsed CPU time: 62 when it is positive, 61
            // when it is zero.
            int idLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61;
            char idKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int idOffset = TextUtils.indexOf("", "", 0, 0);
            Object[] idOut = new Object[1];
            decodeString(idLength, idKey, idOffset, idOut);
            // Interning makes every equal identifier string share one instance.
            ID = ((String) idOut[0]).intern();
        }
        {
            int bytesLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 62;
            char bytesKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int bytesOffset = -1 - MotionEvent.axisFromString("");
            Object[] bytesOut = new Object[1];
            decodeString(bytesLength, bytesKey, bytesOffset, bytesOut);
            // The decoded identifier is encoded with the inherited CHARSET so that the digest
            // input is a fixed byte sequence.
            ID_BYTES = ((String) bytesOut[0]).intern().getBytes(CHARSET);
        }
        {
            int next = initSelector + 5;
            initCounter = next % 128;
            int parity = next % 2;
        }
    }

    private final float bottomLeft;
    private final float bottomRight;
    private final float topLeft;
    private final float topRight;

    /**
     * Arguments run clockwise from top-left, and the same order is passed to roundedCorners and
     * written into the disk cache key.
     */
    public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int unused = 2 % 2;
        int next = branchCounter + 47;
        branchSelector = next % 128;
        int parity = next % 2;
        // outWidth and outHeight are not passed on; only the pool, the source bitmap and the four
        // radii reach roundedCorners.
        Bitmap result = TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
        int after = branchSelector + 123;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int unused = 2 % 2;
        int counter = branchCounter;
        int next = counter + 51;
        branchSelector = next % 128;
        int parity = next % 2;
        boolean result = true;
        boolean fallback;
        if (parity == 0) {
            if (!(o instanceof GranularRoundedCorners)) {
                return result;
            }
            fallback = true;
        } else {
            // On this path an argument that is not a GranularRoundedCorners returns false.
            boolean isCorners = o instanceof GranularRoundedCorners;
            fallback = false;
            if (!isCorners) {
                return fallback;
            }
        }
        GranularRoundedCorners other = (GranularRoundedCorners) o;
        // Radii are compared with ==, so a NaN radius never matches, while 0.0f and -0.0f do
        // match.
        if (topLeft == other.topLeft && topRight == other.topRight) {
            counter += 55;
            branchSelector = counter % 128;
            if (counter % 2 == 0) {
                float otherBottomRight = other.bottomRight;
                ((Object) null).hashCode();
                throw null;
            }
            // All four radii must match before the method returns true.
            if (bottomRight == other.bottomRight && bottomLeft == other.bottomLeft) {
                return result;
            }
        }
        // For mismatched radii the outcome is whatever the parity branch above stored in fallback.
        result = fallback;
        return result;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int next = branchSelector + 65;
        branchCounter = next % 128;
        int parity = next % 2;
        // KeyEvent.getMaxKeyCode() is below 65536, so the shift gives 0 and the length is 62.
        int idLength = 62 - (KeyEvent.getMaxKeyCode() >> 16);
        char idKey = (char) TextUtils.indexOf("", "", 0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 gives 0, so the sign test sets the offset to 0.
        int idOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] idOut = new Object[1];
        decodeString(idLength, idKey, idOffset, idOut);
        // The identifier hash is combined with topLeft, and each remaining radius is then folded
        // in the same order equals compares them, so equal instances hash equally.
        int hashCode = Util.hashCode(((String) idOut[0]).intern().hashCode(), Util.hashCode(topLeft));
        int hashCode1 = Util.hashCode(topRight, hashCode);
        int hashCode2 = Util.hashCode(bottomRight, hashCode1);
        int hashCode3 = Util.hashCode(bottomLeft, hashCode2);
        int after = branchSelector + 45;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return hashCode3;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int unused = 2 % 2;
        int next = branchSelector + 93;
        branchCounter = next % 128;
        int parity = next % 2;
        messageDigest.update(ID_BYTES);
        // Four floats of 4 bytes each fill the 16-byte buffer, in ByteBuffer's default big-endian
        // order and in the constructor's corner order.
        byte[] radiusData = ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight).putFloat(bottomRight)
                .putFloat(bottomLeft).array();
        messageDigest.update(radiusData);
        int after = branchCounter + 49;
        branchSelector = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes length chars of the char table starting at offset and stores the string in out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Every failure, including a checked one, leaves through the outer catch and rethrow, so
        // callers see no declared exceptions.
        try {
            int unused = 2 % 2;
            // The holder is passed twice to the third resolved method. That call is the only step
            // that can move holder.index, so each loop finishes only if it advances the index.
            IndexHolder holder = new IndexHolder();
            // Holds one intermediate long per output char until the second phase narrows them.
            long[] array = new long[length];
            holder.index = 0;
            int next = decodeSelector + 3;
            Throwable failure;
            while (true) {
                decodeCounter = next % 128;
                int parity = next % 2;
                if (holder.index < length) {
                    int index = holder.index;
                    // A char outside the table throws here, outside the inner tries, and goes
                    // straight to the outer catch.
                    char encoded = decodeChars[offset + index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // The resolved Method is looked up in the cache by id first, and
                        // MethodResolver.resolve runs only on a miss.
                        Object method = MethodResolver.getCached(1132670640);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (-16718641
                                    - Color.rgb(0, 0, 0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1218,
                                    11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The result is unboxed from Long, so a null return throws and is caught
                        // below like any other failure.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // break leaves the outer while with failure set, and the code after the
                        // loop handles it.
                        failure = e;
                        break;
                    }
                    long position = index;
                    long seed = decodeKey;
                    long decoded;
                    try {
                        // The argument order mapped, position, seed, key matches the parameter
                        // types long, long, long, int given to resolve.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = MethodResolver.getCached(617652916);
                        if (method == null) {
                            char resolveKey = (char) TextUtils.getCapsMode("", 0, 0);
                            int resolveOffset = TextUtils.getTrimmedLength("") + 2908;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int resolveLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
                            byte literalSeed = (byte) 0;
                            byte literalCount = (byte) literalSeed;
                            // With seed and count both 0, decodeLiteral returns a one-char string
                            // without reading decodeBytes.
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeLiteral(literalSeed, literalCount, (byte) literalCount),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    array[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodResolver.getCached(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - TextUtils.getOffsetBefore("", 0));
                            int resolveOffset = 1218 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolve(resolveKey, resolveOffset,
                                    12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The new value sets decodeCounter at the top of the next iteration.
                    next = decodeSelector + 57;
                    continue;
                }
                // Each long is narrowed to a char by a cast that keeps only its low 16 bits.
                char[] array2 = new char[length];
                // The first pass leaves the index at length, so it is reset before the chars are
                // copied.
                holder.index = 0;
                while (true) {
                    if (holder.index >= length) {
                        // The String is built from the filled char array only after every index
                        // has been copied.
                        out[0] = new String(array2);
                        return;
                    }
                    int step = decodeSelector + 111;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        array2[holder.index] = (char) (int) array[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodResolver.getCached(-1735352777);
                            ((Method) (method == null
                                    ? MethodResolver.resolve((char) (58575
                                    - Color.argb(0, 0, 0, 0)), 1218 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.getOffsetAfter("", 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        throw null;
                    }
                    array2[holder.index] = (char) (int) array[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodResolver.getCached(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - (ViewConfiguration.getTapTimeout() >> 16));
                            int resolveOffset = 1218 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolve(resolveKey, resolveOffset,
                                    12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only after the inner loop breaks out with failure set.
                break;
            }
            // Method.invoke wraps an exception thrown by the called method, so the cause is
            // rethrown when present to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the char table and key that decodeString reads. It is called first in the static
     * initializer.
     */
    static void initDecodeTables() {
        decodeChars = new char[] {};
        decodeKey = 204608172572057152L;
    }

    /**
     * Builds size = count * 3 + 1 bytes as a running sum. Each byte takes the low 8 bits of
     * current, and current then grows by the next source byte. For example, count 1 gives 4 bytes
     * and reads three source entries.
     */
    private static String decodeLiteral(short seed, byte count, short start) {
        int current = seed * 3 + 107;
        int position = 4 - start * 4;
        byte[] source = decodeBytes;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            current += size;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) current;
            if (++written == size) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                return new String(result, 0);
            }
            current += source[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable leaves unchecked; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
