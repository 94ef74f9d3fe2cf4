package com.wellato.logger.LogPersisters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.wellato.logger.NetworkPersistor.NetworkPersistorUtil;
import com.wellato.logger.collector.LogCollectorServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The network persistor sends formatted logs to the URL of its setting; a chunk that could not be sent is kept
 * and sent again after the next chunk that goes through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLogPersistorTest {

    @Test
    public void logsReachTheServerAndFailedChunksAreResent() throws Exception {
        NetworkLogPersistor persistor = new NetworkLogPersistor();
        try (LogCollectorServer server = new LogCollectorServer()) {
            int closedPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            NetworkPersistorUtil.setURL("http://127.0.0.1:" + closedPort + "/logs");
            persistor.persist("lost for now\n");

            NetworkPersistorUtil.setURL(server.getUrl());
            persistor.persist("first sent\n");

            assertEquals(Arrays.asList("first sent\n", "lost for now\n"), server.awaitLogs(2, 10, TimeUnit.SECONDS));
        }
    }
}
