// Stand-in for a class of com.google.mlkit:face-detection (not served): the frame metadata parcel of the native
// face detector (three ints, a long, an int).
// It is written to the parcel under the field ids that its creator zzq reads.
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzp> CREATOR = new zzq();
    private final int zza;
    private final int zzb;
    private final int zzc;
    private final long zzd;
    private final int zze;

    public zzp(int zza, int zzb, int zzc, long zzd, int zze) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, zza);
        SafeParcelWriter.writeInt(parcel, 3, zzb);
        SafeParcelWriter.writeInt(parcel, 4, zzc);
        SafeParcelWriter.writeLong(parcel, 5, zzd);
        SafeParcelWriter.writeInt(parcel, 6, zze);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
