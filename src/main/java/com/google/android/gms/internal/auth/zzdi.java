/*
 * Wraps one object given to the constructor and exposes it through zza(). hashCode and equals
 * delegate to that object, and toString puts a run-time-built prefix before the object's text and
 * closes it with ")". zzb() has true as its only return value. decode expands a char array with a
 * key derived from decodeKey, remaps every char from index 4 on through a method that MethodCache
 * supplies and that is called by reflection, then drops the first four chars. The static counters
 * are shared by every method and change only through modulo-128 updates.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import decoder.KeyedState;
import decoder.MethodCache;

final class zzdi extends zzdh {
    private static final byte[] stringData;
    private static final int stringMask;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * decode uses this twice: XORed with a constant to seed KeyedState.expand, and unchanged as
     * the third argument of the per-character method.
     */
    private static long decodeKey;
    /**
     * Stored without a null check, yet toString, hashCode and equals all call methods on it, so it
     * must be non-null for those.
     */
    private final Object zza;

    static {
        stringData = new byte[0];
    }

    static {
        stringMask = 155;
    }

    // Builds the name of a decoding routine from the embedded byte table.
    private static String decodeString(byte b, int i, short s) {
        // The output has 1 - 4*b bytes. The first byte is 113 - s, and each later byte subtracts
        // the next table entry after index i + 4. Both calls pass b = 0, so one byte is written
        // and stringData is never read.
        int i2 = i + 4;
        byte[] bArr = stringData;
        int i3 = 113 - s;
        int i4 = b * 4;
        byte[] bArr2 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6 = 0;
        if (bArr != null) {
            i6 = 0;
        } else {
            i3 += -i5;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            i2++;
            if (i6 == i5) {
                return new String(bArr2, 0);
            }
            i6++;
            i3 += -bArr[i2];
        }
    }

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        decodeKey = -7397607561460460009L;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        // Returns the wrapped object; the counter updates around the read do not touch it.
        int current = stateB;
        int i = current + 19;
        stateA = i % 128;
        Object obj = this.zza;
        int i3 = current + 37;
        stateA = i3 % 128;
        return obj;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        // From the starting stateA of 0, the sum 55 sets stateB to 55. Then 55 + 83 = 138 is even,
        // and true is returned.
        int i = stateA + 55;
        int i2 = stateB = i % 128;
        int i3 = i2 + 83;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The result is the decoded prefix, then the wrapped object's own text, then a closing
        // parenthesis.
        String obj = this.zza.toString();
        char[] cArr = {};
        int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
        Object[] objArr = new Object[1];
        decode(cArr, maxKeyCode, objArr);
        String intern = ((String) objArr[0]).intern();
        String result = new StringBuilder(intern).append(obj).append(")").toString();
        int i2 = stateB + 13;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 62 / 0;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = stateB + 71;
        stateA = i % 128;
        // A constant offset keeps the hash consistent with equals, which compares only the wrapped
        // objects.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Two zzdi values are equal exactly when their wrapped objects are equal. The parity
        // branch below does not change which objects are compared, and null fails this instanceof
        // test.
        if (obj instanceof zzdi) {
            int i = stateB + 45;
            stateA = i % 128;
            boolean equals;
            if (i % 2 != 0) {
                zzdi other = (zzdi) obj;
                equals = this.zza.equals(other.zza);
                int i2 = 21 / 0;
            } else {
                zzdi other2 = (zzdi) obj;
                equals = this.zza.equals(other2.zza);
            }
            int i3 = stateB + 75;
            stateA = i3 % 128;
            return equals;
        }
        int i2 = stateA + 21;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decode(char[] cArr, int i, Object[] objArr) {
        // expand receives decodeKey XORed with a constant, the caller's array and i. The array it
        // returns is rewritten in place from index 4 onward.
        try {
            KeyedState state = new KeyedState();
            char[] chars = KeyedState.expand(decodeKey ^ 0x8adcf6a32406767L, cArr, i);
            state.start = 4;
            int i2 = counterB + 33;
            counterA = i2 % 128;
            // The loop has no increment of its own. state.start moves only through the reflected
            // call made with state at the end of each pass.
            while (state.start < chars.length) {
                int i4 = counterB + 27;
                counterA = i4 % 128;
                state.end = state.start - 4;
                int position = state.start;
                // The char is XORed with one of the first four chars, chosen by position mod 4, so
                // position 9 uses chars[1]. state.end, which equals position - 4, and decodeKey go
                // along to the reflected method.
                long j = chars[state.start] ^ chars[state.start % 4];
                long j2 = state.end;
                long j3 = decodeKey;
                char charValue;
                try {
                    Class[] clsArr = new Class[3];
                    clsArr[2] = Long.TYPE;
                    clsArr[1] = Long.TYPE;
                    clsArr[0] = Long.TYPE;
                    Method method = (Method) MethodCache.cached(34959550);
                    if (method == null) {
                        char keyRepeatDelay = (char) (33042 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int indexOf = TextUtils.indexOf("", "", 0) + 3672;
                        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        method = (Method) MethodCache.resolve(keyRepeatDelay, indexOf, scrollDefaultDelay, 274510892, false, decodeString(b, b2, (byte) (b2 + 1)), clsArr);
                    }
                    charValue = ((Character) method.invoke(null, Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3))).charValue();
                } catch (Throwable th) {
                    // invoke reports a target failure as InvocationTargetException, so throwing
                    // its cause keeps the original exception type.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = charValue;
                try {
                    Class[] clsArr2 = new Class[2];
                    clsArr2[1] = Object.class;
                    clsArr2[0] = Object.class;
                    Method method2 = (Method) MethodCache.cached(-568788433);
                    if (method2 == null) {
                        char resolveSizeAndState = (char) (View.resolveSizeAndState(0, 0, 0) + 41334);
                        int myPid = 3107 - (android.os.Process.myPid() >> 22);
                        int alpha = Color.alpha(0) + 45;
                        byte b3 = (byte) 0;
                        byte b4 = (byte) (b3 - 1);
                        method2 = (Method) MethodCache.resolve(resolveSizeAndState, myPid, alpha, -867090755, false, decodeString(b3, b4, (byte) -b4), clsArr2);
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
            // The first four chars serve only as XOR partners and are left out of the result, so a
            // 10-char array yields 6 chars.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th3) {
            // rethrowUnchecked throws the throwable unchanged, checked or not, so any failure
            // inside decode reaches the caller as it was.
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Package-private. The argument is kept exactly as given, and every later method reads this
     * same reference.
     */
    zzdi(Object obj) {
        this.zza = obj;
    }
}
