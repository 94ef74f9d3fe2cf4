package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;

/** The query parameters of an operation's answer URL, as the deletion task hands them to its polling. */
public class QueryParamUtilsTest {

    @Test
    public void aUrlWithoutQueryHasNoParameters() {
        assertTrue(QueryParamUtils.extractQueryParams("https://host/services/data/v1/binary/status").isEmpty());
    }

    @Test
    public void aParameterWithoutEqualsSignHasAnEmptyValue() {
        HashMap<String, String> expected = new HashMap<>();
        expected.put("id", "42");
        expected.put("verbose", "");
        assertEquals(expected, QueryParamUtils.extractQueryParams("https://host/status?id=42&verbose"));
    }
}
