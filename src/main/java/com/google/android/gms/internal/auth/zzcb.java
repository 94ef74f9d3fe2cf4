/*
 * Reads string settings by key from a content provider and caches them in memory, with a
 * generation token that keeps stale results out after a reset. The static initializer sets the
 * numeric seed first, then builds two URIs and two case-insensitive patterns from strings produced
 * by the char decoder `a`. Lookups in `zza` take the class lock to set up or clear the cache. The
 * provider query runs outside the lock, and `zzc` writes the result back only if no reset happened
 * in between. The flag `zzl` signals a pending reset, and `access$5100` exposes it.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import guard.CharDecoder;
import guard.MethodCache;

public final class zzcb {
    private static long a$s20$0;
    /**
     * Key-to-value cache, created on the first `zza` call. A key mapped to null records that the
     * provider had no value for it.
     */
    static HashMap zze;
    static boolean zzj;
    /**
     * Generation token: a reset swaps in a new object, so results fetched under an older token are
     * thrown away in `zzc`.
     */
    private static Object zzm;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    static int JalteZoSDKSecureFileStorageHelper;
    static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    public static final Uri zza;
    public static final Uri zzb;
    public static final Pattern zzc;
    public static final Pattern zzd;
    /**
     * When set, the next `zza` call clears every cache map and starts a new generation;
     * `getAndSet(false)` consumes the flag exactly once.
     */
    static final AtomicBoolean zzl;
    static final HashMap zzf;
    static final HashMap zzg;
    static final HashMap zzh;
    static final HashMap zzi;
    static final String[] zzk;

    static {
        $$b = 39;
        $10 = 0;
        $11 = 1;
        zzcb.JalteZoSDKSecureFileStorageHelper = 0;
        zzcb.deleteDirectoryFromInternalStoragedefault = 1;
        zzcb.byteArrayToBitmap = 0;
        zzcb.bitmapToByteArray = 1;
        // Must run before the `a` calls below, because `a` uses the key stored in `a$s20$0`.
        zzcb.deleteDirectoryFromInternalStoragedefault();

        char[] chars1 = {};
        int seed1 = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] array1 = new Object[1];
        a(chars1, seed1, array1);
        zza = Uri.parse(((String) array1[0]).intern());
        char[] chars2 = {};
        int seed2 = TextUtils.getOffsetBefore("", 0) + 1;
        Object[] array2 = new Object[1];
        a(chars2, seed2, array2);
        zzb = Uri.parse(((String) array2[0]).intern());
        char[] chars3 = {};
        float length = PointF.length(0.0F, 0.0F);
        // `PointF.length(0, 0)` is 0, so the sign term is 0 and `seed3` is 1.
        int seed3 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] array3 = new Object[1];
        a(chars3, seed3, array3);
        // Flag 2 is `Pattern.CASE_INSENSITIVE`.
        zzc = Pattern.compile(((String) array3[0]).intern(), 2);
        char[] chars4 = {};
        int seed4 = 1 - TextUtils.indexOf("", "", 0);
        Object[] array4 = new Object[1];
        a(chars4, seed4, array4);
        zzd = Pattern.compile(((String) array4[0]).intern(), 2);
        zzl = new AtomicBoolean();
        // Load factor 1.0 lets the table fill its 16 slots before it resizes.
        zzf = new HashMap<>(16, 1.0f);
        zzg = new HashMap<>(16, 1.0f);
        zzh = new HashMap<>(16, 1.0f);
        zzi = new HashMap<>(16, 1.0f);
        zzk = new String[0];
        final int counter = zzcb.byteArrayToBitmap + 25;
        zzcb.bitmapToByteArray = counter % 128;
        final int n = counter % 2;
    }

    public static String zza(final ContentResolver contentResolver, final String key, final String defaultValue) {
        Object cacheToken;
        // Setup, reset and the cache hit all happen under the class lock so they see a consistent
        // `zze`/`zzm` pair.
        synchronized (zzcb.class) {
            final HashMap cache = zzcb.zze;
            String cached = null;
            if (cache == null) {
                zzcb.zzl.set(false);
                zzcb.zze = new HashMap<String, String>(16, 1.0f);
                zzcb.zzm = new Object();
                zzcb.zzj = false;
                // The observer is registered only when the cache is first created, not on later
                // resets.
                contentResolver.registerContentObserver(zzcb.zza, true, new zzca(null));
            }
            else if (zzcb.zzl.getAndSet(false)) {
                zzcb.zze.clear();
                zzcb.zzf.clear();
                zzcb.zzg.clear();
                zzcb.zzh.clear();
                zzcb.zzi.clear();
                zzcb.zzm = new Object();
                zzcb.zzj = false;
            }
            // The token is captured under the lock so a reset during the query below can be
            // detected.
            cacheToken = zzcb.zzm;
            // `containsKey` is used rather than a null check so cached misses also return here
            // without a query.
            if (zzcb.zze.containsKey(key)) {
                final String s3 = (String) zzcb.zze.get(key);
                if (s3 != null) {
                    cached = s3;
                }
                return cached;
            }
            final int length = zzcb.zzk.length;
        }
        // Queried outside the lock so provider I/O does not block other lookups. The key is passed
        // as the only selection argument.
        final Cursor query = contentResolver.query(zzcb.zza, (String[])null, (String)null, new String[] { key }, (String)null);
        if (query == null) {
            return null;
        }
        String string;
        try {
            if (!query.moveToFirst()) {
                // An empty result is cached as null, so a repeat lookup of the same key skips the
                // query.
                zzc(cacheToken, key, null);
                return null;
            }
            // The value comes from the second column of the first row. The cursor is closed in
            // `finally` even if reading throws.
            string = query.getString(1);
        }
        finally {
            query.close();
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        zzc(cacheToken, key, string);
        if (string != null) {
            return string;
        }
        return null;
    }

    /**
     * Stores a fetched value only when `token` is still the current generation (identity
     * comparison). Otherwise a reset cleared the cache mid-query and the value is dropped.
     */
    private static void zzc(final Object token, final String key, final String value) {
        synchronized (zzcb.class) {
            if (token == zzcb.zzm) {
                zzcb.zze.put(key, value);
            }
        }
    }

    // Decodes an encrypted character array into a string, stored in result[0].
    private static void a(final char[] chars, final int seed, final Object[] result) {
        try {
            final int unused = 2 % 2;
            final CharDecoder state = new CharDecoder();
            // The first 4 decoded chars are a header. Each later char is combined with one of
            // them, chosen by `index % 4`, and the output string excludes them.
            final char[] decoded = CharDecoder.prepare(zzcb.a$s20$0 ^ 0x8adcf6a32406767L, chars, seed);
            state.index = 4;
            while (state.index < decoded.length) {
                final int counter = $11 + 69;
                $10 = counter % 128;
                final int parity = counter % 2;
                state.offset = state.index - 4;
                final int position = state.index;
                // For `index` 6 this is `decoded[6] ^ decoded[2]`. The result, its offset from the
                // header and the key go to the reflective method.
                final long mixed = decoded[state.index] ^ decoded[state.index % 4];
                final long offset = state.offset;
                final long key = zzcb.a$s20$0;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The target method is looked up by id and resolved only on a cache miss,
                        // then invoked statically.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            final char c = (char) (33042 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            final int n1 = View.combineMeasuredStates(0, 0) + 3672;
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final int n2 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            final byte b1 = (byte) 0;
                            final byte b2 = (byte) b1;
                            method = MethodCache.resolve(c, n1, n2, 274510892, false,
                                    $$c(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    decoded[position] = charValue;
                    try {
                        // The second reflective call receives the shared `state` object; the loop
                        // condition reads `state.index` after it.
                        final Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            final char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 41335);
                            final int n1 = Color.green(0) + 3107;
                            final int n2 = KeyEvent.keyCodeFromString("") + 45;
                            final byte b1 = (byte) ($$b & 1);
                            final byte b2 = (byte) (b1 - 1);
                            method = MethodCache.resolve(c, n1, n2, -867090755, false,
                                    $$c(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    final int counter2 = $11 + 93;
                    $10 = counter2 % 128;
                    final int parity2 = counter2 % 2;
                    continue;
                }
                // Reflection wraps failures, so the underlying cause is thrown when there is one.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(decoded, 4, decoded.length - 4);
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the key that `a` mixes into every decoded character.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        zzcb.a$s20$0 = 4376097486955809610L;
    }

    static AtomicBoolean access$5100() {
        final int unused = 2 % 2;
        final int current = zzcb.deleteDirectoryFromInternalStoragedefault;
        // With the initial value 1, `counter` is 16, so the stored value is 16.
        final int counter = current + 15;
        zzcb.JalteZoSDKSecureFileStorageHelper = counter % 128;
        final int parity = counter % 2;
        final AtomicBoolean refreshPending = zzcb.zzl;
        // With the initial value 1, `counter2` is 10, which is even, so the flag is returned
        // rather than throwing.
        final int counter2 = current + 9;
        zzcb.JalteZoSDKSecureFileStorageHelper = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return refreshPending;
    }

    /**
     * Builds a `size`-byte string whose first byte is `113 - a`. Each later byte adds the next
     * delta from `$$a`, read from `4 - c * 3` on. Both callers pass `b` as 0, so `size` is 1 and
     * the loop returns before it reads `$$a`.
     */
    private static String $$c(final int a, final int b, final byte c) {
        int index = 4 - c * 3;
        final byte[] source = $$a;
        final int size = b * 4 + 1;
        int value = 113 - a;
        final byte[] out = new byte[size];
        int start;
        if (source == null) {
            final int previous = index;
            index++;
            value += previous;
            start = 0;
        }
        else {
            start = 0;
        }
        while (true) {
            final int next = start + 1;
            out[start] = (byte) value;
            if (next == size) {
                // This constructor sets each char's high byte to 0, giving one char per byte.
                return new String(out, 0);
            }
            final byte delta = source[index];
            index++;
            value = delta + value;
            start = next;
        }
    }

    /**
     * Because of erasure the cast is unchecked, so any `Throwable`, checked or not, propagates
     * unwrapped. The declared return type lets callers write `throw rethrow$(x)`.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
