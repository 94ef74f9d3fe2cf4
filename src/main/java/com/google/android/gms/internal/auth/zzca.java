/*
 * Sets to true the flag returned by zzcb.access$5100() whenever the observed content changes.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

final class zzca extends ContentObserver {
    zzca(Handler handler) {
        // The handler argument is ignored; with null, onChange runs directly on the notifying
        // thread.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        zzcb.access$5100().set(true);
    }
}
