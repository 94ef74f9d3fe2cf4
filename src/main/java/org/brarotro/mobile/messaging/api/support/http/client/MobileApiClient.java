package org.brarotro.mobile.messaging.api.support.http.client;

import org.brarotro.mobile.messaging.api.support.http.client.model.ApiServiceException;
import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts JSON bodies to the messaging API at a base URI and reads the JSON answers. */
public class MobileApiClient {
    private final String baseUri;
    private final String pushRegistrationId;
    private final JsonSerializer serializer = new JsonSerializer(false);

    public MobileApiClient(String baseUri, String pushRegistrationId) {
        this.baseUri = baseUri;
        this.pushRegistrationId = pushRegistrationId;
    }

    public <T> T post(String path, Object body, Class<T> responseType) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUri + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (pushRegistrationId != null) {
                connection.setRequestProperty("pushregistrationid", pushRegistrationId);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(serializer.serialize(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code >= 400) {
                throw new ApiServiceException(String.valueOf(code), answer);
            }
            return responseType == null || answer.isEmpty() ? null : serializer.deserialize(answer, responseType);
        } catch (IOException e) {
            throw new ApiServiceException("IO_ERROR", e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
