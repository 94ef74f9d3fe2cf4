/*
 * Exposes an ImageView's image matrix as an animatable Property that animators read through get
 * and write through set. The name handed to the superclass is built at construction by
 * decryptName, which passes an int array and a target length to decryptStrings. decryptStrings
 * decodes pairs of ints through sixteen rounds whose steps are found through MethodCache and
 * invoked reflectively, then hands the text back through a one-element array. decodeString builds
 * a byte string by adding steps from encodedData to a running value. sneakyThrow lets checked
 * throwables leave without being declared.
 */
package com.google.android.material.animation;

import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Property;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    /**
     * Step bytes that decodeString adds, one per output byte after the first. Reading starts at
     * index b * 4 + 4.
     */
    private static final byte[] encodedData = {};
    /**
     * decryptStrings reads this array twice, once to size the key array and once to fill the round
     * keys. Each entry passes through a reflectively invoked method before use.
     */
    private static int[] encodedKeys = {};
    /**
     * Every get call reuses this one Matrix, so a caller that keeps the returned object sees its
     * values change on the next read.
     */
    private final Matrix matrix;

    public ImageMatrixProperty() {
        // The name has to exist before the superclass constructor runs, so it comes from a static
        // call placed inside the super arguments.
        super(Matrix.class, decryptName());
        this.matrix = new Matrix();
    }

    private static String decryptName() {
        int[] encoded = {};
        // The key repeat timeout is shifted right by 16, so any timeout below 65536 adds nothing
        // and the length stays 19.
        int length = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] results = new Object[1];
        decryptStrings(encoded, length, results);
        // Interning means equal names share one String instance.
        return ((String) results[0]).intern();
    }

    public void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    public Matrix get(ImageView imageView) {
        // The view's matrix values are copied into the owned field instead of returning the view's
        // own object.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    // Decodes pairs of ints as a 16-round block cipher; the round steps are resolved reflectively.
    private static void decryptStrings(int[] encoded, int length, Object[] results) {
        try {
            CipherState shuffleMode = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so this buffer holds encoded.length * 2 chars. Only the
            // first length of them go into the final String.
            char[] result = new char[encoded.length * 2];
            int[] keys = encodedKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int inp = keys[i];
                    try {
                        Object[] args = {inp};
                        // If the cache has no entry under this key, resolveMethod is called with
                        // arguments that each mix a constant with a platform call.
                        Object method = MethodCache.getCachedMethod(-149310921);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (Long.signum(SystemClock.uptimeMillis()) + 28520), 4943 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        decodedKeys[i] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th) {
                        // Reflection wraps a thrown exception, so its cause is rethrown to surface
                        // the invoked method's own throwable. When there is no cause, the original
                        // is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // After this point only the length of keys is used, to size roundKeys.
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = encodedKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedSourceKeys = new int[sourceCount];
                for (int i2 = 0; i2 < sourceCount; i2++) {
                    int inp2 = sourceKeys[i2];
                    try {
                        Object[] args = {inp2};
                        Object method = MethodCache.getCachedMethod(-149310921);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolveMethod((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28521), 4942 - Long.signum(packedPosition), 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        decodedSourceKeys[i2] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                sourceKeys = decodedSourceKeys;
            }
            // Both key arrays come from encodedKeys, so their lengths match and the full decoded
            // set is copied.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            shuffleMode.shuffleIndex = 0;
            while (shuffleMode.shuffleIndex < encoded.length) {
                // Each int is split into a high and a low 16-bit char, then joined again into two
                // 32-bit halves. For 0x00410042 the chars are 0x0041 and 0x0042, and (0x41 << 16)
                // + 0x42 gives back 0x00410042, because char widens without a sign.
                block[0] = (char) (encoded[shuffleMode.shuffleIndex] >> 16);
                block[1] = (char) encoded[shuffleMode.shuffleIndex];
                block[2] = (char) (encoded[shuffleMode.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[shuffleMode.shuffleIndex + 1];
                shuffleMode.shuffleDepth = (block[0] << 16) + block[1];
                shuffleMode.shuffleEnd = (block[2] << 16) + block[3];
                // The round keys are permuted in place both before and after each pair is
                // processed.
                CipherState.permuteKeys(roundKeys);
                // Sixteen Feistel-style rounds run here. The left half is XORed with roundKeys[i4]
                // and passed through roundFunction, the reflective step produces the new right
                // half, and the old right half moves to the left. Rounds use keys 0 to 15, and
                // keys 16 and 17 are applied after the loop.
                for (int i4 = 0; i4 < 16; i4++) {
                    shuffleMode.shuffleDepth ^= roundKeys[i4];
                    int roundValue = CipherState.roundFunction(shuffleMode.shuffleDepth);
                    int next;
                    try {
                        Object[] args = {shuffleMode, Integer.valueOf(roundValue), shuffleMode, shuffleMode};
                        Object method = MethodCache.getCachedMethod(-1558170556);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (28521 + View.MeasureSpec.getSize(0)), 16782159 + Color.rgb(0, 0, 0), 14 - Long.signum(SystemClock.elapsedRealtime()), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                        }
                        next = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                    shuffleMode.shuffleEnd = next;
                }
                // The swap cancels the exchange made in the last round, and then the final two
                // keys are XORed into the halves.
                int swap = shuffleMode.shuffleDepth;
                shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                shuffleMode.shuffleEnd = swap;
                shuffleMode.shuffleEnd ^= roundKeys[16];
                shuffleMode.shuffleDepth ^= roundKeys[17];
                // An unsigned shift keeps the high char free of sign bits.
                block[0] = (char) (shuffleMode.shuffleDepth >>> 16);
                block[1] = (char) shuffleMode.shuffleDepth;
                block[2] = (char) (shuffleMode.shuffleEnd >>> 16);
                block[3] = (char) shuffleMode.shuffleEnd;
                CipherState.permuteKeys(roundKeys);
                // Int index k maps to char index 2k, so each pair of ints fills four consecutive
                // chars.
                result[shuffleMode.shuffleIndex * 2] = block[0];
                result[(shuffleMode.shuffleIndex * 2) + 1] = block[1];
                result[(shuffleMode.shuffleIndex * 2) + 2] = block[2];
                result[(shuffleMode.shuffleIndex * 2) + 3] = block[3];
                try {
                    // No other line in this loop changes shuffleIndex, so moving on to the next
                    // pair depends on this call.
                    Object[] args = {shuffleMode, shuffleMode};
                    Object method = MethodCache.getCachedMethod(2004805849);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) (58933 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.normalizeMetaState(0) + 3585, 9 - (ViewConfiguration.getTouchSlop() >> 8), 1698114635, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // Any chars past length are dropped.
            results[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Because sneakyThrow returns a RuntimeException, this call can be written as a throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeString(byte b, byte b2, byte b3) {
        // With b2 = -2, doubled is -4, the output has 5 bytes and last is 4. The loop then stores
        // the start value plus four cumulative steps.
        int i = b * 4 + 4;
        byte[] data = encodedData;
        int doubled = b2 * 2;
        int value = 121 - b3 * 3;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        // A null table moves the start index forward by one and shifts the value by last.
        if (data == null) {
            i++;
            value = last + value;
        }
        int i3 = 0;
        while (true) {
            out[i3] = (byte) value;
            int i4 = i3 + 1;
            if (i3 == last) {
                // This deprecated constructor puts the high byte 0 over each byte masked to 0xff,
                // so each char lies between 0 and 255.
                return new String(out, 0);
            }
            byte step = data[i];
            i++;
            value += step;
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the throwable is thrown unchanged and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
