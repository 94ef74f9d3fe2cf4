/*
 * Holds an int and a list and writes them as SafeParcel fields 1 and 2. Its CREATOR, zznp,
 * rebuilds it from a parcel.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzno extends AbstractSafeParcelable {
    /**
     * The Parcelable system uses this creator to rebuild instances.
     */
    public static final Parcelable.Creator<zzno> CREATOR = new zznp();
    private final int zza;
    private final List zzb;

    public zzno(int i, List list) {
        zza = i;
        zzb = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zza);
        // With false, a null list is left out of the parcel and is not written as a null entry.
        SafeParcelWriter.writeTypedList(parcel, 2, zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final List zzb() {
        return zzb;
    }

    public final int zza() {
        return zza;
    }
}
