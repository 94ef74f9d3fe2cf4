/*
 * Client-side binder proxy. The constructor hands the IBinder and a descriptor string to the zza
 * superclass, and zzd() sends an IObjectWrapper and a zzh callback as transaction 1, then turns
 * the binder it gets back into a zzj. Both descriptor strings come from a(), which rebuilds text
 * from slices of the static char table by calling helper methods that MethodLoader resolves
 * reflectively and looks up by integer id. The four static int counters only feed parity checks
 * inside a() and zzd().
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import loader.LoopCounter;
import loader.MethodLoader;

public final class zzk extends zza implements zzm {
    /**
     * Bytes that $$c reads when it builds more than one character.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are written only by a(): each first-loop pass sets $10 to ($11 + 19) % 128, and
     * each second-loop pass sets $11 to ($10 + 3) % 128.
     */
    private static int $10;
    private static int $11;
    /**
     * This pair is touched only by zzd(). deleteImagesFromInternalStoragedefault starts odd and
     * this one starts even, and every update in zzd keeps that parity.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static char[] a$s2$0;
    /**
     * Seed passed to the second helper for every character.
     */
    private static long d$s3$0;

    static {
        $$b = 52;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        a$s2$0 = new char[]{};
        d$s3$0 = -5057220587973974314L;
    }

    zzk(IBinder IBinder) {
        super(IBinder, descriptor());
    }

    // Builds the interface descriptor before the superclass constructor runs.
    private static String descriptor() {
        char key = (char) KeyEvent.getDeadChar(0, 0);
        int length = View.getDefaultSize(0, 0) + 77;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // offset is 1 minus the sign of the uptime in milliseconds, so it is 0 whenever the clock
        // is positive and 1 at exactly 0.
        int offset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        a(key, length, offset, result);
        // intern() returns the pooled instance, so repeated decodes of the same text share one
        // String.
        return ((String) result[0]).intern();
    }

    // Decodes a slice of a$s2$0 through reflectively loaded helpers and stores the text in out[0].
    private static void a(char key, int length, int offset, Object[] out) {
        // Every failure, including those raised inside the helpers, reaches the outer catch and
        // leaves through rethrow$ unchanged and undeclared.
        try {
            int modulo = 2 % 2;
            // LoopCounter carries the index through both loops. Only the counter helper changes
            // index inside the loops, so each loop ends only if that call advances it.
            LoopCounter counter = new LoopCounter();
            // Holds one long per output character; the first loop fills it and the second narrows
            // each entry to a char.
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int flow = $11 + 19;
                // Worked trace: $11 starts at 1, so $10 becomes 20; the second loop then makes $11
                // 23, and the next call gives $10 42. $11 therefore stays odd and $10 stays even.
                $10 = flow % 128;
                int parity = flow % 2;
                int position = counter.index;
                // Reads a$s2$0[offset + position]; if offset plus length runs past the end of the
                // table, this throws ArrayIndexOutOfBoundsException, which rethrow$ passes on.
                char encoded = a$s2$0[offset + position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper, looked up under id 1132670640 and taking one int, maps the
                    // character's code to a long; on a miss, MethodLoader.load is called with the
                    // given key, offset, length and id.
                    Object method = MethodLoader.getCached(1132670640);
                    if (method == null) {
                        char loaderKey = (char) (58574 - TextUtils.lastIndexOf("", '0', 0));
                        int loaderOffset = 1218 - View.MeasureSpec.getMode(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodLoader.load(loaderKey, loaderOffset,
                                12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long positionValue = position;
                long seed = d$s3$0;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // The arguments must match the loaded signature (long, long, long, int): the
                    // mapped value, the position, the seed, then the key widened to int.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = longValue;
                    Object method = MethodLoader.getCached(617652916);
                    if (method == null) {
                        char loaderKey = (char) KeyEvent.getDeadChar(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int loaderOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2908;
                        int loaderLength = TextUtils.getOffsetBefore("", 0) + 11;
                        byte first = (byte) -1;
                        // With first = -1 and second = 0, $$c receives (-1, 0, 0).
                        byte second = (byte) (first + 1);
                        method = MethodLoader.load(loaderKey, loaderOffset, loaderLength, 916022822, false,
                                $$c(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decodedValue;
                try {
                    Object[] args = {counter, counter};
                    // The counter helper, id -1735352777, receives the same LoopCounter as both
                    // arguments; the second loop uses the same id.
                    Object method = MethodLoader.getCached(-1735352777);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodLoader.load((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 58574), 1218 - TextUtils.indexOf("", ""),
                                -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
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
            }
            // Second pass: each stored long is narrowed to char, which keeps its low 16 bits.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int flow = $10 + 3;
                $11 = flow % 128;
                Throwable error;
                // The labeled block lets both failing invokes share the cause-unwrapping code that
                // follows it.
                invokeFailed: {
                    // Because $10 stays even, flow is odd and this block is skipped; if it ran, it
                    // would copy a char and then end in a NullPointerException after a successful
                    // increment.
                    if (flow % 2 == 0) {
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodLoader.getCached(-1735352777);
                            ((Method) (method == null
                                    ? MethodLoader.load((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 58575), 1218 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    Color.rgb(0, 0, 0) + 16777228, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable invokeError) {
                            error = invokeError;
                            break invokeFailed;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodLoader.getCached(-1735352777);
                        if (method == null) {
                            method = MethodLoader.load((char) (58575
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    KeyEvent.getDeadChar(0, 0) + 1218, 12 - (android.os.Process.myTid() >> 22),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A successful increment goes on to the next character and skips the error
                        // handling.
                        continue;
                    } catch (Throwable invokeError) {
                        error = invokeError;
                    }
                }
                // Reached only after an invoke failed; the helper's own exception, if there is
                // one, is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // A length of 0 skips both loops and yields a zero-length string.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final zzj zzd(IObjectWrapper iObjectWrapper, zzh resultCallback) {
        int modulo = 2 % 2;
        // The wrapper is added before the callback; Parcel contents are read back in sequence, so
        // this order must match what the receiving side reads.
        Parcel data = zza();
        zzc.zzb(data, iObjectWrapper);
        zzc.zza(data, resultCallback);
        // zzb is given transaction code 1 and data, and the Parcel it returns is read as the
        // reply.
        Parcel reply = zzb(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        zzj result;
        // A null binder in the reply gives a null result without any descriptor lookup.
        if (readStrongBinder == null) {
            int flow = deleteDirectoryFromInternalStoragedefault + 81;
            // Parity bookkeeping: deleteDirectoryFromInternalStoragedefault is even, so adding 81
            // keeps deleteImagesFromInternalStoragedefault odd.
            deleteImagesFromInternalStoragedefault = flow % 128;
            int parity = flow % 2;
            result = null;
        } else {
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int length = Drawable.resolveOpacity(0, 0) + 70;
            // The key, a length of 70 plus Drawable.resolveOpacity(0, 0) and an offset of 77 plus
            // TextUtils.getOffsetAfter("", 0) select a second slice of the char table as the
            // descriptor for the lookup.
            int offset = TextUtils.getOffsetAfter("", 0) + 77;
            Object[] decoded = new Object[1];
            a(key, length, offset, decoded);
            // queryLocalInterface returns a local object when the binder belongs to this process
            // and matches the descriptor; that object is then used directly instead of through a
            // proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(((String) decoded[0]).intern());
            if (queryLocalInterface instanceof zzj) {
                int flow = deleteImagesFromInternalStoragedefault + 29;
                deleteDirectoryFromInternalStoragedefault = flow % 128;
                int parity = flow % 2;
                result = (zzj) queryLocalInterface;
            } else {
                // Otherwise the binder is wrapped in a new zzj proxy.
                result = new zzj(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        int flow = deleteImagesFromInternalStoragedefault + 39;
        // Worked trace: deleteImagesFromInternalStoragedefault starts at 1 and stays odd, so flow
        // is even (1 + 39 = 40), deleteDirectoryFromInternalStoragedefault becomes 40, and the
        // null-dereference branch is skipped, so result is returned.
        deleteDirectoryFromInternalStoragedefault = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Builds a short string from the bytes in $$a.
    private static String $$c(byte start, byte base, byte count) {
        // Traced with a's arguments (-1, 0, 0): end is 0, value is 107, the array holds one byte
        // and last is 0, so the loop stores that byte and returns on its first pass without
        // reading data.
        int end = count * 4;
        int value = base * 3 + 107;
        int source = start + 4;
        byte[] data = $$a;
        byte[] bytes = new byte[1 - end];
        int last = 0 - end;
        int position;
        if (data == null) {
            position = 0;
            value = -source + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) makes one char per byte; with hibyte 0, each char
                // lies in the range 0 to 255.
                return new String(bytes, 0);
            }
            source++;
            byte next = data[source];
            position++;
            // For longer outputs, each char value is the previous value minus the next byte of
            // $$a.
            value = -next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
