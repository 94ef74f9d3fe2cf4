package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

public final class LatchedValue {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final Callbacks2 callbacks = new Callbacks2();
    public volatile Object value;
}
