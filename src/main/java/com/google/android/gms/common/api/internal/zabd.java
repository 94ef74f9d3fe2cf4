/*
 * Calls zabe.access$5100 on a weakly held zabe manager, and does nothing once that manager has
 * been collected.
 */
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;

final class zabd extends zabw {
    private final WeakReference zaa;

    zabd(zabe manager) {
        this.zaa = new WeakReference<>(manager);
    }

    @Override
    public final void zaa() {
        zabe manager = (zabe) this.zaa.get();
        if (manager == null) {
            return;
        }
        zabe.access$5100(manager);
    }
}
