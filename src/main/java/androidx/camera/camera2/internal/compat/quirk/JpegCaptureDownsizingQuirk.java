/*
 * Decides whether a camera should get the software JPEG encoding that the implemented quirk
 * interface stands for. load returns true only when the lowercased Build.MODEL is in
 * KNOWN_AFFECTED_FRONT_CAMERA_DEVICES and LENS_FACING is 0. The static initializer fills that set
 * once: it first calls initDecryptKey, then builds one model name with decodeString. decodeString
 * passes each char through a reflectively resolved method, and decodeLiteral supplies a string
 * argument to that method's resolution.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import decrypt.DecryptState;
import decrypt.MethodCache;

public class JpegCaptureDownsizingQuirk implements SoftwareJpegEncodingPreferredQuirk {
    /**
     * Read by decodeString in two ways: XORed with a mask as the decryptChars key, and passed raw
     * to each per-char call. It is 0 until initDecryptKey runs.
     */
    private static long decryptKey;
    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    private static int callCounter;
    private static int nextCounter;
    private static int stateCounter;
    private static int stateCounterNext;
    private static int initCounterNext;
    private static int initCounter;
    /**
     * Lowercase model names that load checks. The set is built once in the static block from a
     * single decoded entry.
     */
    private static final Set<String> KNOWN_AFFECTED_FRONT_CAMERA_DEVICES;

    static boolean load(CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        int i = 2 % 2;
        int i2 = stateCounter + 77;
        stateCounterNext = i2 % 128;
        int i3 = i2 % 2;
        // Locale.US keeps the lowercasing the same under every default locale, so it cannot drift
        // under rules such as Turkish dotted and dotless i.
        boolean contains = KNOWN_AFFECTED_FRONT_CAMERA_DEVICES.contains(Build.MODEL.toLowerCase(Locale.US));
        boolean affected = false;
        if (contains) {
            int i4 = stateCounterNext + 107;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            // LENS_FACING 0 is CameraCharacteristics.LENS_FACING_FRONT. The parity test below
            // always passes. stateCounter starts at 0 and is only ever set to itself plus an even
            // amount, taken mod 128, so it stays even. i6 is stateCounter + 134, also mod 128, so
            // it is always even. On the first call i6 is 77 + 57 = 134.
            if (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                int i6 = stateCounterNext + 57;
                stateCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    affected = true;
                }
            }
        }
        return affected;
    }

    static {
        keySeed = 159;
        callCounter = 0;
        nextCounter = 1;
        stateCounter = 0;
        stateCounterNext = 1;
        initCounterNext = 0;
        initCounter = 1;
        // Must run before decodeString, which reads decryptKey; if the order were reversed, the
        // key would still be 0 at that point.
        initDecryptKey();
        char[] encoded = {};
        // Offset into the encoded data for decryptChars. A packed position of 0L has group 0.
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        String[] models = new String[1];
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        // Interned so the set entry is the canonical String instance.
        models[0] = ((String) result[0]).intern();
        KNOWN_AFFECTED_FRONT_CAMERA_DEVICES = new HashSet<>(Arrays.asList(models));
        int i = initCounter + 55;
        initCounterNext = i % 128;
        int i2 = i % 2;
    }

    // Decrypts an encoded string literal and stores it in output[0].
    private static void decodeString(char[] encoded, int offset, Object[] output) {
        try {
            int i = 2 % 2;
            DecryptState state = new DecryptState();
            // chars 0–3 act as a four-char key for the loop and are left out of the result at the
            // end.
            char[] chars = DecryptState.decryptChars(decryptKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.stop = 4;
            // The loop ends only when state.stop reaches chars.length. The body never changes stop
            // directly, so progress depends on the second reflected call, which receives state.
            while (state.stop < chars.length) {
                int i2 = callCounter + 23;
                nextCounter = i2 % 128;
                int i3 = i2 % 2;
                state.end = state.stop - 4;
                int index = state.stop;
                // Each char from index 4 on is XORed with chars[stop % 4] and passed along with
                // its position stop - 4. For example, index 9 is mixed with chars[1] and gets
                // position 5.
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
                        char c = (char) (33042 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int i4 = 3672 - View.MeasureSpec.getMode(0);
                        int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                        // keySeed 159 is odd, so b = 1 and b2 = 0. decodeLiteral's count is b2 =
                        // 0, which gives a one-byte buffer, so encodedBytes is never read.
                        byte b = (byte) (keySeed & 1);
                        byte b2 = (byte) (b - 1);
                        method = MethodCache.resolveMethod(c, i4, i5, 274510892, false,
                                decodeLiteral(b, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked with a null receiver, which requires a static target; the boxed
                    // Character is unboxed.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // and rethrowing the cause passes on the original exception. Failures with no
                    // cause propagate unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Overwrites in place. index starts at 4, so chars 0–3 are never replaced, and
                // every step mixes with the original key chars.
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-568788433);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41334);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3108;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i5 = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        // Both bytes are 0, so decodeLiteral again builds a one-byte string.
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodCache.resolveMethod(c, i4, i5, -867090755, false,
                                decodeLiteral(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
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
            // Drops the four key chars: a 10-char buffer yields 6 chars.
            String str = new String(chars, 4, chars.length - 4);
            int i6 = callCounter + 119;
            nextCounter = i6 % 128;
            // callCounter is assigned only in the static block (0), so i6 is 119 and odd; the
            // throwing branch is not taken and output[0] is set.
            if (i6 % 2 == 0) {
                throw null;
            }
            output[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecryptKey() {
        decryptKey = 6363262970852368355L;
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is base + 112, and each later byte adds the next
     * encodedBytes entry, reading from index 4 - start * 3. String(byte[], 0) turns each byte into
     * a char with a zero high byte. For example, count 1 gives 5 bytes and reads indices 4–7 when
     * start is 0.
     */
    private static String decodeLiteral(byte base, int start, short count) {
        int length = count * 4 + 1;
        int position = 4 - start * 3;
        byte[] source = encodedBytes;
        int value = base + 112;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            value += length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value += source[position];
            position++;
            index = next;
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable is rethrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
