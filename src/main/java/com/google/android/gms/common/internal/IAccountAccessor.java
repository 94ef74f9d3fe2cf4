/*
 * Defines a Binder interface with one call, zzb, that yields an Account, and an abstract Stub that
 * answers incoming transactions by calling it. The Stub's interface descriptor is built at
 * runtime: descriptor passes a key to decodeChars, which expands chars through DecodeState and
 * rewrites them one by one using helper methods fetched through Reflection, then interns the text.
 * The constructor hands that descriptor to the superclass, and asInterface uses the same key so
 * queryLocalInterface matches what the Stub registered. asInterface returns null for a null
 * binder, the local object when it already implements IAccountAccessor, and otherwise a zzw proxy
 * around the binder.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.Reflection;

public interface IAccountAccessor extends IInterface {

    Account zzb();

    public abstract class Stub extends com.google.android.gms.internal.common.zzb implements IAccountAccessor {

        private static final int keyOffset;
        private static final byte[] encodedBytes;
        /**
         * Call counters stepped by the methods below and kept modulo 128; they feed only parity
         * tests and never reach the decoded text.
         */
        private static int callIndex;
        private static int callCount;
        private static int guardState;
        private static int guardIndex;
        /**
         * Mixed with a fixed constant before DecodeState.decode, and passed unchanged as the third
         * argument of each per-char reflected call.
         */
        private static long decodeKey;

        static {
            encodedBytes = new byte[]{};
            keyOffset = 34;
            callIndex = 0;
            callCount = 1;
            guardState = 0;
            guardIndex = 1;
            decodeKey = -4294663871818588022L;
        }

        public Stub() {
            // getLongPressTimeout is in milliseconds, so shifting it right by 16 gives 0 for any
            // timeout under 65536 ms, making the key 1.
            super(descriptor((ViewConfiguration.getLongPressTimeout() >> 16) + 1));
        }

        /**
         * Callers use this on a binder they receive to get either the in-process implementation or
         * a proxy that forwards calls across processes.
         */
        public static IAccountAccessor asInterface(IBinder iBinder) {
            int i = 2 % 2;
            int i2 = guardIndex + 89;
            guardState = i2 % 128;
            int i3 = i2 % 2;
            if (iBinder == null) {
                int i4 = guardIndex;
                int i5 = i4 + 11;
                guardState = i5 % 128;
                int i6 = i5 % 2;
                return null;
            }
            // '0' has no mirror form, so getMirror returns it as is (48) and the key is 49 - 48 =
            // 1, the same key the constructor uses.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor(49 - AndroidCharacter.getMirror('0')));
            if (queryLocalInterface instanceof IAccountAccessor) {
                int i7 = guardIndex + 117;
                guardState = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 24 / 0;
                }
                return (IAccountAccessor) queryLocalInterface;
            } else {
                // A different local interface, or none, means the object lives elsewhere, so calls
                // go through the zzw proxy.
                return new zzw(iBinder);
            }
        }

        // Decodes the chars with the given key; each step runs through methods resolved by reflection.
        private static void decodeChars(char[] cArr, int key, Object[] objArr) {
            try {
                int i3 = 2 % 2;
                DecodeState decodeState = new DecodeState();
                // The first four decoded chars serve as a repeating mask, read through position %
                // 4, which is why position starts at 4 and never touches them.
                char[] decode = DecodeState.decode(decodeKey ^ 0x8adcf6a32406767L, cArr, key);
                decodeState.position = 4;
                int i = callCount + 47;
                callIndex = i % 128;
                while (true) {
                    int i4 = i % 2;
                    if (decodeState.position >= decode.length) {
                        break;
                    }
                    int i5 = callIndex + 97;
                    callCount = i5 % 128;
                    int i6 = i5 % 2;
                    // payloadIndex is the offset inside the output text: 0 for the char at
                    // position 4, 1 for position 5, and so on.
                    decodeState.payloadIndex = decodeState.position - 4;
                    int i7 = decodeState.position;
                    // Example: at position 6 the mask char is decode[2], so j = decode[6] ^
                    // decode[2].
                    long j = decode[decodeState.position] ^ decode[decodeState.position % 4];
                    long j2 = decodeState.payloadIndex;
                    long j3 = decodeKey;
                    try {
                        Object obj = Reflection.cachedMethod(34959550);
                        if (obj == null) {
                            char rotationHistorySize = (char) ((android.os.Process.myTid() >> 22) + 33042);
                            int myTid = (android.os.Process.myTid() >> 22) + 3672;
                            int keyCode = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 1);
                            obj = Reflection.findMethod(rotationHistorySize, myTid, keyCode, 274510892, false, decodeText(b, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // Each result overwrites its own slot; later steps still see the original
                        // mask because slots 0 to 3 are never written.
                        decode[i7] = (Character) ((Method) obj).invoke(null, new Object[]{Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3)});
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the real error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        // The state is passed twice, and position changes only through this call,
                        // so the loop ends only if it moves position forward.
                        Object obj2 = Reflection.cachedMethod(-568788433);
                        if (obj2 == null) {
                            char mirror2 = (char) (41334 - Color.alpha(0));
                            int lastIndexOf = 3106 - TextUtils.indexOf("", '0');
                            int offsetAfter = TextUtils.getOffsetAfter("", 0) + 45;
                            byte b3 = (byte) 0;
                            byte b4 = b3;
                            obj2 = Reflection.findMethod(mirror2, lastIndexOf, offsetAfter, -867090755, false, decodeText(b3, b4, b4), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj2).invoke(null, new Object[]{decodeState, decodeState});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    i = callIndex + 21;
                    callCount = i % 128;
                }
                // The four mask chars are dropped, so decode must hold at least four chars or this
                // constructor throws.
                objArr[0] = new String(decode, 4, decode.length - 4);
            } catch (Throwable th) {
                // Rethrows any Throwable, checked ones included, without wrapping.
                throw sneakyThrow(th);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so a checked Throwable passes
         * through an undeclared throw unchanged.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Builds 2 * i2 + 1 bytes as a running sum that starts at i + 112 and adds successive
         * bytes of encodedBytes from index 4 - 3 * b; both callers pass 0 as i2, so the loop
         * returns after the first byte without reading the array.
         */
        private static String decodeText(byte b, int i, int i2) {
            byte[] bArr = encodedBytes;
            int i3 = 4 - (b * 3);
            int i4 = i + 112;
            int i5 = i2 * 2;
            byte[] bArr2 = new byte[i5 + 1];
            int i6;
            if (bArr == null) {
                i6 = 0;
                i4 = i3++ + i4;
            } else {
                i6 = 0;
            }
            while (true) {
                bArr2[i6] = (byte) i4;
                if (i6 == i5) {
                    // The hibyte constructor with 0 maps each byte to the char (b & 0xff).
                    return new String(bArr2, 0);
                }
                byte b2 = bArr[i3];
                i6++;
                i3++;
                i4 += b2;
            }
        }

        // Decodes the interface descriptor with the given key.
        private static String descriptor(int key) {
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeChars(cArr, key, objArr);
            // Interning lets every call with the same key share one String instance.
            return ((String) objArr[0]).intern();
        }

        /**
         * Transaction code 2 runs zzb; other codes are declined.
         */
        @Override
        public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
            int i3 = 2 % 2;
            if (i != 2) {
                int i4 = guardState + 79;
                guardIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            int i5 = guardIndex + 75;
            guardState = i5 % 128;
            int i6 = i5 % 2;
            Account account = zzb();
            // The no-exception header goes first because the proxy reads it before the payload.
            parcel2.writeNoException();
            com.google.android.gms.internal.common.zzc.zzd(parcel2, account);
            // Returning true tells the Binder layer the code was handled and the reply is filled.
            return true;
        }
    }
}
