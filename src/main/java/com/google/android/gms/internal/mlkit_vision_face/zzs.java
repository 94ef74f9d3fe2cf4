/*
 * Empty final class, passed to zzt and zzu constructors, which ignore it.
 */
package com.google.android.gms.internal.mlkit_vision_face;

final class zzs {}
