/*
 * Adapts model loading for an owning zzf: tryLoad hands the model to the owner's zzh, stores any
 * MlKitException in zzc and clears zzc on success. logLoad acts only after a failed attempt, so it
 * must follow tryLoad. It reports zzjs.zzt or zzjs.zzu, chosen by whether access$6900's result has
 * a local model, along with the start time and zzf.zzc(owner), then rethrows the stored exception.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjs;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.common.sdkinternal.model.CustomModelLoader;

/** Loads a custom image labeler model. */
final class zze implements CustomModelLoader.CustomModelLoaderHelper {
    final long zza;
    final zzf zzb;
    private MlKitException zzc;

    @Override
    public final void logLoad() throws MlKitException {
        if (zzc != null) {
            zzf.access$5100(zzb, zzf.access$6900(zzb).getLocalModel() != null ? zzjs.zzt : zzjs.zzu, zza, zzf.zzc(zzb));
            zzf.access$5200(zzb);
            throw Preconditions.checkNotNull(zzc);
        }
    }

    @Override
    public final boolean tryLoad(LocalModel model) {
        try {
            zzb.zzh(model);
            zzc = null;
            return true;
        } catch (MlKitException e) {
            zzc = e;
            return false;
        }
    }

    zze(zzf owner, long startTime) {
        this.zzb = owner;
        this.zza = startTime;

        zzc = null;
    }
}
