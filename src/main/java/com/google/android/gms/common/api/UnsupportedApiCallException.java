/*
 * UnsupportedApiCallException is an unchecked exception that holds a Feature and reports it in its
 * message. getMessage asks decode for a fixed prefix, then appends the feature's String.valueOf
 * form. Decode builds the prefix in two passes over a range of encodedChars. Each char is mapped
 * through two reflected methods, looked up in MethodCache and resolved on a miss, with decodeKey,
 * its position and a char seed as inputs. The low 16 bits of each result become the string's
 * chars. Static counters are stepped modulo 128 along the way.
 */
package com.google.android.gms.common.api;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodCache;

public final class UnsupportedApiCallException extends UnsupportedOperationException {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Source table that decode reads from, indexed as offset plus position.
     */
    private static char[] encodedChars;
    /**
     * Constant passed into the second reflected step for every char.
     */
    private static long decodeKey;
    /**
     * Feature reported by getMessage. It may be null, which prints as "null".
     */
    private final Feature zza;

    static {
        nameSeed = 208;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 756353163132736045L;
    }

    public UnsupportedApiCallException(Feature feature) {
        this.zza = feature;
    }

    @Override
    public String getMessage() {
        int i = 2 % 2;
        int i1 = branchCounter + 79;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35272);
        // KeyEvent.getDeadChar(0, 0) subtracts from 8 to give the char count that decode produces.
        int i3 = 8 - KeyEvent.getDeadChar(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position, -1, 0 or 1, is the offset into encodedChars.
        int i4 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] os = new Object[1];
        decode(c, i3, i4, os);
        // The outer String.valueOf turns the feature, or a null one, into text. The inner call
        // then gets a String back and returns it unchanged before it is appended to the interned
        // prefix.
        String s = ((String) os[0]).intern().concat(String.valueOf(String.valueOf(this.zza)));
        int i5 = branchCounter + 99;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return s;
    }

    // Decrypts `length` chars of the encoded table starting at `offset` and stores the string in os[0].
    private static void decode(char c, int length, int offset, Object[] os) {
        try {
            int i2 = 2 % 2;
            CharCipherState state = new CharCipherState();
            // A negative length throws NegativeArraySizeException here, before any table read.
            long[] ls = new long[length];
            state.index = 0;
            int i3 = decodeCounter + 93;
            decodeSeed = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            while (true) {
                if (state.index >= length) {
                    char[] cs = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            os[0] = new String(cs);
                            return;
                        }
                        // Casting to int and then to char keeps only the low 16 bits of each
                        // transformed value.
                        cs[state.index] = (char) (int) ls[state.index];
                        try {
                            // Method id -1735352777 is invoked on state after each element in both
                            // phases, and it is the step that runs before state.index is checked
                            // against length.
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(-1735352777);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (58575
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        12 - (ViewConfiguration.getScrollBarSize() >> 8), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i5 = decodeSeed + 95;
                decodeCounter = i5 % 128;
                int i6 = i5 % 2;
                int index = state.index;
                // offset + length must stay within encodedChars, or this read goes out of bounds.
                char c1 = encodedChars[offset + index];
                long longValue;
                try {
                    // The first step maps the raw char to a long.
                    Object[] os1 = {(int) c1};
                    Object o1 = MethodCache.lookup(1132670640);
                    if (o1 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        o1 = MethodCache.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 58574), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                View.combineMeasuredStates(0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = index;
                long l1 = decodeKey;
                long longValue1;
                try {
                    // The second step combines that long with the position, decodeKey and the seed
                    // c, passed in reverse argument order in os1.
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = l1;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o1 = MethodCache.lookup(617652916);
                    if (o1 == null) {
                        char c2 = (char) Gravity.getAbsoluteGravity(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i7 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2908;
                        int i8 = 11 - View.combineMeasuredStates(0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = MethodCache.resolve(c2, i7, i8, 916022822, false,
                                decodeName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[index] = longValue1;
                try {
                    Object[] os1 = {state, state};
                    Object o1 = MethodCache.lookup(-1735352777);
                    if (o1 == null) {
                        char c2 = (char) (View.resolveSizeAndState(0, 0, 0) + 58575);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        o1 = MethodCache.resolve(c2,
                                1219 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // The cause that Method.invoke wrapped is unwrapped and rethrown when present, and
            // otherwise the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(byte b, byte b1, short s) {
        // The output holds 1 - 3*b1 bytes. The first is 107 + 3*s, and each later byte subtracts
        // the table entry after index 3 - 3*b.
        int i = 1 - b1 * 3;
        byte[] bs = nameBytes;
        int i1 = 3 - b * 3;
        int i2 = s * 3 + 107;
        byte[] bs1 = new byte[i];
        int i3;
        if (bs == null) {
            i2 += -i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i2;
            if (i4 == i) {
                // The high byte 0 maps each byte to a char in the range 0..255.
                return new String(bs1, 0);
            }
            i1++;
            i2 += -bs[i1];
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any throwable, including a checked one, leaves
        // without being declared.
        throw (T) thrown;
    }
}
