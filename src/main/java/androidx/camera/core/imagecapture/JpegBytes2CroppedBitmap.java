/*
 * Turns a packet of JPEG bytes into a packet holding a bitmap cut to that packet's crop rectangle.
 * The typed apply decodes only the crop region with BitmapRegionDecoder, then builds a packet
 * whose crop rect covers the whole new bitmap and whose sensor-to-buffer transform is shifted by
 * the crop. If the decoder cannot be created, an ImageCaptureException is raised whose message
 * comes from decryptString, a 16-round block routine over the static key table whose per-key and
 * per-round steps are methods fetched through MethodLoader. The static counters are rewritten as a
 * side effect of each call and are shared by all methods.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import runtime.MethodLoader;
import runtime.ShuffleState;

final class JpegBytes2CroppedBitmap implements Operation {
    private static final byte[] encodedBytes = {};
    private static final int blockSize;
    private static int activeCursor;
    private static int savedCursor;
    private static int branchCounter;
    private static int branchState;
    /**
     * Key table for decryptString; when non-null, each entry is passed through a reflected
     * int-to-int method before use, so the raw values are never used directly as round keys.
     */
    private static int[] keyWords;

    /**
     * Untyped entry point of Operation: casts the argument to Packet and delegates to the typed
     * apply, so a non-Packet argument fails with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        int i = 2 % 2;
        // The modulo 128 keeps branchState within 0 to 127 whatever the previous counter value
        // was.
        int i2 = branchCounter + 57;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Packet<Bitmap> apply = apply((Packet) obj);
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        return apply;
    }

    JpegBytes2CroppedBitmap() {
    }

    /**
     * Requires the input packet to carry Exif data, because requireNonNull throws
     * NullPointerException otherwise; rotation and the capture result are passed through
     * unchanged.
     */
    public Packet<Bitmap> apply(Packet<byte[]> inputPacket) {
        int i = 2 % 2;
        // The crop is read once and used twice, for decoding and for updating the transform, so
        // both describe the same region.
        Rect cropRect = inputPacket.getCropRect();
        Bitmap createCroppedBitmap = createCroppedBitmap(inputPacket.getData(), cropRect);
        // Since the bitmap already is the crop, its new crop rect starts at the origin: a crop of
        // (100, 50, 740, 530) gives a 640x480 bitmap and a crop rect of (0, 0, 640, 480), while
        // the transform is updated with the original rect so sensor coordinates still map onto the
        // smaller buffer.
        Packet<Bitmap> of = Packet.of(createCroppedBitmap, Objects.requireNonNull(inputPacket.getExif()), new Rect(0, 0, createCroppedBitmap.getWidth(), createCroppedBitmap.getHeight()), inputPacket.getRotationDegrees(), TransformUtils.updateSensorToBufferTransform(inputPacket.getSensorToBufferTransform(), cropRect), inputPacket.getCameraCaptureResult());
        int i2 = branchState + 49;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return of;
    }

    /**
     * Decodes just the pixels inside rect rather than the full image, so memory scales with the
     * crop size rather than the sensor size.
     */
    private Bitmap createCroppedBitmap(byte[] jpegBytes, Rect rect) {
        try {
            int i = 2 % 2;
            BitmapRegionDecoder bitmapRegionDecoder;
            try {
                bitmapRegionDecoder = BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.length, false);
            } catch (IOException e) {
                Object[] message = new Object[1];
                decryptString(new int[0], (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22, message);
                // Error code 1 marks a decode failure, and the IOException is kept as the cause so
                // the original decoder error stays visible.
                throw new ImageCaptureException(1, ((String) message[0]).intern(), e);
            }
            // Default Options are used, so the region is decoded at full resolution with no
            // sampling.
            Bitmap decodeRegion = bitmapRegionDecoder.decodeRegion(rect, new BitmapFactory.Options());
            int i2 = branchState + 121;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return decodeRegion;
        } catch (Throwable th) {
            // Passing everything through rethrow lets ImageCaptureException, a checked exception,
            // leave this method unwrapped.
            throw rethrow(th);
        }
    }

    // Decodes an encoded string; the key transform and round steps are resolved through reflection.
    private static void decryptString(int[] encoded, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // Each pair of input ints forms one block of four 16-bit chars, which is why chars is
            // twice as long as encoded.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyWords;
            if (keys != null) {
                int i2 = activeCursor + 47;
                savedCursor = i2 % 128;
                int i3 = i2 % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int keyValue;
                    try {
                        Object[] args = {Integer.valueOf(keys[k])};
                        Object method = MethodLoader.cachedMethod(-149310921);
                        if (method == null) {
                            method = MethodLoader.loadMethod((char) (Process.getGidForName("") + 28522), 4943 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0) + 13, -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        // Reflection wraps failures in InvocationTargetException; the catch
                        // rethrows the underlying cause when there is one, so callers see the real
                        // exception.
                        keyValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[k] = keyValue;
                }
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            // The round loop reads indices 0 through 17, so the key table must hold at least 18
            // entries whenever encoded is non-empty.
            int[] roundKeys = new int[keyLength];
            int[] sourceKeys = keyWords;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int keyValue;
                    try {
                        Object[] args = {Integer.valueOf(sourceKeys[k])};
                        Object method = MethodLoader.cachedMethod(-149310921);
                        if (method == null) {
                            char id = (char) (View.resolveSizeAndState(0, 0, 0) + 28521);
                            int offset = 4943 - KeyEvent.normalizeMetaState(0);
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            method = MethodLoader.loadMethod(id, offset, 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        keyValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[k] = keyValue;
                }
                int i8 = savedCursor + 61;
                activeCursor = i8 % 128;
                if (i8 % 2 != 0) {
                    int i9 = 3 % 3;
                }
                sourceKeys = decodedKeys;
            }
            // Only keyLength entries are copied, matching the length of the first decoded key
            // array.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            state.shuffleIndex = 0;
            // The loop body never advances shuffleIndex itself; it ends only because the reflected
            // method called at the end of each block changes it through the shared state.
            while (state.shuffleIndex < encoded.length) {
                int i10 = savedCursor + 3;
                activeCursor = i10 % 128;
                int i11 = i10 % 2;
                // Each int is split into its high and low 16 bits and then rejoined, so an encoded
                // value of 0x00010002 gives chars 1 and 2 and a half-block of (1 << 16) + 2 =
                // 65538.
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                ShuffleState.prepareKeys(roundKeys);
                // Each round XORs the left half with a round key, runs the result through a round
                // function, then swaps halves with the right half becoming the new left.
                for (int round = 0; round < 16; round++) {
                    int i14 = savedCursor + 53;
                    activeCursor = i14 % 128;
                    int i15 = i14 % 2;
                    state.shuffleDepth ^= roundKeys[round];
                    int roundValue = ShuffleState.roundValue(state.shuffleDepth);
                    int intValue;
                    try {
                        Object[] args = {state, Integer.valueOf(roundValue), state, state};
                        Object method = MethodLoader.cachedMethod(-1558170556);
                        if (method == null) {
                            float pointLength = PointF.length(0.0f, 0.0f);
                            method = MethodLoader.loadMethod((char) ((pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 28521), 4943 - (Process.myTid() >> 22), 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                        }
                        intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = intValue;
                }
                // Undoes the swap left by the final round, then XORs the halves with keys 16 and
                // 17, which finishes the block.
                int depth = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = depth;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int finalDepth = state.shuffleDepth;
                int finalEnd = state.shuffleEnd;
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                ShuffleState.prepareKeys(roundKeys);
                // The four output chars go back into the positions matching this block, two chars
                // per input int.
                chars[state.shuffleIndex * 2] = block[0];
                chars[(state.shuffleIndex * 2) + 1] = block[1];
                chars[(state.shuffleIndex * 2) + 2] = block[2];
                chars[(state.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.cachedMethod(2004805849);
                    if (method == null) {
                        char id = (char) (58933 - Color.argb(0, 0, 0, 0));
                        int offset = 3585 - (Process.myTid() >> 22);
                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                        byte b = (byte) 0;
                        method = MethodLoader.loadMethod(id, offset, count, 1698114635, false, buildConstantString(b, b, b), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The decoded chars fill a whole number of blocks, so length trims any padding from
            // the last block.
            String decoded = new String(chars, 0, length);
            int i9 = savedCursor + 113;
            activeCursor = i9 % 128;
            if (i9 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    static {
        // keyWords starts as an empty array, so both key passes in decryptString produce empty
        // arrays unless it is replaced.
        blockSize = 7;
        activeCursor = 0;
        savedCursor = 1;
        branchCounter = 0;
        branchState = 1;
        keyWords = new int[]{};
    }

    /**
     * Builds one byte per step: the first byte is value and each later byte adds the next source
     * byte to the running value; the result has 1 - 4 * i2 bytes, so with all-zero arguments a
     * single byte is stored and the method returns before reading source.
     */
    private static String buildConstantString(int i, int i2, short s) {
        int index = 4 - (i * 4);
        int value = 121 - (s * 3);
        byte[] source = encodedBytes;
        int scaled = i2 * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            value = index + value;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor turns each byte into a char with a zero high byte, with
                // no charset decoding.
                return new String(bytes, 0);
            }
            value += source[index];
            index++;
        }
    }

    /**
     * Because the cast to T is erased, any Throwable, including checked ones, is thrown without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(th) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
