package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertTrue;

import com.zalmeza.android.fpjs_pro.NetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The identification request: the client sends the signals to the configured endpoint. Reading an
 * answer stops at its hidden field names, so only the request that gets no answer is followed here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentificationRequestTest {

    @Test
    public void anUnreachableEndpointIsANetworkError() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        String endpoint;
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            endpoint = "http://" + loopback.getHostAddress() + ":" + socket.getLocalPort() + "/";
        }
        ResponseFetcher client = new ResponseFetcher(new HttpExecutor(), true);
        FingerprintRequest request = new FingerprintRequest(endpoint, Collections.emptyMap(),
                "{}".getBytes(StandardCharsets.UTF_8));

        Outcome outcome = client.fetch(request, 5000, new IntArgAction(i -> { }, 0),
                new IntArgTask(new TimestampSetter(new SignalSnapshot()), 0));

        assertTrue(((ObjectWrapper2) outcome).value instanceof NetworkError);
    }
}
