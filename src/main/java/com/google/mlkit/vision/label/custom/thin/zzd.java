/*
 * Packs the outcome of one custom labeling run into an EventEncoder: the constructor captures the
 * labeler, start time, model source, input image and returned labels, and zza() reads them all
 * when called. Timing and source go into a zzjj spec, and the image's format code and size go into
 * a zzje. Both, together with the labeler's zzb and the label results, go into a DetectorBuilder
 * that is wrapped in a zzju record.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.android.gms.internal.mlkit_vision_label_custom.zzje;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjf;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjj;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjr;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjs;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzju;
import com.google.android.gms.internal.mlkit_vision_label_custom.DetectorBuilder;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzmy;
import com.google.android.gms.internal.mlkit_vision_label_custom.EventEncoder;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageUtils;
import com.google.mlkit.vision.label.ImageLabel;

import java.util.List;

/** Builds the log event for a custom image labeling run. */
public final class zzd implements zzmy {
    /**
     * All five fields are set once by the constructor and read only by zza(); zze is a raw List
     * that zza() reads as List<ImageLabel>.
     */
    public final zzf zza;
    public final long zzb;
    public final zzjs zzc;
    public final InputImage zzd;
    public final List zze;


    @Override
    public final EventEncoder zza() {
        long startTime = this.zzb;
        zzjs modelSource = this.zzc;
        com.google.mlkit.vision.common.InputImage image = this.zzd;
        List<ImageLabel> labels = this.zze;

        DetectorBuilder detector = new DetectorBuilder();


        zzjj input = new zzjj();


        input.zzc(startTime);
        input.zzd(modelSource);
        input.zze(zzf.zza);
        input.zza(true);
        input.zzb(true);

        detector.withInputSpec(input.zzf());

        int format = image.getFormat();
        int mobileVisionImageSize = ImageUtils.getInstance().getMobileVisionImageSize(image);
        zzje imageInfo = new zzje();

        zzjf type;
        // Maps the InputImage format code to a zzjf value, for example 35 gives zzjf.zze, and any
        // code not listed falls to zzjf.zza.
        switch (format) {
            case 17:
                type = zzjf.zzc;
                break;
            case 35:
                type = zzjf.zze;
                break;
            case 16:
                type = zzjf.zzb;
                break;
            case 842094169:
                type = zzjf.zzd;
                break;
            case -1:
                type = zzjf.zzg;
                break;
            default:
                type = zzjf.zza;

        }
        imageInfo.zza(type);
        imageInfo.zzb(mobileVisionImageSize);

        detector.withFormat(imageInfo.zzd());
        detector.withModel(this.zza.zzb);
        // Max results is the number of labels actually returned, so an empty result logs 0.
        detector.withMaxResults(labels.size());

        // Guards get(0), which would throw on an empty list; with no labels no threshold is set,
        // otherwise the first label's confidence is used.
        if (!labels.isEmpty()) {
            detector.withThreshold(labels.get(0).getConfidence());
        }

        zzju recordBuilder = new zzju();

        recordBuilder.zze(zzjr.zzb);
        recordBuilder.zzh(detector.build());
        return EventEncoder.create(recordBuilder);
    }
    public zzd(zzf labeler, long startTime, zzjs modelSource, InputImage image, List labels) {
        this.zza = labeler;
        this.zzb = startTime;
        this.zzc = modelSource;
        this.zzd = image;
        this.zze = labels;
    }
}
