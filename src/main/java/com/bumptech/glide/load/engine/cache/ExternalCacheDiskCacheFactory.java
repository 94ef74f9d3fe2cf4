/*
 * Builds a disk LRU cache factory whose cache lives under the app's external cache directory.
 * Every constructor funnels into the three-argument one, which hands the parent a directory getter
 * that resolves the directory only when asked, plus a byte limit. The two shorter constructors get
 * their cache name from decode, a character-by-character routine driven by key and state arrays.
 * It calls helper methods fetched through MethodResolver.cachedMethod, or through resolveMethod
 * when that returns null. The static stateIndex and stateSeed counters are shared by all decode
 * calls and are advanced on each pass.
 */
package com.bumptech.glide.load.engine.cache;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;

import support.CharCipherState;
import support.MethodResolver;

/**
 * Final, so callers can only change the cache through the constructor arguments: the directory
 * name and the size limit.
 */
@Deprecated
public final class ExternalCacheDiskCacheFactory extends DiskLruCacheFactory {
    /**
     * Branch counter that decode sets from stateSeed plus 81, modulo 128, for each character; from
     * the initial seed 1 it is first set from stateSeed 101, giving (101 + 81) % 128 = 54.
     */
    private static int stateIndex = 0;
    /**
     * Set by decode to stateIndex plus 101, modulo 128, before the loop; with stateIndex 0 that is
     * 101.
     */
    private static int stateSeed = 1;
    /**
     * The three mask fields are each XORed with one fixed long constant, and the results are
     * folded into every output character in decode.
     */
    private static long maskLong = -8969575562434364616L;
    private static int maskInt = -1572525802;
    private static char maskChar = 15160;
    private static final int encodedSeed = 91;
    /**
     * Byte table read by decodeName and, for its first entry, by decode when a helper has to be
     * resolved.
     */
    private static final byte[] encodedBytes = {};

    /**
     * 262144000 bytes is 250 × 1024 × 1024, a 250 MiB limit.
     */
    public ExternalCacheDiskCacheFactory(final Context context) {
        this(context, cacheNameFromPid(), 262144000);
    }

    /**
     * Keeps the caller's size but takes the directory name from cacheNameFromColor.
     */
    public ExternalCacheDiskCacheFactory(final Context context, int diskCacheSizeBytes) {
        this(context, cacheNameFromColor(), diskCacheSizeBytes);
    }

    public ExternalCacheDiskCacheFactory(
            final Context context, final String diskCacheName, int diskCacheSizeBytes) {
        // The getter runs each time the parent asks for the directory, so the external storage
        // state is checked then, not at construction.
        super(
                new CacheDirectoryGetter() {
                    @Override
                    public File getCacheDirectory() {
                        // Android returns null here when shared storage is not available; the
                        // getter then returns null instead of building a path.
                        File cacheDirectory = context.getExternalCacheDir();
                        if (cacheDirectory == null) {
                            return null;
                        }
                        // A null name means the external cache root itself is used, with no
                        // subdirectory.
                        if (diskCacheName != null) {
                            return new File(cacheDirectory, diskCacheName);
                        }

                        return cacheDirectory;
                    }
                },
                diskCacheSizeBytes);
    }

    /**
     * Shifting myPid() right by 22 gives 0 for any pid below 4194304, and getMaxKeyCode() >> 16
     * gives 0 for any code below 65536; the decoded name is interned, so repeated calls share one
     * String instance.
     */
    private static String cacheNameFromPid() {
        char[] data = {};
        int len = data.length;
        char[] block = new char[len];
        char[] state = new char[len];
        // decode returns void, so this one-slot array carries the decoded string back.
        Object[] out = new Object[1];
        decode(
                android.os.Process.myPid() >> 22, data, (char) (KeyEvent.getMaxKeyCode() >> 16), block, state,
                out);
        return ((String) out[0]).intern();
    }

    private static String cacheNameFromColor() {
        char[] data = {};
        int len = data.length;
        char[] block = new char[len];
        char[] state = new char[len];
        Object[] out = new Object[1];
        // Color.red(0) is 0, and getKeyRepeatTimeout() >> 16 is 0 for any timeout under 65536 ms.
        decode(
                Color.red(0), data, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), block, state,
                out);
        return ((String) out[0]).intern();
    }

    // Decodes the obfuscated characters in data and stores the resulting string in out[0].
    private static void decode(
            int in, char[] data, char rd, char[] block, char[] state, Object[] out) {
        // Any Throwable, checked or not, is passed out through rethrow, so callers need no throws
        // clause.
        try {
            int i = 2 % 2;
            CharCipherState cipherState = new CharCipherState();
            int blockLength = block.length;
            // decode works on copies, so the caller's block and state arrays keep their values
            // while the copies are changed per character.
            char[] blockCopy = new char[blockLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(block, 0, blockCopy, 0, blockLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            // The copies need at least one key element here, three state elements for the next
            // line, and four key elements for the index % 4 lookups below.
            blockCopy[0] ^= rd;
            stateCopy[2] += (char) in;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            cipherState.index = 0;
            int branch = stateIndex + 101;
            stateSeed = branch % 128;
            int branchParity = branch % 2;
            // The character index lives in cipherState rather than a local, because every helper
            // is passed cipherState.
            while (cipherState.index < dataLength) {
                int loopBranch = stateSeed + 81;
                stateIndex = loopBranch % 128;
                int loopParity = loopBranch % 2;
                Throwable failure;
                // Each of the three helper calls stores its Throwable in failure and breaks out of
                // this block; a character that completes instead reaches the continue at the end.
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cipherState};
                        Object method = MethodResolver.cachedMethod(26177191);
                        if (method == null) {
                            char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 3570);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Each sign ternary folds a platform value to -1, 0 or 1; for example,
                            // a positive elapsedRealtime gives 25 - 1 = 24.
                            method = MethodResolver.resolveMethod(seed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // The first helper returns the index that selects the state character
                        // below.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {cipherState};
                        Object secondMethod = MethodResolver.cachedMethod(-943171047);
                        if (secondMethod == null) {
                            char seed = (char) TextUtils.getTrimmedLength("");
                            int id = 2908 - (android.os.Process.myTid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int count = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte startByte = (byte) (encodedBytes[0] - 1);
                            byte lengthByte = (byte) startByte;
                            secondMethod = MethodResolver.resolveMethod(seed, id, count, -712925557, false,
                                    decodeName(startByte, lengthByte, (byte) lengthByte), new Class[]{Object.class});
                        }
                        // The second helper's result indexes both blockCopy and stateCopy, so it
                        // must stay within both arrays.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Key characters cycle through the first four slots; index 5 reads
                    // blockCopy[1].
                    int keyProduct = blockCopy[cipherState.index % 4] * 32718;
                    char stateChar = stateCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = keyProduct;
                        args[0] = cipherState;
                        Object method = MethodResolver.cachedMethod(-283586042);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (android.os.Process.getGidForName("")
                                    + 62716), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 716,
                                    73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixProduct = blockCopy[secondIndex] * 32718;
                    char mixChar = stateCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object method = MethodResolver.cachedMethod(1975770237);
                        if (method == null) {
                            char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int id = 2233 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int count = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte startByte = (byte) encodedBytes[0];
                            byte lengthByte = (byte) (startByte - 1);
                            method = MethodResolver.resolveMethod(seed, id, count, 1737103599, false,
                                    decodeName(startByte, lengthByte, (byte) lengthByte), new Class[]{int.class, int.class});
                        }
                        // This helper returns a Character that is unboxed and becomes the new
                        // state character.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing back the state and key characters makes each later output character
                    // depend on the earlier ones.
                    stateCopy[secondIndex] = mixed;
                    blockCopy[secondIndex] = cipherState.value;
                    int position = cipherState.index;
                    char dataChar = data[cipherState.index];
                    // Output character = key char XOR input char XOR the three masked values,
                    // narrowed to 16 bits by the char cast.
                    result[position] = (char) (int) (blockCopy[secondIndex] ^ dataChar ^ (maskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                    cipherState.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when there is one, making the helper's own exception surface.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result has exactly data.length characters.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(byte startByte, byte lengthByte, int offset) {
        byte[] table = encodedBytes;
        // Output length is 1 - 3 × lengthByte, and last is its final index; for example,
        // lengthByte -2 gives 7 bytes with last 6.
        int tableIndex = 3 - offset * 4;
        int current = startByte * 4 + 65;
        int scaledLength = lengthByte * 3;
        byte[] output = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            position = 0;
            current += last;
        } else {
            position = 0;
        }
        // Each byte is the previous byte plus the next table entry, a running sum that starts at
        // startByte × 4 + 65.
        while (true) {
            tableIndex++;
            // The byte is stored before the end test, so the position equal to last is written
            // too.
            output[position] = (byte) current;
            if (position == last) {
                // This String constructor takes a high byte, here 0, so each character is the
                // byte's unsigned value.
                return new String(output, 0);
            }
            position++;
            current += table[tableIndex];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without
     * being declared; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
