/*
 * Keeps running latency statistics for one named operation and hands out one shared instance per
 * key from a static map. The static factory zze either returns whatever zzlv.zza() gives, when
 * zzmw.zzb() reports false, or creates and caches a timer under a key string decoded at runtime by
 * b. A caller marks a start with zzb() and ends it with close(), which turns the elapsed
 * microseconds into a sample through zzd and zzc. zzc adds the sample to the count, sum, min and
 * max, formats a summary every 50 samples and resets everything every 500 samples or after a
 * one-second gap. Every string the class uses, including map keys, the timer name and messages,
 * comes from b, which depends on the key chars set in the static initializer.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import runtime.DecodeCursor;
import runtime.MethodCache;

public class zzlx implements Closeable {

    /**
     * Key chars that b mixes into its rounds; they hold nothing until
     * deleteDirectoryFromInternalStoragedefault assigns them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;

    private static final byte[] $$d = {};
    private static final int $$e;

    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;

    /**
     * Static cache of timers shared by every caller of zze, keyed by a decoded string.
     */
    private static final Map zza;

    /**
     * Number of samples since the last reset; drives the every-50 summary and the every-500 reset.
     */
    private int zzc;
    /**
     * Sum of sample durations, kept as a double so a long run of samples does not overflow an int
     * average.
     */
    private double zzd;
    /**
     * Start mark in microseconds set by zzb; zero means no start is pending, and close() then
     * throws.
     */
    private long zze;
    /**
     * Wall time in microseconds of the previous sample, used to detect a one-second gap.
     */
    private long zzf;
    /**
     * Sentinel minimum so that the first sample always replaces it; e.g. a first sample of 120
     * sets both min and max to 120.
     */
    private long zzg = 2147483647L;
    private long zzh = -2147483648L;
    private final String zzb;

    static {
        $$e = 194;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;

        // Sets the key chars before anything else in the class can call b.
        deleteDirectoryFromInternalStoragedefault();

        zza = new HashMap<>();
        int counter = deleteImagesFromInternalStoragedefault + 117;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 72 / 0;
        }
    }

    /**
     * Returns the cached timer for the decoded key, creating it on first use, unless zzmw.zzb() is
     * false after zzmw.zza() runs, in which case the zzlv.zza() result is returned and the map is
     * left untouched.
     */
    public static zzlx zze(String name) {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 95;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzmw.zza();
        if (!zzmw.zzb()) {
            int disabledCounter = bitmapToByteArray + 5;
            JalteZoSDKSecureFileStorageHelper = disabledCounter % 128;
            int disabledParity = disabledCounter % 2;
            return zzlv.zza();
        }
        Map map = zza;
        char[] keyChars = {};
        Object[] keyResult = new Object[1];
        b(keyChars, 28 + (ViewConfiguration.getScrollBarSize() >> 8), keyResult);
        // The same decoded key string is used for the lookup, the put and the final get, so
        // creation and return refer to the same entry.
        if (map.get(((String) keyResult[0]).intern()) == null) {
            char[] nameChars = {};
            Object[] nameResult = new Object[1];
            b(nameChars, 28 - (ViewConfiguration.getLongPressTimeout() >> 16), nameResult);
            // The new timer's name is decoded separately from the map key.
            zzlx latencyTimer = new zzlx(((String) nameResult[0]).intern());
            char[] putKeyChars = {};
            Object[] putKeyResult = new Object[1];
            b(putKeyChars, 28 - ExpandableListView.getPackedPositionGroup(0L), putKeyResult);
            map.put(((String) putKeyResult[0]).intern(), latencyTimer);
            int createdCounter = bitmapToByteArray + 49;
            JalteZoSDKSecureFileStorageHelper = createdCounter % 128;
            int createdParity = createdCounter % 2;
        }
        char[] getKeyChars = {};
        Object[] getKeyResult = new Object[1];
        b(getKeyChars, 28 - KeyEvent.keyCodeFromString(""), getKeyResult);
        return (zzlx) map.get(((String) getKeyResult[0]).intern());
    }

    @Override
    public void close() {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 91;
        int counterMod = counter % 128;
        JalteZoSDKSecureFileStorageHelper = counterMod;
        int parity = counter % 2;
        long start = this.zze;
        if (start != 0L) {
            counterMod += 113;
            bitmapToByteArray = counterMod % 128;
            int nextParity = counterMod % 2;
            zzd(start);
            return;
        }
        char[] messageChars = {};
        Object[] message = new Object[1];
        b(messageChars, 30 - (byte) KeyEvent.getModifierMetaStateMask(), message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    public zzlx zzb() {
        int zero = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 5;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // Records the start in microseconds, the same unit that zzc and zzd use, and returns this
        // so a call can chain into close().
        this.zze = SystemClock.elapsedRealtimeNanos() / 1000L;
        int after = JalteZoSDKSecureFileStorageHelper + 93;
        bitmapToByteArray = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * Adds one duration sample; the caller supplies the duration, and zzc itself reads the clock
     * only to measure the gap since the previous sample.
     */
    public void zzc(long duration) {
        int zero = 2 % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000L;
        long last = this.zzf;
        if (last != 0L) {
            int counter = JalteZoSDKSecureFileStorageHelper + 55;
            bitmapToByteArray = counter % 128;
            // In the subtraction form, a gap of at least 1,000,000 microseconds resets the stats
            // before this sample counts; e.g. last 5,000,000 and now 6,200,000 give a gap of
            // 1,200,000, which triggers the reset.
            if (counter % 2 != 0 ? last * elapsedRealtimeNanos >= 1000000L : elapsedRealtimeNanos - last >= 1000000L) {
                zza();
            }
        }
        // The time of this sample is stored after the gap check so that the next call measures
        // from here.
        this.zzf = elapsedRealtimeNanos;
        this.zzc++;
        this.zzd += (double) duration;
        this.zzg = Math.min(this.zzg, duration);
        this.zzh = Math.max(this.zzh, duration);
        // Every 50th sample builds a summary from the name, this duration, the count, min, max and
        // integer average; e.g. a sum of 5,000 over 50 samples gives an average of 100.
        if (this.zzc % 50 == 0) {
            int logCounter = bitmapToByteArray + 77;
            JalteZoSDKSecureFileStorageHelper = logCounter % 128;
            int logParity = logCounter % 2;
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[6];
            formatArgs[0] = this.zzb;
            formatArgs[1] = Long.valueOf(duration);
            formatArgs[2] = Integer.valueOf(this.zzc);
            formatArgs[3] = Long.valueOf(this.zzg);
            formatArgs[4] = Long.valueOf(this.zzh);
            formatArgs[5] = Integer.valueOf((int) (this.zzd / this.zzc));
            char[] formatChars = {};
            Object[] format = new Object[1];
            b(formatChars, 54 + (ViewConfiguration.getEdgeSlop() >> 16), format);
            String.format(locale, ((String) format[0]).intern(), formatArgs);
            zzmw.zza();
        }
        // Every 500th sample clears all stats, so the min, max and average cover a bounded window.
        if (this.zzc % 500 == 0) {
            zza();
        }
        int endCounter = bitmapToByteArray + 113;
        JalteZoSDKSecureFileStorageHelper = endCounter % 128;
        int endParity = endCounter % 2;
    }

    public void zzd(long start) {
        int zero = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 21;
        bitmapToByteArray = counter % 128;
        // In the division form, the duration is the current time in microseconds minus start; e.g.
        // 1,250,000 ns now and a start of 1,000 give 1,250 - 1,000 = 250.
        zzc(counter % 2 != 0 ? (SystemClock.elapsedRealtimeNanos() - 1000L) + start : SystemClock.elapsedRealtimeNanos() / 1000L - start);
        int after = bitmapToByteArray + 119;
        JalteZoSDKSecureFileStorageHelper = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a ciphered string two chars at a time; the round functions are resolved reflectively.
    private static void b(char[] encrypted, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor state = new DecodeCursor();
            char[] decrypted = new char[encrypted.length];
            state.queueEnd = 0;

            char[] block = new char[2];
            while (state.queueEnd < encrypted.length) {
                int blockCounter = $11 + 25;
                $10 = blockCounter % 128;
                int blockParity = blockCounter % 2;
                // The mask changes each round by subtracting 40503, so each of the 16 rounds uses
                // a different value.
                int mask = 58224;
                int round;
                if (blockParity != 0) {
                    block[0] = encrypted[state.queueEnd];
                    block[1] = encrypted[state.queueEnd % 0];
                    round = 1;
                } else {
                    block[0] = encrypted[state.queueEnd];
                    block[1] = encrypted[state.queueEnd + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    invocation:
                    {
                        if (round < 16) {
                            int roundCounter = $10 + 65;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char leftVal = block[1];
                            char rightVal = block[0];
                            // Mixes the first char with the mask, its left-shifted copy and key
                            // char b$s63$0; the right-shifted copy and d$s64$0 go to the round
                            // function as well.
                            int mixedRight = rightVal + mask ^ (rightVal << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = rightVal >>> 5;
                            char keyD = d$s64$0;
                            char newLeft;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) keyD;
                                callArgs[2] = shiftedRight;
                                callArgs[1] = mixedRight;
                                callArgs[0] = (int) leftVal;
                                // The round function is cached by id; it is resolved only when the
                                // cache has no entry, and then it is invoked statically with four
                                // int arguments that return a char.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char defaultChar = (char) (Color.green(0) + 29672);
                                    int start = 2086 - (android.os.Process.myPid() >> 22);
                                    int span = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    method = MethodCache.resolve(defaultChar, start, span, 210166017,
                                            false, $$f(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                break invocation;
                            }
                            block[1] = newLeft;
                            char oldRight = block[0];
                            // The second half-round uses the freshly updated char and the other
                            // key pair, c$s61$0 and e$s62$0.
                            int mixedLeft = newLeft + mask ^ (newLeft << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = newLeft >>> 5;
                            char keyE = e$s62$0;
                            char newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) keyE;
                                callArgs[2] = shiftedLeft;
                                callArgs[1] = mixedLeft;
                                callArgs[0] = (int) oldRight;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char defaultArg = (char) ((android.os.Process.myPid() >> 22) + 29672);
                                    int offset = 2085 - TextUtils.indexOf("", '0', 0);
                                    int span = 17 - Gravity.getAbsoluteGravity(0, 0);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    method = MethodCache.resolve(defaultArg, offset, span, 210166017,
                                            false, $$f(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                break invocation;
                            }
                            block[0] = newRight;
                            mask -= 40503;
                            round++;
                            int endCounter = $10 + 73;
                            $11 = endCounter % 128;
                            int endParity = endCounter % 2;
                            continue;
                        }
                        // After all rounds the pair lands at the cursor position, and the advance
                        // call moves the cursor on; without that call the outer loop would not
                        // progress.
                        decrypted[state.queueEnd] = block[0];
                        decrypted[state.queueEnd + 1] = block[1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = MethodCache.get(-848670703);
                            if (advance == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char defaultArg = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                int offset = TextUtils.getOffsetBefore("", 0) + 1202;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = MethodCache.resolve(defaultArg, offset,
                                        17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable advanceFailure) {
                            failure = advanceFailure;
                        }
                    }
                    // Reflective invocation wraps errors, so the underlying cause is rethrown when
                    // there is one and the wrapper is rethrown otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable t) {
            // rethrow$ lets any throwable, checked or not, leave b without a throws clause.
            throw rethrow$(t);
        }
    }

    /**
     * Must run before the first call to b, since every round reads these four chars.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s61$0 = '\ub112';
        e$s62$0 = '\u9443';
        b$s63$0 = '\u3f19';
        d$s64$0 = '\u7a09';
    }

    /**
     * Restores the empty state, including the start mark; after a reset, close() throws unless zzb
     * is called again.
     */
    private final void zza() {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 1;
        int counterMod = JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        this.zzc = 0;
        this.zzd = 0.0d;
        this.zze = 0L;
        this.zzg = 2147483647L;
        this.zzh = -2147483648L;
        int after = counterMod + 87;
        bitmapToByteArray = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Used when a zzlw value selects this constructor; the name comes from b with a length of 9.
     */
    zzlx(String name, zzlw marker) {
        // the given name is ignored; a decoded one is used instead
        this(((Supplier<String>) () -> {
            char[] nameChars = {};
            Object[] decoded = new Object[1];
            b(nameChars, TextUtils.getTrimmedLength("") + 9, decoded);
            return ((String) decoded[0]).intern();
        }).get());
    }

    private zzlx(String str) {
        this.zzb = str;
    }

    // Builds a short name from the byte table, used as a lookup argument for the round functions.
    private static String $$f(byte seed, int offset, int length) {
        byte[] table = $$d;
        int scaledLength = length * 4;
        int value = 111 - seed * 2;
        int index = 3 - offset * 4;
        byte[] out = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int pos;
        if (table == null) {
            pos = 0;
            value += last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value += table[index];
        }
    }

    /**
     * The cast to the inferred type T is erased, so the original throwable is thrown unchanged;
     * the declared return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
