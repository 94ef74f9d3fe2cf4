/*
 * Rebuilds a zzp from a safe-parcel stream, matching fields by id in any order. Ids 2, 3, 4 and 6
 * are ints, id 5 is a long, and any other id, including 1, is skipped. Values absent from the
 * parcel stay zero.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzq implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        // The loop is bounded by the end offset from validateObjectHeader, so it never reads into
        // data after this object.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                firstInt = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                secondInt = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                thirdInt = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 5) {
                longValue = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                fourthInt = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Throws if reading did not end exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order is fields 2, 3, 4, then the long from field 5, then field 6 last.
        return new zzp(firstInt, secondInt, thirdInt, longValue, fourthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzp[size];
    }
}
