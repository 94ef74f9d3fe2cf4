/*
 * Holds a zabq and an int code and passes both to zabq.access$7200 when run, so the call can be
 * posted.
 */
package com.google.android.gms.common.api.internal;

final class zabn implements Runnable {
    final zabq zab;
    final int zaa;

    zabn(zabq owner, int code) {
        this.zab = owner;
        this.zaa = code;
    }

    @Override
    public final void run() {
        zabq.access$7200(this.zab, this.zaa);
    }
}
