package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import java.util.List;
import org.junit.Test;

/** The registry hands out one token per run of a work spec and drops all runs of a spec at once. */
public class TokenRegistryTest {
  @Test
  public void keepsOneTokenPerRunAndRemovesAllRunsOfASpec() {
    TokenRegistry registry = new TokenRegistry();
    WorkGenerationalId first = new WorkGenerationalId("spec-a", 0);
    StartStopToken token = registry.getOrCreate(first);
    assertSame(token, registry.getOrCreate(new WorkGenerationalId("spec-a", 0)));
    registry.getOrCreate(new WorkGenerationalId("spec-a", 1));
    registry.getOrCreate(new WorkGenerationalId("spec-b", 0));

    List<StartStopToken> removed = registry.removeAllMatching("spec-a");
    assertEquals(2, removed.size());
    assertFalse(registry.contains(first));
    assertTrue(registry.contains(new WorkGenerationalId("spec-b", 0)));
  }
}
