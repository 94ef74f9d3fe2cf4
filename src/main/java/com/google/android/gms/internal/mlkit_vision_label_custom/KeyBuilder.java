/*
 * Gathers one model type and builds a LabelerOptions from it, whose constructor reads the value
 * through the static accessor; it is null if never set.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class KeyBuilder {
    private zzkc modelType;

    public final LabelerOptions build() {
        return new LabelerOptions(this, null);
    }

    public final KeyBuilder withModelType(zzkc item) {
        this.modelType = item;
        return this;
    }

    static zzkc getModelType(KeyBuilder keyBuilder) {
        return keyBuilder.modelType;
    }
}
