// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of the
// proto field property (its tag) that the log-event encoders attach to each FieldDescriptor. It hands
// on to firebase-encoders-proto's AtProtobuf, so the proto encoder (zzcu) finds each field's tag.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

final class zzco {
    private final AtProtobuf zza = new AtProtobuf();

    final zzco zza(int tag) {
        zza.tag(tag);
        return this;
    }

    final Protobuf zzb() {
        return zza.build();
    }
}
