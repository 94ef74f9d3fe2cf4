/*
 * Calls zabq.access$7300 on its owner when run, so that call can be posted to another thread.
 */
package com.google.android.gms.common.api.internal;

final class zabm implements Runnable {
    final zabq zaa;

    zabm(zabq owner) {
        this.zaa = owner;
    }

    @Override
    public final void run() {
        zabq.access$7300(this.zaa);
    }
}
