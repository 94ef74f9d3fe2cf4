// Stand-in for a class of com.google.mlkit:object-detection (not served): builds a log event when
// zzpi decides to log one.
package com.google.mlkit.vision.objects.defaults.internal;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzpl;

public interface zzd {
    zzpl zza();
}
