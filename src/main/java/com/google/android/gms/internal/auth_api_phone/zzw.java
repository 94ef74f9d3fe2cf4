/*
 * Binds a remote Play services interface through GmsClient. The constructor hands the framework
 * its context, looper, settings and callbacks, and the overridden hooks supply the start action,
 * service descriptor, API features, telemetry flag and minimum APK version that the base class
 * reads while connecting. The action and descriptor strings are built at call time by
 * decodeString, which maps each input character, passes it through a reflectively resolved method,
 * then optionally rotates and reverses the result. Each overridden hook first steps the shared
 * static counters by a constant modulo 128, so every call writes common state.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

import guard.MethodLookup;
import guard.RepeatState;

public final class zzw extends GmsClient {
    private static final byte[] decodeTable = {};
    private static final int decodeMask;
    private static int stateA;
    private static int stateB;
    private static int phaseA;
    private static int phaseB;
    /**
     * Passed as the second argument to the per-character transform method in decodeString; it does
     * not change between characters.
     */
    private static int decodeKey;

    static {
        decodeMask = 254;
        stateA = 0;
        stateB = 1;
        phaseA = 0;
        phaseB = 1;
        decodeKey = 2032332519;
    }

    public zzw(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Every constructor argument is forwarded unchanged to GmsClient together with a fixed
        // integer.
        super(context, looper, 126, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        int phaseBase = 2 % 2;
        int phaseTemp = phaseA + 107;
        int phaseNext = phaseTemp % 128;
        phaseB = phaseNext;
        int phaseMod2 = phaseTemp % 2;
        zzh result;
        // A null binder yields a null interface instead of a proxy.
        if (binder == null) {
            phaseNext += 21;
            phaseA = phaseNext % 128;
            int phaseMod3 = phaseNext % 2;
            result = null;
        } else {
            char[] encoded = {};
            int offset = ImageFormat.getBitsPerPixel(0) + 182;
            // TextUtils.lastIndexOf over an empty string finds nothing and returns -1, so length
            // here is 70; the same call adds 1 to the other sums it appears in.
            int length = 69 - TextUtils.lastIndexOf("", '0', 0, 0);
            int shift = MotionEvent.axisFromString("") + 62;
            Object[] out = new Object[1];
            decodeString(true, encoded, offset, length, shift, out);
            // The descriptor is decoded with the same reverse flag, length and shift as in
            // getServiceDescriptor, so an interface registered in this process under that name is
            // used directly.
            IInterface binderInterface = binder.queryLocalInterface(((String) out[0]).intern());
            if (binderInterface instanceof zzh) {
                int phaseTemp2 = phaseA + 63;
                phaseB = phaseTemp2 % 128;
                if (phaseTemp2 % 2 == 0) {
                    result = (zzh) binderInterface;
                    int crash = 12 / 0;
                } else {
                    result = (zzh) binderInterface;
                }
            } else {
                // A binder from another process, or one whose local interface is a different type,
                // gets wrapped in a new zzh.
                result = new zzh(binder);
            }
        }
        return result;
    }

    @Override
    public final Feature[] getApiFeatures() {
        int phaseBase = 2 % 2;
        int phaseTemp = phaseB + 31;
        phaseA = phaseTemp % 128;
        int phaseMod2 = phaseTemp % 2;
        // The array reference held in zzac.zze is returned as is, so a caller that changes its
        // elements changes that field.
        Feature[] features = zzac.zze;
        if (phaseMod2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return features;
    }

    /** Decodes an encoded character sequence and stores the resulting string in out[0]. */
    private static void decodeString(boolean reverse, char[] encoded, int offset, int len, int shift, Object[] out) {
        // Phase one runs once per index: encoded[i] plus offset is fed, with decodeKey, to the
        // resolved transform, its Character result is stored, and a second resolved method moves
        // state.startTime on. Phase two starts once startTime reaches len.
        try {
            int phaseBase = 2 % 2;
            // The loop index lives in this object rather than in a local so that the reflectively
            // invoked method can change it.
            RepeatState state = new RepeatState();
            char[] decoded = new char[len];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (state.startTime >= len) {
                    // Rotates left by shift: for len 5 and shift 2, "abcde" becomes "cdeab". A
                    // shift larger than len makes arraycopy throw, which reaches the outer catch.
                    if (shift > 0) {
                        int phaseTemp = stateB + 113;
                        stateA = phaseTemp % 128;
                        int phaseMod2 = phaseTemp % 2;
                        state.repeatMode = shift;
                        char[] temp = new char[len];
                        System.arraycopy(decoded, 0, temp, 0, len);
                        System.arraycopy(temp, 0, decoded, len - state.repeatMode, state.repeatMode);
                        System.arraycopy(temp, state.repeatMode, decoded, 0, len - state.repeatMode);
                    }
                    // Reverses into a fresh array, turning "cdeab" into "baedc"; temp replaces
                    // decoded only after the whole pass.
                    if (reverse) {
                        int phaseTemp = stateA + 39;
                        stateB = phaseTemp % 128;
                        int phaseMod2 = phaseTemp % 2;
                        char[] temp = new char[len];
                        state.startTime = 0;
                        while (state.startTime < len) {
                            int loopTemp = stateB + 73;
                            stateA = loopTemp % 128;
                            int loopMod2 = loopTemp % 2;
                            temp[state.startTime] = decoded[len - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object advance = MethodLookup.lookup(716388514);
                                // When lookup gives nothing, resolve is asked for the method using
                                // these numbers and the name from decodeAscii; both branches then
                                // invoke it the same way.
                                if (advance == null) {
                                    char seed = (char) (55686 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    int start = 2349 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int count = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    advance = MethodLookup.resolve(seed, start, count, 955972656,
                                            false, decodeAscii(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                // advances state.startTime
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the labeled loop here skips writing out[0], so the
                                // caller never reads a partial result.
                                failure = thrown;
                                break decode;
                            }
                        }
                        decoded = temp;
                    }
                    // out[0] is only written on this path; every failure ends in a throw instead.
                    out[0] = new String(decoded);
                    return;
                }
                int phaseTemp = stateA + 9;
                stateB = phaseTemp % 128;
                int phaseMod2 = phaseTemp % 2;
                state.currentChar = encoded[state.startTime];
                // The sum is cast to char, so a value past 65535 wraps modulo 65536.
                decoded[state.startTime] = (char) (offset + state.currentChar);
                int index = state.startTime;
                char shifted = decoded[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object transform = MethodLookup.lookup(1491260413);
                    if (transform == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        transform = MethodLookup.resolve((char) (3570
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 1230, 23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // A result that is not a Character fails the cast inside this try and is
                    // handled like any other invocation error.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = MethodLookup.lookup(716388514);
                    if (advance == null) {
                        char seed = (char) (55686 - KeyEvent.normalizeMetaState(0));
                        int start = 2350 - ExpandableListView.getPackedPositionGroup(0L);
                        int count = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advance = MethodLookup.resolve(seed, start, count, 955972656, false,
                                decodeAscii(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    // advances state.startTime
                    ((Method) advance).invoke(null, args);
                    // Only this path repeats the loop; any exception above falls through to the
                    // break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Exceptions thrown inside an invoked method arrive wrapped, so the cause is thrown
            // when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows unchanged through rethrow, so checked exceptions escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean usesClientTelemetry() {
        int phaseBase = 2 % 2;
        int current = phaseB;
        int phaseTemp = current + 111;
        phaseA = phaseTemp % 128;
        // The result depends on the shared counter at call time: with phaseB at 1, 1 + 111 = 112
        // is even and the method reports true.
        boolean telemetry = phaseTemp % 2 == 0;
        current += 77;
        phaseA = current % 128;
        if (current % 2 != 0) {
            int crash = 50 / 0;
        }
        return telemetry;
    }

    @Override
    public final String getStartServiceAction() {
        int phaseBase = 2 % 2;
        int phaseTemp = phaseA + 11;
        phaseB = phaseTemp % 128;
        int phaseMod2 = phaseTemp % 2;
        char[] encoded = {};
        // MotionEvent.axisFromString("") returns -1 for an unknown name, so the offset is 179;
        // length is 74 and shift 20 because normalizeMetaState(0) and getAbsoluteGravity(0, 0) are
        // 0.
        int offset = MotionEvent.axisFromString("") + 180;
        int length = 74 - Gravity.getAbsoluteGravity(0, 0);
        int shift = 20 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        // The action string is not reversed, unlike the descriptor, only rotated.
        decodeString(false, encoded, offset, length, shift, out);
        String action = ((String) out[0]).intern();
        int phaseTemp2 = phaseB + 105;
        phaseA = phaseTemp2 % 128;
        if (phaseTemp2 % 2 != 0) {
            int crash = 46 / 0;
        }
        return action;
    }

    @Override
    public final String getServiceDescriptor() {
        int phaseBase = 2 % 2;
        int phaseTemp = phaseA + 89;
        phaseB = phaseTemp % 128;
        int phaseMod2 = phaseTemp % 2;
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset is 180 plus the sign of the timeout, which adds 1 whenever the timeout is
        // positive.
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 180;
        // getPackedPositionGroup(0L) and Color.alpha(0) are both 0, so length is 70 and shift 61.
        int length = 70 - ExpandableListView.getPackedPositionGroup(0L);
        int shift = Color.alpha(0) + 61;
        Object[] out = new Object[1];
        decodeString(true, encoded, offset, length, shift, out);
        String desc = ((String) out[0]).intern();
        int phaseTemp2 = phaseB + 107;
        phaseA = phaseTemp2 % 128;
        if (phaseTemp2 % 2 != 0) {
            int crash = 8 / 0;
        }
        return desc;
    }

    @Override
    public final int getMinApkVersion() {
        int phaseBase = 2 % 2;
        int current = phaseA;
        int phaseTemp = current + 11;
        phaseB = phaseTemp % 128;
        if (phaseTemp % 2 == 0) {
            throw null;
        }
        current += 9;
        phaseB = current % 128;
        int phaseMod3 = current % 2;
        // The returned value does not depend on the counters; GmsClient compares it with the
        // installed Play services version.
        return 12451000;
    }

    /** Builds a short string from the decode table, used as a method name for lookup. */
    private static String decodeAscii(byte lengthXor, int pattern, byte phaseXor) {
        // The output has 1 - 2 * lengthXor bytes, and the loop stops when pos reaches -2 *
        // lengthXor; with every argument zero, as both callers pass, one byte is written and the
        // table is never read.
        int half = lengthXor * 2;
        int index = 4 - pattern * 2;
        int value = 106 - phaseXor * 3;
        byte[] table = decodeTable;
        byte[] result = new byte[1 - half];
        int last = 0 - half;
        int pos;
        // decodeTable is a final array set at class load, so this branch is not taken.
        if (table == null) {
            int next = index;
            next++;
            pos = 0;
            value = -index + value;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor sets each char to the byte's unsigned value,
                // giving chars from 0 to 255.
                return new String(result, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            // Each later byte is the previous value minus the next table entry.
            value = -delta + value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
