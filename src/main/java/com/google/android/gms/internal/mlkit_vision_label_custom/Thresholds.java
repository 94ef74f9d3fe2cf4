/*
 * Immutable holder for the four values gathered by ThresholdBuilder, copied once in the
 * constructor. The two millisecond values are non-negative when set through the builder's setters,
 * and any unset field is null.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class Thresholds {
    private final ModelOptions3 model;
    private final ModelSource timeout;
    private final Long timeoutMs;
    private final Long delayMs;

    public final Long getTimeoutMs() {
        return this.timeoutMs;
    }

    public final Long getDelayMs() {
        return this.delayMs;
    }

    public final ModelOptions3 getModel() {
        return this.model;
    }

    public final ModelSource getTimeout() {
        return this.timeout;
    }

    /**
     * Copies references, so the ModelOptions3 and ModelSource objects are shared with the builder.
     */
    Thresholds(ThresholdBuilder thresholdBuilder, ProtoMessage protoMessage) {
        this.model = ThresholdBuilder.getModel(thresholdBuilder);
        this.timeout = ThresholdBuilder.getTimeout(thresholdBuilder);
        this.timeoutMs = ThresholdBuilder.getTimeoutMs(thresholdBuilder);
        this.delayMs = ThresholdBuilder.getDelayMs(thresholdBuilder);
    }
}
