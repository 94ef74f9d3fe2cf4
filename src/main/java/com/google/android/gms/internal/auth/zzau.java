/*
 * Sends account-related requests to a remote binder: each public zz method gets a Parcel from the
 * superclass's zza, writes the request and a listener or second request through the zzc helpers,
 * and sends it with zzc under a transaction code. The interface descriptor handed to the
 * superclass is built at construction by decodeStrings, which rebuilds a string from encodedChars
 * using helper methods loaded reflectively through MethodCache. The static counters are shared by
 * all instances and are updated modulo 128 on calls, and in zzd and zzf their parity chooses which
 * transaction code is sent.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

public final class zzau extends zza implements IInterface {

    /**
     * The descriptor is computed inside the super call argument, so decoding runs before the
     * superclass constructor.
     */
    zzau(IBinder remote) {
        super(remote, decodeDescriptor());
    }

    // Decodes the interface descriptor handed to the superclass.
    private static String decodeDescriptor() {
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decodeStrings(null, true, params, out);
        // intern returns the pooled instance, so every construction shares one descriptor String.
        return ((String) out[0]).intern();
    }

    /**
     * Writes accountRequest before accountListener into one parcel; Parcel reads follow write
     * order, so the receiver must read them in that order.
     */
    public final void zzd(zzat accountRequest, zzaq accountListener) {
        int zero = 2 % 2;
        int next = callCounter + 59;
        callState = next % 128;
        int parity = next % 2;
        Parcel newParcel;
        int code;
        // The parity of callCounter + 59 picks the code; with callCounter 0 the sum is 59, which
        // is odd, so code 7 is sent and callState becomes 59.
        if (parity == 0) {
            newParcel = zza();
            zzc.zzd(newParcel, accountRequest);
            zzc.zzc(newParcel, accountListener);
            code = 68;
        } else {
            newParcel = zza();
            zzc.zzd(newParcel, accountRequest);
            zzc.zzc(newParcel, accountListener);
            code = 7;
        }
        zzc(code, newParcel);
    }


    /**
     * The code is fixed at 8; the counter arithmetic before and after the send only updates shared
     * static state and never touches the parcel.
     */
    public final void zze(zzat accountRequest, zzbb tokenListener) {
        int zero = 2 % 2;
        int next = callState + 53;
        callCounter = next % 128;
        int parity = next % 2;
        Parcel newParcel = zza();
        zzc.zzd(newParcel, accountRequest);
        zzc.zzc(newParcel, tokenListener);
        zzc(8, newParcel);
        int after = callState + 19;
        callCounter = after % 128;
        int afterParity = after % 2;
    }


    /**
     * Same pattern as zzd with a consent request: callCounter + 47 even sends 117, odd sends 9;
     * from callCounter 0 the sum 47 is odd, so code 9.
     */
    public final void zzf(zzat accountRequest, zzav consentRequest) {
        int zero = 2 % 2;
        int next = callCounter + 47;
        callState = next % 128;
        int parity = next % 2;
        Parcel newParcel;
        int code;
        if (parity == 0) {
            newParcel = zza();
            zzc.zzd(newParcel, accountRequest);
            zzc.zzc(newParcel, consentRequest);
            code = 117;
        } else {
            newParcel = zza();
            zzc.zzd(newParcel, accountRequest);
            zzc.zzc(newParcel, consentRequest);
            code = 9;
        }
        zzc(code, newParcel);
    }


    /**
     * Sends accountRequest and revokeRequest under the fixed code 6.
     */
    public final void zzg(zzat accountRequest, zzax revokeRequest) {
        int zero = 2 % 2;
        int next = callState + 21;
        callCounter = next % 128;
        int parity = next % 2;
        Parcel newParcel = zza();
        zzc.zzd(newParcel, accountRequest);
        zzc.zzc(newParcel, revokeRequest);
        zzc(6, newParcel);
        int after = callState + 57;
        callCounter = after % 128;
        if (after % 2 != 0) {
            int quotient = 83 / 0;
        }
    }


    /**
     * Sends accountRequest and signInRequest under the fixed code 5.
     */
    public final void zzh(zzat accountRequest, zzaz signInRequest) {
        int zero = 2 % 2;
        int next = callCounter + 73;
        callState = next % 128;
        int parity = next % 2;
        Parcel newParcel = zza();
        zzc.zzd(newParcel, accountRequest);
        zzc.zzc(newParcel, signInRequest);
        zzc(5, newParcel);
        int after = callCounter + 79;
        callState = after % 128;
        if (after % 2 == 0) {
            Object[] empty = null;
            empty.hashCode();
            throw null;
        }
    }

    /**
     * Table decodeString reads as successive differences between output bytes.
     */
    private static final byte[] emptyBytes = new byte[]{};
    /**
     * ANDed with small constants in decodeStrings to derive the seed bytes passed to decodeString.
     */
    private static final int mask;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Shared across instances; each method adds a constant to one counter and stores the sum
     * modulo 128 in the other, keeping both in 0..127.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Source table for decodeStrings; when non-null, every char is first remapped through a
     * reflective helper before slicing.
     */
    private static char[] encodedChars;

    static {
        mask = 211;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        encodedChars = new char[]{};
    }

    /**
     * Rebuilds a string into out[0]; params must hold offset, count, shift and rotation in that
     * order. The steps run in a fixed order: remap the source, copy count chars from offset,
     * optionally transform them by flags, rotate, optionally reverse, then subtract shift.
     */
    private static void decodeStrings(byte[] flags, boolean reverse, int[] params, Object[] out) {
        int zero = 2 % 2;
        try {
            int index = 0;
            int key = 1;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int next = decodeCounter + 25;
                decodeState = next % 128;
                int parity = next % 2;
                int length = source.length;
                char[] mapped = new char[length];
                while (index < length) {
                    int step = decodeCounter + 81;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    try {
                        Object[] args = {Integer.valueOf((int) source[index])};
                        // Helpers are cached by numeric id, so MethodCache.load runs only when
                        // lookup returns null.
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            byte base = (byte) (mask & 5);
                            byte seed = (byte) (base - 1);
                            method = MethodCache.load((char) (View.getDefaultSize(0, 0) + 14154),
                                    TextUtils.getTrimmedLength("") + 2960, 39 - TextUtils.indexOf("", '0', 0),
                                    1676012700, false, decodeString(base, seed, seed), new Class[]{int.class});
                        }
                        mapped[index] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    index++;
                }
                source = mapped;
            }
            char[] chars = new char[count];
            // Throws when offset + count exceeds the source length; count also sizes every later
            // buffer.
            System.arraycopy(source, offset, chars, 0, count);
            char[] decoded;
            // With flags, each char is transformed with a key: flags[i] == 1 selects one helper,
            // any other value another. The key starts at 1, or 0 on the odd-parity path.
            if (flags != null) {
                int next = decodeCounter + 47;
                decodeState = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    decoded = new char[count];
                    holder.value = 0;
                } else {
                    decoded = new char[count];
                    holder.value = 0;
                    key = 0;
                }
                while (true) {
                    int current = holder.value;
                    if (current < count) {
                        if (flags[holder.value] == 1) {
                            int step = decodeState + 121;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                try {
                                    Object[] args = {Integer.valueOf((int) chars[holder.value]), Integer.valueOf(key)};
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        byte seed = (byte) 0;
                                        method = MethodCache.load(tag,
                                                3662 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10, 283968623, false,
                                                decodeString(seed, seed, seed), new Class[]{int.class, int.class});
                                    }
                                    decoded[holder.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                throw null;
                            }
                            try {
                                Object[] args = {Integer.valueOf((int) chars[holder.value]), Integer.valueOf(key)};
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    byte seed = (byte) 0;
                                    method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0') + 1),
                                            TextUtils.getTrimmedLength("") + 3662, 10 - TextUtils.getOffsetAfter("", 0),
                                            283968623, false, decodeString(seed, seed, seed),
                                            new Class[]{int.class, int.class});
                                }
                                decoded[holder.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } else {
                            try {
                                Object[] args = {Integer.valueOf((int) chars[holder.value]), Integer.valueOf(key)};
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (Color.green(0) + 41830),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 908,
                                            71 - TextUtils.indexOf("", ""), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded[holder.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // The decoded char becomes the key for the next char, so each output
                        // depends on all earlier ones and the pass must run strictly in order.
                        key = decoded[holder.value];
                        // The loop has no increment of its own; it relies on this helper, given
                        // the same IndexHolder twice, to advance holder.value, and stops once that
                        // reaches count.
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (TextUtils.indexOf("", '0') + 28715),
                                        TextUtils.indexOf("", '0', 0) + 175, TextUtils.getCapsMode("", 0, 0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    } else {
                        // The decoded buffer replaces chars for the remaining steps.
                        chars = decoded;
                        break;
                    }
                }
            }
            // Rotation moves the first rotation chars to the end; on the odd-parity path count 5
            // and rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                int next = decodeCounter + 35;
                decodeState = next % 128;
                int parity = next % 2;
                char[] rotated;
                if (parity == 0) {
                    rotated = new char[count];
                    System.arraycopy(chars, 0, rotated, 1, count);
                    System.arraycopy(rotated, 1, chars, count >>> rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, count * rotation);
                } else {
                    rotated = new char[count];
                    System.arraycopy(chars, 0, rotated, 0, count);
                    System.arraycopy(rotated, 0, chars, count - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, count - rotation);
                }
            }
            // Reverses the buffer: slot i takes chars[count - i - 1], so abc becomes cba.
            if (reverse) {
                int next = decodeState + 57;
                decodeCounter = next % 128;
                int parity = next % 2;
                decoded = new char[count];
                int position = 0;
                while (true) {
                    holder.value = position;
                    int current = holder.value;
                    if (current < count) {
                        decoded[holder.value] = chars[(count - holder.value) - 1];
                        position = holder.value + 1;
                    } else {
                        chars = decoded;
                        break;
                    }
                }
            }
            // Subtracts shift from every char, e.g. shift 3 turns d into a, then stores the result
            // and returns; with shift 0 or less the string is stored unchanged below.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    holder.value = position;
                    if (holder.value < count) {
                        chars[holder.value] = (char) (chars[holder.value] - params[2]);
                        position = holder.value + 1;
                    } else {
                        out[0] = new String(chars);
                        return;
                    }
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th3) {
            // Any Throwable, including checked ones unwrapped above, leaves through rethrow
            // without being wrapped.
            throw rethrow(th3);
        }
    }

    /**
     * The first byte is 119 - baseSeed; each later byte is the previous one minus the next table
     * entry, read from index 4 - indexSeed * 3. The length is 1 - lengthSeed * 3, and length 1
     * returns the first byte alone. new String(bytes, 0) makes each char the byte's value with a
     * zero high byte.
     */
    private static String decodeString(byte baseSeed, byte indexSeed, byte lengthSeed) {
        int value = 119 - baseSeed;
        int length = 1 - lengthSeed * 3;
        int index = 4 - indexSeed * 3;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[length];
        int nextIndex;
        int delta;
        int position;
        if (table == null) {
            nextIndex = index;
            delta = length;
            position = 0;
        } else {
            position = 1;
            bytes[0] = (byte) value;
            if (position == length) {
                return new String(bytes, 0);
            }
            delta = table[index];
            nextIndex = index;
            index = value;
        }
        while (true) {
            nextIndex++;
            index -= delta;
            bytes[position++] = (byte) index;
            if (position == length) {
                break;
            }
            delta = table[nextIndex];
        }
        return new String(bytes, 0);
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
