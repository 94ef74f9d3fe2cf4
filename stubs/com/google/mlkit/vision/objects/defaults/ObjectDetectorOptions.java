// Stand-in for com.google.mlkit:object-detection (not served): the options of the default (bundled)
// object detector, on the served ObjectDetectorOptionsBase.
package com.google.mlkit.vision.objects.defaults;

import com.google.mlkit.vision.objects.ObjectDetectorOptionsBase;

public class ObjectDetectorOptions extends ObjectDetectorOptionsBase {
    private ObjectDetectorOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends ObjectDetectorOptionsBase.Builder<Builder> {
        @Override
        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(this);
        }
    }
}
