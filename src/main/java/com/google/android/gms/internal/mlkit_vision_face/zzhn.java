/*
 * Holds one FieldDescriptor, numbered 1, for an ObjectEncoder singleton; its name is decoded by
 * a() in the static initializer. a() passes the input to CharCipherState.prepare with a key
 * derived from a$s20$0, then rewrites each char from index 4 onward through a reflectively
 * resolved method. The result is everything after the first four chars. byteArrayToBitmap() has to
 * set a$s20$0 before a() runs, since both the prepare call and each per-char call read it.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodCache;

final class zzhn implements ObjectEncoder {
    /**
     * Key that a() reads both for CharCipherState.prepare, XORed with a constant, and as the third
     * argument of every per-char call.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b = 173;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Shared instance; the constructor is private.
     */
    static final zzhn zza;
    /**
     * The single descriptor, tagged 1 through a zzcq property.
     */
    private static final FieldDescriptor zzb;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 15;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            zzlk entry = (zzlk) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            throw null;
        }
        zzlk entry = (zzlk) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        {
            // Sets the key first, so that a() below sees it instead of the default 0.
            byteArrayToBitmap();
            zza = new zzhn();
            Object[] name = new Object[1];
            // View.MeasureSpec.getSize(0) is 0, so the requested length is 1.
            a(new char[]{}, View.MeasureSpec.getSize(0) + 1, name);
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
            zzcq fieldPropertyBuilder = new zzcq();
            fieldPropertyBuilder.zza(1);
            zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
            int counter = byteArrayToBitmap + 121;
            deleteImagesFromInternalStoragedefault = counter % 128;
            if (counter % 2 != 0) {
                int crash = 63 / 0;
            }
        }
    }

    // Builds a string from the byte table, starting at the given position.
    private static String $$c(short start, byte size, int seed) {
        // The output has 1 - size * 4 bytes. The first byte is seed + 112, and each later byte
        // adds the next table byte, read from index start + 5 onward, to the running value.
        int value = seed + 112;
        int count = 1 - size * 4;
        byte[] source = $$a;
        int position = start + 4;
        byte[] result = new byte[count];
        int written;
        // $$a is final and non-null, so the null branch is never taken.
        if (source == null) {
            written = 0;
            value = position + count;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            // Both callers pass size 0, giving a count of 1, so this returns after the first byte
            // without reading the table.
            if (next == count) {
                return new String(result, 0);
            }
            byte delta = source[position];
            written = next;
            value = delta + value;
        }
    }

    private zzhn() {
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes the given characters into a string, stored in result[0].
    private static void a(char[] input, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            // prepare returns the working char array; positions 0 to 3 act as a repeating key for
            // the rest, which is why decoding starts at index 4.
            char[] chars = CharCipherState.prepare(a$s20$0 ^ 0x8adcf6a32406767L, input, length);
            state.start = 4;
            int counter = $11 + 97;
            $10 = counter % 128;
            int parity = counter % 2;
            while (state.start < chars.length) {
                int loopCounter = $10 + 37;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // end holds the zero-based position of the current char within the decoded text
                // and is passed as the offset argument.
                state.end = state.start - 4;
                int position = state.start;
                // Each char is XORed with one of the first four chars in turn; for example, start
                // 5 uses chars[1] and start 8 uses chars[0].
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long offset = state.end;
                long key = a$s20$0;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.cached(34959550);
                        if (method == null) {
                            char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33042);
                            int base = 3672 - (KeyEvent.getMaxKeyCode() >> 16);
                            int count = 18 - Color.alpha(0);
                            byte low = (byte) -1;
                            byte high = (byte) (low + 1);
                            // $$c(-1, 0, 1) has a count of 1, so the lookup name is one character
                            // derived from the seed.
                            method = MethodCache.resolve(seed, base, count, 274510892, false, $$c(low, high, (byte) (high + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    // The decoded char overwrites its input slot, so later steps see the decoded
                    // text.
                    chars[position] = decoded;
                    try {
                        // state.start is not changed anywhere else in the loop, so progress
                        // depends on this call, which receives the shared state.
                        Object[] args = {state, state};
                        Object method = MethodCache.cached(-568788433);
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", "", 0) + 41334);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int base = 3108 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int count = TextUtils.indexOf("", '0', 0, 0) + 46;
                            byte low = (byte) -1;
                            byte high = (byte) (low + 1);
                            method = MethodCache.resolve(seed, base, count, -867090755, false, $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th2) {
                        failure = th2;
                    }
                }
                // Unwraps the InvocationTargetException added by reflection so that the target's
                // own exception is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four leading key chars are dropped, so the string has chars.length - 4
            // characters.
            String str = new String(chars, 4, chars.length - 4);
            int endCounter = $10 + 97;
            $11 = endCounter % 128;
            if (endCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = str;
        } catch (Throwable th3) {
            throw rethrow$(th3);
        }
    }

    static void byteArrayToBitmap() {
        // The key read by a(); it is set once, from the static initializer.
        a$s20$0 = -1187009586204613096L;
    }
}
