package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TimeWindowCreator implements Parcelable.Creator<TimeWindow> {
    @Override
    public final TimeWindow createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        int build = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    patch = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    build = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimeWindow(major, minor, patch, build);
    }

    @Override
    public final TimeWindow[] newArray(int size) {
        return new TimeWindow[size];
    }
}
