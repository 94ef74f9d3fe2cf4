package com.calveria.android.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.data.SessionData;
import com.calveria.android.request.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigSyncTest {

    @Test
    public void theSettingsLoadEndsWithTheRequestsError() throws Exception {
        SessionData session = new SessionData();
        session.setPrimaryValue("http://localhost:1/settings");
        session.setSecondaryValue("settings-key");
        Application application = RuntimeEnvironment.getApplication();
        ConfigSync sync = new ConfigSync(session, new ApiClient(5000),
                application.getSharedPreferences("shield-test", Context.MODE_PRIVATE));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<ShieldException> failure = new AtomicReference<>();

        sync.load(new ShieldCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                done.countDown();
            }

            @Override
            public void onFailure(ShieldException error) {
                failure.set(error);
                done.countDown();
            }
        });

        // The request's header names are hidden strings: it stops as its headers are built, before
        // it leaves (so no server is needed), and the loader hands the request's error on to the callback.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertNotNull(failure.get());
    }
}
