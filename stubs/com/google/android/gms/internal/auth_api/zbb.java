// Stand-in for play-services-auth's binder stub base in com.google.android.gms.internal.auth-api (served, but under a
// package name that Java source can't spell), as the first commit's o/*CallbackStub classes extend it: a Binder under
// the given interface descriptor that checks the descriptor of each incoming call and hands it to zba(...).
package com.google.android.gms.internal.auth_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zbb extends Binder implements IInterface {
    protected zbb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zba(code, data, reply, flags);
    }

    // The call's own dispatch; false for a code that the interface doesn't know.
    protected boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
