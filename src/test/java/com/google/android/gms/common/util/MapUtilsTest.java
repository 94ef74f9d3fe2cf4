package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;

/** A map of strings is written as one JSON object; text that JSON must escape stays inside its string. */
public class MapUtilsTest {

    private static String write(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        StringBuilder out = new StringBuilder();
        MapUtils.writeStringMapToJson(out, map);
        return out.toString();
    }

    @Test
    public void stringsAreWrittenAsJsonStrings() {
        assertEquals("{\"url\":\"https://example.com/a b\"}", write("url", "https://example.com/a b"));
        assertEquals("{\"say \\\"hi\\\"\":\"C:\\\\dir\\u000anext\"}", write("say \"hi\"", "C:\\dir\nnext"));
    }
}
