package org.brarotro.mobile.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError;
import org.brarotro.mobile.messaging.mobileapi.Result;
import org.brarotro.mobile.messaging.server.MessagingServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The messages API refuses an unregistered instance (replacement server on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class MobileMessagingTest {
  private MessagingServer server;
  private MobileMessaging messaging;

  @Before
  public void setUp() throws Exception {
    server = new MessagingServer();
    Application app = ApplicationProvider.getApplicationContext();
    MobileMessagingCore.setApiUri(app, server.uri());
    messaging = MobileMessaging.getInstance(app);
  }

  @After
  public void tearDown() {
    server.close();
  }

  private static <T> Result<T, MobileMessagingError> await(List<Result<T, MobileMessagingError>> results) {
    long end = System.currentTimeMillis() + 10_000;
    while (results.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    assertEquals(1, results.size());
    return results.get(0);
  }

  private static <T> MobileMessaging.ResultListener<T> into(List<Result<T, MobileMessagingError>> results) {
    return new MobileMessaging.ResultListener<T>() {
      @Override
      public void onResult(Result<T, MobileMessagingError> result) {
        results.add(result);
      }
    };
  }

  @Test
  public void callsOfAnUnregisteredInstanceAreRefused() {
    List<Result<String[], MobileMessagingError>> seen = new ArrayList<>();
    messaging.setMessagesSeen(into(seen), "mt-7");
    assertEquals("401", await(seen).getError().getCode());
    assertEquals(List.of(), server.seen);
  }
}
