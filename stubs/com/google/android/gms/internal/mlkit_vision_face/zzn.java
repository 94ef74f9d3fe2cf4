// Stand-in for a class of com.google.mlkit:face-detection (not served): a parcel of the native face detector
// (an int, two floats, an int), read inside zzf.
// It is written to the parcel under the field ids that its creator zzo reads.
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzn> CREATOR = new zzo();
    private final int zza;
    private final float zzb;
    private final float zzc;
    private final int zzd;

    public zzn(int zza, float zzb, float zzc, int zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zza);
        SafeParcelWriter.writeFloat(parcel, 2, zzb);
        SafeParcelWriter.writeFloat(parcel, 3, zzc);
        SafeParcelWriter.writeInt(parcel, 4, zzd);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
