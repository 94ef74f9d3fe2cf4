/*
 * A Runnable that, when run, passes a new ConnectionResult with code 4 to the object
 * zact.access$5200 returns for its owner.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class zacq implements Runnable {
    final zact zaa;

    zacq(zact owner) {
        this.zaa = owner;
    }

    @Override
    public final void run() {
        zact.access$5200(this.zaa).zae(
                new ConnectionResult(4));
    }
}
