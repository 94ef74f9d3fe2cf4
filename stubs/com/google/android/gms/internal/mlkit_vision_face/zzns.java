// Stand-in for a class of com.google.mlkit:face-detection (not served): a face that the native
// detector answers (an id, its box, seven floats, its landmarks zzny and contours zzno).
// It is written to the parcel under the field ids that its creator zznt reads.
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzns extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzns> CREATOR = new zznt();
    private final int zza;
    private final Rect zzb;
    private final float zzc;
    private final float zzd;
    private final float zze;
    private final float zzf;
    private final float zzg;
    private final float zzh;
    private final float zzi;
    private final List zzj;
    private final List zzk;

    public zzns(int zza, Rect zzb, float zzc, float zzd, float zze, float zzf, float zzg, float zzh, float zzi, List zzj, List zzk) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zza);
        SafeParcelWriter.writeParcelable(parcel, 2, zzb, flags, false);
        SafeParcelWriter.writeFloat(parcel, 3, zzc);
        SafeParcelWriter.writeFloat(parcel, 4, zzd);
        SafeParcelWriter.writeFloat(parcel, 5, zze);
        SafeParcelWriter.writeFloat(parcel, 6, zzf);
        SafeParcelWriter.writeFloat(parcel, 7, zzg);
        SafeParcelWriter.writeFloat(parcel, 8, zzh);
        SafeParcelWriter.writeFloat(parcel, 9, zzi);
        SafeParcelWriter.writeTypedList(parcel, 10, zzj, false);
        SafeParcelWriter.writeTypedList(parcel, 11, zzk, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
