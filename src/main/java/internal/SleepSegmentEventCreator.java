/*
 * Rebuilds a SleepSegmentEvent from a safe-parcel Parcel. It reads the header for the object's end
 * position, then reads tagged fields 1 to 5, two longs and three ints, in any order. Unknown ids
 * are skipped, and it checks that reading stopped exactly at that end position.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field missing from the parcel keeps its 0 default.
        int field3 = 0;
        long field1 = 0;
        long field2 = 0;
        int field4 = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field5 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    field1 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not end exactly at the position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 1 to 5 in order.
        return new SleepSegmentEvent(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new SleepSegmentEvent[size];
    }
}
