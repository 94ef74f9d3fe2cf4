/*
 * A zzk subclass whose zza override returns 2 or 3, depending on the authority string of
 * source.zza and on a runtime permission. The permission name is decoded by decodeString.
 * decodeString calls KeyStreamState.prepare with the key, then skips four leading characters. It
 * replaces each remaining character with the result of a reflectively resolved helper, and returns
 * the text after those four characters. Paired counters are updated modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.PermissionChecker;

import java.lang.reflect.Method;

import guard.KeyStreamState;
import guard.MethodCache;

final class zzd extends zzk {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Counters used by zza to choose between branch variants; each stored value is reduced modulo
     * 128.
     */
    private static int checkTick;
    private static int checkTock;
    /**
     * Key used twice: XORed with a constant before prepare, and passed unchanged to every
     * per-character helper call.
     */
    private static long keyLong;

    static {
        decodeKey = 215;
        decodeTick = 0;
        decodeTock = 1;
        checkTick = 0;
        checkTock = 1;
        keyLong = 6446787455834660575L;
    }

    @Override
    protected final int zza(Context context, zzj source, boolean allowed) {
        int zero = 2 % 2;
        int step = checkTick + 49;
        checkTock = step % 128;
        // Authorities containing '@' need the decoded permission.
        if (step % 2 == 0 ? source.zza.getAuthority().lastIndexOf(18) >= 0 : source.zza.getAuthority().lastIndexOf(64) >= 0) {
            int branchStep = checkTock + 95;
            checkTick = branchStep % 128;
            if (branchStep % 2 != 0) {
                char[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // For a clock reading above 1 the sign term is 1, and -1 % 1 is 0 in Java, so the
                // offset is 0.
                int offset = -1 % (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
                Object[] result = new Object[1];
                decodeString(encoded, offset, result);
                // PermissionChecker returns 0 only when the permission is granted. Any other
                // result means the method returns 3.
                if (PermissionChecker.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                    return 3;
                }
            } else {
                char[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // For a positive clock reading this gives 1 - 1 = 0, the same offset as the other
                // branch.
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                Object[] result = new Object[1];
                decodeString(encoded, offset, result);
                if (PermissionChecker.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                    return 3;
                }
            }
            // Reached only when the authority matched and the permission check returned 0.
            return 2;
        }
        return 3;
    }

    // Decodes an obfuscated string with a key stream; the first four chars are a header.
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            char[] chars = KeyStreamState.prepare(keyLong ^ 0x8adcf6a32406767L, encoded, offset);
            // Starting at 4 means the first four prepared characters are never replaced. They
            // serve as the XOR source for the rest.
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeTock + 63;
                decodeTick = step % 128;
                int parity = step % 2;
                // The payload-relative position, so the first replaced character has offset 0.
                state.offset = state.index - 4;
                int position = state.index;
                // The XOR source cycles through the four leading characters. For example, index 6
                // uses chars[2] and index 9 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long keyOffset = state.offset;
                long key = keyLong;
                Throwable error;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyOffset;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33042);
                            int id = View.combineMeasuredStates(0, 0) + 3672;
                            int size = 17 - TextUtils.lastIndexOf("", '0', 0);
                            byte lengthSeed = (byte) 0;
                            byte indexSeed = (byte) lengthSeed;
                            method = MethodCache.resolve(seed, id, size, 274510892, false,
                                    decodeName(lengthSeed, indexSeed, (byte) indexSeed), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // Written back in place, so the loop's later reads of chars[index % 4] still
                    // see the untouched first four characters.
                    chars[position] = decoded;
                    try {
                        // Nothing else in the loop changes state.index, so the loop advances, and
                        // ends, only through this call.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int id = 3107 - Color.green(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int size = 44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte lengthSeed = (byte) 0;
                            byte indexSeed = (byte) (lengthSeed + 1);
                            method = MethodCache.resolve(seed, id, size, -867090755, false,
                                    decodeName(lengthSeed, indexSeed, (byte) (indexSeed - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop continues, skipping the error handling below the
                        // labeled block.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The exception the invoked method threw is usually the cause of the reflection
                // exception, so it is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the first four characters; only the replaced characters form the result.
            String decodedString = new String(chars, 4, chars.length - 4);
            int tailStep = decodeTock + 83;
            decodeTick = tailStep % 128;
            if (tailStep % 2 != 0) {
                throw null;
            }
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both callers pass lengthSeed 0 and valueSeed 0, so last is 0 and the array holds one byte.
     * The loop returns after its first store, and the callers differ only through indexSeed.
     */
    private static String decodeName(int lengthSeed, int indexSeed, short valueSeed) {
        byte[] table = decodeTable;
        int index = 4 - lengthSeed * 3;
        int value = 113 - indexSeed;
        int last = valueSeed * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            // For longer names, each further byte adds the next table entry to the running value.
            byte delta = table[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * Same erased-cast rethrow as in zzcz, so checked exceptions escape decodeString unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
