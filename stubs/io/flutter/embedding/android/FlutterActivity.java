// Stand-in for the Flutter embedding's FlutterActivity (io.flutter is not served): onCreate makes the
// engine stand-in and hands it to configureFlutterEngine, as the real activity does; activity results
// and permission results go on to the plugins' activity binding.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class FlutterActivity extends Activity {
  private FlutterEngine flutterEngine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine(this);
    configureFlutterEngine(flutterEngine);
  }

  public void configureFlutterEngine(FlutterEngine flutterEngine) {
  }

  public FlutterEngine getFlutterEngine() {
    return flutterEngine;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityPluginBinding binding = flutterEngine.getPlugins().getActivityPluginBinding();
    if (binding != null) {
      binding.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ActivityPluginBinding binding = flutterEngine.getPlugins().getActivityPluginBinding();
    if (binding != null) {
      binding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
