package com.calveria.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The root check as the SDK runs it (DeviceCheckerRunnable). A device that nothing else flags is
 * checked for Xposed; on this test's classpath Xposed's bridge class can be loaded
 * (de.robv.android.xposed.XposedBridge), so the device is flagged and the blocked dialog is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootCheckerTest {

    @Test
    public void aDeviceWithXposedIsFlagged() {
        Application application = RuntimeEnvironment.getApplication();
        DeviceChecker checker = new DeviceChecker(application, null);

        new DeviceCheckerRunnable(checker).run();

        assertEquals(application.getString(R.string.shield_blocked_title), checker.getBlockedDialog().getTitle());
    }
}
