package com.wellato.cms.client;

/**
 * Told the response body of a metrics request that succeeded, or why it failed.
 */
interface INetworkMetricsCallback {
    void onSuccess(String result);

    void onError(String error);
}
