package org.brarotro.mobile.messaging.api.messages;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MoMessagesBodyTest {

    @Test
    public void equalsComparesBodiesWithTheSameSender() {
        assertTrue(new MoMessagesBody("sender", null).equals(new MoMessagesBody("sender", null)));
    }
}
