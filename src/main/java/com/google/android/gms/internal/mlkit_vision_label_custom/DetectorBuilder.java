/*
 * Collects detector settings through chained with-methods that each return this, and build hands
 * the builder to Detector, which reads the fields through the static accessors below. Fields that
 * are never set stay null.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class DetectorBuilder {
    private zzjl inputSpec;
    private zzkz model;
    private zzjh format;
    private Integer maxResults;
    private Float threshold;

    /**
     * A null argument fails with NullPointerException on unboxing, and a negative one loses only
     * its sign bit, so -5 becomes 2147483643 rather than 5.
     */
    public final DetectorBuilder withMaxResults(Integer num) {
        // Clears the sign bit.
        this.maxResults = Integer.valueOf(Integer.MAX_VALUE & num.intValue());
        return this;
    }

    /**
     * Every call makes a new Detector from the current values, so the builder can be changed and
     * built again.
     */
    public final Detector build() {
        return new Detector(this, null);
    }

    public final DetectorBuilder withModel(zzkz modelOptions3) {
        this.model = modelOptions3;
        return this;
    }

    public final DetectorBuilder withInputSpec(zzjl event2) {
        this.inputSpec = event2;
        return this;
    }

    public final DetectorBuilder withFormat(zzjh sourceType) {
        this.format = sourceType;
        return this;
    }

    public final DetectorBuilder withThreshold(Float f) {
        this.threshold = f;
        return this;
    }

    static Integer getMaxResults(DetectorBuilder detectorBuilder) {
        return detectorBuilder.maxResults;
    }

    static Float getThreshold(DetectorBuilder detectorBuilder) {
        return detectorBuilder.threshold;
    }

    static zzkz getModel(DetectorBuilder detectorBuilder) {
        return detectorBuilder.model;
    }

    static zzjl getInputSpec(DetectorBuilder detectorBuilder) {
        return detectorBuilder.inputSpec;
    }

    static zzjh getFormat(DetectorBuilder detectorBuilder) {
        return detectorBuilder.format;
    }
}
