/*
 * Converts CustomImageLabelerOptions and optional model logging info into a zzkz: it picks a zzka
 * source value and fills a zzjy with it and with any size, hash and manifest flag. That is wrapped
 * through KeyBuilder, and the options' max result count and confidence threshold are added via
 * ClassifierOptionsBuilder.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjy;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjz;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzka;
import com.google.android.gms.internal.mlkit_vision_label_custom.KeyBuilder;
import com.google.android.gms.internal.mlkit_vision_label_custom.ClassifierOptionsBuilder;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzkz;
import com.google.mlkit.common.internal.model.ModelUtils;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;

/** Builds the logging options for a custom image labeler. */
public final class zzg {
    public static zzkz zza(CustomImageLabelerOptions options, ModelUtils.ModelLoggingInfo info) {
        zzka defaultSource = zzka.zza;
        // Source precedence: a remote model gives zzd; otherwise the local model's absolute file
        // path gives zzc, its asset path gives zzb, and neither gives URI. With no remote model, a
        // null local model fails checkNotNull.
        zzka source = options.getRemoteModel() != null ? zzka.zzd : Preconditions.checkNotNull(options.getLocalModel()).getAbsoluteFilePath() != null ? zzka.zzc : Preconditions.checkNotNull(options.getLocalModel()).getAssetFilePath() != null ? zzka.zzb : zzka.URI;
        zzjy modelInfo = new zzjy();
        modelInfo.zzc(zzjz.zzf);

        modelInfo.zze(source);
        // A null info leaves size, hash and manifest flag unset.
        if (info != null) {
            modelInfo.zzd(info.getSize());
            modelInfo.zza(info.getHash());
            modelInfo.zzb(info.isManifestModel());
        }

        ClassifierOptionsBuilder labelerOptions = new ClassifierOptionsBuilder();
        KeyBuilder modelOptions = new KeyBuilder();
        modelOptions.withModelType(modelInfo.zzh());

        labelerOptions.withKey(modelOptions.build());
        labelerOptions.withMaxResults(options.getMaxResultCount());
        labelerOptions.withThreshold(options.getConfidenceThreshold());

        return labelerOptions.build();

    }
}
