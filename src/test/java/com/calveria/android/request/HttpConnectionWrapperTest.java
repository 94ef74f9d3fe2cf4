package com.calveria.android.request;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calveria.android.ShieldException;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A request sent over the wrapped connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpConnectionWrapperTest {
    @Test
    public void theAnswerGoesToTheRequestAndNothingOfTheExchangeIsLogged() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ping", exchange -> {
            byte[] answer = "pong".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            PlainRequest request = new PlainRequest("http://127.0.0.1:" + server.getAddress().getPort());
            ShadowLog.clear();

            new ApiClient(5000).send(request);

            assertEquals("pong", request.body);
            List<String> logged = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
                logged.add(item.msg);
            }
            assertEquals(new ArrayList<String>(), logged);
        } finally {
            server.stop(0);
        }
    }

    private static final class PlainRequest extends BaseRequest {
        private final String url;
        String body;

        PlainRequest(String url) {
            this.url = url;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return new HashMap<>();
        }

        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getVersion() {
            return null;
        }

        @Override
        public String getPath() {
            return "/ping";
        }

        @Override
        public HttpMethod getMethod() {
            return HttpMethod.GET;
        }

        @Override
        public ContentType getContentType() {
            return ContentType.JSON;
        }

        @Override
        public Map<String, Object> getExtras() {
            return null;
        }

        @Override
        public void onResponse(String body) {
            this.body = body;
        }

        @Override
        public void onError(ShieldException error) {
        }
    }
}
