/*
 * Runs the subclass's zaa() under the client's lock, and only while zabi.zag(client) is still the
 * same zabf object that was given at construction.
 */
package com.google.android.gms.common.api.internal;

abstract class zabg {
    private final zabf zaa;

    protected zabg(zabf apiKey) {
        this.zaa = apiKey;
    }

    protected abstract void zaa();

    public final void zab(zabi client) {
        zabi.access$5100(client).lock();

        try {
            if (zabi.zag(client) == this.zaa) {
                this.zaa();
            }
        } finally {
            zabi.access$5100(client).unlock();
        }
    }
}
