package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellato.sdkcommons.Network.KNYRequestContentType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The REST client formats each request body with the formatter that the factory picks for its content type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KNYContentFormatterFactoryTest {

    @Test
    public void jsonBodyIsFormattedAsJson() throws Exception {
        Map<String, String> body = new LinkedHashMap<String, String>();
        body.put("user", "a b");
        byte[] formatted = KNYContentFormatterFactory
                .getContentFormatter(KNYRequestContentType.KNYRequestContentTypeJSON).formatContent(body);

        assertEquals("a b", new JSONObject(new String(formatted, StandardCharsets.UTF_8)).getString("user"));
    }

    @Test
    public void eachContentTypeGetsItsFormatter() {
        Map<String, String> body = new LinkedHashMap<String, String>();
        body.put("user", "a b");
        body.put("n", "1&2");

        assertEquals("user=a+b&n=1%262", new String(KNYContentFormatterFactory
                .getContentFormatter(KNYRequestContentType.KNYRequestContentTypeFormURLEncoded).formatContent(body),
                StandardCharsets.UTF_8));
        assertEquals("raw", new String(KNYContentFormatterFactory
                .getContentFormatter(KNYRequestContentType.KNYRequestContentTypeNone).formatContent("raw"),
                StandardCharsets.UTF_8));
        assertTrue(KNYContentFormatterFactory.getContentFormatter(KNYRequestContentType.KNYRequestContentTypeMultipart)
                instanceof KNYMultipartContentFormatter);
    }
}
