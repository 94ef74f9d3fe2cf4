/*
 * Base Binder proxy around a remote IBinder: zza() obtains a request parcel stamped with the
 * interface descriptor, the caller writes its arguments into it, and zzb(code, payload) runs a
 * blocking transaction and recycles both parcels, so the payload must not be reused afterwards.
 */
package com.google.android.gms.internal.fido;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zza implements IInterface {
	private final IBinder zza;
	private final String zzb;

	protected final Parcel zza() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(zzb);
		return request;
	}

	protected final void zzb(int code, Parcel payload) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				zza.transact(code, payload, reply, 0);
				// Rethrows any exception the service wrote into the reply parcel.
				reply.readException();
			} finally {
				payload.recycle();
				reply.recycle();
			}
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	@Override
	public final IBinder asBinder() {
		return zza;
	}

	protected zza(IBinder binder, String interfaceDescriptor) {
		zza = binder;
		zzb = interfaceDescriptor;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
