/*
 * Caches, per content URI, a string-to-string map read from a ContentResolver query, so repeated
 * lookups by key do not re-query the provider. The static factory zza keeps one instance per Uri
 * in a shared map guarded by the class lock, and each instance registers a ContentObserver when it
 * is built. zzb loads the map lazily on the first lookup, using double-checked locking on zzg, and
 * publishes it through the volatile zzh. zze drops that map so the next lookup reloads it, then
 * notifies the zzch listeners. zzd unregisters every observer and empties the per-Uri map. Some
 * strings, namely the second projection column and the log text, come from decrypt at class load
 * or on a load failure.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import runtime.CipherCursor;
import runtime.MethodCache;

public final class zzcg implements zzcl {
    // Round keys of the string cipher, set by initKeys().
    private static char firstAddKey;
    private static char secondAddKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    // Counters stepped along the code paths; their values only feed the checks beside them.
    private static int decryptCounterA;
    private static int decryptCounterB;
    private static int loadCounterA;
    private static int loadCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Instances keyed by Uri; both zza and zzd read and write it only while holding the zzcg.class
     * lock.
     */
    private static final Map zzb;
    /**
     * Query projection: zzb stores getString(0) ("key") as the map key and getString(1), the
     * column built at class init, as its value.
     */
    public static final String[] zza;
    private final ContentResolver zzc;
    private final Uri zzd;
    private final Runnable zze;
    private final ContentObserver zzf;
    /**
     * Lock for loading and resetting zzh, separate from the instance monitor that zze holds while
     * walking zzi.
     */
    private final Object zzg;
    /**
     * Holds null before the first load, after zze, and after a failed load; volatile so the
     * unlocked first read in zzb sees a fully built map.
     */
    private volatile Map zzh;
    /**
     * Listeners whose zza is called after each reset in zze, iterated while holding this
     * instance's monitor.
     */
    private final List zzi;

    static {
        NAME_SEED = 185;
        decryptCounterA = 0;
        decryptCounterB = 1;
        loadCounterA = 0;
        loadCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must run before the decrypt call below, because decrypt reads the four round keys this
        // sets.
        initKeys();
        zzb = new ArrayMap();
        char[] encryptedColumn = {};
        // Evaluates to 5 for any scroll bar size under 256, because the shift then yields 0.
        int columnLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
        String[] columns = new String[2];
        columns[0] = "key";
        Object[] decryptedColumn = new Object[1];
        decrypt(encryptedColumn, columnLength, decryptedColumn);
        columns[1] = ((String) decryptedColumn[0]).intern();
        zza = columns;
        int step = initCounterB + 93;
        initCounterA = step % 128;
        int unusedStep = step % 2;
    }

    /**
     * Private, so instances come only from zza, which caches one per Uri.
     */
    private zzcg(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        zzcf observer = new zzcf(this, null);
        this.zzf = observer;
        this.zzg = new Object();
        this.zzi = new ArrayList();
        // getClass() throws NullPointerException on a null resolver or uri before any field is set
        // or the observer is registered.
        contentResolver.getClass();
        this.zzc = contentResolver;
        uri.getClass();
        this.zzd = uri;
        this.zze = runnable;
        // Registered last, after every field is assigned; with notifyForDescendants false, only
        // changes to this exact URI reach the observer.
        contentResolver.registerContentObserver(uri, false, observer);
    }

    /**
     * If construction throws SecurityException, null is returned and nothing is cached, so a later
     * call retries. Once a Uri is cached, the resolver and runnable passed by later calls are
     * ignored.
     */
    public static zzcg zza(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        zzcg result;
        synchronized (zzcg.class) {
            Map map = zzb;
            zzcg contentResolverCache = (zzcg) map.get(uri);
            if (contentResolverCache == null) {
                try {
                    zzcg contentResolverCache2 = new zzcg(contentResolver, uri, runnable);
                    try {
                        map.put(uri, contentResolverCache2);
                    } catch (SecurityException unused) {
                    }
                    contentResolverCache = contentResolverCache2;
                } catch (SecurityException unused2) {
                }
            }
            result = contentResolverCache;
        }
        return result;
    }

    /**
     * Unregisters every cached observer before clearing the map, so the next zza for any Uri
     * builds and registers a fresh instance.
     */
    static void zzd() {
        synchronized (zzcg.class) {
            for (zzcg contentResolverCache : (Collection<zzcg>) zzb.values()) {
                contentResolverCache.zzc.unregisterContentObserver(contentResolverCache.zzf);
            }
            zzb.clear();
        }
    }

    @Override
    public final Object zzb(String str) {
        // Fast path reads the volatile field once without locking; the second read under the lock
        // stops a duplicate load when another thread has already finished one.
        Map map = this.zzh;
        if (map == null) {
            synchronized (this.zzg) {
                map = this.zzh;
                if (map == null) {
                    // Disk reads are allowed for the query, and the previous policy is restored in
                    // the finally block even when loading fails.
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) zzcj.zza(() -> {
                            int unusedCheck = 2 % 2;
                            Cursor query = zzc.query(zzd, zza, null, null, null);
                            // A null cursor yields an empty map, which is stored in zzh like any
                            // loaded result, so no further query runs until a reset.
                            if (query == null) {
                                int step = loadCounterB + 89;
                                loadCounterA = step % 128;
                                int unusedStep = step % 2;
                                return Collections.emptyMap();
                            }
                            try {
                                int count = query.getCount();
                                if (count == 0) {
                                    int step = loadCounterA + 89;
                                    loadCounterB = step % 128;
                                    if (step % 2 == 0) {
                                        Collections.emptyMap();
                                        throw null;
                                    }
                                    Map empty = Collections.emptyMap();
                                    int check = loadCounterA + 67;
                                    loadCounterB = check % 128;
                                    if (check % 2 == 0) {
                                        int trap = 65 / 0;
                                    }
                                    return empty;
                                }
                                // Up to 256 rows use a compact ArrayMap. Larger results use a
                                // HashMap sized to count with load factor 1.0, so 300 rows get a
                                // 512-slot table whose threshold of 512 is never crossed, and it
                                // never resizes.
                                Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                                while (query.moveToNext()) {
                                    int step = loadCounterB + 121;
                                    loadCounterA = step % 128;
                                    int unusedStep = step % 2;
                                    // If a key appears in more than one row, the later row's value
                                    // overwrites the earlier one.
                                    arrayMap.put(query.getString(0), query.getString(1));
                                }
                                int doneStep = loadCounterB + 93;
                                loadCounterA = doneStep % 128;
                                int unusedDoneStep = doneStep % 2;
                                return arrayMap;
                            } finally {
                                // Closing in finally releases the cursor even if getString or put
                                // throws partway through.
                                query.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                        char[] encryptedTag = {};
                        // Evaluates to 23 for any fling velocity under 65536.
                        int tagLength = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] decryptedTag = new Object[1];
                        decrypt(encryptedTag, tagLength, decryptedTag);
                        String tag = ((String) decryptedTag[0]).intern();
                        char[] encryptedMessage = {};
                        // Evaluates to 66 for any double-tap timeout under 65536.
                        int messageLength = 66 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] decryptedMessage = new Object[1];
                        decrypt(encryptedMessage, messageLength, decryptedMessage);
                        Log.e(tag, ((String) decryptedMessage[0]).intern());
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                    }
                    // Written inside the lock and only after the map is fully built, so readers on
                    // the fast path never see a partial map.
                    this.zzh = map;
                }
            }
        }
        // After a failed load, lookups return null for every key until a later load succeeds.
        if (map == null) {
            map = Collections.emptyMap();
        }
        // Values come from getString, so the cast holds; a missing key returns null.
        return (String) map.get(str);
    }

    /**
     * Clearing under zzg waits for any load in progress, so that load cannot republish its map
     * after the reset. Listeners are notified afterwards under the instance monitor, not under
     * zzg.
     */
    public final void zze() {
        synchronized (this.zzg) {
            this.zzh = null;
            zzdc.zzc();
        }
        synchronized (this) {
            Iterator it = this.zzi.iterator();
            while (it.hasNext()) {
                ((zzch) it.next()).zza();
            }
        }
    }

    // Decodes pairs of chars with a 16-round Feistel cipher whose round function is resolved by reflection.
    private static void decrypt(char[] input, int length, Object[] out) {
        try {
            int unusedCheck = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The output has the same length as the input; the length argument trims the result
            // when the String is built.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int step = decryptCounterB + 117;
            decryptCounterA = step % 128;
            int unusedStep = step % 2;
            while (cursor.index < input.length) {
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                int pairStep = decryptCounterB + 91;
                decryptCounterA = pairStep % 128;
                int unusedPairStep = pairStep % 2;
                // sum starts at 58224 and drops by 40503 each round, in plain int arithmetic:
                // round 1 uses 58224, round 2 uses 17721, and round 3 uses -22782.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Because + binds tighter than ^, this computes (left + sum) ^ ((left << 4) +
                    // key term).
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedLeft = left >>> 5;
                    char firstKey = firstShiftKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both halves of every round fetch the round function from MethodCache
                        // under the same id, loading it only when the cache returns null.
                        Object roundFunction = MethodCache.get(516892051);
                        if (roundFunction == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 29671);
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 2086;
                            int size = 17 - (android.os.Process.myTid() >> 22);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            roundFunction = MethodCache.load(seed, offset, size, 210166017,
                                    false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The right half is replaced first, and the left half's update just below
                        // mixes in this new right value.
                        newRight = (Character) ((Method) roundFunction).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char currentLeft = pair[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = secondShiftKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object roundFunction = MethodCache.get(516892051);
                        if (roundFunction == null) {
                            char seed = (char) (29672 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int offset = 2086 - View.combineMeasuredStates(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 17;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            roundFunction = MethodCache.load(seed, offset, size, 210166017,
                                    false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) roundFunction).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                // The transformed pair is written back at the same index it was read from.
                output[cursor.index] = pair[0];
                output[cursor.index + 1] = pair[1];
                try {
                    Object[] args = {cursor, cursor};
                    // Nothing else in the loop changes cursor.index, so this call is what moves
                    // processing on to the next pair.
                    Object advance = MethodCache.get(-848670703);
                    if (advance == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        advance = MethodCache.load((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                1202 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                17 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed output.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Any checked Throwable from the reflective calls is rethrown without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before the first decrypt.
     */
    static void initKeys() {
        secondAddKey = '\u313a';
        secondShiftKey = '\u9d66';
        firstAddKey = '\u8490';
        firstShiftKey = '\ub2ba';
    }

    /**
     * Builds first*3+1 bytes, starting from 111 - third*4 and adding NAME_DATA deltas read from
     * index 4 - second*2 onward. When first is 0, only the starting byte is produced and NAME_DATA
     * is never indexed.
     */
    private static String decodeName(int first, int second, byte third) {
        int index = 3 - second * 2;
        int length = first * 3 + 1;
        int value = 111 - third * 4;
        byte[] data = NAME_DATA;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // With hibyte 0, this constructor maps each byte to the char with the same
                // unsigned value.
                return new String(result, 0);
            }
            byte delta = data[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * The cast to the type variable is erased and unchecked, so any Throwable propagates
     * undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
