/*
 * Wraps a model type taken from KeyBuilder together with three more fields that the constructor
 * always sets to null. Equality and hashing therefore depend on the model type alone, and the two
 * stay consistent.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.Objects;

public final class LabelerOptions {
    private final zzkc modelType;
    private final LabelerStats primaryStub;
    private final LabelerStats secondaryStub;
    private final Boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelerOptions)) {
            return false;
        }
        LabelerOptions labelerOptions = (LabelerOptions) obj;
        // The remaining fields are always null, so only the model type decides equality.
        if (Objects.equal(this.modelType, labelerOptions.modelType)) {
            LabelerStats otherPrimaryStub = labelerOptions.primaryStub;
            // Both arguments are literal nulls, so this check and the two below always pass, and
            // LabelerStats.equals is never invoked.
            if (Objects.equal(null, null)) {
                LabelerStats otherSecondaryStub = labelerOptions.secondaryStub;
                if (Objects.equal(null, null)) {
                    Boolean otherEnabled = labelerOptions.enabled;
                    if (Objects.equal(null, null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three trailing nulls match the null fields, so equal model types give equal hash
        // codes.
        return Objects.hashCode(this.modelType, null, null, null);
    }

    public final zzkc getModelType() {
        return this.modelType;
    }

    /**
     * Takes only the model type from the key builder, and the other fields get null whatever the
     * input.
     */
    LabelerOptions(KeyBuilder keyBuilder, Object keyTag) {
        this.modelType = KeyBuilder.getModelType(keyBuilder);
        this.primaryStub = null;
        this.secondaryStub = null;
        this.enabled = null;
    }
}
