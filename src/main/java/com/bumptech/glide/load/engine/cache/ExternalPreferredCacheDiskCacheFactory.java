/*
 * Builds a disk LRU cache factory that uses an internal cache directory that already exists,
 * otherwise a writable external cache directory, and otherwise falls back to the internal path.
 * Every constructor reaches the three-argument one, which passes the parent a
 * PreferredCacheDirectoryGetter and a long byte limit. The two shorter constructors get names from
 * decode, which runs 16 Feistel-style rounds over pairs of ints. Those rounds use a key schedule
 * built from roundKeys, and each key first goes through a helper fetched via MethodResolver. The
 * static stateIndex and stateSeed counters are shared across decode calls and alternate in setting
 * each other.
 */
package com.bumptech.glide.load.engine.cache;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;

import support.BlockCipherState;
import support.MethodResolver;

public final class ExternalPreferredCacheDiskCacheFactory extends DiskLruCacheFactory {
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    /**
     * Source for the round schedule; decode reads schedule[16] and schedule[17], so the schedule
     * must hold at least 18 keys.
     */
    private static int[] roundKeys = new int[]{};
    private static final int encodedSeed = 59;
    private static final byte[] encodedBytes = {};

    private static String cacheNameFromThread() {
        int[] data = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The ternary yields 1 for any thread time at or above 0, so the usual length is 25 - 1 =
        // 24 characters.
        int length = 25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        decode(data, length, out);
        return ((String) out[0]).intern();
    }

    public ExternalPreferredCacheDiskCacheFactory(final Context context) {
        // 262144000 bytes is 250 MiB, the same default as the external-only factory.
        this(context, cacheNameFromThread(), 262144000L);
    }

    public ExternalPreferredCacheDiskCacheFactory(final Context context, long diskCacheSizeBytes) {
        this(context, cacheNameFromPid(), diskCacheSizeBytes);
    }

    public ExternalPreferredCacheDiskCacheFactory(
            final Context context, final String diskCacheName, long diskCacheSizeBytes) {
        // The getter only stores the context and name; the directory choice is made each time
        // getCacheDirectory runs.
        super(new PreferredCacheDirectoryGetter(context, diskCacheName), diskCacheSizeBytes);
    }

    private static String cacheNameFromPid() {
        int[] data = {};
        // myPid() >> 22 is 0 for pids below 4194304, giving a length of 24.
        int length = (android.os.Process.myPid() >> 22) + 24;
        Object[] out = new Object[1];
        decode(data, length, out);
        return ((String) out[0]).intern();
    }

    // Decodes the obfuscated blocks in data and stores the first length characters in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        try {
            int i = 2 % 2;
            BlockCipherState block = new BlockCipherState();
            char[] halves = new char[4];
            // Each data int yields two characters, so the buffer is twice data.length; the string
            // is later cut to length.
            char[] result = new char[data.length * 2];
            int[] keys = roundKeys;
            // This pass converts every key through the helper, and its array then sets keyLength,
            // the size of the schedule.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodResolver.cachedMethod(-149310921);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (Color.rgb(0, 0, 0)
                                    + 16805737), 4942 - MotionEvent.axisFromString(""), 13 - Color.alpha(0), -447711579,
                                    false, "", new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A helper's exception arrives wrapped by Method.invoke, so its cause is
                        // thrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decodedKey;
                }
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            int[] schedule = new int[keyLength];
            int[] sourceKeys = roundKeys;
            Throwable failure;
            failed: {
                if (sourceKeys != null) {
                    int branch = stateSeed + 89;
                    stateIndex = branch % 128;
                    int count;
                    int[] decoded;
                    int start;
                    // The parity of stateSeed + 89 chooses the start index; with the initial seed
                    // 1 the sum is 90, even, so decoding starts at 0, while an odd sum leaves
                    // decoded[0] as 0.
                    if (branch % 2 != 0) {
                        count = sourceKeys.length;
                        decoded = new int[count];
                        start = 1;
                    } else {
                        count = sourceKeys.length;
                        decoded = new int[count];
                        start = 0;
                    }
                    for (; start < count; start++) {
                        int key = sourceKeys[start];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.cachedMethod(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodResolver.resolveMethod((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                        4942 - TextUtils.lastIndexOf("", '0'), 61 - AndroidCharacter.getMirror('0'),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decoded[start] = decodedKey;
                    }
                    // On exit stateSeed is reset from stateIndex + 15, modulo 128, which changes
                    // the parity tests in later calls.
                    int exitBranch = stateIndex + 15;
                    stateSeed = exitBranch % 128;
                    int exitParity = exitBranch % 2;
                    sourceKeys = decoded;
                }
                // Only the first keyLength decoded keys go into the schedule.
                System.arraycopy(sourceKeys, 0, schedule, 0, keyLength);
                block.index = 0;
                blocks: while (true) {
                    // Each block reads data[index] and data[index + 1] and fills result[2 × index]
                    // through result[2 × index + 3].
                    if (block.index < data.length) {
                        // Each int is split into 16-bit halves and rebuilt with (high << 16) +
                        // low, which restores the same value; 0x00410042 gives halves 0x0041 and
                        // 0x0042.
                        halves[0] = (char) (data[block.index] >> 16);
                        halves[1] = (char) data[block.index];
                        halves[2] = (char) (data[block.index + 1] >> 16);
                        halves[3] = (char) data[block.index + 1];
                        block.left = (halves[0] << 16) + halves[1];
                        block.right = (halves[2] << 16) + halves[3];
                        // reverseKeys is applied once before the rounds and once after them, so
                        // the schedule goes through it an even number of times per block.
                        BlockCipherState.reverseKeys(schedule);
                        int round = 0;
                        while (round < 16) {
                            // The parity of stateIndex + 23 chooses the branch for a round; the
                            // even branch adds 48 to round, so that round is the last, because 48
                            // is past 16.
                            int roundBranch = stateIndex + 23;
                            stateSeed = roundBranch % 128;
                            if (roundBranch % 2 == 0) {
                                block.left ^= schedule[round];
                                int mixed = BlockCipherState.roundFunction(block.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixed;
                                    args[0] = block;
                                    Object method = MethodResolver.cachedMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolveMethod((char) (TextUtils.indexOf("",
                                                "") + 28521), TextUtils.indexOf("", '0') + 4944,
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -1318457130, false,
                                                "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    // The helper gets the block state plus the mixed value, and
                                    // its int result becomes the new right half.
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                // Standard Feistel step: the old right half moves to the left, and
                                // the helper's result becomes the right.
                                block.left = block.right;
                                block.right = next;
                                round += 48;
                                continue;
                            }
                            block.left ^= schedule[round];
                            int mixed = BlockCipherState.roundFunction(block.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = MethodResolver.cachedMethod(-1558170556);
                                if (method == null) {
                                    char seed = (char) (28521 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int id = 4943 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodResolver.resolveMethod(seed, id,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = next;
                            round++;
                        }
                        // The halves are swapped back after the last round, then whitened with
                        // schedule[16] and schedule[17].
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= schedule[16];
                        block.left ^= schedule[17];
                        int finalLeft = block.left;
                        int finalRight = block.right;
                        // The unsigned shift and char casts take the high and low 16 bits of each
                        // half as output characters.
                        halves[0] = (char) (block.left >>> 16);
                        halves[1] = (char) block.left;
                        halves[2] = (char) (block.right >>> 16);
                        halves[3] = (char) block.right;
                        BlockCipherState.reverseKeys(schedule);
                        result[block.index * 2] = halves[0];
                        result[block.index * 2 + 1] = halves[1];
                        result[block.index * 2 + 2] = halves[2];
                        result[block.index * 2 + 3] = halves[3];
                        try {
                            Object[] args = {block, block};
                            // The end-of-block helper receives the block state twice; on success,
                            // continue goes on to the next block.
                            Object method = MethodResolver.cachedMethod(2004805849);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58932);
                                int id = 3585 - Drawable.resolveOpacity(0, 0);
                                int count = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte startByte = (byte) 0;
                                byte lengthByte = (byte) startByte;
                                method = MethodResolver.resolveMethod(seed, id, count, 1698114635, false,
                                        decodeName(startByte, lengthByte, (byte) (lengthByte - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length characters become the name; with length 24 the data
                    // must give at least 24 characters.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached when the key-decoding helper fails; the wrapped cause is thrown if present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(int length, byte startByte, byte offset) {
        byte[] table = encodedBytes;
        // The table index is advanced before each read, so the first entry used is offset + 5.
        int tableIndex = offset + 4;
        // Bytes start at 121 - 2 × startByte, and each later byte adds the next table entry.
        int current = 121 - startByte * 2;
        int last = length * 2;
        // The output holds 2 × length + 1 bytes; with length 0 it is a single byte and the table
        // is never read.
        byte[] output = new byte[last + 1];
        int position = -1;
        if (table == null) {
            current += tableIndex;
            position = -1;
        }
        while (true) {
            position++;
            output[position] = (byte) current;
            tableIndex++;
            if (position == last) {
                return new String(output, 0);
            }
            current += table[tableIndex];
        }
    }

    /**
     * Same unchecked-rethrow helper: T is inferred as RuntimeException, so checked exceptions pass
     * through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * counter and cachedPid are static, so all instances share them; the context and name are per
     * instance.
     */
    public static class PreferredCacheDirectoryGetter implements DiskLruCacheFactory.CacheDirectoryGetter {
        public static int counter;
        public static int cachedPid;
        final Context context;
        final String diskCacheName;

        PreferredCacheDirectoryGetter(Context context, String diskCacheName) {
            this.context = context;
            this.diskCacheName = diskCacheName;
        }

        private File getInternalCacheDirectory() {
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                return null;
            }
            if (diskCacheName != null) {
                return new File(cacheDir, diskCacheName);
            }
            return cacheDir;
        }

        @Override
        public File getCacheDirectory() {
            // An internal directory that already exists wins, so an app that already has an
            // internal cache keeps using it.
            File internalCacheDirectory = getInternalCacheDirectory();
            if (internalCacheDirectory != null && internalCacheDirectory.exists()) {
                return internalCacheDirectory;
            }
            File externalCacheDir = context.getExternalCacheDir();
            // When external storage is missing or not writable, the internal path is returned even
            // if it does not exist yet; it may also be null.
            if (externalCacheDir == null || !externalCacheDir.canWrite()) {
                return internalCacheDirectory;
            }
            // With a null name, the external cache root itself is used.
            if (diskCacheName != null) {
                return new File(externalCacheDir, diskCacheName);
            }
            return externalCacheDir;
        }

        // Refreshes the cached process id only once every 9257878 calls.
        public static int currentPid() {
            // The first call, with counter 0, reads myPid(); calls seen with counter 1 through
            // 9257877 return the stored value.
            int i = counter;
            boolean z = i % 9257878 != 0;
            counter = i + 1;
            if (z) {
                return cachedPid;
            }
            cachedPid = android.os.Process.myPid();
            return cachedPid;
        }
    }
}
