/*
 * Single-method callback that takes a CallbackEvent and may fail with IOException.
 */
package internal;

import java.io.IOException;

public interface ConfirmCallback {
  void dispatch(CallbackEvent event) throws IOException;
}
