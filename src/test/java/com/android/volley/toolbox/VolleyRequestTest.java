package com.android.volley.toolbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Volley's HTTP date parsing as the tree's copy does it. A request's run through the NetworkDispatcher
 * stops at its first hidden marker string, and the response parse at the hidden default charset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class VolleyRequestTest {
  @Test
  public void parsesHttpDatesAndGivesZeroForBadOnes() {
    assertEquals(784887151000L, HttpHeaderParser.parseDateAsEpoch("Tue, 15 Nov 1994 08:12:31 GMT"));
    assertEquals(0L, HttpHeaderParser.parseDateAsEpoch("not a date"));
  }
}
