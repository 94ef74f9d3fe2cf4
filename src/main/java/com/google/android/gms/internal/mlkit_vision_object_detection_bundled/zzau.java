/*
 * Holds three values and builds, without throwing, an IllegalArgumentException whose message is a
 * decoded prefix followed by two "subject=value" pairs that share the first value as subject. The
 * prefix comes from a, which decodes a character array in place through two static methods found
 * or loaded by ReflectionCache. $$c builds the name argument for those lookups from the byte table
 * $$a. Static counters change along the way but do not affect the returned message.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

final class zzau {
    private static final byte[] $$a;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static long a$s20$0;
    private final Object zza;
    private final Object zzb;
    private final Object zzc;

    static {
        $$a = new byte[]{};
        $$b = 196;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s20$0 = 50537216725710836L;
    }

    /**
     * Stores the three objects as given with no null check; String.valueOf in zza renders a null
     * one as "null".
     */
    zzau(Object zza, Object zzb, Object zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }

    /**
     * For zza="x", zzb=1 and zzc=2 the message is the prefix followed by "x=1 and x=2".
     */
    final IllegalArgumentException zza() {
        int guard = 2 % 2;
        String subjectString = String.valueOf(this.zza);
        String expectedString = String.valueOf(this.zzb);
        String subjectString2 = String.valueOf(this.zza);
        String actualString = String.valueOf(this.zzc);
        // The capacity is only a starting size, and StringBuilder grows if the decoded prefix
        // makes the text longer.
        StringBuilder builder = new StringBuilder(
                String.valueOf(subjectString).length() + 39 + String.valueOf(expectedString).length()
                + String.valueOf(subjectString2).length() + String.valueOf(actualString).length());
        char[] chars = new char[]{};
        // Color.red(0) is 0, so the offset passed to the decoder is 1.
        int offset = Color.red(0) + 1;
        Object[] out = new Object[1];
        a(chars, offset, out);
        StringBuilder messageBuilder = builder.append(((String) out[0]).intern()).append(subjectString).append("=")
                .append(expectedString).append(" and ").append(subjectString2).append("=").append(actualString);
        IllegalArgumentException e = new IllegalArgumentException(messageBuilder.toString());
        int next = deleteImagesFromInternalStoragedefault + 61;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int check = next % 2;
        return e;
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void a(char[] chars, int offset, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            // The first four decoded characters act as per-position keys and are never rewritten,
            // because the loop starts at index 4.
            char[] decoded = DecodeState.decode(a$s20$0 ^ 0x8adcf6a32406767L, chars, offset);
            state.start = 4;
            while (state.start < decoded.length) {
                int next = $11 + 17;
                $10 = next % 128;
                int check = next % 2;
                state.end = state.start - 4;
                int index = state.start;
                // Each character is XORed with one of the first four keys, chosen by position
                // modulo 4, so index 6 uses decoded[2].
                long mixed = decoded[state.start] ^ (long) decoded[state.start % 4];
                // end is the index within the returned text, start minus the four key characters.
                long position = state.end;
                long key = a$s20$0;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // Each method is looked up by id first and loaded only when missing; the load
                    // arguments pair literals with platform calls on zero or empty input, so they
                    // reduce to fixed values.
                    Object method = ReflectionCache.find(34959550);
                    if (method == null) {
                        char lookupChar = (char) (33042 - Color.alpha(0));
                        int lookupIndex = 3672 - Gravity.getAbsoluteGravity(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupSize = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 18;
                        byte nameCount = (byte) 0;
                        byte nameBase = (byte) (nameCount + 1);
                        method = ReflectionCache.load(lookupChar, lookupIndex, lookupSize, 274510892, false,
                                $$c(nameCount, nameBase, (byte) (nameBase - 1)), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so its cause is thrown when present
                    // to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = (char) charValue;
                try {
                    // The loop body never changes state.start, so the loop advances and ends only
                    // through this call, which receives the shared state as both arguments.
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.find(-568788433);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.indexOf("", '0') + 41335);
                        int lookupIndex = TextUtils.getTrimmedLength("") + 3107;
                        int lookupSize = -16777171 - Color.rgb(0, 0, 0);
                        byte nameCount = (byte) 0;
                        byte nameBase = (byte) nameCount;
                        method = ReflectionCache.load(
                                lookupChar, lookupIndex, lookupSize, -867090755, false, $$c(nameCount, nameBase, (byte) nameBase), new Class[]{
                                        Object.class, Object.class
                                });
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int following = $10 + 1;
                $11 = following % 128;
                int parity = following % 2;
            }
            // The four key characters are dropped, so a decoded array of exactly four characters
            // yields an empty string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave a method that declares none;
            // rethrow$ always throws, so its return value is never used.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns a string of count*3+1 characters: the first is base+112, and each later one
     * subtracts the next byte of $$a starting at index start*3+4. The two calls above pass count
     * 0, so $$a is never read and a single character results; new String(out, 0) maps each byte to
     * a char with a zero high byte.
     */
    private static String $$c(short count, short base, short start) {
        int offset = start * 3 + 4;
        int value = base + 112;
        int end = count * 3;
        byte[] table = $$a;
        byte[] out = new byte[end + 1];
        int index;
        if (table == null) {
            int skipped = offset;
            index = 0;
            offset = offset + 1;
            value += -skipped;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == end) {
                return new String(out, 0);
            }
            index++;
            byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
