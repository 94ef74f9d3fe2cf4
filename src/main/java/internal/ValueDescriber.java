/*
 * Validates and describes the codes 0, 1 and 2, with every message and result string produced at
 * run time by decode. decode runs a 16-round Feistel network over pairs of packed ints, keyed from
 * keyWords. It resolves its key-word step, round function and per-block step reflectively through
 * MethodCache. checkedValue and describe share callStep and callTurn, while decode keeps its own
 * counter pair. byteArrayToString builds one lookup name, and rethrow passes any failure up
 * unchecked.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

public final class ValueDescriber {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE = 50;
    /**
     * decode advances both counters modulo 128 on key words, blocks and rounds.
     */
    private static int decodeStep = 0;
    private static int decodeTurn = 1;
    /**
     * Every write keeps callStep even and callTurn odd. Each new callTurn is an even callStep plus
     * 45, 77 or 103, and each new callStep is an odd callTurn plus 33, 43, 53 or 3. Modulo 128
     * keeps parity, so every parity test in both methods goes the same way on each call.
     */
    private static int callStep = 0;
    private static int callTurn = 1;
    private static int[] keyWords = {};

    // Checks that the value is 0, 1 or 2 and returns it.
    public static int checkedValue(int i) {
        int i1 = 2 % 2;
        int i2 = callStep + 45;
        int i3 = i2 % 128;
        callTurn = i3;
        boolean z;
        // Both arms test i != 0. Only 1 or 2 sets z to true among non-zero values.
        if (i2 % 2 == 0 ? i != 0 : i != 0) {
            int i4 = i3 + 53;
            callStep = i4 % 128;
            int i5 = i4 % 2;
            if (i != 1) {
                if (i != 2) {
                    z = false;
                } else {
                    i3 += 3;
                    callStep = i3 % 128;
                    int i6 = i3 % 2;
                    i = 2;
                    z = true;
                }
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        Object[] objArr = {i};
        int[] iArr = {};
        // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the message length is 59.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i4 = 59 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decode(iArr, i4, objArr2);
        // The message is decoded on every call, even when z is true; a false z makes checkArgument
        // throw IllegalArgumentException with i as the format argument.
        Preconditions.checkArgument(z, ((String) objArr2[0]).intern(), objArr);
        int i5 = callTurn + 33;
        callStep = i5 % 128;
        // callTurn is odd here, so i5 is even and the method returns i.
        if (i5 % 2 != 0) {
            throw null;
        }
        return i;
    }

    // Decodes packed ints into chars with a 16-round Feistel cipher keyed by keyWords;
    // the round helpers are resolved reflectively.
    private static void decode(int[] iArr, int i, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] cArr = new char[4];
            // Each input int yields two chars. iArr needs an even length, because each block reads
            // index and index + 1.
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = keyWords;
            Throwable e;
            body: {
                // The first pass maps each key word through a reflectively resolved int-to-int
                // method; only its length is used later, as the size of iArr3.
                if (iArr2 != null) {
                    int i2 = decodeStep + 57;
                    decodeTurn = i2 % 128;
                    int length;
                    int[] iArr3;
                    if (i2 % 2 == 0) {
                        length = iArr2.length;
                        iArr3 = new int[length];
                    } else {
                        length = iArr2.length;
                        iArr3 = new int[length];
                    }
                    for (int i3 = 0; i3 < length; i3++) {
                        int i4 = decodeTurn + 39;
                        decodeStep = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = iArr2[i3];
                        int intValue;
                        try {
                            Object[] objArr2 = {i6};
                            // The Method is looked up by id and, on a miss, resolved with a single
                            // int parameter type; it is invoked as static, with a null receiver.
                            Object obj = MethodCache.cached(-149310921);
                            if (obj == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                obj = MethodCache.resolve((char) (28521
                                        - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4943,
                                        12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // Any failure leaves the labelled body and is thrown after it.
                            e = th;
                            break body;
                        }
                        iArr3[i3] = intValue;
                    }
                    iArr2 = iArr3;
                }
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                // The second pass repeats the transform on keyWords, and its result is copied into
                // iArr3 as the round keys.
                int[] iArr4 = keyWords;
                if (iArr4 != null) {
                    int length1 = iArr4.length;
                    int[] iArr5 = new int[length1];
                    for (int i2 = 0; i2 < length1; i2++) {
                        int i3 = iArr4[i2];
                        int intValue;
                        try {
                            Object[] objArr2 = {i3};
                            Object obj = MethodCache.cached(-149310921);
                            if (obj == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                obj = MethodCache.resolve((char) ((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28521),
                                        4943 - (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            e = th;
                            break body;
                        }
                        iArr5[i2] = intValue;
                    }
                    iArr4 = iArr5;
                }
                System.arraycopy(iArr4, 0, iArr3, 0, length);
                state.index = 0;
                blocks: while (true) {
                    // The loop never changes state.index itself; it ends only if the per-block
                    // call changes it or a call fails.
                    if (state.index < iArr.length) {
                        int i2 = decodeStep + 67;
                        decodeTurn = i2 % 128;
                        int i3 = i2 % 2;
                        cArr[0] = (char) (iArr[state.index] >> 16);
                        cArr[1] = (char) iArr[state.index];
                        cArr[2] = (char) (iArr[state.index + 1] >> 16);
                        cArr[3] = (char) iArr[state.index + 1];
                        // Rejoining the two 16-bit chars restores the int bits; for example,
                        // 0x12345678 splits into 0x1234 and 0x5678 and rejoins unchanged.
                        state.left = (cArr[0] << 16) + cArr[1];
                        state.right = (cArr[2] << 16) + cArr[3];
                        // CipherState.permuteKeys gets the key array twice per block: here and
                        // after the output is taken.
                        CipherState.permuteKeys(iArr3);
                        for (int i4 = 0; i4 < 16; i4++) {
                            int i5 = decodeStep + 31;
                            decodeTurn = i5 % 128;
                            int i6 = i5 % 2;
                            // Each round XORs key word r into left, passes it through substitute
                            // and the reflective round function, then moves right into left and
                            // the result into right.
                            state.left ^= iArr3[i4];
                            int substituted = CipherState.substitute(state.left);
                            int intValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = state;
                                objArr2[2] = state;
                                objArr2[1] = substituted;
                                objArr2[0] = state;
                                Object obj = MethodCache.cached(-1558170556);
                                if (obj == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    obj = MethodCache.resolve((char) (28522
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            4943 - Color.blue(0), TextUtils.getCapsMode("", 0, 0) + 13, -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                e = th;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the last round's exchange; keys 16 and 17 are XORed in
                        // after it, so iArr3 needs at least 18 words.
                        int temp = state.left;
                        state.left = state.right;
                        state.right = temp;
                        state.right ^= iArr3[16];
                        state.left ^= iArr3[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        cArr[0] = (char) (state.left >>> 16);
                        cArr[1] = (char) state.left;
                        cArr[2] = (char) (state.right >>> 16);
                        cArr[3] = (char) state.right;
                        CipherState.permuteKeys(iArr3);
                        // The block at int index n fills chars 2n to 2n + 3; for example, index 2
                        // writes chars 4 to 7.
                        cArr2[state.index * 2] = cArr[0];
                        cArr2[state.index * 2 + 1] = cArr[1];
                        cArr2[state.index * 2 + 2] = cArr[2];
                        cArr2[state.index * 2 + 3] = cArr[3];
                        try {
                            Object[] objArr2 = {state, state};
                            Object obj = MethodCache.cached(2004805849);
                            if (obj == null) {
                                char c = (char) (TextUtils.getTrimmedLength("") + 58933);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i4 = 3586 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int i5 = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                obj = MethodCache.resolve(c, i4, i5, 1698114635, false,
                                        byteArrayToString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj).invoke(null, objArr2);
                            continue;
                        } catch (Throwable th) {
                            e = th;
                            break;
                        }
                    }
                    // Only the first i chars become the result, returned through objArr[0].
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
            }
            // Method.invoke wraps a failure in InvocationTargetException, so the cause is thrown
            // instead when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    // Returns the decoded text for 0, 1 or 2; other values are rejected.
    public static String describe(int i) {
        int i1 = 2 % 2;
        if (i != 0) {
            int i2 = callTurn + 43;
            int i3 = i2 % 128;
            callStep = i3;
            // callTurn is odd, so i2 is even and this test is i != 1. 1 takes the path after this
            // branch, 2 continues, and other values throw IllegalArgumentException.
            if (i2 % 2 != 0 ? i != 0 : i != 1) {
                if (i != 2) {
                    throw new IllegalArgumentException();
                }
                i3 += 103;
                callTurn = i3 % 128;
                int i4 = i3 % 2;
                int[] iArr = {};
                int myPid = android.os.Process.myPid();
                Object obj;
                // i3 is an even callStep plus 103, so i4 is 1 and the else branch is taken, with
                // length (myPid >> 22) + 16.
                if (i4 == 0) {
                    int i5 = 47 >>> myPid % 102;
                    Object[] objArr = new Object[1];
                    decode(iArr, i5, objArr);
                    obj = objArr[0];
                } else {
                    Object[] objArr = new Object[1];
                    decode(iArr, (myPid >> 22) + 16, objArr);
                    obj = objArr[0];
                }
                return ((String) obj).intern();
            }
            int[] iArr = {};
            int i4 = 17 - ExpandableListView.getPackedPositionChild(0L);
            Object[] objArr = new Object[1];
            decode(iArr, i4, objArr);
            return ((String) objArr[0]).intern();
        }
        int[] iArr = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27;
        Object[] objArr = new Object[1];
        decode(iArr, i2, objArr);
        String str = ((String) objArr[0]).intern();
        int i3 = callStep + 77;
        callTurn = i3 % 128;
        // callStep is even, so i3 is odd and str is returned.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    /**
     * Builds b * 3 + 1 bytes. The first is b3 * 4 + 121, or 3 - b2 * 3 + b * 3 if NAME_BYTES is
     * null, and each later byte adds the next NAME_BYTES entry to a running sum, reading from
     * index 4 - b2 * 3 onward. new String(byte[], 0) gives each char a zero high byte.
     */
    private static String byteArrayToString(byte b, byte b2, byte b3) {
        byte[] bArr = NAME_BYTES;
        int i = b3 * 4 + 121;
        int i1 = b * 3;
        int i2 = 3 - b2 * 3;
        byte[] bArr2 = new byte[i1 + 1];
        int i3 = -1;
        if (bArr == null) {
            i = i2 + i1;
        }
        while (true) {
            i3++;
            bArr2[i3] = (byte) i;
            if (i3 == i1) {
                return new String(bArr2, 0);
            }
            i2++;
            i += bArr[i2];
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable escapes without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
