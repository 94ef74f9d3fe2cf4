package com.google.android.gms.internal.mlkit_vision_label_custom;

/**
 * Fluent builder for zzkz. It holds a maximum result count, a threshold and a
 * LabelerOptions key, any of which may stay null.
 */
public final class ClassifierOptionsBuilder {
    private Integer maxResults;
    private Float threshold;
    private LabelerOptions key;

    /**
     * -5 becomes 2147483643 and Integer.MIN_VALUE becomes 0. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public final ClassifierOptionsBuilder withMaxResults(Integer num) {
        // Clears the sign bit.
        this.maxResults = Integer.valueOf(Integer.MAX_VALUE & num.intValue());
        return this;
    }

    public final zzkz build() {
        return new zzkz(this, null);
    }

    public final ClassifierOptionsBuilder withKey(LabelerOptions labelerOptions) {
        this.key = labelerOptions;
        return this;
    }

    /**
     * The threshold is stored unchecked, null included.
     */
    public final ClassifierOptionsBuilder withThreshold(Float f) {
        this.threshold = f;
        return this;
    }

    static Integer getMaxResults(ClassifierOptionsBuilder classifierOptionsBuilder) {
        return classifierOptionsBuilder.maxResults;
    }

    static Float getThreshold(ClassifierOptionsBuilder classifierOptionsBuilder) {
        return classifierOptionsBuilder.threshold;
    }

    static LabelerOptions getKey(ClassifierOptionsBuilder classifierOptionsBuilder) {
        return classifierOptionsBuilder.key;
    }
}
