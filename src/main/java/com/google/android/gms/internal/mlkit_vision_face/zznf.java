/*
 * Supplies a Transport on demand. get() builds two strings with the helper a: the first is turned
 * into an Encoding and the second becomes the transport name. It then asks the stored
 * TransportFactory for a byte[] transport that uses zznd.zza as the transformer. The helper a
 * fills a long array one position at a time through methods found reflectively via onItemLoaded,
 * then narrows each long to a char. The static counters $10 and $11 change on every step and
 * decide which branch a takes; the factory is set once by the constructor.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setShuffleModeEnabledRemoved;

public final class zznf implements Provider {
    /**
     * Source bytes for $$c, which reads from it only once the requested length is more than one
     * byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Table of encoded chars that a reads from, starting at the offset its caller passes.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed as the third argument to the per-position mixing call in a, alongside the
     * position and the key.
     */
    private static long d$s3$0;
    /**
     * Set by the constructor and read by each get() call to build the transport.
     */
    public final TransportFactory zza;

    static {
        $$b = 28;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        a$s2$0 = new char[]{};
        d$s3$0 = -1776954614720052758L;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Side counter update with no effect on the returned value: starting from 0,
        // bitmapToByteArray becomes 99, and the parity is not used.
        int counter = deleteImagesFromInternalStoragedefault + 99;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        TransportFactory factory = this.zza;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key is the sign of the elapsed time minus one, so a positive time gives 1 - 1 = 0.
        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int length = TextUtils.lastIndexOf("", '0') + 6;
        // Any fade duration below 65536 shifts to 0, so the decode normally starts at the
        // beginning of the slice this shift selects.
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] result = new Object[1];
        a(key, length, offset, result);
        // The decoded text names the encoding, and intern() shares one String instance with equal
        // literals.
        Encoding encoding = Encoding.of(((String) result[0]).intern());
        zznd transformer = zznd.zza;
        char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int nameLength = 14 - android.os.Process.getGidForName("");
        int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
        Object[] nameResult = new Object[1];
        a(nameKey, nameLength, nameOffset, nameResult);
        // The transport carries byte[] payloads, encoded with the first decoded string, under the
        // name produced by the second call to a.
        Transport transport = factory.getTransport(((String) nameResult[0]).intern(), byte[].class, encoding, transformer);
        // Second counter update, which mirrors the one at the start of the method.
        int nextCounter = deleteImagesFromInternalStoragedefault + 109;
        bitmapToByteArray = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 14 / 0;
        }
        return transport;
    }

    // Decodes an obfuscated string of the given length starting at offset into result[0].
    private static void a(char key, int length, int offset, Object[] result) {
        // Runs in two phases. The first loop fills decoded[] for indexes from 0 up to length, and
        // the second narrows each entry to a char and builds the String. Neither loop increments
        // state.index itself, so both rely on the reflective call made with {state, state} to move
        // it forward.
        try {
            int i = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            long[] decoded = new long[length];
            state.index = 0;
            // Holds the first Throwable from any reflective step; the loops break out to the
            // unwrapping code below once it is set.
            Throwable failure;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // Keeps the two static counters in step with each other; the parity
                        // computed here is not used.
                        int step = $11 + 113;
                        $10 = step % 128;
                        int parity = step % 2;
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // When this lookup returns null, a Method is built through
                            // deleteImagesFromInternalStoragedefault, using the id, the derived
                            // key, offset and length, and the parameter types, and is then invoked
                            // statically.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575);
                                int methodOffset = ImageFormat.getBitsPerPixel(0) + 1219;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                        12 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of $10 + 107 picks the branch. With $10 at 0 the sum is 107, which is
                // odd, so the else branch reads a$s2$0[offset + position]; the even branch indexes
                // with offset >>> position instead.
                int step = $10 + 107;
                $11 = step % 128;
                if (step % 2 == 0) {
                    int position = state.index;
                    char encoded = a$s2$0[offset >>> position];
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getSize(0)
                                    + 58575), 1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    12 - ExpandableListView.getPackedPositionType(0L), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The first call maps the char code to a long, which is then mixed with
                        // the position, seed and key.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long positionValue = position;
                    long seed = d$s3$0;
                    long mixedValue;
                    try {
                        // The arguments fill the reflected signature (long, long, long, int) in
                        // that order: value, position, seed and key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = longValue;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char methodKey = (char) View.MeasureSpec.getSize(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2907;
                            int methodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 916022822, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stores the mixed value at its position, to be narrowed to a char in the
                    // second loop.
                    decoded[position] = mixedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            char methodKey = (char) (KeyEvent.normalizeMetaState(0) + 58575);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                    1217 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success control goes back to the loop test; on failure the catch
                        // stores the Throwable and falls through to the break below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    int position = state.index;
                    // This branch walks a$s2$0 in order from offset, so decoding n positions reads
                    // offset through offset + n - 1.
                    char encoded = a$s2$0[offset + position];
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58576
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1217,
                                    12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long positionValue = position;
                    long seed = d$s3$0;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = longValue;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int methodOffset = 2907 - TextUtils.indexOf("", '0', 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 916022822, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Same store as in the other branch, so both branches leave decoded[] filled
                    // position by position.
                    decoded[position] = mixedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 58575), TextUtils.lastIndexOf("", '0', 0) + 1219,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any Throwable, checked ones included, out of a without declaring it.
            throw rethrow$(thrown);
        }
    }

    /**
     * Keeps the factory for later get() calls; nothing is built until get() runs.
     */
    public zznf(TransportFactory transportFactory) {
        this.zza = transportFactory;
    }

    /**
     * Builds a string of 1 - 2*i bytes. The first byte is 107 - 3*j, and each later byte adds the
     * next entry of $$a, starting after index 3 - 2*b. The bytes are turned into chars with a zero
     * high byte. With i = 0 the loop returns after one byte without reading $$a.
     */
    private static String $$c(int i, int j, byte b) {
        int value = 107 - j * 3;
        int doubled = i * 2;
        byte[] source = $$a;
        int sourceIndex = 3 - b * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            sourceIndex++;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += source[sourceIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
