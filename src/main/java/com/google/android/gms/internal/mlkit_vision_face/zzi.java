/*
 * Rebuilds zzh objects from a SafeParcel-encoded Parcel. It validates the object header to find
 * the end position, then reads field headers until that end. Ids 2 to 7 are stored into locals and
 * any other id is skipped. Finally it checks that the data is consumed and passes the six values
 * to the zzh constructor in id order.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzi implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: -1 for the float, 0 for the ints and
        // false for the flags.
        float floatValue = (float) -1;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int thirdInt = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the reader aligned for the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // This throws if reading stopped anywhere other than the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzh(firstInt, secondInt, thirdInt, firstFlag, secondFlag, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
