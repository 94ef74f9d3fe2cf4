/*
 * Holds a Street View panorama location as three final fields (an array of links, a LatLng and a
 * pano id) and writes it to a Parcel as a safe parcel with field ids 2, 3 and 4. equals tests only
 * the pano id and position, ignoring the links. toString labels its two parts with names produced
 * at run time by decode, which turns an encoded char array into text using decodeKey and a
 * per-char function loaded by reflection through MethodRegistry. The static block sets decodeKey
 * through initDecodeKey before CREATOR is built, and the counter fields are shared across methods
 * and kept modulo 128.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodRegistry;

public class StreetViewPanoramaLocation extends AbstractSafeParcelable {
    /**
     * This is zero until initDecodeKey runs. decode XORs it with a constant for
     * DecodeCursor.prepare and also passes it unchanged as the third argument of each per-char
     * call.
     */
    private static long decodeKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static int initCounter;
    private static int initState;
    /**
     * An instance of zzz created in the static block; Parcelable requires this public static field
     * to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StreetViewPanoramaLocation> CREATOR;
    /**
     * The links are written to the parcel but play no part in equals.
     */
    public final StreetViewPanoramaLink[] links;
    public final LatLng position;
    public final String panoId;

    static {
        NAME_BASE = 75;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        initCounter = 0;
        initState = 1;
        // This must run before anything calls decode, which reads decodeKey, so it comes first in
        // class setup, ahead of CREATOR.
        initDecodeKey();
        CREATOR = new zzz();
        int step = initCounter + 119;
        initState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng latLng, String panoId) {
        // Arguments are stored as given, without checks. equals and toString dereference panoId
        // and position, so a null in either field makes those calls throw.
        this.links = links;
        this.position = latLng;
        this.panoId = panoId;
    }

    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        boolean same = true;
        if (this == other) {
            int step = callCounter + 41;
            callState = step % 128;
            return step % 2 == 0 ? false : same;
        }
        if (!(other instanceof StreetViewPanoramaLocation)) {
            int step = callState + 105;
            callCounter = step % 128;
            int stepParity = step % 2;
            return false;
        }
        StreetViewPanoramaLocation location = (StreetViewPanoramaLocation) other;
        // panoId is dereferenced first, so a null id on this object throws. Two locations with
        // equal ids and positions match even when their link arrays differ.
        if (panoId.equals(location.panoId) && position.equals(location.position)) {
            int step = callCounter + 99;
            callState = step % 128;
            int stepParity = step % 2;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = callState + 47;
        callCounter = step % 128;
        int hashCode;
        if (step % 2 != 0) {
            LatLng latLng = this.position;
            String id = this.panoId;
            Object[] values = new Object[3];
            values[1] = latLng;
            values[1] = id;
            hashCode = Objects.hashCode(values);
        } else {
            // Objects.hashCode combines position and panoId in that order; the links do not
            // contribute.
            hashCode = Objects.hashCode(this.position, this.panoId);
        }
        int endStep = callCounter + 79;
        callState = endStep % 128;
        int endParity = endStep % 2;
        return hashCode;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int step = callCounter + 23;
        callState = step % 128;
        int stepParity = step % 2;
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        String id = this.panoId;
        char[] encoded = {};
        // Shifting the timeout right by 16 gives 0 for any timeout under 65536 ms, which leaves
        // the variant at 1.
        int variant = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decode(encoded, variant, result);
        // The decoded label is interned and paired with the pano id; the next add appends the
        // position under a second decoded label.
        Objects.ToStringHelper withPanoId = helper.add(((String) result[0]).intern(), id);
        LatLng latLng = this.position;
        char[] encodedPosition = {};
        int positionVariant = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] positionResult = new Object[1];
        decode(encodedPosition, positionVariant, positionResult);
        // The position's own toString supplies the value, and the helper's toString joins both
        // parts into the result.
        String text = withPanoId.add(((String) positionResult[0]).intern(), latLng.toString()).toString();
        int endStep = callCounter + 81;
        callState = endStep % 128;
        int endParity = endStep % 2;
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = callCounter + 13;
        callState = step % 128;
        int stepParity = step % 2;
        StreetViewPanoramaLink[] panoramaLinks = this.links;
        // beginObjectHeader reserves a header and returns its position, which finishObjectHeader
        // needs to fill in the total size, so every field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null value is skipped rather than written as an explicit null
        // entry, and a reader must use the same ids 2, 3 and 4 to map the fields back.
        SafeParcelWriter.writeTypedArray(parcel, 2, panoramaLinks, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.panoId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        int endStep = callState + 59;
        callCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decodes the chars after the first four, one at a time, with a reflectively loaded function keyed by decodeKey.
    private static void decode(char[] input, int variant, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // prepare takes decodeKey XOR a constant plus the input and variant, and returns the
            // working array, whose first four chars serve as a repeating mask.
            char[] chars = DecodeCursor.prepare(decodeKey ^ 0x8adcf6a32406767L, input, variant);
            cursor.index = 4;
            while (cursor.index < chars.length) {
                // offset is the position within the output text, for example 0 for the first
                // decoded char at index 4.
                cursor.offset = cursor.index - 4;
                int index = cursor.index;
                // Each char is XORed with one of the four leading chars, chosen by index % 4, so
                // position 6 uses chars[2].
                long value = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                Throwable error;
                block: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        Object method = MethodRegistry.find(34959550);
                        if (method == null) {
                            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                            int start = View.getDefaultSize(0, 0) + 3672;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int size = 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte first = (byte) NAME_BYTES[1];
                            byte second = (byte) first;
                            method = MethodRegistry.load(seed, start, size, 274510892, false,
                                    decodeName(first, second, (byte) (second + 1)),
                                    new java.lang.Class[]{long.class, long.class, long.class});
                        }
                        // The loaded method takes three boxed longs and must return a Character,
                        // or the cast fails into the catch.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break block;
                    }
                    // Only indices 4 and above are overwritten, so the mask chars read through
                    // index % 4 are never changed mid-loop.
                    chars[index] = decoded;
                    // Moves the cursor on to the next char.
                    try {
                        // The loop condition depends on this loaded call moving cursor.index
                        // forward, since nothing else here increments it.
                        Object[] args = {cursor, cursor};
                        Object method = MethodRegistry.find(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3107;
                            int size = 45 - TextUtils.getCapsMode("", 0, 0);
                            byte first = (byte) NAME_BYTES[1];
                            byte second = (byte) first;
                            method = MethodRegistry.load(seed, start, size, -867090755, false,
                                    decodeName(first, second, (byte) second), new java.lang.Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break block;
                    }
                    int step = decodeState + 105;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                // The cause of a reflective failure is rethrown when present, so callers see the
                // original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four leading mask chars are dropped, so a 9-char working array yields a 5-char
            // string.
            String text = new String(chars, 4, chars.length - 4);
            int endStep = decodeState + 97;
            decodeCounter = endStep % 128;
            if (endStep % 2 != 0) {
                int crash = 22 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        // The value is fixed, so calling this again only resets decodeKey to the same number.
        decodeKey = 1993912942070619032L;
    }

    // Builds the name of a reflectively loaded method from NAME_BYTES.
    private static String decodeName(short indexSeed, byte lengthSeed, byte valueSeed) {
        // The name has 1 - 2*lengthSeed bytes and the loop stops when position reaches last, which
        // is -2*lengthSeed. Each step subtracts the next NAME_BYTES entry from value; with
        // lengthSeed 0 only the single byte valueSeed + 112 is written and no entry is read.
        int value = valueSeed + 112;
        byte[] source = NAME_BYTES;
        int index = indexSeed * 2 + 4;
        int doubled = lengthSeed * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // As in the other classes, the hibyte-0 constructor turns each byte into a char in
                // the range 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape from methods that declare no checked
        // exceptions.
        throw (T) thrown;
    }
}
