/*
 * Rebuilds a zzns from a SafeParcel object. Field 1 is an int, field 2 a Rect, fields 3 to 9 are
 * floats, and fields 10 and 11 are typed lists read with the zzny and zzno creators. It uses the
 * same read loop and end check as the other creators.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zznt implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // The Rect and both lists stay null when their fields are missing, so zzns has to accept
        // nulls there.
        Rect rect = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    // The nested Rect is read with the platform's own Rect.CREATOR.
                    rect = SafeParcelReader.createParcelable(parcel, readHeader, Rect.CREATOR);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 5:
                    f3 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 6:
                    f4 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    f5 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 8:
                    f6 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 9:
                    f7 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 10:
                    // Each list item of field 10 is rebuilt by zzny.CREATOR.
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, zzny.CREATOR);
                    break;
                case 11:
                    // Field 11 holds zzno items, which zzno itself writes as fields 1 and 2.
                    arrayList2 = SafeParcelReader.createTypedList(parcel, readHeader, zzno.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when the reads did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The floats f to f7 come from fields 3 to 9 in order, and the two lists come last, after
        // them.
        return new zzns(i, rect, f, f2, f3, f4, f5, f6, f7, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new zzns[i];
    }
}
