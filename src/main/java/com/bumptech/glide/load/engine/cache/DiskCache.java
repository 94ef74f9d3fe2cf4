/*
 * Declares the disk cache contract: put hands a Writer a File and commits the entry only when
 * write returns true, get returns a cached File or null, delete removes one key and clear empties
 * the cache. The nested Factory builds instances and holds defaults: a size in bytes and a
 * directory name computed at class initialization by decodeString. decodeString runs a 16-round
 * mixing loop over char pairs, and its steps are Methods found through MethodLocator and invoked
 * reflectively. The Factory constants must initialize in declaration order, because that routine
 * reads the char keys while the directory constant is being computed.
 */
package com.bumptech.glide.load.engine.cache;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.lang.reflect.Method;

import internal.MethodLocator;
import internal.QueueCursor;

public interface DiskCache {
    /**
     * Writes to a cache file using the data provided in the given {@link Writer}.
     *
     * <p>Consider using a distinct temporary file for each write to ensure that multiple writes for
     * the same key do not conflict and the final file is always complete.</p>
     *
     * @param key   The key for the cache entry.
     * @param callback A callback to write data to a file.
     */
    /**
     * 将数据写入到缓存文件
     */
    void put(Key key, Writer callback);

    /**
     * Returns a {@link File} for the given key if the given key is in the cache, or {@code null} if
     * the given key is not in the cache.
     *
     * @param key The key to retrieve a cache file for.
     */
    File get(Key key);

    /**
     * Remove the cached item with the given key from the cache if it is in the cache.
     * @param key The key to remove.
     */
    /**
     * 从缓存删除给定key项
     */
    void delete(Key key);

    /**
     * Clear the cache.
     */
    void clear();

    /**
     * 供DiskCache写入文件
     */
    interface Writer {
        /**
         * Writes to the given File and returns true if the write should be committed to the cache, or
         * false otherwise.
         *
         * @param file The File to write to.
         */
        boolean write(File file);
    }

    /**
     * 创建缓存实例工厂
     */
    interface Factory {
        /**
         * 250M
         */
        int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

        /**
         * Byte table read by toStringServer; with the all-zero arguments used here its loop
         * returns before any entry is read.
         */
        byte[] decodeTable = {};

        static int initDecodeSeed() {
            return 225;
        }

        int decodeSeed = initDecodeSeed();

        /**
         * The four char keys are interface constants initialized in textual order; they come
         * before DEFAULT_DISK_CACHE_DIR, so they already hold their values when decodeString reads
         * them during that constant's initialization.
         */
        static char initCharKeyA() {
            return '\u3bde';
        }

        char charKeyA = initCharKeyA();

        static char initCharKeyB() {
            return '\u4efb';
        }

        char charKeyB = initCharKeyB();

        static char initCharKeyC() {
            return '\ua746';
        }

        char charKeyC = initCharKeyC();

        static char initCharKeyD() {
            return '\u285e';
        }

        char charKeyD = initCharKeyD();
        /**
         * 缓存目录
         */
        static String initDiskCacheDir() {
            char[] key = new char[]{};
            float length = PointF.length(0.0F, 0.0F);
            // count comes from the sign of PointF.length(0, 0), the length of a zero vector, so it
            // is 0 + 24 = 24 and the result keeps the first 24 chars of the output buffer.
            int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24;
            Object[] paramValues = new Object[1];
            decodeString(key, count, paramValues);
            // intern returns the pooled instance, so equal directory strings share one object.
            return ((String) paramValues[0]).intern();
        }

        /**
         * Computed once when Factory is initialized; an exception thrown by decodeString fails
         * that initialization.
         */
        String DEFAULT_DISK_CACHE_DIR = initDiskCacheDir();

        /**
         * 创建与上面指定相关属性的DiskCache实例
         */
        DiskCache build();

        // Decodes the input two chars at a time in 16 rounds, using reflectively located
        // mixing methods, and stores the first length chars as a String in output[0].
        private static void decodeString(char[] input, int length, Object[] output) {
            try {
                int ignored = 2 % 2;
                QueueCursor skip = new QueueCursor();
                // buf has the same length as input, and only its first length chars become the
                // String, so length must not exceed input.length.
                char[] buf = new char[input.length];
                skip.queueEnd = 0;
                char[] pair = new char[2];
                // Nothing in the loop body sets skip.queueEnd directly; the reflective call at the
                // end of each pass receives skip and is the only step that can move it on. Input
                // is read two chars at a time, so it needs an even length.
                while (skip.queueEnd < input.length) {
                    pair[0] = input[skip.queueEnd];
                    pair[1] = input[skip.queueEnd + 1];
                    // seed restarts at 58224 for every pair and drops by 40503 per round in int
                    // arithmetic, so over 16 rounds it moves by 16 × 40503 = 648048.
                    int seed = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        // Because + binds tighter than ^, this is (left + seed) ^ ((left << 4) +
                        // k), where k is charKeyC folded through the long constant and narrowed to
                        // char.
                        int mixed = left + seed ^ (left << 4) + (char) (int) (charKeyC ^ 0xf7d1d4bd49eb7faL);
                        int shifted = left >>> 5;
                        char keyD = charKeyD;
                        char decodedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The Method is looked up by id first. Only on a null result is it
                            // searched for with lookupMethod, whose arguments come from platform
                            // calls and a string built by toStringServer.
                            Object method = MethodLocator.lookupById(516892051);
                            if (method == null) {
                                char id = (char) (29672 - TextUtils.indexOf("", ""));
                                int offset = 2086 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 17;
                                byte zero = (byte) 0;
                                method = MethodLocator.lookupMethod(id, offset, size, 210166017,
                                        false, toStringServer(zero, zero, zero),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            // Invoked as a static method with a null receiver; the boxed Character
                            // result becomes the new right half.
                            decodedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures of the invoked method, so rethrowing the
                            // cause keeps the original exception type; the Throwable itself is
                            // rethrown when it has no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[1] = decodedRight;
                        char first = pair[0];
                        // Second half-round: the new right char, mixed with seed, charKeyA and
                        // charKeyB, yields the new left char through the same method id.
                        int mixedRight = decodedRight + seed ^ (decodedRight << 4) + (char) (int) (charKeyA ^ 0xf7d1d4bd49eb7faL);
                        int shiftedRight = decodedRight >>> 5;
                        char keyB = charKeyB;
                        char decodedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) first;
                            Object method = MethodLocator.lookupById(516892051);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char id = (char) (29672 - (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1));
                                int offset = 2086 - TextUtils.getOffsetAfter("", 0);
                                int size = 17 - Gravity.getAbsoluteGravity(0, 0);
                                byte zero = (byte) 0;
                                method = MethodLocator.lookupMethod(id, offset, size, 210166017,
                                        false, toStringServer(zero, zero, zero),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            decodedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[0] = decodedLeft;
                        // Updated only after both halves, so both half-rounds of a round use the
                        // same seed value.
                        seed -= 40503;
                    }
                    // The decoded pair is stored at the same positions it was read from.
                    buf[skip.queueEnd] = pair[0];
                    buf[skip.queueEnd + 1] = pair[1];
                    try {
                        // skip is passed as both arguments; this call is what advances queueEnd,
                        // so removing it would leave the loop on the same pair.
                        Object[] args = {skip, skip};
                        Object method = MethodLocator.lookupById(-848670703);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodLocator.lookupMethod((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    1202 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 17, -551316349, false, "",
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
                output[0] = new String(buf, 0, length);
            } catch (Throwable undeclared) {
                // Sends any Throwable, checked ones included, out through rethrow without a throws
                // clause; the throw keyword only satisfies the compiler, since rethrow never
                // returns.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a byte string of size = 1 - 3 × argSize bytes. The first byte comes from value,
         * and each later byte adds the next table entry to the previous value. With the all-zero
         * arguments used here, value = 111, index = 4 and size = 1, so one byte is written and the
         * table is never read.
         */
        private static String toStringServer(short argCount, int argSize, short argType) {
            int value = 111 - argType * 2;
            int index = argCount * 4 + 4;
            byte[] table = decodeTable;
            int size = 1 - argSize * 3;
            byte[] bytes = new byte[size];
            int pos;
            // The null branch restarts value at index + size and moves index one further;
            // decodeTable is a non-null constant, so the else branch is taken.
            if (table == null) {
                int next = index;
                next++;
                pos = 0;
                value = index + size;
                index = next;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                if (++pos == size) {
                    // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte
                    // becomes a char whose high byte is zero.
                    return new String(bytes, 0);
                }
                byte delta = table[index];
                index++;
                value = delta + value;
            }
        }

        /**
         * The cast to a type variable is erased, so any Throwable, checked or not, is thrown
         * unchanged, while callers see a RuntimeException return type they can place after throw.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
