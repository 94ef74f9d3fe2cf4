// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the custom image
// labeling task. It loads the options' model through the served CustomModelLoader; the labeling
// engine that would run the model (a Google Play services module) can't be had, so loading a model
// fails with UNAVAILABLE and the task labels nothing.
package com.google.mlkit.vision.label.custom.thin;

import com.google.android.gms.internal.mlkit_vision_label_custom.zzjs;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzkz;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.internal.model.ModelUtils;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.CustomModelLoader;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;

import android.os.SystemClock;

import java.util.List;

final class zzf extends MLTask<List<ImageLabel>, InputImage> {
    /** Whether the next run is the first one (a cold call), as the run log record says. */
    static boolean zza = true;

    /** The labeler options as the log records give them. */
    zzkz zzb;

    private final MlKitContext zzc;
    private final CustomImageLabelerOptions zzd;
    private ModelUtils.ModelLoggingInfo zze;
    private zzjs zzf;

    zzf(MlKitContext context, CustomImageLabelerOptions options) {
        this.zzc = context;
        this.zzd = options;
        this.zzb = zzg.zza(options, null);
    }

    @Override
    public final synchronized void load() throws MlKitException {
        long startTime = SystemClock.elapsedRealtime();
        CustomModelLoader.getInstance(zzc, zzd.getLocalModel(), zzd.getRemoteModel())
                .load(new zze(this, startTime));
    }

    /** Loads the model into the labeling engine, which can't be had. */
    final void zzh(LocalModel model) throws MlKitException {
        zze = ModelUtils.getModelLoggingInfo(zzc.getApplicationContext(), model);
        zzb = zzg.zza(zzd, zze);
        throw new MlKitException("The custom image labeling engine is not available",
                MlKitException.UNAVAILABLE);
    }

    @Override
    public final List<ImageLabel> run(InputImage image) throws MlKitException {
        throw new MlKitException("The custom image labeling engine is not available",
                MlKitException.UNAVAILABLE);
    }

    @Override
    protected final synchronized void release() {
        zze = null;
    }

    /** Records the outcome of a failed load: the model source and when the load started. */
    static void access$5100(zzf labeler, zzjs outcome, long startTime, ModelUtils.ModelLoggingInfo info) {
        labeler.zzf = outcome;
        labeler.zzb = zzg.zza(labeler.zzd, info);
    }

    /** Drops what a failed load left. */
    static void access$5200(zzf labeler) {
        labeler.release();
    }

    static CustomImageLabelerOptions access$6900(zzf labeler) {
        return labeler.zzd;
    }

    static ModelUtils.ModelLoggingInfo zzc(zzf labeler) {
        return labeler.zze;
    }
}
