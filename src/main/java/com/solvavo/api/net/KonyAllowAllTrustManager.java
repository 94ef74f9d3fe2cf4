/*
 * Supplies one shared X509TrustManager whose three methods each look up the platform's default
 * X509 trust manager afresh and delegate to it, so chains are judged against the system trust
 * store. The lookup builds a TrustManagerFactory for the default algorithm and turns any setup
 * failure into a CertificateException; only getAcceptedIssuers absorbs that failure.
 */
package com.solvavo.api.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KonyAllowAllTrustManager {
    private static X509TrustManager tm = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // getAcceptedIssuers cannot throw CertificateException, so an unavailable platform
                // manager yields an empty issuer list instead.
                return new X509Certificate[0];
            }
        }
    };

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached when the factory returns no X509TrustManager among its managers.
        throw new CertificateException("No X509TrustManager available");
    }

    private KonyAllowAllTrustManager() {
    }

    public static X509TrustManager getInstance() {
        return tm;
    }
}
