/*
 * Rebuilds a TimeRange from a safe parcel by reading fields by id until the end position given by
 * the object header, then passes them to the TimeRange constructor.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TimeRangeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: 1 for the two int fields and -1 for the two long fields.
        int i = 1;
        int i2 = 1;
        long j = -1;
        long j2 = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown ids are skipped, so parcels carrying extra fields still
                            // read.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            j = SafeParcelReader.readLong(parcel, readHeader);
                        }
                    } else {
                        j2 = SafeParcelReader.readLong(parcel, readHeader);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Fails when the read position does not match the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 3 goes third and field 4 fourth; e.g. a parcel with only field 4 = 500 yields
        // TimeRange(1, 1, -1, 500).
        return new TimeRange(i, i2, j2, j);
    }

    public final Object[] newArray(int i) {
        return new TimeRange[i];
    }
}
