/*
 * Applies only to a front-facing camera on one device model. load() checks the model through
 * isPixel8() and then requires LENS_FACING to equal 0, which is LENS_FACING_FRONT. isPixel8()
 * rebuilds the model name with decode() and compares it with Build.MODEL, ignoring case. decode()
 * offsets each encoded char by a base and passes it through a MethodCache helper with cipherKey.
 * It then rotates the result left, optionally reverses it, and returns it in a one-element array.
 * The counter and toggle fields are static state stepped modulo 128.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.ShiftCipherState;

/**
 * Quirk whose static load() needs the camera's characteristics as well as Build fields.
 */
public class TemporalNoiseQuirk implements CaptureIntentPreviewQuirk {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int checkCounter;
    private static int checkToggle;
    /**
     * Passed unchanged as the second argument of the per-character helper.
     */
    private static int cipherKey;

    static {
        NAME_SEED = 124;
        decodeCounter = 0;
        decodeToggle = 1;
        checkCounter = 0;
        checkToggle = 1;
        cipherKey = 2032332457;
    }

    /**
     * The model check comes first, so the camera characteristics are read only for a matching
     * device.
     */
    static boolean load(CameraCharacteristicsCompat compat) {
        int ignored = 2 % 2;
        int step = checkToggle + 9;
        checkCounter = step % 128;
        int parity = step % 2;
        boolean isMatch = true;
        if (parity != 0) {
            boolean pixel8 = isPixel8();
            int trap = 84 / 0;
            if (!pixel8) {
                return false;
            }
        } else if (!isPixel8()) {
            return false;
        }
        // LENS_FACING 0 is CameraCharacteristics.LENS_FACING_FRONT, so back and external cameras
        // get false.
        if (compat.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            int nextStep = checkCounter + 3;
            checkToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return isMatch;
        }
        return false;
    }

    /**
     * Decodes a 7-char model name and compares it with Build.MODEL, ignoring case.
     */
    private static boolean isPixel8() {
        int ignored = 2 % 2;
        int step = checkToggle + 119;
        checkCounter = step % 128;
        int parity = step % 2;
        char[] modelChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time in milliseconds is not negative, so the comparison with -1 yields 1 and
        // base is 116 - 1 = 115.
        int base = 116 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // Color.blue(0) is 0, so the length is 7.
        int length = Color.blue(0) + 7;
        // Packed position 0 has group 0, so the rotation is 1.
        int rotation = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] model = new Object[1];
        // reverse is false, so only the one-step left rotation follows the per-character decoding.
        decode(false, modelChars, base, length, rotation, model);
        boolean equalsIgnoreCase = ((String) model[0]).intern().equalsIgnoreCase(Build.MODEL);
        int nextStep = checkToggle + 37;
        checkCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return equalsIgnoreCase;
    }

    // Decodes an encoded string; the result is written to result[0].
    private static void decode(boolean reverse, char[] encoded, int base, int length, int rotation,
            Object[] result) {
        try {
            int ignored = 2 % 2;
            ShiftCipherState state = new ShiftCipherState();
            char[] chars = new char[length];
            // Nothing here increments state.index; each pass depends on the helper called with
            // state twice to move it forward.
            state.index = 0;
            int entryStep = decodeCounter + 63;
            decodeToggle = entryStep % 128;
            int entryParity = entryStep % 2;
            Throwable failure;
            decoding: while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation: copy[rotation..length-1] moves to the front and
                    // copy[0..rotation-1] to the end, so c0 c1 ... c6 with rotation 1 becomes c1
                    // ... c6 c0. rotation must not exceed length, since the copy lengths would go
                    // negative.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Reversal writes chars[length - 1 - i] to reversed[i], so index 0 takes the
                    // last char; the reversed array then replaces chars.
                    if (reverse) {
                        int reverseStep = decodeToggle + 1;
                        decodeCounter = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int loopStep = decodeToggle + 41;
                            decodeCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char resolveKey = (char) ((android.os.Process.myPid() >> 22) + 55686);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int resolveStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2349;
                                    int resolveLength = 45 - TextUtils.indexOf("", "", 0, 0);
                                    byte seedByte = (byte) 0;
                                    byte factorByte = (byte) seedByte;
                                    method = MethodCache.resolve(resolveKey, resolveStart, resolveLength, 955972656,
                                            false, decodeName(seedByte, factorByte, (byte) factorByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.index];
                // Each encoded char is shifted up by base before the helper sees it; with base
                // 115, an encoded 3 becomes 118.
                chars[state.index] = (char) (base + state.current);
                int position = state.index;
                char current = chars[position];
                int key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The char is passed as an int code along with cipherKey to fit the (int, int)
                    // signature, and the helper returns the decoded char.
                    args[0] = (int) current;
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        char resolveKey = (char) (3617 - AndroidCharacter.getMirror('0'));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.resolve(resolveKey,
                                1230
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                View.combineMeasuredStates(0, 0) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        // getPackedPositionChild(0L) is -1 for a group position, so the key is
                        // 55686, the same key the reversal path gets from a process ID shift of 0.
                        char resolveKey = (char) (55685 - ExpandableListView.getPackedPositionChild(0L));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int resolveStart = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 2350;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int resolveLength = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte seedByte = (byte) 0;
                        byte factorByte = (byte) seedByte;
                        method = MethodCache.resolve(resolveKey, resolveStart, resolveLength, 955972656, false,
                                decodeName(seedByte, factorByte, (byte) factorByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke so the helper's own
            // exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws any Throwable unchecked, so decode needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds lengthFactor * 3 + 1 bytes: the first is seed * 4 + 106, and each later one adds the
     * next NAME_BYTES entry, starting at index 4 - offsetFactor * 2. decode passes zeros, giving
     * one byte of value 106 and returning before NAME_BYTES is read.
     */
    private static String decodeName(byte offsetFactor, short lengthFactor, short seed) {
        int length = lengthFactor * 3 + 1;
        int value = seed * 4 + 106;
        byte[] source = NAME_BYTES;
        int sourceIndex = 4 - offsetFactor * 2;
        byte[] out = new byte[length];
        int outIndex;
        if (source == null) {
            int previous = sourceIndex;
            sourceIndex++;
            value = previous + length;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int nextIndex = outIndex + 1;
            out[outIndex] = (byte) value;
            if (nextIndex == length) {
                return new String(out, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
            outIndex = nextIndex;
        }
    }

    /**
     * The erased generic cast lets any Throwable, checked or not, escape unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
