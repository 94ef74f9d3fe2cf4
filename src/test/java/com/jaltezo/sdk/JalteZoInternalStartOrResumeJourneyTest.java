package com.jaltezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.jaltezo.sdk.data.models.JalteZoError;
import com.jaltezo.sdk.data.models.JourneyBlockedInfo;
import com.jaltezo.sdk.data.models.JourneyCancelledInfo;
import com.jaltezo.sdk.data.models.JourneyCompletedInfo;
import com.jaltezo.sdk.data.models.JourneyResumedInfo;
import com.jaltezo.sdk.data.models.JourneyStartedInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starting or resuming a journey: a failure on the way reaches the host's journey callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class JalteZoInternalStartOrResumeJourneyTest {
  private final Context context = ApplicationProvider.getApplicationContext();

  @After
  public void clearCallback() {
    JalteZoInternal.INSTANCE.setJourneyCallback(null);
  }

  @Test
  public void failureOtherThanAnSdkErrorReachesOnError() throws Exception {
    List<JalteZoError> errors = new ArrayList<>();
    JalteZoInternal.INSTANCE.setJourneyCallback(new JalteZoJourneyCallbacks() {
      @Override public void onJourneyStarted(JourneyStartedInfo info) {}
      @Override public void onJourneyResumed(JourneyResumedInfo info) {}
      @Override public void onJourneyCompleted(JourneyCompletedInfo info) {}
      @Override public void onJourneyCancelled(JourneyCancelledInfo info) {}
      @Override public void onJourneyBlocked(JourneyBlockedInfo info) {}
      @Override public void onError(JalteZoError error) { errors.add(error); }
    });
    // No authorization token: the start checks stop with a NullPointerException.
    JalteZoInternal.INSTANCE.setAuthorizationToken(null);

    Thread start = new Thread(() -> {
      try {
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new JalteZoInternalStartOrResumeJourney(context).run(continuation));
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
    start.start();
    while (start.isAlive()) {
      shadowOf(Looper.getMainLooper()).idle();
      start.join(10);
    }

    assertEquals(1, errors.size());
    assertEquals("NullPointerException", errors.get(0).getCode());
  }
}
