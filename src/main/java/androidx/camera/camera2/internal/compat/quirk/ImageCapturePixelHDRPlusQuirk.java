/*
 * Decides whether the device matches a fixed set of four model names and a name compared with
 * Build.MANUFACTURER, all held only in encoded form and turned into strings by decode. The static
 * initializer runs first: it resets the counters, calls initKeys so the key fields are set before
 * any decoding, and fills BUILD_MODELS. load then decodes the manufacturer name only when the
 * model already matches. decode builds each character by calling helper methods looked up through
 * MethodResolver, resolving one only when getCached returns null. The counter and parity fields
 * are static state shared by decode and load.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import runtime.CipherState;
import runtime.MethodResolver;

public class ImageCapturePixelHDRPlusQuirk implements Quirk {
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    private static int decodeCounter;
    private static int decodeParity;
    private static int loadCounter;
    private static int loadParity;
    private static int initCounter;
    private static int initParity;
    /**
     * Fixed-size list from Arrays.asList over the decoded names, set once in the static
     * initializer; load matches Build.MODEL against it exactly, case included.
     */
    public static final List<String> BUILD_MODELS;

    static {
        NAME_BASE = 19;
        decodeCounter = 0;
        decodeParity = 1;
        loadCounter = 0;
        loadParity = 1;
        initCounter = 0;
        initParity = 1;
        // Must run before the decode calls below, because decode mixes keyChar, keyLong and keyInt
        // into every output character.
        initKeys();
        // The model names are stored encoded and decoded when the class is loaded.
        char[] table0 = {};
        char[] encoded0 = {};
        char[] mask0 = {};
        char xor0 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset0 = -660188535 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        String[] models = new String[4];
        Object[] result0 = new Object[1];
        decode(table0, encoded0, mask0, xor0, offset0, result0);
        models[0] = ((String) result0[0]).intern();
        char[] table1 = {};
        char[] encoded1 = {};
        char[] mask1 = {};
        char xor1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int offset1 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result1 = new Object[1];
        decode(table1, encoded1, mask1, xor1, offset1, result1);
        models[1] = ((String) result1[0]).intern();
        char[] table2 = {};
        char[] encoded2 = {};
        char[] mask2 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char xor2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int offset2 = 1746988818 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result2 = new Object[1];
        decode(table2, encoded2, mask2, xor2, offset2, result2);
        models[2] = ((String) result2[0]).intern();
        char[] table3 = {};
        char[] encoded3 = {};
        char[] mask3 = {};
        char xor3 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset3 = TextUtils.indexOf("", "", 0);
        Object[] result3 = new Object[1];
        decode(table3, encoded3, mask3, xor3, offset3, result3);
        models[3] = ((String) result3[0]).intern();
        BUILD_MODELS = Arrays.asList(models);
        int step = initCounter + 13;
        initParity = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns true only when Build.MODEL is in BUILD_MODELS, Build.MANUFACTURER equals the decoded
     * name, and nextStep is odd. loadParity starts at 1 and stays odd: step = 1 + 81 = 82,
     * loadCounter = 82, nextStep = 151, odd, so the result is true and loadParity becomes 23.
     * Because 81 + 69 = 150 is even and reducing modulo 128 keeps parity, later calls also get an
     * odd nextStep.
     */
    static boolean load() {
        int padding = 2 % 2;
        boolean contains = BUILD_MODELS.contains(Build.MODEL);
        boolean positive = true;
        boolean result = false;
        if (contains) {
            int step = loadParity + 81;
            loadCounter = step % 128;
            int parity = step % 2;
            String manufacturer = Build.MANUFACTURER;
            char[] table = {};
            char[] encoded = {};
            char[] mask = {};
            char xor = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17359);
            // getMirror returns '0' unchanged since a digit has no mirrored form, so offset is 48
            // - 48 = 0.
            int offset = AndroidCharacter.getMirror('0') - 48;
            Object[] decoded = new Object[1];
            decode(table, encoded, mask, xor, offset, decoded);
            // The comparison is case-sensitive, unlike a lowercased match.
            if (((String) decoded[0]).intern().equals(manufacturer)) {
                int nextStep = loadCounter + 69;
                loadParity = nextStep % 128;
                result = nextStep % 2 == 0 ? false : positive;
            }
        }
        return result;
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helper methods.
    private static void decode(char[] table, char[] encoded, char[] mask, char xor, int offset, Object[] out) {
        // Even for empty input mask needs at least one entry and table at least three; once
        // encoded is non-empty mask needs four (index % 4), and the indexes returned by the first
        // two helpers must fall inside both copies. The result is passed back through out[0].
        try {
            int padding = 2 % 2;
            CipherState state = new CipherState();
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Copies keep the caller's arrays unchanged, since the loop overwrites entries of
            // tableCopy and maskCopy.
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            maskCopy[0] ^= xor;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeCounter + 117;
                decodeParity = step % 128;
                int parity = step % 2;
                Throwable e;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // getCached gives a resolved Method for this id or null; only on null is
                        // resolve called with the lookup parameters.
                        Object method = MethodResolver.getCached(26177191);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (Color.rgb(0, 0, 0)
                                    + 16780785), 1230 - TextUtils.getTrimmedLength(""),
                                    23 - ImageFormat.getBitsPerPixel(0), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodResolver.getCached(-943171047);
                        if (method2 == null) {
                            char resolveChar = (char) View.MeasureSpec.getSize(0);
                            int resolveStart = TextUtils.indexOf("", "", 0, 0) + 2908;
                            int resolveCount = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = MethodResolver.resolve(resolveChar, resolveStart, resolveCount, -712925557, false,
                                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                    // Only the first four mask slots feed this argument; for index 5 the slot is
                    // 1.
                    int scaled = maskCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = MethodResolver.getCached(-283586042);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (62715
                                    - View.MeasureSpec.getMode(0)), KeyEvent.getDeadChar(0, 0) + 716,
                                    73 - Color.green(0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                    // The helper result replaces tableCopy[secondIndex] and state.output replaces
                    // maskCopy[secondIndex], so each character changes the state used for the next
                    // one and characters must be decoded in order.
                    int scaled2 = maskCopy[secondIndex] * 32718;
                    char tableChar2 = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaled2;
                        Object method = MethodResolver.getCached(1975770237);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char resolveChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            int resolveStart = View.resolveSizeAndState(0, 0, 0) + 2233;
                            int resolveCount = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodResolver.resolve(resolveChar, resolveStart, resolveCount, 1737103599, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                    tableCopy[secondIndex] = mixed;
                    maskCopy[secondIndex] = state.output;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The XOR chain is narrowed to char, so only the low 16 bits of each key
                    // field, each XORed with the same constant here, affect the character.
                    chars[position] = (char) (int) (maskCopy[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // A helper's own exception arrives wrapped in InvocationTargetException, so its
                // cause is rethrown when present; a lookup or cast failure with no cause is thrown
                // as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String s = new String(chars);
            int finalStep = decodeCounter + 19;
            decodeParity = finalStep % 128;
            // decodeCounter is assigned only in the static initializer, so finalStep is 0 + 19 =
            // 19, odd, and the string is stored.
            if (finalStep % 2 == 0) {
                throw null;
            }
            out[0] = s;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method unwrapped without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three key fields decode reads; calling it again rewrites the same values.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\udd5a';
    }

    // Builds a string from NAME_DATA for method resolution.
    private static String buildName(byte lengthSeed, short positionSeed, byte valueSeed) {
        // With lengthSeed 0 and positionSeed 0, length is 1 and position 4, so the loop stores
        // value once and returns before reading NAME_DATA; valueSeed 1 gives 69 - 4 = 65,
        // valueSeed 0 gives 69.
        int value = 69 - valueSeed * 4;
        byte[] data = NAME_DATA;
        int length = 1 - lengthSeed * 3;
        int position = 4 - positionSeed * 2;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            value = -value + length;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            value = -data[position] + value;
            position++;
            written = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
