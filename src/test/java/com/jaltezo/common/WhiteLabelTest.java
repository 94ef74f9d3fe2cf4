package com.jaltezo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import androidx.test.core.app.ApplicationProvider;
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal;
import com.jaltezo.common.extensions.ContextExtensionsKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The white-label texts and theme that the SDK screens read: a white-label text replaces the
 * string resource that its key names, and the chosen theme decides dark mode unless it follows the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class WhiteLabelTest {
  private final Context context = ApplicationProvider.getApplicationContext();

  @After
  public void clearWhiteLabel() {
    WhiteLabel.INSTANCE.getStrings().clear();
    WhiteLabel.INSTANCE.getIdStringMap().clear();
  }

  @Test
  public void whiteLabelTextReplacesTheStringResourceItsKeyNames() {
    assertEquals("Retry", ContextExtensionsKt.getWhiteLabelString(context, R.string.retry));
    assertFalse(ContextExtensionsKt.isRtl(context));

    WhiteLabel.INSTANCE.getIdStringMap().put(R.string.retry, "retry_label");
    WhiteLabel.INSTANCE.getStrings().put("retry_label", "Try once more");
    WhiteLabel.INSTANCE.getIdStringMap().put(R.string.bidi_direction, "direction");
    WhiteLabel.INSTANCE.getStrings().put("direction", "rtl");

    assertEquals("Try once more", ContextExtensionsKt.getWhiteLabelString(context, R.string.retry));
    assertTrue(ContextExtensionsKt.isRtl(context));
  }

  @Test
  public void keyedTextFallsBackToTheResourceWhenTheKeyIsMissing() {
    WhiteLabel.INSTANCE.getStrings().put("error_title", "Oops");

    assertEquals("Oops", ContextExtensionsKt.getWhiteLabelString(context, "error_title", R.string.error));
    assertEquals("Error", ContextExtensionsKt.getWhiteLabelString(context, "other_key", R.string.error));
  }

  @Test
  public void chosenThemeDecidesDarkModeAndSystemDefaultFollowsTheDevice() {
    Configuration night = new Configuration(context.getResources().getConfiguration());
    night.uiMode = Configuration.UI_MODE_NIGHT_YES;
    Context nightContext = context.createConfigurationContext(night);

    assertTrue(ContextExtensionsKt.isDarkModeEnabled(context, JalteZoSDKThemeInternal.DARK));
    assertFalse(ContextExtensionsKt.isDarkModeEnabled(nightContext, JalteZoSDKThemeInternal.LIGHT));
    assertTrue(ContextExtensionsKt.isDarkModeEnabled(nightContext, JalteZoSDKThemeInternal.SYSTEM_DEFAULT));
    assertFalse(ContextExtensionsKt.isDarkModeEnabled(context, JalteZoSDKThemeInternal.SYSTEM_DEFAULT));
  }
}
