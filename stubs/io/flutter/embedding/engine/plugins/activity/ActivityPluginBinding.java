// Stand-in for the Flutter embedding's ActivityPluginBinding (io.flutter is not served): it keeps the
// listeners that plugins add and hands them the activity's results, as FlutterActivity passes them on.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public class ActivityPluginBinding {
  private final Activity activity;
  private final List<PluginRegistry.ActivityResultListener> activityResultListeners = new ArrayList<>();
  private final List<PluginRegistry.RequestPermissionsResultListener> permissionsResultListeners =
      new ArrayList<>();

  public ActivityPluginBinding(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }

  public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
    activityResultListeners.add(listener);
  }

  public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
    activityResultListeners.remove(listener);
  }

  public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
    permissionsResultListeners.add(listener);
  }

  public void removeRequestPermissionsResultListener(
      PluginRegistry.RequestPermissionsResultListener listener) {
    permissionsResultListeners.remove(listener);
  }

  /** Hands an activity result to the listeners until one takes it. */
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
      if (listener.onActivityResult(requestCode, resultCode, data)) {
        return true;
      }
    }
    return false;
  }

  /** Hands a permission result to the listeners until one takes it. */
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (PluginRegistry.RequestPermissionsResultListener listener
        : new ArrayList<>(permissionsResultListeners)) {
      if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
        return true;
      }
    }
    return false;
  }
}
