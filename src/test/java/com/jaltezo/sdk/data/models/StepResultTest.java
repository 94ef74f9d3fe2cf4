package com.jaltezo.sdk.data.models;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Step results that equals holds equal hash alike, so a set keeps one of them. */
public class StepResultTest {

  @Test
  public void resultsDifferingOnlyInDocumentBackAreOneInASet() {
    StepResult front = new StepResult(null, null, "", "", "", null, true, false, true,
        StepStatus.SUBMITTED, null, null, null);
    StepResult withBack = new StepResult(null, null, "", "", "", null, true, true, true,
        StepStatus.SUBMITTED, null, null, null);

    Set<StepResult> results = new HashSet<>();
    results.add(front);
    results.add(withBack);

    assertEquals(front, withBack);
    assertEquals(1, results.size());
  }
}
