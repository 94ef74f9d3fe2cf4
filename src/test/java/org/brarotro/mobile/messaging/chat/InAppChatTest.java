package org.brarotro.mobile.messaging.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.brarotro.mobile.messaging.MobileMessaging;
import org.brarotro.mobile.messaging.MobileMessagingCore;
import org.brarotro.mobile.messaging.chat.attachments.InAppChatAttachmentHelper;
import org.brarotro.mobile.messaging.chat.attachments.InAppChatMobileAttachment;
import org.brarotro.mobile.messaging.chat.mobileapi.InAppChatSynchronizer;
import org.brarotro.mobile.messaging.chat.mobileapi.IsChatAvailable;
import org.brarotro.mobile.messaging.chat.properties.PropertyHelper;
import org.brarotro.mobile.messaging.server.MessagingServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat: its widget's configuration and attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class InAppChatTest {
  private final Application app = ApplicationProvider.getApplicationContext();

  private static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void chatIsAvailableOnceTheWidgetConfigurationIsSynced() throws Exception {
    try (MessagingServer server = new MessagingServer()) {
      MobileMessagingCore.setApiUri(app, server.uri());
      List<String> registered = new ArrayList<>();
      MobileMessaging.getInstance(app).registerForPush("token", new MobileMessaging.ResultListener<String>() {
        @Override
        public void onResult(org.brarotro.mobile.messaging.mobileapi.Result<String, org.brarotro.mobile.messaging.mobileapi.MobileMessagingError> result) {
          registered.add(result.getData());
        }
      });
      await(() -> !registered.isEmpty());
      PropertyHelper properties = new PropertyHelper(app);
      assertFalse(IsChatAvailable.check(properties, MobileMessagingCore.getInstance(app)));

      InAppChatSynchronizer synchronizer = new InAppChatSynchronizer(app);
      synchronizer.getWidgetConfiguration();
      await(() -> !InAppChatSynchronizer.isSyncInProgress().get());

      assertEquals("widget-1", synchronizer.getSessionStorage().getLcWidgetConfigSyncResult().getData().getId());
      assertTrue(IsChatAvailable.check(properties, MobileMessagingCore.getInstance(app)));
    }
  }

  @Test
  public void attachmentCarriesThePickedFile() throws Exception {
    File file = new File(app.getCacheDir(), "receipt.txt");
    Files.write(file.toPath(), "paid 120 JOD".getBytes(StandardCharsets.UTF_8));
    List<InAppChatMobileAttachment> attachments = new ArrayList<>();

    InAppChatAttachmentHelper.makeAttachment(app, Uri.fromFile(file), attachments::add);
    await(() -> !attachments.isEmpty());

    InAppChatMobileAttachment attachment = attachments.get(0);
    assertEquals("receipt.txt", attachment.getFileName());
    assertEquals("paid 120 JOD", new String(Base64.decode(attachment.getBase64(), Base64.NO_WRAP), StandardCharsets.UTF_8));
  }
}
