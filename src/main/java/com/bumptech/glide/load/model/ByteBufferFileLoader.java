/*
 * Turns a File model into a ByteBuffer for Glide. Factory.build creates the loader, buildLoadData
 * pairs an ObjectKey for the file with a ByteBufferFetcher, and the fetcher reads the whole file
 * through ByteBufferUtil.fromFile and hands the buffer or the IOException to the callback. The
 * static initializer runs initCipherData before decodeTag because decodeTag reads the two fields
 * it fills. Both decodeTag methods fetch helper Methods from ReflectionCache by an int id, resolve
 * them when the lookup returns null, invoke them statically, and rethrow any failure unchecked.
 */
package com.bumptech.glide.load.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.BlockDecodeState;
import runtime.CharDecodeState;
import runtime.ReflectionCache;

/**
 * Loads {@link java.nio.ByteBuffer ByteBuffers} from {@code File}s using
 * {@link ByteBufferUtil#fromFile(File)}.
 */
public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
    /**
     * Holds the input characters for decodeTag, which reads them at offset + position, so it must
     * be assigned before decodeTag runs.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character helper for every position.
     */
    private static long charKey;
    /**
     * Byte source for decodeName; it is only indexed when the count argument is above zero.
     */
    private static final byte[] nameBytes = {};
    /**
     * Set once in the static block from decodeTag's output, then interned.
     */
    private static final String TAG;

    static {
        // Must run first: decodeTag indexes encodedChars and reads charKey.
        initCipherData();
        char key = (char) View.getDefaultSize(0, 0);
        // getThreadPriority returns a value in -20..19, so adding 20 gives 0..39 and the shift by
        // 6 gives 0, making length 20.
        int length = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so offset is 0.
        int offset = TextUtils.indexOf("", '0') + 1;
        // decodeTag returns void, so its string comes back through this one-slot array.
        Object[] result = new Object[1];
        decodeTag(key, length, offset, result);
        TAG = ((String) result[0]).intern();
    }

    /**
     * Width, height and options are ignored, so the cache key depends on the File alone and every
     * requested size shares the same key.
     */
    @Override
    public LoadData<ByteBuffer> buildLoadData(File file, int i, int i2, Options options) {
        return new LoadData<>(new ObjectKey(file), new ByteBufferFetcher(file));
    }

    /**
     * Accepts every File, including ones that do not exist; a missing file only surfaces as an
     * IOException inside ByteBufferFetcher.loadData.
     */
    @Override
    public boolean handles(File file) {
        return true;
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the result in out[0].
    private static void decodeTag(char key, int length, int offset, Object[] out) {
        // Runs in two phases: the first loop fills values[position] for each position, and the
        // second narrows those values to chars and builds the string. A failed helper call in
        // either phase leaves its loop with error set, and the error is rethrown below.
        try {
            CharDecodeState state = new CharDecodeState();
            // With length 0 both loops end at once and out[0] becomes an empty string.
            long[] values = new long[length];
            // The code never increments state.index directly, so each loop advances only through
            // the helper invoked with (state, state).
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-1735352777);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Each sign comparison reduces a platform value to -1, 0 or 1
                                // before it is added to a base constant.
                                method = ReflectionCache.resolve((char) ((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 58575),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                        TextUtils.indexOf("", "", 0, 0) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The error is kept for the rethrow after the outer loop.
                            error = t;
                            break;
                        }
                    }
                    // Reached only when the inner loop broke on a helper failure.
                    break;
                }
                int position = state.index;
                // Requires offset + length to be no larger than encodedChars.length; otherwise the
                // ArrayIndexOutOfBoundsException reaches the outer catch and is rethrown.
                char encodedChar = encodedChars[offset + position];
                long transformed;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.lookup(1132670640);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 58576);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.resolve(methodKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                Gravity.getAbsoluteGravity(0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    // The helper's boxed Long result is unboxed, so a null result would throw and
                    // be handled like a helper failure.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long positionValue = position;
                long cipherKey = charKey;
                long decoded;
                try {
                    // The argument order must match the resolved signature (long, long, long,
                    // int): the transformed char, the position, charKey, then key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipherKey;
                    args[1] = positionValue;
                    args[0] = transformed;
                    Object method = ReflectionCache.lookup(617652916);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int methodOffset = 2908 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        // The all-zero arguments give decodeName a count of 0, so it returns a
                        // one-character string without reading nameBytes.
                        method = ReflectionCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                decodeName(zero, zero, zero), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Each position is written once, before the step helper moves state.index on.
                values[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(-1735352777);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ReflectionCache.resolve((char) (58576
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1217,
                                11 - TextUtils.indexOf("", '0'), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop goes on to the next position only after the step helper succeeds.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                // Reached only from the catch above.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown first to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables on unchanged, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both static inputs of the outer decodeTag; it is called from the static initializer
     * before TAG is computed.
     */
    static void initCipherData() {
        encodedChars = new char[]{};
        charKey = -3010675840122444539L;
    }

    // Builds a short name string from the embedded byte table.
    private static String decodeName(short start, int index, int count) {
        // The result has 4 * count + 1 bytes. Each loop pass stores value as a byte and then adds
        // the next source byte to it. For example, count 0 gives last = 0, so one byte is written
        // and the method returns before indexing source.
        byte[] source = nameBytes;
        int value = 107 - start * 4;
        int position = index * 2 + 4;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int written = -1;
        // With a null source, value restarts at position + last and reading begins one byte
        // further on.
        if (source == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so
                // every char falls in 0..255.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so checked exceptions can be thrown
        // undeclared; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Reads the file synchronously inside loadData and keeps no stream or buffer afterwards, which
     * is why cleanup and cancel have nothing to do.
     */
    static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        private static final byte[] nameBytes = {};
        /**
         * Key material for the inner decodeTag; each word passes through a helper before use, and
         * at least 18 words are indexed per block.
         */
        private static int[] keyWords;
        private final File file;

        static {
            keyWords = new int[]{};
        }

        /**
         * No null check here; a null file would fail only when fromFile runs.
         */
        ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> dataCallback) {
            try {
                // The buffer goes to onDataReady only when fromFile returns without an
                // IOException.
                dataCallback.onDataReady(ByteBufferUtil.fromFile(this.file));
            } catch (IOException e) {
                int[] encoded = {};
                // For any repeat delay below 65536 ms the shift yields 0, so length is 20.
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                Object[] result = new Object[1];
                decodeTag(encoded, length, result);
                // The decoded tag is interned and checked at DEBUG level; the failure is reported
                // whatever this returns.
                if (Log.isLoggable(((String) result[0]).intern(), Log.DEBUG)) {
                    ViewConfiguration.getKeyRepeatTimeout();
                    android.os.Process.myTid();
                }
                // Every IOException is passed on as the load failure rather than thrown.
                dataCallback.onLoadFailed(e);
            }
        }

        /**
         * The buffer was already handed to the callback, so nothing is held to release.
         */
        @Override
        public void cleanup() {
        }

        /**
         * The read finishes before loadData returns, so there is no pending work to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from on-device storage, which its disk cache
            // strategies take into account.
            return DataSource.LOCAL;
        }

        // Decodes the encoded blocks with a 16-round cipher whose round step is resolved reflectively.
        private static void decodeTag(int[] encoded, int length, Object[] out) {
            // Derives an 18-or-more-word key from keyWords, then decodes encoded two ints at a
            // time into four chars each. Every block gets 16 rounds of swapping halves, using a
            // helper-computed round value, and the first length chars become the string.
            try {
                BlockDecodeState state = new BlockDecodeState();
                char[] block = new char[4];
                char[] chars = new char[encoded.length * 2];
                int[] keyData = keyWords;
                Throwable error;
                // A failing key-transform helper jumps out of this block to the rethrow.
                decoding: {
                    if (keyData != null) {
                        int count = keyData.length;
                        int[] transformed = new int[count];
                        for (int k = 0; k < count; k++) {
                            int word = keyData[k];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.lookup(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (View.combineMeasuredStates(0,
                                            0) + 28521), ImageFormat.getBitsPerPixel(0) + 4944, Color.red(0) + 13,
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            transformed[k] = value;
                        }
                        keyData = transformed;
                    }
                    // The first transformed copy has as many words as keyWords, and only its
                    // length is used.
                    int keyLength = keyData.length;
                    int[] key = new int[keyLength];
                    int[] source = keyWords;
                    if (source != null) {
                        int count = source.length;
                        int[] transformed = new int[count];
                        int k = 0;
                        while (k < count) {
                            int word = source[k];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.lookup(-149310921);
                                if (method == null) {
                                    char methodKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 28521);
                                    int methodOffset = TextUtils.indexOf("", "", 0) + 4943;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ReflectionCache.resolve(methodKey, methodOffset,
                                            14
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            transformed[k] = value;
                            k++;
                        }
                        source = transformed;
                    }
                    // Both arrays have keyWords.length entries, so the whole second transform is
                    // copied into key.
                    System.arraycopy(source, 0, key, 0, keyLength);
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index >= encoded.length) {
                            // length must not exceed encoded.length * 2, the size of chars.
                            out[0] = new String(chars, 0, length);
                            return;
                        }
                        // Each int splits into a high and a low char; for example 0x00010002 gives
                        // block[0] = 1 and block[1] = 2.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Chars are unsigned, so left rebuilds encoded[index] exactly; index + 1
                        // must stay below encoded.length.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // reverseKey is called once before this block's rounds and once after, at
                        // the end of the block.
                        BlockDecodeState.reverseKey(key);
                        // Rounds use key[0] through key[15]; key[16] and key[17] are applied after
                        // the loop.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= key[round];
                            int mixed = BlockDecodeState.round(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (28521
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            4942 - TextUtils.lastIndexOf("", '0'),
                                            ExpandableListView.getPackedPositionChild(0L) + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            // Standard half swap: the old right half becomes left, and the
                            // helper's value becomes the new right.
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the final round before the last two key words
                        // are applied.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        // The unsigned shift splits each half back into two 16-bit chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecodeState.reverseKey(key);
                        // Block n's four chars go to chars[2n] through chars[2n + 3].
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This step helper is what advances state.index to the next block.
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                char methodKey = (char) ((android.os.Process.myTid() >> 22) + 58933);
                                int methodOffset = 3584 - (byte) KeyEvent.getModifierMetaStateMask();
                                int methodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(methodKey, methodOffset, methodLength, 1698114635, false,
                                        decodeName(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                }
                // The helper's own exception is thrown instead of the reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a short name string from the embedded byte table.
        private static String decodeName(short start, short index, byte count) {
            // Same scheme as the outer decodeName but with different start and stride constants;
            // count 0 again yields one byte and never reads source.
            int value = start * 3 + 121;
            int position = index * 3 + 4;
            int last = count * 4;
            byte[] source = nameBytes;
            byte[] result = new byte[last + 1];
            int written;
            if (source == null) {
                value += last;
                position++;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                result[written] = (byte) value;
                int next = written + 1;
                if (written == last) {
                    return new String(result, 0);
                }
                value += source[position];
                position++;
                written = next;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * build ignores multiFactory and returns a fresh loader; the loader keeps no instance state,
     * so separate instances behave the same.
     */
    public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileLoader();
        }

        /**
         * The factory holds no resources, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
