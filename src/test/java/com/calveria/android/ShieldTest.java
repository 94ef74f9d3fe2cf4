package com.calveria.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.calveria.android.server.ShieldServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShieldTest {
    private Application application;
    private ShieldServer server;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        server = new ShieldServer();
    }

    @After
    public void tearDown() {
        Shield.stopSdk();
        server.close();
    }

    private void pointAtServer() {
        PackageInfo info = shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString(Shield.BASE_URL_KEY, server.url());
    }

    private Shield build() {
        return new Shield.Builder(application, "site-1", "secret-1")
                .enableStopShield()
                .setClientId("client-1")
                .setUserId("user-1")
                .setLogLevel(Shield.LogLevel.INFO)
                .build();
    }

    @Test
    public void deviceSignatureListenerIsToldWhenTheSendingEnds() throws Exception {
        pointAtServer();
        Shield.setSingletonInstance(build());
        CountDownLatch ready = new CountDownLatch(1);

        Shield.getInstance().sendDeviceSignature("home", ready::countDown);

        assertTrue(ready.await(20, TimeUnit.SECONDS));
        assertNotNull(Shield.getInstance().getSessionId());
        // The signature request's header names are hidden strings: it stops as its headers are
        // built, before it leaves.
        assertTrue(server.received.isEmpty());
    }
}
