// Stand-in for a class of com.google.mlkit:face-detection (not served): the base of the face
// library's binder stubs (zznw): a Binder that is its own interface.
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
