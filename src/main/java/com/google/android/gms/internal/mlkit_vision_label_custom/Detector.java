/*
 * Holds an immutable copy of the five values gathered by DetectorBuilder, whose build method
 * passes itself to the constructor. Getters return the stored references, and any value never set
 * on the builder stays null.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class Detector {
    private final zzjl inputSpec;
    private final zzkz model;
    private final zzjh format;
    private final Integer maxResults;
    private final Float threshold;

    public final Integer getMaxResults() {
        return this.maxResults;
    }

    public final Float getThreshold() {
        return this.threshold;
    }

    public final zzkz getModel() {
        return this.model;
    }

    public final zzjl getInputSpec() {
        return this.inputSpec;
    }

    public final zzjh getFormat() {
        return this.format;
    }

    /**
     * Reads each field once through the builder's static accessors, so later calls on the builder
     * do not change this instance.
     */
    Detector(DetectorBuilder detectorBuilder, Object detectorTag) {
        this.inputSpec = DetectorBuilder.getInputSpec(detectorBuilder);
        this.model = DetectorBuilder.getModel(detectorBuilder);
        this.format = DetectorBuilder.getFormat(detectorBuilder);
        this.maxResults = DetectorBuilder.getMaxResults(detectorBuilder);
        this.threshold = DetectorBuilder.getThreshold(detectorBuilder);
    }
}
