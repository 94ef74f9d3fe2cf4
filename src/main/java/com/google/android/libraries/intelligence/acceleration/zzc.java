/*
 * Defines a RuntimeException whose message is the given text placed between two strings rebuilt at
 * run time, with a zzaqw as its cause. buildMessage runs inside the super call, so both decodes
 * happen during construction. decode turns stored chars into text through a keyed per-char helper
 * resolved by reflection and cached in MethodCache, then rotates and optionally reverses the
 * result. decodeName builds the helper names that MethodCache resolves.
 */
package com.google.android.libraries.intelligence.acceleration;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

final class zzc extends RuntimeException {
    /**
     * Byte deltas subtracted by decodeName. They are read only for names longer than one byte.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeRound;
    /**
     * Combined with every offset-shifted char in decode. It is set once in the static initializer,
     * before any constructor can call decode.
     */
    private static int decodeKey;

    static {
        NAME_SEED = 55;
        decodeStep = 0;
        decodeRound = 1;
        decodeKey = 2032332513;
    }

    public zzc(String str, zzaqw zzaqw) {
        // buildMessage is static because it runs before super returns and so cannot touch instance
        // state. The zzaqw becomes the exception's cause.
        super(buildMessage(str), zzaqw);
    }

    // Builds the message from two decoded parts around the given text.
    private static String buildMessage(String str) {
        // String.valueOf counts a null str as "null" (4 chars). Another 34 chars are reserved for
        // the two decoded parts, and the builder grows if they are longer.
        StringBuilder builder = new StringBuilder(String.valueOf(str).length() + 34);
        char[] cs = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = 176 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i1 = View.combineMeasuredStates(0, 0) + 16;
        int i2 = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] os;
        Object[] os1 = os = new Object[1];
        // The prefix is decoded with reverse false and the suffix below with reverse true. Both
        // results are interned before being appended.
        decode(false, cs, i, i1, i2, os);
        // The caller's text sits between prefix and suffix, and append writes "null" for a null
        // str.
        StringBuilder builder1 = builder.append(((String) os1[0]).intern()).append(str);
        char[] cs1 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 180;
        int i4 = TextUtils.indexOf("", "") + 18;
        float complexToFloat = TypedValue.complexToFloat(0);
        int i5 = 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os2 = new Object[1];
        decode(true, cs1, i3, i4, i5, os2);
        return builder1.append(((String) os2[0]).intern()).toString();
    }

    // Decodes a protected string into out[0].
    private static void decode(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        try {
            int i2 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] cs1 = new char[length];
            state.index = 0;
            Throwable e;
            // Fills one position per pass. The loop never increments state.index itself; it moves
            // only through the reflective call that receives state.
            l1: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] cs2 = new char[length];
                        System.arraycopy(cs1, 0, cs2, 0, length);
                        System.arraycopy(cs2, 0, cs1, length - state.shift, state.shift);
                        // Left rotation by rotation places: with length 4 and shift 1, "wxyz"
                        // becomes "xyzw". A shift above length makes arraycopy throw.
                        System.arraycopy(cs2, state.shift, cs1, 0, length - state.shift);
                    }
                    if (reverse) {
                        int i3 = decodeRound + 11;
                        decodeStep = i3 % 128;
                        char[] cs2;
                        if (i3 % 2 != 0) {
                            cs2 = new char[length];
                            state.index = 1;
                        } else {
                            cs2 = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            // Copies cs1 back to front, so "xyzw" becomes "wzyx". The position
                            // again advances only through the reflective call on state.
                            cs2[state.index] = cs1[length - state.index - 1];
                            try {
                                Object[] os1 = {state, state};
                                // The helper is fetched from MethodCache by a fixed id, and its
                                // name is built by decodeName only when the cache has no entry.
                                Object o1 = MethodCache.get(716388514);
                                if (o1 == null) {
                                    char c = (char) (55686 - KeyEvent.normalizeMetaState(0));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2349;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44;
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    o1 = MethodCache.resolve(c, i4, i5, 955972656,
                                            false, decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        // The reversed text replaces the rotated one.
                        cs1 = cs2;
                    }
                    out[0] = new String(cs1);
                    return;
                }
                int i3 = decodeRound + 73;
                decodeStep = i3 % 128;
                int i4 = i3 % 2;
                state.current = chars[state.index];
                // Each char begins as source plus offset, e.g. source 100 with offset 3 gives 103,
                // before the keyed helper replaces it.
                cs1[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = cs1[index];
                int i5 = decodeKey;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i5;
                    os1[0] = (int) c;
                    Object o1 = MethodCache.get(1491260413);
                    if (o1 == null) {
                        char c1 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        o1 = MethodCache.resolve(c1,
                                1231 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                24 - TextUtils.indexOf("", ""), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // Method.invoke returns the helper's result boxed, and the cast to Character
                    // requires that result to be a char.
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    // A failed transform stops decoding with nothing written to out.
                    break;
                }
                cs1[index] = charValue;
                try {
                    Object[] os1 = {state, state};
                    Object o1 = MethodCache.get(716388514);
                    if (o1 == null) {
                        char c1 = (char) (55686 - Color.green(0));
                        int i6 = 2350 - TextUtils.getCapsMode("", 0, 0);
                        int i7 = 45 - TextUtils.indexOf("", "", 0);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        o1 = MethodCache.resolve(c1, i6, i7, 955972656, false,
                                decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // When the failure came from Method.invoke, the underlying cause is rethrown instead
            // of the InvocationTargetException wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged, even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively invoked method from NAME_DATA.
    private static String decodeName(int i, int i1, short s) {
        // Produces s * 3 + 1 bytes, and the first is set from i1 before NAME_DATA is read. With s
        // = 0, as at each call site, the result is a single byte.
        int i2 = s * 3;
        int i3 = i + 4;
        byte[] bs = NAME_DATA;
        int i4 = i1 * 3 + 106;
        byte[] bs1 = new byte[i2 + 1];
        int i5;
        if (bs == null) {
            i5 = 0;
            i4 += -i2;
        } else {
            i5 = 0;
        }
        while (true) {
            // The read index is bumped before each read, so the second byte uses NAME_DATA at
            // index i + 5, the third at i + 6, and so on.
            i3++;
            bs1[i5] = (byte) i4;
            if (i5 == i2) {
                // Uses the hibyte String constructor, so each char is the byte's unsigned value
                // with a zero high byte.
                return new String(bs1, 0);
            }
            byte b = bs[i3];
            i5++;
            i4 += -b;
        }
    }

    /**
     * Casting to the inferred T lets any Throwable be thrown without a throws clause. Callers
     * write throw sneakyThrow(...) because it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
