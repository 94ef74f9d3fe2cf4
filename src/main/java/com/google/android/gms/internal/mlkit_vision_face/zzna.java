/*
 * Sends method-invocation telemetry through a TelemetryLoggingClient and stops sending for a while
 * after a failed send. The factory zza and the constructor each rebuild the API name with
 * decodeChars, which hands its String back through a one-slot Object array. The constructor passes
 * that name to the logging options and keeps the client it gets back. Each zzc call logs one
 * record unless zzb holds a recent failure time, and zzb is set only by the failure listener of an
 * earlier log call. The static counters stateA, stateB, rotatingIndex and rotatingCount are
 * rewritten by several methods as they run and hold no instance state.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import runtime.MethodLookup;
import runtime.QueueRange;

public final class zzna {
    private static int rotatingCount;
    /**
     * Built once in the constructor and used by every zzc call on this instance.
     */
    private final TelemetryLoggingClient zza;
    /**
     * Elapsed-realtime time of the last failed send, or -1 while no failure has been seen, so the
     * first zzc call always reaches the logging check.
     */
    private final AtomicLong zzb = new AtomicLong(-1L);

    static {
        rotatingCount = 0;
        DECODE_SEED = 163;
        stateA = 0;
        stateB = 1;
        rotatingIndex = 1;
        DECODE_TABLE = new byte[0];
        keyCharA = '\uac0c';
        keyCharB = '\\';
        keyCharC = '\uc5bb';
        keyCharD = '\u532c';
    }

    zzna(Context context, String api) {
        TelemetryLoggingOptions.Builder builder = TelemetryLoggingOptions.builder();
        // MeasureSpec.getMode(0) returns 0, so length is 12, the count of characters decodeChars
        // keeps through new String(decoded, 0, length).
        int length = View.MeasureSpec.getMode(0) + 12;
        Object[] strArr = new Object[1];
        decodeChars(new char[0], length, strArr);
        // The API name given to the options is the string that decodeChars left in strArr[0],
        // interned; the api parameter is not read here.
        this.zza = TelemetryLogging.getClient(context,
                builder.setApi(((String) strArr[0]).intern()).build());
    }

    /**
     * Builds the name with the same length of 12, because resolveSizeAndState(0, 0, 0) returns 0,
     * and hands it to the constructor.
     */
    public static zzna zza(Context context) {
        int i = 2 % 2;
        int length = View.resolveSizeAndState(0, 0, 0) + 12;
        Object[] strArr = new Object[1];
        decodeChars(new char[0], length, strArr);
        zzna telemetryLogger = new zzna(context, ((String) strArr[0]).intern());
        int i3 = stateB + 57;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return telemetryLogger;
    }

    // Skips logging for 30 minutes after a failed attempt.
    public final void zzc(int methodKey, int resultStatusCode, long startTimeMillis, long endTimeMillis) {
        // Holding the instance lock makes the read of zzb and the start of the log call one step
        // against other zzc calls; the failure listener runs later, outside this lock, and writes
        // zzb through the AtomicLong.
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The gap must be strictly over 1,800,000 ms: with a failure marked at 1,000,000, a
            // call at 2,500,000 is skipped, one at 2,800,000 is still skipped, and one at
            // 2,800,001 logs again.
            if (this.zzb.get() == -1L || elapsedRealtime - this.zzb.get() > TimeUnit.MINUTES.toMillis(30L)) {
                // The TelemetryData carries a list of exactly one MethodInvocation, built from the
                // method key, result status and start and end times, with every other field set to
                // 0 or null.
                this.zza.log(new TelemetryData(0, Arrays.asList(
                                new MethodInvocation(methodKey, resultStatusCode, 0, startTimeMillis, endTimeMillis, null, null, 0))))
                        .addOnFailureListener(exception -> {
                            int i = 2 % 2;
                            int i3 = stateA + 49;
                            stateB = i3 % 128;
                            int i4 = i3 % 2;
                            // Marks the elapsedRealtime taken before the send, not the time the
                            // failure arrived, so the 30-minute window counts from the attempt.
                            this.zzb.set(elapsedRealtime);
                            if (i4 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        });
            }
        }
    }

    private static final int DECODE_SEED;
    private static int stateA;
    private static int stateB;
    private static int rotatingIndex;
    private static final byte[] DECODE_TABLE;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    // Decodes an obfuscated string into outArray[0], two chars per block over 16 rounds.
    private static void decodeChars(char[] chars, int length, Object[] outArray) {
        try {
            int i = 2 % 2;
            QueueRange decodeState = new QueueRange();
            char[] decoded = new char[chars.length];
            decodeState.queueEnd = 0;
            char[] pair = new char[2];
            // Works on chars two at a time, with queueEnd indexing the first char of the current
            // pair; each pair passes through 16 rounds before it is written back.
            while (decodeState.queueEnd < chars.length) {
                pair[0] = chars[decodeState.queueEnd];
                pair[1] = chars[decodeState.queueEnd + 1];
                // sum drops by 40503 after each round, so rounds 0, 1 and 2 use 58224, 17721 and
                // -22782.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i2 = rotatingCount + 29;
                    rotatingIndex = i2 % 128;
                    int i3 = i2 % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // Mixes the first char with sum, its own left shift by 4 and a masked
                    // keyCharC; the reflected method receives this value with the second char, the
                    // right shift by 5 and keyCharD, and returns the new second char.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char key = keyCharD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The method is taken from MethodLookup's cache by key and loaded with
                        // loadMethod only when the cache has none, so the load work runs at most
                        // until the cache is filled.
                        Object method = MethodLookup.getCachedMethod(516892051);
                        if (method == null) {
                            char lookupChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 29673);
                            int lookupOffset = 2086 - TextUtils.indexOf("", "", 0, 0);
                            int lookupLength = 17 - Color.alpha(0);
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 210166017,
                                    false, decodeString(b, b2, (byte) b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so the catch rethrows getCause() to pass on
                        // the target's own exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char current = pair[0];
                    // The second half-round has the same form, using the new second char with
                    // keyCharA and keyCharB to produce the replacement first char.
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = charValue >>> 5;
                    char key2 = keyCharB;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) current;
                        Object method = MethodLookup.getCachedMethod(516892051);
                        if (method == null) {
                            char lookupChar = (char) (29671 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int lookupOffset = TextUtils.lastIndexOf("", '0') + 2087;
                            int lookupLength = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 210166017,
                                    false, decodeString(b, b2, (byte) b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue2;
                    sum -= 40503;
                }
                // After all 16 rounds the pair goes back to the same two positions in decoded.
                decoded[decodeState.queueEnd] = pair[0];
                decoded[decodeState.queueEnd + 1] = pair[1];
                try {
                    // queueEnd is never changed directly in this loop, so the loop moves on only
                    // through this reflected call on decodeState.
                    Object[] args = {decodeState, decodeState};
                    Object method = MethodLookup.getCachedMethod(-848670703);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) (android.os.Process.getGidForName("") + 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1202,
                                KeyEvent.getDeadChar(0, 0) + 16, -551316349, false, "",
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
            String result = new String(decoded, 0, length);
            int i8 = rotatingIndex + 117;
            rotatingCount = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            // The method returns void, so the result reaches the caller only through outArray[0].
            outArray[0] = result;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces count * 4 + 1 bytes, starting from 111 - base * 2 and adding one DECODE_TABLE entry
     * per further byte, read from index 4 - step * 4 upward; every call in this file passes zeros,
     * so length is 1 and one byte is written before the table is read.
     */
    private static String decodeString(int base, int step, int count) {
        int value = 111 - base * 2;
        int length = count * 4 + 1;
        byte[] dECODE_TABLE = DECODE_TABLE;
        int index = 4 - step * 4;
        byte[] bArr = new byte[length];
        int i3;
        // When the table is null, the starting index is first added to value and index moves
        // forward by one.
        if (dECODE_TABLE == null) {
            int previous = index;
            index++;
            value += previous;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i5 = i3 + 1;
            bArr[i3] = (byte) value;
            if (i5 == length) {
                return new String(bArr, 0);
            }
            byte delta = dECODE_TABLE[index];
            index++;
            value += delta;
            i3 = i5;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
