/*
 * Abstract Binder stub that decodes a descriptor string for its base class and dispatches three
 * transaction codes, reading a GoogleSignInAccount and/or Status from the request parcel and
 * passing them to zbd, zbc or zbb. decodeString decodes chars in pairs through 16 Feistel-style
 * rounds. Each half-round calls a reflectively loaded four-int method from MethodCache, mixing in
 * the keyChar fields and a round constant. Unlike zbo, the static counters here feed back into
 * decodeString: one of them chooses how each pair is loaded.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import decoding.BlockDecodeState;
import decoding.MethodCache;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {
    private static final byte[] encodedStrings = {};
    private static final int stringKey = 22;
    private static int iterationCounterA = 0;
    private static int iterationCounterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyCharC and keyCharA are mixed into the shift-add term of the first and second half-round.
     * keyCharD and keyCharB are the last argument to the round method.
     */
    private static char keyCharA = 27584;
    private static char keyCharB = 12726;
    private static char keyCharC = 56683;
    private static char keyCharD = 40122;

    public zbq() {
        super(decodeConstructorName());
    }

    private static String decodeConstructorName() {
        char[] cArr = new char[0];
        // MeasureSpec.getMode(0) is 0, so 64 decoded chars are kept.
        int mode = (int) (64 + View.MeasureSpec.getMode(0));
        Object[] objArr = new Object[1];
        decodeString(cArr, mode, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        int i4 = stateA + 97;
        stateB = i4 % 128;
        int i7 = i4 % 2;
        switch (i) {
            case 101:
                // The two values are read in the same order they were written: account first, then
                // status.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbd(googleSignInAccount, status);
                break;
            case 102:
                Status status2 = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbc(status2);
                break;
            case 103:
                Status status3 = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbb(status3);
                break;
            default:
                return false;
        }
        // This runs only after a handled code, marking the reply as successful before returning
        // true.
        parcel2.writeNoException();
        int i5 = stateA + 37;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    // Decodes the given characters two at a time over 16 rounds and stores the first i characters in objArr[0].
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            BlockDecodeState state = new BlockDecodeState();
            // The input is processed two chars at a time, so its length must be even. Otherwise
            // the second read or write of the last pair goes out of range.
            char[] cArr2 = new char[cArr.length];
            state.queueEnd = 0;
            char[] cArr3 = new char[2];
            while (state.queueEnd < cArr.length) {
                int i3 = iterationCounterB + 73;
                iterationCounterA = i3 % 128;
                int i4 = 0;
                // When this sum is odd, both halves take the same char and the round count starts
                // at 1, giving 15 rounds instead of 16. With iterationCounterB at 1, the sum is
                // 74, so the normal pair is loaded.
                if (i3 % 2 != 0) {
                    cArr3[0] = cArr[state.queueEnd];
                    cArr3[1] = cArr[state.queueEnd];
                    i4 = 1;
                } else {
                    cArr3[0] = cArr[state.queueEnd];
                    cArr3[1] = cArr[state.queueEnd + 1];
                }
                // The round constant starts at 58224 and drops by 40503 each round, so it goes
                // 58224, 17721, -22782 and so on in int arithmetic.
                for (int i5 = 58224; i4 < 16; i5 -= 40503) {
                    int i6 = iterationCounterB + 119;
                    iterationCounterA = i6 % 128;
                    int i7 = i6 % 2;
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    // The XOR with the long literal is cast to int and then to char, so only its
                    // low 16 bits reach the shift-add term.
                    int i8 = (c2 + i5) ^ ((c2 << 4) + ((char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL)));
                    Object roundMethod = MethodCache.findMethod(516892051);
                    if (roundMethod == null) {
                        char c3 = (char) (29671 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int i9 = TextUtils.getCapsMode("", 0, 0) + 2086;
                        int i10 = 17 - View.combineMeasuredStates(0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        roundMethod = MethodCache.loadMethod(c3, i9, i10, 210166017, false, decodeStringTable(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class, int.class, int.class});
                    }
                    // The new right half is computed from the old right half, the mixed term, the
                    // left half shifted right by 5, and keyCharD.
                    cArr3[1] = (char) ((Character) ((Method) roundMethod).invoke(null, new Object[]{Integer.valueOf(c), Integer.valueOf(i8), Integer.valueOf(c2 >>> 5), Integer.valueOf(keyCharD)})).charValue();
                    int i11 = (cArr3[1] + i5) ^ ((cArr3[1] << 4) + ((char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL)));
                    roundMethod = MethodCache.findMethod(516892051);
                    if (roundMethod == null) {
                        char c5 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                        int i12 = 2086 - View.MeasureSpec.getMode(0);
                        int i13 = ImageFormat.getBitsPerPixel(0) + 18;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        roundMethod = MethodCache.loadMethod(c5, i12, i13, 210166017, false, decodeStringTable(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class, int.class, int.class});
                    }
                    // The left half is updated from the freshly computed right half, so the two
                    // half-rounds must stay in this order.
                    cArr3[0] = (char) ((Character) ((Method) roundMethod).invoke(null, new Object[]{Integer.valueOf(cArr3[0]), Integer.valueOf(i11), Integer.valueOf(cArr3[1] >>> 5), Integer.valueOf(keyCharB)})).charValue();
                    i4++;
                    int i14 = iterationCounterA + 99;
                    iterationCounterB = i14 % 128;
                    if (i14 % 2 == 0) {
                        int i15 = 2 % 3;
                    }
                }
                // The pair is written back at the same positions it was read from.
                cArr2[state.queueEnd] = cArr3[0];
                cArr2[state.queueEnd + 1] = cArr3[1];
                // The cached method advances the state's position.
                Object advanceMethod = MethodCache.findMethod(-848670703);
                if (advanceMethod == null) {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    float maxVolume = AudioTrack.getMaxVolume();
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    advanceMethod = MethodCache.loadMethod(c, 1203 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 16, -551316349, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }
            // i must not exceed the decoded length, or the String constructor throws.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // The reflective call's InvocationTargetException is unwrapped so the callee's own
            // exception is what gets rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The output length is 1 - 4*i2, and the first byte is 4*b + 111. Later bytes subtract table
     * entries starting at index i + 5. The callers pass i2 = 0, so the loop writes one byte and
     * returns without reading the table.
     */
    private static String decodeStringTable(byte b, int i, int i2) {
        int i3 = i2 * 4;
        byte[] bArr = new byte[1 - i3];
        int i5 = (b * 4) + 111;
        int i7 = i + 4;
        byte[] bArr2 = encodedStrings;
        if (bArr2 == null) {
            i5 += -i7;
        }
        int i4 = 0;
        while (true) {
            i7++;
            bArr[i4] = (byte) i5;
            if (i4 != (0 - i3)) {
                i5 += -bArr2[i7];
                i4++;
            } else {
                return new String(bArr, 0);
            }
        }
    }
}
