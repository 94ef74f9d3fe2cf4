package com.android.volley.toolbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.android.volley.Request;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Volley's JSON requests as the tree's copies form them. Their run through the NetworkDispatcher
 * stops at its first hidden marker string, and the response parse at the hidden default charset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class VolleyRequestTest {
  @Test
  public void jsonObjectRequestPostsItsBodyAndGetsWithout() throws Exception {
    JSONObject body = new JSONObject().put("k", "v");
    JsonObjectRequest post = new JsonObjectRequest("http://127.0.0.1/x", body, r -> {}, e -> {});
    assertEquals(Request.Method.POST, post.getMethod());
    assertArrayEquals(body.toString().getBytes(StandardCharsets.UTF_8), post.getBody());

    JsonObjectRequest get = new JsonObjectRequest("http://127.0.0.1/x", null, r -> {}, e -> {});
    assertEquals(Request.Method.GET, get.getMethod());
    assertNull(get.getBody());
  }

  @Test
  public void parsesHttpDatesAndGivesZeroForBadOnes() {
    assertEquals(784887151000L, HttpHeaderParser.parseDateAsEpoch("Tue, 15 Nov 1994 08:12:31 GMT"));
    assertEquals(0L, HttpHeaderParser.parseDateAsEpoch("not a date"));
  }
}
