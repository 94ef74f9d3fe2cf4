/*
 * Loader callbacks for SignInHubActivity. The loader is a zbc built over all GoogleApiClient
 * instances. When it finishes, the activity receives its stored result code and data and is
 * closed.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbw implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity zba;

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new zbc(zba, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // The result is set before finish() so the calling activity receives it when this one
        // closes.
        zba.setResult(SignInHubActivity.access$5100(zba), SignInHubActivity.zbb(zba));
        zba.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    zbw(SignInHubActivity host, zbv callbacks) {
        this.zba = host;
    }
}
