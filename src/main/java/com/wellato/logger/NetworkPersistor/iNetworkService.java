package com.wellato.logger.NetworkPersistor;

/**
 * Sends a chunk of formatted logs for the network persistor and reports the outcome to the callback.
 */
public interface iNetworkService {
    void send(String formattedLogs, NetworkService.CallBack callBack);
}
