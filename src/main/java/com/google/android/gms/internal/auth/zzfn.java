/*
 * Implements zzfv as a factory that accepts no class: zzc's only return value is false, and zzb
 * builds a message and throws IllegalStateException. The message comes from decode, which prepares
 * a char buffer with a masked cipherKey and then rewrites each character from index 4 onward
 * through a reflective method. That method is fetched from MethodCache, or loaded under a name
 * from buildName when the cache has no entry. The static counters step modulo 128, so they stay
 * within 0 to 127, and all instances share them.
 */
package com.google.android.gms.internal.auth;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

final class zzfn implements zzfv {
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static long cipherKey;

    static {
        nameSeed = 202;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = -8158918251837709971L;
    }

    zzfn() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException getDefaultImpl(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so checked throwables pass through
        // without a throws clause. The declared RuntimeException return lets callers write throw
        // getDefaultImpl(...), so the compiler sees that branch end.
        throw (T) thrown;
    }

    // Decodes an encrypted string into result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            // The first four prepared characters act as a prefix: each later character is mixed
            // with chars[i % 4], and the final string drops them.
            char[] chars = DecodeState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.start = 4;
            while (state.start < chars.length) {
                int step = decodeCounter + 7;
                decodeState = step % 128;
                int parity = step % 2;
                state.position = state.start - 4;
                int index = state.start;
                // The transform receives the mixed value, the position relative to the prefix and
                // the raw cipherKey. At start 6, for example, it gets chars[6] ^ chars[2] and
                // position 2.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.position;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // On a cache miss, MethodCache.load resolves the method from a character,
                    // offset, length and a buildName result, declaring three long parameters to
                    // match args.
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The sign comparison maps the platform value to -1, 0 or 1, so nameChar
                        // is 33042, 33043 or 33044.
                        char nameChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 33043);
                        int nameOffset = 3672 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.load(nameChar, nameOffset, nameLength, 274510892, false,
                                buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the cause is rethrown to surface
                    // the original, and the outer catch passes it on through getDefaultImpl.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the calls, so the write lands on the character just
                // transformed even if the state has moved.
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    // This call gets the state twice and is the only step in the loop that can
                    // change state.start; without it the while condition would never advance.
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        char nameChar = (char) (Drawable.resolveOpacity(0, 0) + 41334);
                        float length = PointF.length(0.0F, 0.0F);
                        int nameOffset = 3107 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int nameLength = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.load(nameChar, nameOffset, nameLength, -867090755, false,
                                buildName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeCounter + 95;
                decodeState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The four prefix characters are skipped, so a buffer of length n yields a string of n
            // - 4 characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw getDefaultImpl(thrown);
        }
    }

    @Override
    public final zzfu zzb(Class type) {
        int ignored = 2 % 2;
        char[] encoded = {};
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] result = new Object[1];
        decode(encoded, offset, result);
        String message = ((String) result[0]).intern();
        // zzb never returns a factory; every call ends in an exception.
        throw new IllegalStateException(message);
    }

    @Override
    public final boolean zzc(Class type) {
        int ignored = 2 % 2;
        int counter = flowCounter;
        int step = counter + 23;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = counter + 75;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Because this is the only value returned, a composite such as zzfo never routes a type to
        // this zzb.
        return false;
    }

    // Builds a lookup name from the embedded name data.
    private static String buildName(short index, int lengthFactor, short base) {
        int dataIndex = index * 4 + 4;
        byte[] data = nameData;
        // The first byte is 113 - base, and each later byte subtracts the next nameData entry from
        // the running value.
        int value = 113 - base;
        int scaled = lengthFactor * 3;
        // The length is 1 - 3 * lengthFactor and the loop stops when pos reaches last. With
        // lengthFactor 0, as in decode's calls, one byte is written and nameData is never read.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (data == null) {
            value = dataIndex++ + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With high byte 0, each char equals the unsigned value of its byte.
                return new String(out, 0);
            }
            byte delta = data[dataIndex];
            dataIndex++;
            value += -delta;
            pos = next;
        }
    }
}
