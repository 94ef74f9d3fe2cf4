/*
 * A RemoteCall that, when run against a LocationRemoteClient, asks its LocationServiceBinder to
 * remove the updates registered for the stored PendingIntent, reporting through a StatusCallback
 * that wraps a TaskResultHolder for the task. Before that it checks the holder is non-null, using
 * a message string built at run time by decodeString. decodeString turns entries of decodeKeys
 * into longs through three reflective methods fetched from MethodCache, then narrows them to
 * chars, while decryptName builds method names for MethodCache.load. Static counters are stepped
 * modulo 128 between calls.
 */
package internal;

import android.app.PendingIntent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

final class RemoveUpdatesCall implements RemoteCall
{
    /**
     * Delta table read by decryptName.
     */
    private static final byte[] encodedBytes = {};
    private static final int nameSeed;
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Source table for decodeString, read from the given offset for the given length.
     */
    private static char[] decodeKeys;
    /**
     * Passed with each position and the key char into the combining reflective method.
     */
    private static long keyLong;
    /**
     * PendingIntent whose updates are removed; set once at construction.
     */
    private final PendingIntent pendingIntent;
    
    /**
     * o must be the client and o2 the task's completion source, as the casts require; a wrong type
     * throws ClassCastException before any remote call.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        int unused = 2 % 2;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
        final LocationRemoteClient remoteClient = (LocationRemoteClient)o;
        final Api api = RecognitionApiClient.API;
        // Wraps the completion source in the holder that the StatusCallback is built from.
        final TaskResultHolder holder = new TaskResultHolder(taskCompletionSource);
        char key = (char) TextUtils.getOffsetAfter("", 0);
        int length = View.resolveSizeAndState(0, 0, 0) + 26;
        int offset = TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Preconditions.checkNotNull throws NullPointerException with the decoded message if
        // holder is null; holder is freshly constructed just above.
        Preconditions.checkNotNull(holder, ((String) out[0]).intern());
        final StatusCallback statusCallback = new StatusCallback(holder);
        ((LocationServiceBinder)remoteClient.getService()).removeUpdates(this.pendingIntent, statusCallback);
        // Steps the shared counter pair modulo 128; the parity of the sum selects the following
        // branch.
        int next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    
    /**
     * Stores the PendingIntent that accept passes to removeUpdates.
     */
    RemoveUpdatesCall(final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
    
    static {
        // Class-load initialization of the counters, the key table and the key constant.
        nameSeed = 166;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        decodeKeys = new char[]{};
        keyLong = 7332022249907970305L;
    }
    
    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Wraps every Throwable and rethrows it unchecked through rethrow.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // One long per output char; the current position is read from state.shuffleEnabled,
            // which serves as the loop counter.
            long[] decoded = new long[length];
            state.shuffleEnabled = 0;
            // The counter advances only through the third reflective call on state, not in this
            // loop body.
            while (state.shuffleEnabled < length) {
                int next = indexA + 15;
                indexB = next % 128;
                int parity = next % 2;
                int position = state.shuffleEnabled;
                // Requires decodeKeys to hold at least offset + length entries; a shorter table
                // throws ArrayIndexOutOfBoundsException.
                char encoded = decodeKeys[offset + position];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // First stage maps the key char to a long; on a cache miss the method is
                    // loaded from seeds computed by framework calls.
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.load((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 58574),
                                1217 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                11 - TextUtils.indexOf("", '0', 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the target's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long positionValue = position;
                long keyValue = keyLong;
                long combined;
                try {
                    // Second-stage arguments in order: the mapped value, the position, keyLong and
                    // the key char as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = mapped;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        char seedChar = (char) (-1 - MotionEvent.axisFromString(""));
                        int seedA = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int seedB = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(seedChar, seedA, seedB, 916022822, false,
                                decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    combined = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The combined value is stored at the current position before the counter
                // advances.
                decoded[position] = combined;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        char seedChar = (char) (58575 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodCache.load(seedChar,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971, false, "",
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
            // Second pass narrows each long to a char, keeping its low 16 bits: for example 65601
            // (0x10041) becomes 0x0041.
            char[] chars = new char[length];
            state.shuffleEnabled = 0;
            int next = indexB + 125;
            indexA = next % 128;
            int parity = next % 2;
            // Again advanced only by the reflective call on state.
            while (state.shuffleEnabled < length) {
                chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.load((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 58574),
                                1218 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 13, -1965466971, false, "",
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
            String text = new String(chars);
            int step = indexB + 15;
            indexA = step % 128;
            int stepParity = step % 2;
            // The caller reads the decoded text from out[0].
            out[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    // Decodes a short string from encodedBytes.
    private static String decryptName(short length, short seed, byte start) {
        // The initial value comes from seed, last = 4 * length is the final index, and position =
        // 3 * start + 4 is the first table index read.
        int value = 107 - seed * 4;
        byte[] table = encodedBytes;
        int last = length * 4;
        int position = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + previous;
        } else {
            index = 0;
        }
        // Stores the value and stops at index last, otherwise adds the next table byte; length 0
        // returns one byte without reading the table.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause; callers write throw
     * rethrow(...) so the compiler sees a terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
