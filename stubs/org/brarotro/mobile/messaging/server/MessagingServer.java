// Stand-in for the messaging platform's mobile API server (a server that can't be had): a small
// working replacement on loopback, on a port picked at run time, that the SDK's API URI setting
// points at. It registers app instances, hands each instance the messages queued for it, records
// the seen reports and answers the messages that devices send with their delivery.
package org.brarotro.mobile.messaging.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessagingServer implements Closeable {
  private final Gson gson = new Gson();
  private final HttpServer server;
  public final Map<String, JsonObject> instances = new ConcurrentHashMap<>();
  private final Map<String, List<JsonObject>> inbox = new ConcurrentHashMap<>();
  public final List<String> seen = new CopyOnWriteArrayList<>();
  public final List<JsonObject> sent = new CopyOnWriteArrayList<>();
  /** The live chat widget of the app: its id, its title and whether it takes calls. */
  public final JsonObject widget = new JsonObject();

  public MessagingServer() throws IOException {
    widget.addProperty("id", "widget-1");
    widget.addProperty("title", "Support");
    widget.addProperty("callsEnabled", false);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/mobile/5/appinstance", exchange -> {
      JsonObject instance = body(exchange);
      String id = instance.has("pushRegId") && !instance.get("pushRegId").isJsonNull()
          ? instance.get("pushRegId").getAsString() : UUID.randomUUID().toString();
      instance.addProperty("pushRegId", id);
      instances.put(id, instance);
      answer(exchange, 200, instance);
    });
    server.createContext("/mobile/5/messages", exchange -> {
      String id = registered(exchange);
      if (id != null) {
        JsonObject answer = new JsonObject();
        answer.add("payloads", gson.toJsonTree(inbox.getOrDefault(id, List.of())));
        answer(exchange, 200, answer);
      }
    });
    server.createContext("/mobile/2/messages/seen", exchange -> {
      if (registered(exchange) != null) {
        for (JsonElement report : body(exchange).getAsJsonArray("messages")) {
          seen.add(report.getAsJsonObject().get("messageId").getAsString());
        }
        answer(exchange, 200, new JsonObject());
      }
    });
    server.createContext("/mobile/1/messages/mo", exchange -> {
      if (registered(exchange) != null) {
        JsonArray deliveries = new JsonArray();
        for (JsonElement element : body(exchange).getAsJsonArray("messages")) {
          JsonObject message = element.getAsJsonObject();
          sent.add(message);
          JsonObject delivery = message.deepCopy();
          delivery.addProperty("status", "Message sent");
          delivery.addProperty("statusCode", 0);
          deliveries.add(delivery);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", deliveries);
        answer(exchange, 200, answer);
      }
    });
    server.createContext("/mobile/1/chat/widget", exchange -> {
      if (registered(exchange) != null) {
        answer(exchange, 200, widget);
      }
    });
    server.start();
  }

  /** The base URI to point the SDK's API setting at. */
  public String uri() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Queues a message for an app instance, as the platform does when one is sent to it. */
  public void queue(String pushRegistrationId, Map<String, Object> message) {
    inbox.computeIfAbsent(pushRegistrationId, id -> new CopyOnWriteArrayList<>()).add(gson.toJsonTree(message).getAsJsonObject());
  }

  private JsonObject body(HttpExchange exchange) throws IOException {
    try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
      JsonElement body = gson.fromJson(reader, JsonElement.class);
      return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }
  }

  // The calls of an app instance carry its registration id; an unknown one is refused.
  private String registered(HttpExchange exchange) throws IOException {
    String id = exchange.getRequestHeaders().getFirst("pushregistrationid");
    if (id == null || !instances.containsKey(id)) {
      JsonObject error = new JsonObject();
      error.addProperty("messageId", "UNAUTHORIZED");
      error.addProperty("text", "unknown app instance");
      answer(exchange, 401, error);
      return null;
    }
    return id;
  }

  private void answer(HttpExchange exchange, int code, JsonObject body) throws IOException {
    byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
