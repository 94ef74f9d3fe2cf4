/*
 * Immutable parcelable that pairs an int with a PointF; CREATOR is a zznz that rebuilds it from a
 * parcel. writeToParcel stores the int as safe-parcel field 1 and the point as field 2.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzny extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzny> CREATOR = new zznz();
    private final int zza;
    private final PointF zzb;

    public zzny(int value, PointF point) {
        this.zza = value;
        this.zzb = point;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header records where the object starts so that finishObjectHeader can write its
        // total size once both fields are in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        // With false as the last argument, a null point is left out of the parcel rather than
        // written as an explicit null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final PointF zzb() {
        return this.zzb;
    }

    public final int zza() {
        return this.zza;
    }
}
