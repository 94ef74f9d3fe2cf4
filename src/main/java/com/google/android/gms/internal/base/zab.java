/*
 * Base for binder stubs: the constructor registers the object as its own local interface under a
 * descriptor, and onTransact checks the caller's interface token for ordinary codes before passing
 * each transaction not already handled to zaa, which subclasses override.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder class that implements IInterface, so can be called remotely.
 */
public class zab extends Binder implements IInterface{
    public zab(String descriptor){
        attachInterface(this,descriptor);
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions; the base
        // Binder gets the first chance to handle them, with no token check.
        if(code>16777215){
            if(super.onTransact(code,data,reply,flags)){
                return true;
            }
        } else{
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zaa(code,data,reply,flags);
    }

    // Subclasses handle their own transaction codes here.
    protected boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

}
