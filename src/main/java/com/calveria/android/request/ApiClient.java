package com.calveria.android.request;

import com.calveria.android.ShieldException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends BaseRequests over HttpURLConnection on its own thread and tells a StateListener when each
 * is done. The answer goes to the request's onResponse, a failure to its onError.
 */
public final class ApiClient {

    public enum Status {
        STARTED,
        COMPLETED
    }

    /** Issuer of the server certificate last seen by a tracked request. */
    static String lastIssuer;

    private final ExecutorService executor;
    private final int timeoutMillis;

    public ApiClient(int timeoutMillis) {
        this(Executors.newSingleThreadExecutor(), timeoutMillis);
    }

    public ApiClient(ExecutorService executor, int timeoutMillis) {
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
    }

    public void execute(BaseRequest request, StateListener listener) {
        executor.execute(() -> {
            if (listener != null) {
                listener.notifyState(Status.STARTED);
            }
            try {
                try {
                    send(request);
                } catch (ShieldException e) {
                    request.onError(e);
                } catch (IOException e) {
                    request.onError(ShieldException.networkError(e));
                } catch (RuntimeException e) {
                    request.onError(ShieldException.unexpectedError(e));
                }
            } finally {
                if (listener != null) {
                    listener.notifyState(Status.COMPLETED);
                }
            }
        });
    }

    /** Sends the request on the calling thread. */
    public void send(BaseRequest request) throws ShieldException, IOException {
        String path = request.getPath();
        URL url = new URL(request.getUrl() + (path == null ? "" : path));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setRequestMethod(request.getMethod().name());
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        byte[] body = null;
        if (request.getMethod() == BaseRequest.HttpMethod.POST) {
            body = encodeBody(request);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type",
                    request.getContentType() == BaseRequest.ContentType.FORM
                            ? "application/x-www-form-urlencoded" : "application/json");
        }
        OutputStream output = body == null ? new ByteArrayOutputStream() : connection.getOutputStream();
        if (body != null) {
            output.write(body);
            output.flush();
        }
        // Reads the answer and hands it to the request; throws a ShieldException for an HTTP error.
        new PinnedHttpConnection(this, connection, null, output, request).close();
    }

    private static byte[] encodeBody(BaseRequest request) {
        Map<String, Object> extras = request.getExtras();
        if (extras == null) {
            return new byte[0];
        }
        if (request.getContentType() == BaseRequest.ContentType.FORM) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                try {
                    form.append(java.net.URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(java.net.URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return form.toString().getBytes(StandardCharsets.UTF_8);
        }
        return new JSONObject(extras).toString().getBytes(StandardCharsets.UTF_8);
    }

    static String readStream(ApiClient client, InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    static String describeRequest(ApiClient client, BaseRequest request) {
        return request.getMethod() + " " + request.getUrl() + (request.getPath() == null ? "" : request.getPath());
    }
}
