/*
 * Sends method-invocation telemetry through a Play services logging client, and pauses sending for
 * 30 minutes after a send fails. zza decodes a string at run time and passes it to the
 * constructor. The constructor decodes another string and uses it as the API name in the client
 * options. zzc, while holding the instance lock, logs one MethodInvocation record unless a failure
 * was recorded less than 30 minutes ago, and the failure listener stores the time of that attempt
 * in zzb. decodeString rebuilds strings char by char through reflectively resolved static methods,
 * takes their names from buildName and uses rethrow to pass checked exceptions out.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import decoder.CipherState;
import decoder.ReflectionCache;

public final class zzpk {
    private static final byte[] nameTable = {};
    private static final int nameKey;
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static long cipherKey;
    /**
     * Logging client built once in the constructor; every record that zzc sends goes through it.
     */
    private final TelemetryLoggingClient zza;
    /**
     * Elapsed-realtime millis of the last send that failed, or -1 while none has failed; zzc reads
     * it to throttle, and only the failure listener writes it.
     */
    private final AtomicLong zzb = new AtomicLong(-1);

    static {
        nameKey = 58;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        cipherKey = -6349604286335835013L;
    }

    /**
     * Builds the logging client from options whose API name is decoded here; the context goes
     * straight to TelemetryLogging.getClient.
     */
    zzpk(Context context, String str) {
        TelemetryLoggingOptions.Builder builder = TelemetryLoggingOptions.builder();
        char[] encoded = {};
        // A right shift by 16 turns any delay below 65536 ms into 0, so for such delays the seed
        // is 0.
        int seed = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        // setApi receives the decoded string interned; the client that getClient returns is kept
        // for all later logging.
        this.zza = TelemetryLogging.getClient(context, builder.setApi(((String) out[0]).intern()).build());
    }

    /**
     * Factory that decodes a string and passes it to the constructor as str.
     */
    public static zzpk zza(Context context) {
        int guard = 2 % 2;
        char[] encoded = {};
        // Color.rgb(0, 0, 0) packs full alpha as 0xFF000000, which as an int is -16777216, so the
        // seed is exactly 0.
        int seed = Color.rgb(0, 0, 0) + 16777216;
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        zzpk reporter = new zzpk(context, ((String) out[0]).intern());
        int step = callCounter + 15;
        callState = step % 128;
        int parity = step % 2;
        return reporter;
    }

    /**
     * Logs one invocation record with the given status code and times, unless a recent failure
     * recorded in zzb holds it back.
     */
    public final void zzc(int i, int statusCode, long startTimeMillis, long endTimeMillis) {
        synchronized (this) {
            // elapsedRealtime counts from boot and keeps running through sleep, so wall-clock
            // changes cannot shorten or stretch the 30-minute window.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Example: a failed send stamped at 1,000,000 ms blocks calls until the elapsed time
            // passes 2,800,000 ms, because 30 minutes is 1,800,000 ms; while zzb is still -1,
            // every call sends.
            if (this.zzb.get() == -1 || elapsedRealtime - this.zzb.get() > TimeUnit.MINUTES.toMillis(30)) {
                // One-element TelemetryData; the MethodInvocation carries method key 24310,
                // statusCode as its result code, 0 as its connection result, the given start and
                // end millis, no calling module or entry point, and service id 0.
                this.zza.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(24310, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0)))).addOnFailureListener(e -> {
                    int guard = 2 % 2;
                    int step = callCounter + 29;
                    callState = step % 128;
                    int parity = step % 2;
                    // The listener runs after the synchronized block has returned, so the
                    // AtomicLong carries the write; it stores when the send began, not when it
                    // failed, and a successful send leaves zzb unchanged.
                    this.zzb.set(elapsedRealtime);
                    int next = callState + 65;
                    callCounter = next % 128;
                    int nextParity = next % 2;
                });
            }
        }
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        // Every throwable, checked or not, ends in the outer catch and leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int guard = 2 % 2;
            CipherState state = new CipherState();
            // The first four unpacked chars serve as key material for this string; only chars from
            // index 4 on are transformed and kept.
            char[] chars = CipherState.unpack(cipherKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.position = 4;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each kept char is XORed with one of the four leading chars, picked by position
                // mod 4; position 6 uses chars[2], and position 9 uses chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable error;
                // A throwable from either reflective call breaks out of this labeled block and is
                // unwrapped after it; the normal path ends each pass with continue and never
                // reaches that code.
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // A null lookup result means the method for this id is not cached yet, so
                        // it is resolved from the descriptor values below with a (long, long,
                        // long) signature that matches args.
                        Object method = ReflectionCache.lookup(34959550);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char tag = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 33043);
                            int first = 3672 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int second = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = ReflectionCache.resolve(tag, first, second, 274510892, false,
                                    buildName(zero, one, (byte) (one - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The static method gets the mixed char, the offset from the start of the
                        // output and the key, and its char result replaces the input char at the
                        // same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // The loop depends on this call to move state.position forward, since
                        // nothing else in the loop changes it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(-568788433);
                        if (method == null) {
                            char tag = (char) (Color.rgb(0, 0, 0) + 16818550);
                            int first = 3106 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int second = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            method = ReflectionCache.resolve(tag, first, second, -867090755, false,
                                    buildName(zero, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int step = decodeCounter + 61;
                    decodeState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException, so the cause is thrown when there is one and the
                // wrapper otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading chars: an unpacked array of 9 chars yields a 5-char string.
            String decoded = new String(chars, 4, chars.length - 4);
            int step = decodeCounter + 117;
            decodeState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the name table.
    private static String buildName(int count, int base, int start) {
        // Each output byte is the previous one plus the next table entry; because position is
        // incremented before it is read, the first entry used is table[4 - start * 4].
        byte[] table = nameTable;
        int value = base + 112;
        int position = 3 - start * 4;
        // count * 3 + 1 bytes are produced; with count 0 the loop stores one byte and returns
        // before it reads the table.
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes 0 as the high byte, so each char is one byte
                // widened into the range 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable is thrown as it
        // is; the RuntimeException return type lets callers write throw rethrow(t) to end a path.
        throw (T) thrown;
    }
}
