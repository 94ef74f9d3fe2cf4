// Stand-in for a class of com.google.mlkit:object-detection (not served): an iterator that
// can't remove.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Iterator;

public abstract class zzbs implements Iterator {
    protected zzbs() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
