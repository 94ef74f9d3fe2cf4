/*
 * Holds a value tied to the thread that created it and gives it back only to that same thread. The
 * constructor records the current thread, hasValue compares it with the caller's thread, and
 * getValue returns the stored value when they match or throws IllegalStateException otherwise. The
 * exception message is produced by decodeString, which rebuilds text character by character
 * through two methods fetched from MethodCache and named with decodeName. The static counters are
 * shared by every call and stepped on each one.
 */
package kotlin.reflect.jvm.internal.impl.storage;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.XorDecodeState;

class SingleThreadValue<T> {
    private static final byte[] lookupTable = {};
    private static final int lookupLength;
    /**
     * stepCounter and stepLimit are stepped only by decodeString, and altCounter and altLimit only
     * by hasValue and getValue; every update is a sum taken modulo 128, so each stays in 0..127.
     */
    private static int stepCounter;
    private static int stepLimit;
    private static int altCounter;
    private static int altLimit;
    private static long decodeKey;
    private final T value;
    /**
     * Captured once at construction and never reassigned, so the owning thread is fixed for the
     * object's whole life.
     */
    private final Thread thread;

    static {
        lookupLength = 59;
        stepCounter = 0;
        stepLimit = 1;
        altCounter = 0;
        altLimit = 1;
        decodeKey = 8324588473144957709L;
    }

    SingleThreadValue(T value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }

    /**
     * Checks only the calling thread, not the stored value, so a null value still counts as
     * present for the owner.
     */
    public boolean hasValue() {
        int zero = 2 % 2;
        int step = altLimit + 91;
        altCounter = step % 128;
        // altLimit is odd on every path: it starts at 1, and getValue sets it to an even
        // altCounter plus 19, modulo 128, which keeps parity. So step is even and this branch is
        // not taken; on the first call 1 + 91 = 92.
        if (step % 2 != 0) {
            Thread.currentThread();
            ((Object) null).hashCode();
            throw null;
        }
        boolean sameThread;
        if (this.thread == Thread.currentThread()) {
            int nextStep = altLimit + 37;
            altCounter = nextStep % 128;
            int parity = nextStep % 2;
            sameThread = true;
        } else {
            sameThread = false;
        }
        return sameThread;
    }

    public T getValue() {
        int zero = 2 % 2;
        int step = altCounter + 19;
        altLimit = step % 128;
        // Every update leaves altCounter even, so step is odd here and execution continues; on the
        // first call 0 + 19 = 19.
        if (step % 2 == 0) {
            hasValue();
            throw null;
        }
        if (hasValue()) {
            T value = this.value;
            int nextStep = altLimit + 25;
            altCounter = nextStep % 128;
            // altLimit is odd, so adding 25 gives an even nextStep; with altLimit 19 that is 44,
            // and the value is returned.
            if (nextStep % 2 != 0) {
                throw null;
            }
            return value;
        }
        char[] encoded = {};
        int offset = ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        // intern makes repeated failures share one String instance for the message.
        String message = ((String) result[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes an obfuscated string into result[0]; the first four chars are skipped.
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        // Any throwable from the loop or the reflective calls goes through rethrowUnchecked, so
        // checked exceptions escape without a throws clause.
        try {
            int zero = 2 % 2;
            XorDecodeState state = new XorDecodeState();
            char[] chars = XorDecodeState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, offset);
            // The loop writes only to indexes 4 and up, so chars 0..3 never change and serve as
            // the fixed mask read as chars[index % 4].
            state.index = 4;
            int step = stepCounter + 3;
            stepLimit = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int loopStep = stepLimit + 47;
                stepCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // position counts output characters from zero and is passed, together with the
                // masked char and decodeKey, to the per-character method.
                state.position = state.index - 4;
                int target = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The per-character method is looked up first and loaded through
                    // MethodCache.load only when the lookup returns null.
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33042);
                        int start = 3671 - ImageFormat.getBitsPerPixel(0);
                        int span = 18 - Color.blue(0);
                        byte nameStart = (byte) 0;
                        byte nameValue = (byte) (nameStart + 1);
                        method = MethodCache.load(seed, start, span, 274510892, false,
                                decodeName(nameStart, nameValue, (byte) -nameValue),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present, otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decoded;
                try {
                    // Nothing in this loop increments state.index, so the loop advances and ends
                    // only because this call on the shared state moves it.
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        char seed = (char) (41333 - TextUtils.lastIndexOf("", '0', 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int start = 3107 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int span = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte nameStart = (byte) 0;
                        byte nameValue = (byte) nameStart;
                        method = MethodCache.load(seed, start, span, -867090755, false,
                                decodeName(nameStart, nameValue, (byte) (nameValue - 1)),
                                new Class[]{Object.class, Object.class});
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
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the lookup table.
    private static String decodeName(int countBase, byte valueBase, byte indexBase) {
        int value = valueBase + 112;
        int length = 1 - countBase * 2;
        int index = indexBase + 4;
        byte[] table = lookupTable;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = length + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The deprecated hibyte constructor turns each byte b into the char (b & 0xff).
                return new String(out, 0);
            }
            value += -table[index];
            pos = next;
        }
    }

    /**
     * Generic erasure removes the cast, so any throwable, checked or not, is rethrown as is. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
