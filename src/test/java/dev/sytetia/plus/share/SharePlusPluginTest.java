package dev.sytetia.plus.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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

/** Sharing a text through the plugin's channel, as the MainActivity registers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class SharePlusPluginTest {
  @Test
  public void sharesThroughTheChooserAndAnswersWhenItReturns() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<Object> answers = new ArrayList<>();
    activity.getFlutterEngine().getDartExecutor().invokeMethod(SharePlusPlugin.CHANNEL, "share",
        Map.of("text", "My IBAN: JO00 0000"), new MethodChannel.Result() {
          @Override public void success(Object value) { answers.add(value); }
          @Override public void error(String code, String message, Object details) { answers.add(code); }
          @Override public void notImplemented() { answers.add("notImplemented"); }
        });

    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals("My IBAN: JO00 0000", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(List.of(), answers);

    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
    assertEquals(List.of(""), answers);
  }
}
