/*
 * Rebuilds a zzf from a Parcel written in SafeParcel format. It reads the object header to find
 * where the object ends, then reads fields by their id, from 1 to 15, in whatever order they
 * appear until it reaches that end. Ids it does not know are skipped, and fields that are absent
 * keep their defaults. The values are then passed to the zzf constructor.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzg implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, and the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for most floats and both ints, Float.MAX_VALUE for
        // ids 7, 8 and 14, -1 for id 15, and null for both arrays.
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = Float.MAX_VALUE;
        float f6 = Float.MAX_VALUE;
        float f7 = 0.0f;
        int i = 0;
        int i2 = 0;
        zzn[] firstItems = null;
        float f8 = Float.MAX_VALUE;
        float f9 = 0.0f;
        float f10 = -1.0f;
        float f17 = 0.0f;
        zzd[] secondItems = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, not by position, so their order in the parcel does not
            // matter. If an id appears twice, the later value replaces the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    f4 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    f5 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    f6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    firstItems = SafeParcelReader.createTypedArray(parcel, header, zzn.CREATOR);
                    break;
                case 10:
                    f7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    f17 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    f9 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    secondItems = SafeParcelReader.createTypedArray(parcel, header, zzd.CREATOR);
                    break;
                case 14:
                    f8 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    f10 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // An unlisted id is skipped using the size in its header, so the fields after
                    // it are still read in line.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order does not follow the ids: id 14 (f8) is passed ninth, before the id
        // 9 array, and then come ids 10, 11, 12, 13 and 15.
        return new zzf(i2, i, f, f2, f3, f4, f5, f6, f8, firstItems, f7, f17, f9, secondItems, f10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns zzf[], which matches the type that createFromParcel builds.
        return new zzf[size];
    }
}
