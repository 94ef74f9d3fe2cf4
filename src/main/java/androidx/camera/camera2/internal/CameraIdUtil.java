/*
 * Decides whether a camera can be used by reading its capability list, with an early true result
 * when the device's build fingerprint equals a string built at run time. isBackwardCompatible
 * first calls decode, which remaps a key schedule through a method fetched from ReflectionCache,
 * runs a 16-round block transform over pairs of ints, and makes further reflective calls on a
 * shared BlockCipherState. If the fingerprint does not match, it reads
 * REQUEST_AVAILABLE_CAPABILITIES through CameraManagerCompat and scans the list for the
 * backward-compatible flag. The static tick and tock counters are mutable state shared by every
 * call, with no synchronization. Errors inside decode are rethrown unchecked, and camera access
 * errors become InitializationException.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.InitializationException;

import java.lang.reflect.Method;

import cipher.BlockCipherState;
import cipher.ReflectionCache;

/**
 * Checks whether a camera reports the backward-compatible capability.
 */
public final class CameraIdUtil {
    /**
     * Byte deltas that buildName adds up, one per written byte after the first; buildName reads
     * none of them when it is asked for a single byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters used only by decode. Each step sets one of them to another plus a constant, modulo
     * 128, so their values stay in 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Counters used only by isBackwardCompatible. checkTick is never reassigned, so checkTock
     * becomes 7 or 53 depending on which branch runs.
     */
    private static int checkTick;
    private static int checkTock;
    /**
     * Round keys for decode. The finishing XORs read keys[16] and keys[17], so a schedule must
     * hold at least 18 entries to decode a non-empty input.
     */
    private static int[] keySchedule;

    static {
        NAME_SEED = 207;
        decodeTick = 0;
        decodeTock = 1;
        checkTick = 0;
        checkTock = 1;
        keySchedule = new int[]{};
    }

    /**
     * Private constructor, since the class holds only static helpers.
     */
    private CameraIdUtil() {
    }

    public static boolean isBackwardCompatible(CameraManagerCompat cameraManager,
            String cameraId) throws InitializationException {
        int unused = 2 % 2;
        int[] encodedFingerprint = {};
        // getOffsetBefore on an empty string at offset 0 gives 0, so the length passed to decode
        // is 11.
        int fingerprintLength = TextUtils.getOffsetBefore("", 0) + 11;
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0], which is used as an out-parameter because the
        // method returns void.
        decode(encodedFingerprint, fingerprintLength, decoded);
        // On a fingerprint match the camera is reported as compatible without querying the camera
        // manager.
        if (((String) decoded[0]).intern().equals(Build.FINGERPRINT)) {
            // Counter bookkeeping: with checkTick at 0, tick is 7, so checkTock becomes 7. parity
            // is computed but never read.
            int tick = checkTick + 7;
            checkTock = tick % 128;
            int parity = tick % 2;
            return true;
        }

        int[] availableCapabilities;

        // Reads the capability array for the given id. It may be null if the characteristic is
        // absent, which is handled below.
        try {
            availableCapabilities = cameraManager
                    .getCameraCharacteristicsCompat(cameraId).get(
                            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionCompat e) {
            // Wraps the camera access failure so callers see the InitializationException declared
            // by this method.
            throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(e));
        }

        // A null capability array falls through to false rather than throwing.
        if (availableCapabilities != null) {
            int tick = checkTick + 53;
            checkTock = tick % 128;
            int parity = tick % 2;
            // Linear scan that returns as soon as the backward-compatible constant is found.
            // Duplicates in the array don't matter.
            for (int cap : availableCapabilities) {
                if (cap == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true;
                }
            }
        }

        // Reached when the array is null, empty, or lacks the flag.
        return false;
    }

    /**
     * Decodes the given blocks with the key schedule and stores the first
     * {@code length} characters as a string in {@code result[0]}.
     */
    private static void decode(int[] input, int length, Object[] result) {
        // Every Throwable from this block, checked or not, ends at the final catch and is rethrown
        // through sneakyThrow, so decode declares no exceptions.
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Output holds two chars per input int, because each int is split into a high and a
            // low 16-bit half.
            char[] output = new char[input.length * 2];
            int[] schedule = keySchedule;
            Throwable failure;
            decoding: {
                // First pass: each schedule entry is mapped through the reflectively loaded
                // int-to-int method. Only its length is used later, as keyCount.
                if (schedule != null) {
                    int tick = decodeTock + 77;
                    decodeTick = tick % 128;
                    int count;
                    int[] transformed;
                    if (tick % 2 != 0) {
                        count = schedule.length;
                        transformed = new int[count];
                    } else {
                        count = schedule.length;
                        transformed = new int[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int value = schedule[index];
                        int mapped;
                        try {
                            Object[] args = {value};
                            // The method is looked up by a numeric handle. loadMethod is called
                            // only on a cache miss, with arguments computed from platform calls on
                            // empty or zero input.
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - TextUtils.getCapsMode("", 0, 0));
                                int offset = 4942 - TextUtils.lastIndexOf("", '0', 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.loadMethod(seed, offset,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            // A failed invocation stores the Throwable and leaves the decoding
                            // block, so that its cause is rethrown at the end.
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        transformed[index] = mapped;
                    }
                    schedule = transformed;
                }
                // The key array is sized from the first pass but filled from a second, independent
                // remapping of keySchedule below.
                int keyCount = schedule.length;
                int[] keys = new int[keyCount];
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int value = source[index];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (View.resolveSize(0, 0)
                                        + 28521), TextUtils.lastIndexOf("", '0', 0, 0) + 4944,
                                        12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        transformed[index] = mapped;
                    }
                    source = transformed;
                }
                // Copies keyCount entries. If the second pass yields fewer entries than keyCount,
                // arraycopy throws.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.index = 0;
                // Each pass handles the two ints at state.index and state.index+1. Nothing in this
                // loop changes state.index after it is reset to 0, so progress depends on the
                // reflective call at the end of each pass.
                blocks: while (true) {
                    if (state.index < input.length) {
                        int tick = decodeTock + 83;
                        decodeTick = tick % 128;
                        int parity = tick % 2;
                        // Splits both ints into 16-bit halves, then rebuilds them as the left and
                        // right 32-bit words of the block.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key order is reversed before the rounds and reversed back after
                        // them, so keys is left as it was for the next block.
                        BlockCipherState.reverseKeys(keys);
                        int roundTick = decodeTock + 101;
                        decodeTick = roundTick % 128;
                        int roundParity = roundTick % 2;
                        int round = 0;
                        // Each round XORs left with a key, feeds roundFunction's result and the
                        // state to a reflective method, then swaps, so right takes the returned
                        // value.
                        while (round < 16) {
                            int stepTick = decodeTick + 35;
                            decodeTock = stepTick % 128;
                            // When stepTick is even, one round runs and round jumps by 17, which
                            // ends the loop at once. When it is odd, round advances by one.
                            if (stepTick % 2 == 0) {
                                state.left ^= keys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = ReflectionCache.loadMethod((char) ((ViewConfiguration.getWindowTouchSlop()
                                                >> 8) + 28521),
                                                4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                13 - View.MeasureSpec.getMode(0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Reflection wraps exceptions thrown by the target, so the
                                    // underlying cause is rethrown when there is one.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // Swap step of the round: the old right word becomes left and the
                                // method's result becomes right.
                                state.left = state.right;
                                state.right = next;
                                round += 17;
                                continue;
                            }
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.loadMethod((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 28522), TextUtils.indexOf("", '0') + 4944,
                                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                        }
                        // Undoes the last round's swap, then whitens the block with the two keys
                        // that follow the 16 round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Splits the finished words back into four 16-bit chars, using an unsigned
                        // shift so the high halves are not sign-extended.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(keys);
                        // Writes the four chars at twice the block index. For index 0 this fills
                        // output[0] through output[3].
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Post-block call on the state. Its name argument comes from buildName
                            // with all-zero inputs.
                            Object method = ReflectionCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58933);
                                int offset = 3585 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.loadMethod(seed, offset, nameLength, 1698114635, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the block loop. The loop ends once state.index reaches
                            // input.length.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept. new String throws if length exceeds
                    // output.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only after a stored failure. Its cause, when present, is preferred over the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The return type lets this be written as a throw statement, while the generic cast
            // passes any Throwable through without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte string whose first byte is 121 - start*3 and whose later bytes each add the
     * next NAME_BYTES entry to the previous one. With all arguments 0, size is 1, so one byte is
     * written and the method returns before reading NAME_BYTES.
     */
    private static String buildName(int start, int offset, byte sizeParam) {
        // sizeParam 0 gives size 1. A positive sizeParam gives a size below 1, which makes the
        // array allocation or first write throw.
        int size = 1 - sizeParam * 2;
        int current = 121 - start * 3;
        byte[] source = NAME_BYTES;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            current = size + position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // Writes current, then stops once size bytes exist. Otherwise it adds the delta at
        // position, and bytes wrap modulo 256 on the cast.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == size) {
                return new String(bytes, 0);
            }
            current += source[position];
            position++;
            written = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown unchanged while callers see
     * an unchecked return type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
