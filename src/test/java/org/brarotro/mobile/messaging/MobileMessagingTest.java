package org.brarotro.mobile.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError;
import org.brarotro.mobile.messaging.mobileapi.Result;
import org.brarotro.mobile.messaging.server.MessagingServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registration and the messages API against the replacement server on loopback. */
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

  private String register() {
    List<Result<String, MobileMessagingError>> registered = new ArrayList<>();
    messaging.registerForPush("cloud-token-1", into(registered));
    return await(registered).getData();
  }

  @Test
  public void registersTheAppInstanceOnce() {
    String id = register();
    assertNotNull(id);
    assertEquals("cloud-token-1", server.instances.get(id).get("pushServiceToken").getAsString());
    assertEquals(id, MobileMessagingCore.getInstance(ApplicationProvider.getApplicationContext()).getPushRegistrationId());
    assertEquals(id, register());
    assertEquals(1, server.instances.size());
  }

  @Test
  public void sendsMessagesAndReportsThemSeen() throws Exception {
    register();
    Message message = new Message();
    message.setMessageId("mo-1");
    message.setDestination("support");
    message.setBody("Card blocked?");
    message.setCustomPayload(new JSONObject().put("branch", "Amman"));
    List<Result<Message[], MobileMessagingError>> sent = new ArrayList<>();
    messaging.sendMessages(into(sent), message);

    Message[] delivered = await(sent).getData();
    assertEquals(1, delivered.length);
    assertEquals("mo-1", delivered[0].getMessageId());
    assertEquals(Message.Status.SUCCESS, delivered[0].getStatus());
    assertEquals("Amman", delivered[0].getCustomPayload().getString("branch"));
    assertEquals("Card blocked?", server.sent.get(0).get("text").getAsString());

    List<Result<String[], MobileMessagingError>> seen = new ArrayList<>();
    messaging.setMessagesSeen(into(seen), "mt-7");
    assertNull(await(seen).getError());
    assertEquals(List.of("mt-7"), server.seen);
  }

  @Test
  public void callsOfAnUnregisteredInstanceAreRefused() {
    List<Result<String[], MobileMessagingError>> seen = new ArrayList<>();
    messaging.setMessagesSeen(into(seen), "mt-7");
    assertEquals("401", await(seen).getError().getCode());
    assertEquals(List.of(), server.seen);
  }
}
