/*
 * Supplies two zzem implementations. zza always holds a zzen built during class setup. zzb holds
 * an instance made reflectively from a class name that a() decodes, or null if that fails. zza()
 * returns zzb, or throws IllegalStateException with a decoded message when zzb is null. zzb()
 * returns the zzen instance. The int fields are counters that every path keeps in 0..127 and
 * checks for parity.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.Decoder;
import decoder.MethodLookup;

final class zzeo
{
    /**
     * Key seed for a(). It is set by JalteZoSDKSecureFileStorageHelper(), which the static block
     * calls before its first a() call.
     */
    private static long a$s20$0;
    /**
     * Byte table read by $$c() when it builds a name longer than one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static final zzem zza;
    /**
     * Stays null when the reflective creation below throws, so callers must go through zza(),
     * which checks for null.
     */
    private static final zzem zzb;

    static {
        $$b = 1;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzen();
        zzem instance = null;
        // Instantiates the optional implementation by its decoded class name; stays null if unavailable.
        loadInstance: {
            try {
                char[] encoded = {};
                // Shifting right by 16 gives 0 for the small platform maximum key code, so a() is
                // called with 0.
                int i = KeyEvent.getMaxKeyCode() >> 16;
                Object[] result = new Object[1];
                a(encoded, i, result);
                instance = (zzem) Class.forName(((String) result[0]).intern()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // Any exception leaves instance null and skips the counter update that follows.
                break loadInstance;
            }
            int i = byteArrayToBitmap + 75;
            // Reducing modulo 128 keeps the counter in 0..127.
            JalteZoSDKSecureFileStorageHelper = i % 128;
            if (i % 2 != 0) {
                int i1 = 2 % 2;
            }
        }
        zzb = instance;
        int i = JalteZoSDKSecureFileStorageHelper + 91;
        byteArrayToBitmap = i % 128;
        int i1 = i % 2;
    }

    static zzem zza()
    {
        int i = 2 % 2;
        int i1 = bitmapToByteArray + 45;
        int i2 = i1 % 128;
        deleteImagesFromInternalStoragedefault = i2;
        // When bitmapToByteArray plus 45 is even, throw null raises NullPointerException. From the
        // initial 0 the sum is 45, which is odd, so the first call proceeds.
        if (i1 % 2 == 0) {
            throw null;
        }
        zzem instance = zzeo.zzb;
        if (instance != null) {
            // On the first call i2 is 45, so this gives 96, which is even, and the instance is
            // returned.
            i2 += 51;
            bitmapToByteArray = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return instance;
        }
        char[] encoded = {};
        int i3 = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] result = new Object[1];
        a(encoded, i3, result);
        String message = ((String) result[0]).intern();
        // Reached only when the reflective creation in the static block failed.
        throw new IllegalStateException(message);
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private static void a(char[] encoded, int i, Object[] result)
    {
        try {
            int i1 = 2 % 2;
            Decoder state = new Decoder();
            char[] chars = Decoder.decode(a$s20$0 ^ 0x8adcf6a32406767L, encoded, i);
            state.index = 4;
            while (state.index < chars.length) {
                int i2 = $11 + 5;
                $10 = i2 % 128;
                int i3 = i2 % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Each char from index 4 onward is XORed with the key char at index % 4 before the
                // resolved method transforms it with the offset and the seed.
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = a$s20$0;
                Throwable e;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // A method already resolved is reused; otherwise it is resolved once from
                        // the arguments computed below.
                        Object method = MethodLookup.get(34959550);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) (33042 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            float length = PointF.length(0.0F, 0.0F);
                            int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3672;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i5 = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte first = (byte) ($$b - 1);
                            byte second = (byte) first;
                            method = MethodLookup.resolve(c, i4, i5, 274510892, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.get(-568788433);
                        if (method == null) {
                            char c = (char) (41334 - Gravity.getAbsoluteGravity(0, 0));
                            int i4 = -16774109 - Color.rgb(0, 0, 0);
                            int i5 = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int i6 = $$b;
                            byte first = (byte) (i6 - 1);
                            method = MethodLookup.resolve(c, i4, i5, -867090755, false,
                                    $$c(first, (byte) first, (byte) i6), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The loop has no increment of its own, so progress depends on the method
                        // invoked with state.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String decoded = new String(chars, 4, chars.length - 4);
            int i2 = $10 + 87;
            $11 = i2 % 128;
            int i3 = i2 % 2;
            result[0] = decoded;
        } catch (Throwable throwable) {
            // Lets checked Throwables pass out of this method unwrapped.
            throw rethrow$(throwable);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper()
    {
        a$s20$0 = -6594809133366482317L;
    }

    static zzem zzb()
    {
        int i = 2 % 2;
        // Reads deleteImagesFromInternalStoragedefault once; both updates to bitmapToByteArray
        // derive from that single value.
        int counter = zzeo.deleteImagesFromInternalStoragedefault;
        int i1 = counter + 47;
        bitmapToByteArray = i1 % 128;
        int i2 = i1 % 2;
        zzem instance = zzeo.zza;
        int i3 = counter + 5;
        bitmapToByteArray = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    // Builds a method name from the byte table.
    private static String $$c(short s, int i, byte b)
    {
        // The length is i * 2 + 1. With i equal to 0, as at both call sites in a(), the output is
        // the single byte 113 - b and the table is never read.
        int value = 113 - b;
        byte[] table = $$a;
        int index = 3 - s * 3;
        int length = i * 2 + 1;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value += -length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == length) {
                return new String(out, 0);
            }
            value += -table[index];
            pos = next;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
