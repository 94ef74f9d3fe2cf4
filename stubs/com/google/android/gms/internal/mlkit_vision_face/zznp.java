// Stand-in for a class of com.google.mlkit:face-detection (not served): the creator of zzno (a face
// contour: its type and its points), reading the field ids that zzno writes.
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class zznp implements Parcelable.Creator<zzno> {
    @Override
    public final zzno createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        List<PointF> points = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                points = SafeParcelReader.createTypedList(parcel, header, PointF.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzno(type, points);
    }

    @Override
    public final zzno[] newArray(int size) {
        return new zzno[size];
    }
}
