/*
 * Builds a KML multi-geometry from a list of tracks by copying each track into a new geometry list
 * for the parent constructor. A null list instead stops construction with an
 * IllegalArgumentException. That exception's message comes from c, which rebuilds characters from
 * the static table a$s2$0 through methods fetched by reflection under numeric ids. c mixes each
 * character with its position, the seed d$s3$0 and a key, then narrows the results to chars.
 */
package com.google.maps.android.data.kml;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.maps.android.data.Geometry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import internal.CounterHolder;
import internal.lookup;

/**
 * A multi-geometry made of KmlTrack objects.
 */
public class KmlMultiTrack extends KmlMultiGeometry {

    public KmlMultiTrack(ArrayList<KmlTrack> mKmlTrackList) {
        // A super call must be the first statement, so the list is built in a static helper before
        // the parent constructor runs.
        super(createGeometries(mKmlTrackList));
    }

    /**
     * Tracks are copied in iteration order into a new list, and the caller's list is not changed.
     * An empty input gives an empty list, and null entries are copied as they are.
     */
    private static ArrayList<Geometry> createGeometries(ArrayList<KmlTrack> kmlTracks) {
        int unused = 2 % 2;
        ArrayList<Geometry> geometries = new ArrayList<>();
        if (kmlTracks != null) {
            Iterator<KmlTrack> iterator = kmlTracks.iterator();
            while (iterator.hasNext()) {
                int next = byteArrayToBitmap + 11;
                bitmapToByteArray = next % 128;
                int parity = next % 2;
                geometries.add(iterator.next());
            }
            int next = byteArrayToBitmap + 117;
            bitmapToByteArray = next % 128;
            if (next % 2 != 0) {
                int unreachable = 86 / 0;
            }
            return geometries;
        }
        // The message length, key and offset are computed at run time from platform configuration
        // values and passed to c.
        int length = Color.green(0) + 21;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] result = new Object[1];
        c(length, key, offset, result);
        String message = ((String) result[0]).intern();
        // This is reached only when kmlTracks is null.
        throw new IllegalArgumentException(message);
    }

    /**
     * $$g is the byte source for $$i, a$s2$0 the encoded table, and d$s3$0 the seed passed to
     * every mixing call. $10, $11 and the other two ints are counters updated on each call.
     */
    private static final byte[] $$g = {};
    private static final int $$h;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static char[] a$s2$0;
    private static long d$s3$0;

    static {
        $$h = 188;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        a$s2$0 = new char[]{};
        d$s3$0 = -422393283177923578L;
    }

    // Decodes length stored characters starting at offset and puts the resulting string into out[0]
    private static void c(int length, char key, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CounterHolder idx = new CounterHolder();
            long[] values = new long[length];
            idx.shuffleEnabled = 0;
            // The first pass turns each table character into a mixed long. The second pass narrows
            // those longs back into chars.
            while (idx.shuffleEnabled < length) {
                int position = idx.shuffleEnabled;
                // Reads from offset onward, so offset plus length must stay within a$s2$0 or the
                // array access throws.
                char encoded = a$s2$0[offset + position];
                Throwable error;
                failed: {
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = lookup.getCachedMethod(1132670640);
                        if (method == null) {
                            method = lookup.loadMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 58575), 1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    12 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The first reflected call turns the character into a long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    long index = position;
                    long seed = d$s3$0;
                    long mixed;
                    try {
                        // The mixing call takes the long value, its position, the seed and the
                        // key, in that order, so equal characters at different positions can give
                        // different results.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = longValue;
                        Object method = lookup.getCachedMethod(617652916);
                        if (method == null) {
                            char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int start = 2908 - View.MeasureSpec.getSize(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = lookup.loadMethod(methodKey, start, count, 916022822, false,
                                    $$i(zero, same, (byte) same), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    values[position] = mixed;
                    try {
                        // As in KmlMultiGeometry.b, nothing else in this loop changes the counter,
                        // so the loop advances only through this reflected call.
                        Object[] args = {idx, idx};
                        Object method = lookup.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = lookup.loadMethod((char) (58575
                                    - View.MeasureSpec.getMode(0)), 1218 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", '0', 0) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Failures from all three calls arrive here through break failed, and the cause
                // wrapped by Method.invoke is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            idx.shuffleEnabled = 0;
            while (idx.shuffleEnabled < length) {
                int next = $11 + 81;
                $10 = next % 128;
                int parity = next % 2;
                // The cast keeps only the low 16 bits of each long. For example, 65601 (0x10041)
                // becomes 65 (0x41).
                chars[idx.shuffleEnabled] = (char) (int) values[idx.shuffleEnabled];
                try {
                    Object[] args = {idx, idx};
                    Object method = lookup.getCachedMethod(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 58576);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = lookup.loadMethod(methodKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1217,
                                12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // This pass catches failures directly instead of using a labeled block, but
                    // unwraps them in the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String result = new String(chars);
            int next = $11 + 71;
            $10 = next % 128;
            int parity = next % 2;
            // The built string is handed back through out[0], and the caller interns it.
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds 2*size+1 bytes. The first byte is 4*value+107, and each later byte adds the next $$g
     * element, starting at 4*index+4. Called with size 0, it returns a one-character string right
     * after the first byte.
     */
    private static String $$i(byte size, short value, int index) {
        int last = size * 2;
        int position = index * 4 + 4;
        byte[] data = $$g;
        int current = value * 4 + 107;
        byte[] bytes = new byte[last + 1];
        int i;
        if (data == null) {
            i = 0;
            current = position + last;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) current;
            if (i == last) {
                return new String(bytes, 0);
            }
            i++;
            current += data[position];
            position++;
        }
    }

    /**
     * Checked throwables pass through the caller without being declared, because the erased cast
     * performs no check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
