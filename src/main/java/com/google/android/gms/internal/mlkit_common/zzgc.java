/*
 * Builds two encoder field descriptors at class load and provides an ObjectEncoder for zzmd
 * values. The static block first calls deleteImagesFromInternalStoragedefault to set the key. It
 * then runs a twice on character arrays and interns the two results as names whose zzay properties
 * are numbered 1 and 2. a expands its input through setCaptioningEnabled.byteArrayToBitmap and
 * XORs each character after the first four with one of those four. Each such character is then
 * passed through a Method fetched by id from onItemLoaded, and the first four are dropped from the
 * result.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setCaptioningEnabled;

final class zzgc implements ObjectEncoder {
    /**
     * Key used both in the expansion step of a (XORed with a constant) and as the seed argument of
     * each per-character call.
     */
    private static long a$s20$0;
    /**
     * Byte table read by $$c only after its first output byte is written.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 counters updated inside a, each kept in 0..127 by % 128.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Single shared instance, created by the private constructor.
     */
    static final zzgc zza;

    static {
        $$b = 99;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before a, which reads a$s20$0 for both the expansion and the per-character
        // mixing.
        deleteImagesFromInternalStoragedefault();
        zza = new zzgc();
        char[] firstEncoded = {};
        // For press durations below 65536 the shift yields 0, so decoding starts at offset 0.
        int firstOffset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] firstResult = new Object[1];
        a(firstEncoded, firstOffset, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression gives an offset of 0.
        int secondOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        Object[] secondResult = new Object[1];
        a(secondEncoded, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is 1 here, so 1 + 61 = 62 is stored in
        // byteArrayToBitmap.
        int counter = deleteDirectoryFromInternalStoragedefault + 61;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // deleteImagesFromInternalStoragedefault is 1 from the static block, so the counter is 112
        // and JalteZoSDKSecureFileStorageHelper becomes 112.
        int counter = deleteImagesFromInternalStoragedefault + 111;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzmd source = (zzmd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the given characters into result[0], skipping the four leading key characters.
    private static void a(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            // The expanded array keeps its first four characters as XOR sources; only positions 4
            // onward are rewritten below.
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, encoded, offset);
            // state.start is the shared loop index; nothing else in the loop body changes it, so
            // progress depends on the reflective call that receives state.
            state.start = 4;
            while (state.start < chars.length) {
                int counter = $11 + 119;
                $10 = counter % 128;
                int parity = counter % 2;
                // state.end is the zero-based output position, 4 less than the array index.
                state.end = state.start - 4;
                int index = state.start;
                // start % 4 cycles over the four leading characters. Array index 4 uses chars[0],
                // 5 uses chars[1], 7 uses chars[3] and 8 uses chars[0] again. Those four are never
                // overwritten, because start is at least 4.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long seed = a$s20$0;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        // Argument order is XORed value, output position, key, matching the three
                        // long parameters requested on lookup.
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            char charKey = (char) (33042 - Gravity.getAbsoluteGravity(0, 0));
                            int methodOffset = Color.argb(0, 0, 0, 0) + 3672;
                            int methodLength = 18 - View.getDefaultSize(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            // $$c(0, 1, 0) has last = 0 * 3 = 0, so it returns after writing one
                            // byte and never reads $$a.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                    methodLength, 274510892, false, $$c(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The converter returns a Character, which is written back in place at the
                        // same index.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char charKey = (char) (41334 - KeyEvent.keyCodeFromString(""));
                            int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3107;
                            int methodLength = (android.os.Process.myTid() >> 22) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                    methodLength, -867090755, false, $$c(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Counter update between characters; its parity result is not used.
                    int nextCounter = $11 + 85;
                    $10 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Unwraps the reflective wrapper so the underlying exception reaches the caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading characters. An array of exactly 4 gives an empty string; a
            // shorter one gives a negative count, which makes this constructor throw.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows without wrapping, through the erased cast in rethrow$.
            throw rethrow$(thrown);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Sets the key that a needs; the static block calls this before either decode.
        a$s20$0 = -6658335851770514119L;
    }

    private zzgc() {}

    // Builds a method name from the byte table.
    private static String $$c(short offset, short base, short lengthSeed) {
        // The output holds last + 1 bytes: lengthSeed 0 gives 1 byte and lengthSeed 1 gives 4.
        int last = lengthSeed * 3;
        int index = offset * 4 + 4;
        int value = base + 112;
        byte[] table = $$a;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            int next = index;
            next++;
            pos = 0;
            value = index + value;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            // The write comes before the end check, so a single-byte result never reads the table.
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            // Each later byte is the previous value plus the next table entry, starting at offset
            // * 4 + 4.
            byte delta = table[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to the erased T lets any Throwable, checked ones included, escape a
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
