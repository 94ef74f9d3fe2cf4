// Stand-in for a class of com.google.mlkit:face-detection (not served), under the name that the
// renamed encoders (FaceLandmarkEncoder, FaceModelEncoder, PairFieldEncoder, TripleFieldEncoder)
// give it: the builder of a log field's protobuf tag, as zzcq.
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.proto.Protobuf;

final class FieldPropertyBuilder {
    private final zzcq zza = new zzcq();

    public final FieldPropertyBuilder tag(int tag) {
        zza.zza(tag);
        return this;
    }

    public final FieldPropertyBuilder setTag(int tag) {
        return tag(tag);
    }

    public final Protobuf build() {
        return zza.zzb();
    }

    public final Protobuf buildProperty() {
        return build();
    }
}
