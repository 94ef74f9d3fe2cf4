/*
 * Empty final class with no fields or methods of its own.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzju {
}
