package org.brarotro.plugins.mobilemessaging.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.bankofjordan.mobileapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.brarotro.mobile.messaging.server.MessagingServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The messaging plugin's channel, as the MainActivity registers it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class MobileMessagingFlutterPluginTest {
  private DartExecutor dart;

  private Object call(String method, Object arguments) {
    List<Object> answers = new ArrayList<>();
    dart.invokeMethod(MobileMessagingFlutterPlugin.CHANNEL, method, arguments, new MethodChannel.Result() {
      @Override public void success(Object value) { answers.add(value); }
      @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
      @Override public void notImplemented() { answers.add("notImplemented"); }
    });
    long end = System.currentTimeMillis() + 10_000;
    while (answers.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    assertEquals(1, answers.size());
    return answers.get(0);
  }

  @Test
  public void registersAndSendsThroughTheChannel() throws Exception {
    try (MessagingServer server = new MessagingServer()) {
      dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
      assertEquals("error IllegalStateException", call("setSeen", List.of("mt-1")));
      call("init", Map.of("apiUri", server.uri()));
      String id = (String) call("registerForPush", Map.of("token", "cloud-token"));
      assertEquals(id, server.instances.keySet().iterator().next());
      assertEquals(List.of(Map.of("messageId", "mo-9", "status", "SUCCESS")),
          call("sendMessages", List.of(Map.of("messageId", "mo-9", "destination", "support", "body", "Hi"))));
    }
  }
}
