/*
 * Supplies a single shared ObjectEncoder for zzqm values. At class load, its static initializer
 * builds a field name and makes a FieldDescriptor from it. The name comes from a(), which takes a
 * key, a length and an offset and runs each character through three reflectively looked-up
 * helpers, collecting long results and narrowing them to chars. The static block must call
 * deleteImagesFromInternalStoragedefault() before a(), since a() reads the char table and long
 * constant that method sets. Static counters advance modulo 128, and the parity of $10 picks which
 * of two branches a() takes.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zzka implements ObjectEncoder {
    private static final int $$b = 37;
    /**
     * $10 and $11 are step counters that a() writes in turns, each kept in 0..127 by the % 128.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap = 1;
    /**
     * a() reads this char table once per output character, and passes the long to every
     * second-stage helper call; deleteImagesFromInternalStoragedefault() sets both.
     */
    private static char[] a$s2$0;
    private static long d$s3$0;
    static final zzka zza;
    /**
     * $$c() adds entries of this byte table to its running value for each byte after the first.
     */
    private static final byte[] $$a;

    static {
        // Assigned first, so the table exists before any path can reach $$c().
        $$a = new byte[]{};
        // Must run before the call to a() below, which reads a$s2$0 and d$s3$0; otherwise a()
        // would see a null table and a zero long.
        deleteImagesFromInternalStoragedefault();
        zza = new zzka();
        // The Android calls get constant arguments, so key, length and offset are the same on
        // every run. Color.green(0) is 0, which makes length 9, and the three-way sign test on the
        // packed position makes offset one of -2, -1 or 0.
        char key = (char) (27272 - Drawable.resolveOpacity(0, 0));
        int length = 9 - Color.green(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = -1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        Object[] result = new Object[1];
        // a() writes its string into result[0], so the one-element array acts as an out parameter.
        a(key, length, offset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay propertyBuilder = new zzay();
        // The property that zzay builds with value 1 is attached to the descriptor before build().
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        // byteArrayToBitmap starts at 1 and nothing shown changes it, so this sets the counter to
        // (1 + 33) % 128 = 34.
        bitmapToByteArray = (byteArrayToBitmap + 33) % 128;
    }

    /**
     * Sets its counter to (1 + 15) % 128 = 16, since JalteZoSDKSecureFileStorageHelper stays 1,
     * then casts both arguments. An argument of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        int parity = 2 % 2;
        deleteDirectoryFromInternalStoragedefault = (JalteZoSDKSecureFileStorageHelper + 15) % 128;
        zzqm event = (zzqm) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }

    // Builds the characters through reflectively resolved helpers; a helper missing from the cache is looked up.
    private static void a(char key, int length, int offset, Object[] out) {
        try {
            setShuffleModeEnabledRemoved locked;
            Object[] args;

            int parity = 2 % 2;
            // locked.shuffleEnabled is the cursor for both passes, and locked itself is handed to
            // the helper calls.
            locked = new setShuffleModeEnabledRemoved();
            // Holds one long per output character; a negative length makes this allocation throw
            // NegativeArraySizeException.
            long[] data = new long[length];
            locked.shuffleEnabled = 0;
            while (locked.shuffleEnabled < length) {
                // Only $11 is written in this loop, so $10 + 83 keeps one parity for the whole
                // first pass. With $10 at 0, step is 83, which is odd, so the else branch runs.
                int step = $10 + 83;
                $11 = step % 128;

                if (step % 2 == 0) {
                    int index = locked.shuffleEnabled;
                    char encoded = a$s2$0[offset % index];
                    long mixed;
                    try {
                        args = new Object[]{(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (58575 - (android.os.Process.myTid() >> 22)),
                                    TextUtils.indexOf("", '0', 0, 0) + 1219,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        // Method.invoke on a static helper takes null as its receiver and returns
                        // the long boxed, which is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing the cause brings out the helper's own exception; the outer
                        // catch passes it on unchanged.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // The second stage receives the first result, the position as a long,
                        // d$s3$0 and the key widened to int, and its result is the value kept for
                        // this position.
                        args = new Object[]{mixed, (long) index, d$s3$0, (int) key};
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seed = (char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int base = 2908 - TextUtils.getOffsetBefore("", 0);
                            int count = 10 - android.os.Process.getGidForName("");
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, base, count, 916022822,
                                    false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        data[index] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // Nothing else in this loop changes locked.shuffleEnabled, so the loop can
                        // end only because this call, given locked twice, advances it.
                        args = new Object[]{locked, locked};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (58575 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    1218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    View.MeasureSpec.getSize(0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    int index = locked.shuffleEnabled;
                    // Reads a$s2$0 at offset + index, so for this offset the table must hold at
                    // least offset + length entries.
                    char encoded = a$s2$0[offset + index];
                    long mixed;
                    try {
                        args = new Object[]{(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            char seed = (char) (TextUtils.getTrimmedLength("") + 58575);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1218,
                                    12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // Same second stage as in the other branch; its result fills data at the
                        // current position.
                        args = new Object[]{mixed, (long) index, d$s3$0, (int) key};
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    - 1);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int base = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2908;
                            float complexValue = TypedValue.complexToFloat(0);
                            int count = 11 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, base, count, 916022822,
                                    false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        data[index] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // Again the only step that moves the cursor forward in this branch.
                        args = new Object[]{locked, locked};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (View.combineMeasuredStates(0, 0) + 58575),
                                    1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    12 - KeyEvent.getDeadChar(0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }

            // The second pass narrows each long to its low 16 bits as a char.
            char[] chars = new char[length];
            // Reset because the first pass left the cursor at length.
            locked.shuffleEnabled = 0;
            int step = $10 + 91;
            $11 = step % 128;
            while (locked.shuffleEnabled < length) {
                char ch = (char) data[locked.shuffleEnabled];
                chars[locked.shuffleEnabled] = ch;
                try {
                    args = new Object[]{locked, locked};
                    // Same advance call as in the first pass, and still the only thing that moves
                    // the cursor.
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        char seed = (char) (TextUtils.lastIndexOf("", '0') + 58576);
                        int base = TextUtils.lastIndexOf("", '0', 0, 0) + 1219;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, base,
                                13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // $11 was set to ($10 + 91) % 128 just above, so for a non-empty result $10
                // becomes ($10 + 72) % 128 and keeps its parity. Starting from 0 it stays even (0,
                // then 72), so the first loop always takes the else branch.
                step = $11 + 109;
                $10 = step % 128;
            }
            // new String copies chars, so the caller does not share the array.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow$ never returns, and the throw keyword only satisfies the compiler; the
            // original Throwable propagates as it is.
            throw rethrow$(thrown);
        }
    }

    /**
     * Resets the char table to empty and fixes the long that a() passes to every second-stage
     * call.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s2$0 = new char[]{};
        d$s3$0 = 2917193106835655254L;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzka() {
    }

    /**
     * Emits 1 - 3 * lengthFactor bytes, starting at 2 * initial + 107 and adding $$a entries from
     * index 4 - 2 * startFactor on. With all arguments 0, as in a(), it emits one byte and never
     * reads $$a.
     */
    private static String $$c(int lengthFactor, int startFactor, short initial) {
        int current = initial * 2 + 107;
        int scaled = lengthFactor * 3;
        byte[] array = $$a;
        int position = 3 - startFactor * 2;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (array == null) {
            current += last;
        }
        while (true) {
            ++index;
            ++position;
            bytes[index] = (byte) current;
            if (index == last) {
                break;
            }
            current += array[position];
        }
        // The hibyte form of the String constructor makes each char from one byte with a zero high
        // byte.
        return new String(bytes, 0);
    }

    /**
     * Generic type erasure makes the cast a no-op, so any Throwable, checked ones included, is
     * thrown unchanged without a throws clause at the caller. The RuntimeException return type
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
