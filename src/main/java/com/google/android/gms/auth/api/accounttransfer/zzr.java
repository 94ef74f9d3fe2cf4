/*
 * Holds a Bundle of options as an optional API options value, with equality and hashing defined
 * over the bundle's keys and values rather than object identity. The static initializer builds the
 * shared default instance zza, whose bundle gets an empty string list under a key produced by
 * decodeChars. decodeChars builds a String from a slice of encodedChars by finding helper methods
 * through MethodCache and invoking them by reflection, one character at a time; decodeString
 * supplies a name argument for one of those lookups. The static counters stateA to stateD and
 * opIndexA/opIndexB are rewritten on most paths and are shared by every instance and thread
 * without synchronization.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loader.IndexHolder;
import loader.MethodCache;

public final class zzr implements Api.ApiOptions.Optional {
    /**
     * Assigned by initEncodedData; decodeChars reads it at offset plus the current position, so it
     * must be set before the first decode.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the per-character transform in decodeChars, so every
     * character of a decoded string is mixed with the same seed.
     */
    private static long encodedSeed;
    /**
     * Read only by decodeString, and only after its first byte has been written.
     */
    private static final byte[] encodedTable = {};
    private static final int tableSize;
    /**
     * opIndexA is rewritten from opIndexB in decodeChars; each update reduces the sum modulo 128,
     * keeping the stored value in 0..127.
     */
    private static int opIndexA;
    private static int opIndexB;
    /**
     * Counters shared by equals, hashCode, zza() and the static initializer; each write stores a
     * sum modulo 128. No instance state depends on them.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Default instance created once during class initialization; its bundle holds the single entry
     * added by the static block.
     */
    public static final zzr zza;
    /**
     * Backing options; callers only see copies through zza(), so changing a returned bundle does
     * not change this one.
     */
    private final Bundle zzb;

    static {
        tableSize = 253;
        opIndexA = 0;
        opIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the decodeChars calls below, which read encodedChars and encodedSeed.
        initEncodedData();
        Bundle bundle = new Bundle();
        char c = (char) TextUtils.getTrimmedLength("");
        float length = PointF.length(0.0F, 0.0F);
        int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        // getTrimmedLength("") is 0, PointF.length(0, 0) is 0 so i is 12, and
        // getPackedPositionGroup(0L) is 0, so this asks for 12 characters starting at offset 0.
        decodeChars(c, i, packedPositionGroup, objArr);
        // The bundle was just created empty, so no key can be present yet and the branch runs.
        if (!bundle.containsKey(((String) objArr[0]).intern())) {
            ArrayList<String> list = new ArrayList<>(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // For a positive uptime the sign term is 1, so c2 is 0, matching c above.
            char c2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            // Durations below 65536 shift to 0, giving 12, and a slop below 256 gives offset 0, so
            // this call repeats the earlier arguments and yields the same key.
            int i2 = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i3 = ViewConfiguration.getWindowTouchSlop() >> 8;
            Object[] objArr2 = new Object[1];
            decodeChars(c2, i2, i3, objArr2);
            // An empty list is stored, so the default instance carries the key with no values.
            bundle.putStringArrayList(((String) objArr2[0]).intern(), list);
            int i4 = stateD + 5;
            stateC = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 2 % 2;
        }
        // The second constructor argument is not read, so null is passed.
        zza = new zzr(bundle, null);
        // stateD is still 1 here, so i7 is 102; it is even and class initialization completes
        // without entering the branch.
        int i7 = stateD + 101;
        stateC = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = stateA + 85;
        int i3 = i2 % 128;
        stateB = i3;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Identity shortcut; it skips copying both bundles.
        if (obj == this) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof zzr)) {
            i3 += 83;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        zzr other = (zzr) obj;
        // Both sides are compared through fresh copies, so the comparison never touches either zzb
        // directly.
        Bundle extras = zza();
        Bundle extras2 = other.zza();
        // Checking sizes first makes the one-way key scan below enough: with equal sizes and every
        // key of this side present in the other, the key sets match.
        if (extras.size() != extras2.size()) {
            int i4 = stateA + 31;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        for (String str : extras.keySet()) {
            if (!extras2.containsKey(str)) {
                int i4 = stateA;
                int i5 = i4 + 3;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                int i7 = i4 + 81;
                stateB = i7 % 128;
                int i8 = i7 % 2;
                return false;
            }
            // Values are compared with Objects.equal, so a key mapped to null on both sides counts
            // as equal.
            if (!Objects.equal(extras.get(str), extras2.get(str))) {
                int i4 = stateB + 57;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 62 / 0;
                }
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = 2 % 2;
        Bundle extras = zza();
        int size = extras.size();
        // Capacity is two slots per key, because each key and its value are added side by side.
        ArrayList arrayList = new ArrayList<>(size + size);
        List arrayList2 = new ArrayList<>(extras.keySet());
        // Sorting the keys makes the hash independent of bundle iteration order; for example {b=2,
        // a=1} and {a=1, b=2} both produce the list [a, 1, b, 2].
        Collections.sort(arrayList2);
        int size2 = arrayList2.size();
        int i2 = 0;
        while (i2 < size2) {
            int i3 = stateB + 49;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            String str = (String) arrayList2.get(i2);
            arrayList.add(str);
            arrayList.add(extras.get(str));
            i2++;
            int i5 = stateA + 79;
            stateB = i5 % 128;
            int i6 = i5 % 2;
        }
        // Bundles that equals accepts produce the same list and therefore the same hash, provided
        // each value's own hashCode agrees with its equals.
        return Objects.hashCode(arrayList);
    }

    public final Bundle zza() {
        int i = 2 % 2;
        // Bundle's copy constructor copies the mappings into a new Bundle, so adding or removing
        // keys on the result leaves zzb unchanged.
        Bundle bundle = new Bundle(zzb);
        int i2 = stateA + 73;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return bundle;
    }

    // Decodes count characters of encodedChars, starting at offset, into result[0].
    private static void decodeChars(char c, int count, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            // First phase fills one transformed value per output position; the second phase
            // narrows these into characters.
            long[] jArr = new long[count];
            // shuffleEnabled serves as the loop position. The loops never increment it themselves;
            // they depend on the reflective call that receives indexHolder to advance it.
            indexHolder.shuffleEnabled = 0;
            int i3 = opIndexB + 91;
            opIndexA = i3 % 128;
            int i4 = i3 % 2;
            while (true) {
                Throwable th;
                decode: {
                    // Once every position has a value, phase two restarts the position at 0 and
                    // converts each value.
                    if (indexHolder.shuffleEnabled >= count) {
                        char[] cArr = new char[count];
                        indexHolder.shuffleEnabled = 0;
                        while (true) {
                            if (indexHolder.shuffleEnabled >= count) {
                                // The result is returned through result[0], which callers cast to
                                // String.
                                result[0] = new String(cArr);
                                return;
                            }
                            // The cast to char keeps only the low 16 bits of the transformed
                            // value.
                            cArr[indexHolder.shuffleEnabled] = (char) (int) jArr[indexHolder.shuffleEnabled];
                            try {
                                Object[] objArr = {indexHolder, indexHolder};
                                // Each helper is looked up in MethodCache by its id and resolved
                                // only when the cache has no entry.
                                Object method = MethodCache.get(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 58575), 1266 - AndroidCharacter.getMirror('0'),
                                            12 - View.resolveSizeAndState(0, 0, 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                        }
                    } else {
                        int i5 = opIndexB + 57;
                        opIndexA = i5 % 128;
                        if (i5 % 2 == 0) {
                            int index = indexHolder.shuffleEnabled;
                            // The source character comes from encodedChars at offset plus the
                            // current position.
                            char c2 = encodedChars[offset + index];
                            long longValue;
                            try {
                                Object[] objArr = {(int) c2};
                                Object method = MethodCache.get(1132670640);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolve((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 1218,
                                            11 - TextUtils.lastIndexOf("", '0', 0, 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // First transform: the helper maps the character code to a long.
                                longValue = (Long) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                // Reflection wraps the helper's exception; unwrapping the cause
                                // lets the helper's own exception propagate.
                                Throwable cause = th2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th2;
                            }
                            long j = index;
                            long j2 = encodedSeed;
                            long longValue2;
                            try {
                                Object[] objArr = new Object[4];
                                objArr[3] = (int) c;
                                objArr[2] = j2;
                                objArr[1] = j;
                                // Second transform combines the first result with the position,
                                // encodedSeed and c, in that argument order.
                                objArr[0] = longValue;
                                Object method = MethodCache.get(617652916);
                                if (method == null) {
                                    char c3 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int i6 = 2908 - Color.alpha(0);
                                    int i7 = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = MethodCache.resolve(c3, i6, i7, 916022822,
                                            false, decodeString(b1, b2, (byte) b2),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                longValue2 = (Long) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                Throwable cause = th2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th2;
                            }
                            // Each position is written once per pass, and phase two reads the
                            // values in the same order.
                            jArr[index] = longValue2;
                            try {
                                Object[] objArr = {indexHolder, indexHolder};
                                Object method = MethodCache.get(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (58575
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.getCapsMode("", 0, 0) + 1218, View.MeasureSpec.getMode(0) + 12,
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objArr);
                                // Restarts the outer loop so the position advanced by the helper
                                // is checked against count again.
                                continue;
                            } catch (Throwable th2) {
                                Throwable cause = th2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th2;
                            }
                        }
                        int index = indexHolder.shuffleEnabled;
                        char c2 = encodedChars[offset / index];
                        long longValue;
                        try {
                            Object[] objArr = {(int) c2};
                            Object method = MethodCache.get(1132670640);
                            if (method == null) {
                                char c3 = (char) (58575 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int i6 = 1217 - MotionEvent.axisFromString("");
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve(c3, i6,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        long j = index;
                        long j2 = encodedSeed;
                        long longValue2;
                        try {
                            Object[] objArr = new Object[4];
                            objArr[3] = (int) c;
                            objArr[2] = j2;
                            objArr[1] = j;
                            objArr[0] = longValue;
                            Object method = MethodCache.get(617652916);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c3 = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2908;
                                int i7 = View.resolveSize(0, 0) + 11;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = MethodCache.resolve(c3, i6, i7, 916022822, false,
                                        decodeString(b1, b2, (byte) b2),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            longValue2 = (Long) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        jArr[index] = longValue2;
                        try {
                            Object[] objArr = {indexHolder, indexHolder};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                char c3 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58575);
                                int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 1219;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolve(c3, i6,
                                        13
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr);
                            continue;
                        } catch (Throwable th2) {
                            th = th2;
                        }
                    }
                }
                // Both phases end up here when a helper fails, and the same unwrapping applies.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether it is checked or unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the source data and seed read by decodeChars; the static initializer calls it first.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        encodedSeed = -1656712521628791688L;
    }

    /**
     * Stores the given bundle without copying it; the second argument is ignored.
     */
    zzr(Bundle bundle, zzq ignored) {
        this.zzb = bundle;
    }

    private static String decodeString(short s, int i, short s1) {
        // With the all-zero arguments passed in this class, i1 starts at 3, the output array has
        // length 1, and the loop returns right after its first write.
        int i1 = 3 - s * 4;
        byte[] bArr = encodedTable;
        int i2 = s1 * 2;
        int i3 = i * 4 + 107;
        // The output length is 1 - 2*s1, and the loop stops when the write index reaches -2*s1, so
        // both bounds come from the same argument.
        byte[] bArr2 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5 = -1;
        if (bArr == null) {
            i3 = i1 + -i3;
            i5 = -1;
        }
        while (true) {
            i5++;
            // Each output byte is the current running value; later values come from subtracting
            // successive bytes of encodedTable.
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                // This String constructor uses 0 as the high byte, so each char equals the byte's
                // unsigned value.
                return new String(bArr2, 0);
            }
            i1++;
            i3 += -bArr[i1];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats the call site as ending the method.
        throw (T) thrown;
    }
}
