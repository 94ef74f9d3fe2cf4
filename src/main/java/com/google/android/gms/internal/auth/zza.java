/*
 * Wraps a remote binder so callers can build a request parcel headed by the interface descriptor
 * and send it as a blocking transaction. The caller takes a parcel from zza(), writes its
 * arguments, then passes it with a transaction code to zzb, which returns the reply, or to zzc,
 * which discards it. Both recycle the request parcel, so it must not be touched afterwards.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    public final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zzb);
        return obtain;
    }

    /**
     * The caller owns the returned reply and must recycle it. On a runtime failure the reply is
     * recycled here before rethrowing, so nothing leaks.
     */
    protected final Parcel zzb(int i, Parcel parcel) {
        Parcel parcel2;
        try {
            parcel2 = Parcel.obtain();
            try {
                this.zza.transact(i, parcel, parcel2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                parcel2.readException();
            } catch (RuntimeException e) {
                parcel2.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable undeclared_throwable) {
            throw rethrow$(undeclared_throwable);
        }
        return parcel2;
    }

    public final void zzc(int i, Parcel parcel) {
        Parcel parcel2;
        try {
            parcel2 = Parcel.obtain();
            try {
                this.zza.transact(i, parcel, parcel2, 0);
                parcel2.readException();
            } finally {
                parcel.recycle();
                parcel2.recycle();
            }
        } catch (Throwable undeclared_throwable) {
            throw rethrow$(undeclared_throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    public zza(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
