package com.calveria.android;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The root check as the SDK runs it (DeviceCheckerRunnable). The test machine has no su binary in
 * the device's binary directories and no Superuser app, so the device is not flagged and no blocked
 * dialog is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootCheckerTest {

    @Test
    public void aCleanDeviceIsNotFlagged() {
        Application application = RuntimeEnvironment.getApplication();
        DeviceChecker checker = new DeviceChecker(application, null);

        new DeviceCheckerRunnable(checker).run();

        assertNull(checker.getBlockedDialog());
    }
}
