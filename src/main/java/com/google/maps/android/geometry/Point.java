/*
 * Holds an immutable pair of double coordinates and renders it as text. toString assembles the
 * text from two fragments produced by decodeString, placed before x and between x and y, and ends
 * it with a brace. decodeString turns a slice of the static charTable into a string in two passes.
 * The first pass fills one long per character through three reflectively invoked helpers looked up
 * in MethodCache, and the second narrows each long to a char. Helper failures are unwrapped and
 * rethrown unchecked through rethrow, while the static counters are rewritten as the methods run.
 */
package com.google.maps.android.geometry;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

/**
 * A basic (x, y) point.
 */
public class Point {
    /**
     * Byte table read by decodeBytes only when more than one output byte is requested, so calls
     * with s = 0 never index it.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    private static int tempCounter;
    private static int tempIndex;
    private static int flagState;
    private static int flagIndex;
    private static char[] charTable;
    /**
     * Passed unchanged as the third helper argument in decodeString, alongside the raw character
     * value, its position and the seed.
     */
    private static long key;

    /**
     * Both coordinates are final and set only by the constructor, so a Point never changes after
     * creation.
     */
    public final double x;
    public final double y;

    static {
        encodedSeed = 231;
        tempCounter = 0;
        tempIndex = 1;
        flagState = 0;
        flagIndex = 1;
        charTable = new char[]{};
        key = 1018247218401221813L;
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        char prefixSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
        int prefixLength = KeyEvent.keyCodeFromString("") + 8;
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
        // yields 0 for any of them.
        int prefixOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] prefix = new Object[1];
        // decodeString stores its result in prefix[0] instead of returning it; intern() below then
        // returns the pooled instance of equal text.
        decodeString(prefixSeed, prefixLength, prefixOffset, prefix);
        final StringBuilder stringBuilder = new StringBuilder(((String) prefix[0]).intern()).append(x);
        char separatorSeed = (char) (46136 - TextUtils.getOffsetBefore("", 0));
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Length is 5 minus the sign of the thread's CPU time: 4 when the time is positive, 5 when
        // it is zero.
        int separatorLength = 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int separatorOffset = 8 - KeyEvent.normalizeMetaState(0);
        Object[] separator = new Object[1];
        decodeString(separatorSeed, separatorLength, separatorOffset, separator);
        // The text is the first fragment, x, the second fragment, y and a closing brace, with each
        // double formatted as StringBuilder.append(double) does.
        final String valueOf = stringBuilder.append(((String) separator[0]).intern()).append(y).append('}').toString();
        // flagState is set only by the static initializer in this class, so j is 93 on every call
        // and flagIndex becomes 93; j is odd, so the branch below does not run.
        int j = flagState + 93;
        flagIndex = j % 128;
        if (j % 2 == 0) {
            int l = 12 / 0;
        }
        return valueOf;
    }

    /**
     * Decodes {@code length} characters of the character table, starting at {@code offset}, and stores the
     * resulting string in {@code out[0]}.
     */
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // holder.shuffleEnabled serves as the character position in both passes and is reset
            // to 0 before each.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.shuffleEnabled = 0;
            Throwable error;
            // For each position, three helpers run in order: one maps the table character to a
            // long, one combines it with position, key and seed, and one advances the holder; the
            // body never increments shuffleEnabled itself, so progress depends on that last call.
            while (true) {
                if (holder.shuffleEnabled < length) {
                    int index = holder.shuffleEnabled;
                    // Reads charTable[offset + index], so offset + length must not exceed the
                    // table length, or an ArrayIndexOutOfBoundsException reaches the outer catch
                    // and is rethrown.
                    char encoded = charTable[offset + index];
                    long raw;
                    try {
                        Object[] args = {(int) encoded};
                        // The helper is fetched by numeric id and resolved only when the cache
                        // returns null; it is invoked as a static method, hence the null receiver.
                        Object method = MethodCache.getCached(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 58575), TextUtils.getTrimmedLength("") + 1218,
                                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        raw = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Any failure, including an InvocationTargetException wrapping the
                        // helper's own exception, leaves the loops and is handled after the outer
                        // loop.
                        error = e;
                        break;
                    }
                    long position = index;
                    long currentKey = key;
                    long decoded;
                    try {
                        // Slots are filled from last to first, but the call sees raw, position,
                        // key, seed, matching the declared long, long, long, int parameters.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = raw;
                        Object method = MethodCache.getCached(617652916);
                        if (method == null) {
                            char cacheKey = (char) (TextUtils.indexOf("", '0') + 1);
                            int cacheOffset = 2908 - TextUtils.indexOf("", "");
                            int cacheLength = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            // decodeBytes(0, 0, 0) returns a one-character string without reading
                            // encodedBytes, because its end position is 0.
                            method = MethodCache.resolve(cacheKey, cacheOffset, cacheLength, 916022822, false,
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.getCached(-1735352777);
                        if (method == null) {
                            char cacheKey = (char) (58575 - ExpandableListView.getPackedPositionType(0L));
                            int cacheOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(cacheKey, cacheOffset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int counter = tempCounter + 23;
                    tempIndex = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Narrows each stored long to a char, keeping only its low 16 bits, and again
                // relies on the helper call to step the holder.
                char[] chars = new char[length];
                holder.shuffleEnabled = 0;
                while (true) {
                    if (holder.shuffleEnabled >= length) {
                        String result = new String(chars);
                        int counter = tempCounter + 97;
                        tempIndex = counter % 128;
                        int parity = counter % 2;
                        // out[0] is written only after every character is filled; when a helper
                        // fails it is left untouched.
                        out[0] = result;
                        return;
                    }
                    chars[holder.shuffleEnabled] = (char) (int) values[holder.shuffleEnabled];
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.getCached(-1735352777);
                        if (method == null) {
                            char cacheKey = (char) (TextUtils.indexOf("", "", 0, 0) + 58575);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.resolve(cacheKey,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1217,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Stripping the cause makes a helper's own exception surface instead of its reflective
            // wrapper; a throwable without a cause is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns normally; throwing its declared RuntimeException result only
            // satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds s * 2 + 1 bytes: the first is b * 2 + 107 and each later one adds the next
     * encodedBytes entry, read from index 4 - i * 4 onward, to the previous; new String(bytes, 0)
     * yields one char per byte with a zero high byte.
     */
    private static String decodeBytes(short s, int i, byte b) {
        int value = b * 2 + 107;
        int last = s * 2;
        int source = 4 - i * 4;
        byte[] table = encodedBytes;
        byte[] result = new byte[last + 1];
        int position;
        // Only a null table makes the start value also gain last and moves the read start forward
        // by one.
        if (table == null) {
            position = 0;
            value = last + value;
            source++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte step = table[source];
            position++;
            value += step;
            source++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so a checked throwable leaves
        // here without any throws clause on the callers.
        throw (T) thrown;
    }
}
