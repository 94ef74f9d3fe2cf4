// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter is not served). The host side of
// this stand-in, DartExecutor, keeps each channel's handler by name and plays the Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  /** Sets (or clears, with null) the handler that the Android side gives a channel. */
  void setChannelHandler(String channel, Object handler);

  /** Records a message that the Android side sends to the Dart side of a channel. */
  void sendToDart(String channel, Object message);
}
