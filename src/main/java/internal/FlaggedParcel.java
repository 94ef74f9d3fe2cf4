/*
 * Holds a boolean flag and an optional ParcelValue payload in final fields, compares both in
 * equals, and writes them into a safe parcel with the flag as field 1. Its toString assembles
 * bracketed text from pieces returned by decode, which hands its string back through a one-element
 * array that the caller then interns. The static block sets xorKey before CREATOR is assigned, so
 * decode's mask is ready before any later static use. equals, hashCode, toString and writeToParcel
 * also rewrite the shared static counters markA and markB.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

public final class FlaggedParcel extends AbstractSafeParcelable {
    /**
     * markA and markB are shared by all instances and kept in 0..127 by the modulo; their parity
     * picks the branch taken in several methods.
     */
    private static int markA = 1;
    private static int markB = 0;
    public static final Parcelable.Creator<FlaggedParcel> CREATOR;
    /**
     * Only decode's second pass updates these two counters.
     */
    private static int scratchCount = 0;
    private static int scratchIndex = 1;
    /**
     * Only the static initializer writes these two.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Assigned by initXorKey; decode XORs it with a fixed constant to get the mask for every
     * transformed char.
     */
    private static long xorKey;
    private final boolean isSet;
    /**
     * May be null: toString then leaves out the payload part, and Objects.equal treats two null
     * payloads as equal.
     */
    private final ParcelValue payload;

    /**
     * Stores the given payload reference as is.
     */
    FlaggedParcel(boolean isSet2, ParcelValue payload2) {
        this.isSet = isSet2;
        this.payload = payload2;
    }

    /**
     * Returns false for null or any non-FlaggedParcel, since instanceof is false for null, and for
     * a differing flag; otherwise the payload comparison decides.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof FlaggedParcel)) {
            markB = (markA + 13) % 128;
            int i = markB % 2;
            return false;
        }
        FlaggedParcel flaggedParcel = (FlaggedParcel) other;
        if (this.isSet != flaggedParcel.isSet) {
            return false;
        }
        markB = (markA + 55) % 128;
        if (markB % 2 != 0) {
            Objects.equal(this.payload, flaggedParcel.payload);
            throw null;
        }
        return Objects.equal(this.payload, flaggedParcel.payload);
    }

    /**
     * Hashes only the flag, so objects that differ only in payload share a hash; this stays
     * consistent with equals, which requires equal flags.
     */
    public final int hashCode() {
        markB = (markA + 21) % 128;
        int i = markB % 2;
        int hash = Objects.hashCode(Boolean.valueOf(this.isSet));
        markB = (markA + 1) % 128;
        if (markB % 2 != 0) {
            int i2 = 40 / 0;
        }
        return hash;
    }

    /**
     * Appends a leading piece, a second piece only when the flag is set, and for a non-null
     * payload a third piece, the payload and a trailing ", ".
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] objArr = new Object[1];
        decode(new char[]{}, View.getDefaultSize(0, 0) + 62827, objArr);
        builder.append(((String) objArr[0]).intern());
        if (this.isSet) {
            Object[] objArr1 = new Object[1];
            decode(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 20693, objArr1);
            builder.append(((String) objArr1[0]).intern());
        }
        if (this.payload != null) {
            markA = (markB + 101) % 128;
            Object[] objArr2 = new Object[1];
            // markA's parity chooses which of two key expressions is passed to decode.
            if (markA % 2 == 0) {
                decode(new char[]{}, ViewConfiguration.getMaximumFlingVelocity() / 101 * 7255, objArr2);
            } else {
                decode(new char[]{}, 25717 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr2);
            }
            builder.append(((String) objArr2[0]).intern());
            builder.append(this.payload);
            builder.append(", ");
        }
        // Cuts the last two characters before the closing bracket; with a payload these are the ",
        // " appended above.
        builder.setLength(builder.length() - 2);
        String result = builder.append(']').toString();
        markA = (markB + 9) % 128;
        if (markA % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Writes one object header, then the flag as field 1 and the payload as a parcelable field;
     * markB's parity selects field 3 or field 2 for the payload.
     */
    public final void writeToParcel(Parcel out, int flags) {
        markB = (markA + 73) % 128;
        int beginObjectHeader;
        if (markB % 2 != 0) {
            boolean z = this.isSet;
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeBoolean(out, 1, z);
            // Passing false writes nothing for a null payload instead of an explicit null field.
            SafeParcelWriter.writeParcelable(out, 3, this.payload, flags, false);
        } else {
            boolean z2 = this.isSet;
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeBoolean(out, 1, z2);
            SafeParcelWriter.writeParcelable(out, 2, this.payload, flags, false);
        }
        // Must follow all field writes: it fills in the header's size from the saved start
        // position, so a reader can find the object's end.
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
        markA = (markB + 23) % 128;
        if (markA % 2 == 0) {
            int i = 35 / 0;
        }
    }

    // Decodes an obfuscated string through reflectively loaded helper methods; the result goes to result[0].
    private static void decode(char[] chars, int key, Object[] result) {
        // Any failure inside, including exceptions thrown by the reflective helpers, is rethrown
        // unchanged through rethrowUnchecked.
        try {
            // The state carries the key and the running index; the helpers receive this object as
            // arguments.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // first pass: transform each char and unmask it with the key
            while (state.index < chars.length) {
                int index = state.index;
                char c = chars[state.index];
                long decoded;
                try {
                    Object[] args = {(int) c, state, state};
                    // The helper is loaded through MethodCache.load only when find returns null
                    // for its id.
                    Object method = MethodCache.find(-1473744609);
                    if (method == null) {
                        method = MethodCache.load((char) (TextUtils.indexOf("", "", 0, 0) + 17871),
                                Gravity.getAbsoluteGravity(0, 0) + 1108,
                                20 - TextUtils.getCapsMode("", 0, 0), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Invoked statically with the char code and the state; the boxed Long it
                    // returns is the transformed value.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps what the helper threw, so the cause is rethrown when
                    // present to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR of xorKey with the constant is the same for every char, so all
                // transformed values are unmasked with one mask.
                values[index] = decoded ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // helper to advance it.
                    Object[] args = {state, state};
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        float length1 = PointF.length(0.0F, 0.0F);
                        method = MethodCache.load((char) (3569
                                        - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                                1230 - TextUtils.indexOf("", "", 0, 0),
                                24 - (ViewConfiguration.getScrollBarSize() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // second pass: narrow the decoded values to chars
            char[] decodedChars = new char[length];
            // Resets the shared index so the second pass starts again at 0, advanced by the same
            // helper as the first pass.
            state.index = 0;
            scratchIndex = (scratchCount + 69) % 128;
            while (state.index < chars.length) {
                scratchCount = (scratchIndex + 117) % 128;
                if (scratchCount % 2 != 0) {
                    decodedChars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.find(1140222391);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3569),
                                    1230 - Color.red(0),
                                    KeyEvent.getDeadChar(0, 0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i = 74 / 0;
                    continue;
                }
                // The casts keep only the low 16 bits of each long, e.g. 0x10041 becomes 0x0041,
                // which is 'A'.
                decodedChars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.load((char) (3570
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                24 - View.MeasureSpec.getSize(0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result[0] is only written after both passes finish; on failure it stays untouched
            // and the throwable propagates.
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw is there because its declared
            // return type is RuntimeException.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the key read by decode; the static block calls it first.
     */
    static void initXorKey() {
        xorKey = -2645396298265846612L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is, checked
        // or not, with no wrapping.
        throw (T) thrown;
    }

    static {
        initXorKey();
        CREATOR = new FlaggedParcelCreator();
        // seedB is still 0 here, so seedA becomes 53.
        seedA = (seedB + 53) % 128;
    }
}
