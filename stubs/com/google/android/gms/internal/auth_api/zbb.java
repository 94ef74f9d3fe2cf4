// Stand-in for play-services-auth's binder stub base in com.google.android.gms.internal.auth-api (served, but under a
// package name that Java source can't spell), as the first commit's o/*CallbackStub classes extend it: the first
// commit's auth_api_phone/zzb (a Binder under the given descriptor that checks each incoming call's descriptor),
// dispatching under the auth-api member name zba(...).
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;

import com.google.android.gms.internal.auth_api_phone.zzb;

public class zbb extends zzb {
    protected zbb(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        return zba(code, data, reply, flags);
    }

    // The call's own dispatch; false for a code that the interface doesn't know.
    protected boolean zba(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
