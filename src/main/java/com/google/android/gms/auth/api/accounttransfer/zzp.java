/*
 * Reads a safe-parcel encoded object from a Parcel and builds a zzo from up to four fields: two
 * ints, a typed list of zzu and a nested zzs. It also records in a set which field ids it saw.
 * createFromParcel walks field headers until the object's end position and skips ids it does not
 * handle. If reading goes past that end, it gets an error message from decodeString and throws it
 * as a ParseException with the end position appended. decodeString rebuilds a string from a static
 * character table through helpers that are resolved by reflection and cached. The static counters
 * stateA/stateB and cursorA/cursorB are shared, unsynchronized state, and several branches choose
 * their path from the parity of these counters.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import support.IndexHolder;
import support.MethodCache;

/**
 * Creator that reads zzo instances from a Parcel and allocates zzo arrays.
 */
public final class zzp implements Parcelable.Creator {
    /**
     * Byte table that buildLookupString reads, starting at the position derived from its start
     * argument.
     */
    private static final byte[] encodedTable = {};
    /**
     * Only used as tableOffset & 1: 55 & 1 is 1, so the seed byte is 1 and the length byte is 0 at
     * both call sites.
     */
    private static final int tableOffset = 55;
    /**
     * Counters kept in the range 0..127 by % 128 and updated on most steps; decodeString uses the
     * parity of cursorB plus 89 to pick a branch.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Shared by every call on every thread; the field-4 branch in createFromParcel and newArray
     * test the parity of values derived from these.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters for decodeString; each one is mapped through a reflective helper before
     * the substring is taken.
     */
    private static char[] decodedChars = new char[]{};

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, and
        // the loop reads fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds each field id that was read; if an id appears twice it is stored once, and the
        // later value overwrites the earlier one.
        Set<Integer> set = new HashSet<Integer>();
        // Defaults that are kept when a field is absent: 0 for both ints and null for the list and
        // the nested object.
        int thirdValue = 0;
        ArrayList<zzu> arrayList = null;
        zzs parcelable = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            stateB = (stateA + 31) % 128;
            int header = SafeParcelReader.readHeader(parcel);
            // The field id taken from the header chooses the branch; ids 1, 2 and 3 are tested in
            // order.
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    int current = stateA;
                    stateB = (current + 23) % 128;
                    if (fieldId != 3) {
                        current += 107;
                        stateB = current % 128;
                        // The comparison depends on the parity of stateA + 107. For example, with
                        // stateA at 0 the sum is 107, which is odd, so only id 4 is read as a zzs
                        // and any other id is skipped.
                        if (current % 2 == 0 ? fieldId != 3 : fieldId != 4) {
                            // Skipping uses the size in the header, so the read position stays
                            // aligned with the next field's header.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        // The nested object is read with zzs.CREATOR from the position in this
                        // header.
                        parcelable = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                        set.add(4);
                        continue;
                    }
                    // Field 3 is a plain int.
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    set.add(3);
                    continue;
                }
                // Field 2 is a list of zzu built with zzu.CREATOR.
                arrayList = SafeParcelReader.createTypedList(parcel, header, zzu.CREATOR);
                set.add(2);
                stateB = (stateA + 117) % 128;
            } else {
                // Field 1 is a plain int.
                firstValue = SafeParcelReader.readInt(parcel, header);
                set.add(1);
                stateA = (stateB + 63) % 128;
            }
        }
        // An exact match means the fields used up the object's bytes; a position past the end
        // means a field overran, and control falls through to the throw.
        if (parcel.dataPosition() == end) {
            // Arguments in order: the seen-id set, field 1, field 2, field 3, field 4.
            return new zzo(set, firstValue, arrayList, thirdValue, parcelable);
        }
        Object[] message = new Object[1];
        // decodeString writes its result into message[0] instead of returning it.
        decodeString(new byte[]{}, false, new int[]{}, message);
        // The end position is appended to the message so the failure shows where the object was
        // supposed to stop.
        throw new SafeParcelReader.ParseException(((String) message[0]).intern() + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // stateA is updated from stateB + 25, and the parity of the same sum is tested below.
        int step = stateB + 25;
        stateA = step % 128;
        // The length comes straight from size, so a negative size makes allocation throw
        // NegativeArraySizeException.
        zzo[] result = new zzo[size];
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Builds a byte string of lengthFactor * 3 + 1 characters. The first byte is seed + 118, and
     * each later byte is the previous value minus the next table byte. new String(array, 0) turns
     * each byte into one character.
     */
    private static String buildLookupString(short seed, short lengthFactor, int start) {
        int lastIndex = lengthFactor * 3;
        int value = seed + 118;
        // Start 0 gives a table position of 4; start -1 gives 8.
        int position = 4 - start * 4;
        byte[] table = encodedTable;
        byte[] array = new byte[lastIndex + 1];
        int index = 0;
        if (table == null) {
            value = -value + position;
            position++;
        }
        while (true) {
            array[index] = (byte) value;
            // When lengthFactor is 0, lastIndex is 0, so one byte is stored and the method returns
            // before the table is read.
            if (index == lastIndex) {
                return new String(array, 0);
            }
            index++;
            value = -table[position] + value;
            position++;
        }
    }

    // Rebuilds a string from the character table; every character step goes through reflectively resolved helpers.
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            // The masking loop has no increment of its own; it depends on the reflective call at
            // the end of each step, which gets this holder, to move index.value forward.
            IndexHolder index = new IndexHolder();
            // params needs at least four entries: offset, length, shift count and rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            Throwable failure;
            decode:
            {
                if (source != null) {
                    int count = source.length;
                    char[] converted = new char[count];
                    int position = 0;
                    while (position < count) {
                        char original = source[position];
                        char result;
                        try {
                            Object[] args = {(int) original};
                            // The helper is cached under this key. On a miss, resolve gets three
                            // values built from the signs of runtime readings, plus a name from
                            // buildLookupString.
                            Object method = MethodCache.getCached(1907107854);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char first = (char) (14155
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2959;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int third = 41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(first, second, third, 1676012700, false,
                                        buildLookupString(zero, zero, zero), new Class[]{int.class});
                            }
                            // The helper is static, so it is invoked with a null receiver, and its
                            // Character result is unboxed.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure leaves the labelled block; the code after it rethrows
                            // the underlying cause.
                            failure = t;
                            break decode;
                        }
                        converted[position] = result;
                        position++;
                        cursorA = (cursorB + 51) % 128;
                    }
                    // From here on the mapped characters stand in for the table.
                    source = converted;
                }
                char[] chars = new char[length];
                // offset + length must lie within the source, otherwise arraycopy throws and the
                // outer catch rethrows the error.
                System.arraycopy(source, offset, chars, 0, length);
                // One mask byte per output character, so the mask must be at least length long. A
                // 1 selects one helper and any other value selects a second helper.
                if (mask != null) {
                    char[] masked = new char[length];
                    index.value = 0;
                    // Each step passes the current character and the previous output character, so
                    // each output depends on the one before it.
                    char previous = '\0';
                    while (index.value < length) {
                        if (mask[index.value] == 1) {
                            int step = cursorB + 89;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                                int target = index.value;
                                char current = chars[index.value];
                                char result;
                                try {
                                    Object[] args = {(int) current, (int) previous};
                                    Object method = MethodCache.getCached(44351741);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char first = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3662;
                                        int third = 10 - (KeyEvent.getMaxKeyCode() >> 16);
                                        byte seedByte = (byte) (tableOffset & 1);
                                        byte lengthByte = (byte) (seedByte - 1);
                                        method = MethodCache.resolve(first, second, third, 283968623, false,
                                                buildLookupString(seedByte, lengthByte, (byte) lengthByte),
                                                new Class[]{int.class, int.class});
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                masked[target] = result;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // When the step is even, the helper for mask value 1 is used; if it is
                            // not yet cached, it is resolved with arguments derived in a different
                            // way.
                            int target = index.value;
                            char current = chars[index.value];
                            char result;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = MethodCache.getCached(44351741);
                                if (method == null) {
                                    char first = (char) View.resolveSize(0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int second = 3662 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int third = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                    byte seedByte = (byte) (tableOffset & 1);
                                    byte lengthByte = (byte) (seedByte - 1);
                                    method = MethodCache.resolve(first, second, third, 283968623, false,
                                            buildLookupString(seedByte, lengthByte, (byte) lengthByte),
                                            new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[target] = result;
                        } else {
                            int target = index.value;
                            char current = chars[index.value];
                            char result;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                // Mask values other than 1 use a separate helper that is cached
                                // under its own key.
                                Object method = MethodCache.getCached(-1026622430);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve((char) (41831
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            908 - KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 71,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[target] = result;
                        }
                        // The output just produced becomes the previous character for the next
                        // step.
                        previous = masked[index.value];
                        try {
                            // The same holder is passed as both arguments; this call is the only
                            // thing that moves the masking loop forward.
                            Object[] args = {index, index};
                            Object method = MethodCache.getCached(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28713 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 174,
                                        Gravity.getAbsoluteGravity(0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        cursorB = (cursorA + 117) % 128;
                    }
                    chars = masked;
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab". A rotation larger than length makes split negative, so
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the characters after the rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    cursorA = (cursorB + 77) % 128;
                    char[] reversed = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        reversed[index.value] = chars[length - index.value - 1];
                        index.value++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character; with a shift of 3, 'd' becomes 'a'.
                if (shift > 0) {
                    index.value = 0;
                    while (index.value < length) {
                        chars[index.value] = (char) (chars[index.value] - params[2]);
                        index.value++;
                    }
                }
                // The result goes out through out[0], which the caller reads after the call
                // returns.
                out[0] = new String(chars);
                return;
            }
            // Errors raised inside a reflectively invoked helper arrive wrapped, so the cause is
            // thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
