/*
 * Implements a Firebase ObjectEncoder for zzca values whose static initializer builds four
 * FieldDescriptors, tagged 1 to 4, with names from decode. decode shifts each encoded char by an
 * offset, passes it through a two-int helper fetched from MethodRegistry with cipherKey, rotates
 * the text left, and reverses it for the fourth name. A reflective helper advances the shared
 * cursor index between chars. initKeys must run before decode because every char reads cipherKey.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.MethodRegistry;
import guard.ShiftCursor;

final class zzdr implements ObjectEncoder {
    /**
     * Key passed to the char helper for every char in decode.
     */
    private static int cipherKey;
    /**
     * Byte deltas added after the first byte in methodName.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * Paired counters advanced as (counter + constant) % 128; decode updates cipherState and
     * cipherToggle from each other.
     */
    private static int cipherState;
    private static int cipherToggle;
    private static int encodeState;
    private static int encodeToggle;
    private static int initState;
    private static int initToggle;
    static final zzdr zza;

    static {
        SEED = 203;
        cipherState = 0;
        cipherToggle = 1;
        encodeState = 0;
        encodeToggle = 1;
        initState = 0;
        initToggle = 1;
        initKeys();
        zza = new zzdr();
        char[] encoded = {};
        // When these calls return 0 the first name uses offset 251, length 9 and rotation 4.
        int offset = TextUtils.getTrimmedLength("") + 251;
        int length = 9 - KeyEvent.normalizeMetaState(0);
        int rotation = 4 - KeyEvent.getDeadChar(0, 0);
        Object[] result;
        // result and resultRef name the same array, so the text decode stores is read back through
        // resultRef.
        Object[] resultRef = result = new Object[1];
        decode(false, encoded, offset, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) resultRef[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] encoded1 = {};
        // A double-tap timeout below 2^16 shifts to 0, giving offset 249; a volume of 1.0 makes
        // the rotation 3.
        int offset1 = 249 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length1 = View.resolveSizeAndState(0, 0, 0) + 9;
        float maxVolume = AudioTrack.getMaxVolume();
        int rotation1 = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result1;
        Object[] resultRef1 = result1 = new Object[1];
        decode(false, encoded1, offset1, length1, rotation1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) resultRef1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] encoded2 = {};
        // Unknown format and axis both give -1, so this name uses offset 246, length 10 and
        // rotation 7.
        int offset2 = 245 - ImageFormat.getBitsPerPixel(0);
        int length2 = 9 - MotionEvent.axisFromString("");
        int rotation2 = 7 - View.MeasureSpec.getMode(0);
        Object[] result2;
        Object[] resultRef2 = result2 = new Object[1];
        decode(false, encoded2, offset2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) resultRef2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Positive uptime gives 255; a drawing cache size below 2^24 gives rotation 11, and this
        // is the only name decoded with reverse set.
        int offset3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 254;
        int length3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
        int rotation3 = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result3;
        Object[] resultRef3 = result3 = new Object[1];
        decode(true, encoded3, offset3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) resultRef3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        // With initState 0 the step is 99, so initToggle becomes 99 and the odd step skips the
        // branch.
        int step = initState + 99;
        initToggle = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // With encodeState 0 the step is 91, stored as encodeToggle.
        int step = encodeState + 91;
        encodeToggle = step % 128;
        int parity = step % 2;
        // The value must be a zzca and the context an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzca record = (zzca) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the encoded chars into result[0]: each char is shifted by the offset and passed
    // through a reflective helper, then the text is rotated and optionally reversed.
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int ignored = 2 % 2;
            ShiftCursor cursor = new ShiftCursor();
            // Output is sized to length, so encoded must hold at least length chars.
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index];
                // The offset is added and truncated to char; for example an encoded 5 with offset
                // 251 becomes 256.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char shifted = decoded[position];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // On a cache miss the helper is resolved with an (int, int) signature; its
                    // Character result replaces the shifted char.
                    Object method = MethodRegistry.lookup(1491260413);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (3568
                                - ImageFormat.getBitsPerPixel(0)), TextUtils.getOffsetAfter("", 0) + 1230,
                                (ViewConfiguration.getTapTimeout() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Failures inside the helper arrive wrapped by reflection, so their cause is
                    // rethrown when present.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = charValue;
                // Moves the cursor on to the next char.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodRegistry.lookup(716388514);
                    if (method == null) {
                        // A touch slop below 256 gives 55686, and packed type 0 gives 2350,
                        // matching the arguments the reverse loop computes for the same id.
                        char resolveKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 55686);
                        int resolveOffset = 2350 - ExpandableListView.getPackedPositionType(0L);
                        int resolveDepth = TextUtils.getTrimmedLength("") + 45;
                        byte seed = (byte) 0;
                        byte seed2 = (byte) seed;
                        method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveDepth, 955972656, false,
                                methodName(seed, seed2, (byte) seed2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Left rotation moves the first rotation chars to the end: with length 9 and rotation
            // 4, abcdefghi becomes efghiabcd. Rotation must not exceed length, or arraycopy gets a
            // negative length.
            if (rotation > 0) {
                int step = cipherState + 75;
                cipherToggle = step % 128;
                int parity = step % 2;
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
            }
            if (reverse) {
                // cipherState is recomputed from cipherToggle here, so the two counters feed each
                // other across calls.
                int step = cipherToggle + 1;
                cipherState = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    // Reversal runs after rotation, so the fourth name is rotated first and then
                    // read back to front.
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodRegistry.lookup(716388514);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Positive uptime gives 55686, a zero resolved size gives 2350, and a
                            // key-repeat delay below 2^16 gives 45.
                            char resolveKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 55685);
                            int resolveOffset = 2350 - View.resolveSizeAndState(0, 0, 0);
                            int resolveDepth = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte seed = (byte) 0;
                            byte seed2 = (byte) seed;
                            method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveDepth, 955972656, false,
                                    methodName(seed, seed2, (byte) seed2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // The reversed buffer replaces decoded, so the string is built from it.
                decoded = reversed;
            }
            String text = new String(decoded);
            int step = cipherToggle + 113;
            cipherState = step % 128;
            int parity = step % 2;
            // The text goes out through result[0] because decode itself returns nothing.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Loads the key used by decode.
    static void initKeys() {
        cipherKey = 2032332320;
    }

    private zzdr() {}

    // Builds a reflective method name from NAME_BYTES.
    private static String methodName(byte offsetSeed, byte lengthSeed, int valueSeed) {
        // Arguments run (offsetSeed, lengthSeed, valueSeed), in a different order from the zzdq
        // helper; with the zero seeds passed, length is 1 and one byte of 106 is returned without
        // reading NAME_BYTES.
        int value = valueSeed * 3 + 106;
        int offset = 4 - offsetSeed * 2;
        int length = lengthSeed * 2 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index;
        // When there are no deltas the starting value becomes offset + length.
        if (source == null) {
            int next = offset;
            next++;
            index = 0;
            value = offset + length;
            offset = next;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = source[offset];
            offset++;
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original throwable escapes undeclared and nothing
        // is returned.
        throw (T) thrown;
    }
}
