// Stand-in for the Flutter embedding's BasicMessageChannel (io.flutter is not served): messages are
// handed over as objects, with no encoding; the Dart side of the stand-in sets no handler of its own,
// so a message sent to it is recorded and answered with null, as Flutter answers an unhandled message.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
  private final BinaryMessenger messenger;
  private final String name;

  public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    this.messenger = messenger;
    this.name = name;
  }

  public void send(T message) {
    send(message, null);
  }

  public void send(T message, Reply<T> callback) {
    messenger.sendToDart(name, message);
    if (callback != null) {
      callback.reply(null);
    }
  }

  public void setMessageHandler(MessageHandler<T> handler) {
    messenger.setChannelHandler(name, handler);
  }

  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  public interface Reply<T> {
    void reply(T reply);
  }
}
