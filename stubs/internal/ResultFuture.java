// Stand-in: WorkManager's settable future under the name internal.StatusTracker uses (outside code that
// isn't served under this name); it hands on to the served androidx.work SettableFuture.
package internal;

import androidx.work.impl.utils.futures.SettableFuture;

public final class ResultFuture<V> {
    private final SettableFuture<V> future = SettableFuture.create();

    private ResultFuture() {
    }

    public static <V> ResultFuture<V> create() {
        return new ResultFuture<>();
    }

    public boolean complete(V value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
