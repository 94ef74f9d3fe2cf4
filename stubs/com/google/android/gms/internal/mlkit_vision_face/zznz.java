// Stand-in for a class of com.google.mlkit:face-detection (not served): the creator of zzny (a face
// landmark: its type and point), reading the field ids that zzny writes.
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zznz implements Parcelable.Creator<zzny> {
    @Override
    public final zzny createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        PointF point = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                point = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzny(type, point);
    }

    @Override
    public final zzny[] newArray(int size) {
        return new zzny[size];
    }
}
