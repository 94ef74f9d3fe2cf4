// Stand-in for the log collection server that the logger's network persistor posts its logs to (the real
// server is not part of this app): a small HTTP server on the loopback interface, on a port chosen when it
// starts, that keeps the body of each POST it receives and answers 200. The network persistor's URL setting
// (NetworkPersistorUtil.setURL) points the SDK at it.
package com.wellato.logger.collector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LogCollectorServer implements AutoCloseable {

    private final ServerSocket serverSocket;
    private final List<String> receivedLogs = new ArrayList<String>();
    private final Thread acceptThread;

    public LogCollectorServer() throws IOException {
        serverSocket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "LogCollectorServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /**
     * @return the URL that takes the logs, for the network persistor's URL setting
     */
    public String getUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/logs";
    }

    /**
     * Waits until the server has received count chunks of logs, or the timeout has passed.
     *
     * @return the chunks received so far
     */
    public List<String> awaitLogs(int count, long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (receivedLogs) {
            while (receivedLogs.size() < count && System.nanoTime() < deadline) {
                receivedLogs.wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())));
            }
            return new ArrayList<String>(receivedLogs);
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                handle(socket);
            } catch (IOException e) {
                // closed, or a client that went away: keep serving until closed
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        int contentLength = 0;
        String header;
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("content-length")) {
                contentLength = Integer.parseInt(header.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[contentLength];
        int read = 0;
        while (read < contentLength) {
            int n = in.read(body, read, contentLength - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        int status = 404;
        if (requestLine != null && requestLine.startsWith("POST /logs")) {
            status = 200;
            synchronized (receivedLogs) {
                receivedLogs.add(new String(body, 0, read, StandardCharsets.UTF_8));
                receivedLogs.notifyAll();
            }
        }
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found")
                + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("US-ASCII");
    }
}
