/*
 * Holds one shared thread pool with no core threads and no practical cap, idle threads ending
 * after 60 seconds, and tasks handed directly over a SynchronousQueue.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class C7 {
    public static final ThreadPoolExecutor a;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        a = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue);
    }
}
