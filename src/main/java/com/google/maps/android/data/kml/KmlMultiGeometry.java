/*
 * Wraps a list of geometries as a KML multi-geometry and supplies a copy of that list and a text
 * summary of it. getGeometryObject copies the list held by the parent class into a new ArrayList.
 * toString joins the geometry type, a string built by the private helper b, and that copied list.
 * b rebuilds its string from the static character table c$s23$0 through methods fetched by
 * reflection under numeric ids. Both public methods and b rewrite the static counters declared
 * below.
 */
package com.google.maps.android.data.kml;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.MultiGeometry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.IndexHolder;
import internal.lookup;

/**
 * Represents a list of KmlGeometry objects
 *
 */
public class KmlMultiGeometry extends MultiGeometry {

    /**
     * The list goes straight to the MultiGeometry constructor, and whatever that constructor does
     * with it decides what getGeometryObject later copies.
     */
    public KmlMultiGeometry(ArrayList<Geometry> geometries) {
        super(geometries);
    }

    /**
     * Gets a copy of the geometries held by this multi-geometry.
     *
     * @return list of KmlGeometry objects in ArrayList
     */
    @Override
    public ArrayList<Geometry> getGeometryObject() {
        int unused = 2 % 2;
        List geometries = super.getGeometryObject();
        // The copy is shallow, so the geometry objects are shared with the stored list. Adding to
        // or removing from the returned list leaves this multi-geometry unchanged, but changing an
        // element changes it here too.
        ArrayList list = new ArrayList<>(geometries);
        // Counter step kept below 128. For example, with the counter at its initial 0, next is 17
        // and byteArrayToBitmap becomes 17.
        int next = JalteZoSDKSecureFileStorageHelper + 17;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Gets a string containing info about the KML Geometry object
     *
     * @return string containing info about the KML geometry object
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        StringBuilder builder = new StringBuilder(getGeometryType());
        // b takes its inputs through these arrays and puts its result in result[0], because a
        // static void method has no other way to hand back a value.
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        b(true, flags, params, result);
        // Appending getGeometryObject() runs the copying override above, so that method's counter
        // update also happens on every toString call. The closing brace is placed on its own line.
        String text = builder.append(((String) result[0]).intern()).append(getGeometryObject()).append("\n}\n").toString();
        int next = JalteZoSDKSecureFileStorageHelper + 29;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * $$d is the byte source that $$f reads. $10 and $11 are updated inside b,
     * JalteZoSDKSecureFileStorageHelper and byteArrayToBitmap by the instance methods, and c$s23$0
     * is the character table that b maps.
     */
    private static final byte[] $$d = {};
    private static final int $$e;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static char[] c$s23$0;

    // Decodes a slice of the stored characters and puts the resulting string into out[0]
    private static void b(boolean reverse, byte[] indices, int[] meta, Object[] out) {
        try {
            int unused = 2 % 2;
            IndexHolder idx = new IndexHolder();
            // meta holds four ints: the start and length of the slice, an amount subtracted from
            // every character, and a rotation count.
            int offset = meta[0];
            int length = meta[1];
            int insertionPoint = meta[2];
            int throbDuration = meta[3];
            char[] text = c$s23$0;
            // Each table character is mapped into a new array, so the static table is never
            // overwritten.
            if (text != null) {
                int textLength = text.length;
                char[] decoded = new char[textLength];
                for (int pos = 0; pos < textLength; pos++) {
                    int next = $10 + 105;
                    $11 = next % 128;
                    int parity = next % 2;
                    char ch = text[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        // The reflected method is first looked up by id, and it is loaded only
                        // when that lookup gives null.
                        Object method = lookup.getCachedMethod(1907107854);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14153);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int start = 2961 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int count = 40 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte negative = (byte) -1;
                            byte positive = (byte) -negative;
                            method = lookup.loadMethod(key, start, count, 1676012700, false,
                                    $$f(negative, positive, (byte) (positive - 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure of the target in
                        // InvocationTargetException, so the underlying cause is rethrown when one
                        // exists.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[pos] = charValue;
                }
                text = decoded;
            }
            char[] chars = new char[length];
            // arraycopy throws IndexOutOfBoundsException if offset plus length runs past the
            // table.
            System.arraycopy(text, offset, chars, 0, length);
            // Each character goes through one of two reflected two-argument methods, chosen by
            // whether its indices entry is 1. The previously produced character is passed along
            // with it.
            if (indices != null) {
                char[] mixed = new char[length];
                idx.value = 0;
                char previous = '\0';
                while (idx.value < length) {
                    int step = $11 + 15;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    Throwable error;
                    failed: {
                        if (indices[idx.value] == 1) {
                            int position = idx.value;
                            char current = chars[idx.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = lookup.getCachedMethod(44351741);
                                if (method == null) {
                                    char key = (char) Color.blue(0);
                                    int start = 3662 - Color.alpha(0);
                                    int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                                    byte negative = (byte) -1;
                                    byte zero = (byte) (negative + 1);
                                    method = lookup.loadMethod(key, start, count, 283968623,
                                            false, $$f(negative, zero, (byte) zero), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = idx.value;
                            char current = chars[idx.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = lookup.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = lookup.loadMethod((char) (41830
                                            - Color.blue(0)), ImageFormat.getBitsPerPixel(0) + 909,
                                            (android.os.Process.myTid() >> 22) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mixed[position] = charValue;
                        }
                        // previous takes the value just produced, so every position depends on the
                        // output for the position before it.
                        previous = mixed[idx.value];
                        try {
                            // Nothing else in this loop changes idx.value, so the loop advances
                            // only through this reflected call on the shared holder.
                            Object[] args = {idx, idx};
                            Object method = lookup.getCachedMethod(-1863390846);
                            if (method == null) {
                                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 28715);
                                int start = Color.red(0) + 174;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = lookup.loadMethod(key, start,
                                        73 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // All three reflected calls jump here on failure through break failed, and the
                    // wrapped cause is unwrapped as above.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = mixed;
            }
            if (throbDuration > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // This rotates left by throbDuration. For example, with length 5 and throbDuration
                // 2, split is 3 and "abcde" becomes "cdeab". A count above length makes split
                // negative, and arraycopy then throws.
                int split = length - throbDuration;
                System.arraycopy(copy, 0, chars, split, throbDuration);
                System.arraycopy(copy, throbDuration, chars, 0, split);
                int next = $10 + 55;
                $11 = next % 128;
                int parity = next % 2;
            }
            // The reverse step runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                int pos = 0;
                while (true) {
                    idx.value = pos;
                    if (idx.value >= length) {
                        break;
                    }
                    reversed[idx.value] = chars[length - idx.value - 1];
                    pos = idx.value + 1;
                }
                chars = reversed;
            }
            if (insertionPoint > 0) {
                int pos = 0;
                while (true) {
                    idx.value = pos;
                    if (idx.value >= length) {
                        break;
                    }
                    // The subtraction wraps modulo 65536 through the char cast. For example, 'd'
                    // (100) minus 3 gives 'a' (97).
                    chars[idx.value] = (char) (chars[idx.value] - meta[2]);
                    pos = idx.value + 1;
                }
            }
            String result = new String(chars);
            int next = $10 + 125;
            $11 = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave this method without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The string is built byte by byte: the first byte is 119 minus value, and each later byte
     * adds the next $$d element, starting at index plus 5. The array length is 1 minus four times
     * size, so a size of 0 gives one byte and returns right after writing it. new String(bytes, 0)
     * puts each byte into the low half of a char and leaves the high half 0.
     */
    private static String $$f(int index, short value, int size) {
        int position = index + 4;
        int current = 119 - value;
        byte[] data = $$d;
        int scaled = size * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (data == null) {
            i = 0;
            current = position + last;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) current;
            if (i == last) {
                return new String(bytes, 0);
            }
            i++;
            current += data[position];
        }
    }

    static {
        $$e = 169;
        // These are the counters' starting values. The empty table means the per-character mapping
        // loop in b runs zero times.
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        c$s23$0 = new char[]{};
    }

    /**
     * The type parameter is erased, so the cast does no checking and the original throwable leaves
     * unchanged while the compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
