// Stand-in for the Flutter embedding's listener interfaces of io.flutter.plugin.common.PluginRegistry
// (io.flutter is not served): the activity binding hands activity results and permission results on.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
  interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
  }

  interface RequestPermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  }
}
