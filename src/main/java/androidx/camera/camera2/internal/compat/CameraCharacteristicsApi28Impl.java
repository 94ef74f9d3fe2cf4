/*
 * Supplies camera characteristics for API level 28 and up by extending the base implementation
 * with physical camera id lookup through CameraCharacteristics. The TAG field, and the tag and
 * message logged when that lookup fails, are not stored as literals. Each is rebuilt at runtime by
 * decodeString. decodeString walks an input char array, mixes two key arrays through methods
 * fetched from MethodCache and invoked by reflection, and XORs each output char with three static
 * keys. initXorKeys must set those keys before any decodeString call, which is why the static
 * block calls it first.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.Logger;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

import decoder.CipherState;
import decoder.MethodCache;

class CameraCharacteristicsApi28Impl extends CameraCharacteristicsBaseImpl {
    private static final String TAG;
    private static long xorKeyLong;
    private static char xorKeyChar;
    private static int xorKeyInt;
    /**
     * Source bytes for decodeName; reading starts at offset 4 - offsetSeed * 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 91;
    /**
     * Counter pairs like this one are only advanced modulo 128 and only used to choose branches.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int initCounter = 0;
    private static int initParity = 1;
    private static int idsCounter = 0;
    private static int idsParity = 1;

    static void initXorKeys() {
        // decodeString XORs each output char with every one of these keys after masking it with
        // one fixed constant, so the keys and that mask must change together.
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = '\u5210';
    }

    // Builds a short name from encodedBytes, used to look up the decoding helper methods.
    private static String decodeName(int lengthSeed, short offsetSeed, int valueSeed) {
        int value = 4 - offsetSeed * 4;
        byte[] source = encodedBytes;
        // The first output byte is valueSeed * 4 + 65; later bytes come from this running value.
        int delta = valueSeed * 4 + 65;
        // Output length is 1 - lengthSeed * 4, so lengthSeed must be zero or negative; for example
        // lengthSeed -1 gives 5 bytes.
        int length = 1 - lengthSeed * 4;
        byte[] decoded = new byte[length];
        decode: {
            int written;
            int position;
            if (source == null) {
                written = 0;
                position = value;
            } else {
                position = value;
                value = delta;
                written = 1;
                decoded[0] = (byte) value;
                if (written == length) {
                    break decode;
                }
                // Each later byte subtracts the next source byte from the running value, so the
                // output is a running difference over encodedBytes.
                delta = source[position];
            }
            while (true) {
                value += -delta;
                position++;
                decoded[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into the char
        // (b & 0xFF).
        return new String(decoded, 0);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] keyA, char[] keyB, char[] keyC, char keyD, int seed, Object[] out) {
        try {
            int padding = 2 % 2;
            char[] transformed = keyA;
            char[] charBuffer = keyB;
            char[] swap = keyC;

            CipherState state = new CipherState();
            // keyC and keyA are copied so the caller's arrays stay unchanged while entries are
            // overwritten during the loop.
            char[] decodedKey = new char[swap.length];
            char[] decodedKey2 = new char[transformed.length];
            System.arraycopy(swap, 0, decodedKey, 0, swap.length);
            System.arraycopy(transformed, 0, decodedKey2, 0, transformed.length);
            // Only the first char of the keyC copy takes keyD, and only index 2 of the keyA copy
            // takes the seed, so keyC needs at least one entry and keyA at least three.
            decodedKey[0] ^= keyD;
            decodedKey2[2] += (char) seed;

            char[] resultBuffer = new char[charBuffer.length];
            state.volumeEnd = 0;
            while (state.volumeEnd < charBuffer.length) {
                int step = decodeCounter + 99;
                decodeParity = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                attempt: {
                    int idx1;
                    int idx2;
                    try {
                        // A null from lookup means the method is not cached yet; resolve then
                        // fetches it, using argument values computed from platform calls.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3569
                                    - (ViewConfiguration.getTapTimeout() >> 16)),
                                    1230 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // idx1 and idx2 come from reflective calls on the shared state and are
                        // used as indices into decodedKey2 and decodedKey, so both must stay
                        // within those arrays.
                        idx1 = (Integer) ((Method) method).invoke(null, new Object[]{state});

                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            char nameChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2908;
                            int nameLength = ExpandableListView.getPackedPositionType(0L) + 11;
                            byte zero = (byte) 0;
                            method2 = MethodCache.resolve(nameChar, nameOffset, nameLength, -712925557, false,
                                    decodeName(zero, zero, zero), new Class[]{Object.class});
                        }
                        idx2 = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }

                    // Indexing by volumeEnd % 4 cycles through the first four keyC entries as the
                    // input position advances.
                    int operand1 = decodedKey[state.volumeEnd % 4] * 32718;
                    char keyChar = decodedKey2[idx1];
                    try {
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            char nameChar = (char) (android.os.Process.getGidForName("") + 62716);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve(nameChar,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 717,
                                    TextUtils.lastIndexOf("", '0', 0) + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, new Object[]{state, operand1, (int) keyChar});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }

                    int operand2 = decodedKey[idx2] * 32718;
                    char keyChar2 = decodedKey2[idx1];
                    char mixedChar;
                    try {
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char nameChar = (char) TextUtils.indexOf("", "", 0);
                            int nameOffset = 2233 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(nameChar, nameOffset, nameLength, 1737103599, false,
                                    decodeName(zero, zero, (byte) (zero + 1)), new Class[]{int.class, int.class});
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, new Object[]{operand2, (int) keyChar2});
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }

                    // The mixed char and state.volumeChannel overwrite slot idx2, so later
                    // positions see key arrays changed by earlier ones; the loop order matters.
                    decodedKey2[idx2] = mixedChar;
                    decodedKey[idx2] = state.volumeChannel;
                    char currentCharacter = charBuffer[state.volumeEnd];
                    // Each output char is the updated key entry XOR the input char XOR the three
                    // masked static keys.
                    resultBuffer[state.volumeEnd] = (char) (int) (decodedKey[idx2] ^ currentCharacter
                            ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String resultString = new String(resultBuffer);
            // decodeCounter starts at 0 and stays even: 99 added and reduced modulo 128 leaves
            // decodeParity odd, and adding 87 makes step even. For example 0 gives 99, then 186,
            // stored as 58.
            int step = decodeParity + 87;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 35 / 0;
                out[0] = resultString;
                return;
            }
            out[0] = resultString;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    static {
        // Must run before decodeString, which reads the XOR keys.
        initXorKeys();
        char[] initCcochA = {};
        char[] initCcochB = {};
        char[] initCcochC = {};
        char initCcochD = (char) Gravity.getAbsoluteGravity(0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int initCcochE = 1934809485 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] initCcochF = new Object[1];
        decodeString(initCcochA, initCcochB, initCcochC, initCcochD, initCcochE, initCcochF);
        // The decoded string is interned so TAG shares one pooled instance.
        TAG = ((String) initCcochF[0]).intern();
        int step = initParity + 3;
        initCounter = step % 128;
        int stepParity = step % 2;
    }

    CameraCharacteristicsApi28Impl(
            CameraCharacteristics cameraCharacteristics) {
        // Keeps the characteristics for the base class; getPhysicalCameraIds reads them through
        // the inherited mCameraCharacteristics.
        super(cameraCharacteristics);
    }

    @Override
    public Set<String> getPhysicalCameraIds() {
        int padding = 2 % 2;
        // idsParity starts at 1 and each call leaves it odd: odd + 19 is even, so stepParity is 0
        // and the direct lookup branch runs. For example 1 gives step 20, then next 29, stored as
        // idsParity 29.
        int step = idsParity + 19;
        idsCounter = step % 128;
        int stepParity = step % 2;
        Set<String> physCamIds;
        lookup: {
            try {
                if (stepParity == 0) {
                    // CameraCharacteristics.getPhysicalCameraIds exists from API level 28, which
                    // is what this subclass is for.
                    physCamIds = mCameraCharacteristics.getPhysicalCameraIds();
                    break lookup;
                }
                mCameraCharacteristics.getPhysicalCameraIds();
            } catch (Exception e) {
                char[] initCbciA = {};
                char[] initCbciB = {};
                char[] initCbciC = {};
                char initCbciD = (char) (-1 - MotionEvent.axisFromString(""));
                int initCbciE = 1934809483 - TextUtils.indexOf("", '0');
                Object[] initCbciF = new Object[1];
                // Tag and message are each decoded on demand, only when the lookup fails.
                decodeString(initCbciA, initCbciB, initCbciC, initCbciD, initCbciE, initCbciF);
                String logTag = ((String) initCbciF[0]).intern();

                char[] messageA = {};
                char[] messageB = {};
                char[] messageC = {};
                char messageD = (char) TextUtils.indexOf("", "", 0);
                int messageE = TextUtils.lastIndexOf("", '0', 0) + 169260608;
                Object[] messageF = new Object[1];
                decodeString(messageA, messageB, messageC, messageD, messageE, messageF);
                Logger.e(logTag, ((String) messageF[0]).intern(), e);
                // Collections.emptySet() returns a shared immutable set, so callers must not add
                // to the result.
                return Collections.emptySet();
            }
            ((Object) null).hashCode();
            throw null;
        }
        int next = idsCounter + 9;
        idsParity = next % 128;
        // next is idsCounter + 9 with idsCounter even, so it is odd and the ids found above are
        // returned.
        if (next % 2 == 0) {
            throw null;
        }
        return physCamIds;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(t) to satisfy the compiler's
     * flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
