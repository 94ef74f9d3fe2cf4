/*
 * Abstract Binder stub that hands a decoded descriptor string to its base class, then routes
 * incoming transactions by code: code 1 calls zbc() and code 2 calls zbb(). The descriptor comes
 * from decodeString, which shifts each char, passes it through a reflectively loaded two-int
 * method together with cipherKey, and can then rotate and reverse the result. Each reflective
 * Method is looked up in MethodCache by an int id, and a miss loads it once so later calls reuse
 * the cached one.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

public abstract class zbo extends com.google.android.gms.internal.auth_api.zbb implements zbp {
    /**
     * decodeStringTable subtracts these bytes in order. At the output length both callers request,
     * the loop returns before reading any element.
     */
    private static final byte[] encodedStrings = {};
    private static final int stringKey = 85;
    private static int iterationCounterA = 0;
    private static int iterationCounterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the second int to the per-character method at every position, so changing it
     * changes every decoded char.
     */
    private static int cipherKey = 2032332524;

    public zbo() {
        super(decodeConstructorName());
    }

    private static String decodeConstructorName() {
        char[] cArr = new char[0];
        // These three values become the shift added to every char, the number of chars produced,
        // and the left-rotation amount applied afterward.
        int packedPosition = (int) ((187 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))));
        int trimmedLength = 66 - TextUtils.getTrimmedLength("");
        int packedPositionGroup = (int) (ExpandableListView.getPackedPositionGroup(0) + 46);
        Object[] objArr = new Object[1];
        decodeString(false, cArr, packedPosition, trimmedLength, packedPositionGroup, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        int i4 = stateA + 69;
        stateB = i4 % 128;
        int i5;
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            zbb();
            i5 = stateB + 99;
        } else {
            zbc();
            i5 = stateB + 3;
        }
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    // Decodes the given characters (offset, rotation, optional reversal) and stores the result in objArr[0].
    private static void decodeString(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            DecodeState state = new DecodeState();
            // The output holds exactly i2 chars. cArr must have at least i2 entries, or the read
            // inside the loop throws.
            char[] cArr2 = new char[i2];
            state.startTime = 0;
            while (state.startTime < i2) {
                state.repeatCount = cArr[state.startTime];
                // Adding i and casting back to char keeps only the low 16 bits. The reflective
                // call below then replaces this value.
                cArr2[state.startTime] = (char) (state.repeatCount + i);
                int i5 = state.startTime;
                // The Method is fetched from the cache by id. On a miss it is loaded with the
                // computed arguments, and the empty name string is passed as is.
                Object charMethod = MethodCache.findMethod(1491260413);
                if (charMethod == null) {
                    char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 3569);
                    int i6 = TextUtils.indexOf("", "", 0, 0) + 1230;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    charMethod = MethodCache.loadMethod(c, i6, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24, 1252726639, false, "", new Class[]{int.class, int.class});
                }
                cArr2[i5] = (char) ((Character) ((Method) charMethod).invoke(null, new Object[]{Integer.valueOf((int) cArr2[i5]), Integer.valueOf(cipherKey)})).charValue();
                // The cached method advances the state's position.
                Object advanceMethod = MethodCache.findMethod(716388514);
                if (advanceMethod == null) {
                    char c = (char) (55686 - View.getDefaultSize(0, 0));
                    int i6 = ExpandableListView.getPackedPositionChild(0L) + 2351;
                    int i7 = 44 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte b = (byte) 0;
                    byte b2 = (byte) (b - 1);
                    advanceMethod = MethodCache.loadMethod(c, i6, i7, 955972656, false, decodeStringTable(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }
            // This rotates the array left by i3. For example, with i2 = 5 and i3 = 2, "abcde"
            // becomes "cdeab". i3 must not exceed i2, or arraycopy throws.
            if (i3 > 0) {
                int i6 = iterationCounterB + 119;
                iterationCounterA = i6 % 128;
                int i7 = i6 % 2;
                state.repeatMode = i3;
                char[] cArr3 = new char[i2];
                // The snapshot is required because both of the following copies overwrite cArr2
                // while reading the original order.
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr2, i2 - state.repeatMode, state.repeatMode);
                System.arraycopy(cArr3, state.repeatMode, cArr2, 0, i2 - state.repeatMode);
            }
            // When z is true the rotated text is reversed, so "cdeab" becomes "baedc". A new array
            // is filled and swapped in, so the source is never overwritten while it is still being
            // read.
            if (z) {
                char[] cArr5 = new char[i2];
                state.startTime = 0;
                while (state.startTime < i2) {
                    int i6 = iterationCounterB + 95;
                    iterationCounterA = i6 % 128;
                    int i7 = i6 % 2;
                    cArr5[state.startTime] = cArr2[(i2 - state.startTime) - 1];
                    Object advanceMethod = MethodCache.findMethod(716388514);
                    if (advanceMethod == null) {
                        char c = (char) (55686 - View.MeasureSpec.getSize(0));
                        int i8 = KeyEvent.normalizeMetaState(0) + 2350;
                        int i9 = 45 - Color.green(0);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        advanceMethod = MethodCache.loadMethod(c, i8, i9, 955972656, false, decodeStringTable(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                }
                cArr2 = cArr5;
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing the
            // cause passes the callee's own exception to the caller.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable escapes without being declared.
     * The RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The output length is 1 - 4*b. The first byte is 3*i + 106, and each later byte subtracts the
     * next table entry, starting at index s + 5. With the callers' arguments (0, -1, 0) the length
     * is 1, so no entry is read.
     */
    private static String decodeStringTable(int i, short s, byte b) {
        int i2 = 1 - (b * 4);
        byte[] bArr = new byte[i2];
        int i3 = (i * 3) + 106;
        int i4 = 0;
        int i6 = s + 4;
        byte[] bArr2 = encodedStrings;
        if (bArr2 == null) {
            i3 = (-i3) + i2;
        }
        while (true) {
            bArr[i4] = (byte) i3;
            if (i4 != i2 - 1) {
                i6++;
                i3 += -bArr2[i6];
                i4++;
            } else {
                // This deprecated constructor builds each char from one byte with a high byte of
                // 0.
                return new String(bArr, 0);
            }
        }
    }
}
