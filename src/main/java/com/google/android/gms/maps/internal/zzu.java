/*
 * Handles an incoming parcel transaction and builds its superclass argument with a reflective
 * character decoder. The constructor calls decodeName, which hands a char array and a key to
 * decodeString. decodeString resolves two static methods through MethodCache and calls them for
 * each character with one shared CharCipherState, then narrows the collected long values to
 * characters. zza serves transaction code 1 by reading an int from the parcel and passing it to
 * zzb. Its result comes from the parity of the static counters flagStep and flagIndex, and every
 * call to zza updates one of them.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import decoder.CharCipherState;
import decoder.MethodCache;

public abstract class zzu extends zzb implements zzv {
    /**
     * The % 128 in zza keeps flagIndex and flagStep in 0..127; each branch of zza reads one
     * counter and writes the other.
     */
    private static int flagIndex = 1;
    private static int flagStep;

    private static int stateStep = 1;
    private static int stateIndex;

    /**
     * keyMask is never used directly; decodeString XORs it with a second constant and applies that
     * to each value from the first reflective call.
     */
    private static long keyMask = -2009778661411891765L;

    public zzu() {
        // The argument is evaluated before the superclass constructor runs, so decoding happens on
        // every construction.
        super(decodeName());
    }

    private static String decodeName() {
        char[] chars = {};
        // Color.argb(0, 0, 0, 0) is 0, so the key passed on is 24091.
        int key = Color.argb(0, 0, 0, 0) + 24091;
        // decodeString reports through this one-slot array; res[0] must hold a String afterwards
        // or the cast below fails.
        Object[] res = new Object[1];
        decodeString(chars, key, res);
        return ((String) res[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        int unused = 2 % 2;
        boolean result = false;
        // Only code 1 reads the parcel; any other code leaves parcel and reply untouched and
        // returns false.
        if (code == 1) {
            // counter maintained by the obfuscator; its parity selects the returned value
            int step = flagStep + 47;
            // flagStep starts at 0 and flagIndex at 1. Adding 21 to an odd flagIndex gives an even
            // flagStep, adding 47 to an even flagStep gives an odd flagIndex, and % 128 keeps
            // parity. So parity here is always 1 and code 1 always returns true; for example, 0 +
            // 47 = 47.
            flagIndex = step % 128;
            int parity = step % 2;
            // Parcel reads are sequential, so the int is taken before zzc.zzc receives the parcel.
            int position = parcel.readInt();
            zzc.zzc(parcel);
            zzb(position);

            // This is written only after zzb returns normally; if zzb throws, the exception leaves
            // zza and nothing is written here.
            reply.writeNoException();
            result = parity != 0;
        } else {
            // For example, from the initial flagIndex 1, flagStep becomes 22.
            int step = flagIndex + 21;
            flagStep = step % 128;
            int parity = step % 2;
            result = false;
        }
        return result;
    }

    /**
     * Runs two passes, resetting state.position to 0 before each. The first maps each char to a
     * long through the method cached under -1473744609 and masks it. The second narrows each long
     * to a char. state carries the key and position between the reflective calls.
     */
    private static void decodeString(char[] chars, int index, Object[] results) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            state.key = index;
            int length = chars.length;
            // keys has one slot per input char and is indexed by state.position, so the reflective
            // calls must keep position within 0..length-1.
            long[] keys = new long[length];
            state.position = 0;
            int step = stateStep + 39;
            stateIndex = step % 128;
            int parity = step % 2;
            while (state.position < chars.length) {
                int position = state.position;
                char current = chars[state.position];

                long value;
                try {
                    // resolve is called only on a cache miss.
                    Object method = MethodCache.getCached(-1473744609);
                    if (method == null) {
                        // View.combineMeasuredStates(0, 0) is 0, and a tap timeout under 65536
                        // shifted right by 16 is 0. That gives seed 17871 and offset 1108.
                        char seed = (char) (View.combineMeasuredStates(0, 0) + 17871);
                        int offset = 1108 - (ViewConfiguration.getTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();

                        // A positive scroll friction makes the third argument 20; zero makes it
                        // 21.
                        method = MethodCache.resolve(seed, offset,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -1168001651, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }

                    // The char is widened to int and state is passed twice, matching the int,
                    // Object, Object parameter list given to resolve.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) current, state, state});
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real exception, and one without a cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // position was captured before the next call can move state.position, so each
                // value lands in the slot of the char it came from.
                keys[position] = value ^ (keyMask ^ 0x7df3d14ad44def89L);

                try {
                    // Nothing else in this loop writes state.position, so the loop ends only if
                    // this call advances it.
                    Object method = MethodCache.getCached(1140222391);
                    if (method == null) {
                        // Color.green(0) is 0 and TextUtils.indexOf over an empty range is -1, so
                        // seed and offset are 3569 and 1230.
                        method = MethodCache.resolve((char) (Color.green(0) + 3569),
                                TextUtils.indexOf("", '0', 0, 0) + 1231,
                                24 - ExpandableListView.getPackedPositionType(0L), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] decoded = new char[length];
            state.position = 0;

            while (state.position < chars.length) {
                // The cast keeps only the low 16 bits of each long.
                decoded[state.position] = (char) (int) keys[state.position];
                try {
                    Object method = MethodCache.getCached(1140222391);
                    if (method == null) {
                        // Same cache id as the first loop's second call, and these expressions
                        // again give 3569 and 1230.
                        method = MethodCache.resolve((char) (3568 - TextUtils.indexOf("", '0')),
                                1230 - View.resolveSize(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 25,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                step = stateStep + 75;
                stateIndex = step % 128;
                parity = step % 2;
            }

            results[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
