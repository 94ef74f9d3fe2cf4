/*
 * Provides one shared ObjectEncoder for TensorBuffer values, held in INSTANCE because the
 * constructor is private. When the class loads, it builds a field descriptor named "api" and tags
 * it through UL5ElementsBuilder with the value 1.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ApiEncoder implements ObjectEncoder {
    static final ApiEncoder INSTANCE = new ApiEncoder();

    private static final FieldDescriptor apiDescriptor;

    private ApiEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) {
        // These casts fix the accepted types: a non-null value that is not a TensorBuffer, or a
        // context that is not an ObjectEncoderContext, fails here with ClassCastException.
        TensorBuffer buffer = (TensorBuffer) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        UL5ElementsBuilder property = new UL5ElementsBuilder();
        property.willBuildOnto(1);
        apiDescriptor = builder.withProperty(property.build()).build();
    }
}
