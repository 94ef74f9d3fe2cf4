/*
 * Runs API method calls against clients looked up by client key and tracks one pending-work flag
 * over a set of zada entries. zab registers each call with zaa.zag.zai, fetches its client from
 * zag.zac and either runs it or fails it with status 17, while a DeadObjectException is handed to
 * zaa.zal as a zaah. zaj sets the flag and calls zah on every entry of a non-empty zag.zah set,
 * and zae and zaf clear it again. Each instance method also steps the static offset counters, and
 * decryptString builds the message text for the null-client check from charTable.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.Set;

import runtime.IntHolder;
import runtime.MethodCache;

public final class zaaj implements zabf {

    private static final byte[] decodeTable = {};
    private static final int decodeKey = 176;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * offsetA and offsetB are stepped by the instance methods and zac, and are kept in 0..127 by
     * the modulo 128 applied to each sum.
     */
    private static int offsetA = 0;
    private static int offsetB = 1;
    private static char[] charTable = new char[]{};

    /**
     * The zabi passed to the constructor, through which all lookups and callbacks go: zag, zab,
     * zah, zal and zak.
     */
    private final zabi zaa;
    /**
     * Set by zaj when it has just called zah on a non-empty entry set; cleared by zae and zaf, and
     * passed to zah.zac by zai.
     */
    private boolean zab;

    public zaaj(zabi zaa) {
        this.zab = false;
        this.zaa = zaa;
    }

    @Override
    public final BaseImplementation.ApiMethodImpl zaa(BaseImplementation.ApiMethodImpl apiMethodImpl) {
        int counter = offsetA + 75;
        offsetB = counter % 128;
        int parity = counter % 2;
        BaseImplementation.ApiMethodImpl result = zab(apiMethodImpl);
        if (parity == 0) {
            int i = 75 / 0;
        }
        int counterAfter = offsetA + 57;
        offsetB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return result;
    }

    @Override
    public final BaseImplementation.ApiMethodImpl zab(BaseImplementation.ApiMethodImpl apiMethodImpl) {
        int counter = offsetA + 57;
        offsetB = counter % 128;
        int parity = counter % 2;
        try {
            // The call is registered with zag.zai before its client is looked up, so it is
            // recorded even if the lookup or the run fails.
            this.zaa.zag.zai.zaa(apiMethodImpl);
            zabe zag = this.zaa.zag;
            Api.AnyClientKey clientKey = apiMethodImpl.getClientKey();
            Api.Client client = (Api.Client) zag.zac.get(clientKey);
            byte[] flags = {};
            int[] params = {};
            Object[] out = new Object[1];
            // out[0] receives the decoded message used by the null check below.
            decryptString(flags, false, params, out);
            Preconditions.checkNotNull(client, ((String) out[0]).intern());
            // Runs the call when its client is connected, or when its key is absent from zaa.zab;
            // a disconnected client whose key is present gets a failed Status(17) and is returned
            // without running.
            if (client.isConnected() || !this.zaa.zab.containsKey(apiMethodImpl.getClientKey())) {
                apiMethodImpl.run(client);
                return apiMethodImpl;
            } else {
                apiMethodImpl.setFailedResult(new Status(17));
            }
        } catch (DeadObjectException e) {
            // A DeadObjectException from the lookup or run is not rethrown; a zaah built on this
            // instance goes to zaa.zal and the call is still returned.
            this.zaa.zal(new zaah(this, this));
            return apiMethodImpl;
        }
        int counterAfter = offsetB + 23;
        offsetA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return apiMethodImpl;
    }

    @Override
    public final void zad() {
        int counter = offsetB + 117;
        offsetA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void zae() {
        int counter = offsetB + 77;
        offsetA = counter % 128;
        int parity = counter % 2;
        // The flag is cleared before the zaai is posted, so repeated calls post at most one until
        // zaj sets the flag again.
        if (this.zab) {
            this.zab = false;
            this.zaa.zal(new zaai(this, this));
        }
        int counterAfter = offsetB + 91;
        offsetA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Does nothing unless the flag is set; otherwise clears it, calls zag.zai.zab, then reruns
     * zaj, which may set the flag again if zag.zah still holds entries.
     */
    final void zaf() {
        int counter = offsetA + 9;
        offsetB = counter % 128;
        if (counter % 2 == 0) {
            boolean zab = this.zab;
            int trap = 47 / 0;
            if (!zab) {
                return;
            }
        } else if (!this.zab) {
            return;
        }
        this.zab = false;
        this.zaa.zag.zai.zab();
        zaj();
        int counterAfter = offsetB + 109;
        offsetA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    @Override
    public final void zag(Bundle bundle) {
        int counter = offsetA + 81;
        offsetB = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void zah(ConnectionResult connectionResult, Api api, boolean z) {
        int counter = offsetA + 97;
        offsetB = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void zai(int i) {
        int counter = offsetB + 67;
        offsetA = counter % 128;
        if (counter % 2 != 0) {
            // zaa.zak(null) is called first, then zah.zac receives i together with the current
            // flag value.
            this.zaa.zak(null);
            boolean zab = this.zab;
            this.zaa.zah.zac(i, zab);
            int trap = 58 / 0;
            return;
        }
        this.zaa.zak(null);
        boolean zab = this.zab;
        this.zaa.zah.zac(i, zab);
    }

    @Override
    public final boolean zaj() {
        int counter = offsetA + 35;
        offsetB = counter % 128;
        int parity = counter % 2;
        if (!this.zab) {
            Set<zada> set = this.zaa.zag.zah;
            if (set != null) {
                int setCounter = offsetB + 83;
                offsetA = setCounter % 128;
                if (setCounter % 2 != 0) {
                    set.isEmpty();
                    throw null;
                } else if (!set.isEmpty()) {
                    this.zab = true;
                    for (zada entry : set) {
                        int loopCounter = offsetA + 13;
                        offsetB = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            entry.zah();
                            int i = 63 / 0;
                        } else {
                            entry.zah();
                        }
                    }
                    return false;
                }
            }
            this.zaa.zak(null);
            return true;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decryptString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Builds a string from a slice of charTable in up to five stages: map every table char,
        // copy params[1] chars from params[0], combine each char with the previous output when
        // flags is non-null, rotate left by params[3], reverse when asked, then subtract params[2]
        // from each char.
        try {
            int parity = 2 % 2;
            IntHolder index = new IntHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table char is passed through a reflective one-int method, taken from
            // MethodCache or resolved and cached when the lookup returns null.
            if (table != null) {
                char[] mapped = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    try {
                        Object[] args = {Integer.valueOf(table[i])};
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char key = (char) (14154 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            int offset = 2960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int size = 41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte first = (byte) (decodeTable[0] - 1);
                            byte second = (byte) first;
                            method = MethodCache.resolve(key, offset, size, 1676012700, false, decodeText(first, second, (byte) second), new Class[]{Integer.TYPE});
                        }
                        mapped[i] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown when present to surface the underlying exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // start plus length must lie within the mapped table, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                int flagsCounter = counterB + 95;
                counterA = flagsCounter % 128;
                int flagsParity = flagsCounter % 2;
                char[] decoded = new char[length];
                char previous = 0;
                index.value = 0;
                while (index.value < length) {
                    int loopCounter = counterB + 15;
                    counterA = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    try {
                        // flags selects, per position, which of two two-int methods combines the
                        // current char with the previous decoded char; previous starts at 0, so
                        // each output depends on all earlier ones.
                        if (flags[index.value] == 1) {
                            Object[] args = new Object[2];
                            args[1] = Integer.valueOf(previous);
                            args[0] = Integer.valueOf(chars[index.value]);
                            Object method = MethodCache.lookup(44351741);
                            if (method == null) {
                                char key = (char) TextUtils.getCapsMode("", 0, 0);
                                int offset = 3662 - ExpandableListView.getPackedPositionType(0L);
                                int size = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte first = decodeTable[0];
                                byte second = (byte) first;
                                method = MethodCache.resolve(key, offset, size, 283968623, false, decodeText((byte) (first - 1), second, (byte) (second - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            decoded[index.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } else {
                            Object[] args = new Object[2];
                            args[1] = Integer.valueOf(previous);
                            args[0] = Integer.valueOf(chars[index.value]);
                            Object method = MethodCache.lookup(-1026622430);
                            if (method == null) {
                                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41830);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(key, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 908, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71, -796444496, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            decoded[index.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                        }
                        previous = decoded[index.value];
                        // The loop ends only if this reflective call advances index.value, since
                        // nothing else in the loop changes it.
                        Object[] advanceArgs = {index, index};
                        Object advance = MethodCache.lookup(-1863390846);
                        if (advance == null) {
                            advance = MethodCache.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28714), 174 - (ViewConfiguration.getTapTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 73, -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = decoded;
            }
            // Rotates left by rotation: length 5 and rotation 2 turn "abcde" into "cdeab", with
            // copy[0..1] landing at 3..4 and copy[2..4] at 0..2. rotation above length gives a
            // negative split and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (true) {
                    boolean inRange = false;
                    if (index.value < length) {
                        inRange = true;
                    }
                    if (!inRange) {
                        break;
                    }
                    // Position k takes the char at length-1-k, so length 3 maps indices 0,1,2 from
                    // 2,1,0.
                    reversed[index.value] = chars[(length - index.value) - 1];
                    index.value = index.value + 1;
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from each char; with shift 4, 'e'
            // becomes 'a'.
            if (shift > 0) {
                int shiftCounter = counterA + 55;
                counterB = shiftCounter % 128;
                int shiftParity = shiftCounter % 2;
                index.value = 0;
                while (index.value < length) {
                    chars[index.value] = (char) (chars[index.value] - params[2]);
                    index.value++;
                }
            }
            String str = new String(chars);
            int endCounter = counterB + 55;
            counterA = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = str;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor returning the zabi held by the given instance.
     */
    static zabi zac(zaaj instance) {
        int counter = offsetB + 45;
        offsetA = counter % 128;
        int parity = counter % 2;
        zabi result = instance.zaa;
        if (parity != 0) {
            int i = 65 / 0;
        }
        return result;
    }

    /**
     * Fills 1 - 2*length bytes, so length must be zero or negative: length -1 gives three bytes at
     * indices 0, 1 and 2. The first byte is seed + 118, and each later one subtracts
     * decodeTable[position] from the previous value, walking forward from 4 + 4*start. The loop
     * returns once index reaches last, which is -2*length.
     */
    private static String decodeText(int length, byte seed, short start) {
        int position = 4 + (start * 4);
        int value = seed + 118;
        byte[] table = decodeTable;
        int doubled = length * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = 0;
        if (table == null) {
            value = (-value) + last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is its
                // byte read as 0..255.
                return new String(bytes, 0);
            }
            index++;
            value = value + (-table[position]);
            position++;
        }
    }

    /**
     * The unchecked cast to the type variable is erased, so the original throwable is thrown
     * unchanged while callers can declare a RuntimeException return.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
