/*
 * Handles binder transaction code 1 the same way as zzae, but through the zzah interface: it reads
 * a strong binder, gets a zzad from zzac.zzb, calls zzc.zzc on the parcel, calls zzb and writes a
 * no-exception reply. Any other code returns false. The constructor's string comes from a
 * different decoder. CipherState.prepare builds a char array from a transformed key, the encoded
 * chars and a seed. Each char from index 4 on is then rewritten in place by a reflectively
 * resolved three-argument method, and a second method advances the shared CipherState. buildName
 * supplies the lookup names, and sneakyThrow rethrows failures unchecked.
 */
package com.google.android.gms.maps.internal;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodResolver;

public abstract class zzag extends com.google.android.gms.internal.maps.zzb implements zzah {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeBase;
    private static int decodeState;
    private static int transactState;
    private static int transactBase;
    /**
     * Key that is XOR-ed with a constant for CipherState.prepare and passed unchanged to every
     * per-char call.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 245;
        decodeBase = 0;
        decodeState = 1;
        transactState = 0;
        transactBase = 1;
        cipherKey = -9120310013144235381L;
    }

    public zzag() {
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // seed is the sign of uptime minus one, so it is 0 for any positive uptime and -1 at zero.
        int seed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        super(((String) out[0]).intern());
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        int next = transactState + 39;
        transactBase = next % 128;
        int parity = next % 2;
        if (code == 1) {
            com.google.android.gms.internal.maps.zzad delegate = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            // zzb runs only after the binder has been read and zzc.zzc has been called on the
            // request parcel.
            zzb(delegate);
            // This writes the success header that the calling side checks before it reads any
            // results.
            reply.writeNoException();
            int after = transactBase + 41;
            transactState = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, seed);
            // The first four chars act as a repeating key prefix: each char at position i is
            // XOR-ed with chars[i % 4], so position 6 pairs with chars[2]. counter is position -
            // 4, so the first payload char gets counter 0.
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeBase + 21;
                decodeState = step % 128;
                int stepParity = step % 2;
                state.counter = state.position - 4;
                int position = state.position;
                long value = chars[state.position] ^ chars[state.position % 4];
                long counter = state.counter;
                long key = cipherKey;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = counter;
                        args[0] = value;
                        Object method = MethodResolver.cached(34959550);
                        if (method == null) {
                            char resolveKey = (char) (33042 - ExpandableListView.getPackedPositionType(0L));
                            float length = PointF.length(0.0F, 0.0F);
                            int start = 3672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int count = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(resolveKey, start, count, 274510892, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The method is static because it is invoked on null. It combines the
                        // XOR-ed value, the counter and cipherKey into the char stored back at the
                        // same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    chars[position] = charValue;
                    try {
                        // state.position is not changed anywhere else in the loop, so progress
                        // depends on this call. continue skips the failure handling that follows.
                        Object[] args = {state, state};
                        Object method = MethodResolver.cached(-568788433);
                        if (method == null) {
                            char resolveKey = (char) (41334 - TextUtils.getOffsetBefore("", 0));
                            int start = 3107 - ExpandableListView.getPackedPositionGroup(0L);
                            int count = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
                            byte first = (byte) (3 & NAME_SEED);
                            byte second = (byte) (first - 1);
                            method = MethodResolver.resolve(resolveKey, start, count, -867090755, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // The invoked method's own exception is rethrown in place of the reflective
                // wrapper when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The key prefix is dropped: a 10-char array gives a 6-char string.
            String decoded = new String(chars, 4, chars.length - 4);
            int step = decodeBase + 5;
            decodeState = step % 128;
            int stepParity = step % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static String buildName(byte seed, short size, short base) {
        // The array has 2*size + 1 bytes and last is its final index. For example, size 2 gives
        // bytes at indices 0–4.
        int last = size * 2;
        byte[] table = NAME_BYTES;
        // The first char is 113 - seed, and each later char adds the next table entry, reading
        // from index base + 5.
        int value = 113 - seed;
        int readIndex = base + 4;
        byte[] bytes = new byte[last + 1];
        int writeIndex;
        if (table == null) {
            writeIndex = 0;
            value = last + value;
        } else {
            writeIndex = 0;
        }
        while (true) {
            bytes[writeIndex] = (byte) value;
            readIndex++;
            if (writeIndex == last) {
                return new String(bytes, 0);
            }
            writeIndex++;
            value += table[readIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the original throwable propagates without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
