/*
 * Holds two zzgc instances. zza is built in the static initializer: a name is decoded with the
 * pair cipher in a, that class is loaded by reflection, and its no-argument constructor is called;
 * zza stays null if any step throws. zzb is a directly constructed zzgc. The initializer calls
 * bitmapToByteArray before a, because a reads the four key chars it sets. Static int counters are
 * moved to (value + constant) % 128 on each call, and both accessors branch on the parity of those
 * sums.
 */
package com.google.android.gms.internal.auth;

import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.lookup;

final class zzgd {
    /**
     * Set once in the static initializer and returned unchanged by zzb().
     */
    private static final zzgc zzb;
    /**
     * Set once to the reflectively loaded instance, or to null when loading failed, and returned
     * by zza().
     */
    private static final zzgc zza;
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Step counters, each updated as (old + constant) % 128, so the stored values stay in 0..127.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * $$c is only called with a zero length seed, so it returns after one byte and never reads
     * this array.
     */
    private static final byte[] $$a = {};
    /**
     * Four 16-bit key words for the cipher in a, set by bitmapToByteArray.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;

    static {
        zzgc loaded;
        $$b = 61;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before a() below, which reads the key chars this call sets.
        bitmapToByteArray();
        // Optional implementation created from an encoded class name; null when it cannot be loaded.
        try {
            // One-slot out parameter that a() fills with the decoded string.
            Object[] result = new Object[1];
            char[] encoded = {};
            a(encoded, Process.getGidForName("") + 42, result);
            // Any Exception caught below, such as a missing class, a failed cast to zzgc or a
            // throwing constructor, leaves the instance null.
            loaded = (zzgc) Class.forName(((String) result[0]).intern()).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            int counter = deleteDirectoryFromInternalStoragedefault + 113;
            bitmapToByteArray = counter % 128;
            int parity = counter % 2;
        } catch (Exception exception) {
            // Callers of zza() therefore have to handle a null result.
            loaded = null;
        }
        zza = loaded;
        zzb = new zzgc();
        int counter = deleteDirectoryFromInternalStoragedefault + 97;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    /**
     * byteArrayToBitmap is only ever odd: it starts at 1, and later writes store (even + 87, 85 or
     * 119) % 128. So counter is always even and the throw branch is never taken. For example, 1 +
     * 107 = 108 stores 108, then 108 + 119 = 227 % 128 = 99.
     */
    static zzgc zzb() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 107;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        zzgc instance = zzb;
        int next = deleteImagesFromInternalStoragedefault + 119;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        return instance;
    }

    /**
     * deleteImagesFromInternalStoragedefault only holds even values: its initial 0, or the even
     * sum stored by zzb. So base + 87 is odd and the result is returned; for example, base 0 gives
     * 87. The returned value may be null.
     */
    static zzgc zza() {
        int two = 2;
        int unused = two % 2;
        int base = deleteImagesFromInternalStoragedefault;
        int counter = base + 85;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        zzgc instance = zza;
        int next = base + 87;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * a uses b and d in the first half-step of each round and c and e in the second.
     */
    static void bitmapToByteArray() {
        c$s61$0 = (char)51390;
        e$s62$0 = (char)39003;
        b$s63$0 = (char)11545;
        d$s64$0 = (char)18468;
    }

    // Decodes the input two chars at a time, each pair through 16 rounds of a reflectively resolved mixing method.
    private static void a(char[] encoded, int length, Object[] result) {
        // The running sum starts at 58224 and drops by this delta after each of the 16 rounds.
        int delta = 40503;
        try {
            int unused = 2 % 2;
            // The index lives in an IndexHolder so the reflectively invoked method can change it.
            IndexHolder cursor = new IndexHolder();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass reads index and index + 1, so an odd-length input throws
            // ArrayIndexOutOfBoundsException, which is rethrown by the outer catch.
            while (cursor.index < encoded.length) {
                int counter = $11 + 113;
                $10 = counter % 128;
                int parity = counter % 2;
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    // Since + binds tighter than ^, this computes (left + sum) ^ ((left << 4) +
                    // key constant), with the key constant taken as a char from the mask xor
                    // b$s63$0.
                    int mixed = (left + sum) ^ (left << 4) + (char)(0xF7D1D4BD49EB7FAL ^ (long)b$s63$0);
                    int shifted = left >>> 5;
                    char key = d$s64$0;
                    Object[] args = new Object[]{(int) right, mixed, shifted, (int) key};
                    char newRight;
                    try {
                        // The method is fetched from the cache by id; on a miss, resolveMethod
                        // builds it from arguments partly computed from platform calls at run
                        // time. It takes four ints and returns a Character.
                        Object method = lookup.getCachedMethod(516892051);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = lookup.resolveMethod((char)(29672 - (ViewConfiguration.getTouchSlop() >> 8)), 2086 - (ViewConfiguration.getWindowTouchSlop() >> 8), 17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 210166017, false, $$c(0, 0, (short)0), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Unwraps a reflection wrapper so the invoked method's own exception
                        // propagates.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    block[1] = newRight;
                    char oldLeft = block[0];
                    char current = block[1];
                    // Second half-step: mixes the freshly updated right char with keys c and e to
                    // replace the left char.
                    int mixedRight = (current + sum) ^ (current << 4) + (char)(0xF7D1D4BD49EB7FAL ^ (long)c$s61$0);
                    int shiftedRight = current >>> 5;
                    char secondKey = e$s62$0;
                    Object[] secondArgs = new Object[]{(int) oldLeft, mixedRight, shiftedRight, (int) secondKey};
                    char newLeft;
                    try {
                        Object method = lookup.getCachedMethod(516892051);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = lookup.resolveMethod((char)(29672 - TextUtils.indexOf("", "", 0, 0)), 2087 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), 18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 210166017, false, $$c(0, 0, (short)0), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, secondArgs);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    block[0] = newLeft;
                    // The sum is lowered only after both halves of a round are done.
                    sum -= delta;
                    ++round;
                }
                // Each decoded pair is written at the same positions as its input pair.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                // Moves the cursor on to the next pair.
                Object[] advanceArgs = new Object[]{cursor, cursor};
                try {
                    // Only this call changes cursor.index inside the loop, so the loop ends only
                    // once it moves the index to the end of the input.
                    Object method = lookup.getCachedMethod(-848670703);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        float complex = TypedValue.complexToFloat(0);
                        method = lookup.resolveMethod((char)(Process.myTid() >> 22), (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1201, (complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1) + 16, -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int next = $11 + 107;
                $10 = next % 128;
                int nextParity = next % 2;
            }
            // Only the first length chars are kept; a length larger than the decoded array makes
            // the String constructor throw.
            result[0] = new String(decoded, 0, length);
        }
        catch (Throwable throwable) {
            // Every failure leaves a() as an unchecked throw.
            throw rethrow$(throwable);
        }
    }

    /**
     * Builds bytes starting at 111 + 4·startSeed and subtracts successive $$a bytes from index 4 −
     * 2·offsetSeed, over 1 + 2·lengthSeed bytes. With (0, 0, 0) it returns a one-char string from
     * the single byte 111.
     */
    private static String $$c(int offsetSeed, int startSeed, short lengthSeed) {
        byte[] source = $$a;
        int value = 111 + startSeed * 4;
        int position = 3 - offsetSeed * 2;
        byte[] output = new byte[1 + lengthSeed * 2];
        int index = 0;
        if (source == null) {
            value += -output.length;
        }
        while (true) {
            output[index] = (byte)value;
            if (++index == output.length) {
                return new String(output, 0);
            }
            value += -source[++position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable escapes without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
