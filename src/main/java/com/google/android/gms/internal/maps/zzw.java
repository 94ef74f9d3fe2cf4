/*
 * Provides the static entry point that turns an IBinder into a zzx, and the private string decoder
 * that entry point uses to get its interface descriptor. zzb hands fixed arguments to
 * decodeToArray for the descriptor and asks the binder for a same-process object under that name.
 * If that object is not a zzx, zzb wraps the binder in a new zzv. decodeToArray maps characters
 * from the static encodedChars table through methods found reflectively via MethodCache,
 * buildString supplies names for those lookups, and the slice is then mixed, rotated, reversed and
 * shifted in that fixed order. The static counters are rewritten modulo 128 as the code runs and
 * decide which of two branches some steps take.
 */
package com.google.android.gms.internal.maps;

import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public abstract class zzw extends zzb implements zzx {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Branch counters: each write stores a small non-negative sum modulo 128, so they stay in
     * 0..127, and none of them feeds into a decoded character.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Source table for decodeToArray; each entry is mapped through a reflectively resolved method
     * before params pick a slice of it.
     */
    private static char[] encodedChars;

    static {
        encodedLength = 156;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
    }

    /**
     * Passes null up to the superclass constructor and sets no state of its own.
     */
    protected zzw() {
        super(null);
    }

    /**
     * Returns null for a null binder and the binder's own local object when that already
     * implements zzx. Otherwise it returns a new zzv built around the binder, so an in-process
     * implementation is handed back directly rather than wrapped.
     */
    public static zzx zzb(IBinder binder) {
        int parity = 2 % 2;
        if (binder == null) {
            int next = stateB + 85;
            stateA = next % 128;
            if ((next % 2 != 0 ? (char) 7 : '^') != '^') {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        byte[] emptyBytes = {};
        int[] zeroKeys = {};
        Object[] outString = new Object[1];
        decodeToArray(emptyBytes, true, zeroKeys, outString);
        // The decoded descriptor is interned before the lookup; queryLocalInterface gives a
        // non-null IInterface only when this binder holds a local object attached under that
        // descriptor.
        IInterface iface = binder.queryLocalInterface(((String) outString[0]).intern());
        if (iface instanceof zzx) {
            int next2 = stateA + 57;
            stateB = next2 % 128;
            int parity2 = next2 % 2;
            return (zzx) iface;
        }
        // A remote binder, or a local one whose object is not a zzx, ends up here.
        return new zzv(binder);
    }

    // Decodes a slice of the encoded characters into out[0]; the character transforms are loaded reflectively.
    private static void decodeToArray(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            // params holds start index, slice length, subtractive shift and rotation amount in
            // that order; it needs at least four entries, and startIndex + length must lie inside
            // the table.
            int startIndex = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Every reflective failure breaks out of this labeled block into the shared unwrapping
            // code after it, so no partial string is ever stored in out.
            decode: {
                if (source != null) {
                    int next = counterB + 123;
                    counterA = next % 128;
                    int parity1 = next % 2;
                    int sourceLength = source.length;
                    char[] unpacked = new char[sourceLength];
                    int i = 0;
                    // Builds a fresh array of mapped characters, so encodedChars itself is never
                    // written.
                    while (i < sourceLength) {
                        int next1 = counterB + 35;
                        counterA = next1 % 128;
                        if (next1 % 2 != 0) {
                            char code = source[i];
                            char decoded;
                            try {
                                Object[] args = {(int) code};
                                // The Method is taken from MethodCache first; only on a miss are
                                // key, offset and size computed from platform calls and passed to
                                // resolve together with a name from buildString.
                                Object method = MethodCache.cached(1907107854);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char key = (char) (14153
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    int offset = ImageFormat.getBitsPerPixel(0) + 2961;
                                    int size = 40 - TextUtils.getTrimmedLength("");
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    method = MethodCache.resolve(key, offset, size, 1676012700,
                                            false, buildString(one, zero, (byte) zero), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unpacked[i] = decoded;
                            continue;
                        }
                        char code = source[i];
                        char decoded;
                        try {
                            Object[] args = {(int) code};
                            Object method = MethodCache.cached(1907107854);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char key = (char) (14155
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2960;
                                int size = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 40;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodCache.resolve(key, offset, size, 1676012700, false,
                                        buildString(one, zero, (byte) zero), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unpacked[i] = decoded;
                        i++;
                    }
                    source = unpacked;
                }
                // Only the slice [startIndex, startIndex + length) survives; for example
                // startIndex 4 and length 3 keep mapped entries 4, 5 and 6.
                char[] result = new char[length];
                System.arraycopy(source, startIndex, result, 0, length);
                // With flags present, each character is replaced by a two-argument reflective call
                // on itself and the previous output character, starting from '\0'. flags[i] == 1
                // selects one method and any other value the other, so flags needs at least length
                // entries.
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.value = 0;
                    int next = counterA + 33;
                    counterB = next % 128;
                    int parity1 = next % 2;
                    char previous = '\0';
                    while (state.value < length) {
                        int next1 = counterA + 19;
                        counterB = next1 % 128;
                        if (next1 % 2 == 0 ? flags[state.value] == 1 : flags[state.value] == 1) {
                            int index = state.value;
                            char current = result[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cached(44351741);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    char key = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                                    int offset = View.MeasureSpec.getMode(0) + 3662;
                                    int size = 10 - TextUtils.getCapsMode("", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zero1 = (byte) zero;
                                    method = MethodCache.resolve(key, offset, size, 283968623,
                                            false, buildString(zero, zero1, (byte) zero1), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[index] = decoded;
                        } else {
                            int index = state.value;
                            char current = result[state.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cached(-1026622430);
                                if (method == null) {
                                    char key = (char) (41830 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int offset = 908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.resolve(key, offset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[index] = decoded;
                        }
                        // previous is read back from mixed, so the next call sees the character
                        // just produced, not the input one.
                        previous = mixed[state.value];
                        // Advances the decode position.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cached(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                        '0') + 28715), 174 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.MeasureSpec.getMode(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // invoke wraps the target's exceptions in InvocationTargetException,
                            // so its cause is rethrown when there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result = mixed;
                }
                // Left-rotates by rotation: with length 5, rotation 2 and "abcde", split is 3, the
                // copy's first two characters land at positions 3 and 4 and the rest at 0 to 2,
                // giving "cdeab". A rotation above length makes split negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping these two
                // steps would give a different string.
                if (reverse) {
                    int next = counterB + 97;
                    counterA = next % 128;
                    int parity1 = next % 2;
                    char[] reversed = new char[length];
                    int i = 0;
                    while (true) {
                        state.value = i;
                        if (state.value >= length) {
                            break;
                        }
                        reversed[state.value] = result[length - state.value - 1];
                        i = state.value + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every character, e.g. 'd'
                // (100) with shift 3 becomes 'a' (97); the char cast wraps results below zero.
                if (shift > 0) {
                    int i = 0;
                    while (true) {
                        state.value = i;
                        if (state.value >= length) {
                            break;
                        }
                        int next = counterB + 79;
                        counterA = next % 128;
                        int parity1 = next % 2;
                        result[state.value] = (char) (result[state.value] - params[2]);
                        i = state.value + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only after a break from decode; an InvocationTargetException is unwrapped to
            // its cause, otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none; the throw keyword
            // here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the encoded byte deltas.
    private static String buildString(int base, short start, int lengthFactor) {
        // length is 1 - 2 * lengthFactor, so lengthFactor 0 gives one byte and any positive value
        // gives a negative size that throws. The first byte is 119 - base, and each later byte
        // adds the next delta from encodedBytes, read after position has moved past 3 - 3 * start.
        int length = 1 - lengthFactor * 2;
        byte[] data = encodedBytes;
        int value = 119 - base;
        int position = 3 - start * 3;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                // new String(bytes, 0) uses 0 as every char's high byte, so each byte becomes a
                // char in 0..255.
                return new String(result, 0);
            }
            byte delta = data[position];
            index = nextIndex;
            value += delta;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t), and it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
