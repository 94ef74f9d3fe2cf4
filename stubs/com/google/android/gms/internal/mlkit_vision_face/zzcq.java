// Stand-in for a class of com.google.mlkit:face-detection (not served): the builder of a log
// field's protobuf tag; hands on to the served firebase-encoders-proto AtProtobuf.
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

final class zzcq {
    private final AtProtobuf zza = new AtProtobuf();

    public final zzcq zza(int tag) {
        zza.tag(tag);
        return this;
    }

    public final Protobuf zzb() {
        return zza.build();
    }
}
