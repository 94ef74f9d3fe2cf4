package io.flutter.plugins.webviewflutter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.webkit.WebView;
import com.bankofjordan.mobileapp.MainActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The webview platform view, as the MainActivity registers the plugin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class WebViewFlutterPluginTest {
  @Test
  public void showsTheWebViewThatDartCreatedAsAPlatformView() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    FlutterEngine engine = activity.getFlutterEngine();
    WebViewFlutterPlugin plugin = (WebViewFlutterPlugin) engine.getPlugins().get(WebViewFlutterPlugin.class);
    WebView webView = new WebView(activity);
    plugin.getRegistrar().getInstanceManager().addDartCreatedInstance(webView, 3L);

    PlatformView view = engine.getPlatformViewRegistry().createView(WebViewFlutterPlugin.VIEW_TYPE, activity, 0, 3);

    assertSame(webView, view.getView());
    assertNull(engine.getPlatformViewRegistry().createView("unknown", activity, 1, 3));
  }
}
