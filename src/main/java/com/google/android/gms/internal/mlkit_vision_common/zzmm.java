/*
 * Supplies a byte-array Transport from the injected TransportFactory. get decodes two strings at
 * run time, one becoming the Encoding through Encoding.of and the other the transport name, and
 * pairs them with the zzmo.zza transformer. Decoding runs char by char through helpers resolved by
 * reflection through lookup. The static counters and xorKey are shared by all instances.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import reflect.DecodeState;
import reflect.lookup;

public final class zzmm implements Provider {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int flowCounter = 1;
    /**
     * Combined with a fixed constant on each use, so every char of every call is XORed with the
     * same 64-bit mask, xorKey ^ 0x7df3d14ad44def89L.
     */
    private static long xorKey = 1357828366936001838L;
    private static int flowToggle;
    /**
     * Set once in the constructor. get keeps no result, so each call goes to the factory again.
     */
    public final TransportFactory zza;

    /**
     * Decodes the encoding before the name and interns both before use. The Transport is typed for
     * byte[] payloads, which matches what zzmk.zzd returns.
     */
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int pad = 2 % 2;
        int next = flowCounter + 51;
        flowToggle = next % 128;
        int parity = next % 2;
        TransportFactory factory = this.zza;
        char[] encodedEncoding = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and encodingKey is 32029.
        int encodingKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32029;
        Object[] encodingOut = new Object[1];
        decode(encodedEncoding, encodingKey, encodingOut);
        Encoding encoding = Encoding.of(((String) encodingOut[0]).intern());
        zzmo transformer = zzmo.zza;
        char[] encodedName = {};
        // nameKey is 1511 while the maximum fling velocity is below 65536, since the shift then
        // yields 0.
        int nameKey = 1511 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] nameOut = new Object[1];
        decode(encodedName, nameKey, nameOut);
        Transport transport = factory.getTransport(((String) nameOut[0]).intern(), byte[].class, encoding, transformer);
        int after = flowToggle + 57;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return transport;
    }

    // Decodes the given chars with the key, through reflectively resolved helpers.
    private static void decode(char[] encoded, int key, Object[] out) {
        // Has the same two-pass shape as zzmk's decode, but keeps the key in DecodeState and
        // applies a fixed XOR mask. Pass one maps each char to a masked long, and pass two narrows
        // each long to a char. Both passes move forward only through the helper invoked with
        // (state, state).
        try {
            int pad = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int next = decodeToggle + 35;
            decodeCounter = next % 128;
            Throwable error;
            while (true) {
                int parity = next % 2;
                if (state.index < encoded.length) {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        // Looked up by id in lookup's cache and resolved only on a miss. It is
                        // invoked statically with a null receiver, and its long result returns
                        // boxed.
                        Object method = lookup.findCached(-1473744609);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (Color.argb(0, 0, 0, 0)
                                    + 17871), 1108 - View.resolveSize(0, 0),
                                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The mask takes no per-char input, so each position is XORed with the same
                    // value. Pass two then keeps only the low 16 bits.
                    decoded[index] = charValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.findCached(1140222391);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (MotionEvent.axisFromString("")
                                    + 3570), (android.os.Process.myTid() >> 22) + 1230,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    next = decodeCounter + 87;
                    decodeToggle = next % 128;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        // Normal exit: out[0] is set only after every char is narrowed, so out
                        // stays untouched if any helper fails.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.findCached(1140222391);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (Color.rgb(0, 0, 0)
                                    + 16780785), ExpandableListView.getPackedPositionType(0L) + 1230,
                                    24 - KeyEvent.normalizeMetaState(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Each failing invoke arrives here with error set. The cause of an
            // InvocationTargetException is rethrown so callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Routes checked exceptions out without a throws clause on decode.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Keeps the factory that get uses on every call.
     */
    public zzmm(TransportFactory transportFactory) {
        this.zza = transportFactory;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape, and callers write throw sneakyThrow(e)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
