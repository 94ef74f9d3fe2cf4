/*
 * Registers an encoder for zzpo objects. The static initializer recovers four field names by
 * decrypting integer blocks, and wraps each one into a Firebase FieldDescriptor whose property
 * comes from a zzay numbered 1 to 4. decryptIntKeys first maps the encodedKeys entries through a
 * reflectively resolved method to build a round-key table, then runs each pair of input ints
 * through sixteen keyed rounds and writes four chars per pair. Every reflective call goes through
 * MethodResolver's cache keyed by an int id and resolves the method on a miss. Failures are
 * unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodResolver;

final class zziy implements ObjectEncoder {
    /**
     * Source table for the round keys; initKeys must set it before decryptIntKeys reads it, and
     * when it is non-null each entry is transformed by a resolved method before use.
     */
    private static int[] encodedKeys;

    static final zziy zza;
    private static final byte[] EMPTY_BYTES = {};
    private static final int LITERAL_SEED = 121;
    /**
     * Counters that steps update as (other + constant) % 128, keeping them within 0..127; no
     * decrypted value depends on them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = stateA + 17;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // Both casts throw ClassCastException for arguments of other types before anything else
        // runs.
        zzpo zzpoVar = (zzpo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zziy() {
    }

    static {
        // This runs first because every decryptIntKeys call below reads encodedKeys.
        initKeys();
        zza = new zziy();
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // Color.blue(0) is 0, so the requested length is 23 chars, and decryptIntKeys leaves the
        // result in objArr[0].
        decryptIntKeys(iArr, 23 - Color.blue(0), objArr);
        // The decrypted name is interned and becomes a field descriptor, with the zzay numbered 1
        // supplying its property; the next three descriptors repeat this with 2, 3 and 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay zzayVar = new zzay();
        zzayVar.zza(1);
        builder.withProperty(zzayVar.zzb()).build();
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        // myTid() >> 22 is 0 for any thread id below 4194304, which gives a length of 9.
        decryptIntKeys(iArr2, (android.os.Process.myTid() >> 22) + 9, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay zzayVar2 = new zzay();
        zzayVar2.zza(2);
        builder2.withProperty(zzayVar2.zzb()).build();
        int[] iArr3 = {};
        Object[] objArr3 = new Object[1];
        decryptIntKeys(iArr3, 15 - Color.blue(0), objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay zzayVar3 = new zzay();
        zzayVar3.zza(3);
        builder3.withProperty(zzayVar3.zzb()).build();
        int[] iArr4 = {};
        Object[] objArr4 = new Object[1];
        // getTouchSlop() >> 8 is 0 for slops under 256, which gives a length of 11.
        decryptIntKeys(iArr4, (ViewConfiguration.getTouchSlop() >> 8) + 11, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzay zzayVar4 = new zzay();
        zzayVar4.zza(4);
        builder4.withProperty(zzayVar4.zzb()).build();
        int i = stateD + 31;
        stateC = i % 128;
        int i2 = i % 2;
    }

    // Decrypts the encoded blocks into a string of the given length and stores it in objArr[0].
    private static void decryptIntKeys(int[] iArr, int length, Object[] objArr) {
        try {
            int i = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] cArr = new char[4];
            // Each input int yields two 16-bit chars, so cArr2 holds iArr.length * 2 chars before
            // the final truncation to length.
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr3 = encodedKeys;
            Throwable failure;
            decode:
            {
                // First pass: each encodedKeys entry is replaced by the result of the resolved
                // int-to-int method, and any failure leaves the labelled block for the unwrapping
                // code at its end.
                if (iArr3 != null) {
                    int i4 = cursorA + 75;
                    cursorB = i4 % 128;
                    int i5 = i4 % 2;
                    int length2 = iArr3.length;
                    int[] iArr4 = new int[length2];
                    for (int i7 = 0; i7 < length2; i7++) {
                        int key = iArr3[i7];
                        int value;
                        try {
                            Object[] objArr2 = {key};
                            // cachedMethod returns the Method stored under this id or null; on
                            // null the resolver builds it from the computed arguments and the
                            // single int parameter type.
                            Object method = MethodResolver.cachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int i6 = View.resolveSize(0, 0) + 4943;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodResolver.resolveMethod(c, i6,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            // The call is static (null receiver), and its Integer result is
                            // unboxed.
                            value = (Integer) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        iArr4[i7] = value;
                    }
                    iArr3 = iArr4;
                }
                // iArr5 is sized from the first pass but filled from a second, separate
                // transformation of encodedKeys below.
                int length3 = iArr3.length;
                int[] iArr5 = new int[length3];
                int[] iArr6 = encodedKeys;
                if (iArr6 != null) {
                    int i10 = cursorB + 119;
                    int i11 = cursorA = i10 % 128;
                    int length4;
                    int[] iArr2;
                    if (i10 % 2 != 0) {
                        length4 = iArr6.length;
                        iArr2 = new int[length4];
                    } else {
                        length4 = iArr6.length;
                        iArr2 = new int[length4];
                    }
                    int i12 = i11 + 3;
                    cursorB = i12 % 128;
                    int i13 = i12 % 2;
                    for (int i15 = 0; i15 < length4; i15++) {
                        int key = iArr6[i15];
                        int value;
                        try {
                            Object[] objArr3 = {key};
                            Object method2 = MethodResolver.cachedMethod(-149310921);
                            if (method2 == null) {
                                method2 = MethodResolver.resolveMethod((char) (28520
                                        - TextUtils.lastIndexOf("", '0')), Color.rgb(0, 0, 0) + 16782159,
                                        View.resolveSize(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method2).invoke(null, objArr3);
                        } catch (Throwable th2) {
                            failure = th2;
                            break decode;
                        }
                        iArr2[i15] = value;
                    }
                    iArr6 = iArr2;
                }
                // The block loop reads iArr5 at indexes 0 to 17, so this table must hold at least
                // 18 entries.
                System.arraycopy(iArr6, 0, iArr5, 0, length3);
                state.shuffleIndex = 0;
                while (true) {
                    // Nothing in the loop body assigns shuffleIndex, so the loop only ends if the
                    // resolved call at the end of each block moves it past the input.
                    if (state.shuffleIndex >= iArr.length) {
                        objArr[0] = new String(cArr2, 0, length);
                        return;
                    }
                    // Each block is two ints, split into four chars (high half, then low half of
                    // each) and rejoined into the 32-bit halves shuffleDepth and shuffleEnd; for
                    // example iArr[k] = 0x00010002 gives chars 1 and 2 and a shuffleDepth of
                    // 0x00010002. iArr must have an even length or the +1 read goes out of bounds.
                    cArr[0] = (char) (iArr[state.shuffleIndex] >> 16);
                    cArr[1] = (char) iArr[state.shuffleIndex];
                    cArr[2] = (char) (iArr[state.shuffleIndex + 1] >> 16);
                    cArr[3] = (char) iArr[state.shuffleIndex + 1];
                    state.shuffleDepth = (cArr[0] << 16) + cArr[1];
                    state.shuffleEnd = (cArr[2] << 16) + cArr[3];
                    // reverseKeys is applied to the same table once before and once after each
                    // block's rounds, so the table the next block starts from depends on both
                    // calls.
                    BlockCipherState.reverseKeys(iArr5);
                    // In each of the sixteen rounds the left half is XORed with key i17 and passed
                    // through roundFunction; the resolved four-argument method combines that with
                    // the state into the new right half, and the old right half moves left.
                    for (int i17 = 0; i17 < 16; i17++) {
                        int i18 = cursorA + 27;
                        cursorB = i18 % 128;
                        int i19 = i18 % 2;
                        state.shuffleDepth ^= iArr5[i17];
                        int mixed = BlockCipherState.roundFunction(state.shuffleDepth);
                        int next;
                        try {
                            Object[] objArr4 = new Object[4];
                            objArr4[3] = state;
                            objArr4[2] = state;
                            objArr4[1] = mixed;
                            objArr4[0] = state;
                            Object method3 = MethodResolver.cachedMethod(-1558170556);
                            if (method3 == null) {
                                method3 = MethodResolver.resolveMethod((char) (Color.argb(0, 0, 0, 0)
                                        + 28521), TextUtils.indexOf("", '0') + 4944, 13 - Color.alpha(0), -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method3).invoke(null, objArr4);
                        } catch (Throwable th3) {
                            // Method.invoke wraps exceptions in InvocationTargetException, so the
                            // underlying cause is thrown when there is one.
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th3;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = next;
                    }
                    // Swaps the halves back after the last round, then XORs them with keys 16 and
                    // 17.
                    int i20 = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = i20;
                    state.shuffleEnd ^= iArr5[16];
                    state.shuffleDepth ^= iArr5[17];
                    int i21 = state.shuffleDepth;
                    int i22 = state.shuffleEnd;
                    // Unsigned shifts split each half into two chars, which land in cArr2 from
                    // shuffleIndex * 2; a block at shuffleIndex 2 fills cArr2[4] to cArr2[7].
                    cArr[0] = (char) (state.shuffleDepth >>> 16);
                    cArr[1] = (char) state.shuffleDepth;
                    cArr[2] = (char) (state.shuffleEnd >>> 16);
                    cArr[3] = (char) state.shuffleEnd;
                    BlockCipherState.reverseKeys(iArr5);
                    cArr2[state.shuffleIndex * 2] = cArr[0];
                    cArr2[(state.shuffleIndex * 2) + 1] = cArr[1];
                    cArr2[(state.shuffleIndex * 2) + 2] = cArr[2];
                    cArr2[(state.shuffleIndex * 2) + 3] = cArr[3];
                    try {
                        Object[] objArr4 = {state, state};
                        // This call gets the state object twice, and progress to the next block
                        // depends on it, because no other line in the loop changes shuffleIndex.
                        Object method4 = MethodResolver.cachedMethod(2004805849);
                        if (method4 == null) {
                            char c = (char) (android.os.Process.getGidForName("") + 58934);
                            int i2 = 3585 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int i3 = TextUtils.lastIndexOf("", '0', 0) + 10;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method4 = MethodResolver.resolveMethod(c, i2, i3, 1698114635, false,
                                    decodeLiteral(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method4).invoke(null, objArr4);
                    } catch (Throwable th4) {
                        failure = th4;
                        break;
                    }
                    int i23 = cursorB + 91;
                    cursorA = i23 % 128;
                    int i24 = i23 % 2;
                }
            }
            // Reached only through a break after a failed invocation, and the wrapped cause is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow passes the throwable on unchecked, so the method needs no throws clause.
            throw rethrow(th);
        }
    }

    static void initKeys() {
        encodedKeys = new int[]{};
    }

    /**
     * Builds s2 * 3 + 1 bytes: the first is b * 2 + LITERAL_SEED, and each later byte adds the
     * next EMPTY_BYTES entry, read from index 4 - s * 2 onward. String(byte[], int) with hibyte 0
     * maps each byte to a char in 0..255. With s2 at 0 the loop stores one byte and returns before
     * reading the array.
     */
    private static String decodeLiteral(short s, short s2, byte b) {
        byte[] bArr = EMPTY_BYTES;
        int i = 4 - (s * 2);
        int i2 = s2 * 3;
        int i3 = (b * 2) + LITERAL_SEED;
        byte[] bArr2 = new byte[i2 + 1];
        int i4 = -1;
        if (bArr == null) {
            i3 = i2 + i3;
            i++;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i3;
            if (i4 == i2) {
                return new String(bArr2, 0);
            }
            i3 += bArr[i];
            i++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
