package com.wellato.sdk.client;

import static org.junit.Assert.assertEquals;

import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * A TLS socket layered over an open connection (the path a proxy tunnel takes) is checked by the factory's
 * hostname verifier for the host it is meant to reach, as the direct path is.
 */
public class KonyCustomSSLSocketFactoryTest {

    @Test
    public void layeredSocketIsCheckedForItsHost() throws Exception {
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        KonyCustomSSLSocketFactory factory = new KonyCustomSSLSocketFactory(trustStore);
        final List<String> checkedHosts = new ArrayList<>();
        factory.setHostnameVerifier(new X509HostnameVerifier() {
            @Override
            public void verify(String host, SSLSocket ssl) {
                checkedHosts.add(host);
            }

            @Override
            public void verify(String host, X509Certificate cert) {
            }

            @Override
            public void verify(String host, String[] cns, String[] subjectAlts) {
            }

            @Override
            public boolean verify(String host, SSLSession session) {
                return false;
            }
        });

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket tunnel = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket layered = factory.createSocket(tunnel, "api.example.com", 443, true)) {
            assertEquals(Collections.singletonList("api.example.com"), checkedHosts);
        }
    }
}
