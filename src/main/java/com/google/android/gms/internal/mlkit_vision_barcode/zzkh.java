/*
 * Encodes zzql objects for the Firebase ObjectEncoder interface. The static initializer runs
 * initKeys, creates the shared instance zza, and builds three FieldDescriptors tagged 1, 2 and 3
 * through zzfa. Each descriptor is named by a string that decodeChars rebuilds from a slice of
 * keyChars. decodeChars passes every selected char through two helper methods obtained from
 * MethodCache; the second helper also receives the char's position, keyLong and a seed char. The
 * results are then narrowed into a String. decodeBytes produces the name argument used when
 * resolving that second helper.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodCache;

final class zzkh implements ObjectEncoder {
    /**
     * Source table for decodeChars. Each call reads length chars starting at its offset, so offset
     * + length must not exceed keyChars.length.
     */
    private static char[] keyChars;
    /**
     * Passed as the third argument to the mixing helper for every char decoded.
     */
    private static long keyLong;
    private static final byte[] dataBytes = new byte[0];
    private static final int seed = 113;
    /**
     * slotA and slotB steer the branch choices in decodeChars. slotA starts at 0 and is only ever
     * set to (slotB + 121) % 128. slotB starts at 1 and is only set to (slotA + 63) % 128 or
     * (slotA + 119) % 128. As a result, slotA stays even and slotB stays odd.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int cycleA = 0;
    private static int cycleB = 1;
    private static int cycleC = 0;
    private static int cycleD = 1;
    static final zzkh zza;

    static {
        // Must come first, because every decodeChars call below reads keyChars and keyLong.
        initKeys();
        zza = new zzkh();
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (-1, 0 or 1) becomes the seed char for the first name.
        char firstSeed = (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        // getDefaultSize with an UNSPECIFIED spec of 0 returns the given size of 0, so the first
        // name is decoded from 15 chars.
        int length = View.getDefaultSize(0, 0) + 15;
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        // The arguments are seed, length, offset and out: the seed goes to the mixing helper,
        // length sets how many chars are produced, and offset sets where reading starts in
        // keyChars.
        decodeChars(firstSeed, length, trimmedLength, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa firstBuilder = new zzfa();
        firstBuilder.zza(1);
        builder.withProperty(firstBuilder.zzb()).build();
        char secondSeed = (char) (11502 + TextUtils.indexOf("", "", 0, 0));
        int offset1 = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // For a pid below 2^22 the shift gives 0, making the offset 15, just after the first
        // 15-char slice.
        int offset2 = 15 - (android.os.Process.myPid() >> 22);
        Object[] out1 = new Object[1];
        decodeChars(secondSeed, offset1, offset2, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa secondBuilder = new zzfa();
        secondBuilder.zza(2);
        builder1.withProperty(secondBuilder.zzb()).build();
        char thirdSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // MeasureSpec.getMode(0) and makeMeasureSpec(0, 0) are both 0, so the third call reads 9
        // chars from offset 24. When the shifts above are also 0, the three names come from the
        // consecutive slices [0,15), [15,24) and [24,33) of keyChars.
        int offset3 = 9 - View.MeasureSpec.getMode(0);
        int offset4 = 24 + View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out2 = new Object[1];
        decodeChars(thirdSeed, offset3, offset4, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa thirdBuilder = new zzfa();
        thirdBuilder.zza(3);
        builder2.withProperty(thirdBuilder.zzb()).build();
        // cycleC is never assigned in this class, so next is 83, which is odd, and the initializer
        // completes without entering the block below.
        int next = cycleC + 83;
        cycleD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object data, Object context) {
        int guard = 2 % 2;
        int next = cycleA + 5;
        cycleB = next % 128;
        int parityCheck = next % 2;
        // The casts throw ClassCastException when data is not a zzql or context is not an
        // ObjectEncoderContext.
        zzql event = (zzql) data;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a field name from the key table through reflectively loaded helper methods.
    private static void decodeChars(char seedChar, int length, int offset, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeCursor shuffle = new DecodeCursor();
            // Holds one mixed value per output char; the second pass narrows each of them to a
            // char.
            long[] longs = new long[length];
            shuffle.index = 0;
            while (true) {
                Throwable pending;
                block: {
                    // The first pass ends when the cursor reaches length; the index is reset so
                    // the second pass covers the same positions.
                    if (shuffle.index >= length) {
                        char[] decoded = new char[length];
                        shuffle.index = 0;
                        while (shuffle.index < length) {
                            int next = slotB + 121;
                            slotA = next % 128;
                            // slotB is always odd, so next is even and the else path runs for
                            // every char. Both paths store the same char and call the same cursor
                            // helper.
                            if (next % 2 != 0) {
                                decoded[shuffle.index] = (char) (int) longs[shuffle.index];
                                try {
                                    Object[] callArgs = { shuffle, shuffle };
                                    Object method = MethodCache.lookup(-1735352777);
                                    if (method == null) {
                                        method = MethodCache.resolve(
                                                (char) (58575 + (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                1218 + View.getDefaultSize(0, 0),
                                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable ex) {
                                    pending = ex;
                                    break block;
                                }
                                int unused = 20 / 0;
                            } else {
                                // The cast keeps the low 16 bits; for example, 0x2004A becomes
                                // 0x004A.
                                decoded[shuffle.index] = (char) (int) longs[shuffle.index];
                                try {
                                    Object[] callArgs = { shuffle, shuffle };
                                    // The helper under key -1735352777 receives the cursor twice,
                                    // and the loop depends on it to move shuffle.index forward,
                                    // since nothing else here changes the index.
                                    Object method = MethodCache.lookup(-1735352777);
                                    if (method == null) {
                                        method = MethodCache.resolve(
                                                (char) (58575 + KeyEvent.getDeadChar(0, 0)),
                                                1218 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                12 - Gravity.getAbsoluteGravity(0, 0),
                                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable ex) {
                                    // Reflection wraps a helper's exception in
                                    // InvocationTargetException, so its cause is rethrown; other
                                    // reflection failures propagate unchanged.
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            }
                            // Setting slotB from the even slotA keeps slotB odd, so the next
                            // iteration takes the same path.
                            int next1 = slotA + 119;
                            slotB = next1 % 128;
                            int parityCheck = next1 % 2;
                        }
                        // The decoded chars become the name that the static block interns for its
                        // descriptor.
                        out[0] = new String(decoded);
                        return;
                    }
                    // slotA is always even, so next is odd and the else branch runs. Both branches
                    // make the same three helper calls in the same order and differ only in how
                    // the resolve arguments are computed on a cache miss.
                    int next = slotA + 63;
                    slotB = next % 128;
                    if (next % 2 == 0) {
                        int index = shuffle.index;
                        char encoded = keyChars[offset + index];
                        long longValue;
                        try {
                            Object[] callArgs = { (int) encoded };
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve(
                                        (char) (58575 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        1218 - TextUtils.getOffsetAfter("", 0),
                                        13 + android.os.Process.getGidForName(""),
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            pending = ex;
                            break block;
                        }
                        long indexLong = index;
                        long keyValue = keyLong;
                        long longValue1;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) seedChar;
                            callArgs[2] = keyValue;
                            callArgs[1] = indexLong;
                            callArgs[0] = longValue;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char resolveChar = (char) KeyEvent.getDeadChar(0, 0);
                                int resolveOffset = 2908 - (ViewConfiguration.getTouchSlop() >> 8);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int resolveLength = 11 + (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
                                byte shiftByte = (byte) 0;
                                byte baseByte = (byte) shiftByte;
                                method = MethodCache.resolve(
                                        resolveChar, resolveOffset, resolveLength, 916022822, false,
                                        decodeBytes(shiftByte, baseByte, (byte) baseByte),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            pending = ex;
                            break block;
                        }
                        longs[index] = longValue1;
                        try {
                            Object[] callArgs = { shuffle, shuffle };
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                char resolveChar = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.resolve(resolveChar,
                                        1217 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)),
                                        12 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable ex) {
                            pending = ex;
                        }
                    } else {
                        int index = shuffle.index;
                        // An offset + index past the end of keyChars throws
                        // ArrayIndexOutOfBoundsException, which leaves the method through rethrow.
                        char encoded = keyChars[offset + index];
                        long longValue;
                        try {
                            Object[] callArgs = { (int) encoded };
                            // The first helper maps the char, widened to int, to a long.
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                char resolveChar = (char) (58574 - ExpandableListView.getPackedPositionChild(0L));
                                int resolveOffset = 1218 + Color.blue(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(resolveChar, resolveOffset,
                                        12 + (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)),
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            pending = ex;
                            break block;
                        }
                        // The position is saved as a long before the cursor advances. The second
                        // helper receives it together with keyLong, the seed char and the first
                        // helper's value, so its result may depend on all four.
                        long indexLong = index;
                        long keyValue = keyLong;
                        long longValue1;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) seedChar;
                            callArgs[2] = keyValue;
                            callArgs[1] = indexLong;
                            callArgs[0] = longValue;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char resolveChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int resolveOffset = 2908 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int resolveLength = 11 + View.MeasureSpec.getMode(0);
                                byte shiftByte = (byte) 0;
                                byte baseByte = (byte) shiftByte;
                                // Unlike the other resolve calls, this one passes a name built by
                                // decodeBytes, using a shift, base and count of 0.
                                method = MethodCache.resolve(
                                        resolveChar, resolveOffset, resolveLength, 916022822, false,
                                        decodeBytes(shiftByte, baseByte, (byte) baseByte),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            pending = ex;
                            break block;
                        }
                        // Stored at the saved position, not at shuffle.index, which the next call
                        // will change.
                        longs[index] = longValue1;
                        try {
                            Object[] callArgs = { shuffle, shuffle };
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve(
                                        (char) (58575 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        1218 - Color.argb(0, 0, 0, 0),
                                        13 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable ex) {
                            pending = ex;
                        }
                    }
                }
                // Reached through break block when a first-pass helper fails; the same unwrap rule
                // applies as in the second pass.
                Throwable cause = pending.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw pending;
            }
        } catch (Throwable failure) {
            // rethrow lets any throwable leave without wrapping; inside the static block this
            // surfaces as ExceptionInInitializerError.
            throw rethrow(failure);
        }
    }

    /**
     * Fills the table and key that decodeChars reads; the static block calls it before any decode.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyLong = 4781202749033014503L;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzkh() {}

    // Builds a helper method name from the byte table.
    private static String decodeBytes(short shift, byte base, int count) {
        // Produces count * 4 + 1 bytes. The first byte is base * 2 + 107, and each later byte adds
        // the next dataBytes entry to a running sum, reading from index 4 - shift * 2.
        int length = count * 4;
        int sum = base * 2 + 107;
        byte[] data = dataBytes;
        int index = 4 - shift * 2;
        byte[] result = new byte[length + 1];
        int pos;
        if (data == null) {
            pos = 0;
            index++;
            sum = length + sum;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the length check, so with a count of 0 exactly one byte
            // is stored and no dataBytes entry is read.
            result[pos] = (byte) sum;
            if (pos == length) {
                // String(byte[], int hibyte) uses 0 as the high byte of every char, so each byte
                // becomes one char in the range 0 to 255.
                return new String(result, 0);
            }
            pos++;
            byte value = data[index];
            index++;
            sum += value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
