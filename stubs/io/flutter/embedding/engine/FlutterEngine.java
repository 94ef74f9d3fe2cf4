// Stand-in for the Flutter engine (io.flutter is not served): it runs no Dart. It holds the
// DartExecutor that plays the Dart side of the channels and the registry of plugins.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
  private final Context context;
  private final Activity activity;
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PluginRegistry plugins = new PluginRegistry(this);
  private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();

  public FlutterEngine(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.activity = context instanceof Activity ? (Activity) context : null;
  }

  public Context getContext() {
    return context;
  }

  public Activity getActivity() {
    return activity;
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PluginRegistry getPlugins() {
    return plugins;
  }

  public PlatformViewRegistry getPlatformViewRegistry() {
    return platformViewRegistry;
  }
}
