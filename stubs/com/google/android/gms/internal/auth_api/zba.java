// Stand-in for play-services-auth's binder proxy base in com.google.android.gms.internal.auth-api (served, but under a
// package name that Java source can't spell), as the first commit's o/*ServiceProxy classes call it: holds the remote
// binder and its interface descriptor, writes the descriptor into each call's parcel and reads back the remote's
// exception after each call.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zba implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zba(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // A parcel that starts with the interface descriptor.
    protected final Parcel zba() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the call, reads back the remote's exception and recycles both parcels; a failed transaction is handed on
    // unchecked.
    protected final void zbb(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
