/*
 * Sends U2F register and sign requests across a Binder. Each call gets a Parcel from zza, writes
 * the caller's callback as a strong binder and then the request params via zzc.zzd, and passes the
 * parcel to zzb with a transaction code. The constructor wraps the remote IBinder and gives the
 * superclass a string that decryptName builds through decryptChars. decryptChars maps each char
 * through a reflected transform and may rotate and reverse the result, though decryptName does not
 * request the reversal. Static counters are stepped modulo 128, and the parity of stateC + 57
 * chooses the transaction code for sign requests.
 */
package com.google.android.gms.internal.fido;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.lang.reflect.Method;

import o.MethodLookup;
import o.RepeatState;

public final class zzw extends zza implements IInterface {
    private static final byte[] STRING_TABLE = {};
    private static final int SEED = 204;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateD = 0;
    private static int stateC = 1;
    /**
     * Passed as the second int argument to the reflected per-character transform in decryptChars.
     */
    private static int cipherKey = 2032332515;

    private static String decryptName() {
        char[] chars = {};
        // For any long-press timeout below 65536 the shift yields 0, giving an offset of 182. The
        // same reasoning gives a length of 63 for short pressed-state durations.
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 182;
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 63;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is added to 27, so a positive friction makes repeatMode
        // 28, meaning the decoded chars are rotated left by 28.
        int repeatMode = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 27;
        Object[] out = new Object[1];
        // isAsc is false here, so the rotated buffer is used without reversal.
        decryptChars(false, chars, offset, length, repeatMode, out);
        return ((String) out[0]).intern();
    }

    zzw(IBinder base) {
        super(base, decryptName());
    }

    /**
     * Sends a register request as transaction code 1. clientCallback must be an IBinder at
     * runtime, or the cast throws ClassCastException.
     */
    public final void zzc(zzv clientCallback, RegisterRequestParams registerRequest) {
        stateC = (stateD + 85) % 128;
        Parcel data = zza();
        // reading the field makes sure zzc is initialized
        int ignored = zzc.zza;
        // The callback binder is written before the params, so the receiving side must read it
        // first.
        data.writeStrongBinder((IBinder) clientCallback);
        zzc.zzd(data, registerRequest);
        zzb(1, data);
        stateC = (stateD + 67) % 128;
    }

    public final void zzd(zzv clientCallback, SignRequestParams signRequest) {
        int counter = stateC + 57;
        stateD = counter % 128;
        // The parity of counter selects the code. With stateC 1, counter is 58, which is even, so
        // code 2 is sent; an odd counter sends code 3. Both branches otherwise marshal the parcel
        // identically.
        if (counter % 2 != 0) {
            Parcel data = zza();
            int ignored = zzc.zza;
            data.writeStrongBinder((IBinder) clientCallback);
            zzc.zzd(data, signRequest);
            zzb(3, data);
        } else {
            Parcel data = zza();
            int ignored = zzc.zza;
            data.writeStrongBinder((IBinder) clientCallback);
            zzc.zzd(data, signRequest);
            zzb(2, data);
        }
    }

    /**
     * Decodes cipherLength chars from cipherBuf into a String stored in screenBuf[0]. A positive
     * startIdx rotates the result left, and isAsc reverses it.
     */
    private static void decryptChars(boolean isAsc, char[] cipherBuf, int cipherOffset, int cipherLength,
            int startIdx, Object[] screenBuf) {
        try {
            RepeatState tuple = new RepeatState();
            char[] plaintextBuf = new char[cipherLength];
            tuple.startTime = 0;
            // stateB is stepped once per call, before any char is decoded.
            stateB = (stateA + 103) % 128;
            // tuple.startTime is the loop index, and this method never increments it, so progress
            // relies on the reflected call that receives tuple.
            while (tuple.startTime < cipherLength) {
                tuple.repeatCount = cipherBuf[tuple.startTime];
                // Each char is shifted by cipherOffset and then replaced by the reflected
                // transform of that char and cipherKey.
                plaintextBuf[tuple.startTime] = (char)
                        (cipherOffset + tuple.repeatCount);
                int i = tuple.startTime;
                char c = plaintextBuf[i];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // A cached Method is reused; otherwise one taking two ints is resolved, and it
                    // must return a char because of the Character cast.
                    Method meth = (Method) MethodLookup.lookupCached(1491260413);
                    if (meth == null) {
                        meth = (Method) MethodLookup.lookupMethod((char) (AndroidCharacter.getMirror('0') + 3521),
                                TextUtils.getCapsMode("", 0, 0) + 1230,
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) meth.invoke(null, args);
                } catch (Throwable e) {
                    // The cause of the reflective wrapper is rethrown so that callers see the
                    // target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                plaintextBuf[i] = charValue;
                try {
                    Object[] args = new Object[]{tuple, tuple};
                    Object receiver = null;
                    Method meth = (Method) MethodLookup.lookupCached(716388514);
                    if (meth == null) {
                        char charAt = (char) (View.resolveSizeAndState(0, 0, 0) + 55686);
                        int endChar = 2349 - TextUtils.lastIndexOf("", '0');
                        int indexOf = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        byte third = (byte) (second);
                        meth = (Method) MethodLookup.lookupMethod(charAt, endChar, indexOf, 955972656,
                                false, decryptString(first, second, third), new Class[]{Object.class, Object.class});
                    }
                    meth.invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation example: "abcde" with startIdx 2 becomes "cdeab". A startIdx greater
            // than cipherLength makes arraycopy throw.
            if (startIdx > 0) {
                stateB = (stateA + 15) % 128;
                tuple.repeatMode = startIdx;
                char[] wrapBuf = new char[cipherLength];
                System.arraycopy(plaintextBuf, 0, wrapBuf, 0, cipherLength);
                System.arraycopy(wrapBuf, 0, plaintextBuf,
                        cipherLength - tuple.repeatMode, tuple.repeatMode);
                System.arraycopy(wrapBuf, tuple.repeatMode, plaintextBuf,
                        0, cipherLength - tuple.repeatMode);
            }
            if (isAsc) {
                char[] ascBuf = new char[cipherLength];
                tuple.startTime = 0;
                while (true) {
                    if (!(tuple.startTime < cipherLength)) {
                        break;
                    }
                    // Reversal: index k receives the char from index cipherLength - k - 1.
                    ascBuf[tuple.startTime] = plaintextBuf[cipherLength -
                            tuple.startTime - 1];
                    try {
                        Object[] args = new Object[]{tuple, tuple};
                        Object receiver = null;
                        Method meth = (Method) MethodLookup.lookupCached(716388514);
                        if (meth == null) {
                            char charAt = (char) (KeyEvent.getDeadChar(0, 0) + 55686);
                            double mcc = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int endChar = 2350 - (mcc > 0.0d ? 1 : mcc == 0.0d ? 0 : -1);
                            int indexOf = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            byte third = (byte) (second);
                            meth = (Method) MethodLookup.lookupMethod(charAt, endChar, indexOf, 955972656,
                                    false, decryptString(first, second, third),
                                    new Class[]{Object.class, Object.class});
                        }
                        meth.invoke(receiver, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                plaintextBuf = ascBuf;
            }
            String result = new String(plaintextBuf);
            // stateA is updated only after the string is built, so an exception thrown earlier
            // leaves it unchanged.
            stateA = (stateB + 115) % 128;
            screenBuf[0] = result;
        } catch (Throwable thrown) {
            // rethrow never returns. throw marks the catch as terminating, and the original
            // throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The first byte is 106 - 2 * cipherStyle, and each later byte adds the next STRING_TABLE
     * entry, reading from index 4 - 3 * cipherStart onward. The output holds 3 * cipherStride + 1
     * bytes. With stride 0, which every caller passes, the method returns after the first byte
     * without reading the table.
     */
    private static String decryptString(short cipherStart, byte cipherStyle, short cipherStride) {
        int cipherByte = 4 - (cipherStart * 3);
        int cipherStop = (cipherStride * 3) + 1;
        int value = 106 - (cipherStyle * 2);
        byte[] cipherBytes = STRING_TABLE;
        byte[] plaintextBytes = new byte[cipherStop];
        int index;
        if (cipherBytes == null) {
            value = cipherByte + cipherStop;
            cipherByte++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            plaintextBytes[index] = (byte) value;
            if (next == cipherStop) {
                // With high byte 0, each char of the String equals the low eight bits of its byte.
                return new String(plaintextBytes, 0);
            }
            value += cipherBytes[cipherByte];
            cipherByte++;
            index = next;
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
