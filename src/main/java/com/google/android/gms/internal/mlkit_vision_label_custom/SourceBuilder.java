/*
 * Chained setters store a model and an output spec, and build passes this builder to Source2,
 * whose constructor reads both through the static accessors. Each build yields a new Source2
 * holding the current values.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class SourceBuilder {
    private zzkz model;
    private zzjs outputSpec;

    public final Source2 build() {
        return new Source2(this, null);
    }

    public final SourceBuilder withOutputSpec(zzjs loadSettings) {
        this.outputSpec = loadSettings;
        return this;
    }

    public final SourceBuilder withModel(zzkz modelOptions3) {
        this.model = modelOptions3;
        return this;
    }

    static zzkz getModel(SourceBuilder builder) {
        return builder.model;
    }

    static zzjs getOutputSpec(SourceBuilder builder) {
        return builder.outputSpec;
    }
}
