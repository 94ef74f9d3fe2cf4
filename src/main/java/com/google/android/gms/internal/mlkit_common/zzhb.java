/*
 * Encodes a zznr message into an ObjectEncoderContext. The static block sets the key a$s20$0,
 * creates the shared instance zza, recovers two field names through a, and builds FieldDescriptors
 * tagged 1 and 2 via zzay. Routine a runs a keyed per-character transform, and $$c builds the name
 * string passed when a transform method has to be loaded. The int statics are counters stepped
 * modulo 128, and their parity selects branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.KeyStreamState;
import decoder.MethodLoader;

final class zzhb
implements ObjectEncoder {
    /**
     * Key for a. It is assigned by deleteDirectoryFromInternalStoragedefault() in the static
     * block, before either call to a.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    static final zzhb zza;

    static {
        $$b = 87;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        zzhb.deleteDirectoryFromInternalStoragedefault();
        zza = new zzhb();
        char[] encoded = {};
        // The variant argument is derived from platform calls at run time and passed through to
        // KeyStreamState.prepare.
        int variant = 49 - AndroidCharacter.getMirror('0');
        Object[] result = new Object[1];
        zzhb.a(encoded, variant, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] encoded2 = {};
        int variant2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] result2 = new Object[1];
        zzhb.a(encoded2, variant2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)result2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        // The second decoded name receives tag 2.
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 101;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            int unused = 91 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object output) {
        int ignored = 2 % 2;
        // The counter is advanced by 1 and reduced modulo 128. The parity of the unreduced value
        // chooses the branch.
        int step = byteArrayToBitmap + 1;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            zznr message = (zznr) value;
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            int unused = 93 / 0;
            throw null;
        }
        // Both arguments are cast first, so a wrong message or context type fails with
        // ClassCastException.
        zznr message = (zznr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void a(char[] encoded, int variant, Object[] result) {
        try {
            int ignored = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // prepare receives the key XORed with a fixed mask, plus the input and the variant,
            // and returns the working array. Its first four chars act as a repeating key and are
            // dropped from the result.
            char[] chars = KeyStreamState.prepare(a$s20$0 ^ 0x8adcf6a32406767L, encoded, variant);
            // Starting at 4 means chars[position % 4] always reads one of the four key slots.
            state.position = 4;
            while (state.position < chars.length) {
                int step = $11 + 13;
                $10 = step % 128;
                int parity = step % 2;
                state.index = state.position - 4;
                int target = state.position;
                // Example: at position 6 the char is XORed with chars[2], and index is 2, the
                // offset within the payload.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long index = state.index;
                long key = a$s20$0;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // The transform is a static method taking three longs, found by id or
                        // loaded on first use. Its Character result overwrites the same slot.
                        Object method = MethodLoader.find(34959550);
                        if (method == null) {
                            char seed = (char) (-16744174 - Color.rgb(0, 0, 0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int id = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3672;
                            int size = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodLoader.load(seed, id, size, 274510892, false,
                                    $$c(b1, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    chars[target] = charValue;
                    try {
                        // A loaded method receives the state twice and must advance
                        // state.position; otherwise the while loop never ends.
                        Object[] args = {state, state};
                        Object method = MethodLoader.find(-568788433);
                        if (method == null) {
                            char seed = (char) (41333 - TextUtils.indexOf("", '0', 0, 0));
                            int id = 3107 - (KeyEvent.getMaxKeyCode() >> 16);
                            int size = ExpandableListView.getPackedPositionType(0L) + 45;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodLoader.load(seed, id, size, -867090755, false,
                                    $$c(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int step2 = $11 + 99;
                    $10 = step2 % 128;
                    if (step2 % 2 != 0) {
                        int unused = 2 / 5;
                    }
                    continue;
                }
                // Reached only through break decode. An InvocationTargetException's cause is
                // rethrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars, so an array of length 10 yields a 6-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Fixed key that a reads.
        a$s20$0 = -5450644307773566724L;
    }

    private zzhb() {
    }

    /**
     * Builds a string as a running sum. The first byte is base + 112, and each further byte adds
     * the next $$a entry after index 3 - start*2. The array holds 1 - length*2 bytes, so length
     * must be zero or negative.
     */
    private static String $$c(short start, short length, short base) {
        int value = base + 112;
        byte[] table = $$a;
        int index = 3 - start * 2;
        int span = length * 2;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int pos;
        if (table == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is stored before the end test, so the one at position last is included.
            bytes[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                return new String(bytes, 0);
            }
            value += table[index];
            pos = next;
        }
    }

    /**
     * The erased generic cast lets any Throwable escape undeclared. Returning RuntimeException
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
