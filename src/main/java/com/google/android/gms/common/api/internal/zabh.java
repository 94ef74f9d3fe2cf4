/*
 * Dispatches messages for a zabi owner on the looper this handler is built with. A message with
 * code 1 carries a zabg that is run against the owner, and code 2 carries a RuntimeException that
 * is thrown again on this thread. Any other code is logged as a warning whose tag and text prefix
 * come from the character routine a. That routine pushes each pair of characters through 16 rounds
 * of reflective calls, which it looks up through MethodCache and loads on first use. The static
 * counters $10 and $11 are stepped modulo 128 as it goes, and their parity picks which branch
 * runs.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecodeQueue;
import decoder.MethodCache;

final class zabh extends com.google.android.gms.internal.base.zau {
    private static final byte[] $$a = {};
    private static final int $$b = 187;

    // Decodes the characters pair by pair and stores the first length characters in os[0].
    private static void a(char[] cs, int length, Object[] os) {
        try {
            int callIndex = 2 % 2;
            DecodeQueue queue = new DecodeQueue();
            // The output has the input's length, and os[0] gets only its first length characters.
            char[] decoded = new char[cs.length];
            queue.queueEnd = 0;
            char[] chars = new char[2];
            int counterStep = $10 + 119;
            $11 = counterStep % 128;
            int counterParity = counterStep % 2;
            // The loop expects an even-length input: with an odd length, reading the second half
            // of the last pair would go past the end. Nothing in this loop moves queueEnd itself;
            // the reflective call after each pair does that.
            while (queue.queueEnd < cs.length) {
                int pairStep = $10 + 63;
                $11 = pairStep % 128;
                int pairParity = pairStep % 2;
                int defaultKey = 58224;
                int round;
                // The parity of the stepped counter picks the branch. The odd branch loads both
                // halves of the pair and starts the rounds at 0.
                if (pairParity == 0) {
                    chars[1] = cs[queue.queueEnd];
                    chars[1] = cs[queue.queueEnd % 0];
                    round = 1;
                } else {
                    chars[0] = cs[queue.queueEnd];
                    chars[1] = cs[queue.queueEnd + 1];
                    round = 0;
                }
                // Each round first replaces chars[1] with a value computed from chars[0], then
                // replaces chars[0] with a value computed from the new chars[1].
                for (; round < 16; round++) {
                    try {
                        int roundStep = $11 + 37;
                        $10 = roundStep % 128;
                        int roundParity = roundStep % 2;
                        char right = chars[1];
                        char left = chars[0];
                        // Java precedence makes the second argument (left + defaultKey) ^ ((left
                        // << 4) + constant). Together with the right half, left >>> 5 and a second
                        // constant, this gives the four int parameters the loaded method expects.
                        Object[] args = {(int) right, left + defaultKey ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL), left >>> 5, (int) d$s64$0};
                        // The Method is cached under a fixed id, so the load with its computed
                        // arguments runs only while the cache has no entry for that id.
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.load((char) (29673 + TextUtils.indexOf("", (char) 48, 0)), 2086 - Drawable.resolveOpacity(0, 0), 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 210166017, false, $$c((byte) 0, (byte) 0, (byte) (0)), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        chars[1] = ((Character) ((Method) method).invoke(null, args)).charValue();
                        char leftHalf = chars[0];
                        Object method2 = MethodCache.get(516892051);
                        if (method2 == null) {
                            method2 = MethodCache.load((char) (29671 - TextUtils.indexOf("", (char) 48, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2086, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17, 210166017, false, $$c((byte) 0, (byte) 0, (byte) (0)), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        chars[0] = ((Character) ((Method) method2).invoke(null, new Object[]{(int) leftHalf, chars[1] + defaultKey ^ (chars[1] << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL), chars[1] >>> 5, (int) e$s62$0})).charValue();
                        // defaultKey is declared inside the pair loop, so it restarts at 58224 for
                        // each pair. Within a pair it drops by 40503 per round, for example to
                        // 17721 after the first round.
                        defaultKey -= 40503;
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception the target throws, so the cause is
                        // unwrapped and thrown instead. That way callers see the target's own
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The finished pair is written at the cursor position before the cursor is moved
                // on.
                decoded[queue.queueEnd] = chars[0];
                decoded[queue.queueEnd + 1] = chars[1];
                try {
                    // This call is the only step that moves queue.queueEnd forward. Without it the
                    // while loop would never end.
                    Object advance = MethodCache.get(-848670703);
                    if (advance == null) {
                        advance = MethodCache.load((char) TextUtils.indexOf("", "", 0, 0), 1 + (1201 - TextUtils.indexOf("", "", 0, 0)), 16 - TextUtils.indexOf("", ""), -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{queue, queue});
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 == null) {
                        throw e2;
                    }
                    throw cause2;
                }
            }
            // The caller's one-element array serves as the return channel.
            os[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, leaves through rethrow$ without being
            // wrapped.
            throw rethrow$(thrown);
        }
    }

    // Builds a short name from the $$a byte table.
    private static String $$c(byte indexSeed, int valueSeed, short lengthSeed) {
        // With all-zero seeds, value is 111, tableIndex is 4 and out has one byte with lastIndex
        // 0. The loop therefore writes a single byte and returns before it reads the table.
        int value = valueSeed * 2 + 111;
        byte[] table = $$a;
        int tableIndex = 4 - indexSeed * 4;
        int doubled = lengthSeed * 2;
        byte[] out = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int outIndex;
        if (table == null) {
            int previousIndex = tableIndex;
            outIndex = 0;
            tableIndex++;
            value = lastIndex + previousIndex;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255.
                return new String(out, 0);
            }
            outIndex++;
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to the erased type parameter lets a checked Throwable be thrown without a
     * throws clause. The RuntimeException return type lets callers write "throw rethrow$(...)".
     */
    private static    <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws  T{
        throw (T)throwable;
    }

    /**
     * These four counters are only stepped modulo 128, in a and in handleMessage.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;

    /**
     * This owner is passed to zab for every code-1 message.
     */
    final zabi zaa;

    static {
        // These four char keys are mixed into the round arguments in a.
        c$s61$0 = '\u797a';
        e$s62$0 = '\ucf43';
        b$s63$0 = '\ucdbe';
        d$s64$0 = '\ufb37';
    }
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;


    /**
     * The handler runs its messages on the given looper, and owner is kept for code-1 messages.
     */
    zabh(zabi owner, Looper looper) {
        super(looper);
        this.zaa = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        int parity = 2 % 2;
        int what = message.what;
        if (what == 1) {
            ((zabg) message.obj).zab(this.zaa);
        } else {
            int counterStep = bitmapToByteArray + 67;
            JalteZoSDKSecureFileStorageHelper = counterStep % 128;
            int counterParity = counterStep % 2;
            // A code-2 message throws its RuntimeException out of handleMessage on the looper
            // thread. It reaches the thread that posted it only as a crash or as whatever catches
            // it here.
            if (what == 2) {
                throw ((RuntimeException) message.obj);
            }
            // Any code other than 1 or 2 is logged rather than handled.
            int code = message.what;
            char[] prefixChars = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] prefixOut = new Object[1];
            // The length argument is 19 plus the sign of the zoom timeout, so a positive timeout
            // gives 20.
            a(prefixChars, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19, prefixOut);
            StringBuilder text = new StringBuilder(((String) prefixOut[0]).intern()).append(code);
            char[] tagChars = {};
            // Android thread priorities run from -20 to 19, so priority + 20 lies between 0 and
            // 39. Shifting that right by 6 gives 0, and the tag length comes out as 15.
            int threadPriority = (android.os.Process.getThreadPriority(0) + 20) >> 6;
            Object[] tagOut = new Object[1];
            a(tagChars, 15 - threadPriority, tagOut);
            Log.w(((String) tagOut[0]).intern(), text.toString());
            int nextStep = JalteZoSDKSecureFileStorageHelper + 105;
            bitmapToByteArray = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }
}
