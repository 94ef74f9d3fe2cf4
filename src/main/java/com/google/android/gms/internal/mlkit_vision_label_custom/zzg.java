/*
 * A builder that holds an optional Boolean flag and turns it into a zzi. zza() and zzb() set the
 * flag to false and true. Before storing it, each passes zzy.zzd whether the flag was still unset,
 * along with a message string. That message comes from the private decode routine, which rebuilds
 * text from the static encodedChars table. zzc() reads the flag, so one of the setters must run
 * before it. The four static counters are shared by every instance and change on each call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

public final class zzg {
    /**
     * Byte deltas that buildName adds one after another to build each result byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * decodeStep and decodeTick are changed only inside decode, always by a step taken modulo 128,
     * so they stay within 0..127.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * callStep and callTick are updated by the public methods the same way, modulo 128. Being
     * static, they are shared across all builders.
     */
    private static int callStep;
    private static int callTick;
    private static char[] encodedChars;
    /**
     * The flag itself: null means neither zza() nor zzb() has run yet, and zzc() depends on that.
     */
    private Boolean zzb;
    /**
     * Obtained from zzbk.zzg() when the builder is created; zzc() passes its zzc() result into the
     * zzi it builds.
     */
    private final zzbh zza = zzbk.zzg();

    static {
        SEED = 248;
        decodeStep = 0;
        decodeTick = 1;
        callStep = 0;
        callTick = 1;
        encodedChars = new char[]{};
    }

    /**
     * The private no-arg constructor together with the package-level one below means only code in
     * this package can create builders.
     */
    private zzg() {}

    public final zzg zza() {
        int i = 2 % 2;
        int step = callTick + 5;
        callStep = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The check is taken before the assignment below, so zzy.zzd learns whether this is the
        // first time the flag is set.
        boolean unset = zzb == null;
        byte[] flags = {};
        int[] layout = {};
        Object[] out = new Object[1];
        decode(flags, false, layout, out);
        zzy.zzd(unset, ((String) out[0]).intern());
        // Overwrites any earlier value, so the last setter called wins.
        zzb = false;
        int next = callStep + 119;
        callTick = next % 128;
        int parity = next % 2;
        return this;
    }

    public final zzg zzb() {
        int i = 2 % 2;
        int step = callTick + 69;
        int tick = step % 128;
        callStep = tick;
        boolean unset;
        // The labeled block yields unset = true only when the flag is still null. Any non-null
        // value leaves the block early with unset = false.
        check: {
            if (step % 2 != 0) {
                Boolean value = this.zzb;
                int fault = 42 / 0;
                if (value != null) {
                    unset = false;
                    break check;
                }
            } else if (this.zzb != null) {
                unset = false;
                break check;
            }
            tick += 27;
            callTick = tick % 128;
            int parity = tick % 2;
            unset = true;
        }
        byte[] flags = {};
        int[] layout = {};
        Object[] out = new Object[1];
        decode(flags, false, layout, out);
        zzy.zzd(unset, ((String) out[0]).intern());
        // Stored after zzy.zzd returns, so if that call throws, the flag keeps its old value.
        this.zzb = true;
        return this;
    }

    public final zzi zzc() {
        int i = 2 % 2;
        int step = callTick + 69;
        callStep = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // With a flag set, the result is built from the flag, a constant false and zza.zzc(), and
        // the builder itself is not changed.
        if (zzb != null) {
            zzi result = new zzi(zzb, false, zza.zzc(), null);
            int next = callStep + 21;
            callTick = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        byte[] flags = {};
        int[] layout = {};
        Object[] out = new Object[1];
        // Passing reverse = true makes decode reverse the characters before any shift is applied.
        decode(flags, true, layout, out);
        String message = ((String) out[0]).intern();
        // Reached only when neither setter ran; the decoded text becomes the exception message.
        throw new NullPointerException(message);
    }

    /**
     * Takes a zzf and ignores it, so it creates the same empty builder as the no-arg constructor.
     */
    zzg(zzf ignored) {}

    /**
     * Decodes a slice of the encoded character table into a string and stores it in {@code out[0]}.
     */
    private static void decode(byte[] flags, boolean reverse, int[] layout, Object[] out) {
        try {
            int i = 2 % 2;
            // Shared with the reflective step call in the flags loop, which receives this object.
            // Every pass below walks state.index instead of a plain local.
            DecodeState state = new DecodeState();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // The first pass maps each table character through a one-int reflective method
                // cached under 1907107854. On a cache miss it resolves that method once with
                // platform-derived arguments and a name from buildName.
                if (source != null) {
                    int step = decodeStep + 15;
                    int tick = decodeTick = step % 128;
                    int parity = step % 2;
                    int count = source.length;
                    char[] mapped = new char[count];
                    int next = tick + 9;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    for (int index = 0; index < count; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.getCached(1907107854);
                            if (method == null) {
                                char key = (char) (TextUtils.indexOf("", '0', 0) + 14155);
                                int start = 2960 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int size = MotionEvent.axisFromString("") + 41;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(key, start, size, 1676012700,
                                        false, buildName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                            }
                            // The result is unboxed as a Character, so the resolved method must
                            // return a char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Any failure leaves the whole decode block and jumps to the rethrow
                            // logic below, so out[0] is never written.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies only the slice layout[0] to layout[0]+length, which must lie inside the
                // table or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // A chained pass: flags[i] == 1 chooses one two-int method, and any other value
                // chooses a second one. Both receive the current character and the previously
                // decoded character, so the steps must run strictly in order.
                if (flags != null) {
                    int step = decodeStep + 93;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        if (flags[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(44351741);
                                if (method == null) {
                                    char key = (char) Color.green(0);
                                    int start = 3662 - Drawable.resolveOpacity(0, 0);
                                    int size = TextUtils.getOffsetAfter("", 0) + 10;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(key, start, size, 283968623,
                                            false, buildName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(-1026622430);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (41830
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            71 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // Carries the output, not the input character, into the next step of the
                        // chain.
                        previous = decoded[state.index];
                        try {
                            // Nothing else in this loop increments state.index, so the loop moves
                            // forward only because this call updates the shared state.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(-1863390846);
                            if (method == null) {
                                char key = (char) (28713 - (byte) KeyEvent.getModifierMetaStateMask());
                                int start = Drawable.resolveOpacity(0, 0) + 174;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionCache.resolve(key, start,
                                        72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                // A left rotation. With "abcde" and rotation 2, split is 3: "ab" goes to the end
                // and "cde" to the front, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    int step = decodeTick + 19;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    int index = 0;
                    while (true) {
                        state.index = index;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = chars[length - state.index - 1];
                        index = state.index + 1;
                    }
                    chars = reversed;
                }
                // Each character is lowered by layout[2], the same value as shift. With a shift of
                // 1, 'b' becomes 'a'.
                if (shift > 0) {
                    int step = decodeTick + 107;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (true) {
                        state.index = index;
                        if (state.index >= length) {
                            break;
                        }
                        int next = decodeStep + 55;
                        decodeTick = next % 128;
                        int nextParity = next % 2;
                        chars[state.index] = (char) (chars[state.index] - layout[2]);
                        index = state.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A failed reflective call usually arrives wrapped, so the underlying cause is
            // rethrown when present; otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a name from running sums over {@link #NAME_BYTES}.
     */
    private static String buildName(short half, int start, byte base) {
        // The result holds half*2+1 bytes. The first byte is 119 minus base, and each later byte
        // adds the next NAME_BYTES entry, read from index 4 minus start*2. With half = 0 the loop
        // returns at once with one byte and never reads the array.
        int last = half * 2;
        byte[] source = NAME_BYTES;
        int position = 4 - start * 2;
        int value = 119 - base;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            position++;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor puts zero in each char's high byte, so each result byte
                // maps to one char from 0 to 255.
                return new String(result, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, this cast is not checked at run time, so any throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
