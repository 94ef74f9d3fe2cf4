// Stand-in for the Flutter engine's DartExecutor (io.flutter is not served). It plays the Dart side:
// invokeMethod hands a call to the handler that the Android side set on a channel, and everything
// the Android side sets or sends is kept, so that a run can show what the engine received.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
  public final Map<String, Object> handlers = new LinkedHashMap<>();
  public final List<String> received = new ArrayList<>();

  @Override
  public void setChannelHandler(String channel, Object handler) {
    received.add((handler == null ? "handler cleared: " : "handler set: ") + channel);
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public void sendToDart(String channel, Object message) {
    received.add("sent on " + channel + ": " + (message instanceof MethodCall
        ? ((MethodCall) message).method : message));
  }

  /** Calls a method on a channel as the Dart side would. */
  public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
    Object handler = handlers.get(channel);
    if (!(handler instanceof MethodChannel.MethodCallHandler)) {
      result.notImplemented();
      return;
    }
    ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), result);
  }

  /** Listens to an event channel as the Dart side would; the events go to the given sink. */
  public boolean listen(String channel, Object arguments, EventChannel.EventSink events) {
    Object handler = handlers.get(channel);
    if (!(handler instanceof EventChannel.StreamHandler)) {
      return false;
    }
    ((EventChannel.StreamHandler) handler).onListen(arguments, events);
    return true;
  }

  /** Cancels the Dart side's listening to an event channel. */
  public void cancel(String channel, Object arguments) {
    Object handler = handlers.get(channel);
    if (handler instanceof EventChannel.StreamHandler) {
      ((EventChannel.StreamHandler) handler).onCancel(arguments);
    }
  }

  /** Sends a message on a basic message channel as the Dart side would; null reply if none listens. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void send(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
    Object handler = handlers.get(channel);
    if (!(handler instanceof BasicMessageChannel.MessageHandler)) {
      reply.reply(null);
      return;
    }
    ((BasicMessageChannel.MessageHandler) handler).onMessage(message, reply);
  }
}
