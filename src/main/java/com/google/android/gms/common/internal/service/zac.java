package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class zac extends zaf {

    zac(zae serviceManager, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((zal) ((zah) client).getService()).zae(new zad(this));
    }
}
