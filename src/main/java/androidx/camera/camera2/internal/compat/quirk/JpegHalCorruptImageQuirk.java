/*
 * Decides whether a device should get the software JPEG encoding that the implemented quirk
 * interface stands for. load returns true only when the lowercased Build.DEVICE is in
 * KNOWN_AFFECTED_DEVICES. The static initializer sets decryptKey through initDecryptKey, then
 * fills the set with three names, each built by its own decodeString call. decodeString runs each
 * char through a reflectively resolved method, and decodeLiteral supplies a string argument to
 * that method's resolution.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import decrypt.DecryptState;
import decrypt.MethodCache;

public final class JpegHalCorruptImageQuirk implements SoftwareJpegEncodingPreferredQuirk {
    /**
     * Zero until initDecryptKey; decodeString uses it masked as the decryptChars key and raw in
     * every per-char call.
     */
    private static long decryptKey;
    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    private static int callCounter;
    private static int nextCounter;
    private static int stateCounter;
    private static int stateCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Up to three lowercase device names; the HashSet keeps one copy if two decoded names are
     * equal.
     */
    private static final Set<String> KNOWN_AFFECTED_DEVICES;

    /**
     * Only Build.DEVICE decides the result; the camera characteristics argument is never read.
     */
    static boolean load(CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        int i = 2 % 2;
        int i2 = stateCounterNext + 115;
        stateCounter = i2 % 128;
        // stateCounterNext is assigned only in the static block (1), so i2 is always 116, which is
        // even; the throwing branch is never taken.
        if (i2 % 2 != 0) {
            KNOWN_AFFECTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
            throw null;
        }
        // Locale.US keeps the lowercasing independent of the default locale.
        boolean contains = KNOWN_AFFECTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
        int i3 = stateCounterNext + 101;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return contains;
    }

    static {
        keySeed = 188;
        callCounter = 0;
        nextCounter = 1;
        stateCounter = 0;
        stateCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Has to come before the decodeString calls below, which read decryptKey.
        initDecryptKey();
        char[] encoded = {};
        // lastIndexOf on an empty string returns -1, so this offset is 0. Color.red(0) below is
        // also 0, and key codes are under 65536, so getMaxKeyCode() >> 16 is 0.
        int offset = TextUtils.lastIndexOf("", '0') + 1;
        String[] devices = new String[3];
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        devices[0] = ((String) result[0]).intern();
        char[] encoded2 = {};
        int red = Color.red(0);
        Object[] result2 = new Object[1];
        decodeString(encoded2, red, result2);
        devices[1] = ((String) result2[0]).intern();
        char[] encoded3 = {};
        int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result3 = new Object[1];
        decodeString(encoded3, maxKeyCode, result3);
        devices[2] = ((String) result3[0]).intern();
        KNOWN_AFFECTED_DEVICES = new HashSet<>(Arrays.asList(devices));
        int i = initCounter + 47;
        initCounterNext = i % 128;
        // initCounter is assigned only above (0), so i is 47 and odd; no throw.
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decrypts an encoded string literal and stores it in output[0].
    private static void decodeString(char[] encoded, int offset, Object[] output) {
        try {
            int i = 2 % 2;
            DecryptState state = new DecryptState();
            // chars 0–3 form the key for the loop below and are removed from the result.
            char[] chars = DecryptState.decryptChars(decryptKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.stop = 4;
            int i2 = nextCounter + 89;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            // Only the second reflected call, which is given state, can move state.stop forward;
            // the body never does.
            while (state.stop < chars.length) {
                int i4 = nextCounter + 123;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                state.end = state.stop - 4;
                int index = state.stop;
                // For example, index 6 is mixed with chars[2] and gets position 2.
                long mixed = chars[state.stop] ^ chars[state.stop % 4];
                long position = state.end;
                long key = decryptKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // Resolution only runs when the lookup by id returns null.
                    Object method = MethodCache.getCachedMethod(34959550);
                    if (method == null) {
                        char windowTouchSlop = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33042);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i6 = 3672
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int resolveOpacity = Drawable.resolveOpacity(0, 0) + 18;
                        // Zero bytes make decodeLiteral's count 0, so its buffer holds one byte
                        // and encodedBytes is not read.
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodCache.resolveMethod(windowTouchSlop, i6, resolveOpacity, 274510892, false,
                                decodeLiteral(b, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the InvocationTargetException that invoke adds, so the target's own
                    // exception propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // index starts at 4, so the key chars 0–3 keep their values for every later step.
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-568788433);
                    if (method == null) {
                        char modifierMetaStateMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41335);
                        int resolveSize = View.resolveSize(0, 0) + 3107;
                        int i7 = 44 - TextUtils.lastIndexOf("", '0');
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        // decodeLiteral(0, 0, 1) has count 0, giving a one-byte buffer whose only
                        // byte is 113 - 1 = 112.
                        method = MethodCache.resolveMethod(modifierMetaStateMask, resolveSize, i7, -867090755, false,
                                decodeLiteral(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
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
            // Skips the four key chars.
            output[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Checked throwables from invoke leave through sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initDecryptKey() {
        decryptKey = 1915106464837062365L;
    }

    /**
     * Builds count * 2 + 1 bytes. The first is 113 - base, and each later byte subtracts the next
     * encodedBytes entry. position is incremented before each read, so reads begin at 4 - start *
     * 2. For example, count 1 gives 3 bytes and reads indices 4–5 when start is 0.
     */
    private static String decodeLiteral(byte count, short start, byte base) {
        int value = 113 - base;
        int position = 3 - start * 2;
        byte[] source = encodedBytes;
        int length = count * 2 + 1;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + -length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable escapes undeclared; callers write throw
     * to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
