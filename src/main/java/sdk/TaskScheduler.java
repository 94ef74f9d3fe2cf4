package sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class TaskScheduler {
    public static TaskScheduler getInstance(Context context) {
        return TaskSchedulerProvider.provide(context);
    }

    public static void initialize(Context context, SchedulerConfiguration configuration) {
        TaskSchedulerProvider.setUp(context, configuration);
    }

    public abstract TaskOperation enqueue(List<? extends TaskRequest> list);

    public final TaskOperation enqueue(TaskRequest request) {
        return enqueue(Collections.singletonList(request));
    }
}
