/*
 * Rebuilds a zznq from a SafeParcel object. Fields 1 to 4 are ints, field 5 is a boolean and field
 * 6 is a float.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zznr implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // A field that is not present keeps these defaults of false, 0 and 0.0f.
        float f = 0.0f;
        // Reads tagged fields in whatever order they appear until the object's end position.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so a newer writer's
                    // extra fields do no harm.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when the reads did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order follows the field ids, with the boolean from field 5 placed before the
        // float from field 6.
        return new zznq(i, i2, i3, i4, z, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zznq[i];
    }
}
