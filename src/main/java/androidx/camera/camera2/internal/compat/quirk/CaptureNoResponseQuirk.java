/*
 * Reports the quirk only when Build.HARDWARE matches, ignoring case, one of two strings built at
 * run time by decodeString, and the camera's LENS_FACING equals 1. decodeString builds each string
 * from static tables and a byte array. It runs every character through helper methods that it
 * fetches through onItemLoaded and calls by reflection. buildKeyString supplies one of the name
 * arguments for those lookups. The static counters opIndex, opCount, lastIndex and nextIndex are
 * rewritten as the methods run, and their parity chooses between branches. A failure in a
 * reflective call is unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;

import loader.onItemLoaded;
import o.MediaControllerCompat;

public class CaptureNoResponseQuirk implements Quirk {
    /**
     * Table read by buildKeyString, which subtracts one entry per output byte after the first.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    /**
     * Step counters for decodeString; each update adds a constant and takes the remainder by 128,
     * so the stored value stays within 0..127.
     */
    private static int opIndex;
    private static int opCount;
    /**
     * Step counters for load, updated the same way as opIndex and opCount.
     */
    private static int lastIndex;
    private static int nextIndex;
    /**
     * Character table that decodeString first maps, char by char, through a reflective int-to-char
     * call and then indexes to produce output.
     */
    private static char[] keyChars;
    /**
     * Argument for the reflective call whose int result, intValue, decodeString subtracts from
     * each produced character.
     */
    private static int seedValue;
    /**
     * Path selectors for decodeString: forward mode is tested first, then inverse mode, and the
     * ints path runs only when both are false.
     */
    private static boolean useInverseMode;
    private static boolean useForwardMode;

    static {
        // Nothing in this class writes useForwardMode or useInverseMode after this block, so
        // decodeString always takes the forward path, which reads its bytes argument.
        keySeed = 138;
        opIndex = 0;
        opCount = 1;
        lastIndex = 0;
        nextIndex = 1;
        keyChars = new char[]{};
        seedValue = 536431877;
        useInverseMode = true;
        useForwardMode = true;
    }

    /**
     * Returns true only if the hardware check passes and the lens faces back; a hardware mismatch
     * on both candidates returns false before the characteristics are read.
     */
    static boolean load(CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        int unused = 2 % 2;
        int step = nextIndex + 35;
        lastIndex = step % 128;
        int parity = step % 2;
        byte[] firstBytes = {};
        boolean matches = false;
        // Shift handed to decodeString, where it offsets each index into the mapped key table.
        int firstShift = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] objArr = new Object[1];
        // decodeString reports its string through objArr[0] rather than a return value, so the
        // array must have at least one slot.
        decodeString(null, firstBytes, null, firstShift, objArr);
        // If the first candidate matches, the second decode is skipped and control goes straight
        // to the lens check.
        if (!((String) objArr[0]).intern().equalsIgnoreCase(Build.HARDWARE)) {
            int nextStep = nextIndex + 111;
            lastIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            String hardware = Build.HARDWARE;
            byte[] secondBytes = {};
            // getMirror returns '0' itself (48) because that digit has no mirrored form, so this
            // shift is 175 - 48 = 127.
            int secondShift = 175 - AndroidCharacter.getMirror('0');
            Object[] objArr2 = new Object[1];
            decodeString(null, secondBytes, null, secondShift, objArr2);
            // Neither candidate matched the hardware name, so the quirk does not apply.
            if (!((String) objArr2[0]).intern().equalsIgnoreCase(hardware)) {
                return matches;
            }
        }
        // LENS_FACING value 1 is CameraCharacteristics.LENS_FACING_BACK, so only back-facing
        // cameras on matching hardware qualify.
        if (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            matches = true;
        }
        return matches;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int shift, Object[] result) {
        try {
            int unused = 2 % 2;
            // Acts as a shared cursor: field a holds the output length and e the position. The
            // per-character reflective step call receives this object, and the forward and inverse
            // loops rely on that call to move e, since nothing else there changes it.
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] source = keyChars;
            Throwable failure;
            decode: {
                // Pre-pass that replaces source with a mapped copy of keyChars; keyChars itself is
                // left unchanged.
                if (source != null) {
                    int step = opIndex + 39;
                    opCount = step % 128;
                    int parity = step % 2;
                    int length = source.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int loopStep = opIndex + 97;
                        opCount = loopStep % 128;
                        // With opIndex at its starting 0, loopStep is 97, which is odd, so the
                        // lower branch runs and advances index.
                        if (loopStep % 2 == 0) {
                            char value = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                // A null result from the lookup means the helper must be fetched
                                // by the call below, using key 119164756 and a single int
                                // parameter.
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    // The char, offset and length arguments for the fetch are
                                    // assembled from platform calls, and buildKeyString supplies
                                    // the name-like string argument.
                                    char methodChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int methodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2744;
                                    int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 67;
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, methodOffset,
                                            methodLength, 119164756, false, buildKeyString(one, zero, (byte) zero),
                                            new Class[]{int.class});
                                }
                                // The helper is static, so it is invoked with a null receiver and
                                // its boxed Character is unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the labelled block sends every reflective failure to the
                                // shared unwrap-and-rethrow code after it.
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char methodChar = (char) KeyEvent.normalizeMetaState(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int methodOffset = 2746
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int methodLength = (android.os.Process.myPid() >> 22) + 67;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, methodOffset,
                                        methodLength, 119164756, false, buildKeyString(one, zero, (byte) zero),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    source = mapped;
                }
                // intValue comes from a reflective int-to-int helper applied to seedValue, fetched
                // under key 2128709367 when the lookup returns null.
                int seed = seedValue;
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    intValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) View.getDefaultSize(0, 0),
                            1186 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getTapTimeout() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useForwardMode) {
                    // The output has one character per input byte.
                    mediaControllerCompat.a = bytes.length;
                    char[] decoded = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        int step = opIndex + 31;
                        opCount = step % 128;
                        // With opIndex still 0, step is 31, which is odd, so the else branch
                        // computes each character.
                        if (step % 2 == 0) {
                            decoded[mediaControllerCompat.e] = (char) (source[bytes[mediaControllerCompat.a
                                    - mediaControllerCompat.e] * shift] << intValue);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char methodChar = (char) KeyEvent.normalizeMetaState(0);
                                    int methodOffset = 1490 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int methodLength = 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar,
                                            methodOffset, methodLength, 1482362132, false,
                                            buildKeyString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // The bytes are read back to front: for a = 3, e = 0 reads bytes[2], e
                            // = 1 reads bytes[1] and e = 2 reads bytes[0]. Each byte plus shift
                            // indexes the mapped table, and intValue is subtracted from the entry
                            // found.
                            decoded[mediaControllerCompat.e] = (char) (source[bytes[mediaControllerCompat.a - 1
                                    - mediaControllerCompat.e] + shift] - intValue);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                // Step helper under key 1242745222, taking two Object parameters;
                                // it is passed the cursor object twice.
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char methodChar = (char) TextUtils.getOffsetAfter("", 0);
                                    int methodOffset = android.os.Process.getGidForName("") + 1491;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodLength = 43 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar,
                                            methodOffset, methodLength, 1482362132, false,
                                            buildKeyString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // Reached once e reaches a, and the method returns so the later paths are not
                    // run.
                    result[0] = new String(decoded);
                    return;
                }
                // Same reverse-order scheme as the forward path, but the indices come from the
                // chars argument.
                if (useInverseMode) {
                    mediaControllerCompat.a = chars.length;
                    char[] decoded = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    int step = opIndex + 15;
                    opCount = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (mediaControllerCompat.e >= mediaControllerCompat.a) {
                            result[0] = new String(decoded);
                            return;
                        }
                        // Branch parity here comes from opCount + 25, and the value is stored back
                        // into opIndex.
                        int loopStep = opCount + 25;
                        opIndex = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            decoded[mediaControllerCompat.e] = (char) (source[chars[(mediaControllerCompat.a - 1)
                                    % mediaControllerCompat.e] >> shift] / intValue);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char methodChar = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    int methodOffset = 1489 - MotionEvent.axisFromString("");
                                    int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar,
                                            methodOffset, methodLength, 1482362132, false,
                                            buildKeyString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // For e = 0 this reads chars[a - 1], so the characters are produced in
                            // reverse order as in the forward path.
                            decoded[mediaControllerCompat.e] = (char) (source[chars[mediaControllerCompat.a - 1
                                    - mediaControllerCompat.e] - shift] - intValue);
                            try {
                                Object[] args = {mediaControllerCompat, mediaControllerCompat};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char methodChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1490;
                                    int methodLength = 42 - TextUtils.getOffsetAfter("", 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar,
                                            methodOffset, methodLength, 1482362132, false,
                                            buildKeyString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other paths, this catch unwraps and rethrows at once,
                                // and the outer catch then hands the exception to sneakyThrow.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                    }
                }
                // Fallback path that advances e itself and makes no reflective step call. It uses
                // the same formula, with source[ints[a - 1 - e] - shift] - intValue.
                mediaControllerCompat.a = ints.length;
                char[] decoded = new char[mediaControllerCompat.a];
                mediaControllerCompat.e = 0;
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    int step = opCount + 9;
                    opIndex = step % 128;
                    int parity = step % 2;
                    decoded[mediaControllerCompat.e] = (char) (source[ints[mediaControllerCompat.a - 1
                            - mediaControllerCompat.e] - shift] - intValue);
                    mediaControllerCompat.e++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so the helper's own exception is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through sneakyThrow. The throw
            // keyword only satisfies flow analysis, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from a running value: the first byte is offset*2 + 103, and each later byte
     * subtracts the next keyBytes entry. Every caller here passes size 0, so the output has length
     * 1 and last is 0. The loop stores the single starting value and returns before it reads
     * keyBytes.
     */
    private static String buildKeyString(short offset, int length, int size) {
        byte[] source = keyBytes;
        int scaledSize = size * 4;
        int value = offset * 2 + 103;
        int position = 3 - length * 2;
        // Output length is 1 - 4*size, so size must be 0 or negative: 0 gives 1 byte and -1 gives
        // 5.
        byte[] output = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            // position is advanced before the value is stored, so the first subtraction reads
            // keyBytes[4 - length*2].
            position++;
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 gives each char the unsigned value of its byte.
                return new String(output, 0);
            }
            index++;
            // Each following byte is the previous value minus the table entry at the current
            // position.
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
