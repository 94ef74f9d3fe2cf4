/*
 * RandomAccess variant of the zzu list wrapper, passing every argument to zzu unchanged; the
 * marker interface signals that indexed access is cheap.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

final class zzq extends zzu implements RandomAccess {
    zzq(zzv collectionHelper, Object obj, @CheckForNull List list, zzs wrappedCollection) {
        super(collectionHelper, obj, list, wrappedCollection);
    }
}
