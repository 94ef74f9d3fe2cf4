/*
 * Implements a single shared instance of zzdh that holds no value. Its zza() never returns
 * normally and throws an IllegalStateException whose message comes from decode. Equality is
 * identity, and hashCode is a fixed constant. decode shifts each char, maps it through a method
 * that MethodCache supplies and that is called by reflection, can rotate and reverse the buffer,
 * and hands back its text in a one-element array. Every method shares the static counter fields,
 * and each update writes them modulo 128.
 */
package com.google.android.gms.internal.auth;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import decoder.MethodCache;
import decoder.ShiftState;

final class zzdf extends zzdh {
    /**
     * Passed as the second argument of the per-character method in decode. It is zero until
     * initSeed runs from the last static block, which happens before zza is built.
     */
    private static int decodeKey = 0;
    static final zzdf zza;
    /**
     * Table read by decodeString. The arguments used in this class never make decodeString index
     * into it.
     */
    private static final byte[] stringData;
    private static final int stringMask;
    /**
     * Each counter below is reassigned as a small sum taken % 128, so after these starting values
     * it stays within 0..127. Several methods branch on the parity of these sums.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static void initSeed() {
        decodeKey = 2032332403;
    }

    static {
        stringMask = 7;
    }

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
    }

    static {
        stringData = new byte[0];
        initSeed();
        // The constructor is private, so this is the one instance. Building it after initSeed
        // means decodeKey is already set before anything can call decode.
        zza = new zzdf();
        int i = stateD + 31;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i2 = 22 / 0;
        }
    }

    private zzdf() {
    }

    // Builds the name of a decoding routine from the embedded byte table.
    private static String decodeString(short s, byte b, byte b2) {
        // The output has 1 - 2*b2 bytes. The first byte is 106 - 3*b, and each later byte adds the
        // next table entry after index s + 4. Both calls pass b2 = 0, so one byte is written and
        // the loop returns before the table is read.
        int i = b2 * 2;
        int offset = s + 4;
        byte[] bArr = stringData;
        int i2 = 106 - (b * 3);
        byte[] bArr2 = new byte[1 - i];
        int i3 = 0 - i;
        int i4 = 0;
        if (bArr != null) {
            i4 = 0;
        } else {
            i2 += offset;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            offset++;
            if (i4 == i3) {
                return new String(bArr2, 0);
            }
            i4++;
            i2 += bArr[offset];
        }
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        // The method has no normal return path: the decoded text only serves as the message of the
        // exception thrown below.
        char[] cArr = {};
        int defaultSize = View.getDefaultSize(0, 0) + 290;
        int indexOf = 49 - TextUtils.indexOf("", '0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i = (zoomControlsTimeout > 0L ? 1 : zoomControlsTimeout == 0L ? 0 : -1) + 42;
        Object[] objArr = new Object[1];
        decode(true, cArr, defaultSize, indexOf, i, objArr);
        throw new IllegalStateException(((String) objArr[0]).intern());
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decode(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        // Steps run in a fixed order: shift and map each char, then rotate left by i3 when it is
        // positive, then reverse when z is true. The result goes into objArr[0], and any
        // throwable, checked or not, leaves through rethrowUnchecked.
        try {
            ShiftState state = new ShiftState();
            // The output length comes from i2, not from cArr.length, so cArr must hold at least i2
            // chars.
            char[] cArr2 = new char[i2];
            state.startTime = 0;
            // The loop body never increments startTime itself. It moves forward only through the
            // reflected call made with state at the end of each pass.
            while (state.startTime < i2) {
                state.repeatCount = cArr[state.startTime];
                // Each char is first shifted by i, then replaced by whatever char the reflected
                // method returns for that value and decodeKey.
                cArr2[state.startTime] = (char) (state.repeatCount + i);
                int i4 = state.startTime;
                char c = cArr2[i4];
                int i6 = decodeKey;
                char charValue;
                try {
                    Class[] clsArr = new Class[2];
                    clsArr[1] = Integer.TYPE;
                    clsArr[0] = Integer.TYPE;
                    // The Method is first looked up by a numeric key, and it is resolved from the
                    // given arguments only when that lookup yields null.
                    Method method = (Method) MethodCache.cached(1491260413);
                    if (method == null) {
                        char indexOf = (char) (3569 + TextUtils.indexOf("", "", 0));
                        int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 1231;
                        method = (Method) MethodCache.resolve(indexOf, modifierMetaStateMask, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, 1252726639, false, "", clsArr);
                    }
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = Integer.valueOf(i6);
                    objArr2[0] = Integer.valueOf(c);
                    charValue = ((Character) method.invoke(null, objArr2)).charValue();
                } catch (Throwable th) {
                    // Method.invoke wraps a failure of the target in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[i4] = charValue;
                try {
                    Class[] clsArr2 = new Class[2];
                    clsArr2[1] = Object.class;
                    clsArr2[0] = Object.class;
                    Method method2 = (Method) MethodCache.cached(716388514);
                    if (method2 == null) {
                        char scrollBarSize = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int degreesSign = (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 45;
                        method2 = (Method) MethodCache.resolve(scrollBarSize, scrollDefaultDelay, degreesSign, 955972656, false, decodeString((byte) -1, (byte) 0, (byte) 0), clsArr2);
                    }
                    method2.invoke(null, state, state);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // Rotates left by endTime through a copy. For i2 = 5 and i3 = 2, abcde becomes cdeab:
            // the first two chars land at indices 3 and 4 and the rest move to 0..2. i3 must not
            // exceed i2, or arraycopy gets a negative position.
            if (i3 > 0) {
                int i7 = counterA + 29;
                counterB = i7 % 128;
                state.endTime = i3;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr2, i2 - state.endTime, state.endTime);
                System.arraycopy(cArr3, state.endTime, cArr2, 0, i2 - state.endTime);
            }
            // Reverses the buffer so that cArr5[k] takes cArr2[i2 - 1 - k], turning abc into cba.
            // Here too, startTime advances only through the reflected call.
            if (z) {
                int i8 = counterB + 19;
                counterA = i8 % 128;
                char[] cArr5 = new char[i2];
                state.startTime = 0;
                while (state.startTime < i2) {
                    cArr5[state.startTime] = cArr2[(i2 - state.startTime) - 1];
                    try {
                        Class[] clsArr3 = new Class[2];
                        clsArr3[1] = Object.class;
                        clsArr3[0] = Object.class;
                        Method method3 = (Method) MethodCache.cached(716388514);
                        if (method3 == null) {
                            char packedPositionGroup = (char) (55686 - ExpandableListView.getPackedPositionGroup(0L));
                            int scrollBarSize2 = 2350 - (ViewConfiguration.getScrollBarSize() >> 8);
                            method3 = (Method) MethodCache.resolve(packedPositionGroup, scrollBarSize2, 45 + TextUtils.indexOf("", ""), 955972656, false, decodeString((byte) -1, (byte) 0, (byte) 0), clsArr3);
                        }
                        method3.invoke(null, state, state);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                int i9 = counterA + 105;
                counterB = i9 % 128;
                cArr2 = cArr5;
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable th4) {
            throw rethrowUnchecked(th4);
        }
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        // Returns whether stateA + 101 is even, so the answer depends on the shared counters. With
        // stateA at its starting 0 the sum is 101, and the method returns false.
        int current = stateA;
        int i = current + 101;
        stateB = i % 128;
        boolean z = i % 2 == 0;
        current += 11;
        stateB = current % 128;
        if (current % 2 == 0) {
            int i2 = 71 / 0;
        }
        return z;
    }

    @Override
    public final String toString() {
        // decode runs with z set and a positive i3, so both the rotation and the reversal apply,
        // and the text is interned before it is returned.
        int i = stateB + 103;
        stateA = i % 128;
        char[] cArr = {};
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 294;
        int maxKeyCode = 17 - (KeyEvent.getMaxKeyCode() >> 16);
        int indexOf = 17 - TextUtils.indexOf("", "", 0);
        Object[] objArr = new Object[1];
        decode(true, cArr, lastIndexOf, maxKeyCode, indexOf, objArr);
        String intern = ((String) objArr[0]).intern();
        int i3 = stateB + 55;
        stateA = i3 % 128;
        return intern;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, since the only instance is zza and equality is
        // identity.
        int i = stateB;
        int i2 = i + 81;
        stateA = i2 % 128;
        int i4 = i + 113;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 45 / 0;
        }
        return 2040732332;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Only the very same instance is equal. Any other object, null included, skips this block
        // and gets false.
        if (obj == this) {
            int i = stateA + 97;
            int i2 = stateB = i % 128;
            int i4 = i2 + 47;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Throws th unchanged, checked or not, through an unchecked generic cast. The return type
     * exists only so callers can write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
