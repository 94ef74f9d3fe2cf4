package com.calveria.android.u;

/**
 * Data to be sent to one of the SDK's servers.
 */
public interface Payload {
    byte[] getData();
}
