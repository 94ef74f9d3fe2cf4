/*
 * Represents a GeoJSON multi-point geometry, a list of GeoJsonPoint objects held by MultiGeometry.
 * The constructor computes the geometry type name once. It calls decode, which builds a String
 * from encodedChars by invoking methods looked up through MethodRegistry, and then stores the
 * interned result with setGeometryType. getType returns that stored name, and getPoints copies the
 * stored geometries into a new typed list. The static counters are shared across all calls and are
 * kept modulo 128 by each method that updates them.
 */
package com.google.maps.android.data.geojson;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.MultiGeometry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.IndexCounter;
import internal.MethodRegistry;

/**
 * A geometry made of several {@link GeoJsonPoint} geometries.
 */
public class GeoJsonMultiPoint extends MultiGeometry {
    /**
     * Source characters for decode, read at offset plus the current index; each one passes through
     * two resolved methods before it becomes an output character.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed as the third, long argument to the per-character decoding method for every index, so
     * every character of the result depends on it.
     */
    private static long encodedKey = 2725840663158472913L;
    private static final int keySeed = 203;
    /**
     * Byte deltas that decryptString adds to its running value, starting at a position derived
     * from its offsetFactor argument.
     */
    private static final byte[] encodedData = {};
    /**
     * decode updates stateIndexA and stateIndexB alternately, storing each result modulo 128, so
     * both stay in the range 0 to 127.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * getType and getPoints update stateValue and stateCounter, also modulo 128.
     */
    private static int stateValue = 0;
    private static int stateCounter = 1;

    /**
     * The type name is set here, after super has stored the list, so getType can return it later
     * without decoding again.
     */
    public GeoJsonMultiPoint(List<GeoJsonPoint> geometries) {
        super(geometries);
        // TextUtils.indexOf returns -1 when the character is absent, and it is absent from the
        // empty string, so length is -1 + 11 = 10.
        int length = TextUtils.indexOf("", '0', 0) + 11;
        // The same not-found -1 gives key = -1 + 1 = 0.
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        // A complex value of 0 converts to a fraction of 0, so the sign test below gives offset 0,
        // and decoding starts at encodedChars[0].
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        // decode reports its result through this one-slot array; any failure inside it propagates
        // out of the constructor as an unchecked throwable.
        decode(length, key, offset, result);
        // Interning makes every instance share a single String object for the type name.
        setGeometryType(((String) result[0]).intern());
    }

    public String getType() {
        // Worked example: with stateCounter 1, 1 + 87 = 88 is stored, and 88 is even, so control
        // reaches the return of the stored type name.
        stateValue = ((stateCounter + 87) + 0) % 128;
        if ((stateCounter + 87) % 2 != 0) {
            getGeometryType();
            throw null;
        }
        return getGeometryType();
    }

    /**
     * Returns a new list each time, so changes to it do not alter the geometries stored in
     * MultiGeometry.
     */
    public List<GeoJsonPoint> getPoints() {
        List<GeoJsonPoint> typedList = new ArrayList<>();
        List<Geometry> allGeometries = getGeometryObject();
        stateValue = ((stateCounter + 115) + 0) % 128;
        // An empty stored list produces an empty result.
        for (Geometry geometry : allGeometries) {
            stateCounter = ((stateValue + 13) + 0) % 128;
            // Each element is cast to GeoJsonPoint; an element of any other geometry type would
            // raise ClassCastException here.
            typedList.add((GeoJsonPoint) geometry);
            if ((stateValue + 13) % 2 == 0) {
                int failure = 46 / 0;
            }
            stateCounter = ((stateValue + 35) + 0) % 128;
        }
        return typedList;
    }

    // Builds the geometry type name from the encoded character table.
    private static void decode(int length, char key, int offset, Object[] result) {
        // Everything is wrapped so that any throwable, checked ones included, leaves through
        // rethrow without a throws clause.
        try {
            int zero = 2 % 2;
            // counter.shuffleEnabled is the loop index for both phases below; it is reset to 0
            // before each phase.
            IndexCounter counter = new IndexCounter();
            // One long slot per output character, filled in the first phase and narrowed to chars
            // in the second.
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            int state = stateIndexA + 113;
            stateIndexB = state % 128;
            int parity = state % 2;
            // The first phase fills values while the index is below length; once the index reaches
            // length, the second phase copies them into chars and returns.
            while (true) {
                Throwable error;
                failure: {
                    // Nothing in this method increments counter.shuffleEnabled, so both loops rely
                    // on the method invoked with (counter, counter) to move the index forward.
                    if (counter.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        counter.shuffleEnabled = 0;
                        int nextState = stateIndexB + 85;
                        stateIndexA = nextState % 128;
                        int nextParity = nextState % 2;
                        while (true) {
                            if (counter.shuffleEnabled >= length) {
                                // Normal exit: result[0] receives the finished string, one char
                                // for each of the length values.
                                result[0] = new String(chars);
                                return;
                            }
                            // The cast keeps only the low 16 bits of each decoded long.
                            chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                            try {
                                Object[] args = {counter, counter};
                                // getCached returns a previously resolved Method or null; only on
                                // null is resolve called, with the same cache id each time this
                                // call site runs.
                                Object method = MethodRegistry.getCached(-1735352777);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (TextUtils.indexOf("",
                                            '0') + 58576), 1217 - TextUtils.lastIndexOf("", '0'),
                                            60 - AndroidCharacter.getMirror('0'), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Breaking out of this inner loop leaves the first-phase branch
                                // and reaches the shared unwrapping code after the labelled block.
                                error = t;
                                break;
                            }
                        }
                    } else {
                        // The parity of stateIndexA + 7 picks one of two paths that compute the
                        // same value; the odd path rethrows failures at once, while the even path
                        // records them in error.
                        int nextState = stateIndexA + 7;
                        stateIndexB = nextState % 128;
                        if (nextState % 2 != 0) {
                            int index = counter.shuffleEnabled;
                            // The source character is read at offset + index, so a nonzero offset
                            // shifts the window into encodedChars.
                            char encoded = encodedChars[offset + index];
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodRegistry.getCached(1132670640);
                                if (method == null) {
                                    char seed = (char) (58575 - (android.os.Process.myTid() >> 22));
                                    int position = View.MeasureSpec.getSize(0) + 1218;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodRegistry.resolve(seed, position,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12, 1372252706, false,
                                            "", new Class[]{int.class});
                                }
                                // First step: the character, widened to int, is turned into a long
                                // by the resolved method.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps exceptions thrown by the target in an
                                // InvocationTargetException, so the cause is thrown when present
                                // to surface the original error.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            long indexValue = index;
                            long keyValue = encodedKey;
                            long decoded;
                            try {
                                // The arguments are passed as (mixed, index, encodedKey, key),
                                // matching the long, long, long, int parameter list used for
                                // resolve.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = indexValue;
                                args[0] = mixed;
                                Object method = MethodRegistry.getCached(617652916);
                                if (method == null) {
                                    char seed = (char) TextUtils.getTrimmedLength("");
                                    int position = 2908 - Gravity.getAbsoluteGravity(0, 0);
                                    int size = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.resolve(seed, position, size, 916022822,
                                            false, decryptString(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // values[index] holds the decoded long until the second phase narrows
                            // it.
                            values[index] = decoded;
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodRegistry.getCached(-1735352777);
                                if (method == null) {
                                    char seed = (char) (58575 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int position = (ViewConfiguration.getScrollBarSize() >> 8) + 1218;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodRegistry.resolve(seed, position,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Restarts the outer loop, where the index is checked against
                                // length again.
                                continue;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // Even-parity path: it repeats the same two calls, but on failure it
                        // stores the throwable and leaves the labelled block.
                        int index = counter.shuffleEnabled;
                        char encoded = encodedChars[offset + index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodRegistry.getCached(1132670640);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (58575
                                        - KeyEvent.normalizeMetaState(0)),
                                        1218 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        12 - (android.os.Process.myPid() >> 22), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Leaving the labelled block skips the remaining steps and goes
                            // straight to the cause unwrapping below.
                            break failure;
                        }
                        long indexValue = index;
                        long keyValue = encodedKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = indexValue;
                            args[0] = mixed;
                            Object method = MethodRegistry.getCached(617652916);
                            if (method == null) {
                                char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int position = 2908 - Color.alpha(0);
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodRegistry.resolve(seed, position, size, 916022822, false,
                                        decryptString(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        // The same slot assignment as the odd path, so both paths produce
                        // identical values.
                        values[index] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodRegistry.getCached(-1735352777);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodRegistry.resolve((char) (58576
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        1218 - Color.alpha(0), 12 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Continue skips the unwrapping code; that code runs only when error
                            // was set by a break.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Shared failure exit for both phases: the wrapped cause is preferred over the
                // reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's reachability
            // check.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of lengthFactor * 4 + 1 bytes whose first byte comes from seed and whose
     * later bytes are running sums over encodedData.
     */
    private static String decryptString(int seed, short offsetFactor, short lengthFactor) {
        // Each step of offsetFactor moves the start four bytes back from index 4.
        int position = 4 - offsetFactor * 4;
        byte[] data = encodedData;
        int value = seed * 2 + 107;
        int length = lengthFactor * 4 + 1;
        byte[] bytes = new byte[length];
        int index;
        // A null table shifts the starting value by length and skips one byte of position.
        if (data == null) {
            index = 0;
            value = length + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are stored.
            bytes[index] = (byte) value;
            // The length check comes before the next table read, so a one-byte string reads no
            // table entry.
            if (++index == length) {
                // The String(byte[], int hibyte) constructor puts a zero high byte on each char,
                // so every char equals its unsigned byte value.
                return new String(bytes, 0);
            }
            // Each later byte is the previous value plus the next table delta.
            value += data[position];
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown unchanged
        // while the compiler treats it as type T.
        throw (T) thrown;
    }
}
