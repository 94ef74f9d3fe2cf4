/*
 * Acts as an abstract binder stub that reads incoming transactions and passes their arguments to
 * the two zzbw callbacks a subclass implements: code 1 carries a Bitmap for zzb, code 2 carries a
 * wrapped binder for zzc, and any other code returns false. The constructor gives the base class a
 * name built by decodeString. decodeString turns encodedMethodIds into two key tables through
 * reflectively resolved helpers. It then runs each pair of input ints through a 16-round
 * Feistel-style mix. The static counters are shared by every instance and every call.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import decoder.MethodLookup;
import decoder.ShuffleState;

public abstract class zzbv extends com.google.android.gms.internal.maps.zzb implements zzbw {

    private static final byte[] encodedBytes = {};
    private static final int decodeKey = 115;
    /**
     * These counters only change as (x + k) % 128, so they stay in 0..127. decodeString reads
     * stateA and stateB only for parity checks whose branches store the same value.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * lastState and nextState belong to zza alone. nextState starts odd, and every update keeps it
     * odd, as traced in zza.
     */
    private static int lastState;
    private static int nextState = 1;
    /**
     * Both key tables come from this array. Each entry passes through the same reflectively found
     * int-to-int helper, once for keysA and once for keysB.
     */
    private static int[] encodedMethodIds = new int[]{};

    public zzbv() {
        // decodeName runs again on every construction, so any decoding failure surfaces from this
        // constructor as an unchecked throw.
        super(decodeName());
    }

    // Decodes the string handed to the base class constructor.
    private static String decodeName() {
        int[] data = new int[]{};
        // The right shift gives zero for any timeout under 65536 ms, so the requested output
        // length is 59 characters.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 59;
        Object[] out = new Object[1];
        decodeString(data, length, out);
        // intern() returns the pooled copy, so every instance passes the base class the same
        // String object.
        return ((String) out[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        // Code 1 goes to the Bitmap branch; every other code is checked against the parity rule
        // below.
        if (code != 1) {
            int sum = nextState + 47;
            int mod = sum % 128;
            lastState = mod;
            // nextState is odd (1 at start), so sum is even and mod is even; mod + 49 is odd and
            // stays odd after % 128. The test is therefore always code != 2: code 2 reaches zzc,
            // while codes such as 3 return false. For example, nextState 1 gives sum 48, and a
            // rejected call stores (48 + 49) % 128 = 97.
            if (sum % 2 != 0 ? code != 3 : code != 2) {
                mod += 49;
                nextState = mod % 128;
                int parity = mod % 2;
                return false;
            }
            // readStrongBinder returns the binder the caller wrote, and asInterface wraps it as an
            // IObjectWrapper for the handler.
            IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzc(wrapped);
        } else {
            // The Bitmap is rebuilt through its Parcelable CREATOR before the same post-read
            // helper call and dispatch used by the code 2 branch.
            Bitmap bitmap = com.google.android.gms.internal.maps.zzc.zza(data, Bitmap.CREATOR);
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(bitmap);
        }
        // The reply gets the no-exception header so the caller's readException succeeds. Unhandled
        // codes return false before this point and write nothing.
        reply.writeNoException();
        return true;
    }

    // Decodes packed int pairs into characters, resolving the mixing steps reflectively.
    private static void decodeString(int[] encoded, int outLength, Object[] out) {
        try {
            int unused = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] pair = new char[4];
            // result holds two chars per encoded int, matching the four chars written for each
            // pair of ints.
            char[] result = new char[encoded.length * 2];
            int[] keysA = encodedMethodIds;
            Throwable failure;
            decode: {
                if (keysA != null) {
                    int step = stateA + 117;
                    int mod = stateB = step % 128;
                    int parity = step % 2;
                    int length = keysA.length;
                    int[] tempA = new int[length];
                    int next = mod + 43;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        int filler = 5 % 3;
                    }
                    for (int i = 0; i < length; i++) {
                        int round = stateA + 107;
                        stateB = round % 128;
                        int roundParity = round % 2;
                        int key = keysA[i];
                        int value;
                        try {
                            Object[] args = {key};
                            // findCached returns a Method already resolved under this id; only on
                            // a miss is resolve called with the arguments below.
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                char c = (char) (TextUtils.getOffsetAfter("", 0) + 28521);
                                int offset = TextUtils.indexOf("", "", 0, 0) + 4943;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodLookup.resolve(c, offset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            // The helper is a static call taking one boxed int. Any failure,
                            // including an InvocationTargetException, jumps out of the decode
                            // block to the shared rethrow.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tempA[i] = value;
                    }
                    keysA = tempA;
                }
                // keyCount comes from the transformed keysA. The arraycopy below takes that many
                // entries from the second transform, which has the same length because both come
                // from encodedMethodIds.
                int keyCount = keysA.length;
                int[] keysB = new int[keyCount];
                int[] source = encodedMethodIds;
                if (source != null) {
                    int step = stateB + 9;
                    stateA = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    int[] tempB = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int round = stateA + 75;
                        stateB = round % 128;
                        // Both parity branches call the helper under the same id and store the
                        // result at index i; only the fallback resolve arguments differ.
                        if (round % 2 == 0) {
                            int key = source[i];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodLookup.findCached(-149310921);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodLookup.resolve((char) ((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28521),
                                            4943 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13, -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            tempB[i] = value;
                            i++;
                            continue;
                        }
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int offset = 4943 - (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodLookup.resolve(c, offset,
                                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tempB[i] = value;
                        i++;
                    }
                    source = tempB;
                }
                System.arraycopy(source, 0, keysB, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    if (state.shuffleIndex >= encoded.length) {
                        out[0] = new String(result, 0, outLength);
                        return;
                    }
                    // Each int is split into 16-bit halves and rebuilt unchanged. For example,
                    // 0x00010002 gives pair[0] = 1 and pair[1] = 2, and (1 << 16) + 2 restores
                    // 0x00010002.
                    pair[0] = (char) (encoded[state.shuffleIndex] >> 16);
                    pair[1] = (char) encoded[state.shuffleIndex];
                    pair[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                    pair[3] = (char) encoded[state.shuffleIndex + 1];
                    state.shuffleDepth = (pair[0] << 16) + pair[1];
                    state.shuffleEnd = (pair[2] << 16) + pair[3];
                    ShuffleState.prepareRound(keysB);
                    // In each of the 16 rounds, the left half is XORed with keysB[i] and mixed,
                    // then handed with the state to a resolved four-argument function. Its result
                    // becomes the new right half, and the old right half moves left. Together with
                    // the indexes 16 and 17 used after the loop, keysB needs at least 18 entries.
                    for (int i = 0; i < 16; i++) {
                        int round = stateA + 61;
                        stateB = round % 128;
                        int roundParity = round % 2;
                        state.shuffleDepth ^= keysB[i];
                        int mixed = ShuffleState.mixValue(state.shuffleDepth);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodLookup.findCached(-1558170556);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28521);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodLookup.resolve(c,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 4942, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = value;
                    }
                    // This swap undoes the last round's exchange of halves. The halves are then
                    // XORed with keysB[16] and keysB[17].
                    int tmp = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = tmp;
                    state.shuffleEnd ^= keysB[16];
                    state.shuffleDepth ^= keysB[17];
                    int depth = state.shuffleDepth;
                    int end = state.shuffleEnd;
                    // The unsigned shift keeps the top 16 bits clean when a half is negative.
                    pair[0] = (char) (state.shuffleDepth >>> 16);
                    pair[1] = (char) state.shuffleDepth;
                    pair[2] = (char) (state.shuffleEnd >>> 16);
                    pair[3] = (char) state.shuffleEnd;
                    ShuffleState.prepareRound(keysB);
                    result[state.shuffleIndex * 2] = pair[0];
                    result[state.shuffleIndex * 2 + 1] = pair[1];
                    result[state.shuffleIndex * 2 + 2] = pair[2];
                    result[state.shuffleIndex * 2 + 3] = pair[3];
                    try {
                        Object[] args = {state, state};
                        // Failures in this call are unwrapped and rethrown directly, not routed
                        // through failure.
                        Object method = MethodLookup.findCached(2004805849);
                        if (method == null) {
                            char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58933);
                            int offset = 3584 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int count = 9 - Color.blue(0);
                            // With all seeds zero, buildString writes a single byte and returns
                            // before reading encodedBytes.
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = MethodLookup.resolve(c, offset, count, 1698114635, false,
                                    buildString(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int step = stateA + 3;
                    stateB = step % 128;
                    int parity = step % 2;
                }
            }
            // Reflective invoke wraps a helper's own exception, so the cause is rethrown when
            // present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unchecked through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds 1 - 3 * second bytes. The first byte is first * 4 + 121, and each later byte is the
     * previous value minus encodedBytes[index], with index starting at 4 - 3 * third. The loop
     * stops once position reaches last.
     */
    private static String buildString(short first, short second, int third) {
        int current = first * 4 + 121;
        byte[] source = encodedBytes;
        int index = 4 - third * 3;
        int scaled = second * 3;
        byte[] arr = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            int previous = index;
            index++;
            current = -current + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // new String(bytes, 0) uses 0 as the high byte, so each char equals its byte's
            // unsigned value, from 0 to 255.
            arr[position] = (byte) current;
            if (position == last) {
                return new String(arr, 0);
            }
            byte next = source[index];
            position++;
            index++;
            current = -next + current;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and the throw clause is not enforced, so a
     * checked exception escapes without being declared. The return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
