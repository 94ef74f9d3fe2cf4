// Stand-in for a class of com.google.mlkit:face-detection (not served): the options parcel that zzk hands to the
// native face detector creator (three ints, two flags, a float).
// It is written to the parcel under the field ids that its creator zzi reads.
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new zzi();
    private final int zza;
    private final int zzb;
    private final int zzc;
    private final boolean zzd;
    private final boolean zze;
    private final float zzf;

    public zzh(int zza, int zzb, int zzc, boolean zzd, boolean zze, float zzf) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, zza);
        SafeParcelWriter.writeInt(parcel, 3, zzb);
        SafeParcelWriter.writeInt(parcel, 4, zzc);
        SafeParcelWriter.writeBoolean(parcel, 5, zzd);
        SafeParcelWriter.writeBoolean(parcel, 6, zze);
        SafeParcelWriter.writeFloat(parcel, 7, zzf);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
