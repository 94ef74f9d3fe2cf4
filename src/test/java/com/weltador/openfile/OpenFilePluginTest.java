package com.weltador.openfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.bankofjordan.mobileapp.MainActivity;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opening a file through the plugin's channel, as the MainActivity registers it. The answer's keys
 * are hidden strings (MapUtil), so the call stops there, after the viewer has been started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class OpenFilePluginTest {
  @Test
  public void opensTheFileInTheAppThatViewsItsType() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    File file = new File(activity.getFilesDir(), "statement.pdf");
    Files.write(file.toPath(), new byte[] {'%', 'P', 'D', 'F'});
    Uri uri = FileProvider.getUriForFile(activity, "com.bankofjordan.mobileapp.openfile.fileProvider", file);
    ResolveInfo viewer = new ResolveInfo();
    viewer.activityInfo = new ActivityInfo();
    viewer.activityInfo.packageName = "com.example.pdf";
    viewer.activityInfo.name = "com.example.pdf.Viewer";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"), viewer);

    assertThrows(Throwable.class, () -> activity.getFlutterEngine().getDartExecutor().invokeMethod(
        OpenFilePlugin.CHANNEL, "open_file", Map.of("file_path", file.getPath(), "type", "application/pdf"),
        new MethodChannel.Result() {
          @Override public void success(Object value) { }
          @Override public void error(String code, String message, Object details) { }
          @Override public void notImplemented() { }
        }));

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(uri, started.getData());
    assertEquals("application/pdf", started.getType());
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
  }
}
