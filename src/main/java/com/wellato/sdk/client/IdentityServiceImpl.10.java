package com.wellato.sdk.client;

import com.wellato.sdk.services.identity.IdentityService;
import java.nio.ByteBuffer;

class IdentityServiceImpl implements IdentityService {
    private static char[] encodedChars;
    private static long encodedCharsSeed;
    static int tableCounter;

    // Loads the packed character table and its seed from the embedded byte string.
    static void initEncodedChars() {
        try {
            char[] cs = new char[2616];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2616);
            encodedChars = cs;
            encodedCharsSeed = 8405392485214898331L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
