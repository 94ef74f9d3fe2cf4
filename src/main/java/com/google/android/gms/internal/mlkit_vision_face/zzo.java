/*
 * Rebuilds a zzn from a safe-parcel stream. Field ids decide the slot, so fields may arrive in any
 * order: ids 1 and 4 are ints and ids 2 and 3 are floats. The four values go to the zzn
 * constructor as field 1, 2, 3, 4.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        float secondFloat = 0.0f;
        float firstFloat = 0.0f;
        int firstInt = 0;
        int secondInt = 0;
        // validateObjectHeader returns the offset where this object ends, so the loop stops at
        // that boundary. Any field absent from the parcel keeps its zero default.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                firstFloat = SafeParcelReader.readFloat(parcel, readHeader);
            } else if (fieldId == 3) {
                secondFloat = SafeParcelReader.readFloat(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                secondInt = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Throws if reading did not end exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzn(firstInt, firstFloat, secondFloat, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
