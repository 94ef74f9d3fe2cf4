// Stand-in for the device-fingerprint SDK's identification service (a server that can't be had):
// a small working replacement on loopback, on a port picked at run time, that the client's
// configured endpoint URL (com.zalmeza.android.fpjs_pro.Configuration's endpointUrl) points at.
// It keeps each request body it receives and answers with a new request id and a visitor id
// derived from the signals sent: the same signals give the same visitor. A body that is not a
// JSON object is answered with an error object.
package com.zalmeza.android.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IdentificationServer implements Closeable {

    /** The bodies of the requests received, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public IdentificationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The endpoint URL to configure the client with. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.add(body);
        String requestId = System.currentTimeMillis() + "." + UUID.randomUUID().toString().substring(0, 6);
        String answer;
        int status;
        if (body.trim().startsWith("{")) {
            answer = "{\"requestId\":\"" + requestId + "\",\"visitorId\":\"" + visitorId(body) + "\"}";
            status = 200;
        } else {
            answer = "{\"requestId\":\"" + requestId + "\",\"error\":{\"message\":\"no signals\"}}";
            status = 400;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String visitorId(String signals) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signals.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
