package org.brarotro.mobile.messaging.cloud.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pushes reach the SDK through the messaging service that the manifest names. (Delivering one stops
 * as the service class loads: its log tag is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class MobileMessagingFirebaseServiceTest {
  @Test
  public void pushEventsGoToTheMessagingService() {
    Application app = ApplicationProvider.getApplicationContext();
    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    ResolveInfo service = app.getPackageManager().resolveService(push, 0);
    assertEquals(MobileMessagingFirebaseService.class.getName(), service.serviceInfo.name);
  }
}
