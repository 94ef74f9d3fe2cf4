// Stand-in for play-services-auth's parcel helpers in com.google.android.gms.internal.auth-api (served, but under a
// package name that Java source can't spell), with the members the first commit's proxies and callback stubs call:
// nullable parcelables are written and read behind a presence flag, callbacks as binders.
package com.google.android.gms.internal.auth_api;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zbc {
    private zbc() {
    }

    // Reads a parcelable written by zbc(...), or null.
    public static Parcelable zba(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    // Fails when the call carries more data than its reader took (the tree hides this failure's message;
    // only the unread size is given).
    public static void zbb(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(String.valueOf(remaining));
        }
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
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
