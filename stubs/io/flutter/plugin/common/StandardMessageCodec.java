// Stand-in for the Flutter embedding's StandardMessageCodec (io.flutter is not served): only the
// shared instance is used, and the stand-in's channels pass objects without encoding them.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
