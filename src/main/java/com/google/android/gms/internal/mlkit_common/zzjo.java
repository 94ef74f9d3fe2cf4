/*
 * Encodes values cast to zzqe through the Firebase ObjectEncoder interface, with one shared
 * instance in zza. Class loading sets the four key chars and creates zza. It then decodes three
 * field names with decodeString and builds a FieldDescriptor for each, with property values 1, 2
 * and 3; the keys must be set first because every decode round reads them. decodeString runs each
 * pair of chars through 16 rounds whose combining step is a Method fetched through MethodResolver,
 * with unpackText supplying a name argument for that lookup.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.PairCipherState;

final class zzjo implements ObjectEncoder {
    private static final int keySeed = 116;
    private static final byte[] encodedData = new byte[0];
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * keyB and keyD feed the update of the second char in a pair, and keyC and keyE the update of
     * the first; initKeys sets them before any decode.
     */
    private static char keyC;
    private static char keyE;
    private static char keyB;
    private static char keyD;
    /**
     * Counters stored modulo 128, so they stay in 0..127; decodeString's inner loop sets nextIndex
     * from pendingIndex, and its outer loop does the reverse.
     */
    private static int pendingIndex = 0;
    private static int nextIndex = 1;

    static void initKeys() {
        keyC = 27707;
        keyE = 19936;
        keyB = 10627;
        keyD = 17617;
    }

    static {
        initKeys();
    }

    static final zzjo zza = new zzjo();

    static {
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // Color.green(0) and Color.alpha(0) are 0, so the first and third names have lengths 23
        // and 17; each result comes back in slot 0 of its array.
        decodeString(cArr, 23 - Color.green(0), objArr);
        FieldDescriptor.Builder intern = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        intern.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, 9 - KeyEvent.getDeadChar(0, 0), objArr2);
        FieldDescriptor.Builder intern2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        intern2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] cArr3 = {};
        Object[] objArr3 = new Object[1];
        decodeString(cArr3, 17 - Color.alpha(0), objArr3);
        FieldDescriptor.Builder intern3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        intern3.withProperty(fieldPropertyBuilder3.zzb()).build();
        int i = stateD + 3;
        stateC = i % 128;
        int i2 = i % 2;
    }

    private zzjo() {
    }

    // Builds a short string from the bytes of encodedData.
    private static String unpackText(short s, int i, short s2) {
        // Output length is 1 - 4i, and the first byte is 2 * s2 + 111, plus s + 4 when encodedData
        // is null; each later byte adds the next encodedData byte, from index s + 5 on. The
        // arguments used in decodeString (-1, 0, 0) give length one, so the loop returns at once
        // without reading encodedData.
        int i2 = i * 4;
        int i3 = (s2 * 2) + 111;
        int i4 = s + 4;
        byte[] bArr = encodedData;
        byte[] bArr2 = new byte[1 - i2];
        int i5 = 0;
        if (bArr == null) {
            i3 = i4 + i3;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            i4++;
            if (i5 == 0 - i2) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i4];
            i5++;
            i3 += b;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // With stateA at 0, this sets stateB to 87.
        int i2 = stateA + 87;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        zzqe value = (zzqe) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts the char pairs into a string of length i and stores it in objArr[0].
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        // Preconditions: cArr has an even length, since each step reads two chars, and i is at
        // most cArr.length, the size of the output buffer.
        try {
            int i2 = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] cArr2 = new char[cArr.length];
            state.queueEnd = 0;
            char[] cArr3 = new char[2];
            // Inside this loop, queueEnd changes only through the reflected call at its end, which
            // receives state; each decoded pair is written back at queueEnd and queueEnd + 1.
            while (state.queueEnd < cArr.length) {
                cArr3[0] = cArr[state.queueEnd];
                cArr3[1] = cArr[state.queueEnd + 1];
                int i3 = nextIndex + 67;
                pendingIndex = i3 % 128;
                int i4 = i3 % 2;
                // The round sum starts at 58224 and drops by 40503 each round; as an int it is not
                // wrapped to 16 bits, so it runs 58224, 17721, -22782 and onward.
                int c = 58224;
                for (int i5 = 0; i5 < 16; i5++) {
                    int i6 = pendingIndex + 121;
                    nextIndex = i6 % 128;
                    int i7 = i6 % 2;
                    char c2 = cArr3[1];
                    char c3 = cArr3[0];
                    // Addition binds tighter than XOR, so this is (c3 + c) ^ ((c3 << 4) + key);
                    // the char cast keeps only the low 16 bits of keyB XOR the long constant.
                    int i8 = c3 + c ^ (c3 << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                    int i9 = c3 >>> 5;
                    char c4 = keyD;
                    char charValue;
                    try {
                        Object method = MethodResolver.lookupCached(516892051);
                        if (method == null) {
                            char c5 = (char) (KeyEvent.keyCodeFromString("") + 29672);
                            int i10 = 2085 - TextUtils.indexOf("", '0', 0, 0);
                            int i11 = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = MethodResolver.resolveMethod(c5, i10, i11, 210166017, false,
                                    unpackText(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The method receives the second char, the mixed value, the first char
                        // shifted right by 5, and keyD; its Character result replaces the second
                        // char, which the next half-round then uses.
                        charValue = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) c2, i8, i9, (int) c4});
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception from the called method in
                        // InvocationTargetException; throwing the cause passes the original on,
                        // and a throwable without a cause is thrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[1] = charValue;
                    char c6 = cArr3[0];
                    // The first char is updated the same way from the new second char, using keyC
                    // and keyE instead of keyB and keyD.
                    int i12 = charValue + c ^ (charValue << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int i13 = charValue >>> 5;
                    char c7 = keyE;
                    char charValue2;
                    try {
                        Object method = MethodResolver.lookupCached(516892051);
                        if (method == null) {
                            char c8 = (char) (29672 - (ViewConfiguration.getTapTimeout() >> 16));
                            int i14 = 2086 - KeyEvent.keyCodeFromString("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i15 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = MethodResolver.resolveMethod(c8, i14, i15, 210166017, false,
                                    unpackText(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue2 = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) c6, i12, i13, (int) c7});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[0] = charValue2;
                    c -= 40503;
                }
                cArr2[state.queueEnd] = cArr3[0];
                cArr2[state.queueEnd + 1] = cArr3[1];
                try {
                    Object method = MethodResolver.lookupCached(-848670703);
                    if (method == null) {
                        method = MethodResolver.resolveMethod(
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                TextUtils.getCapsMode("", 0, 0) + 1202,
                                16 - (ViewConfiguration.getTouchSlop() >> 8), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is unchecked, the caller infers T as RuntimeException, so checked
        // throwables leave decodeString undeclared; the return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
