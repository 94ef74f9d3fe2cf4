package org.brarotro.mobile.messaging.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.brarotro.mobile.messaging.chat.properties.PropertyHelper;
import org.brarotro.mobile.messaging.util.StringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's platform utilities: lazy singletons, the background executor, string joining. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class PlatformUtilitiesTest {
  @Test
  public void lazyMakesItsValueOnceFromTheContext() {
    Context context = ApplicationProvider.getApplicationContext();
    Lazy<PropertyHelper, Context> helper = Lazy.fromSingleArgConstructor(PropertyHelper.class, Context.class);
    assertSame(helper.get(context), helper.get(context));
  }

  @Test
  public void executorRunsCommandsInTheBackground() throws Exception {
    CountDownLatch ran = new CountDownLatch(1);
    Thread[] thread = new Thread[1];
    new AsyncTaskExecutor().execute(() -> {
      thread[0] = Thread.currentThread();
      ran.countDown();
    });
    assertTrue(ran.await(10, TimeUnit.SECONDS));
    assertTrue(thread[0] != Thread.currentThread());
  }

  @Test
  public void joinsStrings() {
    assertEquals("a, b, c", StringUtils.join(StringUtils.COMMA_WITH_SPACE, new CharSequence[] {"a", "b", "c"}));
  }
}
