package io.flutter.plugins.urllauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.bankofjordan.mobileapp.MainActivity;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Url launching through the plugin's channel, as the MainActivity registers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class UrlLauncherPluginTest {
  @Test
  public void launchesOnlyUrlsThatAnAppViews() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String url = "https://example.com/branches";
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "com.example.browser";
    browser.activityInfo.name = "com.example.browser.Main";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);

    List<Object> answers = new ArrayList<>();
    MethodChannel.Result result = new MethodChannel.Result() {
      @Override public void success(Object value) { answers.add(value); }
      @Override public void error(String code, String message, Object details) { answers.add(code); }
      @Override public void notImplemented() { answers.add("notImplemented"); }
    };
    var dart = activity.getFlutterEngine().getDartExecutor();
    dart.invokeMethod(UrlLauncherPlugin.CHANNEL, "canLaunch", Map.of("url", url), result);
    dart.invokeMethod(UrlLauncherPlugin.CHANNEL, "canLaunch", Map.of("url", "unknown:thing"), result);
    dart.invokeMethod(UrlLauncherPlugin.CHANNEL, "launch", Map.of("url", "unknown:thing"), result);
    dart.invokeMethod(UrlLauncherPlugin.CHANNEL, "launch", Map.of("url", url), result);

    assertEquals(List.of(true, false, false, true), answers);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(url, started.getDataString());
  }
}
