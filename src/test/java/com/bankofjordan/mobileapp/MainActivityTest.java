package com.bankofjordan.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: launches the MainActivity in its host and prints what the engine stand-in received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class MainActivityTest {
  @Test
  public void startsAndHandsChannelCallsToHandleMethodCall() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
    for (String line : dart.received) {
      System.out.println("engine received: " + line);
    }
    assertTrue(dart.received.contains("handler set: " + MainActivity.CHANNEL));

    List<String> answers = new ArrayList<>();
    dart.invokeMethod(MainActivity.CHANNEL, "anything", null, new MethodChannel.Result() {
      @Override public void success(Object result) { answers.add("success"); }
      @Override public void error(String code, String message, Object details) { answers.add("error"); }
      @Override public void notImplemented() { answers.add("notImplemented"); }
    });
    assertEquals(List.of("notImplemented"), answers);
  }
}
