/*
 * A map entry for a zzba that keeps its key and a remembered index. Entries in the owner can move,
 * so each read or write first checks the index again and looks the key up if it no longer matches.
 * When zzl() gives a backing map, that map is used instead.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.Map;

final class zzay extends zzan {
    private final Object zzb;
    private int zzc;
    final zzba zza;

    zzay(zzba outer, int index) {
        Object obj;
        this.zza = outer;
        obj = zzba.access$5200(outer, index);
        this.zzb = obj;
        this.zzc = index;
    }

    @Override
    public final Object getKey() {
        return this.zzb;
    }

    private final void zza() {
        // The cached index is kept only if it is in range and still holds an equal key by zzu.zza;
        // otherwise access$5100 finds it again, and the result may be -1.
        if (this.zzc != -1) {
            if (this.zzc < this.zza.size()) {
                if (zzu.zza(this.zzb, zzba.access$5200(this.zza, this.zzc))) {
                    return;
                }
            }
        }
        int n = zzba.access$5100(this.zza, this.zzb);
        this.zzc = n;
    }

    @Override
    public final Object getValue() {
        Map map = this.zza.zzl();
        if (map != null) {
            return map.get(this.zzb);
        }
        this.zza();
        Object obj = this.zzc == -1 ? null : zzba.access$7200(this.zza, this.zzc);
        return obj;
    }

    @Override
    public final Object setValue(Object v) {
        Map map = this.zza.zzl();
        if (map != null) {
            return map.put(this.zzb, v);
        }
        this.zza();
        // A key removed since this entry was made is put back and reported as having had no old
        // value.
        if (this.zzc == -1) {
            this.zza.put(this.zzb, v);
            return null;
        }
        Object obj = zzba.access$7200(this.zza, this.zzc);
        zzba.access$7700(this.zza, this.zzc, v);
        return obj;
    }
}
