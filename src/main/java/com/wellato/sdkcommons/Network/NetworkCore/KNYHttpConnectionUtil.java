package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;

import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Performs the HTTP exchange of one service invocation over HttpURLConnection and stores the response, or the
 * exception that it ended with, in the service parameters.
 */
class KNYHttpConnectionUtil {

    private KNYHttpConnectionUtil() {
    }

    static void invokeHttpConnection(Context context, KNYHttpServiceParameters parameters) {
        KNYHttpRequest request = parameters.getRequest();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.getMethod().name());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null && request.getMethod() != KNYHttpMethod.GET) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
            }
            connection.connect();
            if (connection instanceof HttpsURLConnection && KNYPublicKeyPinningManager.isPinningEnabled()) {
                new KNYPublicKeyPinningManager().handlePinning((HttpsURLConnection) connection);
            }
            if (connection.getDoOutput()) {
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int statusCode = connection.getResponseCode();
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            parameters.setResponse(new KNYHttpResponse(statusCode, headers, readAll(in)));
        } catch (Exception e) {
            parameters.setException(new NetworkException(2030, "Network error", e.getMessage(), e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in == null) {
            return bytes.toByteArray();
        }
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}
