/*
 * Supplies the receiving side of the marker binder interface and the static conversion from a raw
 * IBinder to MarkerDelegate2. asInterface looks up a local implementation under a descriptor that
 * decodeString builds; it returns that object directly when it is already a MarkerDelegate2 and
 * otherwise wraps the binder in a MarkerProxy2. decodeString assembles the descriptor from
 * byteTable or shortTable and the key fields, using helper methods that MethodResolver finds by
 * numeric id, caches and invokes reflectively. The static counters flagA, flagB, nextIndex and
 * currentIndex are updated modulo 128 as the code runs, and their parity picks branches, so every
 * call shares and changes them.
 */
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodResolver;

public abstract class MarkerDelegateStub extends BinderBase implements MarkerDelegate2 {
    private static final int stringDataLength = 15;
    /**
     * Source bytes for decodeName; each output byte after the first is the previous one minus the
     * next byte taken from here.
     */
    private static final byte[] stringData = new byte[] {};
    /**
     * flagA and flagB are updated as (other + constant) % 128; for example, flagA 0 gives flagB (0
     * + 75) % 128 = 75 on entry to asInterface.
     */
    private static int flagA = 0;
    /**
     * nextIndex and currentIndex advance each other in decodeString, and the parity of each sum
     * chooses a branch there.
     */
    private static int nextIndex = 0;
    private static int currentIndex = 1;
    private static int keyA = -1791244823;
    private static int keyE = 1203215453;
    private static int keyB = 1394518542;
    /**
     * Encoded table read by decodeString; when it is null, decodeString reads lengths and
     * characters from shortTable instead.
     */
    private static byte[] byteTable = new byte[] {};
    private static short[] shortTable;
    private static int flagB = 1;

    /**
     * Returns null for a null binder, the local object when queryLocalInterface yields a
     * MarkerDelegate2, and a new MarkerProxy2 otherwise.
     */
    public static MarkerDelegate2 asInterface(IBinder obj) {
        int i = 2 % 2;
        int i2 = flagA + 75;
        int i3 = i2 % 128;
        flagB = i3;
        int i4 = i2 % 2;
        if (obj == null) {
            i3 += 47;
            flagA = i3 % 128;
            // Parity of the updated counter decides between returning null and throwing; for
            // example, flagB 75 plus 47 gives 122, which is even, so null is returned.
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // complexToFloat(0) and resolveSizeAndState(0, 0, 0) both yield zero, so the first, fourth
        // and fifth arguments come out as the bare constants and zero.
        float complexToFloat = TypedValue.complexToFloat(0);
        int i5 = -346633637 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 762553873;
        int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) - 33;
        short resolveSizeAndState = (short) View.resolveSizeAndState(0, 0, 0);
        byte resolveSizeAndState2 = (byte) View.resolveSizeAndState(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeString(i5, longPressTimeout, scrollBarSize, resolveSizeAndState, resolveSizeAndState2, objArr);
        // intern() returns the canonical instance of the decoded descriptor, which is then used as
        // the key for the local-interface lookup.
        IInterface queryLocalInterface = obj.queryLocalInterface(((String) objArr[0]).intern());
        // Any result that is not a MarkerDelegate2, including the null returned when the binder
        // holds no matching local object, leads to wrapping the binder in a proxy.
        if (!(queryLocalInterface instanceof MarkerDelegate2)) {
            MarkerProxy2 markerProxy2 = new MarkerProxy2(obj);
            int i6 = flagB + 13;
            flagA = i6 % 128;
            // An odd counter value at this point throws before the proxy is handed back.
            if (i6 % 2 != 0) {
                throw null;
            }
            return markerProxy2;
        }
        return (MarkerDelegate2) queryLocalInterface;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in objArr[0].
    private static void decodeString(int i, int i2, int i3, short s, byte b, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            // state holds index, count and the current and previous characters, and is shared
            // between the reflective helper and the decoding loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int i5 = keyE;
            Throwable th;
            // Each reflective failure inside this labeled block breaks out to the handler after
            // it, which rethrows the cause if one exists and the throwable itself otherwise.
            failed: {
                int intValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = Integer.valueOf(i5);
                    objArr2[0] = Integer.valueOf(i3);
                    // getCached returns a Method already resolved for this id or null; on null,
                    // resolve is called with computed key arguments and a name produced by
                    // decodeName.
                    Object method = MethodResolver.getCached(-67778186);
                    if (method == null) {
                        char keyChar = (char) (39665 - View.resolveSizeAndState(0, 0, 0));
                        int offset = 3275 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int length = 47 - TextUtils.getOffsetBefore("", 0);
                        byte b2 = (byte) (-1 + 1);
                        method = MethodResolver.resolve(keyChar, offset, length, -373551644, false, decodeName(-1, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    // The helper combines i3 with keyE into the character count; a result of -1
                    // marks the table-driven path, which recomputes the count below.
                    intValue = ((Integer) ((Method) method).invoke(null, objArr2)).intValue();
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                boolean z = intValue == -1;
                if (z) {
                    int i6 = currentIndex + 77;
                    nextIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A fresh array is filled through a second resolved helper, but only the
                    // odd-counter branch advances i7, so the even branch rewrites the same slot
                    // and the loop repeats it.
                    byte[] bArr = byteTable;
                    if (bArr != null) {
                        int length = bArr.length;
                        byte[] bArr2 = new byte[length];
                        int i7 = 0;
                        while (i7 < length) {
                            int i8 = nextIndex + 3;
                            currentIndex = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b3 = bArr[i7];
                                byte value;
                                try {
                                    Object[] objArr3 = {Integer.valueOf(b3)};
                                    Object method2 = MethodResolver.getCached(1389978994);
                                    if (method2 == null) {
                                        char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 3524;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int count = 31 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                                        byte b4 = (byte) (-1 + 1);
                                        method2 = MethodResolver.resolve(keyChar, offset, count, 1083220448, false, decodeName(-1, b4, (byte) (b4 + 1)), new Class[]{int.class});
                                    }
                                    value = ((Byte) ((Method) method2).invoke(null, objArr3)).byteValue();
                                } catch (Throwable th2) {
                                    // Failures in this branch rethrow at once, while failures in
                                    // the other branch pass through the labeled block.
                                    Throwable cause = th2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th2;
                                }
                                bArr2[i7] = value;
                                continue;
                            }
                            byte b3 = bArr[i7];
                            byte value;
                            try {
                                Object[] objArr4 = {Integer.valueOf(b3)};
                                Object method3 = MethodResolver.getCached(1389978994);
                                if (method3 == null) {
                                    char keyChar = (char) View.getDefaultSize(0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)) + 3524;
                                    int count = ExpandableListView.getPackedPositionChild(0L) + 31;
                                    byte b5 = (byte) (-1 + 1);
                                    method3 = MethodResolver.resolve(keyChar, offset, count, 1083220448, false, decodeName(-1, b5, (byte) (b5 + 1)), new Class[]{int.class});
                                }
                                value = ((Byte) ((Method) method3).invoke(null, objArr4)).byteValue();
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                            bArr2[i7] = value;
                            i7++;
                        }
                        bArr = bArr2;
                    }
                    // With a byte table, the count is one byte from byteTable at an index the
                    // helper derives from i2 and keyA, XORed with the long mask and offset by the
                    // masked keyE; without one, it comes from shortTable at i2 plus the masked
                    // keyA.
                    if (bArr != null) {
                        byte[] bArr3 = byteTable;
                        int i9 = keyA;
                        int tableIndex;
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = Integer.valueOf(i9);
                            objArr5[0] = Integer.valueOf(i2);
                            Object method4 = MethodResolver.getCached(-67778186);
                            if (method4 == null) {
                                char keyChar = (char) (39713 - AndroidCharacter.getMirror('0'));
                                int offset = 3275 - KeyEvent.normalizeMetaState(0);
                                int count = 46 - MotionEvent.axisFromString("");
                                byte b6 = (byte) (-1 + 1);
                                method4 = MethodResolver.resolve(keyChar, offset, count, -373551644, false, decodeName(-1, b6, (byte) b6), new Class[]{int.class, int.class});
                            }
                            tableIndex = ((Integer) ((Method) method4).invoke(null, objArr5)).intValue();
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                        intValue = (byte) ((byte) (int) (bArr3[tableIndex] ^ 0x5f5a52ba47b79c06L) + (int) (keyE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[i2 + (int) (keyA ^ 0x5f5a52ba47b79c06L)] ^ 0x5f5a52ba47b79c06L) + (int) (keyE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips decoding entirely, so objArr[0] receives an empty
                // string.
                if (intValue > 0) {
                    int i11 = i2 + intValue - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L);
                    if (z) {
                        int i13 = currentIndex + 111;
                        nextIndex = i13 % 128;
                        int i14 = i13 % 2;
                    } else {
                        int i15 = nextIndex + 57;
                        currentIndex = i15 % 128;
                        int i16 = i15 % 2;
                    }
                    // The starting index is i2 + count - 2 plus the masked keyA, with one more
                    // added on the table-derived path.
                    state.index = i11 + (z ? 1 : 0);
                    int i17 = keyB;
                    Object result;
                    try {
                        Object[] objArr6 = new Object[4];
                        objArr6[3] = sb;
                        objArr6[2] = Integer.valueOf(i17);
                        objArr6[1] = Integer.valueOf(i);
                        objArr6[0] = state;
                        Object method5 = MethodResolver.getCached(-1442059856);
                        if (method5 == null) {
                            method5 = MethodResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 36046), 1128 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 13, -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // This helper receives state, i, keyB and the builder, and returns the
                        // builder; the first character is then taken from state.current.
                        result = ((Method) method5).invoke(null, objArr6);
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // The masked copy only decides whether byteTable exists; the loop below reads
                    // byteTable or shortTable directly.
                    byte[] bArr4 = byteTable;
                    if (bArr4 != null) {
                        int length2 = bArr4.length;
                        byte[] bArr5 = new byte[length2];
                        for (int i19 = 0; i19 < length2; i19++) {
                            bArr5[i19] = (byte) (int) (bArr4[i19] ^ 0x5f5a52ba47b79c06L);
                        }
                        bArr4 = bArr5;
                    }
                    boolean z2 = bArr4 != null;
                    state.count = 1;
                    // Each further character is the previous one plus the masked table entry,
                    // shifted by s and XORed with b, while index walks backward; for example,
                    // previous 97 with entry 2, s 0 and b 0 gives 99.
                    while (state.count < intValue) {
                        if (z2) {
                            byte b9 = (byte) (int) (byteTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (b9 + s) ^ b));
                        } else {
                            short s2 = (short) (int) (shortTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (s2 + s) ^ b));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                objArr[0] = sb.toString();
                return;
            }
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th3) {
            // rethrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(th3);
        }
    }

    /**
     * Builds a string of s * 3 + 1 bytes: the first is 99 + 2 * s2, and each next one subtracts
     * stringData[i + 5], then stringData[i + 6], and so on; every call here passes s as 0, so one
     * byte is produced and stringData is never read.
     */
    private static String decodeName(int i, short s, short s2) {
        int i2 = 99 + (s2 * 2);
        int i3 = s * 3;
        byte[] bArr = stringData;
        int i4 = i + 4;
        byte[] bArr2 = new byte[i3 + 1];
        int i5 = -1;
        // With no stringData, the starting value becomes i3 minus (i + 4) instead.
        if (bArr == null) {
            i5 = -1;
            i2 = (-i4) + i3;
        }
        while (true) {
            i5++;
            i4++;
            bArr2[i5] = (byte) i2;
            if (i5 == i3) {
                // The String(byte[], int) constructor takes each byte as the low eight bits of a
                // char and the given value, here zero, as the high byte.
                return new String(bArr2, 0);
            }
            i2 = (-bArr[i4]) + i2;
        }
    }

    /**
     * Passes null to BinderBase; concrete subclasses supply the marker operations.
     */
    protected MarkerDelegateStub() {
        super(null);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
