/*
 * Decodes a Bitmap from an ImageDecoder.Source with ImageDecoder.decodeBitmap and wraps it in a
 * BitmapResource bound to this decoder's pool. A log tag is built by decodeString, once in the
 * static initializer for TAG and again on every decode call for the Log.isLoggable check.
 * decodeString runs each key character through a reflectively resolved method, XORs the result
 * with a mask derived from decodeKey, then narrows the values to chars; a shared DecodeCursor
 * carries the position between those calls. initKey has to run before any decodeString call, which
 * the static block guarantees by calling it first. Checked exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.ImageDecoderResourceDecoder;

import java.lang.reflect.Method;

import internal.DecodeCursor;
import internal.MethodResolver;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link ImageDecoder.Source}.
 */
public final class BitmapImageDecoderResourceDecoder extends ImageDecoderResourceDecoder<Bitmap> {

    /**
     * Each update of these counters takes a sum modulo 128, so the stored values stay in 0..127.
     */
    private static int stateA = 1, decodeCounterA, decodeCounterB = 1;
    private static int stateB;
    private static int stateC;
    private static int stateD = 1;
    /**
     * Set only by initKey and read by decodeString, where it is XORed with a constant to form the
     * per-character mask.
     */
    private static long decodeKey;
    private static final String TAG;
    /**
     * One adapter per decoder instance, handed to every BitmapResource this instance returns.
     */
    private final BitmapPool bitmapPool = new BitmapPoolAdapter();

    static {
        // Must come before the decodeString call below, which reads decodeKey; otherwise the mask
        // would be built from the default zero.
        BitmapImageDecoderResourceDecoder.initKey();
        Object[] tagResult = new Object[1];
        decodeString(
                new char[]{},
                9612 - ((byte) KeyEvent.getModifierMetaStateMask()),
                tagResult);
        // decodeString returns its result in tagResult[0], so it is cast back to String here.
        TAG = ((String) tagResult[0]).intern();
        // For example, with stateC at 0 this stores 75 % 128 = 75 in stateD.
        int i2 = stateC + 75;
        stateD = i2 % 128;
        int i22 = i2 % 2;
    }

    @Override
    public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height,
                                   ImageDecoder.OnHeaderDecodedListener listener) {
        try {
            int i2 = 2 % 2;
            // The listener receives the header callback and can change how the image is decoded
            // before the Bitmap is produced.
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
            Object[] tagResult = new Object[1];
            decodeString(
                    new char[]{},
                    9613 - KeyEvent.getDeadChar(0, 0),
                    tagResult);
            // Level 2 is Log.VERBOSE, so this block runs only when verbose logging is enabled for
            // the decoded tag.
            if (Log.isLoggable(((String) tagResult[0]).intern(), 2)) {
                int i3 = stateA + 61;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                bitmap.getWidth();
                bitmap.getHeight();
                View.MeasureSpec.getSize(0);
                ViewConfiguration.getScrollBarSize();
                int i5 = stateA + 115;
                stateB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Passing the pool lets the resource hand the bitmap back to that pool when it is
            // recycled.
            return new BitmapResource(bitmap, bitmapPool);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // need for a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        decodeKey = 4808603542175064837L;
    }

    /**
     * Decodes an encoded string into {@code result[0]}, using helper methods that are resolved reflectively.
     */
    private static void decodeString(char[] key, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            // Both resolved methods receive this cursor, so offset and index are the state they
            // share with this loop.
            DecodeCursor cursor = new DecodeCursor();
            cursor.offset = offset;
            long[] jArr = new long[key.length];
            cursor.index = 0;
            // This loop ends only because the second resolved method advances cursor.index on each
            // pass.
            while (cursor.index < key.length) {
                // The index is captured before the calls so the result is stored at the position
                // that was just read.
                int i3 = cursor.index;
                char c = key[cursor.index];
                long invoke;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = cursor;
                    objArr[1] = cursor;
                    objArr[0] = (int) c;
                    // The method is looked up in a cache by id and resolved only on a miss.
                    Object dynMethod = MethodResolver.getCachedMethod(-1473744609);
                    if (dynMethod == null) {
                        dynMethod = MethodResolver.resolveMethod(
                                (char) (View.MeasureSpec.getSize(0) + 17871),
                                1108 + Color.red(0),
                                68 - AndroidCharacter.getMirror('0'),
                                -1168001651,
                                false,
                                "",
                                new Class[]{
                                        Integer.TYPE,
                                        Object.class,
                                        Object.class
                                }
                        );
                    }
                    // A null receiver means a static method is invoked; its boxed Long result is
                    // unboxed into invoke.
                    invoke = (Long) ((Method) dynMethod).invoke(
                            (Object) null,
                            objArr
                    );
                } catch (Throwable th2) {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present to show the real failure.
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
                // XOR with the combined mask; applying the same mask again would recover the value
                // returned by the resolved method.
                jArr[i3] = invoke ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] objArr2 = {cursor, cursor};
                    Object dynMethod2 = MethodResolver.getCachedMethod(1140222391);
                    if (dynMethod2 == null) {
                        dynMethod2 = MethodResolver.resolveMethod(
                                (char) (3568 - ImageFormat.getBitsPerPixel(0)),
                                1229 - TextUtils.lastIndexOf("", '0'),
                                24 - TextUtils.getTrimmedLength(""),
                                1371516197,
                                false,
                                "",
                                new Class[]{
                                        Object.class,
                                        Object.class
                                }
                        );
                    }
                    ((Method) dynMethod2).invoke(
                            (Object) null,
                            objArr2
                    );
                } catch (Throwable th) {
                    // Same unwrapping as above, with the two branches written in the opposite
                    // order.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i4 = decodeCounterB + 51;
                decodeCounterA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 5 % 5;
                }
            }
            // The second pass starts again from index 0 and relies on the same advancing method.
            char[] cArr = new char[jArr.length];
            cursor.index = 0;
            while (cursor.index < key.length) {
                int i6 = decodeCounterA + 37;
                decodeCounterB = i6 % 128;
                int i7 = i6 % 2;
                // The narrowing cast keeps only the low 16 bits of each long.
                cArr[cursor.index] = (char) ((int) jArr[cursor.index]);
                try {
                    Object[] objArr3 = {cursor, cursor};
                    // Uses the same cache id as the advance step in the first loop, so a cached
                    // method is reused here.
                    Object dynMethod3 = MethodResolver.getCachedMethod(1140222391);
                    if (dynMethod3 == null) {
                        // The comparison adds 1 when uptime is positive and 0 when it is zero.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        dynMethod3 = MethodResolver.resolveMethod(
                                (char) (3569 - TextUtils.getOffsetAfter("", 0)),
                                1231 + TextUtils.lastIndexOf(
                                        "",
                                        '0',
                                        0
                                ),
                                23 + (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)),
                                1371516197,
                                false,
                                "",
                                new Class[]{
                                        Object.class,
                                        Object.class
                                }
                        );
                    }
                    ((Method) dynMethod3).invoke(
                            (Object) null,
                            objArr3
                    );
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw th3;
                    }
                    throw cause3;
                }
            }
            // The String is built from the whole char array, so its length equals key.length.
            result[0] = new String(cArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes through
        // without being declared or wrapped.
        throw (T) thrown;
    }

}
