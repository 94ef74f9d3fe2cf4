/*
 * An abstract StringEncoder that leaves encode(String) to subclasses. encode(Object) hands a
 * String to that method, and isEncodeEqual compares the encodings of two strings. Any other
 * argument gets a message built by decode and raises EncoderException. decode first maps every
 * char of charTable through a method fetched from MethodCache and derives a key from charKey the
 * same way. It then reads table entries through one of three index arrays, last index first,
 * subtracting the key, and the useByteIndices and useCharIndices flags choose the array. The
 * counter pairs are stepped mod 128, and their parity steers some branches.
 */
package org.apache.commons.codec.language;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

public abstract class AbstractCaverphone implements StringEncoder {
    /**
     * Byte deltas consumed by buildName after its first output byte.
     */
    private static final byte[] NAME_TABLE = new byte[]{};
    private static final int NAME_SEED = 199;
    /**
     * Both flags start true and are not changed in this class, so decode takes the byte-index path
     * and returns before the other two paths.
     */
    private static boolean useCharIndices = true;
    private static boolean useByteIndices = true;
    /**
     * Never used directly; decode passes it through a reflective int method to get the working
     * key.
     */
    private static int charKey = 536432060;
    /**
     * decode makes an unpacked local copy on every call; the static array itself is never
     * replaced.
     */
    private static char[] charTable = new char[]{};
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * callState and callSeed are stepped by the public methods in the same mod-128 way as
     * flowState and flowSeed.
     */
    private static int callState = 0;
    private static int callSeed = 1;

    @Override
    public Object encode(Object obj) {
        try {
            int unusedMod = 2 % 2;
            int step = callSeed + 65;
            callState = step % 128;
            if (step % 2 != 0) {
                boolean isString = obj instanceof String;
                ((Object) null).hashCode();
                throw null;
            }
            // Only Strings reach the subclass encoder; anything else falls through to the
            // exception below.
            if (obj instanceof String) {
                String encoded = encode((String) obj);
                int nextStep = callSeed + 1;
                callState = nextStep % 128;
                int nextParity = nextStep % 2;
                return encoded;
            }
            // A touch slop below 256 shifts to 0, so the offset is 127.
            byte[] messageIndices = {};
            int messageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
            Object[] messageOut = new Object[1];
            decode(null, messageIndices, null, messageOffset, messageOut);
            String message = ((String) messageOut[0]).intern();
            // Signals that the argument type is not supported.
            throw new EncoderException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two inputs count as equal when the subclass encoder gives equal Strings for them.
     */
    public boolean isEncodeEqual(String str, String str2) {
        try {
            int unusedMod = 2 % 2;
            int step = callSeed + 43;
            callState = step % 128;
            int parity = step % 2;
            String encoded = encode(str);
            String encoded2 = encode(str2);
            if (parity != 0) {
                encoded.equals(encoded2);
                ((Object) null).hashCode();
                throw null;
            }
            boolean equals = encoded.equals(encoded2);
            int nextStep = callSeed + 99;
            callState = nextStep % 128;
            int nextParity = nextStep % 2;
            return equals;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from charTable and stores it in out[0].
    private static void decode(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // Field a of compat is set below to the index count and field e to the position, one
            // pair for all three paths.
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] table = charTable;
            Throwable failure;
            decodeBlock: {
                // Each packed char goes through a method with one int parameter, and its Character
                // result fills the unpacked copy.
                if (table != null) {
                    int length = table.length;
                    char[] unpacked = new char[length];
                    for (int index = 0; index < length; index++) {
                        char packed = table[index];
                        char charValue;
                        try {
                            Object[] unpackArgs = {(int) packed};
                            Object unpack = MethodCache.lookup(357796806);
                            if (unpack == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char nameKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameStart = 2744
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                int nameLength = ExpandableListView.getPackedPositionChild(0L) + 68;
                                // NAME_SEED is odd, so first is 1 and second is 0 for this lookup;
                                // the other lookups pass zeros.
                                byte first = (byte) (NAME_SEED & 1);
                                byte second = (byte) (first - 1);
                                unpack = MethodCache.resolve(nameKey, nameStart, nameLength, 119164756, false,
                                        buildName(first, second, second), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) unpack).invoke(null, unpackArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeBlock;
                        }
                        unpacked[index] = charValue;
                    }
                    table = unpacked;
                }
                // The stored key is transformed once per call, before any output char is built.
                int rawKey = charKey;
                int key;
                try {
                    Object[] keyArgs = {rawKey};
                    Object keyMethod = MethodCache.lookup(2128709367);
                    key = (Integer) ((Method) (keyMethod == null
                            ? MethodCache.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
                            >> 16), View.MeasureSpec.getSize(0) + 1187, ImageFormat.getBitsPerPixel(0) + 16, 1822966373,
                            false, "", new Class[]{int.class}) : keyMethod)).invoke(null, keyArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decodeBlock;
                }
                // Byte path: output position i reads byteIndices[n - 1 - i], so the indices are
                // consumed in reverse. For example, with offset 127 and a last index of 2, the
                // first char is table[129] minus the key.
                if (useByteIndices) {
                    int step = flowSeed + 47;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    compat.a = byteIndices.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    // compat.e is not incremented here, so the loop ends only after the advance
                    // call, which receives compat, has carried it up to compat.a.
                    while (compat.e < compat.a) {
                        result[compat.e] = (char) (table[byteIndices[compat.a - 1 - compat.e] + offset] - key);
                        try {
                            Object[] advanceArgs = {compat, compat};
                            Object advance = MethodCache.lookup(1242745222);
                            if (advance == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char nameKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                int nameStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1490;
                                int nameLength = 41 - ImageFormat.getBitsPerPixel(0);
                                byte first = (byte) 0;
                                byte second = first;
                                advance = MethodCache.resolve(nameKey, nameStart, nameLength, 1482362132, false,
                                        buildName(first, second, second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeBlock;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The char-index path runs only when the byte path is switched off.
                if (useCharIndices) {
                    int step = flowSeed + 17;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    compat.a = charIndices.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        int branch = flowSeed + 7;
                        flowState = branch % 128;
                        if (branch % 2 != 0) {
                            result[compat.e] = (char) (table[charIndices[compat.a % 1 / compat.e] >>> offset] + key);
                            try {
                                Object[] advanceArgs = {compat, compat};
                                Object advance = MethodCache.lookup(1242745222);
                                if (advance == null) {
                                    char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                                    int nameStart = 1490 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameLength = 42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    advance = MethodCache.resolve(nameKey, nameStart, nameLength, 1482362132,
                                            false, buildName(first, second, second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeBlock;
                            }
                        } else {
                            // Here the offset is subtracted from the index, unlike the byte path,
                            // where it is added.
                            result[compat.e] = (char) (table[charIndices[compat.a - 1 - compat.e] - offset] - key);
                            try {
                                Object[] advanceArgs = {compat, compat};
                                Object advance = MethodCache.lookup(1242745222);
                                if (advance == null) {
                                    char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    int nameStart = TextUtils.indexOf("", '0', 0, 0) + 1491;
                                    int nameLength = View.resolveSizeAndState(0, 0, 0) + 42;
                                    byte first = (byte) 0;
                                    byte second = first;
                                    advance = MethodCache.resolve(nameKey, nameStart, nameLength, 1482362132,
                                            false, buildName(first, second, second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeBlock;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback path: it increments the position directly, without a reflective call.
                compat.a = intIndices.length;
                char[] result = new char[compat.a];
                compat.e = 0;
                while (compat.e < compat.a) {
                    int step = flowState + 67;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    result[compat.e] = (char) (table[intIndices[compat.a - 1 - compat.e] - offset] - key);
                    compat.e++;
                }
                out[0] = new String(result);
                return;
            }
            // Any caught failure ends here, and a wrapped cause is rethrown in preference to the
            // reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // This wrapper carries checked Throwables out without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_TABLE.
    private static String buildName(int valueSeed, short lengthSeed, byte indexSeed) {
        // value starts at 103 plus twice valueSeed; the unpack lookup passes 1, the others 0.
        int value = valueSeed * 2 + 103;
        int index = 4 - indexSeed * 3;
        byte[] table = NAME_TABLE;
        int scaledLength = lengthSeed * 4;
        // The array holds 1 - 4 * lengthSeed bytes, and the loop stops at position last, which is
        // -4 * lengthSeed, so exactly that many bytes are written.
        byte[] name = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current value is stored before the end check, so one byte is written even when
            // lengthSeed is 0.
            name[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(name, 0);
            }
            byte delta = table[index];
            index++;
            // Each following byte is the previous value minus the next delta from NAME_TABLE.
            value = -delta + value;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked Throwable here.
        throw (T) thrown;
    }
}
