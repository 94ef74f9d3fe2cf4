package com.jaltezo.common.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dark-colour check: a colour is dark when white text stands out on it more than black. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class BitmapExtensionsTest {

  @Test
  public void nearBlackIsDarkAndNearWhiteIsNot() {
    assertTrue(BitmapExtensionsKt.isDarkColor(Color.rgb(10, 10, 10)));
    assertFalse(BitmapExtensionsKt.isDarkColor(Color.rgb(245, 245, 245)));
  }
}
