package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Marker type passed as {@code null} to {@link zzfh}'s constructor.
 */
public final class zzfg {
}
