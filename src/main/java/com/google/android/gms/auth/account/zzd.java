/*
 * Converts an IBinder into a zze through the static zzb. A null binder yields null. A binder with
 * a local interface of type zze under the decoded descriptor yields that object. Any other binder
 * is wrapped in a new zzc proxy. The descriptor comes from decode, which works like zzc's except
 * that a counter sum chooses one of two paths: multiply by a key-derived factor, or XOR with a
 * key-derived mask. Each path handles reflective failures differently. zzb also advances the
 * flowCounter and flowState fields on every return path.
 */
package com.google.android.gms.auth.account;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodLookup;

public abstract class zzd extends com.google.android.gms.internal.auth.zzb implements zze {
    /**
     * decodeParity chooses the per-character path in decode. decodeCounter is rewritten from it
     * for each character, and it is rewritten from decodeCounter in the second phase.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Advanced only by zzb, on every return path.
     */
    private static int flowCounter;
    /**
     * Used in the XOR mask and, on the multiply path, added to a constant to form the multiplier.
     */
    private static long decodeKey = 311549976694407766L;
    private static int flowState = 1;

    /**
     * Returns null, a same-process zze, or a new zzc proxy, tested in that order.
     */
    public static zze zzb(IBinder binder) {
        int ignored = 2 % 2;
        if (binder == null) {
            // Both updates start from one read of flowCounter, so the second write to flowState
            // replaces the first.
            int counter = zzd.flowCounter;
            int next = counter + 9;
            flowState = next % 128;
            int parity = next % 2;
            int nextAgain = counter + 65;
            flowState = nextAgain % 128;
            int parityAgain = nextAgain % 2;
            return null;
        }
        char[] encoded = {};
        // The decode key is a constant minus a platform timeout shifted right by 16 bits.
        int key = 18583 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // queryLocalInterface returns the object registered under this descriptor when the binder
        // lives in the same process, so calls on it skip parceling.
        IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
        // A local interface of any other type falls through to the proxy.
        if (local instanceof zze) {
            int next = flowState + 119;
            zzd.flowCounter = next % 128;
            int parity = next % 2;
            return (zze) local;
        }
        // The proxy sends each zze call as a transaction on this binder.
        zzc proxy = new zzc(binder);
        int next = zzd.flowCounter + 17;
        flowState = next % 128;
        int parity = next % 2;
        return proxy;
    }

    // Decodes the encoded characters into a string stored in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Once all positions are filled, the second phase rewinds index and narrows
                    // each long to a char.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        int next = decodeCounter + 41;
                        decodeParity = next % 128;
                        int parity = next % 2;
                        while (true) {
                            if (state.index >= encoded.length) {
                                result[0] = new String(chars);
                                return;
                            }
                            // Narrowing long to int and then to char keeps only the low 16 bits.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodLookup.getCached(1140222391);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) (TextUtils.indexOf("",
                                            "") + 3569), 1230 - View.MeasureSpec.getMode(0),
                                            24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the inner loop ends the labeled block, so control
                                // reaches the shared unwrap after it.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // next = decodeParity + 57 picks the path. decodeParity is not written
                        // during the first phase, so every character in one call takes the same
                        // path. From the initial decodeParity of 1, next is 58, which is even, so
                        // the XOR path runs.
                        int next = decodeParity + 57;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            int index = state.index;
                            char current = encoded[state.index];
                            long decoded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = MethodLookup.getCached(-1473744609);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 17871), 1108 - Color.blue(0), AndroidCharacter.getMirror('0') - 28,
                                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // On this path a failed helper call is unwrapped and thrown at
                                // once instead of going through the labeled block.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Values on this path are multiplied by decodeKey plus a constant, and
                            // the long product wraps on overflow.
                            values[index] = decoded * (decodeKey + 9075827793401343881L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodLookup.getCached(1140222391);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) (Color.alpha(0)
                                            + 3569), 1230 - Color.red(0), TextUtils.getCapsMode("", 0, 0) + 24,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Success moves on to the next position without reaching the XOR
                                // path below.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // This is the path taken when next is even.
                        int index = state.index;
                        char current = encoded[state.index];
                        long decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = MethodLookup.getCached(-1473744609);
                            if (method == null) {
                                char lookupChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17871);
                                int lookupOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1109;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodLookup.resolve(lookupChar, lookupOffset,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19, -1168001651,
                                        false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // break failed jumps to the unwrap after the labeled block, the same
                            // place a second-phase failure reaches.
                            break failed;
                        }
                        // The mask is decodeKey XOR the same fixed constant that zzc uses.
                        values[index] = decoded ^ (decodeKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCached(1140222391);
                            if (method == null) {
                                char lookupChar = (char) (3569 - ExpandableListView.getPackedPositionType(0L));
                                int lookupOffset = View.combineMeasuredStates(0, 0) + 1230;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodLookup.resolve(lookupChar, lookupOffset,
                                        25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Success moves on to the next position; only a failure falls out of
                            // the block.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // InvocationTargetException from Method.invoke is unwrapped to its cause when it
                // has one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unchecked through rethrow, so decode declares nothing.
            throw rethrow(thrown);
        }
    }

    /**
     * Subclasses pass null to the base constructor.
     */
    protected zzd() {
        super(null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape; the method never returns normally.
        throw (T) thrown;
    }
}
