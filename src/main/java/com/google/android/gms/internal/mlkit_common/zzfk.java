package com.google.android.gms.internal.mlkit_common;

import java.io.IOException;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.KeyedDecodeState;
import decoding.MethodCache;

/**
 * Encodes zzlo values for the Firebase encoders library into three fields, using descriptors zzb,
 * zzc and zzd tagged 1, 2 and 3. The descriptor names come from a, which unpacks the input with a
 * key derived from a$s20$0 and then rewrites each char through a reflectively loaded helper. The
 * static block resets the counters, sets a$s20$0 through deleteImagesFromInternalStoragedefault
 * and only then calls a, since a reads that key. $$c builds the string argument that
 * MethodCache.load receives when a helper is not yet cached.
 */
final class zzfk implements ObjectEncoder {
    /**
     * Key for a; it is zero until deleteImagesFromInternalStoragedefault runs.
     */
    private static long a$s20$0;
    /**
     * Table of deltas that $$c adds up; $$c reads it only when count is above 0.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzfk zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 60;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the a calls, which read a$s20$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzfk();
        char[] chars1 = {};
        int seed1 = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result1 = new Object[1];
        a(chars1, seed1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so this seed is
        // 1.
        int seed2 = -TextUtils.lastIndexOf("", '0', 0);
        Object[] result2 = new Object[1];
        a(chars2, seed2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Maps the sign of the scroll friction to 1, 0 or -1.
        int seed3 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] result3 = new Object[1];
        a(chars3, seed3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // Advances a counter modulo 128; the parity below is computed but not used.
        int step = deleteDirectoryFromInternalStoragedefault + 39;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        int ignored = 2 % 2;
        int step = bitmapToByteArray + 47;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        int parity = step % 2;
        zzlo value = (zzlo) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        // Writes zza() under tag 1 and zzb() under tag 2; ObjectEncoderContext.add can throw
        // IOException, which encode passes on.
        context.add(zzb, value.zza());
        context.add(zzc, value.zzb());
        // The third field is always written with a null value.
        context.add(zzd, null);
        int endStep = JalteZoSDKSecureFileStorageHelper + 49;
        bitmapToByteArray = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decodes an encrypted name through reflectively loaded helpers; the result is stored in result[0].
    private static void a(char[] chars, int seed, Object[] result) {
        try {
            int ignored = 2 % 2;
            KeyedDecodeState state = new KeyedDecodeState();
            // The unpacked array begins with four chars; decoding reads them as a repeating mask
            // and drops them from the result.
            char[] decoded = KeyedDecodeState.unpack(a$s20$0 ^ 0x8adcf6a32406767L, chars, seed);
            // Starts after the four mask chars.
            state.position = 4;
            int step = $11 + 105;
            $10 = step % 128;
            int parity = step % 2;
            while (state.position < decoded.length) {
                int loopStep = $11 + 125;
                $10 = loopStep % 128;
                int loopParity = loopStep % 2;
                // The offset counts from the first char after the mask, so position 4 gives offset
                // 0.
                state.offset = state.position - 4;
                int position = state.position;
                // Example: the char at position 6 is XORed with the mask char at 6 % 4, which is
                // position 2.
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long key = a$s20$0;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            char keyChar = (char) (33041 - ExpandableListView.getPackedPositionChild(0L));
                            int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3672;
                            int length = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(keyChar, start, length, 274510892, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The helper gets the masked value, the offset and the key, and returns
                        // the decoded char as a boxed Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char keyChar = (char) (41334 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int start = TextUtils.getOffsetBefore("", 0) + 3107;
                            int length = 45 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(keyChar, start, length, -867090755, false,
                                    $$c(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The loop never increments state.position itself, so it ends only through
                        // this helper advancing it.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Throws the wrapped cause of a reflective failure when there is one, and the
                // caught throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four mask chars; this needs at least four unpacked chars, or the length
            // would be negative.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Calling this again restores the same key.
        a$s20$0 = -6884804019616020968L;
    }

    private zzfk() {}

    // Builds a short string from running sums over the $$a table.
    private static String $$c(int count, byte start, short shift) {
        // The byte count is count * 3 + 1 and the first value is 113 minus shift; each later byte
        // adds the next table delta to the running sum.
        int current = 113 - shift;
        byte[] table = $$a;
        int index = 4 - start * 2;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        // When the table is null, the sum restarts at index plus last and reading begins one step
        // further on.
        if (table == null) {
            int next = index;
            position = 0;
            next++;
            current = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            // With count 0, last is 0, so the loop stores the first value once and returns before
            // reading the table.
            if (position == last) {
                // This constructor sets each char's high byte to 0 and its low byte to the stored
                // byte, so each byte maps to one char from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            current += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked; the RuntimeException
        // return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
