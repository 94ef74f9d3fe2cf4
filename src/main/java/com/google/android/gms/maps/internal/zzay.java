/*
 * Answers call code 1 by invoking the abstract zzb() of zzaz, then writes a no-exception header
 * and the boolean as 1 or 0 to reply. Other codes return false. The constructor gives the base
 * class a name from decodeName, which runs decodeString in two passes. The first pass maps each
 * input char through a reflective call into a long masked by a seed, and the second narrows each
 * long to a char. Both passes rely on reflective calls on one shared CursorState to step through
 * the input.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CursorState;
import runtime.MethodLookup;

public abstract class zzay extends com.google.android.gms.internal.maps.zzb implements zzaz {
    private static int readIndex;
    /**
     * writeSlot is never reassigned in this class, so it stays 1 and fixes the parity tests in
     * zza.
     */
    private static int writeIndex = 1;
    private static int readSlot;
    /**
     * XORed with a constant to form the mask applied to every long in decodeString.
     */
    private static long seedValue = -4685537469478934156L;
    private static int writeSlot = 1;

    public zzay() {
        super(decodeName());
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int i = 2 % 2;
        if (code == 1) {
            // With writeSlot at 1, i2 is 64 and readSlot becomes 64.
            int i2 = writeSlot + 63;
            readSlot = i2 % 128;
            int i3 = i2 % 2;
            boolean isEnabled = zzb();
            reply.writeNoException();
            int parcelFlag = com.google.android.gms.internal.maps.zzc.zza;
            // The boolean goes out as int 1 or 0 after the header.
            reply.writeInt(isEnabled ? 1 : 0);
            // i4 is 76, which is even, so the block below is skipped and true is returned.
            int i4 = writeSlot + 75;
            readSlot = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 75 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Fills out[0] with one char per input char. Pass one stores, for each index, the reflective
     * result for (char, state, state) XORed with seedValue ^ constant. Pass two keeps the low 16
     * bits of each stored long. The second pass starts only after the first has covered every
     * index, and endPos reaches the reflective steps through state.
     */
    private static void decodeString(char[] chars, int endPos, Object[] out) {
        try {
            int i = 2 % 2;
            CursorState state = new CursorState();
            state.endPos = endPos;
            int length = chars.length;
            // Holds the full 64-bit results between the passes; only their low 16 bits reach the
            // string.
            long[] values = new long[length];
            state.cursorPos = 0;
            while (state.cursorPos < chars.length) {
                int index = state.cursorPos;
                char ch = chars[state.cursorPos];
                Throwable failure;
                invokeBlock: {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = MethodLookup.findCachedMethod(-1473744609);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodLookup.findMethod((char) (17871
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 1108, 20 - View.MeasureSpec.getSize(0), -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The unboxing cast is inside the try, so a null or non-Long return is
                        // caught as failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeBlock;
                    }
                    // The mask is the same at every index, so equal results at two indices stay
                    // equal after masking.
                    values[index] = longValue ^ (seedValue ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.findCachedMethod(1140222391);
                        if (method == null) {
                            method = MethodLookup.findMethod((char) (3569
                                    - TextUtils.getOffsetAfter("", 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230,
                                    -16777192 - Color.rgb(0, 0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing here advances state.cursorPos, so the loop progresses only
                        // through the reflective call above.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] cArr = new char[length];
            // Reset so the second pass starts at index 0.
            state.cursorPos = 0;
            int i4 = readIndex + 73;
            writeIndex = i4 % 128;
            int i5 = i4 % 2;
            while (state.cursorPos < chars.length) {
                // Narrowing to char keeps the low 16 bits; for example, 0x12345 becomes 0x2345.
                cArr[state.cursorPos] = (char) (int) values[state.cursorPos];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodLookup.findMethod((char) (View.MeasureSpec.getMode(0)
                                + 3569), 1230 - Color.alpha(0), TextUtils.getCapsMode("", 0, 0) + 24, 1371516197, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unlike in pass one, failures here are unwrapped and rethrown in place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i6 = readIndex + 119;
                writeIndex = i6 % 128;
                int i7 = i6 % 2;
            }
            // An input of n chars yields a string of exactly n chars.
            out[0] = new String(cArr);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the string passed to the base constructor.
    private static String decodeName() {
        char[] decoded = {};
        int i = KeyEvent.normalizeMetaState(0) + 59149;
        Object[] objArr = new Object[1];
        decodeString(decoded, i, objArr);
        return ((String) objArr[0]).intern();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
