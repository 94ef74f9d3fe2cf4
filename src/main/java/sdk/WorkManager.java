package sdk;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Operation;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return TaskSchedulerProvider.provide(context);
    }

    public static void initialize(Context context, Configuration configuration) {
        TaskSchedulerProvider.setUp(context, configuration);
    }

    public abstract Operation enqueue(List<? extends WorkRequest> list);

    public final Operation enqueue(WorkRequest request) {
        return enqueue(Collections.singletonList(request));
    }
}
