/*
 * Turns an IBinder into a zzo. A null binder gives null. Otherwise a descriptor string is decoded
 * by a and used to ask the binder for its local interface. A local object that already implements
 * zzo is returned as is, and any other binder is wrapped in a new zzm. The decoder a works one
 * character at a time: it gets a long for each character from a method found through MethodCache,
 * masks it with a fixed key, then builds the String and hands it back through a one-slot output
 * array. Static counters are stepped along each path.
 */
package com.google.android.gms.internal.maps;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public final class zzn extends zzb implements zzo {
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray;
    private static long c$s39$0 = 4428650152027614605L;
    private static int deleteDirectoryFromInternalStoragedefault = 1;

    /**
     * Returns null at once for a null binder, before any decoding. The descriptor is interned, so
     * equal descriptors share one String instance when passed to queryLocalInterface.
     */
    public static zzo zzb(IBinder binder) {
        int i = 2 % 2;
        if (binder == null) {
            int next = bitmapToByteArray + 85;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            return null;
        }
        char[] encoded = {};
        // The seed is 1471 minus the high byte of getMaximumDrawingCacheSize(), taken by shifting
        // right 24 bits.
        int seed = 1471 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        a(encoded, seed, out);
        // The cast relies on a having filled out[0]; a stores it just before returning normally
        // and throws on every other path.
        IInterface localInterface = binder.queryLocalInterface(((String) out[0]).intern());
        if (localInterface instanceof zzo) {
            return (zzo) localInterface;
        }
        // A binder whose local interface is absent or not a zzo, such as one from another process,
        // is wrapped in a zzm proxy around that same binder.
        zzm proxy = new zzm(binder);
        int next = deleteDirectoryFromInternalStoragedefault + 91;
        bitmapToByteArray = next % 128;
        int parity = next % 2;
        return proxy;
    }

    // Decodes the encoded characters with the given seed and stores the result in out[0].
    private static void a(char[] encoded, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState holds the seed and the running index, and it is passed to every invoked
            // method. Neither loop below increments state.index itself, so moving forward depends
            // on those calls.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            // Two phases share this loop. While state.index is below the input length, each
            // character becomes a long in values. Once the index reaches the length, the second
            // branch narrows the longs to chars and returns the string.
            while (true) {
                Throwable failure;
                attempt: {
                    if (state.index >= encoded.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < encoded.length) {
                            int next = $10 + 5;
                            $11 = next % 128;
                            if (next % 2 == 0) {
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // MethodCache.find is tried first by its key, and load is
                                    // called only when find returns null.
                                    Object method = MethodCache.find(1140222391);
                                    if (method == null) {
                                        method = MethodCache.load((char) (View.MeasureSpec.getSize(0)
                                                + 3569), ExpandableListView.getPackedPositionType(0L) + 1230,
                                                android.os.Process.getGidForName("") + 25, 1371516197, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break attempt;
                                }
                                int trap = 8 / 0;
                                continue;
                            }
                            // Casting through int to char keeps only the low 16 bits of each
                            // stored long.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.find(1140222391);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569);
                                    int start = 1229 - TextUtils.lastIndexOf("", '0');
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.load(keyChar, start,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 1371516197,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps a thrown exception in an
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when present; otherwise the caught throwable itself is rethrown.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int next = $11 + 123;
                    $10 = next % 128;
                    int parity = next % 2;
                    // The position is read before the call because the call receives state. That
                    // way the value lands at the character just processed, even if state.index
                    // changes.
                    int position = state.index;
                    char ch = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = MethodCache.find(-1473744609);
                        if (method == null) {
                            char keyChar = (char) (View.MeasureSpec.getSize(0) + 17871);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.load(keyChar,
                                    1108 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The loaded method takes the character code and the state twice, and
                        // returns a boxed Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // The fetched long is XORed with a key formed by XORing the static c$s39$0
                    // with a fixed literal.
                    values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        // After each character a second method is invoked with the state. The loop
                        // continues only when that call returns normally; a failure falls through
                        // to the unwrapping below.
                        Object method = MethodCache.find(1140222391);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.load((char) (3569
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    1229 - TextUtils.indexOf("", '0'),
                                    24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Every failure caught in the first phase arrives here through break attempt.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Protected, so only subclasses can create an instance; null is passed to the zzb constructor.
     */
    protected zzn() {
        super(null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
