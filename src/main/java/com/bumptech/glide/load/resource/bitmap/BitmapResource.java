/*
 * Wraps a non-null Bitmap together with the BitmapPool it belongs to, so the loading engine can
 * read, size, prepare and release it through the Resource and Initializable interfaces. Reads
 * return the same stored bitmap, size is recomputed from it on each call, and releasing hands the
 * bitmap to the pool rather than destroying it. The static factory tolerates a null bitmap by
 * returning null, while the constructor rejects null arguments with messages it builds at run time
 * through decodeString. That decoder, in turn, resolves its helper methods reflectively through
 * MethodCache and uses buildName for part of the lookup.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * An {@link com.bumptech.glide.load.engine.Resource} wrapping an {@link Bitmap}.
 */
public class BitmapResource implements Resource, Initializable {
    /**
     * Bytes that buildName adds, one after another, to its running value when it is asked for more
     * than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * Passed to every reflective decoding step, and, XORed with a fixed constant, to
     * DecodeState.decode.
     */
    private static long decodeKey;
    /**
     * Non-null once the constructor returns, because checkNotNull rejects null before the
     * assignment happens.
     */
    private final Bitmap bitmap;
    /**
     * Pool that recycle hands the bitmap back to; it is also non-null after construction.
     */
    private final BitmapPool bitmapPool;

    static {
        nameSeed = 6;
        decodeCounter = 0;
        decodeState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        decodeKey = -9213947411308352822L;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int next = opaqueCounter + 91;
        opaqueState = next % 128;
        int parity = next % 2;
        Bitmap bitmap = getBitmap();
        int after = opaqueState + 99;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return bitmap;
    }

    /**
     * Returns null rather than throwing when bitmap is null, so a missing decode result can be
     * passed straight through. A null pool with a non-null bitmap is still rejected by the
     * constructor.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        int unused = 2 % 2;
        if (bitmap == null) {
            int next = opaqueCounter + 13;
            opaqueState = next % 128;
            int parity = next % 2;
            return null;
        }
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        int next = opaqueState + 43;
        opaqueCounter = next % 128;
        int parity = next % 2;
        return bitmapResource;
    }

    /**
     * decodeString returns nothing and writes its result into a one-element array, and the string
     * is interned before it is used. The bitmap is checked first, so when both arguments are null
     * the bitmap's message is the one reported.
     */
    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        char[] bitmapMessage = {};
        int bitmapLength = 1 - KeyEvent.keyCodeFromString("");
        Object[] bitmapResult = new Object[1];
        decodeString(bitmapMessage, bitmapLength, bitmapResult);
        this.bitmap = Preconditions.checkNotNull(bitmap, ((String) bitmapResult[0]).intern());
        char[] poolMessage = {};
        int poolLength = KeyEvent.keyCodeFromString("") + 1;
        Object[] poolResult = new Object[1];
        decodeString(poolMessage, poolLength, poolResult);
        this.bitmapPool = Preconditions.checkNotNull(pool, ((String) poolResult[0]).intern());
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        int unused = 2 % 2;
        int counter = BitmapResource.opaqueCounter;
        int next = counter + 17;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 15;
        opaqueState = counter % 128;
        int parity = counter % 2;
        return Bitmap.class;
    }

    /**
     * Returns the very instance stored at construction; no copy is made, so changes made by the
     * caller affect the pooled bitmap.
     */
    public Bitmap getBitmap() {
        int unused = 2 % 2;
        int next = opaqueState + 65;
        int counter = opaqueCounter = next % 128;
        int parity = next % 2;
        Bitmap bitmap = this.bitmap;
        int after = counter + 89;
        opaqueState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return bitmap;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decodeString(char[] input, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // DecodeState.decode returns chars whose first four act as a repeating key for the
            // rest. Each later char is XORed with the char at index % 4 before the reflective
            // step, so the char at index 9 is mixed with the char at index 1.
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.decode(decodeKey ^ 0x8adcf6a32406767L, input, length);
            state.index = 4;
            // Nothing in this loop body changes state.index directly. The loop relies on the
            // second reflective call, which receives state, to move it forward.
            while (state.index < chars.length) {
                int step = decodeCounter + 105;
                decodeState = step % 128;
                int stepParity = step % 2;
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable e;
                decodeStep: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The cache is consulted first, so MethodCache.resolve and its
                        // platform-derived arguments run only when this id is not cached yet.
                        Object method = MethodCache.getCached(34959550);
                        if (method == null) {
                            char seedChar = (char) (View.resolveSizeAndState(0, 0, 0) + 33042);
                            int seedOffset = ImageFormat.getBitsPerPixel(0) + 3673;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int seedLength = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 274510892, false,
                                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The returned char overwrites the mixed one in place, so the array ends
                        // up holding the result after its four leading key chars.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break decodeStep;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(-568788433);
                        if (method == null) {
                            char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41335);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int seedOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3106;
                            int seedLength = 45 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, -867090755, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Method.invoke wraps failures of the called method in InvocationTargetException.
                // The cause is therefore thrown when present so the real error surfaces; otherwise
                // the invoke failure itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The four leading key chars are dropped, so an array of exactly four chars yields an
            // empty string.
            String decoded = new String(chars, 4, chars.length - 4);
            int step = decodeCounter + 15;
            decodeState = step % 128;
            if (step % 2 == 0) {
                int trap = 32 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getSize() {
        int unused = 2 % 2;
        int next = opaqueState + 125;
        opaqueCounter = next % 128;
        int parity = next % 2;
        // The size is derived from the bitmap on every call rather than stored, so it follows any
        // reconfiguration of the bitmap.
        int bitmapByteSize = Util.getBitmapByteSize(bitmap);
        int after = opaqueState + 87;
        opaqueCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bitmapByteSize;
    }

    @Override
    public void recycle() {
        int unused = 2 % 2;
        int next = opaqueState + 1;
        opaqueCounter = next % 128;
        int parity = next % 2;
        // The bitmap goes back into the pool instead of being recycled here. The pool may hand it
        // out again, so it should not be drawn from this resource afterwards.
        this.bitmapPool.put(this.bitmap);
        int after = opaqueState + 69;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void initialize() {
        int unused = 2 % 2;
        int next = opaqueState + 23;
        opaqueCounter = next % 128;
        int parity = next % 2;
        // prepareToDraw lets the platform prepare the bitmap, for example by uploading it, ahead
        // of its first draw instead of during it.
        this.bitmap.prepareToDraw();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds a lookup name from {@link #nameBytes}.
     */
    private static String buildName(short lengthSeed, short startSeed, byte valueSeed) {
        byte[] source = nameBytes;
        // With lengthSeed 0, as in every call in this class, span is 0, the result holds one byte,
        // and the loop returns on its first pass without reading source. For example, with
        // valueSeed 1 that byte is 1 + 112 = 113.
        int value = valueSeed + 112;
        int position = startSeed * 2 + 4;
        int span = lengthSeed * 2;
        byte[] result = new byte[1 - span];
        // last is the index of the final byte, -span. A lengthSeed of -2 gives span -4, a
        // five-byte array, and a final write at index 4.
        int last = 0 - span;
        int index = -1;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Because T is erased, the cast checks nothing at run time, and the original Throwable
     * propagates unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
