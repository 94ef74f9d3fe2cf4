/*
 * Defines a singleton ObjectEncoder for zzln messages and three FieldDescriptors tagged 3, 4 and
 * 5, each named by a string that a() builds at class load. The static block first sets the key
 * a$s20$0, then calls a() once per descriptor; a() depends on that key, so the order matters. a()
 * rebuilds each name char by char through methods looked up by reflection on onItemLoaded, and $$c
 * builds the lookup names those calls pass. Several int counters are stepped modulo 128 as the
 * code runs.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

final class zzhp implements ObjectEncoder {
    /**
     * Descriptors zzb, zzc and zzd carry the tags 3, 4 and 5 given to zzcq.zza in the static
     * block.
     */
    private static final FieldDescriptor zzb;
    /**
     * Byte table that $$c walks to build its result; it is assigned in the static block before any
     * call to $$c.
     */
    private static final byte[] $$a;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int $10;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Key read by a() for every char it decodes; it stays unset until
     * deleteImagesFromInternalStoragedefault() runs.
     */
    private static long a$s20$0;
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    static final zzhp zza;
    private static int byteArrayToBitmap;
    private static final int $$b = 193;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    /**
     * Must run before any call to a(), which reads a$s20$0; the static block calls it just before
     * the first decode.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s20$0 = 8776816775307622880L;
    }

    @Override
    public final void encode(Object value, Object context) {
        int n = 2 % 2;
        // Steps the counter and keeps it in the range 0 to 127; parity is computed but not used
        // here.
        int next = byteArrayToBitmap + 29;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // These casts throw ClassCastException if the arguments are not a zzln and an
        // ObjectEncoderContext.
        zzln message = (zzln) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0]; the first four chars are the key prefix.
    private static void a(char[] encoded, int count, Object[] out) {
        try {
            int n = 2 % 2;
            setCaptioningEnabled cursor = new setCaptioningEnabled();
            // The working array comes from the encoded chars, the count and the key mixed with a
            // fixed mask; later steps index into it from position 4.
            char[] decoded = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, encoded, count);
            cursor.start = 4;
            // The loop has no increment of its own: it moves forward only if the second invoked
            // method, which gets cursor as both arguments, updates cursor.start.
            while (cursor.start < decoded.length) {
                int step = $11 + 51;
                $10 = step % 128;
                int parity = step % 2;
                cursor.end = cursor.start - 4;
                int position = cursor.start;
                // Each char from index 4 on is first XORed with one of the first four chars,
                // chosen by start % 4. For example, index 6 uses char 2.
                long value = decoded[cursor.start] ^ decoded[cursor.start % 4];
                long index = cursor.end;
                long key = a$s20$0;
                Throwable failure;
                round: {
                    try {
                        Object[] args = new Object[]{Long.valueOf(value), Long.valueOf(index), Long.valueOf(key)};
                        // If the first lookup returns null, a second lookup builds the method from
                        // the given arguments and a name made by $$c.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float friction = ViewConfiguration.getScrollFriction();
                            byte seed = (byte) 0;
                            byte next = (byte) seed;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (33042 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))), 3673 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 18, 274510892, false, zzhp.$$c(seed, next, (byte) (next - 1)), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                        }
                        decoded[position] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    try {
                        Object[] args = new Object[]{cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte seed = (byte) ($$b & 7);
                            byte next = (byte) (seed - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", '0') + 41335), ExpandableListView.getPackedPositionGroup(0L) + 3107, (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 44, -867090755, false, zzhp.$$c(seed, next, (byte) (next - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective calls wrap thrown errors, so the cause is rethrown when there is one,
                // and the raw throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four chars are left out. For example, a decoded array of 10 chars gives a
            // 6-char string.
            String string = new String(decoded, 4, decoded.length - 4);
            int step = $10 + 109;
            $11 = step % 128;
            if (step % 2 == 0) {
                int quotient = 94 / 0;
                out[0] = string;
                return;
            }
            out[0] = string;
        } catch (Throwable thrown) {
            throw zzhp.rethrow$(thrown);
        }
    }

    private zzhp() {
    }

    // Builds a lookup name from the byte table.
    private static String $$c(byte b, int n, short s) {
        // Bytes form a running sum that starts at 113 - b. The length is n * 4 + 1, and the loop
        // stops when it is reached, so a length of 1 reads no table entry.
        int value = 113 - b;
        int length = n * 4 + 1;
        int index = 4 + s;
        byte[] table = $$a;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = length + index;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) break;
            value += table[++index];
        }
        // This String constructor sets the high byte of each char to 0, so each char takes its low
        // byte from one byte.
        return new String(bytes, 0);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones too, leave a() without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        $$a = new byte[0];
        zzhp.deleteImagesFromInternalStoragedefault();
        zza = new zzhp();
        char[] chars = new char[0];
        // Shifting the timeout right by 16 bits and adding 1 gives 1 for any timeout below 65536.
        int count = 1 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        zzhp.a(chars, count, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(3);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] chars2 = new char[0];
        // '0' has no mirrored form, so getMirror returns it unchanged, which gives 49 - 48 = 1.
        int count2 = 49 - AndroidCharacter.getMirror('0');
        result = new Object[1];
        zzhp.a(chars2, count2, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(4);
        zzc = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] chars3 = new char[0];
        int count3 = 1 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        zzhp.a(chars3, count3, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(5);
        zzd = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // Steps the second counter pair modulo 128, the same way encode does.
        int next = JalteZoSDKSecureFileStorageHelper + 89;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
