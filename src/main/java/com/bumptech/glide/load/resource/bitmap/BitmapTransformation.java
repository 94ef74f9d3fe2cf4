/*
 * Turns a Bitmap resource into a transformed Bitmap resource at a requested size, leaving the
 * pixel work to subclasses. The final transform validates the dimensions, takes the app-wide
 * BitmapPool from Glide, and swaps Integer.MIN_VALUE for the source bitmap's own width or height.
 * It then calls the abstract transform and wraps a different result in a new BitmapResource.
 * Invalid dimensions end in an IllegalArgumentException, whose text is assembled from three pieces
 * produced by decodeString around the two numbers. decodeString works through encodedChars in two
 * passes, using methods resolved through MethodCache to convert, mix and advance a shared cursor.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * A base {@link com.bumptech.glide.load.Transformation} that produces a new
 * {@link android.graphics.Bitmap} for a given {@link com.bumptech.glide.load.engine.Resource}
 * of {@link Bitmap}s and provides an {@link com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool}
 * to obtain and return intermediate {@link android.graphics.Bitmap}s used in the transformation.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
    /**
     * Bytes that buildName adds in sequence to its running value when more than one byte is
     * requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * Source chars for decodeString, read from index start onward, one per output char.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the reflective mixing step for every char.
     */
    private static long decodeKey;

    static {
        nameSeed = 202;
        decodeCounter = 0;
        decodeState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        encodedChars = new char[]{};
        decodeKey = -4448576343573289247L;
    }

    @Override // com.bumptech.glide.load.Transformation
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        int unused = 2 % 2;
        // Util.isValidDimensions decides whether any transformation happens at all. Rejected sizes
        // skip straight to building the exception message below.
        if (Util.isValidDimensions(outWidth, outHeight)) {
            int next = opaqueState + 5;
            opaqueCounter = next % 128;
            BitmapPool bitmapPool;
            Bitmap bitmap;
            widthCheck: {
                if (next % 2 != 0) {
                    bitmapPool = Glide.get(context).getBitmapPool();
                    bitmap = resource.get();
                    int trap = 72 / 0;
                    if (outWidth != Integer.MIN_VALUE) {
                        break widthCheck;
                    }
                } else {
                    // The pool comes from the Glide instance for this context, so intermediate
                    // bitmaps come from and return to the same shared pool.
                    bitmapPool = Glide.get(context).getBitmapPool();
                    bitmap = resource.get();
                    // Integer.MIN_VALUE asks for the source size. For example, a 640-pixel-wide
                    // bitmap requested at MIN_VALUE by 200 is transformed at width 640.
                    if (outWidth != Integer.MIN_VALUE) {
                        break widthCheck;
                    }
                }
                int widthStep = opaqueCounter + 17;
                opaqueState = widthStep % 128;
                if (widthStep % 2 == 0) {
                    outWidth = bitmap.getWidth();
                    int trap = 81 / 0;
                } else {
                    outWidth = bitmap.getWidth();
                }
            }
            // Height gets the same MIN_VALUE substitution inline, so the subclass always receives
            // concrete dimensions.
            Bitmap transformed = transform(bitmapPool, bitmap, outWidth,
                    outHeight == Integer.MIN_VALUE ? bitmap.getHeight() : outHeight);
            // When the subclass returns the input bitmap, the original resource is returned
            // untouched; otherwise the result is wrapped with the same pool. A null result makes
            // obtain return null, so this method then returns null.
            if (!bitmap.equals(transformed)) {
                resource = BitmapResource.obtain(transformed, bitmapPool);
                int resultStep = opaqueState + 75;
                opaqueCounter = resultStep % 128;
                if (resultStep % 2 != 0) {
                    int unusedRemainder = 3 % 5;
                }
            }
            return resource;
        }
        // The message is built from three decoded pieces: the first goes before outWidth, the
        // second between outWidth and outHeight, and the third after outHeight.
        int prefixLength = 38 - KeyEvent.keyCodeFromString("");
        char prefixKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int prefixStart = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] prefix = new Object[1];
        decodeString(prefixLength, prefixKey, prefixStart, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(outWidth);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int separatorLength = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float length = PointF.length(0.0F, 0.0F);
        char separatorKey = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 64837);
        float startLength = PointF.length(0.0F, 0.0F);
        int separatorStart = 38 - (startLength > 0.0F ? 1 : startLength == 0.0F ? 0 : -1);
        Object[] separator = new Object[1];
        decodeString(separatorLength, separatorKey, separatorStart, separator);
        StringBuilder withHeight = builder.append(((String) separator[0]).intern()).append(outHeight);
        int suffixLength = 55 - TextUtils.lastIndexOf("", '0', 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char suffixKey = (char) (43899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int suffixStart = 50 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] suffix = new Object[1];
        decodeString(suffixLength, suffixKey, suffixStart, suffix);
        String message = withHeight.append(((String) suffix[0]).intern()).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Decodes an obfuscated string from {@link #encodedChars} and stores it in {@code out[0]}.
     */
    private static void decodeString(int length, char key, int start, Object[] out) {
        try {
            int unused = 2 % 2;
            // The first pass turns encodedChars[start + i] into a long through one reflective
            // call, then mixes it with i, decodeKey and key through a second. The second pass
            // narrows each long to a char. With length 3 and start 10, encodedChars[10] to
            // encodedChars[12] produce the three output chars.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            int step = decodeCounter + 95;
            decodeState = step % 128;
            if (step % 2 == 0) {
                int unusedRemainder = 3 % 3;
            }
            Throwable e;
            while (true) {
                // The second pass resets the cursor to zero, and the string is built only after
                // the advance call has brought cursor.index back up to length.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int charStep = decodeState + 61;
                        decodeCounter = charStep % 128;
                        int charParity = charStep % 2;
                        // The cast keeps only the low 16 bits of each long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Both passes advance the cursor through the method cached under this
                            // same id; nothing else here changes cursor.index.
                            Object method = MethodCache.getCached(-1735352777);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 58574),
                                        1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        android.os.Process.getGidForName("") + 13, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = cursor.index;
                // start + index has to stay inside encodedChars, or this access throws before any
                // reflective call runs.
                char encoded = encodedChars[start + index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.getCached(1132670640);
                    if (method == null) {
                        char seedChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 58576);
                        int seedOffset = TextUtils.lastIndexOf("", '0', 0) + 1219;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve(seedChar, seedOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The cached method is resolved only on a cache miss and is expected to return
                    // a Long for the int code of the char.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long position = index;
                long keyValue = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = MethodCache.getCached(617652916);
                    if (method == null) {
                        char seedChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int seedOffset = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int seedLength = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(seedChar, seedOffset, seedLength, 916022822, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The mixing step depends on both the char's position and the caller's key, so
                    // identical source chars can decode differently.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.getCached(-1735352777);
                    if (method == null) {
                        float length1 = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolve((char) ((length1 > 0.0F ? 1
                                : length1 == 0.0F ? 0 : -1) + 58575),
                                1218 - ExpandableListView.getPackedPositionType(0L),
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Failures come wrapped by Method.invoke, so the underlying cause is thrown when there
            // is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a lookup name from {@link #nameBytes}.
     */
    private static String buildName(byte lengthSeed, int valueSeed, short startSeed) {
        // Uses the same scheme as BitmapResource.buildName, but starts at 107 - 2 * valueSeed and
        // uses a span of 3 * lengthSeed. The only call passes zeros, which gives a one-byte result
        // of 107 without reading source.
        int value = 107 - valueSeed * 2;
        int position = startSeed * 2 + 4;
        byte[] source = nameBytes;
        int span = lengthSeed * 3;
        byte[] result = new byte[1 - span];
        int last = 0 - span;
        int index = -1;
        if (source == null) {
            value += position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Implementations receive dimensions already resolved from Integer.MIN_VALUE and may take
     * intermediate bitmaps from bitmapPool. Returning the input bitmap tells the caller to keep
     * the original resource.
     */
    protected abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    /**
     * Because T is erased, the cast does no run-time check, and the Throwable propagates as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
