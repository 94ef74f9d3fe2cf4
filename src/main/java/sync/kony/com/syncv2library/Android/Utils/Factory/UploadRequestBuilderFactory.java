/*
 * Chooses the upload request builder for a syncable object: objects whose metadata shows a
 * hierarchy get a HierarchicalRequestBuilder, and all others get a FlatUploadRequestBuilder after
 * an info log line. The log tag and message fragments are stored encoded and rebuilt at run time
 * by decode, which runs a sixteen-round block cipher over int arrays using round keys derived from
 * keyTable. The static initializer must fill keyTable before it decodes TAG, because decode reads
 * that table. Helper methods are resolved reflectively through MethodLookup, cached by id, and
 * failures are rethrown unchecked via sneakyThrow.
 */
package sync.kony.com.syncv2library.Android.Utils.Factory;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.MethodLookup;
import support.ShuffleMode;

import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders.IUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestBuilders.FlatUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.RequestBuilders.HierarchicalRequestBuilder;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

/**
 * Stateless apart from its static fields, so every method is static and the class is used without
 * instances.
 */
public class UploadRequestBuilderFactory {

    /**
     * Source for decode's round keys; it is null until initKeyTable runs, and decode maps each
     * entry through a reflective call before use.
     */
    private static int[] keyTable;
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    /**
     * The counter, index and flag fields are only ever set to a sum taken modulo 128, so after
     * each update they stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    private static int flagA;
    private static int flagB;
    /**
     * Logging tag for the flat-builder info message, built once in the static initializer.
     */
    private static final String TAG;

    static {
        byteSeed = 216;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        flagA = 0;
        flagB = 1;
        // Must come before the decode call below, since decode copies its round keys from
        // keyTable.
        initKeyTable();
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime is added to 76, so a positive elapsedRealtime gives 77 characters
        // and zero gives 76.
        int charCount = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 76;
        Object[] result = new Object[1];
        decode(encoded, charCount, result);
        // Interned so the tag shares one String instance with equal literals.
        TAG = ((String) result[0]).intern();
        int next = flagA + 77;
        flagB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns a builder bound to the given object, batch and params; the choice depends only on
     * whether a hierarchy exists in the object's metadata.
     */
    public static IUploadRequestBuilder getUploadRequestFactory(ISyncableObject syncableObject, SyncBatch batch, UploadBatchParams ublParams) {
        int unused = 2 % 2;
        int step = indexA + 103;
        indexB = step % 128;
        int parity = step % 2;
        // Hierarchical objects skip logging and go straight to the hierarchical builder.
        if (MetadataUtils.doesHierarchyExistInSyncableObject(syncableObject)) {
            HierarchicalRequestBuilder builder = new HierarchicalRequestBuilder(syncableObject, batch, ublParams);
            int next = indexB + 29;
            indexA = next % 128;
            int nextParity = next % 2;
            return builder;
        } else {
            // For flat objects, an info message is assembled from a decoded prefix, the object's
            // fully qualified name and a decoded suffix.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            int[] prefixEncoded = {};
            // The shifted scroll delay is subtracted from 39; a delay below 65536 shifts to 0,
            // leaving a 39-character prefix.
            int prefixLength = 39 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] prefixResult = new Object[1];
            decode(prefixEncoded, prefixLength, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder message = new StringBuilder(prefix).append(syncableObject.getFullyQualifiedName());
            int[] suffixEncoded = {};
            // makeMeasureSpec(0, 0) packs size 0 with mode UNSPECIFIED, which is 0, so the suffix
            // is 35 characters.
            int suffixLength = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] suffixResult = new Object[1];
            decode(suffixEncoded, suffixLength, suffixResult);
            sharedInstance.logInfo(tag, message.append(((String) suffixResult[0]).intern()).toString());
            // Built after the log call, so the message appears before the builder's constructor
            // runs.
            FlatUploadRequestBuilder flatBuilder = new FlatUploadRequestBuilder(syncableObject, batch, ublParams);
            int next = indexB + 49;
            indexA = next % 128;
            if (next % 2 != 0) {
                int crash = 52 / 0;
            }
            return flatBuilder;
        }
    }

    // Decodes an encoded string block by block with the key table and stores it in out[0].
    private static void decode(int[] encoded, int charCount, Object[] out) {
        // Every Throwable from the body lands in the outer catch and is rethrown unchecked, which
        // is why the method declares no checked exceptions.
        try {
            int unused = 2 % 2;
            ShuffleMode state = new ShuffleMode();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // The first pass maps keyTable through the reflective method only to learn the key
            // count; a failure here exits the labelled block and is rethrown below.
            int[] keys = keyTable;
            Throwable error;
            decoding: {
                if (keys != null) {
                    int step = counterA + 89;
                    counterB = step % 128;
                    int keyCount;
                    int[] mapped;
                    if (step % 2 == 0) {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                    }
                    for (int k = 0; k < keyCount; k++) {
                        int tick = counterB + 19;
                        counterA = tick % 128;
                        int tickParity = tick % 2;
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The Method is fetched from MethodLookup's cache by id and loaded
                            // only on a miss, so later calls reuse it.
                            Object method = MethodLookup.getCached(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (android.os.Process.myPid() >> 22));
                                int offset = 4943 - KeyEvent.getDeadChar(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodLookup.load(c, offset,
                                        13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                // The key count comes from the first pass, and the second pass below supplies the
                // values copied into roundKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.getCached(-149310921);
                            if (method == null) {
                                method = MethodLookup.load((char) (View.resolveSizeAndState(0,
                                        0, 0) + 28521), TextUtils.lastIndexOf("", '0') + 4944,
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflective invoke wraps errors in InvocationTargetException, so the
                            // underlying cause is thrown when present.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                // Copies exactly keyCount mapped keys so roundKeys has the same length as the
                // table.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Runs until state.index reaches encoded.length or a reflective call fails; the
                // failure path breaks out to the rethrow after the labelled block.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = counterA + 95;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        // Each block is two ints split into four 16-bit chars, high half first, so
                        // one int contributes two output chars.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // The four chars are rejoined as two 32-bit halves, left from the first
                        // int and right from the second.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key order is changed before the rounds and again after the block is
                        // written, so each block is processed with the order left by the previous
                        // one.
                        ShuffleMode.permuteKeys(roundKeys);
                        int round = 0;
                        // Sixteen Feistel rounds: XOR the left half with a round key, mix it,
                        // combine it with the other half via the reflective call, then swap
                        // halves.
                        while (round < 16) {
                            int tick = counterA + 117;
                            counterB = tick % 128;
                            int tickParity = tick % 2;
                            state.left ^= roundKeys[round];
                            int mixed = ShuffleMode.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.getCached(-1558170556);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodLookup.load((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
                                            Color.rgb(0, 0, 0) + 16782159, 13 - TextUtils.getOffsetAfter("", 0),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The returned int becomes the new right half, while the old right
                                // half moves to the left.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                            int nextTick = counterB + 7;
                            counterA = nextTick % 128;
                            int nextParity = nextTick % 2;
                        }
                        // Undoes the swap done by the last round, then whitens both halves with
                        // round keys 16 and 17, so at least eighteen round keys are read.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift keeps the sign bit from spreading into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ShuffleMode.permuteKeys(roundKeys);
                        // Output slots are state.index * 2 onward, matching the two chars per
                        // input int that sized the chars array.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // This call runs after every block and receives the shared state; a
                            // failure ends decoding through the rethrow path.
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCached(2004805849);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c = (char) (58934 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int offset = 3585 - Color.argb(0, 0, 0, 0);
                                int size = 9 - KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLookup.load(c, offset, size, 1698114635, false,
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept, so any padding chars from the last
                    // block are dropped.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Reached only after a reflective failure; the wrapped cause is preferred over the
            // reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The call's result is never used, because sneakyThrow itself throws.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table that decode reads; the static initializer calls it before the first decode.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Produces a byte string of 1 - 2 * lengthSeed bytes; each byte after the first is the
     * previous value minus the next encodedBytes entry, starting at index offsetSeed * 4 + 4.
     */
    private static String decodeBytes(int lengthSeed, short valueSeed, short offsetSeed) {
        int position = offsetSeed * 4 + 4;
        byte[] source = encodedBytes;
        int value = valueSeed * 4 + 121;
        int doubled = lengthSeed * 2;
        // With lengthSeed 0 this is a one-byte array and last is 0, so the loop writes one byte
        // and returns without reading source.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // A null source flips the sign of the start value, shifts it by last and skips one
        // position; a non-null source starts at index 0 unchanged.
        if (source == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor places 0 in each char's high byte, so each
                // byte maps directly to one char.
                return new String(bytes, 0);
            }
            index++;
            value = -source[position] + value;
            position++;
        }
    }

    /**
     * The unchecked cast lets the caller's inferred type pass a checked Throwable through without
     * declaring it, so the original exception surfaces unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
