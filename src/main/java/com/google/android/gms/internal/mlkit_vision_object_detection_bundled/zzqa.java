/*
 * Lets a JSONObject's keys be walked with a for-each loop; iterator returns keys() from the stored
 * object itself, so it reflects that object's current keys.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Iterator;

import org.json.JSONObject;

public final class zzqa implements Iterable {
    public final JSONObject zza;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        long unused = zzqe.zza;
        return this.zza.keys();
    }

    public zzqa(JSONObject json) {
        this.zza = json;
    }
}
