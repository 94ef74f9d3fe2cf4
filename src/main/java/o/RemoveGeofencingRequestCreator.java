package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class RemoveGeofencingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parentEnd = SafeParcelReader.validateObjectHeader(parcel);
        String tag = "";
        ArrayList<String> accountIdentifier = null;
        PendingIntent pendingIntent = null;

        while (parcel.dataPosition() < parentEnd) {
            int field = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(field);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, field);
                    } else {
                        tag = SafeParcelReader.createString(parcel, field);
                    }
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, field, PendingIntent.CREATOR);
                }
            } else {
                accountIdentifier = SafeParcelReader.createStringList(parcel, field);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, parentEnd);
        return new RemoveGeofencingRequest(accountIdentifier, pendingIntent, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoveGeofencingRequest[size];
    }
}
