package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzek;

public final class ParcelableGeofenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parentEnd = SafeParcelReader.validateObjectHeader(parcel);
        int height = -1;
        int width = 0;
        double latitude = 0.0;
        float radius = 0.0f;
        String requestId = null;
        long expirationTime = 0L;
        double longitude = 0.0;
        int transitionTypes = 0;
        short type = 0;

        while (parcel.dataPosition() < parentEnd) {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1:
                    requestId = SafeParcelReader.createString(parcel, field);
                    break;
                case 2:
                    expirationTime = SafeParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    type = SafeParcelReader.readShort(parcel, field);
                    break;
                case 4:
                    latitude = SafeParcelReader.readDouble(parcel, field);
                    break;
                case 5:
                    longitude = SafeParcelReader.readDouble(parcel, field);
                    break;
                case 6:
                    radius = SafeParcelReader.readFloat(parcel, field);
                    break;
                case 7:
                    transitionTypes = SafeParcelReader.readInt(parcel, field);
                    break;
                case 8:
                    width = SafeParcelReader.readInt(parcel, field);
                    break;
                case 9:
                    height = SafeParcelReader.readInt(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, parentEnd);
        return new zzek(requestId, transitionTypes, type, latitude, longitude, radius,
                expirationTime, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzek[size];
    }
}
