/*
 * Fans one encoder out to a list of zzmz senders. The constructor adds a zzni built from the
 * context and options only when options.zzc() is true. Otherwise the list stays empty and zza does
 * nothing.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class zzmt implements zzmz {
    final List zza = new ArrayList();

    public zzmt(Context context, zzms options) {
        if (options.zzc()) {
            this.zza.add(new zzni(context, options));
        }
    }

    @Override
    public final void zza(EventEncoder eventEncoder) {
        for (zzmz eventSender : (List<zzmz>) this.zza) {
            eventSender.zza(eventEncoder);
        }
    }
}
