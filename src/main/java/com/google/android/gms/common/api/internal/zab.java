/*
 * Forwards a stop callback to a zaa owner that it holds only weakly, and throws an
 * IllegalStateException once that owner has been collected. onStopCallOnce reads the weak
 * reference, passes the Runnable to zaa.access$5200 and returns this observer so calls can be
 * chained. The exception text is not a literal: a() rebuilds it by running packed int blocks
 * through sixteen keyed rounds, with round keys taken from c$s11$0 and per-round helpers reached
 * by reflection through MethodCache. Each call advances the static counters modulo 128, and their
 * parity picks between parallel branches.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public final class zab extends ActivityLifecycleObserver {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int[] c$s11$0;
    /**
     * Weak, so this observer does not keep the owner reachable; get() returns null once the owner
     * is collected, and onStopCallOnce treats that as an error.
     */
    private final WeakReference zaa_2;

    static {
        $$b = 244;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        c$s11$0 = new int[]{};
    }

    zab(zaa owner) {
        this.zaa_2 = new WeakReference<>(owner);
    }

    @Override
    public final ActivityLifecycleObserver onStopCallOnce(Runnable stoppable) {
        int unused = 2 % 2;
        // The counters change on every call and stay in 0..127 because of the modulo; the parity
        // of the new value picks the branch below.
        int counter = bitmapToByteArray + 97;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zaa owner = (zaa) this.zaa_2.get();
            ((Object) null).hashCode();
            throw null;
        }
        zaa owner = (zaa) this.zaa_2.get();
        // Only a still-reachable owner receives the Runnable; returning this lets the caller chain
        // further calls on the same observer.
        if (owner != null) {
            zaa.access$5200(owner, stoppable);
            int next = bitmapToByteArray + 119;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }
        // The owner was already collected: a() writes the message into out[0], and the message is
        // interned before it is thrown.
        int[] encoded = {};
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
        Object[] out = new Object[1];
        a(encoded, length, out);
        String message = ((String) out[0]).intern();
        throw new IllegalStateException(message);
    }

    // Deciphers the packed blocks of encoded and stores the first length chars as a String in out[0].
    private static void a(int[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // A single state object carries the block index and the two 32-bit halves between this
            // method and the reflected round helpers, so they all see the same values.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int holds two 16-bit chars, so there are two output chars per int: an
            // encoded array of length 4 gives chars a length of 8.
            char[] chars = new char[encoded.length * 2];
            // Each key from c$s11$0 goes through a reflected int-to-int method before use; when
            // the static array is null, that mapping is skipped.
            int[] keys = c$s11$0;
            if (keys != null) {
                int counter = $10 + 51;
                $11 = counter % 128;
                int keyCount;
                int[] mapped;
                int position;
                if (counter % 2 == 0) {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    position = 1;
                } else {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    position = 0;
                }
                for (; position < keyCount; position++) {
                    int key = keys[position];
                    int value;
                    try {
                        Object[] args = {key};
                        // The Method is first looked up by its id; only on a miss is it resolved
                        // from computed arguments with a single int parameter type.
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            char selector = (char) (28521 - TextUtils.indexOf("", "", 0));
                            int offset = TextUtils.indexOf("", "") + 4943;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve(selector, offset,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        // The method is static, so invoke gets a null receiver; the boxed Integer
                        // result is unboxed into the mapped key.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the callee's exception, so the cause is rethrown when
                        // present to surface the original exception rather than the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[position] = value;
                }
                keys = mapped;
            }
            // roundKeys is sized from the mapped key array but filled below from a second mapping
            // of c$s11$0; the copy takes keyCount entries, so the second array must be at least
            // that long.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = c$s11$0;
            Throwable failure;
            decode: {
                if (source != null) {
                    int counter = $11 + 59;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        int key = source[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                        - TextUtils.indexOf("", '0', 0)), 4942 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        KeyEvent.normalizeMetaState(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[position] = value;
                    }
                    source = converted;
                }
                // The rounds read roundKeys[0] through roundKeys[17], so any non-empty input needs
                // at least 18 keys here.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // The block loop is driven by state.index rather than a local counter: in this
                // loop body, only the reflected call that receives state can change the index.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = $10 + 1;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        // Each block reads encoded[index] and encoded[index + 1] and splits each
                        // int into its high and low 16 bits; for example, 0x00410042 gives 0x0041
                        // and 0x0042, which rebuild left as 0x00410042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // toggleKeyOrder is applied before the rounds and again after them,
                        // bracketing this block's use of roundKeys.
                        CipherState.toggleKeyOrder(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundCounter = $10 + 67;
                            $11 = roundCounter % 128;
                            if (roundCounter % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.scramble(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        char selector = (char) (28521 - KeyEvent.keyCodeFromString(""));
                                        int offset = TextUtils.getTrimmedLength("") + 4943;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = MethodCache.resolve(selector, offset,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12,
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 45;
                                continue;
                            }
                            // Each round XORs left with its round key and scrambles it, then
                            // combines the result with state through the reflected four-argument
                            // helper; right then moves into left, and the helper's result becomes
                            // the new right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.scramble(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 28522), 4943 - Color.blue(0),
                                            13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // After the rounds, the halves are swapped back and XORed with keys 16 and
                        // 17 before they are split into four chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.toggleKeyOrder(roundKeys);
                        // For index 0 this fills chars[0] to chars[3]; in general, index n writes
                        // chars[2n] to chars[2n + 3].
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Both arguments are the same state object; continue then restarts the
                            // block loop with whatever index this call leaves behind.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char selector = (char) (58933 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int offset = Color.red(0) + 3585;
                                int span = 9 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                method = MethodCache.resolve(selector, offset, span, 1698114635, false,
                                        $$c(start, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the String, and any chars after them are
                    // dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures that reach this point through the labelled breaks are unwrapped the same
            // way as in the key mapping above.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked exceptions escape a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 2 * count bytes: it starts at base * 4 + 121 and subtracts each next
     * byte of $$a from the running value; new String(bytes, 0) turns each byte into a char with a
     * zero high byte.
     */
    private static String $$c(int offset, short count, byte base) {
        int value = base * 4 + 121;
        int position = offset + 4;
        int size = 1 - count * 2;
        byte[] source = $$a;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value = -position + size;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                return new String(result, 0);
            }
            byte delta = source[position];
            index = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, and the caller's
        // throw of the returned value is never reached.
        throw (T) thrown;
    }
}
