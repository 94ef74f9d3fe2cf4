package com.jaltezo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal;
import com.jaltezo.common.events.SingleLiveEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The loading state that the SDK screens show, and the one-shot events that their view models
 * post: a progress message is shown until hidden, and an event reaches its observer once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class LoadingViewModelTest {

  @Test
  public void progressIndicatorShowsItsMessageUntilHidden() {
    LoadingViewModel model = new LoadingViewModel(ApplicationProvider.getApplicationContext(),
        JalteZoSDKThemeInternal.DARK);

    model.showProgressIndicator("Processing…");
    assertEquals(Boolean.TRUE, model.isLoading().getValue());
    assertEquals("Processing…", model.getLoadingMessage().getValue());

    model.showProgressIndicator(null);
    assertEquals("", model.getLoadingMessage().getValue());

    model.hideProgressIndicator();
    ShadowLooper.idleMainLooper();
    assertEquals(Boolean.FALSE, model.isLoading().getValue());
  }

  @Test
  public void singleLiveEventReachesItsObserverOncePerValue() {
    LifecycleOwner owner = new LifecycleOwner() {
      private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
      { registry.setCurrentState(Lifecycle.State.RESUMED); }

      @Override
      public Lifecycle getLifecycle() {
        return registry;
      }
    };
    SingleLiveEvent<String> event = new SingleLiveEvent<>();
    List<String> seen = new ArrayList<>();
    event.setValue("first");
    event.observe(owner, seen::add);
    event.observe(owner, seen::add);

    assertEquals(1, seen.size());
    assertEquals("first", seen.get(0));

    event.call();
    assertEquals(2, seen.size());
    assertNull(seen.get(1));
  }
}
