/*
 * Wraps platform encoder profile objects as EncoderProfilesProxy, choosing an implementation from
 * the running API level. The EncoderProfiles overload hands off to the API 33 or API 31
 * implementation and throws a RuntimeException on older releases. The CamcorderProfile overload
 * always returns the base implementation, and on API 31 and above it logs a warning first. Log
 * tags and message text are built at run time by decode, which maps each input char through a
 * keyed transform it resolves by reflection, then rotates and may reverse the result. Static
 * counters are shared across the methods and stepped on each call.
 */
package androidx.camera.core.impl.compat;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.EncoderProfilesProxy;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.lookup;

public final class EncoderProfilesProxyCompat {
    /**
     * Set only by initCharKey and passed to the per-character transform in decode as its second
     * int argument.
     */
    private static int charKey;
    /**
     * Source array that decodeName reads from when it produces more than one byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 76;
    /**
     * Counters are always stored modulo 128, so they stay within 0 to 127; each method reads one
     * counter and writes another.
     */
    private static int reverseCounter = 0;
    private static int rotateCounter = 1;
    private static int initCounter = 0;
    private static int initCounterBase = 1;
    private static int profilesCounter = 0;
    private static int camcorderCounter = 1;
    private static final String TAG;

    static {
        // Must run before the first decode, because decode reads charKey for every character.
        initCharKey();
        char[] chars = {};
        int offset = 149 - TextUtils.indexOf("", "", 0);
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
        int rotation = 19 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decode(true, chars, offset, length, rotation, result);
        // Interning lets every later use of the tag share one String instance.
        TAG = ((String) result[0]).intern();
        int counter = initCounterBase + 43;
        initCounter = counter % 128;
        int parity = counter % 2;
    }

    public static EncoderProfilesProxy from(EncoderProfiles encoderProfiles) {
        int unused = 2 % 2;
        // API 33 is checked before API 31, so the newer implementation wins; the next branch
        // covers only levels 31 and 32.
        if (Build.VERSION.SDK_INT >= 33) {
            int counter = camcorderCounter + 101;
            profilesCounter = counter % 128;
            int parity = counter % 2;
            return EncoderProfilesProxyCompatApi33Impl.from(encoderProfiles);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            int counter = camcorderCounter + 1;
            profilesCounter = counter % 128;
            if (counter % 2 != 0) {
                EncoderProfilesProxy proxy = EncoderProfilesProxyCompatApi31Impl.from(encoderProfiles);
                int trap = 82 / 0;
                return proxy;
            }
            return EncoderProfilesProxyCompatApi31Impl.from(encoderProfiles);
        }
        // Below API 31 no EncoderProfiles implementation is used, so the method builds a message
        // from a decoded prefix, the SDK level and a decoded suffix, and throws.
        char[] prefixChars = {};
        int prefixOffset = 135 - Color.green(0);
        int prefixLength = 43 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42;
        Object[] prefixResult = new Object[1];
        decode(true, prefixChars, prefixOffset, prefixLength, prefixRotation, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder sb2 = new StringBuilder(prefix).append(Build.VERSION.SDK_INT);
        char[] suffixChars = {};
        int suffixOffset = 133 - (ViewConfiguration.getEdgeSlop() >> 16);
        int suffixLength = 32 - KeyEvent.normalizeMetaState(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int suffixRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29;
        Object[] suffixResult = new Object[1];
        decode(false, suffixChars, suffixOffset, suffixLength, suffixRotation, suffixResult);
        String message = sb2.append(((String) suffixResult[0]).intern()).toString();
        throw new RuntimeException(message);
    }

    /**
     * This overload works on every API level, because the base implementation accepts a
     * CamcorderProfile.
     */
    public static EncoderProfilesProxy from(CamcorderProfile camcorderProfile) {
        int unused = 2 % 2;
        int counter = profilesCounter + 49;
        camcorderCounter = counter % 128;
        int parity = counter % 2;
        // On API 31 and above the profile is still accepted, but a warning is logged first; its
        // text is built like the exception message above, with prefix, SDK level and suffix.
        if (Build.VERSION.SDK_INT >= 31) {
            char[] tagChars = {};
            int tagOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 149;
            int tagLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
            int tagRotation = 67 - AndroidCharacter.getMirror('0');
            Object[] tagResult = new Object[1];
            decode(true, tagChars, tagOffset, tagLength, tagRotation, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char[] prefixChars = {};
            int prefixOffset = 136 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int prefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40;
            int prefixRotation = 13 - View.combineMeasuredStates(0, 0);
            Object[] prefixResult = new Object[1];
            decode(true, prefixChars, prefixOffset, prefixLength, prefixRotation, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(Build.VERSION.SDK_INT);
            char[] suffixChars = {};
            int suffixOffset = AndroidCharacter.getMirror('0') + 87;
            int suffixLength = 50 - View.resolveSize(0, 0);
            int suffixRotation = 37 - Color.red(0);
            Object[] suffixResult = new Object[1];
            decode(true, suffixChars, suffixOffset, suffixLength, suffixRotation, suffixResult);
            Logger.w(tag, builder.append(((String) suffixResult[0]).intern()).toString());
            int nextCounter = profilesCounter + 3;
            camcorderCounter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int filler = 4 % 5;
            }
        }
        // Reached on every level; below API 31 nothing is logged first.
        return EncoderProfilesProxyCompatBaseImpl.from(camcorderProfile);
    }

    /**
     * Private constructor: the class only offers static methods.
     */
    private EncoderProfilesProxyCompat() {
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        // The outer loop handles one character per pass while state.startTime is below length.
        // This code never increments startTime, so the loop ends only once the reflectively
        // invoked method has moved it up to length.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The chars array must hold at least length entries, or chars[state.startTime] throws
            // ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.startTime = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                if (state.startTime >= length) {
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The rotation must not exceed length, or System.arraycopy
                    // throws.
                    if (rotation > 0) {
                        int counter = reverseCounter + 11;
                        rotateCounter = counter % 128;
                        int parity = counter % 2;
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                    }
                    // Reverses the buffer into a new array, so "cdeab" becomes "baedc"; startTime
                    // is reset to 0 so it can be reused as the index.
                    if (reverse) {
                        int counter = rotateCounter + 111;
                        reverseCounter = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            reversed[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // lookup.cached returns null until the method has been resolved,
                                // and resolve is then called with this key, range and id.
                                Object method = lookup.cached(716388514);
                                if (method == null) {
                                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                                    int start = -16774866 - Color.rgb(0, 0, 0);
                                    int end = 16777261 + Color.rgb(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.resolve(key, start, end, 955972656,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Any throwable from resolving or invoking ends the whole decode
                                // through the decodeLoop label.
                                failure = t;
                                break decodeLoop;
                            }
                            int loopCounter = reverseCounter + 121;
                            rotateCounter = loopCounter % 128;
                            if (loopCounter % 2 == 0) {
                                int filler = 5 / 2;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // repeatCount serves only as a temporary for the raw input char.
                state.repeatCount = chars[state.startTime];
                // The stored char is the raw value plus offset; a raw 3 with offset 149 gives 152
                // before the transform.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = lookup.cached(1491260413);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = lookup.resolve((char) ((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 3569), 1230 - View.resolveSize(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The resolved method takes the character code and charKey and returns a boxed
                    // Character, which is unboxed here.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[index] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = lookup.cached(716388514);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char cpuKey = (char) (55687 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int start = -16774866 - Color.rgb(0, 0, 0);
                        int end = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = lookup.resolve(cpuKey, start, end, 955972656, false,
                                decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful invoke, continue moves on to the next character; the
                    // break below runs only after a failure.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke reports errors as InvocationTargetException, so unwrapping its cause
            // rethrows the original throwable where one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode even though decode declares none.
            throw rethrow(thrown);
        }
    }

    static void initCharKey() {
        charKey = 2032332442;
    }

    /**
     * Builds a byte array of size 1 minus four times sizeSeed. With all seeds zero the array has
     * one element, and the loop returns after its first write without reading source.
     */
    private static String decodeName(short sizeSeed, int valueSeed, byte positionSeed) {
        int position = positionSeed + 4;
        int scaled = sizeSeed * 4;
        byte[] source = encodedBytes;
        int value = 106 - valueSeed * 3;
        // A positive sizeSeed gives a size of zero or less, so the array cannot be created.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            // The loop stops once index reaches last, which is minus four times sizeSeed; it
            // checks before reading source, so the final byte needs no source entry.
            if (index == last) {
                // This String constructor takes each char from one byte, using 0 as the high byte.
                return new String(bytes, 0);
            }
            // Each following byte is the running value minus source at the next position; position
            // starts at positionSeed plus 4 and is incremented before each read.
            value = -source[position] + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // this method never returns normally.
        throw (T) thrown;
    }
}
