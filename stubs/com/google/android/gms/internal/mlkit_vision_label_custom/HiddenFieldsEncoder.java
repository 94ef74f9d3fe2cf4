// Stand-in for the encoders of com.google.mlkit:image-labeling-custom (not served) that the tree
// doesn't hold: each names its record's fields through the string-hiding runtime, which has no payload.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

abstract class HiddenFieldsEncoder implements ObjectEncoder<Object> {
    @Override
    public final void encode(Object record, ObjectEncoderContext context) {
        throw new IllegalStateException(getClass().getSimpleName() + ": field names cannot be resolved: no payload");
    }
}
