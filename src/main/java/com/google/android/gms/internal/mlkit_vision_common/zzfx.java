/*
 * Defines a second ObjectEncoder with a shared instance, zza, and a FieldDescriptor, zzb, built in
 * the static initializer from a name produced by the decoder a. The decoder prepares a character
 * array from the long key a$s20$0 and the input, then rewrites each character from index 4 on.
 * Each rewrite mixes that character with one of the first four and passes the result through a
 * reflected call, and a second reflected call advances the shared KeyStreamState. Both calls are
 * resolved on first use through MethodCache, and their failures are unwrapped and rethrown
 * unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.KeyStreamState;
import decoding.MethodCache;

final class zzfx implements ObjectEncoder {
    /**
     * Long key set by JalteZoSDKSecureFileStorageHelper(); a uses it XORed with a constant for
     * prepare, and unchanged for each character's reflected call.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzfx zza;
    private static final FieldDescriptor zzb;

    @Override
    public final void encode(Object object, Object encoderContext) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 13;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzke message = (zzke) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string with a rolling key stream; the first four characters are a header.
    private static void a(char[] input, int param, Object[] output) {
        try {
            int unused = 2 % 2;
            KeyStreamState enabled = new KeyStreamState();
            // prepare receives the adjusted key, the input and param, and returns the array that
            // is rewritten in place.
            char[] chars = KeyStreamState.prepare(a$s20$0 ^ 0x8adcf6a32406767L, input, param);
            // The first four characters act as a repeating block: start % 4 picks which of them is
            // mixed with the current character.
            enabled.start = 4;
            int counter = $11 + 75;
            $10 = counter % 128;
            int parity = counter % 2;
            while (enabled.start < chars.length) {
                int loopCounter = $11 + 111;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // end is the character's position in the final string, since the first four are
                // dropped.
                enabled.end = enabled.start - 4;
                int start = enabled.start;
                // For example, start 6 mixes chars[6] with chars[2].
                long mixed = chars[enabled.start] ^ chars[enabled.start % 4];
                long position = enabled.end;
                long key = a$s20$0;
                Throwable error;
                invokeFailed: {
                    char decoded;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = position;
                        arguments[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33041);
                            int offset = 3672 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int size = 18 - TextUtils.getOffsetBefore("", 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seed, offset, size, 274510892, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    // Since start is at least 4, writes never reach indices 0 to 3, so the mixing
                    // block stays the same for the whole pass.
                    chars[start] = decoded;
                    try {
                        // The loop has no increment of its own, so it ends only if this reflected
                        // call advances enabled.start.
                        Object[] arguments = {enabled, enabled};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - Color.blue(0));
                            float length = PointF.length(0.0F, 0.0F);
                            int offset = 3107 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int size = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seed, offset, size, -867090755, false,
                                    $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        // continue skips the unwrapping code below, which runs only after a failed
                        // call.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only when a reflected call failed; the cause is preferred over the
                // reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four leading characters are dropped, so the result has chars.length - 4
            // characters.
            output[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the key that a reads; the static initializer calls it before a.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s20$0 = 7264651487608923255L;
    }

    private zzfx() {
    }

    /**
     * Builds a string from $$a with 1 - param * 4 bytes, each later byte being the previous value
     * plus the next table entry; when param is 0, only one byte, derived from param3, is written
     * and the table is not read.
     */
    private static String $$c(int param, byte param2, byte param3) {
        int initPos = 3 - param2 * 2;
        int pkey = 113 - param3;
        byte[] data = $$a;
        int scaled = param * 4;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index = -1;
        if (data == null) {
            index = -1;
            pkey = initPos + pkey;
        }
        while (true) {
            index++;
            initPos++;
            bytes[index] = (byte) pkey;
            if (index == lastIndex) {
                return new String(bytes, 0);
            }
            pkey = data[initPos] + pkey;
        }
    }

    /**
     * Throws any Throwable as if unchecked, because the cast to T is erased; callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $$b = 93;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfx();
        char[] input = {};
        // The meta state mask is cast to a byte before 1 is added, and the result is passed to a
        // as param.
        int count = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] output = new Object[1];
        a(input, count, output);
        // The decoded name is interned and becomes the descriptor's name, with the property from
        // zzae after zza(1).
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 13;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int crash = 72 / 0;
        }
    }
}
