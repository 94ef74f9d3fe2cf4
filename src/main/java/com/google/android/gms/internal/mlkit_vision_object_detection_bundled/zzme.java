/*
 * Empty public final class declaring no fields or methods at all.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzme {
}
