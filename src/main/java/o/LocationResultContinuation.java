package o;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class LocationResultContinuation implements Continuation {
    private final TaskCompletionSource resultSource;

    LocationResultContinuation(TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final Object then(Task task) {
        Api api = zzbi.zzb;
        TaskCompletionSource source = resultSource;
        if (task.isSuccessful()) {
            source.trySetResult((Location) task.getResult());
        } else {
            Exception error = task.getException();
            Exception required = Objects.requireNonNull(error);
            source.trySetException(required);
        }
        return null;
    }
}
