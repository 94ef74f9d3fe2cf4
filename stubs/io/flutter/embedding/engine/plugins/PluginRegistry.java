// Stand-in for the Flutter engine's plugin registry (io.flutter is not served): adding a plugin
// attaches it to the engine, and to the activity when the plugin is ActivityAware.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
  private final FlutterEngine engine;
  private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();

  public PluginRegistry(FlutterEngine engine) {
    this.engine = engine;
  }

  public void add(FlutterPlugin plugin) {
    if (plugins.containsKey(plugin.getClass())) {
      return;
    }
    plugins.put(plugin.getClass(), plugin);
    engine.getDartExecutor().received.add("plugin added: " + plugin.getClass().getName());
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(engine.getContext(), engine));
    if (plugin instanceof ActivityAware && engine.getActivity() != null) {
      ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(engine.getActivity()));
    }
  }

  public boolean has(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.containsKey(pluginClass);
  }

  public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.get(pluginClass);
  }
}
