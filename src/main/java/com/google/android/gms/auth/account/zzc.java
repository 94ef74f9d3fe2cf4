/*
 * Turns calls on the zze interface into binder transactions. Each method gets a parcel from the
 * base zza(), writes its arguments in a fixed order, and passes the parcel to zzc with a
 * transaction code. For zzd and zze that code, 2 or 3, depends on the parity of a running sum
 * built from the static flowCounter and flowState fields. Those two fields are shared by all three
 * methods, so earlier calls decide later codes. The descriptor handed to the base constructor is
 * produced by decode. decode turns each encoded char into a long through reflectively resolved
 * helpers, masks it, and narrows it to a char.
 */
package com.google.android.gms.auth.account;

import android.accounts.Account;
import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodLookup;

public final class zzc extends com.google.android.gms.internal.auth.zza implements zze {
    /**
     * decode reads decodeCounter and overwrites decodeParity at the start of its second phase.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Shared by zzd, zze and zzf. Each call writes one counter from the other, so the code zzd
     * sends depends on earlier zze or zzf calls.
     */
    private static int flowCounter;
    /**
     * XORed with a fixed constant to form the mask applied to every decoded value in this class.
     */
    private static long decodeKey = -4672503662478927978L;
    private static int flowState = 1;

    /**
     * zzd.zzb creates this proxy for a binder that has no matching local interface.
     */
    zzc(IBinder binder) {
        super(binder, getDescriptor());
    }

    // Decodes the interface descriptor handed to the base proxy.
    private static String getDescriptor() {
        char[] encoded = {};
        // The key is a constant minus a platform value, and it seeds CipherState.key before
        // decoding.
        int key = 19258 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // Interning returns the shared canonical instance of the decoded descriptor.
        return ((String) result[0]).intern();
    }

    @Override
    public final void zzd(zzb callback, String value) {
        int ignored = 2 % 2;
        // next = flowCounter + 3. With flowCounter at 0, next is 3, which is odd, so code 2 is
        // sent; an even next sends code 3. flowState keeps next modulo 128.
        int next = flowCounter + 3;
        flowState = next % 128;
        if (next % 2 == 0) {
            Parcel parcel = zza();
            // The callback is written before the string in both branches, so the reader must take
            // them in that order.
            com.google.android.gms.internal.auth.zzc.zzd(parcel, callback);
            parcel.writeString(value);
            zzc(3, parcel);
        } else {
            Parcel parcel = zza();
            com.google.android.gms.internal.auth.zzc.zzd(parcel, callback);
            parcel.writeString(value);
            zzc(2, parcel);
        }
    }

    @Override
    public final void zze(zzb callback, Account account) {
        int ignored = 2 % 2;
        // next = flowState + 107. From the initial flowState of 1 this gives 108, which is even,
        // so code 3 is sent; an odd sum sends code 2. flowCounter keeps next modulo 128.
        int next = flowState + 107;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Parcel parcel = zza();
            com.google.android.gms.internal.auth.zzc.zzd(parcel, callback);
            // The account is written after the callback through the same helper class, with the
            // same order in both branches.
            com.google.android.gms.internal.auth.zzc.zzc(parcel, account);
            zzc(2, parcel);
        } else {
            Parcel parcel = zza();
            com.google.android.gms.internal.auth.zzc.zzd(parcel, callback);
            com.google.android.gms.internal.auth.zzc.zzc(parcel, account);
            zzc(3, parcel);
        }
    }

    @Override
    public final void zzf(boolean flag) {
        int ignored = 2 % 2;
        // The counters advance before and after the transaction, but the transaction itself is
        // always code 1.
        int next = flowState + 119;
        flowCounter = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        int parcelFlag = com.google.android.gms.internal.auth.zzc.zza;
        // The boolean travels as an int: 1 for true, 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        zzc(1, parcel);
        int after = flowCounter + 119;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    // Decodes the encoded characters into a string stored in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int ignored = 2 % 2;
            // CipherState carries the key and the shared index, and both reflective helpers
            // receive it. Nothing here increments index, so the helper calls must advance it for
            // either loop to end.
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first phase ends once every position has a value. The second phase then
                // rewinds index to 0 and converts the values to chars.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int next = decodeCounter + 125;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = decodeCounter + 61;
                        decodeParity = step % 128;
                        int stepParity = step % 2;
                        // Narrowing long to int and then to char keeps only the low 16 bits of
                        // each value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // getCached is tried first, and resolve is called only when it returns
                            // null. The same helper advances the index in both phases.
                            Object method = MethodLookup.getCached(1140222391);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodLookup.resolve((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3568),
                                        1229 - TextUtils.indexOf("", '0'), 72 - AndroidCharacter.getMirror('0'),
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves both loops through break, so the shared handler
                            // below can unwrap it.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                char current = encoded[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The encoded char goes in as an int, followed by the state twice, and the
                    // helper returns the raw long for this position.
                    args[0] = (int) current;
                    Object method = MethodLookup.getCached(-1473744609);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (17871
                                - TextUtils.indexOf("", "", 0)), TextUtils.indexOf("", '0', 0, 0) + 1109,
                                19 - MotionEvent.axisFromString(""), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The raw value is XORed with decodeKey XOR a fixed constant, which is the same
                // mask for every position.
                values[index] = decoded ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.getCached(1140222391);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodLookup.resolve((char) (3569
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1229,
                                View.MeasureSpec.getMode(0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next position; only a failure reaches the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // The cause is therefore thrown when one is present, and otherwise the reflective
            // error itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow, so decode needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes unchecked. The RuntimeException
        // return type lets callers write throw rethrow(...), although the method never returns.
        throw (T) thrown;
    }
}
