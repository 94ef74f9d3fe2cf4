/*
 * A Binder base class. Its constructor registers the object under the given descriptor, and
 * onTransact sends each incoming call to the zza hook, which this class does not implement.
 */
package com.google.android.gms.internal.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb
        extends Binder
        implements IInterface {
    protected boolean zza(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are outside the user call range. Binder handles its own protocol
        // codes first, and zza only sees a code Binder did not handle.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Fails with an exception when the caller's parcel does not carry this descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.zza(code, data, reply, flags);
    }

    public zzb(String descriptor) {
        // Registers this object under the descriptor, so queryLocalInterface and
        // getInterfaceDescriptor use it.
        this.attachInterface(this, descriptor);
    }
}
