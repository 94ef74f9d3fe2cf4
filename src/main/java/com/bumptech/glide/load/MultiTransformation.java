/*
 * Chains several transformations into one: each transformation's output becomes the next one's
 * input, and intermediate resources are recycled once they have been superseded. Equality and
 * hashing delegate to the held collection, and the disk-cache key is built by letting each member
 * write into the same digest in iteration order. Both constructors reject empty input with an
 * IllegalArgumentException whose message comes from decryptChars. Static counters are shared by
 * all instances and updated on most calls, each kept in 0..127 by % 128.
 */
package com.bumptech.glide.load;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.Resource;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import runtime.MethodCache;
import runtime.StreamCipherState;

public class MultiTransformation<T> implements Transformation<T> {
    /**
     * These counters are static, so every instance and thread updates the same values without
     * synchronisation.
     */
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static long xorMask = -7688517927992642895L;
    /**
     * Iteration order of this collection sets both the order in which transformations are applied
     * and the order in which they are written to the cache key.
     */
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length != 0) {
            // Arrays.asList returns a fixed-size list view backed by the varargs array rather than
            // a copy.
            this.transformations = Arrays.asList(transformations);
            int step = MultiTransformation.flowCounter + 0x1D;
            MultiTransformation.flowState = step % 0x80;
            if (step % 2 != 0) {
                throw null;
            }

            return;
        }

        Object[] values = new Object[1];
        char[] chars = new char[0];
        long nanos = SystemClock.elapsedRealtimeNanos();
        // The message is decoded only on this failure path; decryptChars puts it in values[0].
        decryptChars(chars, 55148 - (nanos < 0 ? -1 : (nanos == 0 ? 0 : 1)), values);

        throw new IllegalArgumentException(((String) values[0]).intern());
    }

    public MultiTransformation(Collection<? extends Transformation<T>> transformations) {
        if (!transformations.isEmpty()) {
            // The caller's collection is stored by reference, so later changes to it affect this
            // transformation's behaviour, equality and cache key.
            this.transformations = transformations;
            int step = MultiTransformation.flowState + 0x39;
            MultiTransformation.flowCounter = step % 0x80;
            step %= 2;
            return;
        }

        Object[] values = new Object[1];
        int tid = android.os.Process.myTid();
        decryptChars(new char[0], 55147 - (tid >> 22), values);

        throw new IllegalArgumentException(
                ((String) values[0]).intern());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        int ignored = 2 % 2;
        int step = flowState + 0x09;
        flowCounter = step % 0x80;
        step %= 2;
        Iterator<? extends Transformation<T>> iterator = this.transformations.iterator();
        // Starts from the caller's resource; after each step, last holds the newest output.
        Resource last = resource;
        while (iterator.hasNext()) {
            int inner = flowCounter + 0x61;
            flowState = inner % 0x80;
            if (inner % 2 != 0) {
                iterator.next().transform(context, last, width, height);
                throw null;
            }
            Resource<T> out = iterator.next().transform(context, last, width, height);
            // An intermediate is recycled only if it is non-null, is not the caller's original
            // input (which the caller still owns), and was not returned unchanged as the new
            // output; for example, if A maps r0 to r1 and B maps r1 to r2, r1 is recycled, but if
            // B returns r1 itself it is kept.
            if (last != null && (!last.equals(resource)) && !last.equals(out)) {
                last.recycle();
                int afterRecycle = flowCounter + 0x6D;
                flowState = afterRecycle % 0x80;
                afterRecycle %= 2;
            }
            last = out;
        }
        // With one member, this is simply that member's output, and nothing is recycled.
        return last;
    }

    // Decodes the obfuscated characters into outputs[0].
    private static void decryptChars(final char[] chars, final int seed, final Object[] outputs) {
        try {
            int ignored = 2 % 2;
            // The state object carries the seed and the current index between the reflective
            // calls; on empty input both loops are skipped and outputs[0] becomes an empty String.
            StreamCipherState dataRef = new StreamCipherState();
            dataRef.seed = seed;
            final int len = chars.length;
            final long[] encoded = new long[len];
            dataRef.index = 0;
            while (dataRef.index < chars.length) {
                // The index is captured before the calls because dataRef is handed to methods that
                // receive it as an argument.
                int cursor = dataRef.index;
                char current = chars[dataRef.index];
                Throwable failure;
                step: {
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = dataRef;
                        args[1] = dataRef;
                        args[0] = (int) current;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) (17871
                                    - (android.os.Process.myPid() >> 22)), Color.argb(0, 0, 0, 0) + 1108,
                                    20 - KeyEvent.normalizeMetaState(0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Each decoded long is masked with xorMask combined with a second constant
                    // before it is stored.
                    encoded[cursor] = decoded ^ (xorMask ^ 0x7DF3D14AD44DEF89L);
                    try {
                        // The loop body never changes dataRef.index itself, so this invoked call
                        // is what must advance it, or the loop would not end.
                        Object[] args = {dataRef, dataRef};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 3569);
                            int offset = TextUtils.getCapsMode("", 0, 0) + 1230;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(keyChar, offset,
                                    25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the shared failure handler below on success; a failure from either
                        // call falls through to it.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars_dec = new char[len];
            dataRef.index = 0;
            while (dataRef.index < chars.length) {
                int before = decodeCounter + 63;
                decodeState = before % 128;
                before %= 2;
                // Narrowing to char keeps only the low 16 bits of each stored long.
                char decChar = (char) (int) encoded[dataRef.index];
                chars_dec[dataRef.index] = decChar;
                try {
                    // Uses the same advance helper as the first pass, resolved with differently
                    // written but matching arguments.
                    Object[] args = {dataRef, dataRef};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - View.MeasureSpec.getSize(0)), 1229 - TextUtils.indexOf("", '0', 0),
                                View.MeasureSpec.getSize(0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = decodeCounter + 85;
                decodeState = after % 128;
                after %= 2;
            }
            outputs[0] = new String(chars_dec);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object o) {
        int ignored = 2 % 2;
        int counter = MultiTransformation.flowCounter;
        int step = counter + 0x4B;
        flowState = step % 128;
        if (step % 2 != 0) {
            boolean isMulti = o instanceof MultiTransformation;
            throw null;

        } else {
            if ((o instanceof MultiTransformation)) {
                // Delegates to the collection's equals; two instances built from varargs compare
                // as lists, so the same members in a different order are not equal.
                return this.transformations.equals(((MultiTransformation) o).transformations);
            }

            counter += 3;
            flowState = counter % 128;
            counter %= 2;

            return false;
        }
    }

    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = flowCounter + 0x7B;
        flowState = step % 0x80;
        step %= 2;

        Collection<? extends Transformation<T>> transformations = this.transformations;
        if (step != 0) {
            transformations.hashCode();
            throw null;
        }

        // Follows the same delegation as equals, so equal instances produce equal hash codes.
        return transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        int ignored = 2 % 2;
        int step = flowState + 71;
        flowCounter = step % 128;
        step %= 2;
        Iterator<? extends Transformation<T>> iterator = transformations.iterator();
        while (iterator.hasNext()) {
            int before = flowCounter + 27;
            flowState = before % 128;
            before %= 2;
            // Each member writes into one shared digest in iteration order, so reordering the
            // transformations changes the resulting cache key.
            iterator.next().updateDiskCacheKey(digest);
            int after = flowState + 1;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                int filler = 4 % 5;
            }
        }
    }

    /**
     * The unchecked cast lets decryptChars rethrow checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
