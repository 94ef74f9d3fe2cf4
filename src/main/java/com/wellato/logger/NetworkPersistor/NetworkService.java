package com.wellato.logger.NetworkPersistor;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts chunks of formatted logs to the network persistor's URL (NetworkPersistorUtil) as set when each is sent, with the global headers
 * and query parameters and the claims token, one request at a time on a worker thread; the callback learns
 * whether the server took the chunk (2xx), so that the persistor can keep failed chunks for later.
 */
public class NetworkService implements iNetworkService {

    /**
     * Told whether a chunk of logs was delivered.
     */
    public interface CallBack {
        void networkCallback(Boolean status, String formatedLog);
    }

    private static final NetworkService instance = new NetworkService();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private NetworkService() {
    }

    public static NetworkService getInstance() {
        return instance;
    }

    @Override
    public void send(final String formattedLogs, final CallBack callBack) {
        final String url = NetworkPersistorUtil.getURL();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                callBack.networkCallback(post(url, formattedLogs), formattedLogs);
            }
        });
    }

    private static boolean post(String url, String formattedLogs) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url + queryString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            for (Map.Entry<String, String> header : NetworkGlobalParams.getInstance().getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String claimsToken = NetworkPersistorUtil.getClaimsToken();
            if (claimsToken != null && !claimsToken.isEmpty()) {
                connection.setRequestProperty("Authorization", claimsToken);
            }
            byte[] body = formattedLogs.getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                in.close();
            }
            return status >= 200 && status < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String queryString() throws java.io.UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : NetworkGlobalParams.getInstance().getQueryParams().entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return query.toString();
    }
}
