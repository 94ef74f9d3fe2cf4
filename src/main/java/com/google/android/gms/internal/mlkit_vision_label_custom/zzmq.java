/*
 * Immutable value holding a name string, a boolean flag and an int, read back through the zzms
 * accessors zzb(), zzc() and zza(). equals compares all three values against any zzms, hashCode
 * folds them together with the 1000003 multiplier, and toString joins them with text pieces
 * produced by decodeString. The accessors and the Object overrides also advance the static
 * counters stateA and stateB, so every instance shares that state.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodResolver;

final class zzmq extends zzms {
    /**
     * Written only by decodeString's second loop, always as a sum modulo 128, so both stay in
     * 0..127.
     */
    private static int guardCounterLow;
    private static int guardCounterHigh = 1;
    /**
     * XORed with a fixed constant in decodeString to form the mask applied to each value the
     * resolved method returns.
     */
    private static long decodeKey = -6332706664429948684L;
    /**
     * Each write stores a small sum modulo 128, so stateA and stateB stay in 0..127.
     */
    private static int stateB = 0;
    private static int stateA = 1;

    private final String zza;
    private final int zzc;
    private final boolean zzb;

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        if (other == this) {
            return true;
        }
        if (other instanceof zzms) {
            zzms options = (zzms) other;
            // Compares through the zzms accessors rather than fields, so another zzms
            // implementation holding the same name, flag and int counts as equal.
            if (this.zza.equals(options.zzb()) && this.zzb == options.zzc()) {
                int next = stateB + 13;
                stateA = next % 128;
                int parity = next % 2;
                if (this.zzc == options.zza()) {
                    int next2 = stateA + 63;
                    stateB = next2 % 128;
                    int parity2 = next2 % 2;
                    return true;
                }
            }
        }
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 46 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = stateA + 49;
        stateB = next % 128;
        int parity = next % 2;
        // Each value is folded in as (h ^ value) * 1000003, and the flag uses 1231 for true and
        // 1237 for false, the same values Boolean.hashCode gives. For example, an int of 0 leaves
        // the final XOR unchanged.
        int nameHash = this.zza.hashCode();
        int flag;
        if (!this.zzb) {
            int next2 = stateB + 41;
            stateA = next2 % 128;
            int parity2 = next2 % 2;
            flag = 1237;
        } else {
            flag = 1231;
        }
        return ((((nameHash ^ 1000003) * 1000003) ^ flag) * 1000003) ^ this.zzc;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        String name = this.zza;
        boolean enabled = this.zzb;
        int version = this.zzc;
        // Reserves the name's length plus 84 for the fixed text and the two values; StringBuilder
        // grows on its own if that is exceeded.
        StringBuilder sb = new StringBuilder(name.length() + 84);
        // Each text piece is decoded into a one-element array with a key computed from platform
        // calls, then interned before it is appended.
        int firstKey = 60127 - TextUtils.indexOf("", "", 0, 0);
        Object[] firstOut = new Object[1];
        decodeString(new char[0], firstKey, firstOut);
        StringBuilder withName = sb.append(((String) firstOut[0]).intern()).append(name);
        int secondKey = 43396 - TextUtils.lastIndexOf("", '0');
        Object[] secondOut = new Object[1];
        decodeString(new char[0], secondKey, secondOut);
        StringBuilder withEnabled = withName.append(((String) secondOut[0]).intern()).append(enabled);
        int thirdKey = 53951 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] thirdOut = new Object[1];
        decodeString(new char[0], thirdKey, thirdOut);
        // Only the closing brace is a literal; the separator before the int comes from the third
        // decoded piece.
        String result = withEnabled.append(((String) thirdOut[0]).intern()).append(version).append("}").toString();
        int next = stateB + 11;
        stateA = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes the given characters through reflectively resolved helpers and stores the text in out[0].
    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The key goes into state.endPos, and the same state object is passed to both resolved
            // methods as every argument. The loops never increment cursorPos themselves and rely
            // on the step method invoked after each character to advance it.
            DecodeState state = new DecodeState();
            state.endPos = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.cursorPos = 0;
            while (true) {
                if (state.cursorPos >= chars.length) {
                    break;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) chars[state.cursorPos];
                    // A cached lookup by id is tried first; only when it returns null is the
                    // method resolved with parameter types (int, Object, Object).
                    Object method = MethodResolver.lookup(-1473744609);
                    if (method == null) {
                        char c = (char) (Color.rgb(0, 0, 0) + 16795087);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lookupOffset = 1109 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1);
                        int offsetAfter = TextUtils.getOffsetAfter("", 0) + 20;
                        Class[] paramTypes = new Class[3];
                        paramTypes[2] = Object.class;
                        paramTypes[1] = Object.class;
                        paramTypes[0] = int.class;
                        method = MethodResolver.resolve(c, lookupOffset, offsetAfter, -1168001651, false, "", paramTypes);
                    }
                    // The returned Long is XORed with decodeKey ^ 0x7df3d14ad44def89L and kept per
                    // character position until the second pass.
                    decoded[state.cursorPos] = (((Long) ((Method) method).invoke(null, args)).longValue() ^ (decodeKey ^ 0x7df3d14ad44def89L));
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    // The step method takes (Object, Object) and is the only thing that moves
                    // state.cursorPos forward.
                    Object stepMethod = MethodResolver.lookup(1140222391);
                    if (stepMethod == null) {
                        char doubleTapTimeout = (char) (3569 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int maximumFlingVelocity = 1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int jumpTapTimeout = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Class[] stepTypes = new Class[2];
                        stepTypes[1] = Object.class;
                        stepTypes[0] = Object.class;
                        stepMethod = MethodResolver.resolve(doubleTapTimeout, maximumFlingVelocity, jumpTapTimeout, 1371516197, false, "", stepTypes);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // thrown when present, letting the original throwable surface instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass restarts the cursor and narrows each long to its low 16 bits as a
            // char, advancing through the same step method.
            char[] result = new char[length];
            state.cursorPos = 0;
            while (state.cursorPos < chars.length) {
                int next = guardCounterLow + 109;
                guardCounterHigh = next % 128;
                int parity = next % 2;
                result[state.cursorPos] = (char) ((int) decoded[state.cursorPos]);
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = MethodResolver.lookup(1140222391);
                    if (stepMethod == null) {
                        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 3569);
                        int indexOffset = 1230 - TextUtils.indexOf("", "");
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class[] stepTypes = new Class[2];
                        stepTypes[1] = Object.class;
                        stepTypes[0] = Object.class;
                        stepMethod = MethodResolver.resolve(deadChar, indexOffset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24, 1371516197, false, "", stepTypes);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next2 = guardCounterHigh + 101;
                guardCounterLow = next2 % 128;
                int parity2 = next2 % 2;
            }
            // out[0] is only assigned after both passes finish; any throwable leaves it untouched.
            out[0] = new String(result);
        } catch (Throwable e2) {
            // Passes checked throwables out of a method that declares none.
            throw rethrow(e2);
        }
    }

    @Override
    public final boolean zzc() {
        int zero = 2 % 2;
        int next = stateA + 1;
        stateB = (next % 128);
        if (!(next % 2 != 0)) {
            boolean enabled = this.zzb;
            int next2 = stateB + 15;
            stateA = (next2 % 128);
            int parity = next2 % 2;
            return enabled;
        }
        // Shared counters advance on each call before the flag is returned.
        throw null;
    }

    @Override
    public final String zzb() {
        int zero = 2 % 2;
        // stateA is read once, and both updates write stateB, so the second write replaces the
        // first.
        int base = stateA;
        int next = base + 3;
        stateB = (next % 128);
        int parity = next % 2;
        String name = this.zza;
        int next2 = base + 45;
        stateB = (next2 % 128);
        int parity2 = next2 % 2;
        return name;
    }

    @Override
    public final int zza() {
        int zero = 2 % 2;
        int next = stateB + 59;
        stateA = (next % 128);
        int parity = next % 2;
        int version = this.zzc;
        int next2 = stateA + 33;
        stateB = (next2 % 128);
        if (!(next2 % 2 != 0)) {
            return version;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores the name, flag and int that zzb(), zzc() and zza() return and that equals and
     * hashCode compare.
     */
    zzmq(String modelName, boolean enabled, int version, zzmp accessMarker) {
        this.zza = modelName;
        this.zzb = enabled;
        this.zzc = version;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
