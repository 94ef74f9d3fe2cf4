/*
 * Declares an empty package-private class with no members.
 */
package com.google.android.gms.internal.mlkit_vision_face;

class zzr {}
