/*
 * Holds a two-way mapping between string labels and integer codes, serves it as a String/Integer
 * field converter, and writes itself to and reads itself from a Parcel. add puts each pair into a
 * HashMap keyed by string and a SparseArray keyed by int, so both directions are filled together.
 * The package-private constructor replays a list of pair objects through add when unparcelling,
 * and writeToParcel flattens the HashMap back into such a list. When a direct lookup misses, zac
 * and zad fall back to keys built by decodeChars. Several static int fields act as counters that
 * most methods advance modulo 128.
 */
package com.google.android.gms.common.server.converter;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.server.response.FastJsonResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Converts strings to Integer through zac and integers to String through zad, and parcels itself
 * through the AbstractSafeParcelable base.
 */
public final class StringToIntConverter extends AbstractSafeParcelable implements FastJsonResponse.FieldConverter<String, Integer> {
    /**
     * Second argument passed to the per-character transform in decodeChars; it is set once by
     * initDecodeKey from the static initializer.
     */
    private static int decodeKey;
    private static final byte[] decodeBytes = {};
    private static final int decodeLength = 186;
    /**
     * guardA and guardB are counters kept modulo 128 inside decodeChars; the parity of guardB plus
     * 5 chooses which branch of the reversal loop runs.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * stateA to stateD are counters kept modulo 128 and advanced on entry and exit of most
     * methods; for example, with stateB at 1, zac computes 84, which is even, so its second branch
     * runs and stateA becomes 84.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    public static final Parcelable.Creator<StringToIntConverter> CREATOR;
    /**
     * Version written as field 1 of the parcel; the public constructor sets 1, and the
     * unparcelling constructor keeps the value that was read.
     */
    final int zaa;
    /**
     * Forward map from string to value; adding an existing string replaces its value.
     */
    private final HashMap zab;
    /**
     * Reverse index from value to string. Adding a string again with a new value leaves the old
     * value still mapped to that string here.
     */
    private final SparseArray zac;

    /**
     * Starts empty with version 1; callers fill it through add.
     */
    public StringToIntConverter() {
        this.zaa = 1;
        this.zab = new HashMap();
        this.zac = new SparseArray();
    }

    /**
     * Records the pair in both directions and returns this so calls can be chained.
     */
    public StringToIntConverter add(String key, int value) {
        int i = stateA + 21;
        stateB = i % 128;

        zab.put(key, value);
        zac.put(value, key);

        int i2 = stateB + 39;
        stateA = i2 % 128;
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.zaa;
        // The position returned here must be passed to finishObjectHeader so the object's length
        // can be filled in after all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Each forward entry becomes a zac pair of string and int, written as typed field 2; the
        // order follows HashMap iteration, not the order of add calls.
        ArrayList arrayList = new ArrayList();
        Iterator it = zab.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            arrayList.add(new zac(str, ((Integer) zab.get(str)).intValue()));
        }
        SafeParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);

        int i = stateB + 117;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object zac(Object key) {
        int i = stateB + 83;
        stateA = i % 128;

        Integer num;
        if (i % 2 != 0) {
            num = (Integer) zab.get((String) key);
            // Deliberate trap: this branch always throws ArithmeticException
            int trap = 62 / 0;
            if (num != null) {
                return num;
            }
        } else {
            // Direct lookup of the string; a hit is returned at once.
            num = (Integer) zab.get((String) key);
            if (num != null) {
                return num;
            }
        }
        // On a miss the method looks up a second key built by decodeChars and returns what that
        // key maps to, or null if it is absent. Thread priorities range from -20 to 19, so adding
        // 20 and shifting right by 6 gives 0 and count is 11.
        HashMap hashMap = zab;
        int offset = TextUtils.indexOf("", '0') + 114;
        int count = 11 - (Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int sign = -(packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1));
        char[] chars = new char[]{};
        Object[] decoded = new Object[1];
        decodeChars(true, chars, offset, count, sign, decoded);
        // intern yields the canonical instance, and HashMap compares keys with equals, so the
        // lookup result is the same either way.
        num = (Integer) hashMap.get(((String) decoded[0]).intern());

        int i2 = stateA + 55;
        stateB = i2 % 128;
        return num;
    }

    @Override
    public final Object zad(Object value) {
        int i = stateB + 99;
        stateA = i % 128;

        // Reverse lookup by int; a null argument fails with NullPointerException when it is
        // unboxed.
        String str = (String) zac.get(((Integer) value).intValue());
        if (str == null) {
            // On a miss the result does not come from the maps: if a first decoded key is present
            // in the forward map, a second decoded string is returned; otherwise the result stays
            // null.
            HashMap hashMap = zab;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)) + 114;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below zero, so the comparison with -1 yields 1 and
            // count becomes 11.
            int count = (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 10;
            long elapsedCpuTime = Process.getElapsedCpuTime();
            int sign = elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1);
            char[] chars = new char[]{};
            Object[] decoded = new Object[1];
            decodeChars(true, chars, offset, count, sign, decoded);
            if (hashMap.containsKey(((String) decoded[0]).intern())) {
                int i2 = stateB + 41;
                stateA = i2 % 128;

                long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                // Offset, count and shift for the second decoded string are computed the same way
                // from platform calls; resolveOpacity with two equal arguments returns that
                // argument, so the shift here is 1.
                int offset2 = 112 - (packedPositionForChild2 < 0 ? -1 : (packedPositionForChild2 == 0 ? 0 : 1));
                int count2 = 11 - View.MeasureSpec.getMode(0);
                char[] chars2 = new char[]{};
                Object[] decoded2 = new Object[1];
                decodeChars(true, chars2, offset2, count2, Drawable.resolveOpacity(0, 0) + 1, decoded2);
                str = ((String) decoded2[0]).intern();

                int i3 = stateB + 35;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
            }
        }
        return str;
    }

    /**
     * Unparcelling constructor: every pair goes through add, so if a string appears twice the
     * later value wins in the forward map.
     */
    StringToIntConverter(int version, ArrayList arrayList) {
        this.zaa = version;
        this.zab = new HashMap();
        this.zac = new SparseArray();
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            int i2 = stateB + 57;
            stateA = i2 % 128;

            // Each element is read as a zac pair whose zab field is the string and whose zac field
            // is the int.
            zac zac = (zac) arrayList.get(i);
            add(zac.zab, zac.zac);

            int i3 = stateA + 117;
            stateB = i3 % 128;
        }
    }

    /**
     * Decodes an obfuscated character sequence and stores the resulting string in out[0].
     * Each character is shifted by offset, passed through a reflectively resolved transform,
     * then optionally rotated by shift and reversed.
     */
    private static void decodeChars(boolean reverse, char[] chars, int offset, int count, int shift, Object[] out) {
        try {
            DecodeState decoder = new DecodeState();
            // The loop reads chars at indexes 0 through count minus 1, so chars must hold at least
            // count elements.
            char[] result = new char[count];
            decoder.startTime = 0;
            // decoder.startTime is the loop index, but nothing in this loop increments it; only
            // the reflective call below, which receives decoder, can move it forward.
            while (decoder.startTime < count) {
                decoder.repeatCount = chars[decoder.startTime];
                result[decoder.startTime] = (char) (offset + decoder.repeatCount);
                int index = decoder.startTime;
                char current = result[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The transform is fetched from MethodCache by id and resolved only when the
                    // cache has no entry; its result comes back boxed as a Character.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                1230 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                23 - TextUtils.indexOf("", '0', 0), 1252726639, false, "",
                                new java.lang.Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps failures in InvocationTargetException; throwing the
                    // cause surfaces the real exception, and other throwables pass through
                    // unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[]{decoder, decoder};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char c = (char) (55686 - TextUtils.indexOf("", ""));
                        int i1 = ImageFormat.getBitsPerPixel(0) + 2351;
                        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(c, i1, i2, 955972656, false, decodeText(zero, zero, zero),
                                new java.lang.Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // A positive shift rotates result left by shift places through a copy: with count 5
            // and shift 2, abcde becomes cdeab. The shift must not exceed count, or arraycopy
            // throws.
            if (shift > 0) {
                decoder.repeatMode = shift;
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - decoder.repeatMode, decoder.repeatMode);
                System.arraycopy(copy, decoder.repeatMode, result, 0, count - decoder.repeatMode);
                int i = guardA + 51;
                guardB = i % 128;
            }
            if (reverse) {
                char[] reversed = new char[count];
                decoder.startTime = 0;
                while (decoder.startTime < count) {
                    int i = guardB + 5;
                    guardA = i % 128;
                    if (i % 2 != 0) {
                        reversed[decoder.startTime] = result[count / decoder.startTime >> 1];
                        try {
                            Object[] args = new Object[]{decoder, decoder};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char c = (char) ((Process.myPid() >> 22) + 55686);
                                int i1 = Drawable.resolveOpacity(0, 0) + 2350;
                                int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(c, i1, i2, 955972656, false, decodeText(zero, zero, zero),
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Mirror step: index i takes result[count - 1 - i], so abc becomes cba; as
                        // in the first loop, the reflective call that follows is what advances
                        // startTime.
                        reversed[decoder.startTime] = result[count - decoder.startTime - 1];
                        try {
                            Object[] args = new Object[]{decoder, decoder};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char c = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                                int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 2350;
                                float length = PointF.length(0.0F, 0.0F);
                                int i2 = (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 45;
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(c, i1, i2, 955972656, false, decodeText(zero, zero, zero),
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                result = reversed;
            }
            // The decoded text is handed back through out[0] rather than a return value.
            out[0] = new String(result);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged and undeclared through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Sets the key read by decodeChars; the static initializer calls this first, so it runs before
     * any decoding.
     */
    static void initDecodeKey() {
        decodeKey = 2032332464;
    }

    @Override
    public final int zab() {
        // Returns 1 or 0 depending on the parity of stateA plus 81; with stateA at 0 the sum is
        // 81, which is odd, so the result is 0.
        int i = stateA + 81;
        stateB = i % 128;
        return i % 2 == 0 ? 1 : 0;
    }

    @Override
    public final int zaa() {
        // Returns 82 when stateA plus 117 is even and 7 when it is odd, then advances stateA from
        // the new stateB. With stateA at 0, i is 117, stateB becomes 117, the result is 7, and
        // stateA becomes 158 mod 128, which is 30.
        int i = stateA + 117;
        int next = i % 128;
        stateB = next;
        int result = i % 2 == 0 ? 82 : 7;
        next += 41;
        stateA = next % 128;
        return result;
    }

    private static String decodeText(short length, short offset, int index) {
        // Builds bytes from decodeBytes by a running difference: each output byte is the previous
        // one minus the next source byte, starting from a value derived from offset. The result
        // length is 1 minus twice index, so with index 0 a single byte is produced and the method
        // returns without reading the source.
        int position = length * 2 + 4;
        int doubled = index * 2;
        int value = offset * 4 + 106;
        byte[] source = decodeBytes;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i;
        if (source == null) {
            value = -value + last;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // The String(byte[], int) constructor uses the second argument as the high byte of
                // each char, so with 0 each byte maps to one char of the same value.
                return new String(result, 0);
            }
            value = -source[position] + value;
            position++;
            i = next;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The return type lets callers write throw rethrow(e), which tells the compiler that the
        // calling path ends there.
        throw (T) e;
    }

    static {
        // initDecodeKey runs before CREATOR is assigned, so decodeKey is set before any instance
        // can be rebuilt from a parcel.
        initDecodeKey();
        // CREATOR is the zad instance that the Parcelable machinery uses to rebuild objects of
        // this class.
        CREATOR = new zad();
        int i = stateD + 53;
        stateC = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
