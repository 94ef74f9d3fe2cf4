/*
 * Immutable parcelable record of an int id, an int count and a start/end pair of longs. It is
 * written as a safe-parcel object and rebuilt through CREATOR. equals compares all four fields,
 * hashCode combines them via Objects.hashCode, and toString joins each value with a label produced
 * by decodeString. decodeString slices the shared decodedChars table, maps chars through static
 * methods resolved by reflection and cached in MethodCache, then optionally rotates, reverses and
 * shifts the result. Static counters cursorA/B and stateA–D are updated modulo 128 on each method
 * call and are shared by all instances.
 */
package internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

@Deprecated
public final class TimeRange extends AbstractSafeParcelable {
    /**
     * Creator that Parcel uses to rebuild instances; assigned in the static block after
     * initDecodedChars has run.
     */
    public static final Parcelable.Creator<TimeRange> CREATOR;
    public final int count;
    public final long end;
    public final int id;
    public final long start;
    /**
     * Counter pair advanced inside decodeString; each update keeps the value in 0..127 by taking
     * it modulo 128.
     */
    private static int cursorB;
    private static int cursorA;

    /**
     * Counters updated by equals, hashCode, toString and writeToParcel, again always reduced
     * modulo 128.
     */
    private static int stateB;
    private static int stateD;
    /**
     * Table that decodeString slices using the offset and length from its params; filled by
     * initDecodedChars.
     */
    private static char[] decodedChars;
    private static final int xorMask;

    /**
     * Byte table walked by decodeName, each byte being added to a running value to form the next
     * name byte.
     */
    private static final byte[] encodedBytes = {};
    private static int stateA;
    private static int stateC;

    static {
        xorMask = 175;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Fills decodedChars, the table every decodeString call reads.
        initDecodedChars();
        CREATOR = new TimeRangeCreator();
        // Advances stateD, reduced modulo 128 so it stays within 0..127.
        int counter = stateC + 31;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Package-private, so instances are made by CREATOR or other classes in this package. Values
     * are stored as given with no range check, so start may exceed end and count may be negative.
     */
    TimeRange(int id, int count, long start, long end) {
        this.id = id;
        this.count = count;
        this.start = start;
        this.end = end;
    }

    /**
     * Two ranges are equal only when id, count, start and end all match. Any non-TimeRange
     * argument, including null, yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        int counter = stateB + 55;
        int next = counter % 128;
        stateA = next;
        if (counter % 2 != 0) {
            boolean isTimeRange = obj instanceof TimeRange;
            throw null;
        }
        if (obj instanceof TimeRange) {
            TimeRange timeRange = (TimeRange) obj;
            // The int fields are compared before the longs; a mismatch in either falls through to
            // the false return.
            if (this.id == timeRange.id && this.count == timeRange.count) {
                next += 13;
                int afterIds = next % 128;
                stateB = afterIds;
                int parity = next % 2;
                if (this.start == timeRange.start && this.end == timeRange.end) {
                    afterIds += 59;
                    stateA = afterIds % 128;
                    int finalParity = afterIds % 2;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Includes all four fields, so any two ranges that equals treats as equal also hash alike,
     * even though the fields are fed in a different order (count, id, end, start).
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int counter = stateA + 119;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] values = new Object[]{Integer.valueOf(this.count), Integer.valueOf(this.id), Long.valueOf(this.end), Long.valueOf(this.start)};
        int hashCode = Objects.hashCode(values);
        int nextCounter = stateA + 19;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        int idValue = this.id;
        int idLength = String.valueOf(idValue).length();
        int countValue = this.count;
        int countLength = String.valueOf(countValue).length();
        long endValue = this.end;
        int endLength = String.valueOf(endValue).length();
        long startValue = this.start;
        // Capacity is the digit counts of the four values plus 50, 18 and 17 of fixed room. For
        // example, id 7, count 12, end 1000 and start 0 give 1+50+2+18+4+17+1 = 93. String.valueOf
        // includes a minus sign in the count for negative values.
        StringBuilder stringBuilder = new StringBuilder(idLength + 50 + countLength + 18 + endLength + 17
                + String.valueOf(startValue).length());
        byte[] idFlags = {};
        int[] idParams = {};
        Object[] idLabel = new Object[1];
        // Each label is returned through a one-slot output array. Only the count label is
        // requested with reverse set to true.
        decodeString(idFlags, false, idParams, idLabel);
        // Values are appended in the order id, count, end, start, each after its own label.
        StringBuilder withId = stringBuilder.append(((String) idLabel[0]).intern()).append(idValue);
        byte[] countFlags = {};
        int[] countParams = {};
        Object[] countLabel = new Object[1];
        decodeString(countFlags, true, countParams, countLabel);
        StringBuilder withCount = withId.append(((String) countLabel[0]).intern()).append(countValue);
        byte[] endFlags = {};
        int[] endParams = {};
        Object[] endLabel = new Object[1];
        decodeString(endFlags, false, endParams, endLabel);
        StringBuilder withEnd = withCount.append(((String) endLabel[0]).intern()).append(endValue);
        byte[] startFlags = {};
        int[] startParams = {};
        Object[] startLabel = new Object[1];
        decodeString(startFlags, false, startParams, startLabel);
        String text = withEnd.append(((String) startLabel[0]).intern()).append(startValue).toString();
        int counter = stateB + 83;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = 2 % 2;
        int counter = stateA + 51;
        stateB = counter % 128;
        int parity = counter % 2;
        int idValue = this.id;
        // beginObjectHeader reserves a size header that finishObjectHeader fills in once all
        // fields are written, so the two calls must wrap every write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids are 1 id, 2 count, 3 start, 4 end; a reader must use the same ids, and start
        // comes before end here, unlike in toString.
        SafeParcelWriter.writeInt(parcel, 1, idValue);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.writeLong(parcel, 3, this.start);
        SafeParcelWriter.writeLong(parcel, 4, this.end);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int nextCounter = stateA + 45;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unreachable = 69 / 0;
        }
    }

    // Builds a string from decodedChars using the offset, length, shift and rotation in params;
    // chars are transformed through reflectively resolved methods.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow.
        try {
            int i = 2 % 2;
            // Mutable index shared with the reflective step call below, which receives this holder
            // as both of its arguments.
            IndexHolder index = new IndexHolder();
            // params layout: [0] offset into the table, [1] number of chars, [2] amount subtracted
            // from each char, [3] left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            Throwable failure;
            decode: {
                // When the table exists, each of its chars is first replaced by the result of a
                // one-int static method, looked up in MethodCache by key and resolved on a miss.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int charIndex = 0; charIndex < sourceLength; charIndex++) {
                        char sourceChar = source[charIndex];
                        char charValue;
                        try {
                            Object[] args = {(int) sourceChar};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char resolveKey = (char) (14154 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int resolveOffset = KeyEvent.normalizeMetaState(0) + 2960;
                                int resolveLength = 40 - ExpandableListView.getPackedPositionGroup(0L);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1676012700, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new java.lang.Class[]{int.class});
                            }
                            // A null target means the resolved method is static. Any failure is
                            // stored in failure, and the labelled block is left.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[charIndex] = charValue;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset. For example, offset 3 and length 4 take
                // table positions 3 to 6; a span past the table's end throws, and the exception is
                // passed on by rethrow.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // flags picks, for each position, which two-argument method combines the current
                // char with the previous output char. A value of 1 selects one method and any
                // other value selects the other. flags must hold at least length entries.
                if (flags != null) {
                    char[] result = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while (index.value < length) {
                        if (flags[index.value] == 1) {
                            int counter = cursorB + 15;
                            cursorA = counter % 128;
                            if (counter % 2 != 0) {
                                int position = index.value;
                                char current = chars[index.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char resolveKey = (char) (android.os.Process.myTid() >> 22);
                                        int resolveOffset = KeyEvent.keyCodeFromString("") + 3662;
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int resolveLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 283968623,
                                                false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                                new java.lang.Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                result[position] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Flag 1 case: the combined char for this position comes from the
                            // method cached under 44351741.
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char resolveKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int resolveOffset = 3662 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int resolveLength = 9 - TextUtils.indexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 283968623,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new java.lang.Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[position] = charValue;
                        } else {
                            // Any other flag value: the char comes from the method cached under
                            // -1026622430, with the same argument order (current, then previous).
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char resolveKey = (char) (41830 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    float complexValue = TypedValue.complexToFloat(0);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(resolveKey,
                                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 908,
                                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 70,
                                            -796444496, false, "", new java.lang.Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[position] = charValue;
                        }
                        // The char just produced becomes the previous input for the next position,
                        // chaining each output to the one before it.
                        previous = result[index.value];
                        try {
                            // Advancing the index is left to this reflective call. The loop only
                            // ends once it moves index.value up to length.
                            Object[] args = {index, index};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char resolveKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28714);
                                int resolveOffset = Color.green(0) + 174;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(resolveKey, resolveOffset,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 72, -2102973168, false, "",
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    // From here on, the combined chars replace the plain copy.
                    chars = result;
                }
                int nextIndex;
                // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation larger than length makes split negative, and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    nextIndex = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    nextIndex = 0;
                }
                // Reverses the chars. With length 3, "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        index.value = nextIndex;
                        if (index.value >= length) {
                            break;
                        }
                        int counter = cursorA + 27;
                        cursorB = counter % 128;
                        if (counter % 2 == 0) {
                            reversed[index.value] = chars[length / index.value];
                            nextIndex = index.value >> 1;
                            continue;
                        }
                        reversed[index.value] = chars[length - index.value - 1];
                        nextIndex = index.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char. For example, a shift of 3 turns 'd' into
                // 'a'. The cast to char wraps results below zero into the top of the char range.
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        index.value = shiftIndex;
                        if (index.value >= length) {
                            break;
                        }
                        int counter = cursorB + 1;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        chars[index.value] = (char) (chars[index.value] - params[2]);
                        shiftIndex = index.value + 1;
                    }
                }
                // The result is returned through out[0] because the method has no return value.
                out[0] = new String(chars);
                return;
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException. Throwing
            // the cause when there is one lets callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the shared table read by decodeString. It is called from the static initializer before
     * CREATOR is assigned.
     */
    static void initDecodedChars() {
        decodedChars = new char[] {};
    }

    // Builds the name of a reflectively resolved method from encodedBytes.
    private static String decodeName(int offsetSeed, byte lengthSeed, short valueSeed) {
        byte[] source = encodedBytes;
        int last = lengthSeed * 3;
        int value = 119 - valueSeed;
        int position = offsetSeed * 3 + 4;
        // Sized one past last because the loop writes index last before it stops.
        byte[] nameBytes = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            int nextPosition = position;
            nextPosition++;
            value = position + value;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            nameBytes[written] = (byte) value;
            // The check comes right after each write, so no table entry is read once the last byte
            // is in place.
            if (written == last) {
                // This String constructor takes each char's high byte from the second argument, 0
                // here, so each byte maps to a char from 0 to 255.
                return new String(nameBytes, 0);
            }
            byte step = source[position];
            written++;
            position++;
            value += step;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
