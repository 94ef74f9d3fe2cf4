/*
 * Immutable pair of a model and an output spec, copied from a SourceBuilder at construction;
 * either one is null if the builder never set it.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class Source2 {
    private final zzkz model;
    private final zzjs outputSpec;

    public final zzkz getModel() {
        return this.model;
    }

    public final zzjs getOutputSpec() {
        return this.outputSpec;
    }

    Source2(SourceBuilder sourceBuilder, Object sourceTag) {
        this.model = SourceBuilder.getModel(sourceBuilder);
        this.outputSpec = SourceBuilder.getOutputSpec(sourceBuilder);
    }
}
