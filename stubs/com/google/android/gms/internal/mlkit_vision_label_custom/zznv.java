// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the Parcelable
// creator of zznu, reading back the four fields that zznu.writeToParcel writes.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zznv implements Parcelable.Creator<zznu> {
    @Override
    public final zznu createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String modelName = null;
        float confidence = 0.0f;
        String modelPath = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    modelName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    confidence = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    modelPath = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zznu(modelName, confidence, modelPath, version);
    }

    @Override
    public final zznu[] newArray(int size) {
        return new zznu[size];
    }
}
