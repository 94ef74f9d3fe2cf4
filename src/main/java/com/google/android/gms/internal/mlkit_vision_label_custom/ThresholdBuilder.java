/*
 * Collects a model, a source and two millisecond values through chained setters, and build hands
 * this builder to Thresholds, which copies all four through the static accessors. Values that are
 * never set stay null.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class ThresholdBuilder {
    private ModelOptions3 model;
    private ModelSource timeout;
    private Long timeoutMs;
    private Long delayMs;

    /**
     * Unboxing a null argument throws NullPointerException, and a negative value keeps its low
     * bits, so -1 becomes 9223372036854775807.
     */
    public final ThresholdBuilder setDelayMs(Long l) {
        // Clears the sign bit.
        this.delayMs = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    /**
     * The same sign-bit rule applies here, so -1000 becomes 9223372036854774808.
     */
    public final ThresholdBuilder setTimeoutMs(Long l) {
        // Clears the sign bit.
        this.timeoutMs = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    /**
     * Each call creates a fresh Thresholds from the values set so far.
     */
    public final Thresholds build() {
        return new Thresholds(this, null);
    }

    public final ThresholdBuilder withTimeout(ModelSource modelSource) {
        this.timeout = modelSource;
        return this;
    }

    public final ThresholdBuilder withModel(ModelOptions3 modelOptions3) {
        this.model = modelOptions3;
        return this;
    }

    static Long getTimeoutMs(ThresholdBuilder thresholdBuilder) {
        return thresholdBuilder.timeoutMs;
    }

    static Long getDelayMs(ThresholdBuilder thresholdBuilder) {
        return thresholdBuilder.delayMs;
    }

    static ModelOptions3 getModel(ThresholdBuilder thresholdBuilder) {
        return thresholdBuilder.model;
    }

    static ModelSource getTimeout(ThresholdBuilder thresholdBuilder) {
        return thresholdBuilder.timeout;
    }
}
