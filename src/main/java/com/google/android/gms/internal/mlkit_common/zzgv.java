/*
 * Builds a singleton ObjectEncoder whose static initializer turns two encoded char arrays into
 * field names and wraps each in a FieldDescriptor with a zzay property set by zza(1) or zza(2).
 * The helper a expands its input using the key a$s20$0, then replaces each char from index 4
 * onward through a reflected three-argument method and returns the text after the first four
 * chars. bitmapToByteArray() assigns that key and has to run before a. The counters $10 and $11
 * and the four int fields are shared static state kept below 128 by a modulo.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.setCaptioningEnabled;

final class zzgv implements ObjectEncoder
{
    static final zzgv zza;
    private static final byte[] $$a = {};
    /**
     * Key used by a, both XORed with a constant for the first expansion and passed unchanged to
     * every per-char call; it stays 0 until bitmapToByteArray runs.
     */
    private static long a$s20$0 = 0L;
    private static final int $$b = 177;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;

    static {
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Sets the key before the two calls to a that read it.
        bitmapToByteArray();
        zza = new zzgv();
        char[] encoded = {};
        // The seed comes from a TextUtils call on an empty string and is passed with the array to
        // the expansion step inside a.
        int seed = TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        a(encoded, seed, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] encoded2 = {};
        int seed2 = TextUtils.indexOf("", "");
        Object[] result2 = new Object[1];
        a(encoded2, seed2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 85;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzgv() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unusedMod = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 83;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zznn message = (zznn) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zznn message = (zznn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void a(char[] encoded, int seed, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            setCaptioningEnabled cursor = new setCaptioningEnabled();
            // Produces the working array, whose first four chars are only read as mixing values
            // and never appear in the returned text.
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, encoded, seed);
            cursor.start = 4;
            while (cursor.start < chars.length) {
                int counter = $11 + 13;
                $10 = counter % 128;
                int parity = counter % 2;
                // cursor.end is the output position, four less than the input index, and it is
                // passed to the decoding method as its second argument.
                cursor.end = cursor.start - 4;
                int position = cursor.start;
                // Each char is XORed with one of the four prefix chars, so index 6 is combined
                // with chars[2].
                long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
                long offset = cursor.end;
                long key = a$s20$0;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        char keyChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33042);
                        int methodOffset = KeyEvent.normalizeMetaState(0) + 3672;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodLength = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset, methodLength,
                                274510892, false, $$c(nameSeed, nameIndex, (byte) (nameIndex + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars[position] = charValue;
                try {
                    // The loop only exits once cursor.start reaches chars.length, so it relies on
                    // this call, which is given the cursor twice, to move the cursor forward.
                    Object[] args = {cursor, cursor};
                    Object method = onItemLoaded.bitmapToByteArray(-568788433);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char keyChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41333);
                        int methodOffset = TextUtils.indexOf("", '0') + 3108;
                        int methodLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset, methodLength,
                                -867090755, false, $$c(nameSeed, nameIndex, (byte) nameIndex),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // The cause is thrown when present so the real error from inside the reflected
                    // call comes through.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Drops the four-char prefix, so a working array of length 9 gives a 5-char name.
            String text = new String(chars, 4, chars.length - 4);
            int counter = $11 + 31;
            $10 = counter % 128;
            int parity = counter % 2;
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void bitmapToByteArray() {
        // Assigns the key that a reads.
        a$s20$0 = -4449788581542712137L;
    }

    // Builds a reflection name from the byte table $$a.
    private static String $$c(byte indexSeed, short lengthSeed, byte base) {
        int value = base + 112;
        int length = 1 - lengthSeed * 4;
        byte[] table = $$a;
        int index = 3 - indexSeed * 4;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            // With no table, the starting value becomes index minus value.
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            index++;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * Rethrows any throwable as-is; generic erasure means checked exceptions leave a without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
