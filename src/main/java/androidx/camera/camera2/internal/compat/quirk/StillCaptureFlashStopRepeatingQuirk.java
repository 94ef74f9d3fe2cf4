/*
 * Decides whether the device matches one manufacturer and a model prefix. The decoded manufacturer
 * must equal Build.MANUFACTURER upper-cased in Locale.US, and Build.MODEL, upper-cased the same
 * way, must start with the decoded prefix. load() decodes the manufacturer first and decodes the
 * prefix only when the manufacturer matches. decode() has XorCipherState.prepare build a working
 * array, XORs each char from index 4 on with one of the first four, rewrites it through
 * MethodCache helpers, and returns the text after the first four chars in a one-element array.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Locale;

import decoder.MethodCache;
import decoder.XorCipherState;

/**
 * Quirk marker with no instance state; whether it applies is decided by the static load().
 */
public class StillCaptureFlashStopRepeatingQuirk implements Quirk {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int checkCounter;
    private static int checkToggle;
    /**
     * XORed with a constant before prepare() and passed unchanged to the per-character helper.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 172;
        decodeCounter = 0;
        decodeToggle = 1;
        checkCounter = 0;
        checkToggle = 1;
        cipherKey = -1408428335199514327L;
    }

    static boolean load() {
        int ignored = 2 % 2;
        int step = checkCounter + 3;
        checkToggle = step % 128;
        int parity = step % 2;
        char[] manufacturerChars = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the manufacturer seed is 0.
        int manufacturerSeed = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        boolean isMatch = true;
        Object[] manufacturer = new Object[1];
        decode(manufacturerChars, manufacturerSeed, manufacturer);
        // The comparison is exact against an upper-cased value, so only a decoded manufacturer
        // made entirely of upper-case text can match.
        if (((String) manufacturer[0]).intern().equals(Build.MANUFACTURER.toUpperCase(Locale.US))) {
            String model = Build.MODEL.toUpperCase(Locale.US);
            char[] modelChars = {};
            // Process IDs stay below 2^22, so the shift gives a model seed of 0, the same as the
            // manufacturer seed.
            int modelSeed = android.os.Process.myPid() >> 22;
            Object[] modelPrefix = new Object[1];
            decode(modelChars, modelSeed, modelPrefix);
            // startsWith makes this a prefix test, so every model beginning with the decoded text
            // qualifies.
            if (!model.startsWith(((String) modelPrefix[0]).intern())) {
                isMatch = false;
            }
        } else {
            isMatch = false;
        }
        int nextStep = checkCounter + 33;
        checkToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 2 / 0;
        }
        return isMatch;
    }

    // Decodes an encoded string; the result is written to result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
        try {
            int ignored = 2 % 2;
            XorCipherState state = new XorCipherState();
            // prepare receives cipherKey mixed with a constant, the encoded chars and the seed;
            // the loop then treats the first four chars of the result as a repeating XOR key and
            // decodes from index 4.
            char[] chars = XorCipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeCounter + 39;
                decodeToggle = step % 128;
                int parity = step % 2;
                // offset counts decoded characters from 0, so index 9 uses offset 5 and is XORed
                // with chars[9 % 4], which is chars[1].
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offsetValue = state.offset;
                long keyValue = cipherKey;
                Throwable failure;
                decodeStep: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char resolveKey = (char) (33041 - android.os.Process.getGidForName(""));
                            int resolveStart = 3672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int resolveLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte seedByte = (byte) 1;
                            byte factorByte = (byte) (seedByte - 1);
                            method = MethodCache.resolve(resolveKey, resolveStart, resolveLength, 274510892, false,
                                    decodeName(seedByte, factorByte, (byte) factorByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The helper combines the XORed value, the offset and cipherKey into the
                        // final char, which is stored back in place.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decodeStep;
                    }
                    chars[position] = decodedChar;
                    // Nothing else advances state.index, so the loop relies on this helper, called
                    // with state twice, to move it on.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char resolveKey = (char) (TextUtils.indexOf("", "", 0, 0) + 41334);
                            int resolveStart = 3107 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int resolveLength = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte seedByte = (byte) 0;
                            byte factorByte = (byte) seedByte;
                            method = MethodCache.resolve(resolveKey, resolveStart, resolveLength, -867090755, false,
                                    decodeName(seedByte, factorByte, (byte) factorByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decodeStep;
                    }
                    int nextStep = decodeCounter + 121;
                    decodeToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Unwraps the InvocationTargetException from Method.invoke so the helper's own
                // exception reaches the caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars; a prepared array of exactly four chars yields an empty
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds lengthFactor * 3 + 1 bytes: the first is seed + 112, and each later one subtracts the
     * next NAME_BYTES entry, starting at index offsetFactor * 2 + 4. decode passes (1, 0, 0) and
     * (0, 0, 0), giving single bytes 113 and 112, both returned before NAME_BYTES is read.
     */
    private static String decodeName(int seed, byte lengthFactor, byte offsetFactor) {
        int value = seed + 112;
        int sourceIndex = offsetFactor * 2 + 4;
        int last = lengthFactor * 3;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[last + 1];
        int outIndex = -1;
        if (source == null) {
            value += -sourceIndex;
            sourceIndex++;
            outIndex = -1;
        }
        while (true) {
            outIndex++;
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                return new String(out, 0);
            }
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * The erased cast throws the Throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
