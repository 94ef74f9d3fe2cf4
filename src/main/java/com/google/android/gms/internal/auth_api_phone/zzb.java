/*
 * Base for the receiving side of a binder interface. It registers itself under the given
 * descriptor, verifies the interface token on application transaction codes, and passes every call
 * to zza for subclasses to handle.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {

    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first, without the token check.
        if (code > 16777215) {
            if (super.onTransact(code, in, out, flags)) {
                return true;
            }
        } else {
            in.enforceInterface(getInterfaceDescriptor());
        }
        return zza(code, in, out, flags);
    }

    protected boolean zza(int code, Parcel in, Parcel out, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
