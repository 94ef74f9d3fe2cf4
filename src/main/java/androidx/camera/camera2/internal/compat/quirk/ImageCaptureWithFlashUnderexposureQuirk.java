/*
 * Decides whether a camera matches: the lowercased Build.MODEL must be one of six decoded names
 * and the camera must report LENS_FACING 1. The static initializer calls initKeys first, since
 * decode reads the four key fields, then decodes each name from an array of char pairs and trims
 * it to a given length. decode transforms each pair over 16 rounds, getting each half's new value
 * from a helper looked up through MethodResolver, and moves through the input with another helper.
 * The counter and parity fields are static state shared by decode and load.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import runtime.BlockCursor;
import runtime.MethodResolver;

public class ImageCaptureWithFlashUnderexposureQuirk implements UseTorchAsFlashQuirk {
    private static char firstAddKey;
    private static char secondAddKey;
    private static char firstMixKey;
    private static char secondMixKey;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    private static int decodeCounter;
    private static int decodeParity;
    private static int loadCounter;
    private static int loadParity;
    private static int initCounter;
    private static int initParity;
    /**
     * load compares a Locale.US-lowercased Build.MODEL against this list, so an entry holding
     * uppercase letters can never match.
     */
    public static final List<String> BUILD_MODELS;

    static {
        NAME_BASE = 203;
        decodeCounter = 0;
        decodeParity = 1;
        loadCounter = 0;
        loadParity = 1;
        initCounter = 0;
        initParity = 1;
        initKeys();
        // The model names are stored encoded and decoded when the class is loaded.
        char[] encoded0 = {};
        // decode fills whole pairs, so each length trims the decoded buffer to the name and must
        // not exceed its array's length.
        int length0 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        String[] models = new String[6];
        Object[] result0 = new Object[1];
        decode(encoded0, length0, result0);
        models[0] = ((String) result0[0]).intern();
        char[] encoded1 = {};
        int length1 = TextUtils.indexOf("", "", 0, 0) + 8;
        Object[] result1 = new Object[1];
        decode(encoded1, length1, result1);
        models[1] = ((String) result1[0]).intern();
        char[] encoded2 = {};
        int length2 = 8 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        models[2] = ((String) result2[0]).intern();
        char[] encoded3 = {};
        int length3 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        models[3] = ((String) result3[0]).intern();
        char[] encoded4 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
        Object[] result4 = new Object[1];
        decode(encoded4, length4, result4);
        models[4] = ((String) result4[0]).intern();
        char[] encoded5 = {};
        int length5 = Color.green(0) + 9;
        Object[] result5 = new Object[1];
        decode(encoded5, length5, result5);
        models[5] = ((String) result5[0]).intern();
        BUILD_MODELS = Arrays.asList(models);
        int step = initCounter + 109;
        initParity = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns true only for a listed model whose LENS_FACING is 1, the value of
     * CameraCharacteristics.LENS_FACING_BACK; unlisted models return false without reading
     * characteristics.
     */
    static boolean load(CameraCharacteristicsCompat compat) {
        int padding = 2 % 2;
        int step = loadCounter + 115;
        loadParity = step % 128;
        int parity = step % 2;
        boolean contains = BUILD_MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
        boolean positive = true;
        if (contains) {
            int nextStep = loadParity + 35;
            loadCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            if (compat.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                int lastStep = loadCounter + 35;
                loadParity = lastStep % 128;
                int lastParity = lastStep % 2;
                return positive;
            }
        }
        return false;
    }

    // Decodes an obfuscated string two chars at a time into out[0], using reflectively resolved helper methods.
    private static void decode(char[] encoded, int length, Object[] out) {
        // encoded must have even length, since each pass reads index and index + 1, and length
        // must not exceed encoded.length for the final String constructor.
        try {
            int padding = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Nothing in this method changes cursor.index after setting it to 0 except through the
            // helper invoked after the rounds; the loop relies on that call to reach the next
            // pair.
            while (cursor.index < encoded.length) {
                int step = decodeParity + 101;
                decodeCounter = step % 128;
                int parity = step % 2;
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 * 40503 =
                // -589824; it stays an int, never narrowed.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Precedence makes this (left + sum) ^ ((left << 4) + key), since +
                            // binds tighter than ^; the key is XORed with the constant then
                            // narrowed, so only its low 16 bits count.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both half-updates share this id and the four-int signature, so
                                // one helper serves both halves.
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char resolveChar = (char) (29673 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int resolveStart = Color.argb(0, 0, 0, 0) + 2086;
                                    int resolveCount = Gravity.getAbsoluteGravity(0, 0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(resolveChar, resolveStart, resolveCount, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break failed;
                            }
                            // The new right half is stored before the left update, which reads it;
                            // swapping the order changes the output.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newRight >>> 5;
                            char mixKey2 = secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLeft;
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    char resolveChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29672);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int resolveStart = 2085
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int resolveCount = 17 - Color.green(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(resolveChar, resolveStart, resolveCount, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break failed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves are stored only after all 16 rounds, at the positions they
                        // were read from.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // After a successful call the break leaves the round loop, so the next
                            // pass starts on a new pair with sum reset.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCached(-848670703);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                                        + 1), 1202 - Color.red(0), 15 - TextUtils.lastIndexOf("", '0'), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    }
                    // As for the half-updates, a wrapped helper exception is unwrapped through
                    // getCause before rethrowing.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the string; trailing decoded chars are dropped.
            String s = new String(decoded, 0, length);
            // On the first call decodeParity 1 gives decodeCounter 102 in the loop, finalStep 183
            // is odd, the string is stored, and decodeParity becomes 55.
            int finalStep = decodeCounter + 81;
            decodeParity = finalStep % 128;
            if (finalStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = s;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the two add keys and two mix keys read in every round; the static initializer calls it
     * before the first decode.
     */
    static void initKeys() {
        secondAddKey = '\ucb8b';
        secondMixKey = '\u61fd';
        firstAddKey = '\u1964';
        firstMixKey = '\u0411';
    }

    // Builds a string from NAME_DATA for method resolution.
    private static String buildName(int lengthSeed, byte valueSeed, short positionSeed) {
        // Called with all seeds 0: scaled is 0, bytes has length 1 and last is 0, so value 111 is
        // stored once and the method returns before reading NAME_DATA.
        int scaled = lengthSeed * 4;
        byte[] data = NAME_DATA;
        int position = 4 - positionSeed * 3;
        int value = 111 - valueSeed * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            value = last + -position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte next = data[position];
            written++;
            value += -next;
            position++;
        }
    }

    /**
     * The erased cast passes the original throwable through without wrapping, so decode needs no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
