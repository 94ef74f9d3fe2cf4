// Stand-in for the Flutter engine's plugin registry (io.flutter is not served): adding a plugin
// attaches it to the engine, and to the activity when the plugin is ActivityAware. As the generated
// registrant of a Flutter app does, a plugin that fails to attach is logged (here: recorded) and the
// others still come in.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
  private final FlutterEngine engine;
  private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
  private ActivityPluginBinding activityBinding;

  public PluginRegistry(FlutterEngine engine) {
    this.engine = engine;
  }

  public void add(FlutterPlugin plugin) {
    if (plugins.containsKey(plugin.getClass())) {
      return;
    }
    plugins.put(plugin.getClass(), plugin);
    engine.getDartExecutor().received.add("plugin added: " + plugin.getClass().getName());
    try {
      plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(engine.getContext(), engine));
      if (plugin instanceof ActivityAware && getActivityPluginBinding() != null) {
        ((ActivityAware) plugin).onAttachedToActivity(getActivityPluginBinding());
      }
    } catch (RuntimeException | LinkageError e) {
      engine.getDartExecutor().received.add("plugin failed: " + plugin.getClass().getName() + ": " + e);
    }
  }

  public boolean has(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.containsKey(pluginClass);
  }

  public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.get(pluginClass);
  }

  /** The binding that ActivityAware plugins get: one for the engine's activity, null without one. */
  public ActivityPluginBinding getActivityPluginBinding() {
    if (activityBinding == null && engine.getActivity() != null) {
      activityBinding = new ActivityPluginBinding(engine.getActivity());
    }
    return activityBinding;
  }
}
