package com.wellato.sdkcommons.Network.NetworkCore;

import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.HashMap;

/**
 * Receives the outcome of a request sent through KNYNetworkCore: the response context, or the error.
 */
public interface INetworkCallback {
    void onNetworkResponseReceived(HashMap response, NetworkException exception);
}
