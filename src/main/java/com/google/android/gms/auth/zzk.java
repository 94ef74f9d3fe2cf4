/*
 * Callback contract run against a service binder, returning an untyped result.
 */
package com.google.android.gms.auth;

import android.os.IBinder;

import java.io.IOException;

interface zzk {
    Object zza(IBinder binder)
            throws GoogleAuthException, IOException;
}
