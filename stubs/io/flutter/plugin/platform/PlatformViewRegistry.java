// Stand-in for the Flutter engine's platform view registry (io.flutter is not served): it keeps each
// view type's factory; createView plays the Dart side asking the host for a view of a type.
package io.flutter.plugin.platform;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
  private final Map<String, PlatformViewFactory> factories = new HashMap<>();

  public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
    if (factories.containsKey(viewTypeId)) {
      return false;
    }
    factories.put(viewTypeId, factory);
    return true;
  }

  /** Creates a view of a registered type, as the Dart side asks for one; null for an unknown type. */
  public PlatformView createView(String viewTypeId, Context context, int viewId, Object args) {
    PlatformViewFactory factory = factories.get(viewTypeId);
    return factory == null ? null : factory.create(context, viewId, args);
  }
}
