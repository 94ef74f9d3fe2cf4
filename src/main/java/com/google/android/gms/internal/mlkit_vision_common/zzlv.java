/*
 * Holds one shared instance of this subclass, built in the static initializer with a name string
 * that decodeChars assembles from a char array, a numeric offset, a length and a rotation.
 * decodeChars shifts each char, passes it through a method fetched by numeric id from
 * onItemLoaded, then rotates and reorders the buffer. The overriding methods only advance the
 * indexA/indexB counters. Because hashSeed feeds every char transform, initHashSeed must run
 * before any decoding, which the static block's order ensures.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

/**
 * Both the constructor and zza() hand out or build instances, but the constructor is private, so
 * the static field zza holds the only instance.
 */
final class zzlv extends zzlx {
    /**
     * Second argument to the per-char reflected method; it stays 0 until initHashSeed sets it.
     */
    private static int hashSeed;
    private static final byte[] encodedChars = {};
    private static final int rotationKey;
    /**
     * flagA and flagB are rolling values mod 128; flagA's parity picks the reordering branch in
     * decodeChars.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * indexA and indexB are likewise rolling mod 128; indexC and indexD start as copies of flagA
     * and flagB.
     */
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    private static final zzlv zza;

    private zzlv(String key) {
        super(decodeName(), null);
    }

    /**
     * With a zero PointF length the offset is 279, and a positive zoom timeout gives count 9. If
     * the dead-char call returns 0, the rotation is 6, the same inputs the static block uses.
     */
    private static String decodeName() {
        char[] chars = {};
        float length = PointF.length(0f, 0f);
        int offset = (length > 0f ? 1 : length == 0f ? 0 : -1) + 279;
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        int count = 10 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        int rotation = KeyEvent.getDeadChar(0, 0) + 6;

        Object[] out;
        decodeChars(true, chars, offset, count, rotation, out = new Object[1]);
        // Interning lets equal decoded names share one String instance.
        return ((String) out[0]).intern();
    }

    // Shifts and transforms each char, optionally rotates and reorders the result into out[0].
    private static void decodeChars(boolean reverse, char[] chars, int offset, int count,
                                    int rotation, Object[] out) {
        try {
            setRepeatMode mode = new setRepeatMode();
            char[] temp = new char[count];
            mode.startTime = 0;

            while (mode.startTime < count) {
                // mode.startTime is the loop index, and mode.repeatCount holds the raw char.
                // Nothing here increments startTime, so the loop advances only through the
                // reflected call that receives mode.
                mode.repeatCount = chars[mode.startTime];
                temp[mode.startTime] = (char) (offset + mode.repeatCount);

                int idx = mode.startTime;
                int seedVal = hashSeed;
                try {
                    // The method object is looked up by id first and built through the fallback
                    // only when the lookup returns null. For a scroll-bar size under 256 the shift
                    // yields 0, giving the char 3569.
                    Object m = onItemLoaded.bitmapToByteArray(1491260413);
                    if (m == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        m = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1231 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                24 + Color.argb(0, 0, 0, 0),
                                1252726639,
                                false,
                                "",
                                new Class[]{int.class, int.class});
                    }
                    // Replaces the offset char with the Character returned by the reflected static
                    // method, called with the char as an int and hashSeed.
                    temp[idx] = (Character) ((Method) m).invoke(null, (int) temp[idx], seedVal);

                    // All three fallbacks for id 716388514 pass the same arguments (55686, 2350,
                    // 45) when CPU time and the zoom timeout are positive, because each platform
                    // call there contributes 0.
                    Object m2 = onItemLoaded.bitmapToByteArray(716388514);
                    if (m2 == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        m2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (55687 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                2350 + Color.blue(0),
                                44 + (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                955972656,
                                false,
                                decodeString((byte) 0, (short) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) m2).invoke(null, mode, mode);

                    int curr = flagA;
                    // Advances flagB once per decoded char; flagA is unchanged inside this loop.
                    flagB = (curr + 125) % 128;
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

            // Rotates the buffer left by rotation. For example, with count 4 and rotation 1,
            // [a,b,c,d] becomes [b,c,d,a]. A rotation above count would make the copy length
            // negative and throw.
            if (rotation > 0) {
                flagA = (flagB + 103) % 128;
                mode.repeatMode = rotation;
                char[] copy = new char[count];
                System.arraycopy(temp, 0, copy, 0, count);
                System.arraycopy(copy, 0, temp, count - mode.repeatMode, mode.repeatMode);
                System.arraycopy(copy, mode.repeatMode, temp, 0, count - mode.repeatMode);
            }

            if (reverse) {
                char[] rev = new char[count];
                mode.startTime = 0;
                while (mode.startTime < count) {
                    // flagA does not change in this loop, so next has the same parity on every
                    // pass and one branch is used for the whole string.
                    int next = flagA + 69;
                    flagB = next % 128;
                    if (next % 2 == 0) {
                        // Even branch: for count 4, indices 0..3 read temp[2], temp[2], temp[3],
                        // temp[3].
                        rev[mode.startTime] = temp[(count + mode.startTime) >>> 1];
                        try {
                            Object m2 = onItemLoaded.bitmapToByteArray(716388514);
                            if (m2 == null) {
                                m2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (55686 - TextUtils.getTrimmedLength("")),
                                        2350 - ExpandableListView.getPackedPositionType(0L),
                                        45 + ExpandableListView.getPackedPositionType(0L),
                                        955972656,
                                        false,
                                        decodeString((byte) 0, (short) 0, (byte) 0),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) m2).invoke(null, mode, mode);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                    } else {
                        // Odd branch: plain reversal, so position i takes temp[count-1-i].
                        rev[mode.startTime] = temp[count - mode.startTime - 1];
                        try {
                            Object m2 = onItemLoaded.bitmapToByteArray(716388514);
                            if (m2 == null) {
                                m2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (55686 + Drawable.resolveOpacity(0, 0)),
                                        2351 + TextUtils.lastIndexOf("", '0', 0),
                                        45 + Gravity.getAbsoluteGravity(0, 0),
                                        955972656,
                                        false,
                                        decodeString((byte) 0, (short) 0, (byte) 0),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) m2).invoke(null, mode, mode);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                    }
                }
                temp = rev;
            }

            // Returned through out because the method itself is void.
            out[0] = new String(temp);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initHashSeed() {
        // Must run before decodeChars, which reads hashSeed for every char.
        hashSeed = 2032332315;
    }

    @Override
    public final void zzd(long startTime) {
        // indexA is only ever set to an even value, and every update adds an odd constant, so next
        // is odd, indexB stays odd, and the throw branches here and in zzc, zzb and zza are not
        // taken.
        int next = indexA + 9;
        indexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzc(long endTime) {
        int next = indexA + 53;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final zzlx zzb() {
        int curr = indexA;
        indexB = (curr + 7) % 128;
        int next = curr + 87;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    @Override
    public final void close() {
        // With indexB odd, adding 83 keeps indexA even; for example, indexB 1 gives 84.
        indexA = (indexB + 83) % 128;
    }

    static zzlv zza() {
        int curr = indexA;
        int next = curr + 97;
        indexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Returns the shared instance created by the static initializer.
        zzlv instance = zza;
        indexB = (curr + 67) % 128;
        return instance;
    }

    // Builds a byte string by accumulating deltas from the encoded table.
    private static String decodeString(int len, short magic, short shift) {
        // With all-zero arguments, length is 1 and the single byte is 106, written before the
        // table is read.
        int length = magic * 2 + 1;
        int arrLen = 3 - len * 3;
        int total = shift * 4 + 106;
        byte[] table = encodedChars;
        byte[] out = new byte[length];
        int i = 0;
        if (table == null) {
            total = arrLen + length;
        }
        // Each step after the first adds the next table delta to the running total, reading from
        // index arrLen.
        while (true) {
            arrLen++;
            out[i] = (byte) total;
            if (++i == length) {
                break;
            }
            total += table[arrLen];
        }
        // The hibyte constructor places 0 in each char's high byte, so each byte maps to one char.
        return new String(out, 0);
    }

    /**
     * Casting to the generic T lets checked throwables escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Counters are reset before initHashSeed and decoding, which update the flag values.
        rotationKey = 19;
        indexA = 0;
        indexB = 1;
        indexC = flagA;
        indexD = flagB;
        initHashSeed();
        char[] chars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // With positive friction the offset is 279, the count is 9 - 0 and the rotation is -1 + 7
        // = 6.
        int offset = 280 - (scrollFriction > 0f ? 1 : scrollFriction == 0f ? 0 : -1);
        int count = 9 - View.getDefaultSize(0, 0);
        int rotation = TextUtils.indexOf("", '0', 0, 0) + 7;
        Object[] out = new Object[1];
        decodeChars(true, chars, offset, count, rotation, out);
        // Builds the single shared instance from the decoded name.
        zza = new zzlv(((String) out[0]).intern());
        int next = indexD + 63;
        indexC = next % 128;
        int tmp = next % 2;
    }
}
