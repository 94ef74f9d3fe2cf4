/*
 * Sends log events through one of two lazily built transports, and offers a static `verify` check
 * that compares reflected entries of a `Context` against two expected objects. The constructor
 * initializes `TransportRuntime` and gets a factory for `CCTDestination`. It decodes an encoding
 * name with `decodeChars` and creates `zza` only when the destination supports that encoding;
 * `zzb` is always created. `zza(zzpl)` picks a transport from `zzc.zza()`, and `zzb` turns the
 * event into a data or telemetry `Event`. The three decoders turn embedded arrays into strings
 * through methods looked up by `MethodResolver`, using keys set once by `initKeys` in the static
 * initializer. `verify` uses those decoded strings as class, method and field names for
 * reflection. Static counter pairs are shared mutable state: each update reads one member of a
 * pair and stores into the other modulo 128, and the parity of the step picks some branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Set;

import guard.BlockState;
import guard.CharCursor;
import guard.MethodResolver;
import guard.PairCursor;

public final class zzpq implements zzph {
    /**
     * Key for the first half-round of `decodePairs`, which updates the second char of a pair; its
     * low 16 bits are mixed with a fixed long constant before use.
     */
    private static char firstRoundKey;
    /**
     * Word array read by `decodeBlocks`, which copies and converts it into the round keys; it is
     * assigned only by `initKeys`.
     */
    private static int[] blockKey;
    /**
     * Key for the second half-round of `decodePairs`, which updates the first char from the
     * freshly updated second char.
     */
    private static char secondRoundKey;
    /**
     * Passed as the fourth int argument to the resolved combining method in the first half-round
     * of `decodePairs`.
     */
    private static char firstRoundMask;
    /**
     * Passed as the fourth int argument to the resolved combining method in the second half-round
     * of `decodePairs`.
     */
    private static char secondRoundMask;
    /**
     * Read by `buildName` as successive deltas; a call with lengthSeed 0 returns before reading
     * any element of it.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters in this and the next five fields form pairs; each update computes a step from one
     * member, stores step % 128 in the other, and sometimes uses step % 2 to choose a branch, so
     * values stay within 0 to 127.
     */
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Source chars for `decodeChars`, which reads the slice from offset up to offset + length.
     */
    private static char[] charData;
    /**
     * Passed unchanged as the seed argument to the second resolved method for every char that
     * `decodeChars` decodes.
     */
    private static long charKey;
    /**
     * Settings object; its `zza()` both chooses the transport in `zza(zzpl)` and supplies the mode
     * passed to `logEvent.zzc`.
     */
    private final zzpb zzc;
    /**
     * Stays null when the destination lacks the decoded encoding, and `zza(zzpl)` then drops
     * events routed to it.
     */
    private Provider zza;
    /**
     * Always assigned in the constructor, so the branch that uses it never meets a null provider.
     */
    private final Provider zzb;

    static {
        // Counters get their starting values before `initKeys` runs and before `charData` is set,
        // so every later static call sees a defined state.
        NAME_SEED = 168;
        cipherCounter = 0;
        cipherCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        // Keys must be in place before any decode method runs; calling `initKeys` here guarantees
        // that for every static entry point.
        initKeys();
        charData = new char[]{};
        charKey = -4991245821363033743L;
        // The initializer advances `initCounterNext` once; the parity it computes is not used
        // afterwards.
        int step = initCounter + 7;
        initCounterNext = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the transports from the given context; `zzc` is stored first because the send path
     * consults it on every event.
     */
    public zzpq(Context context, zzpb zzc) {
        this.zzc = zzc;
        CCTDestination destination = CCTDestination.INSTANCE;
        // `initialize` must run before `getInstance`, otherwise the runtime instance that the
        // factory comes from would not be set up.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        // The supported encodings are read before decoding so that the membership test below can
        // decide whether `zza` is built.
        Set<Encoding> supportedEncodings = destination.getSupportedEncodings();
        // Key, length and offset for `decodeChars` are computed from platform queries at call time
        // rather than written as literals.
        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset = TextUtils.indexOf("", "", 0, 0);
        // Every decoder reports its result through slot 0 of a one-element array instead of a
        // return value.
        Object[] decoded = new Object[1];
        decodeChars(key, length, offset, decoded);
        // The first transport is only set up when the destination supports the decoded encoding
        if (supportedEncodings.contains(Encoding.of(((String) decoded[0]).intern()))) {
            // Wrapping `zzpo` in `Lazy` defers building the transport until the first `get()` in
            // `zza(zzpl)`.
            zza = new Lazy<>(new zzpo(factory));
            // Counter bookkeeping only; the parity test below has no effect on the stored
            // transports.
            int step = flowCounterNext + 51;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int ignored = 2 % 2;
            }
        }
        // The second transport is built lazily in the same way and regardless of the encoding
        // check.
        zzb = new Lazy<>(new zzpp(factory));
        int step = flowCounter + 27;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Converts a log event into a transport `Event` with `settings.zza()` as the mode. A nonzero
     * `logEvent.zza()` yields `Event.ofData`, and zero yields `Event.ofTelemetry`; both carry the
     * same payload from `logEvent.zzc(mode, false)`. For example, an event whose `zza()` returns 1
     * becomes a data event, and one returning 0 becomes telemetry.
     */
    static Event zzb(zzpb settings, zzpl logEvent) {
        int ignored = 2 % 2;
        // The counter update runs before the branch, so it happens for both event kinds.
        int step = flowCounterNext + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        int mode = settings.zza();
        if (logEvent.zza() != 0) {
            // The data case returns immediately, so the counter update below runs only for
            // telemetry events.
            return Event.ofData(logEvent.zzc(mode, false));
        }
        Event event = Event.ofTelemetry(logEvent.zzc(mode, false));
        int next = flowCounter + 115;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            int crash = 88 / 0;
        }
        return event;
    }

    /**
     * Sends one log event, picking the transport from `zzc.zza()`: 0 routes to `zza`, and any
     * other value routes to `zzb`. The `Event` itself is always built by `zzb(zzc, logEvent)`.
     */
    @Override
    public final void zza(zzpl logEvent) {
        int ignored = 2 % 2;
        // Only this branch can drop an event, because `zza` alone may be null.
        if (zzc.zza() == 0) {
            int step = flowCounter + 107;
            flowCounterNext = step % 128;
            Provider provider;
            if (step % 2 == 0) {
                provider = this.zza;
                int crash = 60 / 0;
                if (provider == null) {
                    return;
                }
            } else {
                provider = this.zza;
                // A null provider means the constructor found the encoding unsupported; the event
                // is discarded without error or retry.
                if (provider == null) {
                    return;
                }
            }
            ((Transport) provider.get()).send(zzb(zzc, logEvent));
            int next = flowCounterNext + 43;
            flowCounter = next % 128;
            int parity = next % 2;
            return;
        }
        ((Transport) zzb.get()).send(zzb(zzc, logEvent));
    }

    // Decodes length chars of charData starting at offset through reflectively resolved helpers
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Holds one intermediate long per output position; the chars are narrowed from it only
            // after every position has been processed.
            long[] decoded = new long[length];
            cursor.index = 0;
            int step = cipherCounter + 93;
            Throwable error;
            while (true) {
                cipherCounterNext = step % 128;
                int parity = step % 2;
                // First pass over positions 0 to length - 1. Each source char goes through a
                // resolved one-argument method and then through a four-argument method together
                // with its position, `charKey` and key. With length 0 neither pass does any work
                // and the result is the empty string.
                if (cursor.index < length) {
                    int index = cursor.index;
                    char source = charData[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        // The numeric id keys a cache lookup; `resolve` runs only on a miss, and
                        // the platform-derived arguments are computed just in that case.
                        Object method = MethodResolver.cached(1132670640);
                        if (method == null) {
                            char resolveKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58575);
                            int resolveOffset = 1218 - ExpandableListView.getPackedPositionType(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodResolver.resolve(resolveKey, resolveOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        // The receiver passed to `invoke` is null, so the resolved method must be
                        // static; the boxed `Long` result is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    long position = index;
                    long seed = charKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are filled in reverse index order, but the positional order
                        // passed to `invoke` is mixed, position, seed, key.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodResolver.cached(617652916);
                        if (method == null) {
                            char resolveKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int resolveOffset = TextUtils.indexOf("", '0') + 2909;
                            int resolveLength = AndroidCharacter.getMirror('0') - 37;
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    buildName(zero, same, (byte) same), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // The value is stored at the current index before the cursor moves, so each
                    // slot is written exactly once.
                    decoded[index] = value;
                    try {
                        // The loop has no other increment, so ending it depends on this resolved
                        // call changing `cursor.index`.
                        Object[] args = {cursor, cursor};
                        Object method = MethodResolver.cached(-1735352777);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (58574
                                    - TextUtils.lastIndexOf("", '0')), 1218 - TextUtils.getCapsMode("", 0, 0),
                                    TextUtils.indexOf("", '0') + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Only the counter changes here; control returns to the top of the outer loop,
                    // which re-tests `cursor.index` against length.
                    step = cipherCounter + 123;
                    continue;
                }
                // Second pass starts again from index 0 and fills the output chars from the stored
                // longs.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each intermediate long.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodResolver.cached(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int resolveOffset = 1217 - TextUtils.indexOf("", '0', 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolve(resolveKey, resolveOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                }
                // Reached only when the second pass breaks on an exception; the normal path
                // returns from inside that loop.
                break;
            }
            // A reflective call wraps the failure of its target, so the cause is thrown when it
            // exists; otherwise the caught throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // `rethrow` lets a checked throwable escape this method without a `throws` clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes data two chars at a time in 16 rounds; the first length chars form the result
    private static void decodePairs(char[] data, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            PairCursor cursor = new PairCursor();
            // The work buffer matches the input length, and the result keeps only its first length
            // chars; the input is consumed two chars at a time, so an odd-length array would index
            // past its end.
            char[] decoded = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Like the cursor in `decodeChars`, this loop advances only through the resolved call
            // after each pair.
            while (cursor.index < data.length) {
                int step = cipherCounterNext + 113;
                cipherCounter = step % 128;
                int parity = step % 2;
                int delta = 58224;
                int round;
                // The counter parity decides the load order: odd parity loads the pair swapped and
                // starts at round 1, giving 15 rounds, while even parity keeps the order and runs
                // all 16.
                if (parity != 0) {
                    pair[1] = data[cursor.index];
                    pair[0] = data[cursor.index + 1];
                    round = 1;
                } else {
                    pair[0] = data[cursor.index];
                    pair[1] = data[cursor.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Precedence makes this `(first + delta) ^ ((first << 4) + k)`, where
                            // k is the low 16 bits of the key XORed with the long constant.
                            int sum = first + delta ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            // The unsigned shift and the mask go to the resolved method, which
                            // combines them with the old second char and the sum into a new char.
                            int shifted = first >>> 5;
                            char mask = firstRoundMask;
                            char updatedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = shifted;
                                args[1] = sum;
                                args[0] = (int) second;
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (AndroidCharacter.getMirror('0') + 29624);
                                    int resolveOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2087;
                                    int resolveLength = View.MeasureSpec.getSize(0) + 17;
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildName(zero, two, (byte) (two - 2)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The resolved method returns a `Character`; it replaces `pair[1]`
                                // before the second half-round reads it.
                                updatedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[1] = updatedSecond;
                            char currentFirst = pair[0];
                            // Same shape as the first half-round, but driven by the updated second
                            // char and `secondRoundKey`, so the two halves feed each other within
                            // a round.
                            int secondSum = updatedSecond + delta ^ (updatedSecond << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int secondShifted = updatedSecond >>> 5;
                            char secondMask = secondRoundMask;
                            char updatedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMask;
                                args[2] = secondShifted;
                                args[1] = secondSum;
                                args[0] = (int) currentFirst;
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (29672 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int resolveOffset = 2086 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int resolveLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildName(zero, two, (byte) (two - 2)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[0] = updatedFirst;
                            // Delta starts at 58224 and drops by 40503 each round: 17721 after one
                            // round and -22782 after two. The int is allowed to go negative, and
                            // that value enters the next sum.
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is written back to the same two positions it was read
                        // from, even when it was loaded swapped.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            // This call moves the cursor to the next pair; `break` then leaves the
                            // round loop and the outer loop re-tests the index.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.cached(-848670703);
                            if (method == null) {
                                char resolveKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodResolver.resolve(resolveKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1201,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        int next = cipherCounter + 15;
                        cipherCounterNext = next % 128;
                        if (next % 2 == 0) {
                            int spare = 3 % 2;
                        }
                        break;
                    }
                    // Every failure inside the rounds or the cursor call lands here and is
                    // unwrapped the same way as in `decodeChars`.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // `String(char[], int, int)` throws if length exceeds the buffer, so length must not
            // be larger than `data.length`.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes data as blocks of two ints with round keys derived from blockKey
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] decoded = new char[data.length * 2];
            // A local snapshot of `blockKey` is taken; a null key skips the conversion below.
            int[] key = blockKey;
            Throwable error;
            failed: {
                // Each key word is converted by a resolved one-int method into a new array, so the
                // static `blockKey` itself is never modified.
                if (key != null) {
                    int keyLength = key.length;
                    int[] expanded = new int[keyLength];
                    int position = 0;
                    while (position < keyLength) {
                        int step = cipherCounterNext + 9;
                        cipherCounter = step % 128;
                        if (step % 2 != 0) {
                            int word = key[position];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodResolver.cached(-149310921);
                                if (method == null) {
                                    char resolveKey = (char) (ImageFormat.getBitsPerPixel(0) + 28522);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolve(resolveKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                            TextUtils.getOffsetBefore("", 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            expanded[position] = value;
                            position %= 0;
                            continue;
                        }
                        int word = key[position];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char resolveKey = (char) (28521
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int resolveOffset = 4942 - TextUtils.indexOf("", '0', 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolve(resolveKey, resolveOffset,
                                        13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // The converted word replaces the original at the same index; the
                        // `position++` below is the normal advance.
                        expanded[position] = value;
                        position++;
                    }
                    // After conversion, `key` refers to the converted copy, and only its length is
                    // used below.
                    key = expanded;
                }
                int keyLength = key.length;
                // The round keys are sized from the key, and indices 16 and 17 are read after the
                // rounds, so the key must have at least 18 words.
                int[] roundKeys = new int[keyLength];
                int[] source = blockKey;
                // `blockKey` is converted a second time here, and this second result becomes the
                // source for the round keys.
                if (source != null) {
                    int step = cipherCounter + 109;
                    cipherCounterNext = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    int position = 0;
                    // This loop repeats the conversion word by word; failures are unwrapped and
                    // thrown directly rather than routed through the shared error path.
                    while (position < sourceLength) {
                        int next = cipherCounter + 7;
                        cipherCounterNext = next % 128;
                        if (next % 2 == 0) {
                            int word = source[position];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodResolver.cached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                            + 28521), 4942 - TextUtils.indexOf("", '0', 0, 0), 13 - Color.blue(0),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            converted[position] = value;
                            position /= 0;
                            continue;
                        }
                        int word = source[position];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                char resolveKey = (char) (28520 - MotionEvent.axisFromString(""));
                                int resolveOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4943;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodResolver.resolve(resolveKey, resolveOffset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        converted[position] = value;
                        position++;
                    }
                    source = converted;
                }
                // Copies `keyLength` words; both arrays come from `blockKey`, so the lengths
                // agree.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    // The block index advances through the resolved call at the end of each block,
                    // and every block reads `data[state.index + 1]`.
                    if (state.index < data.length) {
                        int step = cipherCounter + 13;
                        cipherCounterNext = step % 128;
                        int parity = step % 2;
                        // Splitting into chars and recombining restores each int exactly because
                        // char is unsigned: 0x12345678 becomes 0x1234 and 0x5678, and `left`
                        // becomes 0x12345678 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys pass through `flipKey` before the rounds and again after
                        // the output, so each block starts from the arrangement left by the
                        // previous block.
                        BlockState.flipKey(roundKeys);
                        int next = cipherCounterNext + 103;
                        cipherCounter = next % 128;
                        int nextParity = next % 2;
                        // Each round XORs the left half with its round key, mixes it, and asks the
                        // resolved method for a new right half given the state. The halves then
                        // shift: old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.cached(-1558170556);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodResolver.resolve((char) ((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28521),
                                            4943 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The state object is passed in three argument slots; the method
                                // returns the int that becomes the new right half.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoing the last shift and XORing with keys 16 and 17 completes the
                        // block.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift and the char casts split each 32-bit half back into
                        // two 16-bit output chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.flipKey(roundKeys);
                        // Output positions are twice the input index, so the block read from
                        // `data[i]` and `data[i + 1]` fills chars 2i to 2i + 3.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // This resolved call advances `state.index` before `continue` goes to
                            // the next block.
                            Object[] args = {state, state};
                            Object method = MethodResolver.cached(2004805849);
                            if (method == null) {
                                char resolveKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58933);
                                int resolveOffset = 3585 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int resolveLength = 9 - KeyEvent.normalizeMetaState(0);
                                byte zero = (byte) 0;
                                method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 1698114635, false,
                                        buildName(zero, (byte) (zero | 7), zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e2) {
                            error = e2;
                            // A failure here leaves the `blocks` loop through plain `break` and
                            // reaches the same error handling as the other failures.
                            break;
                        }
                    }
                    // The output is truncated to length; as in `decodePairs`, length must fit
                    // within the buffer.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Shared exit for failures inside `decodeBlocks`; a wrapped cause is preferred over
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the four round chars and an empty `blockKey`. The static initializer runs it once, and
     * calling it again restores the same values.
     */
    static void initKeys() {
        secondRoundKey = '\u30bc';
        secondRoundMask = '\u7fe8';
        firstRoundKey = '\uc8fd';
        firstRoundMask = '\u1385';
        // An empty array is not null, so `decodeBlocks` still takes its conversion branches, with
        // zero iterations.
        blockKey = new int[]{};
    }

    // Returns four slots: null, then int[1] holders; slot 1 holds value ^ 1 when a reflected entry of the context matches an expected object
    public static Object[] verify(Context context, int value, int seed) {
        int ignored = 2 % 2;
        Object[] result;
        // A null context skips all reflection. Slots 1 and 2 both hold value unchanged, and slot 3
        // is mixed from seed and the current thread priority.
        if (context == null) {
            int step = flowCounterNext + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int priority = Thread.currentThread().getPriority();
            int inverted = ~priority;
            // `~(c | ~p)` equals `p & ~c`, so this term is the thread priority with the constant's
            // bits cleared.
            int masked = ~(0x1bcce872 | inverted);
            int mixed = seed + (1655162463 + (~(0x3aed5d7d | inverted) | 0x100a002) * -1188
                    + (~(priority | 0xc512a282) | 0x100a002 | masked) * 594 + (~(0xc512a282 | inverted) | 0x2021150d | masked) * 594);
            // These three lines are a xorshift step with shifts 13, 17 and 5 applied to the mixed
            // value; the unsigned right shift keeps sign bits from spreading.
            int shiftedLeft = mixed ^ mixed << 13;
            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
            ((int[]) result[3])[0] = shiftedRight ^ shiftedRight << 5;
            int next = flowCounter + 39;
            flowCounterNext = next % 128;
            int nextParity = next % 2;
        } else {
            // A non-null context builds two expected objects and scans entries obtained from the
            // context. Any exception in setup or in the scan leaves this block, and the result
            // falls through to the unchanged-value encoding below.
            fallback: {
                Object[] expected;
                Object[] entries;
                int entryCount;
                int entryIndex;
                Throwable error;
                try {
                    char[] typeData = {};
                    int typeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 38;
                    Object[] typeName = new Object[1];
                    decodePairs(typeData, typeLength, typeName);
                    // The expected array's element type comes from a decoded class name, and it
                    // has exactly two slots, matching the two candidates checked later.
                    expected = (Object[]) Array.newInstance(Class.forName((String) typeName[0]), 2);
                    char[] firstData = {};
                    int firstLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31;
                    Object[] firstText = new Object[1];
                    decodePairs(firstData, firstLength, firstText);
                    String firstValue = (String) firstText[0];
                    Object firstExpected;
                    try {
                        Object[] args = {firstValue};
                        char[] classData = {};
                        int classLength = 38 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] className = new Object[1];
                        decodePairs(classData, classLength, className);
                        // The first expected object is built through a one-`String` constructor of
                        // a decoded class, with text decoded by `decodePairs`.
                        firstExpected = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    expected[0] = firstExpected;
                    int[] secondData = {};
                    int secondLength = Drawable.resolveOpacity(0, 0) + 31;
                    Object[] secondText = new Object[1];
                    // The second expected object's text comes from `decodeBlocks` rather than
                    // `decodePairs`, but it is built the same way as the first.
                    decodeBlocks(secondData, secondLength, secondText);
                    String secondValue = (String) secondText[0];
                    Object secondExpected;
                    try {
                        Object[] args = {secondValue};
                        char[] classData = {};
                        int classLength = 37 - TextUtils.indexOf("", '0', 0);
                        Object[] className = new Object[1];
                        decodePairs(classData, classLength, className);
                        secondExpected = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    expected[1] = secondExpected;
                    Object manager;
                    try {
                        int[] classData = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeBlocks(classData, classLength, className);
                        Class<?> type = Class.forName((String) className[0]);
                        char[] methodData = {};
                        int methodLength = TextUtils.indexOf("", '0', 0) + 18;
                        Object[] methodName = new Object[1];
                        decodePairs(methodData, methodLength, methodName);
                        // A no-argument method named by decoded text is invoked on the context,
                        // and its result receives the lookup call below.
                        manager = type.getMethod((String) methodName[0], null).invoke(context, null);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    Object lookupKey;
                    try {
                        int[] classData = {};
                        int classLength = View.resolveSize(0, 0) + 23;
                        Object[] className = new Object[1];
                        decodeBlocks(classData, classLength, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int[] methodData = {};
                        int methodLength = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] methodName = new Object[1];
                        decodeBlocks(methodData, methodLength, methodName);
                        // A second no-argument call on the context yields the first argument of
                        // that lookup.
                        lookupKey = type.getMethod((String) methodName[0], null).invoke(context, null);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    Object details;
                    try {
                        Object[] args = new Object[2];
                        // The lookup is called as (`lookupKey`, 64) on the object obtained above,
                        // through a method taking `String` and int.
                        args[1] = 64;
                        args[0] = lookupKey;
                        int[] classData = {};
                        int classLength = Color.green(0) + 33;
                        Object[] className = new Object[1];
                        decodeBlocks(classData, classLength, className);
                        Class<?> type = Class.forName((String) className[0]);
                        char[] methodData = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15;
                        Object[] methodName = new Object[1];
                        decodePairs(methodData, methodLength, methodName);
                        details = type.getMethod((String) methodName[0], String.class, int.class).invoke(manager, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int[] classData = {};
                    int classLength = TextUtils.getCapsMode("", 0, 0) + 30;
                    Object[] className = new Object[1];
                    decodeBlocks(classData, classLength, className);
                    Class<?> type = Class.forName((String) className[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char fieldKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19154);
                    int fieldLength = Gravity.getAbsoluteGravity(0, 0) + 10;
                    int fieldOffset = Color.argb(0, 0, 0, 0) + 4;
                    Object[] fieldName = new Object[1];
                    decodeChars(fieldKey, fieldLength, fieldOffset, fieldName);
                    // A public field of the lookup result, named by `decodeChars`, is read as an
                    // `Object[]`; its length bounds the scan.
                    entries = (Object[]) type.getField(((String) fieldName[0]).intern()).get(details);
                    entryCount = entries.length;
                    entryIndex = 0;
                } catch (Throwable e1) {
                    error = e1;
                    break fallback;
                }
                // For each entry, the scan builds a parser from a static factory, gets the entry's
                // bytes and parses them. The parsed object is then compared with both expected
                // objects, and the first match returns at once.
                scan: while (true) {
                    try {
                        if (entryIndex >= entryCount) {
                            break;
                        }
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int step = flowCounterNext + 45;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    Object parser;
                    ByteArrayInputStream stream;
                    try {
                        Object entry = entries[entryIndex];
                        char typeKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5770);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int typeLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int typeOffset = 15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] typeName = new Object[1];
                        decodeChars(typeKey, typeLength, typeOffset, typeName);
                        // The interned decoded text is the single `String` argument to the static
                        // factory that produces the parser.
                        String kind = ((String) typeName[0]).intern();
                        try {
                            Object[] args = {kind};
                            char[] classData = {};
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 37;
                            Object[] className = new Object[1];
                            decodePairs(classData, classLength, className);
                            Class<?> type = Class.forName((String) className[0]);
                            char methodKey = (char) ((android.os.Process.myPid() >> 22) + 56691);
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodLength = (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1) + 11;
                            int methodOffset = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] methodName = new Object[1];
                            decodeChars(methodKey, methodLength, methodOffset, methodName);
                            // The factory is invoked with a null receiver, so it must be static on
                            // the decoded class.
                            parser = type.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        byte[] bytes;
                        try {
                            char[] classData = {};
                            int classLength = Color.argb(0, 0, 0, 0) + 28;
                            Object[] className = new Object[1];
                            decodePairs(classData, classLength, className);
                            Class<?> type = Class.forName((String) className[0]);
                            int[] methodData = {};
                            int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                            Object[] methodName = new Object[1];
                            decodeBlocks(methodData, methodLength, methodName);
                            // A no-argument method on the entry returns the raw bytes, which are
                            // wrapped in a stream for the parse call.
                            bytes = (byte[]) type.getMethod((String) methodName[0], null).invoke(entry, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        stream = new ByteArrayInputStream(bytes);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int next = flowCounter + 33;
                    flowCounterNext = next % 128;
                    int nextParity = next % 2;
                    Object parsed;
                    try {
                        Object[] args = {stream};
                        char[] classData = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 38 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodePairs(classData, classLength, className);
                        Class<?> type = Class.forName((String) className[0]);
                        char[] methodData = {};
                        int methodLength = ExpandableListView.getPackedPositionChild(0L) + 20;
                        Object[] methodName = new Object[1];
                        decodePairs(methodData, methodLength, methodName);
                        // Parsing takes an `InputStream`; a failure stops the whole scan instead
                        // of skipping to the next entry.
                        parsed = type.getMethod((String) methodName[0], InputStream.class).invoke(parser, args);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Throwable e2) {
                            error = e2;
                            break;
                        }
                    }
                    int candidate;
                    try {
                        int expectedCount = expected.length;
                        candidate = 0;
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    while (true) {
                        Object wanted;
                        try {
                            // Exactly two candidates are tried, matching the two-slot expected
                            // array; after both, the entry index advances and the next entry is
                            // parsed.
                            if (candidate >= 2) {
                                entryIndex++;
                                break;
                            }
                            wanted = expected[candidate];
                        } catch (Throwable e1) {
                            error = e1;
                            break scan;
                        }
                        int check = flowCounterNext + 77;
                        flowCounter = check % 128;
                        int checkParity = check % 2;
                        // The nested labels route the outcome: `break matched` goes to building
                        // the flipped result, and `break mismatch` moves to the next candidate.
                        mismatch: {
                            matched: {
                                Object alternateValue;
                                alternate: {
                                    Object actualValue;
                                    try {
                                        // The counter parity decides which decoded accessor is
                                        // called on the parsed object; both paths then compare the
                                        // same wanted value.
                                        if (checkParity != 0) {
                                            int[] classData = {};
                                            int classLength = KeyEvent.normalizeMetaState(1) + 106;
                                            Object[] className = new Object[1];
                                            decodeBlocks(classData, classLength, className);
                                            Class<?> type = Class.forName((String) className[0]);
                                            char[] methodData = {};
                                            int methodLength = 69 << (ViewConfiguration.getWindowTouchSlop() >>> 124);
                                            Object[] methodName = new Object[1];
                                            decodePairs(methodData, methodLength, methodName);
                                            alternateValue = type.getMethod((String) methodName[0], null).invoke(parsed, null);
                                            break alternate;
                                        }
                                        int[] classData = {};
                                        int classLength = KeyEvent.normalizeMetaState(0) + 34;
                                        Object[] className = new Object[1];
                                        decodeBlocks(classData, classLength, className);
                                        Class<?> type = Class.forName((String) className[0]);
                                        char[] methodData = {};
                                        int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
                                        Object[] methodName = new Object[1];
                                        decodePairs(methodData, methodLength, methodName);
                                        actualValue = type.getMethod((String) methodName[0], null).invoke(parsed, null);
                                    } catch (Throwable e1) {
                                        try {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        } catch (Throwable e2) {
                                            error = e2;
                                            break scan;
                                        }
                                    }
                                    try {
                                        // The expected object's `equals` decides the match, so an
                                        // accessor returning null simply does not match.
                                        if (wanted.equals(actualValue)) {
                                            break matched;
                                        }
                                        break mismatch;
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break scan;
                                    }
                                }
                                try {
                                    if (!wanted.equals(alternateValue)) {
                                        break mismatch;
                                    }
                                } catch (Throwable e1) {
                                    error = e1;
                                    break scan;
                                }
                            }
                            try {
                                // A match is reported by flipping the lowest bit: value 6 gives 7
                                // in slot 1, value 7 gives 6, while slot 2 keeps the original.
                                int flipped = value ^ 1;
                                result = new Object[4];
                                int[] first = (int[]) (result[1] = new int[1]);
                                int[] second = (int[]) (result[2] = new int[1]);
                                int[] third = (int[]) (result[3] = new int[1]);
                                second[0] = value;
                                first[0] = flipped;
                                result[0] = null;
                                // `~(~v | c)` equals `v & ~c`, so masked is value with the
                                // constant's bits cleared before it enters the mix.
                                int masked = ~(~value | 0x179e0994);
                                int mixed = seed + ((0x820184 | masked) * -374 + 1370797415 + (masked | 0x171c0810) * 374 + 16);
                                int shiftedLeft = mixed ^ mixed << 13;
                                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                                // Slot 3 goes through the same 13, 17, 5 xorshift step as the
                                // other branches, applied to a mix that depends on value.
                                third[0] = shiftedRight ^ shiftedRight << 5;
                                // Returning here ends the scan at the first matching entry and
                                // candidate; later entries are never parsed.
                                return result;
                            } catch (Throwable e1) {
                                error = e1;
                                break scan;
                            }
                        }
                        try {
                            candidate++;
                        } catch (Throwable e1) {
                            error = e1;
                            break scan;
                        }
                    }
                }
            }
            // Reached when setup fails, when any step in the scan throws, or when no entry
            // matches. Errors are dropped, so callers cannot tell a failure from no match; both
            // slots hold value unchanged.
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = value;
            first[0] = value;
            result[0] = null;
            // The mix combines value, its complement and fixed masks, then adds seed, so slot 3
            // differs from the match branch even for the same inputs.
            int inverted = ~value;
            int mixed = seed + (2138751237 + (~(0xb3871697 | inverted) | ~(0xf5bea378 | value)) * 1900
                    + (~(inverted | 0xa415c87) | ~(value | 0x4c78e968)) * -950 + (~(value | 0xa415c87) | ~(inverted | 0x4c78e968)) * 950);
            int shiftedLeft = mixed ^ mixed << 13;
            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
            third[0] = shiftedRight ^ shiftedRight << 5;
        }
        // Only the null-context and fallback paths reach this return; the match path returned
        // earlier.
        return result;
    }

    // Builds a string from running sums over NAME_BYTES
    private static String buildName(short offsetSeed, int valueSeed, short lengthSeed) {
        // Each parameter is scaled into a starting state: read position offsetSeed * 3 + 4, last
        // index lengthSeed * 4, first value valueSeed * 2 + 107.
        int position = offsetSeed * 3 + 4;
        int last = lengthSeed * 4;
        int current = valueSeed * 2 + 107;
        byte[] source = NAME_BYTES;
        // The array holds last + 1 bytes, so lengthSeed 0 yields a single byte and lengthSeed 1
        // yields five.
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            int start = position;
            position++;
            current = last + start;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The current running value is stored before the end test, so the final index is
            // always written.
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // The deprecated `String(byte[], int)` constructor uses 0 as the high byte, so
                // each char is the stored byte taken as 0 to 255.
                return new String(bytes, 0);
            }
            // When more bytes are needed, the next delta from `NAME_BYTES` is added to the running
            // value. With lengthSeed 1, four deltas are read starting at the computed position.
            byte delta = source[position];
            position++;
            current += delta;
            index = nextIndex;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked, and the original throwable is thrown as is
        // without being wrapped. Callers write `throw rethrow(...)` so the compiler sees the
        // statement end the method.
        throw (T) thrown;
    }
}
