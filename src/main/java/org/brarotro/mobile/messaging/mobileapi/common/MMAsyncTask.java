package org.brarotro.mobile.messaging.mobileapi.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A task whose work runs off the main thread, on the SDK's background executor. */
public abstract class MMAsyncTask<Params, Progress, Result> {
    private static final Executor executor = Executors.newCachedThreadPool();

    @SuppressWarnings("unchecked")
    protected abstract Result doInBackground(Params... params);

    @SafeVarargs
    public final void execute(final Params... params) {
        executor.execute(() -> doInBackground(params));
    }
}
