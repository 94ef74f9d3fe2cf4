package com.calveria.android.t;

import com.calveria.android.u.Payload;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Frames data for a server: the server's name and the data, each after its little-endian length.
 */
public final class PayloadEncoder {

    private PayloadEncoder() {
    }

    public static byte[] encode(Payload payload, ServerEntry server, byte[] data) {
        byte[] name = server.getName().getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(8 + name.length + data.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(name.length).put(name).putInt(data.length).put(data).array();
    }
}
