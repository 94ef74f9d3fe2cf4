/*
 * Wraps another zzdj and hands out its zza() result lazily: the first call computes it, and later
 * calls reuse it. The shared state is the volatile flag zzb and the field zzc. zza() checks the
 * flag without locking and checks it again under the instance lock, so the delegate runs at most
 * once even when threads race. toString builds its text from prefixes produced by decode. decode
 * runs a pair-wise round cipher whose steps are methods fetched through MethodCache, one of them
 * named by buildName.
 */
package com.google.android.gms.internal.auth;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import guard.BlockCursor;
import guard.MethodCache;

// Memoizing supplier: asks the delegate once and caches the result.
final class zzdk implements Serializable, zzdj {
    /**
     * Difference table read by buildName: each byte is subtracted from the running value to give
     * the next output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeTick;
    private static int decodeTock;
    private static int tick;
    private static int tock;
    /**
     * k0 to k3 are the 16-bit round keys mixed into the two halves of every decode round; the
     * static block sets them and nothing here changes them.
     */
    private static char k2;
    private static char k3;
    private static char k0;
    private static char k1;
    /**
     * Both zzb and zzc are transient, so an instance restored by Java serialization starts
     * uncomputed and calls the delegate again. zzb is set only after zzc holds the result.
     */
    transient volatile boolean zzb;
    @CheckForNull
    transient Object zzc;
    /**
     * The wrapped supplier, kept after the value is cached so toString can still show it while zzb
     * is false.
     */
    final zzdj zza;

    static {
        NAME_SEED = 209;
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        k2 = '\u28c9';
        k3 = '\u4111';
        k0 = '\ud0a4';
        k1 = '\u7da8';
    }

    /**
     * Once computed, the cached value is wrapped in a decoded prefix and '>'; otherwise the
     * delegate's own text is used. Either form is then wrapped in a second decoded prefix and ')'.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = tick + 83;
        tock = next % 128;
        int parity = next % 2;
        Object shown;
        if (zzb) {
            String valueText = String.valueOf(zzc);
            char[] encoded = {};
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            // intern() lets repeated calls share one String instance for the prefix.
            String prefix = ((String) result[0]).intern();
            shown = new StringBuilder(prefix).append(valueText).append(">").toString();
        } else {
            shown = zza;
            int step = tick + 113;
            tock = step % 128;
            int stepParity = step % 2;
        }
        String shownText = shown.toString();
        char[] encoded = {};
        int length = 18 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(shownText).append(")").toString();
        int last = tock + 55;
        tick = last % 128;
        int lastParity = last % 2;
        return text;
    }

    /**
     * If the delegate throws, zzb stays false, so a later call retries the delegate instead of
     * returning a stale null.
     */
    @Override
    public final Object zza() {
        if (!zzb) {
            synchronized (this) {
                if (!zzb) {
                    // zzc is written before the volatile write to zzb, so any thread that reads
                    // zzb as true also sees the stored value.
                    Object value = zzc = zza.zza();
                    zzb = true;
                    return value;
                }
            }
        }
        return zzc;
    }

    // Deciphers pairs of chars in sixteen rounds; each round half runs through a reflectively loaded method.
    private static void decode(char[] encoded, int length, Object[] result) {
        // Each outer pass treats encoded[index] and encoded[index + 1] as a left/right pair, so
        // encoded must have an even length.
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            int next = decodeTock + 39;
            decodeTick = next % 128;
            int parity = next % 2;
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each round. As an int it is 17721
                // after the first round and -22782 after the second.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        // A round first updates the right half from the left half, then the left
                        // half from the new right half, both through the same four-int method.
                        if (round < 16) {
                            int step = decodeTock + 65;
                            decodeTick = step % 128;
                            int stepParity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java gives + priority over ^, so this is (left + sum) XOR ((left <<
                            // 4) + key part). The key part is k0 XOR the long constant, cut to its
                            // low 16 bits by the int and char casts.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (k0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = k1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // MethodCache.get is tried first. Only on a miss is the method
                                // loaded, with a key, offset and length built from framework calls
                                // and a name from buildName.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char loadKey = (char) (TextUtils.indexOf("", "") + 29672);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int loadOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2085;
                                    int loadLength = 17 - View.resolveSizeAndState(0, 0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = MethodCache.load(loadKey, loadOffset, loadLength, 210166017,
                                            false, buildName(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException. The catch saves it so the code after
                                // the labelled block can rethrow it.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            // The new right half is stored before the left half is computed,
                            // because the second step mixes from it.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (k2 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = k3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char loadKey = (char) ((android.os.Process.myTid() >> 22) + 29672);
                                    int loadOffset = Drawable.resolveOpacity(0, 0) + 2086;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int loadLength = 18 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = MethodCache.load(loadKey, loadOffset, loadLength, 210166017,
                                            false, buildName(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair goes to the same index in the output. Nothing
                        // in this method changes cursor.index, so ending the outer loop depends on
                        // the call below moving it forward.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                char loadKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int loadOffset = TextUtils.getOffsetBefore("", 0) + 1202;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.load(loadKey, loadOffset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for this pair and returns to the outer while
                            // check.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only after a reflective call failed. The target's own exception is
                    // rethrown in preference to its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed decoded.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            // rethrowUnchecked lets any Throwable, checked or not, leave this method, which
            // declares no throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * No null check: a null delegate fails with NullPointerException on the first zza() or
     * toString call.
     */
    zzdk(zzdj zza) {
        this.zza = zza;
    }

    // Builds a method name from the running differences stored in NAME_BYTES.
    private static String buildName(int valueBase, int readBase, int lengthBase) {
        // With all arguments 0, as both call sites pass, readIndex is 4, value is 111 and last is
        // 0. The loop writes the single byte 111 and returns before reading source. A larger
        // lengthBase reads 2 * lengthBase bytes from index 4 onward.
        int readIndex = readBase * 4 + 4;
        int value = valueBase * 4 + 111;
        int last = lengthBase * 2;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[last + 1];
        int writeIndex = -1;
        if (source == null) {
            int previousIndex = readIndex;
            readIndex++;
            value = previousIndex + -last;
        }
        while (true) {
            writeIndex++;
            out[writeIndex] = (byte) value;
            if (writeIndex == last) {
                // The String(byte[], int) constructor makes each char from the given high byte 0
                // and the unsigned byte value.
                return new String(out, 0);
            }
            byte delta = source[readIndex];
            readIndex++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable is thrown without being
     * declared. The RuntimeException return type only lets callers write throw
     * rethrowUnchecked(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
