/*
 * Tracks pending results and task completion sources, each with a Boolean flag, so they can be
 * failed in bulk when a connection is reset or lost. zac and zad store an entry and then attach a
 * listener (zaab or zaac) built from this tracker and the key, and the static zaa and zab
 * accessors hand the live maps to other code. zah copies both maps under their locks and fails
 * matching entries from the copies. zaf fails only flagged entries with GoogleApiManager.zaa; zae
 * fails every entry with a status code 20 whose message is assembled from decoded text; zag
 * reports whether anything is still tracked.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import reflection.IndexHolder;
import reflection.MethodCache;

public final class zaad
{
    /**
     * The static counters in this class are updated modulo 128, so after each update they hold
     * values from 0 to 127.
     */
    private static int indexB = 1;
    private static int indexA = 0;
    /**
     * Pending results mapped to their flag; a synchronized wrapper over a WeakHashMap, so an entry
     * can disappear once its key is no longer strongly reachable.
     */
    private final Map zaa;
    /**
     * Task completion sources mapped to their flag, with the same synchronized weak-key wrapping
     * as zaa.
     */
    private final Map zab;
    private static int counterA = 0;
    /**
     * Source characters for decodeChars, read at offset plus the index of each produced char.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the mix step for every char decodeChars produces.
     */
    private static long longKey;
    private static int counterB = 1;
    /**
     * Byte deltas that decodeString adds up into the bytes of its result.
     */
    private static final byte[] encodedData;
    private static final int seedValue;
    
    /**
     * Both maps start empty; entries come only through zac and zad.
     */
    zaad() {
        super();
        this.zaa = Collections.synchronizedMap((Map)new WeakHashMap());
        this.zab = Collections.synchronizedMap((Map)new WeakHashMap());
    }
    
    /**
     * Copying each map while holding its lock, then iterating the copy without the lock, lets
     * listeners or other threads change the originals while failures are delivered.
     */
    private final void zah(final boolean failAll, final Status status) {
        final Map resultsCopy;
        synchronized (this.zaa) {
            resultsCopy = new HashMap(this.zaa);
        }
        final Map tasksCopy;
        synchronized (this.zab) {
            tasksCopy = new HashMap(this.zab);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            // Values are stored from a primitive boolean, so unboxing never sees null; with
            // failAll false and flags {A: true, B: false}, only A is failed.
            if (failAll || (Boolean) entry.getValue()) {
                ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (final Map.Entry entry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            if (failAll || (Boolean) entry.getValue()) {
                ((TaskCompletionSource)entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
    
    /**
     * Storing the same key again replaces its flag; the entry is stored before the listener is
     * attached.
     */
    final void zac(final BasePendingResult key, final boolean failOnReset) {
        this.zaa.put(key, failOnReset);
        key.addStatusListener(new zaab(this, key));
        final int next = zaad.indexB + 123;
        zaad.indexA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    
    /**
     * Same registration as zac, but the listener goes on the task returned by getTask().
     */
    final void zad(final TaskCompletionSource key, final boolean failOnReset) {
        this.zab.put(key, failOnReset);
        key.getTask().addOnCompleteListener(new zaac(this, key));
        final int next = zaad.indexA + 87;
        zaad.indexB = next % 128;
        if (next % 2 == 0) {
            final int unused = 60 / 0;
        }
    }
    
    /**
     * The message is a decoded prefix, then a decoded fragment only for code 1 or 3, then a
     * decoded separator and the caller's text when it is not null; any other code adds nothing
     * after the prefix.
     */
    final void zae(final int code, final String message) {
        final char prefixKey = (char)(ExpandableListView.getPackedPositionType(0L) + 28036);
        final long uptime = SystemClock.uptimeMillis();
        final int prefixLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 46;
        final int prefixOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        final Object[] prefixOut = new Object[1];
        decodeChars(prefixKey, prefixLength, prefixOffset, prefixOut);
        final StringBuilder sb = new StringBuilder(((String) prefixOut[0]).intern());
        if (code == 1) {
            final float maxVolume = AudioTrack.getMaxVolume();
            final char key = (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62690);
            final int length = 29 - ExpandableListView.getPackedPositionChild(0L);
            final int offset = 47 - Drawable.resolveOpacity(0, 0);
            final Object[] out = new Object[1];
            decodeChars(key, length, offset, out);
            sb.append(((String) out[0]).intern());
        }
        else if (code == 3) {
            final int next = zaad.indexA + 123;
            zaad.indexB = next % 128;
            final int parity = next % 2;
            final char key = (char)((byte)KeyEvent.getModifierMetaStateMask() + 1);
            final int length = android.os.Process.getGidForName("") + 31;
            final int offset = 77 - (ViewConfiguration.getPressedStateDuration() >> 16);
            final Object[] out = new Object[1];
            decodeChars(key, length, offset, out);
            sb.append(((String) out[0]).intern());
            final int nextAfter = zaad.indexA + 43;
            zaad.indexB = nextAfter % 128;
            final int parityAfter = nextAfter % 2;
        }
        // With a null message the status text is only the prefix plus any code fragment.
        if (message != null) {
            final char key = (char)(8908 - TextUtils.indexOf("", "", 0, 0));
            final int length = TextUtils.lastIndexOf("", '0') + 30;
            final int offset = TextUtils.indexOf("", '0', 0, 0) + 108;
            final Object[] out = new Object[1];
            decodeChars(key, length, offset, out);
            sb.append(((String) out[0]).intern());
            sb.append(message);
            final int next = zaad.indexA + 41;
            zaad.indexB = next % 128;
            final int parity = next % 2;
        }
        // Passing true fails every tracked entry whatever its flag.
        this.zah(true, new Status(20, sb.toString()));
    }
    
    /**
     * Both branches make the same call: only entries flagged true are failed, using the shared
     * status GoogleApiManager.zaa.
     */
    public final void zaf() {
        final int next = zaad.indexA + 59;
        zaad.indexB = next % 128;
        if (next % 2 == 0) {
            this.zah(false, GoogleApiManager.zaa);
        }
        else {
            this.zah(false, GoogleApiManager.zaa);
        }
        final int nextAfter = zaad.indexA + 125;
        zaad.indexB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
    }
    
    /**
     * Returns true when either map holds an entry; each isEmpty check runs under its own map lock,
     * so the pair is not read atomically.
     */
    final boolean zag() {
        final int next = zaad.indexA + 21;
        zaad.indexB = next % 128;
        final int parity = next % 2;
        if (this.zaa.isEmpty() && this.zab.isEmpty()) {
            final int nextEmpty = zaad.indexB + 17;
            zaad.indexA = nextEmpty % 128;
            final int parityEmpty = nextEmpty % 2;
            return false;
        }
        return true;
    }
    
    // Builds a short string from the encoded byte table; used to name a reflectively resolved method.
    private static String decodeString(final byte start, final int step, final byte size) {
        final byte[] table = zaad.encodedData;
        // The result has 1 - 2*size bytes and the loop stops at position last = -2*size; for size
        // -2 that gives 5 bytes, positions 0 through 4.
        final int doubledSize = size * 2;
        int value = start * 2 + 107;
        int tableIndex = 3 - step * 2;
        final byte[] result = new byte[1 - doubledSize];
        final int last = 0 - doubledSize;
        int position;
        if (table == null) {
            position = 0;
            value += last;
        }
        else {
            position = 0;
        }
        // Each byte after the first is the previous value plus the next table byte, and tableIndex
        // is incremented before every read.
        while (true) {
            ++tableIndex;
            result[position] = (byte)value;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // taken as 0 to 255.
                return new String(result, 0);
            }
            ++position;
            value += table[tableIndex];
        }
    }
    
    // Decodes length chars of charTable starting at offset through reflectively resolved helpers; the result goes to out[0].
    private static void decodeChars(final char key, final int length, final int offset, final Object[] out) {
        // Each char is built in two loops: the first turns every source char into a long through
        // three reflectively resolved methods, and the second narrows those longs to chars.
        try {
            final IndexHolder position = new IndexHolder();
            final long[] values = new long[length];
            position.index = 0;
            try {
                // position.index is changed only by the reflective advance call at the end of each
                // pass, so the loop moves forward only through that call.
                while (position.index < length) {
                    final int next = zaad.counterA + 121;
                    zaad.counterB = next % 128;
                    final int parity = next % 2;
                    final int index = position.index;
                    // offset plus length must not exceed charTable's length, or this read throws.
                    final char encoded = zaad.charTable[offset + index];
                    // A null lookup result leads to resolve, which gets descriptor values and the
                    // parameter types the method must accept.
                    Object expand = MethodCache.lookup(1132670640);
                    if (expand == null) {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final float scrollFriction = ViewConfiguration.getScrollFriction();
                        expand = MethodCache.resolve((char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58574),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                12 - View.MeasureSpec.makeMeasureSpec(0, 0), 1372252706, false, "",
                                new Class[] { int.class });
                    }
                    // The char is widened to int to match the int parameter the method was
                    // resolved with.
                    final Object[] expandArgs = { (int) encoded };
                    final long expanded = (Long) ((Method) expand).invoke(null, expandArgs);
                    final long indexValue = index;
                    final long keyValue = zaad.longKey;
                    Object mix = MethodCache.lookup(617652916);
                    if (mix == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final char mixKey = (char)(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        final int mixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2908;
                        final int mixOffset = ExpandableListView.getPackedPositionChild(0L) + 12;
                        final byte zero = (byte) 0;
                        final byte zeroCopy = (byte) zero;
                        mix = MethodCache.resolve(mixKey, mixLength, mixOffset, 916022822, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[] { long.class, long.class, long.class, int.class });
                    }
                    // The array is filled from the end, but the call order is (expanded, index,
                    // longKey, key), matching the long, long, long, int parameter list.
                    final Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyValue;
                    mixArgs[1] = indexValue;
                    mixArgs[0] = expanded;
                    values[index] = (Long) ((Method) mix).invoke(null, mixArgs);
                    Object advance = MethodCache.lookup(-1735352777);
                    if (advance == null) {
                        advance = MethodCache.resolve((char)(58575 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                TextUtils.getTrimmedLength("") + 1218, 12 - KeyEvent.normalizeMetaState(0),
                                -1965466971, false, "", new Class[] { Object.class, Object.class });
                    }
                    final Object[] advanceArgs = { position, position };
                    ((Method) advance).invoke(null, advanceArgs);
                    final int nextAfter = zaad.counterB + 125;
                    zaad.counterA = nextAfter % 128;
                    if (nextAfter % 2 != 0) {
                        final int unused = 5 / 4;
                    }
                }
                final char[] chars = new char[length];
                position.index = 0;
                while (position.index < length) {
                    final int next = zaad.counterA + 53;
                    zaad.counterB = next % 128;
                    final int parity = next % 2;
                    // Casting through int to char keeps only the low 16 bits of each mixed value.
                    chars[position.index] = (char)(int)values[position.index];
                    Object advance = MethodCache.lookup(-1735352777);
                    if (advance == null) {
                        advance = MethodCache.resolve((char)(58575 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1218,
                                12 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1965466971, false, "",
                                new Class[] { Object.class, Object.class });
                    }
                    final Object[] advanceArgs = { position, position };
                    ((Method) advance).invoke(null, advanceArgs);
                }
                // The result leaves only through out[0]; callers read and intern it.
                out[0] = new String(chars);
            }
            catch (final Throwable failure) {
                // Reflective invoke wraps what the target throws, so the cause, when present, is
                // rethrown instead of the wrapper.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        }
        catch (final Throwable thrown) {
            // rethrow passes the Throwable on as it is, so callers receive it without wrapping or
            // a checked declaration.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns the live task map, not a copy; iterating it requires synchronizing on the map, as
     * for any synchronizedMap.
     */
    static Map zab(final zaad tracker) {
        final int next = zaad.indexA + 51;
        zaad.indexB = next % 128;
        final int parity = next % 2;
        final Map tasks = tracker.zab;
        if (parity == 0) {
            throw null;
        }
        return tasks;
    }
    
    /**
     * Returns the live pending-result map, with the same iteration rule as zab.
     */
    static Map zaa(final zaad tracker) {
        int base = zaad.indexB;
        final int next = base + 41;
        zaad.indexA = next % 128;
        final int parity = next % 2;
        final Map results = tracker.zaa;
        if (parity != 0) {
            final int unused = 39 / 0;
        }
        base += 19;
        zaad.indexA = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return results;
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    static {
        encodedData = new byte[] {};
        seedValue = 18;
        charTable = new char[] {};
        longKey = -8259711431378103219L;
    }
}
