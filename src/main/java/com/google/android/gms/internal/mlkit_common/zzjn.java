/*
 * Encodes values cast to zzqd through the Firebase ObjectEncoder interface, with one shared
 * instance in zza. Class loading fills decodeKeys, creates zza, then decodes one field name with
 * decodeString and builds a FieldDescriptor from it; decodeKeys has to be set before that decode
 * because decodeString reads it. decodeString runs each pair of packed ints through a 16-round
 * block routine keyed from decodeKeys, whose round and step functions are Methods fetched through
 * MethodResolver. unpackText supplies a name argument for one of those lookups, and the static int
 * counters are updated modulo 128 along these paths.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodResolver;

final class zzjn implements ObjectEncoder {
    /**
     * Key table read by decodeString; initDecodeKeys sets it in the first static block, which runs
     * before the block that decodes the field name.
     */
    private static int[] decodeKeys;
    private static final int keySeed = 224;
    private static final byte[] encodedData = new byte[0];
    /**
     * Like stateA to stateD, these counters are stored modulo 128, so they stay in 0..127;
     * nextIndex is only read in this class, so each update of pendingIndex from it yields a fixed
     * value, such as 74 from nextIndex + 73.
     */
    private static int pendingIndex = 0;
    private static int nextIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static void initDecodeKeys() {
        decodeKeys = new int[]{};
    }

    static {
        initDecodeKeys();
    }

    static final zzjn zza = new zzjn();

    static {
        int[] iArr = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        // The length argument is 8 plus the sign of the action-key timeout: 9 for a positive
        // timeout, 8 for zero.
        decodeString(iArr, ((int) (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)) + 8, objArr);
        // The decoded text comes back in objArr[0] and is interned before the descriptor is built,
        // with a property built from a zzay given the value 1.
        FieldDescriptor.Builder intern = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        intern.withProperty(fieldPropertyBuilder.zzb()).build();
        int i = stateD + 41;
        stateC = i % 128;
        int i2 = i % 2;
    }

    private zzjn() {
    }

    // Builds a short string from the bytes of encodedData.
    private static String unpackText(byte b, short s, short s2) {
        // Output length is 1 - 3b, and the first byte is 121 - 2s, plus s2 + 4 when encodedData is
        // null; each later byte adds the next encodedData byte, from index s2 + 5 on. With the
        // arguments used in decodeString (0, 0, -1), the length is one and the loop returns on its
        // first pass without reading encodedData.
        int i = b * 3;
        int i2 = s2 + 4;
        byte[] bArr = encodedData;
        int i3 = 121 - (s * 2);
        byte[] bArr2 = new byte[1 - i];
        int i4 = -1;
        if (bArr == null) {
            i3 += i2;
            i4 = -1;
        }
        while (true) {
            i2++;
            i4++;
            bArr2[i4] = (byte) i3;
            if (i4 == 0 - i) {
                return new String(bArr2, 0);
            }
            i3 += bArr[i2];
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // stateA becomes (stateB + 85) mod 128; with stateB at 1 that is 86, which is even, so the
        // second branch runs.
        int i2 = stateB + 85;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            zzqd value = (zzqd) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i3 = 23 / 0;
            throw null;
        }
        zzqd value2 = (zzqd) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts the packed ints into a string of length i and stores it in objArr[0].
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        // Preconditions: iArr has an even length, since each step reads two ints; i is at most 2 *
        // iArr.length, the buffer size; and decodeKeys holds at least 18 entries, because the
        // rounds use keys 0 to 15 and the tail uses 16 and 17.
        try {
            int i3 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = decodeKeys;
            // When decodeKeys is set, each entry is passed through a reflected one-int method;
            // this first copy only fixes length2, the size of the working key table.
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                int i4 = nextIndex + 33;
                pendingIndex = i4 % 128;
                int i5 = i4 % 2;
                for (int i6 = 0; i6 < length; i6++) {
                    int i7 = nextIndex + 73;
                    pendingIndex = i7 % 128;
                    int i8 = i7 % 2;
                    try {
                        // The Method is taken from a cache by key and resolved only when the cache
                        // yields null.
                        Object method = MethodResolver.lookupCached(-149310921);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (28521 - KeyEvent.keyCodeFromString("")),
                                    4943 - ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.normalizeMetaState(0) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        iArr3[i6] = (Integer) ((Method) method).invoke(null, new Object[]{iArr2[i6]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                iArr2 = iArr3;
            }
            int length2 = iArr2.length;
            int[] iArr4 = new int[length2];
            int[] iArr5 = decodeKeys;
            if (iArr5 != null) {
                int i9 = nextIndex + 43;
                pendingIndex = i9 % 128;
                int length3 = iArr5.length;
                int[] iArr6 = new int[length3];
                int i10;
                // nextIndex stays 1 in this class, so i9 is 44 and the copy starts at index 0; an
                // odd i9 would leave iArr6[0] at zero.
                if (i9 % 2 != 0) {
                    i10 = 1;
                } else {
                    i10 = 0;
                }
                for (; i10 < length3; i10++) {
                    try {
                        Object method = MethodResolver.lookupCached(-149310921);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (28521 - View.combineMeasuredStates(0, 0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 4943,
                                    ExpandableListView.getPackedPositionType(0L) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        iArr6[i10] = (Integer) ((Method) method).invoke(null, new Object[]{iArr5[i10]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                iArr5 = iArr6;
            }
            System.arraycopy(iArr5, 0, iArr4, 0, length2);
            // Inside this loop, shuffleIndex changes only through the reflected call at its end,
            // which receives state; each block writes its chars from shuffleIndex * 2.
            state.shuffleIndex = 0;
            while (state.shuffleIndex < iArr.length) {
                // Splitting an int into high and low chars and joining them again gives back the
                // same int: 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again. So
                // shuffleDepth and shuffleEnd hold iArr[k] and iArr[k + 1].
                cArr[0] = (char) (iArr[state.shuffleIndex] >> 16);
                cArr[1] = (char) iArr[state.shuffleIndex];
                cArr[2] = (char) (iArr[state.shuffleIndex + 1] >> 16);
                cArr[3] = (char) iArr[state.shuffleIndex + 1];
                state.shuffleDepth = (cArr[0] << 16) + cArr[1];
                state.shuffleEnd = (cArr[2] << 16) + cArr[3];
                BlockCipherState.expandKeys(iArr4);
                for (int i12 = 0; i12 < 16; i12++) {
                    int i13 = nextIndex + 59;
                    pendingIndex = i13 % 128;
                    int i14 = i13 % 2;
                    // Each round XORs the left half with round key i12, mixes it, and lets the
                    // reflected method combine the result with state; the right half then moves
                    // left, and the new value goes right.
                    state.shuffleDepth ^= iArr4[i12];
                    int mixBits = BlockCipherState.mixBits(state.shuffleDepth);
                    int roundValue;
                    try {
                        Object method = MethodResolver.lookupCached(-1558170556);
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                    (char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    Color.green(0) + 4943, (ViewConfiguration.getTapTimeout() >> 16) + 13,
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundValue = (Integer) ((Method) method).invoke(null,
                                new Object[]{state, mixBits, state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = roundValue;
                }
                // This swap undoes the last round's exchange before the final XOR with keys 16 and
                // 17.
                int i15 = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = i15;
                state.shuffleEnd ^= iArr4[16];
                state.shuffleDepth ^= iArr4[17];
                int i16 = state.shuffleDepth;
                int i17 = state.shuffleEnd;
                cArr[0] = (char) (state.shuffleDepth >>> 16);
                cArr[1] = (char) state.shuffleDepth;
                cArr[2] = (char) (state.shuffleEnd >>> 16);
                cArr[3] = (char) state.shuffleEnd;
                BlockCipherState.expandKeys(iArr4);
                // Input index k fills output chars 2k to 2k + 3, so two ints give four chars.
                cArr2[state.shuffleIndex * 2] = cArr[0];
                cArr2[(state.shuffleIndex * 2) + 1] = cArr[1];
                cArr2[(state.shuffleIndex * 2) + 2] = cArr[2];
                cArr2[(state.shuffleIndex * 2) + 3] = cArr[3];
                try {
                    Object method = MethodResolver.lookupCached(2004805849);
                    if (method == null) {
                        char c = (char) (58933 - TextUtils.indexOf("", ""));
                        int i18 = 3585 - View.getDefaultSize(0, 0);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i19 = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 9;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodResolver.resolveMethod(c, i18, i19, 1698114635, false,
                                unpackText(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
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
        // Because the cast is unchecked, T is inferred as RuntimeException at the call site, so
        // checked throwables pass through undeclared; the return type lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
