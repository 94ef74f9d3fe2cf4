package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Marker type passed as {@code null} to this package's constructors (e.g.
 * {@code zzff(zzfd, zzfe)}).
 */
public final class zzfe {
}
