package internal;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class LatchAwaiterTest {
  @Test
  public void waitsForTheGivenTimeout() {
    CountDownLatch latch = new CountDownLatch(1);
    new Thread(() -> {
      try {
        Thread.sleep(300);
      } catch (InterruptedException ignored) {
      }
      latch.countDown();
    }).start();
    assertTrue(LatchAwaiter.awaitUninterruptibly(latch, 10000, TimeUnit.MILLISECONDS));
  }
}
