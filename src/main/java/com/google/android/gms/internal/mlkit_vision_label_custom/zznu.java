/*
 * Parcelable value holding two strings, a float and an int, written as SafeParcel fields 1 to 4
 * and read back through the zznv CREATOR.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zznu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznu> CREATOR = new zznv();
    private final String zza;
    private final float zzb;
    private final String zzc;
    private final int zzd;

    public zznu(String modelName, float confidence, String modelPath, int version) {
        this.zza = modelName;
        this.zzb = confidence;
        this.zzc = modelPath;
        this.zzd = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishObjectHeader so the total
        // length can be filled in afterward.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is omitted rather than written as an explicit null;
        // field ids 1 to 4 must match what zznv reads.
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeFloat(parcel, 2, this.zzb);
        SafeParcelWriter.writeString(parcel, 3, this.zzc, false);
        SafeParcelWriter.writeInt(parcel, 4, this.zzd);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Getter letters do not match field letters: zzd() returns zza, zzc() returns zzc, zzb()
     * returns zzd and zza() returns zzb.
     */
    public final String zzd() {
        return this.zza;
    }

    public final String zzc() {
        return this.zzc;
    }

    public final int zzb() {
        return this.zzd;
    }

    public final float zza() {
        return this.zzb;
    }
}
