// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): where zzna hands the
// finished log events.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public interface zzmz {
    void zza(EventEncoder event);
}
