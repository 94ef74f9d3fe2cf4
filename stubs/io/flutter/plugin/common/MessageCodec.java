// Stand-in for the Flutter embedding's MessageCodec (io.flutter is not served). The channels of this
// stand-in hand messages over as objects, so no codec member is called.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
