/*
 * Routes class lookups by name prefix. Names starting with one prefix are delegated parent-first.
 * Names outside a second prefix are searched in this loader's own path before falling back to the
 * parent, and the rest take the standard order. Both prefixes are built at call time by the static
 * method a, which maps a stored char table through reflectively resolved methods and then slices,
 * chains, rotates, reverses and shifts the chars. $$c builds a string argument for that method
 * resolution, and rethrow$ lets reflective failures leave a without a throws clause. The static
 * counters change on each pass but only feed parity tests.
 */
package com.google.android.gms.dynamite;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalvik.system.PathClassLoader;

import java.lang.reflect.Method;

import guard.IndexHolder;
import guard.MethodCache;

final class zzc extends PathClassLoader {
    /**
     * Byte source for $$c: after the first output byte, each later byte is the previous one minus
     * the next entry read from here.
     */
    private static final byte[] $$a = {};
    /**
     * Masked with 5 in a to derive the small arguments passed to $$c.
     */
    private static final int $$b = 219;
    /**
     * $10 and $11 are only written inside a, always reduced mod 128, so they stay in 0..127; the
     * parities computed from them change none of a's output.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counters shared with loadClass, reduced mod 128 on every update; loadClass tests their
     * parity when choosing branches.
     */
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    /**
     * Char table that a maps element by element and then slices with the offset and length from
     * its params.
     */
    private static char[] c$s23$0 = {};

    /**
     * str is the dex path list searched by findClass; classLoader becomes the parent that
     * super.loadClass consults before this loader.
     */
    zzc(String str, ClassLoader classLoader) {
        super(str, classLoader);
    }

    // Classes under the first decoded prefix go to the parent; classes outside the second are looked up here first.
    @Override
    protected final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        int i = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 99;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        // Both branches run the same prefix test, so the counter's parity has no effect on which
        // class is returned.
        if (counter % 2 == 0) {
            Object[] objArr = new Object[1];
            a(null, true, new int[]{}, objArr);
            if (str.startsWith(((String) objArr[0]).intern())) {
                // super.loadClass follows ClassLoader's standard order: an already loaded class,
                // then the parent, then this loader's own findClass; z is passed through as the
                // resolve flag.
                return super.loadClass(str, z);
            }
        } else {
            Object[] objArr = new Object[1];
            a(null, true, new int[]{}, objArr);
            if (str.startsWith(((String) objArr[0]).intern())) {
                return super.loadClass(str, z);
            }
        }
        Object[] objArr = new Object[1];
        a(new byte[]{}, true, new int[]{}, objArr);
        // Names outside the second prefix are searched in this loader's dex path before the
        // parent, so a class present in both resolves to this loader's copy.
        if (!str.startsWith(((String) objArr[0]).intern())) {
            int findCounter = deleteImagesFromInternalStoragedefault + 109;
            JalteZoSDKSecureFileStorageHelper = findCounter % 128;
            Class<?> found;
            try {
                found = findClass(str);
            } catch (ClassNotFoundException e) {
                return super.loadClass(str, z);
            }
            if (findCounter % 2 == 0) {
                int trap = 90 / 0;
            }
            int returnCounter = JalteZoSDKSecureFileStorageHelper + 97;
            deleteImagesFromInternalStoragedefault = returnCounter % 128;
            int parity = returnCounter % 2;
            return found;
        }
        // Names under the second prefix take the standard delegation path, like those under the
        // first.
        return super.loadClass(str, z);
    }

    // Decodes a string from c$s23$0 into out[0]; params holds offset, length, shift and rotation.
    private static void a(byte[] key, boolean reverse, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // When the table is non-null, every char is first replaced through a reflective
            // one-argument call, writing into a new array so the shared table itself is not
            // modified.
            char[] source = c$s23$0;
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char c = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up by a fixed id; only when that lookup returns
                        // null is it resolved from computed arguments and a $$c string, and it is
                        // then invoked statically with the char as an int.
                        Object method = MethodCache.getCachedMethod(1907107854);
                        if (method == null) {
                            char selector = (char) (14154 - Gravity.getAbsoluteGravity(0, 0));
                            int start = 2960 - TextUtils.getOffsetAfter("", 0);
                            int count = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
                            byte high = (byte) ($$b & 5);
                            byte low = (byte) (high - 1);
                            method = MethodCache.resolveMethod(selector, start, count, 1676012700, false,
                                    $$c(high, low, low), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Precondition: offset plus length must not exceed the mapped table's size, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // With a key, each char goes through one of two reflective two-argument functions,
            // chosen by whether key[i] equals 1, and each also takes the previously decoded char,
            // so every output char depends on those before it; key must hold at least length
            // entries.
            if (key != null) {
                char[] decoded = new char[length];
                holder.index = 0;
                // The first char is chained with '\0' because it has no predecessor.
                char previous = '\0';
                while (holder.index < length) {
                    if (key[holder.index] == 1) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(44351741);
                            if (method == null) {
                                char selector = (char) Color.argb(0, 0, 0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int start = 3662 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int count = 10 - View.MeasureSpec.getMode(0);
                                byte high = (byte) 0;
                                byte low = (byte) high;
                                method = MethodCache.resolveMethod(selector, start, count, 283968623, false,
                                        $$c(high, low, low), new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(-1026622430);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolveMethod((char) (41830
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ExpandableListView.getPackedPositionType(0L) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[position] = charValue;
                    }
                    // previous is read from decoded rather than chars, so the chain runs on output
                    // values.
                    previous = decoded[holder.index];
                    // This call is the loop's only step: nothing else in the body changes
                    // holder.index, so the loop ends only if the called method advances it.
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.getCachedMethod(-1863390846);
                        if (method == null) {
                            char selector = (char) (28714 - View.resolveSize(0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolveMethod(selector,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 173,
                                    72 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -2102973168, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int counter = $11 + 25;
                    $10 = counter % 128;
                    int parity = counter % 2;
                }
                chars = decoded;
            }
            // Left rotation, e.g. length 5, rotation 2, "abcde": split is 3, copy[0..1] "ab" lands
            // at chars[3..4] and copy[2..4] "cde" at chars[0..2], giving "cdeab"; a rotation above
            // length makes split negative and arraycopy throws.
            if (rotation > 0) {
                int counter = $10 + 3;
                $11 = counter % 128;
                int parity = counter % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int nextCounter = $11 + 47;
                $10 = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // Reversal runs after rotation, so the example's "cdeab" becomes "baedc"; swapping the
            // two steps would give "cbaed" instead, so their order matters.
            if (reverse) {
                int counter = $10 + 43;
                $11 = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    holder.index = index;
                    if (holder.index >= length) {
                        break;
                    }
                    reversed[holder.index] = chars[length - holder.index - 1];
                    index = holder.index + 1;
                }
                int nextCounter = $10 + 65;
                $11 = nextCounter % 128;
                int nextParity = nextCounter % 2;
                chars = reversed;
            }
            // Last, shift is subtracted from every char, e.g. 'd' (100) with shift 3 becomes 'a'
            // (97); char arithmetic wraps modulo 65536, and a zero or negative shift leaves chars
            // unchanged.
            if (shift > 0) {
                int index = 0;
                while (true) {
                    holder.index = index;
                    if (holder.index >= length) {
                        break;
                    }
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    index = holder.index + 1;
                }
            }
            // The result goes out through out[0] because the method is void; callers read and cast
            // that slot.
            out[0] = new String(chars);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds count = 1 - 4*s bytes: the first is 119 - i and each later one subtracts the next
     * entry of $$a, starting at index 4 - 2*b; with s = 0, as in both calls in a, count is 1 and
     * $$a is not read.
     */
    private static String $$c(int i, short s, byte b) {
        int value = 119 - i;
        int dataIndex = 3 - b * 2;
        byte[] data = $$a;
        int count = 1 - s * 4;
        byte[] bytes = new byte[count];
        int position;
        if (data == null) {
            position = 0;
            value += -count;
        } else {
            position = 0;
        }
        while (true) {
            dataIndex++;
            bytes[position] = (byte) value;
            if (++position == count) {
                // new String(bytes, 0) uses a high byte of 0, so each char equals its byte's
                // unsigned value.
                return new String(bytes, 0);
            }
            value += -data[dataIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so no runtime check occurs; the RuntimeException return type
        // lets callers write throw rethrow$(t), though the method never returns normally.
        throw (T) thrown;
    }
}
