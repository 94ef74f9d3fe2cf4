package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The serial executor runs its tasks one at a time, in order, and goes on after one that throws. */
public class SerialExecutorTest {
  @Test
  public void runsTasksInOrderOneAtATime() {
    ArrayDeque<Runnable> handedOn = new ArrayDeque<>();
    SerialExecutor executor = new SerialExecutor(handedOn::add);
    List<Integer> ran = new ArrayList<>();
    executor.execute(() -> ran.add(1));
    executor.execute(() -> {
      throw new IllegalStateException("task failed");
    });
    executor.execute(() -> ran.add(3));
    assertEquals(1, handedOn.size()); // only the first is handed on until it ends
    assertTrue(executor.hasPendingTasks());
    handedOn.poll().run();
    try {
      handedOn.poll().run();
    } catch (IllegalStateException expected) {
      // the next task is still handed on
    }
    handedOn.poll().run();
    assertEquals(List.of(1, 3), ran);
    assertFalse(executor.hasPendingTasks());
    assertTrue(handedOn.isEmpty());
  }
}
