/*
 * Answers whether a class is a zzev type and, for such a class, produces its zzfu by calling
 * zzn(3, null, null) on the instance that zzev.zzb returns for that class. One shared instance is
 * created in the static initializer and handed out by zza(). The initializer must store the key
 * c$s14$0 before anything calls a, because a feeds that key to the per-character transform it
 * builds exception messages with. Pairs of static counters are advanced on most calls, and the
 * parity of each sum picks a branch.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzes implements zzfv {
    /**
     * The single shared instance, created once in the static initializer and returned by zza().
     */
    private static final zzes zza;
    private static final byte[] $$a = {};
    private static final int $$b = 25;
    /**
     * Each counter step adds a constant to one field and stores the sum modulo 128 in its partner,
     * so the values stay in 0..127; only the parity of the sum is used, to choose a branch.
     */
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Key passed as the second int argument to the reflectively resolved character transform in a;
     * it is assigned only by JalteZoSDKSecureFileStorageHelper.
     */
    private static int c$s14$0;

    static {
        // Runs before the instance is built, so c$s14$0 already holds its key by the time any
        // method can reach a.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzes();
        // With bitmapToByteArray starting at 0 the sum is 119, which is odd, so class
        // initialization ends normally and deleteImagesFromInternalStoragedefault becomes 119.
        int next = bitmapToByteArray + 119;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private zzes() {
    }

    /**
     * Returns the shared instance; the counter step only changes static state and has no effect on
     * which object is returned.
     */
    public static zzes zza() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 21;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        zzes instance = zza;
        if (next % 2 != 0) {
            int fault = 34 / 0;
        }
        return instance;
    }

    @Override
    public final boolean zzc(Class cls) {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 85;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // True for zzev itself and for every subclass or implementor of zzev; the counter updates
        // around this call do not change the result.
        boolean isAssignableFrom = zzev.class.isAssignableFrom(cls);
        int after = byteArrayToBitmap + 53;
        deleteDirectoryFromInternalStoragedefault = after % 128;
        int afterParity = after % 2;
        return isAssignableFrom;
    }

    @Override
    public final zzfu zzb(Class cls) {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 3;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        boolean supported = zzev.class.isAssignableFrom(cls);
        if (next % 2 != 0) {
            int fault = 23 / 0;
        }
        // The message is text built by a, with the class name appended; String.valueOf guards the
        // concat against a null name.
        if (!supported) {
            char[] encoded = {};
            // resolveSizeAndState(0, 0, 0) yields 0, so offset here is 237; length and rotation
            // come from platform configuration calls combined with fixed constants.
            int offset = View.resolveSizeAndState(0, 0, 0) + 237;
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int rotation = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 12;
            Object[] result = new Object[1];
            a(true, encoded, offset, length, rotation, result);
            throw new IllegalArgumentException(((String) result[0]).intern().concat(String.valueOf(cls.getName())));
        }
        zzfu info;
        try {
            // asSubclass cannot fail at this point because the isAssignableFrom check above
            // already passed; zzn with code 3 supplies the object that is cast to zzfu.
            info = (zzfu) zzev.zzb(cls.asSubclass(zzev.class)).zzn(3, null, null);
        } catch (Exception exception) {
            char[] encoded = {};
            int offset = 231 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31;
            int rotation = 25 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] result = new Object[1];
            a(false, encoded, offset, length, rotation, result);
            throw new RuntimeException(((String) result[0]).intern().concat(String.valueOf(cls.getName())), exception);
        }
        int after = deleteDirectoryFromInternalStoragedefault + 97;
        byteArrayToBitmap = after % 128;
        if (after % 2 == 0) {
            int fault = 31 / 0;
        }
        return info;
    }

    // Decodes an obfuscated character array and stores the resulting string in result[0].
    private static void a(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // The whole body runs inside one try block so checked Throwables from reflection can leave
        // through rethrow$ without a throws clause.
        try {
            int zero = 2 % 2;
            // CipherState carries the loop index in startTime, the current source character in
            // repeatCount and the rotation amount in repeatMode; the same object is passed to the
            // reflective step method, which reads it and can update it.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.startTime = 0;
            // This loop never changes startTime itself, so each pass relies on the second
            // reflective call to move the index forward; without that advance the loop would not
            // end.
            while (state.startTime < length) {
                int next = $10 + 77;
                $11 = next % 128;
                int parity = next % 2;
                state.repeatCount = encoded[state.startTime];
                // Each output character is the source character plus offset, and it is then
                // replaced with the result of the keyed transform below.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = c$s14$0;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The Method is fetched from MethodCache by its id and is resolved from
                    // computed arguments only when the cache has no entry yet.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        char selector = (char) (3569 - View.resolveSizeAndState(0, 0, 0));
                        int position = 1229 - TextUtils.indexOf("", '0');
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodCache.resolve(selector, position, 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char selector = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 55686);
                        int position = 2350 - Color.red(0);
                        int size = TextUtils.indexOf("", "", 0, 0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(selector, position, size, 955972656, false, $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the characters left by rotation places. For example, "abcde" with rotation 2
            // becomes "cdeab": copy[0..2) lands at the end and copy[2..5) moves to the front. A
            // rotation larger than length would make the copy length negative.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            // Reversal happens after rotation, so the order of these two steps changes the result;
            // the index advance again depends on the reflective step call.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char selector = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 55686);
                            int position = 2350 - TextUtils.indexOf("", "");
                            int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(selector, position, size, 955972656, false, $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int next = $11 + 71;
                $10 = next % 128;
                int parity = next % 2;
                chars = reversed;
            }
            // Only chars is read here, so when reverse is true the reversed array replaces the
            // rotated one.
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Stores the key that a reads; the static initializer calls it before anything else.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s14$0 = 2032332344;
    }

    // Builds a short string from the byte table, starting at the given offset.
    private static String $$c(short offset, short base, int span) {
        // The start index scales offset by 4 and the first output byte is base * 3 + 106; each
        // later byte adds the next table entry to a running value.
        int index = offset * 4 + 4;
        int value = base * 3 + 106;
        // The output length is 1 - 2 * span, so a span of 0 gives a one-byte result and the loop
        // returns before reading the table.
        int length = 1 - span * 2;
        byte[] table = $$a;
        byte[] out = new byte[length];
        int written = 0;
        if (table == null) {
            value = index + length;
            index++;
        }
        while (true) {
            int following = written + 1;
            out[written] = (byte) value;
            if (following == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps to a character in 0..255.
                return new String(out, 0);
            }
            value += table[index];
            index++;
            written = following;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared; the RuntimeException return type lets callers write throw rethrow$(...) so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
