/*
 * Reports whether the device has a stored manufacturer and one of four stored device names. The
 * static initializer sets seed first, because decode reads it, and then decodes four encoded
 * arrays into SUPPORTED_DEVICES. load() decodes the manufacturer, compares it exactly with
 * Build.MANUFACTURER and only on a match looks up the lower-cased Build.DEVICE in that list.
 * decode() recovers each character through static methods that MethodCache returns by integer id,
 * with decodeName() building their names and rethrow() passing failures on unchecked.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import decoding.MethodCache;
import decoding.XorState;

public class PreviewPixelHDRnetQuirk implements Quirk {
    /**
     * Read by every decode call, both mixed into XorState.prepare and passed unmixed to the
     * per-character method, so initSeed must run before the first decode.
     */
    private static long seed;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_MASK;
    private static int decodeState;
    private static int decodeStep;
    private static int loadState;
    private static int loadStep;
    private static int initState;
    private static int initStep;
    /**
     * Fixed-size list over the four decoded names; load compares it with Build.DEVICE after
     * lowercasing, so a stored name matches only if it is lower case.
     */
    private static final List<String> SUPPORTED_DEVICES;

    static {
        NAME_MASK = 65;
        decodeState = 0;
        decodeStep = 1;
        loadState = 0;
        loadStep = 1;
        initState = 0;
        initStep = 1;
        // Must come before the four decode calls below, since each one reads seed.
        initSeed();
        char[] firstEncoded = {};
        int firstCount = 1 - Drawable.resolveOpacity(0, 0);
        String[] devices = new String[4];
        Object[] firstResult = new Object[1];
        decode(firstEncoded, firstCount, firstResult);
        devices[0] = ((String) firstResult[0]).intern();
        char[] secondEncoded = {};
        int secondCount = KeyEvent.keyCodeFromString("") + 1;
        Object[] secondResult = new Object[1];
        decode(secondEncoded, secondCount, secondResult);
        devices[1] = ((String) secondResult[0]).intern();
        char[] thirdEncoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdCount = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] thirdResult = new Object[1];
        decode(thirdEncoded, thirdCount, thirdResult);
        devices[2] = ((String) thirdResult[0]).intern();
        char[] fourthEncoded = {};
        int fourthCount = -TextUtils.indexOf("", '0', 0, 0);
        Object[] fourthResult = new Object[1];
        decode(fourthEncoded, fourthCount, fourthResult);
        devices[3] = ((String) fourthResult[0]).intern();
        // Arrays.asList wraps the devices array, so the list has exactly four entries in decode
        // order.
        SUPPORTED_DEVICES = Arrays.asList(devices);
        int next = initStep + 35;
        initState = next % 128;
        int parity = next % 2;
    }

    static boolean load() {
        int i = 2 % 2;
        char[] encoded = {};
        int count = AndroidCharacter.getMirror('0') - 47;
        boolean supported = true;
        Object[] result = new Object[1];
        decode(encoded, count, result);
        // Case-sensitive comparison with Build.MANUFACTURER; when it fails the device list is
        // never consulted and load returns false.
        if (((String) result[0]).intern().equals(Build.MANUFACTURER)) {
            int next = loadState + 13;
            loadStep = next % 128;
            if (next % 2 == 0) {
                boolean contains = SUPPORTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()));
                int quotient = 77 / 0;
                if (contains) {
                    return supported;
                }
            } else if (SUPPORTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()))) {
                return supported;
            }
        }
        int after = loadStep + 121;
        loadState = after % 128;
        int afterParity = after % 2;
        return false;
    }

    // Decodes a seeded xor-encoded character array into result[0]
    private static void decode(char[] encoded, int count, Object[] result) {
        try {
            int unused = 2 % 2;
            XorState state = new XorState();
            // prepare gets the seed mixed with a fixed constant, the encoded chars and count; the
            // first four characters of its result serve as a repeating key, and the text starts at
            // index 4.
            char[] chars = XorState.prepare(seed ^ 0x8adcf6a32406767L, encoded, count);
            state.position = 4;
            // Nothing else in this loop changes state.position; the second reflected call, which
            // receives state, is the only step that can advance it to chars.length.
            while (state.position < chars.length) {
                int next = decodeState + 37;
                decodeStep = next % 128;
                int parity = next % 2;
                // offset is the index within the decoded text: at position 6 it is 2, and chars[6]
                // is mixed with chars[6 % 4], which is chars[2].
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long currentSeed = seed;
                Throwable error;
                failure: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        // The reflected method takes the mixed value, the offset and the unmixed
                        // seed as longs, and returns the decoded Character written back at the
                        // same position.
                        args[2] = currentSeed;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char seedChar = (char) (TextUtils.getOffsetBefore("", 0) + 33042);
                            int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3672;
                            int methodCount = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            method = MethodCache.resolve(seedChar, methodOffset, methodCount, 274510892, false,
                                    decodeName(nameStart, nameShift, (byte) nameShift), new Class[]{long.class, long.class, long.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    chars[position] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char seedChar = (char) (41334 - View.combineMeasuredStates(0, 0));
                            int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 3107;
                            int methodCount = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte nameStart = (byte) (NAME_MASK & 7);
                            byte nameShift = (byte) (nameStart - 1);
                            method = MethodCache.resolve(seedChar, methodOffset, methodCount, -867090755, false,
                                    decodeName(nameStart, nameShift, (byte) nameShift), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int after = decodeStep + 71;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the invoked method in an
                // InvocationTargetException, so the cause is thrown when present and the caught
                // Throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading key characters: a prepared array of 9 characters yields a
            // 5-character string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static block ahead of the four decodes, so seed is set before decode reads
     * it.
     */
    static void initSeed() {
        seed = 5407696162834903828L;
    }

    // Builds a method name from the offsets in NAME_DATA
    private static String decodeName(int start, int shift, short size) {
        // Produces size * 3 + 1 characters starting at 113 - start, each later one adding the next
        // NAME_DATA byte read from 4 - shift * 2 onward. Both calls here pass size 0, so index
        // equals last at once and one character is returned without reading NAME_DATA.
        int position = 4 - shift * 2;
        byte[] data = NAME_DATA;
        int last = size * 3;
        int value = 113 - start;
        byte[] name = new byte[last + 1];
        int index;
        // A null NAME_DATA moves the starting value by the initial position and advances position
        // once before the loop.
        if (data == null) {
            value = position + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte's low 8 bits into one character
                // in the range 0 to 255.
                return new String(name, 0);
            }
            value += data[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * Binding T to the thrown type lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) even though it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
