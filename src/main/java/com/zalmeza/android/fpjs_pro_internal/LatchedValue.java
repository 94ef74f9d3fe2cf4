package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

public final class LatchedValue {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final Callbacks2 callbacks = new Callbacks2();
    public volatile Object value;

    // The latch and the late-answer sink, under the names the fused-location readers use.
    public CountDownLatch getLatch() { return readyLatch; }
    public Callbacks2 getLogger() { return callbacks; }
}
