package com.wellato.logger.NetworkPersistor;

import java.util.ArrayList;
import java.util.List;

/**
 * The network service that the persistor uses when its configuration asks to mock network calls: it sends
 * nothing, keeps the chunks it was given and reports each as delivered.
 */
public class NetworkServiceTestUtil implements iNetworkService {

    private static final NetworkServiceTestUtil instance = new NetworkServiceTestUtil();

    private final List<String> sentChunks = new ArrayList<String>();

    private NetworkServiceTestUtil() {
    }

    public static NetworkServiceTestUtil getInstance() {
        return instance;
    }

    @Override
    public void send(String formattedLogs, NetworkService.CallBack callBack) {
        synchronized (sentChunks) {
            sentChunks.add(formattedLogs);
        }
        callBack.networkCallback(Boolean.TRUE, formattedLogs);
    }

    public List<String> getSentChunks() {
        synchronized (sentChunks) {
            return new ArrayList<String>(sentChunks);
        }
    }
}
