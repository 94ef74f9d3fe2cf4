// Stand-in for play-services-auth's parcel helpers in com.google.android.gms.internal.auth-api (served, but under a
// package name that Java source can't spell), with the members the first commit's proxies and callback stubs call:
// reading a parcelable, the unread-data check and writing a callback hand on to the first commit's auth_api_phone/zzc;
// writing a parcelable behind a presence flag, which zzc doesn't hold, is its own.
package com.google.android.gms.internal.auth_api;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth_api_phone.zzc;

public final class zbc {
    private zbc() {
    }

    public static Parcelable zba(Parcel parcel, Parcelable.Creator creator) {
        return zzc.zza(parcel, creator);
    }

    public static void zbb(Parcel parcel) {
        zzc.zzb(parcel);
    }

    public static void zbc(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void zbd(Parcel parcel, IInterface callback) {
        zzc.zzc(parcel, callback);
    }
}
