/*
 * Holds six public boolean switches, all false until assigned, and a nested immutable pair of a
 * long timestamp with a Payload.
 */
package com.calveria.android.error;

import com.calveria.android.memory.Payload;

public class Config2 {

    /**
     * Both fields are final and set only by the constructor; the payload may be null.
     */
    public static final class Timestamped {
        private final long timestamp;
        private final Payload payload;

        public Timestamped(long a_timestamp, Payload a_payload)
        {
            timestamp = a_timestamp;
            payload = a_payload;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final Payload getPayload() {
            return payload;
        }
    }

    public boolean loggingEnabled;
    public boolean retryEnabled;
    public boolean hookEnabled;
    public boolean cacheEnabled;
    public boolean debugEnabled;
    public boolean traceEnabled;
}
