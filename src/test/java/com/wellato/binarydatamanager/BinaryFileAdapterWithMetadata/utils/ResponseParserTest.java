package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The polling URL that the deletion task builds from an operation's answer URL. (A base URL is searched for a
 * hidden service marker, so only the case without a base URL runs here.)
 */
public class ResponseParserTest {

    @Test
    public void anAnswerUrlWithoutQueryIsKeptWhole() {
        assertEquals("/binary/status/7", ResponseParser.extractPollingUrl(null, "/binary/status/7"));
    }

    @Test
    public void withoutABaseServiceUrlNothingIsPrefixed() {
        assertEquals("/binary/status/7", ResponseParser.extractPollingUrl(null, "/binary/status/7?id=42"));
    }
}
