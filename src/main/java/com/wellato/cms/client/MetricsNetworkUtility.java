package com.wellato.cms.client;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts metrics (session info, custom metrics, events) as a JSON object to the metrics URL, one request at a
 * time on a worker thread, and tells the caller the outcome.
 */
class MetricsNetworkUtility {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private MetricsNetworkUtility() {
    }

    static void POST(final String url, final Map<String, String> headers, final MetricsRequestType requestType,
            final Hashtable params, final MetricsRequestDelegate delegate, Map<String, Object> options) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Result result = post(url, headers, params);
                if (delegate == null) {
                    return;
                }
                if (result.succeeded()) {
                    delegate.processResponse(new MetricsResponseStatus(
                            MetricsResponseStatus.ResponseStatusCode.RESPONSE_STATUS_SUCCESS, result.statusCode),
                            requestType, null, result.body);
                } else {
                    delegate.processResponse(new MetricsResponseStatus(
                            MetricsResponseStatus.ResponseStatusCode.RESPONSE_STATUS_FAILURE, result.statusCode),
                            requestType, new MetricsError(result.error), result.body);
                }
            }
        });
    }

    static void POST(final String url, final Map<String, String> headers, MetricsRequestType requestType,
            final Hashtable params, final INetworkMetricsCallback callback, Map<String, Object> options) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Result result = post(url, headers, params);
                if (callback == null) {
                    return;
                }
                if (result.succeeded()) {
                    callback.onSuccess(result.body);
                } else {
                    callback.onError(result.error);
                }
            }
        });
    }

    private static final class Result {
        int statusCode;
        String body;
        String error;

        boolean succeeded() {
            return error == null;
        }
    }

    private static Result post(String url, Map<String, String> headers, Hashtable params) {
        Result result = new Result();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = (params == null ? new JSONObject() : new JSONObject(params)).toString()
                    .getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            result.statusCode = connection.getResponseCode();
            InputStream in = result.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                in.close();
            }
            result.body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (result.statusCode < 200 || result.statusCode > 299) {
                result.error = "HTTP " + result.statusCode + ": " + result.body;
            }
        } catch (Exception e) {
            result.error = String.valueOf(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
}
