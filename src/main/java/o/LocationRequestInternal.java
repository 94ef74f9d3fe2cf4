package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.WorkSourceUtil;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

@Deprecated
public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new newPercentageRating();
    LocationRequest locationRequest;

    LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, boolean coarseGranularity, boolean z2, boolean z3, boolean waitForAccurateLocation, String str, long maxUpdateAgeMillis) {
        WorkSource workSource;
        LocationRequest.Builder builder = new LocationRequest.Builder(request);
        if (clients != null) {
            if (clients.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                for (ClientIdentity next : clients) {
                    WorkSourceUtil.add(workSource, next.uid, next.packageName);
                }
            }
            builder.zzc(workSource);
        }
        if (coarseGranularity) {
            builder.setGranularity(1);
        }
        if (z2) {
            builder.zza(2);
        }
        if (z3) {
            builder.zzb(true);
        }
        if (waitForAccurateLocation) {
            builder.setWaitForAccurateLocation(true);
        }
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            builder.setMaxUpdateAgeMillis(maxUpdateAgeMillis);
        }
        this.locationRequest = builder.build();
    }

    @Deprecated
    public static LocationRequestInternal withRequest(String str, LocationRequest request) {
        return new LocationRequestInternal(request, (List<ClientIdentity>) null, false, false, false, false, (String) null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationRequestInternal)) {
            return false;
        }
        return Objects.equal(this.locationRequest, ((LocationRequestInternal) obj).locationRequest);
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.locationRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
