/*
 * Apache HttpClient socket factory that creates TLS sockets from its own SSLContext rather than
 * from the superclass's context. The truststore passed in reaches only the superclass, while the
 * local context uses the platform default key managers, trust managers and random source. Layered
 * sockets are checked against the requested host before they are returned.
 */
package com.wellato.sdk.client;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class KonyCustomSSLSocketFactory extends SSLSocketFactory
{

    private SSLContext sslContext = SSLContext.getInstance("TLS");
    public KonyCustomSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException
    {
        super(truststore);
        // Null arguments make the context fall back to the installed default managers and
        // SecureRandom.
        sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
    {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // The superclass's hostname verifier throws an IOException when the host does not match
        // the peer certificate, so no socket is returned for a mismatch.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException
    {
        return sslContext.getSocketFactory().createSocket();
    }
}
