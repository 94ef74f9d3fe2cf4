// Stand-in for com.google.mlkit:image-labeling-common (not served): the options every labeler
// flavour shares (confidence threshold and executor), keyed by value for the detector creator.
package com.google.mlkit.vision.label;

import com.google.android.gms.common.internal.Objects;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.concurrent.Executor;

public abstract class ImageLabelerOptionsBase implements MultiFlavorDetectorCreator.DetectorOptions<ImageLabeler> {
    private final float confidenceThreshold;
    private final Executor executor;

    protected ImageLabelerOptionsBase(Builder<?> builder) {
        this.confidenceThreshold = builder.confidenceThreshold;
        this.executor = builder.executor;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public Executor getExecutor() {
        return executor;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(confidenceThreshold, executor);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageLabelerOptionsBase)) {
            return false;
        }
        ImageLabelerOptionsBase other = (ImageLabelerOptionsBase) obj;
        return Float.compare(confidenceThreshold, other.confidenceThreshold) == 0
                && Objects.equal(executor, other.executor);
    }

    public abstract static class Builder<B extends Builder<B>> {
        private float confidenceThreshold = 0.5f;
        private Executor executor;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            this.confidenceThreshold = confidenceThreshold;
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public abstract ImageLabelerOptionsBase build();
    }
}
