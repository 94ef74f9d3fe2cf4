/*
 * Holds an immutable orientation made of tilt and bearing in degrees. The constructor rejects
 * tilts outside [-90, 90] and wraps bearings into [0, 360). Equality and hashing work on the float
 * bit patterns, and writeToParcel writes both values as SafeParcel fields. The nested Builder
 * collects values and passes them through the same constructor in build(). Error messages and
 * toString labels are built at run time by two private decoders. These call helper methods that
 * MethodCache finds by numeric id, invoke them by reflection, and pass them a shared cipher-state
 * object. The static initializer must set the cipher keys before any decoding takes place.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import codec.CipherState;
import codec.KeyedCipherState;
import codec.MethodCache;

public class StreetViewPanoramaOrientation extends AbstractSafeParcelable {
    /**
     * Four key chars mixed into each decodeString round; they stay zero until initCipherKeys runs
     * in the static initializer.
     */
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static char cipherKeyE;
    /**
     * Byte deltas that decodeName adds up, one per output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedMaxLength;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Parcelable factory required by the Parcelable contract; it is assigned in the static block
     * after the keys are set.
     */
    public static final Parcelable.Creator<StreetViewPanoramaOrientation> CREATOR;
    /**
     * After construction this always lies within [-90, 90] and is never negative zero.
     */
    public final float tilt;
    /**
     * After construction this is non-negative: below 360 for finite input, and NaN for NaN or
     * infinite input.
     */
    public final float bearing;

    static {
        encodedMaxLength = 48;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // The keys must be in place here, before anything can call decodeString.
        initCipherKeys();
        CREATOR = new zzaa();
        int i = stateD + 37;
        stateC = i % 128;
        int i1 = i % 2;
    }

    /**
     * Checks the tilt and normalizes both values, so every instance holds values in the ranges
     * described on the fields.
     */
    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        boolean inRange;
        // The negated comparison makes NaN fail the check: NaN < -90 is false, but NaN <= 90 is
        // also false, so inRange ends up false.
        if (!(tilt < -90.0F) && tilt <= 90.0F) {
            int i = stateB + 117;
            stateA = i % 128;
            if (i % 2 == 0) {
                int i1 = 2 % 2;
            }
            inRange = true;
        } else {
            inRange = false;
        }
        char[] cs = {};
        int i = 46 - android.os.Process.getGidForName("");
        Object[] os = new Object[1];
        // decodeString returns its result through os[0] rather than as a return value.
        decodeString(cs, i, os);
        String message = ((String) os[0]).intern();
        // The failure message is a decoded prefix followed by the rejected tilt; checkArgument
        // throws IllegalArgumentException when inRange is false.
        Preconditions.checkArgument(inRange, new StringBuilder(message).append(tilt).toString());
        // Adding positive zero turns -0.0 into 0.0, so equals, which compares bit patterns, treats
        // the two zeros as the same tilt.
        this.tilt = tilt + 0.0F;
        // Bring non-positive bearings into the positive range before wrapping.
        if (bearing <= 0.0) {
            int i1 = stateB + 121;
            int i2 = stateA = i1 % 128;
            int i3 = i1 % 2;
            // The remainder keeps the sign of the input. For -90 it gives -90, and adding 360
            // yields 270. For -360 it gives -0.0, which yields 360, and the final wrap turns that
            // into 0.
            bearing = bearing % 360.0F + 360.0F;
            int i4 = i2 + 41;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 5 % 4;
            } else {
                int i5 = 2 % 2;
            }
        }
        // Final wrap into range: 450 becomes 90 and 360 becomes 0. NaN and infinite inputs become
        // NaN, because their remainder is NaN.
        this.bearing = bearing % 360.0F;
    }

    /**
     * Returns a Builder preloaded with the given orientation's values; the Builder constructor
     * rejects null.
     */
    public static Builder builder(StreetViewPanoramaOrientation orientation) {
        int i = 2 % 2;
        Builder builder = new Builder(orientation);
        int i1 = stateB + 123;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        int i = 2 % 2;
        // A reference to the same object returns early, before any field comparison.
        if (this == object) {
            int i1 = stateA + 119;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (object instanceof StreetViewPanoramaOrientation) {
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) object;
            // floatToIntBits is used instead of ==, so two NaN values match and the result agrees
            // with hashCode.
            if (Float.floatToIntBits(tilt) == Float.floatToIntBits(orientation.tilt)) {
                int i1 = stateA + 33;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                    Float.floatToIntBits(bearing);
                    Float.floatToIntBits(orientation.bearing);
                    throw null;
                }
                if (Float.floatToIntBits(bearing) == Float.floatToIntBits(orientation.bearing)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = stateB + 37;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        float tilt = this.tilt;
        int hashCode;
        if (i2 != 0) {
            float bearing = this.bearing;
            Object[] os = new Object[3];
            os[1] = tilt;
            os[0] = bearing;
            hashCode = Objects.hashCode(os);
        } else {
            Object[] os = new Object[2];
            float bearing = this.bearing;
            os[0] = tilt;
            os[1] = bearing;
            // Objects.hashCode hashes the array in order, tilt then bearing. Float.hashCode uses
            // the same floatToIntBits value that equals compares, so equal orientations hash
            // alike.
            hashCode = Objects.hashCode(os);
        }
        return hashCode;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i1 = stateA + 41;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // The field labels come from decodeString rather than from literals.
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        char[] cs = {};
        int i3 = 3 - android.os.Process.getGidForName("");
        Object[] os = new Object[1];
        decodeString(cs, i3, os);
        // The second argument of each decodeString call sets how many decoded chars form the
        // label.
        Objects.ToStringHelper helper1 = helper.add(((String) os[0]).intern(), tilt);
        char[] cs1 = {};
        int i4 = ExpandableListView.getPackedPositionType(0L) + 7;
        Object[] os1 = new Object[1];
        decodeString(cs1, i4, os1);
        // The add calls chain on one helper, so the output lists tilt first and then bearing.
        String s = helper1.add(((String) os1[0]).intern(), bearing).toString();
        int i5 = stateA + 103;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return s;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = 2 % 2;
        int i2 = stateA + 53;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        float tilt = this.tilt;
        // beginObjectHeader returns the header position, which finishObjectHeader needs in order
        // to write the block length once both fields have been written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 mark tilt and bearing inside the parcel; a reader that matches fields
        // by id depends on these ids staying fixed.
        SafeParcelWriter.writeFloat(parcel, 2, tilt);
        SafeParcelWriter.writeFloat(parcel, 3, bearing);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int i4 = stateB + 79;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers.
    private static void decodeString(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            // The output buffer has the input's length, but only its first i chars become the
            // result.
            char[] cs1 = new char[cs.length];
            state.index = 0;
            char[] cs2 = new char[2];
            // The input must have an even length, because each pass also reads cs[state.index +
            // 1].
            while (state.index < cs.length) {
                int i2 = decodeCounterB + 59;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                cs2[0] = cs[state.index];
                cs2[1] = cs[state.index + 1];
                // Round value: it starts at 58224 and drops by 40503 after each round, wrapping as
                // an int.
                int i4 = 58224;
                int i5 = 0;
                while (true) {
                    Throwable e;
                    decode: {
                        if (i5 < 16) {
                            int i6 = decodeCounterA + 29;
                            decodeCounterB = i6 % 128;
                            int i7 = i6 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // Mixes the first half with the round value, its own left shift and
                            // key B. This value, the shifted first half, key D and the second half
                            // go to the helper, whose char result replaces the second half.
                            int i8 = c1 + i4 ^ (c1 << 4) + (char) (int) (cipherKeyB ^ 0xf7d1d4bd49eb7faL);
                            int i9 = c1 >>> 5;
                            char c2 = cipherKeyD;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c2;
                                os1[2] = i9;
                                os1[1] = i8;
                                os1[0] = (int) c;
                                // The helper is looked up by id first and resolved only when find
                                // returns null.
                                Object o1 = MethodCache.find(516892051);
                                if (o1 == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c3 = (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 29672);
                                    int i10 = 2086 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i11 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(c3, i10, i11, 210166017,
                                            false, decodeName(b, b1, (byte) b1),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                // invoke is called with a null receiver, so the resolved method
                                // has to be static.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs2[1] = charValue;
                            char c3 = cs2[0];
                            // The same step runs in the other direction: the new second half, key
                            // C and key E produce the new first half.
                            int i10 = charValue + i4 ^ (charValue << 4) + (char) (int) (cipherKeyC ^ 0xf7d1d4bd49eb7faL);
                            int i11 = charValue >>> 5;
                            char c4 = cipherKeyE;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c4;
                                os1[2] = i11;
                                os1[1] = i10;
                                os1[0] = (int) c3;
                                Object o1 = MethodCache.find(516892051);
                                if (o1 == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char c5 = (char) (29672
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    int i12 = 2086 - KeyEvent.normalizeMetaState(0);
                                    int i13 = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(c5, i12, i13, 210166017,
                                            false, decodeName(b, b1, (byte) b1),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs2[0] = charValue1;
                            i4 -= 40503;
                            i5++;
                            continue;
                        }
                        // After all 16 rounds, the pair is stored at the same positions it was
                        // read from.
                        cs1[state.index] = cs2[0];
                        cs1[state.index + 1] = cs2[1];
                        try {
                            // The helper receives the state object twice. The outer loop relies on
                            // it to move state.index, because nothing else here changes that
                            // field.
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.find(-848670703);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) Color.argb(0, 0, 0, 0),
                                        1202 - View.getDefaultSize(0, 0), 16 - TextUtils.getTrimmedLength(""),
                                        -551316349, false, "", new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            // The round loop is left here only after a successful state update; a
                            // failure falls through to the unwrapping below.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reflection wraps a helper's exception in InvocationTargetException; throwing
                    // the cause surfaces the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is cut to i chars, so i must not exceed the input length.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four key chars that decodeString reads; this must run before the first decode.
     */
    static void initCipherKeys() {
        cipherKeyC = '\u5d3e';
        cipherKeyE = '\u01f8';
        cipherKeyB = '\u4fb7';
        cipherKeyD = '\uc280';
    }

    /**
     * Starts from a Builder whose fields are both 0, which builds a valid orientation.
     */
    public static Builder builder() {
        int i = 2 % 2;
        Builder builder = new Builder();
        int i1 = stateB + 95;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Builds a string whose bytes are running sums. The first byte is s * 3 + 111, and each later
     * byte adds the next entry of encodedBytes, starting at index 4 - 4 * b. The output length is
     * 1 - 4 * b1.
     */
    private static String decodeName(byte b, short s, byte b1) {
        int i = 3 - b * 4;
        int i1 = b1 * 4;
        byte[] bs = encodedBytes;
        int i2 = s * 3 + 111;
        byte[] bs1 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4 = -1;
        if (bs == null) {
            i2 += i3;
        }
        while (true) {
            i4++;
            bs1[i4] = (byte) i2;
            i++;
            if (i4 == i3) {
                // new String(byte[], int) uses the int as the high byte of every char, so 0 maps
                // each byte to a char from 0 to 255.
                return new String(bs1, 0);
            }
            i2 += bs[i];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases, so any throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Mutable holder for tilt and bearing. The setters store values without checks; all validation
     * and wrapping happen when build() calls the outer constructor.
     */
    public static final class Builder {
        private static int builderCounterA;
        private static int builderCounterB = 1;
        private static int builderStateA = 1;
        private static int builderStateB;
        /**
         * XORed with a fixed constant to form the mask that decodeKeyedString applies to each
         * helper result.
         */
        private static long builderKey = -1089006349326550010L;
        public float bearing;
        public float tilt;

        /**
         * Copies both fields. checkNotNull throws NullPointerException with a decoded message when
         * orientation is null.
         */
        public Builder(StreetViewPanoramaOrientation orientation) {
            char[] cs = {};
            int i = 46170 - TextUtils.lastIndexOf("", '0', 0);
            Object[] os = new Object[1];
            decodeKeyedString(cs, i, os);
            Preconditions.checkNotNull(orientation, ((String) os[0]).intern());
            bearing = orientation.bearing;
            tilt = orientation.tilt;
        }

        public StreetViewPanoramaOrientation build() {
            int i = 2 % 2;
            // An out-of-range tilt set through tilt() fails only here, with the constructor's
            // IllegalArgumentException.
            StreetViewPanoramaOrientation orientation = new StreetViewPanoramaOrientation(tilt, bearing);
            int i1 = builderStateB + 63;
            builderStateA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return orientation;
        }

        // Decodes each char with a keyed transform, then advances the state through reflective helpers.
        private static void decodeKeyedString(char[] cs, int seed, Object[] os) {
            try {
                int i = 2 % 2;
                KeyedCipherState state = new KeyedCipherState();
                state.seed = seed;
                int length = cs.length;
                // The first pass stores one masked long per input char, and the second pass
                // narrows each long to a char.
                long[] ls = new long[length];
                state.index = 0;
                Throwable e1;
                while (true) {
                    if (state.index < cs.length) {
                        int index = state.index;
                        char ch = cs[state.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) ch;
                            Object o1 = MethodCache.find(-1473744609);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (17871
                                        - (KeyEvent.getMaxKeyCode() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1108,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 20, -1168001651, false, "",
                                        new java.lang.Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper receives the char and the state object twice, and returns
                            // a long.
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        // XOR with the combined key removes the mask; only the low 16 bits survive
                        // the later cast to char.
                        ls[index] = longValue ^ (builderKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {state, state};
                            // A second helper is given the state, and the loop relies on it to
                            // change state.index.
                            Object o1 = MethodCache.find(1140222391);
                            if (o1 == null) {
                                char c2 = (char) (3569 - View.combineMeasuredStates(0, 0));
                                int i1 = Color.blue(0) + 1230;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = MethodCache.resolve(c2, i1,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                        1371516197, false, "", new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        int i1 = builderCounterA + 103;
                        builderCounterB = i1 % 128;
                        int i2 = i1 % 2;
                        continue;
                    }
                    char[] cs1 = new char[length];
                    // The index resets so the second pass walks the same positions from the start.
                    state.index = 0;
                    int i1 = builderCounterB + 45;
                    builderCounterA = i1 % 128;
                    while (true) {
                        int i2 = i1 % 2;
                        if (state.index >= cs.length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        // Narrowing keeps the low 16 bits of each long; for example, 0x10041
                        // becomes 'A'.
                        cs1[state.index] = (char) (int) ls[state.index];
                        try {
                            Object[] os1 = {state, state};
                            // This is the same state helper as in the first pass, found under the
                            // same id.
                            Object o1 = MethodCache.find(1140222391);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (-16773647
                                        - Color.rgb(0, 0, 0)), 1229 - TextUtils.indexOf("", '0'),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 24, 1371516197, false, "",
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        i1 = builderCounterA + 111;
                        builderCounterB = i1 % 128;
                    }
                    break;
                }
                // Reached only after a failed reflective call; the exception is unwrapped the same
                // way decodeString does it.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Stores the value as given; range checking waits until build().
         */
        public Builder tilt(float tilt) {
            int i = 2 % 2;
            int i1 = builderStateB + 87;
            int i2 = builderStateA = i1 % 128;
            int i3 = i1 % 2;
            this.tilt = tilt;
            int i4 = i2 + 125;
            builderStateB = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 88 / 0;
            }
            return this;
        }

        /**
         * Stores the raw bearing; build() wraps it, so 720 comes out as 0.
         */
        public Builder bearing(float bearing) {
            int i = 2 % 2;
            int state = Builder.builderStateB;
            int i1 = state + 105;
            builderStateA = i1 % 128;
            int i2 = i1 % 2;
            this.bearing = bearing;
            int i3 = state + 31;
            builderStateA = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * Leaves both fields at 0, which build() accepts.
         */
        public Builder() {
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Performs the same unchecked rethrow as the outer class, for use by this class's own
            // decoder.
            throw (T) thrown;
        }
    }
}
