package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalmeza.android.fpjs_pro.NetworkError;
import com.zalmeza.android.fpjs_pro.UnknownError;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.server.IdentificationServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The identification request: the client sends the signals to the configured endpoint and reads the visitor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentificationRequestTest {
    private IdentificationServer server;
    private final List<Integer> endpointsTried = new ArrayList<>();
    private final SignalSnapshot timings = new SignalSnapshot();

    @Before
    public void setUp() throws Exception {
        server = new IdentificationServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private Outcome fetch(String endpoint, String body) {
        ResponseFetcher client = new ResponseFetcher(new HttpExecutor(), true);
        FingerprintRequest request = new FingerprintRequest(endpoint, Collections.singletonMap("Content-Type", "application/json"),
                body.getBytes(StandardCharsets.UTF_8));
        return client.fetch(request, 5000, new IntArgAction(endpointsTried::add, 0), new IntArgTask(new TimestampSetter(timings), 0));
    }

    private static String signals(String... sensors) throws Exception {
        return new JSONObject().put("sensors", new JSONArray(sensors)).toString();
    }

    @Test
    public void sendsTheSignalsAndReadsTheVisitor() throws Exception {
        Outcome first = fetch(server.url(), signals("accel", "light"));
        Outcome second = fetch(server.url(), signals("accel", "light"));
        Outcome other = fetch(server.url(), signals("gyro"));

        ZalmeZaProResponse response = (ZalmeZaProResponse) ((ValueWrapper) first).value;
        ZalmeZaProResponse again = (ZalmeZaProResponse) ((ValueWrapper) second).value;
        assertEquals(signals("accel", "light"), server.received.get(0));
        assertEquals(response.getVisitorId(), again.getVisitorId());
        assertNotEquals(response.getRequestId(), again.getRequestId());
        assertNotEquals(response.getVisitorId(), ((ZalmeZaProResponse) ((ValueWrapper) other).value).getVisitorId());
        assertEquals(List.of(0, 0, 0), endpointsTried);
        assertNotNull(timings.getLowerBound());
    }

    @Test
    public void anErrorAnswerIsReportedWithItsMessage() {
        Outcome outcome = fetch(server.url(), "not signals");

        UnknownError error = (UnknownError) ((ObjectWrapper2) outcome).value;
        assertEquals("no signals", error.getDescription());
        assertTrue(error.getRequestId().length() > 0);
    }

    @Test
    public void anUnreachableEndpointIsANetworkError() throws Exception {
        String endpoint = server.url();
        server.close();

        Outcome outcome = fetch(endpoint, signals("accel"));

        assertTrue(((ObjectWrapper2) outcome).value instanceof NetworkError);
    }
}
