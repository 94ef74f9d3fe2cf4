/*
 * Serves as a singleton Firebase ObjectEncoder for zzom values; its static initializer decodes one
 * field name and builds a FieldDescriptor with zzay tag 1. a() produces a string one character at
 * a time: it reads an encoded char at offset + position and maps it to a long by reflection. A
 * second reflective call combines that long with the position, the seed d$s3$0 and the key, and
 * the result is kept; a second pass narrows each long to a char. The loop index lives in
 * state.shuffleEnabled and only a third reflective call can advance it. Static counters advance
 * modulo 128 on calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzhw implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private, so only this class creates instances.
     */
    static final zzhw zza;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Encoded character source that a() reads at offset + position; set by bitmapToByteArray().
     */
    private static char[] a$s2$0;
    /**
     * Seed passed unchanged into the combining call for every position.
     */
    private static long d$s3$0;

    static {
        $$b = 24;
        // Must run before the a() call below, which reads a$s2$0 and d$s3$0.
        bitmapToByteArray();
        zza = new zzhw();
        // Color.blue(0) is 0, so the key is the zero char.
        char key = (char) Color.blue(0);
        // A scroll bar size below 256 shifts to 0, which gives a length of 7; likewise a default
        // delay below 65536 gives an offset of 0.
        int lengthShift = ViewConfiguration.getScrollBarSize() >> 8;
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] holder = new Object[1];
        zzhw.a(key, 7 + lengthShift, offset, holder);
        String name = ((String) holder[0]).intern();
        // Builds the descriptor for tag 1, named by the decoded, interned string.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int previous = JalteZoSDKSecureFileStorageHelper;
        int counter = previous + 89;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object object, Object object2) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 71;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // The casts run before throw null, so a wrong type fails with ClassCastException and any
        // other call ends in a NullPointerException.
        zzom value = (zzom) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }

    private zzhw() {
    }

    // Decodes an obfuscated string into out[0]: each character is derived from the encoded table, its position and a seed.
    private static void a(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // state.shuffleEnabled is the index for both passes; nothing in a() increments it, so
            // each loop ends only through the (state, state) reflective call.
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            // Holds one long per output character between the two passes.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            int startCounter = $11 + 13;
            $10 = startCounter % 128;
            int startParity = startCounter % 2;
            Throwable failure;
            while (true) {
                if (state.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    state.shuffleEnabled = 0;
                    int copyCounter = $11 + 71;
                    $10 = copyCounter % 128;
                    int copyParity = copyCounter % 2;
                    while (true) {
                        if (state.shuffleEnabled >= length) {
                            String decoded = new String(chars);
                            int endCounter = $10 + 109;
                            $11 = endCounter % 128;
                            if (endCounter % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long; for example, 0x12345
                        // becomes char 0x2345.
                        chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                        try {
                            Object[] args = {state, state};
                            // Uses the same advancing method as the first pass, looked up by the
                            // same key.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char lookupChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58574);
                                int lookupOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the inner loop, and the break after it leaves the
                            // outer loop, which leads straight to unwrapping.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int stepCounter = $11 + 45;
                $10 = stepCounter % 128;
                int stepParity = stepCounter % 2;
                int position = state.shuffleEnabled;
                // No bounds check is made: offset + position must lie inside a$s2$0.
                char encoded = a$s2$0[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Maps the encoded char, widened to int, to a long through a method looked up
                    // by numeric key or, when absent, obtained from the builder call.
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        char lookupChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58575);
                        int lookupOffset = Color.alpha(0) + 1218;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long seed = d$s3$0;
                long decodedValue;
                try {
                    // Arguments in order are the mapped long, the position as a long, the seed,
                    // and the key as int, matching the long, long, long, int parameter list.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (-1 - MotionEvent.axisFromString("")),
                                2908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                10 - TextUtils.indexOf("", '0', 0, 0), 916022822, false,
                                $$c($$a[1], $$a[1], $$a[1]),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored by position, so the second pass narrows the values in the same order.
                values[position] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((threadTimeMillis < -1L
                                ? -1 : threadTimeMillis == -1L ? 0 : 1) + 58574),
                                1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop continues with the next position; a failure falls
                    // through to the break.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective invoke wraps errors, so the cause is rethrown when present, and otherwise
            // the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets both tables; the static initializer calls it before any a() call.
     */
    static void bitmapToByteArray() {
        a$s2$0 = new char[]{};
        d$s3$0 = -7916206336926558681L;
    }

    /**
     * Builds 1 + 4 * lengthSeed bytes, starting at 107 + 4 * valueSeed and adding successive $$a
     * bytes from index 4 + 4 * indexSeed; with lengthSeed 0 it writes one byte and never reads
     * $$a.
     */
    private static String $$c(int valueSeed, int indexSeed, byte lengthSeed) {
        int sourceIndex = 4 + indexSeed * 4;
        byte[] source = $$a;
        int value = 107 + valueSeed * 4;
        int length = 1 + lengthSeed * 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value = length + value;
            ++sourceIndex;
        }
        while (true) {
            bytes[position++] = (byte) value;
            if (position == length) break;
            value += source[sourceIndex];
            ++sourceIndex;
        }
        return new String(bytes, 0);
    }

    /**
     * Erasure makes the cast a no-op check against Throwable, so the given Throwable is thrown as
     * is, even a checked one.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
