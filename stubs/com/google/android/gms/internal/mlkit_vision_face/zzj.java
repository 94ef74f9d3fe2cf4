// Stand-in for a class of com.google.mlkit:face-detection (not served): the proxy of the native face
// detector that zzk's creator answers (it speaks under the remote binder's own descriptor).
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.IBinder;
import android.os.RemoteException;

public final class zzj extends zza {
    zzj(IBinder remote) {
        super(remote, descriptorOf(remote));
    }

    private static String descriptorOf(IBinder remote) {
        try {
            return remote.getInterfaceDescriptor();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
