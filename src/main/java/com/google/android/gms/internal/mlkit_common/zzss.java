/*
 * Hands out one zzsh per zzsb options from a single process-wide zzsr map, which is created on
 * first use. Both entry points hold the zzss class lock, so map creation and lookup never overlap.
 * zzb(String) builds its options from a string made by decodeString and then goes through zza.
 * decodeString shifts each encoded character by base and passes it with decodeKey to a method
 * resolved through MethodCache. It then rotates the result left by shift and reverses it when
 * asked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import dispatch.DecodeState;
import dispatch.MethodCache;

public final class zzss {
    /**
     * Created lazily, and read only while the zzss.class lock is held.
     */
    private static zzsr zza;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int opaqueCounter;
    private static int opaqueShadow;
    private static int decodeKey;

    static {
        decodeSeed = 85;
        opaqueCounter = 0;
        opaqueShadow = 1;
        decodeKey = 2032332443;
    }

    public static zzsh zza(zzsb options) {
        zzsh instance;
        synchronized (zzss.class) {
            // Creation sits inside the same lock as the lookup, so two threads cannot each build
            // their own map.
            if (zza == null) {
                zza = new zzsr(null);
            }
            instance = (zzsh) zza.get(options);
        }
        return instance;
    }

    public static zzsh zzb(String s) {
        zzsh instance;
        synchronized (zzss.class) {
            char[] encoded = {};
            int base = TextUtils.indexOf("", "") + 155;
            int length = View.combineMeasuredStates(0, 0) + 6;
            int shift = 1 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            // The argument values come from platform calls, and the decoded text arrives in
            // result[0].
            decodeString(false, encoded, base, length, shift, result);
            // The decoded text is interned and turned into options by zzsb.zzd(...).zzd(), which
            // then go through the cached lookup in zza.
            instance = zza(zzsb.zzd(((String) result[0]).intern()).zzd());
        }
        return instance;
    }

    // Decodes an obfuscated string into out[0], optionally rotating and reversing it.
    private static void decodeString(boolean reverse, char[] encoded, int base, int length, int shift, Object[] out) {
        // Any Throwable is passed to rethrow, so checked exceptions leave the method unchanged.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // The loop exits normally only once every index has been filled. Rotation and
                // reversal run after that.
                if (state.index >= length) {
                    // Rotates left by shift. With length 5, shift 2 and "abcde", copy[2..5) moves
                    // to the front and copy[0..2) to the end, giving "cdeab". A shift above length
                    // makes arraycopy throw.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        int step = opaqueShadow + 101;
                        opaqueCounter = step % 128;
                        int parity = step % 2;
                        // Reversal writes into a fresh array, so chars stays unchanged while it is
                        // read.
                        char[] reversed = new char[length];
                        state.index = 0;
                        int next = opaqueCounter + 1;
                        opaqueShadow = next % 128;
                        int nextParity = next % 2;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(716388514);
                                if (method == null) {
                                    char seedChar = (char) (View.resolveSize(0, 0) + 55686);
                                    int seedBase = 2349 - android.os.Process.getGidForName("");
                                    int seedLength = 45 - TextUtils.indexOf("", "", 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seedChar, seedBase, seedLength, 955972656,
                                            false, decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves the labeled loop and reaches the cause
                                // unwrapping below.
                                failure = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = opaqueCounter + 123;
                opaqueShadow = step % 128;
                int parity = step % 2;
                // state.current holds the raw encoded char. Adding base and casting wraps the sum
                // into 16 bits.
                state.current = encoded[state.index];
                chars[state.index] = (char) (base + state.current);
                int index = state.index;
                char value = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // Arguments match the resolved (int, int) signature: first the shifted char,
                    // then decodeKey.
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3568
                                - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230, Color.green(0) + 24, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The Character result of the resolved method replaces the shifted value.
                chars[index] = charValue;
                // Nothing in the loop body increments state.index, so progress depends on this
                // call.
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char seedChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 55687);
                        int seedBase = 2350 - ExpandableListView.getPackedPositionType(0L);
                        int seedLength = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(seedChar, seedBase, seedLength, 955972656, false,
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful call continues the loop. A failure falls through to break
                    // with failure set.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table, used as a lookup hint for the method cache.
    private static String decodeBytes(byte size, byte start, short base) {
        // Every caller passes zeros, so last is 0 and one byte is stored and returned before any
        // table entry is read.
        byte[] table = decodeTable;
        int last = size * 4;
        int position = 3 - start * 4;
        int value = 106 - base * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // Without a table, the start value is offset by position.
        if (table == null) {
            index = -1;
            value = -position + value;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            // Later bytes subtract successive table entries. This line is reached only while index
            // is below last.
            value = -table[position] + value;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared. The method never returns, and its
     * return type allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
