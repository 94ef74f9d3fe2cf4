/*
 * Hands a no-argument function to the shared executor in ThreadPoolHolder. The return value
 * reports only whether that hand-off succeeded, not whether the function later ran without error.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BackgroundTasks {

    /**
     * Returns Unit.INSTANCE once submit returns. If submit throws (for example when the executor
     * rejects the task), it returns a failure object from ResultKt.createFailure instead.
     * Exceptions thrown by the function itself happen later on a pool thread and never reach this
     * return value.
     */
    public static final Object submitTask(SubmittableTask fun) {
        Function0 block = fun;
        Object result;
        try {
            ThreadPoolHolder.executor.submit(() -> {
                BackgroundTasks.runFunction(block);
            });
            result = (Unit.INSTANCE);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        return result;
    }

    public static final void runFunction(Function0 function) {
        function.invoke();
    }
}
