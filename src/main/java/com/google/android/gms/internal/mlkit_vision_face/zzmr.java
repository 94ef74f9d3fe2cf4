/*
 * Forwards each zznb event to a list of zzmx listeners that is built once in the constructor. The
 * list gets one zzng, made from the context and options, only when options.zzc() is true;
 * otherwise it stays empty and zza does nothing.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class zzmr implements zzmx {
    final List zza;

    public zzmr(final Context context, final zzmq options) {
        this.zza = new ArrayList();
        if (options.zzc()) {
            this.zza.add(new zzng(context, options));
        }
    }

    @Override
    public final void zza(final zznb event) {
        final List listeners = this.zza;
        final Iterator<zzmx> iterator = (Iterator<zzmx>) listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().zza(event);
        }
    }
}
