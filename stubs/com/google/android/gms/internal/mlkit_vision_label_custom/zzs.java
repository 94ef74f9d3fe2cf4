// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): one stage of a
// file-access policy (zzi); zza() is its verdict, which zzi reads as 1 or 2 (decided) or other (next stage).
package com.google.android.gms.internal.mlkit_vision_label_custom;

interface zzs {
    int zza();
}
